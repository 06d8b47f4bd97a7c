// Plain stand-in for the MNVideoPlayer video view: decodes nothing; a black box that records the source and the play state, counts the time spent playing as the video's position, and ends a video when told (endVideo) so the completion listener fires.
package com.maning.mnvideoplayerlibrary.player;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class MNViderPlayer extends FrameLayout {

    public interface OnVideoStartListener {
        void onVideoStart();
    }

    public interface ErrorInterface {
        void error();
    }

    public interface OnCompletionListener {
        void onCompletion();
    }

    private final TextView titleView;
    private int widthProportion;
    private int heightProportion;
    private OnVideoStartListener onVideoStartListener;
    private ErrorInterface errorInterface;
    private OnCompletionListener onCompletionListener;
    private String videoPath;
    private String videoTitle;
    private boolean videoFinish;
    private boolean playing;
    private long playedMillis;
    private long startedAt;

    public MNViderPlayer(Context context) {
        this(context, null);
    }

    public MNViderPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setGravity(Gravity.CENTER);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * The view's height follows its width in this proportion (e.g. 16, 9).
     */
    public void setWidthAndHeightProportion(int width, int height) {
        widthProportion = width;
        heightProportion = height;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (widthProportion > 0 && heightProportion > 0 && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(width * heightProportion / widthProportion, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * No battery on this device: nothing to listen to.
     */
    public void setIsNeedBatteryListen(boolean need) {
    }

    /**
     * Network changes are not watched by the stand-in.
     */
    public void setIsNeedNetChangeListen(boolean need) {
    }

    /**
     * The strip under the player that the player shows while it is in its normal (not full
     * screen) size; the stand-in never goes full screen, so it stays shown.
     */
    public void setLyTitleVisible(View lyTitle) {
        lyTitle.setVisibility(View.VISIBLE);
    }

    public void setOnVideoStartListener(OnVideoStartListener listener) {
        onVideoStartListener = listener;
    }

    public void setErrorInterface(ErrorInterface errorInterface) {
        this.errorInterface = errorInterface;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    /**
     * Whether the video counts as watched to its end before (seeking allowed).
     */
    public void setVideoFinish(boolean videoFinish) {
        this.videoFinish = videoFinish;
    }

    /**
     * Sets the source without playing it.
     */
    public void setDataSource(String url, String title) {
        videoPath = url;
        videoTitle = title;
        playing = false;
        playedMillis = 0;
        titleView.setText(title);
    }

    /**
     * Sets the source and plays it: the start listener is called, or the error interface when
     * there is no source.
     */
    public void playVideo(String url, String title) {
        setDataSource(url, title);
        if (url == null || url.isEmpty()) {
            if (errorInterface != null) {
                errorInterface.error();
            }
            return;
        }
        playing = true;
        startedAt = SystemClock.uptimeMillis();
        if (onVideoStartListener != null) {
            onVideoStartListener.onVideoStart();
        }
    }

    public void pauseVideo() {
        playedMillis = getCurrentPosition();
        playing = false;
    }

    /**
     * Plays on from the position where the video was paused.
     */
    public void startVideo() {
        if (!playing) {
            playing = true;
            startedAt = SystemClock.uptimeMillis();
        }
    }

    /**
     * The playing position in milliseconds: the time the video has spent playing.
     */
    public int getCurrentPosition() {
        return (int) (playing ? playedMillis + SystemClock.uptimeMillis() - startedAt : playedMillis);
    }

    public void destroyVideo() {
        playing = false;
        videoPath = null;
    }

    /**
     * Plays the video to its end: playing stops and the completion listener is called.
     */
    public void endVideo() {
        playing = false;
        videoFinish = true;
        if (onCompletionListener != null) {
            onCompletionListener.onCompletion();
        }
    }

    public boolean isPlaying() {
        return playing;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public String getVideoTitle() {
        return videoTitle;
    }
}
