/*
 * Binds an error placeholder row to an ErrorPlaceHolderVM. The row has a root ConstraintLayout, a
 * message MaterialTextView and a recover MaterialButton. setModel and the four observable-change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits, re-reads only the model paths whose bits are set, re-registers listeners on
 * the error state's observables, and then pushes visibility, click listener and texts to the
 * views. Bits 0x1 to 0x8 track the four observables, 0x10 the model itself, and 0x20 a full
 * invalidation.
 */
package com.pelmebex.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dynatrace.android.callback.Callback;
import com.pelmebex.core.bindingadapter.StringsBinding;

public class ItemErrorMyPurchasesBindingImpl extends ItemErrorMyPurchasesBinding {

    /**
     * Both stay null, so mapBindings resolves views only through their binding tags, with no
     * included layouts and no extra views looked up by id.
     */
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
    private final ConstraintLayout mboundView0;
    /**
     * Created lazily on the first bind with a non-null model and reused on later rebinds; setValue
     * only swaps the model it forwards clicks to.
     */
    @Nullable
    private OnClickListenerImpl mModelStartErrorRecoveryAndroidViewViewOnClickListener;

    public ItemErrorMyPurchasesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of tagged views mapBindings fills: the root at index 0, the message
        // text at 1 and the button at 2, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemErrorMyPurchasesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching localFieldId 0 to 3 in onFieldChange
        // and the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 4
                , (com.google.android.material.button.MaterialButton) bindings[2]
                , (com.google.android.material.textview.MaterialTextView) bindings[1]
        );
        // Fails at construction when no binding component is supplied, since executeBindings calls
        // getStringsBinding on mBindingComponent for both texts.
        ensureBindingComponentIsNotNull(StringsBinding.class);
        // Clears the binding tags that mapBindings used to find these views.
        this.recoverButton.setTag(null);
        this.tvRecoverMessage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Associates the root view with this binding.
        setRootTag(root);
        // Schedules the first full bind; until executeBindings runs, the views show only their
        // layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 falls inside every mask used in executeBindings (0x3f, 0x30, 0x31, 0x32, 0x34,
            // 0x38), so a full invalidation re-reads and rebinds every view.
            mDirtyFlags = 0x20L;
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
        // Id 3 is the model variable, the same id passed to notifyPropertyChanged in setModel. Any
        // other id is rejected with false and changes nothing.
        if (3 == variableId) {
            setModel((com.pelmebex.activities.common.error.ErrorPlaceHolderVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelmebex.activities.common.error.ErrorPlaceHolderVM Model) {
        this.mModel = Model;
        synchronized (this) {
            // 0x10 is also inside every executeBindings mask, so a new or null model rebinds all
            // views and moves all four observable registrations to the new error state.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 error visibility, 1 button text,
        // 2 error message, 3 button visibility. An unknown slot returns false, so no rebind
        // follows.
        switch (localFieldId) {
            case 0:
                return onChangeModelErrorStateErrorVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1:
                return onChangeModelErrorStateActionButtonText((com.pelmebex.core.util.ObservableData<com.pelmebex.core.bindingadapter.TextDefinition>) object, fieldId);
            case 2:
                return onChangeModelErrorStateErrorMessage((com.pelmebex.core.util.ObservableData<com.pelmebex.core.bindingadapter.TextDefinition>) object, fieldId);
            case 3:
                return onChangeModelErrorStateActionButtonVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelErrorStateErrorVisibility(androidx.databinding.ObservableInt ModelErrorStateErrorVisibility, int fieldId) {
        // Only fieldId 0, the whole-object change, marks the row dirty. Other ids return false and
        // are ignored.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 0x1 matches only the 0x31 mask, so only the root visibility is re-read
                    // and set.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeModelErrorStateActionButtonText(com.pelmebex.core.util.ObservableData<com.pelmebex.core.bindingadapter.TextDefinition> ModelErrorStateActionButtonText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 0x2 matches only the 0x32 mask, so only the button text is rebound.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeModelErrorStateErrorMessage(com.pelmebex.core.util.ObservableData<com.pelmebex.core.bindingadapter.TextDefinition> ModelErrorStateErrorMessage, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 0x4 matches only the 0x34 mask, so only the message text is rebound.
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeModelErrorStateActionButtonVisibility(androidx.databinding.ObservableInt ModelErrorStateActionButtonVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 0x8 matches only the 0x38 mask, so only the button visibility is
                    // rebound.
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a change that arrives while the views
        // are being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt modelErrorStateErrorVisibility = null;
        // Both visibility ints stay 0 when any link in the chain is null, and 0 is View.VISIBLE,
        // so a null model or error state leaves the root and the button shown.
        int androidxDatabindingViewDataBindingSafeUnboxModelErrorStateErrorVisibilityGet = 0;
        int androidxDatabindingViewDataBindingSafeUnboxModelErrorStateActionButtonVisibilityGet = 0;
        com.pelmebex.core.util.ObservableData<com.pelmebex.core.bindingadapter.TextDefinition> modelErrorStateActionButtonText = null;
        com.pelmebex.core.bindingadapter.TextDefinition modelErrorStateErrorMessageGet = null;
        com.pelmebex.core.util.ObservableData<com.pelmebex.core.bindingadapter.TextDefinition> modelErrorStateErrorMessage = null;
        com.pelmebex.core.bindingadapter.TextDefinition modelErrorStateActionButtonTextGet = null;
        androidx.databinding.ObservableInt modelErrorStateActionButtonVisibility = null;
        com.pelmebex.activities.common.error.ErrorPlaceHolderVM model = mModel;
        android.view.View.OnClickListener modelStartErrorRecoveryAndroidViewViewOnClickListener = null;
        com.pelmebex.activities.common.error.ErrorPlaceHolderViewState modelErrorState = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // The listener is rebuilt only when the model changes or on a full invalidation. With
            // a null model it stays null, and the button's click listener is then cleared.
            if ((dirtyFlags & 0x30L) != 0) {
                // read model::startErrorRecovery
                if (model != null) {
                    if (mModelStartErrorRecoveryAndroidViewViewOnClickListener == null) {
                        mModelStartErrorRecoveryAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    mModelStartErrorRecoveryAndroidViewViewOnClickListener.setValue(model);
                    modelStartErrorRecoveryAndroidViewViewOnClickListener = mModelStartErrorRecoveryAndroidViewViewOnClickListener;
                }
            }
            // errorState is read once here and shared by the four branches below, each guarded by
            // its own bit.
            if (model != null) {
                // read model.errorState
                modelErrorState = model.getErrorState();
            }


            if ((dirtyFlags & 0x31L) != 0) {


                if (modelErrorState != null) {
                    // read model.errorState.errorVisibility
                    modelErrorStateErrorVisibility = modelErrorState.getErrorVisibility();
                }
                // Moves slot 0's listener onto the current observable, or drops it when null, so
                // changes to an earlier error state's visibility no longer mark this row dirty.
                updateRegistration(0, modelErrorStateErrorVisibility);


                if (modelErrorStateErrorVisibility != null) {
                    // read model.errorState.errorVisibility.get()
                    androidxDatabindingViewDataBindingSafeUnboxModelErrorStateErrorVisibilityGet = modelErrorStateErrorVisibility.get();
                }
            }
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
                    androidxDatabindingViewDataBindingSafeUnboxModelErrorStateActionButtonVisibilityGet = modelErrorStateActionButtonVisibility.get();
                }
            }
        }
        // Example: an error-visibility change sets only 0x1. Then 0x1 & 0x31 is nonzero but 0x1 &
        // 0x38 is 0, so only this root setVisibility runs.
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView0.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelErrorStateErrorVisibilityGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.recoverButton.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelErrorStateActionButtonVisibilityGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The listener is null when the model is null, which removes any earlier click handler
            // from the button.
            this.recoverButton.setOnClickListener(modelStartErrorRecoveryAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The text may be null when the model, error state or observable is null, and it is
            // passed to the adapter as is.
            mBindingComponent.getStringsBinding().bindText(this.recoverButton, modelErrorStateActionButtonTextGet, false);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            mBindingComponent.getStringsBinding().bindText(this.tvRecoverMessage, modelErrorStateErrorMessageGet, false);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Forwards a click on the recover button to the model's startErrorRecovery with the clicked
     * view.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.pelmebex.activities.common.error.ErrorPlaceHolderVM value;

        public OnClickListenerImpl setValue(com.pelmebex.activities.common.error.ErrorPlaceHolderVM value) {
            this.value = value;
            // Returns null for a null model, so callers can treat a missing model as no listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // The enter and exit callbacks wrap the forwarded call, and exit sits in finally so it
            // runs even when startErrorRecovery throws.
            Callback.onClick_enter(arg0);
            // value is non-null here, because executeBindings only sets it from a non-null model
            // before attaching this listener.
            try { this.value.startErrorRecovery(arg0); }
            finally {
                Callback.onClick_exit();
            }
        }
    }
}
