/*
 * Applies a TopicGraphicViewData model to topic_graphic_item_view by handing the model's graphic
 * data to the included IncludeTopicGraphicItemBinding. Three dirty bits drive it: 0x1 when the
 * included binding reports a change, 0x2 when setModel runs, and 0x4 from invalidateAll.
 * executeBindings takes and clears the bits under the lock and pushes the data down only when 0x2
 * or 0x4 is set. It then always runs the included binding's pending work, so parent and child
 * settle in one pass.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.di.navigation.TopicGraphicViewData;

import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicViewData;
import com.tencent.podoteng.R;

public class TopicGraphicItemViewBindingImpl extends TopicGraphicItemViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"include_topic_graphic_item"},
            new int[] {1},
            new int[] {R.layout.include_topic_graphic_item});
        sViewsWithIds = null;
    }

    public TopicGraphicItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TopicGraphicItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.jalvania.kakaowebtoon.databinding.IncludeTopicGraphicItemBinding) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        // Makes this binding the container of the included one, so the child's rebinds run as part
        // of this binding.
        setContainedBinding(this.includeTopicGraphic);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 rather than or-ing it replaces earlier bits. 0x4 alone still
                // passes the 0x6 test in executeBindings.
                mDirtyFlags = 0x4L;
        }
        includeTopicGraphic.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTopicGraphic.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27 is the same id that setModel passes to notifyPropertyChanged. Any other id leaves the
        // binding untouched and returns false.
        if (27 == variableId) {
            setModel((TopicGraphicViewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable TopicGraphicViewData Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTopicGraphic.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTopicGraphic((com.jalvania.kakaowebtoon.databinding.IncludeTopicGraphicItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1 and returns true, which lets the framework request a rebind;
     * other ids return false.
     */
    private boolean onChangeIncludeTopicGraphic(com.jalvania.kakaowebtoon.databinding.IncludeTopicGraphicItemBinding IncludeTopicGraphic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        TopicGraphicViewData model = mModel;
        GraphicViewData modelGraphicData = null;

        // 0x6 combines setModel's 0x2 and invalidateAll's 0x4. After setModel, 0x2 & 0x6 = 2, so
        // the data is pushed; a change in the child only gives 0x1 & 0x6 = 0 and skips it.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null model leaves modelGraphicData null, so the child receives null data.
                if (model != null) {
                    // read model.graphicData
                    modelGraphicData = model.getGraphicData();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.includeTopicGraphic.setData(modelGraphicData);
        }
        // Runs whatever the flags are, so the child's pending bindings execute even when only bit
        // 0x1 was set.
        executeBindingsOn(includeTopicGraphic);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
