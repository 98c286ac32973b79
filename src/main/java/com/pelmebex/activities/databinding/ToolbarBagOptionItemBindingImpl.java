/*
 * Connects a BagButtonOptionVM to a BagCounterView: the counter shows the integer in the model's
 * bagBadge LiveData, and taps call the model's click. Dirty bits mark a LiveData change (0x1), a
 * new model (0x2) and a full invalidate (0x4). setModel and LiveData notifications set bits and
 * request a rebind, and executeBindings clears them under the lock before updating the view.
 */
package com.pelmebex.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.pelmebex.activities.generated.callback.OnClickListener;
import com.pelmebex.activities.widgets.BagCounterView;
import com.pelmebex.core.presentation.toolbar.options.BagButtonOptionVM;

public class ToolbarBagOptionItemBindingImpl extends ToolbarBagOptionItemBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final BagCounterView bagCounterView;
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  public ToolbarBagOptionItemBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ToolbarBagOptionItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field slot, used in executeBindings as slot 0 to observe the bagBadge LiveData.
    super(bindingComponent, root, 1
        );
    this.bagCounterView = (BagCounterView) bindings[0];
    this.bagCounterView.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x4, so the next pass also attaches the click listener, which no other bit
        // triggers.
        mDirtyFlags = 0x4L;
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
      setModel((BagButtonOptionVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable BagButtonOptionVM Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the bagBadge LiveData; any other slot is ignored.
        return onChangeModelBagBadge((LiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelBagBadge(LiveData<java.lang.Integer> ModelBagBadge, int fieldId) {
    // fieldId 0 is the whole-value change a LiveData observer reports, so bit 0x1 is marked and
    // true returned so the base class schedules a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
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
    int androidxDatabindingViewDataBindingSafeUnboxModelBagBadge = 0;
    com.pelmebex.core.presentation.toolbar.options.BagButtonOptionVM model = mModel;
    androidx.lifecycle.LiveData<java.lang.Integer> modelBagBadge = null;
    java.lang.Integer modelBagBadgeGetValue = null;

    // 0x7 matches any bit, so every pass re-reads bagBadge from the current model.
    if ((dirtyFlags & 0x7L) != 0) {



        if (model != null) {
            // read model::bagBadge
            modelBagBadge = model.getBagBadge();
        }
        // Moves the observer onto the current LiveData, dropping the old one after a model swap;
        // null removes it. LiveData updates only arrive once a lifecycle owner is set on the
        // binding.
        updateLiveDataRegistration(0, modelBagBadge);


        if (modelBagBadge != null) {
            // read model::bagBadge.getValue()
            modelBagBadgeGetValue = modelBagBadge.getValue();
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(model::bagBadge.getValue())
        androidxDatabindingViewDataBindingSafeUnboxModelBagBadge = androidx.databinding.ViewDataBinding.safeUnbox(modelBagBadgeGetValue);
    }
    // safeUnbox maps a null model, LiveData or value to 0, so the counter shows 0 then; a value of
    // 3 shows 3.
    if ((dirtyFlags & 0x7L) != 0) {

        this.bagCounterView.setCountItems(androidxDatabindingViewDataBindingSafeUnboxModelBagBadge);
    }
    if ((dirtyFlags & 0x4L) != 0) {

        // The listener is fixed, so it is attached only on the full invalidate from construction.
        this.bagCounterView.setOnClickListener(mCallback1);
    }
  }
  // Listener Stub Implementations
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // model
    com.pelmebex.core.presentation.toolbar.options.BagButtonOptionVM model = mModel;
    // model != null
    boolean modelJavaLangObjectNull = false;



    modelJavaLangObjectNull = (model) != (null);
    // A null model makes the tap do nothing instead of throwing.
    if (modelJavaLangObjectNull) {




        model.click();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model.bagBadge
      flag 1 (0x2L): model
      flag 2 (0x4L): null
    flag mapping end*/
}
