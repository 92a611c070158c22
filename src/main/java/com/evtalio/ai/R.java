package com.evtalio.ai;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static int slide_up = 2130772022;
  }

  public static final class attr {
    private attr() {}

    public static int borderColor = 2130903165;
  }

  public static final class color {
    private color() {}

    public static int ShowProFontText = 2131035136;

    public static int ShowProItem = 2131035137;

    public static int add_address_line_divider = 2131034139;

    public static int black = 2131034146;

    public static int main_color = 2131034762;

    public static int neon_body = 2131034982;

    public static int neon_glow = 2131034983;

    public static int white = 2131035021;
  }

  public static final class dimen {
    private dimen() {}

    public static int smsInputItemStrokeWidth = 2131101948;
  }

  public static final class drawable {
    private drawable() {}

    public static int breathe_bg = 2131166208;

    public static int content_blue = 2131166209;

    public static int about_app_icon = 2131165303;

    public static int about_privacy_policy_icon = 2131165304;

    public static int about_record_icon = 2131165305;

    public static int about_update_icon = 2131165306;

    public static int about_user_agreement_icon = 2131165307;

    public static int account_add_tag_icon = 2131165308;

    public static int account_delete_tag_icon = 2131165309;

    public static int analyse_example1_bg = 2131165311;

    public static int analyse_example_bg = 2131165312;

    public static int analyse_example_bg2 = 2131165313;

    public static int analyse_fragment_hint_icon = 2131165314;

    public static int analyse_start_btn_bg = 2131165315;

    public static int app_arrow_next_icon = 2131165316;

    public static int app_arrow_next_unenable_icon = 2131165317;

    public static int app_switch_off_icon = 2131165318;

    public static int app_switch_on_icon = 2131165319;

    public static int banner_guide_back_icon = 2131165322;

    public static int banner_guide_save_icon = 2131165323;

    public static int bg_ball = 2131165330;

    public static int bg_begin_analysis = 2131165331;

    public static int bg_bg_onekey_login = 2131165332;

    public static int bg_black_60 = 2131165333;

    public static int bg_black_button_22 = 2131165334;

    public static int bg_black_button_thin_34 = 2131165335;

    public static int bg_button = 2131165336;

    public static int bg_buy_vip_content = 2131165337;

    public static int bg_buy_vip_top = 2131165338;

    public static int bg_calc_state_thumb = 2131165339;

    public static int bg_chatbox = 2131165340;

    public static int bg_choice_ai_partner_bottom = 2131165341;

    public static int bg_common_dialog = 2131165342;

    public static int bg_common_switch_thumb = 2131165343;

    public static int bg_common_switch_track = 2131165344;

    public static int bg_download_progress = 2131165345;

    public static int bg_drawer = 2131165346;

    public static int bg_firefly_button_30 = 2131165347;

    public static int bg_firefly_button_44 = 2131165348;

    public static int bg_food_slider_text = 2131165349;

    public static int bg_home_brief_info = 2131165350;

    public static int bg_home_tab_mask = 2131165351;

    public static int bg_home_top = 2131165352;

    public static int bg_login_content = 2131165353;

    public static int bg_login_top = 2131165354;

    public static int bg_mine_logout = 2131165355;

    public static int bg_normal_button = 2131165356;

    public static int bg_normal_progress_26 = 2131165357;

    public static int bg_nutrient_item_progress = 2131165358;

    public static int bg_nutrient_state = 2131165359;

    public static int bg_onekey_login = 2131165360;

    public static int bg_onekey_login_has_nav = 2131165361;

    public static int bg_pay_method_sel = 2131165362;

    public static int bg_peek_dialog_confirm_bt = 2131165363;

    public static int bg_percent_info_progress = 2131165364;

    public static int bg_privacy_dialog = 2131165365;

    public static int bg_record_caclendar_selected = 2131165370;

    public static int bg_record_food = 2131165371;

    public static int bg_record_list = 2131165372;

    public static int bg_report_add_note = 2131165373;

    public static int bg_select_area = 2131165374;

    public static int bg_sms_input_item = 2131165376;

    public static int bg_sms_input_item_focused = 2131165377;

    public static int bg_sms_input_item_normal = 2131165378;

    public static int bg_solid_button_44 = 2131165379;

    public static int bg_update_dialog = 2131165380;

    public static int bg_vip_item = 2131165381;

    public static int bg_vip_item_sel = 2131165382;

    public static int bg_white_button_32 = 2131165383;

    public static int bg_white_button_44 = 2131165384;

    public static int bg_white_button_48 = 2131165385;

    public static int bottom_bg_onekey_login = 2131165386;

    public static int bt_chat_generate_report = 2131165389;

    public static int bt_chat_record_food = 2131165390;

    public static int bt_report_begin_analysi = 2131165391;

    public static int bt_report_upgrade_now = 2131165392;

    public static int bt_wechat_login = 2131165393;

    public static int common_header_bg = 2131165403;

    public static int create_profile_divider_bg = 2131165406;

    public static int custom_audio_grey_icon = 2131165410;

    public static int custom_background_icon = 2131165411;

    public static int custom_input_grey_icon = 2131165412;

    public static int custom_man_select_icon = 2131165413;

    public static int custom_man_unselect_icon = 2131165414;

    public static int custom_press_audio_icon = 2131165415;

    public static int custom_progress_bar_bg = 2131165416;

    public static int custom_select_day_bg = 2131165417;

    public static int custom_sex_man_select_bg_sel = 2131165418;

    public static int custom_sex_select_bg = 2131165419;

    public static int custom_sex_unselect_bg = 2131165420;

    public static int custom_sex_women_select_bg_sel = 2131165421;

    public static int custom_step_point_icon = 2131165422;

    public static int custom_step_progress_bar_bg = 2131165423;

    public static int custom_switch_next_day_enable_icon = 2131165424;

    public static int custom_switch_next_day_icon = 2131165425;

    public static int custom_switch_next_day_sel = 2131165426;

    public static int custom_switch_preview_day_enable_icon = 2131165427;

    public static int custom_switch_preview_day_icon = 2131165428;

    public static int custom_switch_preview_day_sel = 2131165429;

    public static int custom_tag_item_bg_sel = 2131165430;

    public static int custom_upload_pdf_icon = 2131165431;

    public static int custom_women_select_icon = 2131165432;

    public static int custom_women_unselect_icon = 2131165433;

    public static int customeized_recipes_arrow_next_icon = 2131165434;

    public static int customeized_recipes_background_icon = 2131165435;

    public static int customeized_recipes_cancel_icon = 2131165436;

    public static int customeized_recipes_edit_icon = 2131165437;

    public static int customeized_recipes_finish_bottom_close = 2131165438;

    public static int customeized_recipes_finish_center_logo = 2131165439;

    public static int customeized_recipes_finish_dialog_close_icon = 2131165440;

    public static int customeized_recipes_finish_logo = 2131165441;

    public static int customeized_recipes_finish_top_logo = 2131165442;

    public static int customeized_recipes_info_edit_icon = 2131165443;

    public static int customeized_recipes_look_detail_icon = 2131165444;

    public static int customized_recipes_changed_confirm_icon = 2131165445;

    public static int customized_recipes_changed_icon = 2131165446;

    public static int customized_recipes_finish_icon = 2131165447;

    public static int customized_recipes_hint_icon = 2131165448;

    public static int customized_recipes_icon = 2131165449;

    public static int customized_recipes_info_edit_finish_icon = 2131165450;

    public static int customized_recipes_item_all_changed_icon = 2131165451;

    public static int customized_recipes_item_changed_icon = 2131165452;

    public static int customized_recipes_item_delete_icon = 2131165453;

    public static int customized_recipes_loading = 2131165454;

    public static int customized_recipes_next_icon = 2131165455;

    public static int customized_recipes_preview_icon = 2131165456;

    public static int customized_recipes_retry_icon = 2131165457;

    public static int customized_recipes_single_next_icon = 2131165458;

    public static int customized_recipes_used_icon = 2131165459;

    public static int fg_record_food = 2131165465;

    public static int fg_theme_card_sel = 2131165466;

    public static int file_picker_sel = 2131165467;

    public static int file_picker_sel_icon = 2131165468;

    public static int file_picker_unsel_icon = 2131165469;

    public static int group = 2131165470;

    public static int group1 = 2131165471;

    public static int history_item_bottom_bg = 2131165487;

    public static int history_item_center_bg = 2131165488;

    public static int history_item_default_icon = 2131165489;

    public static int history_item_top_bg = 2131165490;

    public static int history_item_top_date_bg = 2131165491;

    public static int history_record_item_bg = 2131165492;

    public static int history_record_item_detail_icon = 2131165493;

    public static int home_ai_discern_action_btn_bg = 2131165494;

    public static int home_ai_discern_audio_press_icon = 2131165495;

    public static int home_ai_discern_audio_record_bg = 2131165496;

    public static int home_ai_discern_audio_record_icon_bg = 2131165497;

    public static int home_ai_discern_audio_record_result_bg = 2131165498;

    public static int home_ai_discern_audio_recording_icon_bg = 2131165499;

    public static int home_ai_discern_audio_top_icon = 2131165500;

    public static int home_ai_discern_back_icon = 2131165501;

    public static int home_ai_discern_black_close_icon = 2131165502;

    public static int home_ai_discern_close_icon = 2131165503;

    public static int home_ai_discern_continue_bg = 2131165504;

    public static int home_ai_discern_home_audio_icon = 2131165505;

    public static int home_ai_discern_home_center_katong_bg = 2131165506;

    public static int home_ai_discern_home_input_icon = 2131165507;

    public static int home_ai_discern_home_record_bg = 2131165508;

    public static int home_ai_discern_home_record_content_bg = 2131165509;

    public static int home_ai_discern_home_take_photo_icon = 2131165510;

    public static int home_ai_discern_input_bg = 2131165511;

    public static int home_ai_discern_input_send_icon = 2131165512;

    public static int home_ai_discern_input_switch_audio_icon = 2131165513;

    public static int home_ai_discern_input_switch_input_icon = 2131165514;

    public static int home_ai_discern_input_take_photo_icon = 2131165515;

    public static int home_ai_discern_picture_loading_icon = 2131165516;

    public static int home_ai_discern_save_btn_bg = 2131165517;

    public static int home_ai_discern_take_photo_btn_icon = 2131165518;

    public static int home_analyse_tab2_icon = 2131165519;

    public static int home_analyse_tab_icon = 2131165520;

    public static int home_confirm_bg = 2131165521;

    public static int home_fragment_customize_icon = 2131165522;

    public static int home_fragment_record_icon = 2131165523;

    public static int home_guide_first_step_bottom_icon = 2131165524;

    public static int home_guide_first_step_continue_icon = 2131165525;

    public static int home_guide_second_step_continue_icon = 2131165526;

    public static int home_guide_skip_icon = 2131165527;

    public static int home_guide_three_step_custome_icon = 2131165528;

    public static int home_guide_three_step_open_icon = 2131165529;

    public static int home_guide_three_step_top_icon = 2131165530;

    public static int home_health_update_bg = 2131165531;

    public static int home_health_updating_bg = 2131165532;

    public static int home_layer_splash = 2131165533;

    public static int home_record_audio_icon = 2131165534;

    public static int home_record_center_bg_sel = 2131165535;

    public static int home_record_center_more_bg = 2131165536;

    public static int home_record_center_no_more_bg = 2131165537;

    public static int home_record_gallery_audio_icon = 2131165538;

    public static int home_record_gallery_delete_icon = 2131165539;

    public static int home_record_gallery_edit_icon = 2131165540;

    public static int home_record_gallery_input_icon = 2131165541;

    public static int home_record_gallery_take_photo_icon = 2131165542;

    public static int home_record_galley_tag_icon = 2131165543;

    public static int home_record_input_icon = 2131165544;

    public static int home_record_more_icon = 2131165545;

    public static int home_record_next_date_icon = 2131165546;

    public static int home_record_next_date_unenable_icon = 2131165547;

    public static int home_record_preview_date_icon = 2131165548;

    public static int home_record_switch_today_icon = 2131165549;

    public static int home_record_take_photo_icon = 2131165550;

    public static int home_record_top_bg = 2131165551;

    public static int home_record_top_bg_2 = 2131165552;

    public static int home_splash_bg = 2131165553;

    public static int home_splash_bottom_bg = 2131165554;

    public static int home_splash_bottom_bottom_icon = 2131165555;

    public static int home_splash_bottom_center_icon = 2131165556;

    public static int home_splash_bottom_top_icon = 2131165557;

    public static int home_tab_analyse_sel_icon = 2131165558;

    public static int home_tab_analyse_unsel_icon = 2131165559;

    public static int home_tab_home_sel_icon = 2131165560;

    public static int home_tab_home_unsel_icon = 2131165561;

    public static int home_tab_mine_sel_icon = 2131165562;

    public static int home_tab_mine_unsel_icon = 2131165563;

    public static int home_tab_report_sel_icon = 2131165564;

    public static int home_tab_report_unsel_icon = 2131165565;

    public static int home_tab_store_sel_icon = 2131165566;

    public static int home_tab_store_unsel_icon = 2131165567;

    public static int home_update_progress_bar = 2131165568;

    public static int home_update_white_bg = 2131165569;

    public static int ic_abount_menu_item_next = 2131165571;

    public static int ic_address_default = 2131165572;

    public static int ic_address_del = 2131165573;

    public static int ic_address_edit = 2131165574;

    public static int ic_address_not_default = 2131165575;

    public static int ic_addtion_meat = 2131165576;

    public static int ic_addtion_milk = 2131165577;

    public static int ic_addtion_others = 2131165578;

    public static int ic_addtion_staple_food = 2131165579;

    public static int ic_addtion_toggle = 2131165580;

    public static int ic_addtion_vegetable = 2131165581;

    public static int ic_ai_select_next_disabled = 2131165582;

    public static int ic_ai_select_pre_enabled = 2131165583;

    public static int ic_all_order_next = 2131165584;

    public static int ic_apply_theme_already_applied = 2131165585;

    public static int ic_apply_theme_bt = 2131165586;

    public static int ic_avatar_camera = 2131165589;

    public static int ic_badge_discount = 2131165590;

    public static int ic_begin_exam = 2131165592;

    public static int ic_big_circle = 2131165593;

    public static int ic_black_arrow_up = 2131165594;

    public static int ic_brand_ball = 2131165595;

    public static int ic_brief_info_fill_record = 2131165596;

    public static int ic_brief_info_take_photo = 2131165597;

    public static int ic_brief_info_today_report = 2131165598;

    public static int ic_bright_shadow = 2131165599;

    public static int ic_bt_skip_select = 2131165600;

    public static int ic_button_image = 2131165601;

    public static int ic_button_send = 2131165602;

    public static int ic_buy_vip_meal = 2131165603;

    public static int ic_cal_state_thumb = 2131165604;

    public static int ic_camera_food_record = 2131165611;

    public static int ic_camera_preview_mask1 = 2131165612;

    public static int ic_camera_preview_mask2 = 2131165613;

    public static int ic_carb2_0 = 2131165614;

    public static int ic_carb2_1 = 2131165615;

    public static int ic_carb2_2 = 2131165616;

    public static int ic_carb2_3 = 2131165617;

    public static int ic_carb2_4 = 2131165618;

    public static int ic_carb2_5 = 2131165619;

    public static int ic_carb_0 = 2131165620;

    public static int ic_carb_1 = 2131165621;

    public static int ic_carb_2 = 2131165622;

    public static int ic_carb_3 = 2131165623;

    public static int ic_carb_4 = 2131165624;

    public static int ic_carb_5 = 2131165625;

    public static int ic_carb_oversize_mask = 2131165626;

    public static int ic_carbohydrates_a = 2131165627;

    public static int ic_carbohydrates_b = 2131165628;

    public static int ic_carbohydrates_c = 2131165629;

    public static int ic_carbohydrates_d = 2131165630;

    public static int ic_carbohydrates_none = 2131165631;

    public static int ic_carbohydrates_single_1 = 2131165632;

    public static int ic_carbohydrates_single_2 = 2131165633;

    public static int ic_carbohydrates_single_3 = 2131165634;

    public static int ic_carbohydrates_single_4 = 2131165635;

    public static int ic_carbohydrates_single_exessive = 2131165636;

    public static int ic_chat_buy_vip = 2131165637;

    public static int ic_chat_reason_expand = 2131165638;

    public static int ic_check_ingredients = 2131165639;

    public static int ic_choice_pay = 2131165640;

    public static int ic_common_web_dialog_style_close = 2131165643;

    public static int ic_confirm_dark = 2131165644;

    public static int ic_contact_us_dialog_close = 2131165645;

    public static int ic_customer_service = 2131165646;

    public static int ic_deep_switch_off = 2131165647;

    public static int ic_deep_switch_on = 2131165648;

    public static int ic_default_avatar = 2131165649;

    public static int ic_del_analysis_result = 2131165650;

    public static int ic_dietary_fiber_a = 2131165651;

    public static int ic_dietary_fiber_b = 2131165652;

    public static int ic_dietary_fiber_c = 2131165653;

    public static int ic_dietary_fiber_d = 2131165654;

    public static int ic_dietary_fiber_none = 2131165655;

    public static int ic_eat_seek_bar_thumb = 2131165656;

    public static int ic_empty_food = 2131165657;

    public static int ic_evaluation_hint = 2131165658;

    public static int ic_fat2_0 = 2131165659;

    public static int ic_fat2_1 = 2131165660;

    public static int ic_fat2_2 = 2131165661;

    public static int ic_fat2_3 = 2131165662;

    public static int ic_fat2_4 = 2131165663;

    public static int ic_fat2_5 = 2131165664;

    public static int ic_fat_0 = 2131165665;

    public static int ic_fat_1 = 2131165666;

    public static int ic_fat_2 = 2131165667;

    public static int ic_fat_3 = 2131165668;

    public static int ic_fat_4 = 2131165669;

    public static int ic_fat_5 = 2131165670;

    public static int ic_fat_a = 2131165671;

    public static int ic_fat_b = 2131165672;

    public static int ic_fat_c = 2131165673;

    public static int ic_fat_d = 2131165674;

    public static int ic_fat_none = 2131165675;

    public static int ic_fat_oversize_mask = 2131165676;

    public static int ic_fat_single_1 = 2131165677;

    public static int ic_fat_single_2 = 2131165678;

    public static int ic_fat_single_3 = 2131165679;

    public static int ic_fat_single_4 = 2131165680;

    public static int ic_fat_single_excessive = 2131165681;

    public static int ic_fib2_0 = 2131165682;

    public static int ic_fib2_1 = 2131165683;

    public static int ic_fib2_2 = 2131165684;

    public static int ic_fib2_3 = 2131165685;

    public static int ic_fib2_4 = 2131165686;

    public static int ic_fib2_5 = 2131165687;

    public static int ic_fib_0 = 2131165688;

    public static int ic_fib_1 = 2131165689;

    public static int ic_fib_2 = 2131165690;

    public static int ic_fib_3 = 2131165691;

    public static int ic_fib_4 = 2131165692;

    public static int ic_fib_5 = 2131165693;

    public static int ic_fib_oversize_mask = 2131165694;

    public static int ic_fiber__single_1 = 2131165695;

    public static int ic_fiber__single_2 = 2131165696;

    public static int ic_fiber__single_3 = 2131165697;

    public static int ic_fiber__single_4 = 2131165698;

    public static int ic_fiber_single_excessive = 2131165699;

    public static int ic_fire = 2131165700;

    public static int ic_fire_food = 2131165701;

    public static int ic_food_card_modify = 2131165703;

    public static int ic_food_card_save = 2131165704;

    public static int ic_food_eidt_menu = 2131165705;

    public static int ic_food_record_del = 2131165706;

    public static int ic_go_ai = 2131165707;

    public static int ic_go_ai_bg = 2131165708;

    public static int ic_go_theme_list = 2131165709;

    public static int ic_hint_album = 2131165710;

    public static int ic_hint_food = 2131165711;

    public static int ic_hint_ingredients = 2131165712;

    public static int ic_history_report = 2131165713;

    public static int ic_home_history = 2131165714;

    public static int ic_home_menu_ai_query = 2131165715;

    public static int ic_home_menu_nutrients_query = 2131165716;

    public static int ic_home_no_record = 2131165717;

    public static int ic_home_ring = 2131165718;

    public static int ic_home_scan = 2131165719;

    public static int ic_home_sun = 2131165720;

    public static int ic_home_take_note = 2131165721;

    public static int ic_home_take_photo = 2131165722;

    public static int ic_home_time = 2131165723;

    public static int ic_home_union = 2131165724;

    public static int ic_info = 2131165725;

    public static int ic_jump = 2131165726;

    public static int ic_launcher_about = 2131165728;

    public static int ic_level_2_cycle = 2131165729;

    public static int ic_level_2_cycle_selected = 2131165730;

    public static int ic_level_abundant = 2131165731;

    public static int ic_level_average = 2131165732;

    public static int ic_level_enough = 2131165733;

    public static int ic_level_excessive = 2131165734;

    public static int ic_level_height = 2131165735;

    public static int ic_level_low = 2131165736;

    public static int ic_level_middle = 2131165737;

    public static int ic_level_moderate = 2131165738;

    public static int ic_level_scarce = 2131165739;

    public static int ic_level_super = 2131165740;

    public static int ic_level_unenough = 2131165741;

    public static int ic_little_ball_carbohydrates_0 = 2131165742;

    public static int ic_little_ball_carbohydrates_1 = 2131165743;

    public static int ic_little_ball_carbohydrates_2 = 2131165744;

    public static int ic_little_ball_carbohydrates_3 = 2131165745;

    public static int ic_little_ball_carbohydrates_4 = 2131165746;

    public static int ic_little_ball_carbohydrates_5 = 2131165747;

    public static int ic_little_ball_dietary_fiber_0 = 2131165748;

    public static int ic_little_ball_dietary_fiber_1 = 2131165749;

    public static int ic_little_ball_dietary_fiber_2 = 2131165750;

    public static int ic_little_ball_dietary_fiber_3 = 2131165751;

    public static int ic_little_ball_dietary_fiber_4 = 2131165752;

    public static int ic_little_ball_dietary_fiber_5 = 2131165753;

    public static int ic_little_ball_fat_0 = 2131165754;

    public static int ic_little_ball_fat_1 = 2131165755;

    public static int ic_little_ball_fat_2 = 2131165756;

    public static int ic_little_ball_fat_3 = 2131165757;

    public static int ic_little_ball_fat_4 = 2131165758;

    public static int ic_little_ball_fat_5 = 2131165759;

    public static int ic_little_ball_minerals_0 = 2131165760;

    public static int ic_little_ball_minerals_1 = 2131165761;

    public static int ic_little_ball_minerals_2 = 2131165762;

    public static int ic_little_ball_minerals_3 = 2131165763;

    public static int ic_little_ball_minerals_4 = 2131165764;

    public static int ic_little_ball_minerals_5 = 2131165765;

    public static int ic_little_ball_protein_0 = 2131165766;

    public static int ic_little_ball_protein_1 = 2131165767;

    public static int ic_little_ball_protein_2 = 2131165768;

    public static int ic_little_ball_protein_3 = 2131165769;

    public static int ic_little_ball_protein_4 = 2131165770;

    public static int ic_little_ball_protein_5 = 2131165771;

    public static int ic_little_ball_vitamin_0 = 2131165772;

    public static int ic_little_ball_vitamin_1 = 2131165773;

    public static int ic_little_ball_vitamin_2 = 2131165774;

    public static int ic_little_ball_vitamin_3 = 2131165775;

    public static int ic_little_ball_vitamin_4 = 2131165776;

    public static int ic_little_ball_vitamin_5 = 2131165777;

    public static int ic_login_agree_sel = 2131165778;

    public static int ic_login_agree_unsel = 2131165779;

    public static int ic_login_close = 2131165780;

    public static int ic_login_logo = 2131165781;

    public static int ic_logout = 2131165782;

    public static int ic_menu_clear_cache = 2131165786;

    public static int ic_menu_item_agreement = 2131165787;

    public static int ic_menu_item_privacy = 2131165788;

    public static int ic_menu_item_recorder = 2131165789;

    public static int ic_menu_item_version = 2131165790;

    public static int ic_menu_message = 2131165791;

    public static int ic_menu_order_return_pay = 2131165792;

    public static int ic_menu_order_wait_pay = 2131165793;

    public static int ic_menu_order_wait_receive = 2131165794;

    public static int ic_menu_order_wait_send = 2131165795;

    public static int ic_menu_report = 2131165796;

    public static int ic_menu_vibrat = 2131165797;

    public static int ic_min2_0 = 2131165798;

    public static int ic_min2_1 = 2131165799;

    public static int ic_min2_2 = 2131165800;

    public static int ic_min2_3 = 2131165801;

    public static int ic_min2_4 = 2131165802;

    public static int ic_min2_5 = 2131165803;

    public static int ic_min_0 = 2131165804;

    public static int ic_min_1 = 2131165805;

    public static int ic_min_2 = 2131165806;

    public static int ic_min_3 = 2131165807;

    public static int ic_min_4 = 2131165808;

    public static int ic_min_5 = 2131165809;

    public static int ic_min_oversize_mask = 2131165810;

    public static int ic_mine_edit = 2131165811;

    public static int ic_mine_female = 2131165812;

    public static int ic_mine_item_abount = 2131165813;

    public static int ic_mine_item_address = 2131165814;

    public static int ic_mine_item_common_setting = 2131165815;

    public static int ic_mine_item_contact_us = 2131165816;

    public static int ic_mine_item_next = 2131165817;

    public static int ic_mine_item_partner = 2131165818;

    public static int ic_mine_item_report = 2131165819;

    public static int ic_mine_item_safe = 2131165820;

    public static int ic_mine_item_weight_inquiry = 2131165821;

    public static int ic_mine_male = 2131165822;

    public static int ic_minerals_a = 2131165823;

    public static int ic_minerals_b = 2131165824;

    public static int ic_minerals_c = 2131165825;

    public static int ic_minerals_d = 2131165826;

    public static int ic_minerals_excessive = 2131165827;

    public static int ic_minerals_none = 2131165828;

    public static int ic_modifiy = 2131165829;

    public static int ic_money = 2131165830;

    public static int ic_no_address = 2131165835;

    public static int ic_no_message = 2131165836;

    public static int ic_normal_close = 2131165837;

    public static int ic_pay_alipay = 2131165838;

    public static int ic_pay_failed = 2131165839;

    public static int ic_pay_now = 2131165840;

    public static int ic_pay_success = 2131165841;

    public static int ic_pay_wechat = 2131165842;

    public static int ic_paying = 2131165843;

    public static int ic_peek_gender_female_sel = 2131165844;

    public static int ic_peek_gender_female_sel_white = 2131165845;

    public static int ic_peek_gender_female_unsel = 2131165846;

    public static int ic_peek_gender_male_sel = 2131165847;

    public static int ic_peek_gender_male_sel_white = 2131165848;

    public static int ic_peek_gender_male_unsel = 2131165849;

    public static int ic_phone_background = 2131165850;

    public static int ic_photo_album = 2131165851;

    public static int ic_photo_food = 2131165852;

    public static int ic_photo_ingredients = 2131165853;

    public static int ic_photo_op_shot = 2131165854;

    public static int ic_photo_title_close = 2131165855;

    public static int ic_press_me_to_voice = 2131165856;

    public static int ic_prot2_0 = 2131165857;

    public static int ic_prot2_1 = 2131165858;

    public static int ic_prot2_2 = 2131165859;

    public static int ic_prot2_3 = 2131165860;

    public static int ic_prot2_4 = 2131165861;

    public static int ic_prot2_5 = 2131165862;

    public static int ic_prot_0 = 2131165863;

    public static int ic_prot_1 = 2131165864;

    public static int ic_prot_2 = 2131165865;

    public static int ic_prot_3 = 2131165866;

    public static int ic_prot_4 = 2131165867;

    public static int ic_prot_5 = 2131165868;

    public static int ic_prot_oversize_mask = 2131165869;

    public static int ic_protein_a = 2131165870;

    public static int ic_protein_b = 2131165871;

    public static int ic_protein_c = 2131165872;

    public static int ic_protein_d = 2131165873;

    public static int ic_protein_none = 2131165874;

    public static int ic_protein_single_1 = 2131165875;

    public static int ic_protein_single_2 = 2131165876;

    public static int ic_protein_single_3 = 2131165877;

    public static int ic_protein_single_4 = 2131165878;

    public static int ic_protein_single_excessive = 2131165879;

    public static int ic_reassess = 2131165880;

    public static int ic_record_calendar_yes = 2131165881;

    public static int ic_record_current_meal = 2131165882;

    public static int ic_record_food_close = 2131165883;

    public static int ic_record_food_switch_photo = 2131165884;

    public static int ic_record_food_switch_text = 2131165885;

    public static int ic_record_food_switch_voice = 2131165886;

    public static int ic_record_food_take_photo = 2131165887;

    public static int ic_report_detail_expand = 2131165888;

    public static int ic_report_detail_next = 2131165889;

    public static int ic_report_hint_1 = 2131165890;

    public static int ic_report_hint_2 = 2131165891;

    public static int ic_report_hint_3 = 2131165892;

    public static int ic_report_hint_4 = 2131165893;

    public static int ic_report_question = 2131165894;

    public static int ic_review_food_question = 2131165895;

    public static int ic_rotate = 2131165896;

    public static int ic_say_again = 2131165899;

    public static int ic_score_target = 2131165900;

    public static int ic_send_now = 2131165902;

    public static int ic_share_logo = 2131165904;

    public static int ic_simple_analysis_close = 2131165905;

    public static int ic_state_circle_carb = 2131165906;

    public static int ic_state_circle_dot_gray = 2131165907;

    public static int ic_state_circle_fat = 2131165908;

    public static int ic_state_circle_fib = 2131165909;

    public static int ic_state_circle_min = 2131165910;

    public static int ic_state_circle_prot = 2131165911;

    public static int ic_state_circle_vit = 2131165912;

    public static int ic_store_empty = 2131165913;

    public static int ic_switch_off = 2131165914;

    public static int ic_switch_off1 = 2131165915;

    public static int ic_switch_on = 2131165916;

    public static int ic_switch_on1 = 2131165917;

    public static int ic_take_photo = 2131165918;

    public static int ic_take_photo_album = 2131165919;

    public static int ic_take_photo_close = 2131165920;

    public static int ic_take_photo_not_pressed = 2131165921;

    public static int ic_take_photo_pressed = 2131165922;

    public static int ic_take_photo_shot = 2131165923;

    public static int ic_take_record = 2131165924;

    public static int ic_tel = 2131165925;

    public static int ic_text_take_photo = 2131165926;

    public static int ic_toggle_arrow_down = 2131165929;

    public static int ic_vip_intro_item_1 = 2131165930;

    public static int ic_vip_intro_item_2 = 2131165931;

    public static int ic_vip_intro_item_3 = 2131165932;

    public static int ic_vip_intro_item_4 = 2131165933;

    public static int ic_vip_month = 2131165934;

    public static int ic_vip_next = 2131165935;

    public static int ic_vip_year = 2131165936;

    public static int ic_vit2_0 = 2131165937;

    public static int ic_vit2_1 = 2131165938;

    public static int ic_vit2_2 = 2131165939;

    public static int ic_vit2_3 = 2131165940;

    public static int ic_vit2_4 = 2131165941;

    public static int ic_vit2_5 = 2131165942;

    public static int ic_vit_0 = 2131165943;

    public static int ic_vit_1 = 2131165944;

    public static int ic_vit_2 = 2131165945;

    public static int ic_vit_3 = 2131165946;

    public static int ic_vit_4 = 2131165947;

    public static int ic_vit_5 = 2131165948;

    public static int ic_vit_oversize_mask = 2131165949;

    public static int ic_vitamin_a = 2131165950;

    public static int ic_vitamin_a_little = 2131165951;

    public static int ic_vitamin_b = 2131165952;

    public static int ic_vitamin_b_little = 2131165953;

    public static int ic_vitamin_c = 2131165954;

    public static int ic_vitamin_c_little = 2131165955;

    public static int ic_vitamin_d = 2131165956;

    public static int ic_vitamin_d_little = 2131165957;

    public static int ic_vitamin_excessive = 2131165958;

    public static int ic_vitamin_none = 2131165959;

    public static int ic_wechat_login = 2131165960;

    public static int input_confirm_icon = 2131165962;

    public static int input_dialog_title_icon = 2131165963;

    public static int iv_vip_week = 2131165965;

    public static int login_create_skip_icon = 2131165967;

    public static int login_create_step_finish_icon = 2131165968;

    public static int login_create_step_next_icon = 2131165969;

    public static int login_create_step_ok_icon = 2131165970;

    public static int login_create_step_preview_icon = 2131165971;

    public static int login_loading_bg = 2131165973;

    public static int main_analyse_tab_sel = 2131165985;

    public static int main_home_tab_report = 2131165986;

    public static int main_home_tab_sel = 2131165987;

    public static int main_store_tab_sel = 2131165988;

    public static int main_tab_mine_sel = 2131165989;

    public static int manager_data_course_1 = 2131165990;

    public static int manager_data_course_2 = 2131165991;

    public static int manager_data_course_3 = 2131165992;

    public static int manager_data_course_4 = 2131165993;

    public static int mananger_pdf_icon = 2131165994;

    public static int mine_about_icon = 2131166005;

    public static int mine_account_icon = 2131166006;

    public static int mine_feedback_icon = 2131166007;

    public static int mine_setting_icon = 2131166008;

    public static int mine_user_info_icon = 2131166009;

    public static int recipes_result_changed_bg = 2131166067;

    public static int record_delete_bg = 2131166068;

    public static int record_delete_cancel_icon = 2131166069;

    public static int record_delete_confirm_icon = 2131166070;

    public static int record_fragment_add_health_tag_icon = 2131166071;

    public static int record_fragment_bottom_bg = 2131166072;

    public static int record_fragment_content_bottom_bg = 2131166073;

    public static int record_fragment_content_center_bg = 2131166074;

    public static int record_fragment_content_cover_no_data_icon = 2131166075;

    public static int record_fragment_content_top_bg = 2131166076;

    public static int record_fragment_more_ayalyse_icon = 2131166077;

    public static int record_fragment_no_data_icon = 2131166078;

    public static int record_fragment_no_data_text_icon = 2131166079;

    public static int record_gallery_add_icon = 2131166080;

    public static int record_gallery_item_bg = 2131166081;

    public static int record_page_arrow_icon = 2131166082;

    public static int record_summary_title_icon = 2131166083;

    public static int record_tag_score_889ad5_all_start_icon = 2131166084;

    public static int record_tag_score_889ad5_empty_start_icon = 2131166085;

    public static int record_tag_score_889ad5_half_start_icon = 2131166086;

    public static int record_tag_score_default_all_start_icon = 2131166087;

    public static int record_tag_score_default_empty_start_icon = 2131166088;

    public static int record_tag_score_default_half_start_icon = 2131166089;

    public static int record_tag_score_f67d5f_all_start_icon = 2131166090;

    public static int record_tag_score_f67d5f_empty_start_icon = 2131166091;

    public static int record_tag_score_f67d5f_half_start_icon = 2131166092;

    public static int record_tag_score_ffb133_all_start_icon = 2131166093;

    public static int record_tag_score_ffb133_empty_start_icon = 2131166094;

    public static int record_tag_score_ffb133_half_start_icon = 2131166095;

    public static int record_total_dash_bg = 2131166096;

    public static int select_birthday_title_icon = 2131166097;

    public static int select_confirm_icon = 2131166098;

    public static int select_height_title_icon = 2131166099;

    public static int select_weight_title_icon = 2131166100;

    public static int setting_clear_cache_icon = 2131166101;

    public static int setting_shake_icon = 2131166102;

    public static int splash_guide_page_1 = 2131166129;

    public static int splash_guide_page_2 = 2131166130;

    public static int splash_guide_page_3 = 2131166131;

    public static int splash_guide_page_4 = 2131166132;

    public static int splash_privacy_agreement_agree_icon = 2131166133;

    public static int splash_privacy_agreement_not_agree_icon = 2131166134;

    public static int update_app_logo = 2131166148;

    public static int update_btn_icon = 2131166149;

    public static int update_progress_bg = 2131166150;

    public static int update_skip_btn_icon = 2131166151;

    public static int upload_load_pdf_icon = 2131166152;

    public static int upload_pdf_confirm_icon = 2131166153;

    public static int upload_pdf_detail_icon = 2131166154;

    public static int upload_pdf_result_confirm_icon = 2131166155;

    public static int user_agreement_check_sel = 2131166156;

    public static int user_agreement_select_icon = 2131166157;

    public static int user_agreement_un_select_icon = 2131166158;

    public static int user_get_code_icon = 2131166159;

    public static int user_get_retry_code_icon = 2131166160;

    public static int user_login_fast_login_icon = 2131166161;

    public static int user_login_logo_icon = 2131166162;

    public static int user_login_phone_number_icon = 2131166163;

    public static int user_logoin_wexin_icon = 2131166164;

    public static int user_logout_btn = 2131166165;

    public static int user_privacy_agreement_agree_icon = 2131166166;

    public static int user_privacy_agreement_not_agree_icon = 2131166167;
  }

  public static final class id {
    private id() {}

    public static int audio_float_view = 2131296361;

    public static int banner_preview = 2131296367;

    public static int bg_view = 2131296374;

    public static int birthday_wheel = 2131296375;

    public static int bottom_divider = 2131296378;

    public static int btAgain = 2131296383;

    public static int btClose = 2131296386;

    public static int btCommit = 2131296387;

    public static int btConfirm = 2131296388;

    public static int btSubmit = 2131296391;

    public static int camera_preview_layout = 2131296396;

    public static int check_version = 2131296407;

    public static int closeContainer = 2131296417;

    public static int cnAnim = 2131296419;

    public static int cnPressMe = 2131296420;

    public static int cnRoot = 2131296421;

    public static int cnSubmit = 2131296422;

    public static int cn_analyse_result = 2131296423;

    public static int cn_birthday = 2131296424;

    public static int cn_bottom = 2131296425;

    public static int cn_content = 2131296426;

    public static int cn_content_root = 2131296427;

    public static int cn_desc = 2131296428;

    public static int cn_desc_title = 2131296429;

    public static int cn_diet = 2131296430;

    public static int cn_height = 2131296431;

    public static int cn_info = 2131296432;

    public static int cn_name = 2131296434;

    public static int cn_no_content = 2131296435;

    public static int cn_record = 2131296436;

    public static int cn_sex = 2131296437;

    public static int cn_step = 2131296438;

    public static int cn_step_day = 2131296439;

    public static int cn_step_diet = 2131296440;

    public static int cn_step_info = 2131296441;

    public static int cn_take_photo = 2131296442;

    public static int cn_top = 2131296443;

    public static int cn_weight = 2131296444;

    public static int compose = 2131296452;

    public static int container = 2131296459;

    public static int content_bg = 2131296464;

    public static int content_bottom_bg = 2131296465;

    public static int content_center_bg = 2131296466;

    public static int content_layout = 2131296467;

    public static int content_top_bg = 2131296468;

    public static int custom_finish_layout = 2131296480;

    public static int customize_click_view = 2131296481;

    public static int dash_1 = 2131296484;

    public static int dash_2 = 2131296485;

    public static int dash_3 = 2131296486;

    public static int dash_4 = 2131296487;

    public static int dialogStyleTitle = 2131296501;

    public static int divider = 2131296514;

    public static int divider_1 = 2131296515;

    public static int divider_2 = 2131296516;

    public static int divider_3 = 2131296517;

    public static int et_code = 2131296554;

    public static int et_content = 2131296555;

    public static int et_input = 2131296556;

    public static int btn_send = 2131297280;

    public static int voice_touch_view = 2131297281;

    public static int et_name = 2131296557;

    public static int et_phone_number = 2131296558;

    public static int et_result = 2131296559;

    public static int et_sum = 2131296560;

    public static int et_unit = 2131296561;

    public static int first_custom_layout = 2131296573;

    public static int first_tag = 2131296574;

    public static int fl_add = 2131296581;

    public static int fl_bg = 2131296582;

    public static int fl_bottom = 2131296583;

    public static int fl_content = 2131296584;

    public static int fl_loading = 2131296585;

    public static int fl_more = 2131296586;

    public static int fl_next_date = 2131296587;

    public static int fl_preview_date = 2131296588;

    public static int fl_step = 2131296589;

    public static int galley_layout = 2131296598;

    public static int header_layout = 2131296636;

    public static int header_place = 2131296637;

    public static int height_wheel = 2131296639;

    public static int image_layout = 2131296663;

    public static int input_code = 2131296672;

    public static int input_phone_number = 2131296673;

    public static int interest_tag_rv = 2131296675;

    public static int item_1 = 2131296680;

    public static int item_2 = 2131296681;

    public static int item_3 = 2131296682;

    public static int item_about = 2131296683;

    public static int item_account = 2131296684;

    public static int item_clear_cache = 2131296685;

    public static int item_feedback = 2131296686;

    public static int item_privacy_policy = 2131296687;

    public static int item_record = 2131296688;

    public static int item_setting = 2131296689;

    public static int item_shake = 2131296690;

    public static int item_user_agreement = 2131296692;

    public static int item_user_info = 2131296693;

    public static int ivChecked = 2131296695;

    public static int ivFemale = 2131296696;

    public static int ivIcon = 2131296697;

    public static int ivMale = 2131296698;

    public static int ivPic = 2131296699;

    public static int ivPressMe = 2131296700;

    public static int ivSwitchPhoto = 2131296701;

    public static int ivSwitchText = 2131296702;

    public static int ivSwitchTextBottom = 2131296703;

    public static int ivSwitchVoice = 2131296704;

    public static int ivSwitchVoiceBottom = 2131296705;

    public static int ivUserIntro = 2131296706;

    public static int iv_add_more_tag = 2131296707;

    public static int iv_all_changed = 2131296708;

    public static int iv_arrow = 2131296709;

    public static int iv_audio_record = 2131296710;

    public static int iv_back = 2131296711;

    public static int iv_background = 2131296712;

    public static int iv_banner = 2131296713;

    public static int iv_bottom_bg = 2131296714;

    public static int iv_cancel = 2131296715;

    public static int iv_center_bg = 2131296716;

    public static int iv_changed = 2131296717;

    public static int iv_close = 2131296718;

    public static int iv_close_banner = 2131296719;

    public static int iv_confirm = 2131296720;

    public static int iv_content_bg = 2131296721;

    public static int iv_cover = 2131296722;

    public static int iv_day_edit = 2131296723;

    public static int iv_delete = 2131296724;

    public static int iv_detail = 2131296725;

    public static int iv_diet_edit = 2131296726;

    public static int iv_example = 2131296727;

    public static int iv_finish = 2131296728;

    public static int iv_get_code = 2131296729;

    public static int iv_go_today = 2131296730;

    public static int iv_hint = 2131296731;

    public static int iv_icon = 2131296732;

    public static int iv_image = 2131296733;

    public static int iv_info_edit = 2131296734;

    public static int iv_input_record = 2131296735;

    public static int iv_item_1 = 2131296736;

    public static int iv_item_2 = 2131296737;

    public static int iv_item_3 = 2131296738;

    public static int iv_loading = 2131296739;

    public static int iv_logo = 2131296740;

    public static int iv_look = 2131296741;

    public static int iv_look_detail = 2131296742;

    public static int iv_man = 2131296743;

    public static int iv_more = 2131296744;

    public static int iv_next = 2131296745;

    public static int iv_next_date = 2131296746;

    public static int iv_next_day = 2131296747;

    public static int iv_next_step = 2131296748;

    public static int iv_no_cover = 2131296749;

    public static int iv_no_data = 2131296750;

    public static int iv_no_data2 = 2131296751;

    public static int iv_ok = 2131296752;

    public static int iv_open_album = 2131296753;

    public static int iv_preview = 2131296754;

    public static int iv_preview_day = 2131296755;

    public static int iv_preview_step = 2131296756;

    public static int iv_protocol = 2131296757;

    public static int iv_right_icon = 2131296758;

    public static int iv_save_banner = 2131296759;

    public static int iv_single_next_step = 2131296760;

    public static int iv_start = 2131296761;

    public static int iv_switch = 2131296762;

    public static int iv_tab_icon = 2131296763;

    public static int iv_tag_edit = 2131296764;

    public static int iv_take_photo = 2131296765;

    public static int iv_take_photo_record = 2131296766;

    public static int iv_title = 2131296767;

    public static int iv_top_bg = 2131296768;

    public static int iv_top_image = 2131296769;

    public static int iv_top_logo = 2131296770;

    public static int iv_upload = 2131296771;

    public static int iv_upload_file = 2131296772;

    public static int iv_uploading = 2131296773;

    public static int iv_used = 2131296774;

    public static int iv_wexin = 2131296775;

    public static int iv_phone = 2131297344;

    public static int iv_women = 2131296776;

    public static int ll_analyse = 2131296790;

    public static int ll_banner = 2131296791;

    public static int ll_bottom = 2131296792;

    public static int ll_changed_loading = 2131296794;

    public static int ll_content = 2131296795;

    public static int ll_food = 2131296796;

    public static int ll_health_tag = 2131296797;

    public static int ll_ingredient = 2131296798;

    public static int ll_loading = 2131296799;

    public static int ll_other = 2131296801;

    public static int ll_press_audio = 2131296802;

    public static int ll_protocol = 2131296803;

    public static int ll_result = 2131296804;

    public static int ll_summary = 2131296808;

    public static int ll_switch_day = 2131296809;

    public static int ll_tag_score = 2131296810;

    public static int ll_title = 2131296811;

    public static int ll_upload_pdf = 2131296812;

    public static int ll_uploading = 2131296813;

    public static int loading_view = 2131296822;

    public static int login_layout = 2131296823;

    public static int lottie_anim = 2131296824;

    public static int more_view = 2131296865;

    public static int navigationHolder = 2131296896;

    public static int number_bg = 2131296918;

    public static int number_wheel = 2131296919;

    public static int number_wheel_dot = 2131296920;

    public static int pickerView = 2131296961;

    public static int previewContainer = 2131296969;

    public static int progress = 2131296970;

    public static int progressBar = 2131296971;

    public static int progress_bar = 2131296972;

    public static int record_click_view = 2131296977;

    public static int record_content_layout = 2131296978;

    public static int record_item = 2131296979;

    public static int record_no_content_layout = 2131296980;

    public static int refreshLayout = 2131296983;

    public static int rl_content = 2131296993;

    public static int rootContainer = 2131296994;

    public static int rv = 2131297000;

    public static int rv_analyse = 2131297002;

    public static int rv_file = 2131297003;

    public static int rv_galley = 2131297004;

    public static int rv_group = 2131297005;

    public static int rv_item = 2131297006;

    public static int rv_items = 2131297007;

    public static int rv_result_tag = 2131297008;

    public static int rv_tag = 2131297009;

    public static int scroll_view = 2131297019;

    public static int second_custom_layout = 2131297031;

    public static int second_tag = 2131297032;

    public static int space = 2131297053;

    public static int statue_view = 2131297082;

    public static int step_five_layout = 2131297085;

    public static int step_one_layout = 2131297086;

    public static int step_three_layout = 2131297087;

    public static int step_two_layout = 2131297088;

    public static int tag_rv = 2131297103;

    public static int tag_view = 2131297110;

    public static int three_tag = 2131297129;

    public static int titleBar = 2131297132;

    public static int title_bar = 2131297134;

    public static int tvContent = 2131297152;

    public static int tvDate = 2131297153;

    public static int tvFileName = 2131297154;

    public static int tvLeft = 2131297155;

    public static int tv_age = 2131297159;

    public static int tv_agrees = 2131297160;

    public static int tv_audio = 2131297161;

    public static int tv_birthday = 2131297162;

    public static int tv_bottom_bg = 2131297163;

    public static int tv_code_error = 2131297164;

    public static int tv_code_hint = 2131297165;

    public static int tv_confirm = 2131297166;

    public static int tv_content = 2131297167;

    public static int tv_content_num = 2131297168;

    public static int tv_content_title = 2131297169;

    public static int tv_continue = 2131297170;

    public static int tv_count = 2131297171;

    public static int tv_date = 2131297172;

    public static int tv_date_range = 2131297173;

    public static int tv_day_1 = 2131297174;

    public static int tv_day_3 = 2131297175;

    public static int tv_day_7 = 2131297176;

    public static int tv_day_title = 2131297177;

    public static int tv_desc = 2131297178;

    public static int tv_diet_title = 2131297179;

    public static int tv_file_title = 2131297180;

    public static int tv_health_tip = 2131297181;

    public static int tv_heat = 2131297182;

    public static int tv_height = 2131297183;

    public static int tv_hint = 2131297184;

    public static int tv_hint_count = 2131297185;

    public static int tv_info_title = 2131297186;

    public static int tv_interest_tag_title = 2131297187;

    public static int tv_item_1 = 2131297188;

    public static int tv_item_2 = 2131297189;

    public static int tv_item_3 = 2131297190;

    public static int tv_loading = 2131297191;

    public static int tv_logout = 2131297192;

    public static int tv_name = 2131297194;

    public static int tv_name_title = 2131297195;

    public static int tv_new_version = 2131297196;

    public static int tv_no_content = 2131297197;

    public static int tv_no_hint = 2131297198;

    public static int tv_no_tag = 2131297199;

    public static int tv_not_agrees = 2131297200;

    public static int tv_other_file = 2131297201;

    public static int tv_phone_error = 2131297202;

    public static int tv_protocol = 2131297205;

    public static int tv_result = 2131297206;

    public static int tv_retry_code = 2131297207;

    public static int tv_right = 2131297208;

    public static int tv_sex = 2131297209;

    public static int tv_skip = 2131297210;

    public static int tv_sum_title = 2131297211;

    public static int tv_summary = 2131297212;

    public static int tv_summary_analyse = 2131297213;

    public static int tv_summary_content = 2131297214;

    public static int tv_tag = 2131297215;

    public static int tv_tag_name = 2131297216;

    public static int tv_tag_title = 2131297217;

    public static int tv_text = 2131297218;

    public static int tv_title = 2131297219;

    public static int tv_title_hint = 2131297220;

    public static int tv_top_bg = 2131297221;

    public static int tv_type = 2131297222;

    public static int tv_type_content = 2131297223;

    public static int tv_unit_title = 2131297224;

    public static int tv_version_name = 2131297225;

    public static int tv_weight = 2131297226;

    public static int versionchecklib_version_dialog_cancel = 2131297239;

    public static int versionchecklib_version_dialog_commit = 2131297240;

    public static int view_pager = 2131297244;

    public static int weight_wheel = 2131297256;

    public static int wheelArea = 2131297258;

    public static int wheelCity = 2131297259;

    public static int wheelProvince = 2131297261;

    public static int wheel_picker_date_day_wheel = 2131297263;

    public static int wheel_picker_date_month_wheel = 2131297265;

    public static int wheel_picker_date_year_wheel = 2131297268;
  }

  public static final class layout {
    private layout() {}

    public static int main_activity = 2131493376;

    public static int view_auth_login = 2131493377;

    public static int about_activity = 2131492892;

    public static int activity_add_address = 2131492893;

    public static int activity_address = 2131492894;

    public static int analyse_before_header_layout = 2131492896;

    public static int analyse_before_image_layout = 2131492897;

    public static int analyse_fragment = 2131492898;

    public static int analyse_header_layout = 2131492899;

    public static int banner_guide_page_activity = 2131492900;

    public static int base_common_web_activity = 2131492904;

    public static int customeized_recipes_cancel_dialog = 2131492910;

    public static int customeized_recipes_finish_dialog = 2131492911;

    public static int customeized_recipes_finish_dialog2 = 2131492912;

    public static int customized_recipes_activity = 2131492913;

    public static int customized_recipes_changed_activity = 2131492914;

    public static int customized_recipes_info_edit_activity = 2131492915;

    public static int customized_recipes_meal_habit_item = 2131492916;

    public static int customized_recipes_result_activity = 2131492917;

    public static int customized_recipes_result_item = 2131492918;

    public static int dialog_choice_height = 2131492934;

    public static int dialog_peek_area = 2131492942;

    public static int dialog_peek_birthday = 2131492943;

    public static int dialog_peek_gender = 2131492944;

    public static int dialog_peek_meal = 2131492945;

    public static int dialog_peek_weight = 2131492946;

    public static int diet_fragment = 2131492947;

    public static int fragment_compose = 2131492950;

    public static int fragment_internal_h5 = 2131492951;

    public static int fragment_mine = 2131492952;

    public static int fragment_store = 2131492953;

    public static int history_fragment = 2131492961;

    public static int history_record_item_layout = 2131492962;

    public static int history_record_layout = 2131492963;

    public static int home_ai_discern_drawers_activity = 2131492964;

    public static int home_ai_discern_hint_dialog = 2131492965;

    public static int home_ai_discern_input_dialog = 2131492966;

    public static int home_ai_discern_take_photo_dialog = 2131492967;

    public static int home_ai_discern_web_dialog = 2131492968;

    public static int home_ai_discren_audio_float_window = 2131492969;

    public static int home_customeized_recipes_step_one_layout = 2131492970;

    public static int home_customized_recipes_step_five_layout = 2131492971;

    public static int home_customized_recipes_step_four_layout = 2131492972;

    public static int home_customized_recipes_step_three_group_layout = 2131492973;

    public static int home_customized_recipes_step_three_layout = 2131492974;

    public static int home_customized_recipes_step_two_group = 2131492975;

    public static int home_customized_recipes_step_two_layout = 2131492976;

    public static int home_customized_recipes_tag_layout = 2131492977;

    public static int home_first_customeized_recipes_layout = 2131492978;

    public static int home_fragment = 2131492979;

    public static int home_health_update_content_item = 2131492980;

    public static int home_health_update_layout = 2131492981;

    public static int home_health_update_layout_new = 2131492982;

    public static int home_health_updating_layout = 2131492983;

    public static int home_health_updating_layout_old = 2131492984;

    public static int home_second_customeized_recipes_layout = 2131492985;

    public static int home_splash_activity = 2131492986;

    public static int home_wheel_picker_date = 2131492987;

    public static int home_wheel_picker_height = 2131492988;

    public static int home_wheel_picker_weight = 2131492989;

    public static int input_info_dialog = 2131492992;

    public static int item_address = 2131492993;

    public static int item_recycler_gallery_add_view = 2131492994;

    public static int item_recycler_gallery_view = 2131492995;

    public static int layout_custom_recipes_info_tag_item = 2131492996;

    public static int layout_user_info_tag_item = 2131492997;

    public static int login_add_user_health_tag_activity = 2131492998;

    public static int login_create_profile_layout = 2131492999;

    public static int login_input_code_layout = 2131493000;

    public static int login_input_phone_number_layout = 2131493001;

    public static int login_layout = 2131493002;

    public static int login_user_info_activity = 2131493003;

    public static int main_tab_item_layout = 2131493009;

    public static int manager_data_file_picker_item = 2131493010;

    public static int manager_data_upload_course_item = 2131493011;

    public static int mine_fragment = 2131493026;

    public static int mine_item_layout = 2131493027;

    public static int plan_fragment = 2131493068;

    public static int recipes_result_item_layout = 2131493069;

    public static int record_adapter_item = 2131493070;

    public static int record_add_popup_window_layout = 2131493071;

    public static int record_content_food_item_layout = 2131493072;

    public static int record_content_health_tag_item_layout = 2131493073;

    public static int record_content_layout = 2131493074;

    public static int record_content_layout2 = 2131493075;

    public static int record_content_result_item = 2131493076;

    public static int record_content_tag_layout = 2131493077;

    public static int record_delete_popup_window_layout = 2131493078;

    public static int record_fragment = 2131493079;

    public static int record_fragment2 = 2131493080;

    public static int record_gallery_layout = 2131493081;

    public static int record_no_content_layout = 2131493082;

    public static int select_info_dialog = 2131493086;

    public static int select_pdf_dialog = 2131493087;

    public static int select_pdf_file_analyase_dialog = 2131493088;

    public static int select_pdf_file_dialog = 2131493089;

    public static int select_pdf_file_tutorial_dialog = 2131493090;

    public static int select_sex_dialog = 2131493091;

    public static int setting_activity = 2131493092;

    public static int splash_agree_privacy_dialog = 2131493093;

    public static int splash_guide_item = 2131493094;

    public static int user_bind_phone_number_activity = 2131493113;

    public static int user_info_select_tag_dialog = 2131493114;

    public static int user_login_activity = 2131493115;

    public static int user_login_agree_privacy_dialog = 2131493116;

    public static int user_login_loading_activity = 2131493117;

    public static int user_other_login_layout = 2131493118;
  }

  public static final class string {
    private string() {}

    public static int agree_privacy_dialog_first_text = 2131886592;

    public static int agree_privacy_dialog_second_text = 2131886593;

    public static int agree_privacy_dialog_first_agreement_described_two = 2131886594;

    public static int agree_privacy_dialog_disagree = 2131886595;

    public static int text_mine_item_first = 2131886596;

    public static int text_mine_item_first_cash = 2131886597;

    public static int text_mine_item_secord = 2131886598;

    public static int text_mine_item_second_cash = 2131886599;

    public static int text_people = 2131886600;

    public static int text_yuan = 2131886601;

    public static int app_name = 2131886135;
  }

  public static final class style {
    private style() {}

    public static int ActivityDialogStyle = 2131951616;

    public static int AppTheme = 2131951629;

    public static int AppTheme_Base = 2131951631;

    public static int AppTheme_Transparent = 2131951630;

    public static int AspirinAnimation = 2131951632;

    public static int CustomSwitchStyle = 2131951916;

    public static int NoTitleStyle = 2131951952;

    public static int NoTitleStyle_NoActionBar = 2131951953;

    public static int NoTitleStyle_NoActionBar_Splash = 2131951954;

    public static int WhiteCursor = 2131952393;
  }

  public static final class styleable {
    private styleable() {}

    public static int[] SmsInputView = {
      2130903165
    };

    public static int SmsInputView_borderColor = 0;
  }

  public static final class xml {
    private xml() {}

    public static int backup_rules = 2132082688;

    public static int data_extraction_rules = 2132082690;

    public static int network_security_config = 2132082693;
  }
}
