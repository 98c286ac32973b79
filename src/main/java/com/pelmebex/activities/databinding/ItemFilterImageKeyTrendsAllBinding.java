/*
 * Holds the views and the bindable ImagesFamilyFilterVM for the item_filter_image_key_trends_all
 * layout: a block view, four ShapeableImageViews and a MaterialTextView label. The constructor
 * only stores views that a subclass has already located, and setModel is left to that subclass.
 * The static inflate and bind overloads that take no component fill in DataBindingUtil's default
 * component. All of them then reach ViewDataBinding with this layout's id.
 */
package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.pelmebex.activities.R;
import com.pelmebex.activities.gallery.presentation.ImagesFamilyFilterVM;

public abstract class ItemFilterImageKeyTrendsAllBinding extends ViewDataBinding {

    @NonNull
    public final View block;

    @NonNull
    public final ShapeableImageView checkableImageViewBottom;

    @NonNull
    public final ShapeableImageView checkableImageViewLeft;

    @NonNull
    public final ShapeableImageView checkableImageViewRight;

    @NonNull
    public final ShapeableImageView checkableImageViewTop;

    /**
     * Last model given to setModel. It is null until then, and getModel returns it unchanged.
     */
    @Bindable
    protected ImagesFamilyFilterVM mModel;

    @NonNull
    public final MaterialTextView tvFilterLabel;

    /**
     * Takes the views in a fixed order. Four of them share the ShapeableImageView type, so
     * swapping two arguments compiles but binds the wrong image. _localFieldCount sets how many
     * observable fields the base class can watch.
     */
    protected ItemFilterImageKeyTrendsAllBinding(Object _bindingComponent, View _root,
        int _localFieldCount, View block, ShapeableImageView checkableImageViewBottom,
        ShapeableImageView checkableImageViewLeft, ShapeableImageView checkableImageViewRight,
        ShapeableImageView checkableImageViewTop, MaterialTextView tvFilterLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.block = block;
        this.checkableImageViewBottom = checkableImageViewBottom;
        this.checkableImageViewLeft = checkableImageViewLeft;
        this.checkableImageViewRight = checkableImageViewRight;
        this.checkableImageViewTop = checkableImageViewTop;
        this.tvFilterLabel = tvFilterLabel;
    }

    /**
     * Implementations must store the model and schedule a rebind. The base class does nothing with
     * it on its own.
     */
    public abstract void setModel(@Nullable ImagesFamilyFilterVM model);

    @Nullable
    public ImagesFamilyFilterVM getModel() {
        return mModel;
    }

    /**
     * attachToRoot has its LayoutInflater meaning. When true the row is added to root. When false,
     * root only supplies layout params.
     */
    @NonNull
    public static ItemFilterImageKeyTrendsAllBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFilterImageKeyTrendsAllBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemFilterImageKeyTrendsAllBinding>inflateInternal(inflater, R.layout.item_filter_image_key_trends_all, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the row has no container layout params until the caller adds it
     * somewhere.
     */
    @NonNull
    public static ItemFilterImageKeyTrendsAllBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFilterImageKeyTrendsAllBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemFilterImageKeyTrendsAllBinding>inflateInternal(inflater, R.layout.item_filter_image_key_trends_all, null, false, component);
    }

    /**
     * Wraps a view that is already inflated instead of making a new one. The layout id passed
     * along must match that view's layout.
     */
    public static ItemFilterImageKeyTrendsAllBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFilterImageKeyTrendsAllBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ItemFilterImageKeyTrendsAllBinding)bind(component, view, R.layout.item_filter_image_key_trends_all);
    }
}
