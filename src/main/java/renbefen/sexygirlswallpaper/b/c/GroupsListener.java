/*
 * Callback that signals a start, then hands over three Collection lists, named left, right and
 * centre, for one id.
 */
package renbefen.sexygirlswallpaper.b.c;

import renbefen.sexygirlswallpaper.b.d.Collection;

import java.util.ArrayList;

public interface GroupsListener {
    void onStart();
    /**
     * Parameter order is left, right, centre, so the middle list comes last.
     */
    void onGroupsLoaded(String id, ArrayList<Collection> left, ArrayList<Collection> right,
                        ArrayList<Collection> centre);
}
