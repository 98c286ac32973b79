/*
 * Binds the eight views of the login layout to a LoginVM. The model's view state supplies the
 * title, hints, button texts, error flags and the email and password strings. The model itself
 * supplies the focus, editor-action and click listeners. Incoming changes arrive through setModel
 * and through six observable fields, and each one ORs a bit into mDirtyFlags; executeBindings
 * later takes and clears those bits and pushes only the affected values into the views. User edits
 * flow back through two inverse listeners that write the field text into the view state's email
 * and password holders.
 */
package com.pelmebex.activities.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding for the login layout; it needs a binding component whose getStringsBinding
 * handles every text, hint and error display.
 */
public class LayoutLoginBindingImpl extends LayoutLoginBinding  {

    /**
     * Both tables stay null, so mapBindings collects only the tagged views, with no included
     * layouts and no extra id-only views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN is bindings[N] from mapBindings; views 3 and 5 are the email and password
     * edit texts bound in both directions, and 2 and 4 are their TextInputLayouts, which show
     * hints and errors.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView1;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView2;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView3;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView4;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView5;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView6;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView7;
    // listeners
    @Nullable
    private OnClickListenerImpl mModelRecoverPasswordAndroidViewViewOnClickListener;
    /**
     * Created lazily on the first model bind and then reused across model changes; executeBindings
     * points each one at the current model through setValue.
     */
    @Nullable
    private OnClickListenerImpl1 mModelLoginAndroidViewViewOnClickListener;
    /**
     * Runs when the email field's text changes: it copies the text into model.viewState.email. If
     * the model, its view state or the email holder is null, the edit is silently dropped. The set
     * call makes the holder notify, which comes back through onFieldChange slot 0 as bit 0x1.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.viewState.email.get()
            //         is model.viewState.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // model.viewState
            com.pelmebex.activities.client.account.login.presentation.viewmodel.LoginViewState viewState = null;
            // model
            com.pelmebex.activities.client.account.login.presentation.viewmodel.LoginVM model = mModel;
            // model.viewState.email
            com.pelmebex.core.util.ObservableData<java.lang.String> modelViewStateEmail = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.viewState != null
            boolean modelViewStateJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                viewState = model.getViewState();

                modelViewStateJavaLangObjectNull = (viewState) != (null);
                if (modelViewStateJavaLangObjectNull) {




                    modelViewStateEmail = viewState.getEmail();

                    if (modelViewStateEmail != null) {
                        // read model.viewState.email.set((java.lang.String) callbackArg_0)
                        modelViewStateEmail.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same path as the email listener, for the password field: the text goes into
     * model.viewState.password, the edit is dropped on any null link, and the holder's
     * notification returns through slot 4 as bit 0x10.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.viewState.password.get()
            //         is model.viewState.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // model.viewState.password
            com.pelmebex.core.util.ObservableData<java.lang.String> modelViewStatePassword = null;
            // model.viewState
            com.pelmebex.activities.client.account.login.presentation.viewmodel.LoginViewState viewState = null;
            // model.viewState != null
            boolean modelViewStateJavaLangObjectNull = false;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.pelmebex.activities.client.account.login.presentation.viewmodel.LoginVM model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                viewState = model.getViewState();

                modelViewStateJavaLangObjectNull = (viewState) != (null);
                if (modelViewStateJavaLangObjectNull) {




                    modelViewStatePassword = viewState.getPassword();

                    if (modelViewStatePassword != null) {
                        // read model.viewState.password.set((java.lang.String) callbackArg_0)
                        modelViewStatePassword.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    // End Listeners
    private long mDirtyFlags = -1L;

    private  LayoutLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 6 reserves the local observable slots 0–5 used by updateRegistration and
        // onFieldChange; the component check fails early if no StringsBinding provider is present,
        // because executeBindings calls it unconditionally.
        super(bindingComponent, root, 6
            );
        // bind binding component object
        ensureBindingComponentIsNotNull(com.pelmebex.core.bindingadapter.StringsBinding.class);
        // setTag(null) clears the tags that mapBindings used to locate each view, leaving the
        // views untagged for the app.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.textview.MaterialTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.button.MaterialButton) bindings[7];
        this.mboundView7.setTag(null);
        // mDirtyFlags starts as -1 (all bits), so hasPendingBindings is true even before
        // invalidateAll narrows it to the full-refresh bit and schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

    public LayoutLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the number of bound views, so the bindings array has indices 0–7 matching the casts
        // in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Bit layout of mDirtyFlags: 0x1 email, 0x2 email error id, 0x4 password error id, 0x8 email
     * error flag, 0x10 password, 0x20 password error flag, 0x40 model, 0x80 full refresh.
     * Assigning 0x80 alone is enough, because every mask tested in executeBindings contains 0x80.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True whenever any bit is set, including the initial -1; a value of 0 means the views
        // already reflect the model.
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
        // 13 is the variable id this layout uses for its model; any other id leaves the binding
        // unchanged and returns false, so a caller can tell that the variable is not part of this
        // layout.
        if (13 == variableId) {
            setModel((com.pelmebex.activities.client.account.login.presentation.viewmodel.LoginVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelmebex.activities.client.account.login.presentation.viewmodel.LoginVM Model) {
        // The model is stored before bit 0x40 is set, so the rebind reads the new model. A null
        // model is accepted: executeBindings then clears listeners and texts to null or defaults.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings; an
        // unknown slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeModelViewStateEmail((com.pelmebex.core.util.ObservableData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelViewStateEmailErrorResId((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeModelViewStatePasswordErrorResId((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeModelViewStateEmailErrorEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeModelViewStatePassword((com.pelmebex.core.util.ObservableData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelViewStatePasswordErrorEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelViewStateEmail(com.pelmebex.core.util.ObservableData<java.lang.String> ModelViewStateEmail, int fieldId) {
        // Only fieldId 0, the whole-object change, marks the email bit. Returning true lets the
        // base class schedule a rebind, and any other property id returns false and changes
        // nothing. The five handlers below follow the same rule for their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelViewStateEmailErrorResId(androidx.databinding.ObservableInt ModelViewStateEmailErrorResId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelViewStatePasswordErrorResId(androidx.databinding.ObservableInt ModelViewStatePasswordErrorResId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelViewStateEmailErrorEnabled(androidx.databinding.ObservableBoolean ModelViewStateEmailErrorEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelViewStatePassword(com.pelmebex.core.util.ObservableData<java.lang.String> ModelViewStatePassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelViewStatePasswordErrorEnabled(androidx.databinding.ObservableBoolean ModelViewStatePasswordErrorEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock means a change arriving while views are
        // being updated sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelViewStateEmailErrorEnabledGet = false;
        androidx.databinding.ObservableBoolean modelViewStatePasswordErrorEnabled = null;
        java.lang.String modelViewStatePasswordGet = null;
        androidx.databinding.ObservableBoolean modelViewStateEmailErrorEnabled = null;
        int modelViewStateEmailErrorResIdGet = 0;
        int modelViewStatePasswordErrorResIdGet = 0;
        androidx.databinding.ObservableInt modelViewStateEmailErrorResId = null;
        boolean modelViewStatePasswordErrorEnabledGet = false;
        com.pelmebex.core.bindingadapter.Simple.ResourceText modelViewStateForgotPasswordText = null;
        com.pelmebex.activities.client.account.login.presentation.viewmodel.LoginVM model = mModel;
        com.pelmebex.core.bindingadapter.Simple.ResourceText modelViewStatePasswordHint = null;
        android.view.View.OnFocusChangeListener modelOnPasswordFocusChangedAndroidViewViewOnFocusChangeListener = null;
        com.pelmebex.core.bindingadapter.Simple.ResourceText modelViewStateLoginButtonText = null;
        com.pelmebex.core.util.ObservableData<java.lang.String> modelViewStatePassword = null;
        com.pelmebex.core.bindingadapter.Simple.ResourceText modelViewStateEmailHint = null;
        TextView.OnEditorActionListener modelPassEditorActionListener = null;
        com.pelmebex.core.bindingadapter.Simple.ResourceText modelViewStateLoginTitle = null;
        com.pelmebex.core.util.ObservableData<java.lang.String> modelViewStateEmail = null;
        androidx.databinding.ObservableInt modelViewStatePasswordErrorResId = null;
        com.pelmebex.activities.client.account.login.presentation.viewmodel.LoginViewState viewState = null;
        OnClickListenerImpl1 modelLoginAndroidViewViewOnClickListenerJavaLangObjectNullModelLoginAndroidViewViewOnClickListener = null;
        OnClickListenerImpl modelRecoverPasswordAndroidViewViewOnClickListener = null;
        java.lang.String modelViewStateEmailGet = null;
        android.view.View.OnFocusChangeListener modelOnEmailFocusChanged = null;

        // 0xff covers every bit. When a block is skipped, its locals keep null, false or 0, and
        // none of the apply steps that use them runs, because they test the same masks.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc0 is model change or full refresh: the listeners are re-read only then. The
            // cached click-listener objects are retargeted at the current model rather than
            // recreated.
            if ((dirtyFlags & 0xc0L) != 0) {
                    if (model != null) {
                        // read model.onPasswordFocusChanged
                        modelOnPasswordFocusChangedAndroidViewViewOnFocusChangeListener = model.getOnPasswordFocusChanged();
                    }
                    if (model != null) {
                        // read model::recoverPassword
                        modelRecoverPasswordAndroidViewViewOnClickListener = (((mModelRecoverPasswordAndroidViewViewOnClickListener == null) ? (mModelRecoverPasswordAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelRecoverPasswordAndroidViewViewOnClickListener).setValue(model));
                    }
                    if (model != null) {
                        // read model.onEmailFocusChanged
                        modelOnEmailFocusChanged = model.getOnEmailFocusChanged();
                    }
                    if (model != null) {
                        // read model::login
                        modelLoginAndroidViewViewOnClickListenerJavaLangObjectNullModelLoginAndroidViewViewOnClickListener = (((mModelLoginAndroidViewViewOnClickListener == null) ? (mModelLoginAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mModelLoginAndroidViewViewOnClickListener).setValue(model));
                    }
            }


            // The view state is read whenever anything is dirty, because every nested block below
            // needs it, even when only one observable changed.
            if (model != null) {
                    // read model.viewState
                    viewState = model.getViewState();
            }
            // Example: the user types an email, so dirtyFlags is 0x1. 0x1 & 0xc1 is nonzero, so
            // the email is re-read and written to view 3; 0x1 & 0xca and 0x1 & 0xe4 are zero, so
            // the error blocks are skipped.
            if ((dirtyFlags & 0xc1L) != 0) {

                    // read model.viewState.email
                    modelViewStateEmail = ((viewState != null) ? viewState.getEmail() : null);

                    // Moves slot 0's listener onto the current email holder; a null holder
                    // unregisters it, so a replaced view state no longer triggers rebinds.
                    updateRegistration(0, modelViewStateEmail);


                    if (modelViewStateEmail != null) {
                        // read model.viewState.email.get()
                        modelViewStateEmailGet = modelViewStateEmail.get();
                    }
            }
            // The error id and the error flag are read together because bindErrorVisibility needs
            // both; either one that is missing defaults to 0 or false.
            if ((dirtyFlags & 0xcaL) != 0) {
                    if (viewState != null) {
                        // read model.viewState.emailErrorResId
                        modelViewStateEmailErrorResId = viewState.getEmailErrorResId();
                        // read model.viewState.emailErrorEnabled
                        modelViewStateEmailErrorEnabled = viewState.getEmailErrorEnabled();
                    }

                    updateRegistration(1, modelViewStateEmailErrorResId);
                    updateRegistration(3, modelViewStateEmailErrorEnabled);


                    if (modelViewStateEmailErrorResId != null) {
                        // read model.viewState.emailErrorResId.get()
                        modelViewStateEmailErrorResIdGet = modelViewStateEmailErrorResId.get();
                    }
                    if (modelViewStateEmailErrorEnabled != null) {
                        // read model.viewState.emailErrorEnabled.get()
                        modelViewStateEmailErrorEnabledGet = modelViewStateEmailErrorEnabled.get();
                    }
            }
            // 0xe4 covers the password error id (0x4), the password error flag (0x20), the model
            // and full refresh, mirroring the email error block.
            if ((dirtyFlags & 0xe4L) != 0) {
                    if (viewState != null) {
                        // read model.viewState.passwordErrorResId
                        modelViewStatePasswordErrorResId = viewState.getPasswordErrorResId();
                        // read model.viewState.passwordErrorEnabled
                        modelViewStatePasswordErrorEnabled = viewState.getPasswordErrorEnabled();
                    }

                    updateRegistration(2, modelViewStatePasswordErrorResId);
                    updateRegistration(5, modelViewStatePasswordErrorEnabled);


                    if (modelViewStatePasswordErrorResId != null) {
                        // read model.viewState.passwordErrorResId.get()
                        modelViewStatePasswordErrorResIdGet = modelViewStatePasswordErrorResId.get();
                    }
                    if (modelViewStatePasswordErrorEnabled != null) {
                        // read model.viewState.passwordErrorEnabled.get()
                        modelViewStatePasswordErrorEnabledGet = modelViewStatePasswordErrorEnabled.get();
                    }
            }
            // 0xd0 covers the password holder (0x10), the model and full refresh; slot 4 follows
            // the current password holder.
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewState != null) {
                        // read model.viewState.password
                        modelViewStatePassword = viewState.getPassword();
                    }

                    updateRegistration(4, modelViewStatePassword);


                    if (modelViewStatePassword != null) {
                        // read model.viewState.password.get()
                        modelViewStatePasswordGet = modelViewStatePassword.get();
                    }
            }
            // These texts and the editor-action listener are plain values, not observables, so
            // they are refreshed only on a model change or a full refresh.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (model != null) {
                        // read model.passEditorActionListener
                        modelPassEditorActionListener = model.getPassEditorActionListener();
                    }


                    if (viewState != null) {
                        // read model.viewState.forgotPasswordText
                        modelViewStateForgotPasswordText = viewState.getForgotPasswordText();
                        // read model.viewState.passwordHint
                        modelViewStatePasswordHint = viewState.getPasswordHint();
                        // read model.viewState.loginButtonText
                        modelViewStateLoginButtonText = viewState.getLoginButtonText();
                        // read model.viewState.loginTitle
                        modelViewStateLoginTitle = viewState.getLoginTitle();
                        // read model.viewState.emailHint
                        modelViewStateEmailHint = viewState.getEmailHint();
                    }
            }
        }

        // Applies every model-level value in one pass; with a null model each listener and text
        // passed here is null.
        if ((dirtyFlags & 0xc0L) != 0) {

            mBindingComponent.getStringsBinding().bindText(this.mboundView1, modelViewStateLoginTitle, false);
                mBindingComponent.getStringsBinding().bindTextHint(this.mboundView2, modelViewStateEmailHint);
            this.mboundView3.setOnFocusChangeListener(modelOnEmailFocusChanged);
                mBindingComponent.getStringsBinding().bindTextHint(this.mboundView4, modelViewStatePasswordHint);
            this.mboundView5.setOnFocusChangeListener(modelOnPasswordFocusChangedAndroidViewViewOnFocusChangeListener);
            com.pelmebex.core.bindingadapter.UtilityBindingsKt.bindOnOkInSoftKeyboard(this.mboundView5, modelPassEditorActionListener);
            this.mboundView6.setOnClickListener(modelRecoverPasswordAndroidViewViewOnClickListener);
                mBindingComponent.getStringsBinding().bindText(this.mboundView6, modelViewStateForgotPasswordText, false);
            this.mboundView7.setOnClickListener(modelLoginAndroidViewViewOnClickListenerJavaLangObjectNullModelLoginAndroidViewViewOnClickListener);
                mBindingComponent.getStringsBinding().bindText(this.mboundView7, modelViewStateLoginButtonText, false);
        }
        if ((dirtyFlags & 0xcaL) != 0) {

            // Shows or hides the email error on its TextInputLayout using the flag and the
            // resource id read above.
            mBindingComponent.getStringsBinding().bindErrorVisibility(this.mboundView2, modelViewStateEmailErrorEnabledGet, modelViewStateEmailErrorResIdGet, null);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelViewStateEmailGet);
        }
        // The text watchers are attached only on a full refresh (0x80), never on a model swap,
        // because the inverse listeners look up mModel each time they fire.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xe4L) != 0) {

            mBindingComponent.getStringsBinding().bindErrorVisibility(this.mboundView4, modelViewStatePasswordErrorEnabledGet, modelViewStatePasswordErrorResIdGet, null);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Pushes the password string into view 5 only when the password holder, the model or
            // full refresh is dirty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelViewStatePasswordGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model whose recoverPassword receives clicks; setValue returns null for a null model,
         * so the view would get no listener.
         */
        private com.pelmebex.activities.client.account.login.presentation.viewmodel.LoginVM value;
        public OnClickListenerImpl setValue(com.pelmebex.activities.client.account.login.presentation.viewmodel.LoginVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's recoverPassword.
            value.recoverPassword(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Same pattern as OnClickListenerImpl, but the clicks go to the model's login.
         */
        private com.pelmebex.activities.client.account.login.presentation.viewmodel.LoginVM value;
        public OnClickListenerImpl1 setValue(com.pelmebex.activities.client.account.login.presentation.viewmodel.LoginVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's login.
            value.login(arg0);
        }
    }
}
