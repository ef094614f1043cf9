/*
 * Exposes the recommendation screen layout as nine typed view fields plus one bindable
 * MainRecommendViewModel reference. The constructor assigns each view once. Subclasses supply the
 * views from their mapped slots and implement setVm. Inflate overloads go to inflateInternal with
 * the fragment layout resource, bind overloads recover the binding from an existing view, and the
 * variants without a component argument pass DataBindingUtil's default component.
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

import com.obnevik.kakaowebtoon.framework.viewmodel.main.recommend.MainRecommendViewModel;
import com.tencent.podoteng.R;

public abstract class MainRecommendFragmentBinding extends ViewDataBinding {

    /**
     * All view fields are final and non-null, so they stay fixed for the binding's lifetime;
     * replacing a view means inflating a new binding.
     */
    @NonNull
    public final com.obnevik.kakaowebtoon.customview.widget.CoverImageView bottomForTabletImageView;

    @NonNull
    public final com.obnevik.kakaowebtoon.customview.widget.CoverImageView bottomImageView;

    @NonNull
    public final com.obnevik.kakaowebtoon.customview.widget.CoverImageView centerImageView;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout loadingContainer;

    @NonNull
    public final androidx.recyclerview.widget.ScrollHelperRecyclerView recommendRecyclerView;

    @NonNull
    public final com.obnevik.kakaowebtoon.app.main.recommend.TickerButton recommendTickerButton;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout recommendTickerLayout;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    @NonNull
    public final com.obnevik.kakaowebtoon.customview.widget.CoverImageView topImageView;

    @Bindable
    protected MainRecommendViewModel mVm;

    protected MainRecommendFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.obnevik.kakaowebtoon.customview.widget.CoverImageView bottomForTabletImageView,
        com.obnevik.kakaowebtoon.customview.widget.CoverImageView bottomImageView,
        com.obnevik.kakaowebtoon.customview.widget.CoverImageView centerImageView,
        androidx.constraintlayout.widget.ConstraintLayout loadingContainer,
        androidx.recyclerview.widget.ScrollHelperRecyclerView recommendRecyclerView,
        com.obnevik.kakaowebtoon.app.main.recommend.TickerButton recommendTickerButton,
        androidx.constraintlayout.widget.ConstraintLayout recommendTickerLayout,
        com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
        com.obnevik.kakaowebtoon.customview.widget.CoverImageView topImageView) {
        // Parameters arrive in alphabetical field order, from bottomForTabletImageView to
        // topImageView, which differs from the slot numbering the implementation uses.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomForTabletImageView = bottomForTabletImageView;
        this.bottomImageView = bottomImageView;
        this.centerImageView = centerImageView;
        this.loadingContainer = loadingContainer;
        this.recommendRecyclerView = recommendRecyclerView;
        this.recommendTickerButton = recommendTickerButton;
        this.recommendTickerLayout = recommendTickerLayout;
        this.refreshLayout = refreshLayout;
        this.topImageView = topImageView;
    }

    @NonNull
    public static MainRecommendFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the layout to root immediately; false lets root only provide
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MainRecommendFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MainRecommendFragmentBinding>inflateInternal(inflater,
            R.layout.main_recommend_fragment, root, attachToRoot, component);
    }

    /**
     * The parameter is annotated nullable, so callers may pass null; what storing it triggers is
     * up to the implementation.
     */
    public abstract void setVm(@Nullable MainRecommendViewModel vm);

    @Deprecated
    public static MainRecommendFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the shared bind result to this type; the layout resource identifies the layout the
        // view is expected to come from.
        return (MainRecommendFragmentBinding)bind(bindingComponent, view, R.layout.main_recommend_fragment);
    }

    public static MainRecommendFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainRecommendFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MainRecommendFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and no attach, so the returned root has no parent until the caller adds it.
        return ViewDataBinding.<MainRecommendFragmentBinding>inflateInternal(inflater,
            R.layout.main_recommend_fragment, null, false, component);
    }

    @Nullable
    public MainRecommendViewModel getVm() {
        // Returns null until a model has been stored through setVm or setVariable.
        return mVm;
    }
}
