/*
 * Shows an error placeholder driven by an ErrorPlaceHolderVM. The root's visibility, the message
 * text, and the recover button's text and visibility come from four observables on
 * model.getErrorState(), and a button click calls startErrorRecovery on the model. setModel and
 * the four change handlers set bits of mDirtyFlags under a lock on this. executeBindings takes and
 * clears those bits, reads again only the values whose bits are set, re-subscribes the observable
 * slots, and applies each view update under its own mask. The click listener is a reusable inner
 * class that holds the model.
 */
package com.pelmebex.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dynatrace.android.callback.Callback;

public class LayoutErrorPlaceHolderSecondaryBindingImpl extends LayoutErrorPlaceHolderSecondaryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mRecoverButtonOnClickListener;

    public LayoutErrorPlaceHolderSecondaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns three views: the root ConstraintLayout at 0, the message text at 1
        // and the button at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutErrorPlaceHolderSecondaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots: 0 errorVisibility, 1 actionButtonText, 2 errorMessage, 3
        // actionButtonVisibility. By the base constructor's order, bindings[2] becomes
        // recoverButton and bindings[1] becomes recoverMessage.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // Fails at construction if no component is supplied, because executeBindings calls
        // getStringsBinding on it.
        ensureBindingComponentIsNotNull(com.pelmebex.core.bindingadapter.StringsBinding.class);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recoverButton.setTag(null);
        this.recoverMessage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit, and every mask in executeBindings includes it
                // (0x30, 0x31, 0x32, 0x34, 0x38), so this call rebinds all views and the listener.
                mDirtyFlags = 0x20L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the model variable; other ids return false so the caller knows this
        // layout lacks them.
        if (3 == variableId) {
            setModel((com.pelmebex.activities.common.error.ErrorPlaceHolderVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.pelmebex.activities.common.error.ErrorPlaceHolderVM Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x10 is the model bit; together with 0x20 it forms mask 0x30, which rebuilds the
            // click listener.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number picks the handler, and each cast matches the type that executeBindings
        // registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeModelErrorStateErrorVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeModelErrorStateActionButtonText((com.pelmebex.core.util.ObservableData<com.pelmebex.core.bindingadapter.TextDefinition>) object, fieldId);
            case 2 :
                return onChangeModelErrorStateErrorMessage((com.pelmebex.core.util.ObservableData<com.pelmebex.core.bindingadapter.TextDefinition>) object, fieldId);
            case 3 :
                return onChangeModelErrorStateActionButtonVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelErrorStateErrorVisibility(androidx.databinding.ObservableInt ModelErrorStateErrorVisibility, int fieldId) {
        // fieldId 0 is the whole-value change notice; each handler sets only its own bit, so one
        // observable change rebinds only the views that depend on it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelErrorStateActionButtonText(com.pelmebex.core.util.ObservableData<com.pelmebex.core.bindingadapter.TextDefinition> ModelErrorStateActionButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelErrorStateErrorMessage(com.pelmebex.core.util.ObservableData<com.pelmebex.core.bindingadapter.TextDefinition> ModelErrorStateErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelErrorStateActionButtonVisibility(androidx.databinding.ObservableInt ModelErrorStateActionButtonVisibility, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock means a change that arrives during this
            // pass is kept for the next one.
            mDirtyFlags = 0;
        }
        com.pelmebex.core.bindingadapter.TextDefinition modelErrorStateActionButtonTextGet = null;
        com.pelmebex.core.bindingadapter.TextDefinition modelErrorStateErrorMessageGet = null;
        int modelErrorStateActionButtonVisibilityGet = 0;
        int modelErrorStateErrorVisibilityGet = 0;
        OnClickListenerImpl modelRecoverButtonOnClickListenerAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableInt modelErrorStateErrorVisibility = null;
        com.pelmebex.core.util.ObservableData<com.pelmebex.core.bindingadapter.TextDefinition> modelErrorStateActionButtonText = null;
        com.pelmebex.core.util.ObservableData<com.pelmebex.core.bindingadapter.TextDefinition> modelErrorStateErrorMessage = null;
        androidx.databinding.ObservableInt modelErrorStateActionButtonVisibility = null;
        com.pelmebex.activities.common.error.ErrorPlaceHolderVM model = mModel;
        com.pelmebex.activities.common.error.ErrorPlaceHolderViewState modelErrorState = null;

        if ((dirtyFlags & 0x3fL) != 0) {




                // The listener is retargeted only on a new model or a full refresh; with a null
                // model the local stays null, and the button's listener is cleared below.
                if (((dirtyFlags & 0x30L) != 0) && (model != null)) {
                    // read (model::startErrorRecovery)::recoverButtonOnClickListener
                    modelRecoverButtonOnClickListenerAndroidViewViewOnClickListener = (((mRecoverButtonOnClickListener == null) ? (mRecoverButtonOnClickListener = new OnClickListenerImpl()) : mRecoverButtonOnClickListener).setValue(model));
                }
                // errorState is read whenever any bit is set because every observable below is
                // reached through it; errorState itself is not watched, so a different errorState
                // object is noticed only when some pass reads it again.
                if (model != null) {
                    // read model.errorState
                    modelErrorState = model.getErrorState();
                }


                // 0x31 = 0x20 | 0x10 | 0x1: a full refresh, a new model, or an errorVisibility
                // change.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (modelErrorState != null) {
                            // read model.errorState.errorVisibility
                            modelErrorStateErrorVisibility = modelErrorState.getErrorVisibility();
                        }
                        // Points slot 0 at the current observable, or clears it when that is null,
                        // so an old error state no longer triggers rebinds.
                        updateRegistration(0, modelErrorStateErrorVisibility);


                        // Stays 0 when the model, its state or the observable is null, which
                        // setVisibility treats as VISIBLE.
                        if (modelErrorStateErrorVisibility != null) {
                            // read model.errorState.errorVisibility.get()
                            modelErrorStateErrorVisibilityGet = modelErrorStateErrorVisibility.get();
                        }
                }
                // Example: actionButtonText changes, raising only 0x2, and 0x2 & 0x32 is nonzero,
                // so only this read and the button's bindText run; the masks 0x31, 0x34 and 0x38
                // all miss 0x2.
                if ((dirtyFlags & 0x32L) != 0) {

                        if (modelErrorState != null) {
                            // read model.errorState.actionButtonText
                            modelErrorStateActionButtonText = modelErrorState.getActionButtonText();
                        }
                        updateRegistration(1, modelErrorStateActionButtonText);


                        if (modelErrorStateActionButtonText != null) {
                            // read model.errorState.actionButtonText.get()
                            modelErrorStateActionButtonTextGet = modelErrorStateActionButtonText.get();
                        }
                }
                // 0x34 = 0x20 | 0x10 | 0x4, the error message bit.
                if ((dirtyFlags & 0x34L) != 0) {

                        if (modelErrorState != null) {
                            // read model.errorState.errorMessage
                            modelErrorStateErrorMessage = modelErrorState.getErrorMessage();
                        }
                        updateRegistration(2, modelErrorStateErrorMessage);


                        if (modelErrorStateErrorMessage != null) {
                            // read model.errorState.errorMessage.get()
                            modelErrorStateErrorMessageGet = modelErrorStateErrorMessage.get();
                        }
                }
                // 0x38 = 0x20 | 0x10 | 0x8, the button visibility bit.
                if ((dirtyFlags & 0x38L) != 0) {

                        if (modelErrorState != null) {
                            // read model.errorState.actionButtonVisibility
                            modelErrorStateActionButtonVisibility = modelErrorState.getActionButtonVisibility();
                        }
                        updateRegistration(3, modelErrorStateActionButtonVisibility);


                        if (modelErrorStateActionButtonVisibility != null) {
                            // read model.errorState.actionButtonVisibility.get()
                            modelErrorStateActionButtonVisibilityGet = modelErrorStateActionButtonVisibility.get();
                        }
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The root's visibility shows or hides the whole placeholder, message and button
            // together.
            this.mboundView0.setVisibility(modelErrorStateErrorVisibilityGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.recoverButton.setVisibility(modelErrorStateActionButtonVisibilityGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // A null listener here clears any earlier one, so no click reaches a model that has
            // been removed.
            this.recoverButton.setOnClickListener(modelRecoverButtonOnClickListenerAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // A missing observable or value reaches bindText as null.
            this.mBindingComponent.getStringsBinding().bindText(this.recoverButton, modelErrorStateActionButtonTextGet, false);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.mBindingComponent.getStringsBinding().bindText(this.recoverMessage, modelErrorStateErrorMessageGet, false);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pelmebex.activities.common.error.ErrorPlaceHolderVM value;
        /**
         * Stores the model and returns null when it is null, so the button never gets a listener
         * without a target; the one instance held in mRecoverButtonOnClickListener is reused and
         * retargeted.
         */
        public OnClickListenerImpl setValue(com.pelmebex.activities.common.error.ErrorPlaceHolderVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The finally block makes the exit call run even when startErrorRecovery throws, so
            // each enter is paired with an exit.
            Callback.onClick_enter(arg0);
            try {
            this.value.startErrorRecovery(arg0);
        } finally {
            Callback.onClick_exit();
        }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.errorState.errorVisibility
        flag 1 (0x2L): model.errorState.actionButtonText
        flag 2 (0x4L): model.errorState.errorMessage
        flag 3 (0x8L): model.errorState.actionButtonVisibility
        flag 4 (0x10L): model
        flag 5 (0x20L): null
    flag mapping end*/
}
