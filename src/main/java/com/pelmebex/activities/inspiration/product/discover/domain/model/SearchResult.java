/*
 * Holds one clothing search outcome: the searched text, the raw item list, a display list derived
 * from it, base filter data and brand filters. Filtering never changes an existing result.
 * Instead, filtered() builds a new one through the package-private copy constructor, which keeps
 * the raw items, brand filters and base filter data and swaps in a new display list and override
 * filter data. applyFilters() runs filtered() inside an RxJava Single on a scheduler the caller
 * gives. getFilterData() prefers the override over the base data.
 */
package com.pelmebex.activities.inspiration.product.discover.domain.model;

import com.pelmebex.activities.data.remote.model.BrandFilter;
import com.pelmebex.activities.data.remote.model.ModelListClothing;
import com.pelmebex.activities.domain.model.FilterData;
import com.pelmebex.core.domain.model.garment.ExtendedGarment;
import com.pelmebex.core.domain.model.garment.Garment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.Scheduler;
import rx.Single;

public class SearchResult {
  public final String searchedText;
  public final boolean singleProduct;
  private final FilterData mFilterData;
  private FilterData overrideFilterData;
  private final List<? extends ExtendedGarment> mItems;
  private final List<? extends ExtendedGarment> mSortedResults;
  private final List<BrandFilter> mBrandFilters;

  public static SearchResult emptyResult(String searchedText) {
    return new SearchResult(searchedText);
  }

  private SearchResult(String searchedText) {
    this.searchedText = searchedText;
    // Both lists point at the same empty list, so hasDisplayItems() and isEmpty() both report no
    // content.
    this.mItems = mSortedResults = Collections.emptyList();
    this.mBrandFilters = Collections.emptyList();
    this.singleProduct = false;
    this.overrideFilterData = null;
    this.mFilterData = FilterData.emptyFilterData();
  }

  public SearchResult(String searchedText, ExtendedGarment result) {
    this.searchedText = searchedText;
    this.mSortedResults = Collections.singletonList(result);
    this.mItems = mSortedResults;
    this.singleProduct = true;
    this.mBrandFilters = Collections.emptyList();
    this.mFilterData = FilterData.emptyFilterData();
    this.overrideFilterData = null;
  }

  SearchResult(SearchResult current, FilterData filterData, List<ExtendedGarment> filteredList) {
    this.singleProduct = current.singleProduct;
    this.searchedText = current.searchedText;
    this.mBrandFilters = current.mBrandFilters;
    this.mFilterData = current.mFilterData;
    // Keeps the raw items from the source result, so chained filtered() calls always start from
    // the unfiltered list rather than from an earlier filtered one.
    this.mItems = current.mItems;
    this.mSortedResults = filteredList;
    this.overrideFilterData = filterData;
  }

  public SearchResult(final String searchedText, ModelListClothing models, List<ExtendedGarment> items, Comparator<? super ExtendedGarment> comparator) {
    this.singleProduct = false;
    this.searchedText = searchedText;
    this.mFilterData = new FilterData(models);
    this.mItems = items;
    // Without a comparator, the display list is the very same list object as items. With one, a
    // sorted copy is made so items keeps its original order.
    if (comparator != null) {
      this.mSortedResults = new ArrayList<>(items);
      Collections.sort(this.mSortedResults, comparator);
    }else {
      this.mSortedResults = items;
    }
    this.mBrandFilters = new ArrayList<>(models.getFilters().getBrandFilters());
  }

  public List<? extends ExtendedGarment> getItems() {
    return mItems;
  }

  public List<? extends ExtendedGarment> getFinalData() {
    return mSortedResults;
  }

  public FilterData getFilterData(){
    return overrideFilterData == null ? mFilterData : overrideFilterData;
  }

  public List<? extends BrandFilter> getBrandFilters(){
    return mBrandFilters;
  }

  /**
   * Returns the first brand filter whose getActive() is true, or null when none is active or the
   * list is empty.
   */
  public BrandFilter getSelectedBrandFilter() {
    for (BrandFilter brandFilter : mBrandFilters){
      if (brandFilter.getActive())
        return brandFilter;
    }
    return null;
  }

  /**
   * True when results existed but filters removed them all. For example, five items with an empty
   * display list gives true, while no items at all gives false.
   */
  public boolean isFilterClearingItems() {
    return !mItems.isEmpty() && mSortedResults.isEmpty();
  }

  public boolean hasDisplayItems() {
    return !mSortedResults.isEmpty();
  }

  public SearchResult filtered(final Comparator<? super ExtendedGarment> comparator, final FilterData filterData) {
    // Works on a copy of the raw items, so whatever removeNonMatchingFromList() does to the list
    // never reaches mItems. A null filterData means sort only, and it leaves the override null, so
    // getFilterData() falls back to the base data.
    ArrayList<ExtendedGarment> filteredList = new ArrayList<>(mItems);
    if (comparator != null) {
      Collections.sort(filteredList, comparator);
    }
    List<ExtendedGarment> finalList = filteredList;
    if (filterData != null) {
      filterData.removeNonMatchingFromList(finalList);
      finalList = new ArrayList<>(filterData.applyFilterColors(finalList));
    }
    return new SearchResult(this, filterData, finalList);
  }

  public Single<SearchResult> applyFilters(final Comparator<? super Garment> comparator, final FilterData filterData, final Scheduler worker) {
    // The subscriber is checked before filtering to skip the work, and again after it so nothing
    // is delivered to one that unsubscribed in the meantime.
    return Single.<SearchResult>create(singleSubscriber -> {
      if (singleSubscriber.isUnsubscribed()) {
        return;
      }
      SearchResult result = filtered(comparator, filterData);
      if (!singleSubscriber.isUnsubscribed()) {
        singleSubscriber.onSuccess(result);
      }
    }).subscribeOn(worker);
  }

  public boolean isEmpty() {
    // Treats a null raw list the same as an empty one.
    return mItems == null || mItems.isEmpty();
  }

}
