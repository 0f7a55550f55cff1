/*
 * Fetches the feed text on its own thread and posts it to HomeActivity.showFeed on the main
 * thread. It reads VideoSettings.feedUrl when run() starts, so a URL set before start() applies.
 */
package renbefen.sexygirlswallpaper.home;

import renbefen.sexygirlswallpaper.HdVideo.vid_util.VideoSettings;
import renbefen.sexygirlswallpaper.HdWallpaper.wall_utils.AdManager;

/**
 * Downloads the video feed off the main thread and hands it to HomeActivity on the main thread.
 */
class FeedLoader extends Thread {
  final HomeActivity activity;

  FeedLoader(HomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    // A blocking network read, kept off the main thread. It gives null on failure, as
    // WallUtilsTest shows for a 404.
    final String feed = AdManager.downloadText(VideoSettings.feedUrl);
    activity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        // Views may only be touched on the main thread. A null feed is passed on too, and showFeed
        // turns it into the error snackbar.
        activity.showFeed(feed);
      }
    });
  }
}
