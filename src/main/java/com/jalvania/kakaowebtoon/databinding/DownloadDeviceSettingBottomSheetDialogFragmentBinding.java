/*
 * Looks up the views of the download_device_setting_bottom_sheet_dialog_fragment layout by id and
 * holds them as typed fields. inflate creates the view tree and passes its root to bind. bind
 * finds each required child and either builds the binding or throws an exception that names the
 * first id it could not find. Nothing here is observed or rebound.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.podoteng.R;

/**
 * View binding of download_device_setting_bottom_sheet_dialog_fragment. The download device setting
 * sheet.
 */
public final class DownloadDeviceSettingBottomSheetDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cancelButton;

  @NonNull
  public final AppCompatTextView confirmButton;

  @NonNull
  public final AppCompatTextView contentTextView;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final AppCompatTextView titleTextView;

  private DownloadDeviceSettingBottomSheetDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cancelButton, @NonNull AppCompatTextView confirmButton,
      @NonNull AppCompatTextView contentTextView, @NonNull ConstraintLayout parentLayout,
      @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.contentTextView = contentTextView;
    this.parentLayout = parentLayout;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadDeviceSettingBottomSheetDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadDeviceSettingBottomSheetDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so that its layout params apply to root, but attaching happens below; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.download_device_setting_bottom_sheet_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadDeviceSettingBottomSheetDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so after a break it names the missing view.
    missingId: {
      id = R.id.titleTextView;
      // Lookups run in this order (title, content, cancel, confirm) and stop at the first null, so
      // only that id is reported.
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.contentTextView;
      AppCompatTextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      AppCompatTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      AppCompatTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // The root is the parent layout itself; it is cast, not looked up, so a root of another type
      // throws ClassCastException.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      return new DownloadDeviceSettingBottomSheetDialogFragmentBinding((ConstraintLayout) rootView,
      cancelButton, confirmButton, contentTextView, parentLayout, titleTextView);
    }
    // For example, if confirmButton is absent, id is R.id.confirmButton, and getResourceName
    // yields its full name in package:id/confirmButton form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
