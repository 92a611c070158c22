/*
 * Builds a fixed lookup table from string keys of the form "layout/<name>_0" to the int constant
 * R.layout.<name> for the same name. The table is filled once, in a static initializer, when the
 * class is first initialized. After that, code reaches it only through the public field. The class
 * holds no other state or logic, so keeping it correct means keeping each key string and its
 * R.layout field in step.
 */
package com.evtalio.ai;

import java.util.HashMap;

/**
 * Abstract and without instance members, so the class is used only through its static field and
 * cannot be created with new.
 */
public abstract class LayoutIds {
    /**
     * Raw HashMap type, so code reading it gets Object from get and has to cast to Integer itself.
     * The static block below is the only place in this class that writes to it.
     */
    public static final HashMap layoutIds;

    static {
        // The chained assignment sets the static final field and a typed local in one step, so
        // every put below goes through the typed local and gets the String and Integer checks that
        // the raw field would skip. The initial capacity of 79 matches the 79 entries: HashMap
        // rounds it up to a 128-slot table with a resize threshold of 128 × 0.75 = 96. All 79 puts
        // therefore fit without a rehash, and up to 17 more entries would still fit before a
        // resize.
        HashMap<String, Integer> hashMapLayoutIds = layoutIds = new HashMap<>(79);
        // Each key is the layout name with a "layout/" prefix and a "_0" suffix, so
        // "about_activity" becomes "layout/about_activity_0". A lookup must use that exact string,
        // because get compares keys with String.equals and returns null for any key not listed.
        hashMapLayoutIds.put("layout/about_activity_0", R.layout.about_activity);
        hashMapLayoutIds.put("layout/activity_add_address_0", R.layout.activity_add_address);
        hashMapLayoutIds.put("layout/analyse_before_header_layout_0", R.layout.analyse_before_header_layout);
        hashMapLayoutIds.put("layout/analyse_before_image_layout_0", R.layout.analyse_before_image_layout);
        hashMapLayoutIds.put("layout/analyse_fragment_0", R.layout.analyse_fragment);
        hashMapLayoutIds.put("layout/analyse_header_layout_0", R.layout.analyse_header_layout);
        hashMapLayoutIds.put("layout/banner_guide_page_activity_0", R.layout.banner_guide_page_activity);
        hashMapLayoutIds.put("layout/base_common_web_activity_0", R.layout.base_common_web_activity);
        hashMapLayoutIds.put("layout/customeized_recipes_cancel_dialog_0", R.layout.customeized_recipes_cancel_dialog);
        hashMapLayoutIds.put("layout/customeized_recipes_finish_dialog_0", R.layout.customeized_recipes_finish_dialog);
        // Names that differ only by a trailing digit, such as customeized_recipes_finish_dialog
        // and customeized_recipes_finish_dialog2, get separate keys because the digit sits before
        // the "_0" suffix. Put replaces the value on a repeated key, so two lines with the same
        // key would leave only the later id.
        hashMapLayoutIds.put("layout/customeized_recipes_finish_dialog2_0", R.layout.customeized_recipes_finish_dialog2);
        hashMapLayoutIds.put("layout/customized_recipes_activity_0", R.layout.customized_recipes_activity);
        hashMapLayoutIds.put("layout/customized_recipes_changed_activity_0", R.layout.customized_recipes_changed_activity);
        hashMapLayoutIds.put("layout/customized_recipes_info_edit_activity_0", R.layout.customized_recipes_info_edit_activity);
        hashMapLayoutIds.put("layout/customized_recipes_result_activity_0", R.layout.customized_recipes_result_activity);
        hashMapLayoutIds.put("layout/customized_recipes_result_item_0", R.layout.customized_recipes_result_item);
        hashMapLayoutIds.put("layout/diet_fragment_0", R.layout.diet_fragment);
        hashMapLayoutIds.put("layout/fragment_internal_h5_0", R.layout.fragment_internal_h5);
        hashMapLayoutIds.put("layout/fragment_store_0", R.layout.fragment_store);
        hashMapLayoutIds.put("layout/history_fragment_0", R.layout.history_fragment);
        hashMapLayoutIds.put("layout/history_record_item_layout_0", R.layout.history_record_item_layout);
        hashMapLayoutIds.put("layout/history_record_layout_0", R.layout.history_record_layout);
        hashMapLayoutIds.put("layout/home_ai_discern_drawers_activity_0", R.layout.home_ai_discern_drawers_activity);
        hashMapLayoutIds.put("layout/home_ai_discern_hint_dialog_0", R.layout.home_ai_discern_hint_dialog);
        hashMapLayoutIds.put("layout/home_ai_discern_input_dialog_0", R.layout.home_ai_discern_input_dialog);
        hashMapLayoutIds.put("layout/home_ai_discern_take_photo_dialog_0", R.layout.home_ai_discern_take_photo_dialog);
        hashMapLayoutIds.put("layout/home_ai_discern_web_dialog_0", R.layout.home_ai_discern_web_dialog);
        hashMapLayoutIds.put("layout/home_ai_discren_audio_float_window_0", R.layout.home_ai_discren_audio_float_window);
        hashMapLayoutIds.put("layout/home_customeized_recipes_step_one_layout_0", R.layout.home_customeized_recipes_step_one_layout);
        hashMapLayoutIds.put("layout/home_customized_recipes_step_five_layout_0", R.layout.home_customized_recipes_step_five_layout);
        hashMapLayoutIds.put("layout/home_customized_recipes_step_four_layout_0", R.layout.home_customized_recipes_step_four_layout);
        hashMapLayoutIds.put("layout/home_customized_recipes_step_three_group_layout_0", R.layout.home_customized_recipes_step_three_group_layout);
        hashMapLayoutIds.put("layout/home_customized_recipes_step_three_layout_0", R.layout.home_customized_recipes_step_three_layout);
        hashMapLayoutIds.put("layout/home_customized_recipes_step_two_group_0", R.layout.home_customized_recipes_step_two_group);
        hashMapLayoutIds.put("layout/home_customized_recipes_step_two_layout_0", R.layout.home_customized_recipes_step_two_layout);
        hashMapLayoutIds.put("layout/home_customized_recipes_tag_layout_0", R.layout.home_customized_recipes_tag_layout);
        hashMapLayoutIds.put("layout/home_first_customeized_recipes_layout_0", R.layout.home_first_customeized_recipes_layout);
        hashMapLayoutIds.put("layout/home_fragment_0", R.layout.home_fragment);
        hashMapLayoutIds.put("layout/home_health_update_layout_0", R.layout.home_health_update_layout);
        // home_health_update_layout and home_health_update_layout_new are separate entries with
        // separate ids, since "_new" is part of the name rather than a suffix the table treats
        // specially.
        hashMapLayoutIds.put("layout/home_health_update_layout_new_0", R.layout.home_health_update_layout_new);
        hashMapLayoutIds.put("layout/home_second_customeized_recipes_layout_0", R.layout.home_second_customeized_recipes_layout);
        hashMapLayoutIds.put("layout/home_splash_activity_0", R.layout.home_splash_activity);
        hashMapLayoutIds.put("layout/home_wheel_picker_height_0", R.layout.home_wheel_picker_height);
        hashMapLayoutIds.put("layout/home_wheel_picker_weight_0", R.layout.home_wheel_picker_weight);
        hashMapLayoutIds.put("layout/input_info_dialog_0", R.layout.input_info_dialog);
        hashMapLayoutIds.put("layout/item_recycler_gallery_add_view_0", R.layout.item_recycler_gallery_add_view);
        hashMapLayoutIds.put("layout/item_recycler_gallery_view_0", R.layout.item_recycler_gallery_view);
        hashMapLayoutIds.put("layout/layout_custom_recipes_info_tag_item_0", R.layout.layout_custom_recipes_info_tag_item);
        hashMapLayoutIds.put("layout/layout_user_info_tag_item_0", R.layout.layout_user_info_tag_item);
        hashMapLayoutIds.put("layout/login_add_user_health_tag_activity_0", R.layout.login_add_user_health_tag_activity);
        hashMapLayoutIds.put("layout/login_create_profile_layout_0", R.layout.login_create_profile_layout);
        hashMapLayoutIds.put("layout/login_user_info_activity_0", R.layout.login_user_info_activity);
        hashMapLayoutIds.put("layout/main_tab_item_layout_0", R.layout.main_tab_item_layout);
        hashMapLayoutIds.put("layout/manager_data_file_picker_item_0", R.layout.manager_data_file_picker_item);
        hashMapLayoutIds.put("layout/mine_fragment_0", R.layout.mine_fragment);
        hashMapLayoutIds.put("layout/mine_item_layout_0", R.layout.mine_item_layout);
        hashMapLayoutIds.put("layout/plan_fragment_0", R.layout.plan_fragment);
        hashMapLayoutIds.put("layout/recipes_result_item_layout_0", R.layout.recipes_result_item_layout);
        hashMapLayoutIds.put("layout/record_adapter_item_0", R.layout.record_adapter_item);
        hashMapLayoutIds.put("layout/record_content_layout_0", R.layout.record_content_layout);
        hashMapLayoutIds.put("layout/record_content_layout2_0", R.layout.record_content_layout2);
        hashMapLayoutIds.put("layout/record_content_result_item_0", R.layout.record_content_result_item);
        hashMapLayoutIds.put("layout/record_content_tag_layout_0", R.layout.record_content_tag_layout);
        hashMapLayoutIds.put("layout/record_fragment_0", R.layout.record_fragment);
        hashMapLayoutIds.put("layout/record_fragment2_0", R.layout.record_fragment2);
        hashMapLayoutIds.put("layout/record_gallery_layout_0", R.layout.record_gallery_layout);
        hashMapLayoutIds.put("layout/select_info_dialog_0", R.layout.select_info_dialog);
        hashMapLayoutIds.put("layout/select_pdf_dialog_0", R.layout.select_pdf_dialog);
        hashMapLayoutIds.put("layout/select_pdf_file_analyase_dialog_0", R.layout.select_pdf_file_analyase_dialog);
        hashMapLayoutIds.put("layout/select_pdf_file_dialog_0", R.layout.select_pdf_file_dialog);
        hashMapLayoutIds.put("layout/select_pdf_file_tutorial_dialog_0", R.layout.select_pdf_file_tutorial_dialog);
        hashMapLayoutIds.put("layout/select_sex_dialog_0", R.layout.select_sex_dialog);
        hashMapLayoutIds.put("layout/setting_activity_0", R.layout.setting_activity);
        hashMapLayoutIds.put("layout/splash_agree_privacy_dialog_0", R.layout.splash_agree_privacy_dialog);
        hashMapLayoutIds.put("layout/user_bind_phone_number_activity_0", R.layout.user_bind_phone_number_activity);
        hashMapLayoutIds.put("layout/user_info_select_tag_dialog_0", R.layout.user_info_select_tag_dialog);
        hashMapLayoutIds.put("layout/user_login_activity_0", R.layout.user_login_activity);
        hashMapLayoutIds.put("layout/user_login_agree_privacy_dialog_0", R.layout.user_login_agree_privacy_dialog);
        // This is the last of the 79 entries. HashMap keeps no insertion order, so the order of
        // these lines has no effect on lookups and new entries can go anywhere in the block.
        hashMapLayoutIds.put("layout/user_login_loading_activity_0", R.layout.user_login_loading_activity);
    }
}
