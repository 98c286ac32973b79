/*
 * Base for list items that have a bindable selected flag and use a shared selectable-text layout.
 * Subclasses supply the text, the click action and value equality.
 */
package com.pelmebex.activities.presentation.binding.vm;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.inqbarna.adapters.TypeMarker;
import com.pelmebex.activities.R;

@SuppressWarnings("WeakerAccess")
public abstract class SelectableListItemVM extends BaseObservable implements TypeMarker
{
    private boolean mSelected;


    @Bindable
    public boolean getSelected()
    {
        return mSelected;
    }

    public void setSelected(boolean selected)
    {
        // Notifies only on an actual change, so setting the same value triggers no rebinding.
        if (mSelected != selected) {
            mSelected = selected;
            // binding id of the "selected" property
            notifyPropertyChanged(19);
        }
    }

    public abstract void itemClicked();

    public abstract String getItemText();

    @Override
    public int getItemType()
    {
        return R.layout.item_selectable_text;
    }

    @Override
    public abstract boolean equals(Object o);

    @Override
    public abstract int hashCode();
}
