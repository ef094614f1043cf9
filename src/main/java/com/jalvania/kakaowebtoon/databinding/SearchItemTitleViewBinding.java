/*
 * Declares the title and description text views of the search title layout together with a
 * bindable SearchTitleViewData slot, and supplies the static inflate and bind entry points.
 * setData is left to the implementing class, which decides how the data reaches the two views;
 * getData returns whatever was last stored. Inflate overloads without a component supply
 * DataBindingUtil.getDefaultComponent and end in ViewDataBinding.inflateInternal with the
 * search_item_title_view layout id.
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

public abstract class SearchItemTitleViewBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView desc;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;

    /**
     * Null until setData runs; Bindable lets a change to this property be reported to observers.
     */
    @Bindable
    protected com.obnevik.kakaowebtoon.framework.repository.search.SearchTitleViewData mData;

    protected SearchItemTitleViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView desc
        , androidx.appcompat.widget.AppCompatTextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.desc = desc;
        this.title = title;
    }

    /**
     * Annotated Nullable, so null is an accepted value.
     */
    public abstract void setData(@Nullable com.obnevik.kakaowebtoon.framework.repository.search.SearchTitleViewData data);

    @Nullable
    public com.obnevik.kakaowebtoon.framework.repository.search.SearchTitleViewData getData() {
        return mData;
    }

    @NonNull
    public static SearchItemTitleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchItemTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchItemTitleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with a null parent and attachToRoot false.
        return ViewDataBinding.<SearchItemTitleViewBinding>inflateInternal(inflater, R.layout.search_item_title_view, null, false, component);
    }

    @Deprecated
    @NonNull
    public static SearchItemTitleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
            return ViewDataBinding.<SearchItemTitleViewBinding>inflateInternal(inflater, R.layout.search_item_title_view, root, attachToRoot, component);
    }

    public static SearchItemTitleViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchItemTitleViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id mapping to a binding of this type.
        return (SearchItemTitleViewBinding)bind(component, view, R.layout.search_item_title_view);
    }
}
