/*
 * Gives names to the int IDs of the app's string resources, so code can pass a symbol such as
 * R$string.common_ok to a resource lookup instead of a bare number. The class holds 1,999 public
 * static final int fields and nothing else: no method reads or writes them, and the private
 * constructor means it is never instantiated. Every value has the same top two bytes, 0x7f and
 * 0x12, and only the low 16 bits differ, following Android's package, type and entry layout for
 * resource IDs. The values rise with each field down the file, so no two fields share a value. The
 * entry indices skip in many places, so one ID cannot be worked out from another by arithmetic.
 */
package com.obnevik.kakaowebtoon.framework;

/**
 * The class is final and holds only compile-time constants. Each field is a static final int with
 * a literal initializer, so javac copies the number into every class that reads it rather than
 * loading it from here at run time. A caller compiled against one set of values keeps those
 * numbers until it is recompiled. Editing a value here alone therefore does not change what
 * already-built callers pass to a resource lookup.
 */
public final class R$string {
  /**
   * Entry index 0 and the lowest value in the class. 0x7f120000 is 2131886080 in decimal, the
   * figure a log or debugger prints when it shows the ID as a plain int. Every other ID here is
   * that base plus its low 16 bits. The name comes before every lowercase name because the fields
   * follow ASCII order in most of the class, and in ASCII uppercase letters sort ahead of
   * lowercase ones.
   */
  public static final int SUCCEED = 0x7f120000;

  /**
   * Entries 1 through 27 (0x01 to 0x1b) belong to the 27 fields from here down to
   * abc_toolbar_collapse_description, one index apart each. This value is 2131886081 in decimal.
   * Within this run, stepping an ID by one reaches the next name in file order, but that holds
   * only inside an unbroken run like this one.
   */
  public static final int abc_action_bar_home_description = 0x7f120001;

  public static final int abc_action_bar_up_description = 0x7f120002;

  public static final int abc_action_menu_overflow_description = 0x7f120003;

  public static final int abc_action_mode_done = 0x7f120004;

  public static final int abc_activity_chooser_view_see_all = 0x7f120005;

  public static final int abc_activitychooserview_choose_application = 0x7f120006;

  public static final int abc_capital_off = 0x7f120007;

  public static final int abc_capital_on = 0x7f120008;

  /**
   * The nine shortcut-label fields from alt to sym take 0x09 through 0x11 in alphabetical order of
   * the middle word. Their order is alt, ctrl, delete, enter, function, meta, shift, space, sym,
   * which is not keyboard modifier order. Code that maps a modifier to its label has to name each
   * field; it cannot index into the run.
   */
  public static final int abc_menu_alt_shortcut_label = 0x7f120009;

  public static final int abc_menu_ctrl_shortcut_label = 0x7f12000a;

  public static final int abc_menu_delete_shortcut_label = 0x7f12000b;

  public static final int abc_menu_enter_shortcut_label = 0x7f12000c;

  public static final int abc_menu_function_shortcut_label = 0x7f12000d;

  public static final int abc_menu_meta_shortcut_label = 0x7f12000e;

  public static final int abc_menu_shift_shortcut_label = 0x7f12000f;

  public static final int abc_menu_space_shortcut_label = 0x7f120010;

  public static final int abc_menu_sym_shortcut_label = 0x7f120011;

  public static final int abc_prepend_shortcut_label = 0x7f120012;

  /**
   * The five searchview description fields (0x14 to 0x18) follow abc_search_hint (0x13). The name
   * abc_search_hint sorts first because "search_" has '_' (0x5F) where "searchview" has 'v'
   * (0x76).
   */
  public static final int abc_search_hint = 0x7f120013;

  public static final int abc_searchview_description_clear = 0x7f120014;

  public static final int abc_searchview_description_query = 0x7f120015;

  public static final int abc_searchview_description_search = 0x7f120016;

  public static final int abc_searchview_description_submit = 0x7f120017;

  public static final int abc_searchview_description_voice = 0x7f120018;

  public static final int abc_shareactionprovider_share_with = 0x7f120019;

  public static final int abc_shareactionprovider_share_with_application = 0x7f12001a;

  /**
   * Entry 0x1b (27), decimal 2131886107, is the last of the unbroken run that starts at index 1.
   * The next field jumps to 0x3a.
   */
  public static final int abc_toolbar_collapse_description = 0x7f12001b;

  /**
   * Entry 0x3a (58), decimal 2131886138. The field before ends at 0x1b (27), so the 30 indices 28
   * to 57 have no field in this class. A loop that stepped from abc_toolbar_collapse_description
   * by one would pass IDs that none of these names refer to before it reached this one.
   */
  public static final int agreed = 0x7f12003a;

  /**
   * The agreement_ names take 0x3b through 0x44 with no break, ten fields in ASCII order. In that
   * order agreement_cash precedes agreement_common_bracket ('a' before 'o'), and agreement_private
   * precedes agreement_private_cancel because a name that is a prefix of another sorts first.
   */
  public static final int agreement_cash = 0x7f12003b;

  public static final int agreement_common_bracket = 0x7f12003c;

  public static final int agreement_explain_album = 0x7f12003d;

  public static final int agreement_open = 0x7f12003e;

  public static final int agreement_private = 0x7f12003f;

  public static final int agreement_private_cancel = 0x7f120040;

  public static final int agreement_private_ok = 0x7f120041;

  public static final int agreement_private_title = 0x7f120042;

  public static final int agreement_server = 0x7f120043;

  public static final int agreement_unregister = 0x7f120044;

  /**
   * Entry 0x47 (71), decimal 2131886151. agreement_unregister ends at 0x44, so 0x45 and 0x46 have
   * no field here. The three android_error_ fields that follow run on without a break to 0x4a.
   */
  public static final int android_back_button_quit_toast = 0x7f120047;

  public static final int android_error_connection = 0x7f120048;

  public static final int android_error_temporary = 0x7f120049;

  public static final int android_error_webview = 0x7f12004a;

  /**
   * The two app_login_agreement_ fields take 0x4b and 0x4c, directly ahead of app_name. "app_l"
   * sorts before "app_n" because 'l' (0x6C) is below 'n' (0x6E).
   */
  public static final int app_login_agreement_private = 0x7f12004b;

  public static final int app_login_agreement_server = 0x7f12004c;

  /**
   * Entry 0x4d (77), decimal 2131886157. The next field, app_version_agreement_open, is 0x4f, so
   * index 0x4e has no field in this class and app_name + 1 is not a named ID.
   */
  public static final int app_name = 0x7f12004d;

  /**
   * Six app_version_agreement_ fields take 0x4f through 0x54 in the ASCII order open, other_sdk,
   * person, private, server, share. app_version_new (0x55) closes the run because "agreement"
   * sorts before "new".
   */
  public static final int app_version_agreement_open = 0x7f12004f;

  public static final int app_version_agreement_other_sdk = 0x7f120050;

  public static final int app_version_agreement_person = 0x7f120051;

  public static final int app_version_agreement_private = 0x7f120052;

  public static final int app_version_agreement_server = 0x7f120053;

  public static final int app_version_agreement_share = 0x7f120054;

  public static final int app_version_new = 0x7f120055;

  /**
   * Entry 0x56. The appstore_grade_ fields start at 0x58, leaving 0x57 without a field. "appbar"
   * precedes "appstore" because 'b' is below 's'. The four appstore_grade_ entries run 0x58 to
   * 0x5b in the order like, say_later, title, unlike.
   */
  public static final int appbar_scrolling_view_behavior = 0x7f120056;

  public static final int appstore_grade_like = 0x7f120058;

  public static final int appstore_grade_say_later = 0x7f120059;

  public static final int appstore_grade_title = 0x7f12005a;

  public static final int appstore_grade_unlike = 0x7f12005b;

  /**
   * Fifteen authentication_korea_ fields take 0x5c through 0x6a with no break. Popup content
   * always precedes its matching popup title here, since "content" sorts before "title". For
   * example, authentication_korea_autopurchase_popup_content is 0x5d and the matching title is
   * 0x5e, and the same one-apart pairing holds for purchase_limit (0x65, 0x66) and view_ep (0x69,
   * 0x6a).
   */
  public static final int authentication_korea_agree = 0x7f12005c;

  public static final int authentication_korea_autopurchase_popup_content = 0x7f12005d;

  public static final int authentication_korea_autopurchase_popup_title = 0x7f12005e;

  public static final int authentication_korea_consent_button = 0x7f12005f;

  public static final int authentication_korea_continue_button = 0x7f120060;

  public static final int authentication_korea_failed_toast = 0x7f120061;

  public static final int authentication_korea_failed_under17_toast = 0x7f120062;

  public static final int authentication_korea_page_title_authentify = 0x7f120063;

  public static final int authentication_korea_page_title_privacy = 0x7f120064;

  public static final int authentication_korea_purchase_limit_popup_content = 0x7f120065;

  public static final int authentication_korea_purchase_limit_popup_title = 0x7f120066;

  public static final int authentication_korea_show_button = 0x7f120067;

  public static final int authentication_korea_toast = 0x7f120068;

  public static final int authentication_korea_view_ep_popup_content = 0x7f120069;

  public static final int authentication_korea_view_ep_popup_title = 0x7f12006a;

  /**
   * Entry 0x6d. authentication_korea_view_ep_popup_title ends at 0x6a, so 0x6b and 0x6c have no
   * field. The next field, billing_alert_check_agree, skips two more indices to 0x70.
   */
  public static final int barrage_report_info = 0x7f12006d;

  /**
   * Entries 0x70 through 0x8a, 27 billing_ fields in all (decimal 2131886192 to 2131886218), with
   * no gaps between them. billing_alert_ names sort before billing_common_, which sorts before
   * billing_msg_. Within billing_msg_ the intro_, invalid_, request_ and result_ groups follow
   * ASCII order rather than any order in which a payment proceeds.
   */
  public static final int billing_alert_check_agree = 0x7f120070;

  public static final int billing_alert_invalid_item_info = 0x7f120071;

  public static final int billing_alert_invalid_price = 0x7f120072;

  public static final int billing_common_404 = 0x7f120073;

  public static final int billing_msg_already_other_device_login = 0x7f120074;

  public static final int billing_msg_credit_info_not_exists = 0x7f120075;

  public static final int billing_msg_fail_get_user_info = 0x7f120076;

  public static final int billing_msg_intro_fail_get_account_balance = 0x7f120077;

  public static final int billing_msg_intro_fail_get_view_intro = 0x7f120078;

  public static final int billing_msg_intro_payment_item_not_exist = 0x7f120079;

  public static final int billing_msg_intro_payment_policy_not_exist = 0x7f12007a;

  public static final int billing_msg_invalid_access_logout = 0x7f12007b;

  public static final int billing_msg_invalid_billing_hash = 0x7f12007c;

  public static final int billing_msg_invalid_msg = 0x7f12007d;

  public static final int billing_msg_invalid_parameter = 0x7f12007e;

  public static final int billing_msg_invalid_required_parameter = 0x7f12007f;

  public static final int billing_msg_invalid_user_info = 0x7f120080;

  public static final int billing_msg_invalid_user_region = 0x7f120081;

  public static final int billing_msg_request_fail_get_item_info = 0x7f120082;

  public static final int billing_msg_request_fail_get_payment_id = 0x7f120083;

  public static final int billing_msg_request_fail_get_pg_url = 0x7f120084;

  public static final int billing_msg_request_invalid_item_id = 0x7f120085;

  public static final int billing_msg_request_invalid_price = 0x7f120086;

  public static final int billing_msg_request_item_not_exists = 0x7f120087;

  public static final int billing_msg_result_invalid_pay_info = 0x7f120088;

  public static final int billing_msg_result_pg_fail = 0x7f120089;

  public static final int billing_msg_service_fail = 0x7f12008a;

  /**
   * Entry 0x8c, one past a skipped 0x8b. The three block_service_check_ fields take 0x8c to 0x8e
   * and are followed directly by the blocked_user_popup_ fields at 0x8f to 0x91. "block_" precedes
   * "blocked" because '_' (0x5F) is below 'e' (0x65).
   */
  public static final int block_service_check_content = 0x7f12008c;

  public static final int block_service_check_date_range = 0x7f12008d;

  public static final int block_service_check_title = 0x7f12008e;

  public static final int blocked_user_popup_content = 0x7f12008f;

  public static final int blocked_user_popup_content_cs = 0x7f120090;

  public static final int blocked_user_popup_title = 0x7f120091;

  /**
   * Entry 0x92. It precedes bottomsheet_action_expand_halfway (0x93) because at their seventh
   * character '_' is 0x5F and 's' is 0x73. A single underscore can therefore move a name ahead of
   * a longer unbroken word with the same start.
   */
  public static final int bottom_sheet_behavior = 0x7f120092;

  public static final int bottomsheet_action_expand_halfway = 0x7f120093;

  /**
   * The camel-case name sits at 0x94, after bottomsheet_ ("bo" before "br") and before the btn_
   * run ("br" before "bt"). Its mixed case does not change its position, because the names already
   * differ at their second letter.
   */
  public static final int browserFrameFormResubmitMessage = 0x7f120094;

  /**
   * Nine btn_ fields run 0x95 to 0x9e without a break. The four btn_ugc_push_ names take 0x99 to
   * 0x9c, after btn_ugc_mine (0x98), because "mine" sorts before "push".
   */
  public static final int btn_pass_at_once = 0x7f120095;

  public static final int btn_push_hint_confirm = 0x7f120096;

  public static final int btn_scrap_share = 0x7f120097;

  public static final int btn_ugc_mine = 0x7f120098;

  public static final int btn_ugc_push_delete_picture = 0x7f120099;

  public static final int btn_ugc_push_more_works = 0x7f12009a;

  public static final int btn_ugc_push_push = 0x7f12009b;

  public static final int btn_ugc_push_treaty = 0x7f12009c;

  public static final int btn_viewer_unlock = 0x7f12009d;

  public static final int btn_wait_free = 0x7f12009e;

  /**
   * Entry 0x9f. The next field, cash_add_aduto_lower_amount_popup, is 0xa1, so index 0xa0 has no
   * field here.
   */
  public static final int button = 0x7f12009f;

  /**
   * Start of 68 cash_add_ fields, 0xa1 through 0xe4 (decimal 2131886241 to 2131886308), with no
   * gaps between them. Names are used exactly as declared, so a lookup by name string has to match
   * this spelling letter for letter.
   */
  public static final int cash_add_aduto_lower_amount_popup = 0x7f1200a1;

  public static final int cash_add_agree_button = 0x7f1200a2;

  public static final int cash_add_amount_popup_title = 0x7f1200a3;

  public static final int cash_add_authentication_button = 0x7f1200a4;

  public static final int cash_add_authentication_popup = 0x7f1200a5;

  public static final int cash_add_auto_activate_button = 0x7f1200a6;

  /**
   * The two cash_add_auto_amount_detail_ fields are 0xa7 (balance) and 0xa8 (under). They sit
   * ahead of the amount popup title (0xa9) and amount tab (0xaa) because "detail" sorts before
   * "popup" and "tab".
   */
  public static final int cash_add_auto_amount_detail_balance = 0x7f1200a7;

  public static final int cash_add_auto_amount_detail_under = 0x7f1200a8;

  public static final int cash_add_auto_amount_popup_title = 0x7f1200a9;

  public static final int cash_add_auto_amount_tab = 0x7f1200aa;

  /**
   * The seven cash_add_auto_benefit fields run 0xab to 0xb1. The bare name comes first and each
   * base is followed by its _detail form one index higher: future 0xad and future_detail 0xae,
   * other 0xaf and other_detail 0xb0, received 0xb1 and received_detail 0xb2.
   */
  public static final int cash_add_auto_benefit = 0x7f1200ab;

  public static final int cash_add_auto_benefit_bonus = 0x7f1200ac;

  public static final int cash_add_auto_benefit_future = 0x7f1200ad;

  public static final int cash_add_auto_benefit_future_detail = 0x7f1200ae;

  public static final int cash_add_auto_benefit_other = 0x7f1200af;

  public static final int cash_add_auto_benefit_other_detail = 0x7f1200b0;

  public static final int cash_add_auto_benefit_received = 0x7f1200b1;

  public static final int cash_add_auto_benefit_received_detail = 0x7f1200b2;

  public static final int cash_add_auto_button = 0x7f1200b3;

  public static final int cash_add_auto_cancel = 0x7f1200b4;

  public static final int cash_add_auto_cancel_button = 0x7f1200b5;

  public static final int cash_add_auto_cancel_complete = 0x7f1200b6;

  public static final int cash_add_auto_change_button = 0x7f1200b7;

  /**
   * cash_add_auto_complete is 0xb8, and its six _info_ variants take 0xb9 to 0xbe. Within those,
   * condition (0xba) comes before condition_amount (0xbb) and condition_date (0xbc), because a
   * shorter prefix sorts first.
   */
  public static final int cash_add_auto_complete = 0x7f1200b8;

  public static final int cash_add_auto_complete_info_amount = 0x7f1200b9;

  public static final int cash_add_auto_complete_info_condition = 0x7f1200ba;

  public static final int cash_add_auto_complete_info_condition_amount = 0x7f1200bb;

  public static final int cash_add_auto_complete_info_condition_date = 0x7f1200bc;

  public static final int cash_add_auto_complete_info_date = 0x7f1200bd;

  public static final int cash_add_auto_complete_info_method = 0x7f1200be;

  public static final int cash_add_auto_date_detail = 0x7f1200bf;

  public static final int cash_add_auto_date_detail_regularly = 0x7f1200c0;

  public static final int cash_add_auto_date_popup_title = 0x7f1200c1;

  public static final int cash_add_auto_date_tab = 0x7f1200c2;

  public static final int cash_add_auto_detail_common = 0x7f1200c3;

  public static final int cash_add_auto_details_button = 0x7f1200c4;

  public static final int cash_add_auto_failed_activate_popup = 0x7f1200c5;

  /**
   * The three guides fields take 0xc6, 0xc7 and 0xc8. Single-digit suffixes stay in numeric order
   * only while no suffix reaches 10. Past that point ASCII order puts _10 directly after _1, as
   * happens with young_explain_10 and ticket_purchase_regulation_10 further down.
   */
  public static final int cash_add_auto_guides_1 = 0x7f1200c6;

  public static final int cash_add_auto_guides_2 = 0x7f1200c7;

  public static final int cash_add_auto_guides_3 = 0x7f1200c8;

  public static final int cash_add_auto_inuse_popup = 0x7f1200c9;

  public static final int cash_add_auto_keep_button = 0x7f1200ca;

  public static final int cash_add_auto_purchased = 0x7f1200cb;

  public static final int cash_add_auto_unapplied = 0x7f1200cc;

  public static final int cash_add_balance = 0x7f1200cd;

  public static final int cash_add_balance_popup = 0x7f1200ce;

  public static final int cash_add_discount_title = 0x7f1200cf;

  public static final int cash_add_fail_popup = 0x7f1200d0;

  public static final int cash_add_fail_popup_content = 0x7f1200d1;

  public static final int cash_add_first_purchase_event = 0x7f1200d2;

  public static final int cash_add_guides = 0x7f1200d3;

  public static final int cash_add_item_badge_popular = 0x7f1200d4;

  public static final int cash_add_next_button = 0x7f1200d5;

  public static final int cash_add_pass = 0x7f1200d6;

  public static final int cash_add_pass_benefit = 0x7f1200d7;

  public static final int cash_add_pass_inuse = 0x7f1200d8;

  public static final int cash_add_payback = 0x7f1200d9;

  /**
   * The payment_limit_ fields are ordered exceed_popup 0xda, exceed_popup_content 0xdb,
   * popup_content 0xdc, popup_title 0xdd. The exceed pair comes first because 'e' sorts before
   * 'p', and within each pair the shorter name comes first.
   */
  public static final int cash_add_payment_limit_exceed_popup = 0x7f1200da;

  public static final int cash_add_payment_limit_exceed_popup_content = 0x7f1200db;

  public static final int cash_add_payment_limit_popup_content = 0x7f1200dc;

  public static final int cash_add_payment_limit_popup_title = 0x7f1200dd;

  public static final int cash_add_payment_popup_button = 0x7f1200de;

  public static final int cash_add_payment_popup_title = 0x7f1200df;

  public static final int cash_add_payment_processed_popup = 0x7f1200e0;

  public static final int cash_add_payment_processed_toast = 0x7f1200e1;

  public static final int cash_add_pending_toast = 0x7f1200e2;

  public static final int cash_add_success_popup = 0x7f1200e3;

  public static final int cash_add_title = 0x7f1200e4;

  /**
   * Entry 0xe5, following cash_add_title (0xe4) directly. cash_bonus_num sorts after every
   * cash_add_ name because 'b' is above 'a'. cash_explain_content and cash_explain_title follow at
   * 0xe6 and 0xe7.
   */
  public static final int cash_bonus_num = 0x7f1200e5;

  public static final int cash_explain_content = 0x7f1200e6;

  public static final int cash_explain_title = 0x7f1200e7;

  /**
   * Start of 38 cash_history_ fields, 0xe8 through 0x10d, with no gaps. The add_ names come before
   * the used_ names, and the administrator, currency, event, expiration, minus, pass and reciept
   * fields sit between them by ASCII order.
   */
  public static final int cash_history_add_auto_bonus = 0x7f1200e8;

  public static final int cash_history_add_coupon = 0x7f1200e9;

  public static final int cash_history_add_coupon_detail = 0x7f1200ea;

  public static final int cash_history_add_presented = 0x7f1200eb;

  public static final int cash_history_add_purchased = 0x7f1200ec;

  public static final int cash_history_add_purchased_bonus = 0x7f1200ed;

  public static final int cash_history_add_tab = 0x7f1200ee;

  public static final int cash_history_added_empty = 0x7f1200ef;

  public static final int cash_history_administrator = 0x7f1200f0;

  public static final int cash_history_administrator_added = 0x7f1200f1;

  public static final int cash_history_currency = 0x7f1200f2;

  public static final int cash_history_event = 0x7f1200f3;

  public static final int cash_history_expiration_date = 0x7f1200f4;

  public static final int cash_history_minus_purchased = 0x7f1200f5;

  public static final int cash_history_minus_refunded = 0x7f1200f6;

  public static final int cash_history_pass = 0x7f1200f7;

  public static final int cash_history_pass_banner = 0x7f1200f8;

  public static final int cash_history_pass_benefit = 0x7f1200f9;

  public static final int cash_history_pass_detail_button = 0x7f1200fa;

  public static final int cash_history_reciept = 0x7f1200fb;

  public static final int cash_history_reciept_info = 0x7f1200fc;

  public static final int cash_history_used_detail = 0x7f1200fd;

  public static final int cash_history_used_detail_league = 0x7f1200fe;

  public static final int cash_history_used_empty = 0x7f1200ff;

  /**
   * The possession variants run 0x100 to 0x105 in the order base, _2, _plural, _refunded,
   * _refunded_2, _refunded_plural. '2' (0x32) sorts below 'p' (0x70), and 'p' below 'r' (0x72).
   * Each variant is its own string entry, so the caller chooses among them by which ID it passes.
   */
  public static final int cash_history_used_possession = 0x7f120100;

  public static final int cash_history_used_possession_2 = 0x7f120101;

  public static final int cash_history_used_possession_plural = 0x7f120102;

  public static final int cash_history_used_possession_refunded = 0x7f120103;

  public static final int cash_history_used_possession_refunded_2 = 0x7f120104;

  public static final int cash_history_used_possession_refunded_plural = 0x7f120105;

  /**
   * The rental variants repeat the possession layout six indices later, 0x106 to 0x10b. The offset
   * between any possession variant and its rental counterpart is therefore 6, for example 0x101
   * for _2 and 0x107 for rental _2. That offset holds only inside these twelve fields.
   */
  public static final int cash_history_used_rental = 0x7f120106;

  public static final int cash_history_used_rental_2 = 0x7f120107;

  public static final int cash_history_used_rental_plural = 0x7f120108;

  public static final int cash_history_used_rental_refunded = 0x7f120109;

  public static final int cash_history_used_rental_refunded_2 = 0x7f12010a;

  public static final int cash_history_used_rental_refunded_plural = 0x7f12010b;

  public static final int cash_history_used_tab = 0x7f12010c;

  public static final int cash_history_valid_date = 0x7f12010d;

  /**
   * Start of 34 cash_receipt_ fields, 0x10e through 0x12f, with no gaps.
   * cash_receipt_in_enter_agree comes first because "in_" sorts before "info" ('_' 0x5F is below
   * 'f' 0x66).
   */
  public static final int cash_receipt_in_enter_agree = 0x7f12010e;

  public static final int cash_receipt_info_cancel_amount = 0x7f12010f;

  public static final int cash_receipt_info_cancel_complete = 0x7f120110;

  /**
   * The unsuffixed consent_content is 0x111 and its numbered forms _1 to _4 follow at 0x112 to
   * 0x115, with consent_title right after at 0x116. A loop from 1 to 4 that adds the number to the
   * base ID lands on the numbered fields, but adding 5 reaches consent_title.
   */
  public static final int cash_receipt_info_consent_content = 0x7f120111;

  public static final int cash_receipt_info_consent_content_1 = 0x7f120112;

  public static final int cash_receipt_info_consent_content_2 = 0x7f120113;

  public static final int cash_receipt_info_consent_content_3 = 0x7f120114;

  public static final int cash_receipt_info_consent_content_4 = 0x7f120115;

  public static final int cash_receipt_info_consent_title = 0x7f120116;

  public static final int cash_receipt_info_date_entered = 0x7f120117;

  public static final int cash_receipt_info_delete_popup = 0x7f120118;

  public static final int cash_receipt_info_empty = 0x7f120119;

  public static final int cash_receipt_info_enter_agreement = 0x7f12011a;

  public static final int cash_receipt_info_enter_agreement_button = 0x7f12011b;

  public static final int cash_receipt_info_enter_business_card = 0x7f12011c;

  public static final int cash_receipt_info_enter_business_number = 0x7f12011d;

  public static final int cash_receipt_info_enter_button = 0x7f12011e;

  public static final int cash_receipt_info_enter_complete_toast = 0x7f12011f;

  public static final int cash_receipt_info_enter_detail_1 = 0x7f120120;

  public static final int cash_receipt_info_enter_detail_2 = 0x7f120121;

  /**
   * The three incomplete-input toasts are 0x122 (business), 0x123 (card) and 0x124 (phone), and
   * the three input_ prompts repeat that order at 0x127, 0x128 and 0x129. Each prompt therefore
   * sits five indices above its toast, but only inside these six fields.
   */
  public static final int cash_receipt_info_enter_incomplete_business_toast = 0x7f120122;

  public static final int cash_receipt_info_enter_incomplete_card_toast = 0x7f120123;

  public static final int cash_receipt_info_enter_incomplete_phone_toast = 0x7f120124;

  public static final int cash_receipt_info_enter_indiv_card = 0x7f120125;

  public static final int cash_receipt_info_enter_indiv_phone = 0x7f120126;

  public static final int cash_receipt_info_enter_input_business = 0x7f120127;

  public static final int cash_receipt_info_enter_input_card = 0x7f120128;

  public static final int cash_receipt_info_enter_input_phone = 0x7f120129;

  public static final int cash_receipt_info_enter_register_button = 0x7f12012a;

  public static final int cash_receipt_info_franchise_entered = 0x7f12012b;

  public static final int cash_receipt_info_franchise_entered_kakao = 0x7f12012c;

  public static final int cash_receipt_info_number_entered = 0x7f12012d;

  public static final int cash_receipt_info_price_entered = 0x7f12012e;

  public static final int cash_receipt_info_type_entered = 0x7f12012f;

  /**
   * Entry 0x130 follows the last cash_receipt_ field (0x12f) directly. "cash_use" sorts after
   * "cash_receipt" because 'u' is above 'r'.
   */
  public static final int cash_use_bonus_num = 0x7f120130;

  public static final int category_empty = 0x7f120131;

  public static final int category_range_hot = 0x7f120132;

  public static final int category_range_time = 0x7f120133;

  /**
   * The two character_counter description fields and character_counter_pattern run 0x134 to 0x136.
   * The plain content description comes before the overflowed one because 'c' sorts before 'o'.
   */
  public static final int character_counter_content_description = 0x7f120134;

  public static final int character_counter_overflowed_content_description = 0x7f120135;

  public static final int character_counter_pattern = 0x7f120136;

  public static final int chip_text = 0x7f120137;

  public static final int clear_text_end_icon_content_description = 0x7f120138;

  /**
   * The five comic_ fields run 0x139 to 0x13d. comics_status (0x13e) comes after all of them
   * because at the sixth character '_' (0x5F) is below 's' (0x73). The comment_ run starts
   * immediately after at 0x13f.
   */
  public static final int comic_end = 0x7f120139;

  public static final int comic_everyday_update = 0x7f12013a;

  public static final int comic_quarter_end = 0x7f12013b;

  public static final int comic_stop = 0x7f12013c;

  public static final int comic_weekday_update = 0x7f12013d;

  public static final int comics_status = 0x7f12013e;

  /**
   * Start of 74 comment_ fields, 0x13f through 0x188 (decimal 2131886399 to 2131886472), with no
   * gaps. Names are grouped by their second word in ASCII order: account, banner, before, button,
   * count, deleted, empty, failure, illegal, order, permission, policy, regulated, reply, report,
   * see, tab, title, unknown, write.
   */
  public static final int comment_account_deleted = 0x7f12013f;

  public static final int comment_banner_history = 0x7f120140;

  public static final int comment_banner_like = 0x7f120141;

  public static final int comment_banner_reply = 0x7f120142;

  public static final int comment_before_enter = 0x7f120143;

  public static final int comment_button_delete = 0x7f120144;

  public static final int comment_button_delete_popup = 0x7f120145;

  /**
   * The like and dislike texts are separate string entries one index apart (0x146 and 0x147).
   * Because both live in this string class rather than a quantity-string class, choosing between
   * singular and plural is done by which ID the caller passes, not by the platform's quantity
   * rules.
   */
  public static final int comment_button_dislike = 0x7f120146;

  public static final int comment_button_dislike_plural = 0x7f120147;

  public static final int comment_button_enter = 0x7f120148;

  public static final int comment_button_report = 0x7f120149;

  public static final int comment_count = 0x7f12014a;

  public static final int comment_count_title = 0x7f12014b;

  public static final int comment_deleted_click_action_toast = 0x7f12014c;

  public static final int comment_deleted_toast = 0x7f12014d;

  public static final int comment_empty_first = 0x7f12014e;

  public static final int comment_failure = 0x7f12014f;

  public static final int comment_illegal = 0x7f120150;

  public static final int comment_illegal_origin = 0x7f120151;

  public static final int comment_order_likes_snackbar = 0x7f120152;

  public static final int comment_order_recent_snackbar = 0x7f120153;

  public static final int comment_permission_denied = 0x7f120154;

  public static final int comment_policy_deleted_content = 0x7f120155;

  public static final int comment_regulated = 0x7f120156;

  public static final int comment_regulated_content = 0x7f120157;

  public static final int comment_regulated_content_link = 0x7f120158;

  /**
   * The regulated popup has two date forms (0x159 permanent, 0x15a range), then detail_1 to
   * detail_4 (0x15b to 0x15e), then the title (0x15f). "date" sorts before "detail" ('a' before
   * 'e'), which is why the date forms come first. The ugc_regulated_popup_ fields later in the
   * class use the same seven-name layout.
   */
  public static final int comment_regulated_popup_date_permanent = 0x7f120159;

  public static final int comment_regulated_popup_date_range = 0x7f12015a;

  public static final int comment_regulated_popup_detail_1 = 0x7f12015b;

  public static final int comment_regulated_popup_detail_2 = 0x7f12015c;

  public static final int comment_regulated_popup_detail_3 = 0x7f12015d;

  public static final int comment_regulated_popup_detail_4 = 0x7f12015e;

  public static final int comment_regulated_popup_title = 0x7f12015f;

  public static final int comment_regulated_reply_error = 0x7f120160;

  public static final int comment_reply = 0x7f120161;

  public static final int comment_reply_before_enter = 0x7f120162;

  public static final int comment_reply_more = 0x7f120163;

  /**
   * The reply plural forms sit one above their bases: comment_reply 0x161 and comment_reply_plural
   * 0x164, with before_enter (0x162) and more (0x163) between them. The plural is therefore not
   * always base + 1; here it is base + 3, while comment_reply_title (0x165) and its plural (0x166)
   * are one apart.
   */
  public static final int comment_reply_plural = 0x7f120164;

  public static final int comment_reply_title = 0x7f120165;

  public static final int comment_reply_title_plural = 0x7f120166;

  public static final int comment_report = 0x7f120167;

  public static final int comment_report_already_report = 0x7f120168;

  public static final int comment_report_button = 0x7f120169;

  public static final int comment_report_fight = 0x7f12016a;

  public static final int comment_report_file_button = 0x7f12016b;

  public static final int comment_report_illegal = 0x7f12016c;

  public static final int comment_report_info = 0x7f12016d;

  public static final int comment_report_name = 0x7f12016e;

  public static final int comment_report_other = 0x7f12016f;

  public static final int comment_report_other_inputbox = 0x7f120170;

  /**
   * The piracy fields run 0x171 to 0x175: the base, then _detail, then popup_content_1 and _2,
   * then popup_title. "_d" sorts before "_p", and the popup contents precede the title because 'c'
   * is below 't'.
   */
  public static final int comment_report_piracy = 0x7f120171;

  public static final int comment_report_piracy_detail = 0x7f120172;

  public static final int comment_report_piracy_popup_content_1 = 0x7f120173;

  public static final int comment_report_piracy_popup_content_2 = 0x7f120174;

  public static final int comment_report_piracy_popup_title = 0x7f120175;

  public static final int comment_report_privacy = 0x7f120176;

  public static final int comment_report_read_more_button = 0x7f120177;

  public static final int comment_report_repeatedly = 0x7f120178;

  public static final int comment_report_rights = 0x7f120179;

  public static final int comment_report_rights_detail = 0x7f12017a;

  public static final int comment_report_sexual = 0x7f12017b;

  public static final int comment_report_spam = 0x7f12017c;

  public static final int comment_report_submitted_toast = 0x7f12017d;

  public static final int comment_report_submitted_toast_short = 0x7f12017e;

  public static final int comment_report_violence = 0x7f12017f;

  public static final int comment_see_comment_spoiler = 0x7f120180;

  public static final int comment_tab_my = 0x7f120181;

  public static final int comment_title = 0x7f120182;

  public static final int comment_title_plural = 0x7f120183;

  public static final int comment_unknown_user = 0x7f120184;

  public static final int comment_write_reply_title = 0x7f120185;

  public static final int comment_write_snackbar = 0x7f120186;

  public static final int comment_write_spoiler_button = 0x7f120187;

  public static final int comment_write_title = 0x7f120188;

  /**
   * Start of the common_ fields: 161 names spread over 0x189 through 0x22a (decimal 2131886473 to
   * 2131886634). Only index 0x18a inside that span has no field, between common_add and
   * common_bm_gidamu, so common_add + 1 is not a named ID.
   */
  public static final int common_add = 0x7f120189;

  public static final int common_bm_gidamu = 0x7f12018b;

  public static final int common_bm_preview = 0x7f12018c;

  public static final int common_cancel = 0x7f12018d;

  public static final int common_cancel_ticket = 0x7f12018e;

  public static final int common_cash = 0x7f12018f;

  public static final int common_cash_amount = 0x7f120190;

  public static final int common_cash_currency = 0x7f120191;

  public static final int common_cash_currency_symbol = 0x7f120192;

  public static final int common_cash_gift = 0x7f120193;

  public static final int common_cash_purchased = 0x7f120194;

  public static final int common_close = 0x7f120195;

  public static final int common_confirm = 0x7f120196;

  /**
   * The episode fields are 0x197 (base), 0x198 (_plural) and 0x199 (_value_short), with "plural"
   * before "value" by ASCII order. The like and season fields that follow repeat the
   * base-then-plural pairing at 0x19b/0x19c and 0x19d/0x19e.
   */
  public static final int common_content_episode = 0x7f120197;

  public static final int common_content_episode_plural = 0x7f120198;

  public static final int common_content_episode_value_short = 0x7f120199;

  public static final int common_content_favorite = 0x7f12019a;

  public static final int common_content_like = 0x7f12019b;

  public static final int common_content_like_plural = 0x7f12019c;

  public static final int common_content_season = 0x7f12019d;

  public static final int common_content_season_plural = 0x7f12019e;

  public static final int common_content_tag = 0x7f12019f;

  public static final int common_copy = 0x7f1201a0;

  public static final int common_crm_reservation = 0x7f1201a1;

  public static final int common_crm_slot_ticket = 0x7f1201a2;

  public static final int common_crm_slot_ticket_plural = 0x7f1201a3;

  public static final int common_delete = 0x7f1201a4;

  public static final int common_download = 0x7f1201a5;

  public static final int common_download_plural = 0x7f1201a6;

  public static final int common_episode_count = 0x7f1201a7;

  public static final int common_error_retry = 0x7f1201a8;

  public static final int common_expired = 0x7f1201a9;

  public static final int common_fix = 0x7f1201aa;

  public static final int common_free = 0x7f1201ab;

  /**
   * The eleven genre fields take 0x1ac to 0x1b6 in ASCII order, so common_genre_all (0x1ae) falls
   * third, after action (0x1ac) and action_fantasy (0x1ad). A list built by walking these IDs in
   * order would not put the "all" entry first.
   */
  public static final int common_genre_action = 0x7f1201ac;

  public static final int common_genre_action_fantasy = 0x7f1201ad;

  public static final int common_genre_all = 0x7f1201ae;

  public static final int common_genre_bl = 0x7f1201af;

  public static final int common_genre_comedy = 0x7f1201b0;

  public static final int common_genre_drama = 0x7f1201b1;

  public static final int common_genre_drama_fantasy = 0x7f1201b2;

  public static final int common_genre_fantasy = 0x7f1201b3;

  public static final int common_genre_romance = 0x7f1201b4;

  public static final int common_genre_romance_fantasy = 0x7f1201b5;

  public static final int common_genre_thriller_horror = 0x7f1201b6;

  public static final int common_gidamu = 0x7f1201b7;

  /**
   * The bare common_language (0x1b8) is followed by five language fields, 0x1b9 to 0x1bd. Their
   * order (english, indonesia, korean, thai, zh_hant) comes from the spelling of each name, not
   * from any region order.
   */
  public static final int common_language = 0x7f1201b8;

  public static final int common_language_english = 0x7f1201b9;

  public static final int common_language_indonesia = 0x7f1201ba;

  public static final int common_language_korean = 0x7f1201bb;

  public static final int common_language_thai = 0x7f1201bc;

  public static final int common_language_zh_hant = 0x7f1201bd;

  public static final int common_login = 0x7f1201be;

  public static final int common_logout = 0x7f1201bf;

  public static final int common_modify = 0x7f1201c0;

  public static final int common_name = 0x7f1201c1;

  public static final int common_no = 0x7f1201c2;

  public static final int common_not_select = 0x7f1201c3;

  public static final int common_notice = 0x7f1201c4;

  public static final int common_notification = 0x7f1201c5;

  public static final int common_now = 0x7f1201c6;

  public static final int common_ok = 0x7f1201c7;

  /**
   * The period fields, 0x1c8 to 0x1dd, give day, hour, minute, month and year four forms each:
   * base, _plural, _short and _short_plural, in that order. For example, day is 0x1c8, 0x1c9,
   * 0x1ca and 0x1cb. A caller that picks by unit and form must name each field, because the second
   * unit breaks the four-step pattern.
   */
  public static final int common_period_day = 0x7f1201c8;

  public static final int common_period_day_plural = 0x7f1201c9;

  public static final int common_period_day_short = 0x7f1201ca;

  public static final int common_period_day_short_plural = 0x7f1201cb;

  public static final int common_period_hour = 0x7f1201cc;

  public static final int common_period_hour_plural = 0x7f1201cd;

  public static final int common_period_hour_short = 0x7f1201ce;

  public static final int common_period_hour_short_plural = 0x7f1201cf;

  public static final int common_period_minute = 0x7f1201d0;

  public static final int common_period_minute_plural = 0x7f1201d1;

  public static final int common_period_minute_short = 0x7f1201d2;

  public static final int common_period_minute_short_plural = 0x7f1201d3;

  public static final int common_period_month = 0x7f1201d4;

  public static final int common_period_month_plural = 0x7f1201d5;

  public static final int common_period_month_short = 0x7f1201d6;

  public static final int common_period_month_short_plural = 0x7f1201d7;

  /**
   * Only two second-unit period fields exist, 0x1d8 (_short) and 0x1d9 (_short_plural); there is
   * no common_period_second or common_period_second_plural field in this class. This is why the
   * span from month (0x1d4) to year (0x1da) is six indices rather than eight.
   */
  public static final int common_period_second_short = 0x7f1201d8;

  public static final int common_period_second_short_plural = 0x7f1201d9;

  public static final int common_period_year = 0x7f1201da;

  public static final int common_period_year_plural = 0x7f1201db;

  public static final int common_period_year_short = 0x7f1201dc;

  public static final int common_period_year_short_plural = 0x7f1201dd;

  public static final int common_purchase = 0x7f1201de;

  public static final int common_purchased = 0x7f1201df;

  public static final int common_refresh = 0x7f1201e0;

  public static final int common_refund = 0x7f1201e1;

  public static final int common_refund_past = 0x7f1201e2;

  public static final int common_rental = 0x7f1201e3;

  public static final int common_replace_hint = 0x7f1201e4;

  public static final int common_report = 0x7f1201e5;

  public static final int common_save = 0x7f1201e6;

  /**
   * The ten schedule fields, 0x1e7 to 0x1f0, are in alphabetical order: completed, daily, fri,
   * mon, new, sat, sun, thu, tue, wed. Weekday order cannot be reached by offset. For example,
   * common_schedule_mon (0x1ea) + 1 is 0x1eb, common_schedule_new, while tue is 0x1ef.
   */
  public static final int common_schedule_completed = 0x7f1201e7;

  public static final int common_schedule_daily = 0x7f1201e8;

  public static final int common_schedule_fri = 0x7f1201e9;

  public static final int common_schedule_mon = 0x7f1201ea;

  public static final int common_schedule_new = 0x7f1201eb;

  public static final int common_schedule_sat = 0x7f1201ec;

  public static final int common_schedule_sun = 0x7f1201ed;

  public static final int common_schedule_thu = 0x7f1201ee;

  public static final int common_schedule_tue = 0x7f1201ef;

  public static final int common_schedule_wed = 0x7f1201f0;

  public static final int common_service_name = 0x7f1201f1;

  public static final int common_service_version = 0x7f1201f2;

  public static final int common_share = 0x7f1201f3;

  public static final int common_share_short = 0x7f1201f4;

  /**
   * The storage size fields follow ASCII order, gb 0x1f5, kb 0x1f6, mb 0x1f7, which is not size
   * order. The three used_ forms that follow (0x1f8 to 0x1fa) come bare first, then _kb, then _mb.
   * They are referenced by these exact names.
   */
  public static final int common_stroage_gb = 0x7f1201f5;

  public static final int common_stroage_kb = 0x7f1201f6;

  public static final int common_stroage_mb = 0x7f1201f7;

  public static final int common_stroage_used = 0x7f1201f8;

  public static final int common_stroage_used_kb = 0x7f1201f9;

  public static final int common_stroage_used_mb = 0x7f1201fa;

  /**
   * Seven common_tab_ fields take 0x1fb to 0x201. Their order (giftbox, library, original_novel,
   * original_webtoon, ranking, service_name, time_table_global) follows spelling, so it says
   * nothing about the order in which tabs appear on screen.
   */
  public static final int common_tab_giftbox = 0x7f1201fb;

  public static final int common_tab_library = 0x7f1201fc;

  public static final int common_tab_original_novel = 0x7f1201fd;

  public static final int common_tab_original_webtoon = 0x7f1201fe;

  public static final int common_tab_ranking = 0x7f1201ff;

  public static final int common_tab_service_name = 0x7f120200;

  public static final int common_tab_time_table_global = 0x7f120201;

  /**
   * The common_ticket family runs 0x202 to 0x213. Each ticket kind (gidamu, gift, possession,
   * rental) is followed by its _amount form, and some kinds also have _plural forms. Because
   * gidamu and gift have both _amount_plural and _plural while possession and rental have only
   * _amount_plural, the spacing between kinds varies from two to four indices.
   */
  public static final int common_ticket = 0x7f120202;

  public static final int common_ticket_amount = 0x7f120203;

  public static final int common_ticket_gidamu = 0x7f120204;

  public static final int common_ticket_gidamu_amount = 0x7f120205;

  public static final int common_ticket_gidamu_amount_plural = 0x7f120206;

  public static final int common_ticket_gidamu_plural = 0x7f120207;

  public static final int common_ticket_gift = 0x7f120208;

  public static final int common_ticket_gift_amount = 0x7f120209;

  public static final int common_ticket_gift_amount_plural = 0x7f12020a;

  public static final int common_ticket_gift_plural = 0x7f12020b;

  public static final int common_ticket_newcomer = 0x7f12020c;

  public static final int common_ticket_plural = 0x7f12020d;

  public static final int common_ticket_possession = 0x7f12020e;

  public static final int common_ticket_possession_amount = 0x7f12020f;

  public static final int common_ticket_possession_amount_plural = 0x7f120210;

  public static final int common_ticket_rental = 0x7f120211;

  public static final int common_ticket_rental_amount = 0x7f120212;

  public static final int common_ticket_rental_amount_plural = 0x7f120213;

  /**
   * The time-ago fields run 0x214 to 0x222. common_time_second_ago (0x220) has no _plural partner,
   * unlike day, hour, minute, month and year. The early_left, gidamu_left and left fields are
   * mixed in by ASCII order between the day and hour entries.
   */
  public static final int common_time_ago = 0x7f120214;

  public static final int common_time_day_ago = 0x7f120215;

  public static final int common_time_day_ago_plural = 0x7f120216;

  public static final int common_time_early_left = 0x7f120217;

  public static final int common_time_gidamu_left = 0x7f120218;

  public static final int common_time_hour_ago = 0x7f120219;

  public static final int common_time_hour_ago_plural = 0x7f12021a;

  public static final int common_time_left = 0x7f12021b;

  public static final int common_time_minute_ago = 0x7f12021c;

  public static final int common_time_minute_ago_plural = 0x7f12021d;

  public static final int common_time_month_ago = 0x7f12021e;

  public static final int common_time_month_ago_plural = 0x7f12021f;

  public static final int common_time_second_ago = 0x7f120220;

  public static final int common_time_year_ago = 0x7f120221;

  public static final int common_time_year_ago_plural = 0x7f120222;

  public static final int common_universe = 0x7f120223;

  public static final int common_universe_circle = 0x7f120224;

  public static final int common_update = 0x7f120225;

  public static final int common_update_now = 0x7f120226;

  public static final int common_use = 0x7f120227;

  public static final int common_use_past = 0x7f120228;

  public static final int common_viewer_alive = 0x7f120229;

  public static final int common_yes = 0x7f12022a;

  /**
   * Entry 0x22c. common_yes ends at 0x22a, so 0x22b has no field here.
   */
  public static final int content_empty = 0x7f12022c;

  /**
   * Start of 171 contenthome_ fields, 0x22d through 0x2d7 (decimal 2131886637 to 2131886807), with
   * no gaps. This is the longest unbroken run in the class, so within it ID order matches name
   * order exactly.
   */
  public static final int contenthome_alive_download_popup_content = 0x7f12022d;

  public static final int contenthome_alive_download_popup_title = 0x7f12022e;

  public static final int contenthome_alive_fail_unzip_popup_content = 0x7f12022f;

  public static final int contenthome_alive_fail_unzip_popup_title = 0x7f120230;

  public static final int contenthome_alive_unzipping = 0x7f120231;

  public static final int contenthome_comment_empty = 0x7f120232;

  public static final int contenthome_comment_tab_button = 0x7f120233;

  public static final int contenthome_ep_tab_back_top_button = 0x7f120234;

  public static final int contenthome_ep_tab_continue_episode_button = 0x7f120235;

  public static final int contenthome_ep_tab_first_episode_button = 0x7f120236;

  public static final int contenthome_ep_tab_order_chronological_snackbar = 0x7f120237;

  public static final int contenthome_ep_tab_order_latest_snackbar = 0x7f120238;

  public static final int contenthome_episode_tab_button = 0x7f120239;

  public static final int contenthome_expired_popup = 0x7f12023a;

  public static final int contenthome_expired_popup_next_button = 0x7f12023b;

  public static final int contenthome_expired_popup_viewed_button = 0x7f12023c;

  public static final int contenthome_fav_notification_popup_content = 0x7f12023d;

  public static final int contenthome_fav_notification_popup_title = 0x7f12023e;

  public static final int contenthome_fav_undo_toast = 0x7f12023f;

  public static final int contenthome_gift_rental_popup = 0x7f120240;

  public static final int contenthome_gift_rental_popup_plural = 0x7f120241;

  public static final int contenthome_gift_rental_valid_until_popup = 0x7f120242;

  public static final int contenthome_guide_popup = 0x7f120243;

  /**
   * Twelve info_tab fields take 0x244 to 0x24f in ASCII order. For example,
   * contenthome_info_tab_more_button (0x24a) sits between keywords and original, so a tab built by
   * iterating these IDs would mix the button label in with the section headings.
   */
  public static final int contenthome_info_tab_adaptation = 0x7f120244;

  public static final int contenthome_info_tab_author = 0x7f120245;

  public static final int contenthome_info_tab_button = 0x7f120246;

  public static final int contenthome_info_tab_color = 0x7f120247;

  public static final int contenthome_info_tab_illustrator = 0x7f120248;

  public static final int contenthome_info_tab_keywords = 0x7f120249;

  public static final int contenthome_info_tab_more_button = 0x7f12024a;

  public static final int contenthome_info_tab_original = 0x7f12024b;

  public static final int contenthome_info_tab_publisher = 0x7f12024c;

  public static final int contenthome_info_tab_rec_author = 0x7f12024d;

  public static final int contenthome_info_tab_summary = 0x7f12024e;

  public static final int contenthome_info_tab_video = 0x7f12024f;

  /**
   * The latest-episode popups come in threes (base, _possession, _rental) at 0x250 to 0x252, and
   * the expired forms repeat the layout at 0x253 to 0x255. The not_gidamu (0x257 to 0x259) and
   * rented (0x25e to 0x260) popups follow the same three-step layout, so the base + 1 and base + 2
   * relation holds inside each triple only.
   */
  public static final int contenthome_latest_ep_ticket_popup = 0x7f120250;

  public static final int contenthome_latest_ep_ticket_possession_popup = 0x7f120251;

  public static final int contenthome_latest_ep_ticket_rental_popup = 0x7f120252;

  public static final int contenthome_latest_expired_ticket_popup = 0x7f120253;

  public static final int contenthome_latest_expired_ticket_possession_popup = 0x7f120254;

  public static final int contenthome_latest_expired_ticket_rental_popup = 0x7f120255;

  public static final int contenthome_like_fail = 0x7f120256;

  public static final int contenthome_not_gidamu_ep_ticket_popup = 0x7f120257;

  public static final int contenthome_not_gidamu_ep_ticket_possession_popup = 0x7f120258;

  public static final int contenthome_not_gidamu_ep_ticket_rental_popup = 0x7f120259;

  public static final int contenthome_popup_possess_button = 0x7f12025a;

  public static final int contenthome_popup_rent_button = 0x7f12025b;

  /**
   * contenthome_preview_day (0x25c) and its _plural form (0x25d) are one apart. The rented popups
   * begin at 0x25e, because "preview" sorts before "rented".
   */
  public static final int contenthome_preview_day = 0x7f12025c;

  public static final int contenthome_preview_day_plural = 0x7f12025d;

  public static final int contenthome_rented_ep_ticket_popup = 0x7f12025e;

  public static final int contenthome_rented_ep_ticket_possession_popup = 0x7f12025f;

  public static final int contenthome_rented_ep_ticket_rental_popup = 0x7f120260;

  /**
   * The twenty sidemenu fields take 0x261 to 0x274. The download_ subgroup, 0x263 to 0x270, orders
   * popup forms as content, content_plural, title, so each title sits two above its singular
   * content. For example, complete content is 0x266 and the complete title is 0x268.
   */
  public static final int contenthome_sidemenu_clearhistory = 0x7f120261;

  public static final int contenthome_sidemenu_clearhistory_deleted = 0x7f120262;

  public static final int contenthome_sidemenu_download_autodelete = 0x7f120263;

  public static final int contenthome_sidemenu_download_available = 0x7f120264;

  public static final int contenthome_sidemenu_download_complete = 0x7f120265;

  public static final int contenthome_sidemenu_download_complete_popup_content = 0x7f120266;

  public static final int contenthome_sidemenu_download_complete_popup_content_plural = 0x7f120267;

  public static final int contenthome_sidemenu_download_complete_popup_title = 0x7f120268;

  public static final int contenthome_sidemenu_download_data_popup_content = 0x7f120269;

  public static final int contenthome_sidemenu_download_data_popup_title = 0x7f12026a;

  public static final int contenthome_sidemenu_download_fail = 0x7f12026b;

  public static final int contenthome_sidemenu_download_fail_popup_content = 0x7f12026c;

  public static final int contenthome_sidemenu_download_fail_popup_content_plural = 0x7f12026d;

  public static final int contenthome_sidemenu_download_fail_popup_title = 0x7f12026e;

  public static final int contenthome_sidemenu_download_purchase = 0x7f12026f;

  public static final int contenthome_sidemenu_download_waiting = 0x7f120270;

  public static final int contenthome_sidemenu_notice = 0x7f120271;

  public static final int contenthome_sidemenu_register_popup_content = 0x7f120272;

  public static final int contenthome_sidemenu_register_popup_title = 0x7f120273;

  public static final int contenthome_sidemenu_share = 0x7f120274;

  public static final int contenthome_stop_sell_popup = 0x7f120275;

  public static final int contenthome_stop_sell_refund_popup = 0x7f120276;

  public static final int contenthome_stop_sell_toast = 0x7f120277;

  public static final int contenthome_storage_full_popup_content = 0x7f120278;

  public static final int contenthome_storage_full_popup_title = 0x7f120279;

  /**
   * The ticketbar fields run 0x27b to 0x287. The gidamu base (0x27b) is followed by hour,
   * hour_plural, minute and minute_plural before its own _plural at 0x280, because "_hour" and
   * "_minute" sort before "_plural".
   */
  public static final int contenthome_ticket_remaining = 0x7f12027a;

  public static final int contenthome_ticketbar_gidamu = 0x7f12027b;

  public static final int contenthome_ticketbar_gidamu_hour = 0x7f12027c;

  public static final int contenthome_ticketbar_gidamu_hour_plural = 0x7f12027d;

  public static final int contenthome_ticketbar_gidamu_minute = 0x7f12027e;

  public static final int contenthome_ticketbar_gidamu_minute_plural = 0x7f12027f;

  public static final int contenthome_ticketbar_gidamu_plural = 0x7f120280;

  public static final int contenthome_ticketbar_newbie_ticket = 0x7f120281;

  public static final int contenthome_ticketbar_newbie_ticket_plural = 0x7f120282;

  public static final int contenthome_ticketbar_preview = 0x7f120283;

  public static final int contenthome_ticketbar_preview_plural = 0x7f120284;

  public static final int contenthome_ticketbar_ticket = 0x7f120285;

  public static final int contenthome_ticketbar_ticket_plural = 0x7f120286;

  public static final int contenthome_ticketbar_unavailable = 0x7f120287;

  /**
   * Start of the tickethistory block, 0x288 through 0x2ba, 51 consecutive fields. The names sort
   * by fourth word (cancelled, gidamu, gift, popup, purchased, refund, used), with the large
   * refund_ subgroup taking 0x29a through 0x2b7.
   */
  public static final int contenthome_tickethistory = 0x7f120288;

  public static final int contenthome_tickethistory_cancelled = 0x7f120289;

  public static final int contenthome_tickethistory_gidamu_day = 0x7f12028a;

  public static final int contenthome_tickethistory_gidamu_day_plural = 0x7f12028b;

  public static final int contenthome_tickethistory_gidamu_hour = 0x7f12028c;

  public static final int contenthome_tickethistory_gidamu_hour_plural = 0x7f12028d;

  public static final int contenthome_tickethistory_gidamu_minute = 0x7f12028e;

  public static final int contenthome_tickethistory_gidamu_minute_plural = 0x7f12028f;

  public static final int contenthome_tickethistory_gift_event = 0x7f120290;

  /**
   * The popup detail fields run detail_2 (0x291) and detail_3 (0x292) before detail_day_1 (0x293).
   * The digits '2' and '3' (0x32, 0x33) sort below 'd' (0x64), so the numbered details do not
   * follow the per-unit _1 forms.
   */
  public static final int contenthome_tickethistory_popup_detail_2 = 0x7f120291;

  public static final int contenthome_tickethistory_popup_detail_3 = 0x7f120292;

  public static final int contenthome_tickethistory_popup_detail_day_1 = 0x7f120293;

  public static final int contenthome_tickethistory_popup_detail_day_1_plural = 0x7f120294;

  public static final int contenthome_tickethistory_popup_detail_hour_1 = 0x7f120295;

  public static final int contenthome_tickethistory_popup_detail_hour_1_plural = 0x7f120296;

  public static final int contenthome_tickethistory_popup_detail_minute_1 = 0x7f120297;

  public static final int contenthome_tickethistory_popup_detail_minute_1_plural = 0x7f120298;

  public static final int contenthome_tickethistory_purchased = 0x7f120299;

  public static final int contenthome_tickethistory_refund_button = 0x7f12029a;

  public static final int contenthome_tickethistory_refund_detail_popup = 0x7f12029b;

  public static final int contenthome_tickethistory_refund_detail_popup_plural = 0x7f12029c;

  public static final int contenthome_tickethistory_refund_info = 0x7f12029d;

  public static final int contenthome_tickethistory_refund_info_cash = 0x7f12029e;

  public static final int contenthome_tickethistory_refund_info_cash_able = 0x7f12029f;

  public static final int contenthome_tickethistory_refund_info_cash_expired = 0x7f1202a0;

  public static final int contenthome_tickethistory_refund_info_ticket = 0x7f1202a1;

  public static final int contenthome_tickethistory_refund_info_ticket_cash = 0x7f1202a2;

  /**
   * The bare refund_notice_policy is 0x2a3, and policy_1 to policy_6 follow at 0x2a4 to 0x2a9, so
   * policy_n is the bare ID plus n. The next field, refund_notice_price (0x2aa), breaks that
   * relation at n = 7.
   */
  public static final int contenthome_tickethistory_refund_notice_policy = 0x7f1202a3;

  public static final int contenthome_tickethistory_refund_notice_policy_1 = 0x7f1202a4;

  public static final int contenthome_tickethistory_refund_notice_policy_2 = 0x7f1202a5;

  public static final int contenthome_tickethistory_refund_notice_policy_3 = 0x7f1202a6;

  public static final int contenthome_tickethistory_refund_notice_policy_4 = 0x7f1202a7;

  public static final int contenthome_tickethistory_refund_notice_policy_5 = 0x7f1202a8;

  public static final int contenthome_tickethistory_refund_notice_policy_6 = 0x7f1202a9;

  public static final int contenthome_tickethistory_refund_notice_price = 0x7f1202aa;

  public static final int contenthome_tickethistory_refund_notice_price_1 = 0x7f1202ab;

  public static final int contenthome_tickethistory_refund_notice_price_2 = 0x7f1202ac;

  public static final int contenthome_tickethistory_refund_notice_price_explain = 0x7f1202ad;

  public static final int contenthome_tickethistory_refund_popup = 0x7f1202ae;

  public static final int contenthome_tickethistory_refund_purchase_info = 0x7f1202af;

  public static final int contenthome_tickethistory_refund_purchase_info_date = 0x7f1202b0;

  public static final int contenthome_tickethistory_refund_purchase_info_number = 0x7f1202b1;

  public static final int contenthome_tickethistory_refund_purchase_info_ticket = 0x7f1202b2;

  /**
   * The purchase_info_ticket forms run base 0x2b2, _bonus 0x2b3, _bonus_plural 0x2b4, _plural
   * 0x2b5. The singular and plural of the base ticket text are therefore three apart, because the
   * bonus forms sort between them.
   */
  public static final int contenthome_tickethistory_refund_purchase_info_ticket_bonus = 0x7f1202b3;

  public static final int contenthome_tickethistory_refund_purchase_info_ticket_bonus_plural = 0x7f1202b4;

  public static final int contenthome_tickethistory_refund_purchase_info_ticket_plural = 0x7f1202b5;

  public static final int contenthome_tickethistory_refund_snackbar = 0x7f1202b6;

  public static final int contenthome_tickethistory_refund_title = 0x7f1202b7;

  public static final int contenthome_tickethistory_used = 0x7f1202b8;

  public static final int contenthome_tickethistory_used_gift_event = 0x7f1202b9;

  public static final int contenthome_tickethistory_used_gift_newbie = 0x7f1202ba;

  /**
   * Nine ticketused fields take 0x2bb to 0x2c3. Each kind (gidamu, gift, possession, rental) has a
   * _popup followed by a _snackbar one index above it, and welcome_gift (0x2c3) closes the run.
   */
  public static final int contenthome_ticketused_gidamu_popup = 0x7f1202bb;

  public static final int contenthome_ticketused_gidamu_snackbar = 0x7f1202bc;

  public static final int contenthome_ticketused_gift_popup = 0x7f1202bd;

  public static final int contenthome_ticketused_gift_snackbar = 0x7f1202be;

  public static final int contenthome_ticketused_possession_popup = 0x7f1202bf;

  public static final int contenthome_ticketused_possession_snackbar = 0x7f1202c0;

  public static final int contenthome_ticketused_rental_popup = 0x7f1202c1;

  public static final int contenthome_ticketused_rental_snackbar = 0x7f1202c2;

  public static final int contenthome_ticketused_welcome_gift = 0x7f1202c3;

  /**
   * Nineteen universe fields take 0x2c4 to 0x2d6. The matching_type_ subgroup (0x2c7 to 0x2d0)
   * puts each base before its more specific forms, for example ai at 0x2c7 followed by ai_drawing,
   * ai_genre and ai_similar.
   */
  public static final int contenthome_universe_matching = 0x7f1202c4;

  public static final int contenthome_universe_matching_blank = 0x7f1202c5;

  public static final int contenthome_universe_matching_exploring = 0x7f1202c6;

  public static final int contenthome_universe_matching_type_ai = 0x7f1202c7;

  public static final int contenthome_universe_matching_type_ai_drawing = 0x7f1202c8;

  public static final int contenthome_universe_matching_type_ai_genre = 0x7f1202c9;

  public static final int contenthome_universe_matching_type_ai_similar = 0x7f1202ca;

  public static final int contenthome_universe_matching_type_nextup = 0x7f1202cb;

  public static final int contenthome_universe_matching_type_special = 0x7f1202cc;

  public static final int contenthome_universe_matching_type_special_other = 0x7f1202cd;

  public static final int contenthome_universe_matching_type_today = 0x7f1202ce;

  public static final int contenthome_universe_matching_type_today_mostpopular = 0x7f1202cf;

  public static final int contenthome_universe_matching_type_today_mostviewed = 0x7f1202d0;

  public static final int contenthome_universe_same_genre = 0x7f1202d1;

  public static final int contenthome_universe_similar_drawing = 0x7f1202d2;

  public static final int contenthome_universe_similar_title = 0x7f1202d3;

  public static final int contenthome_universe_title = 0x7f1202d4;

  public static final int contenthome_universe_today_favorite = 0x7f1202d5;

  public static final int contenthome_universe_today_popular = 0x7f1202d6;

  public static final int contenthome_wifi_popup = 0x7f1202d7;

  /**
   * Entry 0x2dc (decimal 2131886812). contenthome_wifi_popup ends at 0x2d7, so the four indices
   * 0x2d8 to 0x2db have no field here. 0x2dd is also skipped before the crm_ run.
   */
  public static final int copy = 0x7f1202dc;

  /**
   * Start of 42 crm_ fields, 0x2de through 0x307, with no gaps. The attendance subgroup (0x2e3 to
   * 0x2f0) puts each reward and status variant in ASCII order, for example status_day (0x2ec)
   * directly before status_day_short (0x2ed).
   */
  public static final int crm_advance_reservation_after_release_push = 0x7f1202de;

  public static final int crm_advance_reservation_before_release_push = 0x7f1202df;

  public static final int crm_advance_reservation_button = 0x7f1202e0;

  public static final int crm_advance_reservation_toast = 0x7f1202e1;

  public static final int crm_app_download_popup = 0x7f1202e2;

  public static final int crm_attendance_advance_register = 0x7f1202e3;

  public static final int crm_attendance_advance_register_button = 0x7f1202e4;

  public static final int crm_attendance_advance_register_button_after = 0x7f1202e5;

  public static final int crm_attendance_advance_register_button_before = 0x7f1202e6;

  public static final int crm_attendance_advance_registered_toast = 0x7f1202e7;

  public static final int crm_attendance_reward_cash = 0x7f1202e8;

  public static final int crm_attendance_reward_gift_ticket = 0x7f1202e9;

  public static final int crm_attendance_reward_slot_ticket = 0x7f1202ea;

  public static final int crm_attendance_status_count = 0x7f1202eb;

  public static final int crm_attendance_status_day = 0x7f1202ec;

  public static final int crm_attendance_status_day_short = 0x7f1202ed;

  public static final int crm_attendance_status_participated = 0x7f1202ee;

  public static final int crm_attendance_status_participating = 0x7f1202ef;

  public static final int crm_attendance_status_toast = 0x7f1202f0;

  public static final int crm_bottom_event_period = 0x7f1202f1;

  public static final int crm_bottom_notice = 0x7f1202f2;

  public static final int crm_bottom_reward_title = 0x7f1202f3;

  public static final int crm_comment_button = 0x7f1202f4;

  public static final int crm_comment_count = 0x7f1202f5;

  public static final int crm_comment_count_plural = 0x7f1202f6;

  public static final int crm_fav_notification_popup_content = 0x7f1202f7;

  public static final int crm_fav_notification_popup_title = 0x7f1202f8;

  public static final int crm_mission_video_toast = 0x7f1202f9;

  public static final int crm_push_mission_content = 0x7f1202fa;

  public static final int crm_push_mission_title = 0x7f1202fb;

  public static final int crm_push_on = 0x7f1202fc;

  public static final int crm_push_on_button = 0x7f1202fd;

  public static final int crm_push_on_toast = 0x7f1202fe;

  public static final int crm_quiz_answer_exceed_toast = 0x7f1202ff;

  public static final int crm_quiz_before_enter = 0x7f120300;

  public static final int crm_quiz_correct_answer_popup = 0x7f120301;

  public static final int crm_quiz_correct_answer_raffle_popup = 0x7f120302;

  public static final int crm_quiz_hint = 0x7f120303;

  public static final int crm_quiz_incorrect_answer_popup = 0x7f120304;

  public static final int crm_quiz_submit_button = 0x7f120305;

  public static final int crm_quiz_submit_complete_button = 0x7f120306;

  public static final int crm_recommend_not_sale = 0x7f120307;

  /**
   * Entry 0x308 follows crm_recommend_not_sale (0x307) directly. The next field,
   * deleted_account_popup, is 0x313, so the ten indices 0x309 to 0x312 have no field in this
   * class.
   */
  public static final int date_time = 0x7f120308;

  public static final int deleted_account_popup = 0x7f120313;

  public static final int denied = 0x7f120314;

  /**
   * The dialog fields start at 0x317 after denied (0x314), so 0x315 and 0x316 have no field.
   * Inside the dialog run, 0x320 is also skipped, between dialog_privacy_recommend_title (0x31f)
   * and dialog_viewer_no_read (0x321).
   */
  public static final int dialog_attendance_reward = 0x7f120317;

  public static final int dialog_attendance_reward_mul = 0x7f120318;

  public static final int dialog_event_quiz_error = 0x7f120319;

  public static final int dialog_event_quiz_error_title = 0x7f12031a;

  public static final int dialog_event_quiz_ok = 0x7f12031b;

  public static final int dialog_event_quiz_ok_title = 0x7f12031c;

  public static final int dialog_privacy_recommend_content = 0x7f12031d;

  public static final int dialog_privacy_recommend_sub_title = 0x7f12031e;

  public static final int dialog_privacy_recommend_title = 0x7f12031f;

  public static final int dialog_viewer_no_read = 0x7f120321;

  /**
   * Nineteen error_ fields run 0x323 to 0x335 with no break, after 0x322 is skipped. For the
   * paired popup and toast forms, the popup comes first because 'p' sorts below 't':
   * error_event_expired_popup is 0x328 and the toast is 0x329.
   */
  public static final int error_api_call_toast = 0x7f120323;

  public static final int error_cash_fail_aos = 0x7f120324;

  public static final int error_cash_fail_aos_button = 0x7f120325;

  public static final int error_check_permission = 0x7f120326;

  public static final int error_code_3000_toast = 0x7f120327;

  public static final int error_event_expired_popup = 0x7f120328;

  public static final int error_event_expired_toast = 0x7f120329;

  public static final int error_event_participate_popup = 0x7f12032a;

  public static final int error_icon_content_description = 0x7f12032b;

  public static final int error_network_popup_content = 0x7f12032c;

  public static final int error_network_popup_title = 0x7f12032d;

  public static final int error_not_found = 0x7f12032e;

  public static final int error_page_not_found = 0x7f12032f;

  public static final int error_server_exception = 0x7f120330;

  public static final int error_server_popup_request = 0x7f120331;

  public static final int error_server_toast = 0x7f120332;

  public static final int error_unsupported_browser = 0x7f120333;

  public static final int error_unsupported_os = 0x7f120334;

  public static final int error_version_popup_contents = 0x7f120335;

  /**
   * The event_, expand_, expires_, exposed_ and fab_ names run 0x336 to 0x33d without a break.
   * These short groups follow one another by ASCII order of their first word ("ev" < "exa" <
   * "exp"), not by any grouping of purpose.
   */
  public static final int event_btn_completed = 0x7f120336;

  public static final int event_btn_send = 0x7f120337;

  public static final int event_content = 0x7f120338;

  public static final int expand_button_title = 0x7f120339;

  public static final int expires_on = 0x7f12033a;

  public static final int exposed_dropdown_menu_content_description = 0x7f12033b;

  public static final int fab_transformation_scrim_behavior = 0x7f12033c;

  public static final int fab_transformation_sheet_behavior = 0x7f12033d;

  /**
   * Entry 0x341. fab_transformation_sheet_behavior ends at 0x33d, so 0x33e to 0x340 have no field.
   * favorite_success_tip follows at 0x342.
   */
  public static final int favorite_failure_tip = 0x7f120341;

  public static final int favorite_success_tip = 0x7f120342;

  /**
   * Entry 0x346, after 0x343 to 0x345 are skipped. first_cash_rate (0x349) and
   * footer_business_info (0x34b) follow with further skips of two and one, so within these few
   * fields no two neighbours are a fixed distance apart.
   */
  public static final int fingerprints = 0x7f120346;

  public static final int first_cash_rate = 0x7f120349;

  public static final int footer_business_info = 0x7f12034b;

  public static final int footer_copyright = 0x7f12034c;

  public static final int footer_customer_service = 0x7f12034d;

  /**
   * Entry 0x362 (decimal 2131886946). footer_customer_service ends at 0x34d, so the twenty indices
   * 0x34e to 0x361 have no field in this class. The gift_ names that follow run without a break to
   * 0x382.
   */
  public static final int gift_and_event = 0x7f120362;

  public static final int gift_award_cash = 0x7f120363;

  public static final int gift_award_lucky_draw = 0x7f120364;

  public static final int gift_award_ticket = 0x7f120365;

  /**
   * The three description fields use two-digit suffixes (01, 02, 03) at 0x366 to 0x368.
   * Zero-padding keeps ASCII order equal to numeric order up to 99, unlike the unpadded _1, _10,
   * _2 ordering elsewhere.
   */
  public static final int gift_des_01 = 0x7f120366;

  public static final int gift_des_02 = 0x7f120367;

  public static final int gift_des_03 = 0x7f120368;

  public static final int gift_event_completed = 0x7f120369;

  public static final int gift_event_doing = 0x7f12036a;

  public static final int gift_event_joining = 0x7f12036b;

  public static final int gift_event_special = 0x7f12036c;

  public static final int gift_new_comer_cash = 0x7f12036d;

  public static final int gift_new_comer_title = 0x7f12036e;

  public static final int gift_new_comer_title_02 = 0x7f12036f;

  public static final int gift_signIn_hint = 0x7f120370;

  public static final int gift_signIn_hint_duration = 0x7f120371;

  /**
   * gift_signIn_title (0x372) precedes its _cash, _lucky_draw and _ticket forms (0x373 to 0x375),
   * because a name that is a prefix of another sorts first. The uppercase 'I' in signIn does not
   * move these names, since all of them share it.
   */
  public static final int gift_signIn_title = 0x7f120372;

  public static final int gift_signIn_title_cash = 0x7f120373;

  public static final int gift_signIn_title_lucky_draw = 0x7f120374;

  public static final int gift_signIn_title_ticket = 0x7f120375;

  public static final int gift_ticket_fail_expired_popup = 0x7f120376;

  public static final int gift_ticket_fail_received_popup = 0x7f120377;

  public static final int gift_title = 0x7f120378;

  public static final int gift_title_attendance = 0x7f120379;

  public static final int gift_title_cash_tab = 0x7f12037a;

  public static final int gift_title_event = 0x7f12037b;

  public static final int gift_title_event_center = 0x7f12037c;

  public static final int gift_title_event_more = 0x7f12037d;

  public static final int gift_title_event_tab = 0x7f12037e;

  public static final int gift_title_signIn = 0x7f12037f;

  public static final int gift_title_signIn_tab = 0x7f120380;

  public static final int gift_title_ticket = 0x7f120381;

  public static final int gift_title_ticket_tab = 0x7f120382;

  /**
   * Entry 0x383 follows gift_title_ticket_tab (0x382) directly. Every gift_ name sorts ahead of
   * every giftbox_ name because '_' (0x5F) is below 'b' (0x62).
   */
  public static final int giftbox_cashfriend = 0x7f120383;

  public static final int giftbox_tab_event = 0x7f120384;

  public static final int giftbox_tab_event_empty_global = 0x7f120385;

  public static final int giftbox_tab_event_participated = 0x7f120386;

  public static final int giftbox_tab_received_popup = 0x7f120387;

  public static final int giftbox_tab_received_popup_plural = 0x7f120388;

  public static final int giftbox_tab_received_valid_within_popup = 0x7f120389;

  public static final int giftbox_tab_ticket_empty_global = 0x7f12038a;

  public static final int giftbox_tab_ticket_empty_korea = 0x7f12038b;

  public static final int giftbox_tab_ticket_receive_button = 0x7f12038c;

  public static final int giftbox_tab_ticket_receive_button_plural = 0x7f12038d;

  public static final int giftbox_tab_ticket_received = 0x7f12038e;

  public static final int giftbox_ticket_gift = 0x7f12038f;

  /**
   * Five go_ fields take 0x390 to 0x394, then seven graphic_ fields take 0x395 to 0x39b. After
   * that has_received_ticket (0x39d) and hide_bottom_view_on_scroll_behavior (0x39f) each follow a
   * single skipped index.
   */
  public static final int go_participation = 0x7f120390;

  public static final int go_purchase = 0x7f120391;

  public static final int go_push = 0x7f120392;

  public static final int go_receive_ticket = 0x7f120393;

  public static final int go_view = 0x7f120394;

  public static final int graphic_delete = 0x7f120395;

  public static final int graphic_delete_confirm = 0x7f120396;

  public static final int graphic_in_review = 0x7f120397;

  public static final int graphic_report_already_report = 0x7f120398;

  public static final int graphic_review_failure = 0x7f120399;

  public static final int graphic_share_title = 0x7f12039a;

  public static final int graphic_topic_hot_num = 0x7f12039b;

  public static final int has_received_ticket = 0x7f12039d;

  public static final int hide_bottom_view_on_scroll_behavior = 0x7f12039f;

  public static final int hint_down_clear = 0x7f1203a0;

  public static final int hint_ugc_mine = 0x7f1203a1;

  public static final int hint_ugc_push_content = 0x7f1203a2;

  public static final int hint_ugc_push_title = 0x7f1203a3;

  /**
   * Entry 0x3ad. hint_ugc_push_title ends at 0x3a3, so the nine indices 0x3a4 to 0x3ac have no
   * field here. The six home_ fields then run without a break to 0x3b2.
   */
  public static final int home_episode_free_count = 0x7f1203ad;

  public static final int home_episode_free_info = 0x7f1203ae;

  public static final int home_info_up = 0x7f1203af;

  public static final int home_receive_newcomer_ticket_success = 0x7f1203b0;

  public static final int home_receive_ticket_success = 0x7f1203b1;

  public static final int home_wait_speed_over = 0x7f1203b2;

  /**
   * Entry 0x3bb, after the eight indices 0x3b3 to 0x3ba are skipped. icon_content_description
   * follows at 0x3bc, and then the inactive_user_ pair skips two more indices to 0x3bf.
   */
  public static final int i_known = 0x7f1203bb;

  public static final int icon_content_description = 0x7f1203bc;

  public static final int inactive_user_popup_content = 0x7f1203bf;

  public static final int inactive_user_popup_title = 0x7f1203c0;

  /**
   * Start of 32 invitation_ fields, 0x3c7 through 0x3e6, after the six indices 0x3c1 to 0x3c6 are
   * skipped. They fall into guest_, host_, redeem_ and signup_ subgroups by ASCII order of the
   * second word.
   */
  public static final int invitation_guest_copy_button = 0x7f1203c7;

  public static final int invitation_guest_expired = 0x7f1203c8;

  public static final int invitation_guest_start_button = 0x7f1203c9;

  public static final int invitation_guest_welcome = 0x7f1203ca;

  public static final int invitation_guest_welcome_detail = 0x7f1203cb;

  public static final int invitation_host_code_share_button = 0x7f1203cc;

  public static final int invitation_host_code_share_toast = 0x7f1203cd;

  public static final int invitation_host_link_share_button = 0x7f1203ce;

  public static final int invitation_host_ranking_accumulated_reward = 0x7f1203cf;

  public static final int invitation_host_ranking_count = 0x7f1203d0;

  public static final int invitation_host_ranking_date = 0x7f1203d1;

  public static final int invitation_host_ranking_number = 0x7f1203d2;

  public static final int invitation_host_ranking_userid = 0x7f1203d3;

  public static final int invitation_host_status_box = 0x7f1203d4;

  public static final int invitation_host_status_sentence = 0x7f1203d5;

  /**
   * The host status sentence fields are base 0x3d5, _reward 0x3d6 and _reward_plural 0x3d7. The
   * plural belongs to the reward form, so it is one above _reward and two above the bare sentence.
   */
  public static final int invitation_host_status_sentence_reward = 0x7f1203d6;

  public static final int invitation_host_status_sentence_reward_plural = 0x7f1203d7;

  public static final int invitation_redeem_cs_button = 0x7f1203d8;

  public static final int invitation_redeem_detail = 0x7f1203d9;

  public static final int invitation_redeem_inputbox_guide = 0x7f1203da;

  public static final int invitation_redeem_invalid_own_toast = 0x7f1203db;

  public static final int invitation_redeem_invalid_toast = 0x7f1203dc;

  public static final int invitation_redeem_later_button = 0x7f1203dd;

  /**
   * The bare redeem notice is 0x3de and notice_1 to notice_4 follow at 0x3df to 0x3e2. The receive
   * and received button fields come next at 0x3e3 and 0x3e4, so notice_n is the bare ID plus n
   * only for n from 1 to 4.
   */
  public static final int invitation_redeem_notice = 0x7f1203de;

  public static final int invitation_redeem_notice_1 = 0x7f1203df;

  public static final int invitation_redeem_notice_2 = 0x7f1203e0;

  public static final int invitation_redeem_notice_3 = 0x7f1203e1;

  public static final int invitation_redeem_notice_4 = 0x7f1203e2;

  public static final int invitation_redeem_receive_button = 0x7f1203e3;

  public static final int invitation_redeem_received_button = 0x7f1203e4;

  public static final int invitation_redeem_title = 0x7f1203e5;

  public static final int invitation_signup_complete_title = 0x7f1203e6;

  /**
   * Entry 0x3e7 follows invitation_signup_complete_title (0x3e6) directly. The three issued_
   * fields take 0x3e8 to 0x3ea in the order by, on, to, and item_view_role_description closes this
   * short run at 0x3eb.
   */
  public static final int ip_blocked = 0x7f1203e7;

  public static final int issued_by = 0x7f1203e8;

  public static final int issued_on = 0x7f1203e9;

  public static final int issued_to = 0x7f1203ea;

  public static final int item_view_role_description = 0x7f1203eb;

  /**
   * The two js_alert fields are 0x3ed and 0x3ee, with 0x3ec skipped before them and 0x3ef skipped
   * after. Then known, label_title, last_login and leave_this_page run on from 0x3f0 to 0x3f3.
   */
  public static final int js_alert_leave_title = 0x7f1203ed;

  public static final int js_alert_title = 0x7f1203ee;

  public static final int known = 0x7f1203f0;

  public static final int label_title = 0x7f1203f1;

  public static final int last_login = 0x7f1203f2;

  public static final int leave_this_page = 0x7f1203f3;

  /**
   * Start of 66 library_ fields, 0x3f4 through 0x435 (decimal 2131887092 to 2131887157), with no
   * gaps. The button fields for delete and hide put each base directly before its _plural, one
   * index apart.
   */
  public static final int library_before_login = 0x7f1203f4;

  public static final int library_delete_content_button = 0x7f1203f5;

  public static final int library_delete_content_button_plural = 0x7f1203f6;

  public static final int library_delete_episode_button = 0x7f1203f7;

  public static final int library_delete_episode_button_plural = 0x7f1203f8;

  public static final int library_delete_title_button = 0x7f1203f9;

  public static final int library_edit_button = 0x7f1203fa;

  public static final int library_hide_title_button = 0x7f1203fb;

  public static final int library_hide_title_button_plural = 0x7f1203fc;

  public static final int library_see_all_button = 0x7f1203fd;

  public static final int library_select_all_button = 0x7f1203fe;

  /**
   * The library_tab_download fields run 0x3ff to 0x40a. They are followed by library_tab_downloads
   * (0x40b), because the shorter "download_" sorts ahead of "downloads" ('_' 0x5F is below 's'
   * 0x73).
   */
  public static final int library_tab_download_available_episode = 0x7f1203ff;

  public static final int library_tab_download_available_episode_plural = 0x7f120400;

  public static final int library_tab_download_expired = 0x7f120401;

  public static final int library_tab_download_expired_toast = 0x7f120402;

  public static final int library_tab_download_free = 0x7f120403;

  public static final int library_tab_download_network_popup = 0x7f120404;

  public static final int library_tab_download_offline_toast = 0x7f120405;

  public static final int library_tab_download_paid = 0x7f120406;

  public static final int library_tab_download_possess = 0x7f120407;

  public static final int library_tab_download_refresh = 0x7f120408;

  public static final int library_tab_download_rent = 0x7f120409;

  public static final int library_tab_download_unavailable_series = 0x7f12040a;

  public static final int library_tab_downloads = 0x7f12040b;

  /**
   * The downloads delete popups run ep_popup 0x40c, ep_popup_plural 0x40d, popup 0x40e,
   * popup_plural 0x40f. "delete_ep" sorts before "delete_popup", so the episode forms come first.
   */
  public static final int library_tab_downloads_delete_ep_popup = 0x7f12040c;

  public static final int library_tab_downloads_delete_ep_popup_plural = 0x7f12040d;

  public static final int library_tab_downloads_delete_popup = 0x7f12040e;

  public static final int library_tab_downloads_delete_popup_plural = 0x7f12040f;

  public static final int library_tab_favorites = 0x7f120410;

  public static final int library_tab_favorites_available_looking = 0x7f120411;

  public static final int library_tab_favorites_delete_popup = 0x7f120412;

  public static final int library_tab_favorites_delete_popup_plural = 0x7f120413;

  public static final int library_tab_favorites_device_popup = 0x7f120414;

  public static final int library_tab_favorites_episode_popup = 0x7f120415;

  public static final int library_tab_favorites_need_login = 0x7f120416;

  public static final int library_tab_favorites_off = 0x7f120417;

  public static final int library_tab_favorites_on = 0x7f120418;

  public static final int library_tab_favorites_sort_added_toast = 0x7f120419;

  public static final int library_tab_favorites_sort_update_toast = 0x7f12041a;

  public static final int library_tab_favorites_unavailable = 0x7f12041b;

  public static final int library_tab_possessed = 0x7f12041c;

  public static final int library_tab_possessed_available = 0x7f12041d;

  public static final int library_tab_possessed_available_plural = 0x7f12041e;

  public static final int library_tab_possessed_delete_popup = 0x7f12041f;

  public static final int library_tab_possessed_delete_popup_plural = 0x7f120420;

  public static final int library_tab_possessed_deleted_toast = 0x7f120421;

  public static final int library_tab_possessed_empty = 0x7f120422;

  public static final int library_tab_possessed_empty_ticket = 0x7f120423;

  public static final int library_tab_possessed_empty_ticket_button = 0x7f120424;

  public static final int library_tab_possessed_empty_ticket_plural = 0x7f120425;

  public static final int library_tab_possessed_episode_button = 0x7f120426;

  public static final int library_tab_possessed_episode_button_plural = 0x7f120427;

  public static final int library_tab_possessed_unavailable_episode = 0x7f120428;

  public static final int library_tab_possessed_unavailable_series = 0x7f120429;

  /**
   * Twelve library_tab_recent fields take 0x42a to 0x435. The phrase_ subgroup (0x42e to 0x435)
   * orders default, login_genre, login_title, new, nonlogin_genre, nonlogin_style, nonlogin_title,
   * popular purely by spelling.
   */
  public static final int library_tab_recent = 0x7f12042a;

  public static final int library_tab_recent_delete_popup = 0x7f12042b;

  public static final int library_tab_recent_delete_popup_plural = 0x7f12042c;

  public static final int library_tab_recent_language_toast = 0x7f12042d;

  public static final int library_tab_recent_phrase_default = 0x7f12042e;

  public static final int library_tab_recent_phrase_login_genre = 0x7f12042f;

  public static final int library_tab_recent_phrase_login_title = 0x7f120430;

  public static final int library_tab_recent_phrase_new = 0x7f120431;

  public static final int library_tab_recent_phrase_nonlogin_genre = 0x7f120432;

  public static final int library_tab_recent_phrase_nonlogin_style = 0x7f120433;

  public static final int library_tab_recent_phrase_nonlogin_title = 0x7f120434;

  public static final int library_tab_recent_phrase_popular = 0x7f120435;

  /**
   * Start of 83 login_ fields, 0x446 through 0x498 (decimal 2131887174 to 2131887256).
   * library_tab_recent_phrase_popular ends at 0x435, so the sixteen indices 0x436 to 0x445 have no
   * field in this class.
   */
  public static final int login_access_evicted = 0x7f120446;

  public static final int login_action_adult_popup = 0x7f120447;

  public static final int login_action_view_gidamu_episode_popup = 0x7f120448;

  public static final int login_action_view_next_ep_popup = 0x7f120449;

  public static final int login_action_view_next_episode_popup = 0x7f12044a;

  public static final int login_adult_toast = 0x7f12044b;

  public static final int login_adult_verify_popup = 0x7f12044c;

  public static final int login_another_device_popup = 0x7f12044d;

  public static final int login_auto_toast = 0x7f12044e;

  public static final int login_blocked_toast = 0x7f12044f;

  public static final int login_comment_exceed_toast = 0x7f120450;

  public static final int login_comment_report_popup = 0x7f120451;

  public static final int login_comment_write_popup = 0x7f120452;

  /**
   * login_error_1 to login_error_3 take 0x453 to 0x455 and login_error_fail follows at 0x456.
   * Digits (0x31 to 0x33) sort below 'f' (0x66), so the numbered errors come first.
   */
  public static final int login_error_1 = 0x7f120453;

  public static final int login_error_2 = 0x7f120454;

  public static final int login_error_3 = 0x7f120455;

  public static final int login_error_fail = 0x7f120456;

  public static final int login_forced_logout_popup = 0x7f120457;

  /**
   * Twenty-two login_global_ fields run 0x458 to 0x46d. The five account fields (apple, facebook,
   * google, line, twitter) come first at 0x458 to 0x45c in alphabetical order, so the account
   * names cannot be reached from a provider index by anything but a per-name mapping.
   */
  public static final int login_global_account_apple = 0x7f120458;

  public static final int login_global_account_facebook = 0x7f120459;

  public static final int login_global_account_google = 0x7f12045a;

  public static final int login_global_account_line = 0x7f12045b;

  public static final int login_global_account_twitter = 0x7f12045c;

  public static final int login_global_create_account_popup = 0x7f12045d;

  public static final int login_global_existing_account_popup = 0x7f12045e;

  public static final int login_global_existing_different_signin_button = 0x7f12045f;

  public static final int login_global_existing_other_option_button = 0x7f120460;

  public static final int login_global_gidamu_popup = 0x7f120461;

  public static final int login_global_have_account_popup = 0x7f120462;

  public static final int login_global_onboarding_popup = 0x7f120463;

  public static final int login_global_popup = 0x7f120464;

  public static final int login_global_signedup_app = 0x7f120465;

  public static final int login_global_signedup_app_button = 0x7f120466;

  public static final int login_global_signedup_web = 0x7f120467;

  public static final int login_global_signedup_web_button = 0x7f120468;

  public static final int login_global_signup_agree_privacy = 0x7f120469;

  public static final int login_global_signup_agree_required_sentence = 0x7f12046a;

  public static final int login_global_signup_agree_termsofuse = 0x7f12046b;

  public static final int login_global_signup_privacy_page_title = 0x7f12046c;

  public static final int login_global_signup_termsofuse_page_title = 0x7f12046d;

  /**
   * Twenty-seven login_korea_ fields run 0x46e to 0x488. The signup_ subgroup places optional_
   * before over_14 before required_ before show_link before under_14, which is plain ASCII order
   * and not the order of any consent flow.
   */
  public static final int login_korea_daum = 0x7f12046e;

  public static final int login_korea_kakao = 0x7f12046f;

  public static final int login_korea_kakao_enter = 0x7f120470;

  public static final int login_korea_multiple_device_popup_content = 0x7f120471;

  public static final int login_korea_multiple_device_popup_title = 0x7f120472;

  public static final int login_korea_notice_popup = 0x7f120473;

  public static final int login_korea_notice_popup_button = 0x7f120474;

  public static final int login_korea_signup_notification_popup_content_1 = 0x7f120475;

  public static final int login_korea_signup_notification_popup_content_2 = 0x7f120476;

  public static final int login_korea_signup_notification_popup_content_3 = 0x7f120477;

  public static final int login_korea_signup_notification_popup_title = 0x7f120478;

  public static final int login_korea_signup_optional_channel = 0x7f120479;

  public static final int login_korea_signup_optional_notification_event = 0x7f12047a;

  public static final int login_korea_signup_optional_notification_nighttime = 0x7f12047b;

  public static final int login_korea_signup_optional_privacy_thirdparty = 0x7f12047c;

  public static final int login_korea_signup_optional_privacy_thirdparty_title = 0x7f12047d;

  public static final int login_korea_signup_over_14 = 0x7f12047e;

  public static final int login_korea_signup_required_paid = 0x7f12047f;

  public static final int login_korea_signup_required_paid_title = 0x7f120480;

  public static final int login_korea_signup_required_privacy = 0x7f120481;

  public static final int login_korea_signup_required_privacy_thirdparty = 0x7f120482;

  public static final int login_korea_signup_required_privacy_thirdparty_title = 0x7f120483;

  public static final int login_korea_signup_required_termsofuse = 0x7f120484;

  public static final int login_korea_signup_show_link = 0x7f120485;

  /**
   * The under-14 guardian popup (0x486) precedes the plain under-14 popup (0x487), and the popup's
   * content form follows at 0x488. At their first difference 'g' sorts below 'p'.
   */
  public static final int login_korea_signup_under_14_guardian_popup = 0x7f120486;

  public static final int login_korea_signup_under_14_popup = 0x7f120487;

  public static final int login_korea_signup_under_14_popup_content = 0x7f120488;

  public static final int login_new_signup_button = 0x7f120489;

  public static final int login_popup = 0x7f12048a;

  public static final int login_qq_auth = 0x7f12048b;

  public static final int login_register_device_popup = 0x7f12048c;

  public static final int login_restricted_help_popup = 0x7f12048d;

  public static final int login_restricted_popup_content = 0x7f12048e;

  public static final int login_restricted_popup_title = 0x7f12048f;

  public static final int login_signin_button = 0x7f120490;

  public static final int login_signup_agree_all = 0x7f120491;

  public static final int login_signup_description_content = 0x7f120492;

  public static final int login_signup_description_title = 0x7f120493;

  public static final int login_signup_page_title = 0x7f120494;

  /**
   * login_tip (0x495) and login_tip2 (0x496) are one apart. The bare name comes first because a
   * prefix sorts before any longer name that starts with it.
   */
  public static final int login_tip = 0x7f120495;

  public static final int login_tip2 = 0x7f120496;

  public static final int login_toast_privacy = 0x7f120497;

  public static final int login_wx_auth = 0x7f120498;

  /**
   * Start of 36 luckydraw_ fields, 0x499 through 0x4bc, with no gaps. The expiry family, 0x49c to
   * 0x4a3, mixes date, hour, specific and today forms by spelling.
   */
  public static final int luckydraw_date_received = 0x7f120499;

  public static final int luckydraw_expired = 0x7f12049a;

  public static final int luckydraw_expired_box = 0x7f12049b;

  public static final int luckydraw_expiry = 0x7f12049c;

  public static final int luckydraw_expiry_date = 0x7f12049d;

  public static final int luckydraw_expiry_date_plural = 0x7f12049e;

  public static final int luckydraw_expiry_hour = 0x7f12049f;

  /**
   * luckydraw_expiry_hour_1 (0x4a0) falls between expiry_hour (0x49f) and expiry_hour_plural
   * (0x4a1), because '1' (0x31) sorts below 'p' (0x70). The singular-to-plural offset for
   * expiry_hour is therefore 2, while expiry_date to expiry_date_plural is 1.
   */
  public static final int luckydraw_expiry_hour_1 = 0x7f1204a0;

  public static final int luckydraw_expiry_hour_plural = 0x7f1204a1;

  public static final int luckydraw_expiry_specific = 0x7f1204a2;

  public static final int luckydraw_expiry_today = 0x7f1204a3;

  public static final int luckydraw_global_entered_popup = 0x7f1204a4;

  public static final int luckydraw_global_enterinfo = 0x7f1204a5;

  public static final int luckydraw_global_enterinfo_button_expired = 0x7f1204a6;

  public static final int luckydraw_global_enterinfo_button_submit = 0x7f1204a7;

  public static final int luckydraw_global_enterinfo_button_submitted = 0x7f1204a8;

  public static final int luckydraw_global_enterinfo_prize = 0x7f1204a9;

  public static final int luckydraw_global_title = 0x7f1204aa;

  public static final int luckydraw_korea_participated = 0x7f1204ab;

  public static final int luckydraw_korea_participated_date = 0x7f1204ac;

  public static final int luckydraw_participated = 0x7f1204ad;

  public static final int luckydraw_prize_detail_korea = 0x7f1204ae;

  /**
   * The bare prize notice is 0x4af, followed by notice_1 (0x4b0), notice_2 (0x4b1),
   * notice_2_specific (0x4b2) and notice_3 (0x4b3). Because the _specific variant sits inside the
   * numbered run, notice_3 is the bare ID plus 4, not plus 3.
   */
  public static final int luckydraw_prize_notice = 0x7f1204af;

  public static final int luckydraw_prize_notice_1 = 0x7f1204b0;

  public static final int luckydraw_prize_notice_2 = 0x7f1204b1;

  public static final int luckydraw_prize_notice_2_specific = 0x7f1204b2;

  public static final int luckydraw_prize_notice_3 = 0x7f1204b3;

  public static final int luckydraw_start = 0x7f1204b4;

  public static final int luckydraw_ticket_button = 0x7f1204b5;

  public static final int luckydraw_ticket_title = 0x7f1204b6;

  public static final int luckydraw_title_box = 0x7f1204b7;

  public static final int luckydraw_title_slot = 0x7f1204b8;

  public static final int luckydraw_title_web = 0x7f1204b9;

  public static final int luckydraw_win = 0x7f1204ba;

  public static final int luckydraw_win_cash = 0x7f1204bb;

  public static final int luckydraw_winning_gift = 0x7f1204bc;

  /**
   * Fifteen mainhome_ fields run 0x4bd to 0x4cb. The version popup fields (0x4c4 to 0x4c9) put the
   * exit and keep buttons ahead of the mandatory and optional update texts, each update kind with
   * content one index below its title.
   */
  public static final int mainhome_popup_dontshow_button = 0x7f1204bd;

  public static final int mainhome_popup_idfa_global = 0x7f1204be;

  public static final int mainhome_popup_idfa_ko = 0x7f1204bf;

  public static final int mainhome_popup_more_button = 0x7f1204c0;

  public static final int mainhome_popup_participate_button = 0x7f1204c1;

  public static final int mainhome_popup_permission_content = 0x7f1204c2;

  public static final int mainhome_popup_permission_title = 0x7f1204c3;

  public static final int mainhome_popup_version_exit_button = 0x7f1204c4;

  public static final int mainhome_popup_version_keep_button = 0x7f1204c5;

  public static final int mainhome_popup_version_update_mandatory_content = 0x7f1204c6;

  public static final int mainhome_popup_version_update_mandatory_title = 0x7f1204c7;

  public static final int mainhome_popup_version_update_optional_content = 0x7f1204c8;

  public static final int mainhome_popup_version_update_optional_title = 0x7f1204c9;

  public static final int mainhome_popup_view_detail_button = 0x7f1204ca;

  public static final int mainhome_special_contenthome_button = 0x7f1204cb;

  /**
   * Twenty material_ fields run 0x4cd to 0x4e0, after 0x4cc is skipped. The five motion easing
   * names take 0x4d3 to 0x4d7 in alphabetical order (accelerated, decelerated, emphasized, linear,
   * standard).
   */
  public static final int material_clock_display_divider = 0x7f1204cd;

  public static final int material_clock_toggle_content_description = 0x7f1204ce;

  public static final int material_hour_selection = 0x7f1204cf;

  public static final int material_hour_suffix = 0x7f1204d0;

  public static final int material_minute_selection = 0x7f1204d1;

  public static final int material_minute_suffix = 0x7f1204d2;

  public static final int material_motion_easing_accelerated = 0x7f1204d3;

  public static final int material_motion_easing_decelerated = 0x7f1204d4;

  public static final int material_motion_easing_emphasized = 0x7f1204d5;

  public static final int material_motion_easing_linear = 0x7f1204d6;

  public static final int material_motion_easing_standard = 0x7f1204d7;

  public static final int material_slider_range_end = 0x7f1204d8;

  public static final int material_slider_range_start = 0x7f1204d9;

  public static final int material_timepicker_am = 0x7f1204da;

  public static final int material_timepicker_clock_mode_description = 0x7f1204db;

  public static final int material_timepicker_hour = 0x7f1204dc;

  public static final int material_timepicker_minute = 0x7f1204dd;

  public static final int material_timepicker_pm = 0x7f1204de;

  public static final int material_timepicker_select_time = 0x7f1204df;

  public static final int material_timepicker_text_input_mode_description = 0x7f1204e0;

  /**
   * Entry 0x4ec. material_timepicker_text_input_mode_description ends at 0x4e0, so the eleven
   * indices 0x4e1 to 0x4eb have no field here. The menu_ fields then run on to 0x4ef.
   */
  public static final int menu_my_comics_preference = 0x7f1204ec;

  public static final int menu_title_mall = 0x7f1204ed;

  public static final int menu_title_ugc = 0x7f1204ee;

  public static final int menu_title_wallpaper = 0x7f1204ef;

  /**
   * The merge_accounts fields list answers before questions: answer_1 to answer_3 at 0x4f0 to
   * 0x4f2 and question_1 to question_3 at 0x4f6 to 0x4f8. Each question is six indices above its
   * answer, for example 0x4f6 − 0x4f0 = 6, with button, cs and page_title in between.
   */
  public static final int merge_accounts_answer_1 = 0x7f1204f0;

  public static final int merge_accounts_answer_2 = 0x7f1204f1;

  public static final int merge_accounts_answer_3 = 0x7f1204f2;

  public static final int merge_accounts_button = 0x7f1204f3;

  public static final int merge_accounts_cs = 0x7f1204f4;

  public static final int merge_accounts_page_title = 0x7f1204f5;

  public static final int merge_accounts_question_1 = 0x7f1204f6;

  public static final int merge_accounts_question_2 = 0x7f1204f7;

  public static final int merge_accounts_question_3 = 0x7f1204f8;

  public static final int merge_accounts_title = 0x7f1204f9;

  public static final int message_no_more = 0x7f1204fa;

  public static final int message_webview_certificate_transparency = 0x7f1204fb;

  /**
   * Start of 158 more_ fields, 0x503 through 0x5a0 (decimal 2131887363 to 2131887520), with no
   * gaps. The field before, message_webview_certificate_transparency, ends at 0x4fb, so the seven
   * indices 0x4fc to 0x502 have no field in this class.
   */
  public static final int more_cash_add_auto_unapplied = 0x7f120503;

  /**
   * This name takes 0x504, one below more_customer (0x505), although ASCII order would put
   * "more_c" ahead of "more_j". Name order therefore does not always predict value order here. The
   * only safe way to get an ID is to name its field.
   */
  public static final int more_jalmetix = 0x7f120504;

  public static final int more_customer = 0x7f120505;

  public static final int more_customer_inquiry = 0x7f120506;

  public static final int more_customer_inquiry_agreement_1 = 0x7f120507;

  public static final int more_customer_inquiry_agreement_2 = 0x7f120508;

  public static final int more_customer_inquiry_agreement_3 = 0x7f120509;

  public static final int more_customer_inquiry_agreement_check = 0x7f12050a;

  public static final int more_customer_inquiry_agreement_title = 0x7f12050b;

  public static final int more_customer_inquiry_answer_email = 0x7f12050c;

  public static final int more_customer_inquiry_answer_email_error = 0x7f12050d;

  public static final int more_customer_inquiry_answer_number = 0x7f12050e;

  public static final int more_customer_inquiry_answer_number_error = 0x7f12050f;

  public static final int more_customer_inquiry_attachment = 0x7f120510;

  public static final int more_customer_inquiry_attachment_button = 0x7f120511;

  public static final int more_customer_inquiry_attachment_detail_2 = 0x7f120512;

  public static final int more_customer_inquiry_business = 0x7f120513;

  public static final int more_customer_inquiry_category = 0x7f120514;

  /**
   * The three jalmetix category fields take 0x515 to 0x517, ahead of
   * more_customer_inquiry_category_detail (0x518), again against ASCII order. The remaining
   * category names, from general (0x519) to suggestions (0x51e), go back to alphabetical order.
   */
  public static final int more_customer_inquiry_category_jalmetix_join = 0x7f120515;

  public static final int more_customer_inquiry_category_jalmetix_level = 0x7f120516;

  public static final int more_customer_inquiry_category_jalmetix_other = 0x7f120517;

  public static final int more_customer_inquiry_category_detail = 0x7f120518;

  public static final int more_customer_inquiry_category_general = 0x7f120519;

  public static final int more_customer_inquiry_category_problems = 0x7f12051a;

  public static final int more_customer_inquiry_category_refund_cash = 0x7f12051b;

  public static final int more_customer_inquiry_category_refund_ticket = 0x7f12051c;

  public static final int more_customer_inquiry_category_report_rights = 0x7f12051d;

  public static final int more_customer_inquiry_category_suggestions = 0x7f12051e;

  public static final int more_customer_inquiry_country = 0x7f12051f;

  public static final int more_customer_inquiry_global_question_1 = 0x7f120520;

  public static final int more_customer_inquiry_global_question_2 = 0x7f120521;

  public static final int more_customer_inquiry_global_question_3 = 0x7f120522;

  public static final int more_customer_inquiry_global_title = 0x7f120523;

  /**
   * more_customer_inquiry_guide_ID (0x524) and guide_ID_detail (0x525) come before guide_account
   * (0x526). Uppercase 'I' (0x49) sorts below lowercase 'a' (0x61) in ASCII.
   */
  public static final int more_customer_inquiry_guide_ID = 0x7f120524;

  public static final int more_customer_inquiry_guide_ID_detail = 0x7f120525;

  public static final int more_customer_inquiry_guide_account = 0x7f120526;

  public static final int more_customer_inquiry_guide_attachment_app = 0x7f120527;

  public static final int more_customer_inquiry_guide_attachment_web = 0x7f120528;

  public static final int more_customer_inquiry_guide_birthdate = 0x7f120529;

  public static final int more_customer_inquiry_guide_inquiries = 0x7f12052a;

  public static final int more_customer_inquiry_guide_name = 0x7f12052b;

  public static final int more_customer_inquiry_guide_participated_date = 0x7f12052c;

  public static final int more_customer_inquiry_guide_participated_name = 0x7f12052d;

  public static final int more_customer_inquiry_guide_problems_date = 0x7f12052e;

  public static final int more_customer_inquiry_guide_problems_detail = 0x7f12052f;

  public static final int more_customer_inquiry_guide_purchase_date = 0x7f120530;

  public static final int more_customer_inquiry_guide_purchase_number = 0x7f120531;

  public static final int more_customer_inquiry_guide_purchase_product = 0x7f120532;

  public static final int more_customer_inquiry_guide_questions = 0x7f120533;

  public static final int more_customer_inquiry_guide_refund_platform = 0x7f120534;

  public static final int more_customer_inquiry_guide_refund_price = 0x7f120535;

  public static final int more_customer_inquiry_guide_refund_reason = 0x7f120536;

  public static final int more_customer_inquiry_guide_refund_series = 0x7f120537;

  public static final int more_customer_inquiry_guide_report = 0x7f120538;

  public static final int more_customer_inquiry_guide_report_episode = 0x7f120539;

  public static final int more_customer_inquiry_guide_report_publisher = 0x7f12053a;

  public static final int more_customer_inquiry_guide_suggestions = 0x7f12053b;

  public static final int more_customer_inquiry_history = 0x7f12053c;

  public static final int more_customer_inquiry_history_detail = 0x7f12053d;

  public static final int more_customer_inquiry_history_empty = 0x7f12053e;

  public static final int more_customer_inquiry_info_browser = 0x7f12053f;

  public static final int more_customer_inquiry_info_device = 0x7f120540;

  public static final int more_customer_inquiry_info_device_language = 0x7f120541;

  public static final int more_customer_inquiry_info_id = 0x7f120542;

  public static final int more_customer_inquiry_info_version_aos = 0x7f120543;

  public static final int more_customer_inquiry_info_version_app = 0x7f120544;

  public static final int more_customer_inquiry_info_version_ios = 0x7f120545;

  public static final int more_customer_inquiry_refund_ticket_input_detail = 0x7f120546;

  public static final int more_customer_inquiry_send_button = 0x7f120547;

  public static final int more_customer_inquiry_send_toast = 0x7f120548;

  public static final int more_customer_inquiry_send_unselected_toast = 0x7f120549;

  public static final int more_customer_rights_report = 0x7f12054a;

  public static final int more_customer_submit = 0x7f12054b;

  /**
   * The support email address fields run base 0x54c, _th 0x54d, _tw 0x54e. "th" sorts before "tw"
   * because 'h' is below 'w'.
   */
  public static final int more_customer_support_email_address = 0x7f12054c;

  public static final int more_customer_support_email_address_th = 0x7f12054d;

  public static final int more_customer_support_email_address_tw = 0x7f12054e;

  public static final int more_customer_title_inquiry = 0x7f12054f;

  public static final int more_graphic_content = 0x7f120550;

  public static final int more_help = 0x7f120551;

  public static final int more_help_faq = 0x7f120552;

  public static final int more_league_korea = 0x7f120553;

  public static final int more_login_eng = 0x7f120554;

  public static final int more_login_message = 0x7f120555;

  public static final int more_menu = 0x7f120556;

  /**
   * The more_myinfo fields take 0x557 to 0x576. The account_delete subgroup (0x559 to 0x565)
   * includes precautions_detail_1 to _6 at 0x55f to 0x564, one index apart, after the bare
   * precautions field at 0x55e.
   */
  public static final int more_myinfo = 0x7f120557;

  public static final int more_myinfo_account = 0x7f120558;

  public static final int more_myinfo_account_delete = 0x7f120559;

  public static final int more_myinfo_account_delete_agreed = 0x7f12055a;

  public static final int more_myinfo_account_delete_button = 0x7f12055b;

  public static final int more_myinfo_account_delete_enable = 0x7f12055c;

  public static final int more_myinfo_account_delete_no_enable = 0x7f12055d;

  public static final int more_myinfo_account_delete_precautions = 0x7f12055e;

  public static final int more_myinfo_account_delete_precautions_detail_1 = 0x7f12055f;

  public static final int more_myinfo_account_delete_precautions_detail_2 = 0x7f120560;

  public static final int more_myinfo_account_delete_precautions_detail_3 = 0x7f120561;

  public static final int more_myinfo_account_delete_precautions_detail_4 = 0x7f120562;

  public static final int more_myinfo_account_delete_precautions_detail_5 = 0x7f120563;

  public static final int more_myinfo_account_delete_precautions_detail_6 = 0x7f120564;

  public static final int more_myinfo_account_delete_toast = 0x7f120565;

  public static final int more_myinfo_account_event_cash = 0x7f120566;

  public static final int more_myinfo_account_real_cash = 0x7f120567;

  public static final int more_myinfo_device = 0x7f120568;

  public static final int more_myinfo_logout_popup = 0x7f120569;

  /**
   * Twelve nickname fields take 0x56a to 0x574. The bare nickname is first, then banned_toast,
   * change, change_button, character and the rest by spelling, so a nickname screen has to name
   * each text it shows.
   */
  public static final int more_myinfo_nickname = 0x7f12056a;

  public static final int more_myinfo_nickname_banned_toast = 0x7f12056b;

  public static final int more_myinfo_nickname_change = 0x7f12056c;

  public static final int more_myinfo_nickname_change_button = 0x7f12056d;

  public static final int more_myinfo_nickname_character = 0x7f12056e;

  public static final int more_myinfo_nickname_emoticon = 0x7f12056f;

  public static final int more_myinfo_nickname_enter = 0x7f120570;

  public static final int more_myinfo_nickname_length = 0x7f120571;

  public static final int more_myinfo_nickname_limit_guide = 0x7f120572;

  public static final int more_myinfo_nickname_toast = 0x7f120573;

  public static final int more_myinfo_nickname_unknown = 0x7f120574;

  public static final int more_myinfo_userid = 0x7f120575;

  public static final int more_myinfo_userid_copy_toast = 0x7f120576;

  /**
   * Thirty-one more_serviceinfo fields run 0x577 to 0x595. Each business detail that has a value
   * form puts the base name directly before its _detail form, for example address at 0x579 and
   * address_detail at 0x57a.
   */
  public static final int more_serviceinfo = 0x7f120577;

  public static final int more_serviceinfo_business = 0x7f120578;

  public static final int more_serviceinfo_business_address = 0x7f120579;

  public static final int more_serviceinfo_business_address_detail = 0x7f12057a;

  public static final int more_serviceinfo_business_email = 0x7f12057b;

  public static final int more_serviceinfo_business_email_detail = 0x7f12057c;

  public static final int more_serviceinfo_business_host = 0x7f12057d;

  public static final int more_serviceinfo_business_mail_order = 0x7f12057e;

  public static final int more_serviceinfo_business_mail_order_detail = 0x7f12057f;

  public static final int more_serviceinfo_business_name_company = 0x7f120580;

  public static final int more_serviceinfo_business_name_corporation = 0x7f120581;

  public static final int more_serviceinfo_business_name_representative = 0x7f120582;

  public static final int more_serviceinfo_business_name_representative_detail = 0x7f120583;

  public static final int more_serviceinfo_business_phone = 0x7f120584;

  public static final int more_serviceinfo_business_phone_detail = 0x7f120585;

  public static final int more_serviceinfo_business_registration_number = 0x7f120586;

  public static final int more_serviceinfo_business_registration_number_detail = 0x7f120587;

  public static final int more_serviceinfo_openlicense = 0x7f120588;

  public static final int more_serviceinfo_terms = 0x7f120589;

  public static final int more_serviceinfo_terms_customized = 0x7f12058a;

  public static final int more_serviceinfo_terms_operational = 0x7f12058b;

  public static final int more_serviceinfo_terms_payment = 0x7f12058c;

  public static final int more_serviceinfo_terms_payment_policy = 0x7f12058d;

  public static final int more_serviceinfo_terms_personal = 0x7f12058e;

  public static final int more_serviceinfo_terms_use = 0x7f12058f;

  public static final int more_serviceinfo_terms_youth = 0x7f120590;

  public static final int more_serviceinfo_version = 0x7f120591;

  public static final int more_serviceinfo_version_current = 0x7f120592;

  public static final int more_serviceinfo_version_latest = 0x7f120593;

  public static final int more_serviceinfo_version_latest_inuse = 0x7f120594;

  public static final int more_serviceinfo_version_update = 0x7f120595;

  /**
   * Eleven more_title fields run 0x596 to 0x5a0, the last of the more_ run. cash_add_auto (0x598)
   * is followed by its _applied and _unapplied forms at 0x599 and 0x59a.
   */
  public static final int more_title_app_setting = 0x7f120596;

  public static final int more_title_cash_add = 0x7f120597;

  public static final int more_title_cash_add_auto = 0x7f120598;

  public static final int more_title_cash_add_auto_applied = 0x7f120599;

  public static final int more_title_cash_add_auto_unapplied = 0x7f12059a;

  public static final int more_title_cash_history = 0x7f12059b;

  public static final int more_title_coupon_redeem = 0x7f12059c;

  public static final int more_title_friendcode_redeem = 0x7f12059d;

  public static final int more_title_invite = 0x7f12059e;

  public static final int more_title_my_ticket_history = 0x7f12059f;

  public static final int more_title_ticket_history = 0x7f1205a0;

  /**
   * Thirty-five mtrl_ fields run 0x5a1 to 0x5c3. The picker subgroup (0x5a5 to 0x5c3) orders range
   * header forms as only_end_selected, only_start_selected, selected, title, unselected, purely by
   * spelling.
   */
  public static final int mtrl_badge_numberless_content_description = 0x7f1205a1;

  public static final int mtrl_chip_close_icon_content_description = 0x7f1205a2;

  public static final int mtrl_exceed_max_badge_number_content_description = 0x7f1205a3;

  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f1205a4;

  public static final int mtrl_picker_a11y_next_month = 0x7f1205a5;

  public static final int mtrl_picker_a11y_prev_month = 0x7f1205a6;

  public static final int mtrl_picker_announce_current_selection = 0x7f1205a7;

  public static final int mtrl_picker_cancel = 0x7f1205a8;

  public static final int mtrl_picker_confirm = 0x7f1205a9;

  public static final int mtrl_picker_date_header_selected = 0x7f1205aa;

  public static final int mtrl_picker_date_header_title = 0x7f1205ab;

  public static final int mtrl_picker_date_header_unselected = 0x7f1205ac;

  public static final int mtrl_picker_day_of_week_column_header = 0x7f1205ad;

  public static final int mtrl_picker_invalid_format = 0x7f1205ae;

  public static final int mtrl_picker_invalid_format_example = 0x7f1205af;

  public static final int mtrl_picker_invalid_format_use = 0x7f1205b0;

  public static final int mtrl_picker_invalid_range = 0x7f1205b1;

  public static final int mtrl_picker_navigate_to_year_description = 0x7f1205b2;

  public static final int mtrl_picker_out_of_range = 0x7f1205b3;

  public static final int mtrl_picker_range_header_only_end_selected = 0x7f1205b4;

  public static final int mtrl_picker_range_header_only_start_selected = 0x7f1205b5;

  public static final int mtrl_picker_range_header_selected = 0x7f1205b6;

  public static final int mtrl_picker_range_header_title = 0x7f1205b7;

  public static final int mtrl_picker_range_header_unselected = 0x7f1205b8;

  public static final int mtrl_picker_save = 0x7f1205b9;

  public static final int mtrl_picker_text_input_date_hint = 0x7f1205ba;

  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f1205bb;

  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f1205bc;

  public static final int mtrl_picker_text_input_day_abbr = 0x7f1205bd;

  public static final int mtrl_picker_text_input_month_abbr = 0x7f1205be;

  public static final int mtrl_picker_text_input_year_abbr = 0x7f1205bf;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f1205c0;

  public static final int mtrl_picker_toggle_to_day_selection = 0x7f1205c1;

  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f1205c2;

  public static final int mtrl_picker_toggle_to_year_selection = 0x7f1205c3;

  /**
   * Four my_ fields take 0x5c4 to 0x5c7. The news_ fields begin at 0x5cb, so the three indices
   * 0x5c8 to 0x5ca have no field here.
   */
  public static final int my_comment_history = 0x7f1205c4;

  public static final int my_comment_like = 0x7f1205c5;

  public static final int my_comment_reply = 0x7f1205c6;

  public static final int my_news_newest_empty = 0x7f1205c7;

  public static final int news_comment = 0x7f1205cb;

  public static final int news_sub_title_like = 0x7f1205cc;

  public static final int news_sub_title_reply = 0x7f1205cd;

  public static final int news_system = 0x7f1205ce;

  public static final int news_title_like = 0x7f1205cf;

  public static final int news_title_reply = 0x7f1205d0;

  /**
   * nickname_permission_denied and no_comment are 0x5d1 and 0x5d2. no_first_new_user_tip follows
   * at 0x5d4 after one skipped index, and normal_cash_rate at 0x5db after six more, so neighbours
   * here are not a fixed distance apart.
   */
  public static final int nickname_permission_denied = 0x7f1205d1;

  public static final int no_comment = 0x7f1205d2;

  public static final int no_first_new_user_tip = 0x7f1205d4;

  public static final int normal_cash_rate = 0x7f1205db;

  public static final int not_set = 0x7f1205dd;

  /**
   * Start of 49 notification_ fields, 0x5de through 0x60e (decimal 2131887582 to 2131887630), with
   * no gaps. It follows not_set (0x5dd) directly.
   */
  public static final int notification_before_login = 0x7f1205de;

  public static final int notification_category_common = 0x7f1205df;

  public static final int notification_category_download = 0x7f1205e0;

  public static final int notification_channel_common = 0x7f1205e1;

  public static final int notification_channel_download = 0x7f1205e2;

  /**
   * The four expiry fields by date and by hour each have a _plural one index higher (0x5e3/0x5e4
   * and 0x5e5/0x5e6). expiry_hour, expiry_specific_date and expiry_today follow at 0x5e7 to 0x5e9
   * without plural forms.
   */
  public static final int notification_expiry_bydate = 0x7f1205e3;

  public static final int notification_expiry_bydate_plural = 0x7f1205e4;

  public static final int notification_expiry_byhour = 0x7f1205e5;

  public static final int notification_expiry_byhour_plural = 0x7f1205e6;

  public static final int notification_expiry_hour = 0x7f1205e7;

  public static final int notification_expiry_specific_date = 0x7f1205e8;

  public static final int notification_expiry_today = 0x7f1205e9;

  public static final int notification_list_blank = 0x7f1205ea;

  public static final int notification_notice_list_blank = 0x7f1205eb;

  public static final int notification_push_cash_expire_content = 0x7f1205ec;

  public static final int notification_push_cash_expire_title = 0x7f1205ed;

  /**
   * notification_push_jalmetix_content (0x5ee) and its title (0x5ef) sit ahead of
   * notification_push_comment_like_title (0x5f0), against ASCII order. As with more_jalmetix, an
   * ID has to come from its field, not from a name-order guess.
   */
  public static final int notification_push_jalmetix_content = 0x7f1205ee;

  public static final int notification_push_jalmetix_title = 0x7f1205ef;

  /**
   * The comment-like push titles run base 0x5f0, _multiple 0x5f1, _multiple_plural 0x5f2. The
   * plural belongs to the multiple form, so it sits two above the base title.
   */
  public static final int notification_push_comment_like_title = 0x7f1205f0;

  public static final int notification_push_comment_like_title_multiple = 0x7f1205f1;

  public static final int notification_push_comment_like_title_multiple_plural = 0x7f1205f2;

  public static final int notification_push_comment_reply_title = 0x7f1205f3;

  public static final int notification_push_gift_cash_content = 0x7f1205f4;

  public static final int notification_push_gift_coupon_title = 0x7f1205f5;

  public static final int notification_push_gift_luckydraw_title = 0x7f1205f6;

  public static final int notification_push_gift_prize_content = 0x7f1205f7;

  public static final int notification_push_gift_prize_title = 0x7f1205f8;

  public static final int notification_push_gift_ticket_content = 0x7f1205f9;

  public static final int notification_push_popup_common_language = 0x7f1205fa;

  public static final int notification_push_popup_event_expired = 0x7f1205fb;

  public static final int notification_push_popup_title_update_deleted = 0x7f1205fc;

  public static final int notification_push_ticket_expire_content = 0x7f1205fd;

  public static final int notification_push_ticket_expire_content_plural = 0x7f1205fe;

  public static final int notification_push_ticket_expire_title = 0x7f1205ff;

  public static final int notification_push_title_update_content_multiple = 0x7f120600;

  public static final int notification_push_title_update_content_single = 0x7f120601;

  public static final int notification_push_title_update_title = 0x7f120602;

  public static final int notification_push_waitandfree_content = 0x7f120603;

  public static final int notification_push_waitandfree_delete = 0x7f120604;

  public static final int notification_push_waitandfree_title = 0x7f120605;

  public static final int notification_raffle_page_title = 0x7f120606;

  public static final int notification_raffle_received = 0x7f120607;

  public static final int notification_raffle_received_date = 0x7f120608;

  public static final int notification_raffle_received_name = 0x7f120609;

  public static final int notification_reply_blank = 0x7f12060a;

  public static final int notification_tab_gidamu_complete = 0x7f12060b;

  public static final int notification_tab_my = 0x7f12060c;

  public static final int notification_title = 0x7f12060d;

  public static final int notification_valid_specific_date = 0x7f12060e;

  /**
   * Nine offline_ fields run 0x610 to 0x618, after 0x60f is skipped. The download subgroup (0x611
   * to 0x614) orders empty_episode, empty_title, network_toast, tab_title by spelling.
   */
  public static final int offline_convert_online_popup = 0x7f120610;

  public static final int offline_download_empty_episode = 0x7f120611;

  public static final int offline_download_empty_title = 0x7f120612;

  public static final int offline_download_network_toast = 0x7f120613;

  public static final int offline_download_tab_title = 0x7f120614;

  public static final int offline_enter_button = 0x7f120615;

  public static final int offline_enter_online_mode = 0x7f120616;

  public static final int offline_no_connection_toast = 0x7f120617;

  public static final int offline_rental_expired_toast = 0x7f120618;

  public static final int old_user_tip = 0x7f120619;

  public static final int onboarding_next_button = 0x7f12061a;

  public static final int onboarding_start_button = 0x7f12061b;

  public static final int one_key_read = 0x7f12061c;

  /**
   * Entry 0x624. one_key_read ends at 0x61c, so the seven indices 0x61d to 0x623 have no field
   * here. org_unit and the three page_info fields follow without a break to 0x628.
   */
  public static final int org_name = 0x7f120624;

  public static final int org_unit = 0x7f120625;

  public static final int page_info = 0x7f120626;

  public static final int page_info_address = 0x7f120627;

  public static final int page_info_view = 0x7f120628;

  public static final int participate_in_immediately = 0x7f120629;

  /**
   * The toggle description and four path_password fields run 0x62a to 0x62e. The eye forms (0x62b
   * to 0x62d) come before path_password_strike_through (0x62e) because "eye" sorts before
   * "strike".
   */
  public static final int password_toggle_content_description = 0x7f12062a;

  public static final int path_password_eye = 0x7f12062b;

  public static final int path_password_eye_mask_strike_through = 0x7f12062c;

  public static final int path_password_eye_mask_visible = 0x7f12062d;

  public static final int path_password_strike_through = 0x7f12062e;

  public static final int permission_avatar_explain = 0x7f12062f;

  public static final int permission_picture_explain = 0x7f120630;

  public static final int permission_storage = 0x7f120631;

  public static final int permission_storage_explain = 0x7f120632;

  /**
   * Entry 0x638. permission_storage_explain ends at 0x632, so the five indices 0x633 to 0x637 have
   * no field. preference_copied and the privacy_ fields then run without a break to 0x642.
   */
  public static final int popup_window_attempt = 0x7f120638;

  public static final int preference_copied = 0x7f120639;

  public static final int privacy_granted = 0x7f12063a;

  public static final int privacy_person_account = 0x7f12063b;

  public static final int privacy_person_info_method = 0x7f12063c;

  public static final int privacy_refuse = 0x7f12063d;

  public static final int privacy_state_camera_open = 0x7f12063e;

  public static final int privacy_state_camera_setting = 0x7f12063f;

  public static final int privacy_sub_camera = 0x7f120640;

  public static final int privacy_title_camera = 0x7f120641;

  public static final int privacy_title_icp = 0x7f120642;

  /**
   * Entry 0x68f (decimal 2131887759). privacy_title_icp ends at 0x642, so the 76 indices 0x643 to
   * 0x68e have no field in this class. push_hint_ resumes at 0x692 after two more skipped indices.
   */
  public static final int purchase_immediately = 0x7f12068f;

  public static final int push_hint_content_comment = 0x7f120692;

  public static final int push_hint_content_event = 0x7f120693;

  public static final int push_hint_content_subscribe = 0x7f120694;

  public static final int push_hint_title = 0x7f120695;

  public static final int question_leave_this_page = 0x7f120696;

  /**
   * Five ranking_ fields take 0x697 to 0x69b. The three tabs are ordered daily, real_time, weekly
   * by spelling, and badge_new and in_progress come before them.
   */
  public static final int ranking_badge_new = 0x7f120697;

  public static final int ranking_in_progress = 0x7f120698;

  public static final int ranking_tab_daily = 0x7f120699;

  public static final int ranking_tab_real_time = 0x7f12069a;

  public static final int ranking_tab_weekly = 0x7f12069b;

  public static final int read_episode_progress = 0x7f12069c;

  public static final int receive_ticket_immediately = 0x7f12069d;

  /**
   * Fifteen recomm_label_ fields take 0x69e to 0x6ac. Each label that has detail forms puts the
   * base first: event at 0x6a0 with detail_gift and detail_max following, popular at 0x6a7 with
   * popular_detail at 0x6a8.
   */
  public static final int recomm_label_completed_nearly = 0x7f12069e;

  public static final int recomm_label_completed_nearly_detail = 0x7f12069f;

  public static final int recomm_label_event = 0x7f1206a0;

  public static final int recomm_label_event_detail_gift = 0x7f1206a1;

  public static final int recomm_label_event_detail_max = 0x7f1206a2;

  public static final int recomm_label_legend = 0x7f1206a3;

  public static final int recomm_label_new_detail = 0x7f1206a4;

  public static final int recomm_label_original_drama = 0x7f1206a5;

  public static final int recomm_label_original_movie = 0x7f1206a6;

  public static final int recomm_label_popular = 0x7f1206a7;

  public static final int recomm_label_popular_detail = 0x7f1206a8;

  public static final int recomm_label_ticket_detail = 0x7f1206a9;

  public static final int recomm_label_ticket_detail_gift = 0x7f1206aa;

  public static final int recomm_label_trailer = 0x7f1206ab;

  public static final int recomm_label_upcoming = 0x7f1206ac;

  /**
   * Fifteen redeem_coupon_ fields run 0x6ad to 0x6bb. The seven toast_fail forms (0x6b4 to 0x6ba)
   * come before toast_success (0x6bb), because "fail" sorts before "success".
   */
  public static final int redeem_coupon_before_enter = 0x7f1206ad;

  public static final int redeem_coupon_before_register_button = 0x7f1206ae;

  public static final int redeem_coupon_inquiry = 0x7f1206af;

  public static final int redeem_coupon_policy = 0x7f1206b0;

  public static final int redeem_coupon_policy_detail_1 = 0x7f1206b1;

  public static final int redeem_coupon_policy_detail_2 = 0x7f1206b2;

  public static final int redeem_coupon_policy_detail_3 = 0x7f1206b3;

  public static final int redeem_coupon_toast_fail_expired = 0x7f1206b4;

  public static final int redeem_coupon_toast_fail_ineligible = 0x7f1206b5;

  public static final int redeem_coupon_toast_fail_invalid = 0x7f1206b6;

  public static final int redeem_coupon_toast_fail_invalid_checkagain = 0x7f1206b7;

  public static final int redeem_coupon_toast_fail_ranout = 0x7f1206b8;

  public static final int redeem_coupon_toast_fail_sametype = 0x7f1206b9;

  public static final int redeem_coupon_toast_fail_used = 0x7f1206ba;

  public static final int redeem_coupon_toast_success = 0x7f1206bb;

  /**
   * Fifteen region_ fields take 0x6bd to 0x6ca, after 0x6bc is skipped. The country select base
   * (0x6be) precedes its taiwan and thailand forms (0x6bf and 0x6c0), whose order follows 'a'
   * below 'h'.
   */
  public static final int region_change_login_popup = 0x7f1206bd;

  public static final int region_country_select = 0x7f1206be;

  public static final int region_country_select_taiwan = 0x7f1206bf;

  public static final int region_country_select_thailand = 0x7f1206c0;

  public static final int region_language_change_settings_popup = 0x7f1206c1;

  public static final int region_language_different_popup = 0x7f1206c2;

  public static final int region_language_restart_toast = 0x7f1206c3;

  public static final int region_language_select_popup = 0x7f1206c4;

  public static final int region_restart_button = 0x7f1206c5;

  public static final int region_select_region_popup_content = 0x7f1206c6;

  public static final int region_select_region_popup_title = 0x7f1206c7;

  public static final int region_unsupported_content = 0x7f1206c8;

  public static final int region_unsupported_exit_button = 0x7f1206c9;

  public static final int region_unsupported_title = 0x7f1206ca;

  public static final int report_failure = 0x7f1206cb;

  /**
   * Entry 0x6d7. report_failure ends at 0x6cb, so the eleven indices 0x6cc to 0x6d6 have no field
   * here. The five reward_ fields then run without a break to 0x6db.
   */
  public static final int reward_cash_text = 0x7f1206d7;

  public static final int reward_completed = 0x7f1206d8;

  public static final int reward_go_complete = 0x7f1206d9;

  public static final int reward_lucky_draw_text = 0x7f1206da;

  public static final int reward_ticket_text = 0x7f1206db;

  public static final int say_something = 0x7f1206dc;

  public static final int schedule_completed_label_cashback = 0x7f1206dd;

  public static final int schedule_completed_label_legend = 0x7f1206de;

  public static final int schedule_completed_label_magazine = 0x7f1206df;

  public static final int schedule_completed_label_trailer = 0x7f1206e0;

  public static final int schedule_empty = 0x7f1206e1;

  /**
   * The weekday schedule fields are alphabetical and interleaved with other names: friday 0x6e2,
   * genre_filter_all 0x6e3, monday 0x6e4, new_today 0x6e5, saturday 0x6e6, then sunday to
   * wednesday at 0x6e7 to 0x6ea. No single offset maps a day number to its ID.
   */
  public static final int schedule_friday = 0x7f1206e2;

  public static final int schedule_genre_filter_all = 0x7f1206e3;

  public static final int schedule_monday = 0x7f1206e4;

  public static final int schedule_new_today = 0x7f1206e5;

  public static final int schedule_saturday = 0x7f1206e6;

  public static final int schedule_sunday = 0x7f1206e7;

  public static final int schedule_thursday = 0x7f1206e8;

  public static final int schedule_tuesday = 0x7f1206e9;

  public static final int schedule_wednesday = 0x7f1206ea;

  /**
   * Entry 0x6ed. schedule_wednesday ends at 0x6ea, so 0x6eb and 0x6ec have no field here.
   * Seventeen search_ fields then run without a break to 0x6fd.
   */
  public static final int search_history_delete_all_content = 0x7f1206ed;

  public static final int search_history_delete_all_title = 0x7f1206ee;

  public static final int search_history_delete_single_title = 0x7f1206ef;

  public static final int search_input_before_enter = 0x7f1206f0;

  public static final int search_main_question = 0x7f1206f1;

  public static final int search_main_question_1_web = 0x7f1206f2;

  public static final int search_main_question_2_web = 0x7f1206f3;

  public static final int search_menu_title = 0x7f1206f4;

  public static final int search_no_result_01 = 0x7f1206f5;

  public static final int search_no_result_02 = 0x7f1206f6;

  public static final int search_recent = 0x7f1206f7;

  public static final int search_recent_plural = 0x7f1206f8;

  public static final int search_result_empty = 0x7f1206f9;

  public static final int search_result_empty_web = 0x7f1206fa;

  public static final int search_tip = 0x7f1206fb;

  public static final int search_title = 0x7f1206fc;

  public static final int search_ugc_question = 0x7f1206fd;

  /**
   * Entry 0x6ff sits between two single skipped indices, 0x6fe before and 0x700 after. The
   * sensors_analytics_ run then starts at 0x701.
   */
  public static final int security_warning = 0x7f1206ff;

  /**
   * Start of 95 sensors_analytics_ fields, 0x701 through 0x75f (decimal 2131887873 to 2131887967),
   * with no gaps. The second words group them as ad, common, debug, encrypt, heatmap, popwindow,
   * remote and visual.
   */
  public static final int sensors_analytics_ad_channel = 0x7f120701;

  public static final int sensors_analytics_ad_create_link_callback_missing = 0x7f120702;

  public static final int sensors_analytics_ad_create_link_channel_name_missing = 0x7f120703;

  public static final int sensors_analytics_ad_create_link_common_redirect_url_missing = 0x7f120704;

  public static final int sensors_analytics_ad_create_link_custom_url_error = 0x7f120705;

  public static final int sensors_analytics_ad_create_link_no_network = 0x7f120706;

  public static final int sensors_analytics_ad_create_link_response_data_error = 0x7f120707;

  public static final int sensors_analytics_ad_create_link_success = 0x7f120708;

  public static final int sensors_analytics_ad_create_link_template_id_missing = 0x7f120709;

  public static final int sensors_analytics_ad_create_link_token_missing = 0x7f12070a;

  public static final int sensors_analytics_ad_dialog_activate = 0x7f12070b;

  public static final int sensors_analytics_ad_dialog_cancel = 0x7f12070c;

  public static final int sensors_analytics_ad_dialog_content = 0x7f12070d;

  public static final int sensors_analytics_ad_dialog_ok = 0x7f12070e;

  public static final int sensors_analytics_ad_dialog_starting = 0x7f12070f;

  public static final int sensors_analytics_ad_dialog_title = 0x7f120710;

  public static final int sensors_analytics_ad_error_debug_fail_content = 0x7f120711;

  public static final int sensors_analytics_ad_error_debug_fail_title = 0x7f120712;

  public static final int sensors_analytics_ad_error_network = 0x7f120713;

  public static final int sensors_analytics_ad_error_project = 0x7f120714;

  public static final int sensors_analytics_ad_error_request = 0x7f120715;

  public static final int sensors_analytics_ad_error_retry = 0x7f120716;

  public static final int sensors_analytics_ad_error_url = 0x7f120717;

  public static final int sensors_analytics_ad_error_whitelist = 0x7f120718;

  public static final int sensors_analytics_ad_listener = 0x7f120719;

  public static final int sensors_analytics_ad_whitelist_platform_error = 0x7f12071a;

  public static final int sensors_analytics_ad_whitelist_project_error = 0x7f12071b;

  public static final int sensors_analytics_ad_whitelist_request_falied = 0x7f12071c;

  public static final int sensors_analytics_ad_whitelist_request_success = 0x7f12071d;

  public static final int sensors_analytics_common_cancel = 0x7f12071e;

  public static final int sensors_analytics_common_continue = 0x7f12071f;

  public static final int sensors_analytics_common_no = 0x7f120720;

  public static final int sensors_analytics_common_ok = 0x7f120721;

  public static final int sensors_analytics_common_title = 0x7f120722;

  public static final int sensors_analytics_debug_and_track = 0x7f120723;

  public static final int sensors_analytics_debug_name_default = 0x7f120724;

  public static final int sensors_analytics_debug_name_only = 0x7f120725;

  public static final int sensors_analytics_debug_name_track = 0x7f120726;

  public static final int sensors_analytics_debug_only = 0x7f120727;

  public static final int sensors_analytics_debug_tip_off = 0x7f120728;

  public static final int sensors_analytics_debug_tip_only = 0x7f120729;

  public static final int sensors_analytics_debug_tip_track = 0x7f12072a;

  public static final int sensors_analytics_debug_view_title = 0x7f12072b;

  public static final int sensors_analytics_encrypt_disable = 0x7f12072c;

  public static final int sensors_analytics_encrypt_fail = 0x7f12072d;

  public static final int sensors_analytics_encrypt_key_null = 0x7f12072e;

  public static final int sensors_analytics_encrypt_pass = 0x7f12072f;

  public static final int sensors_analytics_encrypt_sdk_fail = 0x7f120730;

  public static final int sensors_analytics_encrypt_verify_fail_type = 0x7f120731;

  public static final int sensors_analytics_encrypt_verify_fail_version = 0x7f120732;

  public static final int sensors_analytics_heatmap = 0x7f120733;

  public static final int sensors_analytics_heatmap_dialog_error = 0x7f120734;

  public static final int sensors_analytics_heatmap_mobile_name = 0x7f120735;

  public static final int sensors_analytics_heatmap_network_fail = 0x7f120736;

  public static final int sensors_analytics_heatmap_sdk_fail = 0x7f120737;

  public static final int sensors_analytics_heatmap_wifi_name = 0x7f120738;

  public static final int sensors_analytics_popwindow_fail = 0x7f120739;

  public static final int sensors_analytics_remote_config = 0x7f12073a;

  public static final int sensors_analytics_remote_fail = 0x7f12073b;

  public static final int sensors_analytics_remote_other_error = 0x7f12073c;

  public static final int sensors_analytics_remote_succeed = 0x7f12073d;

  public static final int sensors_analytics_remote_tip_error_appid = 0x7f12073e;

  public static final int sensors_analytics_remote_tip_error_disable_network = 0x7f12073f;

  public static final int sensors_analytics_remote_tip_error_disable_remote = 0x7f120740;

  public static final int sensors_analytics_remote_tip_error_network = 0x7f120741;

  public static final int sensors_analytics_remote_tip_error_os = 0x7f120742;

  public static final int sensors_analytics_remote_tip_error_project = 0x7f120743;

  public static final int sensors_analytics_remote_tip_error_qrcode = 0x7f120744;

  public static final int sensors_analytics_remote_version_error = 0x7f120745;

  public static final int sensors_analytics_remote_version_tip = 0x7f120746;

  public static final int sensors_analytics_visual = 0x7f120747;

  public static final int sensors_analytics_visual_appid_error = 0x7f120748;

  public static final int sensors_analytics_visual_cache_error = 0x7f120749;

  public static final int sensors_analytics_visual_cache_no_property_error = 0x7f12074a;

  public static final int sensors_analytics_visual_code_loading = 0x7f12074b;

  public static final int sensors_analytics_visual_code_title = 0x7f12074c;

  public static final int sensors_analytics_visual_config_error = 0x7f12074d;

  public static final int sensors_analytics_visual_dialog_error = 0x7f12074e;

  public static final int sensors_analytics_visual_event_error = 0x7f12074f;

  public static final int sensors_analytics_visual_getProperty_error = 0x7f120750;

  public static final int sensors_analytics_visual_heatmap_sdk_fail = 0x7f120751;

  public static final int sensors_analytics_visual_mobile_name = 0x7f120752;

  public static final int sensors_analytics_visual_network_fail = 0x7f120753;

  public static final int sensors_analytics_visual_other_error = 0x7f120754;

  public static final int sensors_analytics_visual_parseProperty_error = 0x7f120755;

  public static final int sensors_analytics_visual_property_error = 0x7f120756;

  public static final int sensors_analytics_visual_property_switch_error = 0x7f120757;

  public static final int sensors_analytics_visual_regex_error = 0x7f120758;

  public static final int sensors_analytics_visual_sa_flutter_error = 0x7f120759;

  public static final int sensors_analytics_visual_sa_h5 = 0x7f12075a;

  public static final int sensors_analytics_visual_sa_h5_error = 0x7f12075b;

  public static final int sensors_analytics_visual_sa_h5_error_link = 0x7f12075c;

  public static final int sensors_analytics_visual_sdk_fail = 0x7f12075d;

  public static final int sensors_analytics_visual_switch_error = 0x7f12075e;

  public static final int sensors_analytics_visual_wifi_name = 0x7f12075f;

  /**
   * Entry 0x760 follows sensors_analytics_visual_wifi_name (0x75f) directly. The next field,
   * setting_privacy_ad, is 0x789, so the forty indices 0x761 to 0x788 have no field in this class.
   */
  public static final int serial_number = 0x7f120760;

  /**
   * Entry 0x789 (decimal 2131888009). Every setting_ name sorts ahead of every settings_ name
   * because '_' (0x5F) is below 's' (0x73). The setting_privacy fields run to 0x796 and settings_
   * resumes at 0x79a.
   */
  public static final int setting_privacy_ad = 0x7f120789;

  public static final int setting_privacy_ad_summary = 0x7f12078a;

  public static final int setting_privacy_ad_title = 0x7f12078b;

  public static final int setting_privacy_explain = 0x7f12078c;

  public static final int setting_privacy_person = 0x7f12078d;

  public static final int setting_privacy_person_down = 0x7f12078e;

  public static final int setting_privacy_person_manager = 0x7f12078f;

  public static final int setting_privacy_recommend = 0x7f120790;

  public static final int setting_privacy_recommend_summary = 0x7f120791;

  public static final int setting_privacy_recommend_title = 0x7f120792;

  public static final int setting_privacy_used = 0x7f120793;

  public static final int setting_privacy_used_push = 0x7f120794;

  public static final int setting_privacy_used_read = 0x7f120795;

  public static final int setting_privacy_used_search = 0x7f120796;

  /**
   * Start of 105 settings_ fields, 0x79a through 0x802 (decimal 2131888026 to 2131888130), with no
   * gaps. settings_young at 0x802 is the last of them.
   */
  public static final int settings_autoplay = 0x7f12079a;

  public static final int settings_autoplay_off = 0x7f12079b;

  public static final int settings_autoplay_on = 0x7f12079c;

  public static final int settings_autoplay_summary = 0x7f12079d;

  public static final int settings_data = 0x7f12079e;

  public static final int settings_data_wifi_download = 0x7f12079f;

  public static final int settings_data_wifi_view = 0x7f1207a0;

  public static final int settings_device = 0x7f1207a1;

  /**
   * The device fields run 0x7a1 to 0x7b6. deregister (0x7a2) and its toast (0x7a3) are followed by
   * detail_1 to detail_4 (0x7a4 to 0x7a7), then empty, info and register forms by spelling.
   */
  public static final int settings_device_deregister = 0x7f1207a2;

  public static final int settings_device_deregister_toast = 0x7f1207a3;

  public static final int settings_device_detail_1 = 0x7f1207a4;

  public static final int settings_device_detail_2 = 0x7f1207a5;

  public static final int settings_device_detail_3 = 0x7f1207a6;

  public static final int settings_device_detail_4 = 0x7f1207a7;

  public static final int settings_device_empty = 0x7f1207a8;

  public static final int settings_device_info_deregister_button = 0x7f1207a9;

  public static final int settings_device_info_in_use_registered = 0x7f1207aa;

  public static final int settings_device_info_in_use_unregistered = 0x7f1207ab;

  public static final int settings_device_register = 0x7f1207ac;

  public static final int settings_device_register_continue_popup_content = 0x7f1207ad;

  public static final int settings_device_register_continue_popup_title = 0x7f1207ae;

  public static final int settings_device_register_exceed_popup = 0x7f1207af;

  public static final int settings_device_register_fail_toast = 0x7f1207b0;

  public static final int settings_device_register_impossible_exceed_popup_content = 0x7f1207b1;

  public static final int settings_device_register_impossible_exceed_popup_title = 0x7f1207b2;

  public static final int settings_device_register_impossible_popup = 0x7f1207b3;

  public static final int settings_device_register_success_toast = 0x7f1207b4;

  public static final int settings_device_registered_date = 0x7f1207b5;

  public static final int settings_device_registered_toast = 0x7f1207b6;

  public static final int settings_language = 0x7f1207b7;

  public static final int settings_language_popup_content = 0x7f1207b8;

  public static final int settings_language_popup_title = 0x7f1207b9;

  /**
   * Eighteen manage_space fields run 0x7ba to 0x7ca. autodelete (0x7bb) is followed by
   * autodelete_10d (0x7bc) and the autodelete popup pair. The '1' in "10d" sorts below 'p', so the
   * 10d field sits ahead of the popup fields.
   */
  public static final int settings_manage_space = 0x7f1207ba;

  public static final int settings_manage_space_autodelete = 0x7f1207bb;

  public static final int settings_manage_space_autodelete_10d = 0x7f1207bc;

  public static final int settings_manage_space_autodelete_popup_content = 0x7f1207bd;

  public static final int settings_manage_space_autodelete_popup_title = 0x7f1207be;

  public static final int settings_manage_space_delete_cash_button = 0x7f1207bf;

  public static final int settings_manage_space_delete_cash_toast = 0x7f1207c0;

  public static final int settings_manage_space_delete_downloads_button = 0x7f1207c1;

  public static final int settings_manage_space_delete_downloads_popup_content = 0x7f1207c2;

  public static final int settings_manage_space_delete_downloads_popup_title = 0x7f1207c3;

  public static final int settings_manage_space_other = 0x7f1207c4;

  public static final int settings_manage_space_other_child = 0x7f1207c5;

  public static final int settings_manage_space_other_open = 0x7f1207c6;

  public static final int settings_manage_space_other_sdk = 0x7f1207c7;

  public static final int settings_manage_space_other_share = 0x7f1207c8;

  public static final int settings_manage_space_privacy = 0x7f1207c9;

  public static final int settings_manage_space_server = 0x7f1207ca;

  /**
   * Thirty-six settings_notifications fields run 0x7cb to 0x7ee. The marketing subgroup (0x7d8 to
   * 0x7de) puts each base before its _320 form one index higher, for example detail at 0x7d9 and
   * detail_320 at 0x7da.
   */
  public static final int settings_notifications = 0x7f1207cb;

  public static final int settings_notifications_aos_toast = 0x7f1207cc;

  public static final int settings_notifications_at_once = 0x7f1207cd;

  public static final int settings_notifications_cash_expire = 0x7f1207ce;

  public static final int settings_notifications_detail = 0x7f1207cf;

  public static final int settings_notifications_device = 0x7f1207d0;

  public static final int settings_notifications_device_detail = 0x7f1207d1;

  public static final int settings_notifications_ios_popup = 0x7f1207d2;

  public static final int settings_notifications_likes_comment_global = 0x7f1207d3;

  public static final int settings_notifications_likes_reply_detail = 0x7f1207d4;

  public static final int settings_notifications_likes_reply_global = 0x7f1207d5;

  public static final int settings_notifications_likes_reply_global_320 = 0x7f1207d6;

  public static final int settings_notifications_login_toast = 0x7f1207d7;

  public static final int settings_notifications_marketing = 0x7f1207d8;

  public static final int settings_notifications_marketing_detail = 0x7f1207d9;

  public static final int settings_notifications_marketing_detail_320 = 0x7f1207da;

  public static final int settings_notifications_marketing_off_toast = 0x7f1207db;

  public static final int settings_notifications_marketing_off_toast_320 = 0x7f1207dc;

  public static final int settings_notifications_marketing_on_toast = 0x7f1207dd;

  public static final int settings_notifications_marketing_on_toast_320 = 0x7f1207de;

  public static final int settings_notifications_nighttime_korea = 0x7f1207df;

  public static final int settings_notifications_nighttime_korea_detail = 0x7f1207e0;

  /**
   * The sleepmode fields run base 0x7e1, then am, end, info, pm, start at 0x7e2 to 0x7e6. am and
   * pm are not adjacent, so a 12-hour picker has to name both fields.
   */
  public static final int settings_notifications_sleepmode_global = 0x7f1207e1;

  public static final int settings_notifications_sleepmode_global_am = 0x7f1207e2;

  public static final int settings_notifications_sleepmode_global_end = 0x7f1207e3;

  public static final int settings_notifications_sleepmode_global_info = 0x7f1207e4;

  public static final int settings_notifications_sleepmode_global_pm = 0x7f1207e5;

  public static final int settings_notifications_sleepmode_global_start = 0x7f1207e6;

  public static final int settings_notifications_ticker = 0x7f1207e7;

  public static final int settings_notifications_ticker_new = 0x7f1207e8;

  public static final int settings_notifications_ticker_new_des = 0x7f1207e9;

  public static final int settings_notifications_ticket = 0x7f1207ea;

  public static final int settings_notifications_ticket_expire = 0x7f1207eb;

  public static final int settings_notifications_toast = 0x7f1207ec;

  public static final int settings_notifications_updates = 0x7f1207ed;

  public static final int settings_notifications_updates_detail = 0x7f1207ee;

  public static final int settings_other_title = 0x7f1207ef;

  public static final int settings_personal_info_collect_privacy = 0x7f1207f0;

  public static final int settings_privacy = 0x7f1207f1;

  public static final int settings_system_preferences = 0x7f1207f2;

  public static final int settings_title = 0x7f1207f3;

  public static final int settings_title_privacy = 0x7f1207f4;

  public static final int settings_title_web = 0x7f1207f5;

  public static final int settings_tracking_ios = 0x7f1207f6;

  public static final int settings_tracking_ios_popup = 0x7f1207f7;

  public static final int settings_tracking_on_ios_oldversion_toast = 0x7f1207f8;

  public static final int settings_tracking_on_ios_toast = 0x7f1207f9;

  /**
   * Seven settings_viewer fields run 0x7fa to 0x800. resolution (0x7fb) is followed by high and
   * low, and sort (0x7fe) by date and episode, each group in spelling order.
   */
  public static final int settings_viewer = 0x7f1207fa;

  public static final int settings_viewer_resolution = 0x7f1207fb;

  public static final int settings_viewer_resolution_high = 0x7f1207fc;

  public static final int settings_viewer_resolution_low = 0x7f1207fd;

  public static final int settings_viewer_sort = 0x7f1207fe;

  public static final int settings_viewer_sort_date = 0x7f1207ff;

  public static final int settings_viewer_sort_episode = 0x7f120800;

  public static final int settings_wait_for_free = 0x7f120801;

  public static final int settings_young = 0x7f120802;

  /**
   * sha1_fingerprint (0x803) precedes sha256_fingerprint (0x804). Comparing "sha1" with "sha2"
   * gives '1' before '2', so the ordering is by character rather than by numeric value.
   */
  public static final int sha1_fingerprint = 0x7f120803;

  public static final int sha256_fingerprint = 0x7f120804;

  /**
   * Ten share_ fields run 0x805 to 0x80e. share_title (0x808) precedes its default, qq, sys, wb,
   * wx and wx_friend forms (0x809 to 0x80e), because the bare name is a prefix of the others.
   */
  public static final int share_invitation_code_popup = 0x7f120805;

  public static final int share_link_copied_paste_toast = 0x7f120806;

  public static final int share_popup_title = 0x7f120807;

  public static final int share_title = 0x7f120808;

  public static final int share_title_default = 0x7f120809;

  public static final int share_title_qq = 0x7f12080a;

  public static final int share_title_sys = 0x7f12080b;

  public static final int share_title_wb = 0x7f12080c;

  public static final int share_title_wx = 0x7f12080d;

  public static final int share_title_wx_friend = 0x7f12080e;

  /**
   * Entry 0x815. share_title_wx_friend ends at 0x80e, so the six indices 0x80f to 0x814 have no
   * field here. The three span_formatter fields then run to 0x817.
   */
  public static final int span_formatter_default = 0x7f120815;

  public static final int span_formatter_time_default = 0x7f120816;

  public static final int span_formatter_time_narrow = 0x7f120817;

  /**
   * Entry 0x86c (decimal 2131888236). span_formatter_time_narrow ends at 0x817, so the 84 indices
   * 0x818 to 0x86b have no field in this class. The twelve ssdk_oks_ fields then run without a
   * break to 0x877.
   */
  public static final int ssdk_oks_cancel = 0x7f12086c;

  public static final int ssdk_oks_confirm = 0x7f12086d;

  public static final int ssdk_oks_contacts = 0x7f12086e;

  public static final int ssdk_oks_multi_share = 0x7f12086f;

  public static final int ssdk_oks_pull_to_refresh = 0x7f120870;

  public static final int ssdk_oks_refreshing = 0x7f120871;

  public static final int ssdk_oks_release_to_refresh = 0x7f120872;

  public static final int ssdk_oks_share = 0x7f120873;

  public static final int ssdk_oks_share_canceled = 0x7f120874;

  public static final int ssdk_oks_share_completed = 0x7f120875;

  public static final int ssdk_oks_share_failed = 0x7f120876;

  public static final int ssdk_oks_sharing = 0x7f120877;

  /**
   * Entry 0x8dc (decimal 2131888348). ssdk_oks_sharing ends at 0x877, so the 100 indices 0x878 to
   * 0x8db have no field here, the widest skip in the class. Twelve ssl_ fields then run to 0x8e7.
   */
  public static final int ssl_certificate = 0x7f1208dc;

  public static final int ssl_certificate_is_valid = 0x7f1208dd;

  public static final int ssl_continue = 0x7f1208de;

  public static final int ssl_date_invalid = 0x7f1208df;

  public static final int ssl_expired = 0x7f1208e0;

  public static final int ssl_go_back = 0x7f1208e1;

  public static final int ssl_invalid = 0x7f1208e2;

  public static final int ssl_mismatch = 0x7f1208e3;

  public static final int ssl_not_yet_valid = 0x7f1208e4;

  public static final int ssl_unknown = 0x7f1208e5;

  public static final int ssl_untrusted = 0x7f1208e6;

  public static final int ssl_warnings_header = 0x7f1208e7;

  /**
   * Entry 0x8e9, after 0x8e8 is skipped. stay_this_page follows at 0x8ea.
   * summary_collapsed_preference_list at 0x8f1 and ticker_button_login at 0x8f8 each come after
   * six more skipped indices.
   */
  public static final int status_bar_notification_info_overflow = 0x7f1208e9;

  public static final int stay_this_page = 0x7f1208ea;

  public static final int summary_collapsed_preference_list = 0x7f1208f1;

  public static final int ticker_button_login = 0x7f1208f8;

  public static final int ticker_button_task = 0x7f1208f9;

  public static final int ticker_button_task2 = 0x7f1208fa;

  /**
   * Start of 66 ticket_ fields, 0x8fb through 0x93c, with no gaps. The purchase subgroup, 0x908 to
   * 0x939, is the largest part of it.
   */
  public static final int ticket_bonus_num = 0x7f1208fb;

  public static final int ticket_bonus_rate = 0x7f1208fc;

  public static final int ticket_history_add_empty = 0x7f1208fd;

  public static final int ticket_history_add_gidamu = 0x7f1208fe;

  public static final int ticket_history_add_gift = 0x7f1208ff;

  public static final int ticket_history_add_gift_plural = 0x7f120900;

  public static final int ticket_history_episode_range = 0x7f120901;

  public static final int ticket_history_used_empty = 0x7f120902;

  public static final int ticket_history_used_newbie = 0x7f120903;

  public static final int ticket_my_be_overdue = 0x7f120904;

  public static final int ticket_my_count = 0x7f120905;

  public static final int ticket_only_read = 0x7f120906;

  public static final int ticket_possession_give = 0x7f120907;

  public static final int ticket_possession_purchase = 0x7f120908;

  public static final int ticket_purchase_all = 0x7f120909;

  public static final int ticket_purchase_balance_cash = 0x7f12090a;

  public static final int ticket_purchase_balance_possession = 0x7f12090b;

  public static final int ticket_purchase_balance_rental = 0x7f12090c;

  public static final int ticket_purchase_banner_content = 0x7f12090d;

  public static final int ticket_purchase_banner_title = 0x7f12090e;

  /**
   * The bonus fields run _1 0x90f, _1_plural 0x910, _2 0x911, _2_plural 0x912. The plural of each
   * numbered bonus sits one above its singular, and the numbered forms stay in order because none
   * reaches 10.
   */
  public static final int ticket_purchase_bonus_1 = 0x7f12090f;

  public static final int ticket_purchase_bonus_1_plural = 0x7f120910;

  public static final int ticket_purchase_bonus_2 = 0x7f120911;

  public static final int ticket_purchase_bonus_2_plural = 0x7f120912;

  public static final int ticket_purchase_discount = 0x7f120913;

  public static final int ticket_purchase_ep_unread = 0x7f120914;

  public static final int ticket_purchase_ineligible = 0x7f120915;

  public static final int ticket_purchase_possession = 0x7f120916;

  public static final int ticket_purchase_possession_discount = 0x7f120917;

  /**
   * The bare ticket_purchase_regulation is 0x918, and regulation_10 (0x919) comes before
   * regulation_4 (0x91a) because '1' sorts below '4'. The numbered fields then run 4, 5, 5_1, 5_2,
   * 5_3, 6, 6_1, 7, 8, 9 to 0x923. Regulation n is not the bare ID plus n.
   */
  public static final int ticket_purchase_regulation = 0x7f120918;

  public static final int ticket_purchase_regulation_10 = 0x7f120919;

  public static final int ticket_purchase_regulation_4 = 0x7f12091a;

  public static final int ticket_purchase_regulation_5 = 0x7f12091b;

  public static final int ticket_purchase_regulation_5_1 = 0x7f12091c;

  public static final int ticket_purchase_regulation_5_2 = 0x7f12091d;

  public static final int ticket_purchase_regulation_5_3 = 0x7f12091e;

  public static final int ticket_purchase_regulation_6 = 0x7f12091f;

  public static final int ticket_purchase_regulation_6_1 = 0x7f120920;

  public static final int ticket_purchase_regulation_7 = 0x7f120921;

  public static final int ticket_purchase_regulation_8 = 0x7f120922;

  public static final int ticket_purchase_regulation_9 = 0x7f120923;

  public static final int ticket_purchase_regulation_back = 0x7f120924;

  public static final int ticket_purchase_regulation_hint = 0x7f120925;

  public static final int ticket_purchase_rental = 0x7f120926;

  public static final int ticket_purchase_rental_discount = 0x7f120927;

  /**
   * The three rental regulation fields take 0x928 to 0x92a, between rental_discount (0x927) and
   * shortage (0x92b). Unlike the main regulation run, these have only single-digit suffixes, so
   * their order matches their numbers.
   */
  public static final int ticket_purchase_rental_regulation_1 = 0x7f120928;

  public static final int ticket_purchase_rental_regulation_2 = 0x7f120929;

  public static final int ticket_purchase_rental_regulation_3 = 0x7f12092a;

  public static final int ticket_purchase_shortage = 0x7f12092b;

  public static final int ticket_purchase_shortage_add_notice = 0x7f12092c;

  public static final int ticket_purchase_shortage_amount = 0x7f12092d;

  public static final int ticket_purchase_successful_balance_cash = 0x7f12092e;

  public static final int ticket_purchase_successful_balance_ticket = 0x7f12092f;

  public static final int ticket_purchase_successful_possession = 0x7f120930;

  public static final int ticket_purchase_successful_possession_at_once = 0x7f120931;

  public static final int ticket_purchase_successful_rental = 0x7f120932;

  public static final int ticket_purchase_successful_rental_at_once = 0x7f120933;

  public static final int ticket_purchase_title = 0x7f120934;

  public static final int ticket_purchase_total_count = 0x7f120935;

  public static final int ticket_purchase_total_limit_toast = 0x7f120936;

  public static final int ticket_purchase_total_price = 0x7f120937;

  public static final int ticket_purchase_total_regulation_1 = 0x7f120938;

  public static final int ticket_purchase_total_regulation_2 = 0x7f120939;

  public static final int ticket_rental_give = 0x7f12093a;

  public static final int ticket_rental_purchase = 0x7f12093b;

  public static final int ticket_warn_title = 0x7f12093c;

  /**
   * Entry 0x941. ticket_warn_title ends at 0x93c, so the four indices 0x93d to 0x940 have no field
   * here. Eleven title_ fields then run without a break to 0x94b.
   */
  public static final int title_ad_debug = 0x7f120941;

  public static final int title_debug = 0x7f120942;

  public static final int title_debug_pass = 0x7f120943;

  public static final int title_ugc_push = 0x7f120944;

  public static final int title_ugc_push_topic = 0x7f120945;

  public static final int title_ugc_push_works = 0x7f120946;

  public static final int title_video = 0x7f120947;

  public static final int title_viewer_ticket2_quick_unlock = 0x7f120948;

  public static final int title_viewer_ticket_disabled = 0x7f120949;

  public static final int title_wait_free = 0x7f12094a;

  public static final int title_young_mode = 0x7f12094b;

  /**
   * Twelve toast_ fields take 0x94c to 0x957. The ugc_push toasts (0x952 to 0x956) order check,
   * error, limit_content, limit_title, picture by spelling.
   */
  public static final int toast_aisee_fail = 0x7f12094c;

  public static final int toast_delete_fail = 0x7f12094d;

  public static final int toast_limit_wait_free = 0x7f12094e;

  public static final int toast_no_memory = 0x7f12094f;

  public static final int toast_notification_closed = 0x7f120950;

  public static final int toast_push_open = 0x7f120951;

  public static final int toast_ugc_push_check = 0x7f120952;

  public static final int toast_ugc_push_error = 0x7f120953;

  public static final int toast_ugc_push_limit_content = 0x7f120954;

  public static final int toast_ugc_push_limit_title = 0x7f120955;

  public static final int toast_ugc_push_picture = 0x7f120956;

  public static final int toast_ugc_works = 0x7f120957;

  /**
   * Entry 0x959, after 0x958 is skipped. topic_title follows at 0x95a. The ugc_push_ run then
   * starts only at 0x99a.
   */
  public static final int topic_no_exist = 0x7f120959;

  public static final int topic_title = 0x7f12095a;

  /**
   * Entry 0x99a (decimal 2131888538). topic_title ends at 0x95a, so the 63 indices 0x95b to 0x999
   * have no field in this class. ugc_push_back_pushing_title sorts before ugc_push_back_title
   * because 'p' is below 't'.
   */
  public static final int ugc_push_back_pushing_title = 0x7f12099a;

  public static final int ugc_push_back_title = 0x7f12099b;

  public static final int ugc_push_delete_picture_title = 0x7f12099c;

  public static final int ugc_push_treaty_content = 0x7f12099d;

  /**
   * The ugc_regulated popup fields, 0x99e to 0x9a4, use the same seven-name layout as the comment
   * regulated popup (0x159 to 0x15f). The two blocks are 0x845 indices apart, but that offset is a
   * fact of these values, not a relation any code can rely on after the resources change.
   */
  public static final int ugc_regulated_popup_date_permanent = 0x7f12099e;

  public static final int ugc_regulated_popup_date_range = 0x7f12099f;

  public static final int ugc_regulated_popup_detail_1 = 0x7f1209a0;

  public static final int ugc_regulated_popup_detail_2 = 0x7f1209a1;

  public static final int ugc_regulated_popup_detail_3 = 0x7f1209a2;

  public static final int ugc_regulated_popup_detail_4 = 0x7f1209a3;

  public static final int ugc_regulated_popup_title = 0x7f1209a4;

  /**
   * Entry 0x9aa. ugc_regulated_popup_title ends at 0x9a4, so the five indices 0x9a5 to 0x9a9 have
   * no field here. user_info_user_id and the two v7_preference fields follow without a break.
   */
  public static final int up_time = 0x7f1209aa;

  public static final int user_info_user_id = 0x7f1209ab;

  public static final int v7_preference_off = 0x7f1209ac;

  public static final int v7_preference_on = 0x7f1209ad;

  /**
   * validity_period (0x9ae) and the three video_ fields (0x9af to 0x9b1) run on directly.
   * view_certificate then follows at 0x9b3 after 0x9b2 is skipped.
   */
  public static final int validity_period = 0x7f1209ae;

  public static final int video_empty = 0x7f1209af;

  public static final int video_progress = 0x7f1209b0;

  public static final int video_wifi_popup = 0x7f1209b1;

  public static final int view_certificate = 0x7f1209b3;

  public static final int view_detail = 0x7f1209b4;

  /**
   * Start of 70 viewer_ fields, 0x9b5 through 0x9fa, with no gaps. view_detail (0x9b4) sits
   * directly before them, since "view_" sorts ahead of "viewe" ('_' 0x5F is below 'e' 0x65).
   */
  public static final int viewer_capture_aos_snackbar = 0x7f1209b5;

  public static final int viewer_capture_ios_popup_content = 0x7f1209b6;

  public static final int viewer_capture_ios_popup_title = 0x7f1209b7;

  public static final int viewer_comic_everyday_update = 0x7f1209b8;

  public static final int viewer_comic_weekday_update = 0x7f1209b9;

  /**
   * The continue_pull_down and continue_pull_up fields (0x9ba and 0x9bb) appear here. The plain
   * pull_down and pull_up fields appear much later at 0x9cd and 0x9ce, because "continue" sorts
   * ahead of "pull". The two pairs are not adjacent.
   */
  public static final int viewer_continue_pull_down_for_previous_episode = 0x7f1209ba;

  public static final int viewer_continue_pull_up_for_next_episode = 0x7f1209bb;

  public static final int viewer_end_like_first = 0x7f1209bc;

  public static final int viewer_end_like_snackbar = 0x7f1209bd;

  public static final int viewer_end_next_button = 0x7f1209be;

  public static final int viewer_end_next_pull = 0x7f1209bf;

  public static final int viewer_end_recommendation = 0x7f1209c0;

  public static final int viewer_ep_list_free = 0x7f1209c1;

  public static final int viewer_ep_list_gidamu = 0x7f1209c2;

  public static final int viewer_ep_list_possess = 0x7f1209c3;

  public static final int viewer_ep_list_rent = 0x7f1209c4;

  public static final int viewer_latest_expired_ticket_popup = 0x7f1209c5;

  public static final int viewer_latest_expired_ticket_possession_popup = 0x7f1209c6;

  public static final int viewer_latest_expired_ticket_rental_popup = 0x7f1209c7;

  public static final int viewer_marathon_viewing_first_ep_toast = 0x7f1209c8;

  public static final int viewer_marathon_viewing_last_ep_toast = 0x7f1209c9;

  public static final int viewer_marathon_viewing_snackbar = 0x7f1209ca;

  public static final int viewer_page_swipe_right_snackbar = 0x7f1209cb;

  public static final int viewer_page_swipe_snackbar = 0x7f1209cc;

  public static final int viewer_pull_down_for_previous_episode = 0x7f1209cd;

  public static final int viewer_pull_up_for_next_episode = 0x7f1209ce;

  public static final int viewer_record_snackbar = 0x7f1209cf;

  public static final int viewer_rented_ep_ticket_popup = 0x7f1209d0;

  public static final int viewer_rented_ep_ticket_possession_popup = 0x7f1209d1;

  public static final int viewer_rented_ep_ticket_rental_popup = 0x7f1209d2;

  /**
   * Twenty-five viewer_setting fields run 0x9d3 to 0x9eb. Toggles with off and on forms put off
   * first, one index below on, for example enlarge_off 0x9da and enlarge_on 0x9db.
   */
  public static final int viewer_setting_autoscroll_button = 0x7f1209d3;

  public static final int viewer_setting_bgm_button = 0x7f1209d4;

  public static final int viewer_setting_capture_access_authorization_required = 0x7f1209d5;

  public static final int viewer_setting_capture_access_required_popup = 0x7f1209d6;

  public static final int viewer_setting_capture_button = 0x7f1209d7;

  public static final int viewer_setting_capture_saved = 0x7f1209d8;

  public static final int viewer_setting_capture_screen_button = 0x7f1209d9;

  public static final int viewer_setting_enlarge_off = 0x7f1209da;

  public static final int viewer_setting_enlarge_on = 0x7f1209db;

  public static final int viewer_setting_hide_comment_off = 0x7f1209dc;

  public static final int viewer_setting_hide_comment_on = 0x7f1209dd;

  public static final int viewer_setting_last_viewed_off = 0x7f1209de;

  public static final int viewer_setting_last_viewed_on = 0x7f1209df;

  public static final int viewer_setting_preview_comment_button = 0x7f1209e0;

  public static final int viewer_setting_remember_button = 0x7f1209e1;

  public static final int viewer_setting_share_ep_button = 0x7f1209e2;

  public static final int viewer_setting_sound_off = 0x7f1209e3;

  public static final int viewer_setting_sound_on = 0x7f1209e4;

  public static final int viewer_setting_view_page = 0x7f1209e5;

  public static final int viewer_setting_view_page_button = 0x7f1209e6;

  public static final int viewer_setting_view_page_switch_toast = 0x7f1209e7;

  public static final int viewer_setting_view_scroll = 0x7f1209e8;

  public static final int viewer_setting_view_scroll_button = 0x7f1209e9;

  public static final int viewer_setting_view_scroll_switch_toast = 0x7f1209ea;

  public static final int viewer_setting_zoom_button = 0x7f1209eb;

  public static final int viewer_shift_next_episode_right_now = 0x7f1209ec;

  public static final int viewer_shift_previous_episode_right_now = 0x7f1209ed;

  public static final int viewer_stop_sale_popup = 0x7f1209ee;

  /**
   * Eleven viewer_ticket fields run 0x9ef to 0x9f9. already_both, already_possession and
   * already_rental come first, and both, newest and possession forms follow by spelling, so no
   * kind sits at a fixed offset from another.
   */
  public static final int viewer_ticket_already_both = 0x7f1209ef;

  public static final int viewer_ticket_already_possession = 0x7f1209f0;

  public static final int viewer_ticket_already_rental = 0x7f1209f1;

  public static final int viewer_ticket_both = 0x7f1209f2;

  public static final int viewer_ticket_newest_possession = 0x7f1209f3;

  public static final int viewer_ticket_newest_rental = 0x7f1209f4;

  public static final int viewer_ticket_possession = 0x7f1209f5;

  public static final int viewer_ticket_purcharse_hint = 0x7f1209f6;

  public static final int viewer_ticket_rental = 0x7f1209f7;

  public static final int viewer_ticket_time_over_rental = 0x7f1209f8;

  public static final int viewer_ticket_time_wait_for_free = 0x7f1209f9;

  public static final int viewer_top_button = 0x7f1209fa;

  /**
   * The four wait_for_free explain fields take 0x9fb to 0x9fe in numeric order, which holds
   * because no suffix reaches 10.
   */
  public static final int wait_for_free_explain_1 = 0x7f1209fb;

  public static final int wait_for_free_explain_2 = 0x7f1209fc;

  public static final int wait_for_free_explain_3 = 0x7f1209fd;

  public static final int wait_for_free_explain_4 = 0x7f1209fe;

  /**
   * Twelve wallpaper_ fields run 0x9ff to 0xa0a. task_01 and task_02 (0xa05, 0xa06) are
   * zero-padded and come before task_count and task_progress, because '0' sorts below 'c'.
   */
  public static final int wallpaper_hidden_mission = 0x7f1209ff;

  public static final int wallpaper_id = 0x7f120a00;

  public static final int wallpaper_mission_explain = 0x7f120a01;

  public static final int wallpaper_permission_storage_explain = 0x7f120a02;

  public static final int wallpaper_tab_all = 0x7f120a03;

  public static final int wallpaper_tab_collect = 0x7f120a04;

  public static final int wallpaper_task_01 = 0x7f120a05;

  public static final int wallpaper_task_02 = 0x7f120a06;

  public static final int wallpaper_task_count = 0x7f120a07;

  public static final int wallpaper_task_progress = 0x7f120a08;

  public static final int wallpaper_title = 0x7f120a09;

  public static final int wallpaper_type_hide = 0x7f120a0a;

  /**
   * The webview_ fields sit at 0xa0c, 0xa0d, 0xa0e, 0xa10, 0xa11 and 0xa13. Indices 0xa0f and
   * 0xa12 have no field here, so even this short run cannot be walked by adding one.
   */
  public static final int webview_allow = 0x7f120a0c;

  public static final int webview_block = 0x7f120a0d;

  public static final int webview_cancel = 0x7f120a0e;

  public static final int webview_login = 0x7f120a10;

  public static final int webview_ok = 0x7f120a11;

  public static final int webview_update = 0x7f120a13;

  /**
   * Entry 0xa20. webview_update ends at 0xa13, so the twelve indices 0xa14 to 0xa1f have no field
   * in this class. The young_ fields run from here to the end of the class without a break.
   */
  public static final int young_content = 0x7f120a20;

  public static final int young_enter = 0x7f120a21;

  /**
   * The ten young_explain fields run _1 0xa22, _10 0xa23, _2 0xa24, and so on up to _9 0xa2b,
   * because '1' followed by '0' sorts ahead of '2'. Starting at young_explain_1 and adding 1
   * reaches _10 rather than _2.
   */
  public static final int young_explain_1 = 0x7f120a22;

  public static final int young_explain_10 = 0x7f120a23;

  public static final int young_explain_2 = 0x7f120a24;

  public static final int young_explain_3 = 0x7f120a25;

  public static final int young_explain_4 = 0x7f120a26;

  public static final int young_explain_5 = 0x7f120a27;

  public static final int young_explain_6 = 0x7f120a28;

  public static final int young_explain_7 = 0x7f120a29;

  public static final int young_explain_8 = 0x7f120a2a;

  public static final int young_explain_9 = 0x7f120a2b;

  public static final int young_ok = 0x7f120a2c;

  /**
   * Entry 0xa2d (2605), decimal 2131888685, is the highest value in the class. Entry indices 0 to
   * 2605 span 2,606 values, and 1,999 fields are declared, so 607 indices in that span have no
   * field here.
   */
  public static final int young_title = 0x7f120a2d;

  /**
   * The private no-argument constructor keeps other classes from creating instances. Together with
   * the final modifier, this leaves the static fields as the only way to use the class.
   */
  private R$string() {}
}
