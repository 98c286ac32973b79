// Stand-in for the InQBarna binding-adapters library (com.inqbarna.util:adapters): a ViewPager adapter
// whose subclass names the item of each position; the page is inflated from the item's layout with
// data binding and the item bound to one variable.
package com.inqbarna.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.PagerAdapter;

public abstract class BindingPagerAdapter<T extends TypeMarker> extends PagerAdapter {

    private final int variableId;
    /** An androidx.databinding.DataBindingComponent (generated in the app, so typed Object here). */
    @Nullable
    private Object bindingComponent;

    public BindingPagerAdapter(int variableId) {
        this.variableId = variableId;
    }

    public void setBindingComponent(@Nullable Object bindingComponent) {
        this.bindingComponent = bindingComponent;
    }

    public abstract T getDataAt(int position);

    /** Called after a page has been bound to its item. */
    protected void onItemBound(T data) {
    }

    /** Called when a page's binding is thrown away. */
    protected void onBindingDestroyed(ViewDataBinding binding) {
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        T data = getDataAt(position);
        ViewDataBinding binding = BindingInflater.inflate(
                LayoutInflater.from(container.getContext()), data.getItemType(), container, bindingComponent);
        binding.setVariable(variableId, data);
        binding.executePendingBindings();
        container.addView(binding.getRoot());
        onItemBound(data);
        return binding;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        ViewDataBinding binding = (ViewDataBinding) object;
        container.removeView(binding.getRoot());
        onBindingDestroyed(binding);
        binding.unbind();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return ((ViewDataBinding) object).getRoot() == view;
    }
}
