/*
 * Declares the typed binding for the toolbar_extra_search_bar layout: a ConstraintLayout parent
 * holding a search EditText, a scan ImageButton and a search icon ImageButton, plus a bindable
 * ToolbarVM. A subclass implements setModel and drives the views. The static overloads fix the
 * layout id and delegate inflation and binding to the ViewDataBinding helpers.
 */
package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.activities.R;
import com.pelmebex.core.presentation.toolbar.ToolbarVM;

public abstract class ToolbarExtraSearchBarBinding extends ViewDataBinding {
    /**
     * Each view reference is filled once by the constructor from the mapped layout and never
     * reassigned.
     */
    @NonNull
    public final ImageButton buttonScan;
    @NonNull
    public final ConstraintLayout constraintParent;
    @NonNull
    public final ImageButton icToolbarExtraSearchBarSearch;
    @NonNull
    public final EditText searchEditText;
    @Bindable
    protected ToolbarVM mModel;

    protected ToolbarExtraSearchBarBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageButton buttonScan, ConstraintLayout constraintParent,
            ImageButton icToolbarExtraSearchBarSearch, EditText searchEditText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonScan = buttonScan;
        this.constraintParent = constraintParent;
        this.icToolbarExtraSearchBarSearch = icToolbarExtraSearchBarSearch;
        this.searchEditText = searchEditText;
    }

    /**
     * Implementations store the model and schedule a rebind; a null model is accepted.
     */
    public abstract void setModel(@Nullable ToolbarVM model);

    @Nullable
    public ToolbarVM getModel() {
        return mModel;
    }

    @NonNull
    public static ToolbarExtraSearchBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component must be installed, because the binding for this layout refuses to
        // build without a component supplying OutlineProvider.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolbarExtraSearchBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.toolbar_extra_search_bar, root, attachToRoot,
                component);
    }

    @NonNull
    public static ToolbarExtraSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolbarExtraSearchBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached, so the caller must add the returned root to a view hierarchy.
        return inflateInternal(inflater, R.layout.toolbar_extra_search_bar, null, false, component);
    }

    @NonNull
    public static ToolbarExtraSearchBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolbarExtraSearchBarBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id decides which binding class the library creates, so the cast expects a
        // view inflated from toolbar_extra_search_bar.
        return (ToolbarExtraSearchBarBinding)bind(component, view, R.layout.toolbar_extra_search_bar);
    }
}
