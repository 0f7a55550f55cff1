/*
 * Builds the home screen. It first sets up the window through AdManager, then binds a notification
 * switch to WallSettings. It adds a horizontal strip of two section names, each half the screen
 * wide, over a pager of two RecyclerView pages. When online, a FeedLoader downloads the feed and
 * hands it back on the main thread to showFeed. showFeed fills Latest in feed order and Most
 * viewed in rate order. A strip tap goes to AdManager.openPage, which calls onPageLoaded to move
 * the pager, possibly only after an interstitial.
 */
package renbefen.sexygirlswallpaper.home;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import renbefen.bikinigirlsimage.sexygirlswallpaper.R;
import renbefen.sexygirlswallpaper.HdWallpaper.wall_utils.AdManager;
import renbefen.sexygirlswallpaper.HdWallpaper.wall_utils.RecyclerItemClickListener;
import renbefen.sexygirlswallpaper.HdWallpaper.wall_utils.ScaleTransformer;
import renbefen.sexygirlswallpaper.HdWallpaper.wall_utils.WallSettings;
import renbefen.sexygirlswallpaper.b.c.PageLoadListener;
import renbefen.sexygirlswallpaper.home.adapter.LatestVideoAdapter;
import renbefen.sexygirlswallpaper.home.adapter.MostViewAdapter;
import renbefen.sexygirlswallpaper.home.model.VideoItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * The launcher: a strip of sections over a pager with the Latest and Most viewed videos.
 */
public class HomeActivity extends AppCompatActivity implements PageLoadListener,
    RecyclerItemClickListener.OnItemClickListener, CompoundButton.OnCheckedChangeListener,
    Comparator<VideoItem> {

  private AdManager adManager;
  private WallSettings settings;
  private String[] sections;
  private View home;
  private ViewPager pager;
  private RecyclerView latestList, mostViewList;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The activity is passed twice: once as the context and once as the PageLoadListener whose
    // onPageLoaded moves the pager.
    adManager = new AdManager(this, this);
    adManager.makeStatusBarTransparent(getWindow());
    adManager.applyRtlLayout(getWindow());
    setContentView(R.layout.activity_home);
    home = findViewById(R.id.home);

    settings = new WallSettings(this);
    Switch notification = findViewById(R.id.notification);
    notification.setChecked(settings.isNotificationEnabled());
    notification.setOnCheckedChangeListener(this);

    // The order must match the pager's pages. Index 0 is Latest and 1 is Most viewed, and
    // onItemClick uses one position for both.
    sections = new String[] {getString(R.string.latest), getString(R.string.most_viewed)};
    RecyclerView strip = findViewById(R.id.sections);
    strip.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    // Two cells of half the width fill the strip, for example 540 px each on a 1080 px screen.
    strip.setAdapter(new SectionAdapter(sections, adManager.getScreenWidth() / 2));
    strip.addOnItemTouchListener(new RecyclerItemClickListener(this, this));

    // Both pages exist before the pager gets its adapter. showFeed later only sets their adapters.
    latestList = newPage();
    mostViewList = newPage();
    pager = findViewById(R.id.pager);
    pager.setPageTransformer(true, new ScaleTransformer());
    pager.setAdapter(new HomePagerAdapter(latestList, mostViewList));

    adManager.addBannerIfOnline(findViewById(R.id.banner));
    // Offline, no download is tried, so both pages stay empty and the snackbar explains why.
    if (adManager.isOnline()) {
      new FeedLoader(this).start();
    } else {
      adManager.showSnackbar(home, getString(R.string.offline));
    }
  }

  private RecyclerView newPage() {
    RecyclerView page = new RecyclerView(this);
    page.setLayoutManager(new LinearLayoutManager(this));
    return page;
  }

  /**
   * Called on the main thread with the feed's text, or null when it could not be downloaded.
   */
  void showFeed(String feed) {
    ArrayList<VideoItem> items = new ArrayList<>();
    try {
      // A null feed is turned into a JSONException, so a failed download and bad JSON share one
      // path. getString also throws for a missing key. In every case no list is shown and both
      // adapters stay null.
      if (feed == null) {
        throw new JSONException("No feed");
      }
      JSONArray array = new JSONArray(feed);
      for (int i = 0; i < array.length(); i++) {
        JSONObject video = array.getJSONObject(i);
        items.add(new VideoItem(video.getString("id"), video.getString("title"),
            video.getString("image"), video.getString("rate"), video.getString("type"),
            video.getString("playid"), video.getString("time"), video.getString("cname")));
      }
    } catch (JSONException e) {
      adManager.showSnackbar(home, getString(R.string.feed_error));
      return;
    }
    latestList.setAdapter(new LatestVideoAdapter(this, items));
    // Sorts a copy so that the list LatestVideoAdapter holds keeps feed order.
    ArrayList<VideoItem> mostViewed = new ArrayList<>(items);
    Collections.sort(mostViewed, this);
    mostViewList.setAdapter(new MostViewAdapter(this, mostViewed));
  }

  /**
   * Orders videos by rate, highest first.
   */
  @Override
  public int compare(VideoItem a, VideoItem b) {
    // Arguments are swapped for a descending order. For example, with a at 1500 and b at 999,
    // Long.compare(999, 1500) is -1, so a comes first. A rate that is not whole-number text throws
    // from parseLong during the sort.
    return Long.compare(Long.parseLong(b.getRate()), Long.parseLong(a.getRate()));
  }

  @Override
  public void onItemClick(View view, int position) {
    // The position indexes sections and also serves as the target page, so the strip has exactly
    // two cells.
    adManager.openPage(position, sections[position]);
  }

  @Override
  public void onPageLoaded(int page, String pageName) {
    pager.setCurrentItem(page);
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    // Stores the setting on every toggle, with nothing to save later.
    settings.setNotificationEnabled(isChecked);
  }
}
