/*
 * Holds four views of file_down_dialog_fragment: a ProgressBar and three AppCompatTextViews, each
 * found by view id. The layout has no bindable variables, so the class serves only as typed view
 * access. Callers obtain it through an inflate overload or through bind on an already-inflated
 * view. The Impl subclass locates the views and fills the fields.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

/**
 * Data binding base for file_down_dialog_fragment. Downloading the app update.
 */
public abstract class FileDownDialogFragmentBinding extends ViewDataBinding {
  /**
   * The binding sets no value on this bar, so any progress shown must be set by the caller.
   */
  @NonNull
  public final ProgressBar progressDown;

  @NonNull
  public final AppCompatTextView tvAppUpInstall;

  @NonNull
  public final AppCompatTextView tvAppUpStatus;

  @NonNull
  public final AppCompatTextView tvAppUpSubTitle;

  protected FileDownDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressDown, AppCompatTextView tvAppUpInstall,
      AppCompatTextView tvAppUpStatus, AppCompatTextView tvAppUpSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressDown = progressDown;
    this.tvAppUpInstall = tvAppUpInstall;
    this.tvAppUpStatus = tvAppUpStatus;
    this.tvAppUpSubTitle = tvAppUpSubTitle;
  }

  @NonNull
  public static FileDownDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FileDownDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileDownDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, with the layout id selecting file_down_dialog_fragment.
    return ViewDataBinding.<FileDownDialogFragmentBinding>inflateInternal(inflater, R.layout.file_down_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FileDownDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FileDownDialogFragmentBinding>inflateInternal(inflater, R.layout.file_down_dialog_fragment, null, false, component);
  }

  public static FileDownDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FileDownDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result to this type; the view should come from
    // file_down_dialog_fragment.
    return (FileDownDialogFragmentBinding)bind(component, view, R.layout.file_down_dialog_fragment);
  }
}
