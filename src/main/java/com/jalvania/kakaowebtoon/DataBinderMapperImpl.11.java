package com.jalvania.kakaowebtoon;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jalvania.kakaowebtoon.databinding.MainGiftTicketContentItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.MainPopupEventDialogFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.MainPopupNoticeDialogFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.MainRankingAdItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.MainRankingEmptyItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.MainRankingFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.MainRankingNormalItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.MainRankingWideItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.MainRecommendEventItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.MainRecommendFooterItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.MainRecommendFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.MainRecommendItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.MainScheduleNovelAdItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.MainScheduleNovelAliveItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.MainScheduleNovelCompleteEmptyItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.MainScheduleNovelCompleteFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.MainScheduleNovelCompleteNormalItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.MainScheduleNovelCompleteWideItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.MainScheduleNovelEmptyItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.MainScheduleNovelFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.MainScheduleNovelGlobalAdItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.MainScheduleNovelLongImageItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.MainScheduleNovelNewFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.MainScheduleNovelNewItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.MainScheduleNovelNoAdItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.MainScheduleNovelNormalImageItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.MainScheduleNovelVideoItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.MainScheduleWebtoonAdItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.MainScheduleWebtoonAliveItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.MainScheduleWebtoonCompleteEmptyItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.MainScheduleWebtoonCompleteFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.MainScheduleWebtoonCompleteNormalItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.MainScheduleWebtoonCompleteWideItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.MainScheduleWebtoonDayHeaderItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.MainScheduleWebtoonEmptyItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.MainScheduleWebtoonFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.MainScheduleWebtoonGlobalAdItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.MainScheduleWebtoonLongImageItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.MainScheduleWebtoonNewFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.MainScheduleWebtoonNewItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.MainScheduleWebtoonNextDayTitleItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.MainScheduleWebtoonNoAdItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.MainScheduleWebtoonNormalImageItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.MainScheduleWebtoonVideoItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.MainSpecialBridgeFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.MainSpecialFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.MainSpecialItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.MainTopicFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.MenuFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.MenuMoreHeaderBindingImpl;

/**
 * Maps layout ids to their binding classes under the DataBinderMapper contract. The method shown
 * covers one contiguous block of ids, and any id outside that block yields null from it instead of
 * an error.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Creates the binding for layout ids 401 to 450 after checking the root view's tag.
  private final ViewDataBinding createLayoutBinding9(DataBindingComponent dataBindingComponent,
      View view, int layoutId, Object tag) {
    // The id picks the one tag that is acceptable; the tag alone never selects a class. Each case
    // keeps four things in step: the case id, the expected tag string, the layout name in the
    // error message, and the BindingImpl class it constructs. If one changes without the others,
    // valid views throw, the wrong binding type is built, or the error names the wrong layout.
    switch(layoutId) {
      // Ids run from 401 to 450 with no gaps, one layout per id. The cases are listed in ascending
      // id order, which here also puts the layout names in alphabetical order. A duplicate case
      // label would not compile, so two layouts cannot share an id within this switch.
      case 401: {
        // The literal is the receiver of equals, so a null tag or a tag of a non-String type fails
        // the match instead of throwing NullPointerException or ClassCastException. Such a view
        // then reaches the IllegalArgumentException below, and its message shows "null" or the
        // object's toString. Every case uses this same ordering, and a new case should keep it.
        if ("layout/main_gift_ticket_content_item_view_holder_0".equals(tag)) {
          // This method inflates nothing. It only wraps the view it was given, together with the
          // component passed in, in the binding class chosen by the id.
          return new MainGiftTicketContentItemViewHolderBindingImpl(dataBindingComponent, view);
        }
        // Reaching this line means the id chose this layout but the root view carries a different
        // tag, so the view was not inflated from the expected layout. Throwing here stops a
        // binding from being built over a view tree whose child views it would not find. Only the
        // exact tag ending in "_0" is accepted. A view tagged with the same layout name and any
        // other suffix also ends up here.
        throw new IllegalArgumentException("The tag for main_gift_ticket_content_item_view_holder is invalid. Received: " + tag);
      }
      case 402: {
        if ("layout/main_popup_event_dialog_fragment_0".equals(tag)) {
          return new MainPopupEventDialogFragmentBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_popup_event_dialog_fragment is invalid. Received: " + tag);
      }
      case 403: {
        if ("layout/main_popup_notice_dialog_fragment_0".equals(tag)) {
          return new MainPopupNoticeDialogFragmentBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_popup_notice_dialog_fragment is invalid. Received: " + tag);
      }
      case 404: {
        if ("layout/main_ranking_ad_item_view_holder_0".equals(tag)) {
          return new MainRankingAdItemViewHolderBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_ranking_ad_item_view_holder is invalid. Received: " + tag);
      }
      case 405: {
        if ("layout/main_ranking_empty_item_view_holder_0".equals(tag)) {
          return new MainRankingEmptyItemViewHolderBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_ranking_empty_item_view_holder is invalid. Received: " + tag);
      }
      case 406: {
        if ("layout/main_ranking_fragment_0".equals(tag)) {
          return new MainRankingFragmentBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_ranking_fragment is invalid. Received: " + tag);
      }
      case 407: {
        if ("layout/main_ranking_normal_item_view_holder_0".equals(tag)) {
          return new MainRankingNormalItemViewHolderBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_ranking_normal_item_view_holder is invalid. Received: " + tag);
      }
      case 408: {
        if ("layout/main_ranking_wide_item_view_holder_0".equals(tag)) {
          return new MainRankingWideItemViewHolderBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_ranking_wide_item_view_holder is invalid. Received: " + tag);
      }
      case 409: {
        if ("layout/main_recommend_event_item_view_holder_0".equals(tag)) {
          return new MainRecommendEventItemViewHolderBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_recommend_event_item_view_holder is invalid. Received: " + tag);
      }
      case 410: {
        if ("layout/main_recommend_footer_item_view_holder_0".equals(tag)) {
          return new MainRecommendFooterItemViewHolderBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_recommend_footer_item_view_holder is invalid. Received: " + tag);
      }
      case 411: {
        if ("layout/main_recommend_fragment_0".equals(tag)) {
          return new MainRecommendFragmentBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_recommend_fragment is invalid. Received: " + tag);
      }
      case 412: {
        if ("layout/main_recommend_item_view_holder_0".equals(tag)) {
          return new MainRecommendItemViewHolderBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_recommend_item_view_holder is invalid. Received: " + tag);
      }
      case 413: {
        if ("layout/main_schedule_novel_ad_item_view_holder_0".equals(tag)) {
          return new MainScheduleNovelAdItemViewHolderBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_schedule_novel_ad_item_view_holder is invalid. Received: " + tag);
      }
      case 414: {
        if ("layout/main_schedule_novel_alive_item_view_holder_0".equals(tag)) {
          return new MainScheduleNovelAliveItemViewHolderBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_schedule_novel_alive_item_view_holder is invalid. Received: " + tag);
      }
      case 415: {
        if ("layout/main_schedule_novel_complete_empty_item_view_holder_0".equals(tag)) {
          return new MainScheduleNovelCompleteEmptyItemViewHolderBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_schedule_novel_complete_empty_item_view_holder is invalid. Received: " + tag);
      }
      case 416: {
        if ("layout/main_schedule_novel_complete_fragment_0".equals(tag)) {
          return new MainScheduleNovelCompleteFragmentBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_schedule_novel_complete_fragment is invalid. Received: " + tag);
      }
      case 417: {
        if ("layout/main_schedule_novel_complete_normal_item_view_holder_0".equals(tag)) {
          return new MainScheduleNovelCompleteNormalItemViewHolderBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_schedule_novel_complete_normal_item_view_holder is invalid. Received: " + tag);
      }
      case 418: {
        if ("layout/main_schedule_novel_complete_wide_item_view_holder_0".equals(tag)) {
          return new MainScheduleNovelCompleteWideItemViewHolderBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_schedule_novel_complete_wide_item_view_holder is invalid. Received: " + tag);
      }
      case 419: {
        if ("layout/main_schedule_novel_empty_item_view_holder_0".equals(tag)) {
          return new MainScheduleNovelEmptyItemViewHolderBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_schedule_novel_empty_item_view_holder is invalid. Received: " + tag);
      }
      case 420: {
        if ("layout/main_schedule_novel_fragment_0".equals(tag)) {
          return new MainScheduleNovelFragmentBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_schedule_novel_fragment is invalid. Received: " + tag);
      }
      case 421: {
        if ("layout/main_schedule_novel_global_ad_item_view_holder_0".equals(tag)) {
          return new MainScheduleNovelGlobalAdItemViewHolderBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_schedule_novel_global_ad_item_view_holder is invalid. Received: " + tag);
      }
      case 422: {
        if ("layout/main_schedule_novel_long_image_item_view_holder_0".equals(tag)) {
          return new MainScheduleNovelLongImageItemViewHolderBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_schedule_novel_long_image_item_view_holder is invalid. Received: " + tag);
      }
      case 423: {
        if ("layout/main_schedule_novel_new_fragment_0".equals(tag)) {
          return new MainScheduleNovelNewFragmentBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_schedule_novel_new_fragment is invalid. Received: " + tag);
      }
      case 424: {
        if ("layout/main_schedule_novel_new_item_view_holder_0".equals(tag)) {
          return new MainScheduleNovelNewItemViewHolderBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_schedule_novel_new_item_view_holder is invalid. Received: " + tag);
      }
      case 425: {
        if ("layout/main_schedule_novel_no_ad_item_view_holder_0".equals(tag)) {
          return new MainScheduleNovelNoAdItemViewHolderBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_schedule_novel_no_ad_item_view_holder is invalid. Received: " + tag);
      }
      case 426: {
        if ("layout/main_schedule_novel_normal_image_item_view_holder_0".equals(tag)) {
          return new MainScheduleNovelNormalImageItemViewHolderBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_schedule_novel_normal_image_item_view_holder is invalid. Received: " + tag);
      }
      case 427: {
        if ("layout/main_schedule_novel_video_item_view_holder_0".equals(tag)) {
          return new MainScheduleNovelVideoItemViewHolderBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_schedule_novel_video_item_view_holder is invalid. Received: " + tag);
      }
      case 428: {
        if ("layout/main_schedule_webtoon_ad_item_view_holder_0".equals(tag)) {
          return new MainScheduleWebtoonAdItemViewHolderBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_schedule_webtoon_ad_item_view_holder is invalid. Received: " + tag);
      }
      case 429: {
        if ("layout/main_schedule_webtoon_alive_item_view_holder_0".equals(tag)) {
          return new MainScheduleWebtoonAliveItemViewHolderBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_schedule_webtoon_alive_item_view_holder is invalid. Received: " + tag);
      }
      case 430: {
        if ("layout/main_schedule_webtoon_complete_empty_item_view_holder_0".equals(tag)) {
          return new MainScheduleWebtoonCompleteEmptyItemViewHolderBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_schedule_webtoon_complete_empty_item_view_holder is invalid. Received: " + tag);
      }
      case 431: {
        if ("layout/main_schedule_webtoon_complete_fragment_0".equals(tag)) {
          return new MainScheduleWebtoonCompleteFragmentBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_schedule_webtoon_complete_fragment is invalid. Received: " + tag);
      }
      case 432: {
        if ("layout/main_schedule_webtoon_complete_normal_item_view_holder_0".equals(tag)) {
          return new MainScheduleWebtoonCompleteNormalItemViewHolderBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_schedule_webtoon_complete_normal_item_view_holder is invalid. Received: " + tag);
      }
      case 433: {
        if ("layout/main_schedule_webtoon_complete_wide_item_view_holder_0".equals(tag)) {
          return new MainScheduleWebtoonCompleteWideItemViewHolderBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_schedule_webtoon_complete_wide_item_view_holder is invalid. Received: " + tag);
      }
      case 434: {
        if ("layout/main_schedule_webtoon_day_header_item_view_holder_0".equals(tag)) {
          return new MainScheduleWebtoonDayHeaderItemViewHolderBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_schedule_webtoon_day_header_item_view_holder is invalid. Received: " + tag);
      }
      case 435: {
        if ("layout/main_schedule_webtoon_empty_item_view_holder_0".equals(tag)) {
          return new MainScheduleWebtoonEmptyItemViewHolderBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_schedule_webtoon_empty_item_view_holder is invalid. Received: " + tag);
      }
      case 436: {
        if ("layout/main_schedule_webtoon_fragment_0".equals(tag)) {
          return new MainScheduleWebtoonFragmentBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_schedule_webtoon_fragment is invalid. Received: " + tag);
      }
      case 437: {
        if ("layout/main_schedule_webtoon_global_ad_item_view_holder_0".equals(tag)) {
          return new MainScheduleWebtoonGlobalAdItemViewHolderBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_schedule_webtoon_global_ad_item_view_holder is invalid. Received: " + tag);
      }
      case 438: {
        if ("layout/main_schedule_webtoon_long_image_item_view_holder_0".equals(tag)) {
          return new MainScheduleWebtoonLongImageItemViewHolderBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_schedule_webtoon_long_image_item_view_holder is invalid. Received: " + tag);
      }
      case 439: {
        if ("layout/main_schedule_webtoon_new_fragment_0".equals(tag)) {
          return new MainScheduleWebtoonNewFragmentBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_schedule_webtoon_new_fragment is invalid. Received: " + tag);
      }
      case 440: {
        if ("layout/main_schedule_webtoon_new_item_view_holder_0".equals(tag)) {
          return new MainScheduleWebtoonNewItemViewHolderBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_schedule_webtoon_new_item_view_holder is invalid. Received: " + tag);
      }
      case 441: {
        if ("layout/main_schedule_webtoon_next_day_title_item_view_holder_0".equals(tag)) {
          return new MainScheduleWebtoonNextDayTitleItemViewHolderBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_schedule_webtoon_next_day_title_item_view_holder is invalid. Received: " + tag);
      }
      case 442: {
        if ("layout/main_schedule_webtoon_no_ad_item_view_holder_0".equals(tag)) {
          return new MainScheduleWebtoonNoAdItemViewHolderBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_schedule_webtoon_no_ad_item_view_holder is invalid. Received: " + tag);
      }
      case 443: {
        if ("layout/main_schedule_webtoon_normal_image_item_view_holder_0".equals(tag)) {
          return new MainScheduleWebtoonNormalImageItemViewHolderBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_schedule_webtoon_normal_image_item_view_holder is invalid. Received: " + tag);
      }
      case 444: {
        if ("layout/main_schedule_webtoon_video_item_view_holder_0".equals(tag)) {
          return new MainScheduleWebtoonVideoItemViewHolderBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_schedule_webtoon_video_item_view_holder is invalid. Received: " + tag);
      }
      case 445: {
        if ("layout/main_special_bridge_fragment_0".equals(tag)) {
          return new MainSpecialBridgeFragmentBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_special_bridge_fragment is invalid. Received: " + tag);
      }
      case 446: {
        if ("layout/main_special_fragment_0".equals(tag)) {
          return new MainSpecialFragmentBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_special_fragment is invalid. Received: " + tag);
      }
      case 447: {
        if ("layout/main_special_item_view_holder_0".equals(tag)) {
          return new MainSpecialItemViewHolderBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_special_item_view_holder is invalid. Received: " + tag);
      }
      case 448: {
        if ("layout/main_topic_fragment_0".equals(tag)) {
          return new MainTopicFragmentBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_topic_fragment is invalid. Received: " + tag);
      }
      case 449: {
        if ("layout/menu_fragment_0".equals(tag)) {
          return new MenuFragmentBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for menu_fragment is invalid. Received: " + tag);
      }
      // This is the upper bound of the range. An id of 451 or above skips every case and falls
      // through to the null return.
      case 450: {
        if ("layout/menu_more_header_0".equals(tag)) {
          return new MenuMoreHeaderBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for menu_more_header is invalid. Received: " + tag);
      }
    }
    // Only ids outside 401 to 450 get here, because every case either returns or throws and none
    // falls through. The result is null rather than an exception. A caller has to read null as
    // "this id is not handled by this method" and must check for it before using the binding.
    return null;
  }
}
