/*
 * Plays one course video and lets the user ask the server to process it. The URL is built from the
 * intent extra "off_line_video_url" passed through AppUtils.getFileNameNoEx with ".mp4" added, and
 * the title comes from "off_line_video_title". A tap on tvJs sends that file name through
 * TestVideoModel.jsVideo. When the server reports success, the callback sets isClick and plays the
 * same path and title. The activity pauses the player in onPause and releases it in onDestroy.
 */
package dalbelia.com.aqsc.vm.videotest;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.LinearLayout;
import android.widget.TextView;

import dalbelia.com.aqsc.R;
import dalbelia.com.aqsc.utils.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.maning.mnvideoplayerlibrary.player.MNViderPlayer;

/**
 * 视频播放详情页
 */
public class TestVideoActivity extends AppCompatActivity {

    @BindView(R.id.mn_video_player)
    MNViderPlayer mnVideoPlayer;
    @BindView(R.id.v_line)
    LinearLayout vLine;
    @BindView(R.id.tv_js)
    TextView tvJs;

    private TestVideoModel testVideoModel;

    /**
     * Empty until initPlayer fills them from the intent. The server callback reads them later to
     * start playback.
     */
    private String videoPath = "";
    private String videoTitle = "";

    /**
     * Becomes true only in the jsVideo success callback and is never reset in this class, so after
     * one success further taps on tvJs send nothing.
     */
    private boolean isClick= false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_video);
        ButterKnife.bind(this);

        // ButterKnife.bind must come first, because it fills mnVideoPlayer, vLine and tvJs, which
        // initPlayer and initEvent use directly. initBoot creates the model before the tvJs
        // listener can reach it.
        initBoot();
        initPlayer();
        initEvent();
    }

    private void initBoot() {
        testVideoModel = new TestVideoModel(this);
        testVideoModel.setJsVideoInterface(new TestVideoModel.JSVideoInterface() {
            @Override
            public void result() {
                isClick = true;
                if (mnVideoPlayer != null) {
                    play(videoPath,videoTitle);
                }
            }
        });
    }

    private void play(String path, String title) {
        mnVideoPlayer.setVideoFinish(true);
        mnVideoPlayer.playVideo(path,title);
    }

    /**
     * Sets the player to a 16:9 proportion, turns on its battery and network listeners, uses vLine
     * as its title area and keeps the window awake, all before a source is set.
     */
    private void initPlayer() {

        /**
         * 视频宽高比例 16 X 9
         */
        mnVideoPlayer.setWidthAndHeightProportion(16, 9);

        /**
         * 监听电池广播
         */
        mnVideoPlayer.setIsNeedBatteryListen(true);

        /**
         * 监听网络变化
         */
        mnVideoPlayer.setIsNeedNetChangeListen(true);

        /**
         * 设置下面title的显示隐藏
         */
        mnVideoPlayer.setLyTitleVisible(vLine);

        /**
         * 保持屏幕常亮
         */
        getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        mnVideoPlayer.setOnVideoStartListener(new MNViderPlayer.OnVideoStartListener() {
            @Override
            public void onVideoStart() {
            }
        });

        mnVideoPlayer.setErrorInterface(new MNViderPlayer.ErrorInterface() {
            @Override
            public void error(){
            }
        });

        //初始化播放器视频源
        videoPath = "https://file.safety-training.example" + AppUtils.getFileNameNoEx(getIntent().getExtras().getString("off_line_video_url")) + ".mp4";
        // The launching intent must carry extras holding both keys. The title is used as given,
        // while the URL above keeps only the file name without its extension from
        // off_line_video_url.
        videoTitle = getIntent().getExtras().getString("off_line_video_title");


        mnVideoPlayer.setVideoFinish(true);
        mnVideoPlayer.setDataSource(videoPath,videoTitle);
    }

    private void initEvent() {
        // isClick is set once the server has handled the video, so a tap after a failed request
        // sends it again.
        tvJs.setOnClickListener(view -> {
            if (!isClick){
                // Sends the same file name that videoPath was built from, so the server handles
                // the video that is playing.
                testVideoModel.jsVideo(AppUtils.getFileNameNoEx(getIntent().getExtras().getString("off_line_video_url")) + ".mp4");
            }

        });
    }


    /**
     * The player is released and the field cleared before super.onDestroy, so a server answer
     * arriving later plays nothing.
     */
    @Override
    protected void onDestroy() {
        if (mnVideoPlayer != null) {
            mnVideoPlayer.destroyVideo();
            mnVideoPlayer = null;
        }
        super.onDestroy();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // onPause always comes before onDestroy in the activity lifecycle, so the player has not
        // been cleared yet when this runs.
        mnVideoPlayer.pauseVideo();
    }
}
