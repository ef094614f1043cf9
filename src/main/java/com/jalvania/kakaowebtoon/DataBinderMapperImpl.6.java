package com.jalvania.kakaowebtoon;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jalvania.kakaowebtoon.databinding.FragmentComicsPerferenceBindingImpl;
import com.jalvania.kakaowebtoon.databinding.FragmentEventCenterBindingImpl;
import com.jalvania.kakaowebtoon.databinding.FragmentExploreHomeBindingImpl;
import com.jalvania.kakaowebtoon.databinding.FragmentExploreTopicBindingImpl;
import com.jalvania.kakaowebtoon.databinding.FragmentGiftBindingImpl;
import com.jalvania.kakaowebtoon.databinding.FragmentGraphicVideoBindingImpl;
import com.jalvania.kakaowebtoon.databinding.FragmentHomeViewerBindingImpl;
import com.jalvania.kakaowebtoon.databinding.FragmentLotteryInfoBindingImpl;
import com.jalvania.kakaowebtoon.databinding.FragmentLotteryRecordBindingImpl;
import com.jalvania.kakaowebtoon.databinding.FragmentMainFreePlusBindingImpl;
import com.jalvania.kakaowebtoon.databinding.FragmentMainGiftContent2BindingImpl;
import com.jalvania.kakaowebtoon.databinding.FragmentMainNewSpecialBindingImpl;
import com.jalvania.kakaowebtoon.databinding.FragmentMyCommentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.FragmentMyWallpaperBindingImpl;
import com.jalvania.kakaowebtoon.databinding.FragmentMyWallpaperItemBindingImpl;
import com.jalvania.kakaowebtoon.databinding.FragmentNewsCommentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.FragmentSearchRecordBindingImpl;
import com.jalvania.kakaowebtoon.databinding.FragmentSettingPrivacyBindingImpl;
import com.jalvania.kakaowebtoon.databinding.FragmentSpecialViewerBindingImpl;
import com.jalvania.kakaowebtoon.databinding.FragmentSystemNewsBindingImpl;
import com.jalvania.kakaowebtoon.databinding.FragmentThemeBindingImpl;
import com.jalvania.kakaowebtoon.databinding.FragmentUgcMineBindingImpl;
import com.jalvania.kakaowebtoon.databinding.FragmentVelteViaBindingImpl;
import com.jalvania.kakaowebtoon.databinding.FragmentUserUsedBindingImpl;
import com.jalvania.kakaowebtoon.databinding.FragmentViewerBarrageBindingImpl;
import com.jalvania.kakaowebtoon.databinding.FragmentViewerCashBindingImpl;
import com.jalvania.kakaowebtoon.databinding.FragmentViewerEventBindingImpl;
import com.jalvania.kakaowebtoon.databinding.FragmentViewerTicketBindingImpl;
import com.jalvania.kakaowebtoon.databinding.FragmentWaitForFreeSettingBindingImpl;
import com.jalvania.kakaowebtoon.databinding.FragmentWaitSpeedItemBindingImpl;
import com.jalvania.kakaowebtoon.databinding.FragmentWallpaperContentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.FragmentWallpaperFullscreenPreviewBindingImpl;
import com.jalvania.kakaowebtoon.databinding.FragmentWallpaperPreviewBindingImpl;
import com.jalvania.kakaowebtoon.databinding.FragmentWallpaperTabBindingImpl;
import com.jalvania.kakaowebtoon.databinding.FragmentYoungExplainBindingImpl;
import com.jalvania.kakaowebtoon.databinding.FragmentYoungModeResetPwdBindingImpl;
import com.jalvania.kakaowebtoon.databinding.FragmentYoungPwdBindingImpl;
import com.jalvania.kakaowebtoon.databinding.GameTipDialogFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.GidamooNewsFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.GidamooNewsNormalEditBindingImpl;
import com.jalvania.kakaowebtoon.databinding.GidamooNewsViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.GraphicBottomItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.GraphicComicItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.GraphicCommentItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.GraphicContentItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.GraphicContentVideoItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.GraphicDetailFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.GraphicExceptionItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.GraphicPopupDialogFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.GraphicTextItemViewHolderBindingImpl;

/**
 * Maps a layout's internal id and the tag on its root view to the binding class for that layout.
 * Ids 151 to 200 run in alphabetical order of layout name, so the 50 cases go from
 * fragment_comics_perference at 151 to graphic_text_item_view_holder at 200.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /*
   * Creates the generated binding for layout ids 151 to 200 after checking the
   * view's layout tag; returns null for any other id.
   */
  private final ViewDataBinding createLayoutBinding5(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each case accepts one exact tag, "layout/" plus the layout name plus "_0". A known id with
    // any other tag is treated as an error, while an id outside this block falls through to the
    // null return below. The id, the tag string and the binding class in a case must always name
    // the same layout, or inflation fails for that screen.
    switch(internalId) {
      // This is the first id in this block. Any id below 151 matches no case here.
      case 151: {
        // The literal is the receiver of equals, so a null tag does not throw a
        // NullPointerException here. It fails the match and reaches the IllegalArgumentException
        // below, whose message then reads "Received: null".
        if ("layout/fragment_comics_perference_0".equals(tag)) {
          // The binding is built around the view that is passed in, together with the given
          // component, instead of inflating a new view.
          return new FragmentComicsPerferenceBindingImpl(component, view);
        }
        // The exception message carries the tag that was received, so a view from a different
        // layout is reported with its actual tag and is not silently bound to the wrong class.
        throw new IllegalArgumentException("The tag for fragment_comics_perference is invalid. Received: " + tag);
      }
      case 152: {
        if ("layout/fragment_event_center_0".equals(tag)) {
          return new FragmentEventCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_event_center is invalid. Received: " + tag);
      }
      case 153: {
        if ("layout/fragment_explore_home_0".equals(tag)) {
          return new FragmentExploreHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_explore_home is invalid. Received: " + tag);
      }
      case 154: {
        if ("layout/fragment_explore_topic_0".equals(tag)) {
          return new FragmentExploreTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_explore_topic is invalid. Received: " + tag);
      }
      case 155: {
        if ("layout/fragment_gift_0".equals(tag)) {
          return new FragmentGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift is invalid. Received: " + tag);
      }
      case 156: {
        if ("layout/fragment_graphic_video_0".equals(tag)) {
          return new FragmentGraphicVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_graphic_video is invalid. Received: " + tag);
      }
      case 157: {
        if ("layout/fragment_home_viewer_0".equals(tag)) {
          return new FragmentHomeViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_viewer is invalid. Received: " + tag);
      }
      case 158: {
        if ("layout/fragment_lottery_info_0".equals(tag)) {
          return new FragmentLotteryInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lottery_info is invalid. Received: " + tag);
      }
      case 159: {
        if ("layout/fragment_lottery_record_0".equals(tag)) {
          return new FragmentLotteryRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lottery_record is invalid. Received: " + tag);
      }
      case 160: {
        if ("layout/fragment_main_free_plus_0".equals(tag)) {
          return new FragmentMainFreePlusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_free_plus is invalid. Received: " + tag);
      }
      case 161: {
        // Here the name already ends in "_2", and the "_0" suffix is appended after it, giving
        // "_2_0". Code that matches tags must not strip trailing digits from the layout name.
        if ("layout/fragment_main_gift_content_2_0".equals(tag)) {
          // The class name folds "content_2" into "Content2", so the class name alone does not
          // give back the layout name. The tag string is the exact form.
          return new FragmentMainGiftContent2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_gift_content_2 is invalid. Received: " + tag);
      }
      case 162: {
        if ("layout/fragment_main_new_special_0".equals(tag)) {
          return new FragmentMainNewSpecialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_new_special is invalid. Received: " + tag);
      }
      case 163: {
        if ("layout/fragment_my_comment_0".equals(tag)) {
          return new FragmentMyCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_comment is invalid. Received: " + tag);
      }
      case 164: {
        if ("layout/fragment_my_wallpaper_0".equals(tag)) {
          return new FragmentMyWallpaperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_wallpaper is invalid. Received: " + tag);
      }
      case 165: {
        // Every case has the same shape: compare the tag, return the binding on a match, and
        // otherwise throw with the layout name in the message. When a case is added or renamed,
        // the message name should match the tag's layout name so that errors point at the right
        // layout.
        if ("layout/fragment_my_wallpaper_item_0".equals(tag)) {
          return new FragmentMyWallpaperItemBindingImpl(component, view);
        }
        // fragment_home_viewer, fragment_special_viewer at 169 and the fragment_viewer_* layouts
        // at 175 to 178 all refer to a viewer. Each still has its own id and binding class, and
        // none of them stands in for another.
        throw new IllegalArgumentException("The tag for fragment_my_wallpaper_item is invalid. Received: " + tag);
      }
      case 166: {
        if ("layout/fragment_news_comment_0".equals(tag)) {
          return new FragmentNewsCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_comment is invalid. Received: " + tag);
      }
      case 167: {
        if ("layout/fragment_search_record_0".equals(tag)) {
          return new FragmentSearchRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_record is invalid. Received: " + tag);
      }
      case 168: {
        if ("layout/fragment_setting_privacy_0".equals(tag)) {
          return new FragmentSettingPrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting_privacy is invalid. Received: " + tag);
      }
      case 169: {
        if ("layout/fragment_special_viewer_0".equals(tag)) {
          return new FragmentSpecialViewerBindingImpl(component, view);
        }
        // The wallpaper layouts at 181 to 184 also differ only after a shared
        // "fragment_wallpaper_" prefix. The exact comparison with the "_0" suffix keeps each tag
        // tied to its own class.
        throw new IllegalArgumentException("The tag for fragment_special_viewer is invalid. Received: " + tag);
      }
      case 170: {
        if ("layout/fragment_system_news_0".equals(tag)) {
          return new FragmentSystemNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_system_news is invalid. Received: " + tag);
      }
      case 171: {
        if ("layout/fragment_theme_0".equals(tag)) {
          return new FragmentThemeBindingImpl(component, view);
        }
        // The graphic_*_item_view_holder layouts at 192 to 200 share a long suffix. Only the full
        // tag, not the suffix, selects the class.
        throw new IllegalArgumentException("The tag for fragment_theme is invalid. Received: " + tag);
      }
      case 172: {
        // "graphic_content_video_item_view_holder" starts with "graphic_content_", like 195. The
        // exact match keeps the video variant from being bound as the plain content item.
        if ("layout/fragment_ugc_mine_0".equals(tag)) {
          return new FragmentUgcMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ugc_mine is invalid. Received: " + tag);
      }
      case 173: {
        if ("layout/fragment_ugc_push_0".equals(tag)) {
          return new FragmentVelteViaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ugc_push is invalid. Received: " + tag);
      }
      case 174: {
        if ("layout/fragment_user_used_0".equals(tag)) {
          return new FragmentUserUsedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_used is invalid. Received: " + tag);
      }
      case 175: {
        if ("layout/fragment_viewer_barrage_0".equals(tag)) {
          return new FragmentViewerBarrageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_viewer_barrage is invalid. Received: " + tag);
      }
      case 176: {
        if ("layout/fragment_viewer_cash_0".equals(tag)) {
          return new FragmentViewerCashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_viewer_cash is invalid. Received: " + tag);
      }
      case 177: {
        if ("layout/fragment_viewer_event_0".equals(tag)) {
          return new FragmentViewerEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_viewer_event is invalid. Received: " + tag);
      }
      case 178: {
        if ("layout/fragment_viewer_ticket_0".equals(tag)) {
          return new FragmentViewerTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_viewer_ticket is invalid. Received: " + tag);
      }
      case 179: {
        if ("layout/fragment_wait_for_free_setting_0".equals(tag)) {
          return new FragmentWaitForFreeSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wait_for_free_setting is invalid. Received: " + tag);
      }
      case 180: {
        if ("layout/fragment_wait_speed_item_0".equals(tag)) {
          return new FragmentWaitSpeedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wait_speed_item is invalid. Received: " + tag);
      }
      case 181: {
        if ("layout/fragment_wallpaper_content_0".equals(tag)) {
          return new FragmentWallpaperContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallpaper_content is invalid. Received: " + tag);
      }
      case 182: {
        if ("layout/fragment_wallpaper_fullscreen_preview_0".equals(tag)) {
          return new FragmentWallpaperFullscreenPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallpaper_fullscreen_preview is invalid. Received: " + tag);
      }
      case 183: {
        if ("layout/fragment_wallpaper_preview_0".equals(tag)) {
          return new FragmentWallpaperPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallpaper_preview is invalid. Received: " + tag);
      }
      case 184: {
        if ("layout/fragment_wallpaper_tab_0".equals(tag)) {
          return new FragmentWallpaperTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallpaper_tab is invalid. Received: " + tag);
      }
      case 185: {
        if ("layout/fragment_young_explain_0".equals(tag)) {
          return new FragmentYoungExplainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_young_explain is invalid. Received: " + tag);
      }
      case 186: {
        if ("layout/fragment_young_mode_reset_pwd_0".equals(tag)) {
          return new FragmentYoungModeResetPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_young_mode_reset_pwd is invalid. Received: " + tag);
      }
      case 187: {
        // "pwd" and "young" are kept exactly as they appear in the layout name. The tag must match
        // that name character for character.
        if ("layout/fragment_young_pwd_0".equals(tag)) {
          return new FragmentYoungPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_young_pwd is invalid. Received: " + tag);
      }
      case 188: {
        // Some layout names put the kind of screen at the end, as in "game_tip_dialog_fragment"
        // and "gidamoo_news_fragment", instead of a leading "fragment_". The tag follows the
        // layout name as written, so these cases do not share the "layout/fragment_" prefix.
        if ("layout/game_tip_dialog_fragment_0".equals(tag)) {
          return new GameTipDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_tip_dialog_fragment is invalid. Received: " + tag);
      }
      case 189: {
        if ("layout/gidamoo_news_fragment_0".equals(tag)) {
          return new GidamooNewsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gidamoo_news_fragment is invalid. Received: " + tag);
      }
      case 190: {
        if ("layout/gidamoo_news_normal_edit_0".equals(tag)) {
          return new GidamooNewsNormalEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gidamoo_news_normal_edit is invalid. Received: " + tag);
      }
      case 191: {
        if ("layout/gidamoo_news_view_holder_0".equals(tag)) {
          return new GidamooNewsViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gidamoo_news_view_holder is invalid. Received: " + tag);
      }
      case 192: {
        if ("layout/graphic_bottom_item_view_holder_0".equals(tag)) {
          return new GraphicBottomItemViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for graphic_bottom_item_view_holder is invalid. Received: " + tag);
      }
      case 193: {
        if ("layout/graphic_comic_item_view_holder_0".equals(tag)) {
          return new GraphicComicItemViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for graphic_comic_item_view_holder is invalid. Received: " + tag);
      }
      case 194: {
        if ("layout/graphic_comment_item_view_holder_0".equals(tag)) {
          return new GraphicCommentItemViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for graphic_comment_item_view_holder is invalid. Received: " + tag);
      }
      case 195: {
        if ("layout/graphic_content_item_view_holder_0".equals(tag)) {
          return new GraphicContentItemViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for graphic_content_item_view_holder is invalid. Received: " + tag);
      }
      case 196: {
        if ("layout/graphic_content_video_item_view_holder_0".equals(tag)) {
          return new GraphicContentVideoItemViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for graphic_content_video_item_view_holder is invalid. Received: " + tag);
      }
      case 197: {
        if ("layout/graphic_detail_fragment_0".equals(tag)) {
          return new GraphicDetailFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for graphic_detail_fragment is invalid. Received: " + tag);
      }
      case 198: {
        if ("layout/graphic_exception_item_view_holder_0".equals(tag)) {
          return new GraphicExceptionItemViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for graphic_exception_item_view_holder is invalid. Received: " + tag);
      }
      case 199: {
        if ("layout/graphic_popup_dialog_fragment_0".equals(tag)) {
          return new GraphicPopupDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for graphic_popup_dialog_fragment is invalid. Received: " + tag);
      }
      // This is the last id in this block. Any id above 200 matches no case here and returns null.
      case 200: {
        if ("layout/graphic_text_item_view_holder_0".equals(tag)) {
          return new GraphicTextItemViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for graphic_text_item_view_holder is invalid. Received: " + tag);
      }
    }
    // Null means the id is not handled in this range. This differs from a known id with a wrong
    // tag, which always throws above and never returns null.
    return null;
  }

}
