/*
 * Opens the video details screen for a tapped most-viewed item, requesting an interstitial instead
 * on every adInterval-th tap while VideoSettings enables them. The item id travels through the
 * static VideoSettings.videoId rather than the intent.
 */
package renbefen.sexygirlswallpaper.home.adapter;

import android.content.Intent;
import android.view.View;

import renbefen.sexygirlswallpaper.HdVideo.vid_hdvideoapp.vid_ActivityVideoDetails;
import renbefen.sexygirlswallpaper.HdVideo.vid_util.VideoSettings;
import renbefen.sexygirlswallpaper.home.model.VideoItem;

class MostViewItemClickListener implements View.OnClickListener {
  final MostViewAdapter adapter;
  final VideoItem item;

  MostViewItemClickListener(MostViewAdapter adapter, VideoItem item) {
    this.adapter = adapter;
    this.item = item;
  }

  public void onClick(View v) {
    Intent intent;
    VideoSettings.videoId = item.getId();
    if (VideoSettings.interstitialEnabled.equals("true")) {
      adapter.clickCount++;
      // Example with adInterval "3": taps one and two open details at once, tap three resets the
      // counter and requests an ad without opening anything here, and tap four opens directly
      // again.
      if (adapter.clickCount == Integer.parseInt(VideoSettings.adInterval)) {
        adapter.clickCount = 0;
        adapter.loadInterstitialAd(adapter.context);
        return;
      }
      intent = new Intent(adapter.context, vid_ActivityVideoDetails.class);
      intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      adapter.context.startActivity(intent);
    } else {
      intent = new Intent(adapter.context, vid_ActivityVideoDetails.class);
      intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      adapter.context.startActivity(intent);
    }
  }
}
