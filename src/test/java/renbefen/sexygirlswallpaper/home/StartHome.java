/*
 * Builds HomeActivity once on a tall screen and waits for the feed and the thumbnails. It then
 * prints each page's rows, drawn from the views actually laid out, and saves the screen as a PNG.
 * It reuses HomeActivityTest's helpers but starts no server, so it uses whatever
 * VideoSettings.feedUrl holds.
 */
package renbefen.sexygirlswallpaper.home;

import static renbefen.sexygirlswallpaper.home.HomeActivityTest.page;
import static renbefen.sexygirlswallpaper.home.HomeActivityTest.text;
import static renbefen.sexygirlswallpaper.home.HomeActivityTest.waitFor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import renbefen.bikinigirlsimage.sexygirlswallpaper.R;

/**
 * The README's start command runs this, not the test command: HomeActivity in its host here,
 * Robolectric, on the feed that VideoSettings.feedUrl points at. It prints each page's rows and
 * draws the screen into target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h900dp")
public class StartHome {

  @Test
  public void start() throws Exception {
    // Gives Picasso a context before the activity asks it for thumbnails.
    Robolectric.setupContentProvider(PicassoProvider.class);
    HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
    // Waits on Most viewed, whose adapter is set last, so both pages are filled.
    waitFor(() -> page(activity, 1).getChildCount() > 0);
    RecyclerView latest = page(activity, 0);
    // Waits on each visible Latest row's image, so the saved picture shows thumbnails and not
    // empty frames.
    for (int row = 0; row < latest.getChildCount(); row++) {
      ImageView thumbnail = latest.getChildAt(row).findViewById(R.id.image);
      waitFor(() -> thumbnail.getDrawable() != null);
    }
    for (int i = 0; i < 2; i++) {
      RecyclerView list = page(activity, i);
      System.out.println(i == 0 ? "Latest:" : "Most viewed:");
      // getChildCount counts rows laid out on screen, not all feed items. The tall w360dp-h900dp
      // screen lets more of them fit.
      for (int row = 0; row < list.getChildCount(); row++) {
        View item = list.getChildAt(row);
        System.out.println("  " + text(item, R.id.text) + " | " + text(item, R.id.text_category)
            + " | " + text(item, R.id.text_time) + " | " + text(item, R.id.text_view));
      }
    }
    View screen = activity.getWindow().getDecorView();
    // Sized from the decor view, which is the whole window, status bar area included. Native
    // graphics mode makes drawing produce real pixels.
    Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(),
        Bitmap.Config.ARGB_8888);
    screen.draw(new Canvas(bitmap));
    // Written relative to the working directory. FileOutputStream throws if the target folder is
    // missing.
    try (FileOutputStream out = new FileOutputStream("target/home.png")) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("Screenshot: target/home.png");
  }
}
