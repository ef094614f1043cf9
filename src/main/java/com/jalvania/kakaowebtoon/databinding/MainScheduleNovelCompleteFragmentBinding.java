/*
 * Declares the typed binding for the completed-novel fragment layout. It holds final references to
 * its loading view, refresh layout, recycler list, genre filter button and list, filter container,
 * no-data container and the binding of an included company-info layout. It also exposes one
 * bindable view model, vm. The static inflate and bind overloads resolve to the deprecated ones,
 * which pass this layout resource to ViewDataBinding.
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

import com.obnevik.kakaowebtoon.framework.viewmodel.main.schedule.novel.MainScheduleNovelCompleteViewModel;
import com.tencent.podoteng.R;

public abstract class MainScheduleNovelCompleteFragmentBinding extends ViewDataBinding {
    @NonNull
    public final com.obnevik.kakaowebtoon.customview.widget.MainLoadingView backgroundLoadingView;
    /**
     * Holds the binding of an included layout rather than a plain view. Its own views are reached
     * through this object.
     */
    @NonNull
    public final com.jalvania.kakaowebtoon.databinding.CompanyItemViewHolderBinding companyInfo;
    @NonNull
    public final androidx.widget.WebtoonSwipeRefreshLayout refreshLayout;
    @NonNull
    public final com.obnevik.kakaowebtoon.app.main.schedule.GenreFilterButton scheduleCompleteFilterButton;
    @NonNull
    public final com.obnevik.kakaowebtoon.customview.layout.RoundSelectButtonListView scheduleCompleteFilterGenreLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout scheduleCompleteFilterLayout;
    @NonNull
    public final android.widget.FrameLayout scheduleCompleteNoDataLayout;
    @NonNull
    public final androidx.recyclerview.widget.ScrollHelperRecyclerView scheduleCompleteRecyclerView;

    /**
     * Written by the subclass's setVm and read back by getVm. It may be null.
     */
    @Bindable
    protected MainScheduleNovelCompleteViewModel vm;

    /**
     * The subclass passes each view in a fixed order that matches the parameter list. Swapping two
     * arguments of the same type would compile but assign views to the wrong fields.
     */
    protected MainScheduleNovelCompleteFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.obnevik.kakaowebtoon.customview.widget.MainLoadingView backgroundLoadingView, com.jalvania.kakaowebtoon.databinding.CompanyItemViewHolderBinding companyInfo, androidx.widget.WebtoonSwipeRefreshLayout refreshLayout, com.obnevik.kakaowebtoon.app.main.schedule.GenreFilterButton scheduleCompleteFilterButton, com.obnevik.kakaowebtoon.customview.layout.RoundSelectButtonListView scheduleCompleteFilterGenreLayout, androidx.constraintlayout.widget.ConstraintLayout scheduleCompleteFilterLayout, android.widget.FrameLayout scheduleCompleteNoDataLayout, androidx.recyclerview.widget.ScrollHelperRecyclerView scheduleCompleteRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundLoadingView = backgroundLoadingView;
        this.companyInfo = companyInfo;
        this.refreshLayout = refreshLayout;
        this.scheduleCompleteFilterButton = scheduleCompleteFilterButton;
        this.scheduleCompleteFilterGenreLayout = scheduleCompleteFilterGenreLayout;
        this.scheduleCompleteFilterLayout = scheduleCompleteFilterLayout;
        this.scheduleCompleteNoDataLayout = scheduleCompleteNoDataLayout;
        this.scheduleCompleteRecyclerView = scheduleCompleteRecyclerView;
    }

    /**
     * The subclass decides whether a new view model triggers a rebind.
     */
    public abstract void setVm(@Nullable MainScheduleNovelCompleteViewModel vm);

    @Nullable
    public MainScheduleNovelCompleteViewModel getVm() {
        return vm;
    }

    @NonNull
    public static MainScheduleNovelCompleteFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is fetched from DataBindingUtil at each call, not cached here.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainScheduleNovelCompleteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MainScheduleNovelCompleteFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MainScheduleNovelCompleteFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id names the resource to inflate and selects the binding class to create.
        return ViewDataBinding.inflateInternal(inflater, R.layout.main_schedule_novel_complete_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static MainScheduleNovelCompleteFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the caller must attach the root view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.main_schedule_novel_complete_fragment, null, false, bindingComponent);
    }

    @Deprecated
    public static MainScheduleNovelCompleteFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast is sound only for views inflated from the completed-novel fragment layout.
        return (MainScheduleNovelCompleteFragmentBinding)bind(bindingComponent, view, R.layout.main_schedule_novel_complete_fragment);
    }
}
