package com.jalvania.kakaowebtoon;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jalvania.kakaowebtoon.databinding.IncludeAdBasicLayoutBindingImpl;
import com.jalvania.kakaowebtoon.databinding.IncludeCommonTitleBindingImpl;
import com.jalvania.kakaowebtoon.databinding.IncludeGraphicContentItemBindingImpl;
import com.jalvania.kakaowebtoon.databinding.IncludeGraphicVideoItemBindingImpl;
import com.jalvania.kakaowebtoon.databinding.IncludeHomeSingleVideoBindingImpl;
import com.jalvania.kakaowebtoon.databinding.IncludeTopicGraphicItemBindingImpl;
import com.jalvania.kakaowebtoon.databinding.IntegratedAccountPopupDialogFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ItemAttendanceLotteryBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ItemBannerBarrageBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ItemBannerContentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ItemBannerImageBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ItemBannerTopicBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ItemBannerVideoBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ItemBaseBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ItemBooklistBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ItemBooklistComicsBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ItemBooklistHeaderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ItemCashAddBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ItemCategoryNormalBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ItemCommonBindingBottomBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ItemCommonBindingHeaderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ItemCommonContentNormalBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ItemCommonContentNormalPlaceBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ItemCommonEmptyBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ItemCommonEmptyHintBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ItemCrmCashAddContentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ItemCrmCashAddTitleBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ItemDialogExplainBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ItemDialogHomeEventBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ItemEventContentReadRewardBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ItemEventRewardBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ItemEventRewardExplainBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ItemEventRewardTitleBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ItemExploreBannerBasicBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ItemExploreBannerCircleBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ItemExploreBannerNewComerBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ItemExploreFooterBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ItemExploreGraphicBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ItemExploreNewComicCardABindingImpl;
import com.jalvania.kakaowebtoon.databinding.ItemExploreRankCardABindingImpl;
import com.jalvania.kakaowebtoon.databinding.ItemExploreRootBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ItemExploreSlideCardABindingImpl;
import com.jalvania.kakaowebtoon.databinding.ItemExploreTipsNavBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ItemExploreTopicMixBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ItemExploreTpoicTagBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ItemExploreUserProfileBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ItemExploreVideoBannerBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ItemFreePlusActionBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ItemFreePlusHotFreeBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ItemFreePlusMyBindingImpl;

/**
 * Maps generated layout ids to their binding classes for the data binding library. This type holds
 * no state, and each call builds a new binding for the given root view.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Builds the binding for layout ids 251 to 300, checking each layout tag and returning the
  // matching binding implementation, or null for any other id.
  private final ViewDataBinding createLayoutBinding7(DataBindingComponent bindingComponent,
              View view, int layoutId, Object tag) {
    // Every case either returns or throws, so control never falls through from one case into the
    // next. Only an id outside 251 to 300 reaches the code after this switch.
    switch(layoutId) {
      // Ids and layout names rise together in alphabetical order across this block. A new layout
      // between two names would shift every later case, so the ids, the tag strings and the
      // binding classes must stay in step.
      case  251: {
        // The literal is the receiver of equals, so a view with a null tag fails the check instead
        // of throwing a NullPointerException. It then takes the IllegalArgumentException below,
        // with "null" in the message.
        if ("layout/include_ad_basic_layout_0".equals(tag)) {
          return new IncludeAdBasicLayoutBindingImpl(bindingComponent, view);
        }
        // An id that matches but a tag that does not means the view was not inflated from this
        // layout. Throwing here stops a binding from being built over a mismatched view tree,
        // which would only fail later in a harder to trace spot. The message holds the received
        // tag, which helps tell a missing tag from a wrong one.
        throw new IllegalArgumentException("The tag for include_ad_basic_layout is invalid. Received: " + tag);
      }
      case  252: {
        // Each case accepts exactly one tag form, the "layout/" prefix plus the name plus "_0". A
        // layout given a second resource variant with a different tag would be rejected here,
        // unless its tag is added as another branch.
        if ("layout/include_common_title_0".equals(tag)) {
          return new IncludeCommonTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_common_title is invalid. Received: " + tag);
      }
      case  253: {
        if ("layout/include_graphic_content_item_0".equals(tag)) {
          return new IncludeGraphicContentItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_graphic_content_item is invalid. Received: " + tag);
      }
      case  254: {
        if ("layout/include_graphic_video_item_0".equals(tag)) {
          return new IncludeGraphicVideoItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_graphic_video_item is invalid. Received: " + tag);
      }
      case  255: {
        if ("layout/include_home_single_video_0".equals(tag)) {
          return new IncludeHomeSingleVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_home_single_video is invalid. Received: " + tag);
      }
      case  256: {
        if ("layout/include_topic_graphic_item_0".equals(tag)) {
          return new IncludeTopicGraphicItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_topic_graphic_item is invalid. Received: " + tag);
      }
      case  257: {
        // The dialog fragment layout goes through the same path as the list item layouts. Nothing
        // here checks what kind of host inflated the view, only the id and the tag.
        if ("layout/integrated_account_popup_dialog_fragment_0".equals(tag)) {
          return new IntegratedAccountPopupDialogFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for integrated_account_popup_dialog_fragment is invalid. Received: " + tag);
      }
      case  258: {
        if ("layout/item_attendance_lottery_0".equals(tag)) {
          return new ItemAttendanceLotteryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_attendance_lottery is invalid. Received: " + tag);
      }
      case  259: {
        if ("layout/item_banner_barrage_0".equals(tag)) {
          return new ItemBannerBarrageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_banner_barrage is invalid. Received: " + tag);
      }
      case  260: {
        if ("layout/item_banner_content_0".equals(tag)) {
          return new ItemBannerContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_banner_content is invalid. Received: " + tag);
      }
      case  261: {
        if ("layout/item_banner_image_0".equals(tag)) {
          return new ItemBannerImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_banner_image is invalid. Received: " + tag);
      }
      case  262: {
        if ("layout/item_banner_topic_0".equals(tag)) {
          return new ItemBannerTopicBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_banner_topic is invalid. Received: " + tag);
      }
      case  263: {
        if ("layout/item_banner_video_0".equals(tag)) {
          return new ItemBannerVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_banner_video is invalid. Received: " + tag);
      }
      case  264: {
        // "item_base" shares the "item_" prefix with many longer names. The check is an exact
        // string match, not a prefix match, so other layouts cannot satisfy it.
        if ("layout/item_base_0".equals(tag)) {
          return new ItemBaseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_base is invalid. Received: " + tag);
      }
      case  265: {
        if ("layout/item_booklist_0".equals(tag)) {
          return new ItemBooklistBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_booklist is invalid. Received: " + tag);
      }
      case  266: {
        if ("layout/item_booklist_comics_0".equals(tag)) {
          return new ItemBooklistComicsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_booklist_comics is invalid. Received: " + tag);
      }
      case  267: {
        if ("layout/item_booklist_header_0".equals(tag)) {
          return new ItemBooklistHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_booklist_header is invalid. Received: " + tag);
      }
      case  268: {
        if ("layout/item_cash_add_0".equals(tag)) {
          return new ItemCashAddBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_cash_add is invalid. Received: " + tag);
      }
      case  269: {
        if ("layout/item_category_normal_0".equals(tag)) {
          return new ItemCategoryNormalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_category_normal is invalid. Received: " + tag);
      }
      case  270: {
        if ("layout/item_common_binding_bottom_0".equals(tag)) {
          return new ItemCommonBindingBottomBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_common_binding_bottom is invalid. Received: " + tag);
      }
      case  271: {
        if ("layout/item_common_binding_header_0".equals(tag)) {
          return new ItemCommonBindingHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_common_binding_header is invalid. Received: " + tag);
      }
      case  272: {
        if ("layout/item_common_content_normal_0".equals(tag)) {
          return new ItemCommonContentNormalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_common_content_normal is invalid. Received: " + tag);
      }
      case  273: {
        // This tag differs from the case above only by a "_place" suffix. Because equals compares
        // the whole string, the two cases cannot accept each other's views.
        if ("layout/item_common_content_normal_place_0".equals(tag)) {
          return new ItemCommonContentNormalPlaceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_common_content_normal_place is invalid. Received: " + tag);
      }
      case  274: {
        if ("layout/item_common_empty_0".equals(tag)) {
          return new ItemCommonEmptyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_common_empty is invalid. Received: " + tag);
      }
      case  275: {
        if ("layout/item_common_empty_hint_0".equals(tag)) {
          // Same as the pair above. Exact matching keeps "item_common_empty" and
          // "item_common_empty_hint" apart.
          return new ItemCommonEmptyHintBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_common_empty_hint is invalid. Received: " + tag);
      }
      case  276: {
        if ("layout/item_crm_cash_add_content_0".equals(tag)) {
          return new ItemCrmCashAddContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_crm_cash_add_content is invalid. Received: " + tag);
      }
      case  277: {
        if ("layout/item_crm_cash_add_title_0".equals(tag)) {
          return new ItemCrmCashAddTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_crm_cash_add_title is invalid. Received: " + tag);
      }
      case  278: {
        if ("layout/item_dialog_explain_0".equals(tag)) {
          return new ItemDialogExplainBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_explain is invalid. Received: " + tag);
      }
      case  279: {
        if ("layout/item_dialog_home_event_0".equals(tag)) {
          return new ItemDialogHomeEventBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_home_event is invalid. Received: " + tag);
      }
      case  280: {
        if ("layout/item_event_content_read_reward_0".equals(tag)) {
          return new ItemEventContentReadRewardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_event_content_read_reward is invalid. Received: " + tag);
      }
      case  281: {
        if ("layout/item_event_reward_0".equals(tag)) {
          return new ItemEventRewardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_event_reward is invalid. Received: " + tag);
      }
      case  282: {
        if ("layout/item_event_reward_explain_0".equals(tag)) {
          return new ItemEventRewardExplainBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_event_reward_explain is invalid. Received: " + tag);
      }
      case  283: {
        if ("layout/item_event_reward_title_0".equals(tag)) {
          return new ItemEventRewardTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_event_reward_title is invalid. Received: " + tag);
      }
      case  284: {
        if ("layout/item_explore_banner_basic_0".equals(tag)) {
          return new ItemExploreBannerBasicBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_explore_banner_basic is invalid. Received: " + tag);
      }
      case  285: {
        if ("layout/item_explore_banner_circle_0".equals(tag)) {
          return new ItemExploreBannerCircleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_explore_banner_circle is invalid. Received: " + tag);
      }
      case  286: {
        if ("layout/item_explore_banner_new_comer_0".equals(tag)) {
          return new ItemExploreBannerNewComerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_explore_banner_new_comer is invalid. Received: " + tag);
      }
      case  287: {
        if ("layout/item_explore_footer_0".equals(tag)) {
          return new ItemExploreFooterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_explore_footer is invalid. Received: " + tag);
      }
      case  288: {
        if ("layout/item_explore_graphic_0".equals(tag)) {
          return new ItemExploreGraphicBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_explore_graphic is invalid. Received: " + tag);
      }
      case  289: {
        if ("layout/item_explore_new_comic_card_a_0".equals(tag)) {
          return new ItemExploreNewComicCardABindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_explore_new_comic_card_a is invalid. Received: " + tag);
      }
      case  290: {
        if ("layout/item_explore_rank_card_a_0".equals(tag)) {
          return new ItemExploreRankCardABindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_explore_rank_card_a is invalid. Received: " + tag);
      }
      case  291: {
        if ("layout/item_explore_root_0".equals(tag)) {
          return new ItemExploreRootBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_explore_root is invalid. Received: " + tag);
      }
      case  292: {
        if ("layout/item_explore_slide_card_a_0".equals(tag)) {
          return new ItemExploreSlideCardABindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_explore_slide_card_a is invalid. Received: " + tag);
      }
      case  293: {
        if ("layout/item_explore_tips_nav_0".equals(tag)) {
          return new ItemExploreTipsNavBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_explore_tips_nav is invalid. Received: " + tag);
      }
      case  294: {
        if ("layout/item_explore_topic_mix_0".equals(tag)) {
          return new ItemExploreTopicMixBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_explore_topic_mix is invalid. Received: " + tag);
      }
      case  295: {
        // The tag string, the binding class name and the error text all use "tpoic" as it stands.
        // Changing the spelling in only one of them makes this case throw for every view of the
        // layout.
        if ("layout/item_explore_tpoic_tag_0".equals(tag)) {
          return new ItemExploreTpoicTagBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_explore_tpoic_tag is invalid. Received: " + tag);
      }
      case  296: {
        if ("layout/item_explore_user_profile_0".equals(tag)) {
          return new ItemExploreUserProfileBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_explore_user_profile is invalid. Received: " + tag);
      }
      case  297: {
        if ("layout/item_explore_video_banner_0".equals(tag)) {
          return new ItemExploreVideoBannerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_explore_video_banner is invalid. Received: " + tag);
      }
      case  298: {
        // The three "item_free_plus_" layouts end this block. Any id above 300 gets no binding
        // from this method.
        if ("layout/item_free_plus_action_0".equals(tag)) {
          return new ItemFreePlusActionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_free_plus_action is invalid. Received: " + tag);
      }
      case  299: {
        if ("layout/item_free_plus_hot_free_0".equals(tag)) {
          return new ItemFreePlusHotFreeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_free_plus_hot_free is invalid. Received: " + tag);
      }
      // This is the upper bound of the range the method handles. A layout whose id comes after
      // this one needs a case here or in another method that covers the higher ids.
      case  300: {
        if ("layout/item_free_plus_my_0".equals(tag)) {
          return new ItemFreePlusMyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_free_plus_my is invalid. Received: " + tag);
      }
    }
    // Returning null instead of throwing signals that the id is not in this method's range. The
    // caller can then try another range or treat the id as having no binding, whereas a bad tag
    // for a known id always throws above.
    return null;
  }
}
