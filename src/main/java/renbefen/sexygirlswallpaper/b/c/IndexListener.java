/*
 * Single-method callback reporting a new integer index, with no start notification.
 */
package renbefen.sexygirlswallpaper.b.c;

public interface IndexListener {
    void onIndexChanged(int index);
}
