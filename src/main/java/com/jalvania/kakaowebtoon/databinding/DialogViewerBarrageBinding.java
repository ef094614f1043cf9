/*
 * Exposes the three views of dialog_viewer_barrage, two image views and a text view, as non-null
 * final fields. Static factories inflate that layout or bind a view already inflated from it. Each
 * path ends in a ViewDataBinding call with the layout id, and overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

/**
 * Data binding base for dialog_viewer_barrage. One bullet comment with like and report.
 */
public abstract class DialogViewerBarrageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgDialogBarrageLike;

  @NonNull
  public final AppCompatImageView imgDialogBarrageReport;

  @NonNull
  public final AppCompatTextView tvDialogBarrageBarrage;

  /**
   * Subclasses pass the views in the order like, report, text. Each is stored unchanged, and the
   * superclass receives the component, root and observable field count.
   */
  protected DialogViewerBarrageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgDialogBarrageLike, AppCompatImageView imgDialogBarrageReport,
      AppCompatTextView tvDialogBarrageBarrage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDialogBarrageLike = imgDialogBarrageLike;
    this.imgDialogBarrageReport = imgDialogBarrageReport;
    this.tvDialogBarrageBarrage = tvDialogBarrageBarrage;
  }

  /**
   * Adds the inflated tree to root only when root is not null and attachToRoot is true.
   */
  @NonNull
  public static DialogViewerBarrageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with a null parent, through the two-argument overload.
   */
  @NonNull
  public static DialogViewerBarrageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogViewerBarrageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogViewerBarrageBinding>inflateInternal(inflater, R.layout.dialog_viewer_barrage, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogViewerBarrageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogViewerBarrageBinding>inflateInternal(inflater, R.layout.dialog_viewer_barrage, null, false, component);
  }

  /**
   * Reuses a view already inflated from dialog_viewer_barrage instead of inflating a new one.
   */
  public static DialogViewerBarrageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogViewerBarrageBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogViewerBarrageBinding)bind(component, view, R.layout.dialog_viewer_barrage);
  }
}
