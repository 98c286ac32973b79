/*
 * Fills the empty-bag item's title, body and button text from an EmptyBagItemVM and forwards
 * button clicks to it. There are no observable fields, so views change only when setModel sets bit
 * 0x1 or invalidateAll sets bit 0x2. executeBindings then reads the three ResourceStrings and
 * passes them to the component's StringsBinding. The click listener goes through
 * _internalCallbackOnClick, which reads the current model at click time.
 */
package com.pelmebex.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemEmptyBagBindingImpl extends ItemEmptyBagBinding implements com.pelmebex.activities.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No id-only views exist, so mapBindings finds every view by its binding tag.
    sViewsWithIds = null;
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * A single listener instance with source id 1, attached to the continue button during the first
   * binding pass.
   */
  @NonNull
  private final android.view.View.OnClickListener mCallback60;

  public ItemEmptyBagBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Uses 4 slots: 0 is the root layout, 1 the title, 2 the body and 3 the button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemEmptyBagBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 local fields means nothing is observed, so onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[3]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        , (com.google.android.material.textview.MaterialTextView) bindings[1]
        );
    // Fails at construction when no DataBindingComponent is available, rather than later when
    // executeBindings calls getStringsBinding on it.
    this.ensureBindingComponentIsNotNull(com.pelmebex.core.bindingadapter.StringsBinding.class);
    this.buttonContinue.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textviewBody.setTag(null);
    this.textviewTitle.setTag(null);
    setRootTag(root);
    // listeners
    mCallback60 = new com.pelmebex.activities.generated.callback.OnClickListener(this, 1);
    // Requests a first pass so the listener is attached and the texts are set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x2 attaches the click listener. setModel sets just 0x1, so swapping models
        // refreshes the texts without attaching the listener again.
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
      setModel((com.pelmebex.activities.checkout.bag.presentation.viewmodels.EmptyBagItemVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.pelmebex.activities.checkout.bag.presentation.viewmodels.EmptyBagItemVM Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.pelmebex.activities.checkout.bag.presentation.viewmodels.EmptyBagItemVM model = mModel;
    com.pelmebex.core.bindingadapter.Simple.ResourceString modelTitleText = null;
    com.pelmebex.core.bindingadapter.Simple.ResourceString modelSubtitleText = null;
    com.pelmebex.core.bindingadapter.Simple.ResourceString modelButtonText = null;

    // 0x3 matches either a new model or a full invalidation. When the model is null, all three
    // texts are passed as null.
    if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.titleText
                    modelTitleText = model.getTitleText();
                    // read model.subtitleText
                    modelSubtitleText = model.getSubtitleText();
                    // read model.buttonText
                    modelButtonText = model.getButtonText();
                }
    }
    if ((dirtyFlags & 0x2L) != 0) {

        this.buttonContinue.setOnClickListener(mCallback60);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        this.mBindingComponent.getStringsBinding().bindText(this.buttonContinue, modelButtonText, false);
        this.mBindingComponent.getStringsBinding().bindText(this.textviewBody, modelSubtitleText, false);
        this.mBindingComponent.getStringsBinding().bindText(this.textviewTitle, modelTitleText, false);
    }
  }
  /**
   * sourceId is not checked because only one callback (id 1) exists. The model is read at click
   * time, so a click after setModel(null) does nothing, and the clicked view is passed on to
   * onContinueShoppingClick.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    com.pelmebex.activities.checkout.bag.presentation.viewmodels.EmptyBagItemVM model = mModel;

    if (model != null) {

      model.onContinueShoppingClick(callbackArg_0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
