/*
 * Exposes the views of topic_interaction_item_view_holder together with a bindable
 * TopicData.TopicInteractionData value. The views are an AppCompatTextView named button, a
 * FrameLayout head image container and an interaction TextView. getData reads the value back,
 * while setData is abstract and left to a concrete subclass. The static bind and inflate overloads
 * behave like those of the other layouts: they supply the default component and cast what bind or
 * inflateInternal returns for R.layout.topic_interaction_item_view_holder.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.di.navigation.TopicData;

import com.tencent.podoteng.R;

public abstract class TopicInteractionItemViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView button;

  /**
   * Starts null and getData returns it as is, so callers must handle null.
   */
  @Bindable
  protected TopicData.TopicInteractionData mData;

  @NonNull
  public final FrameLayout headImageContainer;

  @NonNull
  public final TextView interaction;

  /**
   * The three views are stored once. The local field count is passed on to ViewDataBinding
   * unchanged.
   */
  protected TopicInteractionItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView button, FrameLayout headImageContainer,
      TextView interaction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.headImageContainer = headImageContainer;
    this.interaction = interaction;
  }

  public static TopicInteractionItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TopicInteractionItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the item's root view. This
    // is what RecyclerView adapters need, since RecyclerView attaches item views itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public @Nullable TopicData.TopicInteractionData getData() {
    return mData;
  }

  public abstract void setData(@Nullable TopicData.TopicInteractionData data);

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static TopicInteractionItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TopicInteractionItemViewHolderBinding)bind(component, view, R.layout.topic_interaction_item_view_holder);
  }

  @Deprecated
  @NonNull
  public static TopicInteractionItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TopicInteractionItemViewHolderBinding)inflateInternal(inflater, R.layout.topic_interaction_item_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static TopicInteractionItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopicInteractionItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add getRoot() to a container.
    return (TopicInteractionItemViewHolderBinding)inflateInternal(inflater, R.layout.topic_interaction_item_view_holder, null, false, component);
  }
}
