/*
 * Routes ViewPager's per-page callback to onTransform, so subclasses such as ScaleTransformer only
 * supply the transform. Position is 0 for the centred page and -1 or 1 for a page one width to
 * either side.
 */
package renbefen.sexygirlswallpaper.HdWallpaper.wall_utils;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Hands each page's transform on to onTransform.
 */
public abstract class BasePageTransformer implements ViewPager.PageTransformer {

  protected abstract void onTransform(View view, float position);

  @Override
  public void transformPage(View page, float position) {
    onTransform(page, position);
  }
}
