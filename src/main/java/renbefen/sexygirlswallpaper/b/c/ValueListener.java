/*
 * Same shape as RatingListener: a start signal, then a float value keyed by id and name.
 */
package renbefen.sexygirlswallpaper.b.c;

public interface ValueListener {
    void onStart();
    void onValueChanged(String id, String name, float value);
}
