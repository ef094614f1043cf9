/*
 * Declares the binding for a single-choice quiz item layout: eleven public view fields fixed at
 * construction, a bindable EventTypeQ2 model, and static methods that inflate the
 * event_quiz_single_item_view_holder layout or bind to one already inflated. Callers obtain an
 * instance through inflate or bind, then pass a model to setModel. A subclass implements setModel
 * and updates the views from the model.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

public abstract class EventQuizSingleItemViewHolderBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnEventQuizSingle;
    @NonNull
    public final androidx.constraintlayout.widget.Group groupEventQuizSingleHint;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgEventQuizSingleA;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgEventQuizSingleQ;
    @NonNull
    public final com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView imgEventQuizSingleThumb;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvEventQuizSingleBtn;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvEventQuizSingleHint;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvEventQuizSingleHint1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvEventQuizSingleTitle;
    @NonNull
    public final android.widget.RadioGroup viewEventQuizSingleAnswer;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat viewEventQuizSingleBtn;
    @Bindable
    protected com.obnevik.kakaowebtoon.framework.repository.event.EventViewData.EventTypeQ2 mModel;

    /**
     * A subclass passes in each view taken from its binding slots. Because the fields are final,
     * they stay tied to those views for the binding's whole life.
     */
    protected EventQuizSingleItemViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView btnEventQuizSingle
        , androidx.constraintlayout.widget.Group groupEventQuizSingleHint
        , androidx.appcompat.widget.AppCompatImageView imgEventQuizSingleA
        , androidx.appcompat.widget.AppCompatImageView imgEventQuizSingleQ
        , com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView imgEventQuizSingleThumb
        , androidx.appcompat.widget.AppCompatTextView tvEventQuizSingleBtn
        , androidx.appcompat.widget.AppCompatTextView tvEventQuizSingleHint
        , androidx.appcompat.widget.AppCompatTextView tvEventQuizSingleHint1
        , androidx.appcompat.widget.AppCompatTextView tvEventQuizSingleTitle
        , android.widget.RadioGroup viewEventQuizSingleAnswer
        , androidx.appcompat.widget.LinearLayoutCompat viewEventQuizSingleBtn
    ) {
        // _localFieldCount is the number of observable fields this binding watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnEventQuizSingle = btnEventQuizSingle;
        this.groupEventQuizSingleHint = groupEventQuizSingleHint;
        this.imgEventQuizSingleA = imgEventQuizSingleA;
        this.imgEventQuizSingleQ = imgEventQuizSingleQ;
        this.imgEventQuizSingleThumb = imgEventQuizSingleThumb;
        this.tvEventQuizSingleBtn = tvEventQuizSingleBtn;
        this.tvEventQuizSingleHint = tvEventQuizSingleHint;
        this.tvEventQuizSingleHint1 = tvEventQuizSingleHint1;
        this.tvEventQuizSingleTitle = tvEventQuizSingleTitle;
        this.viewEventQuizSingleAnswer = viewEventQuizSingleAnswer;
        this.viewEventQuizSingleBtn = viewEventQuizSingleBtn;
    }

    @NonNull
    public static com.jalvania.kakaowebtoon.databinding.EventQuizSingleItemViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.jalvania.kakaowebtoon.databinding.EventQuizSingleItemViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated views are added to root. When it is false, a
        // non-null root only supplies layout parameters.
        return ViewDataBinding.<EventQuizSingleItemViewHolderBinding>inflateInternal(inflater, R.layout.event_quiz_single_item_view_holder, root, attachToRoot, component);
    }
    @NonNull
    public static com.jalvania.kakaowebtoon.databinding.EventQuizSingleItemViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the root view's layout parameters are not applied until the
        // caller adds it somewhere.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.jalvania.kakaowebtoon.databinding.EventQuizSingleItemViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<EventQuizSingleItemViewHolderBinding>inflateInternal(inflater, R.layout.event_quiz_single_item_view_holder, null, false, component);
    }
    public static com.jalvania.kakaowebtoon.databinding.EventQuizSingleItemViewHolderBinding bind(@NonNull android.view.View view) {
        // Binds to a view that is already inflated instead of inflating a new one, again with the
        // default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static com.jalvania.kakaowebtoon.databinding.EventQuizSingleItemViewHolderBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the binding found for the view belongs to this layout.
        return (EventQuizSingleItemViewHolderBinding)bind(component, view, R.layout.event_quiz_single_item_view_holder);
    }
    /**
     * Implementations store the model and schedule the view update.
     */
    public abstract void setModel(@Nullable com.obnevik.kakaowebtoon.framework.repository.event.EventViewData.EventTypeQ2 Model);
    @Nullable
    public com.obnevik.kakaowebtoon.framework.repository.event.EventViewData.EventTypeQ2 getModel() {
        return mModel;
    }
}
