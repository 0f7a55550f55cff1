package renbefen.sexygirlswallpaper.b.d;

/**
 * A group of images, as GroupsListener and ListUpdateListener hand them on; no member is used yet.
 */
public class Collection {
}
