/*
 * Holds typed references to the four views of the mypage_item_wait_free_view layout and offers
 * static factories that either inflate that layout or bind a view that is already inflated. The
 * one-argument inflate, the three-argument inflate and bind(View) fill in the default binding
 * component and pass to the deprecated overloads. Those overloads call into ViewDataBinding to
 * build the concrete subclass. The view fields are set once in the constructor and never
 * reassigned.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

public abstract class MypageItemWaitFreeViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView enter;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final AppCompatTextView waitForFreeFlag;

  @NonNull
  public final AppCompatTextView waitForFreeText;

  /**
   * Subclasses pass in the views taken from the layout, while _localFieldCount is handed straight
   * to ViewDataBinding as the number of observed fields the subclass tracks.
   */
  protected MypageItemWaitFreeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView enter, FrameLayout rootLayout, AppCompatTextView waitForFreeFlag,
      AppCompatTextView waitForFreeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enter = enter;
    this.rootLayout = rootLayout;
    this.waitForFreeFlag = waitForFreeFlag;
    this.waitForFreeText = waitForFreeText;
  }

  @NonNull
  public static MypageItemWaitFreeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MypageItemWaitFreeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MypageItemWaitFreeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MypageItemWaitFreeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this fixed layout resource and returns the binding attached to it;
    // when root is null, LayoutInflater ignores attachToRoot.
    return ViewDataBinding.<MypageItemWaitFreeViewBinding>inflateInternal(inflater, R.layout.mypage_item_wait_free_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MypageItemWaitFreeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MypageItemWaitFreeViewBinding>inflateInternal(inflater, R.layout.mypage_item_wait_free_view, null, false, component);
  }

  @Deprecated
  public static MypageItemWaitFreeViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding class is looked up by the layout id, so the view must be the root of
    // mypage_item_wait_free_view for this cast to hold.
    return (MypageItemWaitFreeViewBinding)bind(component, view, R.layout.mypage_item_wait_free_view);
  }
}
