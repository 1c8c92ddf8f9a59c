package com.quavoto.ditchingwork;

public final class R {
    public static final class anim {
        public static final int mintegral_reward_activity_open=0x7f040000;
        public static final int mintegral_reward_activity_stay=0x7f040001;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int mintegral_reward_black=0x7f050009;
        public static final int mintegral_reward_cta_bg=0x7f050008;
        public static final int mintegral_reward_desc_textcolor=0x7f050005;
        public static final int mintegral_reward_endcard_hor_bg=0x7f050002;
        public static final int mintegral_reward_endcard_land_bg=0x7f050001;
        public static final int mintegral_reward_endcard_line_bg=0x7f050003;
        public static final int mintegral_reward_endcard_vast_bg=0x7f050006;
        public static final int mintegral_reward_minicard_bg=0x7f050007;
        public static final int mintegral_reward_six_black_transparent=0x7f05000b;
        public static final int mintegral_reward_title_textcolor=0x7f050004;
        public static final int mintegral_reward_white=0x7f05000a;
        public static final int white=0x7f050000;
    }
    public static final class drawable {
        public static final int app_banner=0x7f020000;
        public static final int app_icon=0x7f020001;
        public static final int background_circle=0x7f020002;
        public static final int bell=0x7f020003;
        public static final int game_bg=0x7f020004;
        public static final int gdt_splash_logo=0x7f020005;
        public static final int mintegral_cm_backward=0x7f020006;
        public static final int mintegral_cm_backward_disabled=0x7f020007;
        public static final int mintegral_cm_backward_nor=0x7f020008;
        public static final int mintegral_cm_backward_selected=0x7f020009;
        public static final int mintegral_cm_end_animation=0x7f02000a;
        public static final int mintegral_cm_exits=0x7f02000b;
        public static final int mintegral_cm_exits_nor=0x7f02000c;
        public static final int mintegral_cm_exits_selected=0x7f02000d;
        public static final int mintegral_cm_forward=0x7f02000e;
        public static final int mintegral_cm_forward_disabled=0x7f02000f;
        public static final int mintegral_cm_forward_nor=0x7f020010;
        public static final int mintegral_cm_forward_selected=0x7f020011;
        public static final int mintegral_cm_head=0x7f020012;
        public static final int mintegral_cm_highlight=0x7f020013;
        public static final int mintegral_cm_progress=0x7f020014;
        public static final int mintegral_cm_refresh=0x7f020015;
        public static final int mintegral_cm_refresh_nor=0x7f020016;
        public static final int mintegral_cm_refresh_selected=0x7f020017;
        public static final int mintegral_cm_tail=0x7f020018;
        public static final int mintegral_reward_activity_ad_end_land_des_rl_hot=0x7f020019;
        public static final int mintegral_reward_close=0x7f02001a;
        public static final int mintegral_reward_end_close_shape_oval=0x7f02001b;
        public static final int mintegral_reward_end_land_shape=0x7f02001c;
        public static final int mintegral_reward_end_pager_logo=0x7f02001d;
        public static final int mintegral_reward_end_shape_oval=0x7f02001e;
        public static final int mintegral_reward_shape_end_pager=0x7f02001f;
        public static final int mintegral_reward_shape_progress=0x7f020020;
        public static final int mintegral_reward_sound_close=0x7f020021;
        public static final int mintegral_reward_sound_open=0x7f020022;
        public static final int mintegral_reward_vast_end_close=0x7f020023;
        public static final int mintegral_reward_vast_end_ok=0x7f020024;
        public static final int mintegral_video_common_full_star=0x7f020025;
        public static final int mintegral_video_common_full_while_star=0x7f020026;
        public static final int mintegral_video_common_half_star=0x7f020027;
        public static final int elvitro_background_h=0x7f020028;
        public static final int elvitro_background_v=0x7f020029;
        public static final int elvitro_cpimgclose=0x7f02002a;
        public static final int elvitro_imagebox=0x7f02002b;
        public static final int elvitro_imagestar=0x7f02002c;
        public static final int elvitro_splash_holder=0x7f02002d;
        public static final int tsa_ad_logo=0x7f02002e;
    }
    public static final class id {
        public static final int bannerContainer=0x7f060009;
        public static final int btn_bannner=0x7f060000;
        public static final int btn_interstitial=0x7f060001;
        public static final int btn_loader_closeads=0x7f060005;
        public static final int btn_loader_getads=0x7f060004;
        public static final int btn_loader_init=0x7f060003;
        public static final int btn_reward_video=0x7f060002;
        public static final int container=0x7f06000a;
        public static final int layout_banner_container=0x7f060007;
        public static final int ll=0x7f060008;
        public static final int mintegral_iv_adbanner=0x7f060020;
        public static final int mintegral_iv_appicon=0x7f06001a;
        public static final int mintegral_iv_close=0x7f060022;
        public static final int mintegral_iv_hottag=0x7f060027;
        public static final int mintegral_iv_icon=0x7f060029;
        public static final int mintegral_iv_iconbg=0x7f060028;
        public static final int mintegral_iv_vastclose=0x7f060032;
        public static final int mintegral_iv_vastok=0x7f060033;
        public static final int mintegral_jscommon_checkBox=0x7f060010;
        public static final int mintegral_jscommon_okbutton=0x7f06000e;
        public static final int mintegral_jscommon_webcontent=0x7f06000f;
        public static final int mintegral_ll_bottomlayout=0x7f06002e;
        public static final int mintegral_playercommon_ll_loading=0x7f060013;
        public static final int mintegral_playercommon_ll_sur_container=0x7f060012;
        public static final int mintegral_playercommon_rl_root=0x7f060011;
        public static final int mintegral_rl_bodycontainer=0x7f060026;
        public static final int mintegral_rl_bottomcontainer=0x7f060023;
        public static final int mintegral_rl_content=0x7f06002f;
        public static final int mintegral_rl_playing_close=0x7f060037;
        public static final int mintegral_rl_topcontainer=0x7f06001f;
        public static final int mintegral_sound_switch=0x7f060036;
        public static final int mintegral_sv_starlevel=0x7f06002b;
        public static final int mintegral_tv_adtag=0x7f060021;
        public static final int mintegral_tv_appdesc=0x7f06002c;
        public static final int mintegral_tv_apptitle=0x7f06002a;
        public static final int mintegral_tv_cta=0x7f060025;
        public static final int mintegral_tv_desc=0x7f06001b;
        public static final int mintegral_tv_install=0x7f06001c;
        public static final int mintegral_tv_sound=0x7f060035;
        public static final int mintegral_tv_vasttag=0x7f060031;
        public static final int mintegral_tv_vasttitle=0x7f060030;
        public static final int mintegral_vfpv=0x7f060034;
        public static final int mintegral_video_templete_container=0x7f060017;
        public static final int mintegral_video_templete_progressbar=0x7f060018;
        public static final int mintegral_video_templete_videoview=0x7f060016;
        public static final int mintegral_video_templete_webview_parent=0x7f060015;
        public static final int mintegral_view_bottomline=0x7f060024;
        public static final int mintegral_view_shadow=0x7f06002d;
        public static final int mintegral_viewgroup_ctaroot=0x7f060019;
        public static final int mintegral_windwv_close=0x7f06001e;
        public static final int mintegral_windwv_content=0x7f06001d;
        public static final int elviTro_NSplashDesc=0x7f060048;
        public static final int elviTro_NSplashTitle=0x7f060046;
        public static final int elvitro_nacp_addialog_close=0x7f06003d;
        public static final int elvitro_nacp_img_logo=0x7f06003f;
        public static final int elvitro_nacp_img_poster=0x7f060043;
        public static final int elvitro_nacp_nativeADContainer=0x7f06003c;
        public static final int elvitro_nacp_native_ad_container=0x7f06003e;
        public static final int elvitro_nacp_text_desc=0x7f060041;
        public static final int elvitro_nacp_text_name=0x7f060040;
        public static final int elvitro_nacp_text_status=0x7f060042;
        public static final int elvitro_nacp_tsa_ad_logo=0x7f060044;
        public static final int elvitro_nakp_tsa_ad_logo=0x7f06004b;
        public static final int elvitro_nsplash_adsimagebox=0x7f060049;
        public static final int elvitro_nsplash_background=0x7f060045;
        public static final int elvitro_nsplash_splashimage=0x7f06004a;
        public static final int elvitro_nsplashstar=0x7f060047;
        public static final int elvitro_skip_view=0x7f06004c;
        public static final int elvitro_splash_app_logo=0x7f060038;
        public static final int elvitro_splash_container=0x7f060039;
        public static final int elvitro_splash_holder=0x7f06003b;
        public static final int elvitro_splash_skip_view=0x7f06003a;
        public static final int progressBar=0x7f060014;
        public static final int progressBar1=0x7f06000b;
        public static final int sp_banner_animation=0x7f060006;
        public static final int textView=0x7f06000c;
        public static final int linescroll=0x7f06000d;
    }
    public static final class integer {
        public static final int google_play_services_version=0x7f090000;
    }
    public static final class layout {
        public static final int activity_banner=0x7f030000;
        public static final int activity_main=0x7f030001;
        public static final int loading_alert=0x7f030002;
        public static final int mintegral_jscommon_authoritylayout=0x7f030003;
        public static final int mintegral_playercommon_player_view=0x7f030004;
        public static final int mintegral_reward_activity_video_templete=0x7f030005;
        public static final int mintegral_reward_clickable_cta=0x7f030006;
        public static final int mintegral_reward_endcard_h5=0x7f030007;
        public static final int mintegral_reward_endcard_native_hor=0x7f030008;
        public static final int mintegral_reward_endcard_native_land=0x7f030009;
        public static final int mintegral_reward_endcard_vast=0x7f03000a;
        public static final int mintegral_reward_videoview_item=0x7f03000b;
        public static final int elvitro_activity_splash=0x7f03000c;
        public static final int elvitro_nacp_view=0x7f03000d;
        public static final int elvitro_nacp_view_item=0x7f03000e;
        public static final int elvitro_nsplash_activity_portrait=0x7f03000f;
    }
    public static final class string {
        public static final int action_settings=0x7f070007;
        public static final int app_name=0x7f070006;
        public static final int click_to_skip=0x7f070009;
        public static final int gdtslogan=0x7f070008;
        public static final int mintegral_reward_appdesc=0x7f070002;
        public static final int mintegral_reward_apptitle=0x7f070001;
        public static final int mintegral_reward_clickable_cta_btntext=0x7f070005;
        public static final int mintegral_reward_endcard_ad=0x7f070000;
        public static final int mintegral_reward_endcard_vast_notice=0x7f070004;
        public static final int mintegral_reward_install=0x7f070003;
    }
    public static final class style {
        public static final int AppTheme=0x7f080001;
        public static final int AppTheme_NoActionBar=0x7f080002;
        public static final int UnityThemeSelector=0x7f080000;
        public static final int custom_dialog=0x7f080003;
    }
}
