/*
 * Fills the home section strip with one centred TextView per name. Every cell has the fixed width
 * given at construction, whatever the length of its text.
 */
package renbefen.sexygirlswallpaper.home;

import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The names of the home sections, each in a cell of the given width.
 */
class SectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  final String[] names;
  final int width;

  SectionAdapter(String[] names, int width) {
    this.names = names;
    this.width = width;
  }

  @Override
  public int getItemCount() {
    return names.length;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    TextView name = new TextView(parent.getContext());
    // A fixed width from the constructor, such as half the screen. The strip therefore shows every
    // cell at the same size.
    name.setLayoutParams(new RecyclerView.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
    name.setGravity(Gravity.CENTER);
    // 24 is raw pixels, not dp, so the height grows less on dense screens.
    name.setPadding(0, 24, 0, 24);
    // An empty anonymous subclass, since RecyclerView.ViewHolder is abstract.
    return new RecyclerView.ViewHolder(name) {
    };
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ((TextView) holder.itemView).setText(names[position]);
  }
}
