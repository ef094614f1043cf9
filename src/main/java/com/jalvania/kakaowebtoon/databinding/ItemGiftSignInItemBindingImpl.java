/*
 * Binds one sign-in gift row. The model's button text, sign title and sign content go into three
 * text views, and two marker views get rounded corners from a dimension resource. setModel and
 * invalidateAll mark bits in mDirtyFlags and request a rebind. executeBindings later copies and
 * clears those bits and refreshes only what they cover. Bit 0x1 tracks the model and bit 0x2
 * covers the one-time radius setup, so a new model refreshes the text without recomputing the
 * radii.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.podoteng.R;

import app.extensions.ViewUtils;

public class ItemGiftSignInItemBindingImpl extends ItemGiftSignInItemBinding  {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Maps view ids to slots in the bindings array for views that carry no binding expression.
     * Slot 0 is the root and slots 1 to 5 are filled from view tags.
     */
    static
    {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_itemGiftSignIn_signIn, 6);
        sViewsWithIds.put(R.id.img_itemGiftSignIn_over, 7);
        // This id comes from a different R class than the two above, yet it still fills slot 8
        // like any other entry.
        sViewsWithIds.put(com.beizi.ad.R.id.line1, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemGiftSignInItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 to 8, matching the highest index in sViewsWithIds and the casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemGiftSignInItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (android.view.View) bindings[1]
            );
        // The root ConstraintLayout sits in slot 0 and is kept only to clear its tag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // These tags are cleared because mapBindings used them to find the views. Views found by
        // id are not touched here.
        this.mboundView0.setTag(null);
        this.tvItemGiftSignInAccept.setTag(null);
        this.tvItemGiftSignInSignInContent.setTag(null);
        this.tvItemGiftSignInSignInTitle.setTag(null);
        this.viewItemGiftSignInBottom.setTag(null);
        this.viewItemGiftSignInTop.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so text and radii are applied even if setModel is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, replacing the all-ones start value. executeBindings still
                // refreshes the text because its text mask 0x3 includes this bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, so this is true even before the constructor's
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 27 is handled. A value that is not a SignInViewData makes the cast throw
        // ClassCastException, and any other id returns false.
        if (27 == variableId) {
            setModel((com.obnevik.kakaowebtoon.framework.repository.main.gift.GiftViewData.GiftSignInViewData.SignInViewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnevik.kakaowebtoon.framework.repository.main.gift.GiftViewData.GiftSignInViewData.SignInViewData Model) {
        // The field is written outside the lock; only the dirty bit is guarded.
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 alone makes executeBindings refresh the three texts but skip the radii.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen together under the lock. A setModel that runs after this point
            // sets its bit again and is bound on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelBtnText = null;
        java.lang.String modelSignTitle = null;
        java.lang.String modelSignContent = null;
        com.obnevik.kakaowebtoon.framework.repository.main.gift.GiftViewData.GiftSignInViewData.SignInViewData model = mModel;
        float viewItemGiftSignInBottomAndroidResourcesDimenDimen4 = 0f;
        float viewItemGiftSignInTopAndroidResourcesDimenDimen4 = 0f;

        // Mask 0x3 matches after setModel (0x1) or invalidateAll (0x2). A null model leaves all
        // three strings null, and those nulls are passed to the text views.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.signContent
                    modelSignContent = model.getSignContent();
                    // read model.signTitle
                    modelSignTitle = model.getSignTitle();
                    // read model.btnText
                    modelBtnText = model.getBtnText();
                }
        }
        // getDimension returns the resource size in pixels as a float. It depends on resources,
        // not on the model, so it is read only on the full pass.
        if ((dirtyFlags & 0x2L) != 0) {
                viewItemGiftSignInBottomAndroidResourcesDimenDimen4 = viewItemGiftSignInBottom.getResources().getDimension(R.dimen.dimen_4);
                viewItemGiftSignInTopAndroidResourcesDimenDimen4 = viewItemGiftSignInTop.getResources().getDimension(R.dimen.dimen_4);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemGiftSignInAccept, modelBtnText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemGiftSignInSignInContent, modelSignContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemGiftSignInSignInTitle, modelSignTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Example: after setModel alone, dirtyFlags is 0x1 and 0x1 & 0x2 is 0, so this block
            // is skipped and the radii from the first pass stay.
            ViewUtils.setRadius(this.viewItemGiftSignInBottom, viewItemGiftSignInBottomAndroidResourcesDimenDimen4);
            ViewUtils.setRadius(this.viewItemGiftSignInTop, viewItemGiftSignInTopAndroidResourcesDimenDimen4);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
