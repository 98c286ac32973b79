/*
 * Declares the typed view holder for the item_bottom_sheet_color layout: its progress bar, its
 * image and a bindable BottomSheetItemColorVM. The subclass supplies setModel. Every static
 * inflate and bind helper resolves to inflateInternal or bind with this layout id, and the
 * overloads without a component use DataBindingUtil.getDefaultComponent().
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

import com.pelmebex.activities.R;

public abstract class ItemBottomSheetColorBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ProgressBar clothingLabelColorProgress;
    @NonNull
    public final android.widget.ImageView itemBottomSheetColorImage;
    @Bindable
    protected com.pelmebex.activities.sheetselector.presentation.viewmodel.BottomSheetItemColorVM mModel;

    /**
     * The subclass passes the views already cast from its mapped bindings array, together with its
     * count of observed slots.
     */
    protected ItemBottomSheetColorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar clothingLabelColorProgress
        , android.widget.ImageView itemBottomSheetColorImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clothingLabelColorProgress = clothingLabelColorProgress;
        this.itemBottomSheetColorImage = itemBottomSheetColorImage;
    }
    /**
     * Implementations store the model and schedule a rebind; the views reflect it only after
     * bindings execute.
     */
    public abstract void setModel(@Nullable com.pelmebex.activities.sheetselector.presentation.viewmodel.BottomSheetItemColorVM Model);
    @Nullable
    public com.pelmebex.activities.sheetselector.presentation.viewmodel.BottomSheetItemColorVM getModel() {
        return mModel;
    }
    @NonNull
    public static ItemBottomSheetColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of 
     * type DataBindingComponent.
     **/
    @NonNull
    @Deprecated
    public static ItemBottomSheetColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root; root is also used for
        // layout params when it is non-null.
        return (ItemBottomSheetColorBinding)inflateInternal(inflater, R.layout.item_bottom_sheet_color, root, attachToRoot, component);
    }
    @NonNull
    public static ItemBottomSheetColorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of 
     * type DataBindingComponent.
     **/
    @NonNull
    @Deprecated
    public static ItemBottomSheetColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so no container layout params are applied.
        return (ItemBottomSheetColorBinding)inflateInternal(inflater, R.layout.item_bottom_sheet_color, null, false, component);
    }
    public static ItemBottomSheetColorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of 
     * type DataBindingComponent.
     **/
    @Deprecated
    public static ItemBottomSheetColorBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found on the view for this layout id; the view has to be the root of
        // item_bottom_sheet_color.
        return (ItemBottomSheetColorBinding)bind(component, view, R.layout.item_bottom_sheet_color);
    }
}
