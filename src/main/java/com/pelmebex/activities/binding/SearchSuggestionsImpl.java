/*
 * Applies a SuggestionVM and a DynamicDiscoveryViewState to the suggestions RecyclerView through
 * dirty bits: 0x1 items, 0x2 showSuggestions, 0x4 model, 0x8 discoverState and 0x10 full
 * invalidate. Setters and observable callbacks set bits and request a rebind. executeBindings
 * takes and clears the mask under the lock, then rebinds the item adapter for masks in 0x15 and
 * the visibility for masks in 0x1a.
 */
package com.pelmebex.activities.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmebex.activities.inspiration.product.discover.presentation.DynamicDiscoveryViewState;
import com.pelmebex.activities.inspiration.product.discover.presentation.SuggestionVM;
import com.pelmebex.core.bindingadapter.ItemAdapterBindingAdapter;

public class SearchSuggestionsImpl extends SearchSuggestions {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts with all bits set; the constructor's invalidateAll sets 0x10, which lies in both 0x15
   * and 0x1a, so the first pass binds both the list and the visibility.
   */
  private long mDirtyFlags = -1;

  public SearchSuggestionsImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private SearchSuggestionsImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] bindings) {
    // There are two observable slots: slot 0 for the model's items and slot 1 for showSuggestions,
    // matching onFieldChange's cases.
    super(bindingComponent, root, 2
        , (RecyclerView) bindings[0]
        );
    ensureBindingComponentIsNotNull(ItemAdapterBindingAdapter.class);
    this.suggestRecycler.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 16;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (22 == variableId) {
      setModel((com.pelmebex.activities.inspiration.product.discover.presentation.SuggestionVM) variable);
    }
    else if (11 == variableId) {
      setDiscoverState((com.pelmebex.activities.inspiration.product.discover.presentation.DynamicDiscoveryViewState) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable SuggestionVM Model) {
    this.mModel = Model;
    synchronized(this) {
      // 0x4 lies only in 0x15, so a new model rebinds the list without touching visibility.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(22);
    super.requestRebind();
  }
  public void setDiscoverState(@Nullable DynamicDiscoveryViewState DiscoverState) {
    this.mDiscoverState = DiscoverState;
    synchronized(this) {
      // 0x8 lies only in 0x1a, so a new state refreshes only visibility.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeModelItems((com.pelmebex.core.util.ObservableData<java.util.List<com.pelmebex.activities.inspiration.product.discover.domain.model.SuggestionItem>>) object, fieldId);
      case 1 :
        return onChangeDiscoverStateShowSuggestions((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  /**
   * Here items is an ObservableData, not an ObservableField, but a fieldId of 0 still sets 0x1,
   * and any other id is ignored.
   */
  private boolean onChangeModelItems(com.pelmebex.core.util.ObservableData<java.util.List<com.pelmebex.activities.inspiration.product.discover.domain.model.SuggestionItem>> ModelItems, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDiscoverStateShowSuggestions(androidx.databinding.ObservableInt DiscoverStateShowSuggestions, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Clearing the mask inside the same lock lets a change arriving mid-pass set a new bit and
      // force another pass rather than be lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.pelmebex.activities.inspiration.product.discover.presentation.SuggestionVM model = mModel;
    java.util.List<com.pelmebex.activities.inspiration.product.discover.domain.model.SuggestionItem> modelItemsGet = null;
    java.lang.String modelFactoryKey = null;
    com.pelmebex.core.util.ObservableData<java.util.List<com.pelmebex.activities.inspiration.product.discover.domain.model.SuggestionItem>> modelItems = null;
    com.pelmebex.activities.inspiration.product.discover.presentation.DynamicDiscoveryViewState discoverState = mDiscoverState;
    int discoverStateShowSuggestionsGet = 0;
    androidx.databinding.ObservableInt discoverStateShowSuggestions = null;
    com.pelmebex.activities.presentation.vm.ItemViewModelFactory modelItemFactory = null;

    // factoryKey and itemFactory come from plain getters, yet they are re-read on every items
    // change too, because they share this block.
    if ((dirtyFlags & 0x15L) != 0) {

          if (model != null) {
            // read model.factoryKey
            modelFactoryKey = model.getFactoryKey();
            // read model.items
            modelItems = model.getItems();
            // read model.itemFactory
            modelItemFactory = model.getItemFactory();
          }
        // Replacing the registration stops updates from a swapped-out model's list; a null drops
        // the old listener.
        updateRegistration(0, modelItems);


          if (modelItems != null) {
            // read model.items.get()
            modelItemsGet = modelItems.get();
          }
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        if (discoverState != null) {
          // read discoverState.showSuggestions
          discoverStateShowSuggestions = discoverState.getShowSuggestions();
        }
      updateRegistration(1, discoverStateShowSuggestions);


        if (discoverStateShowSuggestions != null) {
          // read discoverState.showSuggestions.get()
          discoverStateShowSuggestionsGet = discoverStateShowSuggestions.get();
        }
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      // The int goes straight to setVisibility; it is 0 (View.VISIBLE) when the state or its
      // observable is null.
      this.suggestRecycler.setVisibility(discoverStateShowSuggestionsGet);
    }
    if ((dirtyFlags & 0x15L) != 0) {

      // The last two arguments are null, so unlike the results list no create callback or
      // layout-manager provider reaches the helper.
      this.mBindingComponent.getItemAdapterBindingAdapter().bindItemsCreatingAdapter(this.suggestRecycler, modelFactoryKey, modelItemsGet, modelItemFactory, null, null);
    }
  }
}
