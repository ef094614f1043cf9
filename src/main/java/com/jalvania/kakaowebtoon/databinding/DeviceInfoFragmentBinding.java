/*
 * Declares the data binding for device_info_fragment: eight text views in label and value pairs
 * for the device id, model, OS and version, all set once by the subclass constructor. It has no
 * bindable variables, so construction is its only work. Every inflate overload passes this layout
 * id and a component to ViewDataBinding.inflateInternal, and both bind overloads end in the
 * library's bind for the same layout. When no component is given, DataBindingUtil's default
 * component is used.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

public abstract class DeviceInfoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvDeviceInfoId;

  @NonNull
  public final AppCompatTextView tvDeviceInfoIdData;

  @NonNull
  public final AppCompatTextView tvDeviceInfoModel;

  @NonNull
  public final AppCompatTextView tvDeviceInfoModelData;

  @NonNull
  public final AppCompatTextView tvDeviceInfoOs;

  @NonNull
  public final AppCompatTextView tvDeviceInfoOsData;

  @NonNull
  public final AppCompatTextView tvDeviceInfoVersion;

  @NonNull
  public final AppCompatTextView tvDeviceInfoVersionData;

  /**
   * Each label view is paired with a matching Data view. The subclass passes them from its slot
   * array in this parameter order, which differs from the slot numbers.
   */
  protected DeviceInfoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvDeviceInfoId, AppCompatTextView tvDeviceInfoIdData,
      AppCompatTextView tvDeviceInfoModel, AppCompatTextView tvDeviceInfoModelData,
      AppCompatTextView tvDeviceInfoOs, AppCompatTextView tvDeviceInfoOsData,
      AppCompatTextView tvDeviceInfoVersion, AppCompatTextView tvDeviceInfoVersionData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDeviceInfoId = tvDeviceInfoId;
    this.tvDeviceInfoIdData = tvDeviceInfoIdData;
    this.tvDeviceInfoModel = tvDeviceInfoModel;
    this.tvDeviceInfoModelData = tvDeviceInfoModelData;
    this.tvDeviceInfoOs = tvDeviceInfoOs;
    this.tvDeviceInfoOsData = tvDeviceInfoOsData;
    this.tvDeviceInfoVersion = tvDeviceInfoVersion;
    this.tvDeviceInfoVersionData = tvDeviceInfoVersionData;
  }

  @NonNull
  public static DeviceInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the root gets no layout params from a
    // container.
    return ViewDataBinding.<DeviceInfoFragmentBinding>inflateInternal(inflater,
        R.layout.device_info_fragment, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DeviceInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false still lets the inflated root take LayoutParams
    // suited to that container.
    return ViewDataBinding.<DeviceInfoFragmentBinding>inflateInternal(inflater,
        R.layout.device_info_fragment, root, attachToRoot, component);
  }

  public static DeviceInfoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceInfoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was bound with this layout's binding; a view from another layout
    // fails here.
    return (DeviceInfoFragmentBinding)bind(component, view, R.layout.device_info_fragment);
  }
}
