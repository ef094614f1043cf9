/*
 * Declares the view references and data variable for the mypage_item_label_view layout: a
 * FlexboxLayout named labels and a title text view. A subclass implements setData and decides how
 * the value reaches the views. The inflate and bind helpers create or attach the binding using the
 * default component unless one is given.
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

import app.mypage.MyPageLabelViewData;

import com.google.android.flexbox.FlexboxLayout;
import com.tencent.podoteng.R;

public abstract class MypageItemLabelViewBinding extends ViewDataBinding {
  @NonNull
  public final FlexboxLayout labels;

  @NonNull
  public final AppCompatTextView title;

  /**
   * May be null; it is assigned only through the subclass's setData.
   */
  @Bindable
  protected MyPageLabelViewData data;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged, and both views are stored as given.
   */
  protected MypageItemLabelViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlexboxLayout labels, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labels = labels;
    this.title = title;
  }

  @Nullable
  public MyPageLabelViewData getData() {
    return data;
  }

  public abstract void setData(@Nullable MyPageLabelViewData data);

  /**
   * Delegates to the component overload, which inflates with no parent and without attaching.
   */
  @NonNull
  public static MypageItemLabelViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MypageItemLabelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, and attachToParent controls whether the root
    // is added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MypageItemLabelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.mypage_item_label_view and returns the binding created for
    // it.
    return ViewDataBinding.<MypageItemLabelViewBinding>inflateInternal(inflater, R.layout.mypage_item_label_view, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static MypageItemLabelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MypageItemLabelViewBinding>inflateInternal(inflater, R.layout.mypage_item_label_view, null, false, component);
  }

  public static MypageItemLabelViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view already inflated from this layout; the result is cast to this type.
   */
  @Deprecated
  public static MypageItemLabelViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (MypageItemLabelViewBinding)bind(component, view, R.layout.mypage_item_label_view);
  }
}
