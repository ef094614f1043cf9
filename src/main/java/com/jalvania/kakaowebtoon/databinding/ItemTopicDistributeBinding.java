/*
 * Declares the item_topic_distribute layout's binding type, with four view fields and a bindable
 * CommentTopicViewData model. The subclass implements setModel and fills the text views from the
 * model, and getModel returns the last stored model. The static inflate and bind overloads give
 * the layout id to ViewDataBinding, using the default component when none is passed.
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

import com.obnevik.kakaowebtoon.framework.repository.news.my.CommentTopicViewData;
import com.tencent.podoteng.R;

public abstract class ItemTopicDistributeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgItemTopicTagTag;

  @NonNull
  public final AppCompatTextView tvItemVelteViaTopicCount;

  @NonNull
  public final AppCompatTextView tvItemVelteViaTopicTitle;

  @NonNull
  public final AppCompatImageView viewItemTopic;

  /**
   * Holds the model last passed to setModel; it is null until one is set.
   */
  @Bindable
  protected CommentTopicViewData mModel;

  /**
   * The four view references come from the subclass's bindings array in parameter order; the root
   * is held separately by the subclass.
   */
  protected ItemTopicDistributeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgItemTopicTagTag, AppCompatTextView tvItemVelteViaTopicCount,
      AppCompatTextView tvItemVelteViaTopicTitle, AppCompatImageView viewItemTopic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgItemTopicTagTag = imgItemTopicTagTag;
    this.tvItemVelteViaTopicCount = tvItemVelteViaTopicCount;
    this.tvItemVelteViaTopicTitle = tvItemVelteViaTopicTitle;
    this.viewItemTopic = viewItemTopic;
  }

  /**
   * Implementations store the model and schedule a rebind, so the views change on the next binding
   * pass.
   */
  public abstract void setModel(@Nullable CommentTopicViewData model);

  @Nullable
  public CommentTopicViewData getModel() {
    return mModel;
  }

  @NonNull
  public static ItemTopicDistributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTopicDistributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached and has no parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_topic_distribute, null, false, component);
  }

  @NonNull
  public static ItemTopicDistributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params. When attachToRoot is true, the new view is also added to
    // the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTopicDistributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_topic_distribute, root, attachToRoot, component);
  }

  public static ItemTopicDistributeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTopicDistributeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for an existing view, and the cast
    // expects that type.
    return (ItemTopicDistributeBinding)bind(component, view, R.layout.item_topic_distribute);
  }
}
