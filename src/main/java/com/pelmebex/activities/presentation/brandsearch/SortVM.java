/*
 * List item for one sort mode in a selectable menu. Its label is resolved once when the item is
 * built. A click adds the item to the shared SelectionController and then publishes a
 * SortModeSelectedEvent carrying the mode. Equality and hashing depend only on the mode, so two
 * items for the same mode are interchangeable.
 */
package com.pelmebex.activities.presentation.brandsearch;

import com.google.common.base.Preconditions;
import com.pelmebex.activities.domain.events.SortModeSelectedEvent;
import com.pelmebex.activities.presentation.binding.vm.SelectableListItemVM;
import com.pelmebex.activities.utils.SelectionController;
import com.pelmebex.core.presentation.formatter.TextFormatter;

import io.reactivex.Flowable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

public class SortVM extends SelectableListItemVM {

    private final String mLabel;
    private final SortMode mSortMode;
    private final SelectionController mSelectionController;

    private final FlowableProcessor<SortModeSelectedEvent> onSortModeSelectedEvent =
            PublishProcessor.create();

    public SortVM(SortMode sortMode, SelectionController selectionController, TextFormatter textFormatter) {
        Preconditions.checkNotNull(selectionController);
        // sortMode is not checked, but the next line dereferences it, so null still fails during
        // construction.
        this.mSortMode = sortMode;
        // The label is fixed at construction and does not change if the locale changes later.
        this.mLabel = sortMode.getLabel(textFormatter);
        this.mSelectionController = selectionController;
    }

    public Flowable<? extends SortModeSelectedEvent> getEvent() {
        return this.onSortModeSelectedEvent.serialize();
    }

    @Override
    public String getItemText() {
        return this.mLabel;
    }

    @Override
    public void itemClicked() {
        // The selection is recorded before the event is sent, so subscribers already see this item
        // as selected.
        this.mSelectionController.addToSelection(this);
        this.onSortModeSelectedEvent.onNext(new SortModeSelectedEvent(this.mSortMode));
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof SortVM && this.mSortMode.equals(((SortVM) obj).mSortMode);
    }

    @Override
    public int hashCode() {
        return this.mSortMode.hashCode();
    }
}
