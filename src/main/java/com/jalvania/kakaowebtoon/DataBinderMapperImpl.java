package com.jalvania.kakaowebtoon;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvania.kakaowebtoon.databinding.AccountDeleteFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.AccountExplainFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ActivityBooklistBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ActivityBooklistDetailBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ActivityGraphicVideoBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ActivityLotteryRecordBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ActivityMainSpecialBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ActivityMyNewsBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ActivityMyWallpaperBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ActivitySpecialViewerBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ActivityThemeBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ActivityTicketHistoryOldBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ActivityUgcMineBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ActivityVelteViaBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ActivityVideoPlayBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ActivityWallpaperPreviewBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ActivityWallpaperTabBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ActivityYoungModeBindingImpl;
import com.jalvania.kakaowebtoon.databinding.AgreeTermViewholderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.AgreeTermsPopupDialogFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.AgreementExplainFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.AppStoreGradeDialogFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.AppVersionFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.BannerTopImageItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.BrowserWebviewX5FragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.CashAddAdvertisementBannerViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.CashAddAgreementBindingImpl;
import com.jalvania.kakaowebtoon.databinding.CashAddBannerBigItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.CashAddBannerViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.CashAddBrowserWebviewFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.CashAddFirstCashItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.CashAddFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.CashAddHeldCashItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.CashAddItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.CashAddPaddingViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.CashAddPurchaseItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.JalmeTixVideoFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.MelroTecContentItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.MelroTecFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.MelroTecHeldCashItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.TorteNixBannerItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.TorteNixEmptyItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.TorteNixFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.TorteNixUsedCardContentItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.TorteNixUsedContentItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.TorteNixUsedFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.TorteNixUsedHeldCashItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.TorteNixUsedNoticeItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.CategoryFreeFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ComicsPreferenceActivityBindingImpl;

// Maps layout ids to generated binding classes.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The capacity is only a sizing hint. SparseIntArray grows past it when more keys are put, so it
   * limits nothing. Static initializers run in textual order, so this field is allocated before
   * the static block below runs. If that block were moved above this declaration, any use of
   * layoutIds from the two calls would see null.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(595);

  static {
    // These calls run exactly once, when the class is first initialized, and in the order written.
    // The JVM's class initialization lock makes any other thread that touches the class wait until
    // both calls have finished.
    registerLayoutIds();
    initLayoutIds();
  }

  /**
   * The LAYOUT_ constants are the internal ids that createLayoutBinding switches on. They run
   * densely from 1 to 50, in the same order as the imports and the cases below. Each one must stay
   * a compile-time constant, because a case label requires one. Each must also stay unique,
   * because duplicate case labels do not compile. No constant is 0, so an id of 0 matches no case
   * and yields null.
   */
  private static final int LAYOUT_ACCOUNTDELETEFRAGMENT = 1;

  private static final int LAYOUT_ACCOUNTEXPLAINFRAGMENT = 2;

  private static final int LAYOUT_ACTIVITYBOOKLIST = 3;

  private static final int LAYOUT_ACTIVITYBOOKLISTDETAIL = 4;

  private static final int LAYOUT_ACTIVITYGRAPHICVIDEO = 5;

  private static final int LAYOUT_ACTIVITYLOTTERYRECORD = 6;

  private static final int LAYOUT_ACTIVITYMAINSPECIAL = 7;

  private static final int LAYOUT_ACTIVITYMYNEWS = 8;

  private static final int LAYOUT_ACTIVITYMYWALLPAPER = 9;

  private static final int LAYOUT_ACTIVITYSPECIALVIEWER = 10;

  private static final int LAYOUT_ACTIVITYTHEME = 11;

  private static final int LAYOUT_ACTIVITYTICKETHISTORYOLD = 12;

  private static final int LAYOUT_ACTIVITYUGCMINE = 13;

  private static final int LAYOUT_ACTIVITYUGCPUSH = 14;

  private static final int LAYOUT_ACTIVITYVIDEOPLAY = 15;

  private static final int LAYOUT_ACTIVITYWALLPAPERPREVIEW = 16;

  private static final int LAYOUT_ACTIVITYWALLPAPERTAB = 17;

  private static final int LAYOUT_ACTIVITYYOUNGMODE = 18;

  private static final int LAYOUT_AGREETERMVIEWHOLDER = 19;

  private static final int LAYOUT_AGREETERMSPOPUPDIALOGFRAGMENT = 20;

  private static final int LAYOUT_AGREEMENTEXPLAINFRAGMENT = 21;

  private static final int LAYOUT_APPSTOREGRADEDIALOGFRAGMENT = 22;

  private static final int LAYOUT_APPVERSIONFRAGMENT = 23;

  private static final int LAYOUT_BANNERTOPIMAGEITEMVIEWHOLDER = 24;

  private static final int LAYOUT_BROWSERWEBVIEWX5FRAGMENT = 25;

  private static final int LAYOUT_CASHADDADVERTISEMENTBANNERVIEWHOLDER = 26;

  private static final int LAYOUT_CASHADDAGREEMENT = 27;

  private static final int LAYOUT_CASHADDBANNERBIGITEMVIEWHOLDER = 28;

  private static final int LAYOUT_CASHADDBANNERVIEWHOLDER = 29;

  private static final int LAYOUT_CASHADDBROWSERWEBVIEWFRAGMENT = 30;

  private static final int LAYOUT_CASHADDFIRSTCASHITEMVIEWHOLDER = 31;

  private static final int LAYOUT_CASHADDFRAGMENT = 32;

  private static final int LAYOUT_CASHADDHELDCASHITEMVIEWHOLDER = 33;

  private static final int LAYOUT_CASHADDITEMVIEWHOLDER = 34;

  private static final int LAYOUT_CASHADDPADDINGVIEWHOLDER = 35;

  private static final int LAYOUT_CASHADDPURCHASEITEMVIEWHOLDER = 36;

  private static final int LAYOUT_CASHFRIENDSVIDEOFRAGMENT = 37;

  private static final int LAYOUT_CASHHISTORYADDCONTENTITEMVIEWHOLDER = 38;

  private static final int LAYOUT_CASHHISTORYADDFRAGMENT = 39;

  private static final int LAYOUT_CASHHISTORYADDHELDCASHITEMVIEWHOLDER = 40;

  private static final int LAYOUT_CASHHISTORYBANNERITEMVIEWHOLDER = 41;

  private static final int LAYOUT_CASHHISTORYEMPTYITEMVIEWHOLDER = 42;

  private static final int LAYOUT_CASHHISTORYFRAGMENT = 43;

  private static final int LAYOUT_CASHHISTORYUSEDCARDCONTENTITEMVIEWHOLDER = 44;

  private static final int LAYOUT_CASHHISTORYUSEDCONTENTITEMVIEWHOLDER = 45;

  private static final int LAYOUT_CASHHISTORYUSEDFRAGMENT = 46;

  private static final int LAYOUT_CASHHISTORYUSEDHELDCASHITEMVIEWHOLDER = 47;

  private static final int LAYOUT_CASHHISTORYUSEDNOTICEITEMVIEWHOLDER = 48;

  private static final int LAYOUT_CATEGORYFREEFRAGMENT = 49;

  private static final int LAYOUT_COMICSPREFERENCEACTIVITY = 50;

  /**
   * Builds the binding for one inflated root view. dirtyLayoutId picks the layout. The tag must
   * exactly equal the string the data binding compiler puts on that layout's root view, which is
   * "layout/<layout name>_0". There are three outcomes. A known id with the matching tag returns a
   * new binding that wraps the view with the given component. A known id with any other tag throws
   * IllegalArgumentException. An unknown id returns null. Example: id 11 with tag
   * "layout/activity_theme_0" yields an ActivityThemeBindingImpl. The same id with
   * "layout/activity_theme_1", with "layout/activity_booklist_0", or with a null tag throws.
   */
  private final ViewDataBinding createLayoutBinding(DataBindingComponent component, View view,
      int dirtyLayoutId, Object tag) {
    // Every case block either returns or throws, so no case falls through into the next. A new
    // case must keep that shape. Otherwise a tag mismatch would drop into the following layout's
    // tag check and could build the wrong binding class for the view.
    switch (dirtyLayoutId) {
      case LAYOUT_ACCOUNTDELETEFRAGMENT: {
        // The string literal is the receiver of equals, so a null tag compares false here instead
        // of throwing NullPointerException. It then reaches the throw below, whose message ends in
        // "Received: null". Only a String with exactly this content matches. A tag of another
        // type, or differing in case or suffix, does not.
        if ("layout/account_delete_fragment_0".equals(tag)) {
          // A fresh binding object is built on every call. Nothing is cached in this class, so two
          // calls for the same view return two distinct bindings.
          return new AccountDeleteFragmentBindingImpl(component, view);
        }
        // The message names the layout without the "layout/" prefix and the "_0" suffix, and
        // appends the tag actually received. That shows which view, or which other layout's root,
        // was passed in with this id.
        throw new IllegalArgumentException("The tag for account_delete_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_ACCOUNTEXPLAINFRAGMENT: {
        if ("layout/account_explain_fragment_0".equals(tag)) {
          return new AccountExplainFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_explain_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYBOOKLIST: {
        if ("layout/activity_booklist_0".equals(tag)) {
          return new ActivityBooklistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_booklist is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYBOOKLISTDETAIL: {
        if ("layout/activity_booklist_detail_0".equals(tag)) {
          return new ActivityBooklistDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_booklist_detail is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYGRAPHICVIDEO: {
        if ("layout/activity_graphic_video_0".equals(tag)) {
          return new ActivityGraphicVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_graphic_video is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYLOTTERYRECORD: {
        if ("layout/activity_lottery_record_0".equals(tag)) {
          return new ActivityLotteryRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lottery_record is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMAINSPECIAL: {
        if ("layout/activity_main_special_0".equals(tag)) {
          return new ActivityMainSpecialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_special is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMYNEWS: {
        if ("layout/activity_my_news_0".equals(tag)) {
          return new ActivityMyNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_news is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMYWALLPAPER: {
        if ("layout/activity_my_wallpaper_0".equals(tag)) {
          return new ActivityMyWallpaperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_wallpaper is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSPECIALVIEWER: {
        if ("layout/activity_special_viewer_0".equals(tag)) {
          return new ActivitySpecialViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_special_viewer is invalid. Received: " + tag);
      }
      // Same pattern as every other case: only the exact tag "layout/activity_theme_0" is accepted
      // for id 11. The layout name inside the tag must match the name used in the constant, the
      // import and the message. A change to one without the others makes every inflation of that
      // layout throw.
      case LAYOUT_ACTIVITYTHEME: {
        if ("layout/activity_theme_0".equals(tag)) {
          return new ActivityThemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_theme is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYTICKETHISTORYOLD: {
        if ("layout/activity_ticket_history_old_0".equals(tag)) {
          return new ActivityTicketHistoryOldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ticket_history_old is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYUGCMINE: {
        if ("layout/activity_ugc_mine_0".equals(tag)) {
          return new ActivityUgcMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ugc_mine is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYUGCPUSH: {
        if ("layout/activity_ugc_push_0".equals(tag)) {
          return new ActivityVelteViaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ugc_push is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYVIDEOPLAY: {
        if ("layout/activity_video_play_0".equals(tag)) {
          return new ActivityVideoPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_play is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYWALLPAPERPREVIEW: {
        if ("layout/activity_wallpaper_preview_0".equals(tag)) {
          return new ActivityWallpaperPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallpaper_preview is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYWALLPAPERTAB: {
        if ("layout/activity_wallpaper_tab_0".equals(tag)) {
          return new ActivityWallpaperTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallpaper_tab is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYYOUNGMODE: {
        if ("layout/activity_young_mode_0".equals(tag)) {
          return new ActivityYoungModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_young_mode is invalid. Received: " + tag);
      }
      case LAYOUT_AGREETERMVIEWHOLDER: {
        if ("layout/agree_term_viewholder_0".equals(tag)) {
          return new AgreeTermViewholderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for agree_term_viewholder is invalid. Received: " + tag);
      }
      case LAYOUT_AGREETERMSPOPUPDIALOGFRAGMENT: {
        if ("layout/agree_terms_popup_dialog_fragment_0".equals(tag)) {
          return new AgreeTermsPopupDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for agree_terms_popup_dialog_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_AGREEMENTEXPLAINFRAGMENT: {
        if ("layout/agreement_explain_fragment_0".equals(tag)) {
          return new AgreementExplainFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for agreement_explain_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_APPSTOREGRADEDIALOGFRAGMENT: {
        if ("layout/app_store_grade_dialog_fragment_0".equals(tag)) {
          return new AppStoreGradeDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_store_grade_dialog_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_APPVERSIONFRAGMENT: {
        if ("layout/app_version_fragment_0".equals(tag)) {
          return new AppVersionFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_version_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_BANNERTOPIMAGEITEMVIEWHOLDER: {
        if ("layout/banner_top_image_item_view_holder_0".equals(tag)) {
          return new BannerTopImageItemViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for banner_top_image_item_view_holder is invalid. Received: " + tag);
      }
      case LAYOUT_BROWSERWEBVIEWX5FRAGMENT: {
        if ("layout/browser_webview_x5_fragment_0".equals(tag)) {
          return new BrowserWebviewX5FragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for browser_webview_x5_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_CASHADDADVERTISEMENTBANNERVIEWHOLDER: {
        if ("layout/cash_add_advertisement_banner_view_holder_0".equals(tag)) {
          return new CashAddAdvertisementBannerViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cash_add_advertisement_banner_view_holder is invalid. Received: " + tag);
      }
      case LAYOUT_CASHADDAGREEMENT: {
        if ("layout/cash_add_agreement_0".equals(tag)) {
          return new CashAddAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cash_add_agreement is invalid. Received: " + tag);
      }
      case LAYOUT_CASHADDBANNERBIGITEMVIEWHOLDER: {
        if ("layout/cash_add_banner_big_item_view_holder_0".equals(tag)) {
          return new CashAddBannerBigItemViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cash_add_banner_big_item_view_holder is invalid. Received: " + tag);
      }
      case LAYOUT_CASHADDBANNERVIEWHOLDER: {
        if ("layout/cash_add_banner_view_holder_0".equals(tag)) {
          return new CashAddBannerViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cash_add_banner_view_holder is invalid. Received: " + tag);
      }
      case LAYOUT_CASHADDBROWSERWEBVIEWFRAGMENT: {
        if ("layout/cash_add_browser_webview_fragment_0".equals(tag)) {
          return new CashAddBrowserWebviewFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cash_add_browser_webview_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_CASHADDFIRSTCASHITEMVIEWHOLDER: {
        if ("layout/cash_add_first_cash_item_view_holder_0".equals(tag)) {
          return new CashAddFirstCashItemViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cash_add_first_cash_item_view_holder is invalid. Received: " + tag);
      }
      case LAYOUT_CASHADDFRAGMENT: {
        if ("layout/cash_add_fragment_0".equals(tag)) {
          return new CashAddFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cash_add_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_CASHADDHELDCASHITEMVIEWHOLDER: {
        if ("layout/cash_add_held_cash_item_view_holder_0".equals(tag)) {
          return new CashAddHeldCashItemViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cash_add_held_cash_item_view_holder is invalid. Received: " + tag);
      }
      case LAYOUT_CASHADDITEMVIEWHOLDER: {
        if ("layout/cash_add_item_view_holder_0".equals(tag)) {
          return new CashAddItemViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cash_add_item_view_holder is invalid. Received: " + tag);
      }
      case LAYOUT_CASHADDPADDINGVIEWHOLDER: {
        if ("layout/cash_add_padding_view_holder_0".equals(tag)) {
          return new CashAddPaddingViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cash_add_padding_view_holder is invalid. Received: " + tag);
      }
      case LAYOUT_CASHADDPURCHASEITEMVIEWHOLDER: {
        if ("layout/cash_add_purchase_item_view_holder_0".equals(tag)) {
          return new CashAddPurchaseItemViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cash_add_purchase_item_view_holder is invalid. Received: " + tag);
      }
      case LAYOUT_CASHFRIENDSVIDEOFRAGMENT: {
        if ("layout/cash_friends_video_fragment_0".equals(tag)) {
          return new JalmeTixVideoFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cash_friends_video_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_CASHHISTORYADDCONTENTITEMVIEWHOLDER: {
        if ("layout/cash_history_add_content_item_view_holder_0".equals(tag)) {
          return new MelroTecContentItemViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cash_history_add_content_item_view_holder is invalid. Received: " + tag);
      }
      case LAYOUT_CASHHISTORYADDFRAGMENT: {
        if ("layout/cash_history_add_fragment_0".equals(tag)) {
          return new MelroTecFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cash_history_add_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_CASHHISTORYADDHELDCASHITEMVIEWHOLDER: {
        if ("layout/cash_history_add_held_cash_item_view_holder_0".equals(tag)) {
          return new MelroTecHeldCashItemViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cash_history_add_held_cash_item_view_holder is invalid. Received: " + tag);
      }
      case LAYOUT_CASHHISTORYBANNERITEMVIEWHOLDER: {
        if ("layout/cash_history_banner_item_view_holder_0".equals(tag)) {
          return new TorteNixBannerItemViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cash_history_banner_item_view_holder is invalid. Received: " + tag);
      }
      case LAYOUT_CASHHISTORYEMPTYITEMVIEWHOLDER: {
        if ("layout/cash_history_empty_item_view_holder_0".equals(tag)) {
          return new TorteNixEmptyItemViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cash_history_empty_item_view_holder is invalid. Received: " + tag);
      }
      case LAYOUT_CASHHISTORYFRAGMENT: {
        if ("layout/cash_history_fragment_0".equals(tag)) {
          return new TorteNixFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cash_history_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_CASHHISTORYUSEDCARDCONTENTITEMVIEWHOLDER: {
        if ("layout/cash_history_used_card_content_item_view_holder_0".equals(tag)) {
          return new TorteNixUsedCardContentItemViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cash_history_used_card_content_item_view_holder is invalid. Received: " + tag);
      }
      case LAYOUT_CASHHISTORYUSEDCONTENTITEMVIEWHOLDER: {
        if ("layout/cash_history_used_content_item_view_holder_0".equals(tag)) {
          return new TorteNixUsedContentItemViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cash_history_used_content_item_view_holder is invalid. Received: " + tag);
      }
      case LAYOUT_CASHHISTORYUSEDFRAGMENT: {
        if ("layout/cash_history_used_fragment_0".equals(tag)) {
          return new TorteNixUsedFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cash_history_used_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_CASHHISTORYUSEDHELDCASHITEMVIEWHOLDER: {
        if ("layout/cash_history_used_held_cash_item_view_holder_0".equals(tag)) {
          return new TorteNixUsedHeldCashItemViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cash_history_used_held_cash_item_view_holder is invalid. Received: " + tag);
      }
      case LAYOUT_CASHHISTORYUSEDNOTICEITEMVIEWHOLDER: {
        if ("layout/cash_history_used_notice_item_view_holder_0".equals(tag)) {
          return new TorteNixUsedNoticeItemViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cash_history_used_notice_item_view_holder is invalid. Received: " + tag);
      }
      case LAYOUT_CATEGORYFREEFRAGMENT: {
        if ("layout/category_free_fragment_0".equals(tag)) {
          return new CategoryFreeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for category_free_fragment is invalid. Received: " + tag);
      }
      // Adding a layout means adding a new LAYOUT_ constant with the next free number, a new
      // import and a new case of this form together. A constant with no case falls through to the
      // null return below instead of failing loudly.
      case LAYOUT_COMICSPREFERENCEACTIVITY: {
        if ("layout/comics_preference_activity_0".equals(tag)) {
          return new ComicsPreferenceActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comics_preference_activity is invalid. Received: " + tag);
      }
    }
    // Reached only when dirtyLayoutId matches no case, that is for any value outside 1 to 50,
    // including 0 and negatives. Unlike a tag mismatch, this path does not throw; the caller
    // receives null.
    return null;
  }

}
