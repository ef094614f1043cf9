/*
 * Declares the title handle and the UgcWorksSearchTitleViewData model slot for
 * item_ugc_works_search_title, plus the static ways to get a binding for it. The inflate overloads
 * funnel into inflateInternal with the layout id and the bind overloads into ViewDataBinding.bind
 * with the same id, so each returns the binding built for this layout. Subclasses implement
 * setModel to turn a new model into a pending rebind.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.framework.repository.ugc.push.VelteViaItem;

import com.tencent.podoteng.R;

/**
 * Data binding base for item_ugc_works_search_title. The head of the works found for a post.
 */
public abstract class ItemUgcWorksSearchTitleBinding extends ViewDataBinding {
  /**
   * Text view passed in from mapped slot 1; the subclass writes the model's title here.
   */
  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Model last given to setModel; null until then.
   */
  @Bindable
  protected VelteViaItem.UgcWorksSearchTitleViewData mModel;

  /**
   * The subclass passes 0 for _localFieldCount, so no observable field is watched.
   */
  protected ItemUgcWorksSearchTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind.
   */
  public abstract void setModel(@Nullable VelteViaItem.UgcWorksSearchTitleViewData model);

  @Nullable
  public VelteViaItem.UgcWorksSearchTitleViewData getModel() {
    return this.mModel;
  }

  /**
   * Uses the default component; root supplies layout parameters when given, and attachToRoot also
   * adds the views to it.
   */
  @NonNull
  public static ItemUgcWorksSearchTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ItemUgcWorksSearchTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed through; the layout id selects item_ugc_works_search_title.
   */
  @NonNull
  @Deprecated
  public static ItemUgcWorksSearchTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUgcWorksSearchTitleBinding>inflateInternal(inflater, R.layout.item_ugc_works_search_title, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemUgcWorksSearchTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemUgcWorksSearchTitleBinding>inflateInternal(inflater, R.layout.item_ugc_works_search_title, null, false, component);
  }

  /**
   * The view should be the root of an inflated item_ugc_works_search_title layout, since the
   * lookup is by that layout id.
   */
  public static ItemUgcWorksSearchTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUgcWorksSearchTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUgcWorksSearchTitleBinding)bind(component, view, R.layout.item_ugc_works_search_title);
  }
}
