package renbefen.sexygirlswallpaper.b.c;

public interface PageLoadListener {
    /**
     * Has no onStart; only the page number and URL are reported.
     */
    void onPageLoaded(int page, String url);
}
