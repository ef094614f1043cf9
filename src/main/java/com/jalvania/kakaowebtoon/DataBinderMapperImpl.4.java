package com.jalvania.kakaowebtoon;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jalvania.kakaowebtoon.databinding.VerificationDialogFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ViewerActivityBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ViewerAliveDataViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ViewerAliveFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ViewerCustomAdViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ViewerEpisodeListFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ViewerEpisodeListNormalViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ViewerFirstReadDesBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ViewerLabelViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ViewerManagerFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ViewerNothingViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ViewerPageEndAdEventViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ViewerPageEndAdMomentViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ViewerPageEndBestCommentViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ViewerPageEndEventBannerFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ViewerPageEndFooterViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ViewerPageEndFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ViewerPageEndLikeViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ViewerPageEndOffsetViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ViewerPageFooterViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ViewerPageFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ViewerPageImageViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ViewerPageVideoFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ViewerPullToNextTextLayoutViewBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ViewerRecommendLabelItemBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ViewerThreeButtonBottomSheetDialogFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ViewerTicketCashDialogBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ViewerVerticalAdEventViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ViewerVerticalAdMomentOffViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ViewerVerticalAdMomentViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ViewerVerticalAdSpecialViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ViewerVerticalBestCommentViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ViewerVerticalFooterViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ViewerVerticalFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ViewerVerticalGoToTopViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ViewerVerticalHeaderViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ViewerVerticalImageViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ViewerVerticalLikeViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ViewerVerticalPageEndOffsetViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ViewerVerticalRecommendationImageItemViewBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ViewerVerticalRecommendationViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ViewerVerticalTopOffsetViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ViewerVerticalVideoViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ViewerVideoActivityBindingImpl;
import com.jalvania.kakaowebtoon.databinding.WaitSpeedHintDialogFragmentBindingImpl;

/**
 * Maps a layout index and the tag on an inflated root view to the matching binding class for the
 * viewer and dialog layouts listed below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for local layout indices 551..595 after checking the view's layout tag.
  private final ViewDataBinding createDataBinding551To595(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
      // The index is already local, so it is compared directly against the fixed values 551 to
      // 595. Any other value falls through to the default branch.
      switch(localizedLayoutId) {
        // Cases run in alphabetical order of layout name, from verification_dialog_fragment at 551
        // to wait_speed_hint_dialog_fragment at 595. A new layout that sorts between two others
        // has no free number between them.
        case 551: {
          // equals is called on the literal, not on the tag. A null or non-String tag therefore
          // gives false and reaches the throw instead of a NullPointerException.
          if ("layout/verification_dialog_fragment_0".equals(tag)) {
            // A new binding object is built on every call; nothing is cached or reused between
            // calls for the same view.
            return new VerificationDialogFragmentBindingImpl(component, view);
          }
          // A matching index with the wrong tag is an error, not a miss. Only the "_0" tag of each
          // layout is accepted, so a root tagged with any other suffix ends here. The message
          // includes the received tag, which prints as "null" when the view has none.
          throw new IllegalArgumentException("The tag for verification_dialog_fragment is invalid. Received: " + tag);
        }
        case 552: {
          if ("layout/viewer_activity_0".equals(tag)) {
            return new ViewerActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewer_activity is invalid. Received: " + tag);
        }
        case 553: {
          if ("layout/viewer_alive_data_view_holder_0".equals(tag)) {
            return new ViewerAliveDataViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewer_alive_data_view_holder is invalid. Received: " + tag);
        }
        case 554: {
          if ("layout/viewer_alive_fragment_0".equals(tag)) {
            return new ViewerAliveFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewer_alive_fragment is invalid. Received: " + tag);
        }
        case 555: {
          // The binding class name is the layout name in camel case with "BindingImpl" added. Here
          // viewer_custom_ad_view_holder becomes ViewerCustomAdViewHolderBindingImpl. Tag, message
          // and class must all change together if a layout is renamed.
          if ("layout/viewer_custom_ad_view_holder_0".equals(tag)) {
            return new ViewerCustomAdViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewer_custom_ad_view_holder is invalid. Received: " + tag);
        }
        case 556: {
          if ("layout/viewer_episode_list_fragment_0".equals(tag)) {
            return new ViewerEpisodeListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewer_episode_list_fragment is invalid. Received: " + tag);
        }
        case 557: {
          if ("layout/viewer_episode_list_normal_view_holder_0".equals(tag)) {
            return new ViewerEpisodeListNormalViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewer_episode_list_normal_view_holder is invalid. Received: " + tag);
        }
        case 558: {
          if ("layout/viewer_first_read_des_0".equals(tag)) {
            return new ViewerFirstReadDesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewer_first_read_des is invalid. Received: " + tag);
        }
        case 559: {
          if ("layout/viewer_label_view_holder_0".equals(tag)) {
            return new ViewerLabelViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewer_label_view_holder is invalid. Received: " + tag);
        }
        case 560: {
          if ("layout/viewer_manager_fragment_0".equals(tag)) {
            return new ViewerManagerFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewer_manager_fragment is invalid. Received: " + tag);
        }
        case 561: {
          if ("layout/viewer_nothing_view_holder_0".equals(tag)) {
            return new ViewerNothingViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewer_nothing_view_holder is invalid. Received: " + tag);
        }
        case 562: {
          if ("layout/viewer_page_end_ad_event_view_holder_0".equals(tag)) {
            return new ViewerPageEndAdEventViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewer_page_end_ad_event_view_holder is invalid. Received: " + tag);
        }
        case 563: {
          if ("layout/viewer_page_end_ad_moment_view_holder_0".equals(tag)) {
            return new ViewerPageEndAdMomentViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewer_page_end_ad_moment_view_holder is invalid. Received: " + tag);
        }
        case 564: {
          if ("layout/viewer_page_end_best_comment_view_holder_0".equals(tag)) {
            return new ViewerPageEndBestCommentViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewer_page_end_best_comment_view_holder is invalid. Received: " + tag);
        }
        case 565: {
          if ("layout/viewer_page_end_event_banner_fragment_0".equals(tag)) {
            return new ViewerPageEndEventBannerFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewer_page_end_event_banner_fragment is invalid. Received: " + tag);
        }
        case 566: {
          if ("layout/viewer_page_end_footer_view_holder_0".equals(tag)) {
            return new ViewerPageEndFooterViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewer_page_end_footer_view_holder is invalid. Received: " + tag);
        }
        case 567: {
          if ("layout/viewer_page_end_fragment_0".equals(tag)) {
            return new ViewerPageEndFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewer_page_end_fragment is invalid. Received: " + tag);
        }
        case 568: {
          if ("layout/viewer_page_end_like_view_holder_0".equals(tag)) {
            return new ViewerPageEndLikeViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewer_page_end_like_view_holder is invalid. Received: " + tag);
        }
        case 569: {
          if ("layout/viewer_page_end_offset_view_holder_0".equals(tag)) {
            return new ViewerPageEndOffsetViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewer_page_end_offset_view_holder is invalid. Received: " + tag);
        }
        case 570: {
          if ("layout/viewer_page_footer_view_holder_0".equals(tag)) {
            return new ViewerPageFooterViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewer_page_footer_view_holder is invalid. Received: " + tag);
        }
        case 571: {
          if ("layout/viewer_page_fragment_0".equals(tag)) {
            return new ViewerPageFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewer_page_fragment is invalid. Received: " + tag);
        }
        case 572: {
          if ("layout/viewer_page_image_view_holder_0".equals(tag)) {
            return new ViewerPageImageViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewer_page_image_view_holder is invalid. Received: " + tag);
        }
        case 573: {
          if ("layout/viewer_page_video_fragment_0".equals(tag)) {
            return new ViewerPageVideoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewer_page_video_fragment is invalid. Received: " + tag);
        }
        case 574: {
          if ("layout/viewer_pull_to_next_text_layout_view_0".equals(tag)) {
            return new ViewerPullToNextTextLayoutViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewer_pull_to_next_text_layout_view is invalid. Received: " + tag);
        }
        case 575: {
          if ("layout/viewer_recommend_label_item_0".equals(tag)) {
            return new ViewerRecommendLabelItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewer_recommend_label_item is invalid. Received: " + tag);
        }
        case 576: {
          // This is the longest tag in the range. The check needs an exact match, so a
          // one-character difference in the layout name makes every inflation of it throw.
          if ("layout/viewer_three_button_bottom_sheet_dialog_fragment_0".equals(tag)) {
            return new ViewerThreeButtonBottomSheetDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewer_three_button_bottom_sheet_dialog_fragment is invalid. Received: " + tag);
        }
        case 577: {
          if ("layout/viewer_ticket_cash_dialog_0".equals(tag)) {
            return new ViewerTicketCashDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewer_ticket_cash_dialog is invalid. Received: " + tag);
        }
        case 578: {
          if ("layout/viewer_vertical_ad_event_view_holder_0".equals(tag)) {
            return new ViewerVerticalAdEventViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewer_vertical_ad_event_view_holder is invalid. Received: " + tag);
        }
        case 579: {
          // The "_off" variant sorts before viewer_vertical_ad_moment_view_holder because 'o'
          // precedes 'v'. It keeps its own index, so the two ad moment bindings are never
          // interchangeable.
          if ("layout/viewer_vertical_ad_moment_off_view_holder_0".equals(tag)) {
            return new ViewerVerticalAdMomentOffViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewer_vertical_ad_moment_off_view_holder is invalid. Received: " + tag);
        }
        case 580: {
          if ("layout/viewer_vertical_ad_moment_view_holder_0".equals(tag)) {
            return new ViewerVerticalAdMomentViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewer_vertical_ad_moment_view_holder is invalid. Received: " + tag);
        }
        case 581: {
          if ("layout/viewer_vertical_ad_special_view_holder_0".equals(tag)) {
            return new ViewerVerticalAdSpecialViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewer_vertical_ad_special_view_holder is invalid. Received: " + tag);
        }
        case 582: {
          if ("layout/viewer_vertical_best_comment_view_holder_0".equals(tag)) {
            return new ViewerVerticalBestCommentViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewer_vertical_best_comment_view_holder is invalid. Received: " + tag);
        }
        case 583: {
          if ("layout/viewer_vertical_footer_view_holder_0".equals(tag)) {
            return new ViewerVerticalFooterViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewer_vertical_footer_view_holder is invalid. Received: " + tag);
        }
        case 584: {
          if ("layout/viewer_vertical_fragment_0".equals(tag)) {
            return new ViewerVerticalFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewer_vertical_fragment is invalid. Received: " + tag);
        }
        case 585: {
          if ("layout/viewer_vertical_go_to_top_view_holder_0".equals(tag)) {
            return new ViewerVerticalGoToTopViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewer_vertical_go_to_top_view_holder is invalid. Received: " + tag);
        }
        case 586: {
          if ("layout/viewer_vertical_header_view_holder_0".equals(tag)) {
            return new ViewerVerticalHeaderViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewer_vertical_header_view_holder is invalid. Received: " + tag);
        }
        case 587: {
          if ("layout/viewer_vertical_image_view_holder_0".equals(tag)) {
            return new ViewerVerticalImageViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewer_vertical_image_view_holder is invalid. Received: " + tag);
        }
        case 588: {
          if ("layout/viewer_vertical_like_view_holder_0".equals(tag)) {
            return new ViewerVerticalLikeViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewer_vertical_like_view_holder is invalid. Received: " + tag);
        }
        case 589: {
          // This is the vertical counterpart of the page end offset holder at 569. Both are
          // distinct cases with distinct tags, and a view tagged for one is rejected by the other.
          if ("layout/viewer_vertical_page_end_offset_view_holder_0".equals(tag)) {
            return new ViewerVerticalPageEndOffsetViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewer_vertical_page_end_offset_view_holder is invalid. Received: " + tag);
        }
        case 590: {
          if ("layout/viewer_vertical_recommendation_image_item_view_0".equals(tag)) {
            return new ViewerVerticalRecommendationImageItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewer_vertical_recommendation_image_item_view is invalid. Received: " + tag);
        }
        case 591: {
          if ("layout/viewer_vertical_recommendation_view_holder_0".equals(tag)) {
            return new ViewerVerticalRecommendationViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewer_vertical_recommendation_view_holder is invalid. Received: " + tag);
        }
        case 592: {
          if ("layout/viewer_vertical_top_offset_view_holder_0".equals(tag)) {
            return new ViewerVerticalTopOffsetViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewer_vertical_top_offset_view_holder is invalid. Received: " + tag);
        }
        case 593: {
          if ("layout/viewer_vertical_video_view_holder_0".equals(tag)) {
            return new ViewerVerticalVideoViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewer_vertical_video_view_holder is invalid. Received: " + tag);
        }
        case 594: {
          if ("layout/viewer_video_activity_0".equals(tag)) {
            return new ViewerVideoActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewer_video_activity is invalid. Received: " + tag);
        }
        // 595 is the top of this method's range. An index above it is not handled here even if the
        // layout exists.
        case 595: {
          if ("layout/wait_speed_hint_dialog_fragment_0".equals(tag)) {
            return new WaitSpeedHintDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wait_speed_hint_dialog_fragment is invalid. Received: " + tag);
        }
        // Returning null instead of throwing signals an index outside 551 to 595. The caller can
        // then try another range or report the layout as unknown, and must check for null before
        // use.
        default:
          return null;
      }
  }
}
