/*
 * Reuses LatestVideoAdapter's rows for the rate-sorted list. It replaces the interstitial with one
 * heard by MostViewAdapterAdListener, and rebinds each row's tap to MostViewItemClickListener for
 * that row's video.
 */
package renbefen.sexygirlswallpaper.home.adapter;

import android.content.Context;

import com.facebook.ads.InterstitialAd;

import renbefen.sexygirlswallpaper.home.model.VideoItem;

import java.util.ArrayList;

/**
 * The rows of LatestVideoAdapter, whose taps open the details through MostViewItemClickListener.
 */
public class MostViewAdapter extends LatestVideoAdapter {

  /**
   * A reference to the list it was given, which HomeActivity passes already sorted by rate. The
   * positions here therefore match the rows shown.
   */
  private final ArrayList<VideoItem> items;

  public MostViewAdapter(Context context, ArrayList<VideoItem> items) {
    super(context, items);
    this.items = items;
  }

  @Override
  public void loadInterstitialAd(Context context) {
    // Destroys any earlier ad first, so only one ad and one listener are live at a time.
    if (interstitialAd != null) {
      interstitialAd.destroy();
    }
    interstitialAd = new InterstitialAd(context, "YOUR_INTERSTITIAL_PLACEMENT_ID");
    interstitialAd.setAdListener(new MostViewAdapterAdListener(this));
    interstitialAd.loadAd();
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    super.onBindViewHolder(holder, position);
    // Must follow super.onBindViewHolder, so this listener replaces whatever click handler the
    // base bound on the same view.
    holder.rootLayout.setOnClickListener(new MostViewItemClickListener(this, items.get(position)));
  }
}
