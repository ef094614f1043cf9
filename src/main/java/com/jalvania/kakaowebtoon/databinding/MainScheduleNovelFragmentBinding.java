/*
 * Base binding for the novel schedule fragment layout. It exposes a loading view, a no-data text
 * view and a staggered recycler view, plus a bindable view model. The three-argument inflate, the
 * one-argument inflate and the one-argument bind supply the default binding component and forward
 * to the component overloads. Those overloads pass the fragment layout resource to the
 * ViewDataBinding helpers and return the concrete subclass that fills the fields. setVm is
 * abstract, and getVm returns whatever the subclass stored.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.framework.viewmodel.main.schedule.novel.MainScheduleNovelViewModel;
import com.tencent.podoteng.R;

public abstract class MainScheduleNovelFragmentBinding extends ViewDataBinding {
    /**
     * The three view fields are final and assigned once in the constructor, from views the
     * subclass found by id.
     */
    @NonNull
    public final com.obnevik.kakaowebtoon.customview.widget.MainLoadingView backgroundLoadingView;
    @NonNull
    public final AppCompatTextView noDataTetView;
    @NonNull
    public final androidx.recyclerview.widget.ScrollHelperStaggeredRecyclerView scheduleRecyclerView;
    /**
     * The view model; null until setVm is given a value.
     */
    @Bindable
    protected MainScheduleNovelViewModel mVm;
    protected MainScheduleNovelFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.obnevik.kakaowebtoon.customview.widget.MainLoadingView backgroundLoadingView
        , AppCompatTextView noDataTetView
        , androidx.recyclerview.widget.ScrollHelperStaggeredRecyclerView scheduleRecyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundLoadingView = backgroundLoadingView;
        this.noDataTetView = noDataTetView;
        this.scheduleRecyclerView = scheduleRecyclerView;
    }
    public abstract void setVm(@Nullable MainScheduleNovelViewModel Vm);
    @Nullable
    public MainScheduleNovelViewModel getVm() {
        return mVm;
    }
    @NonNull
    public static MainScheduleNovelFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent (if given) only provides layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainScheduleNovelFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static MainScheduleNovelFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MainScheduleNovelFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MainScheduleNovelFragmentBinding>inflateInternal(inflater, R.layout.main_schedule_novel_fragment, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static MainScheduleNovelFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MainScheduleNovelFragmentBinding>inflateInternal(inflater, R.layout.main_schedule_novel_fragment, null, false, component);
    }
    @Deprecated
    public static MainScheduleNovelFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects a view inflated from the fragment layout.
        return (MainScheduleNovelFragmentBinding)bind(component, view, R.layout.main_schedule_novel_fragment);
    }
}
