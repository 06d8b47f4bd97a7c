package dalbelia.com.aqsc.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

public class AppUtils {

    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    private static final String DATE = "yyyy-MM-dd";

    /** A millisecond time stamp as "yyyy-MM-dd HH:mm:ss"; "" when it is not a number. */
    public static String stampToDate(String millis) {
        return formatStamp(millis, DATE_TIME);
    }

    /** A millisecond time stamp as "yyyy-MM-dd"; "" when it is not a number. */
    public static String stampToDateNoTime(String millis) {
        return formatStamp(millis, DATE);
    }

    private static String formatStamp(String millis, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(Long.parseLong(millis)));
        } catch (NumberFormatException e) {
            return "";
        }
    }

    /** The date part of "yyyy-MM-dd HH:mm:ss". */
    public static String getTimeJustDate(String dateTime) {
        if (dateTime == null) {
            return "";
        }
        return dateTime.trim().split(" ")[0];
    }

    /** 1 when a is later than b, -1 when earlier, 0 when equal or either is not "yyyy-MM-dd HH:mm:ss". */
    public static int compareDate(String a, String b) {
        SimpleDateFormat format = new SimpleDateFormat(DATE_TIME, Locale.CHINA);
        try {
            return Integer.signum(format.parse(a).compareTo(format.parse(b)));
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    public static String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    public static boolean checkPhone(String phone) {
        return phone != null && Pattern.matches("^1[3-9]\\d{9}$", phone);
    }

    public static boolean checkEmail(String email) {
        return email != null && Pattern.matches("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$", email);
    }

    /** The image the loader has already saved on disc for this address, or null. */
    public static Bitmap getDiscCacheImage(String uri, ImageLoader imageLoader) {
        File file = imageLoader.getDiskCache().get(uri);
        if (file == null || !file.exists()) {
            return null;
        }
        return BitmapFactory.decodeFile(file.getPath());
    }

    /** The name without its extension: "a/b.flv" gives "a/b". */
    public static String getFileNameNoEx(String fileName) {
        if (fileName == null) {
            return null;
        }
        int dot = fileName.lastIndexOf('.');
        return dot > -1 ? fileName.substring(0, dot) : fileName;
    }
}
