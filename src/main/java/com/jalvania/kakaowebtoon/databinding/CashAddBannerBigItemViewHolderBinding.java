/*
 * Declares the typed handle for the large banner item layout. It holds four public view fields, a
 * bindable data slot and static factories that inflate or attach the layout by its resource id.
 * The factories without a component argument fetch DataBindingUtil's default component and forward
 * to the overloads that take one. Those overloads call ViewDataBinding.inflateInternal or bind
 * with this layout id. A concrete subclass supplies the views to the constructor and decides what
 * setData does with a new value.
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

import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashAddBannerBigViewData;
import com.tencent.podoteng.R;

public abstract class CashAddBannerBigItemViewHolderBinding extends ViewDataBinding {


    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView backgroundVideo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mainTitleTextView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView remainDateTextView;
    @NonNull
    public final android.view.View underLine;


    // variables
    @Bindable
    protected CashAddBannerBigViewData data;

    /**
     * Only stores the views it is handed; the subclass decides which bound slot feeds each
     * parameter, and _localFieldCount goes straight to the base class.
     */
    protected CashAddBannerBigItemViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView backgroundVideo
        , androidx.appcompat.widget.AppCompatTextView mainTitleTextView
        , androidx.appcompat.widget.AppCompatTextView remainDateTextView
        , android.view.View underLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundVideo = backgroundVideo;
        this.mainTitleTextView = mainTitleTextView;
        this.remainDateTextView = remainDateTextView;
        this.underLine = underLine;
    }

    /**
     * Abstract, so a subclass decides whether a new value marks anything dirty; getData just
     * returns the last stored value, null before the first set.
     */
    public abstract void setData(@Nullable CashAddBannerBigViewData data);

    @Nullable
    public CashAddBannerBigViewData getData() {
        return data;
    }

    @NonNull
    public static CashAddBannerBigItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater: when it is true and root is non-null, the inflated
        // view is added to root, and otherwise root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CashAddBannerBigItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // view hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CashAddBannerBigItemViewHolderBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CashAddBannerBigItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<CashAddBannerBigItemViewHolderBinding>inflateInternal(inflater, R.layout.cash_add_banner_big_item_view_holder, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static CashAddBannerBigItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<CashAddBannerBigItemViewHolderBinding>inflateInternal(inflater, R.layout.cash_add_banner_big_item_view_holder, null, false, bindingComponent);
    }
    @Deprecated
    public static CashAddBannerBigItemViewHolderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // bind returns a general ViewDataBinding for the view under this layout id, and the cast
        // narrows it to this type.
        return (CashAddBannerBigItemViewHolderBinding)bind(bindingComponent, view, R.layout.cash_add_banner_big_item_view_holder);
    }
}
