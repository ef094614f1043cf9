/*
 * Declares the footer view holder binding: three views fixed at construction and one bindable
 * footer data object. It also has the usual factories that inflate this layout or bind an existing
 * view. The subclass supplies the views through the constructor and implements setData. getData
 * returns whatever is in mData.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonViewData;

import com.tencent.podoteng.R;

/**
 * Data binding base for viewer_vertical_footer_view_holder. Pull up for the next episode.
 */
public abstract class ViewerVerticalFooterViewHolderBinding extends ViewDataBinding {
  /**
   * The three view fields are final and non-null: they are set once by the constructor and kept
   * for the life of the binding.
   */
  @NonNull
  public final LottieAnimationView imgItemViewerFooterAnim;

  @NonNull
  public final AppCompatImageView imgItemViewerFooterArrow;

  @NonNull
  public final AppCompatTextView tvItemViewerFooterTitle;

  @Bindable
  protected ViewerWebtoonViewData.FooterViewData mData;

  protected ViewerVerticalFooterViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView imgItemViewerFooterAnim,
      AppCompatImageView imgItemViewerFooterArrow, AppCompatTextView tvItemViewerFooterTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgItemViewerFooterAnim = imgItemViewerFooterAnim;
    this.imgItemViewerFooterArrow = imgItemViewerFooterArrow;
    this.tvItemViewerFooterTitle = tvItemViewerFooterTitle;
  }

  /**
   * getData reads only mData, so an implementation must store the value there for the getter to
   * see it.
   */
  public abstract void setData(@Nullable ViewerWebtoonViewData.FooterViewData data);

  @Nullable
  public ViewerWebtoonViewData.FooterViewData getData() {
    return this.mData;
  }

  @NonNull
  public static ViewerVerticalFooterViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated views to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewerVerticalFooterViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewerVerticalFooterViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns what the library creates for this layout id, cast to this class.
    return ViewDataBinding.<ViewerVerticalFooterViewHolderBinding>inflateInternal(inflater, R.layout.viewer_vertical_footer_view_holder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewerVerticalFooterViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching.
    return ViewDataBinding.<ViewerVerticalFooterViewHolderBinding>inflateInternal(inflater, R.layout.viewer_vertical_footer_view_holder, null, false, component);
  }

  public static ViewerVerticalFooterViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewerVerticalFooterViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for this layout id on view.
    return (ViewerVerticalFooterViewHolderBinding)bind(component, view, R.layout.viewer_vertical_footer_view_holder);
  }
}
