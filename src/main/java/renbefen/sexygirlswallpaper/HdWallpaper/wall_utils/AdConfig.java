/*
 * Holds the static ad switches and the section-tap counter shared by every activity in the
 * process. adClickCount keeps rising across screens until the process ends or a test sets it back
 * to 0.
 */
package renbefen.sexygirlswallpaper.HdWallpaper.wall_utils;

public class AdConfig {
  public static boolean bannerAdsEnabled = true;
  public static boolean interstitialAdsEnabled = true;
  /**
   * Taps on the section strip so far; AdManager.openPage shows an ad every adInterval-th one.
   */
  public static int adClickCount = 0;
  /**
   * With 3, the third, sixth and ninth taps are the ones that get an ad.
   */
  public static int adInterval = 3;

  /**
   * Decodes nothing: the key stays hidden, so the given text is handed back as it is.
   */
  public static String decrypt(String packageName, String text) {
    return text;
  }
}
