/*
 * Declares the views and the two bindable variables for the notice row in the ticket history add
 * list: a click holder and the row's data. It also provides static factories that inflate or bind
 * views for R.layout.ticket_history_add_notice_item_view_holder. The views are fixed in the
 * constructor, while the variables are written by abstract setters and read back through getters.
 * The overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

public abstract class TicketHistoryAddNoticeItemViewHolderBinding extends ViewDataBinding {

    /**
     * Each public view field is assigned once in the constructor and never null.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView moreBtn;

    @NonNull
    public final View moreHolder;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat noticeText;

    @NonNull
    public final View secondDividerView;

    /**
     * Read back by getClickHolder. It holds what the subclass's setClickHolder last stored and may
     * be null.
     */
    @Bindable
    protected com.obnevik.kakaowebtoon.app.menu.tickethistory.MoreClickHolder mClickHolder;

    /**
     * Holds the row data last stored by setData. It may be null, and the getter returns it as is.
     */
    @Bindable
    protected app.ticket.TicketHistoryAddNoticeViewData mData;

    /**
     * The subclass locates the four views and passes them in here; the local field count goes
     * unchanged to ViewDataBinding.
     */
    protected TicketHistoryAddNoticeItemViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView moreBtn
        , View moreHolder
        , androidx.appcompat.widget.LinearLayoutCompat noticeText
        , View secondDividerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.moreBtn = moreBtn;
        this.moreHolder = moreHolder;
        this.noticeText = noticeText;
        this.secondDividerView = secondDividerView;
    }

    /**
     * Subclasses decide whether a new holder changes any click wiring.
     */
    public abstract void setClickHolder(@Nullable com.obnevik.kakaowebtoon.app.menu.tickethistory.MoreClickHolder ClickHolder);

    @Nullable
    public com.obnevik.kakaowebtoon.app.menu.tickethistory.MoreClickHolder getClickHolder() {
        return mClickHolder;
    }

    /**
     * Like setClickHolder, it is abstract; the subclass decides whether the views react to new
     * data.
     */
    public abstract void setData(@Nullable app.ticket.TicketHistoryAddNoticeViewData Data);

    @Nullable
    public app.ticket.TicketHistoryAddNoticeViewData getData() {
        return mData;
    }

    @NonNull
    public static TicketHistoryAddNoticeItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TicketHistoryAddNoticeItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Unlike bind, this overload creates new views from the layout and then attaches them to
        // root only when attachToRoot is true.
        return ViewDataBinding.<TicketHistoryAddNoticeItemViewHolderBinding>inflateInternal(inflater, R.layout.ticket_history_add_notice_item_view_holder, root, attachToRoot, component);
    }

    @NonNull
    public static TicketHistoryAddNoticeItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TicketHistoryAddNoticeItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and false for attach, so the caller has to place the returned root view
        // itself.
        return ViewDataBinding.<TicketHistoryAddNoticeItemViewHolderBinding>inflateInternal(inflater, R.layout.ticket_history_add_notice_item_view_holder, null, false, component);
    }

    public static TicketHistoryAddNoticeItemViewHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TicketHistoryAddNoticeItemViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view hierarchy was inflated from this notice-row layout.
        return (TicketHistoryAddNoticeItemViewHolderBinding)bind(component, view, R.layout.ticket_history_add_notice_item_view_holder);
    }
}
