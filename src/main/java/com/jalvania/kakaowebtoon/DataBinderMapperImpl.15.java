package com.jalvania.kakaowebtoon;

import android.util.SparseArray;
import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;
import com.tencent.podoteng.R;
import java.util.HashMap;

/**
 * Holds the lookup tables between layout resource ids, layout names and binding variable names for
 * androidx data binding. For an unmapped layout id, SparseIntArray.get on layoutIds yields its
 * default of 0. The two other tables live in nested holder classes so that each is built only when
 * first used.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps layout resource ids to the internal layout indices used by the binder
    private static final SparseIntArray layoutIds = new SparseIntArray(595);

    /**
     * Creating this holder class makes the empty name map only when LayoutIdHolder is first
     * touched. The map holds entries only after populateLayoutMap has run.
     */
    private static class LayoutIdHolder {
        /**
         * Sized for 595 entries. With HashMap's default load factor of 0.75 the table rounds up to
         * 1024 buckets and only resizes past 768 entries, so the puts below never cause a rehash.
         */
        static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(595);

        /**
         * Each key is "layout/" plus the layout file name plus "_0", mapped to that layout's
         * R.layout id. For example, "layout/splash_fragment_0" maps to R.layout.splash_fragment.
         * All keys are distinct, so the order of the puts does not matter. Putting an existing key
         * again replaces its id, so a repeated run leaves the same contents.
         */
        private static void populateLayoutMap() {

            // Populate the layout file name to id mapping
            layoutIdsByName.put("layout/search_item_history_list_view_0", R.layout.search_item_history_list_view);
            layoutIdsByName.put("layout/search_item_history_view_0", R.layout.search_item_history_view);
            layoutIdsByName.put("layout/search_item_hot_list_view_0", R.layout.search_item_hot_list_view);
            layoutIdsByName.put("layout/search_item_hot_normal_view_0", R.layout.search_item_hot_normal_view);
            layoutIdsByName.put("layout/search_item_hot_view_0", R.layout.search_item_hot_view);
            layoutIdsByName.put("layout/search_item_result_free_view_0", R.layout.search_item_result_free_view);
            layoutIdsByName.put("layout/search_item_result_view_0", R.layout.search_item_result_view);
            layoutIdsByName.put("layout/search_item_result_view_header_0", R.layout.search_item_result_view_header);
            layoutIdsByName.put("layout/search_item_suggest_view_0", R.layout.search_item_suggest_view);
            layoutIdsByName.put("layout/search_item_title_view_0", R.layout.search_item_title_view);
            layoutIdsByName.put("layout/service_info_fragment_0", R.layout.service_info_fragment);
            layoutIdsByName.put("layout/settings_device_fragment_0", R.layout.settings_device_fragment);
            layoutIdsByName.put("layout/special_bridge_first_page_item_view_holder_0", R.layout.special_bridge_first_page_item_view_holder);
            layoutIdsByName.put("layout/special_bridge_last_page_item_view_holder_0", R.layout.special_bridge_last_page_item_view_holder);
            layoutIdsByName.put("layout/special_bridge_n_page_item_view_holder_0", R.layout.special_bridge_n_page_item_view_holder);
            // The key and the R.layout field must name the same layout file. A mismatch would
            // silently map the name to another layout's id.
            layoutIdsByName.put("layout/splash_fragment_0", R.layout.splash_fragment);
            layoutIdsByName.put("layout/subscribe_child_fragment_0", R.layout.subscribe_child_fragment);
            layoutIdsByName.put("layout/subscribe_content_edit_item_view_holder_0", R.layout.subscribe_content_edit_item_view_holder);
            layoutIdsByName.put("layout/subscribe_content_item_view_holder_0", R.layout.subscribe_content_item_view_holder);
            layoutIdsByName.put("layout/subscribe_edit_dialog_fragment_0", R.layout.subscribe_edit_dialog_fragment);
            layoutIdsByName.put("layout/subscribe_header_item_view_holder_0", R.layout.subscribe_header_item_view_holder);
            layoutIdsByName.put("layout/subscribe_manage_fragment_0", R.layout.subscribe_manage_fragment);
            layoutIdsByName.put("layout/subscribe_popup_dialog_fragment_0", R.layout.subscribe_popup_dialog_fragment);
            layoutIdsByName.put("layout/subscribe_title_item_view_holder_0", R.layout.subscribe_title_item_view_holder);
            layoutIdsByName.put("layout/system_news_login_item_view_holder_0", R.layout.system_news_login_item_view_holder);
            layoutIdsByName.put("layout/system_news_normal_item_view_holder_0", R.layout.system_news_normal_item_view_holder);
            layoutIdsByName.put("layout/system_news_notice_item_view_holder_0", R.layout.system_news_notice_item_view_holder);
            layoutIdsByName.put("layout/ticket_history_add_content_item_view_holder_0", R.layout.ticket_history_add_content_item_view_holder);
            layoutIdsByName.put("layout/ticket_history_add_fragment_0", R.layout.ticket_history_add_fragment);
            layoutIdsByName.put("layout/ticket_history_add_notice_item_view_holder_0", R.layout.ticket_history_add_notice_item_view_holder);
            layoutIdsByName.put("layout/ticket_history_fragment_0", R.layout.ticket_history_fragment);
            layoutIdsByName.put("layout/ticket_history_used_content_item_view_holder_0", R.layout.ticket_history_used_content_item_view_holder);
            layoutIdsByName.put("layout/ticket_history_used_fragment_0", R.layout.ticket_history_used_fragment);
            layoutIdsByName.put("layout/ticket_my_history_fragment_0", R.layout.ticket_my_history_fragment);
            layoutIdsByName.put("layout/ticket_purchase_back_explain_view_holder_0", R.layout.ticket_purchase_back_explain_view_holder);
            layoutIdsByName.put("layout/ticket_purchase_cash_friends_item_view_holder_0", R.layout.ticket_purchase_cash_friends_item_view_holder);
            layoutIdsByName.put("layout/ticket_purchase_content_item_view_holder_0", R.layout.ticket_purchase_content_item_view_holder);
            layoutIdsByName.put("layout/ticket_purchase_fragment_0", R.layout.ticket_purchase_fragment);
            layoutIdsByName.put("layout/ticket_purchase_header_item_view_holder_0", R.layout.ticket_purchase_header_item_view_holder);
            layoutIdsByName.put("layout/ticket_purchase_notice_rental_item_view_holder_0", R.layout.ticket_purchase_notice_rental_item_view_holder);
            layoutIdsByName.put("layout/ticket_purchase_regulation_item_view_holder_0", R.layout.ticket_purchase_regulation_item_view_holder);
            layoutIdsByName.put("layout/ticket_purchase_title_item_view_holder_0", R.layout.ticket_purchase_title_item_view_holder);
            layoutIdsByName.put("layout/topic_comic_child_item_view_holder_0", R.layout.topic_comic_child_item_view_holder);
            layoutIdsByName.put("layout/topic_comic_item_view_holder_0", R.layout.topic_comic_item_view_holder);
            layoutIdsByName.put("layout/topic_detail_fragment_0", R.layout.topic_detail_fragment);
            layoutIdsByName.put("layout/topic_graphic_fragment_0", R.layout.topic_graphic_fragment);
            layoutIdsByName.put("layout/topic_graphic_item_view_0", R.layout.topic_graphic_item_view);
            layoutIdsByName.put("layout/topic_interaction_item_view_holder_0", R.layout.topic_interaction_item_view_holder);
            layoutIdsByName.put("layout/topic_single_comic_item_view_holder_0", R.layout.topic_single_comic_item_view_holder);
            layoutIdsByName.put("layout/topic_text_item_view_holder_0", R.layout.topic_text_item_view_holder);
            layoutIdsByName.put("layout/verification_dialog_fragment_0", R.layout.verification_dialog_fragment);
            layoutIdsByName.put("layout/viewer_activity_0", R.layout.viewer_activity);
            layoutIdsByName.put("layout/viewer_alive_data_view_holder_0", R.layout.viewer_alive_data_view_holder);
            layoutIdsByName.put("layout/viewer_alive_fragment_0", R.layout.viewer_alive_fragment);
            layoutIdsByName.put("layout/viewer_custom_ad_view_holder_0", R.layout.viewer_custom_ad_view_holder);
            layoutIdsByName.put("layout/viewer_episode_list_fragment_0", R.layout.viewer_episode_list_fragment);
            layoutIdsByName.put("layout/viewer_episode_list_normal_view_holder_0", R.layout.viewer_episode_list_normal_view_holder);
            layoutIdsByName.put("layout/viewer_first_read_des_0", R.layout.viewer_first_read_des);
            layoutIdsByName.put("layout/viewer_label_view_holder_0", R.layout.viewer_label_view_holder);
            layoutIdsByName.put("layout/viewer_manager_fragment_0", R.layout.viewer_manager_fragment);
            layoutIdsByName.put("layout/viewer_nothing_view_holder_0", R.layout.viewer_nothing_view_holder);
            layoutIdsByName.put("layout/viewer_page_end_ad_event_view_holder_0", R.layout.viewer_page_end_ad_event_view_holder);
            layoutIdsByName.put("layout/viewer_page_end_ad_moment_view_holder_0", R.layout.viewer_page_end_ad_moment_view_holder);
            layoutIdsByName.put("layout/viewer_page_end_best_comment_view_holder_0", R.layout.viewer_page_end_best_comment_view_holder);
            layoutIdsByName.put("layout/viewer_page_end_event_banner_fragment_0", R.layout.viewer_page_end_event_banner_fragment);
            layoutIdsByName.put("layout/viewer_page_end_footer_view_holder_0", R.layout.viewer_page_end_footer_view_holder);
            layoutIdsByName.put("layout/viewer_page_end_fragment_0", R.layout.viewer_page_end_fragment);
            layoutIdsByName.put("layout/viewer_page_end_like_view_holder_0", R.layout.viewer_page_end_like_view_holder);
            layoutIdsByName.put("layout/viewer_page_end_offset_view_holder_0", R.layout.viewer_page_end_offset_view_holder);
            layoutIdsByName.put("layout/viewer_page_footer_view_holder_0", R.layout.viewer_page_footer_view_holder);
            layoutIdsByName.put("layout/viewer_page_fragment_0", R.layout.viewer_page_fragment);
            layoutIdsByName.put("layout/viewer_page_image_view_holder_0", R.layout.viewer_page_image_view_holder);
            layoutIdsByName.put("layout/viewer_page_video_fragment_0", R.layout.viewer_page_video_fragment);
            layoutIdsByName.put("layout/viewer_pull_to_next_text_layout_view_0", R.layout.viewer_pull_to_next_text_layout_view);
            layoutIdsByName.put("layout/viewer_recommend_label_item_0", R.layout.viewer_recommend_label_item);
            layoutIdsByName.put("layout/viewer_three_button_bottom_sheet_dialog_fragment_0", R.layout.viewer_three_button_bottom_sheet_dialog_fragment);
            layoutIdsByName.put("layout/viewer_ticket_cash_dialog_0", R.layout.viewer_ticket_cash_dialog);
            layoutIdsByName.put("layout/viewer_vertical_ad_event_view_holder_0", R.layout.viewer_vertical_ad_event_view_holder);
            layoutIdsByName.put("layout/viewer_vertical_ad_moment_off_view_holder_0", R.layout.viewer_vertical_ad_moment_off_view_holder);
            layoutIdsByName.put("layout/viewer_vertical_ad_moment_view_holder_0", R.layout.viewer_vertical_ad_moment_view_holder);
            layoutIdsByName.put("layout/viewer_vertical_ad_special_view_holder_0", R.layout.viewer_vertical_ad_special_view_holder);
            layoutIdsByName.put("layout/viewer_vertical_best_comment_view_holder_0", R.layout.viewer_vertical_best_comment_view_holder);
            layoutIdsByName.put("layout/viewer_vertical_footer_view_holder_0", R.layout.viewer_vertical_footer_view_holder);
            layoutIdsByName.put("layout/viewer_vertical_fragment_0", R.layout.viewer_vertical_fragment);
            layoutIdsByName.put("layout/viewer_vertical_go_to_top_view_holder_0", R.layout.viewer_vertical_go_to_top_view_holder);
            layoutIdsByName.put("layout/viewer_vertical_header_view_holder_0", R.layout.viewer_vertical_header_view_holder);
            layoutIdsByName.put("layout/viewer_vertical_image_view_holder_0", R.layout.viewer_vertical_image_view_holder);
            layoutIdsByName.put("layout/viewer_vertical_like_view_holder_0", R.layout.viewer_vertical_like_view_holder);
            layoutIdsByName.put("layout/viewer_vertical_page_end_offset_view_holder_0", R.layout.viewer_vertical_page_end_offset_view_holder);
            layoutIdsByName.put("layout/viewer_vertical_recommendation_image_item_view_0", R.layout.viewer_vertical_recommendation_image_item_view);
            layoutIdsByName.put("layout/viewer_vertical_recommendation_view_holder_0", R.layout.viewer_vertical_recommendation_view_holder);
            layoutIdsByName.put("layout/viewer_vertical_top_offset_view_holder_0", R.layout.viewer_vertical_top_offset_view_holder);
            layoutIdsByName.put("layout/viewer_vertical_video_view_holder_0", R.layout.viewer_vertical_video_view_holder);
            layoutIdsByName.put("layout/viewer_video_activity_0", R.layout.viewer_video_activity);
            layoutIdsByName.put("layout/wait_speed_hint_dialog_fragment_0", R.layout.wait_speed_hint_dialog_fragment);
        }
    }


    /**
     * The static block runs only on first access to BrIdHolder. The 41 names are therefore built
     * lazily, and class initialization guarantees this happens once even if several threads reach
     * it together.
     */
    private static class BrIdHolder {
        /**
         * The capacity of 41 matches ids 0 through 40 below. Putting a higher id still works,
         * because the array grows past its initial size.
         */
        static final SparseArray<String> variableNames = new SparseArray<String>(41);

        static {
            // Id 0 is "_all". Ids 1 to 40 follow in alphabetical order of the names. Any id
            // outside 0..40 has no entry, and SparseArray.get returns null for it.
            variableNames.put(0, "_all");
            variableNames.put(1, "addCash");
            variableNames.put(2, "backClick");
            variableNames.put(3, "backClickHolder");
            variableNames.put(4, "bannerClickHolder");
            variableNames.put(5, "buttonEnable");
            variableNames.put(6, "cancelClickHolder");
            variableNames.put(7, "checked");
            variableNames.put(8, "clickHolder");
            variableNames.put(9, "cutoutRight");
            variableNames.put(10, "data");
            variableNames.put(11, "data1");
            variableNames.put(12, "data2");
            variableNames.put(13, "deviceClickHolder");
            variableNames.put(14, "enable");
            variableNames.put(15, "eventCash");
            variableNames.put(16, "graphicData");
            variableNames.put(17, "hasBackground");
            variableNames.put(18, "hint");
            variableNames.put(19, "imageUrl");
            variableNames.put(20, "isAdult");
            variableNames.put(21, "isEditMode");
            variableNames.put(22, "isExpired");
            variableNames.put(23, "isLogin");
            variableNames.put(24, "isSelected");
            variableNames.put(25, "listener");
            variableNames.put(26, "loginClickHolder");
            variableNames.put(27, "model");
            variableNames.put(28, "nickNameClickHolder");
            variableNames.put(29, "noNeedLicense");
            variableNames.put(30, "onAccountDeleteClickHolder");
            variableNames.put(31, "onBackClickHolder");
            variableNames.put(32, "onLogOutClickHolder");
            variableNames.put(33, "onNickNameClickHolder");
            variableNames.put(34, "onOkClickHolder");
            variableNames.put(35, "position");
            variableNames.put(36, "roleData");
            variableNames.put(37, "settingClickHolder");
            variableNames.put(38, "title");
            variableNames.put(39, "topicData");
            // "vm" holds the highest id, 40. A new variable would take id 41, and the capacity
            // hint above would then be one short, which costs only a grow.
            variableNames.put(40, "vm");
        }
    }

}
