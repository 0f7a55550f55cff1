/*
 * Bundles helpers used by screens: Audience Network banner and interstitial ads, a plain HTTP text
 * download, count formatting, window styling and a connectivity check. openPage is the central
 * path: each call bumps the shared AdConfig.adClickCount, and on every adInterval-th call it
 * either shows an already loaded interstitial or starts a fresh load; otherwise it hands position
 * and pageName straight to the PageLoadListener. The interstitialAd field is shared by
 * loadInterstitial, openPage and initInterstitial, and each of them attaches a different listener
 * to the ad it works with.
 */
package renbefen.sexygirlswallpaper.HdWallpaper.wall_utils;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.support.design.widget.Snackbar;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

import renbefen.bikinigirlsimage.sexygirlswallpaper.R;
import renbefen.sexygirlswallpaper.b.c.PageLoadListener;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;

public class AdManager {
  private Context context;
  PageLoadListener pageNavigator;
  InterstitialAd interstitialAd;

  /**
   * Leaves pageNavigator and interstitialAd unset, so an instance built here suits the standalone
   * helpers but not openPage.
   */
  public AdManager(Context context) {
    this.context = context;
  }

  /**
   * Starts loading an interstitial at once so one may already be ready when openPage first reaches
   * an interval.
   */
  public AdManager(Context context, PageLoadListener pageNavigator) {
    this.context = context;
    this.pageNavigator = pageNavigator;
    loadInterstitial();
  }

  // Returns the response body, or null when the request fails or the status is not 200.
  public static String downloadText(String url) {
    String result = null;
    HttpURLConnection connection = null;
    try {
      connection = (HttpURLConnection) new URL(url).openConnection();
      if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
        InputStream in = connection.getInputStream();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int read;
        // Reads the stream one byte at a time until read returns -1 at end of stream.
        while ((read = in.read()) != -1) {
          out.write(read);
        }
        // The bytes are decoded with the platform default charset.
        result = new String(out.toByteArray());
      }
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      // Runs on success, on a non-200 status and after an exception alike, so the connection is
      // released on every path.
      if (connection != null) {
        connection.disconnect();
      }
    }
    return result;
  }

  private void addBannerAd(LinearLayout layout) {
    // Nothing is added when banners are disabled; addBannerIfOnline is the public entry, and it
    // also checks connectivity first.
    if (AdConfig.bannerAdsEnabled) {
      AdView adView = new AdView(context, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
      layout.addView(adView);
      adView.loadAd();
    }
  }

  final void loadInterstitial() {
    interstitialAd = new InterstitialAd(context, "YOUR_INTERSTITIAL_PLACEMENT_ID");
    interstitialAd.setAdListener(new AdListenerForManager(this));
    interstitialAd.loadAd();
  }

  public int getScreenWidth() {

    WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    Display display = wm.getDefaultDisplay();
    return display.getWidth();
  }

  public String formatCount(Number count) {
    int digitGroup = 0;
    String[] unitName = {" ", "k", "M", "B", "T", "P", "E"};
    long l = count.longValue();
    double d = l;
    // Example: 1500 gives digitGroup 3 and g 1, so the result is 1500 / 1000 formatted as "1.5k";
    // 2500000 gives "2.5M"; 999 gives digitGroup 2 and falls through to "999". For zero, log10 is
    // negative infinity and the cast yields a large negative number, so zero also takes the plain
    // format.
    digitGroup = (int) Math.floor(Math.log10(d));
    int g = digitGroup / 3;
    if (digitGroup >= 3 && g < unitName.length) {
      DecimalFormat decimalFormat = new DecimalFormat("#0.0");
      return decimalFormat.format(d / Math.pow(10, g * 3)) + unitName[g];
    }
    DecimalFormat decimalFormat = new DecimalFormat("#,##0");
    return decimalFormat.format(l);
  }

  public void openPage(int position, String pageName) {
    if (AdConfig.interstitialAdsEnabled) {
      // AdConfig.adClickCount is static state, so calls from every AdManager count toward the same
      // interval.
      AdConfig.adClickCount = AdConfig.adClickCount + 1;
      // Example with adInterval 3: calls one and two navigate at once, and call three shows a
      // loaded ad or starts a new load.
      if (AdConfig.adClickCount % AdConfig.adInterval == 0) {
        if (interstitialAd.isAdLoaded()) {
          interstitialAd.show();
          // Navigation is not done here; the PageAdListener is handed position and pageName
          // instead.
          interstitialAd.setAdListener(new PageAdListener(this, position, pageName));
          return;
        }
        // When no ad was ready a fresh load starts and navigation below still happens immediately;
        // AdLoadedListener then shows that ad as soon as it finishes loading.
        initInterstitial(context);
      }
    }
    pageNavigator.onPageLoaded(position, pageName);
  }

  public void initInterstitial(Context context) {
    // Destroys the previous ad before the field is replaced. The new ad uses AdLoadedListener,
    // whose onAdLoaded shows it right away.
    if (interstitialAd != null) {
      interstitialAd.destroy();
    }
    interstitialAd = new InterstitialAd(context, "YOUR_INTERSTITIAL_PLACEMENT_ID");
    interstitialAd.setAdListener(new AdLoadedListener(this));
    interstitialAd.loadAd();
  }

  public void showSnackbar(View root, String msg) {
    Snackbar snackbar = Snackbar.make(root, msg, Snackbar.LENGTH_SHORT);
    View snackbarView = snackbar.getView();
    snackbarView.setBackgroundResource(R.drawable.wall_bg_gradient_toolbar);
    snackbar.show();
  }

  public void applyRtlLayout(Window window) {
    String isRTL = context.getResources().getString(R.string.isRTL);
    // The flag comes from a string resource and must equal exactly "true"; setLayoutDirection
    // needs API 17.
    if (isRTL.equals("true") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
      window.getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
    }
  }

  public void addBannerIfOnline(LinearLayout root) {
    if (isOnline()) {
      addBannerAd(root);
    }
  }

  public void makeStatusBarTransparent(Window window) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      // These flags let the content draw behind the status bar, which is then made transparent;
      // both calls need API 21.
      window.getDecorView().setSystemUiVisibility(
          View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
      window.setStatusBarColor(Color.TRANSPARENT);
    }
  }

  public boolean isOnline() {
    ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    // getActiveNetworkInfo returns null when no network is active, which counts as offline.
    NetworkInfo netInfo = cm.getActiveNetworkInfo();
    return netInfo != null && netInfo.isConnected();
  }
}
