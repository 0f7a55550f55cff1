/*
 * Callback pair: onStart signals work beginning, then onResult delivers a boxed Boolean, which may
 * be null.
 */
package renbefen.sexygirlswallpaper.b.c;

public interface FlagListener {
    void onStart();
    void onResult(Boolean result);
}
