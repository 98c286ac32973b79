/*
 * Binds the recover-password screen's views to a RecoverPasswordVM and a ToolbarVM, and writes the
 * text typed into the email field back into the model's view state. Setters and observable
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes a
 * snapshot of those bits and updates only the views whose inputs changed. The email text and
 * email-error observables are registered on each pass as local fields 0 and 1, and the included
 * toolbar binding is field 2, so their changes arrive through onFieldChange. Text, hints and error
 * display go through the StringsBinding obtained from the binding component.
 */
package com.pelmebex.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.pelmebex.activities.R;
import com.pelmebex.core.bindingadapter.StringsBinding;

public class ActivityRecoverPasswordBindingImpl extends ActivityRecoverPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Describes the include: the view at bindings index 1 (the app bar) hosts the
        // toolbar_navigation layout, whose binding is stored at index 7 of the 8-slot bindings
        // array.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_navigation"},
            new int[] {7},
            new int[] {R.layout.toolbar_navigation});
        // No views need ID-only lookup; mapBindings fills the array from the layout's tagged views
        // and the include.
        sViewsWithIds = null;
    }
    // views
    private final com.google.android.material.textfield.TextInputEditText mboundView5;
    // listeners
    private OnClickListenerImpl mModelSendInstructionsAndroidViewViewOnClickListener;
    /**
     * Two-way half of the email binding: called when the edit text changes, it copies the text
     * into model.viewState.email. If the model, its view state or the email observable is null,
     * the typed text is dropped without error.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.viewState.email
            //         is model.viewState.email.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // viewState != null
            boolean viewStateJavaLangObjectNull = false;
            // viewState.email
            com.pelmebex.core.util.ObservableData<java.lang.String> viewStateEmail = null;
            // model
            com.pelmebex.activities.client.account.recoverypassword.presentation.viewmodel.RecoverPasswordVM model = mModel;
            // model.viewState
            com.pelmebex.activities.client.account.recoverypassword.presentation.viewmodel.RecoverPasswordViewState viewState = null;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                viewState = model.getViewState();

                viewStateJavaLangObjectNull = (viewState) != (null);
                if (viewStateJavaLangObjectNull) {


                    viewStateEmail = viewState.getEmail();

                    if (viewStateEmail != null) {
                        viewStateEmail.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    /**
     * Pending-change bits: 0x1 email observable, 0x2 email-error observable, 0x4 included toolbar,
     * 0x8 model, 0x10 toolbar model, 0x20 full invalidation. Starts as all ones until the
     * constructor's invalidateAll replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;

    /**
     * Receives the views found by mapBindings, in index order: 0 root constraint layout, 1 app
     * bar, 2 title, 3 description, 4 email input layout, 5 email edit text, 6 send button, 7
     * toolbar binding. The 3 passed to super is the number of observable slots that onFieldChange
     * handles.
     */
    private ActivityRecoverPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
            super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.pelmebex.activities.databinding.ToolbarNavigationBinding) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Checks that a binding component was supplied, because executeBindings calls
        // getStringsBinding() on it for every text, hint and error update.
        ensureBindingComponentIsNotNull(StringsBinding.class);
        // Clearing the tags removes the binding markers that mapBindings used to locate these
        // views.
        this.appBar.setTag(null);
        this.buttonSendForgetPassword.setTag(null);
        setContainedBinding(this.customToolbar);
        this.layoutForgetPassword.setTag(null);
        this.mboundView5 = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.textviewDescriptionForgetPassword.setTag(null);
        this.textviewEmailForgetPassword.setTag(null);
        this.textviewTitleForgetPassword.setTag(null);
        setRootTag(root);
        // Queues the first full bind; the views show nothing from the models until executeBindings
        // runs.
        invalidateAll();
    }

    public ActivityRecoverPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the 8 tagged views, including the toolbar include, out of the inflated root before
        // the private constructor wires them up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because 0x20 alone is enough: every mask tested in
                // executeBindings includes it, so all views rebind and the email text watcher is
                // installed.
                mDirtyFlags = 0x20L;
        }
        // The included toolbar is invalidated as well, so both bindings rebind fully together.
        customToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, since executeBindings runs the
        // toolbar's bindings too.
        if (customToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 and 22 are the same variable IDs that setModel and setToolbarModel pass to
        // notifyPropertyChanged. Any other ID is ignored and reported with false.
        if (13 == variableId) {
            setModel((com.pelmebex.activities.client.account.recoverypassword.presentation.viewmodel.RecoverPasswordVM) variable);
        }
        else if (22 == variableId) {
            setToolbarModel((com.pelmebex.core.presentation.toolbar.ToolbarVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.pelmebex.activities.client.account.recoverypassword.presentation.viewmodel.RecoverPasswordVM Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x8 makes the next pass re-read every value derived from the model and
            // re-register the email and email-error observables of the new model's view state.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setToolbarModel(@Nullable com.pelmebex.core.presentation.toolbar.ToolbarVM ToolbarModel) {
        this.mToolbarModel = ToolbarModel;
        synchronized(this) {
            // Bit 0x10 only re-sets the toolbar binding's model; the screen's own views are left
            // untouched.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar binding uses the same lifecycle owner as this screen.
        customToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration (0 email, 1 email error) or the
        // contained toolbar (2). The return value tells the caller whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeModelViewStateEmail((com.pelmebex.core.util.ObservableData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelViewStateEmailError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeCustomToolbar((com.pelmebex.activities.databinding.ToolbarNavigationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelViewStateEmail(com.pelmebex.core.util.ObservableData<java.lang.String> ModelViewStateEmail, int fieldId) {
        // Only fieldId 0 marks the email text dirty; notifications for any other field ID are
        // ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelViewStateEmailError(androidx.databinding.ObservableBoolean ModelViewStateEmailError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCustomToolbar(com.pelmebex.activities.databinding.ToolbarNavigationBinding CustomToolbar, int fieldId) {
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
        // Takes the bits and clears them under the lock. A change that arrives while the views are
        // being updated then sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // localize variables for thread safety
        // model.viewState.email.get()
        java.lang.String modelViewStateEmailGet = null;
        // model.viewState.emailHint
        com.pelmebex.core.bindingadapter.Simple.ResourceString modelViewStateEmailHint = null;
        // model.viewState.emailError.get()
        boolean modelViewStateEmailError = false;
        // model.emailEditorActionListener
        android.widget.TextView.OnEditorActionListener modelViewStateEmailEditorActionListener = null;
        // model.viewState.descriptionText
        com.pelmebex.core.bindingadapter.Simple.ResourceString modelViewStateDescriptionText = null;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // toolbarModel
        com.pelmebex.core.presentation.toolbar.ToolbarVM toolbarModel = mToolbarModel;
        // model
        com.pelmebex.activities.client.account.recoverypassword.presentation.viewmodel.RecoverPasswordVM model = mModel;
        // model.viewState.sendButtonText
        com.pelmebex.core.bindingadapter.Simple.ResourceString modelViewStateSendButtonText = null;
        // model.viewState.emailErrorResId
        int modelViewStateEmailErrorResId = 0;
        // Click listener for the send button. It stays null when there is no model, and setting it
        // then clears any earlier listener.
        android.view.View.OnClickListener modelSendInstructionsAndroidViewViewOnClickListener = null;
        // model.viewState.titleText
        com.pelmebex.core.bindingadapter.Simple.ResourceString modelViewStateTitleText = null;
        // model.viewState.email
        com.pelmebex.core.util.ObservableData<java.lang.String> modelViewStateEmail = null;
        // model.viewState
        com.pelmebex.activities.client.account.recoverypassword.presentation.viewmodel.RecoverPasswordViewState modelViewState = null;
        // model.viewState != null
        boolean modelViewStateJavaLangObjectNull = false;
        // model.viewState.emailError
        androidx.databinding.ObservableBoolean modelViewStateEmailError1 = null;

        // 0x2b covers the email, email-error, model and full-invalidation bits, the only ones that
        // need the model read. A change to the toolbar model alone (0x10) skips this block.
        if ((dirtyFlags & 0x2bL) != 0) {


                // model != null
                modelJavaLangObjectNull = (model) != (null);
            // Both listeners depend only on the model object, so they are refreshed on a model
            // change or full invalidation (0x28), not on observable updates.
            if ((dirtyFlags & 0x28L) != 0 && modelJavaLangObjectNull) {
                // With a non-null model, setValue returns the cached instance, now pointing at
                // that model.
                modelSendInstructionsAndroidViewViewOnClickListener = (((mModelSendInstructionsAndroidViewViewOnClickListener == null) ? (mModelSendInstructionsAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelSendInstructionsAndroidViewViewOnClickListener).setValue(model));
                modelViewStateEmailEditorActionListener = model.getEmailEditorActionListener();
            }
            if (modelJavaLangObjectNull) {
                // read model.viewState
                modelViewState = model.getViewState();
            }
            // A null model leaves modelViewState null, so the reads below keep their defaults:
            // null text, false error and resource ID 0.
            modelViewStateJavaLangObjectNull = (modelViewState) != (null);

            if ((dirtyFlags & 0x29L) != 0) {
                if (modelViewStateJavaLangObjectNull) {
                    modelViewStateEmail = modelViewState.getEmail();
                }

                // Registering on every pass moves the listener to the current email observable.
                // Passing null when the view state is missing drops the old registration.
                updateRegistration(0, modelViewStateEmail);

                if (modelViewStateEmail != null) {
                    // read model.viewState.email.get()
                    modelViewStateEmailGet = modelViewStateEmail.get();
                }
            }

            // Hint, description, button and title texts are read only on a model change or full
            // invalidation. They are not observed, so a change to them inside the view state shows
            // only after the next such pass.
            if ((dirtyFlags & 0x28L) != 0 && modelViewStateJavaLangObjectNull) {
                modelViewStateEmailHint = modelViewState.getEmailHint();
                modelViewStateDescriptionText = modelViewState.getDescriptionText();
                modelViewStateSendButtonText = modelViewState.getSendButtonText();
                modelViewStateTitleText = modelViewState.getTitleText();
            }

            if ((dirtyFlags & 0x2aL) != 0) {
                if (modelViewStateJavaLangObjectNull) {
                    modelViewStateEmailErrorResId = modelViewState.getEmailErrorResId();
                    modelViewStateEmailError1 = modelViewState.getEmailError();
                }

                // Slot 1 tracks the email-error observable the same way slot 0 tracks the email
                // text.
                updateRegistration(1, modelViewStateEmailError1);

                if (modelViewStateEmailError1 != null) {
                    modelViewStateEmailError = modelViewStateEmailError1.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x28L) != 0) {
                // Example: after setModel only bit 0x8 is set, so this block, the email text
                // (0x29) and the error display (0x2a) rebind. The toolbar model (0x30) and the
                // text watcher (0x20) are left alone.
                this.buttonSendForgetPassword.setOnClickListener(modelSendInstructionsAndroidViewViewOnClickListener);
                this.mBindingComponent.getStringsBinding().bindText(this.buttonSendForgetPassword, modelViewStateSendButtonText, false);
                // Connects the model's editor-action listener to the email field's soft-keyboard
                // OK action; without a model, null is passed.
                com.pelmebex.core.bindingadapter.UtilityBindingsKt.bindOnOkInSoftKeyboard(this.mboundView5, modelViewStateEmailEditorActionListener);
                this.mBindingComponent.getStringsBinding().bindText(this.textviewDescriptionForgetPassword, modelViewStateDescriptionText, false);
                this.mBindingComponent.getStringsBinding().bindTextHint(this.textviewEmailForgetPassword, modelViewStateEmailHint);
                this.mBindingComponent.getStringsBinding().bindText(this.textviewTitleForgetPassword, modelViewStateTitleText, false);
        }
        if ((dirtyFlags & 0x30L) != 0) {
                this.customToolbar.setModel(toolbarModel);
        }
        if ((dirtyFlags & 0x29L) != 0) {
                // Runs on an email text change (0x1) as well as on a model change, pushing the
                // observable's current value into the edit text.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelViewStateEmailGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The watcher is installed only on full invalidation because
            // mboundView5androidTextAttrChanged is one instance for the binding's lifetime and
            // holds no model reference. It reads mModel each time it fires.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
                // Shows or hides the email error on the input layout using the observable flag and
                // the view state's resource ID. Without a view state these are false and 0.
                this.mBindingComponent.getStringsBinding().bindErrorVisibility(this.textviewEmailForgetPassword, modelViewStateEmailError, modelViewStateEmailErrorResId, null);
        }
        // Runs the toolbar binding's pending updates after this binding's own, including any
        // toolbar model set above.
        executeBindingsOn(customToolbar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pelmebex.activities.client.account.recoverypassword.presentation.viewmodel.RecoverPasswordVM value;
        /**
         * Returns this only for a non-null model, so the result can go straight to
         * setOnClickListener and yields no listener when there is no model.
         */
        public OnClickListenerImpl setValue(com.pelmebex.activities.client.account.recoverypassword.presentation.viewmodel.RecoverPasswordVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's sendInstructions; value is set before the
            // listener is attached to the button.
            this.value.sendInstructions(arg0);
        }
    }

}
