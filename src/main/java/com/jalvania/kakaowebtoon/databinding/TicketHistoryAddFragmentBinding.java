/*
 * Declares the views and the bindable view model for the ticket history add screen layout, and
 * provides static factories that create or attach a binding for that layout. inflate creates new
 * views from the layout; bind wraps a view hierarchy that already exists. Both routes use
 * R.layout.ticket_history_add_fragment, and the overloads without a component argument pass
 * DataBindingUtil's default component.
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

public abstract class TicketHistoryAddFragmentBinding extends ViewDataBinding {

    /**
     * Shown when there is nothing to list. Like the field below, it is assigned once in the
     * constructor and never null.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView emptyTextView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView ticketHistoryAddRecyclerView;

    /**
     * Holds whatever the subclass's setVm last stored; it may be null.
     */
    @Bindable
    protected com.obnevik.kakaowebtoon.framework.viewmodel.menu.tickethistory.TicketHistoryAddViewModel mVm;

    /**
     * The subclass passes in the views it has already located. The local field count is forwarded
     * unchanged to ViewDataBinding.
     */
    protected TicketHistoryAddFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView emptyTextView
        , androidx.recyclerview.widget.RecyclerView ticketHistoryAddRecyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyTextView = emptyTextView;
        this.ticketHistoryAddRecyclerView = ticketHistoryAddRecyclerView;
    }

    /**
     * Subclasses decide whether storing the view model also triggers a rebind.
     */
    public abstract void setVm(@Nullable com.obnevik.kakaowebtoon.framework.viewmodel.menu.tickethistory.TicketHistoryAddViewModel Vm);

    @Nullable
    public com.obnevik.kakaowebtoon.framework.viewmodel.menu.tickethistory.TicketHistoryAddViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static TicketHistoryAddFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TicketHistoryAddFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows the usual LayoutInflater meaning: when true, the new views are
        // added to root.
        return ViewDataBinding.<TicketHistoryAddFragmentBinding>inflateInternal(inflater, R.layout.ticket_history_add_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static TicketHistoryAddFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TicketHistoryAddFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and false for attach, so the new views are not added to any ViewGroup.
        return ViewDataBinding.<TicketHistoryAddFragmentBinding>inflateInternal(inflater, R.layout.ticket_history_add_fragment, null, false, component);
    }

    public static TicketHistoryAddFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TicketHistoryAddFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this layout; bind resolves it against
        // R.layout.ticket_history_add_fragment.
        return (TicketHistoryAddFragmentBinding)bind(component, view, R.layout.ticket_history_add_fragment);
    }
}
