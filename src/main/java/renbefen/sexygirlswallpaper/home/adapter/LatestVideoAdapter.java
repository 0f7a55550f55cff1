/*
 * Binds a list of VideoItem rows into RecyclerView cards showing a thumbnail, title, category,
 * time, view count and a favourite toggle backed by FavouriteDatabase. Row taps go to
 * VideoItemClickListener and favourite taps to FavouriteClickListener, and both read this
 * adapter's package-private fields. clickCount and interstitialAd are shared with
 * VideoItemClickListener: on an interval tap it calls loadInterstitialAd, whose
 * LatestAdapterAdListener opens the details screen once the ad is dismissed or fails.
 */
package renbefen.sexygirlswallpaper.home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.InterstitialAd;
import com.squareup.picasso.Picasso;

import renbefen.bikinigirlsimage.sexygirlswallpaper.R;
import renbefen.sexygirlswallpaper.HdWallpaper.wall_utils.AdManager;
import renbefen.sexygirlswallpaper.home.db.FavouriteDatabase;
import renbefen.sexygirlswallpaper.home.model.VideoItem;

import java.util.ArrayList;

public class LatestVideoAdapter extends RecyclerView.Adapter<LatestVideoAdapter.ViewHolder> {

  private ArrayList<VideoItem> items;
  private final String logTag = "vid_HomeLatestAdapter";
  Context context;
  InterstitialAd interstitialAd;
  /**
   * Counts row taps since the last interstitial request; VideoItemClickListener increments it and
   * resets it to zero when it asks for an ad.
   */
  int clickCount = 0;
  FavouriteDatabase favouriteStore;

  public LatestVideoAdapter(Context context, ArrayList<VideoItem> items) {
    this.items = items;
    this.context = context;
    favouriteStore = new FavouriteDatabase(this.context);
  }

  @Override
  public int getItemCount() {
    // A null list counts as empty.
    return items != null ? items.size() : 0;
  }

  public void loadInterstitialAd(Context context) {
    // Releases the previous interstitial before the field is overwritten.
    if (interstitialAd != null) {
      interstitialAd.destroy();
    }
    interstitialAd = new InterstitialAd(context, "YOUR_INTERSTITIAL_PLACEMENT_ID");
    interstitialAd.setAdListener(new LatestAdapterAdListener(this));
    interstitialAd.loadAd();
  }

  @Override
  @SuppressLint("SetTextI18n")
  public void onBindViewHolder(ViewHolder holder, int position) {

    VideoItem item = items.get(position);
    holder.titleText.setText(item.getTitle());
    holder.categoryText.setText(item.getCategoryName());
    holder.timeText.setText(item.getTime());
    // rate must hold an integer string or Integer.parseInt throws; for example "1500" shows as
    // "1.5k" followed by the views label in parentheses. A new AdManager is built on each bind
    // only for formatCount.
    holder.viewsText.setText(new AdManager(context).formatCount(Integer.parseInt(item.getRate())) + " (" + context.getResources().getString(R.string.views_text) + ")");

    // For youtube items the thumbnail URL is built from the play id; a type that matches no case
    // loads nothing into the thumbnail.
    switch (item.getType()) {
      case "server_url":
        Picasso.get().load(item.getImage()).into(holder.thumbnail);
        break;
      case "youtube":
        Picasso.get().load("http://img.youtube.com/vi/" + item.getPlayId() + "/hqdefault.jpg").into(holder.thumbnail);
        break;
      case "local":
        Picasso.get().load(item.getImage()).into(holder.thumbnail);
        break;
    }

    holder.rootLayout.setOnClickListener(new VideoItemClickListener(this, item));

    // Set on every bind because holders are recycled and would otherwise keep the previous row's
    // icon.
    if (favouriteStore.isFavourite(item.getId())) {
      holder.favButton.setImageResource(R.drawable.vid_ic_fav_hov);
    } else {
      holder.favButton.setImageResource(R.drawable.vid_ic_fav);
    }
    // The listener captures this holder and item, so a new one replaces the old on each bind.
    holder.favButton.setOnClickListener(new FavouriteClickListener(this, item, holder));
  }

  @Override
  public LatestVideoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View itemView = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.vid_row_most_view_item, parent, false);
    return new ViewHolder(itemView);
  }

  public class ViewHolder extends RecyclerView.ViewHolder {

    ImageView thumbnail;
    TextView titleText;
    LinearLayout rootLayout;
    TextView categoryText, timeText, viewsText;
    FloatingActionButton favButton;

    private ViewHolder(View itemView) {
      super(itemView);
      thumbnail = itemView.findViewById(R.id.image);
      titleText = itemView.findViewById(R.id.text);
      rootLayout = itemView.findViewById(R.id.rootLayout);
      categoryText = itemView.findViewById(R.id.text_category);
      timeText = itemView.findViewById(R.id.text_time);
      viewsText = itemView.findViewById(R.id.text_view);
      favButton = itemView.findViewById(R.id.floating_fav);
    }
  }
}
