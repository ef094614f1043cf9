/*
 * Binds the dialog_wait_speed_next layout, which has no variables, so the constructor maps 23
 * tagged views plus the root once and the other methods only keep the pending-rebind flag.
 * mapBindings fills the bindings array from sViewsWithIds, and the private constructor casts each
 * slot into the superclass fields. invalidateAll, executeBindings and hasPendingBindings set,
 * clear and read mDirtyFlags under the lock on this. executeBindings writes no view, because no
 * variable id is accepted.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

public class DialogWaitSpeedNextBindingImpl extends DialogWaitSpeedNextBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its bindings index, 1 to 23; index 0 is kept for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnClose, 1);
    sViewsWithIds.put(R.id.btnNext, 2);
    sViewsWithIds.put(R.id.episodeImageView, 3);
    sViewsWithIds.put(R.id.episodeImageViewLeft, 4);
    sViewsWithIds.put(R.id.episodeLeft, 5);
    sViewsWithIds.put(R.id.episodeLine, 6);
    sViewsWithIds.put(R.id.episodeLineLeft, 7);
    sViewsWithIds.put(R.id.episodeRight, 8);
    sViewsWithIds.put(R.id.episodeTitleTextView, 9);
    sViewsWithIds.put(R.id.episodeTitleTextViewLeft, 10);
    sViewsWithIds.put(R.id.imgTitle, 11);
    sViewsWithIds.put(R.id.linerTitle, 12);
    sViewsWithIds.put(R.id.progressEpisodeViewLeft, 13);
    sViewsWithIds.put(R.id.readMaskView, 14);
    sViewsWithIds.put(R.id.readMaskViewLeft, 15);
    sViewsWithIds.put(R.id.regDateTextView, 16);
    sViewsWithIds.put(R.id.regDateTextViewLeft, 17);
    sViewsWithIds.put(R.id.tagImageView, 18);
    sViewsWithIds.put(R.id.tagImageViewLeft, 19);
    sViewsWithIds.put(R.id.tagLicenseImageView, 20);
    sViewsWithIds.put(R.id.tagLicenseImageViewLeft, 21);
    sViewsWithIds.put(R.id.tvSubTitle02, 22);
    sViewsWithIds.put(R.id.tvTitle02, 23);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public DialogWaitSpeedNextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 24 is the root slot plus 23 indexed views. The private constructor reads
    // bindings[23], so any count below 24 throws ArrayIndexOutOfBoundsException there.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }

  private DialogWaitSpeedNextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The views are passed in ascending index order, bindings[1] through bindings[23], so this
    // order must keep matching the superclass constructor's parameters. A cast that doesn't match
    // the inflated view's class throws ClassCastException.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
        , (com.obnevik.kakaowebtoon.customview.widget.ProgressTextView) bindings[13]
        , (android.view.View) bindings[14]
        , (android.view.View) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Drops the tag that mapBindings read on the root; setRootTag then stores this binding on
    // root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The field initializer has already set every bit; this call narrows mDirtyFlags to 0x1 and
    // schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigned rather than OR-ed, because the single flag stands for a full rebind.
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
    boolean variableSet = true;
    // Rejects every variable id, so the result is always false.
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reading and clearing in one locked step means an invalidateAll that runs after the lock is
      // released sets 0x1 again rather than being lost. hasPendingBindings returns false until
      // that happens.
      mDirtyFlags = 0;
    }
  }

  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
