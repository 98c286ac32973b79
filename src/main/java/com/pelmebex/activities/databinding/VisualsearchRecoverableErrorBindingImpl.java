/*
 * Drives a recoverable-error block that shows a message and a retry button from a
 * RecoverableErrorVM, and replaces both with a progress bar while the model's resolvingError flag
 * is true. setModel and invalidateAll set bits in mDirtyFlags and request a rebind, and
 * onFieldChange sets a bit when the message, retry text or resolvingError observable reports a
 * change. executeBindings takes and clears those bits, re-reads only the model fields they affect,
 * re-registers observers on them and updates text, visibility and the retry click listener. That
 * listener calls the model's startErrorResolution through one reused OnClickListenerImpl.
 */
package com.pelmebex.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmebex.activities.presentation.binding.vm.RecoverableErrorVM;

public class VisualsearchRecoverableErrorBindingImpl extends VisualsearchRecoverableErrorBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is found by id, because mapBindings locates all four views through their layout
        // tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The progress bar has no public field, and it is shown exactly while resolvingError is true.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    // listeners
    private OnClickListenerImpl mModelStartErrorResolutionAndroidViewViewOnClickListener;

    public VisualsearchRecoverableErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views by index: 0 the root, 1 the message, 2 the retry button and
        // 3 the progress bar, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VisualsearchRecoverableErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots are tracked, one each for the message, the retry text and
        // resolvingError, matching flags 0 to 2.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // Stops construction when no DataBindingComponent was supplied, since executeBindings
        // calls getStringsBinding() on it.
        this.ensureBindingComponentIsNotNull(com.pelmebex.core.bindingadapter.StringsBinding.class);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.recoverButton.setTag(null);
        this.recoverMessage.setTag(null);
        setRootTag(root);
        // Forces a first pass that binds every view even before a model is set; with a null model
        // resolvingError counts as false, so the message and button show and the progress bar is
        // hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with only 0x10, which every mask in
                // executeBindings contains.
                mDirtyFlags = 0x10L;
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
        // Only variable id 22 is handled; other ids return false and leave the binding unchanged.
        if (22 == variableId) {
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
            // Bit 0x8 is in every mask (0x18, 0x19, 0x1a and 0x1c), so a new model re-reads all
            // three fields and rebuilds the click listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls in executeBindings, and each case
        // casts to the type registered there.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMessage((com.pelmebex.core.util.ObservableData<com.pelmebex.core.bindingadapter.Simple.ResourceString>) object, fieldId);
            case 1 :
                return onChangeModelRetryButtonText((com.pelmebex.core.util.ObservableData<com.pelmebex.core.bindingadapter.Simple.ResourceString>) object, fieldId);
            case 2 :
                return onChangeModelResolvingError((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMessage(com.pelmebex.core.util.ObservableData<com.pelmebex.core.bindingadapter.Simple.ResourceString> Model_message, int fieldId) {
        // Only fieldId 0, a whole-value change, marks the message dirty; other ids return false
        // and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRetryButtonText(com.pelmebex.core.util.ObservableData<com.pelmebex.core.bindingadapter.Simple.ResourceString> Model_retryButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelResolvingError(androidx.databinding.ObservableBoolean Model_resolvingError, int fieldId) {
        // Bit 0x4 drives all three visibility updates at once, because one boolean decides the
        // progress bar, the button and the message.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock keeps a change that lands during the pass as a fresh
        // bit for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean modelResolvingError = null;
        android.view.View.OnClickListener modelStartErrorResolutionAndroidViewViewOnClickListener = null;
        com.pelmebex.core.util.ObservableData<com.pelmebex.core.bindingadapter.Simple.ResourceString> modelMessage = null;
        com.pelmebex.core.util.ObservableData<com.pelmebex.core.bindingadapter.Simple.ResourceString> modelRetryButtonText = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelResolvingErrorViewGONEViewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelResolvingError = false;
        int androidxDatabindingViewDataBindingSafeUnboxModelResolvingErrorViewVISIBLEViewGONE = 0;
        // mModel is read once so the listener, texts and visibilities all come from the same model
        // even if setModel runs meanwhile.
        com.pelmebex.activities.presentation.binding.vm.RecoverableErrorVM model = mModel;
        com.pelmebex.core.bindingadapter.Simple.ResourceString modelMessageGetValue = null;
        com.pelmebex.core.bindingadapter.Simple.ResourceString modelRetryButtonTextGetValue = null;

        // Nothing is read unless at least one of bits 0x1 to 0x10 is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Only a new model (0x8) or a full pass (0x10) rebuilds the listener; changes to the
            // observables never touch it.
            if ((dirtyFlags & 0x18L) != 0) {

                    // The single OnClickListenerImpl is created on first use and then reused,
                    // pointed at the current model. With a null model the local stays null, so the
                    // button's listener is cleared below.
                    if (model != null) {
                        // read model::startErrorResolution
                        modelStartErrorResolutionAndroidViewViewOnClickListener = (((mModelStartErrorResolutionAndroidViewViewOnClickListener == null) ? (mModelStartErrorResolutionAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelStartErrorResolutionAndroidViewViewOnClickListener).setValue(model));
                    }
                }
                // Mask 0x19 is the message bit 0x1 plus the model and full-pass bits. For example,
                // a message change alone gives 0x1 & 0x19 = 0x1 but 0x1 & 0x1a = 0, so the retry
                // text and the visibilities are left alone.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (model != null) {
                        // read model.message
                        modelMessage = model.getMessage();
                    }
                    // Points the slot-0 observer at the current message observable; null drops the
                    // previous registration.
                    updateRegistration(0, modelMessage);


                    if (modelMessage != null) {
                        // read model.message.get()
                        modelMessageGetValue = modelMessage.get();
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (model != null) {
                        // read model.retryButtonText
                        modelRetryButtonText = model.getRetryButtonText();
                    }
                    updateRegistration(1, modelRetryButtonText);


                    if (modelRetryButtonText != null) {
                        // read model.retryButtonText.get()
                        modelRetryButtonTextGetValue = modelRetryButtonText.get();
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (model != null) {
                        // read model.resolvingError
                        modelResolvingError = model.getResolvingError();
                    }
                    // Slot 2 observes resolvingError, so toggling it re-runs only the visibility
                    // part of the next pass.
                    updateRegistration(2, modelResolvingError);


                    // A missing model or observable leaves the flag false, which shows the error
                    // message and the retry button.
                    if (modelResolvingError != null) {
                        // read model.resolvingError.get()
                        androidxDatabindingViewDataBindingSafeUnboxModelResolvingError = modelResolvingError.get();
                    }
                    if(androidxDatabindingViewDataBindingSafeUnboxModelResolvingError) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    // read model.resolvingError.get() ? View.GONE : View.VISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxModelResolvingErrorViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxModelResolvingError) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read model.resolvingError.get() ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxModelResolvingErrorViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxModelResolvingError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            // Example: resolvingError true makes the progress bar VISIBLE and both the button and
            // message GONE; false, or no model, gives the reverse.
            this.mboundView3.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelResolvingErrorViewVISIBLEViewGONE);
            this.recoverButton.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelResolvingErrorViewGONEViewVISIBLE);
            this.recoverMessage.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelResolvingErrorViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // A null listener here removes any earlier click handler from the button.
            this.recoverButton.setOnClickListener(modelStartErrorResolutionAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Both texts are ResourceString values handed to the strings helper with false as the
            // third argument; a null value is still passed through.
            this.mBindingComponent.getStringsBinding().bindText(this.recoverButton, modelRetryButtonTextGetValue, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mBindingComponent.getStringsBinding().bindText(this.recoverMessage, modelMessageGetValue, false);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private RecoverableErrorVM value;
        /**
         * Storing the model and returning this lets the binding reuse one instance. Returning null
         * for a null model makes setOnClickListener clear the handler instead of keeping one with
         * no model to call.
         */
        public OnClickListenerImpl setValue(RecoverableErrorVM viewModel) {
            this.value = viewModel;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's startErrorResolution; the listener is
            // attached only after setValue received a non-null model.
            value.startErrorResolution(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.message
        flag 1 (0x2L): model.retryButtonText
        flag 2 (0x4L): model.resolvingError
        flag 3 (0x8L): model
        flag 4 (0x10L): all (set by invalidateAll)
        flag 5 (0x20L): model.resolvingError.get() is false
        flag 6 (0x40L): model.resolvingError.get() is true
        flag 7 (0x80L): model.resolvingError.get() is false
        flag 8 (0x100L): model.resolvingError.get() is true
    flag mapping end*/
}
