package com.jalvania.kakaowebtoon;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;
import com.tencent.podoteng.R;
import java.util.HashMap;

/**
 * Maps data-binding layout tags to layout resource ids. A lookup only works if the key string
 * matches the tag text exactly, including the "layout/" prefix and the "_0" suffix.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * SparseIntArray keeps int keys and int values unboxed. The 595 only presizes the backing
     * arrays, so adding entries past it grows the arrays rather than failing.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(595);

    /**
     * This map sits in a nested holder class so it is created only when LayoutIdHolder is first
     * initialized. The JVM runs that class initialization once and under a lock, so concurrent
     * first callers all see the same map.
     */
    private static class LayoutIdHolder {
        /**
         * HashMap is not synchronized, so treat this map as read-only once filled. With an initial
         * capacity of 595, HashMap rounds the table up to 1024 buckets. At the default 0.75 load
         * factor that gives a resize threshold of 768, so the entries put below fit without
         * rehashing.
         */
        static final HashMap<String, Integer> layoutIdsByName = new HashMap<>(595);

        /**
         * Each key is the layout resource name wrapped as "layout/" + name + "_0". For example,
         * account_delete_fragment becomes "layout/account_delete_fragment_0". The R.layout
         * constant is autoboxed to Integer on each put. HashMap.put replaces the value for an
         * existing key, so a repeated name would leave only the later id. The alphabetical order
         * has no effect on lookup, but it keeps duplicates easy to spot.
         */
        private static void fillLayoutMap() {
            // R comes from a different package than this class, so these ids are that package's
            // layout constants. A layout renamed on the resource side has to be renamed here as
            // well, or this line stops compiling.
            layoutIdsByName.put("layout/account_delete_fragment_0", R.layout.account_delete_fragment);
            layoutIdsByName.put("layout/account_explain_fragment_0", R.layout.account_explain_fragment);
            layoutIdsByName.put("layout/activity_booklist_0", R.layout.activity_booklist);
            layoutIdsByName.put("layout/activity_booklist_detail_0", R.layout.activity_booklist_detail);
            layoutIdsByName.put("layout/activity_graphic_video_0", R.layout.activity_graphic_video);
            layoutIdsByName.put("layout/activity_lottery_record_0", R.layout.activity_lottery_record);
            layoutIdsByName.put("layout/activity_main_special_0", R.layout.activity_main_special);
            layoutIdsByName.put("layout/activity_my_news_0", R.layout.activity_my_news);
            layoutIdsByName.put("layout/activity_my_wallpaper_0", R.layout.activity_my_wallpaper);
            layoutIdsByName.put("layout/activity_special_viewer_0", R.layout.activity_special_viewer);
            layoutIdsByName.put("layout/activity_theme_0", R.layout.activity_theme);
            layoutIdsByName.put("layout/activity_ticket_history_old_0", R.layout.activity_ticket_history_old);
            layoutIdsByName.put("layout/activity_ugc_mine_0", R.layout.activity_ugc_mine);
            layoutIdsByName.put("layout/activity_ugc_push_0", R.layout.activity_ugc_push);
            layoutIdsByName.put("layout/activity_video_play_0", R.layout.activity_video_play);
            layoutIdsByName.put("layout/activity_wallpaper_preview_0", R.layout.activity_wallpaper_preview);
            layoutIdsByName.put("layout/activity_wallpaper_tab_0", R.layout.activity_wallpaper_tab);
            layoutIdsByName.put("layout/activity_young_mode_0", R.layout.activity_young_mode);
            layoutIdsByName.put("layout/agree_term_viewholder_0", R.layout.agree_term_viewholder);
            layoutIdsByName.put("layout/agree_terms_popup_dialog_fragment_0", R.layout.agree_terms_popup_dialog_fragment);
            layoutIdsByName.put("layout/agreement_explain_fragment_0", R.layout.agreement_explain_fragment);
            layoutIdsByName.put("layout/app_store_grade_dialog_fragment_0", R.layout.app_store_grade_dialog_fragment);
            layoutIdsByName.put("layout/app_version_fragment_0", R.layout.app_version_fragment);
            layoutIdsByName.put("layout/banner_top_image_item_view_holder_0", R.layout.banner_top_image_item_view_holder);
            layoutIdsByName.put("layout/browser_webview_x5_fragment_0", R.layout.browser_webview_x5_fragment);
            layoutIdsByName.put("layout/cash_add_advertisement_banner_view_holder_0", R.layout.cash_add_advertisement_banner_view_holder);
            layoutIdsByName.put("layout/cash_add_agreement_0", R.layout.cash_add_agreement);
            layoutIdsByName.put("layout/cash_add_banner_big_item_view_holder_0", R.layout.cash_add_banner_big_item_view_holder);
            layoutIdsByName.put("layout/cash_add_banner_view_holder_0", R.layout.cash_add_banner_view_holder);
            layoutIdsByName.put("layout/cash_add_browser_webview_fragment_0", R.layout.cash_add_browser_webview_fragment);
            layoutIdsByName.put("layout/cash_add_first_cash_item_view_holder_0", R.layout.cash_add_first_cash_item_view_holder);
            layoutIdsByName.put("layout/cash_add_fragment_0", R.layout.cash_add_fragment);
            layoutIdsByName.put("layout/cash_add_held_cash_item_view_holder_0", R.layout.cash_add_held_cash_item_view_holder);
            layoutIdsByName.put("layout/cash_add_item_view_holder_0", R.layout.cash_add_item_view_holder);
            layoutIdsByName.put("layout/cash_add_padding_view_holder_0", R.layout.cash_add_padding_view_holder);
            layoutIdsByName.put("layout/cash_add_purchase_item_view_holder_0", R.layout.cash_add_purchase_item_view_holder);
            layoutIdsByName.put("layout/cash_friends_video_fragment_0", R.layout.cash_friends_video_fragment);
            layoutIdsByName.put("layout/cash_history_add_content_item_view_holder_0", R.layout.cash_history_add_content_item_view_holder);
            layoutIdsByName.put("layout/cash_history_add_fragment_0", R.layout.cash_history_add_fragment);
            layoutIdsByName.put("layout/cash_history_add_held_cash_item_view_holder_0", R.layout.cash_history_add_held_cash_item_view_holder);
            layoutIdsByName.put("layout/cash_history_banner_item_view_holder_0", R.layout.cash_history_banner_item_view_holder);
            layoutIdsByName.put("layout/cash_history_empty_item_view_holder_0", R.layout.cash_history_empty_item_view_holder);
            layoutIdsByName.put("layout/cash_history_fragment_0", R.layout.cash_history_fragment);
            layoutIdsByName.put("layout/cash_history_used_card_content_item_view_holder_0", R.layout.cash_history_used_card_content_item_view_holder);
            layoutIdsByName.put("layout/cash_history_used_content_item_view_holder_0", R.layout.cash_history_used_content_item_view_holder);
            layoutIdsByName.put("layout/cash_history_used_fragment_0", R.layout.cash_history_used_fragment);
            layoutIdsByName.put("layout/cash_history_used_held_cash_item_view_holder_0", R.layout.cash_history_used_held_cash_item_view_holder);
            layoutIdsByName.put("layout/cash_history_used_notice_item_view_holder_0", R.layout.cash_history_used_notice_item_view_holder);
            layoutIdsByName.put("layout/category_free_fragment_0", R.layout.category_free_fragment);
            layoutIdsByName.put("layout/comics_preference_activity_0", R.layout.comics_preference_activity);
            layoutIdsByName.put("layout/comment_list_admin_delete_item_view_holder_0", R.layout.comment_list_admin_delete_item_view_holder);
            layoutIdsByName.put("layout/comment_list_author_item_view_holder_0", R.layout.comment_list_author_item_view_holder);
            layoutIdsByName.put("layout/comment_list_fragment_0", R.layout.comment_list_fragment);
            layoutIdsByName.put("layout/comment_list_item_view_holder_0", R.layout.comment_list_item_view_holder);
            layoutIdsByName.put("layout/comment_list_temporary_item_view_holder_0", R.layout.comment_list_temporary_item_view_holder);
            layoutIdsByName.put("layout/comment_reply_child_admin_delete_item_view_holder_0", R.layout.comment_reply_child_admin_delete_item_view_holder);
            layoutIdsByName.put("layout/comment_reply_child_item_view_holder_0", R.layout.comment_reply_child_item_view_holder);
            layoutIdsByName.put("layout/comment_reply_child_temporary_item_view_holder_0", R.layout.comment_reply_child_temporary_item_view_holder);
            layoutIdsByName.put("layout/comment_reply_fragment_0", R.layout.comment_reply_fragment);
            layoutIdsByName.put("layout/comment_reply_parent_admin_delete_item_view_holder_0", R.layout.comment_reply_parent_admin_delete_item_view_holder);
            layoutIdsByName.put("layout/comment_reply_parent_item_view_holder_0", R.layout.comment_reply_parent_item_view_holder);
            layoutIdsByName.put("layout/comment_reply_parent_temporary_item_view_holder_0", R.layout.comment_reply_parent_temporary_item_view_holder);
            layoutIdsByName.put("layout/comment_report_fragment_0", R.layout.comment_report_fragment);
            layoutIdsByName.put("layout/comment_report_info_item_view_holder_0", R.layout.comment_report_info_item_view_holder);
            layoutIdsByName.put("layout/comment_report_input_item_view_holder_0", R.layout.comment_report_input_item_view_holder);
            layoutIdsByName.put("layout/comment_report_link_item_view_holder_0", R.layout.comment_report_link_item_view_holder);
            layoutIdsByName.put("layout/comment_report_radio_item_view_holder_0", R.layout.comment_report_radio_item_view_holder);
            layoutIdsByName.put("layout/common_bottom_hint_dialog_fragment_0", R.layout.common_bottom_hint_dialog_fragment);
            // A trailing "_2" is part of the layout name here and is not a variant index. The key
            // still ends in "_0": common_bottom_hint_dialog_fragment_2 becomes
            // "layout/common_bottom_hint_dialog_fragment_2_0".
            layoutIdsByName.put("layout/common_bottom_hint_dialog_fragment_2_0", R.layout.common_bottom_hint_dialog_fragment_2);
            layoutIdsByName.put("layout/common_bottom_share_dialog_fragment_0", R.layout.common_bottom_share_dialog_fragment);
            layoutIdsByName.put("layout/common_bottom_sheet_center_dialog_fragment_0", R.layout.common_bottom_sheet_center_dialog_fragment);
            layoutIdsByName.put("layout/common_bottom_ticker_hint_dialog_fragment_0", R.layout.common_bottom_ticker_hint_dialog_fragment);
            layoutIdsByName.put("layout/common_edit_dialog_fragment_0", R.layout.common_edit_dialog_fragment);
            layoutIdsByName.put("layout/common_hint_bottom_dialog_fragment_0", R.layout.common_hint_bottom_dialog_fragment);
            layoutIdsByName.put("layout/common_item_radius_0", R.layout.common_item_radius);
            layoutIdsByName.put("layout/common_layout_empty_0", R.layout.common_layout_empty);
            layoutIdsByName.put("layout/common_title_0", R.layout.common_title);
            layoutIdsByName.put("layout/coupon_fragment_0", R.layout.coupon_fragment);
            layoutIdsByName.put("layout/customer_fragment_0", R.layout.customer_fragment);
            layoutIdsByName.put("layout/device_info_fragment_0", R.layout.device_info_fragment);
            layoutIdsByName.put("layout/dialog_attendance_0", R.layout.dialog_attendance);
            layoutIdsByName.put("layout/dialog_attendance_award_0", R.layout.dialog_attendance_award);
            layoutIdsByName.put("layout/dialog_attendance_lottery_0", R.layout.dialog_attendance_lottery);
            layoutIdsByName.put("layout/dialog_attendance_sure_0", R.layout.dialog_attendance_sure);
            layoutIdsByName.put("layout/dialog_attendance_wishing_0", R.layout.dialog_attendance_wishing);
            layoutIdsByName.put("layout/dialog_cash_add_0", R.layout.dialog_cash_add);
            layoutIdsByName.put("layout/dialog_event_reward_list_0", R.layout.dialog_event_reward_list);
            layoutIdsByName.put("layout/dialog_gift_new_comer_0", R.layout.dialog_gift_new_comer);
            layoutIdsByName.put("layout/dialog_lottery_address_0", R.layout.dialog_lottery_address);
            layoutIdsByName.put("layout/dialog_lottery_explain_0", R.layout.dialog_lottery_explain);
            layoutIdsByName.put("layout/dialog_lottery_result_0", R.layout.dialog_lottery_result);
            layoutIdsByName.put("layout/dialog_lottery_ticket_0", R.layout.dialog_lottery_ticket);
            layoutIdsByName.put("layout/dialog_theme_change_0", R.layout.dialog_theme_change);
            layoutIdsByName.put("layout/dialog_ticket_purchase_0", R.layout.dialog_ticket_purchase);
            layoutIdsByName.put("layout/dialog_ticket_purchase_explain_0", R.layout.dialog_ticket_purchase_explain);
            layoutIdsByName.put("layout/dialog_ticket_purchase_warn_0", R.layout.dialog_ticket_purchase_warn);
            layoutIdsByName.put("layout/dialog_ticket_unlock_0", R.layout.dialog_ticket_unlock);
            layoutIdsByName.put("layout/dialog_ugc_push_treaty_0", R.layout.dialog_ugc_push_treaty);
            layoutIdsByName.put("layout/dialog_viewer_barrage_0", R.layout.dialog_viewer_barrage);
            layoutIdsByName.put("layout/dialog_viewer_first_cash_0", R.layout.dialog_viewer_first_cash);
            layoutIdsByName.put("layout/dialog_viewer_hint_0", R.layout.dialog_viewer_hint);
            layoutIdsByName.put("layout/dialog_viewer_recommend_0", R.layout.dialog_viewer_recommend);
            layoutIdsByName.put("layout/dialog_viewer_ticket_0", R.layout.dialog_viewer_ticket);
            // Same pattern as above: dialog_viewer_ticket_2 maps to
            // "layout/dialog_viewer_ticket_2_0". Only the final "_0" is the added suffix.
            layoutIdsByName.put("layout/dialog_viewer_ticket_2_0", R.layout.dialog_viewer_ticket_2);
            layoutIdsByName.put("layout/dialog_viewer_ticket_explain_0", R.layout.dialog_viewer_ticket_explain);
            // The key has to match the layout resource name character for character, so it keeps
            // the spelling "purcharse". Respelling only one side breaks either compilation or the
            // lookup.
            layoutIdsByName.put("layout/dialog_viewer_ticket_purcharse_0", R.layout.dialog_viewer_ticket_purcharse);
            layoutIdsByName.put("layout/dialog_wait_for_free_speed_0", R.layout.dialog_wait_for_free_speed);
            layoutIdsByName.put("layout/dialog_wait_speed_next_0", R.layout.dialog_wait_speed_next);
            layoutIdsByName.put("layout/dialog_wait_speed_over_0", R.layout.dialog_wait_speed_over);
            layoutIdsByName.put("layout/event_answer_quiz_mission_item_view_holder_0", R.layout.event_answer_quiz_mission_item_view_holder);
            layoutIdsByName.put("layout/event_attendance_mission_item_view_holder_0", R.layout.event_attendance_mission_item_view_holder);
            layoutIdsByName.put("layout/event_attendance_reservation_mission_item_view_holder_0", R.layout.event_attendance_reservation_mission_item_view_holder);
            layoutIdsByName.put("layout/event_bottom_item_view_holder_0", R.layout.event_bottom_item_view_holder);
            layoutIdsByName.put("layout/event_button_item_view_holder_0", R.layout.event_button_item_view_holder);
            layoutIdsByName.put("layout/event_comment_empty_item_view_holder_0", R.layout.event_comment_empty_item_view_holder);
            layoutIdsByName.put("layout/event_comment_item_view_holder_0", R.layout.event_comment_item_view_holder);
            layoutIdsByName.put("layout/event_content_item_view_holder_0", R.layout.event_content_item_view_holder);
            layoutIdsByName.put("layout/event_content_read_reward_dialog_fragment_0", R.layout.event_content_read_reward_dialog_fragment);
            layoutIdsByName.put("layout/event_content_reservation_mission_item_view_holder_0", R.layout.event_content_reservation_mission_item_view_holder);
            layoutIdsByName.put("layout/event_custom_award_item_view_holder_0", R.layout.event_custom_award_item_view_holder);
            layoutIdsByName.put("layout/event_custom_button_item_view_holder_0", R.layout.event_custom_button_item_view_holder);
            layoutIdsByName.put("layout/event_custom_double_image_item_view_holder_0", R.layout.event_custom_double_image_item_view_holder);
            layoutIdsByName.put("layout/event_custom_image_item_view_holder_0", R.layout.event_custom_image_item_view_holder);
            layoutIdsByName.put("layout/event_custom_lottery_item_view_holder_0", R.layout.event_custom_lottery_item_view_holder);
            layoutIdsByName.put("layout/event_custom_title_item_view_holder_0", R.layout.event_custom_title_item_view_holder);
            layoutIdsByName.put("layout/event_custom_video_item_view_holder_0", R.layout.event_custom_video_item_view_holder);
            layoutIdsByName.put("layout/event_empty_item_view_holder_0", R.layout.event_empty_item_view_holder);
            layoutIdsByName.put("layout/event_fragment_0", R.layout.event_fragment);
            layoutIdsByName.put("layout/event_image_item_view_holder_0", R.layout.event_image_item_view_holder);
            layoutIdsByName.put("layout/event_line_item_view_holder_0", R.layout.event_line_item_view_holder);
            layoutIdsByName.put("layout/event_notification_item_view_holder_0", R.layout.event_notification_item_view_holder);
            layoutIdsByName.put("layout/event_quiz_mission_item_view_holder_0", R.layout.event_quiz_mission_item_view_holder);
            layoutIdsByName.put("layout/event_quiz_multiple_item_view_holder_0", R.layout.event_quiz_multiple_item_view_holder);
            layoutIdsByName.put("layout/event_quiz_qa_item_view_holder_0", R.layout.event_quiz_qa_item_view_holder);
            layoutIdsByName.put("layout/event_quiz_single_item_view_holder_0", R.layout.event_quiz_single_item_view_holder);
            layoutIdsByName.put("layout/event_quiz_title_item_view_holder_0", R.layout.event_quiz_title_item_view_holder);
            layoutIdsByName.put("layout/event_read_reward_item_view_holder_0", R.layout.event_read_reward_item_view_holder);
            // event_read_reward_item_view_holder and event_read_reward_item_view_holder_2 are
            // separate layouts with separate keys. Looking up one never returns the other.
            layoutIdsByName.put("layout/event_read_reward_item_view_holder_2_0", R.layout.event_read_reward_item_view_holder_2);
            layoutIdsByName.put("layout/event_reward_item_view_holder_0", R.layout.event_reward_item_view_holder);
            layoutIdsByName.put("layout/event_top_item_view_holder_0", R.layout.event_top_item_view_holder);
            layoutIdsByName.put("layout/event_tutorial_mission_item_view_holder_0", R.layout.event_tutorial_mission_item_view_holder);
            layoutIdsByName.put("layout/event_video_item_view_holder_0", R.layout.event_video_item_view_holder);
            layoutIdsByName.put("layout/explore_recommend_multi_image_item_view_holder_0", R.layout.explore_recommend_multi_image_item_view_holder);
            layoutIdsByName.put("layout/explore_recommend_single_image_item_view_holder_0", R.layout.explore_recommend_single_image_item_view_holder);
            layoutIdsByName.put("layout/explore_recommend_video_item_view_holder_0", R.layout.explore_recommend_video_item_view_holder);
            layoutIdsByName.put("layout/explore_video_item_view_holder_0", R.layout.explore_video_item_view_holder);
            layoutIdsByName.put("layout/file_down_dialog_fragment_0", R.layout.file_down_dialog_fragment);
            layoutIdsByName.put("layout/fragment_booklist_0", R.layout.fragment_booklist);
            layoutIdsByName.put("layout/fragment_booklist_detail_0", R.layout.fragment_booklist_detail);
            layoutIdsByName.put("layout/fragment_category_0", R.layout.fragment_category);
            // The spelling "perference" follows the resource name. It must stay identical on both
            // sides for the tag lookup to find this id.
            layoutIdsByName.put("layout/fragment_comics_perference_0", R.layout.fragment_comics_perference);
            layoutIdsByName.put("layout/fragment_event_center_0", R.layout.fragment_event_center);
            layoutIdsByName.put("layout/fragment_explore_home_0", R.layout.fragment_explore_home);
            layoutIdsByName.put("layout/fragment_explore_topic_0", R.layout.fragment_explore_topic);
            layoutIdsByName.put("layout/fragment_gift_0", R.layout.fragment_gift);
            layoutIdsByName.put("layout/fragment_graphic_video_0", R.layout.fragment_graphic_video);
            layoutIdsByName.put("layout/fragment_home_viewer_0", R.layout.fragment_home_viewer);
            layoutIdsByName.put("layout/fragment_lottery_info_0", R.layout.fragment_lottery_info);
            layoutIdsByName.put("layout/fragment_lottery_record_0", R.layout.fragment_lottery_record);
            layoutIdsByName.put("layout/fragment_main_free_plus_0", R.layout.fragment_main_free_plus);
            layoutIdsByName.put("layout/fragment_main_gift_content_2_0", R.layout.fragment_main_gift_content_2);
            layoutIdsByName.put("layout/fragment_main_new_special_0", R.layout.fragment_main_new_special);
            layoutIdsByName.put("layout/fragment_my_comment_0", R.layout.fragment_my_comment);
            layoutIdsByName.put("layout/fragment_my_wallpaper_0", R.layout.fragment_my_wallpaper);
            layoutIdsByName.put("layout/fragment_my_wallpaper_item_0", R.layout.fragment_my_wallpaper_item);
            layoutIdsByName.put("layout/fragment_news_comment_0", R.layout.fragment_news_comment);
            layoutIdsByName.put("layout/fragment_search_record_0", R.layout.fragment_search_record);
            layoutIdsByName.put("layout/fragment_setting_privacy_0", R.layout.fragment_setting_privacy);
            layoutIdsByName.put("layout/fragment_special_viewer_0", R.layout.fragment_special_viewer);
            layoutIdsByName.put("layout/fragment_system_news_0", R.layout.fragment_system_news);
            layoutIdsByName.put("layout/fragment_theme_0", R.layout.fragment_theme);
            layoutIdsByName.put("layout/fragment_ugc_mine_0", R.layout.fragment_ugc_mine);
            layoutIdsByName.put("layout/fragment_ugc_push_0", R.layout.fragment_ugc_push);
            layoutIdsByName.put("layout/fragment_user_used_0", R.layout.fragment_user_used);
            layoutIdsByName.put("layout/fragment_viewer_barrage_0", R.layout.fragment_viewer_barrage);
            layoutIdsByName.put("layout/fragment_viewer_cash_0", R.layout.fragment_viewer_cash);
            layoutIdsByName.put("layout/fragment_viewer_event_0", R.layout.fragment_viewer_event);
            layoutIdsByName.put("layout/fragment_viewer_ticket_0", R.layout.fragment_viewer_ticket);
            layoutIdsByName.put("layout/fragment_wait_for_free_setting_0", R.layout.fragment_wait_for_free_setting);
            layoutIdsByName.put("layout/fragment_wait_speed_item_0", R.layout.fragment_wait_speed_item);
            layoutIdsByName.put("layout/fragment_wallpaper_content_0", R.layout.fragment_wallpaper_content);
            layoutIdsByName.put("layout/fragment_wallpaper_fullscreen_preview_0", R.layout.fragment_wallpaper_fullscreen_preview);
            layoutIdsByName.put("layout/fragment_wallpaper_preview_0", R.layout.fragment_wallpaper_preview);
            layoutIdsByName.put("layout/fragment_wallpaper_tab_0", R.layout.fragment_wallpaper_tab);
            layoutIdsByName.put("layout/fragment_young_explain_0", R.layout.fragment_young_explain);
            layoutIdsByName.put("layout/fragment_young_mode_reset_pwd_0", R.layout.fragment_young_mode_reset_pwd);
            layoutIdsByName.put("layout/fragment_young_pwd_0", R.layout.fragment_young_pwd);
            layoutIdsByName.put("layout/game_tip_dialog_fragment_0", R.layout.game_tip_dialog_fragment);
            layoutIdsByName.put("layout/gidamoo_news_fragment_0", R.layout.gidamoo_news_fragment);
            layoutIdsByName.put("layout/gidamoo_news_normal_edit_0", R.layout.gidamoo_news_normal_edit);
            layoutIdsByName.put("layout/gidamoo_news_view_holder_0", R.layout.gidamoo_news_view_holder);
            layoutIdsByName.put("layout/graphic_bottom_item_view_holder_0", R.layout.graphic_bottom_item_view_holder);
            layoutIdsByName.put("layout/graphic_comic_item_view_holder_0", R.layout.graphic_comic_item_view_holder);
            layoutIdsByName.put("layout/graphic_comment_item_view_holder_0", R.layout.graphic_comment_item_view_holder);
            layoutIdsByName.put("layout/graphic_content_item_view_holder_0", R.layout.graphic_content_item_view_holder);
            layoutIdsByName.put("layout/graphic_content_video_item_view_holder_0", R.layout.graphic_content_video_item_view_holder);
            layoutIdsByName.put("layout/graphic_detail_fragment_0", R.layout.graphic_detail_fragment);
            layoutIdsByName.put("layout/graphic_exception_item_view_holder_0", R.layout.graphic_exception_item_view_holder);
            layoutIdsByName.put("layout/graphic_popup_dialog_fragment_0", R.layout.graphic_popup_dialog_fragment);
            layoutIdsByName.put("layout/graphic_text_item_view_holder_0", R.layout.graphic_text_item_view_holder);
            layoutIdsByName.put("layout/graphic_top_image_item_view_holder_0", R.layout.graphic_top_image_item_view_holder);
            layoutIdsByName.put("layout/graphic_top_video_view_holder_0", R.layout.graphic_top_video_view_holder);
            layoutIdsByName.put("layout/graphic_topic_item_include_0", R.layout.graphic_topic_item_include);
            layoutIdsByName.put("layout/graphic_topic_item_view_holder_0", R.layout.graphic_topic_item_view_holder);
            layoutIdsByName.put("layout/graphic_video_item_view_holder_0", R.layout.graphic_video_item_view_holder);
            layoutIdsByName.put("layout/home_alive_download_item_view_holder_0", R.layout.home_alive_download_item_view_holder);
            layoutIdsByName.put("layout/home_alive_item_view_holder_0", R.layout.home_alive_item_view_holder);
            layoutIdsByName.put("layout/home_comment_admin_delete_item_view_holder_0", R.layout.home_comment_admin_delete_item_view_holder);
            layoutIdsByName.put("layout/home_comment_author_item_view_holder_0", R.layout.home_comment_author_item_view_holder);
            layoutIdsByName.put("layout/home_comment_dialog_fragment_0", R.layout.home_comment_dialog_fragment);
            layoutIdsByName.put("layout/home_comment_fragment_0", R.layout.home_comment_fragment);
            layoutIdsByName.put("layout/home_comment_list_item_view_holder_0", R.layout.home_comment_list_item_view_holder);
            layoutIdsByName.put("layout/home_comment_reply_child_admin_delete_item_view_holder_0", R.layout.home_comment_reply_child_admin_delete_item_view_holder);
            layoutIdsByName.put("layout/home_comment_reply_child_item_view_holder_0", R.layout.home_comment_reply_child_item_view_holder);
            layoutIdsByName.put("layout/home_comment_reply_child_temporary_item_view_holder_0", R.layout.home_comment_reply_child_temporary_item_view_holder);
            layoutIdsByName.put("layout/home_comment_reply_parent_admin_delete_item_view_holder_0", R.layout.home_comment_reply_parent_admin_delete_item_view_holder);
            layoutIdsByName.put("layout/home_comment_reply_parent_item_view_holder_0", R.layout.home_comment_reply_parent_item_view_holder);
            layoutIdsByName.put("layout/home_comment_reply_parent_temporary_item_view_holder_0", R.layout.home_comment_reply_parent_temporary_item_view_holder);
            layoutIdsByName.put("layout/home_comment_report_dialog_fragment_0", R.layout.home_comment_report_dialog_fragment);
            layoutIdsByName.put("layout/home_comment_temporary_item_view_holder_0", R.layout.home_comment_temporary_item_view_holder);
            layoutIdsByName.put("layout/home_download_top_item_view_holder_0", R.layout.home_download_top_item_view_holder);
            layoutIdsByName.put("layout/home_episode_download_dialog_fragment_0", R.layout.home_episode_download_dialog_fragment);
            layoutIdsByName.put("layout/home_episode_download_item_view_holder_0", R.layout.home_episode_download_item_view_holder);
            layoutIdsByName.put("layout/home_episode_fragment_0", R.layout.home_episode_fragment);
            layoutIdsByName.put("layout/home_episode_item_view_holder_0", R.layout.home_episode_item_view_holder);
            layoutIdsByName.put("layout/home_event_dialog_fragment_0", R.layout.home_event_dialog_fragment);
            layoutIdsByName.put("layout/home_fragment_0", R.layout.home_fragment);
            // The spelling "hodler" follows the resource name. It must stay identical on both
            // sides for the tag lookup to find this id.
            layoutIdsByName.put("layout/home_header_item_view_hodler_0", R.layout.home_header_item_view_hodler);
            layoutIdsByName.put("layout/home_info_author_item_view_holder_0", R.layout.home_info_author_item_view_holder);
            layoutIdsByName.put("layout/home_info_badge_title_item_view_holder_0", R.layout.home_info_badge_title_item_view_holder);
            layoutIdsByName.put("layout/home_info_fragment_0", R.layout.home_info_fragment);
            layoutIdsByName.put("layout/home_info_keyword_item_view_holder_0", R.layout.home_info_keyword_item_view_holder);
            layoutIdsByName.put("layout/home_info_rec_author_recyclerview_holder_0", R.layout.home_info_rec_author_recyclerview_holder);
            layoutIdsByName.put("layout/home_info_synopsis_item_view_holder_0", R.layout.home_info_synopsis_item_view_holder);
            layoutIdsByName.put("layout/home_info_video_activity_0", R.layout.home_info_video_activity);
            layoutIdsByName.put("layout/home_info_video_item_view_holder_0", R.layout.home_info_video_item_view_holder);
            layoutIdsByName.put("layout/home_info_video_viewpager_0", R.layout.home_info_video_viewpager);
            layoutIdsByName.put("layout/home_more_fragment_0", R.layout.home_more_fragment);
            layoutIdsByName.put("layout/home_ticket_cancel_fragment_0", R.layout.home_ticket_cancel_fragment);
            layoutIdsByName.put("layout/home_ticket_history_add_content_item_view_holder_0", R.layout.home_ticket_history_add_content_item_view_holder);
            layoutIdsByName.put("layout/home_ticket_history_add_empty_item_view_holder_0", R.layout.home_ticket_history_add_empty_item_view_holder);
            layoutIdsByName.put("layout/home_ticket_history_add_fragment_0", R.layout.home_ticket_history_add_fragment);
            layoutIdsByName.put("layout/home_ticket_history_add_header_item_view_holder_0", R.layout.home_ticket_history_add_header_item_view_holder);
            layoutIdsByName.put("layout/home_ticket_history_fragment_0", R.layout.home_ticket_history_fragment);
            layoutIdsByName.put("layout/home_ticket_history_used_content_item_view_holder_0", R.layout.home_ticket_history_used_content_item_view_holder);
            layoutIdsByName.put("layout/home_ticket_history_used_fragment_0", R.layout.home_ticket_history_used_fragment);
            layoutIdsByName.put("layout/home_universe_fragment_0", R.layout.home_universe_fragment);
            layoutIdsByName.put("layout/home_universe_item_view_holder_0", R.layout.home_universe_item_view_holder);
            layoutIdsByName.put("layout/home_webtoon_end_fragment_0", R.layout.home_webtoon_end_fragment);
            layoutIdsByName.put("layout/home_webtoon_fragment_0", R.layout.home_webtoon_fragment);
            layoutIdsByName.put("layout/include_ad_basic_layout_0", R.layout.include_ad_basic_layout);
            layoutIdsByName.put("layout/include_common_title_0", R.layout.include_common_title);
            layoutIdsByName.put("layout/include_graphic_content_item_0", R.layout.include_graphic_content_item);
            layoutIdsByName.put("layout/include_graphic_video_item_0", R.layout.include_graphic_video_item);
            layoutIdsByName.put("layout/include_home_single_video_0", R.layout.include_home_single_video);
            layoutIdsByName.put("layout/include_topic_graphic_item_0", R.layout.include_topic_graphic_item);
            layoutIdsByName.put("layout/integrated_account_popup_dialog_fragment_0", R.layout.integrated_account_popup_dialog_fragment);
            layoutIdsByName.put("layout/item_attendance_lottery_0", R.layout.item_attendance_lottery);
            layoutIdsByName.put("layout/item_banner_barrage_0", R.layout.item_banner_barrage);
            layoutIdsByName.put("layout/item_banner_content_0", R.layout.item_banner_content);
            layoutIdsByName.put("layout/item_banner_image_0", R.layout.item_banner_image);
            layoutIdsByName.put("layout/item_banner_topic_0", R.layout.item_banner_topic);
            layoutIdsByName.put("layout/item_banner_video_0", R.layout.item_banner_video);
            layoutIdsByName.put("layout/item_base_0", R.layout.item_base);
            layoutIdsByName.put("layout/item_booklist_0", R.layout.item_booklist);
            layoutIdsByName.put("layout/item_booklist_comics_0", R.layout.item_booklist_comics);
            layoutIdsByName.put("layout/item_booklist_header_0", R.layout.item_booklist_header);
            layoutIdsByName.put("layout/item_cash_add_0", R.layout.item_cash_add);
            layoutIdsByName.put("layout/item_category_normal_0", R.layout.item_category_normal);
            layoutIdsByName.put("layout/item_common_binding_bottom_0", R.layout.item_common_binding_bottom);
            layoutIdsByName.put("layout/item_common_binding_header_0", R.layout.item_common_binding_header);
            layoutIdsByName.put("layout/item_common_content_normal_0", R.layout.item_common_content_normal);
            layoutIdsByName.put("layout/item_common_content_normal_place_0", R.layout.item_common_content_normal_place);
            layoutIdsByName.put("layout/item_common_empty_0", R.layout.item_common_empty);
            layoutIdsByName.put("layout/item_common_empty_hint_0", R.layout.item_common_empty_hint);
            layoutIdsByName.put("layout/item_crm_cash_add_content_0", R.layout.item_crm_cash_add_content);
            layoutIdsByName.put("layout/item_crm_cash_add_title_0", R.layout.item_crm_cash_add_title);
            layoutIdsByName.put("layout/item_dialog_explain_0", R.layout.item_dialog_explain);
            layoutIdsByName.put("layout/item_dialog_home_event_0", R.layout.item_dialog_home_event);
            layoutIdsByName.put("layout/item_event_content_read_reward_0", R.layout.item_event_content_read_reward);
            layoutIdsByName.put("layout/item_event_reward_0", R.layout.item_event_reward);
            layoutIdsByName.put("layout/item_event_reward_explain_0", R.layout.item_event_reward_explain);
            layoutIdsByName.put("layout/item_event_reward_title_0", R.layout.item_event_reward_title);
            layoutIdsByName.put("layout/item_explore_banner_basic_0", R.layout.item_explore_banner_basic);
            layoutIdsByName.put("layout/item_explore_banner_circle_0", R.layout.item_explore_banner_circle);
            layoutIdsByName.put("layout/item_explore_banner_new_comer_0", R.layout.item_explore_banner_new_comer);
            layoutIdsByName.put("layout/item_explore_footer_0", R.layout.item_explore_footer);
            layoutIdsByName.put("layout/item_explore_graphic_0", R.layout.item_explore_graphic);
            layoutIdsByName.put("layout/item_explore_new_comic_card_a_0", R.layout.item_explore_new_comic_card_a);
            layoutIdsByName.put("layout/item_explore_rank_card_a_0", R.layout.item_explore_rank_card_a);
            layoutIdsByName.put("layout/item_explore_root_0", R.layout.item_explore_root);
            layoutIdsByName.put("layout/item_explore_slide_card_a_0", R.layout.item_explore_slide_card_a);
            layoutIdsByName.put("layout/item_explore_tips_nav_0", R.layout.item_explore_tips_nav);
            layoutIdsByName.put("layout/item_explore_topic_mix_0", R.layout.item_explore_topic_mix);
            // The spelling "tpoic" follows the resource name. item_topic_tag below is a different
            // layout with its own key, and the two are not interchangeable.
            layoutIdsByName.put("layout/item_explore_tpoic_tag_0", R.layout.item_explore_tpoic_tag);
            layoutIdsByName.put("layout/item_explore_user_profile_0", R.layout.item_explore_user_profile);
            layoutIdsByName.put("layout/item_explore_video_banner_0", R.layout.item_explore_video_banner);
            layoutIdsByName.put("layout/item_free_plus_action_0", R.layout.item_free_plus_action);
            layoutIdsByName.put("layout/item_free_plus_hot_free_0", R.layout.item_free_plus_hot_free);
            layoutIdsByName.put("layout/item_free_plus_my_0", R.layout.item_free_plus_my);
            layoutIdsByName.put("layout/item_free_plus_top_0", R.layout.item_free_plus_top);
            layoutIdsByName.put("layout/item_gift_cash_0", R.layout.item_gift_cash);
            layoutIdsByName.put("layout/item_gift_divider_0", R.layout.item_gift_divider);
            layoutIdsByName.put("layout/item_gift_event_0", R.layout.item_gift_event);
            layoutIdsByName.put("layout/item_gift_event_more_0", R.layout.item_gift_event_more);
            layoutIdsByName.put("layout/item_gift_event_v2_0", R.layout.item_gift_event_v2);
            layoutIdsByName.put("layout/item_gift_group_0", R.layout.item_gift_group);
            layoutIdsByName.put("layout/item_gift_new_comer_0", R.layout.item_gift_new_comer);
            layoutIdsByName.put("layout/item_gift_new_comer_root_0", R.layout.item_gift_new_comer_root);
            layoutIdsByName.put("layout/item_gift_new_sign_in_0", R.layout.item_gift_new_sign_in);
            layoutIdsByName.put("layout/item_gift_sign_in_0", R.layout.item_gift_sign_in);
            layoutIdsByName.put("layout/item_gift_sign_in_item_0", R.layout.item_gift_sign_in_item);
            layoutIdsByName.put("layout/item_gift_special_0", R.layout.item_gift_special);
            layoutIdsByName.put("layout/item_gift_special_big_0", R.layout.item_gift_special_big);
            layoutIdsByName.put("layout/item_gift_ticket_0", R.layout.item_gift_ticket);
            layoutIdsByName.put("layout/item_gift_title_0", R.layout.item_gift_title);
            layoutIdsByName.put("layout/item_home_banner_0", R.layout.item_home_banner);
            layoutIdsByName.put("layout/item_home_viewer_next_0", R.layout.item_home_viewer_next);
            layoutIdsByName.put("layout/item_home_viewer_video_0", R.layout.item_home_viewer_video);
            layoutIdsByName.put("layout/item_lottery_info_0", R.layout.item_lottery_info);
            layoutIdsByName.put("layout/item_lottery_message_0", R.layout.item_lottery_message);
            layoutIdsByName.put("layout/item_lottery_record_0", R.layout.item_lottery_record);
            layoutIdsByName.put("layout/item_lottery_ticket_record_0", R.layout.item_lottery_ticket_record);
            layoutIdsByName.put("layout/item_lottery_ticket_record_title_0", R.layout.item_lottery_ticket_record_title);
            layoutIdsByName.put("layout/item_main_category_normal_0", R.layout.item_main_category_normal);
            layoutIdsByName.put("layout/item_main_top_bar_0", R.layout.item_main_top_bar);
            layoutIdsByName.put("layout/item_my_comment_banner_view_holder_0", R.layout.item_my_comment_banner_view_holder);
            layoutIdsByName.put("layout/item_my_comment_history_view_holder_0", R.layout.item_my_comment_history_view_holder);
            layoutIdsByName.put("layout/item_my_comment_like_view_holder_0", R.layout.item_my_comment_like_view_holder);
            layoutIdsByName.put("layout/item_my_comment_reply_view_holder_0", R.layout.item_my_comment_reply_view_holder);
            layoutIdsByName.put("layout/item_my_comment_topic_view_holder_0", R.layout.item_my_comment_topic_view_holder);
            layoutIdsByName.put("layout/item_new_comic_0", R.layout.item_new_comic);
            layoutIdsByName.put("layout/item_new_sign_in_0", R.layout.item_new_sign_in);
            layoutIdsByName.put("layout/item_new_sign_in_title_0", R.layout.item_new_sign_in_title);
            layoutIdsByName.put("layout/item_rank_0", R.layout.item_rank);
            layoutIdsByName.put("layout/item_rank_card_a_0", R.layout.item_rank_card_a);
            layoutIdsByName.put("layout/item_rank_slide_0", R.layout.item_rank_slide);
            layoutIdsByName.put("layout/item_recent_0", R.layout.item_recent);
            layoutIdsByName.put("layout/item_related_0", R.layout.item_related);
            layoutIdsByName.put("layout/item_search_record_0", R.layout.item_search_record);
            layoutIdsByName.put("layout/item_slide_card_a_0", R.layout.item_slide_card_a);
            layoutIdsByName.put("layout/item_slide_card_a_place_0", R.layout.item_slide_card_a_place);
            layoutIdsByName.put("layout/item_slide_square_0", R.layout.item_slide_square);
            layoutIdsByName.put("layout/item_special_0", R.layout.item_special);
            layoutIdsByName.put("layout/item_special_btn_0", R.layout.item_special_btn);
            layoutIdsByName.put("layout/item_special_comment_0", R.layout.item_special_comment);
            layoutIdsByName.put("layout/item_special_content_0", R.layout.item_special_content);
            layoutIdsByName.put("layout/item_special_des_0", R.layout.item_special_des);
            layoutIdsByName.put("layout/item_special_img_custom_0", R.layout.item_special_img_custom);
            layoutIdsByName.put("layout/item_special_top_0", R.layout.item_special_top);
            layoutIdsByName.put("layout/item_special_viewer_0", R.layout.item_special_viewer);
            layoutIdsByName.put("layout/item_ticket_my_history_0", R.layout.item_ticket_my_history);
            layoutIdsByName.put("layout/item_ticket_unlock_0", R.layout.item_ticket_unlock);
            layoutIdsByName.put("layout/item_tip_nav_0", R.layout.item_tip_nav);
            layoutIdsByName.put("layout/item_topic_distribute_0", R.layout.item_topic_distribute);
            layoutIdsByName.put("layout/item_topic_mix_0", R.layout.item_topic_mix);
            layoutIdsByName.put("layout/item_topic_tag_0", R.layout.item_topic_tag);
            layoutIdsByName.put("layout/item_ugc_mine_0", R.layout.item_ugc_mine);
            layoutIdsByName.put("layout/item_ugc_push_picture_0", R.layout.item_ugc_push_picture);
            layoutIdsByName.put("layout/item_ugc_push_topic_0", R.layout.item_ugc_push_topic);
            layoutIdsByName.put("layout/item_ugc_push_works_0", R.layout.item_ugc_push_works);
            layoutIdsByName.put("layout/item_ugc_works_search_title_0", R.layout.item_ugc_works_search_title);
            layoutIdsByName.put("layout/item_viewer_barrage_0", R.layout.item_viewer_barrage);
            layoutIdsByName.put("layout/item_viewer_bottom_0", R.layout.item_viewer_bottom);
            layoutIdsByName.put("layout/item_viewer_cash_0", R.layout.item_viewer_cash);
            layoutIdsByName.put("layout/item_viewer_cash_held_0", R.layout.item_viewer_cash_held);
            layoutIdsByName.put("layout/item_viewer_pay_0", R.layout.item_viewer_pay);
            layoutIdsByName.put("layout/item_viewer_ticket_0", R.layout.item_viewer_ticket);
            layoutIdsByName.put("layout/item_viewer_ticket_banner_0", R.layout.item_viewer_ticket_banner);
            layoutIdsByName.put("layout/item_viewer_wallpaper_0", R.layout.item_viewer_wallpaper);
            layoutIdsByName.put("layout/item_wallpaper_content_0", R.layout.item_wallpaper_content);
            layoutIdsByName.put("layout/item_wallpaper_preview_0", R.layout.item_wallpaper_preview);
            layoutIdsByName.put("layout/item_wallpaper_title_0", R.layout.item_wallpaper_title);
            layoutIdsByName.put("layout/item_wallpaper_webtoon_0", R.layout.item_wallpaper_webtoon);
            layoutIdsByName.put("layout/item_week_header_0", R.layout.item_week_header);
            layoutIdsByName.put("layout/keyword_search_result_fragment_0", R.layout.keyword_search_result_fragment);
            layoutIdsByName.put("layout/layout_category_preference_item_0", R.layout.layout_category_preference_item);
            layoutIdsByName.put("layout/layout_comment_bottom_0", R.layout.layout_comment_bottom);
            layoutIdsByName.put("layout/layout_common_comment_reply_0", R.layout.layout_common_comment_reply);
            layoutIdsByName.put("layout/layout_common_login_0", R.layout.layout_common_login);
            layoutIdsByName.put("layout/layout_common_rv_0", R.layout.layout_common_rv);
            layoutIdsByName.put("layout/layout_event_check_0", R.layout.layout_event_check);
            layoutIdsByName.put("layout/layout_explore_home_title_0", R.layout.layout_explore_home_title);
            layoutIdsByName.put("layout/layout_item_gift_0", R.layout.layout_item_gift);
            layoutIdsByName.put("layout/layout_lottery_panel_0", R.layout.layout_lottery_panel);
            layoutIdsByName.put("layout/layout_lottery_panel_item_0", R.layout.layout_lottery_panel_item);
            // layout_viewer_ticket_2 becomes "layout/layout_viewer_ticket_2_0". The "_2" belongs
            // to the name and only the final "_0" is added.
            layoutIdsByName.put("layout/layout_viewer_ticket_2_0", R.layout.layout_viewer_ticket_2);
            layoutIdsByName.put("layout/layout_viewer_ticket_title_0", R.layout.layout_viewer_ticket_title);
            layoutIdsByName.put("layout/login_popup_dialog_fragment_0", R.layout.login_popup_dialog_fragment);
            layoutIdsByName.put("layout/lottery_fragment_0", R.layout.lottery_fragment);
            layoutIdsByName.put("layout/lottery_received_fragment_0", R.layout.lottery_received_fragment);
            layoutIdsByName.put("layout/lottery_reward_fragment_0", R.layout.lottery_reward_fragment);
            layoutIdsByName.put("layout/main_content_fragment_0", R.layout.main_content_fragment);
            layoutIdsByName.put("layout/main_gift_ad_item_view_holder_0", R.layout.main_gift_ad_item_view_holder);
            layoutIdsByName.put("layout/main_gift_company_info_item_view_holder_0", R.layout.main_gift_company_info_item_view_holder);
            layoutIdsByName.put("layout/main_gift_content_item_view_holder_0", R.layout.main_gift_content_item_view_holder);
            layoutIdsByName.put("layout/main_gift_fragment_0", R.layout.main_gift_fragment);
            layoutIdsByName.put("layout/main_gift_header_item_view_holder_0", R.layout.main_gift_header_item_view_holder);
            layoutIdsByName.put("layout/main_gift_next_item_view_holder_0", R.layout.main_gift_next_item_view_holder);
            layoutIdsByName.put("layout/main_gift_text_item_view_holder_0", R.layout.main_gift_text_item_view_holder);
            layoutIdsByName.put("layout/main_gift_ticket_content_item_view_holder_0", R.layout.main_gift_ticket_content_item_view_holder);
            layoutIdsByName.put("layout/main_popup_event_dialog_fragment_0", R.layout.main_popup_event_dialog_fragment);
            layoutIdsByName.put("layout/main_popup_notice_dialog_fragment_0", R.layout.main_popup_notice_dialog_fragment);
            layoutIdsByName.put("layout/main_ranking_ad_item_view_holder_0", R.layout.main_ranking_ad_item_view_holder);
            layoutIdsByName.put("layout/main_ranking_empty_item_view_holder_0", R.layout.main_ranking_empty_item_view_holder);
            layoutIdsByName.put("layout/main_ranking_fragment_0", R.layout.main_ranking_fragment);
            layoutIdsByName.put("layout/main_ranking_normal_item_view_holder_0", R.layout.main_ranking_normal_item_view_holder);
            layoutIdsByName.put("layout/main_ranking_wide_item_view_holder_0", R.layout.main_ranking_wide_item_view_holder);
            layoutIdsByName.put("layout/main_recommend_event_item_view_holder_0", R.layout.main_recommend_event_item_view_holder);
            // Keys are unique and compared with String.equals. Names sharing a long prefix, such
            // as main_recommend_item_view_holder and main_recommend_footer_item_view_holder,
            // therefore never collide.
            layoutIdsByName.put("layout/main_recommend_footer_item_view_holder_0", R.layout.main_recommend_footer_item_view_holder);
            layoutIdsByName.put("layout/main_recommend_fragment_0", R.layout.main_recommend_fragment);
            layoutIdsByName.put("layout/main_recommend_item_view_holder_0", R.layout.main_recommend_item_view_holder);
            layoutIdsByName.put("layout/main_schedule_novel_ad_item_view_holder_0", R.layout.main_schedule_novel_ad_item_view_holder);
            layoutIdsByName.put("layout/main_schedule_novel_alive_item_view_holder_0", R.layout.main_schedule_novel_alive_item_view_holder);
            layoutIdsByName.put("layout/main_schedule_novel_complete_empty_item_view_holder_0", R.layout.main_schedule_novel_complete_empty_item_view_holder);
            layoutIdsByName.put("layout/main_schedule_novel_complete_fragment_0", R.layout.main_schedule_novel_complete_fragment);
            layoutIdsByName.put("layout/main_schedule_novel_complete_normal_item_view_holder_0", R.layout.main_schedule_novel_complete_normal_item_view_holder);
            layoutIdsByName.put("layout/main_schedule_novel_complete_wide_item_view_holder_0", R.layout.main_schedule_novel_complete_wide_item_view_holder);
            layoutIdsByName.put("layout/main_schedule_novel_empty_item_view_holder_0", R.layout.main_schedule_novel_empty_item_view_holder);
            layoutIdsByName.put("layout/main_schedule_novel_fragment_0", R.layout.main_schedule_novel_fragment);
            layoutIdsByName.put("layout/main_schedule_novel_global_ad_item_view_holder_0", R.layout.main_schedule_novel_global_ad_item_view_holder);
            layoutIdsByName.put("layout/main_schedule_novel_long_image_item_view_holder_0", R.layout.main_schedule_novel_long_image_item_view_holder);
            layoutIdsByName.put("layout/main_schedule_novel_new_fragment_0", R.layout.main_schedule_novel_new_fragment);
            layoutIdsByName.put("layout/main_schedule_novel_new_item_view_holder_0", R.layout.main_schedule_novel_new_item_view_holder);
            layoutIdsByName.put("layout/main_schedule_novel_no_ad_item_view_holder_0", R.layout.main_schedule_novel_no_ad_item_view_holder);
            layoutIdsByName.put("layout/main_schedule_novel_normal_image_item_view_holder_0", R.layout.main_schedule_novel_normal_image_item_view_holder);
            layoutIdsByName.put("layout/main_schedule_novel_video_item_view_holder_0", R.layout.main_schedule_novel_video_item_view_holder);
            layoutIdsByName.put("layout/main_schedule_webtoon_ad_item_view_holder_0", R.layout.main_schedule_webtoon_ad_item_view_holder);
            layoutIdsByName.put("layout/main_schedule_webtoon_alive_item_view_holder_0", R.layout.main_schedule_webtoon_alive_item_view_holder);
            layoutIdsByName.put("layout/main_schedule_webtoon_complete_empty_item_view_holder_0", R.layout.main_schedule_webtoon_complete_empty_item_view_holder);
            layoutIdsByName.put("layout/main_schedule_webtoon_complete_fragment_0", R.layout.main_schedule_webtoon_complete_fragment);
            layoutIdsByName.put("layout/main_schedule_webtoon_complete_normal_item_view_holder_0", R.layout.main_schedule_webtoon_complete_normal_item_view_holder);
            layoutIdsByName.put("layout/main_schedule_webtoon_complete_wide_item_view_holder_0", R.layout.main_schedule_webtoon_complete_wide_item_view_holder);
            layoutIdsByName.put("layout/main_schedule_webtoon_day_header_item_view_holder_0", R.layout.main_schedule_webtoon_day_header_item_view_holder);
            layoutIdsByName.put("layout/main_schedule_webtoon_empty_item_view_holder_0", R.layout.main_schedule_webtoon_empty_item_view_holder);
            layoutIdsByName.put("layout/main_schedule_webtoon_fragment_0", R.layout.main_schedule_webtoon_fragment);
            layoutIdsByName.put("layout/main_schedule_webtoon_global_ad_item_view_holder_0", R.layout.main_schedule_webtoon_global_ad_item_view_holder);
            layoutIdsByName.put("layout/main_schedule_webtoon_long_image_item_view_holder_0", R.layout.main_schedule_webtoon_long_image_item_view_holder);
            layoutIdsByName.put("layout/main_schedule_webtoon_new_fragment_0", R.layout.main_schedule_webtoon_new_fragment);
            layoutIdsByName.put("layout/main_schedule_webtoon_new_item_view_holder_0", R.layout.main_schedule_webtoon_new_item_view_holder);
            layoutIdsByName.put("layout/main_schedule_webtoon_next_day_title_item_view_holder_0", R.layout.main_schedule_webtoon_next_day_title_item_view_holder);
            layoutIdsByName.put("layout/main_schedule_webtoon_no_ad_item_view_holder_0", R.layout.main_schedule_webtoon_no_ad_item_view_holder);
            layoutIdsByName.put("layout/main_schedule_webtoon_normal_image_item_view_holder_0", R.layout.main_schedule_webtoon_normal_image_item_view_holder);
            layoutIdsByName.put("layout/main_schedule_webtoon_video_item_view_holder_0", R.layout.main_schedule_webtoon_video_item_view_holder);
            layoutIdsByName.put("layout/main_special_bridge_fragment_0", R.layout.main_special_bridge_fragment);
            layoutIdsByName.put("layout/main_special_fragment_0", R.layout.main_special_fragment);
            layoutIdsByName.put("layout/main_special_item_view_holder_0", R.layout.main_special_item_view_holder);
            layoutIdsByName.put("layout/main_topic_fragment_0", R.layout.main_topic_fragment);
            layoutIdsByName.put("layout/menu_fragment_0", R.layout.menu_fragment);
            layoutIdsByName.put("layout/menu_more_header_0", R.layout.menu_more_header);
            layoutIdsByName.put("layout/my_collection_detail_dialog_fragment_0", R.layout.my_collection_detail_dialog_fragment);
            layoutIdsByName.put("layout/my_collection_edit_dialog_fragment_0", R.layout.my_collection_edit_dialog_fragment);
            layoutIdsByName.put("layout/my_collection_fragment_0", R.layout.my_collection_fragment);
            layoutIdsByName.put("layout/my_info_fragment_0", R.layout.my_info_fragment);
            layoutIdsByName.put("layout/my_keep_edit_dialog_fragment_0", R.layout.my_keep_edit_dialog_fragment);
            layoutIdsByName.put("layout/my_keep_fragment_0", R.layout.my_keep_fragment);
            layoutIdsByName.put("layout/my_keep_wait_free_dialog_fragment_0", R.layout.my_keep_wait_free_dialog_fragment);
            layoutIdsByName.put("layout/my_news_date_section_view_holder_0", R.layout.my_news_date_section_view_holder);
            layoutIdsByName.put("layout/my_news_dialog_fragment_0", R.layout.my_news_dialog_fragment);
            layoutIdsByName.put("layout/my_news_fragment_0", R.layout.my_news_fragment);
            layoutIdsByName.put("layout/my_news_newest_empty_view_holder_0", R.layout.my_news_newest_empty_view_holder);
            layoutIdsByName.put("layout/my_news_normal_view_holder_0", R.layout.my_news_normal_view_holder);
            layoutIdsByName.put("layout/my_news_reply_fragment_0", R.layout.my_news_reply_fragment);
            layoutIdsByName.put("layout/my_recent_edit_dialog_fragment_0", R.layout.my_recent_edit_dialog_fragment);
            layoutIdsByName.put("layout/my_recent_fragment_0", R.layout.my_recent_fragment);
            layoutIdsByName.put("layout/my_temp_detail_dialog_fragment_0", R.layout.my_temp_detail_dialog_fragment);
            layoutIdsByName.put("layout/my_temp_edit_dialog_fragment_0", R.layout.my_temp_edit_dialog_fragment);
            layoutIdsByName.put("layout/my_temp_edit_viewholder_0", R.layout.my_temp_edit_viewholder);
            layoutIdsByName.put("layout/my_temp_fragment_0", R.layout.my_temp_fragment);
            // my_temp_item_content_offline_view and my_temp_item_content_view are distinct
            // layouts. Each needs its own entry, and removing one does not affect the other.
            layoutIdsByName.put("layout/my_temp_item_content_offline_view_0", R.layout.my_temp_item_content_offline_view);
            layoutIdsByName.put("layout/my_temp_item_content_view_0", R.layout.my_temp_item_content_view);
            layoutIdsByName.put("layout/my_temp_offline_activity_0", R.layout.my_temp_offline_activity);
            layoutIdsByName.put("layout/my_temp_on_push_activity_0", R.layout.my_temp_on_push_activity);
            layoutIdsByName.put("layout/mypage_edit_viewholder_0", R.layout.mypage_edit_viewholder);
            layoutIdsByName.put("layout/mypage_episode_viewholder_0", R.layout.mypage_episode_viewholder);
            layoutIdsByName.put("layout/mypage_item_content_alarm_view_0", R.layout.mypage_item_content_alarm_view);
            layoutIdsByName.put("layout/mypage_item_content_collection_view_0", R.layout.mypage_item_content_collection_view);
            layoutIdsByName.put("layout/mypage_item_content_view_0", R.layout.mypage_item_content_view);
            layoutIdsByName.put("layout/mypage_item_label_view_0", R.layout.mypage_item_label_view);
            layoutIdsByName.put("layout/mypage_item_more_view_0", R.layout.mypage_item_more_view);
            layoutIdsByName.put("layout/mypage_item_recommend_content_view_0", R.layout.mypage_item_recommend_content_view);
            layoutIdsByName.put("layout/mypage_item_title_view_0", R.layout.mypage_item_title_view);
            layoutIdsByName.put("layout/mypage_item_wait_free_view_0", R.layout.mypage_item_wait_free_view);
            layoutIdsByName.put("layout/news_fragment_0", R.layout.news_fragment);
            layoutIdsByName.put("layout/nick_name_fragment_0", R.layout.nick_name_fragment);
            layoutIdsByName.put("layout/policy_fragment_0", R.layout.policy_fragment);
            layoutIdsByName.put("layout/popup_up_app_0", R.layout.popup_up_app);
            layoutIdsByName.put("layout/privacy_activity_0", R.layout.privacy_activity);
            layoutIdsByName.put("layout/privacy_fragment_0", R.layout.privacy_fragment);
            layoutIdsByName.put("layout/privacy_person_down_fragment_0", R.layout.privacy_person_down_fragment);
            layoutIdsByName.put("layout/privacy_person_fragment_0", R.layout.privacy_person_fragment);
            layoutIdsByName.put("layout/privacy_person_info_fragment_0", R.layout.privacy_person_info_fragment);
            layoutIdsByName.put("layout/raffle_fragment_0", R.layout.raffle_fragment);
            layoutIdsByName.put("layout/ranking_fragment_0", R.layout.ranking_fragment);
            layoutIdsByName.put("layout/recall_privacy_dialog_fragment_0", R.layout.recall_privacy_dialog_fragment);
            layoutIdsByName.put("layout/role_popup_dialog_fragment_0", R.layout.role_popup_dialog_fragment);
            layoutIdsByName.put("layout/schedule_fragment_0", R.layout.schedule_fragment);
            layoutIdsByName.put("layout/search_fragment_0", R.layout.search_fragment);
            layoutIdsByName.put("layout/search_item_genre_view_0", R.layout.search_item_genre_view);
            // A name that was never put returns null from HashMap.get. Callers unboxing that
            // result to int would throw a NullPointerException rather than receive a default id.
            layoutIdsByName.put("layout/search_item_history_button_view_0", R.layout.search_item_history_button_view);
        }
    }
}
