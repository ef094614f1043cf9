/*
 * Holds typed references to the three views of the item_ugc_push_works layout, two image views and
 * a title text view, plus the bindable model that the subclass writes into them. Every inflate and
 * bind entry point ends in ViewDataBinding.inflateInternal or the base bind with this layout's id,
 * and the shorter overloads fill in the default binding component. Callers set the model through
 * setModel, which only the subclass implements, and read it back with getModel.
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

import com.obnevik.kakaowebtoon.framework.repository.ugc.push.VelteViaItem;

import com.tencent.podoteng.R;

/**
 * Data binding base for item_ugc_push_works. A work that a post can name, with its check mark.
 */
public abstract class ItemVelteViaWorksBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgItemVelteViaWorks;

  @NonNull
  public final AppCompatImageView imgItemVelteViaWorksCheck;

  @NonNull
  public final AppCompatTextView tvItemVelteViaWorksTitle;

  /**
   * Written only by the subclass's setModel; it stays null until a model is set, and getModel
   * returns it as stored.
   */
  @Bindable
  protected VelteViaItem.UgcWorksViewData mModel;

  /**
   * Receives views the subclass has already found; _localFieldCount is the number of observable
   * fields the base class tracks for this layout.
   */
  protected ItemVelteViaWorksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgItemVelteViaWorks, AppCompatImageView imgItemVelteViaWorksCheck,
      AppCompatTextView tvItemVelteViaWorksTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgItemVelteViaWorks = imgItemVelteViaWorks;
    this.imgItemVelteViaWorksCheck = imgItemVelteViaWorksCheck;
    this.tvItemVelteViaWorksTitle = tvItemVelteViaWorksTitle;
  }

  /**
   * The subclass must store the value in mModel, or getModel will not see it.
   */
  public abstract void setModel(@Nullable VelteViaItem.UgcWorksViewData model);

  @Nullable
  public VelteViaItem.UgcWorksViewData getModel() {
    return this.mModel;
  }

  /**
   * With attachToRoot true and a non-null root, the inflated item is added to root; with false,
   * root only supplies layout parameters.
   */
  @NonNull
  public static ItemVelteViaWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attach, so the caller must add the returned root view itself.
   */
  @NonNull
  public static ItemVelteViaWorksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVelteViaWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVelteViaWorksBinding>inflateInternal(inflater, R.layout.item_ugc_push_works, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemVelteViaWorksBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemVelteViaWorksBinding>inflateInternal(inflater, R.layout.item_ugc_push_works, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_ugc_push_works layout; the base bind's result is
   * cast to this type.
   */
  public static ItemVelteViaWorksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVelteViaWorksBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVelteViaWorksBinding)bind(component, view, R.layout.item_ugc_push_works);
  }
}
