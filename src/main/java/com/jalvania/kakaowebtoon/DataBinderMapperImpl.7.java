package com.jalvania.kakaowebtoon;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jalvania.kakaowebtoon.databinding.GraphicTopImageItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.GraphicTopVideoViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.GraphicTopicItemIncludeBindingImpl;
import com.jalvania.kakaowebtoon.databinding.GraphicTopicItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.GraphicVideoItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.HomeAliveDownloadItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.HomeAliveItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.HomeCommentAdminDeleteItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.HomeCommentAuthorItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.HomeCommentDialogFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.HomeCommentFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.HomeCommentListItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.HomeCommentReplyChildAdminDeleteItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.HomeCommentReplyChildItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.HomeCommentReplyChildTemporaryItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.HomeCommentReplyParentAdminDeleteItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.HomeCommentReplyParentItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.HomeCommentReplyParentTemporaryItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.HomeCommentReportDialogFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.HomeCommentTemporaryItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.HomeDownloadTopItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.HomeEpisodeDownloadDialogFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.HomeEpisodeDownloadItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.HomeEpisodeFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.HomeEpisodeItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.HomeEventDialogFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.HomeFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.HomeHeaderItemViewHodlerBindingImpl;
import com.jalvania.kakaowebtoon.databinding.HomeInfoAuthorItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.HomeInfoBadgeTitleItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.HomeInfoFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.HomeInfoKeywordItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.HomeInfoRecAuthorRecyclerviewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.HomeInfoSynopsisItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.HomeInfoVideoActivityBindingImpl;
import com.jalvania.kakaowebtoon.databinding.HomeInfoVideoItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.HomeInfoVideoViewpagerBindingImpl;
import com.jalvania.kakaowebtoon.databinding.HomeMoreFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.HomeTicketCancelFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.HomeTicketHistoryAddContentItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.HomeTicketHistoryAddEmptyItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.HomeTicketHistoryAddFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.HomeTicketHistoryAddHeaderItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.HomeTicketHistoryFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.HomeTicketHistoryUsedContentItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.HomeTicketHistoryUsedFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.HomeUniverseFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.HomeUniverseItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.HomeWebtoonEndFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.HomeWebtoonFragmentBindingImpl;

/**
 * Maps internal layout ids to the binding classes built for those layouts. Each id stands for
 * exactly one layout name and one binding class, so an id, its tag string and the class it
 * constructs must always change together. If one of the three is changed alone, the binding for
 * that layout can no longer be created.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 201 to 250, checking the view's layout tag first.
  private final ViewDataBinding createLayoutBinding6(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    // The id alone picks the layout that is expected, and the tag only confirms it. Every case
    // either returns a new binding or throws, so control leaves the switch only for an id outside
    // 201 to 250. In the shown cases the ids rise in the ASCII order of the layout names. For
    // example, graphic_top_video_view_holder is 202 and graphic_topic_item_include is 203, because
    // '_' sorts before 'i'.
    switch (internalId) {
      case 201: {
        // The string literal sits on the left so that a null tag makes equals return false instead
        // of throwing NullPointerException. A view with no tag therefore reaches the
        // IllegalArgumentException below, the same as a wrong tag. The match is exact and
        // case-sensitive. Only the "_0" form of the tag is accepted, so a view carrying any other
        // suffix for the same layout name is rejected here.
        if ("layout/graphic_top_image_item_view_holder_0".equals(tag)) {
          // The binding is constructed only after the tag has matched. A view inflated from some
          // other layout never reaches a binding constructor that expects this layout's views.
          return new GraphicTopImageItemViewHolderBindingImpl(bindingComponent, view);
        }
        // The message names the expected layout and the tag actually received, so a mix-up between
        // id and view shows up in the exception text. For example, passing id 201 with a view
        // tagged "layout/home_fragment_0" fails here with "Received: layout/home_fragment_0". A
        // null tag prints as "Received: null".
        throw new IllegalArgumentException("The tag for graphic_top_image_item_view_holder is invalid. Received: " + tag);
      }
      case 202: {
        if ("layout/graphic_top_video_view_holder_0".equals(tag)) {
          return new GraphicTopVideoViewHolderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for graphic_top_video_view_holder is invalid. Received: " + tag);
      }
      case 203: {
        // This tag and the one in case 204 share the prefix graphic_topic_item_. Because equals
        // needs the whole string, neither tag is accepted for the other id.
        if ("layout/graphic_topic_item_include_0".equals(tag)) {
          return new GraphicTopicItemIncludeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for graphic_topic_item_include is invalid. Received: " + tag);
      }
      case 204: {
        if ("layout/graphic_topic_item_view_holder_0".equals(tag)) {
          return new GraphicTopicItemViewHolderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for graphic_topic_item_view_holder is invalid. Received: " + tag);
      }
      case 205: {
        if ("layout/graphic_video_item_view_holder_0".equals(tag)) {
          return new GraphicVideoItemViewHolderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for graphic_video_item_view_holder is invalid. Received: " + tag);
      }
      case 206: {
        if ("layout/home_alive_download_item_view_holder_0".equals(tag)) {
          return new HomeAliveDownloadItemViewHolderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_alive_download_item_view_holder is invalid. Received: " + tag);
      }
      case 207: {
        if ("layout/home_alive_item_view_holder_0".equals(tag)) {
          return new HomeAliveItemViewHolderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_alive_item_view_holder is invalid. Received: " + tag);
      }
      case 208: {
        if ("layout/home_comment_admin_delete_item_view_holder_0".equals(tag)) {
          return new HomeCommentAdminDeleteItemViewHolderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_comment_admin_delete_item_view_holder is invalid. Received: " + tag);
      }
      case 209: {
        if ("layout/home_comment_author_item_view_holder_0".equals(tag)) {
          return new HomeCommentAuthorItemViewHolderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_comment_author_item_view_holder is invalid. Received: " + tag);
      }
      case 210: {
        if ("layout/home_comment_dialog_fragment_0".equals(tag)) {
          return new HomeCommentDialogFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_comment_dialog_fragment is invalid. Received: " + tag);
      }
      case 211: {
        if ("layout/home_comment_fragment_0".equals(tag)) {
          return new HomeCommentFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_comment_fragment is invalid. Received: " + tag);
      }
      case 212: {
        if ("layout/home_comment_list_item_view_holder_0".equals(tag)) {
          return new HomeCommentListItemViewHolderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_comment_list_item_view_holder is invalid. Received: " + tag);
      }
      case 213: {
        if ("layout/home_comment_reply_child_admin_delete_item_view_holder_0".equals(tag)) {
          return new HomeCommentReplyChildAdminDeleteItemViewHolderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_comment_reply_child_admin_delete_item_view_holder is invalid. Received: " + tag);
      }
      case 214: {
        if ("layout/home_comment_reply_child_item_view_holder_0".equals(tag)) {
          return new HomeCommentReplyChildItemViewHolderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_comment_reply_child_item_view_holder is invalid. Received: " + tag);
      }
      case 215: {
        if ("layout/home_comment_reply_child_temporary_item_view_holder_0".equals(tag)) {
          return new HomeCommentReplyChildTemporaryItemViewHolderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_comment_reply_child_temporary_item_view_holder is invalid. Received: " + tag);
      }
      case 216: {
        if ("layout/home_comment_reply_parent_admin_delete_item_view_holder_0".equals(tag)) {
          return new HomeCommentReplyParentAdminDeleteItemViewHolderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_comment_reply_parent_admin_delete_item_view_holder is invalid. Received: " + tag);
      }
      case 217: {
        if ("layout/home_comment_reply_parent_item_view_holder_0".equals(tag)) {
          return new HomeCommentReplyParentItemViewHolderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_comment_reply_parent_item_view_holder is invalid. Received: " + tag);
      }
      case 218: {
        if ("layout/home_comment_reply_parent_temporary_item_view_holder_0".equals(tag)) {
          return new HomeCommentReplyParentTemporaryItemViewHolderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_comment_reply_parent_temporary_item_view_holder is invalid. Received: " + tag);
      }
      case 219: {
        if ("layout/home_comment_report_dialog_fragment_0".equals(tag)) {
          return new HomeCommentReportDialogFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_comment_report_dialog_fragment is invalid. Received: " + tag);
      }
      case 220: {
        if ("layout/home_comment_temporary_item_view_holder_0".equals(tag)) {
          return new HomeCommentTemporaryItemViewHolderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_comment_temporary_item_view_holder is invalid. Received: " + tag);
      }
      case 221: {
        if ("layout/home_download_top_item_view_holder_0".equals(tag)) {
          return new HomeDownloadTopItemViewHolderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_download_top_item_view_holder is invalid. Received: " + tag);
      }
      case 222: {
        if ("layout/home_episode_download_dialog_fragment_0".equals(tag)) {
          return new HomeEpisodeDownloadDialogFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_episode_download_dialog_fragment is invalid. Received: " + tag);
      }
      case 223: {
        if ("layout/home_episode_download_item_view_holder_0".equals(tag)) {
          return new HomeEpisodeDownloadItemViewHolderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_episode_download_item_view_holder is invalid. Received: " + tag);
      }
      case 224: {
        if ("layout/home_episode_fragment_0".equals(tag)) {
          return new HomeEpisodeFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_episode_fragment is invalid. Received: " + tag);
      }
      case 225: {
        if ("layout/home_episode_item_view_holder_0".equals(tag)) {
          return new HomeEpisodeItemViewHolderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_episode_item_view_holder is invalid. Received: " + tag);
      }
      case 226: {
        if ("layout/home_event_dialog_fragment_0".equals(tag)) {
          return new HomeEventDialogFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_event_dialog_fragment is invalid. Received: " + tag);
      }
      case 227: {
        // The dialog fragment layout here and the item layout in case 223 each carry their own tag
        // and binding class. A view from one of them passed with the other's id throws rather than
        // binding.
        if ("layout/home_fragment_0".equals(tag)) {
          return new HomeFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
      }
      case 228: {
        // The layout name is spelled "hodler" in the tag, in the message and in the binding class
        // name. The tag string has to match the layout name exactly as it is spelled, so this
        // spelling cannot be changed in one place alone.
        if ("layout/home_header_item_view_hodler_0".equals(tag)) {
          return new HomeHeaderItemViewHodlerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_header_item_view_hodler is invalid. Received: " + tag);
      }
      case 229: {
        if ("layout/home_info_author_item_view_holder_0".equals(tag)) {
          // An activity layout is checked the same way as the fragment and item layouts. Its root
          // view must carry the "layout/home_info_video_activity_0" tag, or this case throws.
          return new HomeInfoAuthorItemViewHolderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_info_author_item_view_holder is invalid. Received: " + tag);
      }
      case 230: {
        if ("layout/home_info_badge_title_item_view_holder_0".equals(tag)) {
          // The empty-state item has its own layout and id. An empty list view therefore still has
          // to be inflated from this exact layout to bind.
          return new HomeInfoBadgeTitleItemViewHolderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_info_badge_title_item_view_holder is invalid. Received: " + tag);
      }
      case 231: {
        if ("layout/home_info_fragment_0".equals(tag)) {
          return new HomeInfoFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_info_fragment is invalid. Received: " + tag);
      }
      case 232: {
        if ("layout/home_info_keyword_item_view_holder_0".equals(tag)) {
          return new HomeInfoKeywordItemViewHolderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_info_keyword_item_view_holder is invalid. Received: " + tag);
      }
      case 233: {
        if ("layout/home_info_rec_author_recyclerview_holder_0".equals(tag)) {
          return new HomeInfoRecAuthorRecyclerviewHolderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_info_rec_author_recyclerview_holder is invalid. Received: " + tag);
      }
      case 234: {
        if ("layout/home_info_synopsis_item_view_holder_0".equals(tag)) {
          return new HomeInfoSynopsisItemViewHolderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_info_synopsis_item_view_holder is invalid. Received: " + tag);
      }
      case 235: {
        if ("layout/home_info_video_activity_0".equals(tag)) {
          return new HomeInfoVideoActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_info_video_activity is invalid. Received: " + tag);
      }
      case 236: {
        if ("layout/home_info_video_item_view_holder_0".equals(tag)) {
          return new HomeInfoVideoItemViewHolderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_info_video_item_view_holder is invalid. Received: " + tag);
      }
      case 237: {
        if ("layout/home_info_video_viewpager_0".equals(tag)) {
          return new HomeInfoVideoViewpagerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_info_video_viewpager is invalid. Received: " + tag);
      }
      case 238: {
        if ("layout/home_more_fragment_0".equals(tag)) {
          return new HomeMoreFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_more_fragment is invalid. Received: " + tag);
      }
      case 239: {
        if ("layout/home_ticket_cancel_fragment_0".equals(tag)) {
          return new HomeTicketCancelFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_ticket_cancel_fragment is invalid. Received: " + tag);
      }
      case 240: {
        if ("layout/home_ticket_history_add_content_item_view_holder_0".equals(tag)) {
          return new HomeTicketHistoryAddContentItemViewHolderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_ticket_history_add_content_item_view_holder is invalid. Received: " + tag);
      }
      case 241: {
        if ("layout/home_ticket_history_add_empty_item_view_holder_0".equals(tag)) {
          return new HomeTicketHistoryAddEmptyItemViewHolderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_ticket_history_add_empty_item_view_holder is invalid. Received: " + tag);
      }
      case 242: {
        if ("layout/home_ticket_history_add_fragment_0".equals(tag)) {
          return new HomeTicketHistoryAddFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_ticket_history_add_fragment is invalid. Received: " + tag);
      }
      case 243: {
        if ("layout/home_ticket_history_add_header_item_view_holder_0".equals(tag)) {
          return new HomeTicketHistoryAddHeaderItemViewHolderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_ticket_history_add_header_item_view_holder is invalid. Received: " + tag);
      }
      case 244: {
        if ("layout/home_ticket_history_fragment_0".equals(tag)) {
          return new HomeTicketHistoryFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_ticket_history_fragment is invalid. Received: " + tag);
      }
      case 245: {
        if ("layout/home_ticket_history_used_content_item_view_holder_0".equals(tag)) {
          return new HomeTicketHistoryUsedContentItemViewHolderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_ticket_history_used_content_item_view_holder is invalid. Received: " + tag);
      }
      case 246: {
        if ("layout/home_ticket_history_used_fragment_0".equals(tag)) {
          return new HomeTicketHistoryUsedFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_ticket_history_used_fragment is invalid. Received: " + tag);
      }
      case 247: {
        if ("layout/home_universe_fragment_0".equals(tag)) {
          return new HomeUniverseFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_universe_fragment is invalid. Received: " + tag);
      }
      case 248: {
        if ("layout/home_universe_item_view_holder_0".equals(tag)) {
          return new HomeUniverseItemViewHolderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_universe_item_view_holder is invalid. Received: " + tag);
      }
      case 249: {
        if ("layout/home_webtoon_end_fragment_0".equals(tag)) {
          return new HomeWebtoonEndFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_webtoon_end_fragment is invalid. Received: " + tag);
      }
      case 250: {
        if ("layout/home_webtoon_fragment_0".equals(tag)) {
          return new HomeWebtoonFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_webtoon_fragment is invalid. Received: " + tag);
      }
    }
    // An id outside 201 to 250 returns null instead of throwing. An id that belongs to another
    // range is therefore not treated as an error here. Callers must handle null, because no
    // binding was created and no tag was checked.
    return null;
  }

}
