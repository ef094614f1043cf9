/*
 * Declares the binding for the quiz title item layout: one text view, a bindable EventTypeQ2
 * model, and static methods that inflate event_quiz_title_item_view_holder or bind to an inflated
 * copy. Callers set the model through setModel, which a subclass implements, and read it back with
 * getModel.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

public abstract class EventQuizTitleItemViewHolderBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvEventCustomTitle;
    @Bindable
    protected com.obnevik.kakaowebtoon.framework.repository.event.EventViewData.EventTypeQ2 mModel;

    /**
     * The text view comes from the subclass's binding slot and cannot be changed later.
     */
    protected EventQuizTitleItemViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView tvEventCustomTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvEventCustomTitle = tvEventCustomTitle;
    }

    @NonNull
    public static com.jalvania.kakaowebtoon.databinding.EventQuizTitleItemViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.jalvania.kakaowebtoon.databinding.EventQuizTitleItemViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, a non-null root only lends layout parameters.
        return ViewDataBinding.<EventQuizTitleItemViewHolderBinding>inflateInternal(inflater, R.layout.event_quiz_title_item_view_holder, root, attachToRoot, component);
    }
    @NonNull
    public static com.jalvania.kakaowebtoon.databinding.EventQuizTitleItemViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent, so the root's layout parameters apply only once the caller adds the view.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.jalvania.kakaowebtoon.databinding.EventQuizTitleItemViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<EventQuizTitleItemViewHolderBinding>inflateInternal(inflater, R.layout.event_quiz_title_item_view_holder, null, false, component);
    }
    public static com.jalvania.kakaowebtoon.databinding.EventQuizTitleItemViewHolderBinding bind(@NonNull android.view.View view) {
        // Wraps an already inflated view instead of inflating one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static com.jalvania.kakaowebtoon.databinding.EventQuizTitleItemViewHolderBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the binding found for the view belongs to this layout.
        return (EventQuizTitleItemViewHolderBinding)bind(component, view, R.layout.event_quiz_title_item_view_holder);
    }
    /**
     * Implementations store the model and schedule a view update.
     */
    public abstract void setModel(@Nullable com.obnevik.kakaowebtoon.framework.repository.event.EventViewData.EventTypeQ2 Model);
    @Nullable
    public com.obnevik.kakaowebtoon.framework.repository.event.EventViewData.EventTypeQ2 getModel() {
        return mModel;
    }
}
