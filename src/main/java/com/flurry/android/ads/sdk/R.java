package com.flurry.android.ads.sdk;

public final class R {

    public static final class anim {
        public static final int tile_ad_slide_in_anim = 2130771980;
        public static final int tile_ad_slide_out_anim = 2130771981;
    }

    public static final class attr {
        public static final int adSize = 2130903074;
        public static final int adSizes = 2130903075;
        public static final int adUnitId = 2130903076;
        public static final int font = 2130903229;
        public static final int fontProviderAuthority = 2130903231;
        public static final int fontProviderCerts = 2130903232;
        public static final int fontProviderFetchStrategy = 2130903233;
        public static final int fontProviderFetchTimeout = 2130903234;
        public static final int fontProviderPackage = 2130903235;
        public static final int fontProviderQuery = 2130903236;
        public static final int fontStyle = 2130903237;
        public static final int fontWeight = 2130903239;
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2130968576;
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131034196;
        public static final int notification_icon_bg_color = 2131034197;
        public static final int ripple_material_light = 2131034214;
        public static final int secondary_text_default_material_light = 2131034216;
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131099754;
        public static final int compat_button_inset_vertical_material = 2131099755;
        public static final int compat_button_padding_horizontal_material = 2131099756;
        public static final int compat_button_padding_vertical_material = 2131099757;
        public static final int compat_control_corner_material = 2131099758;
        public static final int notification_action_icon_size = 2131099784;
        public static final int notification_action_text_size = 2131099785;
        public static final int notification_big_circle_margin = 2131099786;
        public static final int notification_content_margin_start = 2131099787;
        public static final int notification_large_icon_height = 2131099788;
        public static final int notification_large_icon_width = 2131099789;
        public static final int notification_main_column_padding_top = 2131099790;
        public static final int notification_media_narrow_margin = 2131099791;
        public static final int notification_right_icon_size = 2131099792;
        public static final int notification_right_side_padding_top = 2131099793;
        public static final int notification_small_icon_background_padding = 2131099794;
        public static final int notification_small_icon_size_as_large = 2131099795;
        public static final int notification_subtext_size = 2131099796;
        public static final int notification_top_pad = 2131099797;
        public static final int notification_top_pad_large_text = 2131099798;
    }

    public static final class drawable {
        public static final int notification_action_background = 2131165575;
        public static final int notification_bg = 2131165576;
        public static final int notification_bg_low = 2131165577;
        public static final int notification_bg_low_normal = 2131165578;
        public static final int notification_bg_low_pressed = 2131165579;
        public static final int notification_bg_normal = 2131165580;
        public static final int notification_bg_normal_pressed = 2131165581;
        public static final int notification_icon_background = 2131165582;
        public static final int notification_template_icon_bg = 2131165583;
        public static final int notification_template_icon_low_bg = 2131165584;
        public static final int notification_tile_bg = 2131165585;
        public static final int notify_panel_notification_icon_bg = 2131165586;
    }

    public static final class id {
        public static final int action_container = 2131230734;
        public static final int action_divider = 2131230736;
        public static final int action_image = 2131230737;
        public static final int action_text = 2131230743;
        public static final int actions = 2131230744;
        public static final int async = 2131230761;
        public static final int blocking = 2131230767;
        public static final int chronometer = 2131230804;
        public static final int forever = 2131230863;
        public static final int icon = 2131230876;
        public static final int icon_group = 2131230877;
        public static final int info = 2131230884;
        public static final int italic = 2131230891;
        public static final int line1 = 2131230896;
        public static final int line3 = 2131230897;
        public static final int normal = 2131230941;
        public static final int notification_background = 2131230942;
        public static final int notification_main_column = 2131230943;
        public static final int notification_main_column_container = 2131230944;
        public static final int right_icon = 2131230966;
        public static final int right_side = 2131230967;
        public static final int text = 2131231016;
        public static final int text2 = 2131231018;
        public static final int time = 2131231025;
        public static final int title = 2131231026;
    }

    public static final class integer {
        public static final int google_play_services_version = 2131296261;
        public static final int status_bar_notification_info_maxnum = 2131296265;
        public static final int tile_ad_activity_animation_time = 2131296266;
    }

    public static final class layout {
        public static final int notification_action = 2131427375;
        public static final int notification_action_tombstone = 2131427376;
        public static final int notification_template_custom_big = 2131427383;
        public static final int notification_template_icon_group = 2131427384;
        public static final int notification_template_part_chronometer = 2131427388;
        public static final int notification_template_part_time = 2131427389;
    }

    public static final class string {
        public static final int common_google_play_services_unknown_issue = 2131558491;
        public static final int s1 = 2131558567;
        public static final int s2 = 2131558568;
        public static final int s3 = 2131558569;
        public static final int s4 = 2131558570;
        public static final int s5 = 2131558571;
        public static final int s6 = 2131558572;
        public static final int s7 = 2131558573;
        public static final int status_bar_notification_info_overflow = 2131558578;
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131624189;
        public static final int TextAppearance_Compat_Notification_Info = 2131624190;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131624192;
        public static final int TextAppearance_Compat_Notification_Time = 2131624195;
        public static final int TextAppearance_Compat_Notification_Title = 2131624197;
        public static final int Theme_IAPTheme = 2131624228;
        public static final int Widget_Compat_NotificationActionContainer = 2131624318;
        public static final int Widget_Compat_NotificationActionText = 2131624319;
    }

    public static final class styleable {
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int[] AdsAttrs = new int[]{2130903074, 2130903075, 2130903076};
        public static final int[] FontFamily = new int[]{2130903231, 2130903232, 2130903233, 2130903234, 2130903235, 2130903236};
        public static final int[] FontFamilyFont = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130903229, 2130903237, 2130903238, 2130903239, 2130903450};
    }

}
