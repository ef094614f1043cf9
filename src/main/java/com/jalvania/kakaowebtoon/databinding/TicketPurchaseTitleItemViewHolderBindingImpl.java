/*
 * Concrete binding for the ticket purchase title row. The constructor maps the layout into a
 * four-slot array, with the root in slot 0 and the three text views in slots 1 to 3 taken from
 * sViewsWithIds. It hands them to the base class in the order discountText, titleText,
 * tvTicketExplain. No expression writes to any view: setData only stores the item, and
 * executeBindings only clears the dirty flags.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.framework.repository.home.more.ticket.purchase.TicketPurchaseTitleItem;
import com.tencent.podoteng.R;

public class TicketPurchaseTitleItemViewHolderBindingImpl extends TicketPurchaseTitleItemViewHolderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Fixed slot numbers per view id; they must agree with the bindings[] indexes read in the
    // private constructor, or the casts there pick the wrong view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleText, 1);
    sViewsWithIds.put(R.id.discountText, 2);
    sViewsWithIds.put(R.id.tvTicketExplain, 3);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public TicketPurchaseTitleItemViewHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // The slot count of 4 is the root plus the three ids registered in sViewsWithIds.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private TicketPurchaseTitleItemViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root layout's tag once the view has been captured.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Overwrites the all-ones initial flag value with 0x2 and schedules a first rebind.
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
    // Returns true only for variable id 10, the data variable; any other id leaves the binding
    // unchanged and returns false.
    boolean variableSet = true;
    // id of the "data" variable
    if (10 == variableId) {
      setData((TicketPurchaseTitleItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable TicketPurchaseTitleItem Data) {
    this.mData = Data;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
