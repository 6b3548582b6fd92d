package sid.sdk.auth;

public final class R {

    public static final class attr {
        public static int containerName = 2130968920;
        public static int containerVersion = 2130968921;
        public static int sidButtonClientId = 2130969727;
        public static int sidButtonCornerRadius = 2130969728;
        public static int sidButtonLoader = 2130969729;
        public static int sidButtonStrokeColor = 2130969730;
        public static int sidButtonText = 2130969731;
        public static int sidButtonType = 2130969732;

        private attr() {
        }
    }

    public static final class bool {
        public static int sidButtonIsTablet = 2131034123;

        private bool() {
        }
    }

    public static final class color {
        public static int color_sid_button_grey = 2131099708;
        public static int color_sid_button_primary = 2131099709;
        public static int color_sid_button_white = 2131099710;
        public static int color_sid_primary_dark_default = 2131099711;
        public static int color_sid_primary_light_default = 2131099712;
        public static int color_sid_secondary_dark_default = 2131099713;
        public static int color_sid_secondary_light_default = 2131099714;
        public static int color_sid_text_button_white = 2131099715;
        public static int color_sid_theme_default = 2131099716;
        public static int color_sid_warning_default = 2131099717;
        public static int color_sid_widget_background_dark_default = 2131099718;
        public static int color_sid_widget_background_light_default = 2131099719;

        private color() {
        }
    }

    public static final class dimen {
        public static int sid_constraint_match_parent = 2131165996;
        public static int sid_corner_default = 2131165997;
        public static int sid_corner_large = 2131165998;
        public static int sid_corner_small = 2131165999;
        public static int sid_large_border_height = 2131166000;
        public static int sid_logo_padding = 2131166001;
        public static int sid_max_height = 2131166002;
        public static int sid_medium_border_height = 2131166003;
        public static int sid_min_height = 2131166004;
        public static int sid_padding_tiny = 2131166005;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int ic_anim_sb_logo_16dp = 2131231139;
        public static int ic_anim_sb_logo_22dp = 2131231140;
        public static int ic_anim_sb_logo_26dp = 2131231141;
        public static int ic_arrow_left = 2131231145;
        public static int ic_arrow_mini_right = 2131231146;
        public static int ic_arrow_right = 2131231147;
        public static int ic_baseline_arrow_24dp = 2131231148;
        public static int ic_baseline_close_24dp = 2131231149;
        public static int ic_cross = 2131231162;
        public static int ic_cross_black = 2131231163;
        public static int ic_cross_without_curve = 2131231164;
        public static int ic_dots = 2131231165;
        public static int ic_sid_arrow_big = 2131231181;
        public static int ic_spinner = 2131231187;
        public static int ic_user_avatar = 2131231201;
        public static int img_cat_error_cat = 2131231202;
        public static int img_cat_error_nose = 2131231203;
        public static int img_cat_error_wire = 2131231204;
        public static int img_profile_holder = 2131231205;

        private drawable() {
        }
    }

    public static final class id {
        public static int continue_on = 2131362020;
        public static int default_type = 2131362038;
        public static int fill = 2131362145;
        public static int login = 2131362291;
        public static int login_short = 2131362292;
        public static int progress = 2131362424;
        public static int root_view = 2131362468;
        public static int sid_login_text_view = 2131362514;
        public static int toolbar = 2131362826;
        public static int web_view = 2131362991;
        public static int white_type = 2131362993;

        private id() {
        }
    }

    public static final class integer {
        public static int sid_animation_circle_duration = 2131427400;
        public static int sid_animation_path_alpha_duration = 2131427401;

        private integer() {
        }
    }

    public static final class layout {
        public static int sid_button_layout = 2131558582;
        public static int sid_web_view_activity = 2131558583;

        private layout() {
        }
    }

    public static final class raw {
        public static int actalis_root_ca = 2131820544;
        public static int actalis_webclickstream = 2131820545;
        public static int global_sign = 2131820552;
        public static int harica_root_ca = 2131820556;
        public static int id_sb_ru = 2131820558;
        public static int id_sb_ru_ext = 2131820559;
        public static int id_sb_ru_root = 2131820560;
        public static int id_sb_ru_x11 = 2131820561;
        public static int rusca_root_rsa2022 = 2131820568;
        public static int rusca_sub_rsa2022 = 2131820569;
        public static int sbca_ext = 2131820572;
        public static int sbca_ext_web = 2131820573;
        public static int sbca_int = 2131820574;
        public static int sbca_root_ext = 2131820575;
        public static int sbca_root_int = 2131820576;
        public static int sbca_test_ext = 2131820577;
        public static int sbca_test_ext_g2 = 2131820578;
        public static int sbca_test_int = 2131820579;
        public static int sbca_test_int_g2 = 2131820580;
        public static int sbca_test_root_ext = 2131820581;
        public static int sbca_test_root_int = 2131820582;

        private raw() {
        }
    }

    public static final class string {
        public static int browser_not_found = 2131886151;
        public static int browser_or_webview_not_found = 2131886152;
        public static int sid_auth_by_continue = 2131886588;
        public static int sid_browser_header_back_button_text = 2131886589;
        public static int sid_browser_header_close_button_text = 2131886590;
        public static int sid_browser_not_found_toast = 2131886591;
        public static int sid_close_button_desctiption = 2131886592;
        public static int sid_continue_sid_logo_text = 2131886593;
        public static int sid_ds_continue = 2131886594;
        public static int sid_elk_error_button = 2131886595;
        public static int sid_elk_error_description = 2131886596;
        public static int sid_elk_error_title = 2131886597;
        public static int sid_error_screen_image_description = 2131886598;
        public static int sid_fill_sid_logo_text = 2131886599;
        public static int sid_login_as_text = 2131886600;
        public static int sid_login_sb_id_logo_text = 2131886601;
        public static int sid_login_short_sid_logo_text = 2131886602;
        public static int sid_open_sb_description = 2131886603;
        public static int sid_open_sb_service_partner = 2131886604;
        public static int sid_open_sb_title = 2131886605;
        public static int sid_rotate_spinner_default_description = 2131886606;
        public static int sid_rotate_spinner_label_animation = 2131886607;
        public static int sid_sb_host = 2131886608;
        public static int sid_sb_online_host = 2131886609;
        public static int sid_sb_online_scheme = 2131886610;
        public static int sid_sb_scheme = 2131886611;
        public static int sid_talkback_click_text = 2131886612;
        public static int sid_user_info_image_description = 2131886613;
        public static int sid_versions_error_message_format = 2131886614;
        public static int sid_versions_info_message_format = 2131886615;
        public static int sid_versions_warning_message_format = 2131886616;
        public static int sms_sender = 2131886619;

        private string() {
        }
    }

    public static final class style {
        public static int SIDAppModalStyle = 2131951976;
        public static int SIDBottomSheetDialogTheme = 2131951977;

        private style() {
        }
    }

    private R() {
    }

    public static final class styleable {
        public static int ELKContainerView_containerName = 0;
        public static int ELKContainerView_containerVersion = 1;
        public static int[] ELKContainerView = {2130968920, 2130968921};
        public static int SIDButton_sidButtonClientId = 0;
        public static int SIDButton_sidButtonCornerRadius = 1;
        public static int SIDButton_sidButtonLoader = 2;
        public static int SIDButton_sidButtonStrokeColor = 3;
        public static int SIDButton_sidButtonText = 4;
        public static int SIDButton_sidButtonType = 5;
        public static int[] SIDButton = {2130969727, 2130969728, 2130969729, 2130969730, 2130969731, 2130969732};

        private styleable() {
        }
    }
}
