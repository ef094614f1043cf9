package com.jalvania.kakaowebtoon.databinding;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewbinding.ViewBinding;

import com.tencent.podoteng.R;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The layouts that the binding classes A to H bind: each inflates, its binding takes it (the data-binding
 * Impl through mapBindings, a view binding through bind), and every view that the binding holds is there.
 */
@RunWith(RobolectricTestRunner.class)
public class AToHBindingLayoutsTest {
  /**
   * layout, and the class that binds it (the Impl for a data-binding layout): those of the A-H binding
   * classes that are in the build. Not yet here: the layouts holding a SmartRefreshLayout (the served
   * refresh-layout-kernel implements a pre-AndroidX interface) and those that include a data-bound layout
   * (DataBindingUtil binds an include through the app's mapper, which comes in with the last binding).
   */
  private static final Object[][] LAYOUTS = {
      {R.layout.account_delete_fragment, AccountDeleteFragmentBindingImpl.class},
      {R.layout.account_explain_fragment, AccountExplainFragmentBindingImpl.class},
      {R.layout.activity_booklist, ActivityBooklistBindingImpl.class},
      {R.layout.activity_booklist_detail, ActivityBooklistDetailBindingImpl.class},
      {R.layout.activity_comment_report, ActivityCommentReportBinding.class},
      {R.layout.activity_evnet_center, ActivityEvnetCenterBinding.class},
      {R.layout.activity_gift, ActivityGiftBinding.class},
      {R.layout.activity_graphic_video, ActivityGraphicVideoBindingImpl.class},
      {R.layout.activity_lottery_record, ActivityLotteryRecordBindingImpl.class},
      {R.layout.activity_main_special, ActivityMainSpecialBindingImpl.class},
      {R.layout.activity_my_comment, ActivityMyCommentBinding.class},
      {R.layout.activity_my_news, ActivityMyNewsBindingImpl.class},
      {R.layout.activity_my_wallpaper, ActivityMyWallpaperBindingImpl.class},
      {R.layout.activity_special_viewer, ActivitySpecialViewerBindingImpl.class},
      {R.layout.activity_splash, ActivitySplashBinding.class},
      {R.layout.activity_theme, ActivityThemeBindingImpl.class},
      {R.layout.activity_ticket_history_old, ActivityTicketHistoryOldBindingImpl.class},
      {R.layout.activity_ugc_mine, ActivityUgcMineBindingImpl.class},
      {R.layout.activity_ugc_push, ActivityVelteViaBindingImpl.class},
      {R.layout.activity_video_play, ActivityVideoPlayBindingImpl.class},
      {R.layout.activity_wallpaper_preview, ActivityWallpaperPreviewBindingImpl.class},
      {R.layout.activity_wallpaper_tab, ActivityWallpaperTabBindingImpl.class},
      {R.layout.activity_young_mode, ActivityYoungModeBindingImpl.class},
      {R.layout.agree_push_popup_dialog_fragment, AgreePushPopupDialogFragmentBinding.class},
      {R.layout.agree_terms_popup_dialog_fragment, AgreeTermsPopupDialogFragmentBindingImpl.class},
      {R.layout.agreement_private_dialog_fragment, AgreementPrivateDialogFragmentBinding.class},
      {R.layout.app_store_grade_dialog_fragment, AppStoreGradeDialogFragmentBindingImpl.class},
      {R.layout.app_version_fragment, AppVersionFragmentBindingImpl.class},
      {R.layout.auto_pay_info_activity, AutoPayInfoActivityBinding.class},
      {R.layout.banner_top_image_item_view_holder, BannerTopImageItemViewHolderBindingImpl.class},
      {R.layout.browser_webview_fragment, BrowserWebviewFragmentBinding.class},
      {R.layout.browser_webview_fragment_has_gradient, BrowserWebviewFragmentHasGradientBinding.class},
      {R.layout.browser_webview_x5_fragment, BrowserWebviewX5FragmentBindingImpl.class},
      {R.layout.cash_add_activity, CashAddActivityBinding.class},
      {R.layout.cash_add_agreement, CashAddAgreementBindingImpl.class},
      {R.layout.cash_add_browser_webview_fragment, CashAddBrowserWebviewFragmentBindingImpl.class},
      {R.layout.cash_add_fragment, CashAddFragmentBindingImpl.class},
      {R.layout.cash_add_padding_view_holder, CashAddPaddingViewHolderBindingImpl.class},
      {R.layout.cash_add_purchase_item_view_holder, CashAddPurchaseItemViewHolderBindingImpl.class},
      {R.layout.cash_receipt_activity, CashReceiptActivityBinding.class},
      {R.layout.category_free_activity, CategoryFreeActivityBinding.class},
      {R.layout.category_free_fragment, CategoryFreeFragmentBindingImpl.class},
      {R.layout.category_free_pop_window, CategoryFreePopWindowBinding.class},
      {R.layout.comics_preference_activity, ComicsPreferenceActivityBindingImpl.class},
      {R.layout.comment_activity, CommentActivityBinding.class},
      {R.layout.comment_list_admin_delete_item_view_holder, CommentListAdminDeleteItemViewHolderBindingImpl.class},
      {R.layout.comment_list_temporary_item_view_holder, CommentListTemporaryItemViewHolderBindingImpl.class},
      {R.layout.comment_reply_activity, CommentReplyActivityBinding.class},
      {R.layout.comment_reply_child_admin_delete_item_view_holder, CommentReplyChildAdminDeleteItemViewHolderBindingImpl.class},
      {R.layout.comment_reply_child_temporary_item_view_holder, CommentReplyChildTemporaryItemViewHolderBindingImpl.class},
      {R.layout.comment_reply_parent_admin_delete_item_view_holder, CommentReplyParentAdminDeleteItemViewHolderBindingImpl.class},
      {R.layout.comment_reply_parent_temporary_item_view_holder, CommentReplyParentTemporaryItemViewHolderBindingImpl.class},
      {R.layout.comment_report_info_item_view_holder, CommentReportInfoItemViewHolderBindingImpl.class},
      {R.layout.comment_report_input_item_view_holder, CommentReportInputItemViewHolderBindingImpl.class},
      {R.layout.comment_report_link_item_view_holder, CommentReportLinkItemViewHolderBindingImpl.class},
      {R.layout.comment_report_radio_item_view_holder, CommentReportRadioItemViewHolderBindingImpl.class},
      {R.layout.common_bottom_explain_dialog_fragment, CommonBottomExplainDialogFragmentBinding.class},
      {R.layout.common_bottom_hint_dialog_fragment_2, CommonBottomHintDialogFragment2BindingImpl.class},
      {R.layout.common_bottom_hint_dialog_fragment, CommonBottomHintDialogFragmentBindingImpl.class},
      {R.layout.common_bottom_share_dialog_fragment, CommonBottomShareDialogFragmentBindingImpl.class},
      {R.layout.common_bottom_sheet_center_dialog_fragment, CommonBottomSheetCenterDialogFragmentBindingImpl.class},
      {R.layout.common_bottom_sheet_dialog_fragment, CommonBottomSheetDialogFragmentBinding.class},
      {R.layout.common_bottom_ticker_hint_dialog_fragment, CommonBottomTickerHintDialogFragmentBindingImpl.class},
      {R.layout.common_filter_item_layout, CommonFilterItemLayoutBinding.class},
      {R.layout.common_hint_bottom_dialog_fragment, CommonHintBottomDialogFragmentBindingImpl.class},
      {R.layout.common_item_radius, CommonItemRadiusBindingImpl.class},
      {R.layout.common_popup_dialog_fragment_2, CommonPopupDialogFragment2Binding.class},
      {R.layout.common_popup_dialog_fragment_3, CommonPopupDialogFragment3Binding.class},
      {R.layout.common_popup_dialog_fragment, CommonPopupDialogFragmentBinding.class},
      {R.layout.common_radio_bottom_sheet_dialog_fragment, CommonRadioBottomSheetDialogFragmentBinding.class},
      {R.layout.common_title, CommonTitleBindingImpl.class},
      {R.layout.company_item_view_holder, CompanyItemViewHolderBinding.class},
      {R.layout.contact_cs_popup_dialog_fragment, ContactCsPopupDialogFragmentBinding.class},
      {R.layout.coupon_activity, CouponActivityBinding.class},
      {R.layout.coupon_fragment, CouponFragmentBindingImpl.class},
      {R.layout.coupon_success_fragment, CouponSuccessFragmentBinding.class},
      {R.layout.customer_activity, CustomerActivityBinding.class},
      {R.layout.customer_fragment, CustomerFragmentBindingImpl.class},
      {R.layout.debug_screen_view, DebugScreenViewBinding.class},
      {R.layout.dialog_attendance_sure, DialogAttendanceSureBindingImpl.class},
      {R.layout.dialog_attendance_wishing, DialogAttendanceWishingBindingImpl.class},
      {R.layout.dialog_cash_add, DialogCashAddBindingImpl.class},
      {R.layout.dialog_event_reward_list, DialogEventRewardListBindingImpl.class},
      {R.layout.dialog_lottery_explain, DialogLotteryExplainBindingImpl.class},
      {R.layout.dialog_lottery_result, DialogLotteryResultBindingImpl.class},
      {R.layout.dialog_lottery_ticket, DialogLotteryTicketBindingImpl.class},
      {R.layout.dialog_theme_change, DialogThemeChangeBindingImpl.class},
      {R.layout.dialog_ticket_purchase, DialogTicketPurchaseBindingImpl.class},
      {R.layout.dialog_ticket_purchase_explain, DialogTicketPurchaseExplainBindingImpl.class},
      {R.layout.dialog_ticket_purchase_warn, DialogTicketPurchaseWarnBindingImpl.class},
      {R.layout.dialog_ticket_unlock, DialogTicketUnlockBindingImpl.class},
      {R.layout.dialog_ugc_push_treaty, DialogVelteViaTreatyBindingImpl.class},
      {R.layout.dialog_viewer_barrage, DialogViewerBarrageBindingImpl.class},
      {R.layout.dialog_viewer_hint, DialogViewerHintBindingImpl.class},
      {R.layout.dialog_viewer_recommend, DialogViewerRecommendBindingImpl.class},
      {R.layout.dialog_wait_speed_next, DialogWaitSpeedNextBindingImpl.class},
      {R.layout.dialog_wait_speed_over, DialogWaitSpeedOverBindingImpl.class},
      {R.layout.download_device_setting_bottom_sheet_dialog_fragment, DownloadDeviceSettingBottomSheetDialogFragmentBinding.class},
      {R.layout.event_activity, EventActivityBinding.class},
      {R.layout.event_answer_quiz_mission_item_view_holder, EventAnswerQuizMissionItemViewHolderBindingImpl.class},
      {R.layout.event_comment_empty_item_view_holder, EventCommentEmptyItemViewHolderBindingImpl.class},
      {R.layout.event_content_read_reward_dialog_fragment, EventContentReadRewardDialogFragmentBindingImpl.class},
      {R.layout.event_empty_item_view_holder, EventEmptyItemViewHolderBindingImpl.class},
      {R.layout.event_quiz_mission_item_view_holder, EventQuizMissionItemViewHolderBindingImpl.class},
      {R.layout.event_tutorial_mission_item_view_holder, EventTutorialMissionItemViewHolderBindingImpl.class},
      {R.layout.event_video_item_view_holder, EventVideoItemViewHolderBindingImpl.class},
      {R.layout.file_down_dialog_fragment, FileDownDialogFragmentBindingImpl.class},
      {R.layout.fragment_common_filter_dialog, FragmentCommonFilterDialogBinding.class},
      {R.layout.fragment_gift, FragmentGiftBindingImpl.class},
      {R.layout.fragment_home_viewer, FragmentHomeViewerBindingImpl.class},
      {R.layout.fragment_lottery_info, FragmentLotteryInfoBindingImpl.class},
      {R.layout.fragment_lottery_record, FragmentLotteryRecordBindingImpl.class},
      {R.layout.fragment_main_gift_content_2, FragmentMainGiftContent2BindingImpl.class},
      {R.layout.fragment_my_comment, FragmentMyCommentBindingImpl.class},
      {R.layout.fragment_my_wallpaper, FragmentMyWallpaperBindingImpl.class},
      {R.layout.fragment_my_wallpaper_item, FragmentMyWallpaperItemBindingImpl.class},
      {R.layout.fragment_newcomer, FragmentNewcomerBinding.class},
      {R.layout.fragment_search_record, FragmentSearchRecordBindingImpl.class},
      {R.layout.fragment_special_viewer, FragmentSpecialViewerBindingImpl.class},
      {R.layout.fragment_user_used, FragmentUserUsedBindingImpl.class},
      {R.layout.fragment_viewer_barrage, FragmentViewerBarrageBindingImpl.class},
      {R.layout.fragment_viewer_cash, FragmentViewerCashBindingImpl.class},
      {R.layout.fragment_viewer_event, FragmentViewerEventBindingImpl.class},
      {R.layout.fragment_viewer_ticket, FragmentViewerTicketBindingImpl.class},
      {R.layout.fragment_wallpaper_explain, FragmentWallpaperExplainBinding.class},
      {R.layout.fragment_wallpaper_tab, FragmentWallpaperTabBindingImpl.class},
      {R.layout.fragment_young_mode_reset_pwd, FragmentYoungModeResetPwdBindingImpl.class},
      {R.layout.game_tip_dialog_fragment, GameTipDialogFragmentBindingImpl.class},
      {R.layout.graphic_detail_activity, GraphicDetailActivityBinding.class},
      {R.layout.graphic_image_preview_activity, GraphicImagePreviewActivityBinding.class},
      {R.layout.graphic_image_preview_fragment, GraphicImagePreviewFragmentBinding.class},
      {R.layout.graphic_popup_dialog_fragment, GraphicPopupDialogFragmentBindingImpl.class},
      {R.layout.guide_home_webtoon2, GuideHomeWebtoon2Binding.class},
      {R.layout.guide_home_webtoon, GuideHomeWebtoonBinding.class},
      {R.layout.header_item_view_holder, HeaderItemViewHolderBinding.class},
      {R.layout.home_alive_download_bottom_sheet_dialog_fragment, HomeAliveDownloadBottomSheetDialogFragmentBinding.class},
      {R.layout.home_alive_item_view_holder, HomeAliveItemViewHolderBindingImpl.class},
      {R.layout.home_comment_dialog_fragment, HomeCommentDialogFragmentBindingImpl.class},
      {R.layout.home_comment_reply_child_admin_delete_item_view_holder, HomeCommentReplyChildAdminDeleteItemViewHolderBindingImpl.class},
      {R.layout.home_comment_reply_child_temporary_item_view_holder, HomeCommentReplyChildTemporaryItemViewHolderBindingImpl.class},
      {R.layout.home_comment_reply_parent_admin_delete_item_view_holder, HomeCommentReplyParentAdminDeleteItemViewHolderBindingImpl.class},
      {R.layout.home_comment_reply_parent_item_view_holder, HomeCommentReplyParentItemViewHolderBindingImpl.class},
      {R.layout.home_comment_reply_parent_temporary_item_view_holder, HomeCommentReplyParentTemporaryItemViewHolderBindingImpl.class},
      {R.layout.home_comment_report_dialog_fragment, HomeCommentReportDialogFragmentBindingImpl.class},
      {R.layout.home_comment_temporary_item_view_holder, HomeCommentTemporaryItemViewHolderBindingImpl.class},
      {R.layout.home_download_top_item_view_holder, HomeDownloadTopItemViewHolderBindingImpl.class},
      {R.layout.home_episode_download_activity, HomeEpisodeDownloadActivityBinding.class},
      {R.layout.home_episode_download_dialog_fragment, HomeEpisodeDownloadDialogFragmentBindingImpl.class},
      {R.layout.home_episode_fragment, HomeEpisodeFragmentBindingImpl.class},
      {R.layout.home_episode_item_view_holder, HomeEpisodeItemViewHolderBindingImpl.class},
      {R.layout.home_event_dialog_fragment, HomeEventDialogFragmentBindingImpl.class},
      {R.layout.home_guide_bottom_sheet_dialog_fragment, HomeGuideBottomSheetDialogFragmentBinding.class},
      {R.layout.home_info_author_item_view_holder, HomeInfoAuthorItemViewHolderBindingImpl.class},
      {R.layout.home_info_badge_title_item_view_holder, HomeInfoBadgeTitleItemViewHolderBindingImpl.class},
      {R.layout.home_info_keyword_item_view_holder, HomeInfoKeywordItemViewHolderBindingImpl.class},
      {R.layout.home_info_synopsis_item_view_holder, HomeInfoSynopsisItemViewHolderBindingImpl.class},
      {R.layout.home_info_video_activity, HomeInfoVideoActivityBindingImpl.class},
      {R.layout.home_info_video_item_view_holder, HomeInfoVideoItemViewHolderBindingImpl.class},
      {R.layout.home_info_video_viewpager, HomeInfoVideoViewpagerBindingImpl.class},
      {R.layout.home_more_fragment, HomeMoreFragmentBindingImpl.class},
      {R.layout.home_more_notice_activity, HomeMoreNoticeActivityBinding.class},
      {R.layout.home_ticket_cancel_activity, HomeTicketCancelActivityBinding.class},
      {R.layout.home_ticket_cancel_fragment, HomeTicketCancelFragmentBindingImpl.class},
      {R.layout.home_ticket_history_activity, HomeTicketHistoryActivityBinding.class},
      {R.layout.home_ticket_history_add_empty_item_view_holder, HomeTicketHistoryAddEmptyItemViewHolderBindingImpl.class},
      {R.layout.home_ticket_history_fragment, HomeTicketHistoryFragmentBindingImpl.class},
      {R.layout.home_universe_fragment, HomeUniverseFragmentBindingImpl.class},
      {R.layout.home_universe_item_view_holder, HomeUniverseItemViewHolderBindingImpl.class},
      {R.layout.home_webtoon_end_fragment, HomeWebtoonEndFragmentBindingImpl.class},
      {R.layout.agree_term_viewholder, AgreeTermViewholderBindingImpl.class},
      {R.layout.agreement_explain_fragment, AgreementExplainFragmentBindingImpl.class},
      {R.layout.common_layout_empty, CommonLayoutEmptyBindingImpl.class},
      {R.layout.device_info_fragment, DeviceInfoFragmentBindingImpl.class},
      {R.layout.dialog_gift_new_comer, DialogGiftNewComerBindingImpl.class},
      {R.layout.dialog_lottery_address, DialogLotteryAddressBindingImpl.class},
      {R.layout.dialog_viewer_first_cash, DialogViewerFirstCashBindingImpl.class},
      {R.layout.dialog_viewer_ticket, DialogViewerTicketBindingImpl.class},
      {R.layout.dialog_viewer_ticket_2, DialogViewerTicket2BindingImpl.class},
      {R.layout.dialog_viewer_ticket_explain, DialogViewerTicketExplainBindingImpl.class},
      {R.layout.dialog_viewer_ticket_purcharse, DialogViewerTicketPurcharseBindingImpl.class},
      {R.layout.dialog_wait_for_free_speed, DialogWaitForFreeSpeedBindingImpl.class},
      {R.layout.fragment_booklist_custom, FragmentBooklistCustomBindingImpl.class},
      {R.layout.fragment_category, FragmentCategoryBindingImpl.class},
      {R.layout.fragment_explore_topic, FragmentExploreTopicBindingImpl.class},
      {R.layout.fragment_main_new_special, FragmentMainNewSpecialBindingImpl.class},
      {R.layout.fragment_news_comment, FragmentNewsCommentBindingImpl.class},
      {R.layout.fragment_setting_privacy, FragmentSettingPrivacyBindingImpl.class},
      {R.layout.fragment_theme, FragmentThemeBindingImpl.class},
      {R.layout.fragment_ugc_mine, FragmentUgcMineBindingImpl.class},
      {R.layout.fragment_ugc_push, FragmentVelteViaBindingImpl.class},
      {R.layout.fragment_wait_for_free_setting, FragmentWaitForFreeSettingBindingImpl.class},
      {R.layout.fragment_wait_speed_item, FragmentWaitSpeedItemBindingImpl.class},
      {R.layout.fragment_wallpaper_fullscreen_preview, FragmentWallpaperFullscreenPreviewBindingImpl.class},
      {R.layout.fragment_wallpaper_preview, FragmentWallpaperPreviewBindingImpl.class},
      {R.layout.graphic_detail_fragment, GraphicDetailFragmentBindingImpl.class},
      {R.layout.home_alive_download_item_view_holder, HomeAliveDownloadItemViewHolderBindingImpl.class},
      {R.layout.home_episode_download_item_view_holder, HomeEpisodeDownloadItemViewHolderBindingImpl.class},
      {R.layout.home_header_item_view_hodler, HomeHeaderItemViewHodlerBindingImpl.class},
      {R.layout.home_info_rec_author_recyclerview_holder, HomeInfoRecAuthorRecyclerviewHolderBindingImpl.class},
      {R.layout.home_ticket_history_add_content_item_view_holder, HomeTicketHistoryAddContentItemViewHolderBindingImpl.class},
      {R.layout.home_ticket_history_add_header_item_view_holder, HomeTicketHistoryAddHeaderItemViewHolderBindingImpl.class},
      {R.layout.home_ticket_history_used_content_item_view_holder, HomeTicketHistoryUsedContentItemViewHolderBindingImpl.class}
  };

  @Test
  public void everyLayoutInflatesIntoItsBindingWithEachBoundView() throws Exception {
    Context context = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(),
        R.style.Theme_MaterialComponents_Light_NoActionBar);
    LayoutInflater inflater = LayoutInflater.from(context);
    List<String> failures = new ArrayList<>();
    for (Object[] row : LAYOUTS) {
      String name = context.getResources().getResourceEntryName((Integer) row[0]);
      try {
        Object binding = bind(inflater, (Integer) row[0], name, (Class<?>) row[1]);
        for (Field field : ((Class<?>) row[1]).getFields()) {
          boolean bound = View.class.isAssignableFrom(field.getType())
              || ViewDataBinding.class.isAssignableFrom(field.getType())
              || ViewBinding.class.isAssignableFrom(field.getType());
          if (bound && field.get(binding) == null) {
            failures.add(name + ": no view for " + field.getName());
          }
        }
      } catch (InvocationTargetException | RuntimeException | LinkageError e) {
        Throwable cause = e;
        while (cause.getCause() != null) {
          cause = cause.getCause();
        }
        failures.add(name + ": " + cause);
      }
    }
    assertEquals(String.join("\n", failures), 0, failures.size());
  }

  private static Object bind(LayoutInflater inflater, int layout, String name, Class<?> cls) throws Exception {
    View root = inflater.inflate(layout, new FrameLayout(inflater.getContext()), false);
    if (!ViewDataBinding.class.isAssignableFrom(cls)) {
      return cls.getMethod("bind", View.class).invoke(null, root);
    }
    assertEquals(name, "layout/" + name + "_0", root.getTag());
    ViewDataBinding binding = (ViewDataBinding) cls.getConstructor(DataBindingComponent.class, View.class)
        .newInstance(null, root);
    binding.executePendingBindings();
    return binding;
  }
}
