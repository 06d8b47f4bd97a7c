/*
 * Runs once at process start, before any screen. onCreate stores the application context, sets up
 * the shared ImageLoader with its default configuration and opens a greenDAO session on the
 * writable database "aqsc.db". The static getters hand out these objects, so they return null if
 * read before onCreate has run.
 */
package dalbelia.com.aqsc;

import android.app.Application;
import android.content.Context;

import dalbelia.com.aqsc.dao.DaoMaster;
import dalbelia.com.aqsc.dao.DaoSession;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * The application: keeps the context that ConstantNotice and DataUtils read, sets up the image
 * loader and opens the search-history database.
 */
public class AppApplication extends Application {

    private static Context context;
    private static DaoSession daoSession;

    // 人脸识别设置
    public static boolean isLivenessRandom = false;
    public static boolean isOpenSound = true;
    public static boolean isActionLive = true;

    @Override
    public void onCreate() {
        super.onCreate();
        // The application context is stored, not an activity, so this static field stays valid for
        // the whole process.
        context = getApplicationContext();
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(context));
        // getWritableDb creates or opens the database file on the main thread, and the new session
        // is kept for every DAO access in the app.
        daoSession = new DaoMaster(new DaoMaster.DevOpenHelper(context, "aqsc.db").getWritableDb()).newSession();
    }

    public static Context getContext() {
        return context;
    }

    public static DaoSession getDaoSession() {
        return daoSession;
    }
}
