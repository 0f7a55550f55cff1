/*
 * Shows the chosen video's id as the whole screen: a bare TextView filled from the static
 * VideoSettings.videoId rather than from the Intent. It therefore shows whichever id was set last,
 * and a null id shows empty text.
 */
package renbefen.sexygirlswallpaper.HdVideo.vid_hdvideoapp;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import renbefen.sexygirlswallpaper.HdVideo.vid_util.VideoSettings;

/**
 * The details screen of the video chosen last (VideoSettings.videoId).
 */
public class vid_ActivityVideoDetails extends Activity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    TextView videoText = new TextView(this);
    videoText.setText(VideoSettings.videoId);
    setContentView(videoText);
  }
}
