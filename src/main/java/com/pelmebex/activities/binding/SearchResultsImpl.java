/*
 * Pushes a SearchVM and a DynamicDiscoveryViewState into the results RecyclerView through a mask
 * of dirty bits. Each setter and each observable callback sets its own bit and asks for a rebind.
 * executeBindings then takes and clears the mask under the lock, reads only the values whose bits
 * are set, re-registers listeners on those observables, and applies visibility, scroll position,
 * the scroll listener and the item adapter. The bits are 0x1 layout-manager provider, 0x2 items,
 * 0x4 position, 0x8 item factory, 0x10 showResults, 0x20 model, 0x40 discoverState and 0x80 full
 * invalidate.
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
import com.pelmebex.activities.inspiration.product.discover.presentation.SearchVM;
import com.pelmebex.core.bindingadapter.ItemAdapterBindingAdapter;

public class SearchResultsImpl extends SearchResults {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x80, which
   * every mask in executeBindings includes, so the first pass binds everything.
   */
  private long mDirtyFlags = -1;

  @Nullable
  private RecyclerView.OnScrollListener resultRecyclerScrollListener;

  public SearchResultsImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private SearchResultsImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] bindings) {
    // The 5 is the number of observable slots, matching registration ids 0 to 4 in executeBindings
    // and the cases in onFieldChange.
    super(bindingComponent, root, 5
        , (RecyclerView) bindings[0]
        );
    // Fails at construction rather than at the first bind when the binding component is null,
    // because executeBindings calls getItemAdapterBindingAdapter on it.
    ensureBindingComponentIsNotNull(ItemAdapterBindingAdapter.class);
    this.resultRecycler.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 128;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true while any change bit is still waiting for executeBindings to clear it.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 22 and 11 are the ids that setModel and setDiscoverState report through
    // notifyPropertyChanged; any other id leaves state untouched and returns false.
    if (22 == variableId) {
      setModel((com.pelmebex.activities.inspiration.product.discover.presentation.SearchVM) variable);
    }
    else if (11 == variableId) {
      setDiscoverState((com.pelmebex.activities.inspiration.product.discover.presentation.DynamicDiscoveryViewState) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable SearchVM Model) {
    this.mModel = Model;
    synchronized(this) {
      // 0x20 is in every model mask (0xaf, 0xab, 0xa4 and 0xa0), so a new model re-reads all its
      // observables and its scroll listener.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(22);
    super.requestRebind();
  }
  public void setDiscoverState(@Nullable DynamicDiscoveryViewState DiscoverState) {
    this.mDiscoverState = DiscoverState;
    synchronized(this) {
      // 0x40 appears only in 0xd0, so a new view state refreshes visibility alone.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot that was given to updateRegistration, so slots 0 to 4 map to flags
    // 0x1 to 0x10; a true return makes the base class request a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeModelLayoutManagerProvider((androidx.databinding.ObservableField<com.pelmebex.core.bindingadapter.LayoutManagerProvider>) object, fieldId);
      case 1 :
        return onChangeModelItems((androidx.databinding.ObservableField<java.util.List<com.pelmebex.core.domain.model.garment.ExtendedGarment>>) object, fieldId);
      case 2 :
        return onChangeModelPosition((androidx.databinding.ObservableInt) object, fieldId);
      case 3 :
        return onChangeModelItemFactory((androidx.databinding.ObservableField<com.pelmebex.activities.presentation.vm.ItemViewModelFactory<com.pelmebex.core.domain.model.garment.ExtendedGarment, com.pelmebex.activities.gallery.presentation.viewmodel.GalleryItemVM>>) object, fieldId);
      case 4 :
        return onChangeDiscoverStateShowResults((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelLayoutManagerProvider(androidx.databinding.ObservableField<com.pelmebex.core.bindingadapter.LayoutManagerProvider> ModelLayoutManagerProvider, int fieldId) {
    // fieldId 0 is the whole-value change that an ObservableField or ObservableInt reports from
    // set, and other property ids are ignored; the same rule holds for the four handlers below,
    // each with its own bit.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelItems(androidx.databinding.ObservableField<java.util.List<com.pelmebex.core.domain.model.garment.ExtendedGarment>> ModelItems, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelPosition(androidx.databinding.ObservableInt ModelPosition, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelItemFactory(androidx.databinding.ObservableField<com.pelmebex.activities.presentation.vm.ItemViewModelFactory<com.pelmebex.core.domain.model.garment.ExtendedGarment, com.pelmebex.activities.gallery.presentation.viewmodel.GalleryItemVM>> ModelItemFactory, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDiscoverStateShowResults(androidx.databinding.ObservableInt DiscoverStateShowResults, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing the mask together under the lock means a change that arrives during
      // this pass sets a fresh bit and triggers another pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableField<com.pelmebex.core.bindingadapter.LayoutManagerProvider> modelLayoutManagerProvider = null;
    androidx.databinding.ObservableField<java.util.List<com.pelmebex.core.domain.model.garment.ExtendedGarment>> modelItems = null;
    com.pelmebex.activities.inspiration.product.discover.presentation.SearchVM model = mModel;
    int discoverStateShowResultsGet = 0;
    androidx.databinding.ObservableInt modelPosition = null;
    int modelPositionInt1 = 0;
    androidx.recyclerview.widget.RecyclerView.OnScrollListener modelScrollListener = null;
    androidx.databinding.ObservableInt discoverStateShowResults = null;
    java.lang.String modelFactoryKey = null;
    com.pelmebex.activities.inspiration.product.discover.presentation.DynamicDiscoveryViewState discoverState = mDiscoverState;
    androidx.databinding.ObservableField<com.pelmebex.activities.presentation.vm.ItemViewModelFactory<com.pelmebex.core.domain.model.garment.ExtendedGarment, com.pelmebex.activities.gallery.presentation.viewmodel.GalleryItemVM>> modelItemFactory = null;
    com.pelmebex.core.bindingadapter.AdapterCreateCallback modelAdapterCreateCallback = null;
    java.util.List<com.pelmebex.core.domain.model.garment.ExtendedGarment> modelItemsGet = null;
    com.pelmebex.activities.presentation.vm.ItemViewModelFactory<com.pelmebex.core.domain.model.garment.ExtendedGarment, com.pelmebex.activities.gallery.presentation.viewmodel.GalleryItemVM> modelItemFactoryGet = null;
    com.pelmebex.core.bindingadapter.LayoutManagerProvider modelLayoutManagerProviderGet = null;

    // For example, an items change sets 0x2, which hits 0xab but not 0xa4 or 0xa0, so the adapter
    // is rebound while the scroll position and listener stay as they are.
    if ((dirtyFlags & 0xafL) != 0) {


      if ((dirtyFlags & 0xabL) != 0) {

          if (model != null) {
            // read model.layoutManagerProvider
            modelLayoutManagerProvider = model.getLayoutManagerProvider();
            // read model.factoryKey
            modelFactoryKey = model.getFactoryKey();
            // read model.items
            modelItems = model.getItems();
            // read model.itemFactory
            modelItemFactory = model.getItemFactory();
            // read model.adapterCreateCallback
            modelAdapterCreateCallback = model.getAdapterCreateCallback();
          }
        // Registering replaces whatever observable held the slot, so a swapped model stops
        // reporting from its old fields; a null argument only drops the old listener.
        updateRegistration(0, modelLayoutManagerProvider);
        updateRegistration(1, modelItems);
        updateRegistration(3, modelItemFactory);


          if (modelLayoutManagerProvider != null) {
            // read model.layoutManagerProvider.get()
            modelLayoutManagerProviderGet = modelLayoutManagerProvider.get();
          }
          if (modelItems != null) {
            // read model.items.get()
            modelItemsGet = modelItems.get();
          }
          if (modelItemFactory != null) {
            // read model.itemFactory.get()
            modelItemFactoryGet = modelItemFactory.get();
          }
      }
      // Position is read separately from the list so a scroll request does not rebuild the
      // adapter; a null model or null position leaves 0.
      if ((dirtyFlags & 0xa4L) != 0) {

          if (model != null) {
            // read model.position
            modelPosition = model.getPosition();
          }
        updateRegistration(2, modelPosition);


          if (modelPosition != null) {
            // read model.position.get()
            modelPositionInt1 = modelPosition.get();
          }
      }
      // The scroll listener comes from a plain getter, not an observable, so it is refreshed only
      // on a model swap or a full invalidate.
      if ((dirtyFlags & 0xa0L) != 0) {

          if (model != null) {
            // read model.scrollListener
            modelScrollListener = model.getScrollListener();
          }
      }
    }
    if ((dirtyFlags & 0xd0L) != 0) {

        if (discoverState != null) {
          // read discoverState.showResults
          discoverStateShowResults = discoverState.getShowResults();
        }
      updateRegistration(4, discoverStateShowResults);


        if (discoverStateShowResults != null) {
          // read discoverState.showResults.get()
          discoverStateShowResultsGet = discoverStateShowResults.get();
        }
    }
    if ((dirtyFlags & 0xd0L) != 0) {

      // The observed int goes straight to setVisibility, so it must hold a View visibility
      // constant; with no state or observable it is 0, which is View.VISIBLE.
      this.resultRecycler.setVisibility(discoverStateShowResultsGet);
    }
    if ((dirtyFlags & 0xa4L) != 0) {

      // Runs on the first pass and on each model swap as well, so the list scrolls to the model's
      // position, or to 0 when there is no model.
      com.pelmebex.core.bindingadapter.RecyclerViewBindingAdapter.regularScrollToPosition(this.resultRecycler, modelPositionInt1);
    }
    if ((dirtyFlags & 0xa0L) != 0) {

      // The old listener is detached before the new one is attached so the RecyclerView never
      // holds two of them; a null new listener leaves none attached.
      if (resultRecyclerScrollListener != null) {
        this.resultRecycler.removeOnScrollListener(resultRecyclerScrollListener);
      }
      resultRecyclerScrollListener = modelScrollListener;
      if (modelScrollListener != null) {
        this.resultRecycler.addOnScrollListener(modelScrollListener);
      }
    }
    if ((dirtyFlags & 0xabL) != 0) {

      // Any of these arguments may be null when the model or its fields are null, and the helper
      // receives them as they are.
      this.mBindingComponent.getItemAdapterBindingAdapter().bindItemsCreatingAdapter(this.resultRecycler, modelFactoryKey, modelItemsGet, modelItemFactoryGet, modelAdapterCreateCallback, modelLayoutManagerProviderGet);
    }
  }
}
