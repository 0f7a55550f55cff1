package renbefen.sexygirlswallpaper.b.d;

/**
 * A tag entry, as ListLoadListener hands them on; no member is used yet.
 */
public class Tag {
}
