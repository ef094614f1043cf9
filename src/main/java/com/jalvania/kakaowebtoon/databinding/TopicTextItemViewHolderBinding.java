package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.di.navigation.TopicData;

import com.tencent.podoteng.R;

public abstract class TopicTextItemViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView author;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView subTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView title;

  /**
   * Null until setData runs; getData returns whatever item was stored last.
   */
  @Bindable
  protected TopicData.TopicTextData mData;

  /**
   * The views arrive already located by the subclass and stay fixed for the life of the binding.
   */
  protected TopicTextItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.appcompat.widget.AppCompatTextView author,
      androidx.appcompat.widget.AppCompatTextView subTitle,
      androidx.appcompat.widget.AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.author = author;
    this.subTitle = subTitle;
    this.title = title;
  }

  /**
   * Callers pass the item here; the views update on a later rebind pass, not inside this call.
   */
  public abstract void setData(@Nullable TopicData.TopicTextData data);

  @Nullable
  public TopicData.TopicTextData getData() {
    return mData;
  }

  @NonNull
  public static TopicTextItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TopicTextItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopicTextItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Keyed on the layout id, so the binding returned matches this layout.
    return ViewDataBinding.<TopicTextItemViewHolderBinding>inflateInternal(inflater, R.layout.topic_text_item_view_holder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TopicTextItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TopicTextItemViewHolderBinding>inflateInternal(inflater, R.layout.topic_text_item_view_holder, null, false, component);
  }

  public static TopicTextItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopicTextItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view of this layout; the cast assumes the view came from it.
    return (TopicTextItemViewHolderBinding)bind(component, view, R.layout.topic_text_item_view_holder);
  }
}
