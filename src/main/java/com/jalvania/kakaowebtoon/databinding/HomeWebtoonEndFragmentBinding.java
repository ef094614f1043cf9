/*
 * Exposes the label and the two title text views of home_webtoon_end_fragment as final fields, set
 * once by the subclass constructor. The inflate overloads build a tree from that layout, and the
 * bind overloads wrap an existing one. Overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads, which call into ViewDataBinding with
 * R.layout.home_webtoon_end_fragment.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

/**
 * Data binding base for home_webtoon_end_fragment. The content home's cover once the content has
 * ended.
 */
public abstract class HomeWebtoonEndFragmentBinding extends ViewDataBinding {
  /**
   * The subclass casts each found view to AppCompatTextView, so the layout must use that widget
   * under each of these ids.
   */
  @NonNull
  public final AppCompatTextView labelTextView;

  @NonNull
  public final AppCompatTextView title1TextView;

  @NonNull
  public final AppCompatTextView title2TextView;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observed fields. The three text views are
   * stored in parameter order.
   */
  protected HomeWebtoonEndFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView labelTextView, AppCompatTextView title1TextView,
      AppCompatTextView title2TextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelTextView = labelTextView;
    this.title1TextView = title1TextView;
    this.title2TextView = title2TextView;
  }

  @NonNull
  public static HomeWebtoonEndFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated four-argument overload, called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeWebtoonEndFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and attachToRoot false, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeWebtoonEndFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; otherwise root, if not null, only supplies
    // layout params.
    return ViewDataBinding.<HomeWebtoonEndFragmentBinding>inflateInternal(inflater, R.layout.home_webtoon_end_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeWebtoonEndFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, the detached case.
    return ViewDataBinding.<HomeWebtoonEndFragmentBinding>inflateInternal(inflater, R.layout.home_webtoon_end_fragment, null, false, component);
  }

  public static HomeWebtoonEndFragmentBinding bind(@NonNull View view) {
    // The view must be the root of an already inflated home_webtoon_end_fragment tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeWebtoonEndFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding returned for this layout being of this type.
    return (HomeWebtoonEndFragmentBinding)bind(component, view, R.layout.home_webtoon_end_fragment);
  }
}
