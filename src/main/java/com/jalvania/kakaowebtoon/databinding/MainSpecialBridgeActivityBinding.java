/*
 * Binds the activity layout's view tree to typed references without a data-binding layer. inflate
 * builds the tree, then bind looks up the one required child by id and wraps it together with the
 * root. The root must be a CoordinatorLayout and must contain a StatusBarFrameLayout with the
 * container id, or bind throws instead of returning a partial object.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnevik.kakaowebtoon.customview.layout.StatusBarFrameLayout;
import com.tencent.podoteng.R;

public final class MainSpecialBridgeActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final StatusBarFrameLayout mainSpecialBridgeContainerLayout;

  private MainSpecialBridgeActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull StatusBarFrameLayout mainSpecialBridgeContainerLayout) {
    this.rootView = rootView;
    this.mainSpecialBridgeContainerLayout = mainSpecialBridgeContainerLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainSpecialBridgeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainSpecialBridgeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the new tree comes back as its own root, and attaching
    // is done separately below. If attachToParent is true but parent is null, the addView call
    // throws.
    View root = inflater.inflate(R.layout.main_special_bridge_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainSpecialBridgeActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets the failed lookup skip the constructor while id still holds the
    // missing view's id, so the error below can name it by its resource name.
    missingId: {
      id = R.id.mainSpecialBridgeContainerLayout;
      StatusBarFrameLayout mainSpecialBridgeContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainSpecialBridgeContainerLayout == null) {
        break missingId;
      }

      return new MainSpecialBridgeActivityBinding((CoordinatorLayout) rootView,
          mainSpecialBridgeContainerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
