/*
 * Concrete binding for the header layout that only maps its views: the root comes from its binding
 * tag, and the title and subtitle are found by id. With no variables and no observed fields, its
 * single dirty bit exists so that the first executeBindings pass clears it and hasPendingBindings
 * turns false.
 */
package com.pelmebex.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.activities.R;

public class ThisOrThatPlpHeaderLayoutBindingImpl extends ThisOrThatPlpHeaderLayoutBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @NonNull
  private static final SparseIntArray sViewsWithIds;

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Title maps to slot 1 and subtitle to slot 2; slot 0 is the tagged root.
    sViewsWithIds.put(R.id.this_or_that_plp_title, 1);
    sViewsWithIds.put(R.id.this_or_that_plp_subtitle, 2);
  }

  public ThisOrThatPlpHeaderLayoutBindingImpl(@Nullable DataBindingComponent bindings,
      @NonNull View root) {
    this(bindings, root, mapBindings(bindings, root, 3, sIncludes, sViewsWithIds));
  }

  private ThisOrThatPlpHeaderLayoutBindingImpl(DataBindingComponent bindings, View root,
      @NonNull Object[] bindingValues) {
    // The cast slots follow the base constructor's parameter order, so the subtitle comes from
    // slot 2 before the title from slot 1.
    super(bindings, root, 0 // localFieldCount=0
        , (ConstraintLayout) bindingValues[0] // thisOrThatPlpHeaderRoot
        , (com.google.android.material.textview.MaterialTextView) bindingValues[2] // thisOrThatPlpSubtitle
        , (com.google.android.material.textview.MaterialTextView) bindingValues[1] // thisOrThatPlpTitle
        );
    this.thisOrThatPlpHeaderRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x1 is the only flag and stands for a full pass.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so no field change ever requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing the mask is the only effect, since no view is written.
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
