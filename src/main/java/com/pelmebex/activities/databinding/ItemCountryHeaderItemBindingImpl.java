/*
 * Binds a CountryHeaderItemVM's label to a single text view, which is also the layout root.
 * setModel sets bit 0x1 and requests a rebind, and executeBindings reads the label and hands it to
 * StringsBinding.bindText. The label is not observed, so it refreshes only on setModel or
 * invalidateAll.
 */
package com.pelmebex.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmebex.activities.core.bindingadapter.StringsBinding;

public class ItemCountryHeaderItemBindingImpl extends ItemCountryHeaderItemBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  private long mDirtyFlags = -1L;

  public ItemCountryHeaderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Only one view is mapped: index 0, the root text view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemCountryHeaderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.textview.MaterialTextView) bindings[0]
        );
    // Checks up front that a binding component is present, because executeBindings calls
    // getStringsBinding on it.
    ensureBindingComponentIsNotNull(StringsBinding.class);
    this.tvHeaderText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 falls inside the 0x3 mask, so the first pass writes the label even with no model
        // set.
        mDirtyFlags = 0x2L;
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
    // 16 is the id that setModel sends to notifyPropertyChanged. Other ids return false.
    if (16 == variableId) {
      setModel((com.pelmebex.activities.client.config.presentation.viewmodel.CountryHeaderItemVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.pelmebex.activities.client.config.presentation.viewmodel.CountryHeaderItemVM Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The switch is empty because there are no observed fields, so field changes are ignored.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.pelmebex.core.bindingadapter.TextDefinition ModelLabel = null;
    com.pelmebex.activities.client.config.presentation.viewmodel.CountryHeaderItemVM Model = mModel;

    if ((dirtyFlags & 0x3L) != 0) {



      // With a null model the label stays null, and null is what bindText receives.
      if (Model != null) {
        // read model.label
        ModelLabel = Model.getLabel();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.mBindingComponent.getStringsBinding().bindText(this.tvHeaderText, ModelLabel, false);
    }
  }
  /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
