package com.jalvania.kakaowebtoon;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.tencent.podoteng.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {


  /**
   * Maps each R.layout id to a local id from 1 to 595. An unmapped layout reads back as 0, so 0
   * means "not handled by this mapper". The capacity of 595 matches the number of entries.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(595);

  // Maps layouts 501 to 595 to their local ids.
  private static void putLayoutIds501To595() {
    // Local ids must stay unique. They must also stay in the 50-wide block that getDataBinder
    // picks for them: 501 to 550 go to createBinding501To550, and 551 to 595 go to
    // createBinding551To600.
    layoutIds.put(R.layout.search_item_history_list_view, 501);
    layoutIds.put(R.layout.search_item_history_view, 502);
    layoutIds.put(R.layout.search_item_hot_list_view, 503);
    layoutIds.put(R.layout.search_item_hot_normal_view, 504);
    layoutIds.put(R.layout.search_item_hot_view, 505);
    layoutIds.put(R.layout.search_item_result_free_view, 506);
    layoutIds.put(R.layout.search_item_result_view, 507);
    layoutIds.put(R.layout.search_item_result_view_header, 508);
    layoutIds.put(R.layout.search_item_suggest_view, 509);
    layoutIds.put(R.layout.search_item_title_view, 510);
    layoutIds.put(R.layout.service_info_fragment, 511);
    layoutIds.put(R.layout.settings_device_fragment, 512);
    layoutIds.put(R.layout.special_bridge_first_page_item_view_holder, 513);
    layoutIds.put(R.layout.special_bridge_last_page_item_view_holder, 514);
    layoutIds.put(R.layout.special_bridge_n_page_item_view_holder, 515);
    layoutIds.put(R.layout.splash_fragment, 516);
    layoutIds.put(R.layout.subscribe_child_fragment, 517);
    layoutIds.put(R.layout.subscribe_content_edit_item_view_holder, 518);
    layoutIds.put(R.layout.subscribe_content_item_view_holder, 519);
    layoutIds.put(R.layout.subscribe_edit_dialog_fragment, 520);
    layoutIds.put(R.layout.subscribe_header_item_view_holder, 521);
    layoutIds.put(R.layout.subscribe_manage_fragment, 522);
    layoutIds.put(R.layout.subscribe_popup_dialog_fragment, 523);
    layoutIds.put(R.layout.subscribe_title_item_view_holder, 524);
    layoutIds.put(R.layout.system_news_login_item_view_holder, 525);
    layoutIds.put(R.layout.system_news_normal_item_view_holder, 526);
    layoutIds.put(R.layout.system_news_notice_item_view_holder, 527);
    layoutIds.put(R.layout.ticket_history_add_content_item_view_holder, 528);
    layoutIds.put(R.layout.ticket_history_add_fragment, 529);
    layoutIds.put(R.layout.ticket_history_add_notice_item_view_holder, 530);
    layoutIds.put(R.layout.ticket_history_fragment, 531);
    layoutIds.put(R.layout.ticket_history_used_content_item_view_holder, 532);
    layoutIds.put(R.layout.ticket_history_used_fragment, 533);
    layoutIds.put(R.layout.ticket_my_history_fragment, 534);
    layoutIds.put(R.layout.ticket_purchase_back_explain_view_holder, 535);
    layoutIds.put(R.layout.ticket_purchase_cash_friends_item_view_holder, 536);
    layoutIds.put(R.layout.ticket_purchase_content_item_view_holder, 537);
    layoutIds.put(R.layout.ticket_purchase_fragment, 538);
    layoutIds.put(R.layout.ticket_purchase_header_item_view_holder, 539);
    layoutIds.put(R.layout.ticket_purchase_notice_rental_item_view_holder, 540);
    layoutIds.put(R.layout.ticket_purchase_regulation_item_view_holder, 541);
    layoutIds.put(R.layout.ticket_purchase_title_item_view_holder, 542);
    layoutIds.put(R.layout.topic_comic_child_item_view_holder, 543);
    layoutIds.put(R.layout.topic_comic_item_view_holder, 544);
    layoutIds.put(R.layout.topic_detail_fragment, 545);
    layoutIds.put(R.layout.topic_graphic_fragment, 546);
    layoutIds.put(R.layout.topic_graphic_item_view, 547);
    layoutIds.put(R.layout.topic_interaction_item_view_holder, 548);
    layoutIds.put(R.layout.topic_single_comic_item_view_holder, 549);
    layoutIds.put(R.layout.topic_text_item_view_holder, 550);
    layoutIds.put(R.layout.verification_dialog_fragment, 551);
    layoutIds.put(R.layout.viewer_activity, 552);
    layoutIds.put(R.layout.viewer_alive_data_view_holder, 553);
    layoutIds.put(R.layout.viewer_alive_fragment, 554);
    layoutIds.put(R.layout.viewer_custom_ad_view_holder, 555);
    layoutIds.put(R.layout.viewer_episode_list_fragment, 556);
    layoutIds.put(R.layout.viewer_episode_list_normal_view_holder, 557);
    layoutIds.put(R.layout.viewer_first_read_des, 558);
    layoutIds.put(R.layout.viewer_label_view_holder, 559);
    layoutIds.put(R.layout.viewer_manager_fragment, 560);
    layoutIds.put(R.layout.viewer_nothing_view_holder, 561);
    layoutIds.put(R.layout.viewer_page_end_ad_event_view_holder, 562);
    layoutIds.put(R.layout.viewer_page_end_ad_moment_view_holder, 563);
    layoutIds.put(R.layout.viewer_page_end_best_comment_view_holder, 564);
    layoutIds.put(R.layout.viewer_page_end_event_banner_fragment, 565);
    layoutIds.put(R.layout.viewer_page_end_footer_view_holder, 566);
    layoutIds.put(R.layout.viewer_page_end_fragment, 567);
    layoutIds.put(R.layout.viewer_page_end_like_view_holder, 568);
    layoutIds.put(R.layout.viewer_page_end_offset_view_holder, 569);
    layoutIds.put(R.layout.viewer_page_footer_view_holder, 570);
    layoutIds.put(R.layout.viewer_page_fragment, 571);
    layoutIds.put(R.layout.viewer_page_image_view_holder, 572);
    layoutIds.put(R.layout.viewer_page_video_fragment, 573);
    layoutIds.put(R.layout.viewer_pull_to_next_text_layout_view, 574);
    layoutIds.put(R.layout.viewer_recommend_label_item, 575);
    layoutIds.put(R.layout.viewer_three_button_bottom_sheet_dialog_fragment, 576);
    layoutIds.put(R.layout.viewer_ticket_cash_dialog, 577);
    layoutIds.put(R.layout.viewer_vertical_ad_event_view_holder, 578);
    layoutIds.put(R.layout.viewer_vertical_ad_moment_off_view_holder, 579);
    layoutIds.put(R.layout.viewer_vertical_ad_moment_view_holder, 580);
    layoutIds.put(R.layout.viewer_vertical_ad_special_view_holder, 581);
    layoutIds.put(R.layout.viewer_vertical_best_comment_view_holder, 582);
    layoutIds.put(R.layout.viewer_vertical_footer_view_holder, 583);
    layoutIds.put(R.layout.viewer_vertical_fragment, 584);
    layoutIds.put(R.layout.viewer_vertical_go_to_top_view_holder, 585);
    layoutIds.put(R.layout.viewer_vertical_header_view_holder, 586);
    layoutIds.put(R.layout.viewer_vertical_image_view_holder, 587);
    layoutIds.put(R.layout.viewer_vertical_like_view_holder, 588);
    layoutIds.put(R.layout.viewer_vertical_page_end_offset_view_holder, 589);
    layoutIds.put(R.layout.viewer_vertical_recommendation_image_item_view, 590);
    layoutIds.put(R.layout.viewer_vertical_recommendation_view_holder, 591);
    layoutIds.put(R.layout.viewer_vertical_top_offset_view_holder, 592);
    layoutIds.put(R.layout.viewer_vertical_video_view_holder, 593);
    layoutIds.put(R.layout.viewer_video_activity, 594);
    // 595 is the highest local id. An id above 600 would fall through to the default case of the
    // switch and yield null.
    layoutIds.put(R.layout.wait_speed_hint_dialog_fragment, 595);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below. Those mappers are consulted for
    // layouts not listed here.
    ArrayList<DataBinderMapper> dependencies = new ArrayList<DataBinderMapper>(2);
    dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    dependencies.add(new com.obnevik.kakaowebtoon.customview.DataBinderMapperImpl());
    return dependencies;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a layout id it does not contain. The > 0 test therefore
    // sends foreign layouts to the final return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // A listed layout must carry a tag. Its view is rejected with a RuntimeException rather than
      // returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Local ids are handled in blocks of 50, one helper per block.
      switch((localizedLayoutId - 1) / 50) {
        case 0:
          return createBinding1To50(component, view, localizedLayoutId, tag);
        case 1:
          return createBinding51To100(component, view, localizedLayoutId, tag);
        case 2:
          return createBinding101To150(component, view, localizedLayoutId, tag);
        case 3:
          return createBinding151To200(component, view, localizedLayoutId, tag);
        case 4:
          return createBinding201To250(component, view, localizedLayoutId, tag);
        case 5:
          return createBinding251To300(component, view, localizedLayoutId, tag);
        case 6:
          return createBinding301To350(component, view, localizedLayoutId, tag);
        case 7:
          return createBinding351To400(component, view, localizedLayoutId, tag);
        case 8:
          return createBinding401To450(component, view, localizedLayoutId, tag);
        case 9:
          return createBinding451To500(component, view, localizedLayoutId, tag);
        case 10:
          return createBinding501To550(component, view, localizedLayoutId, tag);
        case 11:
          return createBinding551To600(component, view, localizedLayoutId, tag);
        // This is reached only for local ids above 600, which no entry currently uses.
        default:
          break;
      }
    }
    // Null means this mapper has no binding for the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // This method returns null for every layout. The only other outcome is the exception for an
    // untagged first view of a listed layout.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same "unknown" value as a tag missing from the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // This unboxes to the stored int, or 0 when the tag is absent.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * A nested holder class is initialized on first access. The tag table is therefore built on the
   * first getLayoutId call, not when the mapper loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity matches the 595 layouts. It has one key per tagged layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(595);

    static {
      // Both parts must run to fill the table before any lookup. Each part adds its own share of
      // the keys.
      putLayoutKeysPart1();
      putLayoutKeysPart2();
    }
  }
}
