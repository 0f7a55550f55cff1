/*
 * Page transformer that shrinks and fades neighbouring pages while pulling them toward the centre,
 * scaling about the vertical midpoint.
 */
package renbefen.sexygirlswallpaper.HdWallpaper.wall_utils;

import android.view.View;

public class ScaleTransformer extends BasePageTransformer {

  private static final float MIN_SCALE = 0.85f;
  private static final float MIN_ALPHA = 0.5f;

  @Override
  protected void onTransform(View view, float position) {
    if (!(position >= -1 || position <= 1)) return;
    final float height = view.getHeight();
    // Example: position 0.1 gives scale 0.9 and alpha 0.5 + (0.05 / 0.15) * 0.5, about 0.67; from
    // an absolute position of 0.15 onward, scale stays 0.85 and alpha 0.5.
    final float scaleFactor = Math.max(MIN_SCALE, 1F - Math.abs(position));
    final float vertMargin = height * (1F - scaleFactor) / 2F;
    final float horzMargin = view.getWidth() * (1F - scaleFactor) / 2F;
    view.setPivotY(0.5f * height);
    if (position < 0)
      view.setTranslationX(horzMargin - vertMargin / 2F);
    else
      view.setTranslationX(-horzMargin + vertMargin / 2F);
    view.setScaleX(scaleFactor);
    view.setScaleY(scaleFactor);
    view.setAlpha(MIN_ALPHA + (scaleFactor - MIN_SCALE) / (1F - MIN_SCALE) * (1F - MIN_ALPHA));
  }
}
