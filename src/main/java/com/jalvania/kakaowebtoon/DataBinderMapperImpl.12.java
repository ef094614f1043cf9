package com.jalvania.kakaowebtoon;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jalvania.kakaowebtoon.databinding.MyCollectionDetailDialogFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.MyCollectionEditDialogFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.MyCollectionFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.MyInfoFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.MyKeepEditDialogFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.MyKeepFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.MyKeepWaitFreeDialogFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.MyNewsDateSectionViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.MyNewsDialogFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.MyNewsFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.MyNewsNewestEmptyViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.MyNewsNormalViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.MyNewsReplyFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.MyRecentEditDialogFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.MyRecentFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.MyTempDetailDialogFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.MyTempEditDialogFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.MyTempEditViewholderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.MyTempFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.MyTempItemContentOfflineViewBindingImpl;
import com.jalvania.kakaowebtoon.databinding.MyTempItemContentViewBindingImpl;
import com.jalvania.kakaowebtoon.databinding.MyTempOfflineActivityBindingImpl;
import com.jalvania.kakaowebtoon.databinding.MyTempOnPushActivityBindingImpl;
import com.jalvania.kakaowebtoon.databinding.MypageEditViewholderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.MypageEpisodeViewholderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.MypageItemContentAlarmViewBindingImpl;
import com.jalvania.kakaowebtoon.databinding.MypageItemContentCollectionViewBindingImpl;
import com.jalvania.kakaowebtoon.databinding.MypageItemContentViewBindingImpl;
import com.jalvania.kakaowebtoon.databinding.MypageItemLabelViewBindingImpl;
import com.jalvania.kakaowebtoon.databinding.MypageItemMoreViewBindingImpl;
import com.jalvania.kakaowebtoon.databinding.MypageItemRecommendContentViewBindingImpl;
import com.jalvania.kakaowebtoon.databinding.MypageItemTitleViewBindingImpl;
import com.jalvania.kakaowebtoon.databinding.MypageItemWaitFreeViewBindingImpl;
import com.jalvania.kakaowebtoon.databinding.NewsFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.NickNameFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.PolicyFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.PopupUpAppBindingImpl;
import com.jalvania.kakaowebtoon.databinding.PrivacyActivityBindingImpl;
import com.jalvania.kakaowebtoon.databinding.PrivacyFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.PrivacyPersonDownFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.PrivacyPersonFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.PrivacyPersonInfoFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.RaffleFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.RankingFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.RecallPrivacyDialogFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.RolePopupDialogFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ScheduleFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.SearchFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.SearchItemGenreViewBindingImpl;
import com.jalvania.kakaowebtoon.databinding.SearchItemHistoryButtonViewBindingImpl;

/**
 * Maps ids and view tags to the binding classes imported above. An id picks the expected binding,
 * and the view's tag must match that binding's string exactly before an instance is created.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps an id and the view's tag to a new binding object for that view. The bindingComponent and
   * view are passed to the binding constructor unchanged and are not checked here. This method
   * only covers ids 451 to 500; any other id returns null. It keeps no state, so each call with a
   * valid pair creates a new binding instance.
   */
  private final ViewDataBinding createBindingForLayout2(DataBindingComponent bindingComponent,
      View view, int id, Object tag) {
    // Each case pairs one id with exactly one tag literal and one binding class, and every case
    // either returns or throws, so no case falls through to the next. Java rejects duplicate case
    // labels at compile time, so the same id cannot be given two bindings here. A new entry must
    // keep its id, tag literal, class and message name in agreement, or views with that id will
    // throw on every call.
    switch (id) {
      case  451: {
        // The literal is the receiver of equals, so a null tag gives false rather than a
        // NullPointerException and ends at the throw below with "Received: null". A tag of any
        // type other than String also gives false, since String.equals only matches another String
        // with the same characters. For example, id 460 with tag "layout/my_news_fragment_0"
        // builds MyNewsFragmentBindingImpl, while id 460 with "layout/my_news_fragment_1" or with
        // null throws.
        if ("layout/my_collection_detail_dialog_fragment_0".equals(tag)) {
          return new MyCollectionDetailDialogFragmentBindingImpl(bindingComponent, view);
        }
        // A matching id with a tag that does not match fails here instead of breaking out to the
        // null at the end. A bad tag is therefore reported with the expected name and the received
        // value, and is never silently treated as an unknown id. The name in the message leaves
        // out the "layout/" prefix and the "_0" suffix that the check itself requires.
        throw new IllegalArgumentException("The tag for my_collection_detail_dialog_fragment is invalid. Received: " + tag);
      }
      case  452: {
        if ("layout/my_collection_edit_dialog_fragment_0".equals(tag)) {
          return new MyCollectionEditDialogFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for my_collection_edit_dialog_fragment is invalid. Received: " + tag);
      }
      case  453: {
        if ("layout/my_collection_fragment_0".equals(tag)) {
          return new MyCollectionFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for my_collection_fragment is invalid. Received: " + tag);
      }
      case  454: {
        if ("layout/my_info_fragment_0".equals(tag)) {
          return new MyInfoFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for my_info_fragment is invalid. Received: " + tag);
      }
      case  455: {
        if ("layout/my_keep_edit_dialog_fragment_0".equals(tag)) {
          return new MyKeepEditDialogFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for my_keep_edit_dialog_fragment is invalid. Received: " + tag);
      }
      case  456: {
        if ("layout/my_keep_fragment_0".equals(tag)) {
          return new MyKeepFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for my_keep_fragment is invalid. Received: " + tag);
      }
      case  457: {
        if ("layout/my_keep_wait_free_dialog_fragment_0".equals(tag)) {
          return new MyKeepWaitFreeDialogFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for my_keep_wait_free_dialog_fragment is invalid. Received: " + tag);
      }
      case  458: {
        if ("layout/my_news_date_section_view_holder_0".equals(tag)) {
          return new MyNewsDateSectionViewHolderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for my_news_date_section_view_holder is invalid. Received: " + tag);
      }
      case  459: {
        if ("layout/my_news_dialog_fragment_0".equals(tag)) {
          return new MyNewsDialogFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for my_news_dialog_fragment is invalid. Received: " + tag);
      }
      case  460: {
        if ("layout/my_news_fragment_0".equals(tag)) {
          return new MyNewsFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for my_news_fragment is invalid. Received: " + tag);
      }
      case  461: {
        if ("layout/my_news_newest_empty_view_holder_0".equals(tag)) {
          return new MyNewsNewestEmptyViewHolderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for my_news_newest_empty_view_holder is invalid. Received: " + tag);
      }
      case  462: {
        if ("layout/my_news_normal_view_holder_0".equals(tag)) {
          return new MyNewsNormalViewHolderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for my_news_normal_view_holder is invalid. Received: " + tag);
      }
      case  463: {
        if ("layout/my_news_reply_fragment_0".equals(tag)) {
          return new MyNewsReplyFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for my_news_reply_fragment is invalid. Received: " + tag);
      }
      case  464: {
        if ("layout/my_recent_edit_dialog_fragment_0".equals(tag)) {
          return new MyRecentEditDialogFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for my_recent_edit_dialog_fragment is invalid. Received: " + tag);
      }
      case  465: {
        if ("layout/my_recent_fragment_0".equals(tag)) {
          return new MyRecentFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for my_recent_fragment is invalid. Received: " + tag);
      }
      case  466: {
        if ("layout/my_temp_detail_dialog_fragment_0".equals(tag)) {
          return new MyTempDetailDialogFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for my_temp_detail_dialog_fragment is invalid. Received: " + tag);
      }
      case  467: {
        if ("layout/my_temp_edit_dialog_fragment_0".equals(tag)) {
          return new MyTempEditDialogFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for my_temp_edit_dialog_fragment is invalid. Received: " + tag);
      }
      case  468: {
        if ("layout/my_temp_edit_viewholder_0".equals(tag)) {
          return new MyTempEditViewholderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for my_temp_edit_viewholder is invalid. Received: " + tag);
      }
      case  469: {
        if ("layout/my_temp_fragment_0".equals(tag)) {
          return new MyTempFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for my_temp_fragment is invalid. Received: " + tag);
      }
      case  470: {
        if ("layout/my_temp_item_content_offline_view_0".equals(tag)) {
          return new MyTempItemContentOfflineViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for my_temp_item_content_offline_view is invalid. Received: " + tag);
      }
      case  471: {
        if ("layout/my_temp_item_content_view_0".equals(tag)) {
          return new MyTempItemContentViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for my_temp_item_content_view is invalid. Received: " + tag);
      }
      case  472: {
        if ("layout/my_temp_offline_activity_0".equals(tag)) {
          return new MyTempOfflineActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for my_temp_offline_activity is invalid. Received: " + tag);
      }
      case  473: {
        if ("layout/my_temp_on_push_activity_0".equals(tag)) {
          return new MyTempOnPushActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for my_temp_on_push_activity is invalid. Received: " + tag);
      }
      case  474: {
        if ("layout/mypage_edit_viewholder_0".equals(tag)) {
          return new MypageEditViewholderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mypage_edit_viewholder is invalid. Received: " + tag);
      }
      case  475: {
        if ("layout/mypage_episode_viewholder_0".equals(tag)) {
          return new MypageEpisodeViewholderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mypage_episode_viewholder is invalid. Received: " + tag);
      }
      case  476: {
        if ("layout/mypage_item_content_alarm_view_0".equals(tag)) {
          return new MypageItemContentAlarmViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mypage_item_content_alarm_view is invalid. Received: " + tag);
      }
      case  477: {
        if ("layout/mypage_item_content_collection_view_0".equals(tag)) {
          return new MypageItemContentCollectionViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mypage_item_content_collection_view is invalid. Received: " + tag);
      }
      case  478: {
        if ("layout/mypage_item_content_view_0".equals(tag)) {
          return new MypageItemContentViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mypage_item_content_view is invalid. Received: " + tag);
      }
      case  479: {
        if ("layout/mypage_item_label_view_0".equals(tag)) {
          return new MypageItemLabelViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mypage_item_label_view is invalid. Received: " + tag);
      }
      case  480: {
        if ("layout/mypage_item_more_view_0".equals(tag)) {
          return new MypageItemMoreViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mypage_item_more_view is invalid. Received: " + tag);
      }
      case  481: {
        if ("layout/mypage_item_recommend_content_view_0".equals(tag)) {
          return new MypageItemRecommendContentViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mypage_item_recommend_content_view is invalid. Received: " + tag);
      }
      case  482: {
        if ("layout/mypage_item_title_view_0".equals(tag)) {
          return new MypageItemTitleViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mypage_item_title_view is invalid. Received: " + tag);
      }
      case  483: {
        if ("layout/mypage_item_wait_free_view_0".equals(tag)) {
          return new MypageItemWaitFreeViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mypage_item_wait_free_view is invalid. Received: " + tag);
      }
      case  484: {
        if ("layout/news_fragment_0".equals(tag)) {
          return new NewsFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for news_fragment is invalid. Received: " + tag);
      }
      case  485: {
        if ("layout/nick_name_fragment_0".equals(tag)) {
          return new NickNameFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nick_name_fragment is invalid. Received: " + tag);
      }
      case  486: {
        if ("layout/policy_fragment_0".equals(tag)) {
          return new PolicyFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for policy_fragment is invalid. Received: " + tag);
      }
      case  487: {
        if ("layout/popup_up_app_0".equals(tag)) {
          return new PopupUpAppBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for popup_up_app is invalid. Received: " + tag);
      }
      case  488: {
        if ("layout/privacy_activity_0".equals(tag)) {
          return new PrivacyActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for privacy_activity is invalid. Received: " + tag);
      }
      case  489: {
        if ("layout/privacy_fragment_0".equals(tag)) {
          return new PrivacyFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for privacy_fragment is invalid. Received: " + tag);
      }
      case  490: {
        if ("layout/privacy_person_down_fragment_0".equals(tag)) {
          return new PrivacyPersonDownFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for privacy_person_down_fragment is invalid. Received: " + tag);
      }
      case  491: {
        if ("layout/privacy_person_fragment_0".equals(tag)) {
          return new PrivacyPersonFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for privacy_person_fragment is invalid. Received: " + tag);
      }
      case  492: {
        if ("layout/privacy_person_info_fragment_0".equals(tag)) {
          return new PrivacyPersonInfoFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for privacy_person_info_fragment is invalid. Received: " + tag);
      }
      case  493: {
        if ("layout/raffle_fragment_0".equals(tag)) {
          return new RaffleFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for raffle_fragment is invalid. Received: " + tag);
      }
      case  494: {
        if ("layout/ranking_fragment_0".equals(tag)) {
          return new RankingFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ranking_fragment is invalid. Received: " + tag);
      }
      case  495: {
        if ("layout/recall_privacy_dialog_fragment_0".equals(tag)) {
          return new RecallPrivacyDialogFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recall_privacy_dialog_fragment is invalid. Received: " + tag);
      }
      case  496: {
        if ("layout/role_popup_dialog_fragment_0".equals(tag)) {
          return new RolePopupDialogFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for role_popup_dialog_fragment is invalid. Received: " + tag);
      }
      case  497: {
        if ("layout/schedule_fragment_0".equals(tag)) {
          return new ScheduleFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for schedule_fragment is invalid. Received: " + tag);
      }
      case  498: {
        if ("layout/search_fragment_0".equals(tag)) {
          return new SearchFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for search_fragment is invalid. Received: " + tag);
      }
      case  499: {
        if ("layout/search_item_genre_view_0".equals(tag)) {
          return new SearchItemGenreViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for search_item_genre_view is invalid. Received: " + tag);
      }
      // Last id handled here. An id past 500 returns null from this method, so a binding added
      // with a higher id needs a case of its own.
      case  500: {
        if ("layout/search_item_history_button_view_0".equals(tag)) {
          return new SearchItemHistoryButtonViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for search_item_history_button_view is invalid. Received: " + tag);
      }
    }
    // Only an id outside the cases 451 to 500 reaches this line, so null means "no case for this
    // id" and never "wrong tag", which throws above. A caller that sees null cannot tell which
    // binding was wanted, so every null result must be handled before the binding is used.
    return null;
  }

}
