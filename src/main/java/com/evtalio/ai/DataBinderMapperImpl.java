/*
 * Builds the data binding object for each of this module's data-bound layouts, given the layout id
 * and the inflated root view or array of root views. A static SparseIntArray turns each layout id
 * into a private code from 1 to 79, and getDataBinder switches on that code. Each case then checks
 * the root's tag against the one exact string expected for that layout. It either lets the
 * binding's constructor do the rest, or maps the child views with ViewDataBinding.mapBindings and
 * prepares the binding itself: it sets all dirty flags, clears the tag, sets the root tag and
 * calls invalidateAll. The array overload serves nineteen of the layouts, while getLayoutId and
 * convertBrIdToString are plain lookups into the LayoutIds and VariableIds tables. Ids that are
 * not in the table come back as null, and collectDependencies names the mappers of the modules
 * this one builds on.
 */
package com.evtalio.ai;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.zaldalor.businessbase.widget.title.CommonTitleBar;
import com.evtalio.ai.databinding.AboutActivityBindingImpl;
import com.evtalio.ai.databinding.ActivityAddAddressBindingImpl;
import com.evtalio.ai.databinding.AnalyseBeforeHeaderLayoutBindingImpl;
import com.evtalio.ai.databinding.AnalyseBeforeImageLayoutBindingImpl;
import com.evtalio.ai.databinding.AnalyseFragmentBindingImpl;
import com.evtalio.ai.databinding.AnalyseHeaderLayoutBindingImpl;
import com.evtalio.ai.databinding.BannerGuidePageActivityBindingImpl;
import com.evtalio.ai.databinding.BaseCommonWebActivityBindingImpl;
import com.evtalio.ai.databinding.CustomeizedRecipesCancelDialogBindingImpl;
import com.evtalio.ai.databinding.CustomeizedRecipesFinishDialog2BindingImpl;
import com.evtalio.ai.databinding.CustomeizedRecipesFinishDialogBindingImpl;
import com.evtalio.ai.databinding.CustomizedRecipesActivityBindingImpl;
import com.evtalio.ai.databinding.CustomizedRecipesChangedActivityBindingImpl;
import com.evtalio.ai.databinding.CustomizedRecipesInfoEditActivityBindingImpl;
import com.evtalio.ai.databinding.CustomizedRecipesResultActivityBindingImpl;
import com.evtalio.ai.databinding.CustomizedRecipesResultItemBindingImpl;
import com.evtalio.ai.databinding.DietFragmentBindingImpl;
import com.evtalio.ai.databinding.FragmentInternalH5BindingImpl;
import com.evtalio.ai.databinding.FragmentStoreBindingImpl;
import com.evtalio.ai.databinding.HistoryFragmentBindingImpl;
import com.evtalio.ai.databinding.HistoryRecordItemLayoutBindingImpl;
import com.evtalio.ai.databinding.HistoryRecordLayoutBindingImpl;
import com.evtalio.ai.databinding.HomeAiDiscernDrawersActivityBindingImpl;
import com.evtalio.ai.databinding.HomeAiDiscernHintDialogBindingImpl;
import com.evtalio.ai.databinding.HomeAiDiscernInputDialogBindingImpl;
import com.evtalio.ai.databinding.HomeAiDiscernTakePhotoDialogBindingImpl;
import com.evtalio.ai.databinding.HomeAiDiscernWebDialogBindingImpl;
import com.evtalio.ai.databinding.HomeAiDiscrenAudioFloatWindowBindingImpl;
import com.evtalio.ai.databinding.HomeCustomeizedRecipesStepOneLayoutBindingImpl;
import com.evtalio.ai.databinding.HomeCustomizedRecipesStepFiveLayoutBindingImpl;
import com.evtalio.ai.databinding.HomeCustomizedRecipesStepFourLayoutBindingImpl;
import com.evtalio.ai.databinding.HomeCustomizedRecipesStepThreeGroupLayoutBindingImpl;
import com.evtalio.ai.databinding.HomeCustomizedRecipesStepThreeLayoutBindingImpl;
import com.evtalio.ai.databinding.HomeCustomizedRecipesStepTwoGroupBindingImpl;
import com.evtalio.ai.databinding.HomeCustomizedRecipesStepTwoLayoutBindingImpl;
import com.evtalio.ai.databinding.HomeCustomizedRecipesTagLayoutBindingImpl;
import com.evtalio.ai.databinding.HomeFirstCustomeizedRecipesLayoutBindingImpl;
import com.evtalio.ai.databinding.HomeFragmentBindingImpl;
import com.evtalio.ai.databinding.HomeHealthUpdateLayoutBindingImpl;
import com.evtalio.ai.databinding.HomeHealthUpdateLayoutNewBindingImpl;
import com.evtalio.ai.databinding.HomeSecondCustomeizedRecipesLayoutBindingImpl;
import com.evtalio.ai.databinding.HomeSplashActivityBindingImpl;
import com.evtalio.ai.databinding.HomeWheelPickerHeightBindingImpl;
import com.evtalio.ai.databinding.HomeWheelPickerWeightBindingImpl;
import com.evtalio.ai.databinding.InputInfoDialogBindingImpl;
import com.evtalio.ai.databinding.ItemRecyclerGalleryAddViewBindingImpl;
import com.evtalio.ai.databinding.ItemRecyclerGalleryViewBindingImpl;
import com.evtalio.ai.databinding.LayoutCustomRecipesInfoTagItemBindingImpl;
import com.evtalio.ai.databinding.LayoutUserInfoTagItemBindingImpl;
import com.evtalio.ai.databinding.LoginAddUserHealthTagActivityBindingImpl;
import com.evtalio.ai.databinding.LoginCreateProfileLayoutBindingImpl;
import com.evtalio.ai.databinding.LoginUserInfoActivityBindingImpl;
import com.evtalio.ai.databinding.MainTabItemLayoutBindingImpl;
import com.evtalio.ai.databinding.ManagerDataFilePickerItemBindingImpl;
import com.evtalio.ai.databinding.MineFragmentBindingImpl;
import com.evtalio.ai.databinding.MineItemLayoutBindingImpl;
import com.evtalio.ai.databinding.PlanFragmentBindingImpl;
import com.evtalio.ai.databinding.RecipesResultItemLayoutBindingImpl;
import com.evtalio.ai.databinding.RecordAdapterItemBindingImpl;
import com.evtalio.ai.databinding.RecordContentLayout2BindingImpl;
import com.evtalio.ai.databinding.RecordContentLayoutBindingImpl;
import com.evtalio.ai.databinding.RecordContentResultItemBindingImpl;
import com.evtalio.ai.databinding.RecordContentTagLayoutBindingImpl;
import com.evtalio.ai.databinding.RecordFragment2BindingImpl;
import com.evtalio.ai.databinding.RecordFragmentBindingImpl;
import com.evtalio.ai.databinding.RecordGalleryLayoutBindingImpl;
import com.evtalio.ai.databinding.SelectInfoDialogBindingImpl;
import com.evtalio.ai.databinding.SelectPdfDialogBindingImpl;
import com.evtalio.ai.databinding.SelectPdfFileAnalyaseDialogBindingImpl;
import com.evtalio.ai.databinding.SelectPdfFileDialogBindingImpl;
import com.evtalio.ai.databinding.SelectPdfFileTutorialDialogBindingImpl;
import com.evtalio.ai.databinding.SelectSexDialogBindingImpl;
import com.evtalio.ai.databinding.SettingActivityBindingImpl;
import com.evtalio.ai.databinding.SplashAgreePrivacyDialogBindingImpl;
import com.evtalio.ai.databinding.UserBindPhoneNumberActivityBindingImpl;
import com.evtalio.ai.databinding.UserInfoSelectTagDialogBindingImpl;
import com.evtalio.ai.databinding.UserLoginActivityBindingImpl;
import com.evtalio.ai.databinding.UserLoginAgreePrivacyDialogBindingImpl;
import com.evtalio.ai.databinding.UserLoginLoadingActivityBindingImpl;
import com.evtalio.ai.widget.AIDateWheelLayout;
import com.evtalio.ai.widget.AIHeightWheelLayout;
import com.evtalio.ai.widget.AIWeightWheelLayout;
import com.evtalio.ai.widget.AnalyseHeaderLayout;
import com.evtalio.ai.widget.CustomizedRecipesStepOneLayout;
import com.evtalio.ai.widget.CustomizedRecipesStepTwoLayout;
import com.evtalio.ai.widget.LoginLayout;
import com.evtalio.ai.widget.MineItemLayout;
import com.evtalio.ai.widget.RecordContentLayout;
import com.evtalio.ai.widget.RecordContentLayout2;
import com.evtalio.ai.widget.RecordGalleryLayout;
import com.evtalio.ai.widget.RecordNoContentLayout;
import com.th.android.widget.framelayout.RoundFrameLayout;
import com.th.android.widget.round.RoundLinearLayout;
import com.th.android.widget.round.RoundTextView;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Every method here is final and reads only static data, so any instance behaves like any other.
 * The data binding library combines this mapper with the ones collectDependencies returns, and a
 * null from getDataBinder means "not a layout of this module".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The LAYOUT_ codes run from 1 to 79 with no gap, follow the alphabetical order of the layout
   * names, and serve as the case labels in both getDataBinder overloads. Each must stay above
   * zero: SparseIntArray.get returns 0 for a missing key, and both overloads read 0 as an id this
   * mapper does not own. Adding a layout takes a fresh code, a put in the static block and a case
   * in the switch. Without the put, its id maps to 0 and callers get null.
   */
  private static final int LAYOUT_ABOUTACTIVITY = 1;

  private static final int LAYOUT_ACTIVITYADDADDRESS = 2;

  private static final int LAYOUT_ANALYSEBEFOREHEADERLAYOUT = 3;

  private static final int LAYOUT_ANALYSEBEFOREIMAGELAYOUT = 4;

  private static final int LAYOUT_ANALYSEFRAGMENT = 5;

  private static final int LAYOUT_ANALYSEHEADERLAYOUT = 6;

  private static final int LAYOUT_BANNERGUIDEPAGEACTIVITY = 7;

  private static final int LAYOUT_BASECOMMONWEBACTIVITY = 8;

  private static final int LAYOUT_CUSTOMEIZEDRECIPESCANCELDIALOG = 9;

  private static final int LAYOUT_CUSTOMEIZEDRECIPESFINISHDIALOG = 10;

  private static final int LAYOUT_CUSTOMEIZEDRECIPESFINISHDIALOG2 = 11;

  private static final int LAYOUT_CUSTOMIZEDRECIPESACTIVITY = 12;

  private static final int LAYOUT_CUSTOMIZEDRECIPESCHANGEDACTIVITY = 13;

  private static final int LAYOUT_CUSTOMIZEDRECIPESINFOEDITACTIVITY = 14;

  private static final int LAYOUT_CUSTOMIZEDRECIPESRESULTACTIVITY = 15;

  private static final int LAYOUT_CUSTOMIZEDRECIPESRESULTITEM = 16;

  private static final int LAYOUT_DIETFRAGMENT = 17;

  private static final int LAYOUT_FRAGMENTINTERNALH5 = 18;

  private static final int LAYOUT_FRAGMENTSTORE = 19;

  private static final int LAYOUT_HISTORYFRAGMENT = 20;

  private static final int LAYOUT_HISTORYRECORDITEMLAYOUT = 21;

  private static final int LAYOUT_HISTORYRECORDLAYOUT = 22;

  private static final int LAYOUT_HOMEAIDISCERNDRAWERSACTIVITY = 23;

  private static final int LAYOUT_HOMEAIDISCERNHINTDIALOG = 24;

  private static final int LAYOUT_HOMEAIDISCERNINPUTDIALOG = 25;

  private static final int LAYOUT_HOMEAIDISCERNTAKEPHOTODIALOG = 26;

  private static final int LAYOUT_HOMEAIDISCERNWEBDIALOG = 27;

  private static final int LAYOUT_HOMEAIDISCRENAUDIOFLOATWINDOW = 28;

  private static final int LAYOUT_HOMECUSTOMEIZEDRECIPESSTEPONELAYOUT = 29;

  private static final int LAYOUT_HOMECUSTOMIZEDRECIPESSTEPFIVELAYOUT = 30;

  private static final int LAYOUT_HOMECUSTOMIZEDRECIPESSTEPFOURLAYOUT = 31;

  private static final int LAYOUT_HOMECUSTOMIZEDRECIPESSTEPTHREEGROUPLAYOUT = 32;

  private static final int LAYOUT_HOMECUSTOMIZEDRECIPESSTEPTHREELAYOUT = 33;

  private static final int LAYOUT_HOMECUSTOMIZEDRECIPESSTEPTWOGROUP = 34;

  private static final int LAYOUT_HOMECUSTOMIZEDRECIPESSTEPTWOLAYOUT = 35;

  private static final int LAYOUT_HOMECUSTOMIZEDRECIPESTAGLAYOUT = 36;

  private static final int LAYOUT_HOMEFIRSTCUSTOMEIZEDRECIPESLAYOUT = 37;

  private static final int LAYOUT_HOMEFRAGMENT = 38;

  private static final int LAYOUT_HOMEHEALTHUPDATELAYOUT = 39;

  private static final int LAYOUT_HOMEHEALTHUPDATELAYOUTNEW = 40;

  private static final int LAYOUT_HOMESECONDCUSTOMEIZEDRECIPESLAYOUT = 41;

  private static final int LAYOUT_HOMESPLASHACTIVITY = 42;

  private static final int LAYOUT_HOMEWHEELPICKERHEIGHT = 43;

  private static final int LAYOUT_HOMEWHEELPICKERWEIGHT = 44;

  private static final int LAYOUT_INPUTINFODIALOG = 45;

  private static final int LAYOUT_ITEMRECYCLERGALLERYADDVIEW = 46;

  private static final int LAYOUT_ITEMRECYCLERGALLERYVIEW = 47;

  private static final int LAYOUT_LAYOUTCUSTOMRECIPESINFOTAGITEM = 48;

  private static final int LAYOUT_LAYOUTUSERINFOTAGITEM = 49;

  private static final int LAYOUT_LOGINADDUSERHEALTHTAGACTIVITY = 50;

  private static final int LAYOUT_LOGINCREATEPROFILELAYOUT = 51;

  private static final int LAYOUT_LOGINUSERINFOACTIVITY = 52;

  private static final int LAYOUT_MAINTABITEMLAYOUT = 53;

  private static final int LAYOUT_MANAGERDATAFILEPICKERITEM = 54;

  private static final int LAYOUT_MINEFRAGMENT = 55;

  private static final int LAYOUT_MINEITEMLAYOUT = 56;

  private static final int LAYOUT_PLANFRAGMENT = 57;

  private static final int LAYOUT_RECIPESRESULTITEMLAYOUT = 58;

  private static final int LAYOUT_RECORDADAPTERITEM = 59;

  private static final int LAYOUT_RECORDCONTENTLAYOUT = 60;

  private static final int LAYOUT_RECORDCONTENTLAYOUT2 = 61;

  private static final int LAYOUT_RECORDCONTENTRESULTITEM = 62;

  private static final int LAYOUT_RECORDCONTENTTAGLAYOUT = 63;

  private static final int LAYOUT_RECORDFRAGMENT = 64;

  private static final int LAYOUT_RECORDFRAGMENT2 = 65;

  private static final int LAYOUT_RECORDGALLERYLAYOUT = 66;

  private static final int LAYOUT_SELECTINFODIALOG = 67;

  private static final int LAYOUT_SELECTPDFDIALOG = 68;

  private static final int LAYOUT_SELECTPDFFILEANALYASEDIALOG = 69;

  private static final int LAYOUT_SELECTPDFFILEDIALOG = 70;

  private static final int LAYOUT_SELECTPDFFILETUTORIALDIALOG = 71;

  private static final int LAYOUT_SELECTSEXDIALOG = 72;

  private static final int LAYOUT_SETTINGACTIVITY = 73;

  private static final int LAYOUT_SPLASHAGREEPRIVACYDIALOG = 74;

  private static final int LAYOUT_USERBINDPHONENUMBERACTIVITY = 75;

  private static final int LAYOUT_USERINFOSELECTTAGDIALOG = 76;

  private static final int LAYOUT_USERLOGINACTIVITY = 77;

  private static final int LAYOUT_USERLOGINAGREEPRIVACYDIALOG = 78;

  /**
   * The highest code, and also the number of layouts, which is why the table below starts with a
   * capacity of 79.
   */
  private static final int LAYOUT_USERLOGINLOADINGACTIVITY = 79;

  /**
   * Keys are layout ids and values are the LAYOUT_ codes above. A capacity of 79, the exact number
   * of puts in the static block, means the backing arrays never have to grow while the class
   * initializes. The field is public, static and mutable, and SparseIntArray has no locking of its
   * own, so it must not be written after the static block finishes. A second put with a key
   * already present would replace that key's code, so each layout id must appear exactly once.
   */
  public static final SparseIntArray layoutToBindingId = new SparseIntArray(79);

  static {
    // Runs once during class initialization, before any method of the class can be called, so
    // neither switch ever sees a half-filled table. Worked example: the first put links
    // about_activity's id to 1, so getDataBinder called with that id and a view tagged
    // "layout/about_activity_0" reaches the first case of the switch.
    layoutToBindingId.put(R.layout.about_activity, LAYOUT_ABOUTACTIVITY);
    layoutToBindingId.put(R.layout.activity_add_address, LAYOUT_ACTIVITYADDADDRESS);
    layoutToBindingId.put(R.layout.analyse_before_header_layout, LAYOUT_ANALYSEBEFOREHEADERLAYOUT);
    layoutToBindingId.put(R.layout.analyse_before_image_layout, LAYOUT_ANALYSEBEFOREIMAGELAYOUT);
    layoutToBindingId.put(R.layout.analyse_fragment, LAYOUT_ANALYSEFRAGMENT);
    layoutToBindingId.put(R.layout.analyse_header_layout, LAYOUT_ANALYSEHEADERLAYOUT);
    layoutToBindingId.put(R.layout.banner_guide_page_activity, LAYOUT_BANNERGUIDEPAGEACTIVITY);
    layoutToBindingId.put(R.layout.base_common_web_activity, LAYOUT_BASECOMMONWEBACTIVITY);
    layoutToBindingId.put(R.layout.customeized_recipes_cancel_dialog, LAYOUT_CUSTOMEIZEDRECIPESCANCELDIALOG);
    layoutToBindingId.put(R.layout.customeized_recipes_finish_dialog, LAYOUT_CUSTOMEIZEDRECIPESFINISHDIALOG);
    layoutToBindingId.put(R.layout.customeized_recipes_finish_dialog2, LAYOUT_CUSTOMEIZEDRECIPESFINISHDIALOG2);
    layoutToBindingId.put(R.layout.customized_recipes_activity, LAYOUT_CUSTOMIZEDRECIPESACTIVITY);
    layoutToBindingId.put(R.layout.customized_recipes_changed_activity, LAYOUT_CUSTOMIZEDRECIPESCHANGEDACTIVITY);
    layoutToBindingId.put(R.layout.customized_recipes_info_edit_activity, LAYOUT_CUSTOMIZEDRECIPESINFOEDITACTIVITY);
    layoutToBindingId.put(R.layout.customized_recipes_result_activity, LAYOUT_CUSTOMIZEDRECIPESRESULTACTIVITY);
    layoutToBindingId.put(R.layout.customized_recipes_result_item, LAYOUT_CUSTOMIZEDRECIPESRESULTITEM);
    layoutToBindingId.put(R.layout.diet_fragment, LAYOUT_DIETFRAGMENT);
    layoutToBindingId.put(R.layout.fragment_internal_h5, LAYOUT_FRAGMENTINTERNALH5);
    layoutToBindingId.put(R.layout.fragment_store, LAYOUT_FRAGMENTSTORE);
    layoutToBindingId.put(R.layout.history_fragment, LAYOUT_HISTORYFRAGMENT);
    layoutToBindingId.put(R.layout.history_record_item_layout, LAYOUT_HISTORYRECORDITEMLAYOUT);
    layoutToBindingId.put(R.layout.history_record_layout, LAYOUT_HISTORYRECORDLAYOUT);
    layoutToBindingId.put(R.layout.home_ai_discern_drawers_activity, LAYOUT_HOMEAIDISCERNDRAWERSACTIVITY);
    layoutToBindingId.put(R.layout.home_ai_discern_hint_dialog, LAYOUT_HOMEAIDISCERNHINTDIALOG);
    layoutToBindingId.put(R.layout.home_ai_discern_input_dialog, LAYOUT_HOMEAIDISCERNINPUTDIALOG);
    layoutToBindingId.put(R.layout.home_ai_discern_take_photo_dialog, LAYOUT_HOMEAIDISCERNTAKEPHOTODIALOG);
    layoutToBindingId.put(R.layout.home_ai_discern_web_dialog, LAYOUT_HOMEAIDISCERNWEBDIALOG);
    layoutToBindingId.put(R.layout.home_ai_discren_audio_float_window, LAYOUT_HOMEAIDISCRENAUDIOFLOATWINDOW);
    layoutToBindingId.put(R.layout.home_customeized_recipes_step_one_layout, LAYOUT_HOMECUSTOMEIZEDRECIPESSTEPONELAYOUT);
    layoutToBindingId.put(R.layout.home_customized_recipes_step_five_layout, LAYOUT_HOMECUSTOMIZEDRECIPESSTEPFIVELAYOUT);
    layoutToBindingId.put(R.layout.home_customized_recipes_step_four_layout, LAYOUT_HOMECUSTOMIZEDRECIPESSTEPFOURLAYOUT);
    layoutToBindingId.put(R.layout.home_customized_recipes_step_three_group_layout, LAYOUT_HOMECUSTOMIZEDRECIPESSTEPTHREEGROUPLAYOUT);
    layoutToBindingId.put(R.layout.home_customized_recipes_step_three_layout, LAYOUT_HOMECUSTOMIZEDRECIPESSTEPTHREELAYOUT);
    layoutToBindingId.put(R.layout.home_customized_recipes_step_two_group, LAYOUT_HOMECUSTOMIZEDRECIPESSTEPTWOGROUP);
    layoutToBindingId.put(R.layout.home_customized_recipes_step_two_layout, LAYOUT_HOMECUSTOMIZEDRECIPESSTEPTWOLAYOUT);
    layoutToBindingId.put(R.layout.home_customized_recipes_tag_layout, LAYOUT_HOMECUSTOMIZEDRECIPESTAGLAYOUT);
    layoutToBindingId.put(R.layout.home_first_customeized_recipes_layout, LAYOUT_HOMEFIRSTCUSTOMEIZEDRECIPESLAYOUT);
    layoutToBindingId.put(R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    layoutToBindingId.put(R.layout.home_health_update_layout, LAYOUT_HOMEHEALTHUPDATELAYOUT);
    layoutToBindingId.put(R.layout.home_health_update_layout_new, LAYOUT_HOMEHEALTHUPDATELAYOUTNEW);
    layoutToBindingId.put(R.layout.home_second_customeized_recipes_layout, LAYOUT_HOMESECONDCUSTOMEIZEDRECIPESLAYOUT);
    layoutToBindingId.put(R.layout.home_splash_activity, LAYOUT_HOMESPLASHACTIVITY);
    layoutToBindingId.put(R.layout.home_wheel_picker_height, LAYOUT_HOMEWHEELPICKERHEIGHT);
    layoutToBindingId.put(R.layout.home_wheel_picker_weight, LAYOUT_HOMEWHEELPICKERWEIGHT);
    layoutToBindingId.put(R.layout.input_info_dialog, LAYOUT_INPUTINFODIALOG);
    layoutToBindingId.put(R.layout.item_recycler_gallery_add_view, LAYOUT_ITEMRECYCLERGALLERYADDVIEW);
    layoutToBindingId.put(R.layout.item_recycler_gallery_view, LAYOUT_ITEMRECYCLERGALLERYVIEW);
    layoutToBindingId.put(R.layout.layout_custom_recipes_info_tag_item, LAYOUT_LAYOUTCUSTOMRECIPESINFOTAGITEM);
    layoutToBindingId.put(R.layout.layout_user_info_tag_item, LAYOUT_LAYOUTUSERINFOTAGITEM);
    layoutToBindingId.put(R.layout.login_add_user_health_tag_activity, LAYOUT_LOGINADDUSERHEALTHTAGACTIVITY);
    layoutToBindingId.put(R.layout.login_create_profile_layout, LAYOUT_LOGINCREATEPROFILELAYOUT);
    layoutToBindingId.put(R.layout.login_user_info_activity, LAYOUT_LOGINUSERINFOACTIVITY);
    layoutToBindingId.put(R.layout.main_tab_item_layout, LAYOUT_MAINTABITEMLAYOUT);
    layoutToBindingId.put(R.layout.manager_data_file_picker_item, LAYOUT_MANAGERDATAFILEPICKERITEM);
    layoutToBindingId.put(R.layout.mine_fragment, LAYOUT_MINEFRAGMENT);
    layoutToBindingId.put(R.layout.mine_item_layout, LAYOUT_MINEITEMLAYOUT);
    layoutToBindingId.put(R.layout.plan_fragment, LAYOUT_PLANFRAGMENT);
    layoutToBindingId.put(R.layout.recipes_result_item_layout, LAYOUT_RECIPESRESULTITEMLAYOUT);
    layoutToBindingId.put(R.layout.record_adapter_item, LAYOUT_RECORDADAPTERITEM);
    layoutToBindingId.put(R.layout.record_content_layout, LAYOUT_RECORDCONTENTLAYOUT);
    layoutToBindingId.put(R.layout.record_content_layout2, LAYOUT_RECORDCONTENTLAYOUT2);
    layoutToBindingId.put(R.layout.record_content_result_item, LAYOUT_RECORDCONTENTRESULTITEM);
    layoutToBindingId.put(R.layout.record_content_tag_layout, LAYOUT_RECORDCONTENTTAGLAYOUT);
    layoutToBindingId.put(R.layout.record_fragment, LAYOUT_RECORDFRAGMENT);
    layoutToBindingId.put(R.layout.record_fragment2, LAYOUT_RECORDFRAGMENT2);
    layoutToBindingId.put(R.layout.record_gallery_layout, LAYOUT_RECORDGALLERYLAYOUT);
    layoutToBindingId.put(R.layout.select_info_dialog, LAYOUT_SELECTINFODIALOG);
    layoutToBindingId.put(R.layout.select_pdf_dialog, LAYOUT_SELECTPDFDIALOG);
    layoutToBindingId.put(R.layout.select_pdf_file_analyase_dialog, LAYOUT_SELECTPDFFILEANALYASEDIALOG);
    layoutToBindingId.put(R.layout.select_pdf_file_dialog, LAYOUT_SELECTPDFFILEDIALOG);
    layoutToBindingId.put(R.layout.select_pdf_file_tutorial_dialog, LAYOUT_SELECTPDFFILETUTORIALDIALOG);
    layoutToBindingId.put(R.layout.select_sex_dialog, LAYOUT_SELECTSEXDIALOG);
    layoutToBindingId.put(R.layout.setting_activity, LAYOUT_SETTINGACTIVITY);
    layoutToBindingId.put(R.layout.splash_agree_privacy_dialog, LAYOUT_SPLASHAGREEPRIVACYDIALOG);
    layoutToBindingId.put(R.layout.user_bind_phone_number_activity, LAYOUT_USERBINDPHONENUMBERACTIVITY);
    layoutToBindingId.put(R.layout.user_info_select_tag_dialog, LAYOUT_USERINFOSELECTTAGDIALOG);
    layoutToBindingId.put(R.layout.user_login_activity, LAYOUT_USERLOGINACTIVITY);
    layoutToBindingId.put(R.layout.user_login_agree_privacy_dialog, LAYOUT_USERLOGINAGREEPRIVACYDIALOG);
    // The last of the 79 entries. Its code, 79, equals the table's initial capacity, which is a
    // quick check that every constant from 1 to 79 has been put.
    layoutToBindingId.put(R.layout.user_login_loading_activity, LAYOUT_USERLOGINLOADINGACTIVITY);
  }

  /**
   * Builds the binding for a single inflated root view. The layout id chooses the case, and only
   * then must the view's tag name that same layout; neither the id nor the tag decides alone.
   * Returns null when the id is not in the table, throws RuntimeException when a known layout's
   * root has no tag, and throws IllegalArgumentException when the tag does not match. The
   * component is handed unchanged to mapBindings and to every constructor, and nothing else in the
   * method depends on it.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an id that was never put. Worked example: the id of
    // plan_fragment gives 57, and control reaches LAYOUT_PLANFRAGMENT. An id from another module
    // gives 0, and the method goes straight to return null without reading the view at all.
    int localizedLayoutId = layoutToBindingId.get(layoutId);
    // Guarding on a positive code means the tag is read, and its exceptions can be thrown, only
    // for this module's layouts. An id owned by another mapper comes back as a quiet null rather
    // than a failure, so the library can still hand it to that mapper.
    if (localizedLayoutId > 0) {
      // The plain View tag is read once and shared by every case below. It is the same tag that
      // several cases later clear once the binding has been built.
      final Object tag = view.getTag();
      // A root with no tag cannot be compared with any expected string, so this throws before any
      // case runs. A root view whose tag a case below has already cleared also ends here if it is
      // passed in a second time.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The bound views are cast to their expected types even where the binding does not keep them.
      switch(localizedLayoutId) {
        // about_activity, code 1. The tag must equal the literal exactly: the comparison is case
        // sensitive and covers the whole string, so a prefix or an extra suffix does not match.
        // The binding's constructor takes the view first and the component second, and this case
        // adds no preparation of its own.
        case  LAYOUT_ABOUTACTIVITY: {
          // equals is called on the literal rather than on tag, so the test is defined for a tag
          // of any type. A tag that is some other object, not a String, simply fails to match and
          // reaches the throw.
          if ("layout/about_activity_0".equals(tag)) {
            return new AboutActivityBindingImpl(view, component);
          }
          // The message names the layout and appends the received tag, so a mismatched root shows
          // what it actually carried. Example: a view tagged "layout/activity_add_address_0"
          // passed with about_activity's id throws here with that tag in the message.
          throw new IllegalArgumentException("The tag for about_activity is invalid. Received: " + tag);
        }
        // activity_add_address, code 2, has the same shape as the case above. Its constructor
        // takes the view before the component, the reverse of the (component, view, ...) order
        // used by the cases that map views here. View and DataBindingComponent are unrelated
        // types, so swapping those two arguments would fail to compile rather than bind the wrong
        // thing.
        case  LAYOUT_ACTIVITYADDADDRESS: {
          if ("layout/activity_add_address_0".equals(tag)) {
            return new ActivityAddAddressBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_add_address is invalid. Received: " + tag);
        }
        // analyse_before_header_layout, code 3, is the first case that builds and prepares its
        // binding in this method. It follows six steps in a fixed order: map the views, construct,
        // mark everything dirty, clear the tag, set the root tag, invalidate.
        case  LAYOUT_ANALYSEBEFOREHEADERLAYOUT: {
          if ("layout/analyse_before_header_layout_0".equals(tag)) {
            // With a count of 1 and no include or id tables, mapBindings returns a one-slot array
            // holding only the root, which is cast to AnalyseHeaderLayout. If the layout's root
            // ever becomes another type, this cast throws ClassCastException before any binding
            // exists.
            AnalyseHeaderLayout boundHeaderLayout0 = (AnalyseHeaderLayout) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
            AnalyseBeforeHeaderLayoutBindingImpl binding = new AnalyseBeforeHeaderLayoutBindingImpl(component, view, boundHeaderLayout0);
            // -1L has all 64 bits of the long set, so every flag the binding tests reads as dirty
            // and no expression can be skipped on the first evaluation. This has to come before
            // invalidateAll, which runs last.
            binding.mDirtyFlags = -1L;
            // Removes the layout tag string from the root once it has been used, so code that
            // later reads the view's plain tag sees null instead of the layout marker. Any later
            // pass of the same view through this method stops at the null-tag check.
            binding.rootView.setTag(null);
            // setRootTag stores the binding on the root view so the data binding library can find
            // it from the view later. It runs after the tag is cleared, so the clearing step
            // cannot remove what it stores.
            binding.setRootTag(view);
            // invalidateAll is ViewDataBinding's hook for marking every expression for
            // re-evaluation. Calling it last means the binding is fully built and attached to its
            // root before any rebind is requested. No binding variable is set in this method.
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for analyse_before_header_layout is invalid. Received: " + tag);
        }
        // analyse_before_image_layout, code 4, repeats the one-slot pattern just above, except
        // that the root in slot 0 is cast to ImageView. The six steps run in the same order, and a
        // root of another type throws ClassCastException at the cast.
        case  LAYOUT_ANALYSEBEFOREIMAGELAYOUT: {
          if ("layout/analyse_before_image_layout_0".equals(tag)) {
            ImageView boundImageView0 = (ImageView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
            AnalyseBeforeImageLayoutBindingImpl binding = new AnalyseBeforeImageLayoutBindingImpl(component, view, boundImageView0);
            binding.mDirtyFlags = -1L;
            binding.rootView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for analyse_before_image_layout is invalid. Received: " + tag);
        }
        // analyse_fragment, code 5: apart from the tag check, only the view-first constructor runs
        // here, and its result is returned as it is.
        case  LAYOUT_ANALYSEFRAGMENT: {
          if ("layout/analyse_fragment_0".equals(tag)) {
            return new AnalyseFragmentBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for analyse_fragment is invalid. Received: " + tag);
        }
        // analyse_header_layout, code 6, is one of the nineteen layouts that also have a case in
        // the array overload below. Here the single view is wrapped in a one-element array and
        // handed to the same (component, views) constructor that overload calls, so both entry
        // points build the binding the same way.
        case  LAYOUT_ANALYSEHEADERLAYOUT: {
          if ("layout/analyse_header_layout_0".equals(tag)) {
            Object viewsWithIds = AnalyseHeaderLayoutBindingImpl.sViewsWithIds;
            return new AnalyseHeaderLayoutBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for analyse_header_layout is invalid. Received: " + tag);
        }
        // banner_guide_page_activity, code 7, is a constructor-only case. Cases never run into one
        // another, because each one ends in either a return or a throw.
        case  LAYOUT_BANNERGUIDEPAGEACTIVITY: {
          if ("layout/banner_guide_page_activity_0".equals(tag)) {
            return new BannerGuidePageActivityBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for banner_guide_page_activity is invalid. Received: " + tag);
        }
        // base_common_web_activity, code 8, is constructor-only. A tag carrying any other layout's
        // name, even that of a related screen, throws IllegalArgumentException below.
        case  LAYOUT_BASECOMMONWEBACTIVITY: {
          if ("layout/base_common_web_activity_0".equals(tag)) {
            return new BaseCommonWebActivityBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for base_common_web_activity is invalid. Received: " + tag);
        }
        // customeized_recipes_cancel_dialog, code 9. The tag literal has to match the layout name
        // exactly as it is spelled in the put above, character for character, or every inflation
        // of this dialog throws.
        case  LAYOUT_CUSTOMEIZEDRECIPESCANCELDIALOG: {
          if ("layout/customeized_recipes_cancel_dialog_0".equals(tag)) {
            return new CustomeizedRecipesCancelDialogBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for customeized_recipes_cancel_dialog is invalid. Received: " + tag);
        }
        // customeized_recipes_finish_dialog, code 10. Its tag ends in "_dialog_0" and the tag of
        // the next case ends in "_dialog2_0". Because equals compares whole strings, neither tag
        // can satisfy the other case, even though the names share a prefix.
        case  LAYOUT_CUSTOMEIZEDRECIPESFINISHDIALOG: {
          if ("layout/customeized_recipes_finish_dialog_0".equals(tag)) {
            return new CustomeizedRecipesFinishDialogBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for customeized_recipes_finish_dialog is invalid. Received: " + tag);
        }
        // customeized_recipes_finish_dialog2, code 11, has its own code and its own exact tag,
        // separate from the dialog just above. Passing this dialog's root with the other dialog's
        // id throws, because the id chooses the case before the tag is compared.
        case  LAYOUT_CUSTOMEIZEDRECIPESFINISHDIALOG2: {
          if ("layout/customeized_recipes_finish_dialog2_0".equals(tag)) {
            return new CustomeizedRecipesFinishDialog2BindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for customeized_recipes_finish_dialog2 is invalid. Received: " + tag);
        }
        // customized_recipes_activity, code 12: constructor-only, with the view first and the
        // component second.
        case  LAYOUT_CUSTOMIZEDRECIPESACTIVITY: {
          if ("layout/customized_recipes_activity_0".equals(tag)) {
            return new CustomizedRecipesActivityBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for customized_recipes_activity is invalid. Received: " + tag);
        }
        // customized_recipes_changed_activity, code 13: constructor-only, with the tag checked
        // before the binding is built.
        case  LAYOUT_CUSTOMIZEDRECIPESCHANGEDACTIVITY: {
          if ("layout/customized_recipes_changed_activity_0".equals(tag)) {
            return new CustomizedRecipesChangedActivityBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for customized_recipes_changed_activity is invalid. Received: " + tag);
        }
        // customized_recipes_info_edit_activity, code 14: constructor-only.
        case  LAYOUT_CUSTOMIZEDRECIPESINFOEDITACTIVITY: {
          if ("layout/customized_recipes_info_edit_activity_0".equals(tag)) {
            return new CustomizedRecipesInfoEditActivityBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for customized_recipes_info_edit_activity is invalid. Received: " + tag);
        }
        // customized_recipes_result_activity, code 15: constructor-only. A root tagged for
        // customized_recipes_result_item, code 16, fails here even though the two names differ
        // only in their last word.
        case  LAYOUT_CUSTOMIZEDRECIPESRESULTACTIVITY: {
          if ("layout/customized_recipes_result_activity_0".equals(tag)) {
            return new CustomizedRecipesResultActivityBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for customized_recipes_result_activity is invalid. Received: " + tag);
        }
        // customized_recipes_result_item, code 16: constructor-only, built once for each root view
        // it is called with.
        case  LAYOUT_CUSTOMIZEDRECIPESRESULTITEM: {
          if ("layout/customized_recipes_result_item_0".equals(tag)) {
            return new CustomizedRecipesResultItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for customized_recipes_result_item is invalid. Received: " + tag);
        }
        // diet_fragment, code 17: constructor-only.
        case  LAYOUT_DIETFRAGMENT: {
          if ("layout/diet_fragment_0".equals(tag)) {
            return new DietFragmentBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for diet_fragment is invalid. Received: " + tag);
        }
        // fragment_internal_h5, code 18: constructor-only.
        case  LAYOUT_FRAGMENTINTERNALH5: {
          if ("layout/fragment_internal_h5_0".equals(tag)) {
            return new FragmentInternalH5BindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_internal_h5 is invalid. Received: " + tag);
        }
        // fragment_store, code 19: constructor-only.
        case  LAYOUT_FRAGMENTSTORE: {
          if ("layout/fragment_store_0".equals(tag)) {
            return new FragmentStoreBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_store is invalid. Received: " + tag);
        }
        // history_fragment, code 20: constructor-only.
        case  LAYOUT_HISTORYFRAGMENT: {
          if ("layout/history_fragment_0".equals(tag)) {
            return new HistoryFragmentBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for history_fragment is invalid. Received: " + tag);
        }
        // history_record_item_layout, code 21, and history_record_layout, code 22, share a prefix
        // but have separate codes and separate tags. A root tagged for one and passed with the
        // other's id throws IllegalArgumentException.
        case  LAYOUT_HISTORYRECORDITEMLAYOUT: {
          if ("layout/history_record_item_layout_0".equals(tag)) {
            return new HistoryRecordItemLayoutBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for history_record_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HISTORYRECORDLAYOUT: {
          if ("layout/history_record_layout_0".equals(tag)) {
            return new HistoryRecordLayoutBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for history_record_layout is invalid. Received: " + tag);
        }
        // home_ai_discern_drawers_activity, code 23: constructor-only.
        case  LAYOUT_HOMEAIDISCERNDRAWERSACTIVITY: {
          if ("layout/home_ai_discern_drawers_activity_0".equals(tag)) {
            return new HomeAiDiscernDrawersActivityBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for home_ai_discern_drawers_activity is invalid. Received: " + tag);
        }
        // home_ai_discern_hint_dialog, code 24: constructor-only.
        case  LAYOUT_HOMEAIDISCERNHINTDIALOG: {
          if ("layout/home_ai_discern_hint_dialog_0".equals(tag)) {
            return new HomeAiDiscernHintDialogBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for home_ai_discern_hint_dialog is invalid. Received: " + tag);
        }
        // home_ai_discern_input_dialog, code 25: constructor-only.
        case  LAYOUT_HOMEAIDISCERNINPUTDIALOG: {
          if ("layout/home_ai_discern_input_dialog_0".equals(tag)) {
            return new HomeAiDiscernInputDialogBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for home_ai_discern_input_dialog is invalid. Received: " + tag);
        }
        // home_ai_discern_take_photo_dialog, code 26, maps its views here using nine slots,
        // indices 0 to 8. The binding class's sViewsWithIds table goes to mapBindings alongside
        // the view, and the constructor receives only slot 0, the root ConstraintLayout.
        case  LAYOUT_HOMEAIDISCERNTAKEPHOTODIALOG: {
          if ("layout/home_ai_discern_take_photo_dialog_0".equals(tag)) {
            Object viewsWithIds = HomeAiDiscernTakePhotoDialogBindingImpl.sViewsWithIds;
            // The count of 9 is one more than the highest slot read below, so bindings[8] exists.
            // Reading bindings[9] would throw ArrayIndexOutOfBoundsException. A slot that
            // mapBindings leaves empty holds null, and casting null succeeds, so a missing view
            // does not fail here.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, null,
                HomeAiDiscernTakePhotoDialogBindingImpl.sViewsWithIds);
            RoundFrameLayout boundRoundFrameLayout1 = (RoundFrameLayout) bindings[1];
            ConstraintLayout boundConstraintLayout0 = (ConstraintLayout) bindings[0];
            LinearLayoutCompat boundLinearLayoutCompat6 = (LinearLayoutCompat) bindings[6];
            ImageView boundImageView8 = (ImageView) bindings[8];
            ImageView boundImageView7 = (ImageView) bindings[7];
            RoundLinearLayout boundRoundLinearLayout3 = (RoundLinearLayout) bindings[3];
            FrameLayout boundFrameLayout2 = (FrameLayout) bindings[2];
            ProgressBar boundProgressBar4 = (ProgressBar) bindings[4];
            TextView boundTextView5 = (TextView) bindings[5];
            HomeAiDiscernTakePhotoDialogBindingImpl binding = new HomeAiDiscernTakePhotoDialogBindingImpl(component, view, boundConstraintLayout0);
            // This case clears the tag through binding.rootView, as the one-slot cases do, whereas
            // the multi-slot cases further down clear it on the view cast from slot 0.
            binding.mDirtyFlags = -1L;
            binding.rootView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for home_ai_discern_take_photo_dialog is invalid. Received: " + tag);
        }
        // home_ai_discern_web_dialog, code 27: constructor-only.
        case  LAYOUT_HOMEAIDISCERNWEBDIALOG: {
          if ("layout/home_ai_discern_web_dialog_0".equals(tag)) {
            return new HomeAiDiscernWebDialogBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for home_ai_discern_web_dialog is invalid. Received: " + tag);
        }
        // home_ai_discren_audio_float_window, code 28, uses the array constructor with a
        // one-element array. The same layout has a case in the array overload, where it receives
        // the caller's own array.
        case  LAYOUT_HOMEAIDISCRENAUDIOFLOATWINDOW: {
          if ("layout/home_ai_discren_audio_float_window_0".equals(tag)) {
            Object viewsWithIds = HomeAiDiscrenAudioFloatWindowBindingImpl.sViewsWithIds;
            return new HomeAiDiscrenAudioFloatWindowBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for home_ai_discren_audio_float_window is invalid. Received: " + tag);
        }
        // home_customeized_recipes_step_one_layout, code 29: array form, with a matching case in
        // the array overload.
        case  LAYOUT_HOMECUSTOMEIZEDRECIPESSTEPONELAYOUT: {
          if ("layout/home_customeized_recipes_step_one_layout_0".equals(tag)) {
            Object viewsWithIds = HomeCustomeizedRecipesStepOneLayoutBindingImpl.sViewsWithIds;
            return new HomeCustomeizedRecipesStepOneLayoutBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for home_customeized_recipes_step_one_layout is invalid. Received: " + tag);
        }
        // home_customized_recipes_step_five_layout, code 30: array form, with the single view
        // wrapped in a new one-element array.
        case  LAYOUT_HOMECUSTOMIZEDRECIPESSTEPFIVELAYOUT: {
          if ("layout/home_customized_recipes_step_five_layout_0".equals(tag)) {
            return new HomeCustomizedRecipesStepFiveLayoutBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for home_customized_recipes_step_five_layout is invalid. Received: " + tag);
        }
        // home_customized_recipes_step_four_layout, code 31: array form, with a matching case in
        // the array overload.
        case  LAYOUT_HOMECUSTOMIZEDRECIPESSTEPFOURLAYOUT: {
          if ("layout/home_customized_recipes_step_four_layout_0".equals(tag)) {
            Object viewsWithIds = HomeCustomizedRecipesStepFourLayoutBindingImpl.sViewsWithIds;
            return new HomeCustomizedRecipesStepFourLayoutBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for home_customized_recipes_step_four_layout is invalid. Received: " + tag);
        }
        // home_customized_recipes_step_three_group_layout, code 32, uses the view-first
        // constructor and has no case in the array overload. Passing its id to that overload
        // returns null rather than a binding.
        case  LAYOUT_HOMECUSTOMIZEDRECIPESSTEPTHREEGROUPLAYOUT: {
          if ("layout/home_customized_recipes_step_three_group_layout_0".equals(tag)) {
            return new HomeCustomizedRecipesStepThreeGroupLayoutBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for home_customized_recipes_step_three_group_layout is invalid. Received: " + tag);
        }
        // home_customized_recipes_step_three_layout, code 33, uses the array form. Unlike its
        // group layout just above, it can also be built from a caller-supplied array of views.
        case  LAYOUT_HOMECUSTOMIZEDRECIPESSTEPTHREELAYOUT: {
          if ("layout/home_customized_recipes_step_three_layout_0".equals(tag)) {
            Object viewsWithIds = HomeCustomizedRecipesStepThreeLayoutBindingImpl.sViewsWithIds;
            return new HomeCustomizedRecipesStepThreeLayoutBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for home_customized_recipes_step_three_layout is invalid. Received: " + tag);
        }
        // home_customized_recipes_step_two_group, code 34: view-first constructor, single-view
        // entry point only.
        case  LAYOUT_HOMECUSTOMIZEDRECIPESSTEPTWOGROUP: {
          if ("layout/home_customized_recipes_step_two_group_0".equals(tag)) {
            return new HomeCustomizedRecipesStepTwoGroupBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for home_customized_recipes_step_two_group is invalid. Received: " + tag);
        }
        // home_customized_recipes_step_two_layout, code 35: array form, and also present in the
        // array overload.
        case  LAYOUT_HOMECUSTOMIZEDRECIPESSTEPTWOLAYOUT: {
          if ("layout/home_customized_recipes_step_two_layout_0".equals(tag)) {
            Object viewsWithIds = HomeCustomizedRecipesStepTwoLayoutBindingImpl.sViewsWithIds;
            return new HomeCustomizedRecipesStepTwoLayoutBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for home_customized_recipes_step_two_layout is invalid. Received: " + tag);
        }
        // home_customized_recipes_tag_layout, code 36, uses the one-slot pattern with a TextView
        // root. A root of any other type throws ClassCastException at the cast, before the binding
        // is constructed.
        case  LAYOUT_HOMECUSTOMIZEDRECIPESTAGLAYOUT: {
          if ("layout/home_customized_recipes_tag_layout_0".equals(tag)) {
            TextView boundTextView0 = (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
            HomeCustomizedRecipesTagLayoutBindingImpl binding = new HomeCustomizedRecipesTagLayoutBindingImpl(component, view, boundTextView0);
            binding.mDirtyFlags = -1L;
            binding.rootView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for home_customized_recipes_tag_layout is invalid. Received: " + tag);
        }
        // home_first_customeized_recipes_layout, code 37: array form, with a matching case in the
        // array overload.
        case  LAYOUT_HOMEFIRSTCUSTOMEIZEDRECIPESLAYOUT: {
          if ("layout/home_first_customeized_recipes_layout_0".equals(tag)) {
            Object viewsWithIds = HomeFirstCustomeizedRecipesLayoutBindingImpl.sViewsWithIds;
            return new HomeFirstCustomeizedRecipesLayoutBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for home_first_customeized_recipes_layout is invalid. Received: " + tag);
        }
        // home_fragment, code 38: constructor-only.
        case  LAYOUT_HOMEFRAGMENT: {
          if ("layout/home_fragment_0".equals(tag)) {
            return new HomeFragmentBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
        }
        // home_health_update_layout, code 39, and home_health_update_layout_new, code 40, both use
        // the array form. Their tags differ only by the "_new" suffix, and the whole-string
        // comparison keeps them apart.
        case  LAYOUT_HOMEHEALTHUPDATELAYOUT: {
          if ("layout/home_health_update_layout_0".equals(tag)) {
            Object viewsWithIds = HomeHealthUpdateLayoutBindingImpl.sViewsWithIds;
            return new HomeHealthUpdateLayoutBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for home_health_update_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEHEALTHUPDATELAYOUTNEW: {
          if ("layout/home_health_update_layout_new_0".equals(tag)) {
            Object viewsWithIds = HomeHealthUpdateLayoutNewBindingImpl.sViewsWithIds;
            return new HomeHealthUpdateLayoutNewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for home_health_update_layout_new is invalid. Received: " + tag);
        }
        // home_second_customeized_recipes_layout, code 41: array form.
        case  LAYOUT_HOMESECONDCUSTOMEIZEDRECIPESLAYOUT: {
          if ("layout/home_second_customeized_recipes_layout_0".equals(tag)) {
            Object viewsWithIds = HomeSecondCustomeizedRecipesLayoutBindingImpl.sViewsWithIds;
            return new HomeSecondCustomeizedRecipesLayoutBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for home_second_customeized_recipes_layout is invalid. Received: " + tag);
        }
        // home_splash_activity, code 42: constructor-only.
        case  LAYOUT_HOMESPLASHACTIVITY: {
          if ("layout/home_splash_activity_0".equals(tag)) {
            return new HomeSplashActivityBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for home_splash_activity is invalid. Received: " + tag);
        }
        // home_wheel_picker_height, code 43, and home_wheel_picker_weight, code 44, both use the
        // array form. Each therefore receives a one-element array here and the caller's full array
        // in the overload below.
        case  LAYOUT_HOMEWHEELPICKERHEIGHT: {
          if ("layout/home_wheel_picker_height_0".equals(tag)) {
            return new HomeWheelPickerHeightBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for home_wheel_picker_height is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEWHEELPICKERWEIGHT: {
          if ("layout/home_wheel_picker_weight_0".equals(tag)) {
            return new HomeWheelPickerWeightBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for home_wheel_picker_weight is invalid. Received: " + tag);
        }
        // input_info_dialog, code 45: constructor-only.
        case  LAYOUT_INPUTINFODIALOG: {
          if ("layout/input_info_dialog_0".equals(tag)) {
            return new InputInfoDialogBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for input_info_dialog is invalid. Received: " + tag);
        }
        // item_recycler_gallery_add_view, code 46, uses the one-slot pattern with a FrameLayout
        // root. The next layout, item_recycler_gallery_view, code 47, shares its prefix but goes
        // through the view-first constructor instead.
        case  LAYOUT_ITEMRECYCLERGALLERYADDVIEW: {
          if ("layout/item_recycler_gallery_add_view_0".equals(tag)) {
            FrameLayout boundFrameLayout0 = (FrameLayout) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
            ItemRecyclerGalleryAddViewBindingImpl binding = new ItemRecyclerGalleryAddViewBindingImpl(component, view, boundFrameLayout0);
            binding.mDirtyFlags = -1L;
            binding.rootView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_recycler_gallery_add_view is invalid. Received: " + tag);
        }
        // item_recycler_gallery_view, code 47: constructor-only. Its tag is not a prefix match for
        // the add-view tag, so each root reaches only its own case.
        case  LAYOUT_ITEMRECYCLERGALLERYVIEW: {
          if ("layout/item_recycler_gallery_view_0".equals(tag)) {
            return new ItemRecyclerGalleryViewBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_recycler_gallery_view is invalid. Received: " + tag);
        }
        // layout_custom_recipes_info_tag_item, code 48, uses the one-slot pattern with a TextView
        // root.
        case  LAYOUT_LAYOUTCUSTOMRECIPESINFOTAGITEM: {
          if ("layout/layout_custom_recipes_info_tag_item_0".equals(tag)) {
            TextView boundTextView0 = (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
            LayoutCustomRecipesInfoTagItemBindingImpl binding = new LayoutCustomRecipesInfoTagItemBindingImpl(component, view, boundTextView0);
            binding.mDirtyFlags = -1L;
            binding.rootView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_custom_recipes_info_tag_item is invalid. Received: " + tag);
        }
        // layout_user_info_tag_item, code 49: constructor-only.
        case  LAYOUT_LAYOUTUSERINFOTAGITEM: {
          if ("layout/layout_user_info_tag_item_0".equals(tag)) {
            return new LayoutUserInfoTagItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for layout_user_info_tag_item is invalid. Received: " + tag);
        }
        // login_add_user_health_tag_activity, code 50: constructor-only.
        case  LAYOUT_LOGINADDUSERHEALTHTAGACTIVITY: {
          if ("layout/login_add_user_health_tag_activity_0".equals(tag)) {
            return new LoginAddUserHealthTagActivityBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for login_add_user_health_tag_activity is invalid. Received: " + tag);
        }
        // login_create_profile_layout, code 51, maps twelve slots, 0 to 11, with the class's
        // sViewsWithIds table. Only slot 1, a plain View, goes into the constructor, and slot 0 is
        // cast to ConstraintLayout afterwards only so that its tag can be cleared.
        case  LAYOUT_LOGINCREATEPROFILELAYOUT: {
          if ("layout/login_create_profile_layout_0".equals(tag)) {
            Object viewsWithIds = LoginCreateProfileLayoutBindingImpl.sViewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 12, null,
                LoginCreateProfileLayoutBindingImpl.sViewsWithIds);
            ConstraintLayout boundConstraintLayout8 = (ConstraintLayout) bindings[8];
            LinearLayout boundLinearLayout2 = (LinearLayout) bindings[2];
            ImageView boundImageView11 = (ImageView) bindings[11];
            ImageView boundImageView9 = (ImageView) bindings[9];
            ImageView boundImageView10 = (ImageView) bindings[10];
            View boundView1 = (View) bindings[1];
            CustomizedRecipesStepOneLayout boundStepOneLayout6 = (CustomizedRecipesStepOneLayout) bindings[6];
            CustomizedRecipesStepTwoLayout boundStepTwoLayout7 = (CustomizedRecipesStepTwoLayout) bindings[7];
            ConstraintLayout boundConstraintLayout3 = (ConstraintLayout) bindings[3];
            TextView boundTextView5 = (TextView) bindings[5];
            TextView boundTextView4 = (TextView) bindings[4];
            LoginCreateProfileLayoutBindingImpl binding = new LoginCreateProfileLayoutBindingImpl(component, view, boundView1);
            // From this case on, the tag is cleared on slot 0 cast to the root type instead of
            // through binding.rootView. A root of another type therefore throws ClassCastException
            // after the binding has been constructed but before it is returned.
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for login_create_profile_layout is invalid. Received: " + tag);
        }
        // login_user_info_activity, code 52, maps twelve slots, 0 to 11, and passes seven of the
        // child views to its constructor.
        case  LAYOUT_LOGINUSERINFOACTIVITY: {
          if ("layout/login_user_info_activity_0".equals(tag)) {
            Object viewsWithIds = LoginUserInfoActivityBindingImpl.sViewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 12, null,
                LoginUserInfoActivityBindingImpl.sViewsWithIds);
            ConstraintLayout boundConstraintLayout10 = (ConstraintLayout) bindings[10];
            FrameLayout boundFrameLayout8 = (FrameLayout) bindings[8];
            LinearLayout boundLinearLayout2 = (LinearLayout) bindings[2];
            ImageView boundImageView4 = (ImageView) bindings[4];
            ImageView boundImageView11 = (ImageView) bindings[11];
            RecyclerView boundRecyclerView7 = (RecyclerView) bindings[7];
            View boundView1 = (View) bindings[1];
            CustomizedRecipesStepOneLayout boundStepOneLayout6 = (CustomizedRecipesStepOneLayout) bindings[6];
            CustomizedRecipesStepTwoLayout boundStepTwoLayout9 = (CustomizedRecipesStepTwoLayout) bindings[9];
            ConstraintLayout boundConstraintLayout3 = (ConstraintLayout) bindings[3];
            TextView boundTextView5 = (TextView) bindings[5];
            // The seven arguments, in order: FrameLayout from slot 8, ImageViews from slots 4 and
            // 11, RecyclerView from slot 7, View from slot 1, the step-one layout from slot 6 and
            // the step-two layout from slot 9. The two ImageViews share a type, so swapping 4 and
            // 11 would still compile; only the constructor's parameter list fixes which is which.
            LoginUserInfoActivityBindingImpl binding = new LoginUserInfoActivityBindingImpl(component, view,
                boundFrameLayout8, boundImageView4, boundImageView11, boundRecyclerView7, boundView1,
                boundStepOneLayout6, boundStepTwoLayout9);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for login_user_info_activity is invalid. Received: " + tag);
        }
        // main_tab_item_layout, code 53: array form, with a matching case in the array overload.
        case  LAYOUT_MAINTABITEMLAYOUT: {
          if ("layout/main_tab_item_layout_0".equals(tag)) {
            return new MainTabItemLayoutBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for main_tab_item_layout is invalid. Received: " + tag);
        }
        // manager_data_file_picker_item, code 54, maps five slots, 0 to 4.
        case  LAYOUT_MANAGERDATAFILEPICKERITEM: {
          if ("layout/manager_data_file_picker_item_0".equals(tag)) {
            Object viewsWithIds = ManagerDataFilePickerItemBindingImpl.sViewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null,
                ManagerDataFilePickerItemBindingImpl.sViewsWithIds);
            ImageView boundImageView2 = (ImageView) bindings[2];
            ImageView boundImageView1 = (ImageView) bindings[1];
            TextView boundTextView4 = (TextView) bindings[4];
            TextView boundTextView3 = (TextView) bindings[3];
            // Three of the four child slots are passed: ImageView 2, then TextView 4, then
            // TextView 3. The two TextViews share a type, so the 4-then-3 order rests only on the
            // constructor's parameter list.
            ManagerDataFilePickerItemBindingImpl binding = new ManagerDataFilePickerItemBindingImpl(component, view,
                boundImageView2, boundTextView4, boundTextView3);
            // Slot 0 is cast to RelativeLayout here, the only root of that type in this method; if
            // the layout's root type changes, this cast must change with it.
            binding.mDirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for manager_data_file_picker_item is invalid. Received: " + tag);
        }
        // mine_fragment, code 55, maps ten slots, 0 to 9. Slots 4 to 8 are five MineItemLayout
        // views, and the constructor receives only slot 1, a plain View.
        case  LAYOUT_MINEFRAGMENT: {
          if ("layout/mine_fragment_0".equals(tag)) {
            Object viewsWithIds = MineFragmentBindingImpl.sViewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 10, null,
                MineFragmentBindingImpl.sViewsWithIds);
            LinearLayout boundLinearLayout2 = (LinearLayout) bindings[2];
            MineItemLayout boundMineItemLayout7 = (MineItemLayout) bindings[7];
            MineItemLayout boundMineItemLayout5 = (MineItemLayout) bindings[5];
            MineItemLayout boundMineItemLayout8 = (MineItemLayout) bindings[8];
            MineItemLayout boundMineItemLayout6 = (MineItemLayout) bindings[6];
            MineItemLayout boundMineItemLayout4 = (MineItemLayout) bindings[4];
            View boundView1 = (View) bindings[1];
            TextView boundTextView9 = (TextView) bindings[9];
            TextView boundTextView3 = (TextView) bindings[3];
            MineFragmentBindingImpl binding = new MineFragmentBindingImpl(component, view, boundView1);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for mine_fragment is invalid. Received: " + tag);
        }
        // mine_item_layout, code 56: array form, with a matching case in the array overload.
        case  LAYOUT_MINEITEMLAYOUT: {
          if ("layout/mine_item_layout_0".equals(tag)) {
            return new MineItemLayoutBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for mine_item_layout is invalid. Received: " + tag);
        }
        // plan_fragment, code 57, uses the one-slot pattern with a ConstraintLayout root passed
        // straight into the constructor.
        case  LAYOUT_PLANFRAGMENT: {
          if ("layout/plan_fragment_0".equals(tag)) {
            ConstraintLayout boundConstraintLayout0 = (ConstraintLayout) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
            PlanFragmentBindingImpl binding = new PlanFragmentBindingImpl(component, view, boundConstraintLayout0);
            binding.mDirtyFlags = -1L;
            binding.rootView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for plan_fragment is invalid. Received: " + tag);
        }
        // recipes_result_item_layout, code 58, maps six slots, 0 to 5. Five of them go into the
        // constructor in the order 3, 2, 5, 4, 1; slots 3 and 2 are both ImageViews and slots 4
        // and 1 are both TextViews, so only the parameter list keeps each pair apart.
        case  LAYOUT_RECIPESRESULTITEMLAYOUT: {
          if ("layout/recipes_result_item_layout_0".equals(tag)) {
            Object viewsWithIds = RecipesResultItemLayoutBindingImpl.sViewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null,
                RecipesResultItemLayoutBindingImpl.sViewsWithIds);
            ImageView boundImageView3 = (ImageView) bindings[3];
            ImageView boundImageView2 = (ImageView) bindings[2];
            LinearLayout boundLinearLayout5 = (LinearLayout) bindings[5];
            TextView boundTextView4 = (TextView) bindings[4];
            TextView boundTextView1 = (TextView) bindings[1];
            RecipesResultItemLayoutBindingImpl binding = new RecipesResultItemLayoutBindingImpl(component, view,
                boundImageView3, boundImageView2, boundLinearLayout5, boundTextView4, boundTextView1);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for recipes_result_item_layout is invalid. Received: " + tag);
        }
        // record_adapter_item, code 59, uses the one-slot pattern, and its root is cast to
        // RecordContentLayout. The record_content_layout layout itself has its own code, 60, and
        // is built through the array form.
        case  LAYOUT_RECORDADAPTERITEM: {
          if ("layout/record_adapter_item_0".equals(tag)) {
            RecordContentLayout boundContentLayout0 = (RecordContentLayout) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
            RecordAdapterItemBindingImpl binding = new RecordAdapterItemBindingImpl(component, view, boundContentLayout0);
            binding.mDirtyFlags = -1L;
            binding.rootView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for record_adapter_item is invalid. Received: " + tag);
        }
        // record_content_layout, code 60: array form.
        case  LAYOUT_RECORDCONTENTLAYOUT: {
          if ("layout/record_content_layout_0".equals(tag)) {
            return new RecordContentLayoutBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for record_content_layout is invalid. Received: " + tag);
        }
        // record_content_layout2, code 61: array form. Its tag differs from code 60's only by the
        // "2", and the whole-string comparison keeps them apart.
        case  LAYOUT_RECORDCONTENTLAYOUT2: {
          if ("layout/record_content_layout2_0".equals(tag)) {
            Object viewsWithIds = RecordContentLayout2BindingImpl.sViewsWithIds;
            return new RecordContentLayout2BindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for record_content_layout2 is invalid. Received: " + tag);
        }
        // record_content_result_item, code 62, uses the one-slot pattern with a TextView root.
        case  LAYOUT_RECORDCONTENTRESULTITEM: {
          if ("layout/record_content_result_item_0".equals(tag)) {
            TextView boundTextView0 = (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
            RecordContentResultItemBindingImpl binding = new RecordContentResultItemBindingImpl(component, view, boundTextView0);
            binding.mDirtyFlags = -1L;
            binding.rootView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for record_content_result_item is invalid. Received: " + tag);
        }
        // record_content_tag_layout, code 63: array form, with a matching case in the array
        // overload.
        case  LAYOUT_RECORDCONTENTTAGLAYOUT: {
          if ("layout/record_content_tag_layout_0".equals(tag)) {
            return new RecordContentTagLayoutBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for record_content_tag_layout is invalid. Received: " + tag);
        }
        // record_fragment, code 64, maps thirteen slots, 0 to 12, the largest count in this
        // method; the highest slot it reads is 12.
        case  LAYOUT_RECORDFRAGMENT: {
          if ("layout/record_fragment_0".equals(tag)) {
            Object viewsWithIds = RecordFragmentBindingImpl.sViewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 13, null,
                RecordFragmentBindingImpl.sViewsWithIds);
            RecordContentLayout boundContentLayout3 = (RecordContentLayout) bindings[3];
            FrameLayout boundFrameLayout1 = (FrameLayout) bindings[1];
            FrameLayout boundFrameLayout5 = (FrameLayout) bindings[5];
            FrameLayout boundFrameLayout4 = (FrameLayout) bindings[4];
            RecordGalleryLayout boundGalleryLayout9 = (RecordGalleryLayout) bindings[9];
            ImageView boundImageView12 = (ImageView) bindings[12];
            ImageView boundImageView8 = (ImageView) bindings[8];
            ImageView boundImageView10 = (ImageView) bindings[10];
            ImageView boundImageView6 = (ImageView) bindings[6];
            ImageView boundImageView11 = (ImageView) bindings[11];
            View boundView2 = (View) bindings[2];
            TextView boundTextView7 = (TextView) bindings[7];
            // Of the twelve child slots, only slot 2, a plain View, is given to the constructor.
            RecordFragmentBindingImpl binding = new RecordFragmentBindingImpl(component, view, boundView2);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for record_fragment is invalid. Received: " + tag);
        }
        // record_fragment2, code 65, maps eleven slots, 0 to 10. Its constructor takes the
        // component, the view and an int literal, and none of the cast child views is passed to
        // it.
        case  LAYOUT_RECORDFRAGMENT2: {
          if ("layout/record_fragment2_0".equals(tag)) {
            Object viewsWithIds = RecordFragment2BindingImpl.sViewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 11, null,
                RecordFragment2BindingImpl.sViewsWithIds);
            ImageView boundImageView1 = (ImageView) bindings[1];
            ImageView boundImageView7 = (ImageView) bindings[7];
            ImageView boundImageView9 = (ImageView) bindings[9];
            ImageView boundImageView2 = (ImageView) bindings[2];
            ImageView boundImageView10 = (ImageView) bindings[10];
            ImageView boundImageView5 = (ImageView) bindings[5];
            ImageView boundImageView6 = (ImageView) bindings[6];
            LinearLayout boundLinearLayout8 = (LinearLayout) bindings[8];
            RecordContentLayout2 boundContentLayout4 = (RecordContentLayout2) bindings[4];
            RecordNoContentLayout boundNoContentLayout3 = (RecordNoContentLayout) bindings[3];
            RecordFragment2BindingImpl binding = new RecordFragment2BindingImpl(component, view, 0);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for record_fragment2 is invalid. Received: " + tag);
        }
        // record_gallery_layout, code 66: array form, with a matching case in the array overload.
        case  LAYOUT_RECORDGALLERYLAYOUT: {
          if ("layout/record_gallery_layout_0".equals(tag)) {
            return new RecordGalleryLayoutBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for record_gallery_layout is invalid. Received: " + tag);
        }
        // select_info_dialog, code 67, maps eight slots, 0 to 7. The three wheel layouts sit in
        // slots 6 (date), 4 (height) and 5 (weight).
        case  LAYOUT_SELECTINFODIALOG: {
          if ("layout/select_info_dialog_0".equals(tag)) {
            Object viewsWithIds = SelectInfoDialogBindingImpl.sViewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null,
                SelectInfoDialogBindingImpl.sViewsWithIds);
            AIDateWheelLayout boundDateWheelLayout6 = (AIDateWheelLayout) bindings[6];
            FrameLayout boundFrameLayout3 = (FrameLayout) bindings[3];
            AIHeightWheelLayout boundHeightWheelLayout4 = (AIHeightWheelLayout) bindings[4];
            ImageView boundImageView2 = (ImageView) bindings[2];
            ImageView boundImageView7 = (ImageView) bindings[7];
            ImageView boundImageView1 = (ImageView) bindings[1];
            AIWeightWheelLayout boundWeightWheelLayout5 = (AIWeightWheelLayout) bindings[5];
            // Six views are passed: date wheel 6, height wheel 4, ImageViews 2, 7 and 1, weight
            // wheel 5. The three ImageViews share a type, so their order 2, 7, 1 must follow the
            // constructor's parameter list exactly.
            SelectInfoDialogBindingImpl binding = new SelectInfoDialogBindingImpl(component, view,
                boundDateWheelLayout6, boundHeightWheelLayout4, boundImageView2, boundImageView7, boundImageView1,
                boundWeightWheelLayout5);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for select_info_dialog is invalid. Received: " + tag);
        }
        // select_pdf_dialog, code 68, maps six slots, 0 to 5. Its constructor takes the view first
        // and the component last, with four children in between: View 3 and ImageViews 2, 5 and 4.
        case  LAYOUT_SELECTPDFDIALOG: {
          if ("layout/select_pdf_dialog_0".equals(tag)) {
            Object viewsWithIds = SelectPdfDialogBindingImpl.sViewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null,
                SelectPdfDialogBindingImpl.sViewsWithIds);
            View boundView3 = (View) bindings[3];
            ImageView boundImageView2 = (ImageView) bindings[2];
            ImageView boundImageView5 = (ImageView) bindings[5];
            ImageView boundImageView4 = (ImageView) bindings[4];
            ConstraintLayout boundConstraintLayout1 = (ConstraintLayout) bindings[1];
            SelectPdfDialogBindingImpl binding = new SelectPdfDialogBindingImpl(view, boundView3, boundImageView2,
                boundImageView5, boundImageView4, component);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for select_pdf_dialog is invalid. Received: " + tag);
        }
        // select_pdf_file_analyase_dialog, code 69, maps twelve slots, 0 to 11, including an
        // EditText in slot 10 and a LottieAnimationView in slot 8.
        case  LAYOUT_SELECTPDFFILEANALYASEDIALOG: {
          if ("layout/select_pdf_file_analyase_dialog_0".equals(tag)) {
            Object viewsWithIds = SelectPdfFileAnalyaseDialogBindingImpl.sViewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 12, null,
                SelectPdfFileAnalyaseDialogBindingImpl.sViewsWithIds);
            EditText boundEditText10 = (EditText) bindings[10];
            View boundView4 = (View) bindings[4];
            ImageView boundImageView2 = (ImageView) bindings[2];
            ImageView boundImageView11 = (ImageView) bindings[11];
            ImageView boundImageView1 = (ImageView) bindings[1];
            ProgressBar boundProgressBar6 = (ProgressBar) bindings[6];
            LinearLayout boundLinearLayout7 = (LinearLayout) bindings[7];
            LinearLayout boundLinearLayout9 = (LinearLayout) bindings[9];
            LinearLayout boundLinearLayout5 = (LinearLayout) bindings[5];
            LottieAnimationView boundAnimationView8 = (LottieAnimationView) bindings[8];
            TextView boundTextView3 = (TextView) bindings[3];
            // Eight views go in, in this order: EditText 10, View 4, ImageViews 2 and 11,
            // LinearLayouts 7, 9 and 5, animation view 8. The three LinearLayouts share a type, so
            // 7, 9, 5 must keep this order to match the constructor.
            SelectPdfFileAnalyaseDialogBindingImpl binding = new SelectPdfFileAnalyaseDialogBindingImpl(component, view,
                boundEditText10, boundView4, boundImageView2, boundImageView11, boundLinearLayout7, boundLinearLayout9,
                boundLinearLayout5, boundAnimationView8);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for select_pdf_file_analyase_dialog is invalid. Received: " + tag);
        }
        // select_pdf_file_dialog, code 70, maps ten slots, 0 to 9, and passes five of them: View
        // 4, ImageViews 2 and 9, RecyclerView 8 and TextView 7.
        case  LAYOUT_SELECTPDFFILEDIALOG: {
          if ("layout/select_pdf_file_dialog_0".equals(tag)) {
            Object viewsWithIds = SelectPdfFileDialogBindingImpl.sViewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 10, null,
                SelectPdfFileDialogBindingImpl.sViewsWithIds);
            View boundView4 = (View) bindings[4];
            ImageView boundImageView2 = (ImageView) bindings[2];
            ImageView boundImageView9 = (ImageView) bindings[9];
            LinearLayout boundLinearLayout6 = (LinearLayout) bindings[6];
            RecyclerView boundRecyclerView8 = (RecyclerView) bindings[8];
            ConstraintLayout boundConstraintLayout1 = (ConstraintLayout) bindings[1];
            TextView boundTextView5 = (TextView) bindings[5];
            TextView boundTextView7 = (TextView) bindings[7];
            TextView boundTextView3 = (TextView) bindings[3];
            SelectPdfFileDialogBindingImpl binding = new SelectPdfFileDialogBindingImpl(component, view,
                boundView4, boundImageView2, boundImageView9, boundRecyclerView8, boundTextView7);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for select_pdf_file_dialog is invalid. Received: " + tag);
        }
        // select_pdf_file_tutorial_dialog, code 71, maps eleven slots, 0 to 10, with a
        // BannerViewPager in slot 5.
        case  LAYOUT_SELECTPDFFILETUTORIALDIALOG: {
          if ("layout/select_pdf_file_tutorial_dialog_0".equals(tag)) {
            Object viewsWithIds = SelectPdfFileTutorialDialogBindingImpl.sViewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 11, null,
                SelectPdfFileTutorialDialogBindingImpl.sViewsWithIds);
            View boundView4 = (View) bindings[4];
            ImageView boundImageView2 = (ImageView) bindings[2];
            ImageView boundImageView10 = (ImageView) bindings[10];
            ImageView boundImageView9 = (ImageView) bindings[9];
            LinearLayout boundLinearLayout8 = (LinearLayout) bindings[8];
            ConstraintLayout boundConstraintLayout1 = (ConstraintLayout) bindings[1];
            TextView boundTextView7 = (TextView) bindings[7];
            TextView boundTextView6 = (TextView) bindings[6];
            TextView boundTextView3 = (TextView) bindings[3];
            BannerViewPager boundBannerViewPager5 = (BannerViewPager) bindings[5];
            // Seven views are passed: View 4, ImageViews 10 and 9, TextViews 7 and 6, and the
            // BannerViewPager 5. Both pairs run in descending slot order, an order held only by
            // the constructor's parameter list.
            SelectPdfFileTutorialDialogBindingImpl binding = new SelectPdfFileTutorialDialogBindingImpl(component, view,
                boundView4, boundImageView2, boundImageView10, boundImageView9, boundTextView7, boundTextView6,
                boundBannerViewPager5);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for select_pdf_file_tutorial_dialog is invalid. Received: " + tag);
        }
        // select_sex_dialog, code 72, maps seven slots, 0 to 6, and clears the tag on slot 0, cast
        // to ConstraintLayout, once the binding is built.
        case  LAYOUT_SELECTSEXDIALOG: {
          if ("layout/select_sex_dialog_0".equals(tag)) {
            Object viewsWithIds = SelectSexDialogBindingImpl.sViewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null,
                SelectSexDialogBindingImpl.sViewsWithIds);
            ConstraintLayout boundConstraintLayout3 = (ConstraintLayout) bindings[3];
            ImageView boundImageView2 = (ImageView) bindings[2];
            ImageView boundImageView6 = (ImageView) bindings[6];
            ImageView boundImageView5 = (ImageView) bindings[5];
            ImageView boundImageView4 = (ImageView) bindings[4];
            TextView boundTextView1 = (TextView) bindings[1];
            // The four ImageViews go in as slot 2, 4, 5 and 6 (close, women, man, confirm). All
            // share one type, so the order rests on the constructor's parameter list alone.
            SelectSexDialogBindingImpl binding = new SelectSexDialogBindingImpl(component, view, boundImageView2,
                boundImageView4, boundImageView5, boundImageView6);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for select_sex_dialog is invalid. Received: " + tag);
        }
        // setting_activity, code 73, maps six slots, 0 to 5, with a CommonTitleBar in slot 3.
        case  LAYOUT_SETTINGACTIVITY: {
          if ("layout/setting_activity_0".equals(tag)) {
            Object viewsWithIds = SettingActivityBindingImpl.sViewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null,
                SettingActivityBindingImpl.sViewsWithIds);
            LinearLayout boundLinearLayout2 = (LinearLayout) bindings[2];
            MineItemLayout boundMineItemLayout4 = (MineItemLayout) bindings[4];
            MineItemLayout boundMineItemLayout5 = (MineItemLayout) bindings[5];
            View boundView1 = (View) bindings[1];
            CommonTitleBar boundTitleBar3 = (CommonTitleBar) bindings[3];
            // Four views are passed: MineItemLayouts 4 and 5, View 1 and the title bar 3. The two
            // MineItemLayouts share a type, so 4 must come before 5 as the parameter list expects.
            SettingActivityBindingImpl binding = new SettingActivityBindingImpl(component, view,
                boundMineItemLayout4, boundMineItemLayout5, boundView1, boundTitleBar3);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for setting_activity is invalid. Received: " + tag);
        }
        // splash_agree_privacy_dialog, code 74, maps five slots, 0 to 4. Its constructor takes an
        // int literal in place of any child view.
        case  LAYOUT_SPLASHAGREEPRIVACYDIALOG: {
          if ("layout/splash_agree_privacy_dialog_0".equals(tag)) {
            Object viewsWithIds = SplashAgreePrivacyDialogBindingImpl.sViewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null,
                SplashAgreePrivacyDialogBindingImpl.sViewsWithIds);
            RoundTextView boundRoundTextView4 = (RoundTextView) bindings[4];
            TextView boundTextView2 = (TextView) bindings[2];
            TextView boundTextView3 = (TextView) bindings[3];
            TextView boundTextView1 = (TextView) bindings[1];
            SplashAgreePrivacyDialogBindingImpl binding = new SplashAgreePrivacyDialogBindingImpl(component, view, 0);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for splash_agree_privacy_dialog is invalid. Received: " + tag);
        }
        // user_bind_phone_number_activity, code 75, maps five slots, 0 to 4, and passes ImageView
        // 3, LoginLayout 4 and View 1. The user_login_activity case below reads the same slot
        // types and passes the same three slots in the same order.
        case  LAYOUT_USERBINDPHONENUMBERACTIVITY: {
          if ("layout/user_bind_phone_number_activity_0".equals(tag)) {
            Object viewsWithIds = UserBindPhoneNumberActivityBindingImpl.sViewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null,
                UserBindPhoneNumberActivityBindingImpl.sViewsWithIds);
            LinearLayout boundLinearLayout2 = (LinearLayout) bindings[2];
            ImageView boundImageView3 = (ImageView) bindings[3];
            LoginLayout boundLoginLayout4 = (LoginLayout) bindings[4];
            View boundView1 = (View) bindings[1];
            UserBindPhoneNumberActivityBindingImpl binding = new UserBindPhoneNumberActivityBindingImpl(component, view,
                boundImageView3, boundLoginLayout4, boundView1);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for user_bind_phone_number_activity is invalid. Received: " + tag);
        }
        // user_info_select_tag_dialog, code 76, maps nine slots, 0 to 8, including two
        // RecyclerViews in slots 4 and 7. The constructor receives only slot 5, a plain View.
        case  LAYOUT_USERINFOSELECTTAGDIALOG: {
          if ("layout/user_info_select_tag_dialog_0".equals(tag)) {
            Object viewsWithIds = UserInfoSelectTagDialogBindingImpl.sViewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, null,
                UserInfoSelectTagDialogBindingImpl.sViewsWithIds);
            View boundView5 = (View) bindings[5];
            RecyclerView boundRecyclerView4 = (RecyclerView) bindings[4];
            ImageView boundImageView2 = (ImageView) bindings[2];
            RecyclerView boundRecyclerView7 = (RecyclerView) bindings[7];
            TextView boundTextView8 = (TextView) bindings[8];
            TextView boundTextView3 = (TextView) bindings[3];
            TextView boundTextView6 = (TextView) bindings[6];
            TextView boundTextView1 = (TextView) bindings[1];
            UserInfoSelectTagDialogBindingImpl binding = new UserInfoSelectTagDialogBindingImpl(component, view, boundView5);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for user_info_select_tag_dialog is invalid. Received: " + tag);
        }
        // user_login_activity, code 77, takes its id table from a field named viewIdMap, not
        // sViewsWithIds, and later sets dirtyFlags rather than mDirtyFlags. These names belong to
        // UserLoginActivityBindingImpl and must be used as they stand when this case is edited.
        case  LAYOUT_USERLOGINACTIVITY: {
          if ("layout/user_login_activity_0".equals(tag)) {
            Object viewsWithIds = UserLoginActivityBindingImpl.viewIdMap;
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null,
                UserLoginActivityBindingImpl.viewIdMap);
            LinearLayout boundLinearLayout2 = (LinearLayout) bindings[2];
            ImageView boundImageView3 = (ImageView) bindings[3];
            LoginLayout boundLoginLayout4 = (LoginLayout) bindings[4];
            View boundView1 = (View) bindings[1];
            UserLoginActivityBindingImpl binding = new UserLoginActivityBindingImpl(component, view,
                boundImageView3, boundLoginLayout4, boundView1);
            // The same all-bits-set value as the other cases, written to this binding's dirtyFlags
            // field.
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for user_login_activity is invalid. Received: " + tag);
        }
        // user_login_agree_privacy_dialog, code 78, maps six slots, 0 to 5, through viewIdMap. It
        // passes ImageView 2 and TextViews 5, 3 and 4; the three TextViews go in that exact order,
        // and slot 1 is the only child left out.
        case  LAYOUT_USERLOGINAGREEPRIVACYDIALOG: {
          if ("layout/user_login_agree_privacy_dialog_0".equals(tag)) {
            Object viewsWithIds = UserLoginAgreePrivacyDialogBindingImpl.viewIdMap;
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null,
                UserLoginAgreePrivacyDialogBindingImpl.viewIdMap);
            ImageView boundImageView2 = (ImageView) bindings[2];
            TextView boundTextView5 = (TextView) bindings[5];
            TextView boundTextView3 = (TextView) bindings[3];
            TextView boundTextView4 = (TextView) bindings[4];
            TextView boundTextView1 = (TextView) bindings[1];
            UserLoginAgreePrivacyDialogBindingImpl binding = new UserLoginAgreePrivacyDialogBindingImpl(component, view,
                boundImageView2, boundTextView5, boundTextView3, boundTextView4);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for user_login_agree_privacy_dialog is invalid. Received: " + tag);
        }
        // user_login_loading_activity, code 79, calls mapBindings with a count of 1 and no id
        // table, so the array holds only the root. The root is cast to FrameLayout when its tag is
        // cleared.
        case  LAYOUT_USERLOGINLOADINGACTIVITY: {
          if ("layout/user_login_loading_activity_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 1, null, null);
            UserLoginLoadingActivityBindingImpl binding = new UserLoginLoadingActivityBindingImpl(component, view, 0);
            binding.dirtyFlags = -1L;
            ((FrameLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for user_login_loading_activity is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the id is not in the table: every code from 1 to 79 has a case above, and
    // each case returns or throws. The null tells the caller this mapper has no binding for that
    // id.
    return null;
  }

  /**
   * Builds a binding for a root made of several views. Only nineteen codes have cases here,
   * exactly those the single-view method builds through a (component, View[]) constructor, and
   * each one hands the whole array to that constructor. Any other known layout falls out of the
   * switch and returns null, as does an unknown id.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the table is read, so the array has at least one
    // element when views[0] is read below.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same table lookup as in the single-view method. Example: about_activity's id yields 1,
    // which has no case here, so the method returns null without throwing.
    int localizedLayoutId = layoutToBindingId.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array go to the constructor
      // without any tag test here.
      final Object tag = views[0].getTag();
      if (tag == null) {
        // As in the single-view method, a known layout whose first view has no tag throws
        // RuntimeException rather than returning null.
        throw new RuntimeException("view must have a tag");
      }
      // These cases do not follow code order, but a switch on constant labels picks the same case
      // whatever order they appear in.
      switch(localizedLayoutId) {
        // analyse_header_layout, code 6: the caller's whole array goes to the constructor, where
        // the single-view method passed a one-element array.
        case  LAYOUT_ANALYSEHEADERLAYOUT: {
          if ("layout/analyse_header_layout_0".equals(tag)) {
            return new AnalyseHeaderLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for analyse_header_layout is invalid. Received: " + tag);
        }
        // home_customized_recipes_step_three_layout, code 33. Its group layout, code 32, has no
        // case here.
        case  LAYOUT_HOMECUSTOMIZEDRECIPESSTEPTHREELAYOUT: {
          if ("layout/home_customized_recipes_step_three_layout_0".equals(tag)) {
            return new HomeCustomizedRecipesStepThreeLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for home_customized_recipes_step_three_layout is invalid. Received: " + tag);
        }
        // home_customized_recipes_step_two_layout, code 35. The step-two group layout, code 34, is
        // built only through the single-view method.
        case  LAYOUT_HOMECUSTOMIZEDRECIPESSTEPTWOLAYOUT: {
          if ("layout/home_customized_recipes_step_two_layout_0".equals(tag)) {
            return new HomeCustomizedRecipesStepTwoLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for home_customized_recipes_step_two_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFIRSTCUSTOMEIZEDRECIPESLAYOUT: {
          if ("layout/home_first_customeized_recipes_layout_0".equals(tag)) {
            return new HomeFirstCustomeizedRecipesLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for home_first_customeized_recipes_layout is invalid. Received: " + tag);
        }
        // main_tab_item_layout, code 53: the array passes through unchanged, and views[0]'s tag
        // has to be the layout's own tag.
        case  LAYOUT_MAINTABITEMLAYOUT: {
          if ("layout/main_tab_item_layout_0".equals(tag)) {
            return new MainTabItemLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for main_tab_item_layout is invalid. Received: " + tag);
        }
        // mine_item_layout, code 56. By contrast, mine_fragment, code 55, has no case here and
        // returns null from this overload.
        case  LAYOUT_MINEITEMLAYOUT: {
          if ("layout/mine_item_layout_0".equals(tag)) {
            return new MineItemLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for mine_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_RECORDCONTENTTAGLAYOUT: {
          if ("layout/record_content_tag_layout_0".equals(tag)) {
            return new RecordContentTagLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for record_content_tag_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_RECORDGALLERYLAYOUT: {
          if ("layout/record_gallery_layout_0".equals(tag)) {
            return new RecordGalleryLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for record_gallery_layout is invalid. Received: " + tag);
        }
        // home_wheel_picker_height, code 43, and home_wheel_picker_weight, code 44, appear in both
        // overloads. In both, the binding receives an array: one element long from the single-view
        // method, and the caller's own array here.
        case  LAYOUT_HOMEWHEELPICKERHEIGHT: {
          if ("layout/home_wheel_picker_height_0".equals(tag)) {
            return new HomeWheelPickerHeightBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for home_wheel_picker_height is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEWHEELPICKERWEIGHT: {
          if ("layout/home_wheel_picker_weight_0".equals(tag)) {
            return new HomeWheelPickerWeightBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for home_wheel_picker_weight is invalid. Received: " + tag);
        }
        // record_content_layout, code 60, and record_content_layout2, code 61, each take the
        // caller's array. record_adapter_item, code 59, whose root is a RecordContentLayout, has
        // no case here.
        case  LAYOUT_RECORDCONTENTLAYOUT: {
          if ("layout/record_content_layout_0".equals(tag)) {
            return new RecordContentLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for record_content_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_RECORDCONTENTLAYOUT2: {
          if ("layout/record_content_layout2_0".equals(tag)) {
            return new RecordContentLayout2BindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for record_content_layout2 is invalid. Received: " + tag);
        }
        // home_ai_discren_audio_float_window, code 28, the only home_ai_ layout in this switch;
        // the other home_ai_ layouts return null here.
        case  LAYOUT_HOMEAIDISCRENAUDIOFLOATWINDOW: {
          if ("layout/home_ai_discren_audio_float_window_0".equals(tag)) {
            return new HomeAiDiscrenAudioFloatWindowBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for home_ai_discren_audio_float_window is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMECUSTOMEIZEDRECIPESSTEPONELAYOUT: {
          if ("layout/home_customeized_recipes_step_one_layout_0".equals(tag)) {
            return new HomeCustomeizedRecipesStepOneLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for home_customeized_recipes_step_one_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMECUSTOMIZEDRECIPESSTEPFIVELAYOUT: {
          if ("layout/home_customized_recipes_step_five_layout_0".equals(tag)) {
            return new HomeCustomizedRecipesStepFiveLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for home_customized_recipes_step_five_layout is invalid. Received: " + tag);
        }
        // home_customized_recipes_step_four_layout, code 31: array form, with views[0] carrying
        // the tag.
        case  LAYOUT_HOMECUSTOMIZEDRECIPESSTEPFOURLAYOUT: {
          if ("layout/home_customized_recipes_step_four_layout_0".equals(tag)) {
            return new HomeCustomizedRecipesStepFourLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for home_customized_recipes_step_four_layout is invalid. Received: " + tag);
        }
        // home_health_update_layout, code 39, and home_health_update_layout_new, code 40, are told
        // apart by the id first and then by their whole tag strings.
        case  LAYOUT_HOMEHEALTHUPDATELAYOUT: {
          if ("layout/home_health_update_layout_0".equals(tag)) {
            return new HomeHealthUpdateLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for home_health_update_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEHEALTHUPDATELAYOUTNEW: {
          if ("layout/home_health_update_layout_new_0".equals(tag)) {
            return new HomeHealthUpdateLayoutNewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for home_health_update_layout_new is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESECONDCUSTOMEIZEDRECIPESLAYOUT: {
          if ("layout/home_second_customeized_recipes_layout_0".equals(tag)) {
            return new HomeSecondCustomeizedRecipesLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for home_second_customeized_recipes_layout is invalid. Received: " + tag);
        }
      }
    }
    // Null here covers both unknown ids and known layouts with no array case, since every case
    // inside returns or throws.
    return null;
  }

  /**
   * Turns a tag string into a layout id through LayoutIds.layoutIds, returning 0 both for a null
   * tag and for a tag with no entry. The same 0 is what the table lookups in getDataBinder read as
   * "not ours".
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      // The null guard returns before the lookup, so a null key is never passed to layoutIds.get.
      return 0;
    }
    // The lookup result is cast to Integer and tested on the next line before it is unboxed,
    // because unboxing a null Integer would throw NullPointerException.
    Integer tmpVal = (Integer) LayoutIds.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name stored for localId in VariableIds.variables, with no default and no
   * null check. Unlike getLayoutId, whatever the lookup gives for a missing id passes straight
   * back to the caller.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = (String) VariableIds.variables.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the modules this one builds on: the androidx base-adapters mapper first,
   * then six module mappers. The data binding library merges these with this mapper, so layouts
   * and variables from those modules resolve even though this class returns null for them. Every
   * call creates new instances of all seven.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // A capacity of 7 matches the seven adds below exactly, so the list does not grow while it is
    // filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.zaldalor.businessbase.DataBinderMapperImpl());
    result.add(new com.zaldalor.sanjcore.DataBinderMapperImpl());
    result.add(new com.branotix.dimensw.DataBinderMapperImpl());
    result.add(new com.th.android.comm.DataBinderMapperImpl());
    result.add(new com.th.android.widget.DataBinderMapperImpl());
    // The list is built fresh on every call and holds the mappers in the order they were added, so
    // a caller that changes it affects no other call.
    return result;
  }
}
