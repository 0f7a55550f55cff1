/*
 * Static settings shared across the process by HomeActivity and the video screens, with no
 * locking. Tests overwrite feedUrl and videoId before each run.
 */
package renbefen.sexygirlswallpaper.HdVideo.vid_util;

public class VideoSettings {
  /**
   * The video that the details screen shows, set by the list that was tapped.
   */
  public static String videoId;
  public static String interstitialEnabled = "true";
  public static String adInterval = "3";
  /**
   * Where HomeActivity reads the video feed, a JSON array of videos.
   */
  public static String feedUrl = "http://localhost:8080/videos.json";
}
