package androidx.core;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final /* 2130837547 */ int alpha = 2130837547;
        public static final /* 2130837641 */ int font = 2130837641;
        public static final /* 2130837643 */ int fontProviderAuthority = 2130837643;
        public static final /* 2130837644 */ int fontProviderCerts = 2130837644;
        public static final /* 2130837645 */ int fontProviderFetchStrategy = 2130837645;
        public static final /* 2130837646 */ int fontProviderFetchTimeout = 2130837646;
        public static final /* 2130837647 */ int fontProviderPackage = 2130837647;
        public static final /* 2130837648 */ int fontProviderQuery = 2130837648;
        public static final /* 2130837649 */ int fontStyle = 2130837649;
        public static final /* 2130837650 */ int fontVariationSettings = 2130837650;
        public static final /* 2130837651 */ int fontWeight = 2130837651;
        public static final /* 2130837859 */ int ttcIndex = 2130837859;

        private attr() {
        }
    }

    public static final class color {
        public static final /* 2130968665 */ int notification_action_color_filter = 2130968665;
        public static final /* 2130968666 */ int notification_icon_bg_color = 2130968666;
        public static final /* 2130968679 */ int ripple_material_light = 2130968679;
        public static final /* 2130968681 */ int secondary_text_default_material_light = 2130968681;

        private color() {
        }
    }

    public static final class dimen {
        public static final /* 2131034191 */ int compat_button_inset_horizontal_material = 2131034191;
        public static final /* 2131034192 */ int compat_button_inset_vertical_material = 2131034192;
        public static final /* 2131034193 */ int compat_button_padding_horizontal_material = 2131034193;
        public static final /* 2131034194 */ int compat_button_padding_vertical_material = 2131034194;
        public static final /* 2131034195 */ int compat_control_corner_material = 2131034195;
        public static final /* 2131034196 */ int compat_notification_large_icon_max_height = 2131034196;
        public static final /* 2131034197 */ int compat_notification_large_icon_max_width = 2131034197;
        public static final /* 2131034207 */ int notification_action_icon_size = 2131034207;
        public static final /* 2131034208 */ int notification_action_text_size = 2131034208;
        public static final /* 2131034209 */ int notification_big_circle_margin = 2131034209;
        public static final /* 2131034210 */ int notification_content_margin_start = 2131034210;
        public static final /* 2131034211 */ int notification_large_icon_height = 2131034211;
        public static final /* 2131034212 */ int notification_large_icon_width = 2131034212;
        public static final /* 2131034213 */ int notification_main_column_padding_top = 2131034213;
        public static final /* 2131034214 */ int notification_media_narrow_margin = 2131034214;
        public static final /* 2131034215 */ int notification_right_icon_size = 2131034215;
        public static final /* 2131034216 */ int notification_right_side_padding_top = 2131034216;
        public static final /* 2131034217 */ int notification_small_icon_background_padding = 2131034217;
        public static final /* 2131034218 */ int notification_small_icon_size_as_large = 2131034218;
        public static final /* 2131034219 */ int notification_subtext_size = 2131034219;
        public static final /* 2131034220 */ int notification_top_pad = 2131034220;
        public static final /* 2131034221 */ int notification_top_pad_large_text = 2131034221;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final /* 2131099790 */ int notification_action_background = 2131099790;
        public static final /* 2131099791 */ int notification_bg = 2131099791;
        public static final /* 2131099792 */ int notification_bg_low = 2131099792;
        public static final /* 2131099793 */ int notification_bg_low_normal = 2131099793;
        public static final /* 2131099794 */ int notification_bg_low_pressed = 2131099794;
        public static final /* 2131099795 */ int notification_bg_normal = 2131099795;
        public static final /* 2131099796 */ int notification_bg_normal_pressed = 2131099796;
        public static final /* 2131099797 */ int notification_icon_background = 2131099797;
        public static final /* 2131099798 */ int notification_template_icon_bg = 2131099798;
        public static final /* 2131099799 */ int notification_template_icon_low_bg = 2131099799;
        public static final /* 2131099800 */ int notification_tile_bg = 2131099800;
        public static final /* 2131099801 */ int notify_panel_notification_icon_bg = 2131099801;

        private drawable() {
        }
    }

    public static final class id {
        public static final /* 2131165197 */ int action_container = 2131165197;
        public static final /* 2131165199 */ int action_divider = 2131165199;
        public static final /* 2131165200 */ int action_image = 2131165200;
        public static final /* 2131165206 */ int action_text = 2131165206;
        public static final /* 2131165207 */ int actions = 2131165207;
        public static final /* 2131165218 */ int async = 2131165218;
        public static final /* 2131165222 */ int blocking = 2131165222;
        public static final /* 2131165253 */ int chronometer = 2131165253;
        public static final /* 2131165281 */ int forever = 2131165281;
        public static final /* 2131165293 */ int icon = 2131165293;
        public static final /* 2131165294 */ int icon_group = 2131165294;
        public static final /* 2131165316 */ int info = 2131165316;
        public static final /* 2131165324 */ int italic = 2131165324;
        public static final /* 2131165330 */ int line1 = 2131165330;
        public static final /* 2131165331 */ int line3 = 2131165331;
        public static final /* 2131165342 */ int normal = 2131165342;
        public static final /* 2131165343 */ int notification_background = 2131165343;
        public static final /* 2131165344 */ int notification_main_column = 2131165344;
        public static final /* 2131165345 */ int notification_main_column_container = 2131165345;
        public static final /* 2131165360 */ int right_icon = 2131165360;
        public static final /* 2131165361 */ int right_side = 2131165361;
        public static final /* 2131165395 */ int tag_transition_group = 2131165395;
        public static final /* 2131165396 */ int tag_unhandled_key_event_manager = 2131165396;
        public static final /* 2131165397 */ int tag_unhandled_key_listeners = 2131165397;
        public static final /* 2131165398 */ int text = 2131165398;
        public static final /* 2131165400 */ int text2 = 2131165400;
        public static final /* 2131165406 */ int time = 2131165406;
        public static final /* 2131165407 */ int title = 2131165407;

        private id() {
        }
    }

    public static final class integer {
        public static final /* 2131230725 */ int status_bar_notification_info_maxnum = 2131230725;

        private integer() {
        }
    }

    public static final class layout {
        public static final /* 2131296291 */ int notification_action = 2131296291;
        public static final /* 2131296292 */ int notification_action_tombstone = 2131296292;
        public static final /* 2131296293 */ int notification_template_custom_big = 2131296293;
        public static final /* 2131296294 */ int notification_template_icon_group = 2131296294;
        public static final /* 2131296295 */ int notification_template_part_chronometer = 2131296295;
        public static final /* 2131296296 */ int notification_template_part_time = 2131296296;

        private layout() {
        }
    }

    public static final class string {
        public static final /* 2131492950 */ int status_bar_notification_info_overflow = 2131492950;

        private string() {
        }
    }

    public static final class style {
        public static final /* 2131558636 */ int TextAppearance_Compat_Notification = 2131558636;
        public static final /* 2131558637 */ int TextAppearance_Compat_Notification_Info = 2131558637;
        public static final /* 2131558638 */ int TextAppearance_Compat_Notification_Line2 = 2131558638;
        public static final /* 2131558639 */ int TextAppearance_Compat_Notification_Time = 2131558639;
        public static final /* 2131558640 */ int TextAppearance_Compat_Notification_Title = 2131558640;
        public static final /* 2131558745 */ int Widget_Compat_NotificationActionContainer = 2131558745;
        public static final /* 2131558746 */ int Widget_Compat_NotificationActionText = 2131558746;

        private style() {
        }
    }

    public static final class styleable {
        public static final int ColorStateListItem_alpha = 2;
        public static final int ColorStateListItem_android_alpha = 1;
        public static final int ColorStateListItem_android_color = 0;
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
        public static final int GradientColorItem_android_color = 0;
        public static final int GradientColorItem_android_offset = 1;
        public static final int GradientColor_android_centerColor = 7;
        public static final int GradientColor_android_centerX = 3;
        public static final int GradientColor_android_centerY = 4;
        public static final int GradientColor_android_endColor = 1;
        public static final int GradientColor_android_endX = 10;
        public static final int GradientColor_android_endY = 11;
        public static final int GradientColor_android_gradientRadius = 5;
        public static final int GradientColor_android_startColor = 0;
        public static final int GradientColor_android_startX = 8;
        public static final int GradientColor_android_startY = 9;
        public static final int GradientColor_android_tileMode = 6;
        public static final int GradientColor_android_type = 2;
        public static final int[] ColorStateListItem = {16843173, 16843551, 2130837547};
        public static final int[] FontFamily = {2130837643, 2130837644, 2130837645, 2130837646, 2130837647, 2130837648};
        public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130837641, 2130837649, 2130837650, 2130837651, 2130837859};
        public static final int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static final int[] GradientColorItem = {16843173, 16844052};

        private styleable() {
        }
    }
}
