package com.pelmebex.activities.utils;

import com.pelmebex.activities.presentation.binding.vm.SelectableListItemVM;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A selection controller that just allow to have a single item for selection at the same time
 */

public class SingleItemSelectionController
        implements SelectionController {
    /**
     * Empty until setChoices is called, so addToSelection does nothing before then.
     */
    private List<? extends SelectableListItemVM> mItemVMs;

    public SingleItemSelectionController() {
        mItemVMs = Collections.emptyList();
    }

    @Override
    public void setChoices(List<? extends SelectableListItemVM> choices) {
        // Copies the list, so later changes to the caller's list do not change the choices.
        mItemVMs = new ArrayList<>(choices);
    }

    @Override
    public void addToSelection(SelectableListItemVM itemVM) {
        for (SelectableListItemVM vm : mItemVMs){
            // Matches by equals. Every other item is deselected, and an item outside the choices
            // leaves nothing selected.
            vm.setSelected(vm.equals(itemVM));
        }
    }
}
