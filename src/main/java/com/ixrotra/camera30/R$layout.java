/*
 * Maps each of 488 names to its own int, with no methods, no changing state and no call order:
 * code reads a field such as activity_main and passes the number on. The values start at
 * 2131492864 and rise by exactly one per field, in the same order as the names, which are sorted
 * by character code, so names with a leading underscore come first. Every field is a static final
 * int set from a literal, which makes it a compile-time constant. The Java compiler copies such a
 * constant into each class that reads it, so a changed value reaches a caller only when that
 * caller is compiled again. The same property lets these fields serve as case labels in a switch
 * statement.
 */
package com.ixrotra.camera30;

/** Flat lookup utility for the {@code layout} resource type. */
public final class R$layout {

  /**
   * The private constructor and the final class mean no instance or subclass can exist. Every
   * member is static, so an object would hold nothing, and code reads the fields through the class
   * name.
   */
  private R$layout() {}

  /**
   * This is the first and lowest value. Every other field equals 2131492864 plus its position in
   * the list. So a field's offset is its value minus 2131492864: 0 here and 487 for the last
   * field.
   */
  public static final int _xpopup_adapter_text = 2131492864;

  /**
   * Example of the ordering rule: a name that is a prefix of another sorts first. So
   * _xpopup_adapter_text takes 2131492864 and _xpopup_adapter_text_match takes 2131492865, one
   * step higher.
   */
  public static final int _xpopup_adapter_text_match = 2131492865;

  public static final int _xpopup_attach_impl_list = 2131492866;

  public static final int _xpopup_attach_popup_view = 2131492867;

  public static final int _xpopup_bottom_impl_list = 2131492868;

  public static final int _xpopup_bottom_popup_view = 2131492869;

  public static final int _xpopup_bubble_attach_popup_view = 2131492870;

  /**
   * The three _xpopup_center_impl_ names take 2131492871 to 2131492873 because "c", "li" and "lo"
   * sort in that order after the shared prefix.
   */
  public static final int _xpopup_center_impl_confirm = 2131492871;

  public static final int _xpopup_center_impl_list = 2131492872;

  public static final int _xpopup_center_impl_loading = 2131492873;

  /**
   * _xpopup_center_popup_view follows the _impl_ names at 2131492874, because "p" sorts after "i"
   * at the first character where the names differ.
   */
  public static final int _xpopup_center_popup_view = 2131492874;

  public static final int _xpopup_divider = 2131492875;

  public static final int _xpopup_drawer_popup_view = 2131492876;

  public static final int _xpopup_fullscreen_popup_view = 2131492877;

  public static final int _xpopup_image_viewer_popup_view = 2131492878;

  public static final int _xpopup_partshadow_popup_view = 2131492879;

  /**
   * This is the last of the 17 names with a leading underscore, at offset 16. The underscore is 95
   * in ASCII, below every lowercase letter (97 to 122), so all such names come before those
   * starting with "a".
   */
  public static final int _xpopup_position_popup_view = 2131492880;

  /**
   * This is the first name starting with a letter. Its value is 2131492864 + 17 = 2131492881,
   * matching the 17 underscore names before it, so the run has no gap at the change of prefix.
   */
  public static final int abc_action_bar_title_item = 2131492881;

  public static final int abc_action_bar_up_container = 2131492882;

  public static final int abc_action_menu_item_layout = 2131492883;

  public static final int abc_action_menu_layout = 2131492884;

  public static final int abc_action_mode_bar = 2131492885;

  public static final int abc_action_mode_close_item_material = 2131492886;

  public static final int abc_activity_chooser_view = 2131492887;

  public static final int abc_activity_chooser_view_list_item = 2131492888;

  public static final int abc_alert_dialog_button_bar_material = 2131492889;

  public static final int abc_alert_dialog_material = 2131492890;

  public static final int abc_alert_dialog_title_material = 2131492891;

  public static final int abc_cascading_menu_item_layout = 2131492892;

  public static final int abc_dialog_title_material = 2131492893;

  public static final int abc_expanded_menu_layout = 2131492894;

  public static final int abc_list_menu_item_checkbox = 2131492895;

  public static final int abc_list_menu_item_icon = 2131492896;

  public static final int abc_list_menu_item_layout = 2131492897;

  public static final int abc_list_menu_item_radio = 2131492898;

  public static final int abc_popup_menu_header_item_layout = 2131492899;

  public static final int abc_popup_menu_item_layout = 2131492900;

  public static final int abc_screen_content_include = 2131492901;

  public static final int abc_screen_simple = 2131492902;

  public static final int abc_screen_simple_overlay_action_mode = 2131492903;

  public static final int abc_screen_toolbar = 2131492904;

  public static final int abc_search_dropdown_item_icons_2line = 2131492905;

  public static final int abc_search_view = 2131492906;

  public static final int abc_select_dialog_material = 2131492907;

  /**
   * abc_tooltip at 2131492908 is offset 44, the last of the 28 abc_ names, which began at offset
   * 17. The next block follows straight on because "b" sorts before "c" at the second character of
   * abc and activity.
   */
  public static final int abc_tooltip = 2131492908;

  /**
   * activity_about opens the activity_ block at offset 45, or 2131492909. Within the block, order
   * is set by the text after "activity_", so "about" comes first and "video_show" last.
   */
  public static final int activity_about = 2131492909;

  public static final int activity_album_collection = 2131492910;

  public static final int activity_album_like = 2131492911;

  public static final int activity_base_audio_list = 2131492912;

  public static final int activity_camera = 2131492913;

  public static final int activity_easy_photos = 2131492914;

  public static final int activity_feedback = 2131492915;

  public static final int activity_image_add_text = 2131492916;

  public static final int activity_image_beauty = 2131492917;

  public static final int activity_image_hue = 2131492918;

  public static final int activity_img_show = 2131492919;

  public static final int activity_launcher = 2131492920;

  public static final int activity_magnifier = 2131492921;

  public static final int activity_main = 2131492922;

  public static final int activity_mirror = 2131492923;

  public static final int activity_new_xc = 2131492924;

  public static final int activity_picture_filter = 2131492925;

  public static final int activity_preview_easy_photos = 2131492926;

  public static final int activity_private_album = 2131492927;

  public static final int activity_puzzle_easy_photos = 2131492928;

  public static final int activity_puzzle_selector_easy_photos = 2131492929;

  public static final int activity_recycle_album = 2131492930;

  public static final int activity_revolve = 2131492931;

  public static final int activity_sticker = 2131492932;

  /**
   * The name is used as it stands. It sorts before activity_video_show because "u" precedes "v",
   * which places it at offset 69, or 2131492933.
   */
  public static final int activity_user_pravicy_or_agreement = 2131492933;

  /**
   * This is the last activity_ name, at offset 70: 2131492864 + 70 = 2131492934. The 26 activity_
   * names fill offsets 45 through 70 with no gap.
   */
  public static final int activity_video_show = 2131492934;

  /**
   * This is the only name starting with "b", so it alone sits between the "a" block and the "c"
   * block. Its value is 2131492934 + 1 = 2131492935.
   */
  public static final int basecore_dialog_confirm = 2131492935;

  public static final int cameraview_gl_view = 2131492936;

  public static final int cameraview_layout_focus_marker = 2131492937;

  public static final int cameraview_surface_view = 2131492938;

  public static final int cameraview_texture_view = 2131492939;

  /**
   * custom_dialog follows every cameraview_ name because "u" sorts after "a" at the second
   * character. That gives it offset 76.
   */
  public static final int custom_dialog = 2131492940;

  /**
   * All dbl_01_ names share that prefix, so they are ordered by the text after it. The order is
   * activity, then fragment, item, layout, top and widget, across offsets 77 through 98.
   */
  public static final int dbl_01_activity_board = 2131492941;

  public static final int dbl_01_activity_create_canvas = 2131492942;

  public static final int dbl_01_activity_edit_canvas_size = 2131492943;

  public static final int dbl_01_activity_px_canvas = 2131492944;

  public static final int dbl_01_fragment_board = 2131492945;

  public static final int dbl_01_item_canvas_px = 2131492946;

  /**
   * The name is used as it stands. It follows dbl_01_item_canvas_px because "s" sorts after "p".
   * Had the name been spelled differently, its place and every later value could shift.
   */
  public static final int dbl_01_item_canvas_szie = 2131492947;

  public static final int dbl_01_item_layer = 2131492948;

  public static final int dbl_01_item_paint_brush = 2131492949;

  public static final int dbl_01_item_paint_group = 2131492950;

  public static final int dbl_01_item_paint_group_title = 2131492951;

  public static final int dbl_01_layout_board_eraser = 2131492952;

  public static final int dbl_01_layout_board_layer = 2131492953;

  public static final int dbl_01_layout_board_paint = 2131492954;

  public static final int dbl_01_layout_board_paint_custom = 2131492955;

  public static final int dbl_01_layout_board_paint_shape = 2131492956;

  public static final int dbl_01_layout_board_pencil = 2131492957;

  /**
   * dbl_01_layout_canvas_px comes after every dbl_01_layout_board_ name ("c" after "b") and before
   * dbl_01_layout_paint_seek ("c" before "p"). Its value is 2131492958.
   */
  public static final int dbl_01_layout_canvas_px = 2131492958;

  public static final int dbl_01_layout_paint_seek = 2131492959;

  public static final int dbl_01_layout_title_bar = 2131492960;

  public static final int dbl_01_top_defaults_view_color_picker_popup = 2131492961;

  public static final int dbl_01_widget_float_view = 2131492962;

  /**
   * The design_ names follow dbl_ because "e" sorts after "b" at the second character. This block
   * starts at offset 99, or 2131492963.
   */
  public static final int design_bottom_navigation_item = 2131492963;

  public static final int design_bottom_sheet_dialog = 2131492964;

  public static final int design_layout_snackbar = 2131492965;

  public static final int design_layout_snackbar_include = 2131492966;

  public static final int design_layout_tab_icon = 2131492967;

  public static final int design_layout_tab_text = 2131492968;

  public static final int design_menu_item_action_area = 2131492969;

  public static final int design_navigation_item = 2131492970;

  public static final int design_navigation_item_header = 2131492971;

  public static final int design_navigation_item_separator = 2131492972;

  public static final int design_navigation_item_subheader = 2131492973;

  public static final int design_navigation_menu = 2131492974;

  public static final int design_navigation_menu_item = 2131492975;

  public static final int design_text_input_end_icon = 2131492976;

  public static final int design_text_input_start_icon = 2131492977;

  /**
   * dialog_ names come after design_ because "i" sorts after "e" at the second character.
   * dialog_base_confirm is offset 114.
   */
  public static final int dialog_base_confirm = 2131492978;

  public static final int dialog_colorpicker_colorpickerview_skydoves = 2131492979;

  public static final int dialog_image_vtb = 2131492980;

  public static final int dialog_loading_easy_photos = 2131492981;

  public static final int dialog_permissions = 2131492982;

  public static final int dialog_report_input = 2131492983;

  /**
   * This is the only name starting with "fl". It precedes the "fr" names because "l" is below "r",
   * giving it 2131492984.
   */
  public static final int flag_bubble_colorpickerview_skydoves = 2131492984;

  /**
   * fra_main_01 through fra_main_03 take 2131492985 to 2131492987. Digits (48 to 57 in ASCII) sort
   * before letters, so fra_main_my comes after them at 2131492988.
   */
  public static final int fra_main_01 = 2131492985;

  public static final int fra_main_02 = 2131492986;

  public static final int fra_main_03 = 2131492987;

  public static final int fra_main_my = 2131492988;

  /**
   * Every fra_ name precedes the fragment_ names because at the fourth character the underscore
   * (95) is below "g" (103). That puts fragment_preview_easy_photos at offset 125.
   */
  public static final int fragment_preview_easy_photos = 2131492989;

  public static final int fragment_text_sticker_easy_photos = 2131492990;

  /**
   * The il_ block starts at offset 127, or 2131492991. It follows fragment_ because "i" sorts
   * after "f".
   */
  public static final int il_activity_image_edit = 2131492991;

  public static final int il_bucketitem = 2131492992;

  public static final int il_fragment_edit_image_add_text = 2131492993;

  public static final int il_fragment_edit_image_beauty = 2131492994;

  public static final int il_fragment_edit_image_crop = 2131492995;

  /**
   * The name is used as it stands. It sorts after il_fragment_edit_image_crop because "f" follows
   * "c".
   */
  public static final int il_fragment_edit_image_fliter = 2131492996;

  public static final int il_fragment_edit_image_main_menu = 2131492997;

  public static final int il_fragment_edit_image_rotate = 2131492998;

  public static final int il_fragment_edit_image_sticker_type = 2131492999;

  /**
   * il_fragment_edit_paint follows every il_fragment_edit_image_ name because "p" sorts after "i"
   * at the first character where they differ.
   */
  public static final int il_fragment_edit_paint = 2131493000;

  public static final int il_gallery = 2131493001;

  public static final int il_imageitem = 2131493002;

  public static final int il_materialcolorpicker__layout_color_picker = 2131493003;

  /**
   * This shares the full name of the field above plus a suffix, so it sorts one place later at
   * 2131493004. It shows the prefix rule again.
   */
  public static final int il_materialcolorpicker__layout_color_picker_old_android = 2131493004;

  public static final int il_view_color_more_panel = 2131493005;

  public static final int il_view_color_panel = 2131493006;

  public static final int il_view_set_stoke_width = 2131493007;

  public static final int il_view_sticker_item = 2131493008;

  public static final int il_view_sticker_type_item = 2131493009;

  /**
   * item_ names follow every il_ name because at the second character "l" (108) is below "t"
   * (116). The block starts at offset 146, or 2131493010.
   */
  public static final int item_ad_easy_photos = 2131493010;

  public static final int item_base_audio = 2131493011;

  public static final int item_camera = 2131493012;

  /**
   * item_camera at 2131493012 is a prefix of item_camera_easy_photos, so the longer name takes the
   * next value, 2131493013.
   */
  public static final int item_camera_easy_photos = 2131493013;

  public static final int item_dialog_album_items_easy_photos = 2131493014;

  /**
   * item_image, item_image_filter and item_image_sticker take 2131493015 to 2131493017. The bare
   * prefix comes first, then the suffixes in letter order.
   */
  public static final int item_image = 2131493015;

  public static final int item_image_filter = 2131493016;

  public static final int item_image_sticker = 2131493017;

  public static final int item_mosaic_bg = 2131493018;

  public static final int item_preview_photo_easy_photos = 2131493019;

  public static final int item_preview_selected_photos_easy_photos = 2131493020;

  public static final int item_puzzle_easy_photos = 2131493021;

  public static final int item_puzzle_selector_easy_photos = 2131493022;

  public static final int item_puzzle_selector_preview_easy_photos = 2131493023;

  public static final int item_rename = 2131493024;

  public static final int item_rv_photos_easy_photos = 2131493025;

  public static final int item_single_selected = 2131493026;

  public static final int item_text_sticker_easy_photos = 2131493027;

  /**
   * jz_ names start at offset 164, or 2131493028. They come after item_ because "j" follows "i".
   */
  public static final int jz_dialog_brightness = 2131493028;

  public static final int jz_dialog_progress = 2131493029;

  public static final int jz_dialog_volume = 2131493030;

  public static final int jz_layout_clarity = 2131493031;

  public static final int jz_layout_clarity_item = 2131493032;

  public static final int jz_layout_standard = 2131493033;

  /**
   * The ksad_ block is the largest: 157 names from offset 170 (2131493034) to offset 326. Adding
   * or removing a name here would move the value of every later field by one.
   */
  public static final int ksad_activity_ad_land_page = 2131493034;

  public static final int ksad_activity_ad_video_webview = 2131493035;

  public static final int ksad_activity_ad_webview = 2131493036;

  public static final int ksad_activity_apk_info_landscape = 2131493037;

  public static final int ksad_activity_feed_download = 2131493038;

  public static final int ksad_activity_fullscreen_native = 2131493039;

  public static final int ksad_activity_fullscreen_tk = 2131493040;

  public static final int ksad_activity_fullscreen_video_legacy = 2131493041;

  public static final int ksad_activity_land_page_horizontal = 2131493042;

  public static final int ksad_activity_landpage = 2131493043;

  public static final int ksad_activity_playable = 2131493044;

  public static final int ksad_activity_preview_topbar = 2131493045;

  public static final int ksad_activity_reward_neo = 2131493046;

  public static final int ksad_activity_reward_neo_native = 2131493047;

  public static final int ksad_activity_reward_preview = 2131493048;

  public static final int ksad_activity_reward_video_legacy = 2131493049;

  public static final int ksad_activity_simple_ad_webview = 2131493050;

  public static final int ksad_activity_title_bar = 2131493051;

  public static final int ksad_ad_land_page_native = 2131493052;

  public static final int ksad_ad_landingpage_layout = 2131493053;

  public static final int ksad_ad_web_card_layout = 2131493054;

  public static final int ksad_app_score = 2131493055;

  public static final int ksad_author_icon = 2131493056;

  public static final int ksad_auto_close = 2131493057;

  public static final int ksad_banner_base = 2131493058;

  public static final int ksad_banner_item = 2131493059;

  public static final int ksad_banner_item_land = 2131493060;

  public static final int ksad_card_tips = 2131493061;

  public static final int ksad_common_app_card = 2131493062;

  public static final int ksad_common_app_card_land = 2131493063;

  public static final int ksad_content_alliance_toast = 2131493064;

  /**
   * This name is the name above plus "_2", so it sorts after it. It also sorts before
   * ksad_content_alliance_toast_light, because "2" (50) is below "l" (108).
   */
  public static final int ksad_content_alliance_toast_2 = 2131493065;

  public static final int ksad_content_alliance_toast_light = 2131493066;

  /**
   * The name is used as it stands. It sorts before ksad_detail_webview because "a" is below "e" at
   * the second letter after the prefix.
   */
  public static final int ksad_datail_webview_container = 2131493067;

  public static final int ksad_detail_webview = 2131493068;

  public static final int ksad_download_dialog_layout = 2131493069;

  public static final int ksad_download_progress_bar = 2131493070;

  public static final int ksad_download_progress_layout = 2131493071;

  public static final int ksad_draw_card_app = 2131493072;

  public static final int ksad_draw_card_h5 = 2131493073;

  public static final int ksad_draw_download_bar = 2131493074;

  public static final int ksad_draw_layout = 2131493075;

  public static final int ksad_draw_video_tailframe = 2131493076;

  public static final int ksad_endcard_close_view = 2131493077;

  public static final int ksad_feed_app_download = 2131493078;

  public static final int ksad_feed_label_dislike = 2131493079;

  public static final int ksad_feed_open_h5 = 2131493080;

  public static final int ksad_feed_shake = 2131493081;

  public static final int ksad_feed_text_above_group_image = 2131493082;

  public static final int ksad_feed_text_above_image = 2131493083;

  public static final int ksad_feed_text_above_video = 2131493084;

  public static final int ksad_feed_text_below_image = 2131493085;

  public static final int ksad_feed_text_below_video = 2131493086;

  public static final int ksad_feed_text_immerse_image = 2131493087;

  public static final int ksad_feed_text_left_image = 2131493088;

  public static final int ksad_feed_text_right_image = 2131493089;

  public static final int ksad_feed_tkview = 2131493090;

  public static final int ksad_feed_video = 2131493091;

  public static final int ksad_feed_video_palyer_controller = 2131493092;

  public static final int ksad_feed_webview = 2131493093;

  public static final int ksad_fullscreen_detail_top_toolbar = 2131493094;

  public static final int ksad_fullscreen_end_top_toolbar = 2131493095;

  public static final int ksad_hand_slide = 2131493096;

  public static final int ksad_image_player_sweep = 2131493097;

  public static final int ksad_install_dialog = 2131493098;

  public static final int ksad_install_tips = 2131493099;

  public static final int ksad_install_tips_bottom = 2131493100;

  public static final int ksad_interstitial = 2131493101;

  public static final int ksad_interstitial_aggregate_manual_tips = 2131493102;

  public static final int ksad_interstitial_download = 2131493103;

  public static final int ksad_interstitial_exit_intercept_dialog = 2131493104;

  public static final int ksad_interstitial_left_slide_to_next = 2131493105;

  public static final int ksad_interstitial_multi_ad = 2131493106;

  public static final int ksad_interstitial_native = 2131493107;

  public static final int ksad_interstitial_native_above = 2131493108;

  public static final int ksad_interstitial_native_element = 2131493109;

  public static final int ksad_interstitial_right_slide_to_return = 2131493110;

  public static final int ksad_interstitial_toast_layout = 2131493111;

  public static final int ksad_layout_splash_slideview = 2131493112;

  public static final int ksad_live_origin_dialog = 2131493113;

  public static final int ksad_live_subscribe_card = 2131493114;

  public static final int ksad_live_subscribe_dialog = 2131493115;

  public static final int ksad_live_subscribe_end_dialog = 2131493116;

  public static final int ksad_logo_layout = 2131493117;

  public static final int ksad_native_live_layout = 2131493118;

  public static final int ksad_native_video_layout = 2131493119;

  public static final int ksad_no_title_common_dialog_content_layout = 2131493120;

  public static final int ksad_notification_download_completed = 2131493121;

  /**
   * The with_control name sorts before without_control. At the fifth character of "with", the
   * underscore (95) is below "o" (111). The two take 2131493122 and 2131493123.
   */
  public static final int ksad_notification_download_progress_with_control = 2131493122;

  public static final int ksad_notification_download_progress_without_control = 2131493123;

  public static final int ksad_play_card_default_info = 2131493124;

  public static final int ksad_playable_end_info = 2131493125;

  public static final int ksad_playable_pre_tips = 2131493126;

  public static final int ksad_promote_ad_click = 2131493127;

  public static final int ksad_push_ad_container = 2131493128;

  public static final int ksad_reward_actionbar_live_shop = 2131493129;

  public static final int ksad_reward_actionbar_origin_live_base = 2131493130;

  public static final int ksad_reward_apk_info_card = 2131493131;

  public static final int ksad_reward_apk_info_card_native = 2131493132;

  public static final int ksad_reward_apk_info_card_tag_item = 2131493133;

  public static final int ksad_reward_apk_info_card_tag_white_item = 2131493134;

  public static final int ksad_reward_coupon_dialog = 2131493135;

  public static final int ksad_reward_detail_top_toolbar = 2131493136;

  public static final int ksad_reward_end_top_toolbar = 2131493137;

  public static final int ksad_reward_jinniu_dialog = 2131493138;

  public static final int ksad_reward_jinniu_end = 2131493139;

  public static final int ksad_reward_live_end_page = 2131493140;

  public static final int ksad_reward_live_end_page_landscape = 2131493141;

  public static final int ksad_reward_order_card = 2131493142;

  public static final int ksad_reward_order_card_coupon = 2131493143;

  public static final int ksad_reward_order_dialog = 2131493144;

  public static final int ksad_reward_order_end_dialog = 2131493145;

  public static final int ksad_reward_order_jinniu = 2131493146;

  public static final int ksad_reward_playend_native = 2131493147;

  public static final int ksad_reward_task_dialog_dash = 2131493148;

  public static final int ksad_reward_task_launch_app_dialog = 2131493149;

  public static final int ksad_reward_task_step_item_checked = 2131493150;

  public static final int ksad_reward_task_step_item_unchecked = 2131493151;

  public static final int ksad_reward_time_close_dialog = 2131493152;

  public static final int ksad_reward_video_area = 2131493153;

  /**
   * The name is used as it stands. Its place between ksad_reward_ and ksad_shake_ follows from
   * "se" sorting after "re" and before "sh".
   */
  public static final int ksad_seconed_confirm_dialog_layout = 2131493154;

  public static final int ksad_shake_center = 2131493155;

  public static final int ksad_shake_tips_title = 2131493156;

  public static final int ksad_skip_view = 2131493157;

  public static final int ksad_splash_action_native = 2131493158;

  public static final int ksad_splash_bottom_view = 2131493159;

  public static final int ksad_splash_end_card_area = 2131493160;

  public static final int ksad_splash_end_card_area_land = 2131493161;

  public static final int ksad_splash_end_card_native = 2131493162;

  public static final int ksad_splash_rotate_layout = 2131493163;

  public static final int ksad_splash_screen_layout = 2131493164;

  public static final int ksad_splash_shake_layout = 2131493165;

  public static final int ksad_splash_slidelayout = 2131493166;

  public static final int ksad_split_land_page = 2131493167;

  public static final int ksad_split_mini_video = 2131493168;

  public static final int ksad_tk_page = 2131493169;

  public static final int ksad_toast_corner = 2131493170;

  public static final int ksad_video_action_bar_landscape_layout = 2131493171;

  public static final int ksad_video_action_bar_portrait_layout = 2131493172;

  public static final int ksad_video_actionbar_app_landscape = 2131493173;

  public static final int ksad_video_actionbar_app_portrait = 2131493174;

  public static final int ksad_video_actionbar_h5 = 2131493175;

  public static final int ksad_video_close_dialog = 2131493176;

  public static final int ksad_video_close_extend_dialog = 2131493177;

  public static final int ksad_video_play_bar_app_portrait_for_live = 2131493178;

  public static final int ksad_video_tf_bar_app_landscape = 2131493179;

  public static final int ksad_video_tf_bar_app_portrait_horizontal = 2131493180;

  public static final int ksad_video_tf_bar_app_portrait_vertical = 2131493181;

  public static final int ksad_video_tf_bar_h5_landscape = 2131493182;

  public static final int ksad_video_tf_bar_h5_portrait_horizontal = 2131493183;

  public static final int ksad_video_tf_bar_h5_portrait_vertical = 2131493184;

  public static final int ksad_video_tf_view_landscape_horizontal = 2131493185;

  public static final int ksad_video_tf_view_landscape_vertical = 2131493186;

  public static final int ksad_video_tf_view_portrait_horizontal = 2131493187;

  public static final int ksad_video_tf_view_portrait_vertical = 2131493188;

  public static final int ksad_video_tk_dialog_layout = 2131493189;

  /**
   * This is the last ksad_ name, at offset 326: 2131492864 + 326 = 2131493190.
   */
  public static final int ksad_web_exit_intercept_content_layout = 2131493190;

  /**
   * layout_ names follow ksad_ because "l" sorts after "k". This one is offset 327, or 2131493191.
   */
  public static final int layout_image_edit_filter_layout = 2131493191;

  public static final int layout_paint_color_item = 2131493192;

  public static final int layout_title_bar = 2131493193;

  /**
   * layout_title_bar at 2131493193 is a prefix of layout_title_bar01, so the longer name takes
   * 2131493194.
   */
  public static final int layout_title_bar01 = 2131493194;

  public static final int listview_base_footer = 2131493195;

  public static final int live_init_progress_dialog = 2131493196;

  public static final int loading_dialog_view = 2131493197;

  public static final int login_dialog = 2131493198;

  /**
   * material_ names follow login_dialog because "a" is below "o" at the second character. This
   * block starts at 2131493199.
   */
  public static final int material_chip_input_combo = 2131493199;

  public static final int material_clock_display = 2131493200;

  public static final int material_clock_display_divider = 2131493201;

  public static final int material_clock_period_toggle = 2131493202;

  public static final int material_clock_period_toggle_land = 2131493203;

  public static final int material_clockface_textview = 2131493204;

  public static final int material_clockface_view = 2131493205;

  public static final int material_radial_view_group = 2131493206;

  public static final int material_textinput_timepicker = 2131493207;

  public static final int material_time_chip = 2131493208;

  public static final int material_time_input = 2131493209;

  public static final int material_timepicker = 2131493210;

  public static final int material_timepicker_dialog = 2131493211;

  public static final int material_timepicker_textinput_display = 2131493212;

  /**
   * more_dialog sits between the material_ and mtrl_ blocks because "o" sorts after "a" and before
   * "t". Its value is 2131493213.
   */
  public static final int more_dialog = 2131493213;

  public static final int mtrl_alert_dialog = 2131493214;

  public static final int mtrl_alert_dialog_actions = 2131493215;

  public static final int mtrl_alert_dialog_title = 2131493216;

  public static final int mtrl_alert_select_dialog_item = 2131493217;

  public static final int mtrl_alert_select_dialog_multichoice = 2131493218;

  public static final int mtrl_alert_select_dialog_singlechoice = 2131493219;

  public static final int mtrl_calendar_day = 2131493220;

  public static final int mtrl_calendar_day_of_week = 2131493221;

  public static final int mtrl_calendar_days_of_week = 2131493222;

  public static final int mtrl_calendar_horizontal = 2131493223;

  public static final int mtrl_calendar_month = 2131493224;

  public static final int mtrl_calendar_month_labeled = 2131493225;

  public static final int mtrl_calendar_month_navigation = 2131493226;

  public static final int mtrl_calendar_months = 2131493227;

  public static final int mtrl_calendar_vertical = 2131493228;

  public static final int mtrl_calendar_year = 2131493229;

  public static final int mtrl_layout_snackbar = 2131493230;

  public static final int mtrl_layout_snackbar_include = 2131493231;

  public static final int mtrl_navigation_rail_item = 2131493232;

  public static final int mtrl_picker_actions = 2131493233;

  public static final int mtrl_picker_dialog = 2131493234;

  public static final int mtrl_picker_fullscreen = 2131493235;

  public static final int mtrl_picker_header_dialog = 2131493236;

  public static final int mtrl_picker_header_fullscreen = 2131493237;

  public static final int mtrl_picker_header_selection_text = 2131493238;

  public static final int mtrl_picker_header_title_text = 2131493239;

  public static final int mtrl_picker_header_toggle = 2131493240;

  public static final int mtrl_picker_text_input_date = 2131493241;

  public static final int mtrl_picker_text_input_date_range = 2131493242;

  /**
   * The notification_ block starts at offset 379, or 2131493243. It follows mtrl_ because "n"
   * sorts after "m".
   */
  public static final int notification_action = 2131493243;

  public static final int notification_action_tombstone = 2131493244;

  public static final int notification_media_action = 2131493245;

  public static final int notification_media_cancel_action = 2131493246;

  public static final int notification_template_big_media = 2131493247;

  public static final int notification_template_big_media_custom = 2131493248;

  public static final int notification_template_big_media_narrow = 2131493249;

  public static final int notification_template_big_media_narrow_custom = 2131493250;

  public static final int notification_template_custom_big = 2131493251;

  public static final int notification_template_icon_group = 2131493252;

  public static final int notification_template_lines_media = 2131493253;

  public static final int notification_template_media = 2131493254;

  public static final int notification_template_media_custom = 2131493255;

  public static final int notification_template_part_chronometer = 2131493256;

  public static final int notification_template_part_time = 2131493257;

  /**
   * pop_single_selected precedes every ps_ name because "o" is below "s" at the second character.
   * It takes 2131493258.
   */
  public static final int pop_single_selected = 2131493258;

  /**
   * The ps_ block holds 22 names, from 2131493259 to 2131493280.
   */
  public static final int ps_activity_container = 2131493259;

  public static final int ps_album_folder_item = 2131493260;

  public static final int ps_alert_dialog = 2131493261;

  public static final int ps_bottom_nav_bar = 2131493262;

  public static final int ps_common_dialog = 2131493263;

  public static final int ps_complete_selected_layout = 2131493264;

  public static final int ps_custom_preview_image = 2131493265;

  public static final int ps_dialog_camera_selected = 2131493266;

  public static final int ps_empty = 2131493267;

  public static final int ps_fragment_preview = 2131493268;

  public static final int ps_fragment_selector = 2131493269;

  public static final int ps_item_grid_audio = 2131493270;

  public static final int ps_item_grid_camera = 2131493271;

  public static final int ps_item_grid_image = 2131493272;

  public static final int ps_item_grid_video = 2131493273;

  public static final int ps_preview_audio = 2131493274;

  public static final int ps_preview_gallery_item = 2131493275;

  public static final int ps_preview_image = 2131493276;

  public static final int ps_preview_video = 2131493277;

  public static final int ps_remind_dialog = 2131493278;

  public static final int ps_title_bar = 2131493279;

  public static final int ps_window_folder = 2131493280;

  public static final int rec_item_album = 2131493281;

  /**
   * rec_item_album at 2131493281 comes before reward_again_dialog at 2131493282, because "c" is
   * below "w" at the third character.
   */
  public static final int reward_again_dialog = 2131493282;

  /**
   * s_ names come before select_, shape_ and support_ because the underscore (95) is below every
   * letter at the second character. This block starts at offset 419, or 2131493283.
   */
  public static final int s_activity_cropping = 2131493283;

  public static final int s_activity_drawing_board = 2131493284;

  public static final int s_activity_icon_se = 2131493285;

  public static final int s_activity_image_list = 2131493286;

  public static final int s_activity_look_over = 2131493287;

  public static final int s_activity_save = 2131493288;

  public static final int s_activity_trademark_edit = 2131493289;

  public static final int s_item_ag_industry = 2131493290;

  public static final int s_item_bg_color = 2131493291;

  public static final int s_item_icon = 2131493292;

  public static final int s_item_icon_bg = 2131493293;

  public static final int s_item_icon_title = 2131493294;

  public static final int s_item_image = 2131493295;

  public static final int s_item_image_file = 2131493296;

  public static final int s_item_image_se = 2131493297;

  public static final int s_item_trademark = 2131493298;

  public static final int s_item_trademark_four = 2131493299;

  public static final int s_item_trademark_three = 2131493300;

  public static final int s_item_trademark_two = 2131493301;

  public static final int s_item_typeface = 2131493302;

  public static final int s_item_view = 2131493303;

  public static final int s_pop_bitmap_alpha = 2131493304;

  public static final int s_pop_eraser_thickness = 2131493305;

  public static final int s_pop_file_menu = 2131493306;

  public static final int s_pop_pen = 2131493307;

  public static final int s_pop_pen_color = 2131493308;

  public static final int s_pop_pen_thickness = 2131493309;

  public static final int s_pop_save_share = 2131493310;

  public static final int s_pop_selected_file = 2131493311;

  public static final int s_pop_text_alignment = 2131493312;

  public static final int s_pop_text_array = 2131493313;

  public static final int s_pop_text_input = 2131493314;

  public static final int s_pop_text_shadowlayer = 2131493315;

  public static final int s_pop_text_stroke = 2131493316;

  public static final int s_pop_text_typeface = 2131493317;

  public static final int s_pop_word_spacing = 2131493318;

  /**
   * select_dialog_item_material follows the last s_ name, s_pop_word_spacing, at 2131493319.
   */
  public static final int select_dialog_item_material = 2131493319;

  public static final int select_dialog_multichoice_material = 2131493320;

  public static final int select_dialog_singlechoice_material = 2131493321;

  public static final int shape_base_toast = 2131493322;

  public static final int support_simple_spinner_dropdown_item = 2131493323;

  /**
   * The test_ names, from offset 460 (2131493324), precede text_view_ because "s" is below "x" at
   * the third character.
   */
  public static final int test_action_chip = 2131493324;

  public static final int test_chip_zero_corner_radius = 2131493325;

  public static final int test_design_checkbox = 2131493326;

  public static final int test_design_radiobutton = 2131493327;

  public static final int test_navigation_bar_item_layout = 2131493328;

  public static final int test_reflow_chipgroup = 2131493329;

  public static final int test_toolbar = 2131493330;

  public static final int test_toolbar_custom_background = 2131493331;

  public static final int test_toolbar_elevation = 2131493332;

  public static final int test_toolbar_surface = 2131493333;

  public static final int text_view_with_line_height_from_appearance = 2131493334;

  public static final int text_view_with_line_height_from_layout = 2131493335;

  public static final int text_view_with_line_height_from_style = 2131493336;

  public static final int text_view_with_theme_line_height = 2131493337;

  /**
   * text_view_without_line_height sorts after text_view_with_theme_line_height. After "with", the
   * underscore (95) is below "o" (111), so the with_ name comes first.
   */
  public static final int text_view_without_line_height = 2131493338;

  /**
   * tt_appdownloader_notification_layout, at offset 475 (2131493339), precedes every ttdownloader_
   * name because the underscore (95) is below "d" (100).
   */
  public static final int tt_appdownloader_notification_layout = 2131493339;

  public static final int ttdownloader_activity_app_detail_info = 2131493340;

  public static final int ttdownloader_activity_app_privacy_policy = 2131493341;

  public static final int ttdownloader_dialog_appinfo = 2131493342;

  public static final int ttdownloader_dialog_select_operation = 2131493343;

  public static final int ttdownloader_item_permission = 2131493344;

  public static final int utils_toast_view = 2131493345;

  public static final int vbp_layout_color_item_imgh = 2131493346;

  /**
   * vbp_ and vbv_ sort by their third letter, "p" before "v". ve_item_video_effect follows because
   * "e" is above "b" at the second character.
   */
  public static final int vbv_view_input_dialog = 2131493347;

  public static final int ve_item_video_effect = 2131493348;

  /**
   * view_toolbar follows ve_ ("i" after "e") and precedes vtb_ ("i" before "t"), at 2131493349.
   */
  public static final int view_toolbar = 2131493349;

  public static final int vtb_permission_description_popup = 2131493350;

  /**
   * This is the last field and the highest value: 2131492864 + 487 = 2131493351. A name sorting
   * after it could take 2131493352, keeping the one-step run without changing any existing value.
   */
  public static final int wjpwd_dialog = 2131493351;
}
