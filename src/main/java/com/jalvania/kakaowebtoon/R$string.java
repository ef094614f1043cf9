/*
 * Binds every string-resource name to one fixed int: 338 constants whose values run without gaps
 * from 0x7f120000 to 0x7f120151. Every value shares the high byte 0x7f and the next byte 0x12.
 * Only the low 16 bits change, rising by one for each line in name order, sorted by raw character
 * code. There are no methods and no state beyond these constants, so there is no call order to
 * keep; callers pass a field to an Android call that takes a string resource ID, such as
 * Context.getString(int). The numbers follow position, not meaning, so other code should name the
 * field rather than copy its literal.
 */
package com.jalvania.kakaowebtoon;

/**
 * Generated resource-constant class holding integer identifiers for string resources.
 */
public final class R$string {
    /**
     * SUCCEED gets index 0 because the order is by character code. The uppercase 'S' (0x53) is
     * below the underscore (0x5f), and both are below every lowercase letter (0x61 and up), so a
     * capitalized name lands ahead of all the lowercase entries instead of among the s-names.
     */
    public static final int SUCCEED=0x7f120000;
    /**
     * Each field is a constant variable under the Java rules: static, final, primitive and
     * initialized with a literal. javac therefore copies the number into every class that reads
     * it, and those classes keep the old number until they are recompiled. The same rule makes
     * each field legal as a switch case label, and since all values differ, no two labels clash.
     */
    public static final int abc_action_bar_home_description=0x7f120001;
    /**
     * The high byte 0x7f keeps every value below 0x80000000, so each constant is a positive Java
     * int. A value whose top byte were 0x80 or more would read as negative in Java's signed int.
     */
    public static final int abc_action_bar_up_description=0x7f120002;
    /**
     * All fields share 0x7f12 in their upper 16 bits, so (id >>> 16) == 0x7f12 holds for each one
     * here. Only the lower 16 bits, 0x0000 to 0x0151, tell them apart.
     */
    public static final int abc_action_menu_overflow_description=0x7f120003;
    public static final int abc_action_mode_done=0x7f120004;
    public static final int abc_activity_chooser_view_see_all=0x7f120005;
    public static final int abc_activitychooserview_choose_application=0x7f120006;
    public static final int abc_capital_off=0x7f120007;
    public static final int abc_capital_on=0x7f120008;
    public static final int abc_menu_alt_shortcut_label=0x7f120009;
    /**
     * As a worked example of the numbering, this is the eleventh field, index 10, and 0x7f120000 +
     * 10 gives 0x7f12000a. The low hex digits are just the zero-based position, so the
     * shortcut-label run from alt to sym fills 0x09 through 0x11 with no holes.
     */
    public static final int abc_menu_ctrl_shortcut_label=0x7f12000a;
    public static final int abc_menu_delete_shortcut_label=0x7f12000b;
    public static final int abc_menu_enter_shortcut_label=0x7f12000c;
    public static final int abc_menu_function_shortcut_label=0x7f12000d;
    public static final int abc_menu_meta_shortcut_label=0x7f12000e;
    public static final int abc_menu_shift_shortcut_label=0x7f12000f;
    public static final int abc_menu_space_shortcut_label=0x7f120010;
    public static final int abc_menu_sym_shortcut_label=0x7f120011;
    public static final int abc_prepend_shortcut_label=0x7f120012;
    public static final int abc_search_hint=0x7f120013;
    public static final int abc_searchview_description_clear=0x7f120014;
    public static final int abc_searchview_description_query=0x7f120015;
    public static final int abc_searchview_description_search=0x7f120016;
    public static final int abc_searchview_description_submit=0x7f120017;
    public static final int abc_searchview_description_voice=0x7f120018;
    public static final int abc_shareactionprovider_share_with=0x7f120019;
    public static final int abc_shareactionprovider_share_with_application=0x7f12001a;
    public static final int abc_toolbar_collapse_description=0x7f12001b;
    /**
     * A change of prefix leaves no numeric gap: abc_toolbar_collapse_description at 0x1b is
     * followed directly by this entry at 0x1c. Prefix groups are visual only and share one
     * continuous sequence.
     */
    public static final int action_cant_be_completed=0x7f12001c;
    public static final int adactivity_missing=0x7f12001d;
    public static final int adactivity_no_type=0x7f12001e;
    public static final int adsize_too_big=0x7f12001f;
    /**
     * Twenty-six entries, 0x20 through 0x39, carry the agc_ prefix and a long uppercase
     * hexadecimal-looking suffix. The suffixes also sort by character code, so digits come before
     * letters, for example 1DAF... before B1D4.... Refer to them by the full field name exactly as
     * written, since nothing else in this class tells them apart.
     */
    public static final int agc_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F=0x7f120020;
    public static final int agc_1DAF2070F644F3B6CEA88178D5DA98CE4A7A380B545F415B1A228519B1E134C8=0x7f120021;
    public static final int agc_1F79ACBA9BD8A7666759524C3052C88689CBB5873811854517CBBE65DC268EAA=0x7f120022;
    public static final int agc_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E=0x7f120023;
    public static final int agc_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3=0x7f120024;
    public static final int agc_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536=0x7f120025;
    public static final int agc_432BA784B7D2E3A6C73AB69659D3300DC6258E318543A10B50EA4B770C67DAB3=0x7f120026;
    public static final int agc_4E59F3D37D339A997CACA4A0C457DAA94A1F044555D950F1F9835B0B6F600D38=0x7f120027;
    public static final int agc_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5=0x7f120028;
    public static final int agc_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E=0x7f120029;
    public static final int agc_63F3255D837430EC4C799B2B5A8091A554A101C6FAC114907463E723AF33B544=0x7f12002a;
    public static final int agc_66412D70318648FA3BDD00A3CB2E73EE439F788EBA8010232B3B145A1ADE18F4=0x7f12002b;
    public static final int agc_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890=0x7f12002c;
    public static final int agc_6D239E4C2FF1354F6DBB62ED715B0B2A4058A2C1B368EB9F5FAF8B457ED28FA6=0x7f12002d;
    public static final int agc_6DC2F1E7B3508CE97B8A34B184EAD19FADAAC83160422DE0BA2F78B0438C6A98=0x7f12002e;
    public static final int agc_840FE2348B9312C51373EFB2E2F030D10C43688DDE98467C8DD63AC7DC1855AB=0x7f12002f;
    public static final int agc_864E57EAF6D5DB70BE861700AFF6C17A93A9D202732BCB4048B0CDBB6EBF578F=0x7f120030;
    public static final int agc_8CBEB54DD45F5D2D07C517A93D2C07AC37E088876F07FDDF2D74CEFF5500AE68=0x7f120031;
    public static final int agc_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B=0x7f120032;
    public static final int agc_B1D468BFE76734080F76B2B7AFCD4E74561AE0CB6D3E48BC35857EFB95EA0BA0=0x7f120033;
    public static final int agc_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B=0x7f120034;
    public static final int agc_B9EAB77AB7FDFB9A9577EEAC5B15C13D00CD198883FD8D2BCF6CD048B1DB8EAC=0x7f120035;
    public static final int agc_C3DED0D7C90067F30C634C6CDEFFC61344FA2694CC52ECE824A3F70C8CDFA666=0x7f120036;
    public static final int agc_D96112F0F656550C8068DE16CF313478D253DDAF4E18EEE01F6D94CA6DD5013F=0x7f120037;
    public static final int agc_EB3381D0A0BF05A68A3A3BB3A0A5F32CA98503EC69D0CA217FC3A1403801B633=0x7f120038;
    /**
     * This is the last agc_ entry, at 0x39. agreed takes 0x3a next, because the 'r' in agr sorts
     * after the 'c' in agc.
     */
    public static final int agc_F56D9E20C47154729D3F411FD73FA2BDDF0330EB0A9873ACC352CC371FC5A767=0x7f120039;
    public static final int agreed=0x7f12003a;
    public static final int agreement_cash=0x7f12003b;
    public static final int agreement_common_bracket=0x7f12003c;
    public static final int agreement_explain_album=0x7f12003d;
    public static final int agreement_open=0x7f12003e;
    /**
     * A name that is a prefix of a longer one sorts first. That is why agreement_private (0x3f)
     * comes just before agreement_private_cancel (0x40) and agreement_private_ok (0x41).
     */
    public static final int agreement_private=0x7f12003f;
    public static final int agreement_private_cancel=0x7f120040;
    public static final int agreement_private_ok=0x7f120041;
    public static final int agreement_private_title=0x7f120042;
    public static final int agreement_server=0x7f120043;
    public static final int agreement_unregister=0x7f120044;
    /**
     * As a check, allow is at 0x45, which is 69 in decimal, making it the seventieth constant.
     * Counting fields down from SUCCEED gives the same position, which confirms that no index in
     * between is skipped or repeated.
     */
    public static final int allow=0x7f120045;
    public static final int already_expanded=0x7f120046;
    public static final int android_back_button_quit_toast=0x7f120047;
    public static final int android_error_connection=0x7f120048;
    public static final int android_error_temporary=0x7f120049;
    public static final int android_error_webview=0x7f12004a;
    public static final int app_login_agreement_private=0x7f12004b;
    public static final int app_login_agreement_server=0x7f12004c;
    /**
     * app_name at 0x4d sits inside the app_ run, which ends at 0x55 before
     * appbar_scrolling_view_behavior at 0x56. After "app", the underscore (0x5f) sorts below 'b'
     * (0x62), so every app_ name precedes appbar and appid.
     */
    public static final int app_name=0x7f12004d;
    public static final int app_version=0x7f12004e;
    public static final int app_version_agreement_open=0x7f12004f;
    public static final int app_version_agreement_other_sdk=0x7f120050;
    public static final int app_version_agreement_person=0x7f120051;
    public static final int app_version_agreement_private=0x7f120052;
    public static final int app_version_agreement_server=0x7f120053;
    public static final int app_version_agreement_share=0x7f120054;
    public static final int app_version_new=0x7f120055;
    public static final int appbar_scrolling_view_behavior=0x7f120056;
    public static final int appid=0x7f120057;
    public static final int appstore_grade_like=0x7f120058;
    public static final int appstore_grade_say_later=0x7f120059;
    public static final int appstore_grade_title=0x7f12005a;
    public static final int appstore_grade_unlike=0x7f12005b;
    public static final int authentication_korea_agree=0x7f12005c;
    /**
     * In each content-and-title pair, content sorts before title because 'c' is below 't'. The
     * popup_content ID is therefore one less than its popup_title ID, as in 0x5d and 0x5e here,
     * which is the reverse of reading order.
     */
    public static final int authentication_korea_autopurchase_popup_content=0x7f12005d;
    public static final int authentication_korea_autopurchase_popup_title=0x7f12005e;
    public static final int authentication_korea_consent_button=0x7f12005f;
    public static final int authentication_korea_continue_button=0x7f120060;
    public static final int authentication_korea_failed_toast=0x7f120061;
    public static final int authentication_korea_failed_under17_toast=0x7f120062;
    public static final int authentication_korea_page_title_authentify=0x7f120063;
    public static final int authentication_korea_page_title_privacy=0x7f120064;
    public static final int authentication_korea_purchase_limit_popup_content=0x7f120065;
    public static final int authentication_korea_purchase_limit_popup_title=0x7f120066;
    public static final int authentication_korea_show_button=0x7f120067;
    public static final int authentication_korea_toast=0x7f120068;
    public static final int authentication_korea_view_ep_popup_content=0x7f120069;
    public static final int authentication_korea_view_ep_popup_title=0x7f12006a;
    public static final int back=0x7f12006b;
    public static final int banner_adapter_null_error=0x7f12006c;
    public static final int barrage_report_info=0x7f12006d;
    public static final int beizi_cancel=0x7f12006e;
    public static final int beizi_confirm=0x7f12006f;
    /**
     * The billing_ entries fall into three runs by their second segment: alert (0x70 to 0x72),
     * common (0x73) and msg (0x74 to 0x8a), ordered by 'a' < 'c' < 'm'.
     */
    public static final int billing_alert_check_agree=0x7f120070;
    public static final int billing_alert_invalid_item_info=0x7f120071;
    public static final int billing_alert_invalid_price=0x7f120072;
    /**
     * The digits 404 belong only to the name. The constant's own value is 0x7f120073, index 115,
     * and bears no numeric relation to 404.
     */
    public static final int billing_common_404=0x7f120073;
    public static final int billing_msg_already_other_device_login=0x7f120074;
    public static final int billing_msg_credit_info_not_exists=0x7f120075;
    public static final int billing_msg_fail_get_user_info=0x7f120076;
    public static final int billing_msg_intro_fail_get_account_balance=0x7f120077;
    public static final int billing_msg_intro_fail_get_view_intro=0x7f120078;
    public static final int billing_msg_intro_payment_item_not_exist=0x7f120079;
    public static final int billing_msg_intro_payment_policy_not_exist=0x7f12007a;
    public static final int billing_msg_invalid_access_logout=0x7f12007b;
    public static final int billing_msg_invalid_billing_hash=0x7f12007c;
    public static final int billing_msg_invalid_msg=0x7f12007d;
    public static final int billing_msg_invalid_parameter=0x7f12007e;
    public static final int billing_msg_invalid_required_parameter=0x7f12007f;
    public static final int billing_msg_invalid_user_info=0x7f120080;
    public static final int billing_msg_invalid_user_region=0x7f120081;
    public static final int billing_msg_request_fail_get_item_info=0x7f120082;
    public static final int billing_msg_request_fail_get_payment_id=0x7f120083;
    public static final int billing_msg_request_fail_get_pg_url=0x7f120084;
    public static final int billing_msg_request_invalid_item_id=0x7f120085;
    public static final int billing_msg_request_invalid_price=0x7f120086;
    public static final int billing_msg_request_item_not_exists=0x7f120087;
    public static final int billing_msg_result_invalid_pay_info=0x7f120088;
    public static final int billing_msg_result_pg_fail=0x7f120089;
    public static final int billing_msg_service_fail=0x7f12008a;
    public static final int blank_ad=0x7f12008b;
    /**
     * The three block_service_check_ entries run content, date_range, title (0x8c to 0x8e) purely
     * by letter order. Any grouping that callers need has to come from the names they choose.
     */
    public static final int block_service_check_content=0x7f12008c;
    public static final int block_service_check_date_range=0x7f12008d;
    public static final int block_service_check_title=0x7f12008e;
    public static final int blocked_user_popup_content=0x7f12008f;
    public static final int blocked_user_popup_content_cs=0x7f120090;
    public static final int blocked_user_popup_title=0x7f120091;
    public static final int bottom_sheet_behavior=0x7f120092;
    public static final int bottomsheet_action_expand_halfway=0x7f120093;
    /**
     * This camelCase name still sorts by raw character code. After "b", 'r' falls between 'o' and
     * 't', which places it after the bottomsheet_ entry and before the btn_ entries.
     */
    public static final int browserFrameFormResubmitMessage=0x7f120094;
    public static final int btn_pass_at_once=0x7f120095;
    public static final int btn_push_hint_confirm=0x7f120096;
    public static final int btn_scrap_share=0x7f120097;
    public static final int btn_ugc_mine=0x7f120098;
    public static final int btn_ugc_push_delete_picture=0x7f120099;
    public static final int btn_ugc_push_more_works=0x7f12009a;
    public static final int btn_ugc_push_push=0x7f12009b;
    public static final int btn_ugc_push_treaty=0x7f12009c;
    public static final int btn_viewer_unlock=0x7f12009d;
    public static final int btn_wait_free=0x7f12009e;
    public static final int button=0x7f12009f;
    public static final int cancel_request=0x7f1200a0;
    /**
     * The cash_add_ group starts here at 0xa1 and ends at cash_add_title at 0xe4, spanning 228 -
     * 161 + 1 = 68 consecutive IDs. This name sorts first in the group because "ad" is below "ag",
     * "am" and "au" in the following names.
     */
    public static final int cash_add_aduto_lower_amount_popup=0x7f1200a1;
    public static final int cash_add_agree_button=0x7f1200a2;
    public static final int cash_add_amount_popup_title=0x7f1200a3;
    public static final int cash_add_authentication_button=0x7f1200a4;
    public static final int cash_add_authentication_popup=0x7f1200a5;
    public static final int cash_add_auto_activate_button=0x7f1200a6;
    public static final int cash_add_auto_amount_detail_balance=0x7f1200a7;
    public static final int cash_add_auto_amount_detail_under=0x7f1200a8;
    public static final int cash_add_auto_amount_popup_title=0x7f1200a9;
    public static final int cash_add_auto_amount_tab=0x7f1200aa;
    public static final int cash_add_auto_benefit=0x7f1200ab;
    public static final int cash_add_auto_benefit_bonus=0x7f1200ac;
    public static final int cash_add_auto_benefit_future=0x7f1200ad;
    public static final int cash_add_auto_benefit_future_detail=0x7f1200ae;
    public static final int cash_add_auto_benefit_other=0x7f1200af;
    public static final int cash_add_auto_benefit_other_detail=0x7f1200b0;
    public static final int cash_add_auto_benefit_received=0x7f1200b1;
    public static final int cash_add_auto_benefit_received_detail=0x7f1200b2;
    public static final int cash_add_auto_button=0x7f1200b3;
    public static final int cash_add_auto_cancel=0x7f1200b4;
    public static final int cash_add_auto_cancel_button=0x7f1200b5;
    public static final int cash_add_auto_cancel_complete=0x7f1200b6;
    public static final int cash_add_auto_change_button=0x7f1200b7;
    public static final int cash_add_auto_complete=0x7f1200b8;
    public static final int cash_add_auto_complete_info_amount=0x7f1200b9;
    public static final int cash_add_auto_complete_info_condition=0x7f1200ba;
    public static final int cash_add_auto_complete_info_condition_amount=0x7f1200bb;
    public static final int cash_add_auto_complete_info_condition_date=0x7f1200bc;
    public static final int cash_add_auto_complete_info_date=0x7f1200bd;
    public static final int cash_add_auto_complete_info_method=0x7f1200be;
    public static final int cash_add_auto_date_detail=0x7f1200bf;
    public static final int cash_add_auto_date_detail_regularly=0x7f1200c0;
    public static final int cash_add_auto_date_popup_title=0x7f1200c1;
    public static final int cash_add_auto_date_tab=0x7f1200c2;
    public static final int cash_add_auto_detail_common=0x7f1200c3;
    public static final int cash_add_auto_details_button=0x7f1200c4;
    public static final int cash_add_auto_failed_activate_popup=0x7f1200c5;
    /**
     * The numbered guide entries sort as characters, so _1, _2 and _3 come out ascending here
     * (0xc6 to 0xc8). Under the same character-code order, a suffix of _10 would fall between _1
     * and _2.
     */
    public static final int cash_add_auto_guides_1=0x7f1200c6;
    public static final int cash_add_auto_guides_2=0x7f1200c7;
    public static final int cash_add_auto_guides_3=0x7f1200c8;
    public static final int cash_add_auto_inuse_popup=0x7f1200c9;
    public static final int cash_add_auto_keep_button=0x7f1200ca;
    public static final int cash_add_auto_purchased=0x7f1200cb;
    public static final int cash_add_auto_unapplied=0x7f1200cc;
    public static final int cash_add_balance=0x7f1200cd;
    public static final int cash_add_balance_popup=0x7f1200ce;
    public static final int cash_add_discount_title=0x7f1200cf;
    public static final int cash_add_fail_popup=0x7f1200d0;
    public static final int cash_add_fail_popup_content=0x7f1200d1;
    public static final int cash_add_first_purchase_event=0x7f1200d2;
    public static final int cash_add_guides=0x7f1200d3;
    public static final int cash_add_item_badge_popular=0x7f1200d4;
    public static final int cash_add_next_button=0x7f1200d5;
    public static final int cash_add_pass=0x7f1200d6;
    public static final int cash_add_pass_benefit=0x7f1200d7;
    public static final int cash_add_pass_inuse=0x7f1200d8;
    public static final int cash_add_payback=0x7f1200d9;
    public static final int cash_add_payment_limit_exceed_popup=0x7f1200da;
    public static final int cash_add_payment_limit_exceed_popup_content=0x7f1200db;
    public static final int cash_add_payment_limit_popup_content=0x7f1200dc;
    public static final int cash_add_payment_limit_popup_title=0x7f1200dd;
    public static final int cash_add_payment_popup_button=0x7f1200de;
    public static final int cash_add_payment_popup_title=0x7f1200df;
    public static final int cash_add_payment_processed_popup=0x7f1200e0;
    public static final int cash_add_payment_processed_toast=0x7f1200e1;
    public static final int cash_add_pending_toast=0x7f1200e2;
    public static final int cash_add_success_popup=0x7f1200e3;
    public static final int cash_add_title=0x7f1200e4;
    /**
     * cash_bonus_num (0xe5) and cash_use_bonus_num (0x130) end alike but are 75 positions apart.
     * Ordering is by the whole name from its first character, so related words later in a name do
     * not bring entries together.
     */
    public static final int cash_bonus_num=0x7f1200e5;
    public static final int cash_explain_content=0x7f1200e6;
    public static final int cash_explain_title=0x7f1200e7;
    public static final int cash_history_add_auto_bonus=0x7f1200e8;
    public static final int cash_history_add_coupon=0x7f1200e9;
    public static final int cash_history_add_coupon_detail=0x7f1200ea;
    public static final int cash_history_add_presented=0x7f1200eb;
    public static final int cash_history_add_purchased=0x7f1200ec;
    public static final int cash_history_add_purchased_bonus=0x7f1200ed;
    public static final int cash_history_add_tab=0x7f1200ee;
    public static final int cash_history_added_empty=0x7f1200ef;
    public static final int cash_history_administrator=0x7f1200f0;
    public static final int cash_history_administrator_added=0x7f1200f1;
    public static final int cash_history_currency=0x7f1200f2;
    public static final int cash_history_event=0x7f1200f3;
    public static final int cash_history_expiration_date=0x7f1200f4;
    public static final int cash_history_minus_purchased=0x7f1200f5;
    public static final int cash_history_minus_refunded=0x7f1200f6;
    public static final int cash_history_pass=0x7f1200f7;
    public static final int cash_history_pass_banner=0x7f1200f8;
    public static final int cash_history_pass_benefit=0x7f1200f9;
    public static final int cash_history_pass_detail_button=0x7f1200fa;
    public static final int cash_history_reciept=0x7f1200fb;
    public static final int cash_history_reciept_info=0x7f1200fc;
    public static final int cash_history_used_detail=0x7f1200fd;
    public static final int cash_history_used_detail_league=0x7f1200fe;
    public static final int cash_history_used_empty=0x7f1200ff;
    /**
     * This entry is index 256, the first value past 0xff: 0x7f1200ff plus one gives 0x7f120100.
     * The carry moves into the third hex digit but stays inside the same 0x7f12 range.
     */
    public static final int cash_history_used_possession=0x7f120100;
    public static final int cash_history_used_possession_2=0x7f120101;
    /**
     * The _2 and _plural forms are separate constants with their own IDs, and nothing in this
     * class links them to the base possession entry. Code that picks between these forms does so
     * by naming the field it wants. _2 sorts before _plural because '2' (0x32) is below 'p'.
     */
    public static final int cash_history_used_possession_plural=0x7f120102;
    public static final int cash_history_used_possession_refunded=0x7f120103;
    public static final int cash_history_used_possession_refunded_2=0x7f120104;
    public static final int cash_history_used_possession_refunded_plural=0x7f120105;
    public static final int cash_history_used_rental=0x7f120106;
    public static final int cash_history_used_rental_2=0x7f120107;
    public static final int cash_history_used_rental_plural=0x7f120108;
    public static final int cash_history_used_rental_refunded=0x7f120109;
    public static final int cash_history_used_rental_refunded_2=0x7f12010a;
    public static final int cash_history_used_rental_refunded_plural=0x7f12010b;
    public static final int cash_history_used_tab=0x7f12010c;
    public static final int cash_history_valid_date=0x7f12010d;
    /**
     * This entry sorts before every cash_receipt_info_ entry. After "in", the underscore (0x5f)
     * comes before 'f' (0x66), so "in_" precedes "inf" and takes 0x10e ahead of 0x10f.
     */
    public static final int cash_receipt_in_enter_agree=0x7f12010e;
    public static final int cash_receipt_info_cancel_amount=0x7f12010f;
    public static final int cash_receipt_info_cancel_complete=0x7f120110;
    public static final int cash_receipt_info_consent_content=0x7f120111;
    /**
     * The numbered consent_content_1 to _4 follow the bare consent_content (0x111) at 0x112 to
     * 0x115. consent_title comes last at 0x116 because 't' follows 'c'.
     */
    public static final int cash_receipt_info_consent_content_1=0x7f120112;
    public static final int cash_receipt_info_consent_content_2=0x7f120113;
    public static final int cash_receipt_info_consent_content_3=0x7f120114;
    public static final int cash_receipt_info_consent_content_4=0x7f120115;
    public static final int cash_receipt_info_consent_title=0x7f120116;
    public static final int cash_receipt_info_date_entered=0x7f120117;
    public static final int cash_receipt_info_delete_popup=0x7f120118;
    public static final int cash_receipt_info_empty=0x7f120119;
    public static final int cash_receipt_info_enter_agreement=0x7f12011a;
    public static final int cash_receipt_info_enter_agreement_button=0x7f12011b;
    public static final int cash_receipt_info_enter_business_card=0x7f12011c;
    public static final int cash_receipt_info_enter_business_number=0x7f12011d;
    public static final int cash_receipt_info_enter_button=0x7f12011e;
    public static final int cash_receipt_info_enter_complete_toast=0x7f12011f;
    public static final int cash_receipt_info_enter_detail_1=0x7f120120;
    public static final int cash_receipt_info_enter_detail_2=0x7f120121;
    public static final int cash_receipt_info_enter_incomplete_business_toast=0x7f120122;
    public static final int cash_receipt_info_enter_incomplete_card_toast=0x7f120123;
    public static final int cash_receipt_info_enter_incomplete_phone_toast=0x7f120124;
    public static final int cash_receipt_info_enter_indiv_card=0x7f120125;
    public static final int cash_receipt_info_enter_indiv_phone=0x7f120126;
    public static final int cash_receipt_info_enter_input_business=0x7f120127;
    public static final int cash_receipt_info_enter_input_card=0x7f120128;
    public static final int cash_receipt_info_enter_input_phone=0x7f120129;
    public static final int cash_receipt_info_enter_register_button=0x7f12012a;
    public static final int cash_receipt_info_franchise_entered=0x7f12012b;
    public static final int cash_receipt_info_franchise_entered_kakao=0x7f12012c;
    public static final int cash_receipt_info_number_entered=0x7f12012d;
    public static final int cash_receipt_info_price_entered=0x7f12012e;
    public static final int cash_receipt_info_type_entered=0x7f12012f;
    public static final int cash_use_bonus_num=0x7f120130;
    public static final int category_empty=0x7f120131;
    public static final int category_range_hot=0x7f120132;
    public static final int category_range_time=0x7f120133;
    public static final int character_counter_content_description=0x7f120134;
    public static final int character_counter_overflowed_content_description=0x7f120135;
    public static final int character_counter_pattern=0x7f120136;
    public static final int chip_text=0x7f120137;
    public static final int clear_text_end_icon_content_description=0x7f120138;
    /**
     * All comic_ names come before comics_status, since '_' (0x5f) sorts below 's'. That gives
     * comic_end to comic_weekday_update 0x139 to 0x13d, and comics_status 0x13e.
     */
    public static final int comic_end=0x7f120139;
    public static final int comic_everyday_update=0x7f12013a;
    public static final int comic_quarter_end=0x7f12013b;
    public static final int comic_stop=0x7f12013c;
    public static final int comic_weekday_update=0x7f12013d;
    public static final int comics_status=0x7f12013e;
    public static final int comment_account_deleted=0x7f12013f;
    public static final int comment_banner_history=0x7f120140;
    public static final int comment_banner_like=0x7f120141;
    public static final int comment_banner_reply=0x7f120142;
    public static final int comment_before_enter=0x7f120143;
    public static final int comment_button_delete=0x7f120144;
    public static final int comment_button_delete_popup=0x7f120145;
    public static final int comment_button_dislike=0x7f120146;
    public static final int comment_button_dislike_plural=0x7f120147;
    public static final int comment_button_enter=0x7f120148;
    public static final int comment_button_report=0x7f120149;
    /**
     * comment_count (0x14a) directly precedes comment_count_title (0x14b) because it is a prefix
     * of that name. The same prefix rule places comment_illegal just before comment_illegal_origin
     * at the end.
     */
    public static final int comment_count=0x7f12014a;
    public static final int comment_count_title=0x7f12014b;
    public static final int comment_deleted_click_action_toast=0x7f12014c;
    public static final int comment_deleted_toast=0x7f12014d;
    public static final int comment_empty_first=0x7f12014e;
    public static final int comment_failure=0x7f12014f;
    public static final int comment_illegal=0x7f120150;
    /**
     * This is the final constant, at 0x7f120151. 0x151 is 337, so indices 0 through 337 account
     * for all 338 fields, and the second byte stays 0x12 from the first field to this one.
     */
    public static final int comment_illegal_origin=0x7f120151;
}
