/*
 * Declares the binding for the ticket-history fragment layout. It exposes the RecyclerView as
 * ticketHistoryAddRecyclerView, and a bindable view-model field is set through an abstract setVm.
 * The static inflate and bind overloads all target the fragment layout resource and fall back to
 * DataBindingUtil's default component when none is given. getVm returns null until a subclass's
 * setVm has stored a model.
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

public abstract class HomeTicketHistoryAddFragmentBinding extends ViewDataBinding {
    /**
     * Protected so the subclass's setVm can store it; getVm reads it back unchanged.
     */
    @Bindable
    protected com.obnevik.kakaowebtoon.framework.viewmodel.home.more.ticket.HomeTicketHistoryAddViewModel mVm;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView ticketHistoryAddRecyclerView;

    /**
     * The subclass passes in the RecyclerView it mapped; _localFieldCount is how many observable
     * fields it tracks.
     */
    protected HomeTicketHistoryAddFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView ticketHistoryAddRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ticketHistoryAddRecyclerView = ticketHistoryAddRecyclerView;
    }

    public abstract void setVm(@Nullable com.obnevik.kakaowebtoon.framework.viewmodel.home.more.ticket.HomeTicketHistoryAddViewModel vm);

    @Nullable
    public com.obnevik.kakaowebtoon.framework.viewmodel.home.more.ticket.HomeTicketHistoryAddViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static HomeTicketHistoryAddFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated four-argument overload with the default component, so every
        // inflate path shares one inflateInternal call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeTicketHistoryAddFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // The single-argument form inflates with no parent and returns the view unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeTicketHistoryAddFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HomeTicketHistoryAddFragmentBinding>inflateInternal(inflater, R.layout.home_ticket_history_add_fragment, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static HomeTicketHistoryAddFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with false means no parent layout parameters are applied.
        return ViewDataBinding.<HomeTicketHistoryAddFragmentBinding>inflateInternal(inflater, R.layout.home_ticket_history_add_fragment, null, false, component);
    }

    public static HomeTicketHistoryAddFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeTicketHistoryAddFragmentBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id tells the binding lookup which binding class to create; the cast assumes
        // the view came from this layout.
        return (HomeTicketHistoryAddFragmentBinding)bind(component, view, R.layout.home_ticket_history_add_fragment);
    }
}
