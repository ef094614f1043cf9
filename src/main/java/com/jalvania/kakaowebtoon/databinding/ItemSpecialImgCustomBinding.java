/*
 * Gives typed access to the item_special_img_custom layout: an image view, a text view used as a
 * button, and a SpecialViewData variable named data. The static inflate methods create an instance
 * from that layout, and the bind methods attach one to a view already inflated from it.
 * ItemSpecialImgCustomBindingImpl implements setData. getData returns whatever setData last
 * stored, so code holding the binding can read back the item it was given.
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

import com.obnevik.kakaowebtoon.framework.repository.main.special.SpecialViewData;

import com.tencent.podoteng.R;

/**
 * Data binding base for item_special_img_custom. A custom image of a special, with its action
 * button.
 */
public abstract class ItemSpecialImgCustomBinding extends ViewDataBinding {
  /**
   * Text view that serves as the custom button; it is set once from the subclass's mapped views.
   */
  @NonNull
  public final AppCompatTextView btnItemSpecialCustom;

  /**
   * Image view for the custom image, set once in the constructor.
   */
  @NonNull
  public final AppCompatImageView imgItemSpecialCustom;

  @Bindable
  protected SpecialViewData mData;

  /**
   * Views arrive in alphabetical order, button before image, and the subclass passes its array
   * slots to match.
   */
  protected ItemSpecialImgCustomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnItemSpecialCustom, AppCompatImageView imgItemSpecialCustom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnItemSpecialCustom = btnItemSpecialCustom;
    this.imgItemSpecialCustom = imgItemSpecialCustom;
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
  public static ItemSpecialImgCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSpecialImgCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpecialImgCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSpecialImgCustomBinding>inflateInternal(inflater, R.layout.item_special_img_custom, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSpecialImgCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller adds the view itself.
    return ViewDataBinding.<ItemSpecialImgCustomBinding>inflateInternal(inflater, R.layout.item_special_img_custom, null, false, component);
  }

  public static ItemSpecialImgCustomBinding bind(@NonNull View view) {
    // For a view that was already inflated from item_special_img_custom, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpecialImgCustomBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSpecialImgCustomBinding)bind(component, view, R.layout.item_special_img_custom);
  }
}
