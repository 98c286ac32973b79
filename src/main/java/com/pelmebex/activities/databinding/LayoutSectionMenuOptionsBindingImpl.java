/*
 * Keeps the navigation menu recycler in step with its NavigationTreeViewModel. setModel,
 * invalidateAll and changes to the model's ObservableField of items only set dirty bits and
 * request a rebind. executeBindings then takes the bits under a lock, reads the items, factory and
 * callback again and rebinds the adapter. Bit 1 marks new items, bit 2 a new model and bit 4 a
 * full refresh, and only the full refresh also adds item spacing.
 */
package com.pelmebex.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.activities.R;
import com.pelmebex.core.bindingadapter.ItemAdapterBindingAdapter;

public class LayoutSectionMenuOptionsBindingImpl extends LayoutSectionMenuOptionsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces this with bit 4.
   */
  private long mDirtyFlags = -1L;

  public LayoutSectionMenuOptionsBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Maps the one tagged view, the recycler, at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private LayoutSectionMenuOptionsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field slot, for the items ObservableField.
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[0]
        );
    // Construction fails if no binding component exists, because the adapter binding is taken from
    // it.
    this.ensureBindingComponentIsNotNull(ItemAdapterBindingAdapter.class);
    this.navigationRecycler.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A full refresh is the only state that also applies the spacing decoration.
        mDirtyFlags = 4L;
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
    // Variable id 22 is the model, the same id that setModel notifies; any other id returns false.
    if (22 == variableId) {
      setModel((com.pelmebex.activities.inspiration.product.discover.presentation.NavigationTreeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.pelmebex.activities.inspiration.product.discover.presentation.NavigationTreeViewModel Model) {
    this.mModel = Model;
    synchronized(this) {
        // Bit 2 triggers the adapter pass but not the spacing pass.
        mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(22);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeModelItems((androidx.databinding.ObservableField<java.util.List<com.pelmebex.activities.inspiration.product.discover.domain.model.DiscoverMenuItem>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelItems(androidx.databinding.ObservableField<java.util.List<com.pelmebex.activities.inspiration.product.discover.domain.model.DiscoverMenuItem>> ModelItems, int fieldId) {
    // Only a change to the whole value (field id 0) marks the items dirty.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Taking and clearing the flags together means changes made during a pass wait for the
        // next one.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.pelmebex.activities.inspiration.product.discover.presentation.NavigationTreeViewModel model = mModel;
    java.util.List<com.pelmebex.activities.inspiration.product.discover.domain.model.DiscoverMenuItem> modelItemsGet = null;
    androidx.databinding.ObservableField<java.util.List<com.pelmebex.activities.inspiration.product.discover.domain.model.DiscoverMenuItem>> modelItems = null;
    com.pelmebex.activities.inspiration.product.discover.presentation.NavigationMenuItemFactory modelItemFactory = null;
    com.pelmebex.core.bindingadapter.AdapterCreateCallback modelAdapterCreateCallback = null;

    // 0x7 matches any bit, so a change to the items, a new model and a refresh all read the model
    // again.
    if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.items
                    modelItems = model.getItems();
                    // read model.itemFactory
                    modelItemFactory = model.getItemFactory();
                    // read model.adapterCreateCallback
                    modelAdapterCreateCallback = model.getAdapterCreateCallback();
                }
                // Keeps slot 0 watching the current model's items field, in place of any earlier
                // one.
                updateRegistration(0, modelItems);


                if (modelItems != null) {
                    // read model.items.get()
                    modelItemsGet = modelItems.get();
                }
    }
    // batch finished
    if ((dirtyFlags & 0x7L) != 0) {

        // Passes null as the layout manager provider; items, factory and callback always go
        // together under the same mask.
        this.mBindingComponent.getItemAdapterBindingAdapter().bindItemsCreatingAdapter(this.navigationRecycler, "com.pelmebex.adapter-key.navigation-tree-adapter", modelItemsGet, modelItemFactory, modelAdapterCreateCallback, null);
    }
    // Example: setModel alone gives flags 0x2, and 0x2 & 0x4 is zero, so the decoration is added
    // only on a full refresh such as the first bind.
    if ((dirtyFlags & 0x4L) != 0) {

        // The spacing uses the padding_vertical_moresmall dimension, read from the recycler's
        // resources.
        com.pelmebex.core.bindingadapter.RecyclerViewBindingAdapter.spaceItemDecoration(this.navigationRecycler, this.navigationRecycler.getResources().getDimension(R.dimen.padding_vertical_moresmall), false, false);
    }
  }
}
