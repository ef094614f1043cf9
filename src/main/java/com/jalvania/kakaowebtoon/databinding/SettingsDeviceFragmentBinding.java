/*
 * Declares the typed view references and the four bindable variables for settings_device_fragment,
 * which shows up to two device rows, an empty-device label, four detail texts and a register
 * button. The variable setters are abstract; SettingsDeviceFragmentBindingImpl supplies them and
 * routes button taps to the stored listeners using mData. Each inflate and bind overload resolves
 * a binding component, falling back to DataBindingUtil.getDefaultComponent, and hands the layout
 * id to the ViewDataBinding helpers, which return the binding for that layout.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.app.menu.MenuClickListener;
import com.obnevik.kakaowebtoon.app.menu.setting.OnClickListener;
import com.obnevik.kakaowebtoon.customview.widget.DrawableLeftTopTextView;
import com.obnevik.kakaowebtoon.framework.viewmodel.menu.setting.SettingsDeviceViewModel;
import com.tencent.podoteng.R;

import menu.setting.device.SettingsDeviceViewData;

public abstract class SettingsDeviceFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat bottomGroup;

  @NonNull
  public final LinearLayoutCompat contentView;

  @NonNull
  public final DrawableLeftTopTextView detailText1;

  @NonNull
  public final DrawableLeftTopTextView detailText2;

  @NonNull
  public final DrawableLeftTopTextView detailText3;

  @NonNull
  public final DrawableLeftTopTextView detailText4;

  @NonNull
  public final ConstraintLayout deviceLayout;

  @NonNull
  public final AppCompatTextView emptyDevice;

  @NonNull
  public final AppCompatTextView firstDeviceBtn;

  @NonNull
  public final AppCompatTextView firstDeviceDate;

  @NonNull
  public final ConstraintLayout firstDeviceGroup;

  @NonNull
  public final AppCompatTextView firstDeviceName;

  @NonNull
  public final AppCompatTextView registerButton;

  @NonNull
  public final AppCompatTextView secondDeviceBtn;

  @NonNull
  public final AppCompatTextView secondDeviceDate;

  @NonNull
  public final ConstraintLayout secondDeviceGroup;

  @NonNull
  public final AppCompatTextView secondDeviceName;

  /**
   * Receives a device id when either device row's button is tapped; the value is read at tap time,
   * so replacing it takes effect on the next tap.
   */
  @Bindable
  protected OnClickListener mDeviceClickHolder;

  /**
   * Called with no argument when registerButton is tapped; while it is null the tap is ignored.
   */
  @Bindable
  protected MenuClickListener mOnOkClickHolder;

  /**
   * Only stored: the concrete setVm neither marks a dirty bit nor notifies observers, so setting
   * it changes nothing on screen.
   */
  @Bindable
  protected SettingsDeviceViewModel mVm;

  /**
   * Source of the first and second device ids passed to mDeviceClickHolder; while it is null,
   * device-button taps do nothing.
   */
  @Bindable
  protected SettingsDeviceViewData mData;

  /**
   * _localFieldCount is the number of observable fields the binding watches, and the concrete
   * class passes 0. The view arguments must come in this order, since each is assigned to the
   * like-named field.
   */
  protected SettingsDeviceFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat bottomGroup, LinearLayoutCompat contentView,
      DrawableLeftTopTextView detailText1, DrawableLeftTopTextView detailText2,
      DrawableLeftTopTextView detailText3, DrawableLeftTopTextView detailText4,
      ConstraintLayout deviceLayout, AppCompatTextView emptyDevice, AppCompatTextView firstDeviceBtn,
      AppCompatTextView firstDeviceDate, ConstraintLayout firstDeviceGroup,
      AppCompatTextView firstDeviceName, AppCompatTextView registerButton,
      AppCompatTextView secondDeviceBtn, AppCompatTextView secondDeviceDate,
      ConstraintLayout secondDeviceGroup, AppCompatTextView secondDeviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomGroup = bottomGroup;
    this.contentView = contentView;
    this.detailText1 = detailText1;
    this.detailText2 = detailText2;
    this.detailText3 = detailText3;
    this.detailText4 = detailText4;
    this.deviceLayout = deviceLayout;
    this.emptyDevice = emptyDevice;
    this.firstDeviceBtn = firstDeviceBtn;
    this.firstDeviceDate = firstDeviceDate;
    this.firstDeviceGroup = firstDeviceGroup;
    this.firstDeviceName = firstDeviceName;
    this.registerButton = registerButton;
    this.secondDeviceBtn = secondDeviceBtn;
    this.secondDeviceDate = secondDeviceDate;
    this.secondDeviceGroup = secondDeviceGroup;
    this.secondDeviceName = secondDeviceName;
  }

  public abstract void setDeviceClickHolder(@Nullable OnClickListener deviceClickHolder);

  @Nullable
  public OnClickListener getDeviceClickHolder() {
    return mDeviceClickHolder;
  }

  public abstract void setOnOkClickHolder(@Nullable MenuClickListener onOkClickHolder);

  @Nullable
  public MenuClickListener getOnOkClickHolder() {
    return mOnOkClickHolder;
  }

  public abstract void setVm(@Nullable SettingsDeviceViewModel vm);

  @Nullable
  public SettingsDeviceViewModel getVm() {
    return mVm;
  }

  public abstract void setData(@Nullable SettingsDeviceViewData data);

  @Nullable
  public SettingsDeviceViewData getData() {
    return mData;
  }

  @NonNull
  public static SettingsDeviceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsDeviceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the returned root gets no layout params from a
    // parent.
    return ViewDataBinding.<SettingsDeviceFragmentBinding>inflateInternal(inflater, R.layout.settings_device_fragment, null, false, component);
  }

  @NonNull
  public static SettingsDeviceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsDeviceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true the inflated view is added to root; otherwise
    // root only supplies layout params.
    return ViewDataBinding.<SettingsDeviceFragmentBinding>inflateInternal(inflater, R.layout.settings_device_fragment, root, attachToRoot, component);
  }

  public static SettingsDeviceFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsDeviceFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view by this layout's id and narrows the general result to this
    // type.
    return (SettingsDeviceFragmentBinding)bind(component, view, R.layout.settings_device_fragment);
  }
}
