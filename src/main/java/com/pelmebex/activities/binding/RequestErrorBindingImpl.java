/*
 * Connects a RecoverableErrorVM to the error screen: the title, the message, recoverButton and a
 * progress bar. A new model and changes in any of its four observable fields each set a bit in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and re-reads
 * only the model values whose bits are set. It then re-registers for change notices and pushes
 * text, visibility and the click handler to the views. Text goes through the binding component's
 * StringsBinding, and a click on recoverButton calls startErrorResolution on the bound model.
 */
package com.pelmebex.activities.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dynatrace.android.callback.Callback;
import com.pelmebex.activities.R;

public class RequestErrorBindingImpl extends RequestErrorBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Places the two views that executeBindings never updates, error_image and error_messages, at
   * slots 5 and 6 of the bindings array, where the constructor reads them.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.error_image, 5);
    sViewsWithIds.put(R.id.error_messages, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.ProgressBar mboundView4;
  // variables
  @Nullable
  private OnClickListenerImpl mModelStartErrorResolutionAndroidViewViewOnClickListener;

  public RequestErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings resolves the layout's views into an array of 7 slots, indexed the way the
    // private constructor casts them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private RequestErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 matches the four observable model fields registered with ids 0 to 3 in
    // executeBindings; slots 1, 2 and 3 are the title, the message and the button.
    super(bindingComponent, root, 4
      , (android.widget.ImageView) bindings[5]
      , (android.widget.RelativeLayout) bindings[6]
      , (com.google.android.material.button.MaterialButton) bindings[3]
      , (com.google.android.material.textview.MaterialTextView) bindings[2]
      , (com.google.android.material.textview.MaterialTextView) bindings[1]
      );
    // executeBindings calls getStringsBinding on the binding component, so construction requires a
    // component that provides it.
    ensureBindingComponentIsNotNull(com.pelmebex.core.bindingadapter.StringsBinding.class);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tags that were used to locate these views during mapping.
    this.mboundView0.setTag(null);
    this.mboundView4 = (android.widget.ProgressBar) bindings[4];
    this.mboundView4.setTag(null);
    this.recoverButton.setTag(null);
    this.recoverMessage.setTag(null);
    this.recoverMessageTitle.setTag(null);
    setRootTag(root);
    // Schedules a first full bind, so the views reflect the model state, or the defaults when no
    // model is set, before any setModel call.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces rather than ORs. Every mask in executeBindings includes 0x20, so 0x20 alone
        // rebinds all views.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, including field changes that are not yet bound.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the model variable is recognized; any other id returns false, so the caller knows
    // nothing was applied.
    if (3 == variableId) {
        setModel((com.pelmebex.activities.presentation.binding.vm.RecoverableErrorVM) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.pelmebex.activities.presentation.binding.vm.RecoverableErrorVM Model) {
    this.mModel = Model;
    synchronized(this) {
        // Every mask in executeBindings includes 0x10, so a new model re-reads all four fields and
        // rebuilds the click listener.
        mDirtyFlags |= 0x10L;
    }
    // Uses the same id that setVariable routes to setModel.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the registration slot passed to updateRegistration in executeBindings;
    // returning true tells the base class to schedule a rebind.
    switch (localFieldId) {
        case 0 :
            return onChangeModelMessage((com.pelmebex.core.util.ObservableData<com.pelmebex.core.bindingadapter.Simple.ResourceString>) object, fieldId);
        case 1 :
            return onChangeModelRetryButtonText((com.pelmebex.core.util.ObservableData<com.pelmebex.core.bindingadapter.Simple.ResourceString>) object, fieldId);
        case 2 :
            return onChangeModelTitle((com.pelmebex.core.util.ObservableData<com.pelmebex.core.bindingadapter.Simple.ResourceString>) object, fieldId);
        case 3 :
            return onChangeModelResolvingError((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelMessage(com.pelmebex.core.util.ObservableData<com.pelmebex.core.bindingadapter.Simple.ResourceString> Model, int fieldId) {
    // Only fieldId 0 is treated as a change to the observable; any other id is ignored and causes
    // no rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelRetryButtonText(com.pelmebex.core.util.ObservableData<com.pelmebex.core.bindingadapter.Simple.ResourceString> Model, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelTitle(com.pelmebex.core.util.ObservableData<com.pelmebex.core.bindingadapter.Simple.ResourceString> Model, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelResolvingError(androidx.databinding.ObservableBoolean Model, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshots and clears the flags under the lock, so a change that arrives while views are
    // being updated sets fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.pelmebex.core.bindingadapter.Simple.ResourceString modelRetryButtonTextGet = null;
    int modelResolvingErrorViewGONEViewVISIBLE = 0;
    com.pelmebex.core.util.ObservableData<com.pelmebex.core.bindingadapter.Simple.ResourceString> modelMessage = null;
    boolean modelResolvingErrorGet = false;
    com.pelmebex.activities.presentation.binding.vm.RecoverableErrorVM model = mModel;
    com.pelmebex.core.util.ObservableData<com.pelmebex.core.bindingadapter.Simple.ResourceString> modelRetryButtonText = null;
    android.view.View.OnClickListener modelStartErrorResolutionAndroidViewViewOnClickListener = null;
    com.pelmebex.core.bindingadapter.Simple.ResourceString modelTitleGet = null;
    com.pelmebex.core.util.ObservableData<com.pelmebex.core.bindingadapter.Simple.ResourceString> modelTitle = null;
    int modelResolvingErrorViewVISIBLEViewGONE = 0;
    com.pelmebex.core.bindingadapter.Simple.ResourceString modelMessageGet = null;
    androidx.databinding.ObservableBoolean modelResolvingError = null;

    // Example: if only the message changed, dirtyFlags is 0x1. Then 0x3f and 0x31 match, while
    // 0x30, 0x32, 0x34 and 0x38 do not, so only Model.message is re-read and only recoverMessage's
    // text is rebound.
    if ((dirtyFlags & 0x3fL) != 0) {


        if ((dirtyFlags & 0x30L) != 0) {
          // read Model
          if (model != null) {
            // reuse the cached click listener, bound to the current Model
            modelStartErrorResolutionAndroidViewViewOnClickListener = (((mModelStartErrorResolutionAndroidViewViewOnClickListener == null) ? (mModelStartErrorResolutionAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelStartErrorResolutionAndroidViewViewOnClickListener).setValue(model));
          }
        }
        if ((dirtyFlags & 0x31L) != 0) {


          // read Model.message
          modelMessage = null;
          // read Model != null ? Model.message : null
          modelMessage = ((model != null) ? model.getMessage() : null);
          // Moves registration slot 0 to the current message observable, or drops it when that is
          // null, so changes in a replaced model's field no longer trigger rebinds.
          updateRegistration(0, modelMessage);


          // A null model or a null field leaves the text null, and that null is what gets passed
          // to bindText.
          if (modelMessage != null) {
            // read Model.message.get()
            modelMessageGet = modelMessage.get();
          }
        }
        if ((dirtyFlags & 0x32L) != 0) {


          // read Model.retryButtonText
          modelRetryButtonText = null;
          // read Model != null ? Model.retryButtonText : null
          modelRetryButtonText = ((model != null) ? model.getRetryButtonText() : null);
          updateRegistration(1, modelRetryButtonText);


          if (modelRetryButtonText != null) {
            // read Model.retryButtonText.get()
            modelRetryButtonTextGet = modelRetryButtonText.get();
          }
        }
        if ((dirtyFlags & 0x34L) != 0) {


          // read Model.title
          modelTitle = null;
          // read Model != null ? Model.title : null
          modelTitle = ((model != null) ? model.getTitle() : null);
          updateRegistration(2, modelTitle);


          if (modelTitle != null) {
            // read Model.title.get()
            modelTitleGet = modelTitle.get();
          }
        }
        if ((dirtyFlags & 0x38L) != 0) {


          // read Model.resolvingError
          modelResolvingError = null;
          // read Model != null ? Model.resolvingError : null
          modelResolvingError = ((model != null) ? model.getResolvingError() : null);
          updateRegistration(3, modelResolvingError);


          if (modelResolvingError != null) {
            // read Model.resolvingError.get()
            modelResolvingErrorGet = modelResolvingError.get();
          }
          if ((dirtyFlags & 0x38L) != 0) {
            if(modelResolvingErrorGet){
              dirtyFlags |= 0x280L;
            }
            else{
              dirtyFlags |= 0x140L;
            }
          }
          // Example: resolvingError true makes the progress bar VISIBLE and makes the button and
          // the message GONE; false, or a null model, gives the reverse.
          modelResolvingErrorViewVISIBLEViewGONE = ((modelResolvingErrorGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
          modelResolvingErrorViewGONEViewVISIBLE = ((modelResolvingErrorGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
    }
    // batch finished
    if ((dirtyFlags & 0x38L) != 0) {

      this.mboundView4.setVisibility(modelResolvingErrorViewVISIBLEViewGONE);
      this.recoverButton.setVisibility(modelResolvingErrorViewGONEViewVISIBLE);
      this.recoverMessage.setVisibility(modelResolvingErrorViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x30L) != 0) {

      this.recoverButton.setOnClickListener(modelStartErrorResolutionAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x32L) != 0) {

      this.mBindingComponent.getStringsBinding().bindText(recoverButton, modelRetryButtonTextGet, false);
    }
    if ((dirtyFlags & 0x31L) != 0) {

      this.mBindingComponent.getStringsBinding().bindText(recoverMessage, modelMessageGet, false);
    }
    if ((dirtyFlags & 0x34L) != 0) {

      this.mBindingComponent.getStringsBinding().bindText(recoverMessageTitle, modelTitleGet, false);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private com.pelmebex.activities.presentation.binding.vm.RecoverableErrorVM value;
    /**
     * Returns null for a null model, so the result can be set directly as the listener to clear
     * it. One cached instance is re-pointed on each rebind instead of allocating a new one.
     */
    public OnClickListenerImpl setValue(com.pelmebex.activities.presentation.binding.vm.RecoverableErrorVM value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // The Callback enter and exit hooks bracket the click, and finally makes exit run even if
      // startErrorResolution throws.
      Callback.onClick_enter(arg0);
      try {
        this.value.startErrorResolution(arg0);
      } finally {
        Callback.onClick_exit();
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): Model.message
      flag 1 (0x2L): Model.retryButtonText
      flag 2 (0x4L): Model.title
      flag 3 (0x8L): Model.resolvingError
      flag 4 (0x10L): Model
      flag 5 (0x20L): null
    flag mapping end*/
}
