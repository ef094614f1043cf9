package com.jalvania.kakaowebtoon;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jalvania.kakaowebtoon.databinding.SearchItemHistoryListViewBindingImpl;
import com.jalvania.kakaowebtoon.databinding.SearchItemHistoryViewBindingImpl;
import com.jalvania.kakaowebtoon.databinding.SearchItemHotListViewBindingImpl;
import com.jalvania.kakaowebtoon.databinding.SearchItemHotNormalViewBindingImpl;
import com.jalvania.kakaowebtoon.databinding.SearchItemHotViewBindingImpl;
import com.jalvania.kakaowebtoon.databinding.SearchItemResultFreeViewBindingImpl;
import com.jalvania.kakaowebtoon.databinding.SearchItemResultViewBindingImpl;
import com.jalvania.kakaowebtoon.databinding.SearchItemResultViewHeaderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.SearchItemSuggestViewBindingImpl;
import com.jalvania.kakaowebtoon.databinding.SearchItemTitleViewBindingImpl;
import com.jalvania.kakaowebtoon.databinding.ServiceInfoFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.SettingsDeviceFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.SpecialBridgeFirstPageItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.SpecialBridgeLastPageItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.SpecialBridgeNPageItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.SplashFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.SubscribeChildFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.SubscribeContentEditItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.SubscribeContentItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.SubscribeEditDialogFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.SubscribeHeaderItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.SubscribeManageFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.SubscribePopupDialogFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.SubscribeTitleItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.SystemNewsLoginItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.SystemNewsNormalItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.SystemNewsNoticeItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.TicketHistoryAddContentItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.TicketHistoryAddFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.TicketHistoryAddNoticeItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.TicketHistoryFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.TicketHistoryUsedContentItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.TicketHistoryUsedFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.TicketMyHistoryFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.TicketPurchaseBackExplainViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.TicketPurchaseJalmeTixItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.TicketPurchaseContentItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.TicketPurchaseFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.TicketPurchaseHeaderItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.TicketPurchaseNoticeRentalItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.TicketPurchaseRegulationItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.TicketPurchaseTitleItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.TopicComicChildItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.TopicComicItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.TopicDetailFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.TopicGraphicFragmentBindingImpl;
import com.jalvania.kakaowebtoon.databinding.TopicGraphicItemViewBindingImpl;
import com.jalvania.kakaowebtoon.databinding.TopicInteractionItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.TopicSingleComicItemViewHolderBindingImpl;
import com.jalvania.kakaowebtoon.databinding.TopicTextItemViewHolderBindingImpl;

/**
 * Maps internal layout ids and root view tags to concrete binding classes for the layouts listed
 * in the imports. Each binding is created with the component and view passed in, and nothing is
 * cached. Every matching call therefore builds a new binding object.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Builds the binding object for one inflated root view whose internal layout id is in the
     * range 501 to 550. There are two ways out. An id outside that range returns null. An id
     * inside it with the wrong tag throws. A caller therefore reads null only as "not this
     * layout", never as "bad tag".
     */
    private final ViewDataBinding createLayoutBinding3(DataBindingComponent component, View view, int internalId, Object tag) {
        // Every case either returns or throws, so no case falls through into the next. Each case
        // body is wrapped in its own braces, so it keeps its own scope.
        switch(internalId) {
            // Each case ties one internal id to exactly one tag string and one binding class. All
            // three must change together. An id paired with a different tag would reject every
            // view of that layout. A tag paired with a different class would build a binding for
            // the wrong layout.
            case 501:
                {
                    // The tag must equal the full string exactly: the "layout/" prefix, the layout
                    // name, and the "_0" suffix. equals is called on the literal, so a null tag
                    // cannot raise a NullPointerException here. It simply fails the match and
                    // falls through to the throw below.
                    if ("layout/search_item_history_list_view_0".equals(tag)) {
                        return new SearchItemHistoryListViewBindingImpl(component, view);
                    }
                    // A known id with a mismatched tag is treated as a hard error rather than
                    // returning null. The tag in the message is concatenated as is, so a null tag
                    // shows up as "Received: null". The message names the layout without the
                    // prefix and suffix, which helps tell which case rejected the view.
                    throw new IllegalArgumentException("The tag for search_item_history_list_view is invalid. Received: " + tag);
                }
            case 502:
                {
                    // Under alphabetical order, "search_item_history_list_view" sorts before
                    // "search_item_history_view" because 'l' precedes 'v'. So the list variant
                    // takes 501 and this one takes 502.
                    if ("layout/search_item_history_view_0".equals(tag)) {
                        return new SearchItemHistoryViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for search_item_history_view is invalid. Received: " + tag);
                }
            case 503:
                {
                    if ("layout/search_item_hot_list_view_0".equals(tag)) {
                        return new SearchItemHotListViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for search_item_hot_list_view is invalid. Received: " + tag);
                }
            case 504:
                {
                    if ("layout/search_item_hot_normal_view_0".equals(tag)) {
                        return new SearchItemHotNormalViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for search_item_hot_normal_view is invalid. Received: " + tag);
                }
            case 505:
                {
                    if ("layout/search_item_hot_view_0".equals(tag)) {
                        return new SearchItemHotViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for search_item_hot_view is invalid. Received: " + tag);
                }
            case 506:
                {
                    if ("layout/search_item_result_free_view_0".equals(tag)) {
                        return new SearchItemResultFreeViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for search_item_result_free_view is invalid. Received: " + tag);
                }
            case 507:
                {
                    if ("layout/search_item_result_view_0".equals(tag)) {
                        // Exact matching keeps this case apart from 508. The tag
                        // "layout/search_item_result_view_header_0" shares the prefix
                        // "search_item_result_view" but does not equal this string, so it is
                        // rejected here and accepted only under 508.
                        return new SearchItemResultViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for search_item_result_view is invalid. Received: " + tag);
                }
            case 508:
                {
                    if ("layout/search_item_result_view_header_0".equals(tag)) {
                        // Same rule from the other side. A view tagged
                        // "layout/search_item_result_view_0" under id 508 throws, even though its
                        // name is a prefix of this one.
                        return new SearchItemResultViewHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for search_item_result_view_header is invalid. Received: " + tag);
                }
            case 509:
                {
                    if ("layout/search_item_suggest_view_0".equals(tag)) {
                        return new SearchItemSuggestViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for search_item_suggest_view is invalid. Received: " + tag);
                }
            case 510:
                {
                    if ("layout/search_item_title_view_0".equals(tag)) {
                        return new SearchItemTitleViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for search_item_title_view is invalid. Received: " + tag);
                }
            case 511:
                {
                    if ("layout/service_info_fragment_0".equals(tag)) {
                        return new ServiceInfoFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for service_info_fragment is invalid. Received: " + tag);
                }
            case 512:
                {
                    if ("layout/settings_device_fragment_0".equals(tag)) {
                        return new SettingsDeviceFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for settings_device_fragment is invalid. Received: " + tag);
                }
            // Ids in this block follow the alphabetical order of the layout names, not the order
            // the pages appear. That is why first page is 513, last page is 514, and the n page is
            // 515 after both. Anyone reordering these cases by meaning must keep each id with its
            // own tag and class.
            case 513:
                {
                    if ("layout/special_bridge_first_page_item_view_holder_0".equals(tag)) {
                        return new SpecialBridgeFirstPageItemViewHolderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for special_bridge_first_page_item_view_holder is invalid. Received: " + tag);
                }
            case 514:
                {
                    if ("layout/special_bridge_last_page_item_view_holder_0".equals(tag)) {
                        return new SpecialBridgeLastPageItemViewHolderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for special_bridge_last_page_item_view_holder is invalid. Received: " + tag);
                }
            case 515:
                {
                    if ("layout/special_bridge_n_page_item_view_holder_0".equals(tag)) {
                        return new SpecialBridgeNPageItemViewHolderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for special_bridge_n_page_item_view_holder is invalid. Received: " + tag);
                }
            case 516:
                {
                    if ("layout/splash_fragment_0".equals(tag)) {
                        return new SplashFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for splash_fragment is invalid. Received: " + tag);
                }
            case 517:
                {
                    if ("layout/subscribe_child_fragment_0".equals(tag)) {
                        return new SubscribeChildFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for subscribe_child_fragment is invalid. Received: " + tag);
                }
            case 518:
                {
                    if ("layout/subscribe_content_edit_item_view_holder_0".equals(tag)) {
                        return new SubscribeContentEditItemViewHolderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for subscribe_content_edit_item_view_holder is invalid. Received: " + tag);
                }
            case 519:
                {
                    if ("layout/subscribe_content_item_view_holder_0".equals(tag)) {
                        return new SubscribeContentItemViewHolderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for subscribe_content_item_view_holder is invalid. Received: " + tag);
                }
            case 520:
                {
                    if ("layout/subscribe_edit_dialog_fragment_0".equals(tag)) {
                        return new SubscribeEditDialogFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for subscribe_edit_dialog_fragment is invalid. Received: " + tag);
                }
            case 521:
                {
                    if ("layout/subscribe_header_item_view_holder_0".equals(tag)) {
                        return new SubscribeHeaderItemViewHolderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for subscribe_header_item_view_holder is invalid. Received: " + tag);
                }
            case 522:
                {
                    if ("layout/subscribe_manage_fragment_0".equals(tag)) {
                        return new SubscribeManageFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for subscribe_manage_fragment is invalid. Received: " + tag);
                }
            case 523:
                {
                    if ("layout/subscribe_popup_dialog_fragment_0".equals(tag)) {
                        return new SubscribePopupDialogFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for subscribe_popup_dialog_fragment is invalid. Received: " + tag);
                }
            case 524:
                {
                    if ("layout/subscribe_title_item_view_holder_0".equals(tag)) {
                        return new SubscribeTitleItemViewHolderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for subscribe_title_item_view_holder is invalid. Received: " + tag);
                }
            case 525:
                {
                    if ("layout/system_news_login_item_view_holder_0".equals(tag)) {
                        return new SystemNewsLoginItemViewHolderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for system_news_login_item_view_holder is invalid. Received: " + tag);
                }
            case 526:
                {
                    if ("layout/system_news_normal_item_view_holder_0".equals(tag)) {
                        return new SystemNewsNormalItemViewHolderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for system_news_normal_item_view_holder is invalid. Received: " + tag);
                }
            case 527:
                {
                    if ("layout/system_news_notice_item_view_holder_0".equals(tag)) {
                        return new SystemNewsNoticeItemViewHolderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for system_news_notice_item_view_holder is invalid. Received: " + tag);
                }
            case 528:
                {
                    if ("layout/ticket_history_add_content_item_view_holder_0".equals(tag)) {
                        return new TicketHistoryAddContentItemViewHolderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ticket_history_add_content_item_view_holder is invalid. Received: " + tag);
                }
            case 529:
                {
                    if ("layout/ticket_history_add_fragment_0".equals(tag)) {
                        // The ticket_history_* layouts come in alphabetical order. The two "add"
                        // item layouts (528 and 530) sit on either side of the "add" fragment
                        // (529), and "ticket_history_fragment" only comes at 531. Neighbouring ids
                        // do not imply related screens.
                        return new TicketHistoryAddFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ticket_history_add_fragment is invalid. Received: " + tag);
                }
            case 530:
                {
                    if ("layout/ticket_history_add_notice_item_view_holder_0".equals(tag)) {
                        return new TicketHistoryAddNoticeItemViewHolderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ticket_history_add_notice_item_view_holder is invalid. Received: " + tag);
                }
            case 531:
                {
                    if ("layout/ticket_history_fragment_0".equals(tag)) {
                        return new TicketHistoryFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ticket_history_fragment is invalid. Received: " + tag);
                }
            case 532:
                {
                    if ("layout/ticket_history_used_content_item_view_holder_0".equals(tag)) {
                        return new TicketHistoryUsedContentItemViewHolderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ticket_history_used_content_item_view_holder is invalid. Received: " + tag);
                }
            case 533:
                {
                    if ("layout/ticket_history_used_fragment_0".equals(tag)) {
                        return new TicketHistoryUsedFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ticket_history_used_fragment is invalid. Received: " + tag);
                }
            case 534:
                {
                    if ("layout/ticket_my_history_fragment_0".equals(tag)) {
                        // "ticket_my_history_fragment" sorts after every "ticket_history_*" name
                        // because 'm' follows 'h'. That places it at 534, between the ticket
                        // history and ticket purchase groups.
                        return new TicketMyHistoryFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ticket_my_history_fragment is invalid. Received: " + tag);
                }
            case 535:
                {
                    if ("layout/ticket_purchase_back_explain_view_holder_0".equals(tag)) {
                        return new TicketPurchaseBackExplainViewHolderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ticket_purchase_back_explain_view_holder is invalid. Received: " + tag);
                }
            case 536:
                {
                    if ("layout/ticket_purchase_cash_friends_item_view_holder_0".equals(tag)) {
                        return new TicketPurchaseJalmeTixItemViewHolderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ticket_purchase_cash_friends_item_view_holder is invalid. Received: " + tag);
                }
            case 537:
                {
                    if ("layout/ticket_purchase_content_item_view_holder_0".equals(tag)) {
                        return new TicketPurchaseContentItemViewHolderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ticket_purchase_content_item_view_holder is invalid. Received: " + tag);
                }
            case 538:
                {
                    if ("layout/ticket_purchase_fragment_0".equals(tag)) {
                        return new TicketPurchaseFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ticket_purchase_fragment is invalid. Received: " + tag);
                }
            case 539:
                {
                    if ("layout/ticket_purchase_header_item_view_holder_0".equals(tag)) {
                        return new TicketPurchaseHeaderItemViewHolderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ticket_purchase_header_item_view_holder is invalid. Received: " + tag);
                }
            case 540:
                {
                    if ("layout/ticket_purchase_notice_rental_item_view_holder_0".equals(tag)) {
                        return new TicketPurchaseNoticeRentalItemViewHolderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ticket_purchase_notice_rental_item_view_holder is invalid. Received: " + tag);
                }
            case 541:
                {
                    if ("layout/ticket_purchase_regulation_item_view_holder_0".equals(tag)) {
                        return new TicketPurchaseRegulationItemViewHolderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ticket_purchase_regulation_item_view_holder is invalid. Received: " + tag);
                }
            case 542:
                {
                    if ("layout/ticket_purchase_title_item_view_holder_0".equals(tag)) {
                        return new TicketPurchaseTitleItemViewHolderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ticket_purchase_title_item_view_holder is invalid. Received: " + tag);
                }
            case 543:
                {
                    if ("layout/topic_comic_child_item_view_holder_0".equals(tag)) {
                        return new TopicComicChildItemViewHolderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for topic_comic_child_item_view_holder is invalid. Received: " + tag);
                }
            case 544:
                {
                    if ("layout/topic_comic_item_view_holder_0".equals(tag)) {
                        return new TopicComicItemViewHolderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for topic_comic_item_view_holder is invalid. Received: " + tag);
                }
            case 545:
                {
                    if ("layout/topic_detail_fragment_0".equals(tag)) {
                        return new TopicDetailFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for topic_detail_fragment is invalid. Received: " + tag);
                }
            case 546:
                {
                    if ("layout/topic_graphic_fragment_0".equals(tag)) {
                        return new TopicGraphicFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for topic_graphic_fragment is invalid. Received: " + tag);
                }
            case 547:
                {
                    if ("layout/topic_graphic_item_view_0".equals(tag)) {
                        return new TopicGraphicItemViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for topic_graphic_item_view is invalid. Received: " + tag);
                }
            case 548:
                {
                    if ("layout/topic_interaction_item_view_holder_0".equals(tag)) {
                        return new TopicInteractionItemViewHolderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for topic_interaction_item_view_holder is invalid. Received: " + tag);
                }
            case 549:
                {
                    if ("layout/topic_single_comic_item_view_holder_0".equals(tag)) {
                        return new TopicSingleComicItemViewHolderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for topic_single_comic_item_view_holder is invalid. Received: " + tag);
                }
            // Last id handled by this method. An id of 551 or above, or 500 or below, is not
            // matched by any case and reaches the null return.
            case 550:
                {
                    if ("layout/topic_text_item_view_holder_0".equals(tag)) {
                        return new TopicTextItemViewHolderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for topic_text_item_view_holder is invalid. Received: " + tag);
                }
        }
        // Reached only when internalId is not one of 501 to 550. Nothing is inspected here, not
        // even the tag, so a null or wrong tag with an unknown id still gives null and not an
        // exception.
        return null;
    }
}
