package com.jalvania.kakaowebtoon;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jalvania.kakaowebtoon.databinding.DialogViewerHintBindingImpl;
import com.jalvania.kakaowebtoon.databinding.DialogViewerRecommendBindingImpl;
import com.jalvania.kakaowebtoon.databinding.DialogViewerTicket2BindingImpl;
import com.jalvania.kakaowebtoon.databinding.DialogViewerTicketBindingImpl;
import com.jalvania.kakaowebtoon.databinding.DialogViewerTicketExplainBindingImpl;
import com.jalvania.kakaowebtoon.databinding.DialogViewerTicketPurcharseBindingImpl;
import com.jalvania.kakaowebtoon.databinding.DialogWaitForFreeSpeedBindingImpl;
import com.jalvania.kakaowebtoon.databinding.DialogWaitSpeedNextBindingImpl;
import com.jalvania.kakaowebtoon.databinding.DialogWaitSpeedOverBindingImpl;
import com.jalvania.kakaowebtoon.databinding.EventAnswerQuizMissionItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.EventAttendanceMissionItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.EventAttendanceReservationMissionItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.EventBottomItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.EventButtonItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.EventCommentEmptyItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.EventCommentItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.EventContentItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.EventContentReadRewardDialogFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.EventContentReservationMissionItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.EventCustomAwardItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.EventCustomButtonItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.EventCustomDoubleImageItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.EventCustomImageItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.EventCustomLotteryItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.EventCustomTitleItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.EventCustomVideoItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.EventEmptyItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.EventFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.EventImageItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.EventLineItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.EventNotificationItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.EventQuizMissionItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.EventQuizMultipleItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.EventQuizQaItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.EventQuizSingleItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.EventQuizTitleItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.EventReadRewardItemViewHolder2BindingImpl;
import com.jalvania.kakaowebtoon.databinding.EventReadRewardItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.EventRewardItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.EventTopItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.EventTutorialMissionItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.EventVideoItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ExploreRecommendMultiImageItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ExploreRecommendSingleImageItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ExploreRecommendVideoItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ExploreVideoItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.FileDownDialogFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.FragmentBooklistBindingImpl;
import com.jalvania.kakaowebtoon.databinding.FragmentBooklistDetailBindingImpl;
import com.jalvania.kakaowebtoon.databinding.FragmentCategoryBindingImpl;

/**
 * Maps a numeric layout id plus the view's tag to the binding class for that layout. The id picks
 * the case and the tag confirms that the view really came from that layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Every call that matches builds a new binding from the given component and view; nothing is
   * cached or reused here. The tag must equal the case's literal exactly for a binding to be
   * returned.
   */
  private final ViewDataBinding createBindingForLayoutId(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each id from 101 to 150 (50 cases) is tied to exactly one tag string and one binding class.
    // Renumbering a case without moving its tag and constructor alongside it makes that layout
    // fail with the IllegalArgumentException below.
    switch(internalId) {
      // Cases follow one pattern: compare the tag, build the binding on a match, otherwise throw.
      // A new layout needs a new case with a fresh id, its tag literal, its binding constructor
      // and a matching import.
      case 101: {
        // The literal is the receiver of equals, so a null tag gives false and reaches the throw
        // instead of a NullPointerException. The tag is typed Object, so any non-String tag also
        // fails the match and throws.
        if ("layout/dialog_viewer_hint_0".equals(tag)) {
          return new DialogViewerHintBindingImpl(component, view);
        }
        // String concatenation prints a null tag as "null", so this message still builds when the
        // view has no tag. The message names only the layout, not the id, so the id has to be read
        // from the case label.
        throw new IllegalArgumentException("The tag for dialog_viewer_hint is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/dialog_viewer_recommend_0".equals(tag)) {
          return new DialogViewerRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_viewer_recommend is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/dialog_viewer_ticket_0".equals(tag)) {
          return new DialogViewerTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_viewer_ticket is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/dialog_viewer_ticket_2_0".equals(tag)) {
          // The match is exact equality, not a prefix check. "layout/dialog_viewer_ticket_0" from
          // case 103 does not match here, and this tag does not match case 103, even though one
          // name contains the other.
          return new DialogViewerTicket2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_viewer_ticket_2 is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/dialog_viewer_ticket_explain_0".equals(tag)) {
          return new DialogViewerTicketExplainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_viewer_ticket_explain is invalid. Received: " + tag);
      }
      case 106: {
        // The tag literal must match the view's tag character for character, including the layout
        // name exactly as it is written here. Changing the text on only one side makes this case
        // throw for every view.
        if ("layout/dialog_viewer_ticket_purcharse_0".equals(tag)) {
          return new DialogViewerTicketPurcharseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_viewer_ticket_purcharse is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/dialog_wait_for_free_speed_0".equals(tag)) {
          return new DialogWaitForFreeSpeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_wait_for_free_speed is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/dialog_wait_speed_next_0".equals(tag)) {
          return new DialogWaitSpeedNextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_wait_speed_next is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/dialog_wait_speed_over_0".equals(tag)) {
          return new DialogWaitSpeedOverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_wait_speed_over is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/event_answer_quiz_mission_item_view_holder_0".equals(tag)) {
          return new EventAnswerQuizMissionItemViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_answer_quiz_mission_item_view_holder is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/event_attendance_mission_item_view_holder_0".equals(tag)) {
          return new EventAttendanceMissionItemViewHolderBindingImpl(component, view);
        }
        // The tag for event_fragment is "layout/event_fragment_0". It shares its start with many
        // event_*_item_view_holder tags, but exact equality keeps them apart.
        throw new IllegalArgumentException("The tag for event_attendance_mission_item_view_holder is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/event_attendance_reservation_mission_item_view_holder_0".equals(tag)) {
          return new EventAttendanceReservationMissionItemViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_attendance_reservation_mission_item_view_holder is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/event_bottom_item_view_holder_0".equals(tag)) {
          return new EventBottomItemViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_bottom_item_view_holder is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/event_button_item_view_holder_0".equals(tag)) {
          return new EventButtonItemViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_button_item_view_holder is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/event_comment_empty_item_view_holder_0".equals(tag)) {
          return new EventCommentEmptyItemViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_comment_empty_item_view_holder is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/event_comment_item_view_holder_0".equals(tag)) {
          return new EventCommentItemViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_comment_item_view_holder is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/event_content_item_view_holder_0".equals(tag)) {
          return new EventContentItemViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_content_item_view_holder is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/event_content_read_reward_dialog_fragment_0".equals(tag)) {
          return new EventContentReadRewardDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_content_read_reward_dialog_fragment is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/event_content_reservation_mission_item_view_holder_0".equals(tag)) {
          return new EventContentReservationMissionItemViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_content_reservation_mission_item_view_holder is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/event_custom_award_item_view_holder_0".equals(tag)) {
          return new EventCustomAwardItemViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_custom_award_item_view_holder is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/event_custom_button_item_view_holder_0".equals(tag)) {
          return new EventCustomButtonItemViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_custom_button_item_view_holder is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/event_custom_double_image_item_view_holder_0".equals(tag)) {
          return new EventCustomDoubleImageItemViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_custom_double_image_item_view_holder is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/event_custom_image_item_view_holder_0".equals(tag)) {
          return new EventCustomImageItemViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_custom_image_item_view_holder is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/event_custom_lottery_item_view_holder_0".equals(tag)) {
          return new EventCustomLotteryItemViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_custom_lottery_item_view_holder is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/event_custom_title_item_view_holder_0".equals(tag)) {
          return new EventCustomTitleItemViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_custom_title_item_view_holder is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/event_custom_video_item_view_holder_0".equals(tag)) {
          return new EventCustomVideoItemViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_custom_video_item_view_holder is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/event_empty_item_view_holder_0".equals(tag)) {
          return new EventEmptyItemViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_empty_item_view_holder is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/event_fragment_0".equals(tag)) {
          return new EventFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_fragment is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/event_image_item_view_holder_0".equals(tag)) {
          return new EventImageItemViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_image_item_view_holder is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/event_line_item_view_holder_0".equals(tag)) {
          return new EventLineItemViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_line_item_view_holder is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/event_notification_item_view_holder_0".equals(tag)) {
          return new EventNotificationItemViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_notification_item_view_holder is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/event_quiz_mission_item_view_holder_0".equals(tag)) {
          return new EventQuizMissionItemViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_quiz_mission_item_view_holder is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/event_quiz_multiple_item_view_holder_0".equals(tag)) {
          return new EventQuizMultipleItemViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_quiz_multiple_item_view_holder is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/event_quiz_qa_item_view_holder_0".equals(tag)) {
          return new EventQuizQaItemViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_quiz_qa_item_view_holder is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/event_quiz_single_item_view_holder_0".equals(tag)) {
          return new EventQuizSingleItemViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_quiz_single_item_view_holder is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/event_quiz_title_item_view_holder_0".equals(tag)) {
          return new EventQuizTitleItemViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_quiz_title_item_view_holder is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/event_read_reward_item_view_holder_0".equals(tag)) {
          return new EventReadRewardItemViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_read_reward_item_view_holder is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/event_read_reward_item_view_holder_2_0".equals(tag)) {
          // As with case 104, the "_2" layout is a separate case with its own id (138) and class.
          // A tag meant for case 137 lands in that case's throw, never here.
          return new EventReadRewardItemViewHolder2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_read_reward_item_view_holder_2 is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/event_reward_item_view_holder_0".equals(tag)) {
          return new EventRewardItemViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_reward_item_view_holder is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/event_top_item_view_holder_0".equals(tag)) {
          return new EventTopItemViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_top_item_view_holder is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/event_tutorial_mission_item_view_holder_0".equals(tag)) {
          return new EventTutorialMissionItemViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_tutorial_mission_item_view_holder is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/event_video_item_view_holder_0".equals(tag)) {
          return new EventVideoItemViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_video_item_view_holder is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/explore_recommend_multi_image_item_view_holder_0".equals(tag)) {
          return new ExploreRecommendMultiImageItemViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_recommend_multi_image_item_view_holder is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/explore_recommend_single_image_item_view_holder_0".equals(tag)) {
          return new ExploreRecommendSingleImageItemViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_recommend_single_image_item_view_holder is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/explore_recommend_video_item_view_holder_0".equals(tag)) {
          return new ExploreRecommendVideoItemViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_recommend_video_item_view_holder is invalid. Received: " + tag);
      }
      case 146: {
        // "explore_video_item_view_holder" and "explore_recommend_video_item_view_holder" (case
        // 145) share words but are separate tags. Each must reach its own case, so a view is
        // routed by its id first and only then checked by tag.
        if ("layout/explore_video_item_view_holder_0".equals(tag)) {
          return new ExploreVideoItemViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_video_item_view_holder is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/file_down_dialog_fragment_0".equals(tag)) {
          return new FileDownDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for file_down_dialog_fragment is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/fragment_booklist_0".equals(tag)) {
          return new FragmentBooklistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_booklist is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/fragment_booklist_detail_0".equals(tag)) {
          return new FragmentBooklistDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_booklist_detail is invalid. Received: " + tag);
      }
      case 150: {
        // This is the highest id handled (150). Any id above it, or below 101, skips every case
        // and returns null.
        if ("layout/fragment_category_0".equals(tag)) {
          return new FragmentCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
      }
    }
    // Only ids outside 101–150 reach this line, and they get null rather than an exception. A
    // known id with a mismatched tag throws, but an unknown id yields null, so callers must check
    // for null before using the result.
    return null;
  }

}
