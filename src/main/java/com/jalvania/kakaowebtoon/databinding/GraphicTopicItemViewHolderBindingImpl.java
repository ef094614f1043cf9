/*
 * Splits one GraphicTopicData into its left and right TopicData and hands each half to a child
 * include binding. This keeps the row and both halves in step. Dirty bits come from three sources:
 * 0x4 from setData, 0x8 from invalidateAll, and 0x1 or 0x2 when the left or right child reports a
 * change. executeBindings clears and snapshots the flags, passes the halves to the children only
 * when 0x4 or 0x8 is set, and then always runs both children's pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each reach both children, so the row stays pending
 * while either child is.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

public class GraphicTopicItemViewHolderBindingImpl extends GraphicTopicItemViewHolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for three mapped slots; setIncludes says the view in slot 0 contains two
        // graphic_topic_item_include layouts, which land in slots 1 and 2 and are cast to left and
        // right below.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"graphic_topic_item_include", "graphic_topic_item_include"},
            new int[] {1, 2},
            new int[] {R.layout.graphic_topic_item_include, R.layout.graphic_topic_item_include});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public GraphicTopicItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GraphicTopicItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 2, so the children are tracked as fields 0 and 1, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.jalvania.kakaowebtoon.databinding.GraphicTopicItemIncludeBinding) bindings[1]
            , (com.jalvania.kakaowebtoon.databinding.GraphicTopicItemIncludeBinding) bindings[2]
            );
        // Links the child to this binding, so a child's rebind request is carried out through this
        // binding's pass.
        setContainedBinding(this.left);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.right);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 & 0xc is nonzero, so the next pass re-reads data and resets both children;
                // the children are also invalidated so their own views refresh.
                mDirtyFlags = 0x8L;
        }
        left.invalidateAll();
        right.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row counts as pending even with no bits of its own set, as long as either child
        // still has work.
        if (left.hasPendingBindings()) {
            return true;
        }
        if (right.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the binding id of the data variable
        if (10 == variableId) {
            setData((com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicItem.GraphicTopicData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicItem.GraphicTopicData Data) {
        // Writes the field before flagging it, so the pass that follows reads the new value.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives both children the same owner as the row, so all three bindings share one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        left.setLifecycleOwner(lifecycleOwner);
        right.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the left child and field 1 the right; any other id is ignored and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeLeft((com.jalvania.kakaowebtoon.databinding.GraphicTopicItemIncludeBinding) object, fieldId);
            case 1 :
                return onChangeRight((com.jalvania.kakaowebtoon.databinding.GraphicTopicItemIncludeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLeft(com.jalvania.kakaowebtoon.databinding.GraphicTopicItemIncludeBinding Left, int fieldId) {
        // Field id 0 stands for a change to the whole child; it sets 0x1, which lies outside the
        // 0xc mask, so it triggers a pass without re-reading data.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRight(com.jalvania.kakaowebtoon.databinding.GraphicTopicItemIncludeBinding Right, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicItem.GraphicTopicData data = mData;
        com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicItem.TopicData rightData = null;
        com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicItem.TopicData leftData = null;

        // 0xc is 0x4 | 0x8, so the data halves are read after setData or invalidateAll; the child
        // bits 0x1 and 0x2 alone skip this step.
        if ((dirtyFlags & 0xcL) != 0) {



                // A null row passes null to both children, which then bind their views with null
                // values.
                if (data != null) {
                    // read data.getLeft()
                    leftData = data.getLeft();
                    // read data.getRight()
                    rightData = data.getRight();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Each setTopicData sets the child's own flag, and the executeBindingsOn calls that
            // follow apply it within this same pass.
            this.left.setTopicData(leftData);
            this.right.setTopicData(rightData);
        }
        // Runs on every pass, even when neither 0x4 nor 0x8 is set, so work a child has pending of
        // its own is still applied.
        executeBindingsOn(left);
        executeBindingsOn(right);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): left
        flag 1 (0x2L): right
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
