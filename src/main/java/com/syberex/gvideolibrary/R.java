package com.syberex.gvideolibrary;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int mnFirstNeedPlay = 2130968909;

        private attr() {
        }
    }

    public static final class color {
        public static final int colorPlayerBlackTrans = 2131099695;
        public static final int colorPlayerProgress = 2131099696;
        public static final int colorPlayerProgressBg = 2131099697;
        public static final int colorPlayerProgressSecond = 2131099698;
        public static final int colorPlayerWhite = 2131099699;
        public static final int mediacontroller_bg = 2131099846;
        public static final int mediacontroller_bg_pressed = 2131099847;
        public static final int transparent = 2131099899;

        private color() {
        }
    }

    public static final class drawable {
        public static final int g_palyer_black_bg = 2131230871;
        public static final int g_palyer_black_circle = 2131230872;
        public static final int g_player_back = 2131230873;
        public static final int g_player_backward = 2131230874;
        public static final int g_player_forward = 2131230875;
        public static final int g_player_ic_fullscreen = 2131230876;
        public static final int g_player_ic_fullscreen_exit = 2131230877;
        public static final int g_player_light = 2131230878;
        public static final int g_player_pause = 2131230879;
        public static final int g_player_play = 2131230880;
        public static final int g_player_progress_diy = 2131230881;
        public static final int g_player_thumb = 2131230882;
        public static final int g_player_volume_close = 2131230883;
        public static final int g_player_volume_open = 2131230884;
        public static final int ic_launcher = 2131230886;
        public static final int mediacontroller_button = 2131231137;
        public static final int mediacontroller_pause = 2131231138;
        public static final int mediacontroller_play = 2131231139;
        public static final int scrubber_control_disabled_holo = 2131231183;
        public static final int scrubber_control_focused_holo = 2131231184;
        public static final int scrubber_control_normal_holo = 2131231185;
        public static final int scrubber_control_pressed_holo = 2131231186;
        public static final int scrubber_control_selector_holo = 2131231187;
        public static final int scrubber_primary_holo = 2131231188;
        public static final int scrubber_progress_horizontal_holo_dark = 2131231189;
        public static final int scrubber_secondary_holo = 2131231190;
        public static final int scrubber_track_holo_dark = 2131231191;

        private drawable() {
        }
    }

    public static final class id {
        public static final int g_gesture_iv_player_light = 2131296467;
        public static final int g_gesture_iv_player_volume = 2131296468;
        public static final int g_gesture_iv_progress = 2131296469;
        public static final int g_gesture_light_layout = 2131296470;
        public static final int g_gesture_progress_layout = 2131296471;
        public static final int g_gesture_tv_progress_time = 2131296472;
        public static final int g_gesture_tv_volume_percentage = 2131296473;
        public static final int g_gesture_volume_layout = 2131296474;
        public static final int g_geture_tv_light_percentage = 2131296475;
        public static final int g_iv_back = 2131296476;
        public static final int g_iv_fullScreen = 2131296477;
        public static final int g_iv_play_pause = 2131296478;
        public static final int g_loading_layout = 2131296479;
        public static final int g_rl_bottom_menu = 2131296481;
        public static final int g_rl_top_menu = 2131296482;
        public static final int g_seekBar = 2131296483;
        public static final int g_tv_time = 2131296484;
        public static final int g_tv_title = 2131296485;
        public static final int g_video_view = 2131296486;
        public static final int mediacontroller_file_name = 2131297022;
        public static final int mediacontroller_play_pause = 2131297023;
        public static final int mediacontroller_seekbar = 2131297024;
        public static final int mediacontroller_time_current = 2131297025;
        public static final int mediacontroller_time_total = 2131297026;
        public static final int p_gress_bar = 2131297084;
        public static final int tv_press = 2131297523;

        private id() {
        }
    }

    public static final class layout {
        public static final int g_gesture_light_layout = 2131427509;
        public static final int g_gesture_loading_layout = 2131427510;
        public static final int g_gesture_progress_layout = 2131427511;
        public static final int g_gesture_volume_layout = 2131427512;
        public static final int mediacontroller = 2131427661;
        public static final int video_layout = 2131427709;

        private layout() {
        }
    }

    public static final class string {
        public static final int VideoView_error_button = 2131623936;
        public static final int VideoView_error_text_invalid_progressive_playback = 2131623937;
        public static final int VideoView_error_text_unknown = 2131623938;
        public static final int VideoView_error_title = 2131623939;
        public static final int app_name = 2131623998;
        public static final int mediacontroller_play_pause = 2131624493;
        public static final int permission_group_tools_description = 2131624587;
        public static final int permission_group_tools_label = 2131624588;
        public static final int permission_receive_messages_description = 2131624589;
        public static final int permission_receive_messages_label = 2131624590;
        public static final int permission_write_providers_description = 2131624591;
        public static final int permission_write_providers_label = 2131624592;
        public static final int vitamio_init_decoders = 2131624733;
        public static final int vitamio_library_app_name = 2131624734;

        private string() {
        }
    }

    public static final class style {
        public static final int MediaController_SeekBar = 2131689659;
        public static final int MediaController_Text = 2131689660;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] MNViderPlayer = {2130968909};
        public static final int MNViderPlayer_mnFirstNeedPlay = 0;

        private styleable() {
        }
    }
}
