package renbefen.sexygirlswallpaper.HdWallpaper.wall_utils;

import android.content.Context;
import android.content.SharedPreferences;

public class WallSettings {

  private SharedPreferences prefs;
  private SharedPreferences.Editor editor;
  private Context context;

  public WallSettings(Context context) {
    this.context = context;
    // Mode 0 is Context.MODE_PRIVATE.
    prefs = context.getSharedPreferences("wall_setting", 0);
    editor = prefs.edit();
  }

  public Boolean isNotificationEnabled() {
    // Notifications are on until the user turns them off.
    return prefs.getBoolean("noti", true);
  }

  public void setNotificationEnabled(Boolean isChecked) {
    editor.putBoolean("noti", isChecked);
    // apply writes to disk asynchronously.
    editor.apply();
  }
}
