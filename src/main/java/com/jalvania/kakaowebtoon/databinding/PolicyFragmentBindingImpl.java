/*
 * Binds the policy layout. mapBindings fills a 19-slot array that feeds the superclass fields, one
 * click listener is created for the back button, and executeBindings attaches it on the first
 * pass. The back holder is read only when a click arrives, so setting it needs no view update.
 * mDirtyFlags, read and written under synchronized(this), carries state from the setter and
 * invalidateAll to executeBindings.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnevik.kakaowebtoon.app.menu.MenuClickListener;
import com.tencent.podoteng.R;
import com.jalvania.kakaowebtoon.generated.callback.OnClickListener;


public class PolicyFragmentBindingImpl extends PolicyFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 18 are found by id; slot 0, the root, and slot 1, the back button, are found
        // through layout tags.
        sViewsWithIds.put(R.id.policyLayout, 2);
        sViewsWithIds.put(R.id.space, 3);
        sViewsWithIds.put(R.id.termsUse, 4);
        sViewsWithIds.put(R.id.termsUseIcon, 5);
        sViewsWithIds.put(R.id.termsPersonal, 6);
        sViewsWithIds.put(R.id.termsPersonalIcon, 7);
        sViewsWithIds.put(R.id.termsYouth, 8);
        sViewsWithIds.put(R.id.termsYouthIcon, 9);
        sViewsWithIds.put(R.id.termsOperational, 10);
        sViewsWithIds.put(R.id.termsOperationalIcon, 11);
        sViewsWithIds.put(R.id.termsPayment, 12);
        sViewsWithIds.put(R.id.termsPaymentIcon, 13);
        sViewsWithIds.put(R.id.termsCustomized, 14);
        sViewsWithIds.put(R.id.termsCustomizedIcon, 15);
        sViewsWithIds.put(R.id.koreaTerms, 16);
        sViewsWithIds.put(R.id.gradientView, 17);
        sViewsWithIds.put(R.id.titleTextView, 18);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener backButtonListener;

    public PolicyFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots, one more than the highest index used, 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private PolicyFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes views in its own parameter order, so the indices are not
        // sequential: gradientView is slot 17, koreaTerms 16, and so on.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (android.view.View) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.Space) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            );
        // Clears the lookup tags on the two tagged views now held in fields.
        this.backButton.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        backButtonListener = new OnClickListener(this, 1);
        // Sets only the setup flag 0x2, so the first pass attaches the listener.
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
        boolean variableSet = true;
        // Only id 31 belongs here; other ids return false, and a value that is not a
        // MenuClickListener throws ClassCastException.
        if (31 == variableId) {
            setOnBackClickHolder((MenuClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnBackClickHolder(@Nullable MenuClickListener OnBackClickHolder) {
        this.backClickHolder = OnBackClickHolder;
        synchronized(this) {
            // Flag 0x1 keeps hasPendingBindings true until the next pass, though executeBindings
            // does nothing for it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, in line with the 0 local field count.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step, so a setter running meanwhile sets
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after the constructor the flags are 0x2, so the first pass attaches the
        // listener; a later setter leaves 0x1, and that pass does nothing.
        if ((dirtyFlags & 0x2L) != 0) {

                this.backButton.setOnClickListener(this.backButtonListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {

        // Copies the holder to a local so the null check and the call use the same value; a null
        // holder makes the click do nothing.
        MenuClickListener onBackClickHolder = this.backClickHolder;
        // onBackClickHolder != null
        boolean onBackClickHolderJavaLangObjectNull = false;



        onBackClickHolderJavaLangObjectNull = (onBackClickHolder) != (null);
        if (onBackClickHolderJavaLangObjectNull) {


            onBackClickHolder.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onBackClickHolder
        flag 1 (0x2L): null
    flag mapping end*/
}
