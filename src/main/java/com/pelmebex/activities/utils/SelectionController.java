package com.pelmebex.activities.utils;

import com.pelmebex.activities.presentation.binding.vm.SelectableListItemVM;

import java.util.List;

/**
 * Interface to control item selection into a list
 */
public interface SelectionController {
    /**
     * Replaces the items among which selection is made.
     */
    void setChoices(List<? extends SelectableListItemVM> choices);

    void addToSelection(SelectableListItemVM itemVM);
}
