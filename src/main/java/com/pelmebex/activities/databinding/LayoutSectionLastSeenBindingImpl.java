/*
 * Keeps the last-seen section in step with its LastSeenViewModel through a set of dirty bits.
 * setModel, invalidateAll and the two observer callbacks only set bits and request a rebind.
 * Later, executeBindings takes the bits under a lock, clears them, reads the model and updates
 * only the views whose inputs changed. Bit 1 marks a new items list, bit 2 a new visibility value,
 * bit 4 a new model and bit 8 a full refresh. The items and visibility LiveData are watched
 * through local field slots 0 and 1, which executeBindings registers again each time it reads
 * them.
 */
package com.pelmebex.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.core.bindingadapter.StringsBinding;

public class LayoutSectionLastSeenBindingImpl extends LayoutSectionLastSeenBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are no included layouts and no id-only views, so mapBindings finds views by their
    // binding tags alone.
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Root container of the section; its visibility follows the model's itemsVisibility.
   */
  private final android.widget.LinearLayout mboundView0;
  /**
   * Shows the model's title string.
   */
  private final com.google.android.material.textview.MaterialTextView mboundView1;

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces this with the
   * full-refresh bit alone.
   */
  private long mDirtyFlags = -1L;

  public LayoutSectionLastSeenBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Maps the three tagged views into the bindings array: index 0 is the root layout, 1 the
    // title, 2 the recycler.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private LayoutSectionLastSeenBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local field slots, one for each observed LiveData.
    super(bindingComponent, root, 2
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    // Fails at construction if no binding component was supplied, because executeBindings fetches
    // its adapters from that component.
    this.ensureBindingComponentIsNotNull(StringsBinding.class);
    // Clears the binding tags that marked these views, now that they are mapped.
    this.lastSeenRecycler.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Schedules the first full bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing, so any pending partial bits are folded into one full refresh.
        mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means executeBindings still has work to do.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 22 is the only variable this binding accepts; it stands for the model and matches the id
    // that setModel notifies. Any other id returns false, so the caller knows the value was not
    // applied.
    if (22 == variableId) {
      setModel((com.pelmebex.activities.inspiration.product.discover.presentation.LastSeenViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.pelmebex.activities.inspiration.product.discover.presentation.LastSeenViewModel Model) {
    this.mModel = Model;
    synchronized(this) {
        // Bit 4 falls inside every mask in executeBindings, so all views refresh from the new
        // model.
        mDirtyFlags |= 4L;
    }
    notifyPropertyChanged(22);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the items LiveData and slot 1 the visibility LiveData, matching the slots passed
    // to updateLiveDataRegistration.
    switch (localFieldId) {
        case 0 :
            return onChangeModelItems((androidx.lifecycle.LiveData<java.util.List<com.pelmebex.core.domain.model.garment.SimpleGarment>>) object, fieldId);
        case 1 :
            return onChangeModelItemsVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelItems(androidx.lifecycle.LiveData<java.util.List<com.pelmebex.core.domain.model.garment.SimpleGarment>> ModelItems, int fieldId) {
    // Acts only on field id 0, a change to the whole value. Returning true tells the caller that a
    // rebind is needed.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelItemsVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ModelItemsVisibility, int fieldId) {
    // Same rule as for items, but sets bit 2 so that only the visibility pass runs again.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags together under the lock means a change arriving during this
    // pass sets fresh bits for the next pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.util.List<com.pelmebex.core.domain.model.garment.SimpleGarment> modelItemsGetValue = null;
    androidx.lifecycle.LiveData<java.util.List<com.pelmebex.core.domain.model.garment.SimpleGarment>> modelItems = null;
    int viewVisible = 0;
    com.pelmebex.core.bindingadapter.AdapterCreateCallback modelAdapterCreateCallback = null;
    com.pelmebex.activities.inspiration.home.presentation.viewmodel.carousel.DiscoverLastSeenItemVMFactory modelItemFactory = null;
    com.pelmebex.activities.inspiration.home.domain.model.carousel.CarouselItemType.GeneralPurposeCarouselItemType.LastSeenItem modelCarouselItemType = null;
    com.pelmebex.core.bindingadapter.LayoutManagerProvider modelLayoutManagerProvider = null;
    androidx.lifecycle.LiveData<java.lang.Integer> modelItemsVisibility = null;
    com.pelmebex.core.bindingadapter.Simple.ResourceString modelTitle = null;
    java.lang.Integer modelItemsVisibilityGetValue = null;
    com.pelmebex.activities.inspiration.product.discover.presentation.LastSeenViewModel model = mModel;

    // 0xf covers all four bits, so none of the reads below run unless some input changed.
    if ((dirtyFlags & 0xfL) != 0) {



        // 0xd means items, model or full refresh. Example: if only items emit, the flags are 0x1.
        // 0x1 & 0xd is nonzero, so the list is read again, while 0x1 & 0xc and 0x1 & 0xe are zero,
        // so title and visibility are left alone.
        if ((dirtyFlags & 0xdL) != 0) {

                // With a null model every value stays null, and the views are bound with those
                // nulls.
                if (model != null) {
                    // read model.items
                    modelItems = model.getItems();
                    // read model.adapterCreateCallback
                    modelAdapterCreateCallback = model.getAdapterCreateCallback();
                    // read model.itemFactory
                    modelItemFactory = model.getItemFactory();
                    // read model.layoutManagerProvider
                    modelLayoutManagerProvider = model.getLayoutManagerProvider();
                }
                // Registering again keeps slot 0 observing whichever LiveData the current model
                // supplies.
                updateLiveDataRegistration(0, modelItems);


                if (modelItems != null) {
                    // read model.items.getValue()
                    modelItemsGetValue = modelItems.getValue();
                }
        }
        // 0xc means model or full refresh: the title and item type are read straight from the
        // model and are not observed.
        if ((dirtyFlags & 0xcL) != 0) {

                if (model != null) {
                    // read model.carouselItemType
                    modelCarouselItemType = model.getCarouselItemType();
                    // read model.title
                    modelTitle = model.getTitle();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (model != null) {
                    // read model.itemsVisibility
                    modelItemsVisibility = model.getItemsVisibility();
                }
                // Registers the visibility LiveData again in slot 1, for the same reason as the
                // items.
                updateLiveDataRegistration(1, modelItemsVisibility);


                // A LiveData with no value yet yields null, which safeUnbox turns into 0, the
                // value of View.VISIBLE.
                if (modelItemsVisibility != null) {
                    // read model.itemsVisibility.getValue()
                    modelItemsVisibilityGetValue = modelItemsVisibility.getValue();
                }


                // read ViewDataBinding.safeUnbox(model.itemsVisibility.getValue())
                viewVisible = androidx.databinding.ViewDataBinding.safeUnbox(modelItemsVisibilityGetValue);
        }
    }
    // batch finished
    if ((dirtyFlags & 0xcL) != 0) {

        // Applies spacing to the recycler according to the carousel item type.
        this.mBindingComponent.getCarouselItemSpacerViewBinder().bindCarouselItemTypeSpace(this.lastSeenRecycler, modelCarouselItemType);
        this.mBindingComponent.getStringsBinding().bindText(this.mboundView1, modelTitle, false);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        // Items, factory, create callback and layout manager provider are all read under the same
        // 0xd mask, so they always reach the adapter binding together, along with the fixed
        // adapter key.
        this.mBindingComponent.getItemAdapterBindingAdapter().bindItemsCreatingAdapter(this.lastSeenRecycler, "com.pelmebex.carousel-adapter-key", modelItemsGetValue, modelItemFactory, modelAdapterCreateCallback, modelLayoutManagerProvider);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        // Shows or hides the whole section at its root.
        this.mboundView0.setVisibility(viewVisible);
    }
  }
}
