/*
 * Mutable holder for one image's string metadata: id, thumbnail and full-size URLs, description,
 * author, title and category, all set by the constructor. Afterwards only title and full URL can
 * change; the other fields have getters only.
 */
package renbefen.sexygirlswallpaper.b.d;

public class ImageItem {

    private String id;
    private String title;
    private String thumbnailUrl;
    private String category;
    private String description;
    private String author;
    private String fullUrl;

    /**
     * Argument order differs from field order: id, thumbnail, full URL, description, author,
     * title, category. All are Strings, so swapped arguments still compile.
     */
    public ImageItem(String id, String thumbnailUrl, String fullUrl, String description,
                     String author, String title, String category){
        this.id = id;
        this.thumbnailUrl = thumbnailUrl;
        this.fullUrl = fullUrl;
        this.description = description;
        this.author = author;
        this.title = title;
        this.category = category;
    }

    public String getTitle(){return title;}

    public void setTitle(String title) {
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public String getThumbnailUrl(){
        return thumbnailUrl;
    }

    /**
     * Replaces only the full-size URL; the thumbnail URL keeps its constructor value.
     */
    public void setFullUrl(String fullUrl) {
        this.fullUrl = fullUrl;
    }

    public String getDescription(){
        return description;
    }

    public String getCategory(){
        return category;
    }

    public String getAuthor(){
        return author;
    }

    public String getFullUrl(){
        return fullUrl;
    }
}
