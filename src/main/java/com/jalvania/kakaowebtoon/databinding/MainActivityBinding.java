/*
 * Holds direct references to the root CoordinatorLayout of the main_activity layout and to its two
 * required child containers. An instance is made either by inflating the layout or by binding a
 * tree that already exists. bind looks up each child by id and throws, naming the first one that
 * is missing, so a returned instance always has all three references set.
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

  /**
   * Plain view binding with no variables and no rebinding. getRoot returns the same view that was
   * passed to bind.
   */
  public final class MainActivityBinding implements ViewBinding {
      @NonNull
      private final CoordinatorLayout rootView;
      @NonNull
      public final CoordinatorLayout fragmentContainerLayout;
      @NonNull
      public final StatusBarFrameLayout splashContainerLayout;
  
      private MainActivityBinding(@NonNull CoordinatorLayout rootView, @NonNull CoordinatorLayout fragmentContainerLayout, @NonNull StatusBarFrameLayout splashContainerLayout) {
          this.rootView = rootView;
          this.fragmentContainerLayout = fragmentContainerLayout;
          this.splashContainerLayout = splashContainerLayout;
      }

    @Override
      @NonNull
      public CoordinatorLayout getRoot() {
          return rootView;
      }

      @NonNull
      public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
          return inflate(inflater, null, false);
      }

      @NonNull
      public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
          // The inflater is always told not to attach. When attachToParent is true the root is
          // added afterward with addView, so parent must then be non-null.
          View root = inflater.inflate(R.layout.main_activity, parent, false);
          if (attachToParent) {
              parent.addView(root);
          }
          return bind(root);
      }

      @NonNull
      public static MainActivityBinding bind(@NonNull View rootView) {
          int id;
          // id is reassigned before each lookup. When the block is left early, id therefore holds
          // the id of the first missing child, and the exception message below names it.
          missingId: {
              id = R.id.fragmentContainerLayout;
              CoordinatorLayout fragmentContainerLayout = ViewBindings.findChildViewById(rootView, id);
              if (fragmentContainerLayout == null) {
                  break missingId;
              }

              id = R.id.splashContainerLayout;
              StatusBarFrameLayout splashContainerLayout = ViewBindings.findChildViewById(rootView, id);
              if (splashContainerLayout == null) {
                  break missingId;
              }

              // rootView is cast to CoordinatorLayout, so binding a tree whose root is another
              // type throws ClassCastException.
              return new MainActivityBinding((CoordinatorLayout) rootView, fragmentContainerLayout,
                  splashContainerLayout);
          }
          String missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
  }
