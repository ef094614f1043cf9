/*
 * Abstract data binding for app_store_grade_dialog_fragment, exposing three text views as final
 * fields and the usual static factories. Inflation funnels into ViewDataBinding.inflateInternal
 * with this layout id. Binding an existing view funnels into ViewDataBinding's static bind. The
 * short overloads differ only in supplying DataBindingUtil's default component, and a subclass
 * provides the three views through the protected constructor.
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
 * Data binding base for app_store_grade_dialog_fragment. Asks for a store rating: like, dislike,
 * later.
 */
public abstract class AppStoreGradeDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnLike;

  @NonNull
  public final AppCompatTextView btnSayLater;

  @NonNull
  public final AppCompatTextView btnUnlike;

  /**
   * Views arrive in the parameter order btnLike, btnSayLater, btnUnlike, which the subclass must
   * match when it picks slots.
   */
  protected AppStoreGradeDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnLike, AppCompatTextView btnSayLater,
      AppCompatTextView btnUnlike) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLike = btnLike;
    this.btnSayLater = btnSayLater;
    this.btnUnlike = btnUnlike;
  }

  @NonNull
  public static AppStoreGradeDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attach flag pass through unchanged; only the default component is added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppStoreGradeDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with the default component, through the two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppStoreGradeDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppStoreGradeDialogFragmentBinding>inflateInternal(inflater, R.layout.app_store_grade_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AppStoreGradeDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<AppStoreGradeDialogFragmentBinding>inflateInternal(inflater, R.layout.app_store_grade_dialog_fragment, null, false, component);
  }

  public static AppStoreGradeDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppStoreGradeDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited three-argument static bind and casts its ViewDataBinding result.
    return (AppStoreGradeDialogFragmentBinding)bind(component, view, R.layout.app_store_grade_dialog_fragment);
  }
}
