package com.th.android.widget;

public final class R {
	private R() {}
	
	public static final class attr {
		public static int barEndColor = 2130903144;
		public static int barStartColor = 2130903146;
		public static int bgColor = 2130903162;
		public static int blurSize = 2130903164;
		public static int canLoadMore = 2130903219;
		public static int canRefresh = 2130903220;
		public static int checkedId = 2130903255;
		public static int colSpacing = 2130903299;
		public static int color = 2130903311;
		public static int current = 2130903459;
		public static int effectBlur = 2130903528;
		public static int effectSpread = 2130903529;
		public static int fillColor = 2130903592;
		public static int hideEndIconWhenNoFocus = 2130903662;
		public static int imgHeight = 2130903692;
		public static int imgWidth = 2130903693;
		public static int index = 2130903697;
		public static int indicatorColor = 2130903698;
		public static int indicatorWidth = 2130903704;
		public static int innerPadding = 2130903706;
		public static int isRound = 2130903712;
		public static int normalColor = 2130904026;
		public static int progress = 2130904084;
		public static int progressEndColor = 2130904087;
		public static int progressStartColor = 2130904088;
		public static int progressWidth = 2130904089;
		public static int refreshTimeRecordKey = 2130904125;
		public static int rowSpacing = 2130904138;
		public static int rvPaddingBottom = 2130904139;
		public static int rvPaddingHorizontal = 2130904140;
		public static int rvPaddingTop = 2130904141;
		public static int shadowBlur = 2130904158;
		public static int shadowColor = 2130904159;
		public static int shadowCornerLeftBottom = 2130904160;
		public static int shadowCornerRightBottom = 2130904161;
		public static int shadowDx = 2130904162;
		public static int shadowDy = 2130904163;
		public static int shadowSize = 2130904164;
		public static int smartShow = 2130904202;
		public static int spacing = 2130904206;
		public static int tabIndicatorWidth = 2130904342;
		public static int titles = 2130904474;
		public static int total = 2130904485;
		public static int whRatio = 2130904535;
		public static int wheelCyclic = 2130904536;
		public static int wheelDividerColor = 2130904537;
		public static int wheelEntries = 2130904538;
		public static int wheelHighlightColor = 2130904539;
		public static int wheelItemCount = 2130904540;
		public static int wheelItemHeight = 2130904541;
		public static int wheelItemWidth = 2130904542;
		public static int wheelSelectedTextColor = 2130904543;
		public static int wheelTextColor = 2130904544;
		public static int wheelTextSize = 2130904545;
		public static int wheelToward = 2130904546;
		public static int wrapContentWidth = 2130904596;
		
		private attr() {}
	}
	
	public static final class color {
		public static int ih_text_sheet_item_chosen = 2131034325;
		public static int ih_text_sheet_item_normal = 2131034326;
		public static int th_sheet_item = 2131035011;
		public static int wheel_divider_color = 2131035017;
		public static int wheel_highlight_color = 2131035018;
		public static int wheel_selected_text_color = 2131035019;
		public static int wheel_text_color = 2131035020;
		
		private color() {}
	}
	
	public static final class dimen {
		public static int ih_single_choice_height = 2131100554;
		public static int ih_single_choice_item_height = 2131100555;
		public static int wheel_divider_height = 2131101958;
		public static int wheel_item_height = 2131101959;
		public static int wheel_item_width = 2131101960;
		public static int wheel_text_size = 2131101961;
		
		private dimen() {}
	}
	
	public static final class drawable {
		public static int bg_progress = 2131165366;
		public static int bg_progress_bar = 2131165367;
		public static int bg_progress_bar_round = 2131165368;
		public static int bg_progress_round = 2131165369;
		public static int ic_baseline_arrow_right_alt_24 = 2131165591;
		public static int th_bg_dialog_sheet_cancel = 2131166137;
		public static int th_bg_dialog_sheet_options = 2131166138;
		public static int th_dialog_cancel_bg = 2131166139;
		public static int th_dialog_confirm_bg = 2131166140;
		public static int th_dialog_confirm_text_color = 2131166141;
		public static int th_dialog_sheet_divider = 2131166142;
		public static int th_segment_bg = 2131166143;
		public static int th_segment_indicator = 2131166144;
		
		private drawable() {}
	}
	
	public static final class id {
		public static int arrow = 2131296358;
		public static int bar = 2131296368;
		public static int btAgree = 2131296384;
		public static int btCancel = 2131296385;
		public static int btConfirm = 2131296388;
		public static int btDisagree = 2131296389;
		public static int btRefresh = 2131296390;
		public static int container = 2131296459;
		public static int content = 2131296461;
		public static int contentFrame = 2131296462;
		public static int divider = 2131296514;
		public static int emptyContainer = 2131296543;
		public static int endIcon = 2131296546;
		public static int endIconContainer = 2131296547;
		public static int endLayout = 2131296548;
		public static int errorContainer = 2131296552;
		public static int indicator = 2131296670;
		public static int iv = 2131296694;
		public static int layout_root = 2131296781;
		public static int left = 2131296782;
		public static int loadView_emptyView = 2131296815;
		public static int none = 2131296911;
		public static int pb = 2131296954;
		public static int rg = 2131296988;
		public static int right = 2131296989;
		public static int rv = 2131297000;
		public static int rvWrapper = 2131297001;
		public static int sr = 2131297065;
		public static int startLayout = 2131297077;
		public static int tv = 2131297151;
		public static int tvTime = 2131297156;
		public static int tvTitle = 2131297158;
		public static int tv_msg = 2131297193;
		public static int wheelContainer = 2131297260;
		
		private id() {}
	}
	
	public static final class layout {
		public static int th_dialog_ios = 2131493098;
		public static int th_dialog_ios_msg = 2131493099;
		public static int th_dialog_sheet = 2131493100;
		public static int th_item_sheet_dialog = 2131493101;
		public static int th_view_collapse = 2131493102;
		public static int th_view_default_empty = 2131493103;
		public static int th_view_default_error = 2131493104;
		public static int th_view_default_footer = 2131493105;
		public static int th_view_default_splash = 2131493106;
		public static int th_view_load_list = 2131493107;
		public static int th_view_progress = 2131493108;
		public static int th_view_segment = 2131493109;
		public static int th_view_text_input_layout = 2131493110;
		public static int th_view_text_swiper = 2131493111;
		public static int th_wheel_dialog = 2131493112;
		public static int view_image_text_button = 2131493120;
		public static int view_tag = 2131493121;
		
		private layout() {}
	}
	
	public static final class style {
		public static int FullScreenDialogTheme = 2131951927;
		public static int IhViews = 2131951930;
		public static int IhViews_BottomSheet_Modal_Transparent = 2131951931;
		public static int SwiperTextIndicator = 2131952049;
		public static int Theme_IhViews_BottomDialog = 2131952199;
		
		private style() {}
	}
	
	public static final class styleable {
		public static int[] CircleProgressView =
				new int[]{16842901, 16842904, 16843087, 2130903162, 2130904084,
						2130904087, 2130904088, 2130904089};
		
		public static int CircleProgressView_android_textSize = 0;
		public static int CircleProgressView_android_textColor = 1;
		public static int CircleProgressView_android_text = 2;
		public static int CircleProgressView_bgColor = 3;
		public static int CircleProgressView_progress = 4;
		public static int CircleProgressView_progressEndColor = 5;
		public static int CircleProgressView_progressStartColor = 6;
		public static int CircleProgressView_progressWidth = 7;
		public static int[] IhCheckableImageView = new int[]{16842981, 16843014};
		public static int IhCheckableImageView_android_clickable = 0;
		public static int IhCheckableImageView_android_checked = 1;
		public static int[] IhCheckableTextView = new int[]{16842981, 16843014};
		public static int IhCheckableTextView_android_clickable = 0;
		public static int IhCheckableTextView_android_checked = 1;
		public static int[] IhDotView = new int[]{2130903311};
		public static int IhDotView_color = 0;
		public static int[] IhDotsView = new int[]{2130903459, 2130903698,
				2130903704, 2130904026, 2130904206, 2130904485};
		public static int IhDotsView_current = 0;
		public static int IhDotsView_indicatorColor = 1;
		public static int IhDotsView_indicatorWidth = 2;
		public static int IhDotsView_normalColor = 3;
		public static int IhDotsView_spacing = 4;
		public static int IhDotsView_total = 5;
		public static int[] IhFlowLayout = new int[]{2130903299, 2130904138};
		public static int IhFlowLayout_colSpacing = 0;
		public static int IhFlowLayout_rowSpacing = 1;
		public static int[] IhFrameLayout = new int[]{16843040};
		public static int IhFrameLayout_android_maxHeight = 0;
		public static int[] IhLoadPagingView =
				new int[]{2130903219, 2130903220, 2130904139,
						2130904140, 2130904141};
		public static int IhLoadPagingView_canLoadMore = 0;
		public static int IhLoadPagingView_canRefresh = 1;
		public static int IhLoadPagingView_rvPaddingBottom = 2;
		public static int IhLoadPagingView_rvPaddingHorizontal = 3;
		public static int IhLoadPagingView_rvPaddingTop = 4;
		public static int[] IhProgressView =
				new int[]{2130903144, 2130903146, 2130903706,
						2130903712, 2130904084};
		public static int IhProgressView_barEndColor = 0;
		public static int IhProgressView_barStartColor = 1;
		public static int IhProgressView_innerPadding = 2;
		public static int IhProgressView_isRound = 3;
		public static int IhProgressView_progress = 4;
		public static int[] IhRadioContainer = new int[]{2130903255};
		public static int IhRadioContainer_checkedId = 0;
		public static int[] IhSwiperRefreshLayout = new int[]{2130904202};
		public static int IhSwiperRefreshLayout_smartShow = 0;
		public static int[] IhTabLayout = new int[]{2130904342};
		public static int IhTabLayout_tabIndicatorWidth = 0;
		public static int[] IhTextInputLayout = new int[]{2130903662};
		public static int IhTextInputLayout_hideEndIconWhenNoFocus = 0;
		public static int[] IhTextSwiperLayout = new int[]{16842766, 2130904125};
		public static int IhTextSwiperLayout_android_enabled = 0;
		public static int IhTextSwiperLayout_refreshTimeRecordKey = 1;
		public static int[] ImageTextButton =
				new int[]{16842901, 16842904, 16843033, 16843087, 2130903692,
						2130903693, 2130904206};
		public static int ImageTextButton_android_textSize = 0;
		public static int ImageTextButton_android_textColor = 1;
		public static int ImageTextButton_android_src = 2;
		public static int ImageTextButton_android_text = 3;
		public static int ImageTextButton_imgHeight = 4;
		public static int ImageTextButton_imgWidth = 5;
		public static int ImageTextButton_spacing = 6;
		public static int[] NeonWhiteProgress = new int[]{16843063, 2130903164};
		
		public static int NeonWhiteProgress_android_progress = 0;
		public static int NeonWhiteProgress_blurSize = 1;
		public static int[] RoundFrameLayout = new int[]{16843176};
		public static int RoundFrameLayout_android_radius = 0;
		public static int[] RoundImageView = new int[]{16843176, 2130904535};
		public static int RoundImageView_android_radius = 0;
		public static int RoundImageView_whRatio = 1;
		public static int[] RoundLinearLayout = new int[]{16843176, 2130904535};
		public static int RoundLinearLayout_android_radius = 0;
		public static int RoundLinearLayout_whRatio = 1;
		public static int[] RoundTextView = new int[]{16843176};
		public static int RoundTextView_android_radius = 0;
		public static int[] RoundView = new int[]{16843176};
		public static int RoundView_android_radius = 0;
		public static int[] SegmentView = new int[]{2130903697, 2130904474, 2130904596};
		public static int SegmentView_index = 0;
		public static int SegmentView_titles = 1;
		public static int SegmentView_wrapContentWidth = 2;
		public static int[] ShadowContainer =
				new int[]{2130903528, 2130903529, 2130904159,
						2130904160, 2130904161, 2130904162, 2130904163,
						2130904164};
		public static int ShadowContainer_effectBlur = 0;
		public static int ShadowContainer_effectSpread = 1;
		public static int ShadowContainer_shadowColor = 2;
		public static int ShadowContainer_shadowCornerLeftBottom = 3;
		public static int ShadowContainer_shadowCornerRightBottom = 4;
		public static int ShadowContainer_shadowDx = 5;
		public static int ShadowContainer_shadowDy = 6;
		public static int ShadowContainer_shadowSize = 7;
		public static int[] ShadowContainer2 =
				new int[]{2130903592, 2130904158,
						2130904159, 2130904162, 2130904163};
		public static int ShadowContainer2_fillColor = 0;
		public static int ShadowContainer2_shadowBlur = 1;
		public static int ShadowContainer2_shadowColor = 2;
		public static int ShadowContainer2_shadowDx = 3;
		public static int ShadowContainer2_shadowDy = 4;
		public static int[] Wheel3DView = new int[]{2130904546};
		public static int Wheel3DView_wheelToward = 0;
		public static int[] WheelView =
				new int[]{2130904536, 2130904537, 2130904538,
						2130904539, 2130904540, 2130904541, 2130904542,
						2130904543, 2130904544, 2130904545, 2130904547,
						2130904548, 2130904549, 2130904550, 2130904551,
						2130904552, 2130904553, 2130904554, 2130904555,
						2130904561, 2130904562, 2130904563, 2130904565,
						2130904566, 2130904567, 2130904568, 2130904569,
						2130904570, 2130904571, 2130904574, 2130904578,
						2130904584};
		public static int WheelView_wheelCyclic = 0;
		public static int WheelView_wheelDividerColor = 1;
		public static int WheelView_wheelEntries = 2;
		public static int WheelView_wheelHighlightColor = 3;
		public static int WheelView_wheelItemCount = 4;
		public static int WheelView_wheelItemHeight = 5;
		public static int WheelView_wheelItemWidth = 6;
		public static int WheelView_wheelSelectedTextColor = 7;
		public static int WheelView_wheelTextColor = 8;
		public static int WheelView_wheelTextSize = 9;
		public static int WheelView_wheel_atmosphericEnabled = 10;
		public static int WheelView_wheel_curtainColor = 11;
		public static int WheelView_wheel_curtainCorner = 12;
		public static int WheelView_wheel_curtainEnabled = 13;
		public static int WheelView_wheel_curtainRadius = 14;
		public static int WheelView_wheel_curvedEnabled = 15;
		public static int WheelView_wheel_curvedIndicatorSpace = 16;
		public static int WheelView_wheel_curvedMaxAngle = 17;
		public static int WheelView_wheel_cyclicEnabled = 18;
		public static int WheelView_wheel_indicatorColor = 19;
		public static int WheelView_wheel_indicatorEnabled = 20;
		public static int WheelView_wheel_indicatorSize = 21;
		public static int WheelView_wheel_itemSpace = 22;
		public static int WheelView_wheel_itemTextAlign = 23;
		public static int WheelView_wheel_itemTextBoldSelected = 24;
		public static int WheelView_wheel_itemTextColor = 25;
		public static int WheelView_wheel_itemTextColorSelected = 26;
		public static int WheelView_wheel_itemTextSize = 27;
		public static int WheelView_wheel_itemTextSizeSelected = 28;
		public static int WheelView_wheel_maxWidthText = 29;
		public static int WheelView_wheel_sameWidthEnabled = 30;
		public static int WheelView_wheel_visibleItemCount = 31;
		
		private styleable() {}
	}
}
