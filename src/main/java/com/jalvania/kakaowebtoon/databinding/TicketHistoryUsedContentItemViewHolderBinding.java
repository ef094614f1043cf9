/*
 * Declares the view handles and the bound data slot for a used-ticket history row, plus static
 * factories that inflate or bind R.layout.ticket_history_used_content_item_view_holder. The short
 * factories supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads
 * that take a component, which call ViewDataBinding.inflateInternal or bind with this layout. A
 * concrete subclass stores the row through setData and fills the views from it.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.menu.tickethistory.TicketHistoryUsedContentViewData;
import com.tencent.podoteng.R;

public abstract class TicketHistoryUsedContentItemViewHolderBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView date;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView newBie;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView usedMessage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView usedType;
    @Bindable
    protected TicketHistoryUsedContentViewData mData;
    /**
     * The views arrive already resolved from the inflated hierarchy in this parameter order, and
     * _localFieldCount tells the base how many observable fields the subclass watches.
     */
    protected TicketHistoryUsedContentItemViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView date, androidx.appcompat.widget.AppCompatTextView newBie
        , androidx.appcompat.widget.AppCompatTextView title, androidx.appcompat.widget.AppCompatTextView usedMessage
        , androidx.appcompat.widget.AppCompatTextView usedType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.date = date;
        this.newBie = newBie;
        this.title = title;
        this.usedMessage = usedMessage;
        this.usedType = usedType;
    }
    /**
     * Implementations both store the value and schedule the view update; null is accepted and
     * clears the row's texts.
     */
    public abstract void setData(@Nullable TicketHistoryUsedContentViewData Data);
    @Nullable
    public TicketHistoryUsedContentViewData getData() {
        return mData;
    }
    @NonNull
    public static TicketHistoryUsedContentItemViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TicketHistoryUsedContentItemViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static TicketHistoryUsedContentItemViewHolderBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TicketHistoryUsedContentItemViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TicketHistoryUsedContentItemViewHolderBinding>inflateInternal(inflater, R.layout.ticket_history_used_content_item_view_holder, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static TicketHistoryUsedContentItemViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TicketHistoryUsedContentItemViewHolderBinding>inflateInternal(inflater, R.layout.ticket_history_used_content_item_view_holder, null, false, component);
    }
    @Deprecated
    public static TicketHistoryUsedContentItemViewHolderBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the binding found for this layout is of this type.
        return (TicketHistoryUsedContentItemViewHolderBinding)bind(component, view, R.layout.ticket_history_used_content_item_view_holder);
    }
}
