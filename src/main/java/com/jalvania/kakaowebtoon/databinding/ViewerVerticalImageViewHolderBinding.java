package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.customview.widget.ViewerImageView;
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonViewData;
import com.tencent.podoteng.R;

/**
 * A view binding of <code>viewer_vertical_image_view_holder.xml</code> which
 * is holding view for viewer_vertical_image_view_holder.xml.
 */
public abstract class ViewerVerticalImageViewHolderBinding extends ViewDataBinding {

    /**
     * A <code>ImageView</code> with id [<code>R.id.viewerReloadImageView</code>] found in
     * <code>viewer_vertical_image_view_holder.xml</code>.
     */
    @NonNull
    public final ImageView viewerReloadImageView;

    /**
     * A <code>ViewerImageView</code> with id [<code>R.id.viewerVerticalVhImageView</code>] found in
     * <code>viewer_vertical_image_view_holder.xml</code>.
     */
    @NonNull
    public final ViewerImageView viewerVerticalVhImageView;

    /**
     * Read through getData. It changes only through the subclass's setData.
     */
    @Bindable
    protected ViewerWebtoonViewData.EpisodeImage mData;

    /**
     * Read through getPosition and set through setPosition. A null value passes through as null.
     */
    @Bindable
    protected Integer mPosition;


    /**
     * Instantiates the view binding object for {@code viewer_vertical_image_view_holder.xml}.
     *
     * @param _bindingComponent The data binding component to use in view binding.
     * @param _root             The root view passed into the binding.
     * @param viewerReloadImageView The <code>ImageView</code> with id [<code>R.id.viewerReloadImageView</code>] to be assigned to this view binding.
     * @param viewerVerticalVhImageView The <code>ViewerImageView</code> with id [<code>R.id.viewerVerticalVhImageView</code>] to be assigned to this view binding.
     */
    protected ViewerVerticalImageViewHolderBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView viewerReloadImageView,
        ViewerImageView viewerVerticalVhImageView) {
        // The base class gets the local field count before the two view fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.viewerReloadImageView = viewerReloadImageView;
        this.viewerVerticalVhImageView = viewerVerticalVhImageView;
    }

    //============================================================================================
    // Static methods for inflating and binding
    //============================================================================================

    /**
     * The static method creates a new view binding object by inflating a
     * {@code viewer_vertical_image_view_holder.xml}.
     *
     * @param _inflater The layout inflater to be used.
     *
     * @return The new instance of view binding for view hierarchy, which defined in
     *         {@code viewer_vertical_image_view_holder.xml}.
     */
    @NonNull
    public static ViewerVerticalImageViewHolderBinding inflate(@NonNull LayoutInflater _inflater) {
    	// Uses the app-wide default component. Without a parent, the root's XML layout attributes
    	// are not applied.
    	return inflate(_inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The static method creates a new view binding object by inflating a
     * {@code viewer_vertical_image_view_holder.xml}.
     *
     * @param _inflater The layout inflater to be used.
     * @param _bindingComponent The data binding component to use in view binding.
     *
     * @return The new instance of view binding for view hierarchy, which defined in
     *         {@code viewer_vertical_image_view_holder.xml}.
     */
    @Deprecated
    @NonNull
    public static ViewerVerticalImageViewHolderBinding inflate(@NonNull LayoutInflater _inflater,
       @Nullable Object _bindingComponent) {
        // The binding class is chosen by layout id. The cast holds only while this layout maps to
        // this class.
        return (ViewerVerticalImageViewHolderBinding) ViewDataBinding.inflateInternal(_inflater, R.layout.viewer_vertical_image_view_holder, null, false, _bindingComponent);
    }

    /**
     * The static method creates a new view binding object by inflating a
     * {@code viewer_vertical_image_view_holder.xml}, which is the listed view in view hierarchy as the
     * child element of given {@code _parent}.
     *
     * @param _inflater The layout inflater to be used.
     * @param _parent The parent view of view hierarchy that holding the list view element
     *         {@code viewer_vertical_image_view_holder.xml}.
     * @param _attachToParent Whether the inflated hierarchy should be attached to the _parent.
     *
     * @return The new instance of view binding for view hierarchy, which defined in
     *         {@code viewer_vertical_image_view_holder.xml}.
     */
    @NonNull
    public static ViewerVerticalImageViewHolderBinding inflate(@NonNull LayoutInflater _inflater,
        @Nullable ViewGroup _parent, boolean _attachToParent) {
    	// For list holders, pass the parent with false. Layout attributes resolve against it and
    	// the list attaches the view later.
    	return inflate(_inflater, _parent, _attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The static method creates a new view binding object by inflating a
     * {@code viewer_vertical_image_view_holder.xml}, which is the listed view in view hierarchy as the
     * child element of given {@code _parent}.
     *
     * @param _inflater The layout inflater to be used.
     * @param _parent The parent view of view hierarchy that holding the list view element
     *         {@code viewer_vertical_image_view_holder.xml}.
     * @param _attachToParent Whether the inflated hierarchy should be attached to the _parent.
     * @param _bindingComponent The data binding component to use in view binding.
     *
     * @return The new instance of view binding for view hierarchy, which defined in
     *         {@code viewer_vertical_image_view_holder.xml}.
     */
    @Deprecated
    @NonNull
    public static ViewerVerticalImageViewHolderBinding inflate(@NonNull LayoutInflater _inflater,
        @Nullable ViewGroup _parent, boolean _attachToParent, @Nullable Object _bindingComponent) {
        // With _attachToParent true, the view is added to _parent here and must not be added
        // again.
        return (ViewerVerticalImageViewHolderBinding) ViewDataBinding.inflateInternal(_inflater, R.layout.viewer_vertical_image_view_holder, _parent, _attachToParent, _bindingComponent);
    }

    /**
     * The static method creates a new view binding object by binding to the given {@code _root},
     * which is parent view instance of view hierarchy defined in {@code viewer_vertical_image_view_holder.xml}.
     *
     * @param _root The root view of view hierarchy defined in
     *         {@code viewer_vertical_image_view_holder.xml}.
     *
     * @return The new instance of view binding for view hierarchy, which defined in
     *         {@code viewer_vertical_image_view_holder.xml}.
     */
    public static ViewerVerticalImageViewHolderBinding bind(@NonNull View _root) {

        // _root must be the root of a hierarchy inflated from this layout.
        return bind(_root, DataBindingUtil.getDefaultComponent());
	}

    /**
     * The static method creates a new view binding object by binding to the given {@code _root},
     * which is parent view instance of view hierarchy defined in {@code viewer_vertical_image_view_holder.xml}.
     *
     * @param _root The root view of view hierarchy defined in
     *         {@code viewer_vertical_image_view_holder.xml}.
     * @param _bindingComponent The data binding component to use in view binding.
     *
     * @return The new instance of view binding for view hierarchy, which defined in
     *         {@code viewer_vertical_image_view_holder.xml}.
     */
    @Deprecated
    public static ViewerVerticalImageViewHolderBinding bind(@NonNull View _root,
        @Nullable Object _bindingComponent) {
        // Binding lookup keys on this layout id, so the cast relies on that mapping.
        return (ViewerVerticalImageViewHolderBinding) ViewDataBinding.bind(_bindingComponent, _root, R.layout.viewer_vertical_image_view_holder);
    }



    /**
     * Variable id 10 in setVariable routes here.
     */
    public abstract void setData(@Nullable ViewerWebtoonViewData.EpisodeImage data);

    @Nullable
    public ViewerWebtoonViewData.EpisodeImage getData() {
        return mData;
    }



    /**
     * Variable id 35 in setVariable routes here.
     */
    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

}
