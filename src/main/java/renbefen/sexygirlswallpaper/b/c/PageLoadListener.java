package renbefen.sexygirlswallpaper.b.c;

public interface PageLoadListener {
    /**
     * Has no onStart; only the page number and name are reported.
     */
    void onPageLoaded(int page, String pageName);
}
