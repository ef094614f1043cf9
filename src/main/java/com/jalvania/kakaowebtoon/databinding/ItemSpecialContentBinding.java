/*
 * Declares the binding type for the item_special_content layout: a background image, a
 * side-by-side character view, a title, a tag flexbox and a description, plus a bindable
 * SpecialContentViewData. Subclasses pass the five views to the constructor and implement setData.
 * The static inflate and bind overloads pass the default component down to the deprecated
 * overloads. Those overloads hand the item_special_content layout id to ViewDataBinding, which
 * builds the concrete binding.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.obnevik.kakaowebtoon.customview.widget.SideBySideView;
import com.obnevik.kakaowebtoon.framework.repository.main.special.SpecialViewData;
import com.tencent.podoteng.R;

/**
 * Views are exposed as public final fields, so callers reach them directly once the binding is
 * created.
 */
public abstract class ItemSpecialContentBinding extends ViewDataBinding {
    @NonNull
    public final SideBySideView characterView;
    @NonNull
    public final AppCompatImageView imgItemSpecialContentBg;
    @NonNull
    public final FlexboxLayout linearItemSpecialContentTag;
    @NonNull
    public final AppCompatTextView tvItemSpecialContentDes;
    @NonNull
    public final AppCompatTextView tvItemSpecialContentTitle;
    // variables
    @Bindable
    protected SpecialViewData.SpecialContentViewData data;

    /**
     * The parameters are in a fixed order: character view, background, tag layout, description,
     * title. A subclass must cast its slots to match this order, not its slot numbers.
     */
    protected ItemSpecialContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SideBySideView characterView
        , AppCompatImageView imgItemSpecialContentBg
        , FlexboxLayout linearItemSpecialContentTag
        , AppCompatTextView tvItemSpecialContentDes
        , AppCompatTextView tvItemSpecialContentTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.characterView = characterView;
        this.imgItemSpecialContentBg = imgItemSpecialContentBg;
        this.linearItemSpecialContentTag = linearItemSpecialContentTag;
        this.tvItemSpecialContentDes = tvItemSpecialContentDes;
        this.tvItemSpecialContentTitle = tvItemSpecialContentTitle;
    }
    public abstract void setData(@Nullable SpecialViewData.SpecialContentViewData data);
    @Nullable
    public SpecialViewData.SpecialContentViewData getData() {
        // Returns the value last passed to setData, or null if none was set.
        return data;
    }
    @NonNull
    public static ItemSpecialContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; whether the view is attached to root depends
        // on attachToRoot.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSpecialContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSpecialContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemSpecialContentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSpecialContentBinding>inflateInternal(inflater, R.layout.item_special_content, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemSpecialContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the returned root view is left detached.
        return ViewDataBinding.<ItemSpecialContentBinding>inflateInternal(inflater, R.layout.item_special_content, null, false, component);
    }


    @Deprecated
    public static ItemSpecialContentBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the library's generic bind result to this layout's binding type.
        return (ItemSpecialContentBinding)bind(component, view, R.layout.item_special_content);
    }

}
