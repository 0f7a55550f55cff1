/*
 * A spacer view whose height equals the top system window inset, the status bar, on API 21 and
 * later; on older versions that height stays zero. It requests fullscreen layout so insets reach
 * it, records the top inset and consumes them, and onMeasure uses that value.
 */
package renbefen.sexygirlswallpaper.HdWallpaper.wall_utils;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowInsets;

public class wall_StatusBarView extends View {
  private int statusBarHeight;

  public wall_StatusBarView(Context context) {
    this(context, null);
  }

  public wall_StatusBarView(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
      setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
  }

  @Override
  public WindowInsets onApplyWindowInsets(WindowInsets insets) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      statusBarHeight = insets.getSystemWindowInsetTop();
      insets = insets.consumeSystemWindowInsets();
    }
    return insets;
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    setMeasuredDimension(View.MeasureSpec.getSize(widthMeasureSpec), statusBarHeight);
  }

}
