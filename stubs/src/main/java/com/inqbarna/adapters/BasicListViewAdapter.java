// Stand-in for the InQBarna binding-adapters library (com.inqbarna.util:adapters): a ListView adapter
// that inflates each row from its item's layout with data binding and binds the item to one variable.
package com.inqbarna.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class BasicListViewAdapter<T extends TypeMarker> extends BaseAdapter {

    private final int variableId;
    private final List<T> items = new ArrayList<>();
    /** Layouts seen so far; a layout's index is its view type. */
    private final List<Integer> layouts = new ArrayList<>();

    public BasicListViewAdapter(int variableId) {
        this.variableId = variableId;
    }

    /** Replaces the rows; null empties the list. */
    public void setItems(@Nullable List<? extends T> newItems) {
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        for (T item : items) {
            if (!layouts.contains(item.getItemType())) {
                layouts.add(item.getItemType());
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return Math.max(1, layouts.size());
    }

    @Override
    public int getItemViewType(int position) {
        return layouts.indexOf(items.get(position).getItemType());
    }

    @Override
    public View getView(int position, @Nullable View convertView, ViewGroup parent) {
        T item = items.get(position);
        ViewDataBinding binding = convertView != null ? DataBindingUtil.getBinding(convertView) : null;
        if (binding == null) {
            binding = BindingInflater.inflate(LayoutInflater.from(parent.getContext()), item.getItemType(), parent, null);
        }
        binding.setVariable(variableId, item);
        binding.executePendingBindings();
        return binding.getRoot();
    }
}
