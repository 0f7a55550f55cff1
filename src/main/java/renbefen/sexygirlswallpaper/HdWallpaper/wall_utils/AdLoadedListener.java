package renbefen.sexygirlswallpaper.HdWallpaper.wall_utils;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * Listener used by AdManager.initInterstitial. It shows the ad as soon as it loads and does
 * nothing else, because openPage has already moved on to the page.
 */
class AdLoadedListener implements InterstitialAdListener {
  final AdManager manager;

  AdLoadedListener(AdManager manager) {
    this.manager = manager;
  }

  @Override
  public void onInterstitialDisplayed(Ad ad) {
    // Interstitial ad displayed callback
  }

  @Override
  public void onInterstitialDismissed(Ad ad) {
    // Interstitial dismissed callback
  }

  @Override
  public void onError(Ad ad, AdError adError) {
    // Ad error callback
  }

  @Override
  public void onAdLoaded(Ad ad) {
    // Show the ad when it's done loading.
    ((InterstitialAd) ad).show();
  }

  @Override
  public void onAdClicked(Ad ad) {
    // Ad clicked callback
  }

  @Override
  public void onLoggingImpression(Ad ad) {
    // Ad impression logged callback
  }
}
