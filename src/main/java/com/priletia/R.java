package com.priletia;

public final class R {
    private R() {
    }

    public static final class color {
        private color() {
        }

        public static final int ic_launcher_background = 0x7f050044;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int arbitrage_arrows = 0x7f07005a;

        public static final int baseline_arrow_back_ios_24 = 0x7f07005c;

        public static final int baseline_attach_money_24 = 0x7f07005d;

        public static final int baseline_calculate_24 = 0x7f07005e;

        public static final int baseline_cancel_24 = 0x7f07005f;

        public static final int baseline_currency_bitcoin_24 = 0x7f070060;

        public static final int baseline_currency_exchange_24 = 0x7f070061;

        public static final int baseline_downloading_24 = 0x7f070062;

        public static final int baseline_help_24 = 0x7f070063;

        public static final int baseline_info_24 = 0x7f070064;

        public static final int baseline_key_24 = 0x7f070065;

        public static final int baseline_logout_24 = 0x7f070066;

        public static final int baseline_loop_24 = 0x7f070067;

        public static final int baseline_menu_book_24 = 0x7f070068;

        public static final int baseline_new_releases_24 = 0x7f070069;

        public static final int baseline_newspaper_24 = 0x7f07006a;

        public static final int baseline_payment_24 = 0x7f07006b;

        public static final int baseline_percent_24 = 0x7f07006c;

        public static final int baseline_person_24 = 0x7f07006d;

        public static final int baseline_price_check_24 = 0x7f07006e;

        public static final int baseline_settings_24 = 0x7f07006f;

        public static final int baseline_signal_cellular_alt_24 = 0x7f070070;

        public static final int baseline_start_24 = 0x7f070071;

        public static final int be_informed_banner = 0x7f070072;

        public static final int blog_banner = 0x7f070073;

        public static final int priletia_logo = 0x7f07007c;

        public static final int home_icon = 0x7f070094;

        public static final int hub_image = 0x7f070095;

        public static final int ic_baseline_report_gmailerrorred_24 = 0x7f070096;

        public static final int ic_baseline_search_24 = 0x7f070097;

        public static final int ic_google_sign_in = 0x7f07009e;

        public static final int ic_notification = 0x7f07009f;

        public static final int infoicon = 0x7f0700a1;

        public static final int new_cryptos_banner = 0x7f0700a2;

        public static final int news_icon = 0x7f0700a3;

        public static final int phone_1 = 0x7f0700b1;

        public static final int phone_2 = 0x7f0700b2;

        public static final int profile_icon = 0x7f0700b3;

        public static final int profile_photo = 0x7f0700b4;

        public static final int trade_status_banner = 0x7f0700b8;
    }

    public static final class font {
        private font() {
        }

        public static final int helveticanowdisplaybold = 0x7f080000;

        public static final int helveticanowdisplayextrabold = 0x7f080001;

        public static final int helveticanowdisplaylight = 0x7f080002;

        public static final int helveticanowdisplaymedium = 0x7f080003;

        public static final int helveticanowdisplayregular = 0x7f080004;

        public static final int helveticanowdisplaythin = 0x7f080005;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static final int ic_launcher = 0x7f0d0000;

        public static final int ic_launcher_foreground = 0x7f0d0001;

        public static final int ic_launcher_round = 0x7f0d0002;
    }

    public static final class raw {
        private raw() {
        }

        public static final int anim_update = 0x7f0e0000;

        public static final int coins_animation = 0x7f0e0001;

        public static final int coming_soon_wallet = 0x7f0e0004;

        public static final int email_verification = 0x7f0e0005;

        public static final int error = 0x7f0e0006;

        public static final int live_animation = 0x7f0e0009;

        public static final int session_timeout = 0x7f0e000a;

        public static final int success = 0x7f0e000b;
    }

    public static final class string {
        private string() {
        }

        public static final int _10_api_refresh_day = 0x7f0f0000;

        public static final int _10_exchanges = 0x7f0f0001;

        public static final int _12_months = 0x7f0f0002;

        public static final int _1_month = 0x7f0f0003;

        public static final int _50_coins = 0x7f0f0004;

        public static final int _6_months = 0x7f0f0005;

        public static final int access_your_profile_settings = 0x7f0f0021;

        public static final int after_you_verify_your_e_mail_please_verify_access_below = 0x7f0f0022;

        public static final int analyze_the_market_sentiment_with_this_tool = 0x7f0f0023;

        public static final int app_name = 0x7f0f0025;

        public static final int arbitrage_details_screen_act_fast = 0x7f0f0026;

        public static final int arbitrage_details_screen_always_double_check_trades = 0x7f0f0027;

        public static final int arbitrage_details_screen_buy_at = 0x7f0f0028;

        public static final int arbitrage_details_screen_fee = 0x7f0f0029;

        public static final int arbitrage_details_screen_header_profit = 0x7f0f002a;

        public static final int arbitrage_details_screen_hidden_fee_characters = 0x7f0f002b;

        public static final int arbitrage_details_screen_include_exchanges_fees = 0x7f0f002c;

        public static final int arbitrage_details_screen_sell_at = 0x7f0f002d;

        public static final int arbitrage_details_screen_trade_status = 0x7f0f002e;

        public static final int arbitrage_details_warning_message = 0x7f0f002f;

        public static final int arbitrage_screen_no_arbitrages_were_found = 0x7f0f0030;

        public static final int arbitrage_screen_survey_action_text = 0x7f0f0031;

        public static final int arbitrage_screen_survey_description = 0x7f0f0032;

        public static final int arbitrage_screen_survey_title = 0x7f0f0033;

        public static final int become_premium = 0x7f0f0034;

        public static final int best_deal = 0x7f0f0035;

        public static final int best_profits_in_the_market = 0x7f0f0036;

        public static final int bottom_title_prices = 0x7f0f0037;

        public static final int browser_screen_name = 0x7f0f0038;

        public static final int but_let_s_list_all_the_different_factors_we_re_including_in_the_current_index = 0x7f0f0039;

        public static final int buy_now = 0x7f0f003a;

        public static final int buy_text = 0x7f0f003b;

        public static final int buying_opportunity = 0x7f0f003c;

        public static final int by_investing = 0x7f0f003d;

        public static final int by_signing_up_you_agree_to_our = 0x7f0f003e;

        public static final int can_be_a_sign_that_investors_are_too_worried_that_could_be_a = 0x7f0f0046;

        public static final int change_coin = 0x7f0f0047;

        public static final int coin_pickup_info_message = 0x7f0f004a;

        public static final int coin_prices_for_only_3_exchanges = 0x7f0f004b;

        public static final int priletia_title = 0x7f0f004c;

        public static final int coins = 0x7f0f004d;

        public static final int com_google_firebase_crashlytics_mapping_file_id = 0x7f0f004e;

        public static final int coming_soon = 0x7f0f004f;

        public static final int compare_coin_prices_across_10_exchanges = 0x7f0f0062;

        public static final int configuration = 0x7f0f0063;

        public static final int confirm_password = 0x7f0f0064;

        public static final int contact_us = 0x7f0f0065;

        public static final int contact_us_recover_your_password_text = 0x7f0f0066;

        public static final int contact_us_report_bug_text = 0x7f0f0067;

        public static final int data_source = 0x7f0f0069;

        public static final int default_web_client_id = 0x7f0f006c;

        public static final int details_screen_name = 0x7f0f006d;

        public static final int disclaimer_coin_prices = 0x7f0f006e;

        public static final int dominance_10 = 0x7f0f006f;

        public static final int don_t_let_opportunities_slip_away = 0x7f0f0070;

        public static final int don_t_miss_opportunities_become_premium_now = 0x7f0f0071;

        public static final int due_for_a_correction = 0x7f0f0073;

        public static final int early_access_to_content = 0x7f0f0074;

        public static final int earn_up_to = 0x7f0f0075;

        public static final int extreme_fear = 0x7f0f0076;

        public static final int fear_greed_index = 0x7f0f007b;

        public static final int find_lower_prices_unlock_all_exchanges_now = 0x7f0f007c;

        public static final int find_the_best_crypto_prices_across_platforms = 0x7f0f007d;

        public static final int first_of_all_the_current_index_is_for_bitcoin_only_we_offer_separate_indices_for_large_alt_coins_soon_because_a_big_part_of_it_is_the_volatility_of_the_coin_price = 0x7f0f007e;

        public static final int forgot_password_instructions_sent = 0x7f0f007f;

        public static final int forgot_password_send_instructions_text = 0x7f0f0080;

        public static final int forgot_password_title = 0x7f0f0081;

        public static final int free_3_day_trial = 0x7f0f0082;

        public static final int free_trial = 0x7f0f0083;

        public static final int gcm_defaultSenderId = 0x7f0f0084;

        public static final int general_information = 0x7f0f0085;

        public static final int get_more_text = 0x7f0f0086;

        public static final int get_notified_of_price_changes = 0x7f0f0087;

        public static final int go = 0x7f0f0088;

        public static final int google_api_key = 0x7f0f0089;

        public static final int google_app_id = 0x7f0f008a;

        public static final int google_crash_reporting_api_key = 0x7f0f008b;

        public static final int google_storage_bucket = 0x7f0f008c;

        public static final int help_screen_name = 0x7f0f008d;

        public static final int hide_password = 0x7f0f008e;

        public static final int high_volume = 0x7f0f008f;

        public static final int home = 0x7f0f0090;

        public static final int hours_minutes_seconds = 0x7f0f0091;

        public static final int hub = 0x7f0f0092;

        public static final int hub_description = 0x7f0f0093;

        public static final int info = 0x7f0f0096;

        public static final int info_screen_down = 0x7f0f0097;

        public static final int info_screen_exchange_fees_info = 0x7f0f0098;

        public static final int info_screen_include_exchanges_fees = 0x7f0f0099;

        public static final int info_screen_live = 0x7f0f009a;

        public static final int info_screen_n_a = 0x7f0f009b;

        public static final int info_screen_name = 0x7f0f009c;

        public static final int info_screen_new_update = 0x7f0f009d;

        public static final int info_screen_slow = 0x7f0f009e;

        public static final int info_screen_supported_exchanges = 0x7f0f009f;

        public static final int info_screen_trade_status = 0x7f0f00a0;

        public static final int info_screen_volume_info = 0x7f0f00a1;

        public static final int information = 0x7f0f00a2;

        public static final int last_updated = 0x7f0f00a3;

        public static final int last_updated_a_few_seconds_ago = 0x7f0f00a4;

        public static final int learn_more = 0x7f0f00a5;

        public static final int legal = 0x7f0f00a6;

        public static final int legal_screen_terms_of_use_for_priletia = 0x7f0f00a7;

        public static final int limited_arbitrages = 0x7f0f00a8;

        public static final int limited_exchange_selection = 0x7f0f00a9;

        public static final int live = 0x7f0f00aa;

        public static final int login_screen_don_t_have_an_account = 0x7f0f00ab;

        public static final int login_screen_forgot_password = 0x7f0f00ac;

        public static final int login_screen_or_continue_with = 0x7f0f00ad;

        public static final int login_screen_sign_in = 0x7f0f00ae;

        public static final int login_screen_welcome_to_priletia_to_start_sign_in = 0x7f0f00af;

        public static final int login_title = 0x7f0f00b0;

        public static final int logout = 0x7f0f00b1;

        public static final int low_volume = 0x7f0f00b2;

        public static final int lowest_volume = 0x7f0f00b3;

        public static final int make_sure_you_are_logged_into_google_play = 0x7f0f00ec;

        public static final int market_disclaimer = 0x7f0f00ed;

        public static final int market_momentum_volume_25 = 0x7f0f00ee;

        public static final int medium_volume = 0x7f0f00ef;

        public static final int message_sent_thanks = 0x7f0f00f0;

        public static final int message_sent_thanks_text = 0x7f0f00f1;

        public static final int message_text = 0x7f0f00f2;

        public static final int new_title = 0x7f0f00f4;

        public static final int new_upcoming_features = 0x7f0f00f5;

        public static final int news = 0x7f0f00f6;

        public static final int next_update = 0x7f0f00f7;

        public static final int no_arbitrage_fees = 0x7f0f00f8;

        public static final int no_early_access_to_content = 0x7f0f00f9;

        public static final int no_profit_calculator = 0x7f0f00fa;

        public static final int onboarding_1_desc = 0x7f0f00fc;

        public static final int onboarding_1_title = 0x7f0f00fd;

        public static final int onboarding_2_desc = 0x7f0f00fe;

        public static final int onboarding_2_title = 0x7f0f00ff;

        public static final int onboarding_desc_3 = 0x7f0f0100;

        public static final int onboarding_title_3 = 0x7f0f0101;

        public static final int only_3_exchanges = 0x7f0f0102;

        public static final int oops_something_went_wrong = 0x7f0f0103;

        public static final int open_e_mail_app = 0x7f0f0104;

        public static final int or_stay_with_the_free_plan = 0x7f0f0105;

        public static final int password = 0x7f0f0106;

        public static final int percentage_high_to_low = 0x7f0f0107;

        public static final int percentage_high_to_low_ui = 0x7f0f0108;

        public static final int percentage_low_to_high = 0x7f0f0109;

        public static final int percentage_low_to_high_ui = 0x7f0f010a;

        public static final int preferences = 0x7f0f010b;

        public static final int preferences_screen_signing_out = 0x7f0f010c;

        public static final int price_comparison = 0x7f0f010d;

        public static final int price_notifications = 0x7f0f010e;

        public static final int price_sort_coin_prices = 0x7f0f010f;

        public static final int privacy_policy = 0x7f0f0110;

        public static final int profile = 0x7f0f0111;

        public static final int profile_screen_account_deleted = 0x7f0f0112;

        public static final int profile_screen_delete_account = 0x7f0f0113;

        public static final int profile_screen_deleting_account = 0x7f0f0114;

        public static final int profile_screen_name = 0x7f0f0115;

        public static final int profile_screen_need_to_delete_your_account = 0x7f0f0116;

        public static final int profit_calculator = 0x7f0f0117;

        public static final int project_id = 0x7f0f0118;

        public static final int purchase_is_pending_we_are_still_processing_it = 0x7f0f0119;

        public static final int read_about_tos = 0x7f0f011c;

        public static final int recommended = 0x7f0f011d;

        public static final int recommended_ui = 0x7f0f011e;

        public static final int register_screen_already_have_an_account = 0x7f0f011f;

        public static final int register_screen_complete_the_fields_below_to_create_your_account = 0x7f0f0120;

        public static final int register_screen_sign_up = 0x7f0f0121;

        public static final int register_screen_sign_up_title = 0x7f0f0122;

        public static final int register_screen_successfully_registered = 0x7f0f0123;

        public static final int remaining_tokens_text = 0x7f0f0124;

        public static final int retry = 0x7f0f0125;

        public static final int save = 0x7f0f0126;

        public static final int saving_preferences = 0x7f0f0127;

        public static final int search = 0x7f0f0128;

        public static final int see_arbitrages_fees = 0x7f0f012a;

        public static final int see_server_status_more = 0x7f0f012b;

        public static final int select_a_market = 0x7f0f012c;

        public static final int select_text = 0x7f0f012d;

        public static final int sell_text = 0x7f0f012f;

        public static final int send_text = 0x7f0f0130;

        public static final int send_us_a_message = 0x7f0f0131;

        public static final int send_us_your_recommendations = 0x7f0f0132;

        public static final int sending_message_text = 0x7f0f0133;

        public static final int server_status = 0x7f0f0134;

        public static final int server_status_last_updated = 0x7f0f0135;

        public static final int server_status_normal = 0x7f0f0136;

        public static final int server_status_not_available = 0x7f0f0137;

        public static final int server_status_server_message = 0x7f0f0138;

        public static final int server_status_service_status = 0x7f0f0139;

        public static final int server_status_slow = 0x7f0f013a;

        public static final int settings_saved = 0x7f0f013b;

        public static final int settings_screen_name = 0x7f0f013c;

        public static final int settings_screen_select_exchanges = 0x7f0f013d;

        public static final int setup_percentages_and_more = 0x7f0f013e;

        public static final int show_password = 0x7f0f013f;

        public static final int skip_for_now_btn = 0x7f0f0140;

        public static final int social_media_15 = 0x7f0f0141;

        public static final int sort_by = 0x7f0f0142;

        public static final int sorted_by = 0x7f0f0143;

        public static final int start_now = 0x7f0f0144;

        public static final int start_subscription = 0x7f0f0145;

        public static final int status_screen_name = 0x7f0f014a;

        public static final int subscribe_me = 0x7f0f014b;

        public static final int subscription = 0x7f0f014c;

        public static final int subscription_description = 0x7f0f014d;

        public static final int surveys_15 = 0x7f0f014e;

        public static final int terms_of_service = 0x7f0f0152;

        public static final int terms_of_use = 0x7f0f0153;

        public static final int thanks_for_subscribing_watch_this_space = 0x7f0f0154;

        public static final int thanks_for_your_purchase_enjoy_your_unlimited_plan = 0x7f0f0155;

        public static final int that_means_the_market_is = 0x7f0f0156;

        public static final int the_crypto_market_behaviour_is_very_emotional_people_tend_to_get_greedy_when_the_market_is_rising_which_results_in_fomo_fear_of_missing_out_also_people_often_sell_their_coins_in_irrational_reaction_of_seeing_red_numbers_with_our_fear_and_greed_index_we_try_to_save_you_from_your_own_emotional_overreactions_there_are_two_simple_assumptions = 0x7f0f0157;

        public static final int the_next_update_will_happen_in = 0x7f0f0158;

        public static final int therefore_we_analyze_the_current_sentiment_of_the_bitcoin_market_and_crunch_the_numbers_into_a_simple_meter_from_0_to_100_zero_means_extreme_fear_while_100_means_extreme_greed_see_below_for_further_information_on_our_data_sources = 0x7f0f0159;

        public static final int to_start_please_select_a_coin = 0x7f0f015a;

        public static final int tokens_left_text = 0x7f0f015b;

        public static final int tomorrow = 0x7f0f015c;

        public static final int too_greedy = 0x7f0f015d;

        public static final int top_gainers_losers = 0x7f0f0160;

        public static final int track_the_best_and_worst_crypto_performers = 0x7f0f0161;

        public static final int trade_volume_green = 0x7f0f0162;

        public static final int trade_volume_low = 0x7f0f0163;

        public static final int trade_volume_lowest = 0x7f0f0164;

        public static final int trade_volume_medium = 0x7f0f0165;

        public static final int trade_volume_unavailable = 0x7f0f0166;

        public static final int trends_10 = 0x7f0f0167;

        public static final int unlimited_refreshes = 0x7f0f0168;

        public static final int unlimited_text = 0x7f0f0169;

        public static final int unlock_exchange_fees = 0x7f0f016a;

        public static final int unlock_more_exchanges_become_premium_now = 0x7f0f016b;

        public static final int unlock_premium_features_and_maximize_your_benefits = 0x7f0f016c;

        public static final int unlock_profit_calculator = 0x7f0f016d;

        public static final int unlock_profit_calculator_desc = 0x7f0f016e;

        public static final int update_btn = 0x7f0f016f;

        public static final int update_priletia = 0x7f0f0170;

        public static final int update_description = 0x7f0f0171;

        public static final int verification_e_mail_sent_check_your_inbox = 0x7f0f0172;

        public static final int verify_access = 0x7f0f0173;

        public static final int verifying = 0x7f0f0174;

        public static final int visit = 0x7f0f0175;

        public static final int volatility_25 = 0x7f0f0176;

        public static final int wallet = 0x7f0f0177;

        public static final int wallet_coming_soon_description = 0x7f0f0178;

        public static final int wallet_coming_soon_title = 0x7f0f0179;

        public static final int we_are_gathering_data_from_the_five_following_sources_each_data_point_is_valued_the_same_as_the_day_before_in_order_to_visualize_a_meaningful_progress_in_sentiment_change_of_the_crypto_market = 0x7f0f017a;

        public static final int we_charge_users_for_our_crypto_app_to_ensure_access_to_premium_features_real_time_data_and_reliable_updates_which_require_significant_resources_to_maintain_this_supports_continuous_app_improvements_secure_infrastructure_and_exceptional_user_experience_by_charging_a_fee_we_aim_to_deliver_value_while_sustaining_the_development_and_operation_of_the_app = 0x7f0f017b;

        public static final int we_could_not_find_any_app_installed_you_can_go_manually_to_your_e_mail_app = 0x7f0f017c;

        public static final int when_investors_are_getting = 0x7f0f017d;

        public static final int why_do_we_charge = 0x7f0f017e;

        public static final int why_measure_fear_and_greed = 0x7f0f017f;

        public static final int you_are_on_a_free_tier_we_will_be_limiting_requests_sent_by_you_on_this_plan = 0x7f0f0180;

        public static final int you_exceeded_your_free_rate_limit_tokens_will_refresh = 0x7f0f0181;
    }

    public static final class style {
        private style() {
        }

        public static final int Theme_Crypto = 0x7f10011a;
    }

    public static final class xml {
        private xml() {
        }

        public static final int backup_rules = 0x7f120000;

        public static final int data_extraction_rules = 0x7f120002;
    }
}
