/*
 * Declares the binding for a temporary comment row: it holds the row's six views and a root
 * layout, together with two bindable values, a CommentListItem and an image URL string. Subclasses
 * supply the setters. The static inflate and bind methods all resolve the
 * comment_list_temporary_item_view_holder layout through ViewDataBinding, using DataBindingUtil's
 * default component when none is given, and cast the result to this type.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.comment3.CommentListItem;
import com.tencent.podoteng.R;

/**
 * Views are final and assigned once by the constructor, so a subclass must pass every one in the
 * order the parameters list them.
 */
public abstract class CommentListTemporaryItemViewHolderBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout commentLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView commentTemporaryLinkTextView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView commentTextView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView deleteButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView regDateTextView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView replyButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView userNameTextView;
    /**
     * Backing field read by getData; only the subclass setter writes it.
     */
    @Bindable
    protected CommentListItem mData;
    /**
     * Backing field read by getImageUrl; it stays null until setImageUrl is called.
     */
    @Bindable
    protected String mImageUrl;

    protected CommentListTemporaryItemViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout commentLayout
        , androidx.appcompat.widget.AppCompatTextView commentTemporaryLinkTextView
        , androidx.appcompat.widget.AppCompatTextView commentTextView
        , androidx.appcompat.widget.AppCompatTextView deleteButton
        , androidx.appcompat.widget.AppCompatTextView regDateTextView
        , androidx.appcompat.widget.AppCompatTextView replyButton
        , androidx.appcompat.widget.AppCompatTextView userNameTextView
    ) {
        // _localFieldCount is the number of observable fields the binding tracks, which the
        // subclass passes as 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.commentLayout = commentLayout;
        this.commentTemporaryLinkTextView = commentTemporaryLinkTextView;
        this.commentTextView = commentTextView;
        this.deleteButton = deleteButton;
        this.regDateTextView = regDateTextView;
        this.replyButton = replyButton;
        this.userNameTextView = userNameTextView;
    }

    @androidx.annotation.Nullable
    public CommentListItem getData() {
        return mData;
    }

    @androidx.annotation.Nullable
    public String getImageUrl() {
        return mImageUrl;
    }

    /**
     * Subclasses decide whether storing the value also schedules a rebind.
     */
    public abstract void setData(@androidx.annotation.Nullable CommentListItem data);
    public abstract void setImageUrl(@androidx.annotation.Nullable String imageUrl);

    /**
     * Inflates with no parent and no attachment, using the default binding component.
     */
    @NonNull
    public static CommentListTemporaryItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommentListTemporaryItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // inflateInternal returns the binding object for the inflated layout, which is cast to
        // this abstract type.
        return (CommentListTemporaryItemViewHolderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.comment_list_temporary_item_view_holder, null, false, component);
    }
    @NonNull
    public static CommentListTemporaryItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommentListTemporaryItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CommentListTemporaryItemViewHolderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.comment_list_temporary_item_view_holder, root, attachToRoot, component);
    }
    /**
     * Wraps an already inflated view of this layout, using the default component.
     */
    public static CommentListTemporaryItemViewHolderBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommentListTemporaryItemViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from comment_list_temporary_item_view_holder.
        return (CommentListTemporaryItemViewHolderBinding)bind(component, view, R.layout.comment_list_temporary_item_view_holder);
    }
}
