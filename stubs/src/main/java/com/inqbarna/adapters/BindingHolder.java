// Stand-in for the InQBarna binding-adapters library (com.inqbarna.util:adapters): a RecyclerView
// holder around a data binding, which also takes the variables an ItemBinder sets.
package com.inqbarna.adapters;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class BindingHolder extends RecyclerView.ViewHolder implements VariableBinding {
    private final ViewDataBinding dataBinding;

    public BindingHolder(ViewDataBinding dataBinding) {
        super(dataBinding.getRoot());
        this.dataBinding = dataBinding;
    }

    public ViewDataBinding getDataBinding() {
        return dataBinding;
    }

    /** The binding as {@code type}, or null when this holder shows another layout. */
    @Nullable
    public <T extends ViewDataBinding> T getDataBinding(Class<T> type) {
        return type.isInstance(dataBinding) ? type.cast(dataBinding) : null;
    }

    @Override
    public void bindValue(int variableId, Object value) {
        dataBinding.setVariable(variableId, value);
    }
}
