/*
 * Binds a RecoverPasswordResultVM to the recovery result screen. It sets three resource-backed
 * texts from the model's view state, shows the observed email string, attaches two click listeners
 * and starts the envelope animation. Setting the model, a change in the email observable and a
 * full invalidation each set a bit in mDirtyFlags. executeBindings takes the bits under the lock
 * and runs only the matching sections. The two listener objects are built once in the constructor
 * and call _internalCallbackOnClick with id 1 or 2, which forwards the click to the current model.
 */
package com.pelmebex.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.activities.client.account.recoverypassword.presentation.viewmodel.RecoverPasswordBinding;

public class FragmentRecoverPasswordResultBindingImpl extends FragmentRecoverPasswordResultBinding implements com.pelmebex.activities.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings alone must find all six views; the constructor casts indices
        // 0 to 5.
        sViewsWithIds = null;
    }
    // listeners
    private final android.view.View.OnClickListener mCallback23;
    /**
     * mCallback23 carries source id 2 and is set on the login button. mCallback22 carries id 1 and
     * is set on the envelope image. Both are final and reused on every full rebind.
     */
    private final android.view.View.OnClickListener mCallback22;

    public FragmentRecoverPasswordResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects six views: 0 is the root layout, 1 the envelope image, 2 the title, 3 the
        // email, 4 the description and 5 the button. These match the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentRecoverPasswordResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local slot, which the email observable uses.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Fails early when no binding component was given, because executeBindings calls
        // getRecoverPasswordBinding() and getStringsBinding() on mBindingComponent.
        ensureBindingComponentIsNotNull(RecoverPasswordBinding.class);
        this.buttonRecoverPasswordResultLoginAgain.setTag(null);
        this.imageviewRecoverPasswordResultEnvelope.setTag(null);
        this.layoutRecoverPasswordResult.setTag(null);
        this.textviewRecoverPasswordResultDescription.setTag(null);
        this.textviewRecoverPasswordResultEmail.setTag(null);
        this.textviewRecoverPasswordResultTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.pelmebex.activities.generated.callback.OnClickListener(this, 2);
        // The second argument (1 here, 2 for mCallback23) is the id _internalCallbackOnClick
        // switches on. Both listeners are built before invalidateAll so the first executeBindings
        // can attach them.
        mCallback22 = new com.pelmebex.activities.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x4 alone, which passes the 0x4, 0x6 and 0x7 masks,
                // so every section runs.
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
        // Recognises only id 13, the same id setModel reports through notifyPropertyChanged.
        if (13 == variableId) {
            setModel((com.pelmebex.activities.client.account.recoverypassword.presentation.viewmodel.RecoverPasswordResultVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.pelmebex.activities.client.account.recoverypassword.presentation.viewmodel.RecoverPasswordResultVM Model) {
        this.mModel = Model;
        synchronized(this) {
            // The model bit 0x2 passes the 0x6 and 0x7 masks but fails 0x4. The texts and the
            // email are rebound, but the listeners and the animation are not applied again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelViewStateEmail((com.pelmebex.core.util.ObservableData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelViewStateEmail(com.pelmebex.core.util.ObservableData<java.lang.String> ModelViewStateEmail, int fieldId) {
        // Only fieldId 0 marks the email dirty and requests a rebind by returning true.
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: an email change sets 0x1. Since 0x1 & 0x6 is 0, the next pass
                    // updates only the email text view.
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
            // Taking and resetting the flags under the lock keeps changes that arrive during this
            // pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String emailGet = null;
        com.pelmebex.core.bindingadapter.Simple.ResourceString emailSendTextName = null;
        com.pelmebex.core.bindingadapter.Simple.ResourceString emailSendContentTextName = null;
        com.pelmebex.core.bindingadapter.Simple.ResourceString loginButtonTextName = null;
        com.pelmebex.activities.client.account.recoverypassword.presentation.viewmodel.RecoverPasswordResultVM model = mModel;
        com.pelmebex.activities.client.account.recoverypassword.presentation.viewmodel.RecoverPasswordResultViewState modelViewState = null;
        com.pelmebex.core.util.ObservableData<java.lang.String> modelViewStateEmail = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // The view state is read for any dirty bit, because both the texts and the email
                // are read from it.
                if (model != null) {
                    // read model.viewState
                    modelViewState = model.getViewState();
                }


                // The three resource texts are reread only when the model changed or everything
                // was invalidated. An email-only change skips this block, and the text block below
                // does not run either.
                if ((dirtyFlags & 0x6L) != 0) {



                        if (modelViewState != null) {
                            // read model.viewState.emailSendText
                            emailSendTextName = modelViewState.getEmailSendText();
                            // read model.viewState.emailSendContentText
                            emailSendContentTextName = modelViewState.getEmailSendContentText();
                            // read model.viewState.loginButtonText
                            loginButtonTextName = modelViewState.getLoginButtonText();
                        }
                }
                if (modelViewState != null) {
                    // read model.viewState.email
                    modelViewStateEmail = modelViewState.getEmail();
                }
                // Re-registering on each pass moves the slot-0 listener to the current view
                // state's email; a null observable removes it.
                updateRegistration(0, modelViewStateEmail);


                // A null model or view state leaves emailGet null, and the email view's setText
                // then receives null.
                if (modelViewStateEmail != null) {
                    // read model.viewState.email.get()
                    emailGet = modelViewStateEmail.get();
                }
        }
        // Listeners and the envelope animation are applied only on full invalidation, which the
        // constructor triggers. A later setModel does not reattach them.
        if ((dirtyFlags & 0x4L) != 0) {

            this.buttonRecoverPasswordResultLoginAgain.setOnClickListener(mCallback23);
            this.imageviewRecoverPasswordResultEnvelope.setOnClickListener(mCallback22);

            mBindingComponent.getRecoverPasswordBinding().animateEnvelopeImage(this.imageviewRecoverPasswordResultEnvelope, true);
        }
        // Runs for 0x2 or 0x4. Each text view gets its own ResourceString from the view state,
        // with false as the third argument; the strings stay null when there is no model or view
        // state.
        if ((dirtyFlags & 0x6L) != 0) {

            mBindingComponent.getStringsBinding().bindText(this.buttonRecoverPasswordResultLoginAgain, loginButtonTextName, false);
            mBindingComponent.getStringsBinding().bindText(this.textviewRecoverPasswordResultDescription, emailSendContentTextName, false);
            mBindingComponent.getStringsBinding().bindText(this.textviewRecoverPasswordResultTitle, emailSendTextName, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.textviewRecoverPasswordResultEmail.setText(emailGet);
        }
    }
    /**
     * Both listener objects call this with the id they were built with. Id 2 goes to
     * onClickLoginAgain and id 1 to onClickEnvelopeImage, each receiving the clicked view. mModel
     * is copied to a local first so the null check and the call use the same reference. With no
     * model the click is ignored, and an unknown id does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                com.pelmebex.activities.client.account.recoverypassword.presentation.viewmodel.RecoverPasswordResultVM model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onClickLoginAgain(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.pelmebex.activities.client.account.recoverypassword.presentation.viewmodel.RecoverPasswordResultVM model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onClickEnvelopeImage(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.viewState.email
        flag 1 (0x2L): model
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
