package dalbelia.com.aqsc.utils.webutils;

import android.content.Context;

import java.io.File;

public class FileManager {

    /**
     * The one picture file that the camera writes and the crop rewrites; res/xml/file_paths shares
     * its folder with them.
     */
    public static File getImgFile(Context context) {
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        return new File(dir, "head_img.jpg");
    }
}
