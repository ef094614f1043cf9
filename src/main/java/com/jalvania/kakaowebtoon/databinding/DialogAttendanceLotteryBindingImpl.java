/*
 * Concrete binding for the lottery dialog that maps fourteen slots from the inflated tree, keeps
 * two containers privately, and applies radii to one container and one text view on rebind. As in
 * the other dialogs, one bit in dirtyFlags, guarded by synchronized(this), carries the pending
 * work. invalidateAll sets the bit and requests a rebind, and executeBindings clears it before
 * touching views. setVariable and onFieldChange leave the flags alone.
 */
package com.jalvania.kakaowebtoon.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.podoteng.R;

public class DialogAttendanceLotteryBindingImpl extends DialogAttendanceLotteryBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 3 to 13 are found by id. Slots 0, 1 and 2 (the outer linear root, the inner constraint
   * container and the multiplier text) come from binding tags.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.gradientView, 3);
    sViewsWithIds.put(R.id.img_dialogLotteryTitle, 4);
    sViewsWithIds.put(R.id.img_dialogLotteryBg, 5);
    sViewsWithIds.put(R.id.rv_dialogLottery, 6);
    sViewsWithIds.put(R.id.viewClick, 7);
    sViewsWithIds.put(R.id.tv_dialogLotteryCash, 8);
    sViewsWithIds.put(R.id.tv_dialogLotteryBtn, 9);
    sViewsWithIds.put(R.id.tv_dialogRewardBtn, 10);
    sViewsWithIds.put(R.id.tv_dialogRewardCash, 11);
    sViewsWithIds.put(R.id.tv_dialogLotteryTip, 12);
    sViewsWithIds.put(R.id.img_dialogLotteryClose, 13);
  }

  // views
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat linearRootLayout;
  /**
   * Slot 1 is an inner container separate from the root at slot 0, and it is the one given the
   * dimen_24 radius.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout constraintRootLayout;

  // Dirty flag
  private  long dirtyFlags = -1L;

  public DialogAttendanceLotteryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
    // 14 slots, indices 0 to 13, where 13 is the close image.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private DialogAttendanceLotteryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
    // Casts follow the parameter order: for example, tvDialogLotteryMul is bindings[2], the only
    // text view found by tag.
    super(bindingComponent, root, 0
        , (com.obnevik.kakaowebtoon.customview.widget.LinearGradientView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (android.view.View) bindings[7]
        );
    // Clears the lookup tags on the three tagged views. setRootTag then records this binding on
    // the root view.
    this.tvDialogLotteryMul.setTag(null);
    this.linearRootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.linearRootLayout.setTag(null);
    this.constraintRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.constraintRootLayout.setTag(null);
    setRootTag(root);
    // Requests the first executeBindings so both radii are applied.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Keeps only the single flag and drops the -1L start value.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until executeBindings runs, then false until the next
      // invalidateAll.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Ignores the id and value and reports true.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change marks the binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the flags inside the lock keeps an invalidateAll issued during the view
    // work below from being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
        // dimen_24 is converted to pixels for the inner container and dimen_16 for the multiplier
        // text, and each pair is passed to ViewUtils.setRadius.
        app.extensions.ViewUtils.setRadius(this.constraintRootLayout, this.constraintRootLayout.getResources().getDimension(R.dimen.dimen_24));
        app.extensions.ViewUtils.setRadius(this.tvDialogLotteryMul, this.tvDialogLotteryMul.getResources().getDimension(R.dimen.dimen_16));
    }
  }
}
