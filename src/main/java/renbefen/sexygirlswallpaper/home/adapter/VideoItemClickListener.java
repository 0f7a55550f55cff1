/*
 * Handles a tap on a latest-videos row: stores the item id in VideoSettings.videoId, then either
 * opens vid_ActivityVideoDetails at once or, on every adInterval-th tap, requests an interstitial
 * whose LatestAdapterAdListener opens the screen after the ad is dismissed or fails.
 */
package renbefen.sexygirlswallpaper.home.adapter;

import android.content.Intent;
import android.view.View;

import renbefen.sexygirlswallpaper.HdVideo.vid_hdvideoapp.vid_ActivityVideoDetails;
import renbefen.sexygirlswallpaper.HdVideo.vid_util.VideoSettings;
import renbefen.sexygirlswallpaper.home.model.VideoItem;

class VideoItemClickListener implements View.OnClickListener {
  final LatestVideoAdapter adapter;
  final VideoItem item;

  VideoItemClickListener(LatestVideoAdapter adapter, VideoItem item) {
    this.adapter = adapter;
    this.item = item;
  }

  public void onClick(View v) {
    Intent intent;
    VideoSettings.videoId = item.getId();
    if (VideoSettings.interstitialEnabled.equals("true")) {
      adapter.clickCount++;
      // adInterval is parsed on every tap, so it must hold an integer string; resetting the
      // counter makes the interval repeat.
      if (adapter.clickCount == Integer.parseInt(VideoSettings.adInterval)) {
        adapter.clickCount = 0;
        adapter.loadInterstitialAd(adapter.context);
        return;
      }
      intent = new Intent(adapter.context, vid_ActivityVideoDetails.class);
      adapter.context.startActivity(intent);
    } else {
      intent = new Intent(adapter.context, vid_ActivityVideoDetails.class);
      adapter.context.startActivity(intent);
    }
  }
}
