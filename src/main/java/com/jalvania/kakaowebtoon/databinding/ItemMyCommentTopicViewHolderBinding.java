/*
 * Declares the views of the comment-topic row, four image views and four text views, along with
 * the MyCommentReplyViewData model slot that its implementation fills. The subclass constructor
 * passes each view in once, and the fields stay final for the life of the binding. Static inflate
 * and bind methods load the item_my_comment_topic_view_holder layout or attach to an existing view
 * of it. The overloads without a component argument pass the default DataBindingComponent to the
 * deprecated ones, which do the work.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.tencent.podoteng.R;

public abstract class ItemMyCommentTopicViewHolderBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The four numbered image views are distinct views of the layout; nothing in this class ties
     * any of them to a model field.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgItemMyCommentTopic1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgItemMyCommentTopic2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgItemMyCommentTopic3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgItemMyCommentTopic4;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvItemMyCommentTopicTime;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvItemMyCommentTopicTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvItemMyCommentTopicTopic;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvItemMyCommentTopicUser;
    /**
     * Uses the same model type as the reply row; getModel reads it back unchanged, and the
     * subclass's setModel writes it.
     */
    @Bindable
    protected com.obnevik.kakaowebtoon.framework.repository.news.my.MyCommentReplyViewData mModel;

    /**
     * _localFieldCount is forwarded to the base class to size its tracking of observed fields.
     */
    protected ItemMyCommentTopicViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView imgItemMyCommentTopic1
        , androidx.appcompat.widget.AppCompatImageView imgItemMyCommentTopic2
        , androidx.appcompat.widget.AppCompatImageView imgItemMyCommentTopic3
        , androidx.appcompat.widget.AppCompatImageView imgItemMyCommentTopic4
        , androidx.appcompat.widget.AppCompatTextView tvItemMyCommentTopicTime
        , androidx.appcompat.widget.AppCompatTextView tvItemMyCommentTopicTitle
        , androidx.appcompat.widget.AppCompatTextView tvItemMyCommentTopicTopic
        , androidx.appcompat.widget.AppCompatTextView tvItemMyCommentTopicUser
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgItemMyCommentTopic1 = imgItemMyCommentTopic1;
        this.imgItemMyCommentTopic2 = imgItemMyCommentTopic2;
        this.imgItemMyCommentTopic3 = imgItemMyCommentTopic3;
        this.imgItemMyCommentTopic4 = imgItemMyCommentTopic4;
        this.tvItemMyCommentTopicTime = tvItemMyCommentTopicTime;
        this.tvItemMyCommentTopicTitle = tvItemMyCommentTopicTitle;
        this.tvItemMyCommentTopicTopic = tvItemMyCommentTopicTopic;
        this.tvItemMyCommentTopicUser = tvItemMyCommentTopicUser;
    }

    /**
     * Implementations store the model and request a rebind; the views change once that binding
     * pass runs.
     */
    public abstract void setModel(@Nullable com.obnevik.kakaowebtoon.framework.repository.news.my.MyCommentReplyViewData Model);

    @Nullable
    public com.obnevik.kakaowebtoon.framework.repository.news.my.MyCommentReplyViewData getModel() {
        return mModel;
    }

    @NonNull
    public static ItemMyCommentTopicViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMyCommentTopicViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the caller must add the row to a parent
        // itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemMyCommentTopicViewHolderBinding bind(@NonNull android.view.View view) {
        // The view must come from this layout, since the layout id decides which binding is
        // created.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMyCommentTopicViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // inflateInternal returns the binding created for this layout id, typed to this class.
        return androidx.databinding.ViewDataBinding.<ItemMyCommentTopicViewHolderBinding>inflateInternal(inflater, R.layout.item_my_comment_topic_view_holder, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemMyCommentTopicViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.<ItemMyCommentTopicViewHolderBinding>inflateInternal(inflater, R.layout.item_my_comment_topic_view_holder, null, false, component);
    }
    @Deprecated
    public static ItemMyCommentTopicViewHolderBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        return (ItemMyCommentTopicViewHolderBinding)bind(component, view, R.layout.item_my_comment_topic_view_holder);
    }
}
