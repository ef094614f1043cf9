/*
 * Maps each drawable resource name to a fixed int identifier through public static final constants
 * held in a final class that cannot be instantiated. Callers read the constants directly, for
 * example to pass an ID to Android resource lookups. There are no methods and no mutable state, so
 * there is no call order to respect. All 1146 values share the upper half 0x7f07, and their lower
 * halves rise by exactly one per field from 0x000f to 0x0488 with no gaps or repeats, so
 * declaration order fixes every value.
 */
package com.jalvania.kakaowebtoon;

/**
 * Declared final with only a private constructor, so it can be neither subclassed nor instantiated
 * and works purely as a namespace for constants. The dollar sign is a legal character in a Java
 * identifier, so code refers to members as R$drawable.abc_vector_test and so on, spelling the
 * class name exactly as declared here.
 */
public final class R$drawable {
  /**
   * Smallest value in the class. 0x7f07000f is 2131165199 in decimal, because 0x7f070000 is
   * 2131165184 and the lower half adds 15. Every later field holds this value plus its zero-based
   * position, so the field at position 4 holds 0x7f070013, which matches
   * abc_btn_check_material_anim a few entries down.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f07000f;

  /**
   * Each field is static final with a constant initializer, so each is a compile-time constant:
   * javac copies the number into every class that reads it instead of loading it from here at run
   * time. Editing a value in this class therefore has no effect on already compiled callers until
   * those callers are compiled again.
   */
  public static final int abc_action_bar_item_background_material = 0x7f070010;

  /**
   * The hexadecimal form is only notation: 0x7f070011 and 2131165201 are the same int. To compare
   * against a decimal value printed at run time, add the lower half to 2131165184; here that is
   * 2131165184 plus 17.
   */
  public static final int abc_btn_borderless_material = 0x7f070011;

  public static final int abc_btn_check_material = 0x7f070012;

  /**
   * Paired names such as this one and the previous field get neighbouring values, 0x7f070012 and
   * 0x7f070013. The numbers themselves carry no link between the pair, so code that needs both
   * should name both rather than derive one by adding one. Inserting any field between them would
   * shift the second value.
   */
  public static final int abc_btn_check_material_anim = 0x7f070013;

  /**
   * The suffixes 000 and 015 are part of the names only. The two fields differ by one (0x7f070014
   * and 0x7f070015), not by fifteen, so no numeric suffix in this class can be used as an offset
   * from another field.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f070014;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f070015;

  public static final int abc_btn_colored_material = 0x7f070016;

  public static final int abc_btn_default_mtrl_shape = 0x7f070017;

  public static final int abc_btn_radio_material = 0x7f070018;

  public static final int abc_btn_radio_material_anim = 0x7f070019;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f07001a;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f07001b;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f07001c;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f07001d;

  public static final int abc_cab_background_internal_bg = 0x7f07001e;

  public static final int abc_cab_background_top_material = 0x7f07001f;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f070020;

  /**
   * All values are distinct, so any subset of these fields can appear together as case labels in
   * one switch statement without a duplicate-label compile error. This holds only while the
   * one-step-per-field numbering stays unbroken.
   */
  public static final int abc_control_background_material = 0x7f070021;

  public static final int abc_dialog_material_background = 0x7f070022;

  public static final int abc_edit_text_material = 0x7f070023;

  public static final int abc_ic_ab_back_material = 0x7f070024;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f070025;

  public static final int abc_ic_clear_material = 0x7f070026;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f070027;

  public static final int abc_ic_go_search_api_material = 0x7f070028;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070029;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f07002a;

  /**
   * A field's position can be read back from its value by subtraction. 0x7f07002b minus the first
   * value 0x7f07000f gives 0x1c, so this field is at zero-based position 28.
   */
  public static final int abc_ic_menu_overflow_material = 0x7f07002b;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f07002c;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f07002d;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f07002e;

  public static final int abc_ic_search_api_material = 0x7f07002f;

  public static final int abc_ic_voice_search_api_material = 0x7f070030;

  public static final int abc_item_background_holo_dark = 0x7f070031;

  public static final int abc_item_background_holo_light = 0x7f070032;

  public static final int abc_list_divider_material = 0x7f070033;

  public static final int abc_list_divider_mtrl_alpha = 0x7f070034;

  public static final int abc_list_focused_holo = 0x7f070035;

  public static final int abc_list_longpressed_holo = 0x7f070036;

  public static final int abc_list_pressed_holo_dark = 0x7f070037;

  public static final int abc_list_pressed_holo_light = 0x7f070038;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f070039;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f07003a;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f07003b;

  public static final int abc_list_selector_disabled_holo_light = 0x7f07003c;

  public static final int abc_list_selector_holo_dark = 0x7f07003d;

  public static final int abc_list_selector_holo_light = 0x7f07003e;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f07003f;

  public static final int abc_popup_background_mtrl_mult = 0x7f070040;

  public static final int abc_ratingbar_indicator_material = 0x7f070041;

  public static final int abc_ratingbar_material = 0x7f070042;

  public static final int abc_ratingbar_small_material = 0x7f070043;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f070044;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f070045;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f070046;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f070047;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f070048;

  public static final int abc_seekbar_thumb_material = 0x7f070049;

  public static final int abc_seekbar_tick_mark_material = 0x7f07004a;

  public static final int abc_seekbar_track_material = 0x7f07004b;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f07004c;

  public static final int abc_spinner_textfield_background_material = 0x7f07004d;

  public static final int abc_star_black_48dp = 0x7f07004e;

  public static final int abc_star_half_black_48dp = 0x7f07004f;

  public static final int abc_switch_thumb_material = 0x7f070050;

  public static final int abc_switch_track_mtrl_alpha = 0x7f070051;

  public static final int abc_tab_indicator_material = 0x7f070052;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f070053;

  public static final int abc_text_cursor_material = 0x7f070054;

  public static final int abc_text_select_handle_left_mtrl = 0x7f070055;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f070056;

  public static final int abc_text_select_handle_right_mtrl = 0x7f070057;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f070058;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f070059;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f07005a;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f07005b;

  public static final int abc_textfield_search_material = 0x7f07005c;

  /**
   * Last entry with the first naming prefix. Its value 0x7f07005d means that prefix spans 0x5d -
   * 0x0f + 1 = 79 consecutive fields, from 0x7f07000f up to here.
   */
  public static final int abc_vector_test = 0x7f07005d;

  /**
   * Numbering runs straight across a change of prefix, so the first field of a new prefix is the
   * previous field plus one. Here 0x7f07005d becomes 0x7f07005e, and no gap marks the boundary
   * between groups.
   */
  public static final int ad_logo_width_txt = 0x7f07005e;

  public static final int anim_shake = 0x7f07005f;

  public static final int anim_shake_download = 0x7f070060;

  public static final int app_icon_rounded_rectangle_shape = 0x7f070061;

  public static final int arrow_down = 0x7f070062;

  public static final int arrow_go_out = 0x7f070063;

  public static final int arrow_right = 0x7f070064;

  public static final int arrow_up = 0x7f070065;

  public static final int avd_hide_password = 0x7f070066;

  public static final int avd_show_password = 0x7f070067;

  public static final int awebp_bg_cash_big = 0x7f070068;

  public static final int awebp_bg_cash_discount = 0x7f070069;

  public static final int banner_da_close = 0x7f07006a;

  public static final int banner_img_jalmetix = 0x7f07006b;

  public static final int banner_new_comer = 0x7f07006c;

  /**
   * The next twenty-seven fields, up to 0x7f070087, share one prefix. Their values are contiguous
   * with the groups on either side, so a value range identifies this group only when both bounds
   * are written out: first 0x7f07006d, last 0x7f070087.
   */
  public static final int beizi_ad_action_bg = 0x7f07006d;

  public static final int beizi_bg_circle = 0x7f07006e;

  public static final int beizi_bg_operate_button = 0x7f07006f;

  public static final int beizi_blue_corner = 0x7f070070;

  public static final int beizi_close = 0x7f070071;

  public static final int beizi_close_two = 0x7f070072;

  public static final int beizi_complaint_button_disable_shape = 0x7f070073;

  public static final int beizi_complaint_button_enable_shape = 0x7f070074;

  public static final int beizi_complaint_dialog_close = 0x7f070075;

  public static final int beizi_complaint_dialog_shape = 0x7f070076;

  public static final int beizi_complaint_edit_suggest = 0x7f070077;

  public static final int beizi_complaint_edittext_bg = 0x7f070078;

  public static final int beizi_complaint_edittext_cursor = 0x7f070079;

  public static final int beizi_complaint_edittext_normal = 0x7f07007a;

  public static final int beizi_custom_dialog_shape = 0x7f07007b;

  public static final int beizi_divider_dotted_line = 0x7f07007c;

  public static final int beizi_download_button_shape = 0x7f07007d;

  public static final int beizi_download_dialog_shape = 0x7f07007e;

  public static final int beizi_euler_angle = 0x7f07007f;

  public static final int beizi_icon_checkbox = 0x7f070080;

  public static final int beizi_icon_shake_native = 0x7f070081;

  public static final int beizi_icon_shake_native_download = 0x7f070082;

  public static final int beizi_twist_roll = 0x7f070083;

  public static final int beizi_twist_roll_one = 0x7f070084;

  public static final int beizi_twist_roll_two = 0x7f070085;

  public static final int beizi_twist_roo_go_image = 0x7f070086;

  public static final int beizi_white_corner = 0x7f070087;

  /**
   * The bg_ names begin here at 0x7f070088 and end at bg_viewer_top_gradient with 0x7f0700b7. That
   * is 0xb7 - 0x88 + 1 = 48 fields, and every value in that interval belongs to a bg_ name.
   */
  public static final int bg_adfit_ad_border_1dp = 0x7f070088;

  public static final int bg_booklist_top = 0x7f070089;

  public static final int bg_bottom_button = 0x7f07008a;

  public static final int bg_bottom_line_grey07 = 0x7f07008b;

  public static final int bg_bottom_sheet_radio_gradient = 0x7f07008c;

  public static final int bg_comment_rect_input_layout_shape = 0x7f07008d;

  public static final int bg_comment_round_button_shape = 0x7f07008e;

  public static final int bg_comment_round_button_shape_alpha = 0x7f07008f;

  public static final int bg_comment_round_button_shape_empty = 0x7f070090;

  public static final int bg_comment_round_button_shape_white = 0x7f070091;

  public static final int bg_comment_round_input_layout_shape = 0x7f070092;

  public static final int bg_comment_round_input_layout_shape_white = 0x7f070093;

  public static final int bg_comment_round_spoil_button_shape_dark = 0x7f070094;

  /**
   * A short name gets no special value: 0x7f070095 is simply the field at position 0x95 - 0x0f =
   * 134, the same rule that applies to every long name around it.
   */
  public static final int bg_et = 0x7f070095;

  public static final int bg_event_comment_round_button_shape = 0x7f070096;

  public static final int bg_event_round_button_shape = 0x7f070097;

  public static final int bg_gradient_gre01 = 0x7f070098;

  public static final int bg_graphic_bottom_gradient = 0x7f070099;

  public static final int bg_login_button_white = 0x7f07009a;

  public static final int bg_main_event_pooup_top_gradient = 0x7f07009b;

  public static final int bg_main_gift_dim_item_gradient = 0x7f07009c;

  public static final int bg_main_gift_item_gradient = 0x7f07009d;

  public static final int bg_main_ranking_wide_gradient = 0x7f07009e;

  public static final int bg_main_schedule_item_gradient = 0x7f07009f;

  public static final int bg_main_top_gradient = 0x7f0700a0;

  public static final int bg_my_keep_red_dot = 0x7f0700a1;

  public static final int bg_preference_age_selector = 0x7f0700a2;

  public static final int bg_preference_female_shape = 0x7f0700a3;

  public static final int bg_preference_male_shape = 0x7f0700a4;

  public static final int bg_report_regist_confirm_round_button_shape = 0x7f0700a5;

  public static final int bg_report_round_button_shape = 0x7f0700a6;

  public static final int bg_round_black_shape = 0x7f0700a7;

  public static final int bg_round_gray_shape = 0x7f0700a8;

  public static final int bg_round_white_shape = 0x7f0700a9;

  public static final int bg_special_bottom_gradient = 0x7f0700aa;

  public static final int bg_special_event_round_button_shape = 0x7f0700ab;

  public static final int bg_special_label = 0x7f0700ac;

  public static final int bg_subscribe_episode_read_progress = 0x7f0700ad;

  public static final int bg_switch_track = 0x7f0700ae;

  public static final int bg_switch_track_settings = 0x7f0700af;

  public static final int bg_tile_viewer = 0x7f0700b0;

  public static final int bg_topic_top_gradient = 0x7f0700b1;

  public static final int bg_viewer_grade_round_button_shape = 0x7f0700b2;

  public static final int bg_viewer_recommendation_bottom_gradient = 0x7f0700b3;

  public static final int bg_viewer_reload_shape = 0x7f0700b4;

  public static final int bg_viewer_scroll_bar = 0x7f0700b5;

  public static final int bg_viewer_scroll_track = 0x7f0700b6;

  public static final int bg_viewer_top_gradient = 0x7f0700b7;

  /**
   * References must spell a field name exactly as declared, letter for letter. Renaming any field,
   * including this one, breaks every source reference to it while its value stays 0x7f0700b8, so a
   * rename and a value change are separate edits with separate effects.
   */
  public static final int black_rounded_stroke_recntangle = 0x7f0700b8;

  public static final int bonus_title_bubble = 0x7f0700b9;

  /**
   * The value gives the position directly: 0xba - 0x0f = 0xab, so this field is at zero-based
   * position 171. The value of any other field can be checked the same way.
   */
  public static final int btn_cash = 0x7f0700ba;

  public static final int btn_cash_glod = 0x7f0700bb;

  public static final int btn_checkbox_checked_mtrl = 0x7f0700bc;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0700bd;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f0700be;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0700bf;

  public static final int btn_play = 0x7f0700c0;

  public static final int btn_radio_off_mtrl = 0x7f0700c1;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0700c2;

  public static final int btn_radio_on_mtrl = 0x7f0700c3;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0700c4;

  public static final int button_close_background = 0x7f0700c5;

  public static final int button_count_down_background = 0x7f0700c6;

  public static final int button_count_down_interstitial_background = 0x7f0700c7;

  /**
   * Similar names in different prefix groups hold unrelated numbers. This field is 0x7f0700c8,
   * while img_cash_bg_three is 0x7f070281, 0x1b9 (441) positions later. Nothing about one can be
   * derived from the other.
   */
  public static final int cash_bg_three = 0x7f0700c8;

  public static final int cash_friends_video_progress_bar = 0x7f0700c9;

  public static final int cash_history_notice_button = 0x7f0700ca;

  public static final int cash_pass_wide = 0x7f0700cb;

  public static final int cash_shine = 0x7f0700cc;

  public static final int clear_button_bg = 0x7f0700cd;

  public static final int clear_button_bg_enable = 0x7f0700ce;

  public static final int clear_button_bg_selector = 0x7f0700cf;

  public static final int clear_button_text_selector = 0x7f0700d0;

  public static final int click_arrow = 0x7f0700d1;

  public static final int comment_cursor_black = 0x7f0700d2;

  public static final int comment_cursor_white = 0x7f0700d3;

  public static final int common_white_text_color_selector = 0x7f0700d4;

  public static final int custom_cursor = 0x7f0700d5;

  public static final int custom_dialog_bg = 0x7f0700d6;

  public static final int dcl_icon_update_version = 0x7f0700d7;

  public static final int dcl_upgrade_selector_btn = 0x7f0700d8;

  public static final int dcl_upgrade_shape_btn_normal = 0x7f0700d9;

  public static final int dcl_upgrade_shape_btn_pressed = 0x7f0700da;

  public static final int dcl_upgrade_shape_dialog = 0x7f0700db;

  public static final int design_fab_background = 0x7f0700dc;

  public static final int design_ic_visibility = 0x7f0700dd;

  public static final int design_ic_visibility_off = 0x7f0700de;

  public static final int design_password_eye = 0x7f0700df;

  public static final int design_snackbar_background = 0x7f0700e0;

  public static final int download_confirm_background_confirm = 0x7f0700e1;

  public static final int download_confirm_background_landscape = 0x7f0700e2;

  public static final int download_confirm_background_portrait = 0x7f0700e3;

  /**
   * Despite its name, this is an ordinary identifier with value 0x7f0700e4, not zero. No field in
   * the class is zero or negative, because the smallest is 2131165199 and the sign bit is clear in
   * every value.
   */
  public static final int empty_drawable = 0x7f0700e4;

  public static final int ensure_button_bg = 0x7f0700e5;

  /**
   * This group and the next eighteen fields share one prefix and span 0x7f0700e6 through
   * 0x7f0700f8, which is 0xf8 - 0xe6 + 1 = 19 values with no other name in between.
   */
  public static final int gdt_ic_download = 0x7f0700e6;

  public static final int gdt_ic_enter_fullscreen = 0x7f0700e7;

  public static final int gdt_ic_exit_fullscreen = 0x7f0700e8;

  public static final int gdt_ic_express_back = 0x7f0700e9;

  public static final int gdt_ic_express_back_to_port = 0x7f0700ea;

  public static final int gdt_ic_express_close = 0x7f0700eb;

  public static final int gdt_ic_express_enter_fullscreen = 0x7f0700ec;

  public static final int gdt_ic_express_pause = 0x7f0700ed;

  public static final int gdt_ic_express_play = 0x7f0700ee;

  public static final int gdt_ic_express_volume_off = 0x7f0700ef;

  public static final int gdt_ic_express_volume_on = 0x7f0700f0;

  public static final int gdt_ic_pause = 0x7f0700f1;

  public static final int gdt_ic_play = 0x7f0700f2;

  public static final int gdt_ic_progress_thumb_normal = 0x7f0700f3;

  public static final int gdt_ic_replay = 0x7f0700f4;

  public static final int gdt_ic_seekbar_background = 0x7f0700f5;

  public static final int gdt_ic_seekbar_progress = 0x7f0700f6;

  public static final int gdt_ic_volume_off = 0x7f0700f7;

  public static final int gdt_ic_volume_on = 0x7f0700f8;

  public static final int gift_cash_friends_box = 0x7f0700f9;

  public static final int gold_rounded_rectangle_shape = 0x7f0700fa;

  public static final int grey_03_rounded_rectangle_shape = 0x7f0700fb;

  public static final int grey_dot_shape = 0x7f0700fc;

  public static final int hand = 0x7f0700fd;

  public static final int home_guide = 0x7f0700fe;

  public static final int home_more_clear_history_button_selector = 0x7f0700ff;

  /**
   * The lower half rolls from 0x00ff to 0x0100 at this field, but the step is still exactly one
   * (0x7f0700ff + 1 = 0x7f070100). The upper half 0x7f07 is unaffected because the lower half
   * stays far below 0xffff. The ic_ names start here and end at ic_x with 0x7f070258: 0x258 -
   * 0x100 + 1 = 345 fields, about thirty percent of the class.
   */
  public static final int ic_2_icon_setting = 0x7f070100;

  public static final int ic_ad = 0x7f070101;

  public static final int ic_ad_banner = 0x7f070102;

  public static final int ic_ad_banner_close = 0x7f070103;

  public static final int ic_ad_close = 0x7f070104;

  public static final int ic_add = 0x7f070105;

  public static final int ic_add_dis = 0x7f070106;

  public static final int ic_add_en = 0x7f070107;

  public static final int ic_agreement_selected = 0x7f070108;

  public static final int ic_agreement_unselected = 0x7f070109;

  public static final int ic_arrow_down = 0x7f07010a;

  public static final int ic_arrow_down_24dp = 0x7f07010b;

  public static final int ic_arrow_down_bg_black = 0x7f07010c;

  public static final int ic_arrow_grey77 = 0x7f07010d;

  public static final int ic_arrow_right = 0x7f07010e;

  public static final int ic_arrow_right_blue = 0x7f07010f;

  public static final int ic_arrow_right_grey = 0x7f070110;

  public static final int ic_arrow_right_white = 0x7f070111;

  public static final int ic_arrow_right_white_full = 0x7f070112;

  public static final int ic_arrow_top = 0x7f070113;

  public static final int ic_arrow_up = 0x7f070114;

  public static final int ic_attendance_award = 0x7f070115;

  public static final int ic_attendance_cash = 0x7f070116;

  public static final int ic_avatar_default = 0x7f070117;

  public static final int ic_avatar_white_default = 0x7f070118;

  public static final int ic_back = 0x7f070119;

  public static final int ic_badge_pg = 0x7f07011a;

  public static final int ic_barrage_like = 0x7f07011b;

  public static final int ic_barrage_like_red = 0x7f07011c;

  public static final int ic_barrage_report = 0x7f07011d;

  public static final int ic_bg_gift = 0x7f07011e;

  /**
   * The five numbered fields starting here run from 0x7f07011f to 0x7f070123. Within this run,
   * suffix n maps to 0x7f07011e + n; for n = 4 that gives 0x7f070122, matching ic_boarding_font_4.
   * The rule holds only for these five fields.
   */
  public static final int ic_boarding_font_1 = 0x7f07011f;

  public static final int ic_boarding_font_2 = 0x7f070120;

  public static final int ic_boarding_font_3 = 0x7f070121;

  public static final int ic_boarding_font_4 = 0x7f070122;

  public static final int ic_boarding_font_5 = 0x7f070123;

  public static final int ic_bonus_title_bubble = 0x7f070124;

  public static final int ic_bottom_delete = 0x7f070125;

  public static final int ic_bottom_edit = 0x7f070126;

  public static final int ic_bottom_float_button_see = 0x7f070127;

  public static final int ic_bottom_float_button_up = 0x7f070128;

  public static final int ic_bottom_sort = 0x7f070129;

  public static final int ic_bottom_subscribe_manager = 0x7f07012a;

  public static final int ic_btn_btn_radio_on = 0x7f07012b;

  public static final int ic_btn_btn_radio_on_gold = 0x7f07012c;

  public static final int ic_btn_btn_radio_on_small = 0x7f07012d;

  public static final int ic_btn_check_off = 0x7f07012e;

  public static final int ic_btn_check_on = 0x7f07012f;

  public static final int ic_btn_radio_off = 0x7f070130;

  public static final int ic_btn_radio_on = 0x7f070131;

  public static final int ic_btn_search = 0x7f070132;

  public static final int ic_btn_search_bar_delete = 0x7f070133;

  public static final int ic_btn_search_delete_dark = 0x7f070134;

  public static final int ic_btn_sidemenu = 0x7f070135;

  public static final int ic_cash_charge = 0x7f070136;

  public static final int ic_cash_do_detail = 0x7f070137;

  public static final int ic_cash_free = 0x7f070138;

  public static final int ic_jalmetix_arrow = 0x7f070139;

  public static final int ic_check_off = 0x7f07013a;

  public static final int ic_clock_black_24dp = 0x7f07013b;

  public static final int ic_close = 0x7f07013c;

  public static final int ic_comment_author = 0x7f07013d;

  public static final int ic_comment_hot_red = 0x7f07013e;

  public static final int ic_comment_hot_white = 0x7f07013f;

  public static final int ic_comment_like = 0x7f070140;

  public static final int ic_comment_like_active = 0x7f070141;

  public static final int ic_comment_like_normal = 0x7f070142;

  public static final int ic_comment_like_red = 0x7f070143;

  public static final int ic_comment_like_white = 0x7f070144;

  public static final int ic_comment_more = 0x7f070145;

  public static final int ic_comment_more_any = 0x7f070146;

  public static final int ic_comment_place = 0x7f070147;

  public static final int ic_comment_reply = 0x7f070148;

  public static final int ic_comment_spoil_normal_dark = 0x7f070149;

  public static final int ic_comment_spoil_normal_light = 0x7f07014a;

  public static final int ic_comment_spoil_selected_dark = 0x7f07014b;

  public static final int ic_comment_spoil_selected_light = 0x7f07014c;

  public static final int ic_content_up = 0x7f07014d;

  public static final int ic_coupon_bottom_gradient = 0x7f07014e;

  /**
   * The four numbered crop frames take 0x7f07014f through 0x7f070152, so frame n is 0x7f07014e + n
   * inside this run. Frame 5 would be 0x7f070153, which is ic_design, so the formula silently
   * returns an unrelated drawable past n = 4.
   */
  public static final int ic_crop_frame_1 = 0x7f07014f;

  public static final int ic_crop_frame_2 = 0x7f070150;

  public static final int ic_crop_frame_3 = 0x7f070151;

  public static final int ic_crop_frame_4 = 0x7f070152;

  public static final int ic_design = 0x7f070153;

  public static final int ic_dialog_attendance_title = 0x7f070154;

  public static final int ic_dialog_attendance_title_sure = 0x7f070155;

  public static final int ic_dialog_browser_certificate_partially_secure = 0x7f070156;

  public static final int ic_dialog_browser_certificate_secure = 0x7f070157;

  public static final int ic_dialog_browser_security_bad = 0x7f070158;

  public static final int ic_dialog_browser_security_good = 0x7f070159;

  public static final int ic_dim_badge = 0x7f07015a;

  public static final int ic_divider = 0x7f07015b;

  public static final int ic_download_confirm_close = 0x7f07015c;

  public static final int ic_draw_attendance_lottery = 0x7f07015d;

  public static final int ic_empty = 0x7f07015e;

  public static final int ic_episode_free = 0x7f07015f;

  public static final int ic_episode_possession = 0x7f070160;

  public static final int ic_episode_rental = 0x7f070161;

  public static final int ic_episode_wait_free = 0x7f070162;

  public static final int ic_event_answer = 0x7f070163;

  public static final int ic_event_click_vector = 0x7f070164;

  public static final int ic_event_clock = 0x7f070165;

  public static final int ic_event_question = 0x7f070166;

  public static final int ic_event_reward_complete_vector = 0x7f070167;

  public static final int ic_female = 0x7f070168;

  public static final int ic_female_text = 0x7f070169;

  public static final int ic_filter = 0x7f07016a;

  public static final int ic_free_category = 0x7f07016b;

  public static final int ic_free_rank = 0x7f07016c;

  public static final int ic_get_attendance_lottery = 0x7f07016d;

  public static final int ic_gift = 0x7f07016e;

  public static final int ic_giftbox_all = 0x7f07016f;

  public static final int ic_graphic_bottom_comment = 0x7f070170;

  public static final int ic_graphic_bottom_like_checked = 0x7f070171;

  public static final int ic_graphic_bottom_like_normal = 0x7f070172;

  public static final int ic_graphic_delete_status = 0x7f070173;

  public static final int ic_graphic_detail_tag = 0x7f070174;

  public static final int ic_graphic_in_review = 0x7f070175;

  public static final int ic_graphic_related_content = 0x7f070176;

  public static final int ic_graphic_review_failure = 0x7f070177;

  public static final int ic_greyarrow_white = 0x7f070178;

  /**
   * Nine event icons follow, from 0x7f070179 to 0x7f070181. The values ascend strictly in
   * declaration order across the whole class, so an array of these fields written in this order is
   * already sorted and Arrays.binarySearch can be applied to it without sorting first.
   */
  public static final int ic_home_event_discount = 0x7f070179;

  public static final int ic_home_event_free_read = 0x7f07017a;

  public static final int ic_home_event_gift = 0x7f07017b;

  public static final int ic_home_event_notice = 0x7f07017c;

  public static final int ic_home_event_super_wait_for_free = 0x7f07017d;

  public static final int ic_home_event_ticket = 0x7f07017e;

  public static final int ic_home_event_topic = 0x7f07017f;

  public static final int ic_home_event_wait_for_free = 0x7f070180;

  public static final int ic_home_event_wallpaper = 0x7f070181;

  public static final int ic_ico_cashlist = 0x7f070182;

  public static final int ic_ico_cashlist_more = 0x7f070183;

  public static final int ic_ico_cashlist_more_2 = 0x7f070184;

  public static final int ic_ico_greyarrow_sleep = 0x7f070185;

  public static final int ic_ico_ico_cashlist = 0x7f070186;

  public static final int ic_ico_ico_notice_open = 0x7f070187;

  public static final int ic_icon_auto_charge = 0x7f070188;

  public static final int ic_icon_cash_blue = 0x7f070189;

  public static final int ic_icon_cash_purple = 0x7f07018a;

  public static final int ic_icon_jalmetix_arrow = 0x7f07018b;

  public static final int ic_icon_jalmetix_cash = 0x7f07018c;

  public static final int ic_icon_complete = 0x7f07018d;

  public static final int ic_icon_download_arrow = 0x7f07018e;

  public static final int ic_icon_download_finish = 0x7f07018f;

  public static final int ic_icon_download_finish_red = 0x7f070190;

  public static final int ic_icon_event_cash = 0x7f070191;

  public static final int ic_icon_more_delete = 0x7f070192;

  public static final int ic_icon_more_delete_disable = 0x7f070193;

  public static final int ic_icon_more_download = 0x7f070194;

  public static final int ic_icon_more_notice = 0x7f070195;

  public static final int ic_icon_more_share = 0x7f070196;

  public static final int ic_icon_more_ticket = 0x7f070197;

  public static final int ic_icon_my_webtoon_arrow = 0x7f070198;

  public static final int ic_icon_my_webtoon_online = 0x7f070199;

  public static final int ic_keyboard_black_24dp = 0x7f07019a;

  public static final int ic_like = 0x7f07019b;

  public static final int ic_like_off = 0x7f07019c;

  public static final int ic_like_on = 0x7f07019d;

  public static final int ic_limit_wait_free = 0x7f07019e;

  public static final int ic_login_qq = 0x7f07019f;

  public static final int ic_login_qq_new = 0x7f0701a0;

  public static final int ic_login_txt = 0x7f0701a1;

  public static final int ic_login_wechat = 0x7f0701a2;

  public static final int ic_login_wechat_new = 0x7f0701a3;

  public static final int ic_lottery_message = 0x7f0701a4;

  public static final int ic_main_mine = 0x7f0701a5;

  public static final int ic_main_news = 0x7f0701a6;

  public static final int ic_main_podo = 0x7f0701a7;

  public static final int ic_main_podo_grey = 0x7f0701a8;

  public static final int ic_main_search = 0x7f0701a9;

  public static final int ic_male = 0x7f0701aa;

  public static final int ic_male_text = 0x7f0701ab;

  public static final int ic_media_pause = 0x7f0701ac;

  public static final int ic_media_play = 0x7f0701ad;

  public static final int ic_menu_cash = 0x7f0701ae;

  public static final int ic_menu_go_login = 0x7f0701af;

  public static final int ic_middle_add = 0x7f0701b0;

  public static final int ic_middle_sub = 0x7f0701b1;

  public static final int ic_minus_dis = 0x7f0701b2;

  public static final int ic_minus_en = 0x7f0701b3;

  public static final int ic_more = 0x7f0701b4;

  public static final int ic_mtrl_checked_circle = 0x7f0701b5;

  public static final int ic_mtrl_chip_checked_black = 0x7f0701b6;

  public static final int ic_mtrl_chip_checked_circle = 0x7f0701b7;

  public static final int ic_mtrl_chip_close_circle = 0x7f0701b8;

  public static final int ic_my_news_like = 0x7f0701b9;

  public static final int ic_my_news_newest_empty = 0x7f0701ba;

  public static final int ic_my_news_reply = 0x7f0701bb;

  public static final int ic_mypage_update_episode = 0x7f0701bc;

  public static final int ic_news_history = 0x7f0701bd;

  public static final int ic_next = 0x7f0701be;

  public static final int ic_notice_collapse = 0x7f0701bf;

  public static final int ic_notice_expand = 0x7f0701c0;

  public static final int ic_notification_news_more = 0x7f0701c1;

  public static final int ic_original_text = 0x7f0701c2;

  public static final int ic_over = 0x7f0701c3;

  public static final int ic_over_white = 0x7f0701c4;

  public static final int ic_plus = 0x7f0701c5;

  public static final int ic_podo_comment = 0x7f0701c6;

  public static final int ic_podo_icon = 0x7f0701c7;

  public static final int ic_quiz = 0x7f0701c8;

  public static final int ic_quiz_answer = 0x7f0701c9;

  public static final int ic_quotation = 0x7f0701ca;

  public static final int ic_rank_down = 0x7f0701cb;

  public static final int ic_rank_new = 0x7f0701cc;

  public static final int ic_rank_ornament = 0x7f0701cd;

  public static final int ic_rank_un_moved = 0x7f0701ce;

  public static final int ic_rank_up = 0x7f0701cf;

  public static final int ic_recommend = 0x7f0701d0;

  public static final int ic_round_arrow_more = 0x7f0701d1;

  public static final int ic_schedule_scrollup_arrow = 0x7f0701d2;

  public static final int ic_select_off = 0x7f0701d3;

  public static final int ic_select_on = 0x7f0701d4;

  public static final int ic_share = 0x7f0701d5;

  public static final int ic_share_friend = 0x7f0701d6;

  public static final int ic_share_more = 0x7f0701d7;

  public static final int ic_share_topic = 0x7f0701d8;

  public static final int ic_share_wb = 0x7f0701d9;

  public static final int ic_sign_over = 0x7f0701da;

  public static final int ic_sort_down_up = 0x7f0701db;

  public static final int ic_sort_down_up_gray = 0x7f0701dc;

  public static final int ic_sort_up_down = 0x7f0701dd;

  public static final int ic_sound_button_selector = 0x7f0701de;

  public static final int ic_sound_off = 0x7f0701df;

  public static final int ic_sound_on = 0x7f0701e0;

  public static final int ic_special_comment_bg = 0x7f0701e1;

  public static final int ic_special_top = 0x7f0701e2;

  public static final int ic_speed_01 = 0x7f0701e3;

  public static final int ic_speed_over = 0x7f0701e4;

  public static final int ic_speeding = 0x7f0701e5;

  public static final int ic_splash_logo = 0x7f0701e6;

  public static final int ic_stop = 0x7f0701e7;

  public static final int ic_subscribe = 0x7f0701e8;

  public static final int ic_subscribe_alarm = 0x7f0701e9;

  public static final int ic_subscribe_checked = 0x7f0701ea;

  public static final int ic_subscribe_normal = 0x7f0701eb;

  public static final int ic_subscribe_off = 0x7f0701ec;

  public static final int ic_super_wait_free_3h = 0x7f0701ed;

  public static final int ic_system_news_audit_result = 0x7f0701ee;

  public static final int ic_tag_alive = 0x7f0701ef;

  public static final int ic_tag_contents_home_free = 0x7f0701f0;

  public static final int ic_tag_contents_home_gidamu = 0x7f0701f1;

  public static final int ic_tag_workhome_intestine = 0x7f0701f2;

  public static final int ic_tag_workhome_rental = 0x7f0701f3;

  /**
   * These five are declared best, good, great, nice, perfect, and their values run 0x7f0701f4 to
   * 0x7f0701f8 in that order. Comparing two of them numerically shows only which was declared
   * first, not any ranking the words might suggest.
   */
  public static final int ic_thumb_up_best = 0x7f0701f4;

  public static final int ic_thumb_up_good = 0x7f0701f5;

  public static final int ic_thumb_up_great = 0x7f0701f6;

  public static final int ic_thumb_up_nice = 0x7f0701f7;

  public static final int ic_thumb_up_perfect = 0x7f0701f8;

  public static final int ic_ticket_new_commer = 0x7f0701f9;

  public static final int ic_ticket_possession = 0x7f0701fa;

  public static final int ic_ticket_rental = 0x7f0701fb;

  public static final int ic_ticket_warn = 0x7f0701fc;

  public static final int ic_time = 0x7f0701fd;

  public static final int ic_topic_hot = 0x7f0701fe;

  public static final int ic_topic_interaction = 0x7f0701ff;

  public static final int ic_topic_new = 0x7f070200;

  /**
   * Because the numbering has no gaps, inserting a field anywhere while keeping the one-step
   * sequence would raise every later value by one. Since callers inline these constants, each such
   * caller would need recompiling to see the new numbers; an uncompiled caller would keep pointing
   * at the old number, which would then belong to a different name.
   */
  public static final int ic_topic_reward = 0x7f070201;

  public static final int ic_topic_tag = 0x7f070202;

  public static final int ic_ugc_add = 0x7f070203;

  public static final int ic_ugc_picture_add = 0x7f070204;

  public static final int ic_ugc_push = 0x7f070205;

  public static final int ic_ugc_push_ok = 0x7f070206;

  public static final int ic_uncheck = 0x7f070207;

  public static final int ic_uncheck_white = 0x7f070208;

  public static final int ic_union = 0x7f070209;

  /**
   * The zero-padded suffixes 01 to 04 keep the values in step with the numbers. User 01 is
   * 0x7f07020a and user 04 is 0x7f07020d, so within this run, suffix n gives 0x7f070209 + n.
   */
  public static final int ic_user_01 = 0x7f07020a;

  public static final int ic_user_02 = 0x7f07020b;

  public static final int ic_user_03 = 0x7f07020c;

  public static final int ic_user_04 = 0x7f07020d;

  public static final int ic_user_icon_default = 0x7f07020e;

  public static final int ic_verify_off = 0x7f07020f;

  public static final int ic_verify_on = 0x7f070210;

  public static final int ic_video_full_enter = 0x7f070211;

  public static final int ic_video_full_exit = 0x7f070212;

  public static final int ic_video_pause = 0x7f070213;

  public static final int ic_video_play = 0x7f070214;

  public static final int ic_view_count = 0x7f070215;

  public static final int ic_viewer_ad_moment_badge = 0x7f070216;

  public static final int ic_viewer_arrow = 0x7f070217;

  /**
   * Values here do not rise with the speed in the name. The 1_5x field (0x7f070218) comes before
   * the 1x field (0x7f070219), followed by 2x and 3x, so ordering by ID does not give ordering by
   * speed.
   */
  public static final int ic_viewer_auto_scroll_1_5x_vector = 0x7f070218;

  public static final int ic_viewer_auto_scroll_1x_vector = 0x7f070219;

  public static final int ic_viewer_auto_scroll_2x_vector = 0x7f07021a;

  public static final int ic_viewer_auto_scroll_3x_vector = 0x7f07021b;

  public static final int ic_viewer_detail = 0x7f07021c;

  public static final int ic_viewer_ico_autopaly = 0x7f07021d;

  /**
   * Base, alpha_50 and selector variants take three consecutive values, for example comment at
   * 0x21e, comment_alpha_50 at 0x21f and comment_selector at 0x220. The triples are not evenly
   * spaced, though: list starts at 0x222, four after comment, because end_arrow sits at 0x221 in
   * between.
   */
  public static final int ic_viewer_ico_comment = 0x7f07021e;

  public static final int ic_viewer_ico_comment_alpha_50 = 0x7f07021f;

  public static final int ic_viewer_ico_comment_selector = 0x7f070220;

  public static final int ic_viewer_ico_end_arrow = 0x7f070221;

  public static final int ic_viewer_ico_list = 0x7f070222;

  public static final int ic_viewer_ico_list_alpha_50 = 0x7f070223;

  public static final int ic_viewer_ico_list_selector = 0x7f070224;

  public static final int ic_viewer_ico_next = 0x7f070225;

  public static final int ic_viewer_ico_next_alpha_50 = 0x7f070226;

  public static final int ic_viewer_ico_next_selector = 0x7f070227;

  public static final int ic_viewer_ico_prev = 0x7f070228;

  public static final int ic_viewer_ico_prev_alpha_50 = 0x7f070229;

  public static final int ic_viewer_ico_prev_selector = 0x7f07022a;

  public static final int ic_viewer_ico_reload = 0x7f07022b;

  public static final int ic_viewer_ico_run = 0x7f07022c;

  public static final int ic_viewer_ico_run_alpha_50 = 0x7f07022d;

  public static final int ic_viewer_ico_run_selector = 0x7f07022e;

  public static final int ic_viewer_ico_sound_off = 0x7f07022f;

  public static final int ic_viewer_ico_sound_on = 0x7f070230;

  public static final int ic_viewer_ico_sound_selector = 0x7f070231;

  public static final int ic_viewer_refresh_arrow = 0x7f070232;

  public static final int ic_viewer_scrap = 0x7f070233;

  /**
   * Twenty-two viewer setting fields follow, from 0x7f070234 through 0x7f070249 (0x249 - 0x234 + 1
   * = 22). On and off variants are adjacent, for example auto_off at 0x235 and auto_on at 0x236,
   * but the order of off and on differs from pair to pair.
   */
  public static final int ic_viewer_setting = 0x7f070234;

  public static final int ic_viewer_setting_auto_off = 0x7f070235;

  public static final int ic_viewer_setting_auto_on = 0x7f070236;

  public static final int ic_viewer_setting_bright = 0x7f070237;

  public static final int ic_viewer_setting_close = 0x7f070238;

  public static final int ic_viewer_setting_comment_off = 0x7f070239;

  public static final int ic_viewer_setting_comment_off_disable = 0x7f07023a;

  public static final int ic_viewer_setting_comment_on = 0x7f07023b;

  public static final int ic_viewer_setting_comment_on_disable = 0x7f07023c;

  public static final int ic_viewer_setting_crop = 0x7f07023d;

  public static final int ic_viewer_setting_location_off = 0x7f07023e;

  public static final int ic_viewer_setting_location_on = 0x7f07023f;

  public static final int ic_viewer_setting_pageview = 0x7f070240;

  public static final int ic_viewer_setting_scrollview = 0x7f070241;

  public static final int ic_viewer_setting_share = 0x7f070242;

  public static final int ic_viewer_setting_share_disable = 0x7f070243;

  public static final int ic_viewer_setting_share_selector = 0x7f070244;

  public static final int ic_viewer_setting_sound_disable = 0x7f070245;

  public static final int ic_viewer_setting_sound_off = 0x7f070246;

  public static final int ic_viewer_setting_sound_on = 0x7f070247;

  public static final int ic_viewer_setting_zoom_off = 0x7f070248;

  public static final int ic_viewer_setting_zoom_on = 0x7f070249;

  public static final int ic_viewer_ticket_speed = 0x7f07024a;

  public static final int ic_wait_free = 0x7f07024b;

  public static final int ic_wait_free_arrow = 0x7f07024c;

  public static final int ic_wait_hint = 0x7f07024d;

  public static final int ic_wait_hint_red = 0x7f07024e;

  public static final int ic_wait_over = 0x7f07024f;

  public static final int ic_wait_speed_help = 0x7f070250;

  public static final int ic_wait_speed_hint = 0x7f070251;

  public static final int ic_wait_speed_over = 0x7f070252;

  public static final int ic_wait_speed_over_yellow = 0x7f070253;

  public static final int ic_wait_speeding = 0x7f070254;

  public static final int ic_wait_speeding_blue = 0x7f070255;

  public static final int ic_waiting = 0x7f070256;

  public static final int ic_white_close = 0x7f070257;

  /**
   * Last ic_ field at 0x7f070258. The next field starts the ico_ names at 0x7f070259. Because ico_
   * does not begin with ic_ plus an underscore, a name test on the ic_ prefix separates the two
   * groups exactly: 345 fields here against 16 fields from 0x259 to 0x268.
   */
  public static final int ic_x = 0x7f070258;

  public static final int ico_alive_logo = 0x7f070259;

  public static final int ico_check_vector = 0x7f07025a;

  public static final int ico_check_vector_white = 0x7f07025b;

  public static final int ico_comment_reply_vector = 0x7f07025c;

  public static final int ico_comment_reply_vector_white_alpha_50 = 0x7f07025d;

  public static final int ico_comment_report_arrow = 0x7f07025e;

  public static final int ico_comment_spoil_dark_selector = 0x7f07025f;

  public static final int ico_comment_spoil_light_selector = 0x7f070260;

  public static final int ico_notice_point = 0x7f070261;

  public static final int ico_play_loading = 0x7f070262;

  public static final int ico_popup_point = 0x7f070263;

  public static final int ico_popup_point_white = 0x7f070264;

  public static final int ico_red_dot = 0x7f070265;

  public static final int ico_viewer_episode_list_current = 0x7f070266;

  public static final int ico_viewer_sound_off_vector = 0x7f070267;

  public static final int ico_viewer_sound_on_vector = 0x7f070268;

  /**
   * Eleven icon_ fields follow, from 0x7f070269 to 0x7f070273. Like ico_, these names do not start
   * with ic_ followed by an underscore, so they fall outside that prefix test even though their
   * values continue straight on from it.
   */
  public static final int icon_back_left = 0x7f070269;

  public static final int icon_close_black = 0x7f07026a;

  public static final int icon_download_complete = 0x7f07026b;

  public static final int icon_download_download = 0x7f07026c;

  public static final int icon_filter_check = 0x7f07026d;

  public static final int icon_loading_viewer = 0x7f07026e;

  public static final int icon_ok = 0x7f07026f;

  public static final int icon_play = 0x7f070270;

  public static final int icon_speed = 0x7f070271;

  public static final int icon_topic_interaction2 = 0x7f070272;

  public static final int icon_wait = 0x7f070273;

  /**
   * The upper and lower halves can be split with shifts. 0x7f070274 >>> 16 is 0x7f07 for this and
   * every other field, and 0x7f070274 & 0xffff is 0x274 (628). The img_ names follow from 0x275 to
   * 0x2a7, which is 51 fields.
   */
  public static final int img = 0x7f070274;

  public static final int img_attendance_award = 0x7f070275;

  public static final int img_attendance_gift = 0x7f070276;

  public static final int img_attendance_last_close = 0x7f070277;

  public static final int img_attendance_last_open = 0x7f070278;

  public static final int img_bg_attendance = 0x7f070279;

  public static final int img_bg_attendance_dialog = 0x7f07027a;

  public static final int img_bg_attendance_orange = 0x7f07027b;

  public static final int img_bg_attendance_red = 0x7f07027c;

  public static final int img_bg_attendance_white = 0x7f07027d;

  public static final int img_bg_cash = 0x7f07027e;

  public static final int img_bg_coupon = 0x7f07027f;

  public static final int img_cash_bg_one = 0x7f070280;

  public static final int img_cash_bg_three = 0x7f070281;

  public static final int img_cash_bg_two = 0x7f070282;

  public static final int img_cash_mask = 0x7f070283;

  public static final int img_cash_result_one = 0x7f070284;

  public static final int img_cash_result_three = 0x7f070285;

  public static final int img_cash_result_two = 0x7f070286;

  public static final int img_coupon_bg_two = 0x7f070287;

  public static final int img_dushi = 0x7f070288;

  public static final int img_gufeng = 0x7f070289;

  /**
   * Each of the three honor pairs has only suffixes 1 and 5, and they sit one apart (0x7f07028a
   * and 0x7f07028b here). Adding 2 to img_honor_new_1 gives 0x7f07028c, which is
   * img_honor_search_1, so no in-between suffix can be formed by arithmetic.
   */
  public static final int img_honor_new_1 = 0x7f07028a;

  public static final int img_honor_new_5 = 0x7f07028b;

  public static final int img_honor_search_1 = 0x7f07028c;

  public static final int img_honor_search_5 = 0x7f07028d;

  public static final int img_honor_week_1 = 0x7f07028e;

  public static final int img_honor_week_5 = 0x7f07028f;

  public static final int img_kehuan = 0x7f070290;

  public static final int img_lottery_ticket = 0x7f070291;

  public static final int img_newuser_cash_popup = 0x7f070292;

  public static final int img_notification_coupon_back = 0x7f070293;

  public static final int img_notification_coupon_front = 0x7f070294;

  public static final int img_oufeng = 0x7f070295;

  public static final int img_qihuan = 0x7f070296;

  public static final int img_qingchun = 0x7f070297;

  public static final int img_raffle_bg = 0x7f070298;

  public static final int img_richang = 0x7f070299;

  public static final int img_shaonian = 0x7f07029a;

  public static final int img_sign_hint = 0x7f07029b;

  public static final int img_sign_in_logo = 0x7f07029c;

  public static final int img_special = 0x7f07029d;

  public static final int img_update = 0x7f07029e;

  public static final int img_wait_header = 0x7f07029f;

  /**
   * The four zero-padded hint images take 0x7f0702a0 to 0x7f0702a3. Within this run, hint n is
   * 0x7f07029f + n, so hint 02 is 0x7f0702a1.
   */
  public static final int img_wait_hint_01 = 0x7f0702a0;

  public static final int img_wait_hint_02 = 0x7f0702a1;

  public static final int img_wait_hint_03 = 0x7f0702a2;

  public static final int img_wait_hint_04 = 0x7f0702a3;

  public static final int img_wait_speed_over = 0x7f0702a4;

  public static final int img_waiting = 0x7f0702a5;

  public static final int img_watermark = 0x7f0702a6;

  public static final int img_xuanyi = 0x7f0702a7;

  public static final int interstitial_close = 0x7f0702a8;

  public static final int ioc_viewer_setting_bright_vector = 0x7f0702a9;

  public static final int item_head = 0x7f0702aa;

  public static final int item_select = 0x7f0702ab;

  public static final int item_unselect = 0x7f0702ac;

  public static final int jad_btn_skip_background_beizi = 0x7f0702ad;

  public static final int ks_ad_logo_normal_mark = 0x7f0702ae;

  public static final int ks_logo_background_beizi = 0x7f0702af;

  public static final int ks_logo_beizi = 0x7f0702b0;

  public static final int live_loading_anim = 0x7f0702b1;

  public static final int live_loading_background = 0x7f0702b2;

  public static final int lock = 0x7f0702b3;

  public static final int logo_text_background = 0x7f0702b4;

  /**
   * Ten material_ fields span 0x7f0702b5 through 0x7f0702be. The left, next, previous and right
   * arrows take consecutive values in that order.
   */
  public static final int material_cursor_drawable = 0x7f0702b5;

  public static final int material_ic_calendar_black_24dp = 0x7f0702b6;

  public static final int material_ic_clear_black_24dp = 0x7f0702b7;

  public static final int material_ic_edit_black_24dp = 0x7f0702b8;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0702b9;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0702ba;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0702bb;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0702bc;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0702bd;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0702be;

  public static final int mobcommon_authorize_bottom_left_round_btn = 0x7f0702bf;

  public static final int mobcommon_authorize_bottom_right_round_btn = 0x7f0702c0;

  public static final int mobcommon_authorize_dialog_bg = 0x7f0702c1;

  /**
   * Ten mtrl_ fields span 0x7f0702c2 through 0x7f0702cb. These are separate from the material_
   * fields a little earlier, since two other fields take 0x2bf to 0x2c1 in between.
   */
  public static final int mtrl_dialog_background = 0x7f0702c2;

  public static final int mtrl_dropdown_arrow = 0x7f0702c3;

  public static final int mtrl_ic_arrow_drop_down = 0x7f0702c4;

  public static final int mtrl_ic_arrow_drop_up = 0x7f0702c5;

  public static final int mtrl_ic_cancel = 0x7f0702c6;

  public static final int mtrl_ic_error = 0x7f0702c7;

  public static final int mtrl_navigation_bar_item_background = 0x7f0702c8;

  public static final int mtrl_popupmenu_background = 0x7f0702c9;

  public static final int mtrl_popupmenu_background_dark = 0x7f0702ca;

  public static final int mtrl_tabs_default_indicator = 0x7f0702cb;

  public static final int mypage_edit_episode_select_box = 0x7f0702cc;

  public static final int mypage_edit_select_box = 0x7f0702cd;

  public static final int mypage_login_btn_bg = 0x7f0702ce;

  public static final int navigation_empty_icon = 0x7f0702cf;

  /**
   * Eleven notification_ fields take 0x7f0702d0 to 0x7f0702da. The notify_ field right after them,
   * at 0x7f0702db, continues the sequence with a different prefix.
   */
  public static final int notification_action_background = 0x7f0702d0;

  public static final int notification_bg = 0x7f0702d1;

  public static final int notification_bg_low = 0x7f0702d2;

  public static final int notification_bg_low_normal = 0x7f0702d3;

  public static final int notification_bg_low_pressed = 0x7f0702d4;

  public static final int notification_bg_normal = 0x7f0702d5;

  public static final int notification_bg_normal_pressed = 0x7f0702d6;

  public static final int notification_icon_background = 0x7f0702d7;

  public static final int notification_template_icon_bg = 0x7f0702d8;

  public static final int notification_template_icon_low_bg = 0x7f0702d9;

  public static final int notification_tile_bg = 0x7f0702da;

  public static final int notify_panel_notification_icon_bg = 0x7f0702db;

  /**
   * Onboarding n maps to 0x7f0702db + n for n from 1 to 5; for n = 3 that is 0x7f0702de, matching
   * onboarding3. Because the sequence has no gaps, onboarding0 would fall on 0x7f0702db, which is
   * the notify_ field just before this one.
   */
  public static final int onboarding1 = 0x7f0702dc;

  public static final int onboarding2 = 0x7f0702dd;

  public static final int onboarding3 = 0x7f0702de;

  public static final int onboarding4 = 0x7f0702df;

  public static final int onboarding5 = 0x7f0702e0;

  public static final int pageview_img_left = 0x7f0702e1;

  public static final int pageview_img_right = 0x7f0702e2;

  public static final int possession_blue_wide = 0x7f0702e3;

  public static final int pre_dark = 0x7f0702e4;

  public static final int pre_light = 0x7f0702e5;

  public static final int preference_list_divider_material = 0x7f0702e6;

  public static final int preview_dialog_header_bg = 0x7f0702e7;

  public static final int progress = 0x7f0702e8;

  public static final int progress_home_viewer = 0x7f0702e9;

  public static final int progress_wait_free = 0x7f0702ea;

  public static final int progressbar_style = 0x7f0702eb;

  /**
   * The ps_ names span 0x7f0702ec through 0x7f070328, which is 0x328 - 0x2ec + 1 = 61 fields.
   * Normal, pressed and selected variants sit next to each other but in no fixed order from pair
   * to pair.
   */
  public static final int ps_album_bg = 0x7f0702ec;

  public static final int ps_anim_progress = 0x7f0702ed;

  public static final int ps_audio_placeholder = 0x7f0702ee;

  public static final int ps_btn_left_bottom_selector = 0x7f0702ef;

  public static final int ps_btn_left_normal = 0x7f0702f0;

  public static final int ps_btn_left_select = 0x7f0702f1;

  public static final int ps_btn_right_bottom_selector = 0x7f0702f2;

  public static final int ps_btn_right_normal = 0x7f0702f3;

  public static final int ps_btn_right_select = 0x7f0702f4;

  public static final int ps_btn_selector = 0x7f0702f5;

  public static final int ps_cancel_default_bg = 0x7f0702f6;

  public static final int ps_checkbox_selector = 0x7f0702f7;

  public static final int ps_default_num_oval_normal = 0x7f0702f8;

  public static final int ps_default_num_oval_selected = 0x7f0702f9;

  public static final int ps_default_num_selector = 0x7f0702fa;

  public static final int ps_dialog_loading_bg = 0x7f0702fb;

  public static final int ps_dialog_shadow = 0x7f0702fc;

  public static final int ps_gif_tag = 0x7f0702fd;

  public static final int ps_ic_audio = 0x7f0702fe;

  public static final int ps_ic_audio_placeholder = 0x7f0702ff;

  public static final int ps_ic_audio_play = 0x7f070300;

  public static final int ps_ic_audio_play_cover = 0x7f070301;

  public static final int ps_ic_audio_stop = 0x7f070302;

  public static final int ps_ic_back = 0x7f070303;

  public static final int ps_ic_black_back = 0x7f070304;

  public static final int ps_ic_camera = 0x7f070305;

  public static final int ps_ic_default_arrow = 0x7f070306;

  public static final int ps_ic_delete = 0x7f070307;

  public static final int ps_ic_editor = 0x7f070308;

  public static final int ps_ic_fast_play = 0x7f070309;

  public static final int ps_ic_grey_arrow = 0x7f07030a;

  public static final int ps_ic_no_data = 0x7f07030b;

  public static final int ps_ic_normal = 0x7f07030c;

  public static final int ps_ic_normal_back = 0x7f07030d;

  public static final int ps_ic_placeholder = 0x7f07030e;

  public static final int ps_ic_preview_selected = 0x7f07030f;

  public static final int ps_ic_progress = 0x7f070310;

  public static final int ps_ic_seek_bar_thumb = 0x7f070311;

  public static final int ps_ic_selected = 0x7f070312;

  public static final int ps_ic_shadow_bg = 0x7f070313;

  public static final int ps_ic_slow_audio = 0x7f070314;

  public static final int ps_ic_trans_1px = 0x7f070315;

  public static final int ps_ic_video = 0x7f070316;

  public static final int ps_ic_video_play = 0x7f070317;

  public static final int ps_image_placeholder = 0x7f070318;

  public static final int ps_item_select_bg = 0x7f070319;

  public static final int ps_layer_progress = 0x7f07031a;

  public static final int ps_num_oval = 0x7f07031b;

  public static final int ps_orange_oval = 0x7f07031c;

  public static final int ps_original_checkbox = 0x7f07031d;

  public static final int ps_original_wechat_normal = 0x7f07031e;

  public static final int ps_original_wechat_selected = 0x7f07031f;

  public static final int ps_preview_checkbox_selector = 0x7f070320;

  public static final int ps_preview_gallery_bg = 0x7f070321;

  public static final int ps_preview_gallery_frame = 0x7f070322;

  public static final int ps_seek_bar_thumb_normal = 0x7f070323;

  public static final int ps_seek_bar_thumb_pressed = 0x7f070324;

  public static final int ps_select_complete_bg = 0x7f070325;

  public static final int ps_select_complete_normal_bg = 0x7f070326;

  public static final int ps_view_normal = 0x7f070327;

  public static final int ps_view_press = 0x7f070328;

  /**
   * The checked, selector and unchecked radio fields take 0x7f070329, 0x7f07032a and 0x7f07032b.
   * The selector sits between the two states only because of where it is declared, not because of
   * any relation between the values.
   */
  public static final int radio_checked = 0x7f070329;

  public static final int radio_selector = 0x7f07032a;

  public static final int radio_unchecked = 0x7f07032b;

  public static final int rectangle_minus_button = 0x7f07032c;

  public static final int rectangle_plus_button = 0x7f07032d;

  public static final int red_dot_shape = 0x7f07032e;

  public static final int red_rounded_no_stroke_rectangle_shape = 0x7f07032f;

  public static final int rental_purple_wide = 0x7f070330;

  public static final int retry_btn_default = 0x7f070331;

  public static final int retry_btn_press = 0x7f070332;

  public static final int retry_btn_selector = 0x7f070333;

  public static final int reward_cash_tip_bg = 0x7f070334;

  public static final int scrollbar = 0x7f070335;

  public static final int search_cursor = 0x7f070336;

  public static final int selected_indicator = 0x7f070337;

  /**
   * Twelve selector_ fields span 0x7f070338 through 0x7f070343. The four common button models at
   * the start of the run are declared black, grey, red, white, and their values follow that order.
   */
  public static final int selector_common_button_model_black = 0x7f070338;

  public static final int selector_common_button_model_grey = 0x7f070339;

  public static final int selector_common_button_model_red = 0x7f07033a;

  public static final int selector_common_button_model_white = 0x7f07033b;

  public static final int selector_common_select = 0x7f07033c;

  public static final int selector_enable_red_grey = 0x7f07033d;

  public static final int selector_event_quiz_btn = 0x7f07033e;

  public static final int selector_event_quiz_check = 0x7f07033f;

  public static final int selector_main_podo = 0x7f070340;

  public static final int selector_orange_weak_24 = 0x7f070341;

  public static final int selector_video_seek_thumb_podo = 0x7f070342;

  public static final int selector_white_gray_line = 0x7f070343;

  public static final int shake_one = 0x7f070344;

  public static final int shake_one_download = 0x7f070345;

  public static final int shake_two = 0x7f070346;

  public static final int shake_two_download = 0x7f070347;

  /**
   * The shape_ names span 0x7f070348 through 0x7f070390, which is 0x390 - 0x348 + 1 = 73 fields.
   * Digits inside these names are part of the names only and do not change the values, which keep
   * rising by one.
   */
  public static final int shape_any_black60_22 = 0x7f070348;

  public static final int shape_any_white20_24 = 0x7f070349;

  public static final int shape_any_white5_24 = 0x7f07034a;

  public static final int shape_any_white_22 = 0x7f07034b;

  public static final int shape_booklist_dash = 0x7f07034c;

  public static final int shape_card_16_top = 0x7f07034d;

  public static final int shape_card_24 = 0x7f07034e;

  public static final int shape_card_24_borders_weak = 0x7f07034f;

  public static final int shape_card_8 = 0x7f070350;

  public static final int shape_card_8_bottom = 0x7f070351;

  public static final int shape_card_8_top = 0x7f070352;

  public static final int shape_cir_white_20 = 0x7f070353;

  public static final int shape_dialog_header_bg = 0x7f070354;

  public static final int shape_event_bottom_round_16 = 0x7f070355;

  public static final int shape_event_round_16 = 0x7f070356;

  public static final int shape_event_solid = 0x7f070357;

  public static final int shape_event_top_round_16 = 0x7f070358;

  public static final int shape_gold15_12 = 0x7f070359;

  public static final int shape_gradient_background0_background70 = 0x7f07035a;

  public static final int shape_gradient_blue = 0x7f07035b;

  public static final int shape_gradient_lottery = 0x7f07035c;

  public static final int shape_gradient_orange = 0x7f07035d;

  public static final int shape_gradient_orange_radius = 0x7f07035e;

  public static final int shape_gradient_red = 0x7f07035f;

  public static final int shape_gradient_white_radius = 0x7f070360;

  public static final int shape_grey04_16 = 0x7f070361;

  public static final int shape_grey04_24 = 0x7f070362;

  public static final int shape_grey04_25 = 0x7f070363;

  public static final int shape_home_event_top = 0x7f070364;

  public static final int shape_login_bg = 0x7f070365;

  public static final int shape_lottery_module_bg = 0x7f070366;

  public static final int shape_lottery_panel_button_bg = 0x7f070367;

  public static final int shape_lottery_panel_image_tag_bg = 0x7f070368;

  public static final int shape_lottery_panel_item_bg = 0x7f070369;

  public static final int shape_lottery_panel_tag_bg = 0x7f07036a;

  public static final int shape_my_keep_guide = 0x7f07036b;

  public static final int shape_orange_24 = 0x7f07036c;

  public static final int shape_oval__any_white15 = 0x7f07036d;

  public static final int shape_red_24 = 0x7f07036e;

  public static final int shape_round_background_blue15_5 = 0x7f07036f;

  public static final int shape_round_background_gold15_5 = 0x7f070370;

  public static final int shape_round_background_gold_5 = 0x7f070371;

  public static final int shape_round_background_grey01_25 = 0x7f070372;

  public static final int shape_round_background_grey04_25 = 0x7f070373;

  public static final int shape_round_background_white_25 = 0x7f070374;

  public static final int shape_round_black1a_40 = 0x7f070375;

  public static final int shape_round_blue_25 = 0x7f070376;

  public static final int shape_round_glod_25 = 0x7f070377;

  public static final int shape_round_grey01_grey04_25 = 0x7f070378;

  public static final int shape_round_grey01_grey06_25 = 0x7f070379;

  public static final int shape_round_grey02_25 = 0x7f07037a;

  public static final int shape_round_grey03_4 = 0x7f07037b;

  public static final int shape_round_grey04_25 = 0x7f07037c;

  public static final int shape_round_grey04_4 = 0x7f07037d;

  public static final int shape_round_red_25 = 0x7f07037e;

  public static final int shape_round_stroke_blue_8 = 0x7f07037f;

  public static final int shape_round_stroke_gold_8 = 0x7f070380;

  public static final int shape_round_stroke_grey04_25 = 0x7f070381;

  public static final int shape_round_stroke_grey05_25 = 0x7f070382;

  public static final int shape_round_stroke_weak_8 = 0x7f070383;

  public static final int shape_round_white20_25 = 0x7f070384;

  public static final int shape_round_white_25 = 0x7f070385;

  public static final int shape_round_white_4 = 0x7f070386;

  public static final int shape_round_white_50 = 0x7f070387;

  public static final int shape_rounded_blue_25 = 0x7f070388;

  public static final int shape_rounded_gold_25 = 0x7f070389;

  public static final int shape_rounded_purple_25 = 0x7f07038a;

  public static final int shape_rounded_rectangle_purple_50 = 0x7f07038b;

  public static final int shape_seek_thumb_podo = 0x7f07038c;

  public static final int shape_side_weak_16 = 0x7f07038d;

  public static final int shape_topic_tag_bg = 0x7f07038e;

  public static final int shape_weak_24 = 0x7f07038f;

  public static final int shape_weak_4 = 0x7f070390;

  /**
   * Spelled-out numbers do not keep numeric order: slide_down_three is 0x7f070393 and
   * slide_down_two is 0x7f070394, so three comes before two by value.
   */
  public static final int slide_down_close_ad = 0x7f070391;

  public static final int slide_down_one = 0x7f070392;

  public static final int slide_down_three = 0x7f070393;

  public static final int slide_down_two = 0x7f070394;

  public static final int splash_default = 0x7f070395;

  /**
   * The next prefix group spans 0x7f070396 through 0x7f0703ec, which is 0x3ec - 0x396 + 1 = 87
   * fields. It is the second largest group after the ic_ names.
   */
  public static final int ssdk_auth_title_back = 0x7f070396;

  public static final int ssdk_back_arr = 0x7f070397;

  public static final int ssdk_checkboxed = 0x7f070398;

  public static final int ssdk_country_back_arrow = 0x7f070399;

  public static final int ssdk_country_cl_divider = 0x7f07039a;

  public static final int ssdk_country_clear_search = 0x7f07039b;

  public static final int ssdk_country_search_icon = 0x7f07039c;

  public static final int ssdk_country_sharesdk_icon = 0x7f07039d;

  public static final int ssdk_exception_icon = 0x7f07039e;

  public static final int ssdk_identify_icon = 0x7f07039f;

  public static final int ssdk_input_bg_focus = 0x7f0703a0;

  public static final int ssdk_left_back = 0x7f0703a1;

  public static final int ssdk_load_dot_white = 0x7f0703a2;

  public static final int ssdk_loading = 0x7f0703a3;

  public static final int ssdk_logo = 0x7f0703a4;

  public static final int ssdk_mobile_logo = 0x7f0703a5;

  public static final int ssdk_oks_classic_accountkit = 0x7f0703a6;

  public static final int ssdk_oks_classic_alipay = 0x7f0703a7;

  public static final int ssdk_oks_classic_alipaymoments = 0x7f0703a8;

  public static final int ssdk_oks_classic_bluetooth = 0x7f0703a9;

  public static final int ssdk_oks_classic_check_checked = 0x7f0703aa;

  public static final int ssdk_oks_classic_check_default = 0x7f0703ab;

  public static final int ssdk_oks_classic_cmcc = 0x7f0703ac;

  public static final int ssdk_oks_classic_dingding = 0x7f0703ad;

  public static final int ssdk_oks_classic_douban = 0x7f0703ae;

  public static final int ssdk_oks_classic_douyin = 0x7f0703af;

  public static final int ssdk_oks_classic_dropbox = 0x7f0703b0;

  public static final int ssdk_oks_classic_email = 0x7f0703b1;

  public static final int ssdk_oks_classic_evernote = 0x7f0703b2;

  public static final int ssdk_oks_classic_facebook = 0x7f0703b3;

  public static final int ssdk_oks_classic_facebookmessenger = 0x7f0703b4;

  public static final int ssdk_oks_classic_flickr = 0x7f0703b5;

  public static final int ssdk_oks_classic_foursquare = 0x7f0703b6;

  public static final int ssdk_oks_classic_googleplus = 0x7f0703b7;

  public static final int ssdk_oks_classic_honoraccount = 0x7f0703b8;

  public static final int ssdk_oks_classic_hwaccount = 0x7f0703b9;

  public static final int ssdk_oks_classic_instagram = 0x7f0703ba;

  public static final int ssdk_oks_classic_instapaper = 0x7f0703bb;

  public static final int ssdk_oks_classic_kaixin = 0x7f0703bc;

  public static final int ssdk_oks_classic_kakaostory = 0x7f0703bd;

  public static final int ssdk_oks_classic_kakaotalk = 0x7f0703be;

  public static final int ssdk_oks_classic_kuaishou = 0x7f0703bf;

  public static final int ssdk_oks_classic_laiwang = 0x7f0703c0;

  public static final int ssdk_oks_classic_laiwangmoments = 0x7f0703c1;

  public static final int ssdk_oks_classic_line = 0x7f0703c2;

  public static final int ssdk_oks_classic_linkedin = 0x7f0703c3;

  public static final int ssdk_oks_classic_littleredbook = 0x7f0703c4;

  public static final int ssdk_oks_classic_meipai = 0x7f0703c5;

  public static final int ssdk_oks_classic_mingdao = 0x7f0703c6;

  public static final int ssdk_oks_classic_oasis = 0x7f0703c7;

  public static final int ssdk_oks_classic_pinterest = 0x7f0703c8;

  public static final int ssdk_oks_classic_platform_cell_back = 0x7f0703c9;

  public static final int ssdk_oks_classic_platfrom_cell_back_nor = 0x7f0703ca;

  public static final int ssdk_oks_classic_platfrom_cell_back_sel = 0x7f0703cb;

  public static final int ssdk_oks_classic_pocket = 0x7f0703cc;

  public static final int ssdk_oks_classic_progressbar = 0x7f0703cd;

  public static final int ssdk_oks_classic_qq = 0x7f0703ce;

  public static final int ssdk_oks_classic_qzone = 0x7f0703cf;

  public static final int ssdk_oks_classic_reddit = 0x7f0703d0;

  public static final int ssdk_oks_classic_renren = 0x7f0703d1;

  public static final int ssdk_oks_classic_shortmessage = 0x7f0703d2;

  public static final int ssdk_oks_classic_sinaweibo = 0x7f0703d3;

  public static final int ssdk_oks_classic_snapchat = 0x7f0703d4;

  public static final int ssdk_oks_classic_taptap = 0x7f0703d5;

  public static final int ssdk_oks_classic_telecom = 0x7f0703d6;

  public static final int ssdk_oks_classic_telegram = 0x7f0703d7;

  public static final int ssdk_oks_classic_tencentweibo = 0x7f0703d8;

  public static final int ssdk_oks_classic_tiktok = 0x7f0703d9;

  public static final int ssdk_oks_classic_tumblr = 0x7f0703da;

  public static final int ssdk_oks_classic_twitter = 0x7f0703db;

  public static final int ssdk_oks_classic_vkontakte = 0x7f0703dc;

  public static final int ssdk_oks_classic_watermelonvideo = 0x7f0703dd;

  public static final int ssdk_oks_classic_wechat = 0x7f0703de;

  public static final int ssdk_oks_classic_wechatfavorite = 0x7f0703df;

  public static final int ssdk_oks_classic_wechatmoments = 0x7f0703e0;

  public static final int ssdk_oks_classic_wework = 0x7f0703e1;

  public static final int ssdk_oks_classic_whatsapp = 0x7f0703e2;

  public static final int ssdk_oks_classic_xmaccount = 0x7f0703e3;

  public static final int ssdk_oks_classic_yinxiang = 0x7f0703e4;

  public static final int ssdk_oks_classic_yixin = 0x7f0703e5;

  public static final int ssdk_oks_classic_yixinmoments = 0x7f0703e6;

  public static final int ssdk_oks_classic_youdao = 0x7f0703e7;

  public static final int ssdk_oks_classic_youtube = 0x7f0703e8;

  public static final int ssdk_oks_ptr_ptr = 0x7f0703e9;

  public static final int ssdk_title_div = 0x7f0703ea;

  public static final int ssdk_weibo_common_shadow_top = 0x7f0703eb;

  public static final int ssdk_weibo_empty_failed = 0x7f0703ec;

  /**
   * This single field, at 0x7f0703ed, sits between two larger groups and follows the one-step rule
   * like every other field.
   */
  public static final int stat_sys_third_app_notify = 0x7f0703ed;

  /**
   * Seven test_ fields take 0x7f0703ee to 0x7f0703f4. The three bg and three c entries each count
   * up by one, so test_bg3 is 0x7f0703f0 and test_c3 is 0x7f0703f3.
   */
  public static final int test_bg1 = 0x7f0703ee;

  public static final int test_bg2 = 0x7f0703ef;

  public static final int test_bg3 = 0x7f0703f0;

  public static final int test_c1 = 0x7f0703f1;

  public static final int test_c2 = 0x7f0703f2;

  public static final int test_c3 = 0x7f0703f3;

  public static final int test_custom_background = 0x7f0703f4;

  public static final int theme_dark = 0x7f0703f5;

  public static final int theme_light = 0x7f0703f6;

  public static final int thumb_circle_white = 0x7f0703f7;

  public static final int thumb_cricle_white_settings = 0x7f0703f8;

  public static final int tooltip_frame_dark = 0x7f0703f9;

  public static final int tooltip_frame_light = 0x7f0703fa;

  public static final int tt_appdownloader_action_bg = 0x7f0703fb;

  public static final int tt_appdownloader_action_new_bg = 0x7f0703fc;

  public static final int tt_appdownloader_ad_detail_download_progress = 0x7f0703fd;

  public static final int tt_appdownloader_detail_download_success_bg = 0x7f0703fe;

  public static final int tt_appdownloader_download_progress_bar_horizontal = 0x7f0703ff;

  public static final int tt_appdownloader_download_progress_bar_horizontal_new = 0x7f070400;

  public static final int tt_appdownloader_download_progress_bar_horizontal_night = 0x7f070401;

  /**
   * Twenty-four loading frames span 0x7f070402 to 0x7f070419, but their order is 0, 1, 10 to 19,
   * 2, 20 to 23, then 3 to 9. So frame n is not the value of frame 0 plus n for any n above 1.
   */
  public static final int tt_live_loading_0 = 0x7f070402;

  public static final int tt_live_loading_1 = 0x7f070403;

  /**
   * Frame 10 is 0x7f070404, which is frame 0 plus 2. Code that computes frame 2 by adding 2 to
   * frame 0 lands here instead.
   */
  public static final int tt_live_loading_10 = 0x7f070404;

  public static final int tt_live_loading_11 = 0x7f070405;

  public static final int tt_live_loading_12 = 0x7f070406;

  public static final int tt_live_loading_13 = 0x7f070407;

  public static final int tt_live_loading_14 = 0x7f070408;

  public static final int tt_live_loading_15 = 0x7f070409;

  public static final int tt_live_loading_16 = 0x7f07040a;

  public static final int tt_live_loading_17 = 0x7f07040b;

  public static final int tt_live_loading_18 = 0x7f07040c;

  public static final int tt_live_loading_19 = 0x7f07040d;

  /**
   * Frame 2 is 0x7f07040e, twelve after frame 0, because it comes after frames 10 to 19 in
   * declaration order.
   */
  public static final int tt_live_loading_2 = 0x7f07040e;

  public static final int tt_live_loading_20 = 0x7f07040f;

  public static final int tt_live_loading_21 = 0x7f070410;

  public static final int tt_live_loading_22 = 0x7f070411;

  public static final int tt_live_loading_23 = 0x7f070412;

  public static final int tt_live_loading_3 = 0x7f070413;

  public static final int tt_live_loading_4 = 0x7f070414;

  public static final int tt_live_loading_5 = 0x7f070415;

  public static final int tt_live_loading_6 = 0x7f070416;

  public static final int tt_live_loading_7 = 0x7f070417;

  public static final int tt_live_loading_8 = 0x7f070418;

  /**
   * Frame 9 is the last frame, at 0x7f070419. Visiting frames 0, 1, 2, 3 in numeric order means
   * visiting 0x402, 0x403, 0x40e and 0x413, so a numeric-order walk needs an explicit list of
   * these fields.
   */
  public static final int tt_live_loading_9 = 0x7f070419;

  /**
   * Eleven fields with one shared prefix take 0x7f07041a through 0x7f070424 and immediately follow
   * the last loading frame.
   */
  public static final int ttdownloader_bg_appinfo_btn = 0x7f07041a;

  public static final int ttdownloader_bg_appinfo_dialog = 0x7f07041b;

  public static final int ttdownloader_bg_button_blue_corner = 0x7f07041c;

  public static final int ttdownloader_bg_kllk_btn1 = 0x7f07041d;

  public static final int ttdownloader_bg_kllk_btn2 = 0x7f07041e;

  public static final int ttdownloader_bg_transparent = 0x7f07041f;

  public static final int ttdownloader_bg_white_corner = 0x7f070420;

  public static final int ttdownloader_dash_line = 0x7f070421;

  public static final int ttdownloader_icon_back_arrow = 0x7f070422;

  public static final int ttdownloader_icon_download = 0x7f070423;

  public static final int ttdownloader_icon_yes = 0x7f070424;

  /**
   * Eighteen fields with another shared prefix span 0x7f070425 through 0x7f070436 (0x436 - 0x425 +
   * 1 = 18).
   */
  public static final int ttt_ad_cover_btn_begin_bg = 0x7f070425;

  public static final int ttt_ad_load_bg_selector = 0x7f070426;

  public static final int ttt_ad_load_btn_bg_shape = 0x7f070427;

  public static final int ttt_ad_load_fail_bg_shape = 0x7f070428;

  public static final int ttt_ad_load_success_bg_shape = 0x7f070429;

  public static final int ttt_ad_unload_bg_shape = 0x7f07042a;

  public static final int ttt_alert_selector = 0x7f07042b;

  public static final int ttt_arrow_selector = 0x7f07042c;

  public static final int ttt_btn_bg_blue = 0x7f07042d;

  public static final int ttt_btn_bg_creative = 0x7f07042e;

  public static final int ttt_btn_bg_red = 0x7f07042f;

  public static final int ttt_card_bg = 0x7f070430;

  public static final int ttt_dialog_bg_shape = 0x7f070431;

  public static final int ttt_dislike_icon = 0x7f070432;

  public static final int ttt_feedback = 0x7f070433;

  public static final int ttt_mediation_card_bg = 0x7f070434;

  public static final int ttt_mute = 0x7f070435;

  public static final int ttt_rit_bidding_bg_shape = 0x7f070436;

  /**
   * Twenty-two ucrop_ fields span 0x7f070437 through 0x7f07044c. Selected and unselected icons,
   * such as crop at 0x43c and crop_unselected at 0x43d, are adjacent but keep no fixed distance
   * from the other pairs.
   */
  public static final int ucrop_crop = 0x7f070437;

  public static final int ucrop_gallery_bg = 0x7f070438;

  public static final int ucrop_gallery_current = 0x7f070439;

  public static final int ucrop_ic_angle = 0x7f07043a;

  public static final int ucrop_ic_back = 0x7f07043b;

  public static final int ucrop_ic_crop = 0x7f07043c;

  public static final int ucrop_ic_crop_unselected = 0x7f07043d;

  public static final int ucrop_ic_cross = 0x7f07043e;

  public static final int ucrop_ic_done = 0x7f07043f;

  public static final int ucrop_ic_next = 0x7f070440;

  public static final int ucrop_ic_reset = 0x7f070441;

  public static final int ucrop_ic_rotate = 0x7f070442;

  public static final int ucrop_ic_rotate_unselected = 0x7f070443;

  public static final int ucrop_ic_scale = 0x7f070444;

  public static final int ucrop_ic_scale_unselected = 0x7f070445;

  public static final int ucrop_rotate = 0x7f070446;

  public static final int ucrop_scale = 0x7f070447;

  public static final int ucrop_shadow_upside = 0x7f070448;

  public static final int ucrop_vector_ic_crop = 0x7f070449;

  public static final int ucrop_vector_loader = 0x7f07044a;

  public static final int ucrop_vector_loader_animated = 0x7f07044b;

  public static final int ucrop_wrapper_controls_shape = 0x7f07044c;

  public static final int ugc_progrees = 0x7f07044d;

  public static final int unipay_icon_close = 0x7f07044e;

  public static final int unipay_icon_refresh = 0x7f07044f;

  public static final int unipay_icon_return = 0x7f070450;

  public static final int unipay_pic_load = 0x7f070451;

  public static final int unipay_pic_tipsbg_thin = 0x7f070452;

  public static final int unlock = 0x7f070453;

  public static final int upgrade_selector_item_click = 0x7f070454;

  /**
   * Thirty video_ fields span 0x7f070455 through 0x7f070472 (0x472 - 0x455 + 1 = 30).
   */
  public static final int video_back = 0x7f070455;

  public static final int video_backward_icon = 0x7f070456;

  public static final int video_brightness_6_white_36dp = 0x7f070457;

  public static final int video_click_error_selector = 0x7f070458;

  public static final int video_click_pause_selector = 0x7f070459;

  public static final int video_click_play_selector = 0x7f07045a;

  public static final int video_dialog_progress = 0x7f07045b;

  public static final int video_dialog_progress_bg = 0x7f07045c;

  public static final int video_enlarge = 0x7f07045d;

  public static final int video_error_normal = 0x7f07045e;

  public static final int video_error_pressed = 0x7f07045f;

  public static final int video_forward_icon = 0x7f070460;

  public static final int video_jump_btn_bg = 0x7f070461;

  public static final int video_loading = 0x7f070462;

  public static final int video_loading_bg = 0x7f070463;

  /**
   * Normal and pressed states alternate here: pause_normal 0x464, pause_pressed 0x465, play_normal
   * 0x466, play_pressed 0x467. Within this run, pressed is always normal plus one, but that
   * relation holds only because of this declaration order.
   */
  public static final int video_pause_normal = 0x7f070464;

  public static final int video_pause_pressed = 0x7f070465;

  public static final int video_play_normal = 0x7f070466;

  public static final int video_play_pressed = 0x7f070467;

  public static final int video_progress = 0x7f070468;

  public static final int video_progress_white_white50 = 0x7f070469;

  public static final int video_seek_progress = 0x7f07046a;

  public static final int video_seek_thumb = 0x7f07046b;

  public static final int video_seek_thumb_normal = 0x7f07046c;

  public static final int video_seek_thumb_pressed = 0x7f07046d;

  public static final int video_shrink = 0x7f07046e;

  public static final int video_small_close = 0x7f07046f;

  public static final int video_title_bg = 0x7f070470;

  public static final int video_volume_icon = 0x7f070471;

  public static final int video_volume_progress_bg = 0x7f070472;

  /**
   * Twelve viewer_ fields span 0x7f070473 through 0x7f07047e. They are separate from the
   * ic_viewer_ names, which lie more than 0x250 positions earlier.
   */
  public static final int viewer_auto_scroll_circle = 0x7f070473;

  public static final int viewer_bg = 0x7f070474;

  public static final int viewer_image_scrap_background = 0x7f070475;

  public static final int viewer_scrap_button_dark_text_color_selector = 0x7f070476;

  public static final int viewer_scrap_button_white_text_color_selector = 0x7f070477;

  public static final int viewer_setting_auto_scroll_button_selector = 0x7f070478;

  public static final int viewer_setting_bgm_button_selector = 0x7f070479;

  public static final int viewer_setting_button_bg_selector = 0x7f07047a;

  public static final int viewer_setting_comment_button_selector = 0x7f07047b;

  public static final int viewer_setting_location_button_selector = 0x7f07047c;

  public static final int viewer_setting_zoom_button_selector = 0x7f07047d;

  public static final int viewer_sound_button_select = 0x7f07047e;

  public static final int voice_off = 0x7f07047f;

  public static final int voice_on = 0x7f070480;

  public static final int wait_free_progress = 0x7f070481;

  public static final int wait_free_result = 0x7f070482;

  public static final int wallpaper_preview_test1 = 0x7f070483;

  public static final int wallpaper_preview_test2 = 0x7f070484;

  public static final int weibosdk_common_shadow_top = 0x7f070485;

  public static final int weibosdk_empty_failed = 0x7f070486;

  public static final int white_alpha_30_rounded_rectangle_shape = 0x7f070487;

  /**
   * Largest value in the class: 0x7f070488, or 2131166344 in decimal. Subtracting the first value
   * gives 0x479, so this is the field at position 1145, and the class holds 1146 fields in all.
   */
  public static final int worm_dot_background = 0x7f070488;

  /**
   * The only constructor is private and empty, so Java adds no public default constructor and no
   * instance can be created from outside the class. Every member is static, so no instance is ever
   * needed.
   */
  private R$drawable() {
  }
}
