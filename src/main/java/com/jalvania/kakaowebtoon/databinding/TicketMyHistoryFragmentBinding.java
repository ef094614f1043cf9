/*
 * Holds handles for ten views of the my-ticket history layout, among them a SmartRefreshLayout, a
 * RecyclerView, two constraint Groups and a back button, and declares no bound variables. Static
 * factories inflate or bind R.layout.ticket_my_history_fragment. The short ones supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated component overloads, which
 * call ViewDataBinding.inflateInternal or bind with that layout.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

public abstract class TicketMyHistoryFragmentBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;
    @NonNull
    public final android.widget.FrameLayout fmMyTicket;
    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so the screen
     * can show or hide a set of views in one call.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group groupMyTicket;
    @NonNull
    public final androidx.constraintlayout.widget.Group groupTop;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton imgTicketMyHistoryBack;
    @NonNull
    public final android.view.View mainGradientView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshMyHistory;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMyHistory;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvMyHistory;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTicketMyHistoryTitle;
    /**
     * Two Groups and two AppCompatTextViews share types here, so swapping either pair in a caller
     * would still compile and run but point the fields at the wrong views.
     */
    protected TicketMyHistoryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout bottomLayout
        , android.widget.FrameLayout fmMyTicket
        , androidx.constraintlayout.widget.Group groupMyTicket
        , androidx.constraintlayout.widget.Group groupTop
        , androidx.appcompat.widget.AppCompatImageButton imgTicketMyHistoryBack
        , android.view.View mainGradientView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshMyHistory
        , androidx.recyclerview.widget.RecyclerView rvMyHistory
        , androidx.appcompat.widget.AppCompatTextView tvMyHistory
        , androidx.appcompat.widget.AppCompatTextView tvTicketMyHistoryTitle
    ) {
        // The subclass passes 0 for _localFieldCount because nothing on this screen is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.fmMyTicket = fmMyTicket;
        this.groupMyTicket = groupMyTicket;
        this.groupTop = groupTop;
        this.imgTicketMyHistoryBack = imgTicketMyHistoryBack;
        this.mainGradientView = mainGradientView;
        this.refreshMyHistory = refreshMyHistory;
        this.rvMyHistory = rvMyHistory;
        this.tvMyHistory = tvMyHistory;
        this.tvTicketMyHistoryTitle = tvTicketMyHistoryTitle;
    }
    @NonNull
    public static TicketMyHistoryFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TicketMyHistoryFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates with no parent, so the returned view is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static TicketMyHistoryFragmentBinding bind(@NonNull android.view.View view) {
        // Resolves the binding for a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TicketMyHistoryFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TicketMyHistoryFragmentBinding>inflateInternal(inflater, R.layout.ticket_my_history_fragment, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static TicketMyHistoryFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TicketMyHistoryFragmentBinding>inflateInternal(inflater, R.layout.ticket_my_history_fragment, null, false, component);
    }
    @Deprecated
    public static TicketMyHistoryFragmentBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view came from ticket_my_history_fragment.
        return (TicketMyHistoryFragmentBinding)bind(component, view, R.layout.ticket_my_history_fragment);
    }
}
