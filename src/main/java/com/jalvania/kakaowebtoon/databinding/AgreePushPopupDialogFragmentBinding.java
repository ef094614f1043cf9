/*
 * Binds the agree_push_popup_dialog_fragment layout to typed view fields without any data-binding
 * variables. inflate builds the view tree and passes its root to bind. bind looks up all ten child
 * views by id and either returns a binding that holds every one of them or throws, naming the
 * first view it could not find. After construction the binding's only state is these final view
 * references, and getRoot returns the top-level ConstraintLayout.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.podoteng.R;

/**
 * Holds direct references to the popup's views so callers can reach them without findViewById; an
 * instance is only created through bind, after every lookup has succeeded.
 */
public final class AgreePushPopupDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space buttonLayer;

  @NonNull
  public final AppCompatTextView contentTextView1;

  @NonNull
  public final AppCompatTextView contentTextView2;

  @NonNull
  public final AppCompatTextView contentTextView3;

  @NonNull
  public final AppCompatTextView dot1;

  @NonNull
  public final AppCompatTextView dot2;

  @NonNull
  public final AppCompatTextView dot3;

  @NonNull
  public final AppCompatTextView okButtonTextView;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final Space widthGuide;

  private AgreePushPopupDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space buttonLayer, @NonNull AppCompatTextView contentTextView1,
      @NonNull AppCompatTextView contentTextView2, @NonNull AppCompatTextView contentTextView3,
      @NonNull AppCompatTextView dot1, @NonNull AppCompatTextView dot2,
      @NonNull AppCompatTextView dot3, @NonNull AppCompatTextView okButtonTextView,
      @NonNull AppCompatTextView titleTextView, @NonNull Space widthGuide) {
    this.rootView = rootView;
    this.buttonLayer = buttonLayer;
    this.contentTextView1 = contentTextView1;
    this.contentTextView2 = contentTextView2;
    this.contentTextView3 = contentTextView3;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.okButtonTextView = okButtonTextView;
    this.titleTextView = titleTextView;
    this.widthGuide = widthGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgreePushPopupDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgreePushPopupDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and then added by hand, so parent must be non-null
    // whenever attachToParent is true; otherwise parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.agree_push_popup_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgreePushPopupDialogFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name below.
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing view's id, and
    // only a run where all ten lookups succeed reaches the return. Lookups follow field order, so
    // if both dot2 and titleTextView are absent, the error names dot2.
    missingId: {
      id = R.id.buttonLayer;
      Space buttonLayer = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayer == null) {
        break missingId;
      }

      id = R.id.contentTextView1;
      AppCompatTextView contentTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView1 == null) {
        break missingId;
      }

      id = R.id.contentTextView2;
      AppCompatTextView contentTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView2 == null) {
        break missingId;
      }

      id = R.id.contentTextView3;
      AppCompatTextView contentTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView3 == null) {
        break missingId;
      }

      id = R.id.dot1;
      AppCompatTextView dot1 = ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot2;
      AppCompatTextView dot2 = ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.dot3;
      AppCompatTextView dot3 = ViewBindings.findChildViewById(rootView, id);
      if (dot3 == null) {
        break missingId;
      }

      id = R.id.okButtonTextView;
      AppCompatTextView okButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (okButtonTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.widthGuide;
      Space widthGuide = ViewBindings.findChildViewById(rootView, id);
      if (widthGuide == null) {
        break missingId;
      }

      return new AgreePushPopupDialogFragmentBinding((ConstraintLayout) rootView, buttonLayer,
          contentTextView1, contentTextView2, contentTextView3, dot1, dot2, dot3, okButtonTextView,
          titleTextView, widthGuide);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
