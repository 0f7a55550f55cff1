/*
 * End-to-end tests of HomeActivity. Each test serves the files under stubs/feed from a loopback
 * HTTP server and points VideoSettings.feedUrl at it. The real FeedLoader thread then runs while
 * waitFor alternately idles Robolectric's main looper and sleeps. Helpers reach into the pager's
 * pages and rows to check text, icons, ads and the Intents that taps start. Static state in
 * VideoSettings and AdConfig is reset before each test so that ad counts start from zero.
 */
package renbefen.sexygirlswallpaper.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.facebook.ads.AdView;
import com.squareup.picasso.PicassoProvider;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import renbefen.bikinigirlsimage.sexygirlswallpaper.R;
import renbefen.sexygirlswallpaper.HdVideo.vid_hdvideoapp.vid_ActivityVideoDetails;
import renbefen.sexygirlswallpaper.HdVideo.vid_util.VideoSettings;
import renbefen.sexygirlswallpaper.HdWallpaper.wall_utils.AdConfig;
import renbefen.sexygirlswallpaper.HdWallpaper.wall_utils.WallSettings;
import renbefen.sexygirlswallpaper.home.db.FavouriteDatabase;

/**
 * The app's features, run from its start on the feed of stubs/feed, served on loopback.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h720dp")
public class HomeActivityTest {
  private HttpServer server;
  private String base;

  @Before
  public void serveFeed() throws Exception {
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/", exchange -> {
      // The request path maps to a file under stubs/feed, for example /videos.json to
      // stubs/feed/videos.json.
      File file = new File("stubs/feed" + exchange.getRequestURI().getPath());
      byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0];
      if (file.getName().endsWith(".json")) {
        // Rewrites the feed's own host to this server, so image links inside the JSON are served
        // here too. base is read at request time, after it has been set below.
        body = new String(body).replace("http://localhost:8080/", base).getBytes();
      }
      // A missing file gives 404. An empty body is sent as -1, which tells HttpServer there is no
      // body at all.
      exchange.sendResponseHeaders(file.isFile() ? 200 : 404, body.length > 0 ? body.length : -1);
      exchange.getResponseBody().write(body);
      exchange.close();
    });
    server.start();
    base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    // Points HomeActivity at this server. This must happen before any activity is built, since
    // FeedLoader reads the field when it runs.
    VideoSettings.feedUrl = base + "videos.json";
    VideoSettings.videoId = null;
    // The every-third-tap tests count from zero. The static counter would otherwise carry taps
    // over from an earlier test.
    AdConfig.adClickCount = 0;
    // Registers Picasso's provider so that Picasso has a context for loading the row thumbnails.
    Robolectric.setupContentProvider(PicassoProvider.class);
  }

  @After
  public void stopServer() {
    server.stop(0);
  }

  /**
   * Gives up to 500 rounds, about 5 seconds of real sleep, then fails. Each round first runs
   * main-looper tasks due within 20 ms of simulated time, such as FeedLoader's posted showFeed.
   * The real sleep then lets the background thread move on.
   */
  static void waitFor(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 500; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
      if (done.getAsBoolean()) {
        return;
      }
      Thread.sleep(10);
    }
    fail();
  }

  static RecyclerView page(HomeActivity activity, int position) {
    ViewPager pager = activity.findViewById(R.id.pager);
    // Reads the adapter's package-private page array directly, so the test gets the very views the
    // pager shows.
    return (RecyclerView) ((HomePagerAdapter) pager.getAdapter()).pages[position];
  }

  private static View row(HomeActivity activity, int page, int position) {
    // Throws NullPointerException if the row is not laid out, so callers first wait for the feed.
    return page(activity, page).findViewHolderForAdapterPosition(position).itemView;
  }

  static String text(View row, int id) {
    return ((TextView) row.findViewById(id)).getText().toString();
  }

  private static HomeActivity startWithFeed() throws InterruptedException {
    HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
    // Waits on Most viewed, whose adapter showFeed sets last, so both pages are filled by then.
    waitFor(() -> page(activity, 1).findViewHolderForAdapterPosition(0) != null);
    return activity;
  }

  private static void goOffline() {
    ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
        .getSystemService(Context.CONNECTIVITY_SERVICE);
    // No active network makes the activity's online check and the InterstitialAd shown here both
    // see the device as offline.
    shadowOf(manager).setActiveNetworkInfo(null);
  }

  private static String snackbarText(HomeActivity activity) {
    // Idles first so that a snackbar posted to the main looper is on screen. The result is null
    // when none is shown.
    shadowOf(Looper.getMainLooper()).idle();
    TextView snackbar = activity.findViewById(R.id.snackbar_text);
    return snackbar == null ? null : snackbar.getText().toString();
  }

  @Test
  public void startFillsBothPagesFromTheFeed() throws Exception {
    HomeActivity activity = startWithFeed();
    View first = row(activity, 0, 0);
    assertEquals("Beach sunset", text(first, R.id.text));
    assertEquals("Beach", text(first, R.id.text_category));
    assertEquals("2:15", text(first, R.id.text_time));
    // The feed's rate of 1500 is shown shortened.
    assertEquals("1.5k (views)", text(first, R.id.text_view));
    assertEquals("999 (views)", text(row(activity, 0, 1), R.id.text_view));
    // Island trip has the highest rate, so it leads Most viewed although it is third in feed
    // order.
    assertEquals("Island trip", text(row(activity, 1, 0), R.id.text));
    assertEquals("Beach sunset", text(row(activity, 1, 1), R.id.text));
    assertEquals("Pool party", text(row(activity, 1, 2), R.id.text));
    assertTrue(((LinearLayout) activity.findViewById(R.id.banner)).getChildAt(0) instanceof AdView);
    assertEquals(Color.TRANSPARENT, activity.getWindow().getStatusBarColor());
    // The page beside the current one rests scaled down by ScaleTransformer.
    assertEquals(0.85f, page(activity, 1).getScaleX(), 1e-3);
    assertNull(snackbarText(activity));
    ImageView thumbnail = first.findViewById(R.id.image);
    waitFor(() -> thumbnail.getDrawable() != null);
  }

  @Test
  public void missingFeedOrNetworkShowsASnackbar() throws Exception {
    // No file by this name exists, so the server answers 404 and the download gives null.
    VideoSettings.feedUrl = base + "missing.json";
    HomeActivity noFeed = Robolectric.buildActivity(HomeActivity.class).setup().get();
    waitFor(() -> "The videos could not be loaded".equals(snackbarText(noFeed)));
    // The error path returns before setting any adapter.
    assertNull(page(noFeed, 0).getAdapter());

    goOffline();
    HomeActivity offline = Robolectric.buildActivity(HomeActivity.class).setup().get();
    assertEquals("No internet connection", snackbarText(offline));
    // Offline, no banner is added at all.
    assertEquals(0, ((LinearLayout) offline.findViewById(R.id.banner)).getChildCount());
  }

  private static void tapSection(RecyclerView strip, int position) {
    View section = strip.getChildAt(position);
    // Taps at the centre of the cell on screen, so the touch lands on that section.
    float x = section.getLeft() + section.getWidth() / 2f;
    float y = section.getTop() + section.getHeight() / 2f;
    long time = SystemClock.uptimeMillis();
    strip.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
    // A down and an up 50 ms apart at one point, which reads as a single tap.
    strip.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
  }

  @Test
  public void sectionTapsMoveThePagerAfterEveryThirdTapsAd() throws Exception {
    HomeActivity activity = startWithFeed();
    RecyclerView strip = activity.findViewById(R.id.sections);
    ViewPager pager = activity.findViewById(R.id.pager);
    assertEquals("Most viewed", ((TextView) strip.getChildAt(1)).getText().toString());
    // Each cell is half the screen wide.
    assertEquals(activity.getResources().getDisplayMetrics().widthPixels / 2,
        strip.getChildAt(1).getWidth());
    tapSection(strip, 1);
    assertEquals(1, pager.getCurrentItem());
    tapSection(strip, 0);
    assertEquals(0, pager.getCurrentItem());
    // The third tap hits adInterval, so an interstitial holds the pager back. It moves only when
    // the looper runs the ad's posted display and dismissal, and PageAdListener then opens the
    // page.
    tapSection(strip, 1);
    assertEquals(0, pager.getCurrentItem());
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(1, pager.getCurrentItem());
    tapSection(strip, 0);
    tapSection(strip, 1);
    tapSection(strip, 0);
    // After taps four to six, the pager is on the first page without the looper being idled.
    assertEquals(0, pager.getCurrentItem());
  }

  @Test
  public void notificationSwitchWritesTheSetting() {
    HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
    Switch notification = activity.findViewById(R.id.notification);
    // Notifications start enabled with fresh settings.
    assertTrue(notification.isChecked());
    notification.performClick();
    assertFalse(new WallSettings(activity).isNotificationEnabled());
  }

  private static int iconOf(View row) {
    ImageView icon = row.findViewById(R.id.floating_fav);
    // Returns the resource id the icon's drawable was made from, which tells the two favourite
    // icons apart.
    return shadowOf(icon.getDrawable()).getCreatedFromResId();
  }

  @Test
  public void favouriteButtonTogglesTheStoredVideo() throws Exception {
    HomeActivity activity = startWithFeed();
    View first = row(activity, 0, 0);
    assertEquals(R.drawable.vid_ic_fav, iconOf(first));
    first.findViewById(R.id.floating_fav).performClick();
    FavouriteDatabase store = new FavouriteDatabase(activity);
    // The first Latest row is video 101, and the click writes it to the database.
    assertTrue(store.isFavourite("101"));
    assertEquals(R.drawable.vid_ic_fav_hov, iconOf(first));
    assertEquals("Added to favourites", ShadowToast.getTextOfLatestToast());
    // Rebinding Most viewed shows the same video marked there too. Its row 1 is 101, so the state
    // comes from the database on bind. waitFor covers the layout pass.
    page(activity, 1).getAdapter().notifyDataSetChanged();
    waitFor(() -> iconOf(row(activity, 1, 1)) == R.drawable.vid_ic_fav_hov);

    first.findViewById(R.id.floating_fav).performClick();
    assertFalse(store.isFavourite("101"));
    // Closes the test's own helper. The app's adapters keep their own.
    store.close();
    assertEquals(R.drawable.vid_ic_fav, iconOf(first));
    assertEquals("Removed from favourites", ShadowToast.getTextOfLatestToast());
  }

  private static Intent tapRow(HomeActivity activity, int page, int position) {
    row(activity, page, position).performClick();
    // Gives null when the tap started nothing yet, as when an ad is shown first.
    return shadowOf(activity).getNextStartedActivity();
  }

  private static String detailsOf(Intent intent) {
    assertEquals(vid_ActivityVideoDetails.class.getName(), intent.getComponent().getClassName());
    // Starts the details screen from the Intent and reads its only TextView. That shows
    // VideoSettings.videoId as set when the row was opened.
    ViewGroup content = Robolectric.buildActivity(vid_ActivityVideoDetails.class, intent).setup()
        .get().findViewById(android.R.id.content);
    return ((TextView) content.getChildAt(0)).getText().toString();
  }

  @Test
  public void latestRowsOpenDetailsAndEveryThirdTapAfterAnAd() throws Exception {
    HomeActivity activity = startWithFeed();
    assertEquals("101", detailsOf(tapRow(activity, 0, 0)));
    assertEquals("102", detailsOf(tapRow(activity, 0, 1)));
    // The third row tap is held for an ad. The details for 103 come only after the looper runs.
    assertNull(tapRow(activity, 0, 2));
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("103", detailsOf(shadowOf(activity).getNextStartedActivity()));

    // Offline, the sixth tap is still held until the looper runs and then opens 102.
    goOffline();
    tapRow(activity, 0, 0);
    tapRow(activity, 0, 2);
    assertNull(tapRow(activity, 0, 1));
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("102", detailsOf(shadowOf(activity).getNextStartedActivity()));
  }

  @Test
  public void mostViewedRowsOpenDetailsOnTopAndEveryThirdTapAfterAnAd() throws Exception {
    HomeActivity activity = startWithFeed();
    Intent intent = tapRow(activity, 1, 0);
    // Most viewed rows start the details with FLAG_ACTIVITY_CLEAR_TOP.
    assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    assertEquals("103", detailsOf(intent));
    tapRow(activity, 1, 1);
    // The row at index 2 is Pool party, 102, and it is the third tap, so it waits for the ad.
    assertNull(tapRow(activity, 1, 2));
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("102", detailsOf(shadowOf(activity).getNextStartedActivity()));
  }
}
