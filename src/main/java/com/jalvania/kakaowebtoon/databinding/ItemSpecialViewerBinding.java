/*
 * Gives typed access to item_special_viewer: a ViewerImageView for the image, a plain ImageView
 * for reload, and a SpecialViewData variable named data. The static inflate methods create an
 * instance from the layout, and the bind methods attach one to a view already inflated from it.
 * ItemSpecialViewerBindingImpl implements setData, and getData returns the value last set.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.customview.widget.ViewerImageView;
import com.obnevik.kakaowebtoon.framework.repository.main.special.SpecialViewData;

import com.tencent.podoteng.R;

/**
 * Data binding base for item_special_viewer. An episode image shown inside a special.
 */
public abstract class ItemSpecialViewerBinding extends ViewDataBinding {
  /**
   * A plain android ImageView taken from slot 2 of the subclass's mapped views.
   */
  @NonNull
  public final ImageView viewerReloadImageView;

  /**
   * The custom ViewerImageView taken from slot 1.
   */
  @NonNull
  public final ViewerImageView viewerVerticalVhImageView;

  @Bindable
  protected SpecialViewData mData;

  /**
   * The reload view comes before the viewer image, alphabetically, and the subclass passes slot 2
   * then slot 1 to match.
   */
  protected ItemSpecialViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView viewerReloadImageView, ViewerImageView viewerVerticalVhImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewerReloadImageView = viewerReloadImageView;
    this.viewerVerticalVhImageView = viewerVerticalVhImageView;
  }

  /**
   * The subclass stores the value, raises the data dirty bit, notifies observers and schedules a
   * rebind.
   */
  public abstract void setData(@Nullable SpecialViewData data);

  @Nullable
  public SpecialViewData getData() {
    return this.mData;
  }

  @NonNull
  public static ItemSpecialViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSpecialViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpecialViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSpecialViewerBinding>inflateInternal(inflater, R.layout.item_special_viewer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSpecialViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller adds the view.
    return ViewDataBinding.<ItemSpecialViewerBinding>inflateInternal(inflater, R.layout.item_special_viewer, null, false, component);
  }

  public static ItemSpecialViewerBinding bind(@NonNull View view) {
    // For a view that was already inflated from item_special_viewer, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpecialViewerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSpecialViewerBinding)bind(component, view, R.layout.item_special_viewer);
  }
}
