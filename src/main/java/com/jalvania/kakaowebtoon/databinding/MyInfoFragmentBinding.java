/*
 * Declares the data-binding contract for my_info_fragment. It holds eighteen public view
 * references, four bindable click-listener slots, a bindable RoleData, and static factories that
 * inflate or bind that layout. Views are fixed at construction. The bindable fields are protected,
 * so only the subclass's implementations of the abstract setters write them, and each getter
 * returns the last value stored or null. Each factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.my_info_fragment.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.app.menu.MenuClickListener;
import com.obnevik.kakaowebtoon.customview.widget.CircleImageView;
import com.obnevik.kakaowebtoon.framework.repository.login.RoleData;
import com.tencent.podoteng.R;

public abstract class MyInfoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final CircleImageView imgMyInfoIcon;

  @NonNull
  public final AppCompatImageView imgMyInfoVerify;

  @NonNull
  public final AppCompatImageView imgNicknameVerify;

  @NonNull
  public final LinearLayoutCompat linear;

  @NonNull
  public final AppCompatTextView logoutTextView;

  @NonNull
  public final ConstraintLayout myInfoContainerLayout;

  @NonNull
  public final AppCompatTextView nickNameLabelTextView;

  @NonNull
  public final AppCompatTextView nickNameTextView;

  @NonNull
  public final AppCompatImageView roleIcon;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final AppCompatTextView tvHint0;

  @NonNull
  public final AppCompatTextView tvMyInfoStatus;

  @NonNull
  public final AppCompatTextView userAccountLabelTextView;

  @NonNull
  public final AppCompatTextView userAccountTextView;

  @NonNull
  public final AppCompatTextView userIdLabelTextView;

  @NonNull
  public final AppCompatTextView userIdTextView;

  @NonNull
  public final View viewBar;

  /**
   * The four MenuClickListener slots start null. A click that the subclass routes to a null slot
   * is ignored rather than throwing.
   */
  @Bindable
  protected MenuClickListener onAccountDeleteClickHolder;

  @Bindable
  protected MenuClickListener onBackClickHolder;

  @Bindable
  protected MenuClickListener onLogOutClickHolder;

  @Bindable
  protected MenuClickListener onNickNameClickHolder;

  /**
   * The subclass uses role data to bind the roleIcon image, and passes null to the icon setter
   * unchanged.
   */
  @Bindable
  protected RoleData roleData;

  /**
   * Arguments follow the field order, which is alphabetical by name. The subclass passes array
   * entries in exactly this order, so adding a view means updating both lists. Swapping two views
   * of the same type would bind the wrong view without any error.
   */
  protected MyInfoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView arrow, CircleImageView imgMyInfoIcon, AppCompatImageView imgMyInfoVerify,
      AppCompatImageView imgNicknameVerify, LinearLayoutCompat linear,
      AppCompatTextView logoutTextView, ConstraintLayout myInfoContainerLayout,
      AppCompatTextView nickNameLabelTextView, AppCompatTextView nickNameTextView,
      AppCompatImageView roleIcon, AppCompatTextView titleTextView, AppCompatTextView tvHint0,
      AppCompatTextView tvMyInfoStatus, AppCompatTextView userAccountLabelTextView,
      AppCompatTextView userAccountTextView, AppCompatTextView userIdLabelTextView,
      AppCompatTextView userIdTextView, View viewBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.imgMyInfoIcon = imgMyInfoIcon;
    this.imgMyInfoVerify = imgMyInfoVerify;
    this.imgNicknameVerify = imgNicknameVerify;
    this.linear = linear;
    this.logoutTextView = logoutTextView;
    this.myInfoContainerLayout = myInfoContainerLayout;
    this.nickNameLabelTextView = nickNameLabelTextView;
    this.nickNameTextView = nickNameTextView;
    this.roleIcon = roleIcon;
    this.titleTextView = titleTextView;
    this.tvHint0 = tvHint0;
    this.tvMyInfoStatus = tvMyInfoStatus;
    this.userAccountLabelTextView = userAccountLabelTextView;
    this.userAccountTextView = userAccountTextView;
    this.userIdLabelTextView = userIdLabelTextView;
    this.userIdTextView = userIdTextView;
    this.viewBar = viewBar;
  }

  /**
   * Implemented by the subclass, which stores the value and may mark a dirty bit and request a
   * rebind.
   */
  public abstract void setOnAccountDeleteClickHolder(@Nullable MenuClickListener onAccountDeleteClickHolder);

  @Nullable
  public MenuClickListener getOnAccountDeleteClickHolder() {
    return onAccountDeleteClickHolder;
  }

  public abstract void setOnBackClickHolder(@Nullable MenuClickListener onBackClickHolder);

  @Nullable
  public MenuClickListener getOnBackClickHolder() {
    return onBackClickHolder;
  }

  public abstract void setOnLogOutClickHolder(@Nullable MenuClickListener onLogOutClickHolder);

  @Nullable
  public MenuClickListener getOnLogOutClickHolder() {
    return onLogOutClickHolder;
  }

  public abstract void setOnNickNameClickHolder(@Nullable MenuClickListener onNickNameClickHolder);

  @Nullable
  public MenuClickListener getOnNickNameClickHolder() {
    return onNickNameClickHolder;
  }

  public abstract void setRoleData(@Nullable RoleData roleData);

  @Nullable
  public RoleData getRoleData() {
    return roleData;
  }

  @NonNull
  public static MyInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil. With attachToRoot true, the
    // inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The one place the layout id is tied to this type on the parented inflate path.
    return ViewDataBinding.<MyInfoFragmentBinding>inflateInternal(inflater, R.layout.my_info_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MyInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach give a detached root whose layout params are not derived from
    // any parent.
    return ViewDataBinding.<MyInfoFragmentBinding>inflateInternal(inflater, R.layout.my_info_fragment, null, false, component);
  }

  public static MyInfoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyInfoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from my_info_fragment, so the returned binding is of
    // this type.
    return (MyInfoFragmentBinding)bind(component, view, R.layout.my_info_fragment);
  }
}
