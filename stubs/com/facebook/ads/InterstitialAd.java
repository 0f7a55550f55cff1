// Stand-in for the ad network's SDK (no ad service is reachable here). An ad "loads" when the
// device has a connected network and fails otherwise; show() reports the ad displayed, then
// dismissed. Each callback is posted to the main thread and goes to the listener set when it runs;
// destroy() drops those not yet run.
package com.facebook.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
  private static final int LOADED = 0, DISPLAYED = 1, DISMISSED = 2;
  private final Context context;
  private final Handler handler = new Handler(Looper.getMainLooper());
  private InterstitialAdListener listener;
  private boolean adLoaded;

  /**
   * The placement id is ignored here; the SDK uses it to choose the ad.
   */
  public InterstitialAd(Context context, String placementId) {
    this.context = context;
  }

  public void setAdListener(InterstitialAdListener listener) {
    this.listener = listener;
  }

  public void loadAd() {
    post(LOADED);
  }

  public boolean isAdLoaded() {
    return adLoaded;
  }

  public boolean show() {
    if (!adLoaded) {
      return false;
    }
    adLoaded = false;
    post(DISPLAYED);
    // Dismissal follows display with no user action, unlike the SDK, where it waits until the user
    // closes the ad.
    post(DISMISSED);
    return true;
  }

  public void destroy() {
    handler.removeCallbacksAndMessages(null);
    adLoaded = false;
  }

  private void post(final int event) {
    handler.post(new Runnable() {
      @Override
      public void run() {
        if (event == DISPLAYED) {
          listener.onInterstitialDisplayed(InterstitialAd.this);
        } else if (event == DISMISSED) {
          listener.onInterstitialDismissed(InterstitialAd.this);
        } else if (isOnline()) {
          adLoaded = true;
          listener.onAdLoaded(InterstitialAd.this);
        } else {
          listener.onError(InterstitialAd.this, new AdError("No network connection"));
        }
      }
    });
  }

  private boolean isOnline() {
    NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
        .getActiveNetworkInfo();
    return info != null && info.isConnected();
  }
}
