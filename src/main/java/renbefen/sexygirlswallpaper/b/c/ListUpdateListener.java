/*
 * Callback that signals a start, then delivers the Collection list updated under a name.
 */
package renbefen.sexygirlswallpaper.b.c;

import renbefen.sexygirlswallpaper.b.d.Collection;

import java.util.ArrayList;

public interface ListUpdateListener {
    void onStart();
    void onListUpdated(String name, ArrayList<Collection> images);
}
