/*
 * Concrete binding for an editable news row. It maps nine views, pushes the model's date and title
 * into the time and title text views, and applies a radius to the root. Flag 0x1 marks a new model
 * from setModel and 0x2 a full invalidation. executeBindings snapshots both flags under the lock
 * and clears them, then refreshes the texts when either flag is set and the radius only on 0x2. A
 * null model, or a null date or title, is shown as an empty string, so the text views never
 * receive null.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;
import app.extensions.ViewUtils;


public class GidamooNewsNormalEditBindingImpl extends GidamooNewsNormalEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only six ids are mapped, at slots 3 to 8; slots 1 and 2 are titleTextView and
        // timeTextView, whose tags the constructor clears after mapping.
        sViewsWithIds.put(R.id.backgroundView, 3);
        sViewsWithIds.put(R.id.check_delete, 4);
        sViewsWithIds.put(R.id.smallThumbnailImageView, 5);
        sViewsWithIds.put(R.id.descTextView, 6);
        sViewsWithIds.put(R.id.redDotView, 7);
        sViewsWithIds.put(R.id.multiResDummyView, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GidamooNewsNormalEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array length: the root at slot 0 plus slots 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private GidamooNewsNormalEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[7]
            , (com.obnevik.kakaowebtoon.customview.widget.CircleImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags on the two bound text views, as for the root.
        this.timeTextView.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // Runs the first pass with flag 0x2, so the radius is applied and, with no model yet, both
        // texts are set to empty strings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any pending 0x1, but 0x2 lies inside the 0x3 mask, so the texts
                // still refresh.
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
        // 27 is the id of the "model" variable
        if (27 == variableId) {
            setModel((com.obnevik.kakaowebtoon.framework.repository.news.gidamoo.GidamooNewsListNormalViewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnevik.kakaowebtoon.framework.repository.news.gidamoo.GidamooNewsListNormalViewData Model) {
        this.mModel = Model;
        synchronized(this) {
            // ORed so a pending full invalidation (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        // 27 is the model variable id, matching setVariable, so property listeners on this binding
        // hear of the change before the rebind is requested.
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
            // Copying then clearing inside the lock means a setModel call during the rest of the
            // pass sets a fresh flag for the next pass instead of being cleared by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            com.obnevik.kakaowebtoon.framework.repository.news.gidamoo.GidamooNewsListNormalViewData model = mModel;

        java.lang.String androidxDatabindingViewDataBindingSafeUnboxModelDate = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxModelTitle = null;
        java.lang.String modelTitle = null;
        java.lang.String modelDate = null;
        boolean modelDateEmpty = false;
        boolean modelTitleEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.date
                    modelDate = model.getDate();
                    // read model.title
                    modelTitle = model.getTitle();
                }


                // read model.date == null
                modelDateEmpty = (modelDate) == (null);
                // read model.title == null
                modelTitleEmpty = (modelTitle) == (null);
            // Bits 0x4 to 0x20 record, only in the local copy, which null branch was taken for
            // date and title; mDirtyFlags never receives them.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelDateEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelTitleEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read model.date == null ? "" : model.date
                androidxDatabindingViewDataBindingSafeUnboxModelDate = ((modelDateEmpty) ? ("") : (modelDate));
                // read model.title == null ? "" : model.title
                androidxDatabindingViewDataBindingSafeUnboxModelTitle = ((modelTitleEmpty) ? ("") : (modelTitle));
        }
        if ((dirtyFlags & 0x2L) != 0) {
            android.view.ViewGroup root = this.mboundView0;
            // Uses the dimen_8 resource and runs only on a full invalidation, not when the model
            // changes.
            ViewUtils.setRadius(root, root.getResources().getDimension(R.dimen.dimen_8));
        }
        // Example: after setModel with a null date and the title "News", and no full invalidation
        // pending, dirtyFlags is 0x1, so the radius step is skipped and the views get "" and
        // "News".
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeTextView, androidxDatabindingViewDataBindingSafeUnboxModelDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, androidxDatabindingViewDataBindingSafeUnboxModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
