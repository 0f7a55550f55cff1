/*
 * Builds the app's key by decoding the stored bytes as UTF-8 and passing them, with the package
 * name, to AdConfig.decrypt.
 */
package renbefen.sexygirlswallpaper.HdWallpaper.wall_utils;

import android.content.Context;

import java.io.UnsupportedEncodingException;

public class KeyProvider {

    public static final byte[] keyBytes = "YOUR_ENCODED_KEY".getBytes();

    public static String getKey(Context context) {
        String key = "";
        try {
            key = AdConfig.decrypt(context.getPackageName(), new String(keyBytes, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return key;
    }

}
