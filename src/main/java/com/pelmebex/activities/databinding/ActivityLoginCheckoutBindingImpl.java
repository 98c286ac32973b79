/*
 * Connects the activity_login_checkout views to a LoginCheckoutVM and a LoginVM through a bit set
 * of dirty flags. Setters and observable-field callbacks set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits and re-reads only the view-model values
 * whose masks match. Inverse listeners and a click callback carry user input back from the
 * checkboxes, the email field and the continue button to the model. The included layout_login
 * binding gets modelLogin, the lifecycle owner and invalidation from this binding. It then runs
 * its own pending bindings at the end of each pass.
 */
package com.pelmebex.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelmebex.activities.R;
import com.pelmebex.activities.client.account.login.presentation.viewmodel.LoginCheckoutVM;
import com.pelmebex.core.bindingadapter.StringsBinding;
import com.pelmebex.core.util.ObservableData;

/**
 * Implementing the callback listener lets mCallback11 send newsletter checkbox clicks to
 * _internalCallbackOnClick with source id 1.
 */
public class ActivityLoginCheckoutBindingImpl extends ActivityLoginCheckoutBinding implements com.pelmebex.activities.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The view tree has 21 binding slots. The container at index 1 holds the layout_login
        // include, and its binding is stored at index 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1, 
            new String[] {"layout_login"},
            new int[] {13},
            new int[] {com.pelmebex.activities.R.layout.layout_login});
        // These views have ids but no bound expressions, so they get the slots 14 to 20 that the
        // base-class constructor arguments read.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.login_scrollview, 14);
        sViewsWithIds.put(R.id.layout_korea_newsletter, 15);
        sViewsWithIds.put(R.id.view_korea_short_newsletter, 16);
        sViewsWithIds.put(R.id.layout_korea_privacy_policy, 17);
        sViewsWithIds.put(R.id.view_korea_short_privacy_policy, 18);
        sViewsWithIds.put(R.id.view_short_privacy_policy, 19);
        sViewsWithIds.put(R.id.view_space, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * The binding of the included layout_login. invalidateAll, hasPendingBindings,
     * setLifecycleOwner and executeBindings all use it without a null check.
     */
    @Nullable
    private final com.pelmebex.activities.databinding.LayoutLoginBinding mboundView11;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView111;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView4;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView5;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView6;
    // variables
    @Nullable
    private OnClickListenerImpl mModelOnContinueClickedAndroidViewViewOnClickListener;
    // listeners
    private final android.view.View.OnClickListener mCallback11;
    // Inverse Binding Event Handlers
    private InverseBindingListener checkBoxKoreaNewsletterandroidCheckedAttrChanged = new InverseBindingListener() {
        // The newsletter checkbox's checked state is written into model.isNewsletterChecked, and
        // the write is skipped if the model or the field is null. That write triggers
        // onChangeModelIsNewsletterChecked (flag 0x4). The next pass pushes the same value back,
        // and setChecked ignores it because the state has not changed.
        @Override
        public void onChange() {
            // Inverse of model.isNewsletterChecked.get()
            //         is model.isNewsletterChecked.set((boolean) callbackArg_0)
            boolean callbackArg_0 = checkBoxKoreaNewsletter.isChecked();
            // localize variables for thread safety
            LoginCheckoutVM model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                // model.isNewsletterChecked != null
                boolean modelIsNewsletterCheckedJavaLangObjectNull = false;

                ObservableBoolean modelIsNewsletterChecked = model.isNewsletterChecked();

                modelIsNewsletterCheckedJavaLangObjectNull = (modelIsNewsletterChecked) != (null);
                if (modelIsNewsletterCheckedJavaLangObjectNull) {
                    modelIsNewsletterChecked.set(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener checkBoxKoreaPrivacyPolicyandroidCheckedAttrChanged = new InverseBindingListener() {
        // The inverse of the privacy checkbox binding: it copies isChecked into
        // model.isKoreaPrivacyPolicyChecked, which then sets flag 0x1 through field slot 0.
        @Override
        public void onChange() {
            // Inverse of model.isKoreaPrivacyPolicyChecked.get()
            //         is model.isKoreaPrivacyPolicyChecked.set((boolean) callbackArg_0)
            boolean callbackArg_0 = checkBoxKoreaPrivacyPolicy.isChecked();
            // localize variables for thread safety
            LoginCheckoutVM model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                // model.isKoreaPrivacyPolicyChecked != null
                boolean modelIsKoreaPrivacyPolicyCheckedJavaLangObjectNull = false;

                ObservableBoolean modelIsKoreaPrivacyPolicyChecked = model.isKoreaPrivacyPolicyChecked();

                modelIsKoreaPrivacyPolicyCheckedJavaLangObjectNull = (modelIsKoreaPrivacyPolicyChecked) != (null);
                if (modelIsKoreaPrivacyPolicyCheckedJavaLangObjectNull) {
                    modelIsKoreaPrivacyPolicyChecked.set(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs from the text watcher on the email field. It writes the current text into
        // model.emailField, and that raises flag 0x2 and leads to setText with an identical
        // string, which setText skips.
        @Override
        public void onChange() {
            // Inverse of model.emailField.get()
            //         is model.emailField.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            LoginCheckoutVM model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;

            // model != null
            modelJavaLangObjectNull = (model) != (null);
            // model != null
            if (modelJavaLangObjectNull) {
                // model.emailField != null
                boolean modelEmailFieldJavaLangObjectNull = false;

                ObservableData<java.lang.String> modelEmailField = model.getEmailField();

                modelEmailFieldJavaLangObjectNull = (modelEmailField) != (null);
                if (modelEmailFieldJavaLangObjectNull) {
                    modelEmailField.set(callbackArg_0);
                }
            }
        }
    };

    public ActivityLoginCheckoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree from root, reading the layout tags, the include table and the
        // id table. It fills a 21-element array whose indices are the ones the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityLoginCheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots. It matches the cases 0 to 3 in onFieldChange and
        // the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 4
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[7]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ScrollView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (androidx.compose.ui.platform.ComposeView) bindings[16]
            , (androidx.compose.ui.platform.ComposeView) bindings[18]
            , (androidx.compose.ui.platform.ComposeView) bindings[19]
            , (android.view.View) bindings[20]
            );
        // Checks up front that a binding component was supplied, because executeBindings calls
        // mBindingComponent.getStringsBinding() for the texts, the hint and the error.
        ensureBindingComponentIsNotNull(StringsBinding.class);
        // Clears the tags that mapBindings used to find the bound views, so they no longer hold
        // layout bookkeeping.
        this.checkBoxKoreaNewsletter.setTag(null);
        this.checkBoxKoreaPrivacyPolicy.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.pelmebex.activities.databinding.LayoutLoginBinding) bindings[13];
        // Registers the included binding as a child so that it follows this binding's lifecycle
        // and rebind scheduling.
        setContainedBinding(this.mboundView11);
        this.mboundView111 = (com.google.android.material.button.MaterialButton) bindings[11];
        this.mboundView111.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textview.MaterialTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.textfield.TextInputLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.textKoreaNewsletter.setTag(null);
        this.textKoreaPrivacyPolicy.setTag(null);
        this.tvLegalText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.pelmebex.activities.generated.callback.OnClickListener(this, 1);
        // The first full pass: every section of executeBindings runs on the next frame, including
        // the one-time listener wiring under 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x40 is in every mask that executeBindings tests
                // (0x5f, 0x51, 0x50, 0x52, 0x54, 0x58, 0x60, 0x40), so a single bit reruns
                // everything.
                mDirtyFlags = 0x40L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included layout can be waiting to rebind even when this binding has no dirty flags,
        // so both are checked.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 13 and 14 are model and modelLogin. Any other id returns false, so a caller
        // can tell that the variable does not belong to this layout.
        if (13 == variableId) {
            setModel((com.pelmebex.activities.client.account.login.presentation.viewmodel.LoginCheckoutVM) variable);
        }
        else if (14 == variableId) {
            setModelLogin((com.pelmebex.activities.client.account.login.presentation.viewmodel.LoginVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelmebex.activities.client.account.login.presentation.viewmodel.LoginCheckoutVM Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x10 is part of the masks 0x5f, 0x51, 0x50, 0x52, 0x54 and 0x58, so a new model
            // re-reads every model-derived value and re-registers slots 0 to 3 on the new model's
            // fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setModelLogin(@Nullable com.pelmebex.activities.client.account.login.presentation.viewmodel.LoginVM ModelLogin) {
        this.mModelLogin = ModelLogin;
        synchronized(this) {
            // 0x20 is only in the 0x60 mask. A new LoginVM therefore refreshes just the included
            // layout's model and the email hint.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding needs the same owner so that any lifecycle-aware values it observes
        // stay tied to this screen.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 privacy checkbox, 1 email text,
        // 2 newsletter checkbox, 3 email error. Returning false means no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsKoreaPrivacyPolicyChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModelEmailField((com.pelmebex.core.util.ObservableData) object, fieldId);
            case 2 :
                return onChangeModelIsNewsletterChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeModelEmailErrorEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIsKoreaPrivacyPolicyChecked(androidx.databinding.ObservableBoolean ModelIsKoreaPrivacyPolicyChecked, int fieldId) {
        // Only fieldId 0, which ObservableBoolean sends from set, marks flag 0x1. Other property
        // ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelEmailField(com.pelmebex.core.util.ObservableData ModelEmailField, int fieldId) {
        // Only a fieldId of 0 from the email field marks flag 0x2 and asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsNewsletterChecked(androidx.databinding.ObservableBoolean ModelIsNewsletterChecked, int fieldId) {
        // A newsletter change sets 0x4, so only the newsletter checkbox section (mask 0x54) runs
        // again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelEmailErrorEnabled(androidx.databinding.ObservableBoolean ModelEmailErrorEnabled, int fieldId) {
        // An error flag change sets 0x8, so only the mask 0x58 sections run again: reading the
        // flag and showing or hiding the error.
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
            // Taking and clearing the flags under the same lock as the setters means a change that
            // arrives mid-pass sets new bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelEmailErrorEnabledModelEmailErrorMessageIdViewModelErrorMessageId = 0;
        com.pelmebex.core.bindingadapter.Simple.ResourceString modelTitleText = null;
        androidx.databinding.ObservableBoolean modelIsKoreaPrivacyPolicyChecked = null;
        com.pelmebex.core.bindingadapter.Simple.ResourceText modelEmailErrorEnabledModelEmailHint = null;
        java.lang.String modelEmailFieldGet = null;
        com.pelmebex.core.bindingadapter.Simple.ResourceString modelContinueButtonText = null;
        com.pelmebex.activities.client.account.login.presentation.viewmodel.LoginVM modelLogin = mModelLogin;
        boolean modelIsKoreaPrivacyPolicyCheckedGet = false;
        com.pelmebex.core.bindingadapter.Simple.ResourceString modelDescriptionText = null;
        com.pelmebex.core.bindingadapter.Simple.ResourceString modelSubTitleText = null;
        com.pelmebex.core.util.ObservableData<java.lang.String> modelEmailField = null;
        android.widget.TextView.OnEditorActionListener modelEmailFieldAndroidWidgetTextViewOnEditorActionListener = null;
        boolean modelIsNewsletterCheckedGet = false;
        androidx.databinding.ObservableBoolean modelIsNewsletterChecked = null;
        boolean modelIsNewsletterCheckedModelIsKoreaPrivacyPolicyChecked = false;
        com.pelmebex.activities.client.account.login.presentation.viewmodel.LoginCheckoutVM model = mModel;
        androidx.databinding.ObservableBoolean modelEmailErrorEnabled = null;
        com.pelmebex.activities.client.account.login.presentation.viewmodel.LoginViewState viewModelViewState = null;
        boolean modelEmailErrorEnabledGet = false;
        com.pelmebex.activities.databinding.ActivityLoginCheckoutBindingImpl.OnClickListenerImpl modelOnContinueClickedAndroidViewViewOnClickListener = null;

        // 0x5f covers flags 0 to 4 plus 0x40, which are all the sections that read mModel.
        if ((dirtyFlags & 0x5fL) != 0) {


            // Runs when the privacy field changed (0x1), the model changed (0x10) or on a full
            // invalidation (0x40).
            if ((dirtyFlags & 0x51L) != 0) {

                    if (model != null) {
                        // read model.isKoreaPrivacyPolicyChecked
                        modelIsKoreaPrivacyPolicyChecked = model.isKoreaPrivacyPolicyChecked();
                    }
                    // Moves observer slot 0 to the current ObservableBoolean. When the model is
                    // null, the registration is cleared so that a field from an old model no
                    // longer triggers rebinds.
                    updateRegistration(0, modelIsKoreaPrivacyPolicyChecked);


                    if (modelIsKoreaPrivacyPolicyChecked != null) {
                        // read model.isKoreaPrivacyPolicyChecked.get()
                        modelIsKoreaPrivacyPolicyCheckedGet = modelIsKoreaPrivacyPolicyChecked.get();
                    }
                // The combined value simply copies the privacy state. It stays false when the
                // model or the field is null, so the checkbox is then unchecked.
                modelIsNewsletterCheckedModelIsKoreaPrivacyPolicyChecked = modelIsKoreaPrivacyPolicyCheckedGet;
            }
            // These getters are plain reads and are not observed. A new value behind them is only
            // seen after setModel or invalidateAll sets 0x10 or 0x40.
            if ((dirtyFlags & 0x50L) != 0) {

                    if (model != null) {
                        // read model.titleText
                        modelTitleText = model.getTitleText();
                        // read model.descriptionText
                        modelDescriptionText = model.getDescriptionText();
                        // read model.subTitleText
                        modelSubTitleText = model.getSubTitleText();
                        // read model.emailEditorActionListener
                        modelEmailFieldAndroidWidgetTextViewOnEditorActionListener = model.getEmailEditorActionListener();
                        // read model.continueButtonText
                        modelContinueButtonText = model.getContinueButtonText();

                        // One listener object is reused across passes. setValue returns null for a
                        // null model, so the continue button's listener is cleared.
                        if (mModelOnContinueClickedAndroidViewViewOnClickListener == null) {
                            mModelOnContinueClickedAndroidViewViewOnClickListener = new com.pelmebex.activities.databinding.ActivityLoginCheckoutBindingImpl.OnClickListenerImpl();
                        }
                        modelOnContinueClickedAndroidViewViewOnClickListener = mModelOnContinueClickedAndroidViewViewOnClickListener.setValue(model);
                    }
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    if (model != null) {
                        // read model.emailField
                        modelEmailField = model.getEmailField();
                    }
                    // Slot 1 now follows the current email field. A null field leaves
                    // modelEmailFieldGet null, which clears the text.
                    updateRegistration(1, modelEmailField);


                    if (modelEmailField != null) {
                        // read model.emailField.get()
                        modelEmailFieldGet = modelEmailField.get();
                    }
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    if (model != null) {
                        // read model.isNewsletterChecked
                        modelIsNewsletterChecked = model.isNewsletterChecked();
                    }
                    // Slot 2 follows the newsletter ObservableBoolean. A missing model or field
                    // gives an unchecked box.
                    updateRegistration(2, modelIsNewsletterChecked);


                    if (modelIsNewsletterChecked != null) {
                        // read model.isNewsletterChecked.get()
                        modelIsNewsletterCheckedGet = modelIsNewsletterChecked.get();
                    }
            }
            if ((dirtyFlags & 0x58L) != 0) {

                    if (model != null) {
                        // read model.emailErrorEnabled
                        modelEmailErrorEnabled = model.getEmailErrorEnabled();
                    }
                    // Slot 3 follows the error flag. When it is missing, the error is treated as
                    // disabled.
                    updateRegistration(3, modelEmailErrorEnabled);


                    if (modelEmailErrorEnabled != null) {
                        // read model.emailErrorEnabled.get()
                        modelEmailErrorEnabledGet = modelEmailErrorEnabled.get();
                    }
            }
        }
        // The message id is a fixed string resource. It is assigned whenever the error section
        // runs, whether or not the error is enabled.
        if ((dirtyFlags & 0x58L) != 0) {



                // error message shown on the email field
                modelEmailErrorEnabledModelEmailErrorMessageIdViewModelErrorMessageId = com.pelmebex.activities.R.string.login_regLoginEmailError;
        }
        // viewState is read once per pass and is not observed. A change inside it reaches the hint
        // only through setModelLogin or invalidateAll.
        if ((dirtyFlags & 0x60L) != 0) {



                if (modelLogin != null) {
                    // read modelLogin.viewState
                    viewModelViewState = modelLogin.getViewState();
                }

                // A null modelLogin or viewState leaves the hint null for bindTextHint.
                if (viewModelViewState != null) {
                    // read viewModelViewState.emailHint
                    modelEmailErrorEnabledModelEmailHint = viewModelViewState.getEmailHint();
                }
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // CompoundButtonBindingAdapter.setChecked only calls setChecked when the state
            // differs, which stops the loop with the inverse listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBoxKoreaNewsletter, modelIsNewsletterCheckedGet);
        }
        // Runs only on a full invalidation. It wires the listeners once and turns on link opening
        // for the three legal texts.
        if ((dirtyFlags & 0x40L) != 0) {

            // On a click, CompoundButton toggles first, so the inverse listener has already stored
            // the new state in isNewsletterChecked. Only after that does mCallback11 call
            // onNewsletterChecked.
            this.checkBoxKoreaNewsletter.setOnClickListener(mCallback11);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBoxKoreaNewsletter, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBoxKoreaNewsletterandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBoxKoreaPrivacyPolicy, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBoxKoreaPrivacyPolicyandroidCheckedAttrChanged);
            // Only the after-change inverse listener is installed. Every edit in the email field
            // then runs mboundView6androidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            com.pelmebex.core.bindingadapter.UtilityBindingsKt.openTextLinks(this.textKoreaNewsletter, true);
            com.pelmebex.core.bindingadapter.UtilityBindingsKt.openTextLinks(this.textKoreaPrivacyPolicy, true);
            com.pelmebex.core.bindingadapter.UtilityBindingsKt.openTextLinks(this.tvLegalText, true);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBoxKoreaPrivacyPolicy, modelIsNewsletterCheckedModelIsKoreaPrivacyPolicyChecked);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Hands modelLogin to the included layout, and its own bindings are then run by
            // executeBindingsOn at the end of this pass.
            this.mboundView11.setModel(modelLogin);
            this.mBindingComponent.getStringsBinding().bindTextHint(this.mboundView5, modelEmailErrorEnabledModelEmailHint);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // A null model gives a null listener here, so clicks on the continue button do nothing
            // until a model is set.
            this.mboundView111.setOnClickListener(modelOnContinueClickedAndroidViewViewOnClickListener);
            this.mBindingComponent.getStringsBinding().bindText(this.mboundView111, modelContinueButtonText, false);
            this.mBindingComponent.getStringsBinding().bindText(this.mboundView2, modelTitleText, false);
            this.mBindingComponent.getStringsBinding().bindText(this.mboundView3, modelSubTitleText, false);
            this.mBindingComponent.getStringsBinding().bindText(this.mboundView4, modelDescriptionText, false);
            // Connects the keyboard's OK action to the model's editor action listener. The
            // listener is null when there is no model.
            com.pelmebex.core.bindingadapter.UtilityBindingsKt.bindOnOkInSoftKeyboard(this.mboundView6, modelEmailFieldAndroidWidgetTextViewOnEditorActionListener);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            // The last argument is passed as null. The error is shown or hidden from the flag
            // together with the fixed message id.
            this.mBindingComponent.getStringsBinding().bindErrorVisibility(this.mboundView5, modelEmailErrorEnabledGet, modelEmailErrorEnabledModelEmailErrorMessageIdViewModelErrorMessageId, null);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // TextViewBindingAdapter.setText skips text that is equal to the current text, so
            // echoing the user's own edit leaves the cursor where it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelEmailFieldGet);
        }
        // This runs after the included layout has received its model, so it binds the new
        // modelLogin in this same pass.
        executeBindingsOn(mboundView11);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.pelmebex.activities.client.account.login.presentation.viewmodel.LoginCheckoutVM model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // sourceId is not checked because mCallback11, with id 1, is the only callback. A click
        // with no model set does nothing.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.onNewsletterChecked();
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that the continue click is sent to. It is replaced on every pass that
         * runs the 0x50 section.
         */
        private com.pelmebex.activities.client.account.login.presentation.viewmodel.LoginCheckoutVM value;
        public OnClickListenerImpl setValue(com.pelmebex.activities.client.account.login.presentation.viewmodel.LoginCheckoutVM value) {
            this.value = value;
            // Returning null for a null model lets the caller set a null listener instead of one
            // with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the model's onContinueClicked, on the main thread as the
            // click arrives.
            value.onContinueClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.isKoreaPrivacyPolicyChecked
        flag 1 (0x2L): model.emailField
        flag 2 (0x4L): model.isNewsletterChecked
        flag 3 (0x8L): model.emailErrorEnabled
        flag 4 (0x10L): model
        flag 5 (0x20L): modelLogin
        flag 6 (0x40L): null
    flag mapping end*/
}
