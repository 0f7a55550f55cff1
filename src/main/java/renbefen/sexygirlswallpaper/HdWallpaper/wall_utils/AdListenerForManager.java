/*
 * Base listener for the interstitial that AdManager preloads. Every callback is empty, so a
 * subclass overrides only the events it reacts to. The stored manager gives subclasses their way
 * back, as PageAdListener does through pageNavigator.
 */
package renbefen.sexygirlswallpaper.HdWallpaper.wall_utils;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * Listener of the interstitial that AdManager preloads. openPage asks isAdLoaded before showing
 * it, so none of the callbacks has anything to do.
 */
class AdListenerForManager implements InterstitialAdListener {
  final AdManager manager;

  AdListenerForManager(AdManager manager) {
    this.manager = manager;
  }

  @Override
  public void onInterstitialDisplayed(Ad ad) {
  }

  @Override
  public void onInterstitialDismissed(Ad ad) {
  }

  @Override
  public void onError(Ad ad, AdError adError) {
  }

  @Override
  public void onAdLoaded(Ad ad) {
  }

  @Override
  public void onAdClicked(Ad ad) {
  }

  @Override
  public void onLoggingImpression(Ad ad) {
  }
}
