/*
 * Holds the handles for the used-tickets screen, a RecyclerView and an empty-state text, and a Vm
 * slot. It also declares static factories that inflate or bind
 * R.layout.ticket_history_used_fragment. The short factories supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated component overloads, which
 * call ViewDataBinding.inflateInternal or bind with that layout.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

public abstract class TicketHistoryUsedFragmentBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView emptyTextView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView ticketHistoryUsedRecyclerView;
    /**
     * Set through the subclass's setVm and returned unchanged by getVm.
     */
    @Bindable
    protected com.obnevik.kakaowebtoon.framework.viewmodel.menu.tickethistory.TicketHistoryUsedViewModel mVm;
    protected TicketHistoryUsedFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView emptyTextView
        , androidx.recyclerview.widget.RecyclerView ticketHistoryUsedRecyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyTextView = emptyTextView;
        this.ticketHistoryUsedRecyclerView = ticketHistoryUsedRecyclerView;
    }
    /**
     * Each implementation decides whether storing the value also schedules a rebind.
     */
    public abstract void setVm(@Nullable com.obnevik.kakaowebtoon.framework.viewmodel.menu.tickethistory.TicketHistoryUsedViewModel Vm);
    @Nullable
    public com.obnevik.kakaowebtoon.framework.viewmodel.menu.tickethistory.TicketHistoryUsedViewModel getVm() {
        return mVm;
    }
    @NonNull
    public static TicketHistoryUsedFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; root and attachToRoot keep their usual
        // LayoutInflater meaning.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TicketHistoryUsedFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static TicketHistoryUsedFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TicketHistoryUsedFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TicketHistoryUsedFragmentBinding>inflateInternal(inflater, R.layout.ticket_history_used_fragment, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static TicketHistoryUsedFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false, so the returned root view is not attached.
        return ViewDataBinding.<TicketHistoryUsedFragmentBinding>inflateInternal(inflater, R.layout.ticket_history_used_fragment, null, false, component);
    }
    @Deprecated
    public static TicketHistoryUsedFragmentBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an existing view that comes from this layout and casts the result to this type.
        return (TicketHistoryUsedFragmentBinding)bind(component, view, R.layout.ticket_history_used_fragment);
    }
}
