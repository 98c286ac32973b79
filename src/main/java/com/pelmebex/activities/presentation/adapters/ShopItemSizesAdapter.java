/*
 * Backs a grid of size labels. The count, the items and the views all read the same list passed
 * in, and each cell is a centered text view sized from grid dimension resources. Both enablement
 * methods return false, so no cell reacts to taps or selection.
 */
package com.pelmebex.activities.presentation.adapters;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.pelmebex.activities.R;

import java.util.List;

/**
 * Adapter that shows the available sizes of a garment as non-selectable text cells
 */

public class ShopItemSizesAdapter extends BaseAdapter
{
    // Sizes to display
    private final List<String> mAvailableSizes;


    public ShopItemSizesAdapter(List<String> sizes)
    {
        // The list is stored as given, not copied.
        mAvailableSizes = sizes;
    }



    @Override
    public int getCount()
    {
        return mAvailableSizes.size();
    }

    @Override
    public Object getItem(int position)
    {
        return mAvailableSizes.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        // The position doubles as the id, so an id stays tied to a size only while the list order
        // is unchanged.
        return position;
    }

    @Override
    public boolean areAllItemsEnabled()
    {
        return false;
    }

    @Override
    public boolean isEnabled(int position)
    {
        return false;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        AppCompatTextView textView;
        // Only new cells get layout params; a recycled cell already carries them from when it was
        // created.
        if (convertView == null) {
            textView = new AppCompatTextView(parent.getContext());
            textView.setLayoutParams(new AbsListView.LayoutParams(
                    (int)parent.getContext().getResources().getDimension(R.dimen.item_shop_address_grid_view_item_width),
                    (int)parent.getContext().getResources().getDimension(R.dimen.item_shop_address_grid_view_item_height)));
        } else {
            // The cast assumes every convertView was produced by this method.
            textView = (AppCompatTextView)convertView;
        }

        textView.setText(mAvailableSizes.get(position));
        textView.setTextColor(ContextCompat.getColor(parent.getContext(), R.color.gray100));
        textView.setGravity(Gravity.CENTER);
        return textView;
    }
}
