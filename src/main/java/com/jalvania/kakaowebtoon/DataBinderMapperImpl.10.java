package com.jalvania.kakaowebtoon;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jalvania.kakaowebtoon.databinding.ItemSpecialViewerBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ItemTicketMyHistoryBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ItemTicketUnlockBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ItemTipNavBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ItemTopicDistributeBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ItemTopicMixBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ItemTopicTagBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ItemUgcMineBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ItemVelteViaPictureBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ItemVelteViaTopicBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ItemVelteViaWorksBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ItemUgcWorksSearchTitleBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ItemViewerBarrageBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ItemViewerBottomBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ItemViewerCashBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ItemViewerCashHeldBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ItemViewerPayBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ItemViewerTicketBannerBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ItemViewerTicketBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ItemViewerWallpaperBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ItemWallpaperContentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ItemWallpaperPreviewBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ItemWallpaperTitleBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ItemWallpaperWebtoonBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ItemWeekHeaderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.KeywordSearchResultFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.LayoutCategoryPreferenceItemBindingImpl;
import com.jalvania.kakaowebtoon.databinding.LayoutCommentBottomBindingImpl;
import com.jalvania.kakaowebtoon.databinding.LayoutCommonCommentReplyBindingImpl;
import com.jalvania.kakaowebtoon.databinding.LayoutCommonLoginBindingImpl;
import com.jalvania.kakaowebtoon.databinding.LayoutCommonRvBindingImpl;
import com.jalvania.kakaowebtoon.databinding.LayoutEventCheckBindingImpl;
import com.jalvania.kakaowebtoon.databinding.LayoutExploreHomeTitleBindingImpl;
import com.jalvania.kakaowebtoon.databinding.LayoutItemGiftBindingImpl;
import com.jalvania.kakaowebtoon.databinding.LayoutLotteryPanelBindingImpl;
import com.jalvania.kakaowebtoon.databinding.LayoutLotteryPanelItemBindingImpl;
import com.jalvania.kakaowebtoon.databinding.LayoutViewerTicket2BindingImpl;
import com.jalvania.kakaowebtoon.databinding.LayoutViewerTicketTitleBindingImpl;
import com.jalvania.kakaowebtoon.databinding.LoginPopupDialogFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.LotteryFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.LotteryReceivedFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.LotteryRewardFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.MainContentFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.MainGiftAdItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.MainGiftCompanyInfoItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.MainGiftContentItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.MainGiftFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.MainGiftHeaderItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.MainGiftNextItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.MainGiftTextItemViewHolderBindingImpl;

/**
 * Maps a layout id and the tag found on that layout's root view to the matching binding class.
 * Each id has exactly one expected tag string and one binding class. Renaming a layout means
 * changing the tag literal, the name in the error message and the constructed class of its case
 * together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Builds the binding for layout ids 351 to 400 after checking the root view's tag;
   * returns null for any other id.
   */
  private final ViewDataBinding createLayoutBinding8(
      DataBindingComponent bindingComponent, View root, int layoutId, Object tag) {
    // Every case either returns a new binding or throws, so no case falls through into the next
    // one, and the order of the cases does not change the result. This method covers ids 351
    // through 400 inclusive, which is 50 layouts. An id just outside that range, such as 350 or
    // 401, matches no case and goes straight to the final return.
    switch(layoutId) {
      case 351: {
        // The string literal is the receiver of equals, so a null tag makes this test false
        // instead of throwing a NullPointerException. Execution then reaches the throw below,
        // whose message reads "Received: null". The tag must match the whole string, including the
        // "layout/" prefix and the "_0" suffix, so a tag such as "layout/item_special_viewer_1" is
        // rejected.
        if ("layout/item_special_viewer_0".equals(tag)) {
          // A new binding object is created over the given root view on every call. Nothing is
          // cached or reused in this method.
          return new ItemSpecialViewerBindingImpl(bindingComponent, root);
        }
        // A known id with a tag that does not match is treated as an error rather than returning
        // null. This lets a caller tell a root view that does not fit its layout apart from an id
        // this method does not handle. IllegalArgumentException is unchecked, so the method needs
        // no throws clause.
        throw new IllegalArgumentException("The tag for item_special_viewer is invalid. Received: " + tag);
      }
      case 352: {
        if ("layout/item_ticket_my_history_0".equals(tag)) {
          return new ItemTicketMyHistoryBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for item_ticket_my_history is invalid. Received: " + tag);
      }
      case 353: {
        if ("layout/item_ticket_unlock_0".equals(tag)) {
          return new ItemTicketUnlockBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for item_ticket_unlock is invalid. Received: " + tag);
      }
      case 354: {
        if ("layout/item_tip_nav_0".equals(tag)) {
          return new ItemTipNavBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for item_tip_nav is invalid. Received: " + tag);
      }
      case 355: {
        if ("layout/item_topic_distribute_0".equals(tag)) {
          return new ItemTopicDistributeBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for item_topic_distribute is invalid. Received: " + tag);
      }
      case 356: {
        if ("layout/item_topic_mix_0".equals(tag)) {
          return new ItemTopicMixBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for item_topic_mix is invalid. Received: " + tag);
      }
      case 357: {
        if ("layout/item_topic_tag_0".equals(tag)) {
          return new ItemTopicTagBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for item_topic_tag is invalid. Received: " + tag);
      }
      case 358: {
        if ("layout/item_ugc_mine_0".equals(tag)) {
          return new ItemUgcMineBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for item_ugc_mine is invalid. Received: " + tag);
      }
      case 359: {
        if ("layout/item_ugc_push_picture_0".equals(tag)) {
          return new ItemVelteViaPictureBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for item_ugc_push_picture is invalid. Received: " + tag);
      }
      case 360: {
        if ("layout/item_ugc_push_topic_0".equals(tag)) {
          return new ItemVelteViaTopicBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for item_ugc_push_topic is invalid. Received: " + tag);
      }
      case 361: {
        if ("layout/item_ugc_push_works_0".equals(tag)) {
          return new ItemVelteViaWorksBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for item_ugc_push_works is invalid. Received: " + tag);
      }
      case 362: {
        if ("layout/item_ugc_works_search_title_0".equals(tag)) {
          return new ItemUgcWorksSearchTitleBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for item_ugc_works_search_title is invalid. Received: " + tag);
      }
      case 363: {
        if ("layout/item_viewer_barrage_0".equals(tag)) {
          return new ItemViewerBarrageBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for item_viewer_barrage is invalid. Received: " + tag);
      }
      case 364: {
        if ("layout/item_viewer_bottom_0".equals(tag)) {
          return new ItemViewerBottomBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for item_viewer_bottom is invalid. Received: " + tag);
      }
      case 365: {
        if ("layout/item_viewer_cash_0".equals(tag)) {
          return new ItemViewerCashBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for item_viewer_cash is invalid. Received: " + tag);
      }
      case 366: {
        if ("layout/item_viewer_cash_held_0".equals(tag)) {
          return new ItemViewerCashHeldBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for item_viewer_cash_held is invalid. Received: " + tag);
      }
      case 367: {
        if ("layout/item_viewer_pay_0".equals(tag)) {
          return new ItemViewerPayBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for item_viewer_pay is invalid. Received: " + tag);
      }
      case 368: {
        if ("layout/item_viewer_ticket_0".equals(tag)) {
          return new ItemViewerTicketBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for item_viewer_ticket is invalid. Received: " + tag);
      }
      case 369: {
        if ("layout/item_viewer_ticket_banner_0".equals(tag)) {
          return new ItemViewerTicketBannerBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for item_viewer_ticket_banner is invalid. Received: " + tag);
      }
      case 370: {
        if ("layout/item_viewer_wallpaper_0".equals(tag)) {
          return new ItemViewerWallpaperBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for item_viewer_wallpaper is invalid. Received: " + tag);
      }
      case 371: {
        if ("layout/item_wallpaper_content_0".equals(tag)) {
          return new ItemWallpaperContentBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for item_wallpaper_content is invalid. Received: " + tag);
      }
      case 372: {
        if ("layout/item_wallpaper_preview_0".equals(tag)) {
          return new ItemWallpaperPreviewBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for item_wallpaper_preview is invalid. Received: " + tag);
      }
      case 373: {
        if ("layout/item_wallpaper_title_0".equals(tag)) {
          return new ItemWallpaperTitleBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for item_wallpaper_title is invalid. Received: " + tag);
      }
      case 374: {
        if ("layout/item_wallpaper_webtoon_0".equals(tag)) {
          return new ItemWallpaperWebtoonBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for item_wallpaper_webtoon is invalid. Received: " + tag);
      }
      case 375: {
        if ("layout/item_week_header_0".equals(tag)) {
          return new ItemWeekHeaderBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for item_week_header is invalid. Received: " + tag);
      }
      case 376: {
        if ("layout/keyword_search_result_fragment_0".equals(tag)) {
          return new KeywordSearchResultFragmentBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for keyword_search_result_fragment is invalid. Received: " + tag);
      }
      case 377: {
        if ("layout/layout_category_preference_item_0".equals(tag)) {
          return new LayoutCategoryPreferenceItemBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for layout_category_preference_item is invalid. Received: " + tag);
      }
      case 378: {
        if ("layout/layout_comment_bottom_0".equals(tag)) {
          return new LayoutCommentBottomBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for layout_comment_bottom is invalid. Received: " + tag);
      }
      case 379: {
        if ("layout/layout_common_comment_reply_0".equals(tag)) {
          return new LayoutCommonCommentReplyBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for layout_common_comment_reply is invalid. Received: " + tag);
      }
      case 380: {
        if ("layout/layout_common_login_0".equals(tag)) {
          return new LayoutCommonLoginBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for layout_common_login is invalid. Received: " + tag);
      }
      case 381: {
        if ("layout/layout_common_rv_0".equals(tag)) {
          return new LayoutCommonRvBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for layout_common_rv is invalid. Received: " + tag);
      }
      case 382: {
        if ("layout/layout_event_check_0".equals(tag)) {
          return new LayoutEventCheckBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for layout_event_check is invalid. Received: " + tag);
      }
      case 383: {
        if ("layout/layout_explore_home_title_0".equals(tag)) {
          return new LayoutExploreHomeTitleBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for layout_explore_home_title is invalid. Received: " + tag);
      }
      case 384: {
        if ("layout/layout_item_gift_0".equals(tag)) {
          return new LayoutItemGiftBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for layout_item_gift is invalid. Received: " + tag);
      }
      case 385: {
        if ("layout/layout_lottery_panel_0".equals(tag)) {
          return new LayoutLotteryPanelBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for layout_lottery_panel is invalid. Received: " + tag);
      }
      case 386: {
        if ("layout/layout_lottery_panel_item_0".equals(tag)) {
          return new LayoutLotteryPanelItemBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for layout_lottery_panel_item is invalid. Received: " + tag);
      }
      case 387: {
        // Here "_2" is part of the layout name layout_viewer_ticket_2, and only the trailing "_0"
        // is the suffix that every tag in this method carries. The error message below uses the
        // name without that suffix, as every other case does.
        if ("layout/layout_viewer_ticket_2_0".equals(tag)) {
          return new LayoutViewerTicket2BindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for layout_viewer_ticket_2 is invalid. Received: " + tag);
      }
      case 388: {
        if ("layout/layout_viewer_ticket_title_0".equals(tag)) {
          return new LayoutViewerTicketTitleBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for layout_viewer_ticket_title is invalid. Received: " + tag);
      }
      case 389: {
        if ("layout/login_popup_dialog_fragment_0".equals(tag)) {
          return new LoginPopupDialogFragmentBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for login_popup_dialog_fragment is invalid. Received: " + tag);
      }
      case 390: {
        if ("layout/lottery_fragment_0".equals(tag)) {
          return new LotteryFragmentBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for lottery_fragment is invalid. Received: " + tag);
      }
      case 391: {
        if ("layout/lottery_received_fragment_0".equals(tag)) {
          return new LotteryReceivedFragmentBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for lottery_received_fragment is invalid. Received: " + tag);
      }
      case 392: {
        if ("layout/lottery_reward_fragment_0".equals(tag)) {
          return new LotteryRewardFragmentBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for lottery_reward_fragment is invalid. Received: " + tag);
      }
      case 393: {
        if ("layout/main_content_fragment_0".equals(tag)) {
          return new MainContentFragmentBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for main_content_fragment is invalid. Received: " + tag);
      }
      case 394: {
        if ("layout/main_gift_ad_item_view_holder_0".equals(tag)) {
          return new MainGiftAdItemViewHolderBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for main_gift_ad_item_view_holder is invalid. Received: " + tag);
      }
      case 395: {
        if ("layout/main_gift_company_info_item_view_holder_0".equals(tag)) {
          return new MainGiftCompanyInfoItemViewHolderBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for main_gift_company_info_item_view_holder is invalid. Received: " + tag);
      }
      case 396: {
        if ("layout/main_gift_content_item_view_holder_0".equals(tag)) {
          return new MainGiftContentItemViewHolderBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for main_gift_content_item_view_holder is invalid. Received: " + tag);
      }
      case 397: {
        if ("layout/main_gift_fragment_0".equals(tag)) {
          return new MainGiftFragmentBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for main_gift_fragment is invalid. Received: " + tag);
      }
      case 398: {
        if ("layout/main_gift_header_item_view_holder_0".equals(tag)) {
          return new MainGiftHeaderItemViewHolderBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for main_gift_header_item_view_holder is invalid. Received: " + tag);
      }
      case 399: {
        if ("layout/main_gift_next_item_view_holder_0".equals(tag)) {
          return new MainGiftNextItemViewHolderBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for main_gift_next_item_view_holder is invalid. Received: " + tag);
      }
      case 400: {
        if ("layout/main_gift_text_item_view_holder_0".equals(tag)) {
          return new MainGiftTextItemViewHolderBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for main_gift_text_item_view_holder is invalid. Received: " + tag);
      }
    }
    // This line is reached only when layoutId matches none of the cases 351 to 400. A null result
    // means the id is not handled here, which is different from the exception thrown for a known
    // id with a bad tag. Callers must check for null before using the result.
    return null;
  }
}
