/*
 * Callback that signals a start, then reports a float rating for an id and name.
 */
package renbefen.sexygirlswallpaper.b.c;

public interface RatingListener {
    void onStart();
    void onRatingChanged(String id, String name, float value);
}
