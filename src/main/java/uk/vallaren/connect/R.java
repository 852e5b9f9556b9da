package uk.vallaren.connect;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int font = 2130903505;
        public static final int fontProviderAuthority = 2130903507;
        public static final int fontProviderCerts = 2130903508;
        public static final int fontProviderFetchStrategy = 2130903509;
        public static final int fontProviderFetchTimeout = 2130903510;
        public static final int fontProviderPackage = 2130903511;
        public static final int fontProviderQuery = 2130903512;
        public static final int fontStyle = 2130903514;
        public static final int fontWeight = 2130903516;

        private attr() {
        }
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2130968576;

        private bool() {
        }
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131034711;
        public static final int notification_icon_bg_color = 2131034712;
        public static final int ripple_material_light = 2131034723;
        public static final int secondary_text_default_material_light = 2131034725;

        private color() {
        }
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131099738;
        public static final int compat_button_inset_vertical_material = 2131099739;
        public static final int compat_button_padding_horizontal_material = 2131099740;
        public static final int compat_button_padding_vertical_material = 2131099741;
        public static final int compat_control_corner_material = 2131099742;
        public static final int notification_action_icon_size = 2131100223;
        public static final int notification_action_text_size = 2131100224;
        public static final int notification_big_circle_margin = 2131100225;
        public static final int notification_content_margin_start = 2131100226;
        public static final int notification_large_icon_height = 2131100227;
        public static final int notification_large_icon_width = 2131100228;
        public static final int notification_main_column_padding_top = 2131100229;
        public static final int notification_media_narrow_margin = 2131100230;
        public static final int notification_right_icon_size = 2131100231;
        public static final int notification_right_side_padding_top = 2131100232;
        public static final int notification_small_icon_background_padding = 2131100233;
        public static final int notification_small_icon_size_as_large = 2131100234;
        public static final int notification_subtext_size = 2131100235;
        public static final int notification_top_pad = 2131100236;
        public static final int notification_top_pad_large_text = 2131100237;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int notification_action_background = 2131165414;
        public static final int notification_bg = 2131165415;
        public static final int notification_bg_low = 2131165416;
        public static final int notification_bg_low_normal = 2131165417;
        public static final int notification_bg_low_pressed = 2131165418;
        public static final int notification_bg_normal = 2131165419;
        public static final int notification_bg_normal_pressed = 2131165420;
        public static final int notification_icon_background = 2131165421;
        public static final int notification_template_icon_bg = 2131165422;
        public static final int notification_template_icon_low_bg = 2131165423;
        public static final int notification_tile_bg = 2131165424;
        public static final int notify_panel_notification_icon_bg = 2131165425;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action_container = 2131230785;
        public static final int action_divider = 2131230788;
        public static final int action_image = 2131230790;
        public static final int action_text = 2131230801;
        public static final int actions = 2131230802;
        public static final int async = 2131230824;
        public static final int blocking = 2131230834;
        public static final int chronometer = 2131230869;
        public static final int forever = 2131230968;
        public static final int icon = 2131230994;
        public static final int icon_group = 2131230995;
        public static final int info = 2131231005;
        public static final int italic = 2131231009;
        public static final int line1 = 2131231046;
        public static final int line3 = 2131231047;
        public static final int normal = 2131231145;
        public static final int notification_background = 2131231147;
        public static final int notification_main_column = 2131231148;
        public static final int notification_main_column_container = 2131231149;
        public static final int right_icon = 2131231185;
        public static final int right_side = 2131231186;
        public static final int text = 2131231296;
        public static final int text2 = 2131231297;
        public static final int time = 2131231314;
        public static final int title = 2131231315;

        private id() {
        }
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131296310;

        private integer() {
        }
    }

    public static final class layout {
        public static final int notification_action = 2131427461;
        public static final int notification_action_tombstone = 2131427462;
        public static final int notification_template_custom_big = 2131427463;
        public static final int notification_template_icon_group = 2131427464;
        public static final int notification_template_part_chronometer = 2131427465;
        public static final int notification_template_part_time = 2131427466;

        private layout() {
        }
    }

    public static final class string {
        public static final int _0 = 2131820544;
        public static final int _115200 = 2131820556;
        public static final int _1 = 2131820548;
        public static final int _10 = 2131820549;
        public static final int _11 = 2131820555;
        public static final int _12 = 2131820557;
        public static final int _13 = 2131820563;
        public static final int _14 = 2131820564;
        public static final int _15 = 2131820565;
        public static final int _16 = 2131820568;
        public static final int _17 = 2131820570;
        public static final int _18 = 2131820571;
        public static final int _19 = 2131820574;
        public static final int _19200 = 2131820575;
        public static final int _2 = 2131820583;
        public static final int _20 = 2131820584;
        public static final int _21 = 2131820589;
        public static final int _22 = 2131820590;
        public static final int _23 = 2131820591;
        public static final int _24 = 2131820592;
        public static final int _25 = 2131820596;
        public static final int _26 = 2131820599;
        public static final int _27 = 2131820600;
        public static final int _28 = 2131820601;
        public static final int _29 = 2131820602;
        public static final int _3 = 2131820609;
        public static final int _30 = 2131820610;
        public static final int _30_fix = 2131820611;
        public static final int _31 = 2131820614;
        public static final int _32 = 2131820615;
        public static final int _33 = 2131820616;
        public static final int _34 = 2131820617;
        public static final int _35 = 2131820618;
        public static final int _36 = 2131820619;
        public static final int _37 = 2131820621;
        public static final int _38 = 2131820622;
        public static final int _38400 = 2131820623;
        public static final int _39 = 2131820624;
        public static final int _4 = 2131820629;
        public static final int _40 = 2131820630;
        public static final int _41 = 2131820632;
        public static final int _42 = 2131820633;
        public static final int _43 = 2131820634;
        public static final int _44 = 2131820635;
        public static final int _45 = 2131820636;
        public static final int _46 = 2131820637;
        public static final int _47 = 2131820638;
        public static final int _48 = 2131820639;
        public static final int _4800 = 2131820640;
        public static final int _49 = 2131820642;
        public static final int _5 = 2131820646;
        public static final int _50 = 2131820647;
        public static final int _51 = 2131820649;
        public static final int _52 = 2131820650;
        public static final int _53 = 2131820651;
        public static final int _54 = 2131820652;
        public static final int _57600 = 2131820653;
        public static final int _6 = 2131820658;
        public static final int _7 = 2131820663;
        public static final int _8 = 2131820665;
        public static final int _9 = 2131820669;
        public static final int _9600 = 2131820671;
        public static final int about = 2131820699;
        public static final int activate_via_satellite = 2131820710;
        public static final int activated = 2131820711;
        public static final int activating = 2131820712;
        public static final int activation_request_sent__please_wait = 2131820713;
        public static final int activitysense_high_threshold = 2131820714;
        public static final int activitysense_low_threshold = 2131820715;
        public static final int activitysense_status = 2131820716;
        public static final int activitysense_threshold = 2131820717;
        public static final int advanced = 2131820718;
        public static final int aes = 2131820719;
        public static final int alert_if_a_collision_is_detected = 2131820720;
        public static final int alert_if_the_device_loses_external_power = 2131820721;
        public static final int alert_if_the_device_moves_out_of_a_given_range = 2131820722;
        public static final int alert_if_the_temperature_goes_abovebelow_a_threshold_level = 2131820723;
        public static final int alerts = 2131820724;
        public static final int app_version = 2131820730;
        public static final int are_you_sure_you_want_to_cancel_this_firmware_update = 2131820732;
        public static final int are_you_sure_you_want_to_delete_all_positions = 2131820733;
        public static final int are_you_sure_you_want_to_delete_this_message = 2131820734;
        public static final int are_you_sure_you_want_to_do_a_mailbox_check__this_will_use_1_credit = 2131820735;
        public static final int are_you_sure_you_want_to_forget_this_device = 2131820736;
        public static final int are_you_sure_you_want_to_leave_the_app = 2131820737;
        public static final int are_you_sure_you_want_to_send_an_alert__this_will_use_1_credit = 2131820738;
        public static final int are_you_sure_you_want_to_send_your_position__this_will_use_1_credit = 2131820739;
        public static final int attempting_to_connectunlock_device_please_wait = 2131820743;
        public static final int attempting_via_satellite_ensure_your_device_has_a_clear_view_of_the_sky = 2131820744;
        public static final int awaiting_content = 2131820746;
        public static final int back = 2131820748;
        public static final int baud_rate = 2131820749;
        public static final int baud_rate_setting_for_external_device_support = 2131820750;
        public static final int beep = 2131820751;
        public static final int before_using_the_app_please_toggle_bluetooth_offon__this_can_be_done_from_the_ios_settings_screen = 2131820752;
        public static final int bluetooth = 2131820753;
        public static final int bluetooth_connected = 2131820754;
        public static final int bluetooth_idle = 2131820755;
        public static final int bump__gps = 2131820760;
        public static final int burst_fix_period = 2131820762;
        public static final int burst_transmit_period = 2131820763;
        public static final int cancel = 2131820764;
        public static final int cancel_connection = 2131820765;
        public static final int cancel_request = 2131820766;
        public static final int capability_of_attached_power_supply = 2131820767;
        public static final int cellular = 2131820769;
        public static final int cellular_mode__burst_fix_period = 2131820770;
        public static final int cellular_mode__burst_transmit_period = 2131820771;
        public static final int cellular_mode__frequency = 2131820772;
        public static final int change_pin = 2131820773;
        public static final int char_ = 2131820774;
        public static final int chars = 2131820778;
        public static final int check_frequency = 2131820780;
        public static final int check_status = 2131820785;
        public static final int checking_connection = 2131820786;
        public static final int checking_device = 2131820787;
        public static final int checking_for_firmware_updates = 2131820788;
        public static final int click_update_to_check_for_new_firmware_for_your_device__please_note_that_this_will_require_an_internet_connection = 2131820792;
        public static final int cold_temperature = 2131820793;
        public static final int cold_threshold_level_for_temperature_alert = 2131820794;
        public static final int collision_duration = 2131820795;
        public static final int collision_status = 2131820796;
        public static final int collision_threshold = 2131820797;
        public static final int command_sent = 2131820798;
        public static final int config = 2131820818;
        public static final int configuration_error = 2131820819;
        public static final int configure = 2131820820;
        public static final int configure_mob = 2131820821;
        public static final int configuring = 2131820822;
        public static final int configuring_device = 2131820823;
        public static final int connect = 2131820826;
        public static final int connect_to_device = 2131820827;
        public static final int connecting_bluetooth = 2131820828;
        public static final int connecting_to = 2131820829;
        public static final int connecting_to_device = 2131820830;
        public static final int connection_failed = 2131820831;
        public static final int contacts = 2131820832;
        public static final int credit_balance_request_sent = 2131820834;
        public static final int delete_all_messages_data_and_settings = 2131820837;
        public static final int delete_positions = 2131820838;
        public static final int device = 2131820841;
        public static final int device_setup = 2131820842;
        public static final int disconnect_from_device = 2131820847;
        public static final int disconnected = 2131820848;
        public static final int distance_threshold_for_the_geofence_alert = 2131820850;
        public static final int distress_mode__burst_fix_period = 2131820851;
        public static final int distress_mode__burst_transmit_period = 2131820852;
        public static final int distress_mode__frequency = 2131820853;
        public static final int do_not_use_the_same_usernamepassword_on_multiple_devices__new_accounts_can_be_created_using_the_link_below = 2131820854;
        public static final int do_you_own_the_tracker__or_are_you_usingrenting_somebody_elses = 2131820855;
        public static final int done = 2131820856;
        public static final int dont_remind_me = 2131820857;
        public static final int downloading_firmware = 2131820858;
        public static final int duration_setting_for_the_collision_alert = 2131820859;
        public static final int early_wakeup = 2131820860;
        public static final int email = 2131820862;
        public static final int enable_messaging = 2131820863;
        public static final int enable_messaging_failed = 2131820864;
        public static final int enabling_messaging = 2131820865;
        public static final int ensure_bluetooth_is_on_and_your_device_is_ready_to_connect_to = 2131820866;
        public static final int error = 2131820867;
        public static final int error__please_try_again = 2131820868;
        public static final int error_updating_firmware = 2131820876;
        public static final int est_time = 2131820878;
        public static final int external_accessory = 2131820880;
        public static final int external_power_availability = 2131820881;
        public static final int facebook = 2131820884;
        public static final int fastslow = 2131820885;
        public static final int firmware_update = 2131820892;
        public static final int firmware_version = 2131820893;
        public static final int fixes_before_accept = 2131820894;
        public static final int forget = 2131820898;
        public static final int forget_device = 2131820899;
        public static final int frequency = 2131820900;
        public static final int frequency_to_check_mailbox_outside_of_normal_position_reporting = 2131820901;
        public static final int frequency_to_check_position_for_the_geofence_alert = 2131820902;
        public static final int frequency_to_check_temperature_for_temperature_alert = 2131820903;
        public static final int from = 2131820904;
        public static final int geofence_centre = 2131820906;
        public static final int geofence_check_frequency = 2131820907;
        public static final int geofence_distance = 2131820908;
        public static final int geofence_status = 2131820909;
        public static final int gforce_threshold_for_the_collision_alert = 2131820910;
        public static final int gprs = 2131820915;
        public static final int gprs_strategy = 2131820916;
        public static final int gps = 2131820917;
        public static final int gps__iridium_on = 2131820918;
        public static final int gps_on = 2131820920;
        public static final int gps_status = 2131820921;
        public static final int gpx_logging = 2131820922;
        public static final int gsm = 2131820923;
        public static final int gsm_compact = 2131820924;
        public static final int gsmedge = 2131820925;
        public static final int hardware = 2131820926;
        public static final int help = 2131820927;
        public static final int help_contact = 2131820928;
        public static final int high_threshold_setting_for_activity_sense_mode = 2131820931;
        public static final int hot_status = 2131820934;
        public static final int hot_temperature = 2131820935;
        public static final int hot_threshold_level_for_temperature_alert = 2131820936;
        public static final int how_early_the_device_wakes_up_to_get_a_gps_fix = 2131820937;
        public static final int how_gprs_capability_will_be_used = 2131820938;
        public static final int how_many_gps_fixes_before_the_device_will_accept_as_a_good_fix = 2131820939;
        public static final int how_messages_are_transmitted = 2131820940;
        public static final int how_often_the_device_is_set_to_transmit_a_position = 2131820941;
        public static final int how_often_the_device_is_set_to_transmit_a_position_cellular_mode = 2131820942;
        public static final int how_often_the_device_is_set_to_transmit_a_position_when_operating_distress_mode = 2131820943;
        public static final int how_often_the_device_takes_a_gps_fix_in_burst_mode = 2131820944;
        public static final int how_often_the_device_takes_a_gps_fix_in_burst_mode_cellular_mode = 2131820945;
        public static final int how_often_the_device_takes_a_gps_fix_in_burst_mode_distress_mode = 2131820946;
        public static final int how_often_the_device_transmits_in_burst_mode = 2131820947;
        public static final int how_often_the_device_transmits_in_burst_mode_cellular_mode = 2131820948;
        public static final int how_often_the_device_transmits_in_burst_mode_distress_mode = 2131820949;
        public static final int how_often_the_gps_fix_is_written_to_a_file = 2131820950;
        public static final int i_understand = 2131820951;
        public static final int if_the_mob_watcher_is_enabled = 2131820953;
        public static final int if_youre_having_trouble_unlocking_your_device_or_if_youve_forgotten_your_pin_please_contact_support_using_the_link_below = 2131820954;
        public static final int inbox = 2131820957;
        public static final int input_sensitivity = 2131820959;
        public static final int installed = 2131820960;
        public static final int installing_updates = 2131820961;
        public static final int insufficient_credit = 2131820962;
        public static final int invalid_character = 2131820963;
        public static final int invalid_pin = 2131820964;
        public static final int invalid_usernamepassword_please_try_again = 2131820965;
        public static final int iridium_active = 2131820967;
        public static final int iridium_on = 2131820974;
        public static final int iridium_status = 2131820975;
        public static final int is_not_a_valid_email_address_please_try_again = 2131820976;
        public static final int is_not_a_valid_telephone_number_please_ensure_its_in_international_format = 2131820977;
        public static final int its_not_possible_to_complete_this_command__please_complete_a_firmware_update_and_try_again = 2131820979;
        public static final int its_quicker_to_enable_messaging_when_youve_got_an_active_internet_connection = 2131820980;
        public static final int last_updated = 2131820987;
        public static final int loading_parameters_from_device = 2131820989;
        public static final int location = 2131820990;
        public static final int lost_connection = 2131820994;
        public static final int low_battery = 2131820995;
        public static final int low_threshold_setting_for_activity_sense_mode = 2131820996;
        public static final int lte = 2131820997;
        public static final int mailbox = 2131821013;
        public static final int mailbox_check = 2131821014;
        public static final int mailbox_check_account = 2131821015;
        public static final int mailbox_check_device = 2131821016;
        public static final int manage_credits = 2131821017;
        public static final int message_length = 2131821061;
        public static final int messages_in_the_outbox_will_not_be_sent_until_youve_added_credits_to_your_account = 2131821065;
        public static final int messages_in_the_outbox_will_not_be_sent_until_youve_added_credits_to_your_account_you_must_have_credits_in_your_account_to_send_free_messages = 2131821066;
        public static final int messaging = 2131821067;
        public static final int messaging_disabled = 2131821068;
        public static final int messaging_has_been_enabled = 2131821069;
        public static final int messaging_has_been_enabled_on = 2131821070;
        public static final int messaging_is_now_enabled_on_this_device = 2131821071;
        public static final int method_of_notification_for_messages = 2131821072;
        public static final int mins = 2131821073;
        public static final int mode = 2131821074;
        public static final int my_account = 2131821113;
        public static final int my_device = 2131821114;
        public static final int my_group = 2131821115;
        public static final int name = 2131821116;
        public static final int new_firmware_installed = 2131821125;
        public static final int new_pin = 2131821126;
        public static final int new_pin_again = 2131821127;
        public static final int nmea_spy = 2131821129;
        public static final int no = 2131821130;
        public static final int no__this_is_somebody_elses_tracker = 2131821131;
        public static final int no_connection = 2131821132;
        public static final int no_credit = 2131821133;
        public static final int no_data = 2131821134;
        public static final int no_firmware_updates_available = 2131821135;
        public static final int no_internet_connection = 2131821136;
        public static final int no_messages = 2131821137;
        public static final int no_signal = 2131821139;
        public static final int notify = 2131821143;
        public static final int ok = 2131821145;
        public static final int operating_system = 2131821148;
        public static final int other = 2131821149;
        public static final int outbox = 2131821150;
        public static final int password_should_be_between_510_characters = 2131821155;
        public static final int pending = 2131821161;
        public static final int period = 2131821162;
        public static final int please_complete_all_of_the_fields = 2131821165;
        public static final int please_ensure_bluetooth_is_turned_on_and_your_device_is_ready_to_be_discovered = 2131821166;
        public static final int please_ensure_both_your_phonetablet_and_your_tracking_device_has_at_least_20_battery = 2131821167;
        public static final int please_ensure_its_in_international_format_eg_442380003888 = 2131821168;
        public static final int please_ensure_passwords_matchs = 2131821169;
        public static final int please_enter_a_valid_email_address = 2131821170;
        public static final int please_fully_read_the_user_manual_before_using_any_of_these_featuresnnit_is_possible_to_set_undesirable_behaviour_and_spend_a_lot_of_credits_without_realisingnnwe_will_not_be_held_responsible_for_any_excess_credit_usage_caused_by_your_adjustment_of_these_features = 2131821171;
        public static final int please_restart_your_device_to_install_updates = 2131821172;
        public static final int please_wait = 2131821173;
        public static final int please_wait_this_may_take_a_minute = 2131821174;
        public static final int power_loss_status = 2131821178;
        public static final int power_status = 2131821179;
        public static final int received = 2131821188;
        public static final int registation = 2131821192;
        public static final int register = 2131821193;
        public static final int registration = 2131821194;
        public static final int repeat_password = 2131821195;
        public static final int reply = 2131821196;
        public static final int request = 2131821197;
        public static final int request_balance = 2131821198;
        public static final int request_data = 2131821199;
        public static final int request_has_been_sent_to_device_centre_will_update_shortly = 2131821200;
        public static final int request_sent = 2131821201;
        public static final int request_sent__awaiting_gps_fix = 2131821202;
        public static final int requesting = 2131821203;
        public static final int requesting_positions_for_group = 2131821204;
        public static final int reset = 2131821205;
        public static final int reset_app = 2131821206;
        public static final int restarting_device_this_will_take_a_minute = 2131821207;
        public static final int sample_rate = 2131821222;
        public static final int sample_rate_setting_for_external_device_support = 2131821223;
        public static final int satellite_frequency = 2131821224;
        public static final int scanning_for_devices = 2131821225;
        public static final int secs = 2131821229;
        public static final int select_your_device_to_continue = 2131821231;
        public static final int send = 2131821232;
        public static final int send_alert = 2131821233;
        public static final int send_info = 2131821234;
        public static final int send_message = 2131821235;
        public static final int send_my_position = 2131821236;
        public static final int send_position = 2131821237;
        public static final int sending = 2131821238;
        public static final int sending_message_to_device = 2131821239;
        public static final int sending_part = 2131821240;
        public static final int sent = 2131821241;
        public static final int sent_to_device = 2131821243;
        public static final int serial_mode = 2131821245;
        public static final int show_distances = 2131821246;
        public static final int simulator = 2131821250;
        public static final int sms_recipient = 2131821251;
        public static final int status_bar_notification_info_overflow = 2131821255;
        public static final int status_received = 2131821256;
        public static final int status_received_some_parts_missing = 2131821257;
        public static final int status_sending_message_to_satellite = 2131821258;
        public static final int status_sent_to_satellite = 2131821259;
        public static final int status_waiting_to_send_to_device = 2131821260;
        public static final int tap_request_data_to_get_a_snapshot_of_data_from_the_nmea_interface = 2131821268;
        public static final int temperature_check_frequency = 2131821270;
        public static final int temperature_status = 2131821271;
        public static final int the_app_automatically_disconnects_after_a_few_minutes_of_inactivity__it_will_automatically_reconnect_when_required = 2131821274;
        public static final int the_connection_to_the_device_has_been_lost_please_try_again = 2131821275;
        public static final int the_pin_you_have_supplied_is_incorrect__please_try_again = 2131821276;
        public static final int the_type_of_gps_fix_required_3d_uses_more_battery_but_gives_better_altitude_accuracy = 2131821277;
        public static final int there_is_a_request_in_progress_do_you_want_to_cancel_it = 2131821278;
        public static final int there_was_a_problem_enabling_messaging_please_try_again = 2131821279;
        public static final int there_was_a_problem_registering_please_ensure_you_have_an_internet_connection_and_try_again = 2131821280;
        public static final int there_was_a_problem_submitting_your_details_please_try_again = 2131821281;
        public static final int there_was_a_problem_verifying_your_details_please_try_again = 2131821282;
        public static final int there_was_a_problem_verifying_your_state_please_try_again = 2131821283;
        public static final int this_device_does_not_support_this_option = 2131821284;
        public static final int this_function_is_not_availiableapplicable_for_this_device = 2131821285;
        public static final int this_message_will_be_kept_in_the_outbox_and_sent_when_your_account_is_updated = 2131821286;
        public static final int this_pin_secures_your_device_settings______the_default_pin_can_be_found_in_the_documentation_that_came_with_your_device = 2131821287;
        public static final int this_request_will_be_sent_via_satellite__are_you_sure_you_want_to_proceed = 2131821288;
        public static final int this_will_take_a_few_minutes_please_dont_restart_the_device_youll_be_able_to_reconnect_when_the_installation_is_complete = 2131821289;
        public static final int threshold_setting_for_activity_sense = 2131821290;
        public static final int to = 2131821292;
        public static final int to_allow_support_for_external_device = 2131821293;
        public static final int to_turn_the_gps_chip_on_permanently_warning_impacts_battery_life = 2131821294;
        public static final int tools = 2131821295;
        public static final int tracking = 2131821296;
        public static final int tracking_advanced = 2131821297;
        public static final int transmission_format = 2131821300;
        public static final int try_again = 2131821306;
        public static final int turn_on_bluetooth_to_use_this_app = 2131821307;
        public static final int twitter = 2131821308;
        public static final int umts = 2131821311;
        public static final int umtshsdpa = 2131821312;
        public static final int umtshsdpahsupa = 2131821313;
        public static final int umtshsupa = 2131821314;
        public static final int unable_to_access_address_book__please_enable_access_from_settings = 2131821315;
        public static final int unable_to_action_this_command_please_complete_firmware_update = 2131821316;
        public static final int unable_to_check_for_updates = 2131821317;
        public static final int unable_to_connect = 2131821318;
        public static final int unknown = 2131821319;
        public static final int unlock_device = 2131821322;
        public static final int unlocking = 2131821323;
        public static final int unrecognised_email = 2131821324;
        public static final int unrecognised_number = 2131821325;
        public static final int unrecognised_telephone = 2131821326;
        public static final int update = 2131821328;
        public static final int updated = 2131821329;
        public static final int updated_outbox = 2131821330;
        public static final int updating_firmware = 2131821331;
        public static final int updating_inbox = 2131821332;
        public static final int updating_outbox = 2131821333;
        public static final int updating_pin_this_may_take_a_moment = 2131821334;
        public static final int waiting_to_send_to_device = 2131821336;
        public static final int warning = 2131821337;
        public static final int whether_activity_sensing_is_active = 2131821340;
        public static final int whether_normal_position_reporting_is_active = 2131821341;
        public static final int whether_the_gps_fix_is_written_to_a_file = 2131821342;
        public static final int whether_to_do_extra_mailbox_checks_outside_of_normal_position_reporting_times = 2131821343;
        public static final int wifi = 2131821344;
        public static final int would_you_like_to_set_the_geofence_centre_point = 2131821345;
        public static final int yes = 2131821346;
        public static final int yes__this_is_my_tracker = 2131821347;
        public static final int your_details_have_been_submitted = 2131821348;
        public static final int your_pin_has_been_updated = 2131821349;
        public static final int your_pin_should_be_between_0001_and_9999_please_try_again = 2131821350;
        public static final int your_pins_do_not_match_please_try_again = 2131821351;
        public static final int youre_successfully_configured = 2131821352;
        public static final int youve_entered_an_invalid_character = 2131821353;
        public static final int _0_fast = 2131820547;
        public static final int _01_fast = 2131820546;
        public static final int _012_fast = 2131820545;
        public static final int _10_fix = 2131820551;
        public static final int _1_fix = 2131820576;
        public static final int _20_fix = 2131820585;
        public static final int _5_fix = 2131820654;
        public static final int _50_m = 2131820648;
        public static final int _100_m = 2131820550;
        public static final int _250_m = 2131820597;
        public static final int _25_m = 2131820598;
        public static final int _12g = 2131820562;
        public static final int _16g = 2131820569;
        public static final int _8g = 2131820668;
        public static final int _4g = 2131820645;
        public static final int _2g = 2131820608;
        public static final int _1g = 2131820582;
        public static final int _3d = 2131820628;
        public static final int _2d = 2131820607;
        public static final int unlimitedactivate = 2131821321;
        public static final int simple = 2131821249;
        public static final int standard = 2131821253;
        public static final int visual = 2131821335;
        public static final int wave = 2131821338;
        public static final int _120_sec = 2131820559;
        public static final int _1_km = 2131820578;
        public static final int _2_km = 2131820604;
        public static final int _3_km = 2131820626;
        public static final int _1_min = 2131820579;
        public static final int _2_min = 2131820605;
        public static final int _3_min = 2131820627;
        public static final int _4_min = 2131820644;
        public static final int _5_min = 2131820655;
        public static final int _6_min = 2131820662;
        public static final int _8_min = 2131820667;
        public static final int compact = 2131820817;
        public static final int limited = 2131820988;
        public static final int _10_min = 2131820552;
        public static final int _10_ms = 2131820553;
        public static final int _10_sec = 2131820554;
        public static final int _120_min = 2131820558;
        public static final int _12_hours = 2131820560;
        public static final int _12_min = 2131820561;
        public static final int _15_min = 2131820566;
        public static final int _15_sec = 2131820567;
        public static final int _180_min = 2131820572;
        public static final int _180_sec = 2131820573;
        public static final int _1_hour = 2131820577;
        public static final int _1_ms = 2131820580;
        public static final int _1_sec = 2131820581;
        public static final int _20_min = 2131820586;
        public static final int _20_ms = 2131820587;
        public static final int _20_sec = 2131820588;
        public static final int _240_min = 2131820593;
        public static final int _240_sec = 2131820594;
        public static final int _24_hours = 2131820595;
        public static final int _2_hours = 2131820603;
        public static final int _2_ms = 2131820606;
        public static final int _30_min = 2131820612;
        public static final int _30_sec = 2131820613;
        public static final int _360_min = 2131820620;
        public static final int _3_hours = 2131820625;
        public static final int _40_sec = 2131820631;
        public static final int _480_min = 2131820641;
        public static final int _4_hours = 2131820643;
        public static final int _5_ms = 2131820656;
        public static final int _5_sec = 2131820657;
        public static final int _60_min = 2131820659;
        public static final int _60_sec = 2131820660;
        public static final int _6_hours = 2131820661;
        public static final int _720_min = 2131820664;
        public static final int _8_hours = 2131820666;
        public static final int _90_min = 2131820670;
        public static final int access_point_name = 2131820700;
        public static final int all_fast = 2131820725;
        public static final int all_slow = 2131820726;
        public static final int always = 2131820727;
        public static final int audible = 2131820745;
        public static final int both = 2131820756;
        public static final int bump = 2131820759;
        public static final int burst = 2131820761;
        public static final int continuous = 2131820833;
        public static final int for_access_point = 2131820896;
        public static final int for_gprs_gateway = 2131820897;
        public static final int ip_addresshostname = 2131820966;
        public static final int msisdn = 2131821076;
        public static final int network = 2131821123;
        public static final int never = 2131821124;
        public static final int nmea = 2131821128;
        public static final int none = 2131821140;
        public static final int off = 2131821144;
        public static final int on = 2131821146;
        public static final int password = 2131821154;
        public static final int polyfence = 2131821176;
        public static final int power = 2131821177;
        public static final int preferred = 2131821180;
        public static final int primary_address = 2131821181;
        public static final int primary_port = 2131821182;
        public static final int secondary_address = 2131821227;
        public static final int secondary_port = 2131821228;
        public static final int serial_api = 2131821244;
        public static final int signal_strength = 2131821247;
        public static final int sim = 2131821248;
        public static final int status = 2131821254;
        public static final int tertiary_address = 2131821272;
        public static final int tertiary_port = 2131821273;
        public static final int unlimited = 2131821320;

        private string() {
        }
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131886518;
        public static final int TextAppearance_Compat_Notification_Info = 2131886519;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131886520;
        public static final int TextAppearance_Compat_Notification_Time = 2131886521;
        public static final int TextAppearance_Compat_Notification_Title = 2131886522;
        public static final int Widget_Compat_NotificationActionContainer = 2131886865;
        public static final int Widget_Compat_NotificationActionText = 2131886866;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] FontFamily = {2130903507, 2130903508, 2130903509, 2130903510, 2130903511, 2130903512, 2130903513};
        public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130903505, 2130903514, 2130903515, 2130903516, 2130904282};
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
        public static final int FontFamily_fontProviderSystemFontFamily = 6;

        private styleable() {
        }
    }
}
