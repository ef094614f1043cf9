/*
 * Binds the young-mode password screen. It maps seven slots, including an included common_title,
 * watches that nested binding as an observable, and keeps a click listener. Three dirty bits
 * record a title change, a listener change and a full rebind. setListener, the title's change
 * callback and invalidateAll each set a bit, and executeBindings clears all bits at once and
 * applies the matching blocks. Every pass ends by running the included binding's own pending work.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

public class FragmentYoungPwdBindingImpl extends FragmentYoungPwdBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are seven slots: the root at 0, the button and password text found by tag at 1 and 2,
    // the include at 3, and the views found by id at 4 to 6.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    // The include sits directly under the root in slot 0, and its binding is stored in slot 3.
    sIncludes.setIncludes(0, 
        new String[] {"common_title"},
        new int[] {3},
        new int[] { com.tencent.podoteng.R.layout.common_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_youngMode_title, 4);
    sViewsWithIds.put(R.id.tv_youngMode_subTitle, 5);
    sViewsWithIds.put(R.id.pwd_youngModel, 6);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  // bit 0 (0x1L): commonTitle, bit 1 (0x2L): listener, bit 2 (0x4L): full rebind
  private long mDirtyFlags = -1L;
  public FragmentYoungPwdBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentYoungPwdBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves local field 0 for the included title binding, which
    // onFieldChange handles.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (com.jalvania.kakaowebtoon.databinding.CommonTitleBinding) bindings[3]
        , (com.obnevik.kakaowebtoon.customview.widget.PwdInputView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
    this.btnYoungMode.setTag(null);
    // Links the included binding to this one, so its rebinds are driven from this binding.
    setContainedBinding(this.commonTitle);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvYoungModePwd.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x4 is enough for a full rebind, because the listener block tests 0x6 and the
        // title block tests 0x4.
        mDirtyFlags = 0x4L;
    }
    commonTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included title counts as pending here, because executeBindings forwards
    // it.
    if (commonTitle.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 25 carries the listener, and any other id changes nothing and returns false.
    if (25 == variableId) {
      setListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setListener(@Nullable android.view.View.OnClickListener Listener) {
    // The field is assigned before bit 0x2 is set, so the next pass reads the new value.
    this.listener = Listener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    commonTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the included title, and its changes go to onChangeCommonTitle.
        return onChangeCommonTitle((com.jalvania.kakaowebtoon.databinding.CommonTitleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCommonTitle(com.jalvania.kakaowebtoon.databinding.CommonTitleBinding CommonTitle, int fieldId) {
    // Only field id 0 sets bit 0x1 and returns true. Any other field id is ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else {

      return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The bits are read and cleared under the lock, so a setter that runs during the pass sets
      // bits that survive until the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener listener = this.listener;

    // For example, after setListener only, the flags are 0x2. Since 0x2 & 0x6 is nonzero, both
    // views get the listener, and since 0x2 & 0x4 is 0, the title is skipped. A change from the
    // title alone gives 0x1, which runs neither block.
    if ((dirtyFlags & 0x6L) != 0) {
      this.btnYoungMode.setOnClickListener(listener);
      // The same listener is set on both views, so a handler must tell them apart by the view it
      // receives.
      this.tvYoungModePwd.setOnClickListener(listener);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // The title is set only on a full rebind, because it comes from a fixed string resource.
      commonTitle.setTitle(getRoot().getResources().getString(R.string.title_young_mode));
    }
    // This runs on every pass, so the included binding applies its own pending changes even when
    // only bit 0x1 was set.
    executeBindingsOn(commonTitle);
  }
}
