/*
 * Turns a list of garments into item view models through a pluggable factory and shows them in a
 * RecyclerView, with an optional header row at position 0. setParams must run once before any item
 * is created, because the factory's item-created callback hands each new item the shared listener
 * bundle and throws if that bundle is missing. When the header is on, getItemCount, getDataAt and
 * the grid span lookup shift every garment one position down, and the span lookup is swapped
 * whenever a GridLayoutManager is attached or the header is toggled. Attach and detach events are
 * forwarded to two delegates, one of which also owns the RecyclerView used for scrolling and span
 * setup.
 */
package com.pelmebex.activities.gallery.presentation.util;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.inqbarna.adapters.BasicBindingAdapter;
import com.pelmebex.activities.di.BindingComponent;
import com.pelmebex.activities.di.annotation.BindingScopeManager;
import com.pelmebex.activities.gallery.presentation.BagAddListener;
import com.pelmebex.activities.gallery.presentation.GarmentSelectedListener;
import com.pelmebex.activities.gallery.presentation.viewmodel.GalleryItemParams;
import com.pelmebex.activities.gallery.presentation.viewmodel.GalleryItemVM;
import com.pelmebex.activities.gallery.presentation.viewmodel.impl.GalleryBaseItemVM;
import com.pelmebex.activities.gallery.presentation.viewmodel.impl.GalleryModeVM;
import com.pelmebex.activities.gallery.presentation.viewmodel.impl.HeaderGalleryItemVM;
import com.pelmebex.activities.presentation.di.AdapterFactory;
import com.pelmebex.activities.presentation.vm.ItemViewModelFactory;
import com.pelmebex.activities.utils.analytic.ListAnalyticsHelper;
import com.pelmebex.core.bindingadapter.ItemReceiver;
import com.pelmebex.core.bindingadapter.RecyclerViewBindingAdapter;
import com.pelmebex.core.bindingadapter.ViewBindedAdapterDelegate;
import com.pelmebex.core.domain.model.garment.ExtendedGarment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GalleryAdapter extends BasicBindingAdapter<GalleryItemVM>
        implements RecyclerViewBindingAdapter.LayoutManagerChangedObserver, ItemReceiver<ExtendedGarment, GalleryItemVM> {

    public static final String ADAPTER_KEY = "com.pelmebex.adapter-key.gallery-adapter";
    private final ViewBindedAdapterDelegate viewBindedAdapterDelegate = new ViewBindedAdapterDelegate(this);
    private final GalleryAdapterDelegate galleryAdapterDelegate;
    private boolean mShowHeader;

    private ItemViewModelFactory<? super ExtendedGarment, ? extends GalleryItemVM> mFactory;
    private GridLayoutManager mLayoutManager;
    private GarmentSelectedListener mListener;

    /**
     * Created in setParams; it reads the garment count from the superclass, so the header never
     * counts itself: with 5 garments it reports 5 while getItemCount returns 6.
     */
    private GalleryItemVM mFakeHeaderItem;
    private boolean initialized = false;
    private BagAddListener bagAddListener;
    private GalleryModeVM galleryModeVM;
    private ItemEditedListener itemEditedListener;
    /**
     * Items keep this proxy rather than the real listener, so a listener set or replaced later
     * through setItemEditedListener still reaches items that already exist; while none is set,
     * edits are dropped.
     */
    private final ItemEditedListener mItemEditedProxyListener = change -> {
        if (itemEditedListener != null) itemEditedListener.onItemUpdate(change);
    };

    public void setItemEditedListener(ItemEditedListener itemEditedListener) {
        this.itemEditedListener = itemEditedListener;
    }

    public void setListAnalyticsHelper(ListAnalyticsHelper<?> listAnalyticHelper) {
        galleryAdapterDelegate.setListAnalyticsHelper(listAnalyticHelper);
    }

    /**
     * Stays null until setParams; the factory callback checks it before handing it to new items.
     */
    private GalleryItemParams currentItemParams = null;

    public GalleryAdapter() {
        // The header row gets the mode view model bound under variable 8 when one was given; every
        // row, header included, gets its own item bound under variable 13.
        setItemBinder((binding, position, item) -> {
            if (mShowHeader && position == 0) {
                if (galleryModeVM != null) {
                    binding.bindValue(8, galleryModeVM);
                }
            }
            binding.bindValue(13, item);
        });
        mShowHeader = false;
        // The delegate is built last and keeps a reference to this adapter.
        galleryAdapterDelegate = new GalleryAdapterDelegate(this);
    }

    public void setParams(Params params) {
        // A second call throws; a null params.factory fails with a NullPointerException in
        // onFactoryUpdated before initialized is set.
        if (initialized) throw new UnsupportedOperationException("Cannot initialize this adapter twice!!");
        mFactory = params.factory;
        mListener = params.garmentSelectedListener;
        bagAddListener = params.bagAddListener;
        mShowHeader = params.showHeaders;
        galleryModeVM = params.modeVM;
        // Calls GalleryAdapter.super so the header's count comes from the raw list and not the
        // header-inflated getItemCount.
        mFakeHeaderItem = new HeaderGalleryItemVM(() -> GalleryAdapter.super.getItemCount());
        // The callback is registered before currentItemParams is set, which works only because the
        // callback reads the field when an item is created, not when it is registered.
        onFactoryUpdated();
        initialized = true;
        currentItemParams = new GalleryItemParams(mListener, bagAddListener, mItemEditedProxyListener);
    }

    public void setGarments(List<? extends ExtendedGarment> garments) {
        setGarments(garments, true);
    }

    @Override
    public void setItemFactory(List<? extends ExtendedGarment> items,
                               ItemViewModelFactory<ExtendedGarment, GalleryItemVM> viewModelFactory) {
        // Unhooks the old factory so items it creates later no longer receive this adapter's
        // params.
        if (mFactory != null) mFactory.setItemCreatedCallback(null);
        mFactory = viewModelFactory;
        onFactoryUpdated();
        setGarments(items);
    }

    private void onFactoryUpdated() {
        // Runs on every item the factory creates; only GalleryBaseItemVM instances receive the
        // params, and calling setItemFactory or setGarments before setParams makes the first
        // create throw.
        mFactory.setItemCreatedCallback(item -> {
            if (currentItemParams == null)
                throw new IllegalStateException("The adapter needs to be first initialized through setParams");
            if (item instanceof GalleryBaseItemVM) {
                ((GalleryBaseItemVM) item).setGalleryItemParams(currentItemParams);
            }
        });
    }

    /**
     * A null list clears the items without scrolling; otherwise each garment goes through the
     * factory in order, firing the item-created callback once per garment.
     */
    public void setGarments(List<? extends ExtendedGarment> garments, boolean scrollToTop) {
        if (garments == null) {
            setItems(null);
        } else {
            final List<GalleryItemVM> itemVms = new ArrayList<>(garments.size());
            for (ExtendedGarment garment : garments) {
                final GalleryItemVM item = mFactory.create(garment);
                itemVms.add(item);
            }
            setItems(itemVms);
            // Scrolls only while the adapter is attached, because the delegate has no RecyclerView
            // before that.
            if (scrollToTop && galleryAdapterDelegate.getRecyclerView() != null)
                galleryAdapterDelegate.getRecyclerView().scrollToPosition(0);

        }
    }

    @Override
    public List<GalleryItemVM> editableList() {
        throw new UnsupportedOperationException("This operation is not supported because of header, if needed... properly override");
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        galleryAdapterDelegate.onAttachedToRecyclerView(recyclerView);
        viewBindedAdapterDelegate.onAttachedToRecyclerView(recyclerView);
        // Picks up the layout manager already set on the view, so span setup does not wait for a
        // later layout manager change.
        onLayoutManagerUpdated(recyclerView.getLayoutManager());
    }

    @Override
    public void onLayoutManagerUpdated(RecyclerView.LayoutManager newLayoutManager) {
        // Any layout manager that is not a grid clears the reference, which turns setupSpanLookup
        // into a no-op.
        if (newLayoutManager instanceof GridLayoutManager) {
            mLayoutManager = (GridLayoutManager) newLayoutManager;
            setupSpanLookup();
        } else {
            mLayoutManager = null;
        }
    }

    @Override
    public int getItemCount() {
        int count = super.getItemCount();
        // The header is counted only when there is at least one garment, so an empty list shows no
        // lone header.
        if (mShowHeader && count > 0)
            ++count;
        return count;
    }

    public void setShowCount(boolean showCount) {
        if (this.mShowHeader != showCount) {
            // The raw count is read before the flag changes; the header row only exists with a
            // non-empty list, so with 3 garments turning it on goes from 3 to 4 rows and notifies
            // an insert at 0, while with 0 garments nothing is notified.
            final int itemCount = super.getItemCount();
            this.mShowHeader = showCount;

            setupSpanLookup();
            if (itemCount != 0) {
                if (mShowHeader) {
                    notifyItemInserted(0);
                } else {
                    notifyItemRemoved(0);
                }
            }
        }
    }

    public boolean isShowCount() {
        return mShowHeader;
    }

    @Override
    public GalleryItemVM getDataAt(int position) {
        // With the header on, position 0 is the header and position 1 maps to raw index 0; any
        // position outside the raw list returns null instead of throwing.
        if (mShowHeader) {
            if (position == 0)
                return mFakeHeaderItem;
            --position;
        }

        if (position < 0 || position >= super.getItemCount())
            return null;

        return super.getDataAt(position);
    }

    private void setupSpanLookup() {
        // Does nothing until the adapter is attached to a RecyclerView with a grid layout manager;
        // the helper receives the span count read at the time of this call.
        if (mLayoutManager != null && galleryAdapterDelegate.getRecyclerView() != null) {
            if (mShowHeader) {
                mLayoutManager.setSpanSizeLookup(new HeadedSpanLookupHelper(mLayoutManager.getSpanCount()));
            } else {
                mLayoutManager.setSpanSizeLookup(new GridLayoutManager.DefaultSpanSizeLookup());
            }
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        viewBindedAdapterDelegate.onDetachedFromRecyclerView(recyclerView);
        galleryAdapterDelegate.onDetachedFromRecyclerView(recyclerView);
        // Cleared so span setup is skipped while detached; onAttachedToRecyclerView sets it again.
        mLayoutManager = null;
    }

    /**
     * Forwards to the same delegate setter as setListAnalyticsHelper.
     */
    public void setEcommerceListener(ListAnalyticsHelper<?> listAnalyticsHelper) {
        galleryAdapterDelegate.setListAnalyticsHelper(listAnalyticsHelper);
    }

    /**
     * Immutable bundle that setParams reads field by field exactly once.
     */
    public static class Params {
        private final ItemViewModelFactory<? super ExtendedGarment, ? extends GalleryItemVM> factory;
        private final GarmentSelectedListener garmentSelectedListener;
        private final GalleryModeVM modeVM;
        private final BagAddListener bagAddListener;
        private final boolean showHeaders;

        public Params(ItemViewModelFactory<? super ExtendedGarment, ? extends GalleryItemVM> factory,
                      GarmentSelectedListener garmentSelectedListener, GalleryModeVM modeVM, BagAddListener bagAddListener,
                      boolean showHeaders) {
            this.factory = factory;
            this.garmentSelectedListener = garmentSelectedListener;
            this.modeVM = modeVM;
            this.bagAddListener = bagAddListener;
            this.showHeaders = showHeaders;
        }
    }

    /**
     * Receives a BindingScopeManager by injection and keeps only its legacy component; each create
     * returns a new adapter with that component as override, which the caller must still configure
     * with setParams.
     */
    public static class GalleryAdapterFactory implements AdapterFactory<GalleryAdapter, ExtendedGarment, GalleryItemVM> {

        private final BindingComponent bindingComponent;

        @Inject
        public GalleryAdapterFactory(BindingScopeManager bindingComponent) {
            this.bindingComponent = bindingComponent.getLegacyComponent();
        }

        @Override
        public GalleryAdapter create() {
            GalleryAdapter galleryAdapter = new GalleryAdapter();
            galleryAdapter.setOverrideComponent(bindingComponent);
            return galleryAdapter;
        }
    }
}
