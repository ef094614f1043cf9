/*
 * Declares the binding for a title item layout that exposes a single text view and holds no
 * bindable variables. The static helpers either inflate a new view tree or attach to an existing
 * one. They pass DataBindingUtil's default component when none is given, along with the title
 * layout id.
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

public abstract class MypageItemTitleViewBinding extends ViewDataBinding {
  /**
   * This is the only view exposed, and the constructor fixes it for the binding's lifetime.
   */
  @NonNull
  public final AppCompatTextView title;

  protected MypageItemTitleViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static MypageItemTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MypageItemTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false through the component overload, so the caller
    // must attach the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MypageItemTitleViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MypageItemTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComp) {
    return ViewDataBinding.<MypageItemTitleViewBinding>inflateInternal(inflater, R.layout.mypage_item_title_view, root, attachToRoot, bindingComp);
  }

  @Deprecated
  @NonNull
  public static MypageItemTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComp) {
    return ViewDataBinding.<MypageItemTitleViewBinding>inflateInternal(inflater, R.layout.mypage_item_title_view, null, false, bindingComp);
  }

  @Deprecated
  public static MypageItemTitleViewBinding bind(@NonNull View view, @Nullable Object bindingComp) {
    // Casts the binding that ViewDataBinding.bind returns for the view under the title layout id.
    return (MypageItemTitleViewBinding)bind(bindingComp, view, R.layout.mypage_item_title_view);
  }
}
