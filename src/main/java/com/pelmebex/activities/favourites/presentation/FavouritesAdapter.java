/*
 * Adapts the favourites list for a RecyclerView. Position 0 is a count header, the data items
 * follow, and one login footer comes last only while the user is not logged in. Positions are
 * shifted by one for the header in getItemCount, addOffsets, removeOffsets and getDataAt. When a
 * GridLayoutManager is attached, a span lookup makes the header and footer fill a whole row, while
 * each item takes one column. A list analytics helper reads the current items and is registered on
 * attach and unregistered on detach.
 */
package com.pelmebex.activities.favourites.presentation;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.base.Objects;
import com.inqbarna.adapters.BasicBindingAdapter;
import com.inqbarna.adapters.ItemBinder;
import com.pelmebex.activities.R;
import com.pelmebex.activities.favourites.analytics.FavouritesAnalytics;
import com.pelmebex.activities.favourites.navigation.FavouritesNavigatorSource;
import com.pelmebex.activities.utils.analytic.ListAnalyticsHelper;
import com.pelmebex.core.bindingadapter.RecyclerViewBindingAdapter;
import com.pelmebex.core.bindingadapter.Simple;

import java.util.List;

import timber.log.Timber;

public class FavouritesAdapter extends BasicBindingAdapter<FavouritesGenericItemVM> implements RecyclerViewBindingAdapter.LayoutManagerChangedObserver {

    /**
     * Two FavouritesItemVM count as the same entity when both the clothing reference (null-safe
     * through Objects.equal) and the name match. Any other pair, including a mixed pair, is the
     * same entity only if it is the same object.
     */
    public static final DiffCallback<FavouritesGenericItemVM> FAV_DIFF = new DiffCallback<FavouritesGenericItemVM>() {
        @Override
        public boolean areSameEntity(FavouritesGenericItemVM oldItem, FavouritesGenericItemVM newItem) {
            if(oldItem instanceof FavouritesItemVM && newItem instanceof FavouritesItemVM) {
                    return  Objects.equal(((FavouritesItemVM) oldItem).getClothingReference(), ((FavouritesItemVM) newItem).getClothingReference()) &&
                            ((FavouritesItemVM) oldItem).name().equals(((FavouritesItemVM) newItem).name());

            } else if (oldItem != newItem) {
                return false;
            }
            return true;
        }

        @Override
        public boolean areContentEquals(FavouritesGenericItemVM oldItem, FavouritesGenericItemVM newItem) {
            // Content checks compare the clothing reference, image URL and price only for two
            // FavouritesItemVMImpl. For any other pair, the content counts as equal whenever the
            // item types match.
            if (oldItem instanceof FavouritesItemVMImpl && newItem instanceof FavouritesItemVMImpl) {
                return  Objects.equal(((FavouritesItemVMImpl) oldItem).getClothingReference(), ((FavouritesItemVMImpl)newItem).getClothingReference()) &&
                        Objects.equal(((FavouritesItemVMImpl) oldItem).imageUrl(), ((FavouritesItemVMImpl)newItem).imageUrl()) &&
                        Objects.equal(((FavouritesItemVMImpl) oldItem).getGarmentPrice(), ((FavouritesItemVMImpl)newItem).getGarmentPrice());
            } else if (oldItem.getItemType() != newItem.getItemType()) {
                return false;
            }
            return true;
        }
    };
    
    /**
     * Every row, whatever its type, gets its view model bound into binding slot 13.
     */
    private final ItemBinder mItemBinder = (binding, itemType, item) ->  {
        binding.bindValue(13, item);
    };

    private final FavouritesNavigatorSource mNavigatorSource;
    private final FavouritesAnalytics favouritesAnalytics;
    /**
     * Unboxed in syncFooter, so a null value there throws a NullPointerException.
     */
    private Boolean isUserLogged;
    /**
     * Either 0 or 1, and only ever written by syncFooter.
     */
    private int numFooters;
    private final int numHeaders = 1;
    /**
     * Constant true, so the header always exists and every offset below is exactly one.
     */
    private final boolean mShowHeader = true;
    private GridLayoutManager mLayoutManager;
    private ListAnalyticsHelper listAnalyticsHelper;
    private FavouritesListAnalyticsClient favouritesListAnalyticsClient;

    public FavouritesAdapter(final FavouritesNavigatorSource navigatorSource, final FavouritesAnalytics favouritesAnalytics, final Boolean isUserLogged ) {
        this.favouritesAnalytics = favouritesAnalytics;
        this.isUserLogged = isUserLogged;
        mNavigatorSource = navigatorSource;
        setItemBinder(mItemBinder);
        // Sets the initial footer count without notifying, since no RecyclerView is observing yet.
        syncFooter(false);
        setupAnalyticsClient();
    }

    /**
     * Ignores repeated calls with an equal value. Only a change recomputes the footer and sends an
     * insert or remove notification.
     */
    public void setUserLogged( final Boolean isUserLogged) {
        if(this.isUserLogged != isUserLogged) {
            this.isUserLogged = isUserLogged;
            syncFooter(true);
        }
    }
    
    @Override
    public void setItems(List<? extends FavouritesGenericItemVM> items) {
        super.setItems(items);
    }

    @Override
    public int getItemCount() {
        // For example, 5 items with the user logged out gives 5 + 1 + 1 = 7 positions.
        return super.getItemCount() + (mShowHeader ? 1 : 0) + numFooters;
    }

    @Override
    protected int addOffsets(int relativePos) {
        return super.addOffsets(relativePos) + (mShowHeader ? 1 : 0);
    }

    @Override
    protected int removeOffsets(int absPos) {
        return super.removeOffsets(mShowHeader ? absPos-1 : absPos);
    }
    
    @Override
    public FavouritesGenericItemVM getDataAt(int position) {
        // With 5 items logged out, position 0 is a new count header showing 5, and positions 1 to
        // 5 map to data indices 0 to 4. Position 6 is a new login footer, and position 7 throws.
        // The header and footer are rebuilt on every call.
        if (position < numHeaders) {
            return new FavouritesCountItemVMImpl(new Simple.QuantityString(R.plurals.common_numarticle, super.getItemCount()));
        }
        position -= 1;
        if(position < super.getItemCount()) {
            return super.getDataAt(position);
        } else if(position - super.getItemCount() < numFooters) {
            return new FavouritesLoginVMImpl(mNavigatorSource, favouritesAnalytics);
        } else {
            throw new IllegalStateException("Shouldn't happen!");
        }
    }

    public void syncFooter() {
        syncFooter(true);
    }

    /**
     * Compares against the previous count so a notification is sent only on a real change. The
     * footer's position is the data count plus one, for example 6 with 5 items.
     */
    private void syncFooter(boolean notify) {
        int numFooters = this.numFooters;
        if(isUserLogged) {
            this.numFooters = 0;
        } else {
            this.numFooters = 1;
        }
        if(notify) {
            if (this.numFooters != numFooters) {
                Timber.d("Notify datasetChanged");

                // The footer sits right after the header and the items
                if(this.numFooters == 0) {
                    notifyItemRemoved(super.getItemCount() + 1);
                } else {
                    notifyItemInserted(super.getItemCount() + 1);
                }
            }
        }
    }

    @Override
    public void onAttachedToRecyclerView(final RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Registers analytics first, then applies the span lookup for whatever layout manager is
        // already set.
        listAnalyticsHelper.registerToRecyclerView(recyclerView);
        onLayoutManagerUpdated(recyclerView.getLayoutManager());
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        listAnalyticsHelper.unregisterFromRecyclerView(recyclerView);
    }


    //region Layout Manager updates observer

    @Override
    public void onLayoutManagerUpdated(RecyclerView.LayoutManager newLayoutManager) {
        // Only a grid gets the span lookup. Any other manager, or null, clears the stored
        // reference.
        if (newLayoutManager instanceof GridLayoutManager) {
            mLayoutManager = (GridLayoutManager) newLayoutManager;
            setupSpanLookup();
        } else {
            mLayoutManager = null;
        }
    }

    //endregion Layout Manager updates observer
    
    //region SpanLookup
    private void setupSpanLookup() {
        // The span count is captured now. If it changes later, the header and footer width keep
        // the old value until onLayoutManagerUpdated runs again.
        mLayoutManager.setSpanSizeLookup(new HeaderFooterSpanLookup(mLayoutManager.getSpanCount()));
    }
    
    // Span Size Lookup impl
    private class HeaderFooterSpanLookup extends GridLayoutManager.SpanSizeLookup {
        
        private final int headWidth;
        
        HeaderFooterSpanLookup(int headSpanSize) {
            this.headWidth = headSpanSize;
        }
        
        @Override
        public int getSpanSize(final int position) {
            // With span count 2, 5 items and the user logged out, position 0 returns 2 and
            // positions 1 to 5 return 1. Position 6 gives normalPos 5, and 5 - 5 = 0 < 1, so it
            // returns 2. Position 7 throws.
            if (position == 0) {
                return headWidth;
            }
            final int normalPos = position - (mShowHeader ? 1 : 0);
            final int numItems = FavouritesAdapter.super.getItemCount();
            if (normalPos < numItems) {
                // normal position
                return 1;
            } else if (normalPos - numItems < numFooters) {
                return headWidth;
            }
            throw new IllegalArgumentException("Invalid position for span lookup: " +
                    "{Pos = " + position + ", adapter count = " + numItems + ", numFooters = " + numFooters);
        }
        
        @Override
        public int getSpanIndex(final int position, final int spanCount) {
            // The header starts at column 0, and others use (position - 1) mod spanCount. For
            // example, position 3 with span count 2 gives column 0.
            if (position == 0) {
                return 0;
            }
            return (position - (mShowHeader ? 1 : 0)) % spanCount;
        }
    }

    public void notifyHeaderUpdated() {
        // Rebinding position 0 makes getDataAt build a fresh header with the current item count.
        notifyItemChanged(0);
    }
    //endregion SpanLookup

    //region Analytics

    private void setupAnalyticsClient() {
        // Passes a method reference rather than a list, so the analytics client always reads the
        // adapter's current items.
        favouritesListAnalyticsClient = new FavouritesListAnalyticsClient(this::getItemsInner,favouritesAnalytics);
        listAnalyticsHelper = new ListAnalyticsHelper<>(favouritesListAnalyticsClient);
    }

    //endregion
}
