/*
 * Keeps an error placeholder (the root ConstraintLayout, the recoverMessage text and the
 * recoverButton) in step with an ErrorPlaceHolderVM and the four observables of its errorState.
 * setModel and each observable's change callback only set a bit in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object lock, re-reads only
 * the values behind them, moves the observer registrations to the current observables, and writes
 * visibility, text and the click listener to the views. Text goes through the binding component's
 * StringsBinding, which the constructor requires to exist.
 */
package com.pelmebex.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.activities.common.error.ErrorPlaceHolderVM;
import com.pelmebex.activities.common.error.ErrorPlaceHolderViewState;
import com.pelmebex.core.bindingadapter.StringsBinding;
import com.pelmebex.core.bindingadapter.TextDefinition;
import com.pelmebex.core.util.ObservableData;

public class LayoutErrorPlaceHolderPrimaryBindingImpl extends LayoutErrorPlaceHolderPrimaryBinding  {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because every view this binding touches is found through its binding tag, so no id-only
     * views are collected.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mModelStartErrorRecoveryAndroidViewViewOnClickListener;

    // state
    private long mDirtyFlags = -1L;

    public LayoutErrorPlaceHolderPrimaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects three views by their binding tags: slot 0 is the root, slot 1 the message and
        // slot 2 the button, as the casts in the next constructor show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutErrorPlaceHolderPrimaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching local field ids 0 to 3 handled in
        // onFieldChange and registered in executeBindings.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // Fails at construction rather than at the first bind if the component cannot supply
        // StringsBinding, because executeBindings calls mBindingComponent.getStringsBinding() for
        // both texts.
        ensureBindingComponentIsNotNull(StringsBinding.class);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The layout tags that were used to locate the views are cleared once the views are
        // mapped.
        this.mboundView0.setTag(null);
        this.recoverButton.setTag(null);
        this.recoverMessage.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views get values even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate-all bit; every mask in executeBindings (0x3f, 0x30, 0x31,
                // 0x32, 0x34, 0x38) contains it, so all five view updates run on the next pass.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has been recorded that executeBindings has not yet
            // applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the variable id of model; any other id returns false so the caller knows this
        // binding does not take it.
        if (13 == variableId) {
            setModel((com.pelmebex.activities.common.error.ErrorPlaceHolderVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable ErrorPlaceHolderVM Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x10 is the model bit; like 0x20 it appears in every mask, so a new model re-reads
            // all values and replaces the click listener.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration, so the slot
        // decides which dirty bit is set: 0 to 0x1, 1 to 0x2, 2 to 0x4, 3 to 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeModelErrorStateErrorVisibility((ObservableInt) object, fieldId);
            case 1 :
                return onChangeModelErrorStateActionButtonText((com.pelmebex.core.util.ObservableData<com.pelmebex.core.bindingadapter.TextDefinition>) object, fieldId);
            case 2 :
                return onChangeModelErrorStateErrorMessage((com.pelmebex.core.util.ObservableData<com.pelmebex.core.bindingadapter.TextDefinition>) object, fieldId);
            case 3 :
                return onChangeModelErrorStateActionButtonVisibility((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelErrorStateErrorVisibility(ObservableInt ModelErrorStateErrorVisibility, int fieldId) {
        // Only fieldId 0, a change of the observable's whole value, marks the view dirty; any
        // other id returns false and schedules nothing.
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
    private boolean onChangeModelErrorStateActionButtonVisibility(ObservableInt ModelErrorStateActionButtonVisibility, int fieldId) {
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
        // The bits are copied and zeroed in one locked step, so a change that arrives while this
        // pass runs sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TextDefinition modelErrorStateActionButtonTextGet = null;
        int modelErrorStateErrorVisibilityGet = 0;
        TextDefinition modelErrorStateErrorMessageGet = null;
        int modelErrorStateActionButtonVisibilityGet = 0;
        ObservableData<TextDefinition> modelErrorStateActionButtonText = null;
        android.view.View.OnClickListener androidViewViewOnClickListener = null;
        ErrorPlaceHolderViewState modelErrorState = null;
        ErrorPlaceHolderVM model = mModel;
        ObservableInt modelErrorStateErrorVisibility = null;
        ObservableData<TextDefinition> modelErrorStateErrorMessage = null;
        ObservableInt modelErrorStateActionButtonVisibility = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // The listener depends only on the model, so it is rebuilt only for the 0x10 or 0x20
            // bits; with a null model it stays null.
            if ((dirtyFlags & 0x30L) != 0) {
                    if (model != null) {
                        // read model::startErrorRecovery
                        if (mModelStartErrorRecoveryAndroidViewViewOnClickListener == null) {
                            // One listener instance is created per binding and then reused, with
                            // setValue pointing it at the current model.
                            mModelStartErrorRecoveryAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        androidViewViewOnClickListener = mModelStartErrorRecoveryAndroidViewViewOnClickListener.setValue(model);
                    }
            }

                if (model != null) {
                    // read model.errorState
                    modelErrorState = model.getErrorState();
                }


                // Example: if only errorVisibility fired, dirtyFlags is 0x1, so 0x31 matches while
                // 0x32, 0x34 and 0x38 give 0, and only the root's visibility is rebound.
                if ((dirtyFlags & 0x31L) != 0) {


                        if (modelErrorState != null) {
                            // read model.errorState.errorVisibility
                            modelErrorStateErrorVisibility = modelErrorState.getErrorVisibility();
                        }
                        // Moves the slot 0 observer to the current observable, or drops it when
                        // that is null, so a replaced model or errorState stops reporting through
                        // the old object.
                        updateRegistration(0, modelErrorStateErrorVisibility);


                        // When the chain is null the value stays 0, which is View.VISIBLE, so the
                        // placeholder shows.
                        if (modelErrorStateErrorVisibility != null) {
                            // read model.errorState.errorVisibility.get()
                            modelErrorStateErrorVisibilityGet = modelErrorStateErrorVisibility.get();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {


                        if (modelErrorState != null) {
                            // read model.errorState.actionButtonText
                            modelErrorStateActionButtonText = modelErrorState.getActionButtonText();
                        }
                        // Registered in slot 1, so later changes come back through onFieldChange
                        // case 1 as bit 0x2.
                        updateRegistration(1, modelErrorStateActionButtonText);


                        if (modelErrorStateActionButtonText != null) {
                            // read model.errorState.actionButtonText.get()
                            modelErrorStateActionButtonTextGet = modelErrorStateActionButtonText.get();
                        }
                }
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
            this.mboundView0.setVisibility(modelErrorStateErrorVisibilityGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.recoverButton.setVisibility(modelErrorStateActionButtonVisibilityGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // With a null model the listener passed is null, which removes any earlier click
            // handler from the button.
            this.recoverButton.setOnClickListener(androidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // A null TextDefinition is passed straight to bindText when the model or its text
            // observable is missing.
            mBindingComponent.getStringsBinding().bindText(this.recoverButton, modelErrorStateActionButtonTextGet, false);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            mBindingComponent.getStringsBinding().bindText(this.recoverMessage, modelErrorStateErrorMessageGet, false);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pelmebex.activities.common.error.ErrorPlaceHolderVM value;
        public OnClickListenerImpl setValue(com.pelmebex.activities.common.error.ErrorPlaceHolderVM value) {
            this.value = value;
            // Returns null for a null model so the caller installs no listener instead of one that
            // would call through a null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.startErrorRecovery(arg0); 
        }
    }
}
