package com.jalvania.kakaowebtoon;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jalvania.kakaowebtoon.databinding.CommentListAdminDeleteItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.CommentListAuthorItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.CommentListFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.CommentListItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.CommentListTemporaryItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.CommentReplyChildAdminDeleteItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.CommentReplyChildItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.CommentReplyChildTemporaryItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.CommentReplyFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.CommentReplyParentAdminDeleteItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.CommentReplyParentItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.CommentReplyParentTemporaryItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.CommentReportFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.CommentReportInfoItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.CommentReportInputItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.CommentReportLinkItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.CommentReportRadioItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.CommonBottomHintDialogFragment2BindingImpl;
import com.jalvania.kakaowebtoon.databinding.CommonBottomHintDialogFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.CommonBottomShareDialogFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.CommonBottomSheetCenterDialogFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.CommonBottomTickerHintDialogFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.CommonEditDialogFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.CommonHintBottomDialogFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.CommonItemRadiusBindingImpl;
import com.jalvania.kakaowebtoon.databinding.CommonLayoutEmptyBindingImpl;
import com.jalvania.kakaowebtoon.databinding.CommonTitleBindingImpl;
import com.jalvania.kakaowebtoon.databinding.CouponFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.CustomerFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.DeviceInfoFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.DialogAttendanceAwardBindingImpl;
import com.jalvania.kakaowebtoon.databinding.DialogAttendanceBindingImpl;
import com.jalvania.kakaowebtoon.databinding.DialogAttendanceLotteryBindingImpl;
import com.jalvania.kakaowebtoon.databinding.DialogAttendanceSureBindingImpl;
import com.jalvania.kakaowebtoon.databinding.DialogAttendanceWishingBindingImpl;
import com.jalvania.kakaowebtoon.databinding.DialogCashAddBindingImpl;
import com.jalvania.kakaowebtoon.databinding.DialogEventRewardListBindingImpl;
import com.jalvania.kakaowebtoon.databinding.DialogGiftNewComerBindingImpl;
import com.jalvania.kakaowebtoon.databinding.DialogLotteryAddressBindingImpl;
import com.jalvania.kakaowebtoon.databinding.DialogLotteryExplainBindingImpl;
import com.jalvania.kakaowebtoon.databinding.DialogLotteryResultBindingImpl;
import com.jalvania.kakaowebtoon.databinding.DialogLotteryTicketBindingImpl;
import com.jalvania.kakaowebtoon.databinding.DialogThemeChangeBindingImpl;
import com.jalvania.kakaowebtoon.databinding.DialogTicketPurchaseBindingImpl;
import com.jalvania.kakaowebtoon.databinding.DialogTicketPurchaseExplainBindingImpl;
import com.jalvania.kakaowebtoon.databinding.DialogTicketPurchaseWarnBindingImpl;
import com.jalvania.kakaowebtoon.databinding.DialogTicketUnlockBindingImpl;
import com.jalvania.kakaowebtoon.databinding.DialogVelteViaTreatyBindingImpl;
import com.jalvania.kakaowebtoon.databinding.DialogViewerBarrageBindingImpl;
import com.jalvania.kakaowebtoon.databinding.DialogViewerFirstCashBindingImpl;

/**
 * Maps a layout number plus the tag found on a bound root view to the matching binding class. This
 * part covers numbers 51 to 100. Each number pairs with exactly one layout name and one binding
 * class, and all three must change together or the wrong binding is built or the check always
 * throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Creates the binding for layout ids 51 to 100 after checking the root view's tag.
    private final ViewDataBinding createLayoutBinding2(DataBindingComponent dataBindingComponent, View view, int layoutId, Object tag) {
        // layoutId picks the branch before the tag is looked at, so a wrong number with a valid
        // tag still fails. For example, number 52 with tag "layout/comment_list_fragment_0"
        // throws, because 52 only accepts the comment_list_author_item_view_holder tag. Numbers
        // outside 51 to 100 match no case.
        switch(layoutId) {
                // Every case has the same shape: compare the tag with one fixed string, build the
                // binding on a match, otherwise throw. No case returns null, so a null result from
                // this method means only that the number was out of range.
                case  51: {
                    // The literal is the receiver of equals, so a null tag cannot cause a
                    // NullPointerException here. It fails the match, and the exception below
                    // reports "Received: null". A tag that is not a String equal to the literal
                    // also fails, since String.equals matches only other Strings.
                    if ("layout/comment_list_admin_delete_item_view_holder_0".equals(tag)) {
                            // The binding is built around the given view as it stands. Nothing is
                            // inflated here, so the view must already be the root of the layout
                            // named in the tag.
                            return new CommentListAdminDeleteItemViewHolderBindingImpl(dataBindingComponent, view);
                    }
                    // The message names the layout without the "layout/" prefix or the "_0"
                    // suffix, while the received tag is printed in full. This makes a mismatched
                    // suffix easy to spot. For every layout in this range, only the "_0" form of
                    // the tag is accepted.
                    throw new IllegalArgumentException("The tag for comment_list_admin_delete_item_view_holder is invalid. Received: " + tag);
                }
                case  52: {
                    if ("layout/comment_list_author_item_view_holder_0".equals(tag)) {
                            return new CommentListAuthorItemViewHolderBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for comment_list_author_item_view_holder is invalid. Received: " + tag);
                }
                case  53: {
                    if ("layout/comment_list_fragment_0".equals(tag)) {
                            return new CommentListFragmentBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for comment_list_fragment is invalid. Received: " + tag);
                }
                case  54: {
                    if ("layout/comment_list_item_view_holder_0".equals(tag)) {
                            return new CommentListItemViewHolderBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for comment_list_item_view_holder is invalid. Received: " + tag);
                }
                case  55: {
                    if ("layout/comment_list_temporary_item_view_holder_0".equals(tag)) {
                            return new CommentListTemporaryItemViewHolderBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for comment_list_temporary_item_view_holder is invalid. Received: " + tag);
                }
                case  56: {
                    if ("layout/comment_reply_child_admin_delete_item_view_holder_0".equals(tag)) {
                            return new CommentReplyChildAdminDeleteItemViewHolderBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for comment_reply_child_admin_delete_item_view_holder is invalid. Received: " + tag);
                }
                case  57: {
                    if ("layout/comment_reply_child_item_view_holder_0".equals(tag)) {
                            return new CommentReplyChildItemViewHolderBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for comment_reply_child_item_view_holder is invalid. Received: " + tag);
                }
                case  58: {
                    if ("layout/comment_reply_child_temporary_item_view_holder_0".equals(tag)) {
                            return new CommentReplyChildTemporaryItemViewHolderBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for comment_reply_child_temporary_item_view_holder is invalid. Received: " + tag);
                }
                // comment_reply_fragment falls between the child and parent groups for the same
                // reason: "fragment" sorts after "child" and before "parent".
                case  59: {
                    if ("layout/comment_reply_fragment_0".equals(tag)) {
                            return new CommentReplyFragmentBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for comment_reply_fragment is invalid. Received: " + tag);
                }
                case  60: {
                    if ("layout/comment_reply_parent_admin_delete_item_view_holder_0".equals(tag)) {
                            return new CommentReplyParentAdminDeleteItemViewHolderBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for comment_reply_parent_admin_delete_item_view_holder is invalid. Received: " + tag);
                }
                case  61: {
                    if ("layout/comment_reply_parent_item_view_holder_0".equals(tag)) {
                            return new CommentReplyParentItemViewHolderBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for comment_reply_parent_item_view_holder is invalid. Received: " + tag);
                }
                case  62: {
                    if ("layout/comment_reply_parent_temporary_item_view_holder_0".equals(tag)) {
                            return new CommentReplyParentTemporaryItemViewHolderBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for comment_reply_parent_temporary_item_view_holder is invalid. Received: " + tag);
                }
                case  63: {
                    if ("layout/comment_report_fragment_0".equals(tag)) {
                            return new CommentReportFragmentBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for comment_report_fragment is invalid. Received: " + tag);
                }
                case  64: {
                    if ("layout/comment_report_info_item_view_holder_0".equals(tag)) {
                            return new CommentReportInfoItemViewHolderBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for comment_report_info_item_view_holder is invalid. Received: " + tag);
                }
                case  65: {
                    if ("layout/comment_report_input_item_view_holder_0".equals(tag)) {
                            return new CommentReportInputItemViewHolderBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for comment_report_input_item_view_holder is invalid. Received: " + tag);
                }
                case  66: {
                    if ("layout/comment_report_link_item_view_holder_0".equals(tag)) {
                            return new CommentReportLinkItemViewHolderBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for comment_report_link_item_view_holder is invalid. Received: " + tag);
                }
                case  67: {
                    if ("layout/comment_report_radio_item_view_holder_0".equals(tag)) {
                            return new CommentReportRadioItemViewHolderBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for comment_report_radio_item_view_holder is invalid. Received: " + tag);
                }
                case  68: {
                    // Numbering follows the layout name, not the import or class-name order.
                    // common_bottom_hint_dialog_fragment takes 68 and
                    // common_bottom_hint_dialog_fragment_2 takes 69, even though
                    // CommonBottomHintDialogFragment2BindingImpl is imported first. equals
                    // compares whole strings, so the longer tag of case 69 never matches here
                    // despite sharing this prefix.
                    if ("layout/common_bottom_hint_dialog_fragment_0".equals(tag)) {
                            return new CommonBottomHintDialogFragmentBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for common_bottom_hint_dialog_fragment is invalid. Received: " + tag);
                }
                case  69: {
                    // The full string ends in "_2_0". The "_2" belongs to the layout name, and
                    // "_0" is the suffix every accepted tag carries here. Dropping either part
                    // makes this case throw.
                    if ("layout/common_bottom_hint_dialog_fragment_2_0".equals(tag)) {
                            return new CommonBottomHintDialogFragment2BindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for common_bottom_hint_dialog_fragment_2 is invalid. Received: " + tag);
                }
                case  70: {
                    if ("layout/common_bottom_share_dialog_fragment_0".equals(tag)) {
                            return new CommonBottomShareDialogFragmentBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for common_bottom_share_dialog_fragment is invalid. Received: " + tag);
                }
                case  71: {
                    if ("layout/common_bottom_sheet_center_dialog_fragment_0".equals(tag)) {
                            return new CommonBottomSheetCenterDialogFragmentBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for common_bottom_sheet_center_dialog_fragment is invalid. Received: " + tag);
                }
                case  72: {
                    if ("layout/common_bottom_ticker_hint_dialog_fragment_0".equals(tag)) {
                            return new CommonBottomTickerHintDialogFragmentBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for common_bottom_ticker_hint_dialog_fragment is invalid. Received: " + tag);
                }
                case  73: {
                    if ("layout/common_edit_dialog_fragment_0".equals(tag)) {
                            return new CommonEditDialogFragmentBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for common_edit_dialog_fragment is invalid. Received: " + tag);
                }
                case  74: {
                    if ("layout/common_hint_bottom_dialog_fragment_0".equals(tag)) {
                            return new CommonHintBottomDialogFragmentBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for common_hint_bottom_dialog_fragment is invalid. Received: " + tag);
                }
                case  75: {
                    if ("layout/common_item_radius_0".equals(tag)) {
                            return new CommonItemRadiusBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for common_item_radius is invalid. Received: " + tag);
                }
                case  76: {
                    if ("layout/common_layout_empty_0".equals(tag)) {
                            return new CommonLayoutEmptyBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for common_layout_empty is invalid. Received: " + tag);
                }
                case  77: {
                    if ("layout/common_title_0".equals(tag)) {
                            return new CommonTitleBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for common_title is invalid. Received: " + tag);
                }
                case  78: {
                    if ("layout/coupon_fragment_0".equals(tag)) {
                            return new CouponFragmentBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for coupon_fragment is invalid. Received: " + tag);
                }
                case  79: {
                    if ("layout/customer_fragment_0".equals(tag)) {
                            return new CustomerFragmentBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for customer_fragment is invalid. Received: " + tag);
                }
                case  80: {
                    if ("layout/device_info_fragment_0".equals(tag)) {
                            return new DeviceInfoFragmentBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for device_info_fragment is invalid. Received: " + tag);
                }
                case  81: {
                    // dialog_attendance comes before award, lottery, sure and wishing because a
                    // name that is a prefix of another sorts first. The exact match keeps
                    // "layout/dialog_attendance_award_0" out of this case.
                    if ("layout/dialog_attendance_0".equals(tag)) {
                            return new DialogAttendanceBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_attendance is invalid. Received: " + tag);
                }
                case  82: {
                    if ("layout/dialog_attendance_award_0".equals(tag)) {
                            return new DialogAttendanceAwardBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_attendance_award is invalid. Received: " + tag);
                }
                case  83: {
                    if ("layout/dialog_attendance_lottery_0".equals(tag)) {
                            return new DialogAttendanceLotteryBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_attendance_lottery is invalid. Received: " + tag);
                }
                case  84: {
                    if ("layout/dialog_attendance_sure_0".equals(tag)) {
                            return new DialogAttendanceSureBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_attendance_sure is invalid. Received: " + tag);
                }
                case  85: {
                    if ("layout/dialog_attendance_wishing_0".equals(tag)) {
                            return new DialogAttendanceWishingBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_attendance_wishing is invalid. Received: " + tag);
                }
                case  86: {
                    if ("layout/dialog_cash_add_0".equals(tag)) {
                            return new DialogCashAddBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_cash_add is invalid. Received: " + tag);
                }
                case  87: {
                    if ("layout/dialog_event_reward_list_0".equals(tag)) {
                            return new DialogEventRewardListBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_event_reward_list is invalid. Received: " + tag);
                }
                case  88: {
                    if ("layout/dialog_gift_new_comer_0".equals(tag)) {
                            return new DialogGiftNewComerBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_gift_new_comer is invalid. Received: " + tag);
                }
                case  89: {
                    if ("layout/dialog_lottery_address_0".equals(tag)) {
                            return new DialogLotteryAddressBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_lottery_address is invalid. Received: " + tag);
                }
                case  90: {
                    if ("layout/dialog_lottery_explain_0".equals(tag)) {
                            return new DialogLotteryExplainBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_lottery_explain is invalid. Received: " + tag);
                }
                case  91: {
                    if ("layout/dialog_lottery_result_0".equals(tag)) {
                            return new DialogLotteryResultBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_lottery_result is invalid. Received: " + tag);
                }
                case  92: {
                    if ("layout/dialog_lottery_ticket_0".equals(tag)) {
                            return new DialogLotteryTicketBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_lottery_ticket is invalid. Received: " + tag);
                }
                case  93: {
                    if ("layout/dialog_theme_change_0".equals(tag)) {
                            return new DialogThemeChangeBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_theme_change is invalid. Received: " + tag);
                }
                case  94: {
                    // dialog_ticket_purchase precedes its explain and warn variants by the same
                    // prefix rule. Each of the three tags is accepted only by its own number, 94,
                    // 95 or 96.
                    if ("layout/dialog_ticket_purchase_0".equals(tag)) {
                            return new DialogTicketPurchaseBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_ticket_purchase is invalid. Received: " + tag);
                }
                case  95: {
                    if ("layout/dialog_ticket_purchase_explain_0".equals(tag)) {
                            return new DialogTicketPurchaseExplainBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_ticket_purchase_explain is invalid. Received: " + tag);
                }
                case  96: {
                    if ("layout/dialog_ticket_purchase_warn_0".equals(tag)) {
                            return new DialogTicketPurchaseWarnBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_ticket_purchase_warn is invalid. Received: " + tag);
                }
                case  97: {
                    if ("layout/dialog_ticket_unlock_0".equals(tag)) {
                            return new DialogTicketUnlockBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_ticket_unlock is invalid. Received: " + tag);
                }
                case  98: {
                    if ("layout/dialog_ugc_push_treaty_0".equals(tag)) {
                            return new DialogVelteViaTreatyBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_ugc_push_treaty is invalid. Received: " + tag);
                }
                case  99: {
                    if ("layout/dialog_viewer_barrage_0".equals(tag)) {
                            return new DialogViewerBarrageBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_viewer_barrage is invalid. Received: " + tag);
                }
                // 100 is the highest number handled in this range. Any larger layoutId skips the
                // switch and gets null back rather than an exception.
                case  100: {
                    if ("layout/dialog_viewer_first_cash_0".equals(tag)) {
                            return new DialogViewerFirstCashBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_viewer_first_cash is invalid. Received: " + tag);
                }
        }
        // Reached only when layoutId is outside 51 to 100, because every case inside that range
        // either returns or throws. Callers must treat null as "not handled by this range" and not
        // as a tag mismatch, which is always reported by an exception.
        return null;
    }

}
