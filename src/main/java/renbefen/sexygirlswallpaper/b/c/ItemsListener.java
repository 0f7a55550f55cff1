/*
 * Callback that signals a start, then delivers the ImageItem list loaded for an id.
 */
package renbefen.sexygirlswallpaper.b.c;

import renbefen.sexygirlswallpaper.b.d.ImageItem;

import java.util.ArrayList;

public interface ItemsListener {
    void onStart();

    void onItemsLoaded(String id, ArrayList<ImageItem> items);
}
