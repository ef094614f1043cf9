/*
 * Declares the views and bindable variables for the ticket history screen layout: a back button, a
 * gradient view, a tab strip, a ViewPager and a title. It also provides static factories that
 * inflate or bind that layout. Two variables, a TicketHistoryViewModel and a MenuClickListener for
 * the back action, are written by abstract setters and read through getters that return the stored
 * field. The overloads without a component argument pass DataBindingUtil's default component.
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

public abstract class TicketHistoryFragmentBinding extends ViewDataBinding {

    /**
     * Each public view field is assigned once in the constructor and never null.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton backButton;

    @NonNull
    public final View mainGradientView;

    @NonNull
    public final com.obnevik.kakaowebtoon.customview.widget.IndicatorTabView ticketHistoryTabLayout;

    /**
     * The tab strip and this pager are both exposed, so the code holding the binding can wire them
     * together itself.
     */
    @NonNull
    public final androidx.viewpager.widget.ViewPager ticketHistoryViewPager;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleTextView;

    /**
     * Holds what the subclass's setVm last stored; it may be null until a view model is set.
     */
    @Bindable
    protected com.obnevik.kakaowebtoon.framework.viewmodel.menu.tickethistory.TicketHistoryViewModel mVm;

    /**
     * Holds the listener passed to setOnBackClickHolder; getOnBackClickHolder may return null
     * before one is set.
     */
    @Bindable
    protected com.obnevik.kakaowebtoon.app.menu.MenuClickListener mOnBackClickHolder;

    /**
     * The subclass passes in the five views it has already located; the local field count goes
     * unchanged to ViewDataBinding.
     */
    protected TicketHistoryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageButton backButton
        , View mainGradientView
        , com.obnevik.kakaowebtoon.customview.widget.IndicatorTabView ticketHistoryTabLayout
        , androidx.viewpager.widget.ViewPager ticketHistoryViewPager
        , androidx.appcompat.widget.AppCompatTextView titleTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.mainGradientView = mainGradientView;
        this.ticketHistoryTabLayout = ticketHistoryTabLayout;
        this.ticketHistoryViewPager = ticketHistoryViewPager;
        this.titleTextView = titleTextView;
    }

    /**
     * Subclasses decide whether storing the view model requests a rebind.
     */
    public abstract void setVm(@Nullable com.obnevik.kakaowebtoon.framework.viewmodel.menu.tickethistory.TicketHistoryViewModel Vm);

    @Nullable
    public com.obnevik.kakaowebtoon.framework.viewmodel.menu.tickethistory.TicketHistoryViewModel getVm() {
        return mVm;
    }

    /**
     * Abstract as well; any wiring of this listener to backButton would be done by the subclass.
     */
    public abstract void setOnBackClickHolder(@Nullable com.obnevik.kakaowebtoon.app.menu.MenuClickListener OnBackClickHolder);

    @Nullable
    public com.obnevik.kakaowebtoon.app.menu.MenuClickListener getOnBackClickHolder() {
        return mOnBackClickHolder;
    }

    @NonNull
    public static TicketHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is looked up on every call and then passed to the deprecated
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TicketHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TicketHistoryFragmentBinding>inflateInternal(inflater, R.layout.ticket_history_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static TicketHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TicketHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and false for attach, so the returned root view is not added to any
        // ViewGroup.
        return ViewDataBinding.<TicketHistoryFragmentBinding>inflateInternal(inflater, R.layout.ticket_history_fragment, null, false, component);
    }

    public static TicketHistoryFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TicketHistoryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view hierarchy was inflated from R.layout.ticket_history_fragment.
        return (TicketHistoryFragmentBinding)bind(component, view, R.layout.ticket_history_fragment);
    }
}
