/*
 * Reads and writes the notification on/off flag in the private wall_setting preferences under the
 * key noti, which reads as enabled until a value is saved; one editor is kept and reused for every
 * write.
 */
package renbefen.sexygirlswallpaper.HdWallpaper.wall_utils;

import android.content.Context;
import android.content.SharedPreferences;

public class WallSettings {

  private SharedPreferences prefs;
  private SharedPreferences.Editor editor;
  private Context context;

  public WallSettings(Context context) {
    this.context = context;
    prefs = context.getSharedPreferences("wall_setting", Context.MODE_PRIVATE);
    editor = prefs.edit();
  }

  public Boolean isNotificationEnabled() {
    return prefs.getBoolean("noti", true);
  }

  public void setNotificationEnabled(Boolean isChecked) {
    editor.putBoolean("noti", isChecked);
    editor.apply();
  }
}
