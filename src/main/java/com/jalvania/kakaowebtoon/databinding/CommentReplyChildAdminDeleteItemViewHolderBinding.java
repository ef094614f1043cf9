/*
 * Declares the binding for a reply row shown after an admin deletion: a root ConstraintLayout, an
 * image view, four text views, and one bindable CommentItem. Subclasses implement setData. Each
 * inflate and bind overload resolves the comment_reply_child_admin_delete_item_view_holder layout
 * through ViewDataBinding, using DataBindingUtil's default component unless one is passed, and
 * casts the result to this type. getData returns whatever the subclass last stored, or null before
 * any call.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.comment4.CommentItem;
import com.tencent.podoteng.R;

/**
 * Every view field is final and non-null by annotation, so subclasses must supply all six in
 * constructor order.
 */
public abstract class CommentReplyChildAdminDeleteItemViewHolderBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout commentLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView commentTextView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView deleteButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView regDateTextView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView replyImageView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView userNameTextView;
    /**
     * Backing field for getData, written only by the subclass setter.
     */
    @Bindable
    protected CommentItem mData;

    protected CommentReplyChildAdminDeleteItemViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout commentLayout
        , androidx.appcompat.widget.AppCompatTextView commentTextView
        , androidx.appcompat.widget.AppCompatTextView deleteButton
        , androidx.appcompat.widget.AppCompatTextView regDateTextView
        , androidx.appcompat.widget.AppCompatImageView replyImageView
        , androidx.appcompat.widget.AppCompatTextView userNameTextView
    ) {
        // The local field count tells ViewDataBinding how many observables to track, and the
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.commentLayout = commentLayout;
        this.commentTextView = commentTextView;
        this.deleteButton = deleteButton;
        this.regDateTextView = regDateTextView;
        this.replyImageView = replyImageView;
        this.userNameTextView = userNameTextView;
    }

    @androidx.annotation.Nullable
    public CommentItem getData() {
        return mData;
    }

    /**
     * Subclasses choose whether storing a new item also schedules a rebind.
     */
    public abstract void setData(@androidx.annotation.Nullable CommentItem data);

    @NonNull
    public static CommentReplyChildAdminDeleteItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes to the component overload with the default component and no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommentReplyChildAdminDeleteItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached from any parent; the caller must add the root view itself.
        return (CommentReplyChildAdminDeleteItemViewHolderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.comment_reply_child_admin_delete_item_view_holder, null, false, component);
    }
    @NonNull
    public static CommentReplyChildAdminDeleteItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommentReplyChildAdminDeleteItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root before the binding is
        // returned.
        return (CommentReplyChildAdminDeleteItemViewHolderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.comment_reply_child_admin_delete_item_view_holder, root, attachToRoot, component);
    }
    public static CommentReplyChildAdminDeleteItemViewHolderBinding bind(@NonNull View view) {
        // Binds to an existing view of this layout with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommentReplyChildAdminDeleteItemViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for views inflated from this layout.
        return (CommentReplyChildAdminDeleteItemViewHolderBinding)bind(component, view, R.layout.comment_reply_child_admin_delete_item_view_holder);
    }
}
