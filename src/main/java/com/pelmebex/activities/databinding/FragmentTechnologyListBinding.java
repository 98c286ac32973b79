/*
 * Base binding for the fragment_technology_list layout. It exposes the handle view, the item
 * RecyclerView and the title text view, and holds the TechnologyListVM that a subclass binds.
 * Every static inflate and bind overload inflates or binds R.layout.fragment_technology_list
 * through ViewDataBinding and casts the result to this type. The overloads without a component
 * pass DataBindingUtil's default component.
 */
package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.pelmebex.activities.R;
import com.pelmebex.activities.technologies.presentation.viewmodel.TechnologyListVM;

public abstract class FragmentTechnologyListBinding extends ViewDataBinding {

    @NonNull
    public final View handle;
    @NonNull
    public final RecyclerView rvItems;
    @NonNull
    public final MaterialTextView tvDialogTitle;

    /**
     * Set only through the subclass's setModel. getModel returns whatever was last set, which may
     * be null.
     */
    @Bindable
    protected TechnologyListVM mModel;




    /**
     * _localFieldCount tells the base class how many observable slots the subclass may register.
     * The three views are stored as public final fields for callers.
     */
    protected FragmentTechnologyListBinding(Object _bindingComponent, View _root, int _localFieldCount
    , View handle, RecyclerView rvItems, MaterialTextView tvDialogTitle
    ) {
        super( _bindingComponent,  _root,  _localFieldCount
        );
        this.handle = handle;
        this.rvItems = rvItems;
        this.tvDialogTitle = tvDialogTitle;
    }

    public TechnologyListVM getModel() {
        return mModel;
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind, so the views update on
     * a later binding pass rather than inside this call.
     */
    public abstract void setModel(TechnologyListVM technologyListModel);

    @NonNull
    public static FragmentTechnologyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. The deprecated overload below does the real
        // inflation.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTechnologyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentTechnologyListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_technology_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentTechnologyListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTechnologyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false gives a detached root view.
        return (FragmentTechnologyListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_technology_list, null, false, component);
    }
    @NonNull
    public static FragmentTechnologyListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentTechnologyListBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from fragment_technology_list, instead of
        // inflating a new one.
        return (FragmentTechnologyListBinding) bind(component, view, R.layout.fragment_technology_list);
    }
}
