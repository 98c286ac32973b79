/*
 * Abstract data binding for fragment_bottom_sheet_selector: it keeps typed references to the
 * sheet's views and the BottomSheetSelectorVM that the subclass binds to them. The inflate
 * overloads build views from the layout and return this type, and bind wraps an already inflated
 * tree. Calls that omit the component use DataBindingUtil's default. The model is set through the
 * abstract setModel, so the subclass decides what rebinds.
 */
package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.pelmebex.activities.R;
import com.pelmebex.activities.sheetselector.presentation.viewmodel.BottomSheetSelectorVM;

/**
 * Typed handles to the views of fragment_bottom_sheet_selector, plus the bound model. Binding
 * is implemented by the subclass.
 */
public abstract class FragmentBottomSheetSelectorBinding extends ViewDataBinding {

    @NonNull
    public final MaterialTextView bottomSheetTitle;

    @NonNull
    public final ConstraintLayout groupSelector;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivHandler;

    /**
     * No adapter is attached here; the binding only holds the reference.
     */
    @NonNull
    public final RecyclerView rvChoices;

    @NonNull
    public final MaterialTextView txtDisclaimer;

    /**
     * Set through the subclass's setModel; getModel returns it, or null until then.
     */
    @Bindable
    protected BottomSheetSelectorVM mModel;

    /**
     * Each view argument is stored unchanged and marked non-null; _localFieldCount is how many
     * observables the subclass watches.
     */
    protected FragmentBottomSheetSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView bottomSheetTitle, ConstraintLayout groupSelector, ImageView ivClose, ImageView ivHandler, RecyclerView rvChoices, MaterialTextView txtDisclaimer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSheetTitle = bottomSheetTitle;
        this.groupSelector = groupSelector;
        this.ivClose = ivClose;
        this.ivHandler = ivHandler;
        this.rvChoices = rvChoices;
        this.txtDisclaimer = txtDisclaimer;
    }

    public abstract void setModel(@Nullable BottomSheetSelectorVM model);

    @Nullable
    public BottomSheetSelectorVM getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentBottomSheetSelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component comes from DataBindingUtil and is null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBottomSheetSelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Marked deprecated; the component argument is passed to the library unchanged.
        return ViewDataBinding.<FragmentBottomSheetSelectorBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_selector, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBottomSheetSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBottomSheetSelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent, the root's layout attributes have no container to resolve against,
        // so the caller attaches getRoot() later.
        return ViewDataBinding.<FragmentBottomSheetSelectorBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_selector, null, false, component);
    }

    public static FragmentBottomSheetSelectorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBottomSheetSelectorBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view tree inflated from fragment_bottom_sheet_selector.
        return (FragmentBottomSheetSelectorBinding)bind(component, view, R.layout.fragment_bottom_sheet_selector);
    }
}
