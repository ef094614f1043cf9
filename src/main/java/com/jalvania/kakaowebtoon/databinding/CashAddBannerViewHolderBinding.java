/*
 * Typed handle for the standard banner item layout. It holds four public views, two bindable
 * variables (a click holder and the banner data) and static factories that inflate or attach the
 * layout by resource id. The plain factories fetch DataBindingUtil's default component and
 * delegate to the overloads taking one, which call ViewDataBinding.inflateInternal or bind with
 * this layout id. The setters are abstract so a subclass can record what changed and request a
 * rebind, while the getters return the stored fields directly.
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

import com.obnevik.kakaowebtoon.app.menu.cashadd.CashAddClickHolder;
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashAddBannerViewData;
import com.tencent.podoteng.R;

public abstract class CashAddBannerViewHolderBinding extends ViewDataBinding {


    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView backgroundImageView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView backgroundVideo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mainTitleTextView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subTitleTextView;


    // variables
    @Bindable
    protected CashAddClickHolder clickHolder;
    @Bindable
    protected CashAddBannerViewData data;

    /**
     * Stores each view exactly as given; which mapped slot supplies which parameter is settled in
     * the subclass, and _localFieldCount is passed to the base class unchanged.
     */
    protected CashAddBannerViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView backgroundImageView
        , androidx.appcompat.widget.AppCompatImageView backgroundVideo
        , androidx.appcompat.widget.AppCompatTextView mainTitleTextView
        , androidx.appcompat.widget.AppCompatTextView subTitleTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImageView = backgroundImageView;
        this.backgroundVideo = backgroundVideo;
        this.mainTitleTextView = mainTitleTextView;
        this.subTitleTextView = subTitleTextView;
    }

    /**
     * getClickHolder returns whatever was last stored, null before the first set, and does not
     * trigger any binding work.
     */
    public abstract void setClickHolder(@Nullable CashAddClickHolder clickHolder);

    @Nullable
    public CashAddClickHolder getClickHolder() {
        return clickHolder;
    }

    /**
     * As with the click holder, getData returns only the stored field; the subclass's override
     * decides whether setting it marks the binding dirty.
     */
    public abstract void setData(@Nullable CashAddBannerViewData data);

    @Nullable
    public CashAddBannerViewData getData() {
        return data;
    }

    @NonNull
    public static CashAddBannerViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true and a non-null root, LayoutInflater adds the banner view to root;
        // with false, root only provides layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CashAddBannerViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attachment, so the caller must place getRoot() into a
        // hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CashAddBannerViewHolderBinding bind(@NonNull View view) {
        // Binds to an existing view instead of inflating a new one; the view must come from this
        // banner layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CashAddBannerViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<CashAddBannerViewHolderBinding>inflateInternal(inflater, R.layout.cash_add_banner_view_holder, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static CashAddBannerViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<CashAddBannerViewHolderBinding>inflateInternal(inflater, R.layout.cash_add_banner_view_holder, null, false, bindingComponent);
    }
    @Deprecated
    public static CashAddBannerViewHolderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast narrows the general ViewDataBinding that bind returns for this layout id.
        return (CashAddBannerViewHolderBinding)bind(bindingComponent, view, R.layout.cash_add_banner_view_holder);
    }
}
