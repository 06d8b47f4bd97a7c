package dalbelia.com.aqsc.utils;

import dalbelia.com.aqsc.R;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * Display options for the image loader. All keep images in memory and on disc: the hazard screens
 * read their pictures back from the disc cache for the large preview.
 */
public class ImageOptions {

    private static DisplayImageOptions build() {
        return new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.bg_image_default)
                .showImageForEmptyUri(R.drawable.bg_image_default)
                .showImageOnFail(R.drawable.bg_image_default)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
    }

    public static DisplayImageOptions getHomeIconOptions() {
        return build();
    }

    public static DisplayImageOptions getBannerDefaultOptions() {
        return build();
    }

    public static DisplayImageOptions getHomeBannerDefaultOptions() {
        return build();
    }

    public static DisplayImageOptions getAppMaxIconOptions() {
        return build();
    }

    public static DisplayImageOptions getUserIconOptions() {
        return build();
    }

    public static DisplayImageOptions getInvIconOptions() {
        return build();
    }
}
