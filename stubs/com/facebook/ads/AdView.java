// Stand-in for the ad network's SDK (no ad service is reachable here): a banner is a plain view
// of the banner's height, grey once "loaded".
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

public class AdView extends View {

  public AdView(Context context, String placementId, AdSize size) {
    super(context);
    setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        (int) (size.height * getResources().getDisplayMetrics().density)));
  }

  /**
   * Greys the view; the SDK requests a banner instead.
   */
  public void loadAd() {
    setBackgroundColor(Color.LTGRAY);
  }
}
