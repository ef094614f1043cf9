/*
 * Declares the typed holder for the schedule fragment layout: six non-null view references, a
 * bindable view-model slot and static factories. Callers get an instance through inflate or bind.
 * The overloads without a component fetch DataBindingUtil's default component and call the
 * deprecated overloads, which hand the layout resource to the library's inflateInternal or bind. A
 * subclass supplies setVm and fills the view fields once through the protected constructor.
 */
package com.jalvania.kakaowebtoon.databinding;

import com.obnevik.kakaowebtoon.framework.viewmodel.main.schedule.webtoon.MainScheduleWebtoonViewModel;

public abstract class MainScheduleWebtoonFragmentBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Holds the model last passed to setVm; getVm returns it as is, so it is null before any call.
     */
    @androidx.databinding.Bindable
    protected MainScheduleWebtoonViewModel mVm;

    /**
     * Receives views already located in the inflated tree and stores each in its final field;
     * _localFieldCount goes to the base class unchanged.
     */
    protected MainScheduleWebtoonFragmentBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.obnevik.kakaowebtoon.customview.widget.MainLoadingView backgroundLoadingView
        , androidx.appcompat.widget.AppCompatTextView noDataTetView
        , androidx.recyclerview.widget.ScrollHelperStaggeredRecyclerView scheduleFirstRecyclerView
        , com.obnevik.kakaowebtoon.customview.widget.PagingScrollView schedulePagingScrollView
        , androidx.recyclerview.widget.ScrollHelperStaggeredRecyclerView scheduleSecondRecyclerView
        , androidx.recyclerview.widget.ScrollHelperStaggeredRecyclerView scheduleThirdRecyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundLoadingView = backgroundLoadingView;
        this.noDataTetView = noDataTetView;
        this.scheduleFirstRecyclerView = scheduleFirstRecyclerView;
        this.schedulePagingScrollView = schedulePagingScrollView;
        this.scheduleSecondRecyclerView = scheduleSecondRecyclerView;
        this.scheduleThirdRecyclerView = scheduleThirdRecyclerView;
    }

    @androidx.annotation.NonNull
    public final com.obnevik.kakaowebtoon.customview.widget.MainLoadingView backgroundLoadingView;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView noDataTetView;

    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.ScrollHelperStaggeredRecyclerView scheduleFirstRecyclerView;

    @androidx.annotation.NonNull
    public final com.obnevik.kakaowebtoon.customview.widget.PagingScrollView schedulePagingScrollView;

    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.ScrollHelperStaggeredRecyclerView scheduleSecondRecyclerView;

    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.ScrollHelperStaggeredRecyclerView scheduleThirdRecyclerView;

    /**
     * Abstract so callers can set the model through this type while the concrete subclass decides
     * what setting it does.
     */
    public abstract void setVm(@androidx.annotation.Nullable MainScheduleWebtoonViewModel vm);

    @androidx.annotation.Nullable
    public MainScheduleWebtoonViewModel getVm() {
        return mVm;
    }

    /**
     * Delegates to the four-argument overload with whatever default component DataBindingUtil
     * currently holds.
     */
    @androidx.annotation.NonNull
    public static MainScheduleWebtoonFragmentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the returned root is detached.
     */
    @androidx.annotation.NonNull
    public static MainScheduleWebtoonFragmentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new tree.
     */
    public static MainScheduleWebtoonFragmentBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes root and attachToRoot straight through; with attachToRoot true the inflated tree is
     * added to root.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static MainScheduleWebtoonFragmentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<MainScheduleWebtoonFragmentBinding>inflateInternal(inflater, com.tencent.podoteng.R.layout.main_schedule_webtoon_fragment, root, attachToRoot, component);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static MainScheduleWebtoonFragmentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<MainScheduleWebtoonFragmentBinding>inflateInternal(inflater, com.tencent.podoteng.R.layout.main_schedule_webtoon_fragment, null, false, component);
    }
    /**
     * The cast holds only when the view was inflated from the schedule fragment layout.
     */
    @Deprecated
    public static MainScheduleWebtoonFragmentBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        return (MainScheduleWebtoonFragmentBinding)androidx.databinding.ViewDataBinding.bind(component, view, com.tencent.podoteng.R.layout.main_schedule_webtoon_fragment);
    }
}
