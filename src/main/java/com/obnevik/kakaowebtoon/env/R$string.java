/*
 * Maps text-key names to fixed int identifiers: a final, non-instantiable holder of 1885 public
 * static final int fields, read directly as R$string.name and never changed at run time. Every
 * field is a compile-time constant, so any class compiled against this one copies the literal
 * number into its own class file, and a changed value reaches that caller only after the caller is
 * recompiled too. Because they are constant expressions, the fields can also serve as switch case
 * labels. Values rise in declaration order from 2131886080 to 2131888685, a span of 2606 numbers
 * for 1885 fields, so they are not one unbroken run.
 */
package com.obnevik.kakaowebtoon.env;

/**
 * The dollar sign is an ordinary identifier character in Java, so R$string is a top-level class
 * name and callers spell it with the dollar sign, not the nested form R.string. Being final, it
 * cannot be subclassed, and its only constructor is private, so every member is reached
 * statically.
 */
public final class R$string {

        /**
         * The lowest value in the class, and the only all-capitals name. It precedes
         * abc_action_bar_home_description (2131886081) because capital letters come before
         * lowercase ones in character-code order ('S' is 83, 'a' is 97). Much of the declaration
         * order below matches that ordering of names.
         */
        public static final int SUCCEED = 2131886080;

        /**
         * The abc_ entries run from here to abc_toolbar_collapse_description: 27 fields with
         * values 2131886081 to 2131886107. The difference of 26 plus one equals the field count,
         * so inside this group each value is exactly one above the previous.
         */
        public static final int abc_action_bar_home_description = 2131886081;

        public static final int abc_action_bar_up_description = 2131886082;

        public static final int abc_action_menu_overflow_description = 2131886083;

        public static final int abc_action_mode_done = 2131886084;

        public static final int abc_activity_chooser_view_see_all = 2131886085;

        public static final int abc_activitychooserview_choose_application = 2131886086;

        /**
         * The off and on variants are separate IDs, 2131886087 and 2131886088. Code that switches
         * between states should name the constant for each state directly. Adding 1 to the off
         * value only happens to give the on value here, and no rule in this class guarantees it.
         */
        public static final int abc_capital_off = 2131886087;

        public static final int abc_capital_on = 2131886088;

        public static final int abc_menu_alt_shortcut_label = 2131886089;

        public static final int abc_menu_ctrl_shortcut_label = 2131886090;

        public static final int abc_menu_delete_shortcut_label = 2131886091;

        public static final int abc_menu_enter_shortcut_label = 2131886092;

        public static final int abc_menu_function_shortcut_label = 2131886093;

        public static final int abc_menu_meta_shortcut_label = 2131886094;

        public static final int abc_menu_shift_shortcut_label = 2131886095;

        public static final int abc_menu_space_shortcut_label = 2131886096;

        /**
         * abc_menu_sym_shortcut_label (2131886097) and abc_prepend_shortcut_label (2131886098) are
         * neighbours by value only. Nothing ties one ID to the other, so neither may be derived
         * from the other by arithmetic.
         */
        public static final int abc_menu_sym_shortcut_label = 2131886097;

        public static final int abc_prepend_shortcut_label = 2131886098;

        public static final int abc_search_hint = 2131886099;

        public static final int abc_searchview_description_clear = 2131886100;

        public static final int abc_searchview_description_query = 2131886101;

        public static final int abc_searchview_description_search = 2131886102;

        public static final int abc_searchview_description_submit = 2131886103;

        public static final int abc_searchview_description_voice = 2131886104;

        public static final int abc_shareactionprovider_share_with = 2131886105;

        public static final int abc_shareactionprovider_share_with_application = 2131886106;

        public static final int abc_toolbar_collapse_description = 2131886107;

        /**
         * The value jumps by 31 here, from 2131886107 on the line above to 2131886138. Adjacent
         * declarations therefore need not differ by one, so code must not loop over a numeric
         * range to list a group of these constants.
         */
        public static final int agreed = 2131886138;

        /**
         * The agree* names from agreed through agreement_unregister make up 11 fields with values
         * 2131886138 to 2131886148, a dense run with a step of one.
         */
        public static final int agreement_cash = 2131886139;

        public static final int agreement_common_bracket = 2131886140;

        public static final int agreement_explain_album = 2131886141;

        public static final int agreement_open = 2131886142;

        public static final int agreement_private = 2131886143;

        /**
         * The private, private_cancel, private_ok and private_title entries follow one another
         * because "_c", "_o" and "_t" sort in that order after the shared "agreement_private"
         * stem. Their values are 2131886144 to 2131886146, but each must still be referenced by
         * its own name.
         */
        public static final int agreement_private_cancel = 2131886144;

        public static final int agreement_private_ok = 2131886145;

        public static final int agreement_private_title = 2131886146;

        public static final int agreement_server = 2131886147;

        public static final int agreement_unregister = 2131886148;

        /**
         * Another jump: agreement_unregister is 2131886148 and this entry is 2131886151, a step of
         * 3 rather than 1.
         */
        public static final int android_back_button_quit_toast = 2131886151;

        /**
         * The three android_error_ entries are 2131886152, 2131886153 and 2131886154. A caller
         * that maps an error kind to one of them should use an explicit mapping, not an offset
         * from the first.
         */
        public static final int android_error_connection = 2131886152;

        public static final int android_error_temporary = 2131886153;

        public static final int android_error_webview = 2131886154;

        public static final int app_login_agreement_private = 2131886155;

        public static final int app_login_agreement_server = 2131886156;

        /**
         * app_name sits at 2131886157. The next field, app_version_agreement_open, is 2131886159,
         * so the step after this one is 2.
         */
        public static final int app_name = 2131886157;

        /**
         * The app_version_ entries run from 2131886159 to 2131886165, seven fields in a dense run,
         * with agreement_open through agreement_share ordered by the letter after "agreement_".
         */
        public static final int app_version_agreement_open = 2131886159;

        public static final int app_version_agreement_other_sdk = 2131886160;

        public static final int app_version_agreement_person = 2131886161;

        public static final int app_version_agreement_private = 2131886162;

        public static final int app_version_agreement_server = 2131886163;

        public static final int app_version_agreement_share = 2131886164;

        public static final int app_version_new = 2131886165;

        /**
         * appbar_scrolling_view_behavior is 2131886166. The next entry, appstore_grade_like, is
         * 2131886168, a step of 2.
         */
        public static final int appbar_scrolling_view_behavior = 2131886166;

        /**
         * The four appstore_grade_ constants are 2131886168 to 2131886171. "like" comes before
         * "say_later", "title" and "unlike" because the declarations follow the names' character
         * order.
         */
        public static final int appstore_grade_like = 2131886168;

        public static final int appstore_grade_say_later = 2131886169;

        public static final int appstore_grade_title = 2131886170;

        public static final int appstore_grade_unlike = 2131886171;

        /**
         * The authentication_korea_ block has 15 fields, 2131886172 to 2131886186, dense. Popup
         * content and title pairs such as autopurchase_popup_content (2131886173) and
         * autopurchase_popup_title (2131886174) are distinct values and must be passed separately
         * wherever both are shown.
         */
        public static final int authentication_korea_agree = 2131886172;

        public static final int authentication_korea_autopurchase_popup_content = 2131886173;

        public static final int authentication_korea_autopurchase_popup_title = 2131886174;

        public static final int authentication_korea_consent_button = 2131886175;

        public static final int authentication_korea_continue_button = 2131886176;

        public static final int authentication_korea_failed_toast = 2131886177;

        /**
         * failed_toast (2131886177) and failed_under17_toast (2131886178) are two independent
         * constants. Choosing between them is up to the caller, with no numeric link to rely on.
         */
        public static final int authentication_korea_failed_under17_toast = 2131886178;

        public static final int authentication_korea_page_title_authentify = 2131886179;

        public static final int authentication_korea_page_title_privacy = 2131886180;

        public static final int authentication_korea_purchase_limit_popup_content = 2131886181;

        public static final int authentication_korea_purchase_limit_popup_title = 2131886182;

        public static final int authentication_korea_show_button = 2131886183;

        public static final int authentication_korea_toast = 2131886184;

        public static final int authentication_korea_view_ep_popup_content = 2131886185;

        public static final int authentication_korea_view_ep_popup_title = 2131886186;

        /**
         * barrage_report_info is 2131886189, 3 above the 2131886186 on the line above, and the
         * next field jumps by 3 again to 2131886192.
         */
        public static final int barrage_report_info = 2131886189;

        /**
         * The billing_ group runs from here through billing_msg_service_fail: 27 fields,
         * 2131886192 to 2131886218, each one above the last.
         */
        public static final int billing_alert_check_agree = 2131886192;

        public static final int billing_alert_invalid_item_info = 2131886193;

        public static final int billing_alert_invalid_price = 2131886194;

        /**
         * billing_common_404 holds 2131886195. The number in its name has no arithmetic relation
         * to the field's value.
         */
        public static final int billing_common_404 = 2131886195;

        public static final int billing_msg_already_other_device_login = 2131886196;

        public static final int billing_msg_credit_info_not_exists = 2131886197;

        public static final int billing_msg_fail_get_user_info = 2131886198;

        public static final int billing_msg_intro_fail_get_account_balance = 2131886199;

        public static final int billing_msg_intro_fail_get_view_intro = 2131886200;

        public static final int billing_msg_intro_payment_item_not_exist = 2131886201;

        public static final int billing_msg_intro_payment_policy_not_exist = 2131886202;

        /**
         * Names in the billing_msg_ run are ordered by their text, so
         * billing_msg_invalid_access_logout (2131886203) comes before
         * billing_msg_invalid_billing_hash (2131886204) because "a" precedes "b". Reordering
         * declarations by meaning would not change any value.
         */
        public static final int billing_msg_invalid_access_logout = 2131886203;

        public static final int billing_msg_invalid_billing_hash = 2131886204;

        public static final int billing_msg_invalid_msg = 2131886205;

        public static final int billing_msg_invalid_parameter = 2131886206;

        public static final int billing_msg_invalid_required_parameter = 2131886207;

        public static final int billing_msg_invalid_user_info = 2131886208;

        public static final int billing_msg_invalid_user_region = 2131886209;

        public static final int billing_msg_request_fail_get_item_info = 2131886210;

        public static final int billing_msg_request_fail_get_payment_id = 2131886211;

        public static final int billing_msg_request_fail_get_pg_url = 2131886212;

        public static final int billing_msg_request_invalid_item_id = 2131886213;

        public static final int billing_msg_request_invalid_price = 2131886214;

        public static final int billing_msg_request_item_not_exists = 2131886215;

        public static final int billing_msg_result_invalid_pay_info = 2131886216;

        public static final int billing_msg_result_pg_fail = 2131886217;

        public static final int billing_msg_service_fail = 2131886218;

        /**
         * block_service_check_content is 2131886220, a step of 2 from billing_msg_service_fail at
         * 2131886218. The block* names through blocked_user_popup_title then run densely to
         * 2131886225.
         */
        public static final int block_service_check_content = 2131886220;

        public static final int block_service_check_date_range = 2131886221;

        public static final int block_service_check_title = 2131886222;

        /**
         * blocked_user_popup_content (2131886223) and blocked_user_popup_content_cs (2131886224)
         * differ only by a suffix. The longer name follows the shorter because a name that is a
         * prefix of another sorts first.
         */
        public static final int blocked_user_popup_content = 2131886223;

        public static final int blocked_user_popup_content_cs = 2131886224;

        public static final int blocked_user_popup_title = 2131886225;

        /**
         * bottom_sheet_behavior (2131886226) and bottomsheet_action_expand_halfway (2131886227)
         * are different spellings, with and without the underscore. A reference must match the
         * spelling exactly, since Java identifiers must match character for character.
         */
        public static final int bottom_sheet_behavior = 2131886226;

        public static final int bottomsheet_action_expand_halfway = 2131886227;

        /**
         * The only camelCase name among snake_case neighbours. It still takes its place in
         * character order, "bottomsheet" < "browser" < "btn", with value 2131886228.
         * Case-sensitive lookup means "browserframeformresubmitmessage" would not compile.
         */
        public static final int browserFrameFormResubmitMessage = 2131886228;

        /**
         * The btn_ entries are ten fields, 2131886229 to 2131886238, in a dense run.
         */
        public static final int btn_pass_at_once = 2131886229;

        public static final int btn_push_hint_confirm = 2131886230;

        public static final int btn_scrap_share = 2131886231;

        public static final int btn_ugc_mine = 2131886232;

        public static final int btn_ugc_push_delete_picture = 2131886233;

        public static final int btn_ugc_push_more_works = 2131886234;

        public static final int btn_ugc_push_push = 2131886235;

        public static final int btn_ugc_push_treaty = 2131886236;

        public static final int btn_viewer_unlock = 2131886237;

        public static final int btn_wait_free = 2131886238;

        /**
         * button is 2131886239. The next field, cash_add_aduto_lower_amount_popup, is 2131886241,
         * a step of 2.
         */
        public static final int button = 2131886239;

        /**
         * The cash_ group is the second largest block: 144 fields from here to cash_use_bonus_num,
         * values 2131886241 to 2131886384. The difference of 143 plus one equals the field count,
         * so every step inside it is exactly one.
         */
        public static final int cash_add_aduto_lower_amount_popup = 2131886241;

        public static final int cash_add_agree_button = 2131886242;

        public static final int cash_add_amount_popup_title = 2131886243;

        public static final int cash_add_authentication_button = 2131886244;

        public static final int cash_add_authentication_popup = 2131886245;

        /**
         * cash_add_auto_activate_button (2131886246) sorts before
         * cash_add_auto_amount_detail_balance (2131886247) because "ac" precedes "am". Grouping
         * here follows text order, not the order the items appear on screen.
         */
        public static final int cash_add_auto_activate_button = 2131886246;

        public static final int cash_add_auto_amount_detail_balance = 2131886247;

        public static final int cash_add_auto_amount_detail_under = 2131886248;

        public static final int cash_add_auto_amount_popup_title = 2131886249;

        public static final int cash_add_auto_amount_tab = 2131886250;

        public static final int cash_add_auto_benefit = 2131886251;

        public static final int cash_add_auto_benefit_bonus = 2131886252;

        public static final int cash_add_auto_benefit_future = 2131886253;

        public static final int cash_add_auto_benefit_future_detail = 2131886254;

        public static final int cash_add_auto_benefit_other = 2131886255;

        public static final int cash_add_auto_benefit_other_detail = 2131886256;

        public static final int cash_add_auto_benefit_received = 2131886257;

        public static final int cash_add_auto_benefit_received_detail = 2131886258;

        public static final int cash_add_auto_button = 2131886259;

        public static final int cash_add_auto_cancel = 2131886260;

        public static final int cash_add_auto_cancel_button = 2131886261;

        public static final int cash_add_auto_cancel_complete = 2131886262;

        public static final int cash_add_auto_change_button = 2131886263;

        public static final int cash_add_auto_complete = 2131886264;

        public static final int cash_add_auto_complete_info_amount = 2131886265;

        public static final int cash_add_auto_complete_info_condition = 2131886266;

        public static final int cash_add_auto_complete_info_condition_amount = 2131886267;

        public static final int cash_add_auto_complete_info_condition_date = 2131886268;

        public static final int cash_add_auto_complete_info_date = 2131886269;

        public static final int cash_add_auto_complete_info_method = 2131886270;

        public static final int cash_add_auto_date_detail = 2131886271;

        public static final int cash_add_auto_date_detail_regularly = 2131886272;

        public static final int cash_add_auto_date_popup_title = 2131886273;

        public static final int cash_add_auto_date_tab = 2131886274;

        public static final int cash_add_auto_detail_common = 2131886275;

        public static final int cash_add_auto_details_button = 2131886276;

        public static final int cash_add_auto_failed_activate_popup = 2131886277;

        /**
         * The numbered guides_1 to guides_3 are 2131886278 to 2131886280. A loop that builds the
         * name from a counter would need a runtime lookup by name, since these are plain fields
         * and not an array.
         */
        public static final int cash_add_auto_guides_1 = 2131886278;

        public static final int cash_add_auto_guides_2 = 2131886279;

        public static final int cash_add_auto_guides_3 = 2131886280;

        public static final int cash_add_auto_inuse_popup = 2131886281;

        public static final int cash_add_auto_keep_button = 2131886282;

        public static final int cash_add_auto_purchased = 2131886283;

        public static final int cash_add_auto_unapplied = 2131886284;

        /**
         * cash_add_balance (2131886285) and cash_add_balance_popup (2131886286) differ only by
         * suffix, and the shorter name comes first because it is a prefix of the longer.
         */
        public static final int cash_add_balance = 2131886285;

        public static final int cash_add_balance_popup = 2131886286;

        public static final int cash_add_discount_title = 2131886287;

        public static final int cash_add_fail_popup = 2131886288;

        public static final int cash_add_fail_popup_content = 2131886289;

        public static final int cash_add_first_purchase_event = 2131886290;

        public static final int cash_add_guides = 2131886291;

        public static final int cash_add_item_badge_popular = 2131886292;

        public static final int cash_add_next_button = 2131886293;

        public static final int cash_add_pass = 2131886294;

        public static final int cash_add_pass_benefit = 2131886295;

        public static final int cash_add_pass_inuse = 2131886296;

        public static final int cash_add_payback = 2131886297;

        public static final int cash_add_payment_limit_exceed_popup = 2131886298;

        public static final int cash_add_payment_limit_exceed_popup_content = 2131886299;

        public static final int cash_add_payment_limit_popup_content = 2131886300;

        public static final int cash_add_payment_limit_popup_title = 2131886301;

        public static final int cash_add_payment_popup_button = 2131886302;

        public static final int cash_add_payment_popup_title = 2131886303;

        public static final int cash_add_payment_processed_popup = 2131886304;

        public static final int cash_add_payment_processed_toast = 2131886305;

        public static final int cash_add_pending_toast = 2131886306;

        public static final int cash_add_success_popup = 2131886307;

        public static final int cash_add_title = 2131886308;

        /**
         * cash_bonus_num (2131886309) is separate from cash_use_bonus_num at the end of the block
         * (2131886384). The two values are 75 apart because "b" and "u" sort far apart after
         * "cash_".
         */
        public static final int cash_bonus_num = 2131886309;

        public static final int cash_explain_content = 2131886310;

        public static final int cash_explain_title = 2131886311;

        public static final int cash_history_add_auto_bonus = 2131886312;

        public static final int cash_history_add_coupon = 2131886313;

        public static final int cash_history_add_coupon_detail = 2131886314;

        public static final int cash_history_add_presented = 2131886315;

        public static final int cash_history_add_purchased = 2131886316;

        public static final int cash_history_add_purchased_bonus = 2131886317;

        public static final int cash_history_add_tab = 2131886318;

        public static final int cash_history_added_empty = 2131886319;

        public static final int cash_history_administrator = 2131886320;

        public static final int cash_history_administrator_added = 2131886321;

        public static final int cash_history_currency = 2131886322;

        public static final int cash_history_event = 2131886323;

        public static final int cash_history_expiration_date = 2131886324;

        public static final int cash_history_minus_purchased = 2131886325;

        public static final int cash_history_minus_refunded = 2131886326;

        public static final int cash_history_pass = 2131886327;

        public static final int cash_history_pass_banner = 2131886328;

        public static final int cash_history_pass_benefit = 2131886329;

        public static final int cash_history_pass_detail_button = 2131886330;

        public static final int cash_history_reciept = 2131886331;

        public static final int cash_history_reciept_info = 2131886332;

        public static final int cash_history_used_detail = 2131886333;

        public static final int cash_history_used_detail_league = 2131886334;

        public static final int cash_history_used_empty = 2131886335;

        /**
         * Three variants follow one another here: possession (2131886336), possession_2
         * (2131886337) and possession_plural (2131886338). "_2" precedes "_plural" because the
         * digit '2' (50) has a lower character code than 'p' (112).
         */
        public static final int cash_history_used_possession = 2131886336;

        public static final int cash_history_used_possession_2 = 2131886337;

        public static final int cash_history_used_possession_plural = 2131886338;

        public static final int cash_history_used_possession_refunded = 2131886339;

        public static final int cash_history_used_possession_refunded_2 = 2131886340;

        public static final int cash_history_used_possession_refunded_plural = 2131886341;

        /**
         * The rental variants mirror the possession ones: rental 2131886342, rental_2 2131886343,
         * rental_plural 2131886344, and the refunded forms continue to 2131886347. Code choosing
         * among them must select by name for each case.
         */
        public static final int cash_history_used_rental = 2131886342;

        public static final int cash_history_used_rental_2 = 2131886343;

        public static final int cash_history_used_rental_plural = 2131886344;

        public static final int cash_history_used_rental_refunded = 2131886345;

        public static final int cash_history_used_rental_refunded_2 = 2131886346;

        public static final int cash_history_used_rental_refunded_plural = 2131886347;

        public static final int cash_history_used_tab = 2131886348;

        public static final int cash_history_valid_date = 2131886349;

        /**
         * The cash_receipt_ entries continue the cash_ block densely from 2131886350 to
         * 2131886383.
         */
        public static final int cash_receipt_in_enter_agree = 2131886350;

        public static final int cash_receipt_info_cancel_amount = 2131886351;

        public static final int cash_receipt_info_cancel_complete = 2131886352;

        public static final int cash_receipt_info_consent_content = 2131886353;

        /**
         * The four numbered consent_content_ entries are 2131886354 to 2131886357, right after the
         * unnumbered cash_receipt_info_consent_content (2131886353). The plain name precedes its
         * numbered forms because it is their prefix.
         */
        public static final int cash_receipt_info_consent_content_1 = 2131886354;

        public static final int cash_receipt_info_consent_content_2 = 2131886355;

        public static final int cash_receipt_info_consent_content_3 = 2131886356;

        public static final int cash_receipt_info_consent_content_4 = 2131886357;

        public static final int cash_receipt_info_consent_title = 2131886358;

        public static final int cash_receipt_info_date_entered = 2131886359;

        public static final int cash_receipt_info_delete_popup = 2131886360;

        public static final int cash_receipt_info_empty = 2131886361;

        public static final int cash_receipt_info_enter_agreement = 2131886362;

        public static final int cash_receipt_info_enter_agreement_button = 2131886363;

        public static final int cash_receipt_info_enter_business_card = 2131886364;

        public static final int cash_receipt_info_enter_business_number = 2131886365;

        public static final int cash_receipt_info_enter_button = 2131886366;

        public static final int cash_receipt_info_enter_complete_toast = 2131886367;

        public static final int cash_receipt_info_enter_detail_1 = 2131886368;

        public static final int cash_receipt_info_enter_detail_2 = 2131886369;

        public static final int cash_receipt_info_enter_incomplete_business_toast = 2131886370;

        public static final int cash_receipt_info_enter_incomplete_card_toast = 2131886371;

        public static final int cash_receipt_info_enter_incomplete_phone_toast = 2131886372;

        public static final int cash_receipt_info_enter_indiv_card = 2131886373;

        public static final int cash_receipt_info_enter_indiv_phone = 2131886374;

        public static final int cash_receipt_info_enter_input_business = 2131886375;

        public static final int cash_receipt_info_enter_input_card = 2131886376;

        public static final int cash_receipt_info_enter_input_phone = 2131886377;

        public static final int cash_receipt_info_enter_register_button = 2131886378;

        public static final int cash_receipt_info_franchise_entered = 2131886379;

        public static final int cash_receipt_info_franchise_entered_kakao = 2131886380;

        public static final int cash_receipt_info_number_entered = 2131886381;

        public static final int cash_receipt_info_price_entered = 2131886382;

        public static final int cash_receipt_info_type_entered = 2131886383;

        public static final int cash_use_bonus_num = 2131886384;

        /**
         * The category_ entries are three fields, 2131886385 to 2131886387.
         */
        public static final int category_empty = 2131886385;

        public static final int category_range_hot = 2131886386;

        public static final int category_range_time = 2131886387;

        /**
         * The character_counter_ entries (2131886388 to 2131886390) are ordered
         * content_description, overflowed_content_description, pattern. Each is used on its own,
         * and the values carry no meaning beyond uniqueness within this class.
         */
        public static final int character_counter_content_description = 2131886388;

        public static final int character_counter_overflowed_content_description = 2131886389;

        public static final int character_counter_pattern = 2131886390;

        public static final int chip_text = 2131886391;

        public static final int clear_text_end_icon_content_description = 2131886392;

        /**
         * The comic_ entries are five fields, 2131886393 to 2131886397, followed by comics_status
         * at 2131886398. "comic_" sorts before "comics" because '_' (95) has a lower code than 's'
         * (115).
         */
        public static final int comic_end = 2131886393;

        public static final int comic_everyday_update = 2131886394;

        public static final int comic_quarter_end = 2131886395;

        public static final int comic_stop = 2131886396;

        public static final int comic_weekday_update = 2131886397;

        public static final int comics_status = 2131886398;

        /**
         * The comment_ group has 74 fields, 2131886399 to 2131886472, with a step of one
         * throughout.
         */
        public static final int comment_account_deleted = 2131886399;

        public static final int comment_banner_history = 2131886400;

        public static final int comment_banner_like = 2131886401;

        public static final int comment_banner_reply = 2131886402;

        public static final int comment_before_enter = 2131886403;

        public static final int comment_button_delete = 2131886404;

        public static final int comment_button_delete_popup = 2131886405;

        /**
         * Here the plural form is exactly one above its singular: dislike is 2131886406 and
         * dislike_plural is 2131886407. That holds only because no other name sorts between them.
         * Compare common_ticket below, where the gap is 11.
         */
        public static final int comment_button_dislike = 2131886406;

        public static final int comment_button_dislike_plural = 2131886407;

        public static final int comment_button_enter = 2131886408;

        public static final int comment_button_report = 2131886409;

        public static final int comment_count = 2131886410;

        public static final int comment_count_title = 2131886411;

        public static final int comment_deleted_click_action_toast = 2131886412;

        public static final int comment_deleted_toast = 2131886413;

        public static final int comment_empty_first = 2131886414;

        public static final int comment_failure = 2131886415;

        public static final int comment_illegal = 2131886416;

        public static final int comment_illegal_origin = 2131886417;

        public static final int comment_order_likes_snackbar = 2131886418;

        public static final int comment_order_recent_snackbar = 2131886419;

        public static final int comment_permission_denied = 2131886420;

        public static final int comment_policy_deleted_content = 2131886421;

        public static final int comment_regulated = 2131886422;

        public static final int comment_regulated_content = 2131886423;

        public static final int comment_regulated_content_link = 2131886424;

        /**
         * comment_regulated_popup_date_permanent (2131886425) precedes date_range (2131886426).
         * The four detail_ entries then run 2131886427 to 2131886430. Each line of such a popup
         * needs its own constant.
         */
        public static final int comment_regulated_popup_date_permanent = 2131886425;

        public static final int comment_regulated_popup_date_range = 2131886426;

        public static final int comment_regulated_popup_detail_1 = 2131886427;

        public static final int comment_regulated_popup_detail_2 = 2131886428;

        public static final int comment_regulated_popup_detail_3 = 2131886429;

        public static final int comment_regulated_popup_detail_4 = 2131886430;

        public static final int comment_regulated_popup_title = 2131886431;

        public static final int comment_regulated_reply_error = 2131886432;

        public static final int comment_reply = 2131886433;

        public static final int comment_reply_before_enter = 2131886434;

        public static final int comment_reply_more = 2131886435;

        public static final int comment_reply_plural = 2131886436;

        public static final int comment_reply_title = 2131886437;

        public static final int comment_reply_title_plural = 2131886438;

        public static final int comment_report = 2131886439;

        /**
         * comment_report_already_report sits at 2131886440, within the comment_report_ run from
         * 2131886439 to 2131886463. Every report reason here has its own independent value.
         */
        public static final int comment_report_already_report = 2131886440;

        public static final int comment_report_button = 2131886441;

        public static final int comment_report_fight = 2131886442;

        public static final int comment_report_file_button = 2131886443;

        public static final int comment_report_illegal = 2131886444;

        public static final int comment_report_info = 2131886445;

        public static final int comment_report_name = 2131886446;

        public static final int comment_report_other = 2131886447;

        public static final int comment_report_other_inputbox = 2131886448;

        public static final int comment_report_piracy = 2131886449;

        /**
         * comment_report_piracy_detail (2131886450) is followed by the popup content and title
         * entries (2131886451 to 2131886453), because "_d" sorts before "_p".
         */
        public static final int comment_report_piracy_detail = 2131886450;

        public static final int comment_report_piracy_popup_content_1 = 2131886451;

        public static final int comment_report_piracy_popup_content_2 = 2131886452;

        public static final int comment_report_piracy_popup_title = 2131886453;

        public static final int comment_report_privacy = 2131886454;

        public static final int comment_report_read_more_button = 2131886455;

        public static final int comment_report_repeatedly = 2131886456;

        public static final int comment_report_rights = 2131886457;

        public static final int comment_report_rights_detail = 2131886458;

        public static final int comment_report_sexual = 2131886459;

        public static final int comment_report_spam = 2131886460;

        public static final int comment_report_submitted_toast = 2131886461;

        public static final int comment_report_submitted_toast_short = 2131886462;

        public static final int comment_report_violence = 2131886463;

        public static final int comment_see_comment_spoiler = 2131886464;

        public static final int comment_tab_my = 2131886465;

        public static final int comment_title = 2131886466;

        public static final int comment_title_plural = 2131886467;

        public static final int comment_unknown_user = 2131886468;

        public static final int comment_write_reply_title = 2131886469;

        public static final int comment_write_snackbar = 2131886470;

        public static final int comment_write_spoiler_button = 2131886471;

        public static final int comment_write_title = 2131886472;

        /**
         * common_add is 2131886473 and the next field, common_bm_gidamu, is 2131886475, a step of
         * 2. This is the only step greater than one in the whole common_ block.
         */
        public static final int common_add = 2131886473;

        public static final int common_bm_gidamu = 2131886475;

        public static final int common_bm_preview = 2131886476;

        /**
         * The common_ block runs from common_add to common_yes: 161 fields over values 2131886473
         * to 2131886634, which is 162 numbers. The single jump at common_bm_gidamu accounts for
         * the extra one.
         */
        public static final int common_cancel = 2131886477;

        public static final int common_cancel_ticket = 2131886478;

        public static final int common_cash = 2131886479;

        public static final int common_cash_amount = 2131886480;

        public static final int common_cash_currency = 2131886481;

        public static final int common_cash_currency_symbol = 2131886482;

        public static final int common_cash_gift = 2131886483;

        public static final int common_cash_purchased = 2131886484;

        public static final int common_close = 2131886485;

        public static final int common_confirm = 2131886486;

        public static final int common_content_episode = 2131886487;

        public static final int common_content_episode_plural = 2131886488;

        public static final int common_content_episode_value_short = 2131886489;

        public static final int common_content_favorite = 2131886490;

        public static final int common_content_like = 2131886491;

        public static final int common_content_like_plural = 2131886492;

        public static final int common_content_season = 2131886493;

        public static final int common_content_season_plural = 2131886494;

        public static final int common_content_tag = 2131886495;

        public static final int common_copy = 2131886496;

        public static final int common_crm_reservation = 2131886497;

        public static final int common_crm_slot_ticket = 2131886498;

        public static final int common_crm_slot_ticket_plural = 2131886499;

        public static final int common_delete = 2131886500;

        public static final int common_download = 2131886501;

        public static final int common_download_plural = 2131886502;

        public static final int common_episode_count = 2131886503;

        public static final int common_error_retry = 2131886504;

        public static final int common_expired = 2131886505;

        public static final int common_fix = 2131886506;

        public static final int common_free = 2131886507;

        /**
         * The genre entries from common_genre_action (2131886508) to common_genre_thriller_horror
         * (2131886518) are in name order, so "all" (2131886510) sits between "action_fantasy" and
         * "bl". A genre picker that needs a display order must set that order itself.
         */
        public static final int common_genre_action = 2131886508;

        public static final int common_genre_action_fantasy = 2131886509;

        public static final int common_genre_all = 2131886510;

        public static final int common_genre_bl = 2131886511;

        public static final int common_genre_comedy = 2131886512;

        public static final int common_genre_drama = 2131886513;

        public static final int common_genre_drama_fantasy = 2131886514;

        public static final int common_genre_fantasy = 2131886515;

        public static final int common_genre_romance = 2131886516;

        public static final int common_genre_romance_fantasy = 2131886517;

        public static final int common_genre_thriller_horror = 2131886518;

        public static final int common_gidamu = 2131886519;

        public static final int common_language = 2131886520;

        /**
         * The common_language_ names are 2131886521 to 2131886525. A table from language code to
         * constant must be written explicitly, because value order follows the spelled names, not
         * any code scheme.
         */
        public static final int common_language_english = 2131886521;

        public static final int common_language_indonesia = 2131886522;

        public static final int common_language_korean = 2131886523;

        public static final int common_language_thai = 2131886524;

        public static final int common_language_zh_hant = 2131886525;

        public static final int common_login = 2131886526;

        public static final int common_logout = 2131886527;

        public static final int common_modify = 2131886528;

        public static final int common_name = 2131886529;

        public static final int common_no = 2131886530;

        public static final int common_not_select = 2131886531;

        public static final int common_notice = 2131886532;

        public static final int common_notification = 2131886533;

        public static final int common_now = 2131886534;

        public static final int common_ok = 2131886535;

        /**
         * Each period unit has up to four forms in this order: base, _plural, _short,
         * _short_plural. For day they are 2131886536, 2131886537, 2131886538 and 2131886539.
         * "_plural" precedes "_short" because 'p' comes before 's'.
         */
        public static final int common_period_day = 2131886536;

        public static final int common_period_day_plural = 2131886537;

        public static final int common_period_day_short = 2131886538;

        public static final int common_period_day_short_plural = 2131886539;

        public static final int common_period_hour = 2131886540;

        public static final int common_period_hour_plural = 2131886541;

        public static final int common_period_hour_short = 2131886542;

        public static final int common_period_hour_short_plural = 2131886543;

        public static final int common_period_minute = 2131886544;

        public static final int common_period_minute_plural = 2131886545;

        public static final int common_period_minute_short = 2131886546;

        public static final int common_period_minute_short_plural = 2131886547;

        public static final int common_period_month = 2131886548;

        public static final int common_period_month_plural = 2131886549;

        public static final int common_period_month_short = 2131886550;

        public static final int common_period_month_short_plural = 2131886551;

        /**
         * For seconds only the _short forms appear in this class, 2131886552 and 2131886553. The
         * year forms that follow are 2131886554 to 2131886557.
         */
        public static final int common_period_second_short = 2131886552;

        public static final int common_period_second_short_plural = 2131886553;

        public static final int common_period_year = 2131886554;

        public static final int common_period_year_plural = 2131886555;

        public static final int common_period_year_short = 2131886556;

        public static final int common_period_year_short_plural = 2131886557;

        public static final int common_purchase = 2131886558;

        public static final int common_purchased = 2131886559;

        public static final int common_refresh = 2131886560;

        public static final int common_refund = 2131886561;

        public static final int common_refund_past = 2131886562;

        public static final int common_rental = 2131886563;

        public static final int common_replace_hint = 2131886564;

        public static final int common_report = 2131886565;

        public static final int common_save = 2131886566;

        /**
         * The common_schedule_ day names are in alphabetical order, fri, mon, sat, sun, thu, tue,
         * wed (2131886569 to 2131886576), with completed, daily and new mixed in. Code needing
         * calendar order must map weekdays explicitly.
         */
        public static final int common_schedule_completed = 2131886567;

        public static final int common_schedule_daily = 2131886568;

        public static final int common_schedule_fri = 2131886569;

        public static final int common_schedule_mon = 2131886570;

        public static final int common_schedule_new = 2131886571;

        public static final int common_schedule_sat = 2131886572;

        public static final int common_schedule_sun = 2131886573;

        public static final int common_schedule_thu = 2131886574;

        public static final int common_schedule_tue = 2131886575;

        public static final int common_schedule_wed = 2131886576;

        public static final int common_service_name = 2131886577;

        public static final int common_service_version = 2131886578;

        public static final int common_share = 2131886579;

        public static final int common_share_short = 2131886580;

        /**
         * These spellings must be referenced exactly as written, since Java identifiers must match
         * character for character. The six entries here run 2131886581 to 2131886586.
         */
        public static final int common_stroage_gb = 2131886581;

        public static final int common_stroage_kb = 2131886582;

        public static final int common_stroage_mb = 2131886583;

        public static final int common_stroage_used = 2131886584;

        public static final int common_stroage_used_kb = 2131886585;

        public static final int common_stroage_used_mb = 2131886586;

        public static final int common_tab_giftbox = 2131886587;

        public static final int common_tab_library = 2131886588;

        public static final int common_tab_original_novel = 2131886589;

        public static final int common_tab_original_webtoon = 2131886590;

        public static final int common_tab_ranking = 2131886591;

        public static final int common_tab_service_name = 2131886592;

        public static final int common_tab_time_table_global = 2131886593;

        /**
         * common_ticket is 2131886594, but common_ticket_plural (2131886605) is 11 higher, because
         * amount, gidamu, gift and newcomer names sort between them. A singular's plural must
         * never be computed as singular + 1.
         */
        public static final int common_ticket = 2131886594;

        public static final int common_ticket_amount = 2131886595;

        public static final int common_ticket_gidamu = 2131886596;

        public static final int common_ticket_gidamu_amount = 2131886597;

        public static final int common_ticket_gidamu_amount_plural = 2131886598;

        public static final int common_ticket_gidamu_plural = 2131886599;

        public static final int common_ticket_gift = 2131886600;

        public static final int common_ticket_gift_amount = 2131886601;

        public static final int common_ticket_gift_amount_plural = 2131886602;

        public static final int common_ticket_gift_plural = 2131886603;

        public static final int common_ticket_newcomer = 2131886604;

        /**
         * common_ticket_plural follows common_ticket_newcomer (2131886604), as "_pl" sorts after
         * "_ne". It is referenced only by name.
         */
        public static final int common_ticket_plural = 2131886605;

        public static final int common_ticket_possession = 2131886606;

        public static final int common_ticket_possession_amount = 2131886607;

        public static final int common_ticket_possession_amount_plural = 2131886608;

        public static final int common_ticket_rental = 2131886609;

        public static final int common_ticket_rental_amount = 2131886610;

        public static final int common_ticket_rental_amount_plural = 2131886611;

        /**
         * The common_time_ relative-time entries run from 2131886612 to 2131886626 and interleave
         * units with their _plural forms, for example day_ago 2131886613 and day_ago_plural
         * 2131886614.
         */
        public static final int common_time_ago = 2131886612;

        public static final int common_time_day_ago = 2131886613;

        public static final int common_time_day_ago_plural = 2131886614;

        public static final int common_time_early_left = 2131886615;

        public static final int common_time_gidamu_left = 2131886616;

        public static final int common_time_hour_ago = 2131886617;

        public static final int common_time_hour_ago_plural = 2131886618;

        public static final int common_time_left = 2131886619;

        public static final int common_time_minute_ago = 2131886620;

        public static final int common_time_minute_ago_plural = 2131886621;

        public static final int common_time_month_ago = 2131886622;

        public static final int common_time_month_ago_plural = 2131886623;

        public static final int common_time_second_ago = 2131886624;

        public static final int common_time_year_ago = 2131886625;

        public static final int common_time_year_ago_plural = 2131886626;

        public static final int common_universe = 2131886627;

        public static final int common_universe_circle = 2131886628;

        public static final int common_update = 2131886629;

        public static final int common_update_now = 2131886630;

        public static final int common_use = 2131886631;

        public static final int common_use_past = 2131886632;

        public static final int common_viewer_alive = 2131886633;

        public static final int common_yes = 2131886634;

        /**
         * content_empty is 2131886636, two above common_yes (2131886634).
         */
        public static final int content_empty = 2131886636;

        /**
         * The contenthome_ block is the largest: 171 fields from here to contenthome_wifi_popup,
         * values 2131886637 to 2131886807. The difference of 170 plus one equals the count, so the
         * run has no gaps.
         */
        public static final int contenthome_alive_download_popup_content = 2131886637;

        public static final int contenthome_alive_download_popup_title = 2131886638;

        public static final int contenthome_alive_fail_unzip_popup_content = 2131886639;

        public static final int contenthome_alive_fail_unzip_popup_title = 2131886640;

        public static final int contenthome_alive_unzipping = 2131886641;

        public static final int contenthome_comment_empty = 2131886642;

        public static final int contenthome_comment_tab_button = 2131886643;

        public static final int contenthome_ep_tab_back_top_button = 2131886644;

        public static final int contenthome_ep_tab_continue_episode_button = 2131886645;

        public static final int contenthome_ep_tab_first_episode_button = 2131886646;

        public static final int contenthome_ep_tab_order_chronological_snackbar = 2131886647;

        public static final int contenthome_ep_tab_order_latest_snackbar = 2131886648;

        public static final int contenthome_episode_tab_button = 2131886649;

        public static final int contenthome_expired_popup = 2131886650;

        public static final int contenthome_expired_popup_next_button = 2131886651;

        public static final int contenthome_expired_popup_viewed_button = 2131886652;

        public static final int contenthome_fav_notification_popup_content = 2131886653;

        public static final int contenthome_fav_notification_popup_title = 2131886654;

        public static final int contenthome_fav_undo_toast = 2131886655;

        public static final int contenthome_gift_rental_popup = 2131886656;

        public static final int contenthome_gift_rental_popup_plural = 2131886657;

        public static final int contenthome_gift_rental_valid_until_popup = 2131886658;

        public static final int contenthome_guide_popup = 2131886659;

        public static final int contenthome_info_tab_adaptation = 2131886660;

        public static final int contenthome_info_tab_author = 2131886661;

        public static final int contenthome_info_tab_button = 2131886662;

        public static final int contenthome_info_tab_color = 2131886663;

        public static final int contenthome_info_tab_illustrator = 2131886664;

        public static final int contenthome_info_tab_keywords = 2131886665;

        public static final int contenthome_info_tab_more_button = 2131886666;

        public static final int contenthome_info_tab_original = 2131886667;

        public static final int contenthome_info_tab_publisher = 2131886668;

        public static final int contenthome_info_tab_rec_author = 2131886669;

        public static final int contenthome_info_tab_summary = 2131886670;

        public static final int contenthome_info_tab_video = 2131886671;

        /**
         * The latest_ep_ticket, latest_ep_ticket_possession and latest_ep_ticket_rental popup
         * entries are 2131886672 to 2131886674. The expired and not_gidamu trios below follow the
         * same three-suffix pattern with their own values.
         */
        public static final int contenthome_latest_ep_ticket_popup = 2131886672;

        public static final int contenthome_latest_ep_ticket_possession_popup = 2131886673;

        public static final int contenthome_latest_ep_ticket_rental_popup = 2131886674;

        public static final int contenthome_latest_expired_ticket_popup = 2131886675;

        public static final int contenthome_latest_expired_ticket_possession_popup = 2131886676;

        public static final int contenthome_latest_expired_ticket_rental_popup = 2131886677;

        public static final int contenthome_like_fail = 2131886678;

        public static final int contenthome_not_gidamu_ep_ticket_popup = 2131886679;

        public static final int contenthome_not_gidamu_ep_ticket_possession_popup = 2131886680;

        public static final int contenthome_not_gidamu_ep_ticket_rental_popup = 2131886681;

        public static final int contenthome_popup_possess_button = 2131886682;

        public static final int contenthome_popup_rent_button = 2131886683;

        public static final int contenthome_preview_day = 2131886684;

        public static final int contenthome_preview_day_plural = 2131886685;

        public static final int contenthome_rented_ep_ticket_popup = 2131886686;

        public static final int contenthome_rented_ep_ticket_possession_popup = 2131886687;

        public static final int contenthome_rented_ep_ticket_rental_popup = 2131886688;

        public static final int contenthome_sidemenu_clearhistory = 2131886689;

        public static final int contenthome_sidemenu_clearhistory_deleted = 2131886690;

        public static final int contenthome_sidemenu_download_autodelete = 2131886691;

        public static final int contenthome_sidemenu_download_available = 2131886692;

        public static final int contenthome_sidemenu_download_complete = 2131886693;

        /**
         * The download_complete popup pairs a singular and a plural content (2131886694,
         * 2131886695) with one title (2131886696). The fail popup repeats this at 2131886700 to
         * 2131886702.
         */
        public static final int contenthome_sidemenu_download_complete_popup_content = 2131886694;

        public static final int contenthome_sidemenu_download_complete_popup_content_plural = 2131886695;

        public static final int contenthome_sidemenu_download_complete_popup_title = 2131886696;

        public static final int contenthome_sidemenu_download_data_popup_content = 2131886697;

        public static final int contenthome_sidemenu_download_data_popup_title = 2131886698;

        public static final int contenthome_sidemenu_download_fail = 2131886699;

        public static final int contenthome_sidemenu_download_fail_popup_content = 2131886700;

        public static final int contenthome_sidemenu_download_fail_popup_content_plural = 2131886701;

        public static final int contenthome_sidemenu_download_fail_popup_title = 2131886702;

        public static final int contenthome_sidemenu_download_purchase = 2131886703;

        public static final int contenthome_sidemenu_download_waiting = 2131886704;

        public static final int contenthome_sidemenu_notice = 2131886705;

        public static final int contenthome_sidemenu_register_popup_content = 2131886706;

        public static final int contenthome_sidemenu_register_popup_title = 2131886707;

        public static final int contenthome_sidemenu_share = 2131886708;

        public static final int contenthome_stop_sell_popup = 2131886709;

        public static final int contenthome_stop_sell_refund_popup = 2131886710;

        public static final int contenthome_stop_sell_toast = 2131886711;

        public static final int contenthome_storage_full_popup_content = 2131886712;

        public static final int contenthome_storage_full_popup_title = 2131886713;

        public static final int contenthome_ticket_remaining = 2131886714;

        /**
         * The ticketbar_gidamu base and _plural forms are 2131886715 and 2131886720, five apart,
         * because the hour and minute forms sort between them.
         */
        public static final int contenthome_ticketbar_gidamu = 2131886715;

        public static final int contenthome_ticketbar_gidamu_hour = 2131886716;

        public static final int contenthome_ticketbar_gidamu_hour_plural = 2131886717;

        public static final int contenthome_ticketbar_gidamu_minute = 2131886718;

        public static final int contenthome_ticketbar_gidamu_minute_plural = 2131886719;

        public static final int contenthome_ticketbar_gidamu_plural = 2131886720;

        public static final int contenthome_ticketbar_newbie_ticket = 2131886721;

        public static final int contenthome_ticketbar_newbie_ticket_plural = 2131886722;

        public static final int contenthome_ticketbar_preview = 2131886723;

        public static final int contenthome_ticketbar_preview_plural = 2131886724;

        public static final int contenthome_ticketbar_ticket = 2131886725;

        public static final int contenthome_ticketbar_ticket_plural = 2131886726;

        public static final int contenthome_ticketbar_unavailable = 2131886727;

        public static final int contenthome_tickethistory = 2131886728;

        public static final int contenthome_tickethistory_cancelled = 2131886729;

        public static final int contenthome_tickethistory_gidamu_day = 2131886730;

        public static final int contenthome_tickethistory_gidamu_day_plural = 2131886731;

        public static final int contenthome_tickethistory_gidamu_hour = 2131886732;

        public static final int contenthome_tickethistory_gidamu_hour_plural = 2131886733;

        public static final int contenthome_tickethistory_gidamu_minute = 2131886734;

        public static final int contenthome_tickethistory_gidamu_minute_plural = 2131886735;

        public static final int contenthome_tickethistory_gift_event = 2131886736;

        /**
         * popup_detail_2 (2131886737) and popup_detail_3 (2131886738) come before
         * popup_detail_day_1 (2131886739), because the digits '2' and '3' have lower codes than
         * 'd'. Numbered suffixes do not sort as one sequence here.
         */
        public static final int contenthome_tickethistory_popup_detail_2 = 2131886737;

        public static final int contenthome_tickethistory_popup_detail_3 = 2131886738;

        public static final int contenthome_tickethistory_popup_detail_day_1 = 2131886739;

        public static final int contenthome_tickethistory_popup_detail_day_1_plural = 2131886740;

        public static final int contenthome_tickethistory_popup_detail_hour_1 = 2131886741;

        public static final int contenthome_tickethistory_popup_detail_hour_1_plural = 2131886742;

        public static final int contenthome_tickethistory_popup_detail_minute_1 = 2131886743;

        public static final int contenthome_tickethistory_popup_detail_minute_1_plural = 2131886744;

        public static final int contenthome_tickethistory_purchased = 2131886745;

        public static final int contenthome_tickethistory_refund_button = 2131886746;

        public static final int contenthome_tickethistory_refund_detail_popup = 2131886747;

        public static final int contenthome_tickethistory_refund_detail_popup_plural = 2131886748;

        public static final int contenthome_tickethistory_refund_info = 2131886749;

        public static final int contenthome_tickethistory_refund_info_cash = 2131886750;

        public static final int contenthome_tickethistory_refund_info_cash_able = 2131886751;

        public static final int contenthome_tickethistory_refund_info_cash_expired = 2131886752;

        public static final int contenthome_tickethistory_refund_info_ticket = 2131886753;

        public static final int contenthome_tickethistory_refund_info_ticket_cash = 2131886754;

        /**
         * The refund notice policy entries run from the unnumbered name at 2131886755 through _6
         * at 2131886761. The price notices continue at 2131886762 to 2131886765.
         */
        public static final int contenthome_tickethistory_refund_notice_policy = 2131886755;

        public static final int contenthome_tickethistory_refund_notice_policy_1 = 2131886756;

        public static final int contenthome_tickethistory_refund_notice_policy_2 = 2131886757;

        public static final int contenthome_tickethistory_refund_notice_policy_3 = 2131886758;

        public static final int contenthome_tickethistory_refund_notice_policy_4 = 2131886759;

        public static final int contenthome_tickethistory_refund_notice_policy_5 = 2131886760;

        public static final int contenthome_tickethistory_refund_notice_policy_6 = 2131886761;

        public static final int contenthome_tickethistory_refund_notice_price = 2131886762;

        public static final int contenthome_tickethistory_refund_notice_price_1 = 2131886763;

        public static final int contenthome_tickethistory_refund_notice_price_2 = 2131886764;

        public static final int contenthome_tickethistory_refund_notice_price_explain = 2131886765;

        public static final int contenthome_tickethistory_refund_popup = 2131886766;

        public static final int contenthome_tickethistory_refund_purchase_info = 2131886767;

        public static final int contenthome_tickethistory_refund_purchase_info_date = 2131886768;

        public static final int contenthome_tickethistory_refund_purchase_info_number = 2131886769;

        public static final int contenthome_tickethistory_refund_purchase_info_ticket = 2131886770;

        public static final int contenthome_tickethistory_refund_purchase_info_ticket_bonus = 2131886771;

        public static final int contenthome_tickethistory_refund_purchase_info_ticket_bonus_plural = 2131886772;

        public static final int contenthome_tickethistory_refund_purchase_info_ticket_plural = 2131886773;

        public static final int contenthome_tickethistory_refund_snackbar = 2131886774;

        public static final int contenthome_tickethistory_refund_title = 2131886775;

        public static final int contenthome_tickethistory_used = 2131886776;

        public static final int contenthome_tickethistory_used_gift_event = 2131886777;

        public static final int contenthome_tickethistory_used_gift_newbie = 2131886778;

        public static final int contenthome_ticketused_gidamu_popup = 2131886779;

        public static final int contenthome_ticketused_gidamu_snackbar = 2131886780;

        public static final int contenthome_ticketused_gift_popup = 2131886781;

        public static final int contenthome_ticketused_gift_snackbar = 2131886782;

        public static final int contenthome_ticketused_possession_popup = 2131886783;

        public static final int contenthome_ticketused_possession_snackbar = 2131886784;

        public static final int contenthome_ticketused_rental_popup = 2131886785;

        public static final int contenthome_ticketused_rental_snackbar = 2131886786;

        public static final int contenthome_ticketused_welcome_gift = 2131886787;

        /**
         * The universe_matching_type_ entries, 2131886791 to 2131886800, are in name order. The ai
         * sub-types come before nextup, special and today.
         */
        public static final int contenthome_universe_matching = 2131886788;

        public static final int contenthome_universe_matching_blank = 2131886789;

        public static final int contenthome_universe_matching_exploring = 2131886790;

        public static final int contenthome_universe_matching_type_ai = 2131886791;

        public static final int contenthome_universe_matching_type_ai_drawing = 2131886792;

        public static final int contenthome_universe_matching_type_ai_genre = 2131886793;

        public static final int contenthome_universe_matching_type_ai_similar = 2131886794;

        public static final int contenthome_universe_matching_type_nextup = 2131886795;

        public static final int contenthome_universe_matching_type_special = 2131886796;

        public static final int contenthome_universe_matching_type_special_other = 2131886797;

        public static final int contenthome_universe_matching_type_today = 2131886798;

        public static final int contenthome_universe_matching_type_today_mostpopular = 2131886799;

        public static final int contenthome_universe_matching_type_today_mostviewed = 2131886800;

        public static final int contenthome_universe_same_genre = 2131886801;

        public static final int contenthome_universe_similar_drawing = 2131886802;

        public static final int contenthome_universe_similar_title = 2131886803;

        public static final int contenthome_universe_title = 2131886804;

        public static final int contenthome_universe_today_favorite = 2131886805;

        public static final int contenthome_universe_today_popular = 2131886806;

        public static final int contenthome_wifi_popup = 2131886807;

        /**
         * The crm_ group starts with a jump of 7, from contenthome_wifi_popup at 2131886807 to
         * 2131886814. It then runs densely for 42 fields to 2131886855.
         */
        public static final int crm_advance_reservation_after_release_push = 2131886814;

        public static final int crm_advance_reservation_before_release_push = 2131886815;

        public static final int crm_advance_reservation_button = 2131886816;

        public static final int crm_advance_reservation_toast = 2131886817;

        public static final int crm_app_download_popup = 2131886818;

        public static final int crm_attendance_advance_register = 2131886819;

        public static final int crm_attendance_advance_register_button = 2131886820;

        /**
         * register_button_after (2131886821) precedes register_button_before (2131886822) because
         * "af" sorts before "be", even though "before" reads first in time.
         */
        public static final int crm_attendance_advance_register_button_after = 2131886821;

        public static final int crm_attendance_advance_register_button_before = 2131886822;

        public static final int crm_attendance_advance_registered_toast = 2131886823;

        public static final int crm_attendance_reward_cash = 2131886824;

        public static final int crm_attendance_reward_gift_ticket = 2131886825;

        public static final int crm_attendance_reward_slot_ticket = 2131886826;

        public static final int crm_attendance_status_count = 2131886827;

        public static final int crm_attendance_status_day = 2131886828;

        public static final int crm_attendance_status_day_short = 2131886829;

        public static final int crm_attendance_status_participated = 2131886830;

        public static final int crm_attendance_status_participating = 2131886831;

        public static final int crm_attendance_status_toast = 2131886832;

        public static final int crm_bottom_event_period = 2131886833;

        public static final int crm_bottom_notice = 2131886834;

        public static final int crm_bottom_reward_title = 2131886835;

        public static final int crm_comment_button = 2131886836;

        /**
         * crm_comment_count and crm_comment_count_plural are adjacent at 2131886837 and
         * 2131886838. That adjacency is a result of ordering, not something callers may rely on.
         */
        public static final int crm_comment_count = 2131886837;

        public static final int crm_comment_count_plural = 2131886838;

        public static final int crm_fav_notification_popup_content = 2131886839;

        public static final int crm_fav_notification_popup_title = 2131886840;

        public static final int crm_mission_video_toast = 2131886841;

        public static final int crm_push_mission_content = 2131886842;

        public static final int crm_push_mission_title = 2131886843;

        public static final int crm_push_on = 2131886844;

        public static final int crm_push_on_button = 2131886845;

        public static final int crm_push_on_toast = 2131886846;

        public static final int crm_quiz_answer_exceed_toast = 2131886847;

        public static final int crm_quiz_before_enter = 2131886848;

        public static final int crm_quiz_correct_answer_popup = 2131886849;

        public static final int crm_quiz_correct_answer_raffle_popup = 2131886850;

        public static final int crm_quiz_hint = 2131886851;

        public static final int crm_quiz_incorrect_answer_popup = 2131886852;

        public static final int crm_quiz_submit_button = 2131886853;

        public static final int crm_quiz_submit_complete_button = 2131886854;

        public static final int crm_recommend_not_sale = 2131886855;

        /**
         * date_time is 2131886856, and the next field jumps by 11 to 2131886867.
         */
        public static final int date_time = 2131886856;

        public static final int deleted_account_popup = 2131886867;

        /**
         * denied is 2131886868. The dialog_ entries that follow start 3 higher, at 2131886871.
         */
        public static final int denied = 2131886868;

        /**
         * The dialog_ entries run 2131886871 to 2131886879 and then step by 2 to
         * dialog_viewer_no_read at 2131886881, so ten fields cover eleven numbers.
         */
        public static final int dialog_attendance_reward = 2131886871;

        public static final int dialog_attendance_reward_mul = 2131886872;

        public static final int dialog_event_quiz_error = 2131886873;

        public static final int dialog_event_quiz_error_title = 2131886874;

        public static final int dialog_event_quiz_ok = 2131886875;

        public static final int dialog_event_quiz_ok_title = 2131886876;

        public static final int dialog_privacy_recommend_content = 2131886877;

        public static final int dialog_privacy_recommend_sub_title = 2131886878;

        public static final int dialog_privacy_recommend_title = 2131886879;

        public static final int dialog_viewer_no_read = 2131886881;

        /**
         * error_api_call_toast starts 2 above dialog_viewer_no_read. The error_ group then runs
         * densely for 19 fields, 2131886883 to 2131886901.
         */
        public static final int error_api_call_toast = 2131886883;

        public static final int error_cash_fail_aos = 2131886884;

        public static final int error_cash_fail_aos_button = 2131886885;

        public static final int error_check_permission = 2131886886;

        /**
         * The digits in error_code_3000_toast are part of the name only; its value is 2131886887.
         */
        public static final int error_code_3000_toast = 2131886887;

        public static final int error_event_expired_popup = 2131886888;

        public static final int error_event_expired_toast = 2131886889;

        public static final int error_event_participate_popup = 2131886890;

        public static final int error_icon_content_description = 2131886891;

        public static final int error_network_popup_content = 2131886892;

        public static final int error_network_popup_title = 2131886893;

        public static final int error_not_found = 2131886894;

        public static final int error_page_not_found = 2131886895;

        public static final int error_server_exception = 2131886896;

        public static final int error_server_popup_request = 2131886897;

        public static final int error_server_toast = 2131886898;

        public static final int error_unsupported_browser = 2131886899;

        public static final int error_unsupported_os = 2131886900;

        public static final int error_version_popup_contents = 2131886901;

        /**
         * The event_ entries are three fields, 2131886902 to 2131886904.
         */
        public static final int event_btn_completed = 2131886902;

        public static final int event_btn_send = 2131886903;

        public static final int event_content = 2131886904;

        /**
         * expires_on is 2131886906, a step of 2 from event_content.
         */
        public static final int expires_on = 2131886906;

        public static final int exposed_dropdown_menu_content_description = 2131886907;

        public static final int fab_transformation_scrim_behavior = 2131886908;

        public static final int fab_transformation_sheet_behavior = 2131886909;

        /**
         * A step of 4, from 2131886909 to 2131886913. favorite_success_tip follows at 2131886914,
         * and fingerprints then jumps 4 again to 2131886918.
         */
        public static final int favorite_failure_tip = 2131886913;

        public static final int favorite_success_tip = 2131886914;

        public static final int fingerprints = 2131886918;

        /**
         * first_cash_rate is 2131886921, 3 above fingerprints. footer_business_info is then 2
         * higher, at 2131886923.
         */
        public static final int first_cash_rate = 2131886921;

        public static final int footer_business_info = 2131886923;

        public static final int footer_copyright = 2131886924;

        public static final int footer_customer_service = 2131886925;

        /**
         * A jump of 21, from footer_customer_service at 2131886925 to 2131886946. The gift_ group
         * then runs densely for 33 fields to 2131886978.
         */
        public static final int gift_and_event = 2131886946;

        public static final int gift_award_cash = 2131886947;

        public static final int gift_award_lucky_draw = 2131886948;

        public static final int gift_award_ticket = 2131886949;

        public static final int gift_des_01 = 2131886950;

        public static final int gift_des_02 = 2131886951;

        public static final int gift_des_03 = 2131886952;

        public static final int gift_event_completed = 2131886953;

        public static final int gift_event_doing = 2131886954;

        public static final int gift_event_joining = 2131886955;

        public static final int gift_event_special = 2131886956;

        public static final int gift_new_comer_cash = 2131886957;

        public static final int gift_new_comer_title = 2131886958;

        public static final int gift_new_comer_title_02 = 2131886959;

        public static final int gift_signIn_hint = 2131886960;

        public static final int gift_signIn_hint_duration = 2131886961;

        public static final int gift_signIn_title = 2131886962;

        public static final int gift_signIn_title_cash = 2131886963;

        public static final int gift_signIn_title_lucky_draw = 2131886964;

        public static final int gift_signIn_title_ticket = 2131886965;

        public static final int gift_ticket_fail_expired_popup = 2131886966;

        public static final int gift_ticket_fail_received_popup = 2131886967;

        public static final int gift_title = 2131886968;

        public static final int gift_title_attendance = 2131886969;

        public static final int gift_title_cash_tab = 2131886970;

        public static final int gift_title_event = 2131886971;

        public static final int gift_title_event_center = 2131886972;

        public static final int gift_title_event_more = 2131886973;

        public static final int gift_title_event_tab = 2131886974;

        public static final int gift_title_signIn = 2131886975;

        public static final int gift_title_signIn_tab = 2131886976;

        public static final int gift_title_ticket = 2131886977;

        public static final int gift_title_ticket_tab = 2131886978;

        /**
         * The giftbox_ entries follow gift_ directly at 2131886979 and run to 2131886991, 13 dense
         * fields. "gift_" sorts before "giftbox" because '_' (95) is lower than 'b' (98).
         */
        public static final int giftbox_cashfriend = 2131886979;

        public static final int giftbox_tab_event = 2131886980;

        public static final int giftbox_tab_event_empty_global = 2131886981;

        public static final int giftbox_tab_event_participated = 2131886982;

        public static final int giftbox_tab_received_popup = 2131886983;

        public static final int giftbox_tab_received_popup_plural = 2131886984;

        public static final int giftbox_tab_received_valid_within_popup = 2131886985;

        public static final int giftbox_tab_ticket_empty_global = 2131886986;

        public static final int giftbox_tab_ticket_empty_korea = 2131886987;

        public static final int giftbox_tab_ticket_receive_button = 2131886988;

        public static final int giftbox_tab_ticket_receive_button_plural = 2131886989;

        public static final int giftbox_tab_ticket_received = 2131886990;

        public static final int giftbox_ticket_gift = 2131886991;

        /**
         * The go_ entries are five fields, 2131886992 to 2131886996.
         */
        public static final int go_participation = 2131886992;

        public static final int go_purchase = 2131886993;

        public static final int go_push = 2131886994;

        public static final int go_receive_ticket = 2131886995;

        public static final int go_view = 2131886996;

        /**
         * The graphic_ entries run 2131886997 to 2131887003. has_received_ticket then steps by 2
         * to 2131887005, and the next field by 2 again to 2131887007.
         */
        public static final int graphic_delete = 2131886997;

        public static final int graphic_delete_confirm = 2131886998;

        public static final int graphic_in_review = 2131886999;

        public static final int graphic_report_already_report = 2131887000;

        public static final int graphic_review_failure = 2131887001;

        public static final int graphic_share_title = 2131887002;

        public static final int graphic_topic_hot_num = 2131887003;

        public static final int has_received_ticket = 2131887005;

        public static final int hide_bottom_view_on_scroll_behavior = 2131887007;

        public static final int hint_down_clear = 2131887008;

        public static final int hint_ugc_mine = 2131887009;

        public static final int hint_ugc_push_content = 2131887010;

        public static final int hint_ugc_push_title = 2131887011;

        /**
         * A step of 10, from hint_ugc_push_title at 2131887011 to home_episode_free_count at
         * 2131887021.
         */
        public static final int home_episode_free_count = 2131887021;

        public static final int home_episode_free_info = 2131887022;

        public static final int home_info_up = 2131887023;

        public static final int home_receive_newcomer_ticket_success = 2131887024;

        public static final int home_receive_ticket_success = 2131887025;

        public static final int home_wait_speed_over = 2131887026;

        /**
         * A step of 9, from home_wait_speed_over at 2131887026 to i_known at 2131887035.
         */
        public static final int i_known = 2131887035;

        public static final int icon_content_description = 2131887036;

        /**
         * inactive_user_popup_content is 2131887039, 3 above icon_content_description. The
         * invitation_ group that follows starts 7 higher, at 2131887047.
         */
        public static final int inactive_user_popup_content = 2131887039;

        public static final int inactive_user_popup_title = 2131887040;

        /**
         * The invitation_ group has 32 fields, 2131887047 to 2131887078, in a dense run.
         */
        public static final int invitation_guest_copy_button = 2131887047;

        public static final int invitation_guest_expired = 2131887048;

        public static final int invitation_guest_start_button = 2131887049;

        public static final int invitation_guest_welcome = 2131887050;

        public static final int invitation_guest_welcome_detail = 2131887051;

        public static final int invitation_host_code_share_button = 2131887052;

        public static final int invitation_host_code_share_toast = 2131887053;

        public static final int invitation_host_link_share_button = 2131887054;

        public static final int invitation_host_ranking_accumulated_reward = 2131887055;

        public static final int invitation_host_ranking_count = 2131887056;

        public static final int invitation_host_ranking_date = 2131887057;

        public static final int invitation_host_ranking_number = 2131887058;

        public static final int invitation_host_ranking_userid = 2131887059;

        public static final int invitation_host_status_box = 2131887060;

        public static final int invitation_host_status_sentence = 2131887061;

        public static final int invitation_host_status_sentence_reward = 2131887062;

        public static final int invitation_host_status_sentence_reward_plural = 2131887063;

        public static final int invitation_redeem_cs_button = 2131887064;

        public static final int invitation_redeem_detail = 2131887065;

        public static final int invitation_redeem_inputbox_guide = 2131887066;

        public static final int invitation_redeem_invalid_own_toast = 2131887067;

        public static final int invitation_redeem_invalid_toast = 2131887068;

        public static final int invitation_redeem_later_button = 2131887069;

        public static final int invitation_redeem_notice = 2131887070;

        /**
         * The four numbered redeem notices (2131887071 to 2131887074) follow the unnumbered
         * invitation_redeem_notice at 2131887070.
         */
        public static final int invitation_redeem_notice_1 = 2131887071;

        public static final int invitation_redeem_notice_2 = 2131887072;

        public static final int invitation_redeem_notice_3 = 2131887073;

        public static final int invitation_redeem_notice_4 = 2131887074;

        public static final int invitation_redeem_receive_button = 2131887075;

        public static final int invitation_redeem_received_button = 2131887076;

        public static final int invitation_redeem_title = 2131887077;

        public static final int invitation_signup_complete_title = 2131887078;

        public static final int ip_blocked = 2131887079;

        public static final int issued_by = 2131887080;

        public static final int issued_on = 2131887081;

        public static final int issued_to = 2131887082;

        public static final int item_view_role_description = 2131887083;

        /**
         * js_alert_leave_title is 2131887085, two above item_view_role_description. known at
         * 2131887088 is again two above js_alert_title.
         */
        public static final int js_alert_leave_title = 2131887085;

        public static final int js_alert_title = 2131887086;

        public static final int known = 2131887088;

        public static final int label_title = 2131887089;

        public static final int last_login = 2131887090;

        public static final int leave_this_page = 2131887091;

        /**
         * The library_ group has 66 fields, 2131887092 to 2131887157, in a dense run.
         */
        public static final int library_before_login = 2131887092;

        public static final int library_delete_content_button = 2131887093;

        public static final int library_delete_content_button_plural = 2131887094;

        public static final int library_delete_episode_button = 2131887095;

        public static final int library_delete_episode_button_plural = 2131887096;

        public static final int library_delete_title_button = 2131887097;

        public static final int library_edit_button = 2131887098;

        public static final int library_hide_title_button = 2131887099;

        public static final int library_hide_title_button_plural = 2131887100;

        public static final int library_see_all_button = 2131887101;

        /**
         * library_see_all_button (2131887101) and library_select_all_button (2131887102) are
         * separate constants despite similar names, and each must be chosen by name.
         */
        public static final int library_select_all_button = 2131887102;

        public static final int library_tab_download_available_episode = 2131887103;

        public static final int library_tab_download_available_episode_plural = 2131887104;

        public static final int library_tab_download_expired = 2131887105;

        public static final int library_tab_download_expired_toast = 2131887106;

        public static final int library_tab_download_free = 2131887107;

        public static final int library_tab_download_network_popup = 2131887108;

        public static final int library_tab_download_offline_toast = 2131887109;

        public static final int library_tab_download_paid = 2131887110;

        public static final int library_tab_download_possess = 2131887111;

        public static final int library_tab_download_refresh = 2131887112;

        public static final int library_tab_download_rent = 2131887113;

        public static final int library_tab_download_unavailable_series = 2131887114;

        public static final int library_tab_downloads = 2131887115;

        public static final int library_tab_downloads_delete_ep_popup = 2131887116;

        public static final int library_tab_downloads_delete_ep_popup_plural = 2131887117;

        public static final int library_tab_downloads_delete_popup = 2131887118;

        public static final int library_tab_downloads_delete_popup_plural = 2131887119;

        public static final int library_tab_favorites = 2131887120;

        public static final int library_tab_favorites_available_looking = 2131887121;

        public static final int library_tab_favorites_delete_popup = 2131887122;

        public static final int library_tab_favorites_delete_popup_plural = 2131887123;

        public static final int library_tab_favorites_device_popup = 2131887124;

        public static final int library_tab_favorites_episode_popup = 2131887125;

        public static final int library_tab_favorites_need_login = 2131887126;

        public static final int library_tab_favorites_off = 2131887127;

        public static final int library_tab_favorites_on = 2131887128;

        public static final int library_tab_favorites_sort_added_toast = 2131887129;

        public static final int library_tab_favorites_sort_update_toast = 2131887130;

        public static final int library_tab_favorites_unavailable = 2131887131;

        public static final int library_tab_possessed = 2131887132;

        public static final int library_tab_possessed_available = 2131887133;

        public static final int library_tab_possessed_available_plural = 2131887134;

        public static final int library_tab_possessed_delete_popup = 2131887135;

        public static final int library_tab_possessed_delete_popup_plural = 2131887136;

        public static final int library_tab_possessed_deleted_toast = 2131887137;

        public static final int library_tab_possessed_empty = 2131887138;

        public static final int library_tab_possessed_empty_ticket = 2131887139;

        public static final int library_tab_possessed_empty_ticket_button = 2131887140;

        public static final int library_tab_possessed_empty_ticket_plural = 2131887141;

        public static final int library_tab_possessed_episode_button = 2131887142;

        public static final int library_tab_possessed_episode_button_plural = 2131887143;

        public static final int library_tab_possessed_unavailable_episode = 2131887144;

        public static final int library_tab_possessed_unavailable_series = 2131887145;

        public static final int library_tab_recent = 2131887146;

        public static final int library_tab_recent_delete_popup = 2131887147;

        public static final int library_tab_recent_delete_popup_plural = 2131887148;

        public static final int library_tab_recent_language_toast = 2131887149;

        public static final int library_tab_recent_phrase_default = 2131887150;

        public static final int library_tab_recent_phrase_login_genre = 2131887151;

        public static final int library_tab_recent_phrase_login_title = 2131887152;

        public static final int library_tab_recent_phrase_new = 2131887153;

        public static final int library_tab_recent_phrase_nonlogin_genre = 2131887154;

        public static final int library_tab_recent_phrase_nonlogin_style = 2131887155;

        public static final int library_tab_recent_phrase_nonlogin_title = 2131887156;

        public static final int library_tab_recent_phrase_popular = 2131887157;

        /**
         * A jump of 17, from library_tab_recent_phrase_popular at 2131887157 to 2131887174. The
         * login_ group then runs densely for 83 fields to 2131887256.
         */
        public static final int login_access_evicted = 2131887174;

        public static final int login_action_adult_popup = 2131887175;

        public static final int login_action_view_gidamu_episode_popup = 2131887176;

        public static final int login_action_view_next_ep_popup = 2131887177;

        public static final int login_action_view_next_episode_popup = 2131887178;

        public static final int login_adult_toast = 2131887179;

        public static final int login_adult_verify_popup = 2131887180;

        public static final int login_another_device_popup = 2131887181;

        public static final int login_auto_toast = 2131887182;

        public static final int login_blocked_toast = 2131887183;

        public static final int login_comment_exceed_toast = 2131887184;

        public static final int login_comment_report_popup = 2131887185;

        public static final int login_comment_write_popup = 2131887186;

        /**
         * login_error_1 to login_error_3 are 2131887187 to 2131887189, and login_error_fail
         * follows at 2131887190, since the digits sort before 'f'.
         */
        public static final int login_error_1 = 2131887187;

        public static final int login_error_2 = 2131887188;

        public static final int login_error_3 = 2131887189;

        public static final int login_error_fail = 2131887190;

        public static final int login_forced_logout_popup = 2131887191;

        public static final int login_global_account_apple = 2131887192;

        public static final int login_global_account_facebook = 2131887193;

        public static final int login_global_account_google = 2131887194;

        public static final int login_global_account_line = 2131887195;

        public static final int login_global_account_twitter = 2131887196;

        public static final int login_global_create_account_popup = 2131887197;

        public static final int login_global_existing_account_popup = 2131887198;

        public static final int login_global_existing_different_signin_button = 2131887199;

        public static final int login_global_existing_other_option_button = 2131887200;

        public static final int login_global_gidamu_popup = 2131887201;

        public static final int login_global_have_account_popup = 2131887202;

        public static final int login_global_onboarding_popup = 2131887203;

        public static final int login_global_popup = 2131887204;

        public static final int login_global_signedup_app = 2131887205;

        public static final int login_global_signedup_app_button = 2131887206;

        public static final int login_global_signedup_web = 2131887207;

        public static final int login_global_signedup_web_button = 2131887208;

        public static final int login_global_signup_agree_privacy = 2131887209;

        public static final int login_global_signup_agree_required_sentence = 2131887210;

        public static final int login_global_signup_agree_termsofuse = 2131887211;

        public static final int login_global_signup_privacy_page_title = 2131887212;

        public static final int login_global_signup_termsofuse_page_title = 2131887213;

        public static final int login_korea_daum = 2131887214;

        public static final int login_korea_kakao = 2131887215;

        public static final int login_korea_kakao_enter = 2131887216;

        public static final int login_korea_multiple_device_popup_content = 2131887217;

        public static final int login_korea_multiple_device_popup_title = 2131887218;

        public static final int login_korea_notice_popup = 2131887219;

        public static final int login_korea_notice_popup_button = 2131887220;

        public static final int login_korea_signup_notification_popup_content_1 = 2131887221;

        public static final int login_korea_signup_notification_popup_content_2 = 2131887222;

        public static final int login_korea_signup_notification_popup_content_3 = 2131887223;

        public static final int login_korea_signup_notification_popup_title = 2131887224;

        public static final int login_korea_signup_optional_channel = 2131887225;

        public static final int login_korea_signup_optional_notification_event = 2131887226;

        public static final int login_korea_signup_optional_notification_nighttime = 2131887227;

        public static final int login_korea_signup_optional_privacy_thirdparty = 2131887228;

        public static final int login_korea_signup_optional_privacy_thirdparty_title = 2131887229;

        /**
         * login_korea_signup_over_14 (2131887230) and the under_14 entries (2131887238 to
         * 2131887240) are eight apart. Which one applies is decided by the caller, not by anything
         * in these values.
         */
        public static final int login_korea_signup_over_14 = 2131887230;

        public static final int login_korea_signup_required_paid = 2131887231;

        public static final int login_korea_signup_required_paid_title = 2131887232;

        public static final int login_korea_signup_required_privacy = 2131887233;

        public static final int login_korea_signup_required_privacy_thirdparty = 2131887234;

        public static final int login_korea_signup_required_privacy_thirdparty_title = 2131887235;

        public static final int login_korea_signup_required_termsofuse = 2131887236;

        public static final int login_korea_signup_show_link = 2131887237;

        public static final int login_korea_signup_under_14_guardian_popup = 2131887238;

        public static final int login_korea_signup_under_14_popup = 2131887239;

        public static final int login_korea_signup_under_14_popup_content = 2131887240;

        public static final int login_new_signup_button = 2131887241;

        public static final int login_popup = 2131887242;

        public static final int login_qq_auth = 2131887243;

        public static final int login_register_device_popup = 2131887244;

        public static final int login_restricted_help_popup = 2131887245;

        public static final int login_restricted_popup_content = 2131887246;

        public static final int login_restricted_popup_title = 2131887247;

        public static final int login_signin_button = 2131887248;

        public static final int login_signup_agree_all = 2131887249;

        public static final int login_signup_description_content = 2131887250;

        public static final int login_signup_description_title = 2131887251;

        public static final int login_signup_page_title = 2131887252;

        public static final int login_tip = 2131887253;

        public static final int login_tip2 = 2131887254;

        public static final int login_toast_privacy = 2131887255;

        public static final int login_wx_auth = 2131887256;

        /**
         * The luckydraw_ group has 36 fields, 2131887257 to 2131887292, in a dense run.
         */
        public static final int luckydraw_date_received = 2131887257;

        public static final int luckydraw_expired = 2131887258;

        public static final int luckydraw_expired_box = 2131887259;

        public static final int luckydraw_expiry = 2131887260;

        public static final int luckydraw_expiry_date = 2131887261;

        public static final int luckydraw_expiry_date_plural = 2131887262;

        public static final int luckydraw_expiry_hour = 2131887263;

        /**
         * expiry_hour_1 (2131887264) sits between expiry_hour (2131887263) and expiry_hour_plural
         * (2131887265), because '1' has a lower code than 'p'.
         */
        public static final int luckydraw_expiry_hour_1 = 2131887264;

        public static final int luckydraw_expiry_hour_plural = 2131887265;

        public static final int luckydraw_expiry_specific = 2131887266;

        public static final int luckydraw_expiry_today = 2131887267;

        public static final int luckydraw_global_entered_popup = 2131887268;

        public static final int luckydraw_global_enterinfo = 2131887269;

        public static final int luckydraw_global_enterinfo_button_expired = 2131887270;

        public static final int luckydraw_global_enterinfo_button_submit = 2131887271;

        public static final int luckydraw_global_enterinfo_button_submitted = 2131887272;

        public static final int luckydraw_global_enterinfo_prize = 2131887273;

        public static final int luckydraw_global_title = 2131887274;

        public static final int luckydraw_korea_participated = 2131887275;

        public static final int luckydraw_korea_participated_date = 2131887276;

        public static final int luckydraw_participated = 2131887277;

        public static final int luckydraw_prize_detail_korea = 2131887278;

        public static final int luckydraw_prize_notice = 2131887279;

        public static final int luckydraw_prize_notice_1 = 2131887280;

        public static final int luckydraw_prize_notice_2 = 2131887281;

        public static final int luckydraw_prize_notice_2_specific = 2131887282;

        public static final int luckydraw_prize_notice_3 = 2131887283;

        public static final int luckydraw_start = 2131887284;

        public static final int luckydraw_ticket_button = 2131887285;

        public static final int luckydraw_ticket_title = 2131887286;

        public static final int luckydraw_title_box = 2131887287;

        public static final int luckydraw_title_slot = 2131887288;

        public static final int luckydraw_title_web = 2131887289;

        public static final int luckydraw_win = 2131887290;

        public static final int luckydraw_win_cash = 2131887291;

        public static final int luckydraw_winning_gift = 2131887292;

        /**
         * The mainhome_ entries are 15 fields, 2131887293 to 2131887307.
         */
        public static final int mainhome_popup_dontshow_button = 2131887293;

        public static final int mainhome_popup_idfa_global = 2131887294;

        public static final int mainhome_popup_idfa_ko = 2131887295;

        public static final int mainhome_popup_more_button = 2131887296;

        public static final int mainhome_popup_participate_button = 2131887297;

        public static final int mainhome_popup_permission_content = 2131887298;

        public static final int mainhome_popup_permission_title = 2131887299;

        public static final int mainhome_popup_version_exit_button = 2131887300;

        public static final int mainhome_popup_version_keep_button = 2131887301;

        public static final int mainhome_popup_version_update_mandatory_content = 2131887302;

        public static final int mainhome_popup_version_update_mandatory_title = 2131887303;

        public static final int mainhome_popup_version_update_optional_content = 2131887304;

        public static final int mainhome_popup_version_update_optional_title = 2131887305;

        public static final int mainhome_popup_view_detail_button = 2131887306;

        public static final int mainhome_special_contenthome_button = 2131887307;

        /**
         * material_clock_display_divider is 2131887309, two above
         * mainhome_special_contenthome_button. The material_ group then runs densely for 20 fields
         * to 2131887328.
         */
        public static final int material_clock_display_divider = 2131887309;

        public static final int material_clock_toggle_content_description = 2131887310;

        public static final int material_hour_selection = 2131887311;

        public static final int material_hour_suffix = 2131887312;

        public static final int material_minute_selection = 2131887313;

        public static final int material_minute_suffix = 2131887314;

        public static final int material_motion_easing_accelerated = 2131887315;

        public static final int material_motion_easing_decelerated = 2131887316;

        public static final int material_motion_easing_emphasized = 2131887317;

        public static final int material_motion_easing_linear = 2131887318;

        public static final int material_motion_easing_standard = 2131887319;

        public static final int material_slider_range_end = 2131887320;

        public static final int material_slider_range_start = 2131887321;

        /**
         * material_timepicker_am (2131887322) and material_timepicker_pm (2131887326) are four
         * apart, with hour, minute and clock_mode names sorting between them.
         */
        public static final int material_timepicker_am = 2131887322;

        public static final int material_timepicker_clock_mode_description = 2131887323;

        public static final int material_timepicker_hour = 2131887324;

        public static final int material_timepicker_minute = 2131887325;

        public static final int material_timepicker_pm = 2131887326;

        public static final int material_timepicker_select_time = 2131887327;

        public static final int material_timepicker_text_input_mode_description = 2131887328;

        /**
         * A step of 12, from 2131887328 to menu_my_comics_preference at 2131887340.
         */
        public static final int menu_my_comics_preference = 2131887340;

        public static final int menu_title_mall = 2131887341;

        public static final int menu_title_ugc = 2131887342;

        public static final int menu_title_wallpaper = 2131887343;

        /**
         * The merge_accounts_ entries are ten fields, 2131887344 to 2131887353. Answers 1 to 3
         * precede button and cs, and questions 1 to 3 come after page_title.
         */
        public static final int merge_accounts_answer_1 = 2131887344;

        public static final int merge_accounts_answer_2 = 2131887345;

        public static final int merge_accounts_answer_3 = 2131887346;

        public static final int merge_accounts_button = 2131887347;

        public static final int merge_accounts_cs = 2131887348;

        public static final int merge_accounts_page_title = 2131887349;

        public static final int merge_accounts_question_1 = 2131887350;

        public static final int merge_accounts_question_2 = 2131887351;

        public static final int merge_accounts_question_3 = 2131887352;

        public static final int merge_accounts_title = 2131887353;

        /**
         * message_no_more (2131887354) and message_webview_certificate_transparency (2131887355)
         * end this stretch. The next field jumps by 8.
         */
        public static final int message_no_more = 2131887354;

        public static final int message_webview_certificate_transparency = 2131887355;

        /**
         * The more_ group opens after a jump of 8, from 2131887355 to 2131887363. It holds 158
         * fields up to more_title_ticket_history at 2131887520, each one above the last.
         */
        public static final int more_cash_add_auto_unapplied = 2131887363;

        /**
         * Here value order does not follow name order: more_jalmetix (2131887364) sits between
         * more_cash_add_auto_unapplied (2131887363) and more_customer (2131887365), although "j"
         * sorts after "c". Lookups must go by name, never by position in the list.
         */
        public static final int more_jalmetix = 2131887364;

        public static final int more_customer = 2131887365;

        public static final int more_customer_inquiry = 2131887366;

        public static final int more_customer_inquiry_agreement_1 = 2131887367;

        public static final int more_customer_inquiry_agreement_2 = 2131887368;

        public static final int more_customer_inquiry_agreement_3 = 2131887369;

        public static final int more_customer_inquiry_agreement_check = 2131887370;

        public static final int more_customer_inquiry_agreement_title = 2131887371;

        public static final int more_customer_inquiry_answer_email = 2131887372;

        public static final int more_customer_inquiry_answer_email_error = 2131887373;

        public static final int more_customer_inquiry_answer_number = 2131887374;

        public static final int more_customer_inquiry_answer_number_error = 2131887375;

        public static final int more_customer_inquiry_attachment = 2131887376;

        public static final int more_customer_inquiry_attachment_button = 2131887377;

        public static final int more_customer_inquiry_attachment_detail_2 = 2131887378;

        public static final int more_customer_inquiry_business = 2131887379;

        public static final int more_customer_inquiry_category = 2131887380;

        /**
         * The same break in ordering appears here: category_jalmetix_join, _level and _other
         * (2131887381 to 2131887383) come before category_detail (2131887384).
         */
        public static final int more_customer_inquiry_category_jalmetix_join = 2131887381;

        public static final int more_customer_inquiry_category_jalmetix_level = 2131887382;

        public static final int more_customer_inquiry_category_jalmetix_other = 2131887383;

        public static final int more_customer_inquiry_category_detail = 2131887384;

        public static final int more_customer_inquiry_category_general = 2131887385;

        public static final int more_customer_inquiry_category_problems = 2131887386;

        public static final int more_customer_inquiry_category_refund_cash = 2131887387;

        public static final int more_customer_inquiry_category_refund_ticket = 2131887388;

        public static final int more_customer_inquiry_category_report_rights = 2131887389;

        public static final int more_customer_inquiry_category_suggestions = 2131887390;

        public static final int more_customer_inquiry_country = 2131887391;

        public static final int more_customer_inquiry_global_question_1 = 2131887392;

        public static final int more_customer_inquiry_global_question_2 = 2131887393;

        public static final int more_customer_inquiry_global_question_3 = 2131887394;

        public static final int more_customer_inquiry_global_title = 2131887395;

        /**
         * guide_ID (2131887396) and guide_ID_detail (2131887397) come before guide_account
         * (2131887398), because capital 'I' (73) has a lower code than 'a' (97).
         */
        public static final int more_customer_inquiry_guide_ID = 2131887396;

        public static final int more_customer_inquiry_guide_ID_detail = 2131887397;

        public static final int more_customer_inquiry_guide_account = 2131887398;

        public static final int more_customer_inquiry_guide_attachment_app = 2131887399;

        public static final int more_customer_inquiry_guide_attachment_web = 2131887400;

        public static final int more_customer_inquiry_guide_birthdate = 2131887401;

        public static final int more_customer_inquiry_guide_inquiries = 2131887402;

        public static final int more_customer_inquiry_guide_name = 2131887403;

        public static final int more_customer_inquiry_guide_participated_date = 2131887404;

        public static final int more_customer_inquiry_guide_participated_name = 2131887405;

        public static final int more_customer_inquiry_guide_problems_date = 2131887406;

        public static final int more_customer_inquiry_guide_problems_detail = 2131887407;

        public static final int more_customer_inquiry_guide_purchase_date = 2131887408;

        public static final int more_customer_inquiry_guide_purchase_number = 2131887409;

        public static final int more_customer_inquiry_guide_purchase_product = 2131887410;

        public static final int more_customer_inquiry_guide_questions = 2131887411;

        public static final int more_customer_inquiry_guide_refund_platform = 2131887412;

        public static final int more_customer_inquiry_guide_refund_price = 2131887413;

        public static final int more_customer_inquiry_guide_refund_reason = 2131887414;

        public static final int more_customer_inquiry_guide_refund_series = 2131887415;

        public static final int more_customer_inquiry_guide_report = 2131887416;

        public static final int more_customer_inquiry_guide_report_episode = 2131887417;

        public static final int more_customer_inquiry_guide_report_publisher = 2131887418;

        public static final int more_customer_inquiry_guide_suggestions = 2131887419;

        public static final int more_customer_inquiry_history = 2131887420;

        public static final int more_customer_inquiry_history_detail = 2131887421;

        public static final int more_customer_inquiry_history_empty = 2131887422;

        public static final int more_customer_inquiry_info_browser = 2131887423;

        public static final int more_customer_inquiry_info_device = 2131887424;

        public static final int more_customer_inquiry_info_device_language = 2131887425;

        public static final int more_customer_inquiry_info_id = 2131887426;

        public static final int more_customer_inquiry_info_version_aos = 2131887427;

        public static final int more_customer_inquiry_info_version_app = 2131887428;

        public static final int more_customer_inquiry_info_version_ios = 2131887429;

        public static final int more_customer_inquiry_refund_ticket_input_detail = 2131887430;

        public static final int more_customer_inquiry_send_button = 2131887431;

        public static final int more_customer_inquiry_send_toast = 2131887432;

        public static final int more_customer_inquiry_send_unselected_toast = 2131887433;

        public static final int more_customer_rights_report = 2131887434;

        public static final int more_customer_submit = 2131887435;

        public static final int more_customer_support_email_address = 2131887436;

        public static final int more_customer_support_email_address_th = 2131887437;

        public static final int more_customer_support_email_address_tw = 2131887438;

        public static final int more_customer_title_inquiry = 2131887439;

        public static final int more_graphic_content = 2131887440;

        public static final int more_help = 2131887441;

        public static final int more_help_faq = 2131887442;

        public static final int more_league_korea = 2131887443;

        public static final int more_login_eng = 2131887444;

        public static final int more_login_message = 2131887445;

        public static final int more_menu = 2131887446;

        public static final int more_myinfo = 2131887447;

        public static final int more_myinfo_account = 2131887448;

        public static final int more_myinfo_account_delete = 2131887449;

        public static final int more_myinfo_account_delete_agreed = 2131887450;

        public static final int more_myinfo_account_delete_button = 2131887451;

        public static final int more_myinfo_account_delete_enable = 2131887452;

        public static final int more_myinfo_account_delete_no_enable = 2131887453;

        public static final int more_myinfo_account_delete_precautions = 2131887454;

        /**
         * The six numbered account_delete_precautions_detail_ entries are 2131887455 to
         * 2131887460.
         */
        public static final int more_myinfo_account_delete_precautions_detail_1 = 2131887455;

        public static final int more_myinfo_account_delete_precautions_detail_2 = 2131887456;

        public static final int more_myinfo_account_delete_precautions_detail_3 = 2131887457;

        public static final int more_myinfo_account_delete_precautions_detail_4 = 2131887458;

        public static final int more_myinfo_account_delete_precautions_detail_5 = 2131887459;

        public static final int more_myinfo_account_delete_precautions_detail_6 = 2131887460;

        public static final int more_myinfo_account_delete_toast = 2131887461;

        public static final int more_myinfo_account_event_cash = 2131887462;

        public static final int more_myinfo_account_real_cash = 2131887463;

        public static final int more_myinfo_device = 2131887464;

        public static final int more_myinfo_logout_popup = 2131887465;

        public static final int more_myinfo_nickname = 2131887466;

        public static final int more_myinfo_nickname_banned_toast = 2131887467;

        public static final int more_myinfo_nickname_change = 2131887468;

        public static final int more_myinfo_nickname_change_button = 2131887469;

        public static final int more_myinfo_nickname_character = 2131887470;

        public static final int more_myinfo_nickname_emoticon = 2131887471;

        public static final int more_myinfo_nickname_enter = 2131887472;

        public static final int more_myinfo_nickname_length = 2131887473;

        public static final int more_myinfo_nickname_limit_guide = 2131887474;

        public static final int more_myinfo_nickname_toast = 2131887475;

        public static final int more_myinfo_nickname_unknown = 2131887476;

        public static final int more_myinfo_userid = 2131887477;

        public static final int more_myinfo_userid_copy_toast = 2131887478;

        public static final int more_serviceinfo = 2131887479;

        public static final int more_serviceinfo_business = 2131887480;

        public static final int more_serviceinfo_business_address = 2131887481;

        public static final int more_serviceinfo_business_address_detail = 2131887482;

        public static final int more_serviceinfo_business_email = 2131887483;

        public static final int more_serviceinfo_business_email_detail = 2131887484;

        public static final int more_serviceinfo_business_host = 2131887485;

        public static final int more_serviceinfo_business_mail_order = 2131887486;

        public static final int more_serviceinfo_business_mail_order_detail = 2131887487;

        public static final int more_serviceinfo_business_name_company = 2131887488;

        public static final int more_serviceinfo_business_name_corporation = 2131887489;

        public static final int more_serviceinfo_business_name_representative = 2131887490;

        public static final int more_serviceinfo_business_name_representative_detail = 2131887491;

        public static final int more_serviceinfo_business_phone = 2131887492;

        public static final int more_serviceinfo_business_phone_detail = 2131887493;

        public static final int more_serviceinfo_business_registration_number = 2131887494;

        public static final int more_serviceinfo_business_registration_number_detail = 2131887495;

        public static final int more_serviceinfo_openlicense = 2131887496;

        public static final int more_serviceinfo_terms = 2131887497;

        public static final int more_serviceinfo_terms_customized = 2131887498;

        public static final int more_serviceinfo_terms_operational = 2131887499;

        public static final int more_serviceinfo_terms_payment = 2131887500;

        public static final int more_serviceinfo_terms_payment_policy = 2131887501;

        public static final int more_serviceinfo_terms_personal = 2131887502;

        public static final int more_serviceinfo_terms_use = 2131887503;

        public static final int more_serviceinfo_terms_youth = 2131887504;

        public static final int more_serviceinfo_version = 2131887505;

        public static final int more_serviceinfo_version_current = 2131887506;

        public static final int more_serviceinfo_version_latest = 2131887507;

        public static final int more_serviceinfo_version_latest_inuse = 2131887508;

        public static final int more_serviceinfo_version_update = 2131887509;

        /**
         * The more_title_ entries, 2131887510 to 2131887520, are in name order, so app_setting
         * precedes cash_add.
         */
        public static final int more_title_app_setting = 2131887510;

        public static final int more_title_cash_add = 2131887511;

        public static final int more_title_cash_add_auto = 2131887512;

        public static final int more_title_cash_add_auto_applied = 2131887513;

        public static final int more_title_cash_add_auto_unapplied = 2131887514;

        public static final int more_title_cash_history = 2131887515;

        public static final int more_title_coupon_redeem = 2131887516;

        public static final int more_title_friendcode_redeem = 2131887517;

        public static final int more_title_invite = 2131887518;

        public static final int more_title_my_ticket_history = 2131887519;

        public static final int more_title_ticket_history = 2131887520;

        /**
         * The mtrl_ group has 35 fields, 2131887521 to 2131887555, in a dense run.
         */
        public static final int mtrl_badge_numberless_content_description = 2131887521;

        public static final int mtrl_chip_close_icon_content_description = 2131887522;

        public static final int mtrl_exceed_max_badge_number_content_description = 2131887523;

        public static final int mtrl_exceed_max_badge_number_suffix = 2131887524;

        public static final int mtrl_picker_a11y_next_month = 2131887525;

        public static final int mtrl_picker_a11y_prev_month = 2131887526;

        public static final int mtrl_picker_announce_current_selection = 2131887527;

        public static final int mtrl_picker_cancel = 2131887528;

        public static final int mtrl_picker_confirm = 2131887529;

        public static final int mtrl_picker_date_header_selected = 2131887530;

        public static final int mtrl_picker_date_header_title = 2131887531;

        public static final int mtrl_picker_date_header_unselected = 2131887532;

        public static final int mtrl_picker_day_of_week_column_header = 2131887533;

        public static final int mtrl_picker_invalid_format = 2131887534;

        public static final int mtrl_picker_invalid_format_example = 2131887535;

        public static final int mtrl_picker_invalid_format_use = 2131887536;

        public static final int mtrl_picker_invalid_range = 2131887537;

        public static final int mtrl_picker_navigate_to_year_description = 2131887538;

        public static final int mtrl_picker_out_of_range = 2131887539;

        public static final int mtrl_picker_range_header_only_end_selected = 2131887540;

        public static final int mtrl_picker_range_header_only_start_selected = 2131887541;

        public static final int mtrl_picker_range_header_selected = 2131887542;

        public static final int mtrl_picker_range_header_title = 2131887543;

        public static final int mtrl_picker_range_header_unselected = 2131887544;

        public static final int mtrl_picker_save = 2131887545;

        public static final int mtrl_picker_text_input_date_hint = 2131887546;

        public static final int mtrl_picker_text_input_date_range_end_hint = 2131887547;

        public static final int mtrl_picker_text_input_date_range_start_hint = 2131887548;

        public static final int mtrl_picker_text_input_day_abbr = 2131887549;

        public static final int mtrl_picker_text_input_month_abbr = 2131887550;

        public static final int mtrl_picker_text_input_year_abbr = 2131887551;

        public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131887552;

        public static final int mtrl_picker_toggle_to_day_selection = 2131887553;

        public static final int mtrl_picker_toggle_to_text_input_mode = 2131887554;

        public static final int mtrl_picker_toggle_to_year_selection = 2131887555;

        /**
         * my_comment_ and my_news_ run 2131887556 to 2131887559. news_comment then jumps by 4 to
         * 2131887563.
         */
        public static final int my_comment_history = 2131887556;

        public static final int my_comment_like = 2131887557;

        public static final int my_comment_reply = 2131887558;

        public static final int my_news_newest_empty = 2131887559;

        public static final int news_comment = 2131887563;

        public static final int news_sub_title_like = 2131887564;

        public static final int news_sub_title_reply = 2131887565;

        public static final int news_system = 2131887566;

        public static final int news_title_like = 2131887567;

        public static final int news_title_reply = 2131887568;

        public static final int nickname_permission_denied = 2131887569;

        /**
         * no_comment is 2131887570. The next three fields step by 2, 7 and 3: 2131887572,
         * 2131887579 and 2131887582.
         */
        public static final int no_comment = 2131887570;

        public static final int no_first_new_user_tip = 2131887572;

        public static final int normal_cash_rate = 2131887579;

        /**
         * The notification_ group has 49 fields, 2131887582 to 2131887630, in a dense run.
         */
        public static final int notification_before_login = 2131887582;

        public static final int notification_category_common = 2131887583;

        public static final int notification_category_download = 2131887584;

        public static final int notification_channel_common = 2131887585;

        public static final int notification_channel_download = 2131887586;

        public static final int notification_expiry_bydate = 2131887587;

        public static final int notification_expiry_bydate_plural = 2131887588;

        public static final int notification_expiry_byhour = 2131887589;

        public static final int notification_expiry_byhour_plural = 2131887590;

        public static final int notification_expiry_hour = 2131887591;

        public static final int notification_expiry_specific_date = 2131887592;

        public static final int notification_expiry_today = 2131887593;

        public static final int notification_list_blank = 2131887594;

        public static final int notification_notice_list_blank = 2131887595;

        public static final int notification_push_cash_expire_content = 2131887596;

        public static final int notification_push_cash_expire_title = 2131887597;

        /**
         * Out of name order again: the jalmetix content and title (2131887598, 2131887599) come
         * before comment_like_title (2131887600).
         */
        public static final int notification_push_jalmetix_content = 2131887598;

        public static final int notification_push_jalmetix_title = 2131887599;

        public static final int notification_push_comment_like_title = 2131887600;

        public static final int notification_push_comment_like_title_multiple = 2131887601;

        /**
         * Three levels of like title share a stem: base 2131887600, _multiple 2131887601 and
         * _multiple_plural 2131887602. The caller chooses one by count.
         */
        public static final int notification_push_comment_like_title_multiple_plural = 2131887602;

        public static final int notification_push_comment_reply_title = 2131887603;

        public static final int notification_push_gift_cash_content = 2131887604;

        public static final int notification_push_gift_coupon_title = 2131887605;

        public static final int notification_push_gift_luckydraw_title = 2131887606;

        public static final int notification_push_gift_prize_content = 2131887607;

        public static final int notification_push_gift_prize_title = 2131887608;

        public static final int notification_push_gift_ticket_content = 2131887609;

        public static final int notification_push_popup_common_language = 2131887610;

        public static final int notification_push_popup_event_expired = 2131887611;

        public static final int notification_push_popup_title_update_deleted = 2131887612;

        public static final int notification_push_ticket_expire_content = 2131887613;

        public static final int notification_push_ticket_expire_content_plural = 2131887614;

        public static final int notification_push_ticket_expire_title = 2131887615;

        public static final int notification_push_title_update_content_multiple = 2131887616;

        public static final int notification_push_title_update_content_single = 2131887617;

        public static final int notification_push_title_update_title = 2131887618;

        public static final int notification_push_waitandfree_content = 2131887619;

        public static final int notification_push_waitandfree_delete = 2131887620;

        public static final int notification_push_waitandfree_title = 2131887621;

        public static final int notification_raffle_page_title = 2131887622;

        public static final int notification_raffle_received = 2131887623;

        public static final int notification_raffle_received_date = 2131887624;

        public static final int notification_raffle_received_name = 2131887625;

        public static final int notification_reply_blank = 2131887626;

        public static final int notification_tab_gidamu_complete = 2131887627;

        public static final int notification_tab_my = 2131887628;

        public static final int notification_title = 2131887629;

        public static final int notification_valid_specific_date = 2131887630;

        /**
         * offline_convert_online_popup is 2131887632, two above notification_valid_specific_date.
         * The offline_ entries then run densely to 2131887640.
         */
        public static final int offline_convert_online_popup = 2131887632;

        public static final int offline_download_empty_episode = 2131887633;

        public static final int offline_download_empty_title = 2131887634;

        public static final int offline_download_network_toast = 2131887635;

        public static final int offline_download_tab_title = 2131887636;

        public static final int offline_enter_button = 2131887637;

        public static final int offline_enter_online_mode = 2131887638;

        public static final int offline_no_connection_toast = 2131887639;

        public static final int offline_rental_expired_toast = 2131887640;

        public static final int old_user_tip = 2131887641;

        public static final int onboarding_next_button = 2131887642;

        public static final int onboarding_start_button = 2131887643;

        public static final int one_key_read = 2131887644;

        /**
         * A step of 8, from one_key_read at 2131887644 to org_name at 2131887652.
         */
        public static final int org_name = 2131887652;

        public static final int org_unit = 2131887653;

        public static final int page_info = 2131887654;

        public static final int page_info_address = 2131887655;

        public static final int page_info_view = 2131887656;

        public static final int participate_in_immediately = 2131887657;

        public static final int password_toggle_content_description = 2131887658;

        public static final int path_password_eye = 2131887659;

        public static final int path_password_eye_mask_strike_through = 2131887660;

        public static final int path_password_eye_mask_visible = 2131887661;

        public static final int path_password_strike_through = 2131887662;

        public static final int permission_avatar_explain = 2131887663;

        public static final int permission_picture_explain = 2131887664;

        public static final int permission_storage = 2131887665;

        public static final int permission_storage_explain = 2131887666;

        /**
         * popup_window_attempt is 2131887672, six above 2131887666. privacy_granted then steps by
         * 2 to 2131887674.
         */
        public static final int popup_window_attempt = 2131887672;

        /**
         * The privacy_ entries are nine fields, 2131887674 to 2131887682.
         */
        public static final int privacy_granted = 2131887674;

        public static final int privacy_person_account = 2131887675;

        public static final int privacy_person_info_method = 2131887676;

        public static final int privacy_refuse = 2131887677;

        public static final int privacy_state_camera_open = 2131887678;

        public static final int privacy_state_camera_setting = 2131887679;

        public static final int privacy_sub_camera = 2131887680;

        public static final int privacy_title_camera = 2131887681;

        public static final int privacy_title_icp = 2131887682;

        /**
         * A jump of 77, from privacy_title_icp at 2131887682 to 2131887759. Then
         * push_hint_content_comment steps by 3 to 2131887762.
         */
        public static final int purchase_immediately = 2131887759;

        public static final int push_hint_content_comment = 2131887762;

        public static final int push_hint_content_event = 2131887763;

        public static final int push_hint_content_subscribe = 2131887764;

        public static final int push_hint_title = 2131887765;

        public static final int question_leave_this_page = 2131887766;

        public static final int ranking_badge_new = 2131887767;

        public static final int ranking_in_progress = 2131887768;

        public static final int ranking_tab_daily = 2131887769;

        public static final int ranking_tab_real_time = 2131887770;

        public static final int ranking_tab_weekly = 2131887771;

        public static final int read_episode_progress = 2131887772;

        public static final int receive_ticket_immediately = 2131887773;

        /**
         * The recomm_label_ entries are 15 fields, 2131887774 to 2131887788.
         */
        public static final int recomm_label_completed_nearly = 2131887774;

        public static final int recomm_label_completed_nearly_detail = 2131887775;

        public static final int recomm_label_event = 2131887776;

        public static final int recomm_label_event_detail_gift = 2131887777;

        public static final int recomm_label_event_detail_max = 2131887778;

        public static final int recomm_label_legend = 2131887779;

        public static final int recomm_label_new_detail = 2131887780;

        public static final int recomm_label_original_drama = 2131887781;

        public static final int recomm_label_original_movie = 2131887782;

        public static final int recomm_label_popular = 2131887783;

        public static final int recomm_label_popular_detail = 2131887784;

        public static final int recomm_label_ticket_detail = 2131887785;

        public static final int recomm_label_ticket_detail_gift = 2131887786;

        public static final int recomm_label_trailer = 2131887787;

        public static final int recomm_label_upcoming = 2131887788;

        /**
         * The redeem_coupon_ entries are 15 fields, 2131887789 to 2131887803. Each failure reason
         * has its own toast constant.
         */
        public static final int redeem_coupon_before_enter = 2131887789;

        public static final int redeem_coupon_before_register_button = 2131887790;

        public static final int redeem_coupon_inquiry = 2131887791;

        public static final int redeem_coupon_policy = 2131887792;

        public static final int redeem_coupon_policy_detail_1 = 2131887793;

        public static final int redeem_coupon_policy_detail_2 = 2131887794;

        public static final int redeem_coupon_policy_detail_3 = 2131887795;

        public static final int redeem_coupon_toast_fail_expired = 2131887796;

        public static final int redeem_coupon_toast_fail_ineligible = 2131887797;

        public static final int redeem_coupon_toast_fail_invalid = 2131887798;

        public static final int redeem_coupon_toast_fail_invalid_checkagain = 2131887799;

        public static final int redeem_coupon_toast_fail_ranout = 2131887800;

        public static final int redeem_coupon_toast_fail_sametype = 2131887801;

        public static final int redeem_coupon_toast_fail_used = 2131887802;

        public static final int redeem_coupon_toast_success = 2131887803;

        /**
         * region_change_login_popup is 2131887805, two above redeem_coupon_toast_success. The
         * region_ entries then run densely to 2131887818.
         */
        public static final int region_change_login_popup = 2131887805;

        public static final int region_country_select = 2131887806;

        public static final int region_country_select_taiwan = 2131887807;

        public static final int region_country_select_thailand = 2131887808;

        public static final int region_language_change_settings_popup = 2131887809;

        public static final int region_language_different_popup = 2131887810;

        public static final int region_language_restart_toast = 2131887811;

        public static final int region_language_select_popup = 2131887812;

        public static final int region_restart_button = 2131887813;

        public static final int region_select_region_popup_content = 2131887814;

        public static final int region_select_region_popup_title = 2131887815;

        public static final int region_unsupported_content = 2131887816;

        public static final int region_unsupported_exit_button = 2131887817;

        public static final int region_unsupported_title = 2131887818;

        public static final int report_failure = 2131887819;

        /**
         * A step of 12, from report_failure at 2131887819 to reward_cash_text at 2131887831.
         */
        public static final int reward_cash_text = 2131887831;

        public static final int reward_completed = 2131887832;

        public static final int reward_go_complete = 2131887833;

        public static final int reward_lucky_draw_text = 2131887834;

        public static final int reward_ticket_text = 2131887835;

        public static final int say_something = 2131887836;

        public static final int schedule_completed_label_cashback = 2131887837;

        public static final int schedule_completed_label_legend = 2131887838;

        public static final int schedule_completed_label_magazine = 2131887839;

        public static final int schedule_completed_label_trailer = 2131887840;

        public static final int schedule_empty = 2131887841;

        /**
         * The schedule_ weekday names are alphabetical, friday, monday, saturday, sunday,
         * thursday, tuesday, wednesday, with other schedule_ names mixed in. The values 2131887842
         * to 2131887850 follow that order, not the week.
         */
        public static final int schedule_friday = 2131887842;

        public static final int schedule_genre_filter_all = 2131887843;

        public static final int schedule_monday = 2131887844;

        public static final int schedule_new_today = 2131887845;

        public static final int schedule_saturday = 2131887846;

        public static final int schedule_sunday = 2131887847;

        public static final int schedule_thursday = 2131887848;

        public static final int schedule_tuesday = 2131887849;

        public static final int schedule_wednesday = 2131887850;

        /**
         * search_history_delete_all_content is 2131887853, three above schedule_wednesday. The
         * search_ entries then run densely to 2131887869.
         */
        public static final int search_history_delete_all_content = 2131887853;

        public static final int search_history_delete_all_title = 2131887854;

        public static final int search_history_delete_single_title = 2131887855;

        public static final int search_input_before_enter = 2131887856;

        public static final int search_main_question = 2131887857;

        public static final int search_main_question_1_web = 2131887858;

        public static final int search_main_question_2_web = 2131887859;

        public static final int search_menu_title = 2131887860;

        public static final int search_no_result_01 = 2131887861;

        public static final int search_no_result_02 = 2131887862;

        public static final int search_recent = 2131887863;

        public static final int search_recent_plural = 2131887864;

        public static final int search_result_empty = 2131887865;

        public static final int search_result_empty_web = 2131887866;

        public static final int search_tip = 2131887867;

        public static final int search_title = 2131887868;

        public static final int search_ugc_question = 2131887869;

        /**
         * security_warning is 2131887871, two above search_ugc_question. serial_number then jumps
         * by 97 to 2131887968.
         */
        public static final int security_warning = 2131887871;

        public static final int serial_number = 2131887968;

        /**
         * A jump of 41, from serial_number at 2131887968 to 2131888009. The setting_privacy_
         * entries then run densely to 2131888022.
         */
        public static final int setting_privacy_ad = 2131888009;

        public static final int setting_privacy_ad_summary = 2131888010;

        public static final int setting_privacy_ad_title = 2131888011;

        public static final int setting_privacy_explain = 2131888012;

        public static final int setting_privacy_person = 2131888013;

        public static final int setting_privacy_person_down = 2131888014;

        public static final int setting_privacy_person_manager = 2131888015;

        public static final int setting_privacy_recommend = 2131888016;

        public static final int setting_privacy_recommend_summary = 2131888017;

        public static final int setting_privacy_recommend_title = 2131888018;

        public static final int setting_privacy_used = 2131888019;

        public static final int setting_privacy_used_push = 2131888020;

        public static final int setting_privacy_used_read = 2131888021;

        public static final int setting_privacy_used_search = 2131888022;

        /**
         * settings_autoplay is 2131888026, four above setting_privacy_used_search. The settings_
         * group has 105 fields up to settings_young at 2131888130.
         */
        public static final int settings_autoplay = 2131888026;

        public static final int settings_autoplay_off = 2131888027;

        public static final int settings_autoplay_on = 2131888028;

        public static final int settings_autoplay_summary = 2131888029;

        public static final int settings_data = 2131888030;

        public static final int settings_data_wifi_download = 2131888031;

        public static final int settings_data_wifi_view = 2131888032;

        public static final int settings_device = 2131888033;

        public static final int settings_device_deregister = 2131888034;

        public static final int settings_device_deregister_toast = 2131888035;

        /**
         * The four numbered settings_device_detail_ entries are 2131888036 to 2131888039.
         */
        public static final int settings_device_detail_1 = 2131888036;

        public static final int settings_device_detail_2 = 2131888037;

        public static final int settings_device_detail_3 = 2131888038;

        public static final int settings_device_detail_4 = 2131888039;

        public static final int settings_device_empty = 2131888040;

        public static final int settings_device_info_deregister_button = 2131888041;

        public static final int settings_device_info_in_use_registered = 2131888042;

        public static final int settings_device_info_in_use_unregistered = 2131888043;

        public static final int settings_device_register = 2131888044;

        public static final int settings_device_register_continue_popup_content = 2131888045;

        public static final int settings_device_register_continue_popup_title = 2131888046;

        public static final int settings_device_register_exceed_popup = 2131888047;

        public static final int settings_device_register_fail_toast = 2131888048;

        public static final int settings_device_register_impossible_exceed_popup_content = 2131888049;

        public static final int settings_device_register_impossible_exceed_popup_title = 2131888050;

        public static final int settings_device_register_impossible_popup = 2131888051;

        public static final int settings_device_register_success_toast = 2131888052;

        public static final int settings_device_registered_date = 2131888053;

        public static final int settings_device_registered_toast = 2131888054;

        public static final int settings_language = 2131888055;

        public static final int settings_language_popup_content = 2131888056;

        public static final int settings_language_popup_title = 2131888057;

        public static final int settings_manage_space = 2131888058;

        public static final int settings_manage_space_autodelete = 2131888059;

        /**
         * The digits and letter in autodelete_10d are part of the name, and its value, 2131888060,
         * is unrelated to them.
         */
        public static final int settings_manage_space_autodelete_10d = 2131888060;

        public static final int settings_manage_space_autodelete_popup_content = 2131888061;

        public static final int settings_manage_space_autodelete_popup_title = 2131888062;

        public static final int settings_manage_space_delete_cash_button = 2131888063;

        public static final int settings_manage_space_delete_cash_toast = 2131888064;

        public static final int settings_manage_space_delete_downloads_button = 2131888065;

        public static final int settings_manage_space_delete_downloads_popup_content = 2131888066;

        public static final int settings_manage_space_delete_downloads_popup_title = 2131888067;

        public static final int settings_manage_space_other = 2131888068;

        public static final int settings_manage_space_other_child = 2131888069;

        public static final int settings_manage_space_other_open = 2131888070;

        public static final int settings_manage_space_other_sdk = 2131888071;

        public static final int settings_manage_space_other_share = 2131888072;

        public static final int settings_manage_space_privacy = 2131888073;

        public static final int settings_manage_space_server = 2131888074;

        public static final int settings_notifications = 2131888075;

        public static final int settings_notifications_aos_toast = 2131888076;

        public static final int settings_notifications_at_once = 2131888077;

        public static final int settings_notifications_cash_expire = 2131888078;

        public static final int settings_notifications_detail = 2131888079;

        public static final int settings_notifications_device = 2131888080;

        public static final int settings_notifications_device_detail = 2131888081;

        public static final int settings_notifications_ios_popup = 2131888082;

        public static final int settings_notifications_likes_comment_global = 2131888083;

        public static final int settings_notifications_likes_reply_detail = 2131888084;

        public static final int settings_notifications_likes_reply_global = 2131888085;

        public static final int settings_notifications_likes_reply_global_320 = 2131888086;

        public static final int settings_notifications_login_toast = 2131888087;

        public static final int settings_notifications_marketing = 2131888088;

        public static final int settings_notifications_marketing_detail = 2131888089;

        public static final int settings_notifications_marketing_detail_320 = 2131888090;

        public static final int settings_notifications_marketing_off_toast = 2131888091;

        public static final int settings_notifications_marketing_off_toast_320 = 2131888092;

        public static final int settings_notifications_marketing_on_toast = 2131888093;

        public static final int settings_notifications_marketing_on_toast_320 = 2131888094;

        public static final int settings_notifications_nighttime_korea = 2131888095;

        public static final int settings_notifications_nighttime_korea_detail = 2131888096;

        public static final int settings_notifications_sleepmode_global = 2131888097;

        /**
         * The sleepmode am, end, info, pm and start entries (2131888098 to 2131888102) are in name
         * order, not time order.
         */
        public static final int settings_notifications_sleepmode_global_am = 2131888098;

        public static final int settings_notifications_sleepmode_global_end = 2131888099;

        public static final int settings_notifications_sleepmode_global_info = 2131888100;

        public static final int settings_notifications_sleepmode_global_pm = 2131888101;

        public static final int settings_notifications_sleepmode_global_start = 2131888102;

        public static final int settings_notifications_ticker = 2131888103;

        public static final int settings_notifications_ticker_new = 2131888104;

        public static final int settings_notifications_ticker_new_des = 2131888105;

        public static final int settings_notifications_ticket = 2131888106;

        public static final int settings_notifications_ticket_expire = 2131888107;

        public static final int settings_notifications_toast = 2131888108;

        public static final int settings_notifications_updates = 2131888109;

        public static final int settings_notifications_updates_detail = 2131888110;

        public static final int settings_other_title = 2131888111;

        public static final int settings_personal_info_collect_privacy = 2131888112;

        public static final int settings_privacy = 2131888113;

        public static final int settings_system_preferences = 2131888114;

        public static final int settings_title = 2131888115;

        public static final int settings_title_privacy = 2131888116;

        public static final int settings_title_web = 2131888117;

        public static final int settings_tracking_ios = 2131888118;

        public static final int settings_tracking_ios_popup = 2131888119;

        public static final int settings_tracking_on_ios_oldversion_toast = 2131888120;

        public static final int settings_tracking_on_ios_toast = 2131888121;

        public static final int settings_viewer = 2131888122;

        public static final int settings_viewer_resolution = 2131888123;

        public static final int settings_viewer_resolution_high = 2131888124;

        public static final int settings_viewer_resolution_low = 2131888125;

        public static final int settings_viewer_sort = 2131888126;

        public static final int settings_viewer_sort_date = 2131888127;

        public static final int settings_viewer_sort_episode = 2131888128;

        public static final int settings_wait_for_free = 2131888129;

        public static final int settings_young = 2131888130;

        /**
         * sha1_fingerprint (2131888131) and sha256_fingerprint (2131888132) are separate
         * constants, each named for the digest it labels.
         */
        public static final int sha1_fingerprint = 2131888131;

        public static final int sha256_fingerprint = 2131888132;

        /**
         * The share_ entries are ten fields, 2131888133 to 2131888142.
         */
        public static final int share_invitation_code_popup = 2131888133;

        public static final int share_link_copied_paste_toast = 2131888134;

        public static final int share_popup_title = 2131888135;

        public static final int share_title = 2131888136;

        public static final int share_title_default = 2131888137;

        public static final int share_title_qq = 2131888138;

        public static final int share_title_sys = 2131888139;

        public static final int share_title_wb = 2131888140;

        public static final int share_title_wx = 2131888141;

        public static final int share_title_wx_friend = 2131888142;

        /**
         * A step of 7, from share_title_wx_friend at 2131888142 to span_formatter_default at
         * 2131888149.
         */
        public static final int span_formatter_default = 2131888149;

        public static final int span_formatter_time_default = 2131888150;

        public static final int span_formatter_time_narrow = 2131888151;

        /**
         * A jump of 197, the largest in the class, from span_formatter_time_narrow at 2131888151
         * to 2131888348. The ssl_ group then runs densely for 12 fields to 2131888359.
         */
        public static final int ssl_certificate = 2131888348;

        public static final int ssl_certificate_is_valid = 2131888349;

        public static final int ssl_continue = 2131888350;

        public static final int ssl_date_invalid = 2131888351;

        public static final int ssl_expired = 2131888352;

        public static final int ssl_go_back = 2131888353;

        public static final int ssl_invalid = 2131888354;

        public static final int ssl_mismatch = 2131888355;

        public static final int ssl_not_yet_valid = 2131888356;

        public static final int ssl_unknown = 2131888357;

        public static final int ssl_untrusted = 2131888358;

        public static final int ssl_warnings_header = 2131888359;

        /**
         * status_bar_notification_info_overflow is 2131888361, two above ssl_warnings_header.
         * stay_this_page follows at 2131888362.
         */
        public static final int status_bar_notification_info_overflow = 2131888361;

        public static final int stay_this_page = 2131888362;

        /**
         * A step of 14, from 2131888362 to ticker_button_login at 2131888376.
         */
        public static final int ticker_button_login = 2131888376;

        public static final int ticker_button_task = 2131888377;

        public static final int ticker_button_task2 = 2131888378;

        /**
         * The ticket_ group has 66 fields, 2131888379 to 2131888444, in a dense run.
         */
        public static final int ticket_bonus_num = 2131888379;

        public static final int ticket_bonus_rate = 2131888380;

        public static final int ticket_history_add_empty = 2131888381;

        public static final int ticket_history_add_gidamu = 2131888382;

        public static final int ticket_history_add_gift = 2131888383;

        public static final int ticket_history_add_gift_plural = 2131888384;

        public static final int ticket_history_episode_range = 2131888385;

        public static final int ticket_history_used_empty = 2131888386;

        public static final int ticket_history_used_newbie = 2131888387;

        public static final int ticket_my_be_overdue = 2131888388;

        public static final int ticket_my_count = 2131888389;

        public static final int ticket_only_read = 2131888390;

        public static final int ticket_possession_give = 2131888391;

        public static final int ticket_possession_purchase = 2131888392;

        public static final int ticket_purchase_all = 2131888393;

        public static final int ticket_purchase_balance_cash = 2131888394;

        public static final int ticket_purchase_balance_possession = 2131888395;

        public static final int ticket_purchase_balance_rental = 2131888396;

        public static final int ticket_purchase_banner_content = 2131888397;

        public static final int ticket_purchase_banner_title = 2131888398;

        public static final int ticket_purchase_bonus_1 = 2131888399;

        public static final int ticket_purchase_bonus_1_plural = 2131888400;

        public static final int ticket_purchase_bonus_2 = 2131888401;

        public static final int ticket_purchase_bonus_2_plural = 2131888402;

        public static final int ticket_purchase_discount = 2131888403;

        public static final int ticket_purchase_ep_unread = 2131888404;

        public static final int ticket_purchase_ineligible = 2131888405;

        public static final int ticket_purchase_possession = 2131888406;

        public static final int ticket_purchase_possession_discount = 2131888407;

        public static final int ticket_purchase_regulation = 2131888408;

        /**
         * regulation_10 (2131888409) comes right after ticket_purchase_regulation (2131888408) and
         * before regulation_4 (2131888410). Text order puts "10" before "4" because '1' sorts
         * before '4'.
         */
        public static final int ticket_purchase_regulation_10 = 2131888409;

        public static final int ticket_purchase_regulation_4 = 2131888410;

        public static final int ticket_purchase_regulation_5 = 2131888411;

        public static final int ticket_purchase_regulation_5_1 = 2131888412;

        public static final int ticket_purchase_regulation_5_2 = 2131888413;

        public static final int ticket_purchase_regulation_5_3 = 2131888414;

        public static final int ticket_purchase_regulation_6 = 2131888415;

        public static final int ticket_purchase_regulation_6_1 = 2131888416;

        public static final int ticket_purchase_regulation_7 = 2131888417;

        public static final int ticket_purchase_regulation_8 = 2131888418;

        public static final int ticket_purchase_regulation_9 = 2131888419;

        public static final int ticket_purchase_regulation_back = 2131888420;

        public static final int ticket_purchase_regulation_hint = 2131888421;

        public static final int ticket_purchase_rental = 2131888422;

        public static final int ticket_purchase_rental_discount = 2131888423;

        public static final int ticket_purchase_rental_regulation_1 = 2131888424;

        public static final int ticket_purchase_rental_regulation_2 = 2131888425;

        public static final int ticket_purchase_rental_regulation_3 = 2131888426;

        public static final int ticket_purchase_shortage = 2131888427;

        public static final int ticket_purchase_shortage_add_notice = 2131888428;

        public static final int ticket_purchase_shortage_amount = 2131888429;

        public static final int ticket_purchase_successful_balance_cash = 2131888430;

        public static final int ticket_purchase_successful_balance_ticket = 2131888431;

        public static final int ticket_purchase_successful_possession = 2131888432;

        public static final int ticket_purchase_successful_possession_at_once = 2131888433;

        public static final int ticket_purchase_successful_rental = 2131888434;

        public static final int ticket_purchase_successful_rental_at_once = 2131888435;

        public static final int ticket_purchase_title = 2131888436;

        public static final int ticket_purchase_total_count = 2131888437;

        public static final int ticket_purchase_total_limit_toast = 2131888438;

        public static final int ticket_purchase_total_price = 2131888439;

        public static final int ticket_purchase_total_regulation_1 = 2131888440;

        public static final int ticket_purchase_total_regulation_2 = 2131888441;

        public static final int ticket_rental_give = 2131888442;

        public static final int ticket_rental_purchase = 2131888443;

        public static final int ticket_warn_title = 2131888444;

        /**
         * A step of 5, from ticket_warn_title at 2131888444 to title_ad_debug at 2131888449.
         */
        public static final int title_ad_debug = 2131888449;

        public static final int title_debug = 2131888450;

        public static final int title_debug_pass = 2131888451;

        public static final int title_ugc_push = 2131888452;

        public static final int title_ugc_push_topic = 2131888453;

        public static final int title_ugc_push_works = 2131888454;

        public static final int title_video = 2131888455;

        public static final int title_viewer_ticket2_quick_unlock = 2131888456;

        public static final int title_viewer_ticket_disabled = 2131888457;

        public static final int title_wait_free = 2131888458;

        public static final int title_young_mode = 2131888459;

        /**
         * The toast_ entries are 12 fields, 2131888460 to 2131888471.
         */
        public static final int toast_aisee_fail = 2131888460;

        public static final int toast_delete_fail = 2131888461;

        public static final int toast_limit_wait_free = 2131888462;

        public static final int toast_no_memory = 2131888463;

        public static final int toast_notification_closed = 2131888464;

        public static final int toast_push_open = 2131888465;

        public static final int toast_ugc_push_check = 2131888466;

        public static final int toast_ugc_push_error = 2131888467;

        public static final int toast_ugc_push_limit_content = 2131888468;

        public static final int toast_ugc_push_limit_title = 2131888469;

        public static final int toast_ugc_push_picture = 2131888470;

        public static final int toast_ugc_works = 2131888471;

        /**
         * topic_no_exist is 2131888473, two above toast_ugc_works.
         */
        public static final int topic_no_exist = 2131888473;

        public static final int topic_title = 2131888474;

        /**
         * A jump of 64, from topic_title at 2131888474 to 2131888538. The ugc_ entries then run
         * densely to 2131888548.
         */
        public static final int ugc_push_back_pushing_title = 2131888538;

        public static final int ugc_push_back_title = 2131888539;

        public static final int ugc_push_delete_picture_title = 2131888540;

        public static final int ugc_push_treaty_content = 2131888541;

        public static final int ugc_regulated_popup_date_permanent = 2131888542;

        public static final int ugc_regulated_popup_date_range = 2131888543;

        public static final int ugc_regulated_popup_detail_1 = 2131888544;

        public static final int ugc_regulated_popup_detail_2 = 2131888545;

        public static final int ugc_regulated_popup_detail_3 = 2131888546;

        public static final int ugc_regulated_popup_detail_4 = 2131888547;

        public static final int ugc_regulated_popup_title = 2131888548;

        /**
         * up_time is 2131888554, six above ugc_regulated_popup_title. user_info_user_id follows at
         * 2131888555, and validity_period jumps by 3 to 2131888558.
         */
        public static final int up_time = 2131888554;

        public static final int user_info_user_id = 2131888555;

        public static final int validity_period = 2131888558;

        public static final int video_empty = 2131888559;

        public static final int video_progress = 2131888560;

        public static final int video_wifi_popup = 2131888561;

        /**
         * view_certificate is 2131888563, two above video_wifi_popup.
         */
        public static final int view_certificate = 2131888563;

        public static final int view_detail = 2131888564;

        /**
         * The viewer_ group has 70 fields, 2131888565 to 2131888634, in a dense run.
         */
        public static final int viewer_capture_aos_snackbar = 2131888565;

        public static final int viewer_capture_ios_popup_content = 2131888566;

        public static final int viewer_capture_ios_popup_title = 2131888567;

        public static final int viewer_comic_everyday_update = 2131888568;

        public static final int viewer_comic_weekday_update = 2131888569;

        public static final int viewer_continue_pull_down_for_previous_episode = 2131888570;

        public static final int viewer_continue_pull_up_for_next_episode = 2131888571;

        public static final int viewer_end_like_first = 2131888572;

        public static final int viewer_end_like_snackbar = 2131888573;

        public static final int viewer_end_next_button = 2131888574;

        public static final int viewer_end_next_pull = 2131888575;

        public static final int viewer_end_recommendation = 2131888576;

        public static final int viewer_ep_list_free = 2131888577;

        public static final int viewer_ep_list_gidamu = 2131888578;

        public static final int viewer_ep_list_possess = 2131888579;

        public static final int viewer_ep_list_rent = 2131888580;

        public static final int viewer_latest_expired_ticket_popup = 2131888581;

        public static final int viewer_latest_expired_ticket_possession_popup = 2131888582;

        public static final int viewer_latest_expired_ticket_rental_popup = 2131888583;

        public static final int viewer_marathon_viewing_first_ep_toast = 2131888584;

        public static final int viewer_marathon_viewing_last_ep_toast = 2131888585;

        public static final int viewer_marathon_viewing_snackbar = 2131888586;

        public static final int viewer_page_swipe_right_snackbar = 2131888587;

        public static final int viewer_page_swipe_snackbar = 2131888588;

        public static final int viewer_pull_down_for_previous_episode = 2131888589;

        public static final int viewer_pull_up_for_next_episode = 2131888590;

        public static final int viewer_record_snackbar = 2131888591;

        public static final int viewer_rented_ep_ticket_popup = 2131888592;

        public static final int viewer_rented_ep_ticket_possession_popup = 2131888593;

        public static final int viewer_rented_ep_ticket_rental_popup = 2131888594;

        public static final int viewer_setting_autoscroll_button = 2131888595;

        public static final int viewer_setting_bgm_button = 2131888596;

        public static final int viewer_setting_capture_access_authorization_required = 2131888597;

        public static final int viewer_setting_capture_access_required_popup = 2131888598;

        public static final int viewer_setting_capture_button = 2131888599;

        public static final int viewer_setting_capture_saved = 2131888600;

        public static final int viewer_setting_capture_screen_button = 2131888601;

        public static final int viewer_setting_enlarge_off = 2131888602;

        public static final int viewer_setting_enlarge_on = 2131888603;

        public static final int viewer_setting_hide_comment_off = 2131888604;

        public static final int viewer_setting_hide_comment_on = 2131888605;

        public static final int viewer_setting_last_viewed_off = 2131888606;

        public static final int viewer_setting_last_viewed_on = 2131888607;

        public static final int viewer_setting_preview_comment_button = 2131888608;

        public static final int viewer_setting_remember_button = 2131888609;

        public static final int viewer_setting_share_ep_button = 2131888610;

        public static final int viewer_setting_sound_off = 2131888611;

        public static final int viewer_setting_sound_on = 2131888612;

        public static final int viewer_setting_view_page = 2131888613;

        public static final int viewer_setting_view_page_button = 2131888614;

        public static final int viewer_setting_view_page_switch_toast = 2131888615;

        public static final int viewer_setting_view_scroll = 2131888616;

        public static final int viewer_setting_view_scroll_button = 2131888617;

        public static final int viewer_setting_view_scroll_switch_toast = 2131888618;

        public static final int viewer_setting_zoom_button = 2131888619;

        public static final int viewer_shift_next_episode_right_now = 2131888620;

        public static final int viewer_shift_previous_episode_right_now = 2131888621;

        public static final int viewer_stop_sale_popup = 2131888622;

        /**
         * viewer_ticket_already_both, _possession and _rental (2131888623 to 2131888625) precede
         * viewer_ticket_both (2131888626) because "al" sorts before "bo".
         */
        public static final int viewer_ticket_already_both = 2131888623;

        public static final int viewer_ticket_already_possession = 2131888624;

        public static final int viewer_ticket_already_rental = 2131888625;

        public static final int viewer_ticket_both = 2131888626;

        public static final int viewer_ticket_newest_possession = 2131888627;

        public static final int viewer_ticket_newest_rental = 2131888628;

        public static final int viewer_ticket_possession = 2131888629;

        public static final int viewer_ticket_purcharse_hint = 2131888630;

        public static final int viewer_ticket_rental = 2131888631;

        public static final int viewer_ticket_time_over_rental = 2131888632;

        public static final int viewer_ticket_time_wait_for_free = 2131888633;

        public static final int viewer_top_button = 2131888634;

        /**
         * The four wait_for_free_explain_ entries are 2131888635 to 2131888638.
         */
        public static final int wait_for_free_explain_1 = 2131888635;

        public static final int wait_for_free_explain_2 = 2131888636;

        public static final int wait_for_free_explain_3 = 2131888637;

        public static final int wait_for_free_explain_4 = 2131888638;

        /**
         * The wallpaper_ entries are 12 fields, 2131888639 to 2131888650.
         */
        public static final int wallpaper_hidden_mission = 2131888639;

        public static final int wallpaper_id = 2131888640;

        public static final int wallpaper_mission_explain = 2131888641;

        public static final int wallpaper_permission_storage_explain = 2131888642;

        public static final int wallpaper_tab_all = 2131888643;

        public static final int wallpaper_tab_collect = 2131888644;

        public static final int wallpaper_task_01 = 2131888645;

        public static final int wallpaper_task_02 = 2131888646;

        public static final int wallpaper_task_count = 2131888647;

        public static final int wallpaper_task_progress = 2131888648;

        public static final int wallpaper_title = 2131888649;

        public static final int wallpaper_type_hide = 2131888650;

        /**
         * The six webview_ fields do not form a dense run: 2131888652, 653, 654, then 656, 657 and
         * 659. Here six names span eight numbers.
         */
        public static final int webview_allow = 2131888652;

        public static final int webview_block = 2131888653;

        public static final int webview_cancel = 2131888654;

        public static final int webview_login = 2131888656;

        public static final int webview_ok = 2131888657;

        public static final int webview_update = 2131888659;

        /**
         * young_content jumps by 13, from webview_update at 2131888659 to 2131888672. The young_
         * group then runs densely for 14 fields.
         */
        public static final int young_content = 2131888672;

        public static final int young_enter = 2131888673;

        public static final int young_explain_1 = 2131888674;

        /**
         * young_explain_10 (2131888675) sits between _1 (2131888674) and _2 (2131888676), because
         * names compare character by character and "10" sorts before "2".
         */
        public static final int young_explain_10 = 2131888675;

        public static final int young_explain_2 = 2131888676;

        public static final int young_explain_3 = 2131888677;

        public static final int young_explain_4 = 2131888678;

        public static final int young_explain_5 = 2131888679;

        public static final int young_explain_6 = 2131888680;

        public static final int young_explain_7 = 2131888681;

        public static final int young_explain_8 = 2131888682;

        public static final int young_explain_9 = 2131888683;

        public static final int young_ok = 2131888684;

        /**
         * young_title has the highest value, 2131888685. It is 15594962 below Integer.MAX_VALUE
         * (2147483647), so every value here is a positive int.
         */
        public static final int young_title = 2131888685;

        /**
         * With the class final and this constructor private, no instance can be created from
         * outside the class, and each field is read through the class name.
         */
        private R$string() {}
}
