package com.jalvania.kakaowebtoon;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jalvania.kakaowebtoon.databinding.ItemFreePlusTopBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ItemGiftCashBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ItemGiftDividerBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ItemGiftEventBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ItemGiftEventMoreBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ItemGiftEventV2BindingImpl;
import com.jalvania.kakaowebtoon.databinding.ItemGiftGroupBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ItemGiftNewComerBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ItemGiftNewComerRootBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ItemGiftNewSignInBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ItemGiftSignInBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ItemGiftSignInItemBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ItemGiftSpecialBigBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ItemGiftSpecialBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ItemGiftTicketBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ItemGiftTitleBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ItemHomeBannerBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ItemHomeViewerNextBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ItemHomeViewerVideoBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ItemLotteryInfoBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ItemLotteryMessageBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ItemLotteryRecordBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ItemLotteryTicketRecordBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ItemLotteryTicketRecordTitleBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ItemMainCategoryNormalBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ItemMainTopBarBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ItemMyCommentBannerViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ItemMyCommentHistoryViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ItemMyCommentLikeViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ItemMyCommentReplyViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ItemMyCommentTopicViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ItemNewComicBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ItemNewSignInBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ItemNewSignInTitleBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ItemRankBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ItemRankCardABindingImpl;
import com.jalvania.kakaowebtoon.databinding.ItemRankSlideBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ItemRecentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ItemRelatedBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ItemSearchRecordBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ItemSlideCardABindingImpl;
import com.jalvania.kakaowebtoon.databinding.ItemSlideCardAPlaceBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ItemSlideSquareBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ItemSpecialBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ItemSpecialBtnBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ItemSpecialCommentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ItemSpecialContentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ItemSpecialDesBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ItemSpecialImgCustomBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ItemSpecialTopBindingImpl;

/*
 * Creates the binding for an internal layout id from 301 to 350, choosing a
 * generated binding class for each item layout and rejecting tags that do not match.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * For an id from 301 to 350 the view must carry the exact tag "layout/<name>_0" of that id's
   * layout, or an IllegalArgumentException is thrown. Every call builds a new binding object, and
   * nothing is cached here. Each case ties together one id, one tag literal, one layout name in
   * the message and one binding class, so all four must change together.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The cases run from 301 to 350 with no gaps, in alphabetical order of layout name. The range
    // this method is documented to serve depends on that continuity.
    switch(internalId) {
      case  301: {
        // The literal is the receiver of equals, so a null tag compares false and reaches the
        // throw below instead of raising a NullPointerException. Only the variant ending in "_0"
        // passes. A tag for any other variant of this layout is rejected just like a tag from an
        // unrelated layout.
        if ("layout/item_free_plus_top_0".equals(tag)) {
          return new ItemFreePlusTopBindingImpl(component, view);
        }
        // String concatenation turns a null tag into "null", so this message still builds when the
        // view had no tag at all.
        throw new IllegalArgumentException("The tag for item_free_plus_top is invalid. Received: " + tag);
      }
      case  302: {
        if ("layout/item_gift_cash_0".equals(tag)) {
          return new ItemGiftCashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_cash is invalid. Received: " + tag);
      }
      case  303: {
        if ("layout/item_gift_divider_0".equals(tag)) {
          return new ItemGiftDividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_divider is invalid. Received: " + tag);
      }
      case  304: {
        if ("layout/item_gift_event_0".equals(tag)) {
          return new ItemGiftEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_event is invalid. Received: " + tag);
      }
      case  305: {
        if ("layout/item_gift_event_more_0".equals(tag)) {
          return new ItemGiftEventMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_event_more is invalid. Received: " + tag);
      }
      case  306: {
        if ("layout/item_gift_event_v2_0".equals(tag)) {
          return new ItemGiftEventV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_event_v2 is invalid. Received: " + tag);
      }
      case  307: {
        if ("layout/item_gift_group_0".equals(tag)) {
          return new ItemGiftGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_group is invalid. Received: " + tag);
      }
      case  308: {
        // The match is exact, not by prefix. A view tagged "layout/item_gift_new_comer_root_0"
        // (case 309) fails here even though its name starts with this layout's name.
        if ("layout/item_gift_new_comer_0".equals(tag)) {
          return new ItemGiftNewComerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_new_comer is invalid. Received: " + tag);
      }
      case  309: {
        if ("layout/item_gift_new_comer_root_0".equals(tag)) {
          return new ItemGiftNewComerRootBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_new_comer_root is invalid. Received: " + tag);
      }
      case  310: {
        // item_gift_new_sign_in and item_new_sign_in (case 333) are separate layouts with separate
        // binding classes. Their tags are not interchangeable.
        if ("layout/item_gift_new_sign_in_0".equals(tag)) {
          return new ItemGiftNewSignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_new_sign_in is invalid. Received: " + tag);
      }
      case  311: {
        // A tag for item_gift_sign_in_item (case 312) does not satisfy this check. The names share
        // a prefix, but equals needs the whole string.
        if ("layout/item_gift_sign_in_0".equals(tag)) {
          return new ItemGiftSignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_sign_in is invalid. Received: " + tag);
      }
      case  312: {
        if ("layout/item_gift_sign_in_item_0".equals(tag)) {
          return new ItemGiftSignInItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_sign_in_item is invalid. Received: " + tag);
      }
      case  313: {
        // item_gift_special_big (case 314) has its own tag, so a view inflated from it is rejected
        // here rather than bound with this class.
        if ("layout/item_gift_special_0".equals(tag)) {
          return new ItemGiftSpecialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_special is invalid. Received: " + tag);
      }
      case  314: {
        if ("layout/item_gift_special_big_0".equals(tag)) {
          return new ItemGiftSpecialBigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_special_big is invalid. Received: " + tag);
      }
      case  315: {
        if ("layout/item_gift_ticket_0".equals(tag)) {
          return new ItemGiftTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_ticket is invalid. Received: " + tag);
      }
      case  316: {
        if ("layout/item_gift_title_0".equals(tag)) {
          return new ItemGiftTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_title is invalid. Received: " + tag);
      }
      case  317: {
        if ("layout/item_home_banner_0".equals(tag)) {
          return new ItemHomeBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_banner is invalid. Received: " + tag);
      }
      case  318: {
        if ("layout/item_home_viewer_next_0".equals(tag)) {
          return new ItemHomeViewerNextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_viewer_next is invalid. Received: " + tag);
      }
      case  319: {
        if ("layout/item_home_viewer_video_0".equals(tag)) {
          return new ItemHomeViewerVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_viewer_video is invalid. Received: " + tag);
      }
      case  320: {
        if ("layout/item_lottery_info_0".equals(tag)) {
          return new ItemLotteryInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lottery_info is invalid. Received: " + tag);
      }
      case  321: {
        if ("layout/item_lottery_message_0".equals(tag)) {
          return new ItemLotteryMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lottery_message is invalid. Received: " + tag);
      }
      case  322: {
        if ("layout/item_lottery_record_0".equals(tag)) {
          return new ItemLotteryRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lottery_record is invalid. Received: " + tag);
      }
      case  323: {
        // item_lottery_ticket_record_title (case 324) extends this name, but its tag still fails
        // this exact comparison.
        if ("layout/item_lottery_ticket_record_0".equals(tag)) {
          return new ItemLotteryTicketRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lottery_ticket_record is invalid. Received: " + tag);
      }
      case  324: {
        if ("layout/item_lottery_ticket_record_title_0".equals(tag)) {
          return new ItemLotteryTicketRecordTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lottery_ticket_record_title is invalid. Received: " + tag);
      }
      case  325: {
        if ("layout/item_main_category_normal_0".equals(tag)) {
          return new ItemMainCategoryNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_category_normal is invalid. Received: " + tag);
      }
      case  326: {
        if ("layout/item_main_top_bar_0".equals(tag)) {
          return new ItemMainTopBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_top_bar is invalid. Received: " + tag);
      }
      case  327: {
        if ("layout/item_my_comment_banner_view_holder_0".equals(tag)) {
          return new ItemMyCommentBannerViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_comment_banner_view_holder is invalid. Received: " + tag);
      }
      case  328: {
        if ("layout/item_my_comment_history_view_holder_0".equals(tag)) {
          return new ItemMyCommentHistoryViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_comment_history_view_holder is invalid. Received: " + tag);
      }
      case  329: {
        if ("layout/item_my_comment_like_view_holder_0".equals(tag)) {
          return new ItemMyCommentLikeViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_comment_like_view_holder is invalid. Received: " + tag);
      }
      case  330: {
        if ("layout/item_my_comment_reply_view_holder_0".equals(tag)) {
          return new ItemMyCommentReplyViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_comment_reply_view_holder is invalid. Received: " + tag);
      }
      case  331: {
        if ("layout/item_my_comment_topic_view_holder_0".equals(tag)) {
          return new ItemMyCommentTopicViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_comment_topic_view_holder is invalid. Received: " + tag);
      }
      case  332: {
        if ("layout/item_new_comic_0".equals(tag)) {
          return new ItemNewComicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_comic is invalid. Received: " + tag);
      }
      case  333: {
        // The tag for item_new_sign_in_title (case 334) differs from this one only by a suffix.
        // Such a view is rejected here and must arrive with id 334.
        if ("layout/item_new_sign_in_0".equals(tag)) {
          return new ItemNewSignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_sign_in is invalid. Received: " + tag);
      }
      case  334: {
        if ("layout/item_new_sign_in_title_0".equals(tag)) {
          return new ItemNewSignInTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_sign_in_title is invalid. Received: " + tag);
      }
      case  335: {
        if ("layout/item_rank_0".equals(tag)) {
          return new ItemRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rank is invalid. Received: " + tag);
      }
      case  336: {
        if ("layout/item_rank_card_a_0".equals(tag)) {
          return new ItemRankCardABindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rank_card_a is invalid. Received: " + tag);
      }
      case  337: {
        if ("layout/item_rank_slide_0".equals(tag)) {
          return new ItemRankSlideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rank_slide is invalid. Received: " + tag);
      }
      case  338: {
        if ("layout/item_recent_0".equals(tag)) {
          return new ItemRecentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recent is invalid. Received: " + tag);
      }
      case  339: {
        if ("layout/item_related_0".equals(tag)) {
          return new ItemRelatedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_related is invalid. Received: " + tag);
      }
      case  340: {
        if ("layout/item_search_record_0".equals(tag)) {
          return new ItemSearchRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_record is invalid. Received: " + tag);
      }
      case  341: {
        // item_slide_card_a_place (case 342) shares this prefix. Only the exact
        // "layout/item_slide_card_a_0" builds ItemSlideCardABindingImpl.
        if ("layout/item_slide_card_a_0".equals(tag)) {
          return new ItemSlideCardABindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_slide_card_a is invalid. Received: " + tag);
      }
      case  342: {
        if ("layout/item_slide_card_a_place_0".equals(tag)) {
          return new ItemSlideCardAPlaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_slide_card_a_place is invalid. Received: " + tag);
      }
      case  343: {
        if ("layout/item_slide_square_0".equals(tag)) {
          return new ItemSlideSquareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_slide_square is invalid. Received: " + tag);
      }
      case  344: {
        // Cases 345 to 350 all begin with "item_special_", yet none of their tags match this
        // literal. Each needs its own id to bind.
        if ("layout/item_special_0".equals(tag)) {
          return new ItemSpecialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_special is invalid. Received: " + tag);
      }
      case  345: {
        if ("layout/item_special_btn_0".equals(tag)) {
          return new ItemSpecialBtnBindingImpl(component, view);
        }
        // A message naming a layout that does not fit the received tag usually means the id and
        // the inflated view disagree. The tag check catches this instead of binding the wrong
        // class to the view.
        throw new IllegalArgumentException("The tag for item_special_btn is invalid. Received: " + tag);
      }
      case  346: {
        if ("layout/item_special_comment_0".equals(tag)) {
          return new ItemSpecialCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_special_comment is invalid. Received: " + tag);
      }
      case  347: {
        if ("layout/item_special_content_0".equals(tag)) {
          return new ItemSpecialContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_special_content is invalid. Received: " + tag);
      }
      case  348: {
        if ("layout/item_special_des_0".equals(tag)) {
          return new ItemSpecialDesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_special_des is invalid. Received: " + tag);
      }
      case  349: {
        if ("layout/item_special_img_custom_0".equals(tag)) {
          return new ItemSpecialImgCustomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_special_img_custom is invalid. Received: " + tag);
      }
      case  350: {
        if ("layout/item_special_top_0".equals(tag)) {
          return new ItemSpecialTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_special_top is invalid. Received: " + tag);
      }
    }
    // This is reached only when internalId lies outside 301 to 350. Every id inside that range
    // either returns a binding or throws, so null here means the id belongs to no case in this
    // method. It never means the tag was wrong.
    return null;
  }

}
