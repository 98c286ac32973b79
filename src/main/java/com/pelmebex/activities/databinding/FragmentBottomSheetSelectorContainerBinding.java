/*
 * Declares the typed view holder for the fragment_bottom_sheet_selector_container layout: the
 * nested selector binding, the fitAnalyticsContainer frame and the bindable model. Subclasses
 * implement setModel. Every static inflate and bind helper resolves to inflateInternal or bind
 * with this layout id, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentBottomSheetSelectorContainerBinding extends ViewDataBinding {
    @NonNull
    public final com.pelmebex.activities.databinding.FragmentBottomSheetSelectorBinding containedSubview;
    @NonNull
    public final android.widget.FrameLayout fitAnalyticsContainer;
    @Bindable
    protected com.pelmebex.activities.sheetselector.presentation.viewmodel.BottomSheetSelectorVM mModel;

    /**
     * _localFieldCount is the number of observable slots the subclass registers; the views arrive
     * already cast from the mapped bindings array.
     */
    protected FragmentBottomSheetSelectorContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.pelmebex.activities.databinding.FragmentBottomSheetSelectorBinding containedSubview
        , android.widget.FrameLayout fitAnalyticsContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containedSubview = containedSubview;
        this.fitAnalyticsContainer = fitAnalyticsContainer;
    }
    /**
     * Implementations store the model, mark it dirty and request a rebind, so the views change on
     * the next executeBindings, not during this call.
     */
    public abstract void setModel(@Nullable com.pelmebex.activities.sheetselector.presentation.viewmodel.BottomSheetSelectorVM Model);
    @Nullable
    public com.pelmebex.activities.sheetselector.presentation.viewmodel.BottomSheetSelectorVM getModel() {
        return mModel;
    }
    @NonNull
    public static FragmentBottomSheetSelectorContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Relies on the default component; the included selector binding throws during
        // construction when that component is missing.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of 
     * type DataBindingComponent.
     **/
    @NonNull
    @Deprecated
    public static FragmentBottomSheetSelectorContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentBottomSheetSelectorContainerBinding)inflateInternal(inflater, R.layout.fragment_bottom_sheet_selector_container, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentBottomSheetSelectorContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of 
     * type DataBindingComponent.
     **/
    @NonNull
    @Deprecated
    public static FragmentBottomSheetSelectorContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so no container layout params are applied to the root.
        return (FragmentBottomSheetSelectorContainerBinding)inflateInternal(inflater, R.layout.fragment_bottom_sheet_selector_container, null, false, component);
    }
    public static FragmentBottomSheetSelectorContainerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of 
     * type DataBindingComponent.
     **/
    @Deprecated
    public static FragmentBottomSheetSelectorContainerBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found for this layout id on the view; the view has to be the root of
        // that layout.
        return (FragmentBottomSheetSelectorContainerBinding)bind(component, view, R.layout.fragment_bottom_sheet_selector_container);
    }
}
