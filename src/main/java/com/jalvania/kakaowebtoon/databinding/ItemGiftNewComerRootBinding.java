/*
 * Gives typed access to ten views of the item_gift_new_comer_root layout and holds one
 * GiftNewComerRootViewData model. The views include a RecyclerView inside its own
 * ConstraintLayout, a TintedSwitch with a separate click view, another click view, and title, time
 * and label texts. Instances come from inflate, which builds a new view tree, or from bind, which
 * adopts one already inflated from that layout; both end in ViewDataBinding with the default
 * component unless one is passed. A subclass supplies setModel and applies the model to the views.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnevik.kakaowebtoon.customview.widget.TintedSwitch;
import com.obnevik.kakaowebtoon.framework.repository.main.gift.GiftViewData;

public abstract class ItemGiftNewComerRootBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so the binding stays tied to one
   * view tree.
   */
  @NonNull
  public final View clickView;

  @NonNull
  public final ConstraintLayout fmRootRv;

  @NonNull
  public final AppCompatImageView img01;

  @NonNull
  public final ConstraintLayout rootPush;

  @NonNull
  public final RecyclerView rvRoot;

  @NonNull
  public final View switchClickView;

  @NonNull
  public final TintedSwitch switchPush;

  @NonNull
  public final AppCompatTextView tv01;

  @NonNull
  public final AppCompatTextView tvGiftTime;

  @NonNull
  public final AppCompatTextView tvGiftTitle;

  /**
   * Stored by a subclass's setModel and returned unchanged by getModel; null until a model is set.
   */
  @Bindable
  protected GiftViewData.GiftNewComerRootViewData mModel;

  protected ItemGiftNewComerRootBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View clickView, ConstraintLayout fmRootRv, AppCompatImageView img01,
      ConstraintLayout rootPush, RecyclerView rvRoot, View switchClickView, TintedSwitch switchPush,
      AppCompatTextView tv01, AppCompatTextView tvGiftTime, AppCompatTextView tvGiftTitle) {
    // _localFieldCount tells the base class how many observable fields to track; the ten views
    // follow in the order of the fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.clickView = clickView;
    this.fmRootRv = fmRootRv;
    this.img01 = img01;
    this.rootPush = rootPush;
    this.rvRoot = rvRoot;
    this.switchClickView = switchClickView;
    this.switchPush = switchPush;
    this.tv01 = tv01;
    this.tvGiftTime = tvGiftTime;
    this.tvGiftTitle = tvGiftTitle;
  }

  /**
   * Null is accepted as the model value.
   */
  public abstract void setModel(@Nullable GiftViewData.GiftNewComerRootViewData model);

  @Nullable
  public GiftViewData.GiftNewComerRootViewData getModel() {
    return mModel;
  }

  @NonNull
  public static ItemGiftNewComerRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view stays unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGiftNewComerRootBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the view gets no parent layout parameters and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGiftNewComerRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The other inflate overloads end here; the component may be null and the result is typed to
    // this class.
    return ViewDataBinding.<ItemGiftNewComerRootBinding>inflateInternal(inflater, com.tencent.podoteng.R.layout.item_gift_new_comer_root, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemGiftNewComerRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with a null parent and attachToRoot false.
    return ViewDataBinding.<ItemGiftNewComerRootBinding>inflateInternal(inflater, com.tencent.podoteng.R.layout.item_gift_new_comer_root, null, false, component);
  }

  public static ItemGiftNewComerRootBinding bind(@NonNull View view) {
    // Uses the default component; the view must come from item_gift_new_comer_root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGiftNewComerRootBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding, so the result is cast to this class.
    return (ItemGiftNewComerRootBinding)bind(component, view, com.tencent.podoteng.R.layout.item_gift_new_comer_root);
  }
}
