/*
 * Holds one int constant per drawable name, each a resource identifier that callers pass wherever
 * a drawable ID is expected. Every field is a static final int with a literal initializer, which
 * makes it a compile-time constant variable, and the class itself carries no logic. The values
 * strictly rise as the field names advance in character-code order, so no two names share a value
 * and a reverse lookup from an ID to a name in this class is unambiguous. All values share the
 * upper half 0x7f08; only their lower 16 bits differ.
 */
package com.obnevik.kakaowebtoon.serverapi;

/**
 * Because each field is a constant variable, javac copies its value into every class that reads
 * it, so changing a number here does nothing for an already compiled caller until that caller is
 * rebuilt. The same property lets these names serve as case labels in a switch on an int ID. Being
 * final, the class cannot be extended, so R$drawable.name is the only way to reach a value.
 */
public final class R$drawable {
    /**
     * The private constructor stops any outside code from creating an instance. Together with the
     * final class this means no object of this type can exist outside it, and every field is
     * reached statically.
     */
    private R$drawable() {}

    /**
     * From here through abc_vector_test, 79 fields take 79 consecutive values, 0x7f08000f to
     * 0x7f08005d. Worked example for reading logs: 0x7f080000 is 2131230720 in decimal, so this
     * first value prints as 2131230735. The top byte 0x7f is below 0x80, so the sign bit is clear
     * and every value in the class is a positive int.
     */
    public static final int abc_ab_share_pack_mtrl_alpha=0x7f08000f;

    public static final int abc_action_bar_item_background_material=0x7f080010;

    public static final int abc_btn_borderless_material=0x7f080011;

    /**
     * A name that is a strict prefix of another sorts first, so abc_btn_check_material gets
     * 0x7f080012 and abc_btn_check_material_anim, one character group longer, gets the next value,
     * 0x7f080013.
     */
    public static final int abc_btn_check_material=0x7f080012;

    public static final int abc_btn_check_material_anim=0x7f080013;

    public static final int abc_btn_check_to_on_mtrl_000=0x7f080014;

    public static final int abc_btn_check_to_on_mtrl_015=0x7f080015;

    public static final int abc_btn_colored_material=0x7f080016;

    public static final int abc_btn_default_mtrl_shape=0x7f080017;

    public static final int abc_btn_radio_material=0x7f080018;

    public static final int abc_btn_radio_material_anim=0x7f080019;

    public static final int abc_btn_radio_to_on_mtrl_000=0x7f08001a;

    public static final int abc_btn_radio_to_on_mtrl_015=0x7f08001b;

    /**
     * The numeric suffixes compare character by character, not as numbers: "00001" is below
     * "00012" at the fourth character ('0' against '1'), which is why this field gets 0x7f08001c
     * and the next one 0x7f08001d.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001=0x7f08001c;

    public static final int abc_btn_switch_to_on_mtrl_00012=0x7f08001d;

    public static final int abc_cab_background_internal_bg=0x7f08001e;

    public static final int abc_cab_background_top_material=0x7f08001f;

    public static final int abc_cab_background_top_mtrl_alpha=0x7f080020;

    public static final int abc_control_background_material=0x7f080021;

    public static final int abc_dialog_material_background=0x7f080022;

    public static final int abc_edit_text_material=0x7f080023;

    public static final int abc_ic_ab_back_material=0x7f080024;

    public static final int abc_ic_arrow_drop_right_black_24dp=0x7f080025;

    public static final int abc_ic_clear_material=0x7f080026;

    public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f080027;

    public static final int abc_ic_go_search_api_material=0x7f080028;

    public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f080029;

    public static final int abc_ic_menu_cut_mtrl_alpha=0x7f08002a;

    public static final int abc_ic_menu_overflow_material=0x7f08002b;

    public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f08002c;

    public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f08002d;

    public static final int abc_ic_menu_share_mtrl_alpha=0x7f08002e;

    public static final int abc_ic_search_api_material=0x7f08002f;

    public static final int abc_ic_voice_search_api_material=0x7f080030;

    public static final int abc_item_background_holo_dark=0x7f080031;

    public static final int abc_item_background_holo_light=0x7f080032;

    public static final int abc_list_divider_material=0x7f080033;

    public static final int abc_list_divider_mtrl_alpha=0x7f080034;

    public static final int abc_list_focused_holo=0x7f080035;

    public static final int abc_list_longpressed_holo=0x7f080036;

    public static final int abc_list_pressed_holo_dark=0x7f080037;

    public static final int abc_list_pressed_holo_light=0x7f080038;

    public static final int abc_list_selector_background_transition_holo_dark=0x7f080039;

    public static final int abc_list_selector_background_transition_holo_light=0x7f08003a;

    public static final int abc_list_selector_disabled_holo_dark=0x7f08003b;

    public static final int abc_list_selector_disabled_holo_light=0x7f08003c;

    public static final int abc_list_selector_holo_dark=0x7f08003d;

    public static final int abc_list_selector_holo_light=0x7f08003e;

    public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f08003f;

    public static final int abc_popup_background_mtrl_mult=0x7f080040;

    public static final int abc_ratingbar_indicator_material=0x7f080041;

    public static final int abc_ratingbar_material=0x7f080042;

    public static final int abc_ratingbar_small_material=0x7f080043;

    public static final int abc_scrubber_control_off_mtrl_alpha=0x7f080044;

    public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f080045;

    public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f080046;

    public static final int abc_scrubber_primary_mtrl_alpha=0x7f080047;

    public static final int abc_scrubber_track_mtrl_alpha=0x7f080048;

    public static final int abc_seekbar_thumb_material=0x7f080049;

    public static final int abc_seekbar_tick_mark_material=0x7f08004a;

    public static final int abc_seekbar_track_material=0x7f08004b;

    public static final int abc_spinner_mtrl_am_alpha=0x7f08004c;

    public static final int abc_spinner_textfield_background_material=0x7f08004d;

    public static final int abc_star_black_48dp=0x7f08004e;

    public static final int abc_star_half_black_48dp=0x7f08004f;

    public static final int abc_switch_thumb_material=0x7f080050;

    public static final int abc_switch_track_mtrl_alpha=0x7f080051;

    public static final int abc_tab_indicator_material=0x7f080052;

    public static final int abc_tab_indicator_mtrl_alpha=0x7f080053;

    public static final int abc_text_cursor_material=0x7f080054;

    public static final int abc_text_select_handle_left_mtrl=0x7f080055;

    public static final int abc_text_select_handle_middle_mtrl=0x7f080056;

    public static final int abc_text_select_handle_right_mtrl=0x7f080057;

    /**
     * abc_textfield_activated_mtrl_alpha (0x7f080058) follows abc_text_select_handle_right_mtrl
     * (0x7f080057) because '_' is code 0x5F and 'f' is 0x66, so every abc_text_ name sorts ahead
     * of every abc_textfield name.
     */
    public static final int abc_textfield_activated_mtrl_alpha=0x7f080058;

    public static final int abc_textfield_default_mtrl_alpha=0x7f080059;

    public static final int abc_textfield_search_activated_mtrl_alpha=0x7f08005a;

    public static final int abc_textfield_search_default_mtrl_alpha=0x7f08005b;

    public static final int abc_textfield_search_material=0x7f08005c;

    /**
     * This closes the consecutive abc run at 0x7f08005d (decimal 2131230813). The next field,
     * avd_hide_password, is 0x7f080066, nine higher, so IDs are not dense across name groups and
     * one ID must never be derived from another by adding an offset.
     */
    public static final int abc_vector_test=0x7f08005d;

    /**
     * The two avd fields take adjacent values, 0x7f080066 and 0x7f080067, ordered by 'h' before
     * 's'.
     */
    public static final int avd_hide_password=0x7f080066;

    public static final int avd_show_password=0x7f080067;

    public static final int banner_new_comer=0x7f08006c;

    /**
     * bg_main_gift_item_gradient is 0x7f08009d, 0x31 (49) above banner_new_comer at 0x7f08006c,
     * another example of a wide step between neighbouring names.
     */
    public static final int bg_main_gift_item_gradient=0x7f08009d;

    /**
     * From btn_cash to btn_radio_on_to_off_mtrl_animation, 11 fields take 11 consecutive values,
     * 0x7f0800ba to 0x7f0800c4. btn_cash precedes btn_cash_glod as its prefix, and both precede
     * btn_checkbox_ because 'a' is below 'h'.
     */
    public static final int btn_cash=0x7f0800ba;

    public static final int btn_cash_glod=0x7f0800bb;

    public static final int btn_checkbox_checked_mtrl=0x7f0800bc;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=0x7f0800bd;

    public static final int btn_checkbox_unchecked_mtrl=0x7f0800be;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=0x7f0800bf;

    public static final int btn_play=0x7f0800c0;

    public static final int btn_radio_off_mtrl=0x7f0800c1;

    public static final int btn_radio_off_to_on_mtrl_animation=0x7f0800c2;

    public static final int btn_radio_on_mtrl=0x7f0800c3;

    public static final int btn_radio_on_to_off_mtrl_animation=0x7f0800c4;

    /**
     * The two cash fields sit at 0x7f0800cb and 0x7f0800cc, ordered by 'p' before 's'.
     */
    public static final int cash_pass_wide=0x7f0800cb;

    public static final int cash_shine=0x7f0800cc;

    /**
     * From design_fab_background to design_snackbar_background, five fields take five consecutive
     * values, 0x7f0800dc to 0x7f0800e0.
     */
    public static final int design_fab_background=0x7f0800dc;

    public static final int design_ic_visibility=0x7f0800dd;

    public static final int design_ic_visibility_off=0x7f0800de;

    public static final int design_password_eye=0x7f0800df;

    public static final int design_snackbar_background=0x7f0800e0;

    /**
     * The ic_ group opens at lower half 0x0100, decimal 2131230976. ic_2_icon_setting comes first
     * because the digit '2' (0x32) sorts below every lowercase letter.
     */
    public static final int ic_2_icon_setting=0x7f080100;

    public static final int ic_ad=0x7f080101;

    public static final int ic_ad_banner=0x7f080102;

    public static final int ic_ad_banner_close=0x7f080103;

    public static final int ic_ad_close=0x7f080104;

    /**
     * ic_ad_close (0x7f080104) sorts ahead of ic_add (0x7f080105) because at the sixth character
     * '_' (0x5F) is lower than 'd' (0x64); the same rule places ic_ad_banner and
     * ic_ad_banner_close earlier still.
     */
    public static final int ic_add=0x7f080105;

    public static final int ic_add_dis=0x7f080106;

    public static final int ic_add_en=0x7f080107;

    public static final int ic_agreement_selected=0x7f080108;

    public static final int ic_agreement_unselected=0x7f080109;

    public static final int ic_arrow_down=0x7f08010a;

    /**
     * Neighbouring names can differ by more than one: ic_arrow_down is 0x7f08010a and this field
     * is 0x7f08010c, so code must not assume the next name's ID is one higher.
     */
    public static final int ic_arrow_down_bg_black=0x7f08010c;

    public static final int ic_arrow_grey77=0x7f08010d;

    public static final int ic_arrow_right=0x7f08010e;

    public static final int ic_arrow_right_blue=0x7f08010f;

    public static final int ic_arrow_right_grey=0x7f080110;

    public static final int ic_arrow_right_white=0x7f080111;

    public static final int ic_arrow_right_white_full=0x7f080112;

    public static final int ic_arrow_up=0x7f080114;

    public static final int ic_attendance_cash=0x7f080116;

    public static final int ic_avatar_default=0x7f080117;

    public static final int ic_avatar_white_default=0x7f080118;

    public static final int ic_back=0x7f080119;

    public static final int ic_badge_pg=0x7f08011a;

    public static final int ic_barrage_like=0x7f08011b;

    public static final int ic_barrage_like_red=0x7f08011c;

    public static final int ic_barrage_report=0x7f08011d;

    public static final int ic_bg_gift=0x7f08011e;

    public static final int ic_boarding_font_1=0x7f08011f;

    public static final int ic_boarding_font_2=0x7f080120;

    public static final int ic_boarding_font_3=0x7f080121;

    public static final int ic_boarding_font_4=0x7f080122;

    public static final int ic_boarding_font_5=0x7f080123;

    public static final int ic_bonus_title_bubble=0x7f080124;

    public static final int ic_bottom_delete=0x7f080125;

    public static final int ic_bottom_edit=0x7f080126;

    public static final int ic_bottom_float_button_see=0x7f080127;

    public static final int ic_bottom_float_button_up=0x7f080128;

    public static final int ic_bottom_sort=0x7f080129;

    public static final int ic_bottom_subscribe_manager=0x7f08012a;

    public static final int ic_btn_btn_radio_on=0x7f08012b;

    public static final int ic_btn_btn_radio_on_gold=0x7f08012c;

    public static final int ic_btn_btn_radio_on_small=0x7f08012d;

    public static final int ic_btn_check_off=0x7f08012e;

    public static final int ic_btn_check_on=0x7f08012f;

    public static final int ic_btn_radio_off=0x7f080130;

    public static final int ic_btn_radio_on=0x7f080131;

    public static final int ic_btn_search=0x7f080132;

    public static final int ic_btn_search_bar_delete=0x7f080133;

    public static final int ic_btn_search_delete_dark=0x7f080134;

    public static final int ic_btn_sidemenu=0x7f080135;

    public static final int ic_cash_charge=0x7f080136;

    public static final int ic_cash_free=0x7f080138;

    /**
     * From ic_check_off through ic_content_up, 20 fields take 20 consecutive values, 0x7f08013a to
     * 0x7f08014d, covering the whole ic_comment_ set between them.
     */
    public static final int ic_check_off=0x7f08013a;

    public static final int ic_clock_black_24dp=0x7f08013b;

    public static final int ic_close=0x7f08013c;

    public static final int ic_comment_author=0x7f08013d;

    public static final int ic_comment_hot_red=0x7f08013e;

    public static final int ic_comment_hot_white=0x7f08013f;

    public static final int ic_comment_like=0x7f080140;

    public static final int ic_comment_like_active=0x7f080141;

    public static final int ic_comment_like_normal=0x7f080142;

    public static final int ic_comment_like_red=0x7f080143;

    public static final int ic_comment_like_white=0x7f080144;

    public static final int ic_comment_more=0x7f080145;

    public static final int ic_comment_more_any=0x7f080146;

    public static final int ic_comment_place=0x7f080147;

    public static final int ic_comment_reply=0x7f080148;

    public static final int ic_comment_spoil_normal_dark=0x7f080149;

    public static final int ic_comment_spoil_normal_light=0x7f08014a;

    public static final int ic_comment_spoil_selected_dark=0x7f08014b;

    public static final int ic_comment_spoil_selected_light=0x7f08014c;

    public static final int ic_content_up=0x7f08014d;

    public static final int ic_design=0x7f080153;

    public static final int ic_dialog_attendance_title=0x7f080154;

    public static final int ic_dialog_attendance_title_sure=0x7f080155;

    public static final int ic_dim_badge=0x7f08015a;

    public static final int ic_divider=0x7f08015b;

    public static final int ic_draw_attendance_lottery=0x7f08015d;

    public static final int ic_empty=0x7f08015e;

    public static final int ic_episode_free=0x7f08015f;

    public static final int ic_episode_possession=0x7f080160;

    public static final int ic_episode_rental=0x7f080161;

    public static final int ic_episode_wait_free=0x7f080162;

    public static final int ic_event_answer=0x7f080163;

    public static final int ic_event_click_vector=0x7f080164;

    public static final int ic_event_question=0x7f080166;

    public static final int ic_event_reward_complete_vector=0x7f080167;

    public static final int ic_filter=0x7f08016a;

    public static final int ic_free_category=0x7f08016b;

    public static final int ic_free_rank=0x7f08016c;

    public static final int ic_get_attendance_lottery=0x7f08016d;

    public static final int ic_gift=0x7f08016e;

    public static final int ic_giftbox_all=0x7f08016f;

    public static final int ic_graphic_bottom_comment=0x7f080170;

    public static final int ic_graphic_bottom_like_checked=0x7f080171;

    public static final int ic_graphic_bottom_like_normal=0x7f080172;

    public static final int ic_graphic_detail_tag=0x7f080174;

    public static final int ic_graphic_related_content=0x7f080176;

    public static final int ic_greyarrow_white=0x7f080178;

    public static final int ic_ico_cashlist=0x7f080182;

    public static final int ic_ico_cashlist_more=0x7f080183;

    public static final int ic_ico_cashlist_more_2=0x7f080184;

    public static final int ic_ico_greyarrow_sleep=0x7f080185;

    /**
     * ic_ico_ico_cashlist (0x7f080186) follows ic_ico_greyarrow_sleep (0x7f080185) since 'g' is
     * below 'i', and the next field, ic_icon_auto_charge, sorts after both because "ic_ico_" has
     * '_' where "ic_icon" has 'n'.
     */
    public static final int ic_ico_ico_cashlist=0x7f080186;

    public static final int ic_ico_ico_notice_open=0x7f080187;

    public static final int ic_icon_auto_charge=0x7f080188;

    public static final int ic_icon_cash_blue=0x7f080189;

    public static final int ic_icon_cash_purple=0x7f08018a;

    public static final int ic_icon_complete=0x7f08018d;

    public static final int ic_icon_event_cash=0x7f080191;

    public static final int ic_icon_more_delete=0x7f080192;

    public static final int ic_icon_more_delete_disable=0x7f080193;

    public static final int ic_icon_more_download=0x7f080194;

    public static final int ic_icon_more_notice=0x7f080195;

    public static final int ic_icon_more_share=0x7f080196;

    public static final int ic_icon_more_ticket=0x7f080197;

    public static final int ic_icon_my_webtoon_arrow=0x7f080198;

    public static final int ic_icon_my_webtoon_online=0x7f080199;

    public static final int ic_keyboard_black_24dp=0x7f08019a;

    public static final int ic_like=0x7f08019b;

    public static final int ic_like_off=0x7f08019c;

    public static final int ic_like_on=0x7f08019d;

    public static final int ic_limit_wait_free=0x7f08019e;

    public static final int ic_login_qq=0x7f08019f;

    public static final int ic_login_qq_new=0x7f0801a0;

    public static final int ic_login_txt=0x7f0801a1;

    public static final int ic_login_wechat=0x7f0801a2;

    public static final int ic_login_wechat_new=0x7f0801a3;

    public static final int ic_main_mine=0x7f0801a5;

    public static final int ic_main_news=0x7f0801a6;

    public static final int ic_main_podo=0x7f0801a7;

    public static final int ic_main_podo_grey=0x7f0801a8;

    public static final int ic_main_search=0x7f0801a9;

    public static final int ic_media_pause=0x7f0801ac;

    public static final int ic_media_play=0x7f0801ad;

    public static final int ic_menu_cash=0x7f0801ae;

    public static final int ic_menu_go_login=0x7f0801af;

    public static final int ic_middle_add=0x7f0801b0;

    public static final int ic_middle_sub=0x7f0801b1;

    public static final int ic_minus_dis=0x7f0801b2;

    public static final int ic_minus_en=0x7f0801b3;

    public static final int ic_more=0x7f0801b4;

    public static final int ic_mtrl_checked_circle=0x7f0801b5;

    public static final int ic_mtrl_chip_checked_black=0x7f0801b6;

    public static final int ic_mtrl_chip_checked_circle=0x7f0801b7;

    public static final int ic_mtrl_chip_close_circle=0x7f0801b8;

    public static final int ic_my_news_like=0x7f0801b9;

    public static final int ic_my_news_newest_empty=0x7f0801ba;

    public static final int ic_my_news_reply=0x7f0801bb;

    /**
     * ic_mypage_update_episode (0x7f0801bc) sorts after ic_my_news_reply (0x7f0801bb) because '_'
     * is lower than 'p' at the sixth character.
     */
    public static final int ic_mypage_update_episode=0x7f0801bc;

    public static final int ic_news_history=0x7f0801bd;

    public static final int ic_next=0x7f0801be;

    public static final int ic_notice_collapse=0x7f0801bf;

    public static final int ic_notice_expand=0x7f0801c0;

    /**
     * ic_notification_news_more (0x7f0801c1) follows ic_notice_expand (0x7f0801c0): the names
     * match up to "notic" and "notif", and 'c' sorts below 'f'.
     */
    public static final int ic_notification_news_more=0x7f0801c1;

    public static final int ic_original_text=0x7f0801c2;

    public static final int ic_over=0x7f0801c3;

    public static final int ic_over_white=0x7f0801c4;

    public static final int ic_plus=0x7f0801c5;

    public static final int ic_podo_comment=0x7f0801c6;

    public static final int ic_podo_icon=0x7f0801c7;

    public static final int ic_quiz=0x7f0801c8;

    public static final int ic_quiz_answer=0x7f0801c9;

    public static final int ic_rank_down=0x7f0801cb;

    public static final int ic_rank_new=0x7f0801cc;

    public static final int ic_rank_ornament=0x7f0801cd;

    public static final int ic_rank_un_moved=0x7f0801ce;

    public static final int ic_rank_up=0x7f0801cf;

    public static final int ic_recommend=0x7f0801d0;

    public static final int ic_round_arrow_more=0x7f0801d1;

    public static final int ic_schedule_scrollup_arrow=0x7f0801d2;

    public static final int ic_select_off=0x7f0801d3;

    public static final int ic_select_on=0x7f0801d4;

    public static final int ic_share=0x7f0801d5;

    public static final int ic_share_friend=0x7f0801d6;

    public static final int ic_share_more=0x7f0801d7;

    public static final int ic_share_topic=0x7f0801d8;

    public static final int ic_share_wb=0x7f0801d9;

    public static final int ic_sign_over=0x7f0801da;

    public static final int ic_sort_down_up=0x7f0801db;

    public static final int ic_sort_down_up_gray=0x7f0801dc;

    public static final int ic_sort_up_down=0x7f0801dd;

    public static final int ic_sound_button_selector=0x7f0801de;

    public static final int ic_sound_off=0x7f0801df;

    public static final int ic_sound_on=0x7f0801e0;

    public static final int ic_special_comment_bg=0x7f0801e1;

    public static final int ic_special_top=0x7f0801e2;

    public static final int ic_speed_01=0x7f0801e3;

    public static final int ic_speed_over=0x7f0801e4;

    /**
     * ic_speeding (0x7f0801e5) follows ic_speed_over (0x7f0801e4) because, after the shared
     * "ic_speed", '_' is lower than 'i'.
     */
    public static final int ic_speeding=0x7f0801e5;

    public static final int ic_splash_logo=0x7f0801e6;

    public static final int ic_stop=0x7f0801e7;

    public static final int ic_subscribe=0x7f0801e8;

    public static final int ic_subscribe_alarm=0x7f0801e9;

    public static final int ic_subscribe_checked=0x7f0801ea;

    public static final int ic_subscribe_normal=0x7f0801eb;

    public static final int ic_subscribe_off=0x7f0801ec;

    public static final int ic_super_wait_free_3h=0x7f0801ed;

    public static final int ic_tag_alive=0x7f0801ef;

    public static final int ic_tag_contents_home_free=0x7f0801f0;

    public static final int ic_tag_contents_home_gidamu=0x7f0801f1;

    public static final int ic_tag_workhome_intestine=0x7f0801f2;

    public static final int ic_tag_workhome_rental=0x7f0801f3;

    public static final int ic_ticket_new_commer=0x7f0801f9;

    public static final int ic_ticket_possession=0x7f0801fa;

    public static final int ic_ticket_rental=0x7f0801fb;

    public static final int ic_ticket_warn=0x7f0801fc;

    public static final int ic_time=0x7f0801fd;

    public static final int ic_topic_hot=0x7f0801fe;

    public static final int ic_topic_interaction=0x7f0801ff;

    public static final int ic_topic_new=0x7f080200;

    public static final int ic_topic_reward=0x7f080201;

    public static final int ic_topic_tag=0x7f080202;

    public static final int ic_ugc_add=0x7f080203;

    public static final int ic_ugc_picture_add=0x7f080204;

    public static final int ic_ugc_push=0x7f080205;

    public static final int ic_ugc_push_ok=0x7f080206;

    public static final int ic_uncheck=0x7f080207;

    public static final int ic_uncheck_white=0x7f080208;

    public static final int ic_union=0x7f080209;

    public static final int ic_user_01=0x7f08020a;

    public static final int ic_user_02=0x7f08020b;

    public static final int ic_user_03=0x7f08020c;

    public static final int ic_user_04=0x7f08020d;

    public static final int ic_user_icon_default=0x7f08020e;

    public static final int ic_verify_off=0x7f08020f;

    public static final int ic_verify_on=0x7f080210;

    public static final int ic_video_full_enter=0x7f080211;

    public static final int ic_video_full_exit=0x7f080212;

    public static final int ic_video_pause=0x7f080213;

    public static final int ic_video_play=0x7f080214;

    public static final int ic_view_count=0x7f080215;

    /**
     * ic_viewer_ad_moment_badge (0x7f080216) follows ic_view_count (0x7f080215): at the ninth
     * character "view_" has '_' and "viewe" has 'e', and '_' sorts lower.
     */
    public static final int ic_viewer_ad_moment_badge=0x7f080216;

    public static final int ic_viewer_arrow=0x7f080217;

    public static final int ic_viewer_detail=0x7f08021c;

    public static final int ic_viewer_ico_comment=0x7f08021e;

    public static final int ic_viewer_ico_end_arrow=0x7f080221;

    public static final int ic_viewer_ico_list=0x7f080222;

    public static final int ic_viewer_ico_next=0x7f080225;

    public static final int ic_viewer_ico_prev=0x7f080228;

    public static final int ic_viewer_ico_reload=0x7f08022b;

    public static final int ic_viewer_ico_run=0x7f08022c;

    public static final int ic_viewer_ico_sound_on=0x7f080230;

    /**
     * From ic_viewer_refresh_arrow through ic_waiting, 37 fields take 37 consecutive values,
     * 0x7f080232 to 0x7f080256; 0x256 minus 0x232 is 36, plus one for the first field.
     */
    public static final int ic_viewer_refresh_arrow=0x7f080232;

    public static final int ic_viewer_scrap=0x7f080233;

    public static final int ic_viewer_setting=0x7f080234;

    public static final int ic_viewer_setting_auto_off=0x7f080235;

    public static final int ic_viewer_setting_auto_on=0x7f080236;

    public static final int ic_viewer_setting_bright=0x7f080237;

    public static final int ic_viewer_setting_close=0x7f080238;

    public static final int ic_viewer_setting_comment_off=0x7f080239;

    public static final int ic_viewer_setting_comment_off_disable=0x7f08023a;

    public static final int ic_viewer_setting_comment_on=0x7f08023b;

    public static final int ic_viewer_setting_comment_on_disable=0x7f08023c;

    public static final int ic_viewer_setting_crop=0x7f08023d;

    public static final int ic_viewer_setting_location_off=0x7f08023e;

    public static final int ic_viewer_setting_location_on=0x7f08023f;

    public static final int ic_viewer_setting_pageview=0x7f080240;

    public static final int ic_viewer_setting_scrollview=0x7f080241;

    public static final int ic_viewer_setting_share=0x7f080242;

    public static final int ic_viewer_setting_share_disable=0x7f080243;

    public static final int ic_viewer_setting_share_selector=0x7f080244;

    public static final int ic_viewer_setting_sound_disable=0x7f080245;

    public static final int ic_viewer_setting_sound_off=0x7f080246;

    public static final int ic_viewer_setting_sound_on=0x7f080247;

    public static final int ic_viewer_setting_zoom_off=0x7f080248;

    public static final int ic_viewer_setting_zoom_on=0x7f080249;

    public static final int ic_viewer_ticket_speed=0x7f08024a;

    public static final int ic_wait_free=0x7f08024b;

    public static final int ic_wait_free_arrow=0x7f08024c;

    public static final int ic_wait_hint=0x7f08024d;

    public static final int ic_wait_hint_red=0x7f08024e;

    public static final int ic_wait_over=0x7f08024f;

    public static final int ic_wait_speed_help=0x7f080250;

    public static final int ic_wait_speed_hint=0x7f080251;

    public static final int ic_wait_speed_over=0x7f080252;

    public static final int ic_wait_speed_over_yellow=0x7f080253;

    public static final int ic_wait_speeding=0x7f080254;

    public static final int ic_wait_speeding_blue=0x7f080255;

    /**
     * ic_waiting (0x7f080256) comes after every ic_wait_ name since "wait_" has '_' where "waiti"
     * has 'i'; in decimal this value is 2131231318.
     */
    public static final int ic_waiting=0x7f080256;

    /**
     * ic_x at 0x7f080258 sorts before ico_alive_logo at 0x7f080259 because '_' (0x5F) is lower
     * than 'o' (0x6F), which is why every ic_ field precedes every ico_ field.
     */
    public static final int ic_x=0x7f080258;

    /**
     * The ico_ fields are not contiguous: 14 fields spread over 0x7f080259 to 0x7f080268, a span
     * of 16 values, with steps of two after ico_notice_point and after ico_popup_point_white.
     */
    public static final int ico_alive_logo=0x7f080259;

    public static final int ico_check_vector=0x7f08025a;

    public static final int ico_check_vector_white=0x7f08025b;

    public static final int ico_comment_reply_vector=0x7f08025c;

    public static final int ico_comment_reply_vector_white_alpha_50=0x7f08025d;

    public static final int ico_comment_report_arrow=0x7f08025e;

    public static final int ico_comment_spoil_dark_selector=0x7f08025f;

    public static final int ico_comment_spoil_light_selector=0x7f080260;

    public static final int ico_notice_point=0x7f080261;

    public static final int ico_popup_point=0x7f080263;

    public static final int ico_popup_point_white=0x7f080264;

    public static final int ico_viewer_episode_list_current=0x7f080266;

    public static final int ico_viewer_sound_off_vector=0x7f080267;

    public static final int ico_viewer_sound_on_vector=0x7f080268;

    /**
     * icon_topic_interaction2 (0x7f080272) follows all ico_ fields since "ico_" has '_' where
     * "icon" has 'n'.
     */
    public static final int icon_topic_interaction2=0x7f080272;

    /**
     * The bare name img sorts before every img_ name as their prefix, taking 0x7f080274 ahead of
     * img_attendance_award at 0x7f080275.
     */
    public static final int img=0x7f080274;

    public static final int img_attendance_award=0x7f080275;

    public static final int img_attendance_gift=0x7f080276;

    public static final int img_attendance_last_close=0x7f080277;

    public static final int img_attendance_last_open=0x7f080278;

    public static final int img_bg_attendance=0x7f080279;

    public static final int img_bg_attendance_dialog=0x7f08027a;

    public static final int img_bg_attendance_orange=0x7f08027b;

    public static final int img_bg_attendance_red=0x7f08027c;

    public static final int img_bg_attendance_white=0x7f08027d;

    public static final int img_cash_mask=0x7f080283;

    /**
     * From img_honor_new_1 to img_honor_week_5, six fields take six consecutive values, 0x7f08028a
     * to 0x7f08028f.
     */
    public static final int img_honor_new_1=0x7f08028a;

    public static final int img_honor_new_5=0x7f08028b;

    public static final int img_honor_search_1=0x7f08028c;

    public static final int img_honor_search_5=0x7f08028d;

    public static final int img_honor_week_1=0x7f08028e;

    public static final int img_honor_week_5=0x7f08028f;

    public static final int img_lottery_ticket=0x7f080291;

    public static final int img_newuser_cash_popup=0x7f080292;

    public static final int img_raffle_bg=0x7f080298;

    public static final int img_sign_hint=0x7f08029b;

    public static final int img_sign_in_logo=0x7f08029c;

    public static final int img_special=0x7f08029d;

    public static final int img_update=0x7f08029e;

    public static final int img_wait_header=0x7f08029f;

    public static final int img_wait_speed_over=0x7f0802a4;

    public static final int img_waiting=0x7f0802a5;

    public static final int ioc_viewer_setting_bright_vector=0x7f0802a9;

    /**
     * From material_cursor_drawable to material_ic_menu_arrow_up_black_24dp, ten fields take ten
     * consecutive values, 0x7f0802b5 to 0x7f0802be.
     */
    public static final int material_cursor_drawable=0x7f0802b5;

    public static final int material_ic_calendar_black_24dp=0x7f0802b6;

    public static final int material_ic_clear_black_24dp=0x7f0802b7;

    public static final int material_ic_edit_black_24dp=0x7f0802b8;

    public static final int material_ic_keyboard_arrow_left_black_24dp=0x7f0802b9;

    public static final int material_ic_keyboard_arrow_next_black_24dp=0x7f0802ba;

    public static final int material_ic_keyboard_arrow_previous_black_24dp=0x7f0802bb;

    public static final int material_ic_keyboard_arrow_right_black_24dp=0x7f0802bc;

    public static final int material_ic_menu_arrow_down_black_24dp=0x7f0802bd;

    public static final int material_ic_menu_arrow_up_black_24dp=0x7f0802be;

    /**
     * From mtrl_dialog_background to mtrl_tabs_default_indicator, ten fields take ten consecutive
     * values, 0x7f0802c2 to 0x7f0802cb.
     */
    public static final int mtrl_dialog_background=0x7f0802c2;

    public static final int mtrl_dropdown_arrow=0x7f0802c3;

    public static final int mtrl_ic_arrow_drop_down=0x7f0802c4;

    public static final int mtrl_ic_arrow_drop_up=0x7f0802c5;

    public static final int mtrl_ic_cancel=0x7f0802c6;

    public static final int mtrl_ic_error=0x7f0802c7;

    public static final int mtrl_navigation_bar_item_background=0x7f0802c8;

    public static final int mtrl_popupmenu_background=0x7f0802c9;

    public static final int mtrl_popupmenu_background_dark=0x7f0802ca;

    public static final int mtrl_tabs_default_indicator=0x7f0802cb;

    /**
     * From navigation_empty_icon through notify_panel_notification_icon_bg, 13 fields take 13
     * consecutive values, 0x7f0802cf to 0x7f0802db. notification_ sorts before notify_ because 'c'
     * is below 'y'.
     */
    public static final int navigation_empty_icon=0x7f0802cf;

    public static final int notification_action_background=0x7f0802d0;

    public static final int notification_bg=0x7f0802d1;

    public static final int notification_bg_low=0x7f0802d2;

    public static final int notification_bg_low_normal=0x7f0802d3;

    public static final int notification_bg_low_pressed=0x7f0802d4;

    public static final int notification_bg_normal=0x7f0802d5;

    public static final int notification_bg_normal_pressed=0x7f0802d6;

    public static final int notification_icon_background=0x7f0802d7;

    public static final int notification_template_icon_bg=0x7f0802d8;

    public static final int notification_template_icon_low_bg=0x7f0802d9;

    public static final int notification_tile_bg=0x7f0802da;

    public static final int notify_panel_notification_icon_bg=0x7f0802db;

    public static final int pre_dark=0x7f0802e4;

    public static final int pre_light=0x7f0802e5;

    /**
     * The selector_ fields are not contiguous: nine fields spread over 0x7f080338 to 0x7f080343, a
     * span of 12 values.
     */
    public static final int selector_common_button_model_black=0x7f080338;

    public static final int selector_common_button_model_grey=0x7f080339;

    public static final int selector_common_button_model_red=0x7f08033a;

    public static final int selector_common_button_model_white=0x7f08033b;

    public static final int selector_event_quiz_btn=0x7f08033e;

    public static final int selector_event_quiz_check=0x7f08033f;

    public static final int selector_main_podo=0x7f080340;

    public static final int selector_orange_weak_24=0x7f080341;

    public static final int selector_white_gray_line=0x7f080343;

    /**
     * Digits and '_' order these names by character code: shape_any_white20_24 (0x7f080349)
     * precedes shape_any_white5_24 (0x7f08034a) because '2' is below '5', and shape_any_white_22
     * (0x7f08034b) comes last because '5' (0x35) is below '_' (0x5F).
     */
    public static final int shape_any_black60_22=0x7f080348;

    public static final int shape_any_white20_24=0x7f080349;

    public static final int shape_any_white5_24=0x7f08034a;

    public static final int shape_any_white_22=0x7f08034b;

    /**
     * Numbers inside names sort as text, not by size: shape_card_16_top (0x7f08034d),
     * shape_card_24 (0x7f08034e) and shape_card_8 (0x7f080350) follow the order '1', '2', '8' of
     * their first digit even though 8 is the smallest number.
     */
    public static final int shape_card_16_top=0x7f08034d;

    public static final int shape_card_24=0x7f08034e;

    public static final int shape_card_24_borders_weak=0x7f08034f;

    public static final int shape_card_8=0x7f080350;

    public static final int shape_card_8_bottom=0x7f080351;

    public static final int shape_card_8_top=0x7f080352;

    public static final int shape_gradient_blue=0x7f08035b;

    public static final int shape_gradient_lottery=0x7f08035c;

    public static final int shape_gradient_orange=0x7f08035d;

    public static final int shape_gradient_orange_radius=0x7f08035e;

    public static final int shape_gradient_red=0x7f08035f;

    public static final int shape_gradient_white_radius=0x7f080360;

    public static final int shape_grey04_16=0x7f080361;

    public static final int shape_grey04_24=0x7f080362;

    public static final int shape_grey04_25=0x7f080363;

    public static final int shape_login_bg=0x7f080365;

    public static final int shape_orange_24=0x7f08036c;

    /**
     * shape_oval__any_white15 (0x7f08036d) falls between shape_orange_24 (0x7f08036c) and
     * shape_red_24 (0x7f08036e), since "or" sorts below "ov" and "ov" sorts below "re".
     */
    public static final int shape_oval__any_white15=0x7f08036d;

    public static final int shape_red_24=0x7f08036e;

    public static final int shape_round_background_blue15_5=0x7f08036f;

    public static final int shape_round_background_gold15_5=0x7f080370;

    public static final int shape_round_background_gold_5=0x7f080371;

    public static final int shape_round_background_grey01_25=0x7f080372;

    public static final int shape_round_background_grey04_25=0x7f080373;

    public static final int shape_round_background_white_25=0x7f080374;

    /**
     * shape_round_black1a_40 (0x7f080375) follows every shape_round_background_ field because "ba"
     * sorts below "bl".
     */
    public static final int shape_round_black1a_40=0x7f080375;

    public static final int shape_round_blue_25=0x7f080376;

    public static final int shape_round_glod_25=0x7f080377;

    public static final int shape_round_grey01_grey04_25=0x7f080378;

    public static final int shape_round_grey01_grey06_25=0x7f080379;

    public static final int shape_round_grey02_25=0x7f08037a;

    public static final int shape_round_grey03_4=0x7f08037b;

    public static final int shape_round_grey04_25=0x7f08037c;

    /**
     * shape_round_grey04_25 (0x7f08037c) precedes this field (0x7f08037d) because '2' sorts below
     * '4', regardless of 25 being larger than 4.
     */
    public static final int shape_round_grey04_4=0x7f08037d;

    public static final int shape_round_red_25=0x7f08037e;

    public static final int shape_round_stroke_blue_8=0x7f08037f;

    public static final int shape_round_stroke_gold_8=0x7f080380;

    public static final int shape_round_stroke_grey04_25=0x7f080381;

    public static final int shape_round_stroke_grey05_25=0x7f080382;

    public static final int shape_round_stroke_weak_8=0x7f080383;

    public static final int shape_round_white20_25=0x7f080384;

    public static final int shape_round_white_25=0x7f080385;

    public static final int shape_round_white_4=0x7f080386;

    public static final int shape_topic_tag_bg=0x7f08038e;

    public static final int shape_weak_24=0x7f08038f;

    public static final int shape_weak_4=0x7f080390;

    /**
     * From test_bg1 through theme_light, nine fields take nine consecutive values, 0x7f0803ee to
     * 0x7f0803f6. test_custom_background follows test_c3 because '3' is below 'u'.
     */
    public static final int test_bg1=0x7f0803ee;

    public static final int test_bg2=0x7f0803ef;

    public static final int test_bg3=0x7f0803f0;

    public static final int test_c1=0x7f0803f1;

    public static final int test_c2=0x7f0803f2;

    public static final int test_c3=0x7f0803f3;

    public static final int test_custom_background=0x7f0803f4;

    public static final int theme_dark=0x7f0803f5;

    public static final int theme_light=0x7f0803f6;

    /**
     * The two tooltip fields take adjacent values, 0x7f0803f9 and 0x7f0803fa, ordered by 'd'
     * before 'l'.
     */
    public static final int tooltip_frame_dark=0x7f0803f9;

    public static final int tooltip_frame_light=0x7f0803fa;

    /**
     * ugc_progrees at 0x7f08044d is 0x53 (83) above tooltip_frame_light, another wide step between
     * neighbouring groups.
     */
    public static final int ugc_progrees=0x7f08044d;

    public static final int viewer_setting_button_bg_selector=0x7f08047a;

    public static final int wait_free_progress=0x7f080481;

    /**
     * This is the highest value in the class, 0x7f080482, decimal 2131231874; its lower half
     * 0x0482 (1154) still fits in 16 bits, so the shared upper half 0x7f08 holds for every field.
     */
    public static final int wait_free_result=0x7f080482;
}
