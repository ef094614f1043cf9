/*
 * Declares the view handles and the bindable CommentItem for a child reply row of layout
 * home_comment_reply_child_admin_delete_item_view_holder. The views are its container, user name,
 * date, text and a reply image. Static factories inflate that layout or attach to an already
 * inflated view, and the overloads without a component use DataBindingUtil's default component.
 * The subclass supplies the views and implements setData.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

import app.comment4.CommentItem;

public abstract class HomeCommentReplyChildAdminDeleteItemViewHolderBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout commentLayout;

    @NonNull
    public final AppCompatTextView commentTextView;

    @NonNull
    public final AppCompatTextView regDateTextView;

    @NonNull
    public final AppCompatImageView replyImageView;

    @NonNull
    public final AppCompatTextView userNameTextView;

    /**
     * Item last given to setData and read back by getData; it is null until assigned.
     */
    @Bindable
    protected CommentItem data;

    /**
     * Stores the views located by the subclass; the three leading arguments go unchanged to
     * ViewDataBinding.
     */
    protected HomeCommentReplyChildAdminDeleteItemViewHolderBinding(Object _bindingComponent,
        View _root, int _localFieldCount, ConstraintLayout commentLayout,
        AppCompatTextView commentTextView, AppCompatTextView regDateTextView,
        AppCompatImageView replyImageView, AppCompatTextView userNameTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentLayout = commentLayout;
        this.commentTextView = commentTextView;
        this.regDateTextView = regDateTextView;
        this.replyImageView = replyImageView;
        this.userNameTextView = userNameTextView;
    }

    /**
     * Left to the subclass, which decides whether a new item marks the binding dirty and schedules
     * a rebind.
     */
    public abstract void setData(@Nullable CommentItem data);

    @Nullable
    public CommentItem getData() {
        return data;
    }

    @NonNull
    public static HomeCommentReplyChildAdminDeleteItemViewHolderBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, as rows that a list adds
        // later require.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeCommentReplyChildAdminDeleteItemViewHolderBinding inflate(
        @NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout parameters on the layout's root element are not
        // resolved against one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeCommentReplyChildAdminDeleteItemViewHolderBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<HomeCommentReplyChildAdminDeleteItemViewHolderBinding>inflateInternal(inflater, R.layout.home_comment_reply_child_admin_delete_item_view_holder, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static HomeCommentReplyChildAdminDeleteItemViewHolderBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HomeCommentReplyChildAdminDeleteItemViewHolderBinding>inflateInternal(inflater, R.layout.home_comment_reply_child_admin_delete_item_view_holder, null, false, component);
    }

    public static HomeCommentReplyChildAdminDeleteItemViewHolderBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout rather than inflating it again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeCommentReplyChildAdminDeleteItemViewHolderBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The general binding returned for the layout id is cast to this type.
        return (HomeCommentReplyChildAdminDeleteItemViewHolderBinding)bind(component, view, R.layout.home_comment_reply_child_admin_delete_item_view_holder);
    }
}
