/*
 * Returns true from onSingleTapUp, so GestureDetector.onTouchEvent returns true on a single tap's
 * lift, which RecyclerItemClickListener treats as a click.
 */
package renbefen.sexygirlswallpaper.HdWallpaper.wall_utils;

import android.view.GestureDetector;
import android.view.MotionEvent;

class SingleTapListener extends GestureDetector.SimpleOnGestureListener {
  final RecyclerItemClickListener owner;

  SingleTapListener(RecyclerItemClickListener owner) {
    this.owner = owner;
  }

  @Override
  public boolean onSingleTapUp(MotionEvent e) {
    return true;
  }
}
