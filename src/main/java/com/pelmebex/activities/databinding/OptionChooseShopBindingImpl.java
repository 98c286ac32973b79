/*
 * Keeps the shop chooser in step with a ChooseShopOptionVM: a text view shows the model's
 * shopName, and the brandChooser container opens the shops menu on click. A three-bit mask records
 * what changed: 0x1 when the observed shopName field fires, 0x2 when setModel replaces the model,
 * and 0x4 for the initial or full pass. executeBindings takes and clears that mask. It always
 * re-registers and re-reads shopName, and rebinds the click listener only when the model bit or
 * the full-pass bit is set.
 */
package com.pelmebex.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.activities.R;

public class OptionChooseShopBindingImpl extends OptionChooseShopBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @NonNull
  private static final SparseIntArray sViewsWithIds;

  // views
  @NonNull
  private final com.google.android.material.textview.MaterialTextView mboundView1;

  // variables
  private OptionChooseShopBindingImpl.OnClickListenerImpl openShopsMenuListener;

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only dropdown is found by id, at slot 2; slots 0 and 1 come from binding tags.
    sViewsWithIds.put(R.id.dropdown, 2);
  }

  public OptionChooseShopBindingImpl(@Nullable DataBindingComponent bindings, @NonNull View root) {
    this(bindings, root, mapBindings(bindings, root, 3, sIncludes, sViewsWithIds));
  }

  private OptionChooseShopBindingImpl(DataBindingComponent bindings, View root,
      @NonNull Object[] bindingValues) {
    super(bindings, root, 1 // localFieldCount=1
        , (LinearLayout) bindingValues[0] // brandChooser
        , (android.widget.ImageView) bindingValues[2] // dropdown
        );
    this.brandChooser.setTag(null);
    // The text view at slot 1 has no public field on the base class, so it is held here privately.
    this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindingValues[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Leaves only 0x4 set, which matches both masks 0x7 and 0x6 and forces a full first bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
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
    // 22 is the model variable id, the same id setModel passes to notifyPropertyChanged; any other
    // id returns false.
    if (22 == variableId) {
      setModel((com.pelmebex.core.presentation.toolbar.options.ChooseShopOptionVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.pelmebex.core.presentation.toolbar.options.ChooseShopOptionVM Model) {
    this.mModel = Model;
    synchronized (this) {
      // 0x2 falls inside both 0x7 and 0x6, so a new model refreshes the text and the click
      // listener.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(22);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeModelShopName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelShopName(androidx.databinding.ObservableField<java.lang.String> ModelShopName, int fieldId) {
    // Only fieldId 0, the whole-value change of the ObservableField, marks the text dirty.
    if (fieldId != 0) {
      return false;
    }
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Snapshotting and clearing under the lock keeps changes made during binding for the next
      // pass.
      mDirtyFlags = 0;
    }
    java.lang.String modelShopNameGet = null;
    androidx.databinding.ObservableField<java.lang.String> modelShopName = null;
    com.pelmebex.activities.databinding.OptionChooseShopBindingImpl.OnClickListenerImpl modelOpenShopsMenuAndroidViewViewVoid = null;
    com.pelmebex.core.presentation.toolbar.options.ChooseShopOptionVM modelModel = mModel;

    // Example: shopName.set on the current model gives 0x1. Since 0x1 & 0x7 is non-zero, the text
    // is re-read, but 0x1 & 0x6 is 0, so the listener is left alone.
    if ((dirtyFlags & 0x7L) != 0) {



      if (modelModel != null) {
        // read model.shopName
        modelShopName = modelModel.getShopName();
      }
      // Moves slot 0 observation to the current model's shopName; with a null model the slot is
      // cleared and the text becomes null.
      updateRegistration(0, modelShopName);


      if (modelShopName != null) {
        // read model.shopName.get()
        modelShopNameGet = modelShopName.get();
      }
      if ((dirtyFlags & 0x6L) != 0) {

        // One OnClickListenerImpl instance is reused across binds and only its model is replaced.
        if (modelModel != null) {
          // read model::openShopsMenu
          modelOpenShopsMenuAndroidViewViewVoid = (((openShopsMenuListener == null) ? (openShopsMenuListener = new com.pelmebex.activities.databinding.OptionChooseShopBindingImpl.OnClickListenerImpl()) : openShopsMenuListener).setValue(modelModel));
        }
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // The listener is null when the model is null, which removes the click handler.
      this.brandChooser.setOnClickListener(modelOpenShopsMenuAndroidViewViewVoid);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelShopNameGet);
    }
  }
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private com.pelmebex.core.presentation.toolbar.options.ChooseShopOptionVM value;
    public OnClickListenerImpl setValue(com.pelmebex.core.presentation.toolbar.options.ChooseShopOptionVM value) {
      this.value = value;
      // Returning null for a null model lets setOnClickListener clear the handler.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards the tapped view to the model captured at the last bind.
      this.value.openShopsMenu(arg0);
    }
  }
  /* flag mapping
    flag 0 (0x1L): model.shopName
    flag 1 (0x2L): model
    flag 2 (0x4L): null
  flag mapping end*/
}
