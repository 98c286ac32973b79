/*
 * Concrete binding that copies a TechnologyItemVM's name, description and icon URL into the
 * technology row. setModel and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits and, if any are set, re-reads all three values and
 * updates every view at once. Nothing on the model is observed, so later changes inside the same
 * model appear only after setModel or invalidateAll is called again.
 */
package com.pelmebex.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.pelmebex.activities.technologies.presentation.viewmodel.TechnologyItemVM;
import com.pelmebex.core.bindingadapter.ImageBindingKt;
import com.pelmebex.core.bindingadapter.UtilityBindingsKt;

public class ItemTechnologyBindingImpl extends ItemTechnologyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * 0x1 marks a new model and 0x2 a full invalidation. -1 sets every bit, so the first pass binds
   * everything.
   */
  private long mDirtyFlags = -1L;

  public ItemTechnologyBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 4 tagged views map to index 0 root, 1 icon, 2 name and 3 description.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemTechnologyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local field slots, since no observable on the model is registered.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (MaterialTextView) bindings[3]
        , (MaterialTextView) bindings[2]
        );
    this.ivTechnologyIcon.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvTechnologyDesc.setTag(null);
    this.tvTechnologyName.setTag(null);
    setRootTag(root);
    // invalidate flag and rebind if needed
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (13 == variableId) {
      setModel((com.pelmebex.activities.technologies.presentation.viewmodel.TechnologyItemVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable TechnologyItemVM Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No registrations exist, so no field change can dirty this binding.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    com.pelmebex.activities.technologies.presentation.viewmodel.TechnologyItemVM model = mModel;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String modelName = null;
    java.lang.String modelIconUrl = null;
    java.lang.String modelDescription = null;

    // Both bits share one mask, so any dirty bit reloads all three values. With a null model they
    // stay null, and the views get null text and a null icon URL.
    if ((dirtyFlags & 0x3L) != 0) {
      if (model != null) {
        // read model.name
        modelName = model.getName();
        // read model.iconUrl
        modelIconUrl = model.getIconUrl();
        // read model.description
        modelDescription = model.getDescription();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The icon URL passes through testConvertStrToUri before reaching the image adapter. The two
      // boolean arguments are false here, where the subscription row passes true.
      ImageBindingKt.genericImageViewBinding(this.ivTechnologyIcon, null, UtilityBindingsKt.testConvertStrToUri(modelIconUrl), null, null, 0, 0, false, false, 0);
      TextViewBindingAdapter.setText(this.tvTechnologyDesc, modelDescription);
      TextViewBindingAdapter.setText(this.tvTechnologyName, modelName);
    }
  }
}
