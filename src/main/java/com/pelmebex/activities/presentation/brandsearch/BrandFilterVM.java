/*
 * List item for one brand filter in a selectable menu. Its text is the filter's label. A click
 * registers the item with the shared SelectionController and then publishes a
 * BrandFilterChooseEvent carrying the filter. Equality and hashing both use only the label, so
 * items from different fetches match when their labels match.
 */
package com.pelmebex.activities.presentation.brandsearch;

import com.google.common.base.Preconditions;
import com.pelmebex.activities.R;
import com.pelmebex.activities.data.remote.model.BrandFilter;
import com.pelmebex.activities.domain.events.BrandFilterChooseEvent;
import com.pelmebex.activities.presentation.binding.vm.SelectableListItemVM;
import com.pelmebex.activities.utils.SelectionController;

import io.reactivex.Flowable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

public class BrandFilterVM extends SelectableListItemVM {

    private final BrandFilter mBrandFilter;
    private final SelectionController mSelectionController;
    /**
     * A PublishProcessor keeps no history, so only subscribers present at click time receive the
     * event.
     */
    private final FlowableProcessor<BrandFilterChooseEvent> onBrandFilterChooseEvent =
            PublishProcessor.create();

    public BrandFilterVM(BrandFilter brandFilter, SelectionController selectionController) {
        Preconditions.checkNotNull(selectionController);
        Preconditions.checkNotNull(brandFilter);
        this.mBrandFilter = brandFilter;
        this.mSelectionController = selectionController;
    }

    /**
     * Serializing lets subscribers receive events through a wrapper that orders concurrent onNext
     * calls.
     */
    public Flowable<? extends BrandFilterChooseEvent> getSelectionEvent() {
        return onBrandFilterChooseEvent.serialize();
    }

    @Override
    public String getItemText() {
        return mBrandFilter.getLabel();
    }

    @Override
    public void itemClicked() {
        // Selection is updated before the event is emitted. Subscribers reacting synchronously
        // therefore already see this item in the controller.
        mSelectionController.addToSelection(this);
        this.onBrandFilterChooseEvent.onNext(new BrandFilterChooseEvent(mBrandFilter));
    }

    public int getCount() {
        return this.mBrandFilter.getCount();
    }

    /**
     * Two filters with the same label but different counts compare equal. hashCode uses the same
     * label, which keeps hash-based collections consistent.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof BrandFilterVM)) return false;

        BrandFilterVM other = (BrandFilterVM) obj;
        return this.mBrandFilter.getLabel().equals(other.mBrandFilter.getLabel());
    }

    @Override
    public int hashCode() {
        return this.mBrandFilter.getLabel().hashCode();
    }

    @Override
    public int getItemType() {
        // The row layout resource id also serves as the adapter item type.
        return R.layout.item_selectable_brandfilter;
    }
}
