/*
 * Binds one interstitial to one pending section tap: it keeps the page index and name and hands
 * them to the manager's pageNavigator. The pager therefore moves only after the ad is over.
 */
package renbefen.sexygirlswallpaper.HdWallpaper.wall_utils;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

/**
 * Set by AdManager.openPage on the ad it shows: the page opens once the ad is dismissed or fails.
 */
class PageAdListener extends AdListenerForManager {
  final int position;
  final String pageName;

  PageAdListener(AdManager manager, int position, String pageName) {
    super(manager);
    this.position = position;
    this.pageName = pageName;
  }

  @Override
  public void onInterstitialDismissed(Ad ad) {
    // Fires on dismissal rather than display, so the page changes after the user leaves the ad.
    manager.pageNavigator.onPageLoaded(position, pageName);
  }

  @Override
  public void onError(Ad ad, AdError adError) {
    // A failed ad still opens the page, so the tap is not lost.
    manager.pageNavigator.onPageLoaded(position, pageName);
  }
}
