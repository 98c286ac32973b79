/*
 * Concrete binding for the available-likes item: it keeps the four views found in the layout,
 * records changed inputs in a bit mask, and on each executeBindings pass writes the model's title
 * and subtitle into the two text views and wires the image button to the model's onCloseClick.
 * setModel and invalidateAll set bits and request a rebind, and executeBindings reads and clears
 * the mask under the object lock before touching views.
 */
package com.pelmebex.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemBagAvailableLikesBindingImpl extends ItemBagAvailableLikesBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // With no included layouts and no views mapped only by id, mapBindings fills the array from
    // tagged views alone.
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  private final com.google.android.material.textview.MaterialTextView mboundView1;

  @NonNull
  private final com.google.android.material.textview.MaterialTextView mboundView2;

  @NonNull
  private final android.widget.ImageButton mboundView3;

  private com.pelmebex.activities.databinding.ItemBagAvailableLikesBindingImpl.OnClickListenerImpl mOnCloseClickListener;

  /**
   * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x2 before any
   * binding pass runs.
   */
  private long mDirtyFlags = -1L;

  public ItemBagAvailableLikesBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemBagAvailableLikesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    // Fails at construction when no component is supplied, since executeBindings calls
    // getStringsBinding on mBindingComponent.
    this.ensureBindingComponentIsNotNull(com.pelmebex.core.bindingadapter.StringsBinding.class);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.ImageButton) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A plain assignment; 0x2 lies inside the 0x3 mask tested in executeBindings, so every
        // view is rebound from whatever mModel currently holds.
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
    // Id 13 is the only variable accepted; any other id leaves state untouched and returns false,
    // so the caller can tell it was not applied.
    if (13 == variableId) {
      setModel((com.pelmebex.activities.checkout.bag.availablelikes.AvailableLikesVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable com.pelmebex.activities.checkout.bag.availablelikes.AvailableLikesVM Model) {
    this.mModel = Model;
    synchronized(this) {
      // OR keeps any bit already pending, so a setModel right after invalidateAll still leaves the
      // mask non-zero.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock: a setModel arriving while views are updated sets a fresh
    // bit and causes another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.pelmebex.activities.checkout.bag.availablelikes.AvailableLikesVM model = mModel;
    com.pelmebex.core.bindingadapter.TextDefinition modelTitleGetText = null;
    com.pelmebex.activities.databinding.ItemBagAvailableLikesBindingImpl.OnClickListenerImpl androidViewViewOnClickListenerOnClick = null;
    com.pelmebex.core.bindingadapter.TextDefinition modelSubtitleGetText = null;

    // Either bit triggers the whole update, e.g. after setModel alone the mask is 0x1 and 0x1 &
    // 0x3 is non-zero; with a null model all three locals stay null, so both texts are bound with
    // null and the click listener is removed.
    if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.subtitle
                    modelSubtitleGetText = model.getSubtitle();
                    // read model.onCloseClick()
                    androidViewViewOnClickListenerOnClick = (((mOnCloseClickListener == null) ? (mOnCloseClickListener = new com.pelmebex.activities.databinding.ItemBagAvailableLikesBindingImpl.OnClickListenerImpl()) : mOnCloseClickListener).setValue(model));
                    // read model.title
                    modelTitleGetText = model.getTitle();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.mBindingComponent.getStringsBinding().bindText(this.mboundView1, modelTitleGetText, false);
      this.mBindingComponent.getStringsBinding().bindText(this.mboundView2, modelSubtitleGetText, false);
      this.mboundView3.setOnClickListener(androidViewViewOnClickListenerOnClick);
    }
    return;
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
  private com.pelmebex.activities.checkout.bag.availablelikes.AvailableLikesVM value;
    public OnClickListenerImpl setValue(com.pelmebex.activities.checkout.bag.availablelikes.AvailableLikesVM value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // value is non-null here, because the listener is only installed when setValue returned
      // this.
      this.value.onCloseClick(arg0); 
    }
  }
}
