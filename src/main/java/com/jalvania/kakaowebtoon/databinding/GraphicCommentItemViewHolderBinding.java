/*
 * Holds references to the eight views of graphic_comment_item_view_holder (comment, commentBottom,
 * commentLayout, commentTitle, moreComment, regDate, tag, username) and one bindable
 * GraphicItem.GraphicCommentData. Instances come from inflate, which creates the layout, or from
 * bind, which wraps an existing view. Each overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.graphic_comment_item_view_holder, using the default component
 * if none is given. setData is abstract, so the concrete binding decides how a new item reaches
 * these views.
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

import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicItem;
import com.tencent.podoteng.R;

public abstract class GraphicCommentItemViewHolderBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView comment;
    @NonNull
    public final ConstraintLayout commentBottom;
    @NonNull
    public final ConstraintLayout commentLayout;
    @NonNull
    public final AppCompatTextView commentTitle;
    @NonNull
    public final AppCompatTextView moreComment;
    @NonNull
    public final AppCompatTextView regDate;
    /**
     * The public field tag holds an AppCompatImageView reference, not a View tag value.
     */
    @NonNull
    public final AppCompatImageView tag;
    @NonNull
    public final AppCompatTextView username;
    /**
     * Null until a value is assigned; getData simply returns it.
     */
    @Bindable
    protected GraphicItem.GraphicCommentData data;

    protected GraphicCommentItemViewHolderBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        AppCompatTextView comment,
        ConstraintLayout commentBottom,
        ConstraintLayout commentLayout,
        AppCompatTextView commentTitle,
        AppCompatTextView moreComment,
        AppCompatTextView regDate,
        AppCompatImageView tag,
        AppCompatTextView username
    ) {
        // The base constructor runs first, then each view is stored once in these final fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.comment = comment;
        this.commentBottom = commentBottom;
        this.commentLayout = commentLayout;
        this.commentTitle = commentTitle;
        this.moreComment = moreComment;
        this.regDate = regDate;
        this.tag = tag;
        this.username = username;
    }

    /**
     * Abstract, so the concrete binding stores the item and decides which views change.
     */
    public abstract void setData(@Nullable GraphicItem.GraphicCommentData data);

    @Nullable
    public GraphicItem.GraphicCommentData getData() {
        return data;
    }

    @NonNull
    public static GraphicCommentItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to the four-argument overload with the default binding component.
     */
    @NonNull
    public static GraphicCommentItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GraphicCommentItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GraphicCommentItemViewHolderBinding>inflateInternal(inflater, R.layout.graphic_comment_item_view_holder, root, attachToRoot, component);
    }

    /**
     * No parent and no attaching, so the caller must add the returned root itself.
     */
    @NonNull
    @Deprecated
    public static GraphicCommentItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<GraphicCommentItemViewHolderBinding>inflateInternal(inflater, R.layout.graphic_comment_item_view_holder, null, false, component);
    }

    public static GraphicCommentItemViewHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the base bind result for this layout to the typed binding; component may be null.
     */
    @Deprecated
    public static GraphicCommentItemViewHolderBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (GraphicCommentItemViewHolderBinding)bind(component, view, R.layout.graphic_comment_item_view_holder);
    }
}
