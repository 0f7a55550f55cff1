/*
 * Callback that signals a start, then delivers the Tag list loaded under a key.
 */
package renbefen.sexygirlswallpaper.b.c;

import renbefen.sexygirlswallpaper.b.d.Tag;

import java.util.ArrayList;

public interface ListLoadListener {
    void onStart();
    void onListLoaded(String key,ArrayList<Tag> tags);
}
