/*
 * Holds the views of a single lottery panel item layout as typed final fields and offers static
 * bind and inflate factories for R.layout.layout_lottery_panel_item. The factories route to
 * ViewDataBinding's bind or inflateInternal and cast the result. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A subclass locates the seven views and passes them to the
 * protected constructor, which assigns each of them once.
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

public abstract class LayoutLotteryPanelItemBinding extends ViewDataBinding {
  /**
   * panelBackground and panelOverlayBackground are typed as plain View, so only View methods are
   * available on them without a cast.
   */
  @NonNull
  public final View panelBackground;

  @NonNull
  public final AppCompatImageView panelImage;

  @NonNull
  public final AppCompatTextView panelImageTag;

  @NonNull
  public final AppCompatTextView panelImageText;

  @NonNull
  public final View panelOverlayBackground;

  @NonNull
  public final AppCompatTextView panelTag;

  @NonNull
  public final AppCompatTextView panelTitle;

  protected LayoutLotteryPanelItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View panelBackground, AppCompatImageView panelImage,
      AppCompatTextView panelImageTag, AppCompatTextView panelImageText,
      View panelOverlayBackground, AppCompatTextView panelTag, AppCompatTextView panelTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.panelBackground = panelBackground;
    this.panelImage = panelImage;
    this.panelImageTag = panelImageTag;
    this.panelImageText = panelImageText;
    this.panelOverlayBackground = panelOverlayBackground;
    this.panelTag = panelTag;
    this.panelTitle = panelTitle;
  }

  public static LayoutLotteryPanelItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLotteryPanelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLotteryPanelItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind returns for this layout id to the panel item binding
    // type.
    return (LayoutLotteryPanelItemBinding)bind(component, view, R.layout.layout_lottery_panel_item);
  }

  @Deprecated
  @NonNull
  public static LayoutLotteryPanelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutLotteryPanelItemBinding)inflateInternal(inflater, R.layout.layout_lottery_panel_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLotteryPanelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLotteryPanelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller has to add the returned root to
    // a container itself.
    return (LayoutLotteryPanelItemBinding)inflateInternal(inflater, R.layout.layout_lottery_panel_item, null, false, component);
  }
}
