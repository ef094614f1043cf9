/*
 * Builds the thumb-up binding: one mapBindings pass over the root collects seven views into an
 * array. The constructor hands six of them to the parent and keeps the root. No variables or
 * observed fields are bound. mDirtyFlags alone records whether a rebind is due: it starts with
 * every bit set and drops to zero after executeBindings.
 */
package com.obnevik.kakaowebtoon.customview.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.obnevik.kakaowebtoon.customview.R;

public class ViewerThumbUpViewBindingImpl extends ViewerThumbUpViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Each value is that view's index in the bindings array, so these six entries line up with the
    // casts in the private constructor.
    sViewsWithIds.put(R.id.clickView, 1);
    sViewsWithIds.put(R.id.firstThumbUpAnimationView, 2);
    sViewsWithIds.put(R.id.secondThumbUpAnimationView, 3);
    sViewsWithIds.put(R.id.thumbUpBgImageView, 4);
    sViewsWithIds.put(R.id.thumbUpCountTextView, 5);
    sViewsWithIds.put(R.id.thumbUpEffectView, 6);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public ViewerThumbUpViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: index 0 holds the ConstraintLayout root, and 1 to 6 hold the ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ViewerThumbUpViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (View) bindings[1]
        , (LottieAnimationView) bindings[2]
        , (LottieAnimationView) bindings[3]
        , (AppCompatImageView) bindings[4]
        , (AppCompatTextView) bindings[5]
        , (LottieAnimationView) bindings[6]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Called last, once every field is set, so the first rebind it schedules sees a complete
    // binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every variable id and stores nothing.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false, because there are no observed fields whose change would call for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // The lock keeps this reset from interleaving with invalidateAll's write of the same flag.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
