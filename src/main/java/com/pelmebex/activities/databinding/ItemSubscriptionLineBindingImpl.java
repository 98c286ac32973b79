/*
 * Concrete binding that pushes a SubscriptionLineItemVM into the subscription-line row. setModel
 * and changes to the model's ObservableBoolean checked set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits under the lock and updates only the views
 * they cover. The check box follows checked on every pass, but the image URL, label key and root
 * click listener are re-read only when the model changes or everything is invalidated. One reused
 * OnClickListenerImpl forwards row clicks to the current model.
 */
package com.pelmebex.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.pelmebex.activities.client.account.registry.presentation.subscriptionlines.viewmodel.SubscriptionLineItemVM;
import com.pelmebex.core.bindingadapter.ImageBindingKt;
import com.pelmebex.core.bindingadapter.StringsBinding;
import com.pelmebex.core.bindingadapter.UtilityBindingsKt;

public class ItemSubscriptionLineBindingImpl extends ItemSubscriptionLineBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ConstraintLayout mboundView0;

  @Nullable
  private OnClickListenerImpl mModelOnSubscriptionLineClickedAndroidViewViewOnClickListener;

  /**
   * Bit 0x1 marks a change in model.checked, 0x2 a new model and 0x4 a full invalidation. Starting
   * at -1 sets every bit, so the first executeBindings runs every branch.
   */
  private long mDirtyFlags = -1L;

  public ItemSubscriptionLineBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects the 4 tagged views into an array: index 0 is the ConstraintLayout root,
    // 1 the image, 2 the text and 3 the check box.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemSubscriptionLineBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field slot is reserved, for the model.checked observable registered in
    // executeBindings.
    super(bindingComponent, root, 1
        , (MaterialCheckBox) bindings[3]
        , (ImageView) bindings[1]
        , (MaterialTextView) bindings[2]
        );
    // Fails at construction unless the component supplies a StringsBinding, since executeBindings
    // sets the label through mBindingComponent.getStringsBinding().
    ensureBindingComponentIsNotNull(StringsBinding.class);
    this.checkBoxSubscriptionLine.setTag(null);
    this.imageSubscriptionLine.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvSubscriptionLine.setTag(null);
    setRootTag(root);
    // invalidate flag and rebind if needed
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // 13 is the BR id of the model variable. Any other id leaves the binding untouched and returns
    // false.
    if (13 == variableId) {
      setModel((com.pelmebex.activities.client.account.registry.presentation.subscriptionlines.viewmodel.SubscriptionLineItemVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable SubscriptionLineItemVM Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only registration, the checked observable; other slots never dirty the
    // binding.
    switch (localFieldId) {
      case 0 :
        return onChangeModelChecked((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }

  private boolean onChangeModelChecked(ObservableBoolean ModelChecked, int fieldId) {
    // 0 means any property of the observable changed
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
    com.pelmebex.activities.client.account.registry.presentation.subscriptionlines.viewmodel.SubscriptionLineItemVM model;
    // The flags and model are read and the flags cleared in one locked step, so a change flagged
    // after this point is kept for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
      model = mModel;
    }
    java.lang.String modelImageUrl = null;
    boolean modelChecked = false;
    java.lang.String modelLabelKey = null;
    androidx.databinding.ObservableBoolean modelChecked1 = null;
    OnClickListenerImpl modelOnSubscriptionLineClickedListener = null;

    if ((dirtyFlags & 0x7L) != 0) {


      // Only a new model (0x2) or invalidateAll (0x4) re-reads these values. For example, toggling
      // checked alone gives flags 0x1, and 0x1 & 0x6 is 0, so the image, listener and label stay
      // as they are.
      if ((dirtyFlags & 0x6L) != 0) {
        if (model != null) {
          // read model.imageUrl
          modelImageUrl = model.getImageUrl();
          // read model.labelKey
          modelLabelKey = model.getLabelKey();
          // read (model::onSubscriptionLineClicked)
          if (mModelOnSubscriptionLineClickedAndroidViewViewOnClickListener == null) {
            // Created once and reused; setValue only swaps the model it forwards to.
            mModelOnSubscriptionLineClickedAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
          modelOnSubscriptionLineClickedListener = mModelOnSubscriptionLineClickedAndroidViewViewOnClickListener.setValue(model);
        }
      }
      // read model.checked
      modelChecked1 = model != null ? model.getChecked() : null;
      // Registers the current checked observable in slot 0 so its changes reach onFieldChange case
      // 0. With a null model it passes null, so nothing is observed.
      updateRegistration(0, modelChecked1);


      if (modelChecked1 != null) {
        // read model.checked.get()
        modelChecked = modelChecked1.get();
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // Runs for any dirty bit. A null model or null checked leaves modelChecked false, so the box
      // shows unchecked.
      CompoundButtonBindingAdapter.setChecked(this.checkBoxSubscriptionLine, modelChecked);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      ImageBindingKt.genericImageViewBinding(this.imageSubscriptionLine, null, UtilityBindingsKt.testConvertStrToUri(modelImageUrl), null, null, 0, 0, true, true, 0);
      // A null listener, which comes from a null model, removes click handling from the row root.
      this.mboundView0.setOnClickListener(modelOnSubscriptionLineClickedListener);
      this.mBindingComponent.getStringsBinding().bindTextByStringName(this.tvSubscriptionLine, modelLabelKey);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener {
    private SubscriptionLineItemVM value;
    public OnClickListenerImpl setValue(SubscriptionLineItemVM value) {
      this.value = value;
      // Returning null for a null model lets the caller clear the root's click listener rather
      // than install one with no model to call.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards to whichever model setValue stored last.
      this.value.onSubscriptionLineClicked(arg0);
    }
  }
}
