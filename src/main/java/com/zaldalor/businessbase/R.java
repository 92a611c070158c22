package com.zaldalor.businessbase;

public final class R {
    private R() {}

    public static final class anim {
        public static int close_enter = 2130771992;
        public static int close_exit = 2130771993;
        public static int open_enter = 2130772019;
        public static int open_exit = 2130772020;
        public static int slide_down = 2130772021;
        public static int slide_up = 2130772022;

        private anim() {}
    }

    public static final class attr {
        public static int hideBack = 2130903661;

        private attr() {}
    }

    public static final class color {
        public static int color_00bce8 = 2131034161;
        public static int color_00dc80 = 2131034162;
        public static int color_0598fb = 2131034163;
        public static int color_0fd264 = 2131034164;
        public static int color_18ddcb = 2131034165;
        public static int color_197c5d = 2131034166;
        public static int color_30d602 = 2131034167;
        public static int color_31d603 = 2131034168;
        public static int color_333333 = 2131034169;
        public static int color_37be60 = 2131034170;
        public static int color_3bb685 = 2131034171;
        public static int color_3cc382 = 2131034172;
        public static int color_3d79ff = 2131034173;
        public static int color_455d93 = 2131034174;
        public static int color_50a7ff = 2131034175;
        public static int color_53bf0d = 2131034176;
        public static int color_59c18f = 2131034177;
        public static int color_5b5b5b = 2131034178;
        public static int color_5ed180 = 2131034179;
        public static int color_5fda10 = 2131034180;
        public static int color_666666 = 2131034181;
        public static int color_7537dd = 2131034182;
        public static int color_76907e = 2131034183;
        public static int color_777777 = 2131034184;
        public static int color_796fe37f = 2131034185;
        public static int color_7f3b52 = 2131034186;
        public static int color_82b39c = 2131034187;
        public static int color_8b46ff = 2131034188;
        public static int color_8c4d99 = 2131034189;
        public static int color_8e8e9d = 2131034190;
        public static int color_999999 = 2131034191;
        public static int color_9b85be = 2131034192;
        public static int color_9c9dab = 2131034193;
        public static int color_a7a7a7 = 2131034194;
        public static int color_a80077 = 2131034195;
        public static int color_abe4b9 = 2131034196;
        public static int color_b1b1b1 = 2131034197;
        public static int color_b38989 = 2131034198;
        public static int color_bcbcbc = 2131034199;
        public static int color_c2c2c7 = 2131034200;
        public static int color_cad3d7 = 2131034201;
        public static int color_d10395 = 2131034202;
        public static int color_d2d2d2 = 2131034203;
        public static int color_d4d4d4 = 2131034204;
        public static int color_d8d8d8 = 2131034205;
        public static int color_d8dadf = 2131034206;
        public static int color_dda46d = 2131034207;
        public static int color_dedee1 = 2131034208;
        public static int color_e1642b = 2131034209;
        public static int color_e1e2e7 = 2131034210;
        public static int color_e1ffb3 = 2131034211;
        public static int color_e4e4e4 = 2131034212;
        public static int color_e6e8eb = 2131034213;
        public static int color_e838b5 = 2131034214;
        public static int color_e8e9eb = 2131034215;
        public static int color_e8eaeb = 2131034216;
        public static int color_e9faed = 2131034217;
        public static int color_eaeaea = 2131034218;
        public static int color_eaebef = 2131034219;
        public static int color_ececec = 2131034220;
        public static int color_ecf8e4 = 2131034221;
        public static int color_ed5555 = 2131034222;
        public static int color_efe6ff = 2131034223;
        public static int color_eff1f5 = 2131034224;
        public static int color_f0f0f0 = 2131034225;
        public static int color_f2f2f6 = 2131034226;
        public static int color_f2f3f6 = 2131034227;
        public static int color_f2f3fb = 2131034228;
        public static int color_f3773d = 2131034229;
        public static int color_f3f3f3 = 2131034230;
        public static int color_f4f5f7 = 2131034231;
        public static int color_f513b3 = 2131034232;
        public static int color_f5f5f7 = 2131034233;
        public static int color_f5f6f8 = 2131034234;
        public static int color_f5f6f9 = 2131034235;
        public static int color_f6f6f6 = 2131034236;
        public static int color_f6f6f9 = 2131034237;
        public static int color_f6f7f9 = 2131034238;
        public static int color_f6f7fb = 2131034239;
        public static int color_f6f8fc = 2131034240;
        public static int color_f7f8fa = 2131034241;
        public static int color_f8a477 = 2131034242;
        public static int color_f8f8f9 = 2131034243;
        public static int color_fb4f85 = 2131034244;
        public static int color_fb75a1 = 2131034245;
        public static int color_fe1c1c = 2131034246;
        public static int color_ff2f9b = 2131034247;
        public static int color_ff4ccb = 2131034248;
        public static int color_ff4f4f = 2131034249;
        public static int color_ff51a0 = 2131034250;
        public static int color_ff5656 = 2131034251;
        public static int color_ff7ed9 = 2131034252;
        public static int color_ff84bb = 2131034253;
        public static int color_ff901d = 2131034254;
        public static int color_ff9346 = 2131034255;
        public static int color_ffac63 = 2131034256;
        public static int color_ffaee7 = 2131034257;
        public static int color_ffbb03 = 2131034258;
        public static int color_ffd5b3 = 2131034259;
        public static int color_ffe1f6 = 2131034260;
        public static int color_ffe7e7 = 2131034261;
        public static int color_ffeeee = 2131034262;
        public static int color_ffefef = 2131034263;
        public static int color_ffffff = 2131034264;

        private color() {}
    }

    public static final class drawable {

      public static int r_favorable_dialog_top_fri_wa = 2131166210;
        public static int ai_discern_cursor = 2131165310;
        public static int base_common_back = 2131165324;
        public static int base_common_black_share_icon = 2131165325;
        public static int base_common_dialog_bg = 2131165326;
        public static int base_common_share_moments_icon = 2131165327;
        public static int base_common_share_save_image_icon = 2131165328;
        public static int base_common_share_wx_session_icon = 2131165329;
        public static int bg_share_dialog = 2131165375;
        public static int common_base_bottom_bg = 2131165402;
        public static int common_juhua_loading_bg = 2131165404;
        public static int common_loading_icon = 2131165405;
        public static int ic_share_cancel = 2131165903;
        public static int ic_title_back = 2131165927;
        public static int ic_title_dot = 2131165928;
        public static int interest_tag_bg_sel = 2131165964;
        public static int launch_logo = 2131165966;
        public static int login_cursor = 2131165972;
        public static int shape_circle_solid_ffefbe = 2131166103;
        public static int shape_rectangle_dash_8e5100_2dp_20dp = 2131166104;
        public static int shape_rectangle_solid_eeddc4_corners_bottom_30dp = 2131166105;
        public static int shape_rectangle_solid_f8f7de_corners_20dp = 2131166106;
        public static int shape_rectangle_solid_ffc25f_corners_20dp = 2131166107;
        public static int shape_rectangle_solid_ffc25f_corners_24dp = 2131166108;
        public static int shape_rectangle_solid_ffc25f_corners_top_30dp = 2131166109;
        public static int shape_rectangle_solid_ffc25f_corners_top_60dp = 2131166110;
        public static int shape_rectangle_solid_ffc25f_stroke_8e5100_1_5dp_corners_30dp = 2131166111;
        public static int shape_rectangle_solid_ffd288_corners_14dp = 2131166112;
        public static int shape_rectangle_solid_ffd288_corners_24dp = 2131166113;
        public static int shape_rectangle_solid_ffefbe_corners_12dp = 2131166114;
        public static int shape_rectangle_solid_ffefbe_corners_24dp = 2131166115;
        public static int shape_rectangle_solid_ffefbe_corners_top_24dp = 2131166116;
        public static int shape_rectangle_solid_ffefbe_corners_top_30dp = 2131166117;
        public static int shape_rectangle_solid_ffefbe_stroke_e46250_3_corners_12dp = 2131166118;
        public static int shape_rectangle_solid_fffcdc_corners_12dp = 2131166119;
        public static int shape_rectangle_solid_fffcdc_corners_20dp = 2131166120;
        public static int shape_rectangle_solid_fffcdc_stroke_8e5100_2dp_corners_20 = 2131166121;
        public static int shape_rectangle_solid_fffee4_corners_12dp = 2131166122;
        public static int shape_rectangle_solid_fffee4_corners_24dp = 2131166123;
        public static int shape_rectangle_solid_ffffff_corners_15dp = 2131166124;
        public static int shape_rectangle_solid_white_corners_top_20dp = 2131166125;
        public static int shape_rectangle_stroke_8e5100_2dp_corners_14dp = 2131166126;
        public static int shape_rectangle_stroke_8e5100_4dp_corners_30dp = 2131166127;
        public static int shape_rectangle_stroke_dash_8e5100_1dp_corners_20dp = 2131166128;
        public static int tag_bg_sel = 2131166135;

        private drawable() {}
    }

    public static final class font {
        public static int chill_round_fbold = 2131230720;
        public static int chill_round_fregular = 2131230721;
        public static int notosanssc_semibold = 2131230722;
        public static int source_han_sans_cn_medium = 2131230723;
        public static int source_han_sans_cn_normal = 2131230724;
        public static int su_cai_jishi_kk = 2131230725;

        private font() {}
    }

    public static final class id {
        public static int cn_menu = 2131296433;
        public static int containerBack = 2131296460;
        public static int ll_cancel_content = 2131296793;
        public static int ll_moments_share = 2131296800;
        public static int ll_save_image = 2131296805;
        public static int ll_share_channel_content = 2131296806;
        public static int ll_share_dialog_cancel = 2131296807;
        public static int ll_wx_session_share = 2131296814;
        public static int progressBar = 2131296971;
        public static int statusbarutil_fake_status_bar_view = 2131297083;
        public static int statusbarutil_translucent_view = 2131297084;
        public static int tvTip = 2131297157;
        public static int tv_title = 2131297219;

        private id() {}
    }

    public static final class layout {

      public static int bg_black_button = 2131493378;

      public static int bg_black_button_22 = 2131493379;

      public static int bg_black_button_60 = 2131493380;

      public static int bg_white_button = 2131493381;

      public static int bg_white_button_44 = 2131493382;
        public static int base_common_loading_dialog = 2131492901;
        public static int base_common_share_dialog = 2131492902;
        public static int base_common_title_bar = 2131492903;

        private layout() {}
    }

    public static final class string {
        public static int sanj_app_name = 2131886394;

        private string() {}
    }

    public static final class style {
        public static int AspirinAnimation2 = 2131951633;
        public static int BaseDialog = 2131951910;
        public static int CustomAlertDialog = 2131951914;
        public static int CustomButton = 2131951915;
        public static int DialogAnimation = 2131951917;
        public static int Theme_Aspirin_Dialog = 2131952192;
        public static int WebViewTheme = 2131952391;

        private style() {}
    }

    public static final class styleable {
        public static int CommonTitleBar_android_title = 0;
        public static int CommonTitleBar_hideBack = 1;
        public static int[] CommonTitleBar = {16843233, 2130903661};

        private styleable() {}
    }

    public static final class xml {
        public static int provider_paths = 2132082694;

        private xml() {}
    }
}
