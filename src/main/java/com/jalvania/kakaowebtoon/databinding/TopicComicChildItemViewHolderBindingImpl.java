/*
 * Concrete binding for a topic comic child card that fills two images and two text views from a
 * TopicData.ComicData and rounds the corners of two views. setModel stores the model, sets dirty
 * bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings later takes and
 * clears the bits under the lock and updates views according to which bits were set. Image loading
 * and corner rounding go through ViewUtils.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.navigation.TopicData;

import com.tencent.podoteng.R;

import app.extensions.ViewUtils;

public class TopicComicChildItemViewHolderBindingImpl extends TopicComicChildItemViewHolderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * With no id table, all five slots of the bindings array are filled from the layout's bound
   * views.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView3;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView4;

  public TopicComicChildItemViewHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private TopicComicChildItemViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the rootLayout, slot 1 the background and slot 2 the content image; slots 3 and 4
    // are text views kept only in this class.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    this.background.setTag(null);
    this.contentImage.setTag(null);
    this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
    this.mboundView4.setTag(null);
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x2 and schedules a rebind. The first pass
    // therefore applies the corner radii and, with the model still null, loads null images and
    // sets null text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    // Accepts only variable id 27, the model variable, and returns false for any other id without
    // changing state.
    boolean variableSet = true;
    // id of the "model" variable
    if (27 == variableId) {
      setModel((TopicData.ComicData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable TopicData.ComicData Model) {
    this.mModel = Model;
    // The flag update is locked so it cannot be lost while executeBindings copies and clears the
    // flags.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners for property id 27 are told before the rebind is requested.
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and zeroing the flags in one locked step means a setModel that arrives during this
    // pass sets a fresh bit and causes another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String modelContentImage = null;
    java.lang.String modelOrderText = null;
    TopicData.ComicData model = mModel;
    java.lang.String modelContentTitle = null;
    java.lang.String modelBackgroundImage = null;

    // Mask 0x3 covers both bits, so a model change or a full invalidation rereads all four
    // strings; a null model leaves them all null.
    if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.contentImage
                    modelContentImage = model.getContentImage();
                    // read model.contentTitle
                    modelContentTitle = model.getContentTitle();
                    // read model.backgroundImage
                    modelBackgroundImage = model.getBackgroundImage();
                    // read model.orderText
                    modelOrderText = model.getOrderText();
                }
    }
    // Example: after setModel alone the flags are 0x1, so this block runs but the 0x2 block below
    // does not, and the radii are not reapplied.
    if ((dirtyFlags & 0x3L) != 0) {

                ViewUtils.loadImageWebp(this.background, modelBackgroundImage);
                ViewUtils.loadImageWebp(this.contentImage, modelContentImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelOrderText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelContentTitle);
    }
    // Only a full invalidation (bit 0x2) reapplies the radii, read from dimen_4 and dimen_8
    // through each view's own resources.
    if ((dirtyFlags & 0x2L) != 0) {

        ViewUtils.setRadius(this.mboundView3, this.mboundView3.getResources().getDimension(R.dimen.dimen_4));
        ViewUtils.setRadius(this.rootLayout, this.rootLayout.getResources().getDimension(R.dimen.dimen_8));
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): model
    flag 1 (0x2L): null
  flag mapping end*/
}
