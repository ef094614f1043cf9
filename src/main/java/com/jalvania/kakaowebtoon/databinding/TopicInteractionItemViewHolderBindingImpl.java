/*
 * Binds one topic interaction item view: a formatted hot-count text and a rounded corner on the
 * root ConstraintLayout. The constructor maps the views from the root and calls invalidateAll, so
 * the first pass binds both the text and the radius. setData stores the item, raises flag 0x1 and
 * requests a rebind. executeBindings then takes the flags and updates only the views whose flags
 * are set: flag 0x1 drives the text, and flag 0x2 drives the radius and also refreshes the text.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.di.navigation.TopicData;

import com.tencent.podoteng.R;

import app.extensions.ViewUtils;

public class TopicInteractionItemViewHolderBindingImpl extends TopicInteractionItemViewHolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views without binding expressions are found by resource id, and the value is their slot
        // in the bindings array: headImageContainer lands at index 2 and button at index 3,
        // matching the casts in the private constructor.
        sViewsWithIds.put(com.tencent.podoteng.R.id.headImageContainer, 2);
        sViewsWithIds.put(com.tencent.podoteng.R.id.button, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TopicInteractionItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the bindings array: the root at 0, the hot-count text at 1, and the
        // two id-mapped views at 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TopicInteractionItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that the mapping step used to find these views, which frees their tag
        // slots for other code.
        this.interaction.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to the root view, so it can be looked up from that view later.
        setRootTag(root);
        // Queues the first bind; without this call the radius and text would stay unset until
        // setData runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with flag 0x2 only; the text still rebinds
                // because its test mask 0x3 covers this bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included layouts, so pending work depends only on this binding's own
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is accepted; any other id returns false and the value is ignored.
        if (10 == variableId) {
            setData((TopicData.TopicInteractionData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable TopicData.TopicInteractionData Data) {
        // The field is written before the flag is raised, so the pass that sees flag 0x1 reads the
        // new item.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset in one locked step, so a setData call made while the
        // views update raises a fresh flag for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataFormatHotNum = null;
        TopicData.TopicInteractionData data = mData;
        java.lang.String dataInteractionAndroidStringGraphicTopicHotNumDataFormatHotNum = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data the format argument stays null and is still passed to getString.
                if (data != null) {
                    // read data.formatHotNum
                    dataFormatHotNum = data.getFormatHotNum();
                }


                // read @string/graphic_topic_hot_num(data.formatHotNum)
                dataInteractionAndroidStringGraphicTopicHotNumDataFormatHotNum = interaction.getResources().getString(R.string.graphic_topic_hot_num, dataFormatHotNum);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.interaction, dataInteractionAndroidStringGraphicTopicHotNumDataFormatHotNum);
        }
        // Example: after construction the flags are 0x2, so both blocks run; a later setData
        // leaves 0x1, which passes the 0x3 test but fails the 0x2 test, so the radius is not
        // applied again.
        if ((dirtyFlags & 0x2L) != 0) {

            ViewUtils.setRadius(this.mboundView0, this.mboundView0.getResources().getDimension(R.dimen.dimen_8));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
