/*
 * Receives Audience Network callbacks for the interstitial requested by
 * LatestVideoAdapter.loadInterstitialAd. It shows the ad as soon as it loads and opens
 * vid_ActivityVideoDetails when the ad is dismissed or fails, so a tapped video still opens
 * whether or not an ad appears. The remaining callbacks only log.
 */
package renbefen.sexygirlswallpaper.home.adapter;

import android.content.Intent;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import renbefen.sexygirlswallpaper.HdVideo.vid_hdvideoapp.vid_ActivityVideoDetails;

class LatestAdapterAdListener implements InterstitialAdListener {
  final LatestVideoAdapter adapter;

  LatestAdapterAdListener(LatestVideoAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public void onInterstitialDisplayed(Ad ad) {
    // Interstitial ad displayed callback
    Log.e("vid_HomeLatestAdapter", "Interstitial ad displayed.");
  }

  @Override
  public void onInterstitialDismissed(Ad ad) {
    // Interstitial dismissed callback
    Log.e("vid_HomeLatestAdapter", "Interstitial ad dismissed.");
    // The intent carries no extras; VideoItemClickListener has already stored the chosen id in
    // VideoSettings.videoId before the ad was requested.
    Intent intent = new Intent(adapter.context, vid_ActivityVideoDetails.class);
    adapter.context.startActivity(intent);

  }

  @Override
  public void onError(Ad ad, AdError adError) {
    // Ad error callback
    Log.e("vid_HomeLatestAdapter", "Interstitial ad failed to load: " + adError.getErrorMessage());
    // Opening here too keeps the tap from being lost when no ad can be served.
    Intent intent = new Intent(adapter.context, vid_ActivityVideoDetails.class);
    adapter.context.startActivity(intent);

  }

  @Override
  public void onAdLoaded(Ad ad) {
    // Interstitial ad is loaded and ready to be displayed
    Log.d("vid_HomeLatestAdapter", "Interstitial ad is loaded and ready to be displayed!");
    // Show the ad
    ((InterstitialAd) ad).show();
  }

  @Override
  public void onAdClicked(Ad ad) {
    // Ad clicked callback
    Log.d("vid_HomeLatestAdapter", "Interstitial ad clicked!");
  }

  @Override
  public void onLoggingImpression(Ad ad) {
    // Ad impression logged callback
    Log.d("vid_HomeLatestAdapter", "Interstitial ad impression logged!");
  }
}
