/*
 * Declares the binding for the empty-history row: it exposes the single emptyText view and a
 * bindable data field, and leaves setData to a concrete subclass. Every static inflate and bind
 * helper resolves to the same layout resource. Overloads without a component fill in
 * DataBindingUtil's default component, and the overloads that take a component are deprecated.
 * Inflating with attachToRoot false, or through the overload without a parent, returns a view not
 * yet added to any parent.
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

import app.ticket.history.HomeTicketHistoryAddEmptyViewData;

import com.tencent.podoteng.R;

public abstract class HomeTicketHistoryAddEmptyItemViewHolderBinding extends ViewDataBinding {
    /**
     * Protected so the subclass's setData can store it; getData returns whatever was last stored,
     * or null before any set.
     */
    @Bindable
    protected HomeTicketHistoryAddEmptyViewData mData;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView emptyText;

    /**
     * The subclass passes in the emptyText view it mapped; _localFieldCount is how many observable
     * fields it tracks.
     */
    protected HomeTicketHistoryAddEmptyItemViewHolderBinding(Object _bindingComponent, View _root,
            int _localFieldCount, androidx.appcompat.widget.AppCompatTextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyText = emptyText;
    }

    public abstract void setData(@Nullable HomeTicketHistoryAddEmptyViewData data);

    @Nullable
    public HomeTicketHistoryAddEmptyViewData getData() {
        return mData;
    }

    @NonNull
    public static HomeTicketHistoryAddEmptyItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the deprecated four-argument overload with the default component, so both
        // paths end in one inflateInternal call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeTicketHistoryAddEmptyItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeTicketHistoryAddEmptyItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HomeTicketHistoryAddEmptyItemViewHolderBinding>inflateInternal(inflater, R.layout.home_ticket_history_add_empty_item_view_holder, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static HomeTicketHistoryAddEmptyItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so no parent's layout parameters are applied and the
        // view is left unattached.
        return ViewDataBinding.<HomeTicketHistoryAddEmptyItemViewHolderBinding>inflateInternal(inflater, R.layout.home_ticket_history_add_empty_item_view_holder, null, false, component);
    }

    public static HomeTicketHistoryAddEmptyItemViewHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeTicketHistoryAddEmptyItemViewHolderBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id tells the binding lookup which binding class to build for the given view.
        return (HomeTicketHistoryAddEmptyItemViewHolderBinding)bind(component, view, R.layout.home_ticket_history_add_empty_item_view_holder);
    }
}
