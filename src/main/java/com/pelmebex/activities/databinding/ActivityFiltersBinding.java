/*
 * Data-binding base type for activity_filters. It holds the three filter buttons, two recycler
 * views, the toolbar and a plain view, plus the current FiltersVM. The static inflate and bind
 * overloads get the concrete subclass through ViewDataBinding for this layout id. The overloads
 * without a component argument supply DataBindingUtil's default component. Subclasses implement
 * setModel, and getModel returns whatever was last stored.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.pelmebex.activities.R;
import com.pelmebex.activities.presentation.filters.FiltersVM;

public abstract class ActivityFiltersBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton filtersButtonApplyFilters;

    @NonNull
    public final MaterialButton filtersButtonRemoveFilters;

    @NonNull
    public final MaterialButton filtersButtonViewResults;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final RecyclerView recyclerChild;

    @NonNull
    public final View toolbar;

    @NonNull
    public final View view;

    /**
     * Stays null until setModel is called, so getModel returns null before that.
     */
    @Bindable
    protected FiltersVM mModel;

    /**
     * The subclass supplies all seven view references from the views found during inflation; being
     * final, they never change for the life of the binding.
     */
    protected ActivityFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton filtersButtonApplyFilters, MaterialButton filtersButtonRemoveFilters, MaterialButton filtersButtonViewResults, RecyclerView recycler, RecyclerView recyclerChild, View toolbar, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filtersButtonApplyFilters = filtersButtonApplyFilters;
        this.filtersButtonRemoveFilters = filtersButtonRemoveFilters;
        this.filtersButtonViewResults = filtersButtonViewResults;
        this.recycler = recycler;
        this.recyclerChild = recyclerChild;
        this.toolbar = toolbar;
        this.view = view;
    }

    /**
     * Implementations store the model in mModel and schedule a rebind; null is accepted.
     */
    public abstract void setModel(@Nullable FiltersVM Model);
    @Nullable
    public FiltersVM getModel() { return mModel; }

    @NonNull
    public static ActivityFiltersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the binding component set for the whole app; the deprecated overload below takes
        // one explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFiltersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityFiltersBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_filters, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityFiltersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFiltersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and never attaches, so the caller must add getRoot() itself.
        return (ActivityFiltersBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_filters, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityFiltersBinding bind(@NonNull View view) {
        // The result is cast to this type, so view should be the root of an inflated
        // activity_filters layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFiltersBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityFiltersBinding)bind(bindingComponent, view, R.layout.activity_filters);
    }
}
