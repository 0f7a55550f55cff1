/*
 * Toggles one video's favourite state when its button is tapped. If FavouriteDatabase already
 * holds the id, the row is removed and the plain icon restored; otherwise the item's fields are
 * copied into a row of the favourite table and the highlighted icon shown. A short toast confirms
 * either change.
 */
package renbefen.sexygirlswallpaper.home.adapter;

import android.content.ContentValues;
import android.view.View;
import android.widget.Toast;

import renbefen.bikinigirlsimage.sexygirlswallpaper.R;
import renbefen.sexygirlswallpaper.home.model.VideoItem;

class FavouriteClickListener implements View.OnClickListener {
  final LatestVideoAdapter adapter;
  final VideoItem item;
  final LatestVideoAdapter.ViewHolder holder;

  FavouriteClickListener(LatestVideoAdapter adapter, VideoItem item, LatestVideoAdapter.ViewHolder holder) {
    this.adapter = adapter;
    this.item = item;
    this.holder = holder;
  }

  public void onClick(View v) {
    // Filled only on the add path.
    ContentValues values = new ContentValues();
    Toast msg;
    if (adapter.favouriteStore.isFavourite(item.getId())) {
      adapter.favouriteStore.removeFavourite(item.getId());
      // The icon is changed directly and the adapter is not notified; the next bind reads the
      // state from the database again.
      holder.favButton.setImageResource(R.drawable.vid_ic_fav);
      msg = Toast.makeText(adapter.context, adapter.context.getString(R.string.favourite_remove),
              Toast.LENGTH_SHORT);
    } else {
      values.put("id", item.getId());
      values.put("title", item.getTitle());
      values.put("image", item.getImage());
      values.put("rate", item.getRate());
      values.put("type", item.getType());
      values.put("playid", item.getPlayId());
      values.put("time", item.getTime());
      values.put("cname", item.getCategoryName());
      adapter.favouriteStore.insert("favourite", values, null);
      holder.favButton.setImageResource(R.drawable.vid_ic_fav_hov);
      msg = Toast.makeText(adapter.context, adapter.context.getString(R.string.favourite_add),
              Toast.LENGTH_SHORT);
    }
    msg.show();
  }
}
