/*
 * Read-only holder for one feed entry. Every field is the JSON string as given, and
 * HomeActivity.showFeed is the only place that builds one. The field order follows the feed keys
 * and the favourite table's columns.
 */
package renbefen.sexygirlswallpaper.home.model;

/**
 * One video of the feed; the fields are the columns of the favourite table.
 */
public class VideoItem {

    private String id;
    private String title;
    private String image;
    /**
     * The view count as text, for example "1500", which the rows show as "1.5k (views)".
     * HomeActivity.compare parses it as a long.
     */
    private String rate;
    private String type;
    private String playId;
    private String time;
    /**
     * Filled from the feed's "cname" key.
     */
    private String categoryName;

    public VideoItem(String id, String title, String image, String rate, String type,
                     String playId, String time, String categoryName){
        this.id = id;
        this.title = title;
        this.image = image;
        this.rate = rate;
        this.type = type;
        this.playId = playId;
        this.time = time;
        this.categoryName = categoryName;
    }

    public String getId() {
        return id;
    }

    public String getTitle(){
        return title;
    }

    public String getImage(){
        return image;
    }

    public String getRate(){
        return rate;
    }

    public String getType(){
        return type;
    }

    public String getPlayId(){
        return playId;
    }

    public String getTime(){
        return time;
    }

    public String getCategoryName(){
        return categoryName;
    }
}
