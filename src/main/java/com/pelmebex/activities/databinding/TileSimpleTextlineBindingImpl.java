/*
 * Binds a TextOnlyLikeVM to the tile's text view: setModel stores the model, marks a dirty bit and
 * requests a rebind, and executeBindings then writes the display name and installs a click
 * listener that forwards to performClick. Dirty bits live in mDirtyFlags, guarded by synchronizing
 * on this, and each pass swaps them to zero so bits set mid-pass survive for the next one.
 */
package com.pelmebex.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.pelmebex.activities.inspiration.home.presentation.viewmodel.TextOnlyLikeVM;

public class TileSimpleTextlineBindingImpl extends TileSimpleTextlineBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // variables
  @Nullable
  private OnClickListenerImpl mModelOnClickListener;

  public TileSimpleTextlineBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One slot, no included layouts and no extra ids, so bindings[0] is the root text view itself.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private TileSimpleTextlineBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialTextView) bindings[0]
        );
    this.tvItemName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment rather than OR, so after construction only bit 0x2 is pending instead of the
        // all-ones initial value.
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
    // Only variable id 13 reaches setModel; any other id leaves the binding untouched and reports
    // false.
    if (13 == variableId) {
      setModel((TextOnlyLikeVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable TextOnlyLikeVM Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // This binding registers no observable fields, so only setModel or invalidateAll can mark it
    // dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String modelDisplayName = null;
    OnClickListenerImpl modelCallbackOnClickAndroidViewViewOnClickListener = null;
    com.pelmebex.activities.inspiration.home.presentation.viewmodel.TextOnlyLikeVM model = mModel;

    // 0x3 covers the model bit and the invalidate bit; with a null model both locals stay null, so
    // the text is cleared and the click listener removed.
    if ((dirtyFlags & 0x3L) != 0) {



        // One OnClickListenerImpl is created lazily and reused across passes, with setValue
        // pointing it at the current model.
        if (model != null) {
            // read model::displayName
            modelDisplayName = model.getDisplayName();


                // read model::performClick(android.view.View)
                modelCallbackOnClickAndroidViewViewOnClickListener = (((mModelOnClickListener == null) ? (mModelOnClickListener = new OnClickListenerImpl()) : mModelOnClickListener).setValue(model));
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        this.tvItemName.setOnClickListener(modelCallbackOnClickAndroidViewViewOnClickListener);
        TextViewBindingAdapter.setText(this.tvItemName, modelDisplayName);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private com.pelmebex.activities.inspiration.home.presentation.viewmodel.TextOnlyLikeVM value;
    public OnClickListenerImpl setValue(com.pelmebex.activities.inspiration.home.presentation.viewmodel.TextOnlyLikeVM value) {
      this.value = value;
      // Returning null for a null model makes executeBindings pass null to setOnClickListener, so
      // no listener stays attached without a model.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // value is non-null whenever this listener is attached, because setValue returns this only
      // for a non-null model.
      this.value.performClick(arg0); 
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
    flag mapping end*/
}
