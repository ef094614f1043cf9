/*
 * Declares the binding type for the item_special_comment layout: an avatar image, a user-name text
 * and a comment text, plus a bindable SpecialViewData. Subclasses supply the views through the
 * constructor and implement setData. The static inflate and bind overloads pass the default
 * component down to the deprecated overloads, which call ViewDataBinding with the
 * item_special_comment layout id.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.obnevik.kakaowebtoon.framework.repository.main.special.SpecialViewData;
import com.tencent.podoteng.R;

/**
 * The public final view fields are set once in the constructor, so callers can reach the views
 * directly without findViewById.
 */
public abstract class ItemSpecialCommentBinding extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView headImage;
    @NonNull
    public final AppCompatTextView tvItemSpecialCommentComment;
    // variables
    @Bindable
    protected SpecialViewData data;

    @NonNull
    public final AppCompatTextView tvUserName;

    /**
     * The view parameters are taken in a fixed order: head image, comment text, user name. The
     * subclass has to cast its slots to match this order.
     */
    protected ItemSpecialCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShapeableImageView headImage
        , AppCompatTextView tvItemSpecialCommentComment
        , AppCompatTextView tvUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headImage = headImage;
        this.tvItemSpecialCommentComment = tvItemSpecialCommentComment;
        this.tvUserName = tvUserName;
    }
    public abstract void setData(@Nullable SpecialViewData data);
    @Nullable
    public SpecialViewData getData() {
        // Returns whatever setData last stored, or null before the first call.
        return data;
    }
    @NonNull
    public static ItemSpecialCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component comes from DataBindingUtil, and attachToRoot decides whether the
        // inflated view joins root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSpecialCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSpecialCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemSpecialCommentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSpecialCommentBinding>inflateInternal(inflater, R.layout.item_special_comment, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemSpecialCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the returned root view is left detached.
        return ViewDataBinding.<ItemSpecialCommentBinding>inflateInternal(inflater, R.layout.item_special_comment, null, false, component);
    }


    @Deprecated
    public static ItemSpecialCommentBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the library's generic result to this layout's binding type.
        return (ItemSpecialCommentBinding)bind(component, view, R.layout.item_special_comment);
    }

}
