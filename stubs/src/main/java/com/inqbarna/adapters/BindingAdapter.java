// Stand-in for the InQBarna binding-adapters library (com.inqbarna.util:adapters): a RecyclerView
// adapter whose view type is the item's layout (TypeMarker.getItemType), inflated with data binding;
// the ItemBinder puts the item into the binding's variables.
package com.inqbarna.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BindingAdapter extends RecyclerView.Adapter<BindingHolder> {

    private ItemBinder itemBinder;
    /** An androidx.databinding.DataBindingComponent (generated in the app, so typed Object here). */
    @Nullable
    private Object overrideComponent;
    @Nullable
    private LifecycleOwner lifecycleOwner;

    public BindingAdapter() {
    }

    public BindingAdapter(ItemBinder itemBinder) {
        this.itemBinder = itemBinder;
    }

    public ItemBinder getItemBinder() {
        return itemBinder;
    }

    public void setItemBinder(ItemBinder itemBinder) {
        this.itemBinder = itemBinder;
    }

    @Nullable
    public Object getOverrideComponent() {
        return overrideComponent;
    }

    /** Component handed to the bindings inflated from now on; null uses the default one. */
    public void setOverrideComponent(@Nullable Object overrideComponent) {
        this.overrideComponent = overrideComponent;
    }

    @Nullable
    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    /** Lifecycle given to every binding at bind time, so LiveData in the layouts is observed. */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    public abstract TypeMarker getDataAt(int position);

    @Override
    public int getItemViewType(int position) {
        return getDataAt(position).getItemType();
    }

    @NonNull
    @Override
    public BindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = BindingInflater.inflate(
                LayoutInflater.from(parent.getContext()), viewType, parent, overrideComponent);
        return new BindingHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingHolder holder, int position) {
        if (itemBinder == null) {
            throw new IllegalStateException("No ItemBinder set on " + getClass().getName());
        }
        ViewDataBinding binding = holder.getDataBinding();
        binding.setLifecycleOwner(lifecycleOwner);
        itemBinder.bindVariables(holder, position, getDataAt(position));
        binding.executePendingBindings();
    }
}
