/*
 * Keeps the create-account screen's views in step with a CreateAccountVM and a ToolbarVM using the
 * Data Binding library's ViewDataBinding. Forty observables reached through the view model's
 * viewState, plus the included toolbar binding, are tracked under local field ids 0–40. A change
 * reaches onFieldChange, which sets that id's bit in mDirtyFlags and lets the base class schedule
 * executeBindings. executeBindings takes and clears the flags, rereads only the observables whose
 * bits are set, and writes them into the widgets. Inverse listeners push checkbox and text edits
 * back into the observables, and four small listener classes forward clicks to view model methods.
 */
package com.pelmebex.activities.databinding;

import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.pelmebex.activities.R;
import com.pelmebex.activities.client.account.registry.presentation.DateFieldViewState;
import com.pelmebex.activities.client.account.registry.presentation.PhoneFieldViewState;
import com.pelmebex.activities.client.account.registry.presentation.TextFieldViewState;
import com.pelmebex.activities.client.account.registry.presentation.createaccount.viewmodel.CreateAccountVM;
import com.pelmebex.activities.client.account.registry.presentation.createaccount.viewmodel.CreateAccountViewState;
import com.pelmebex.activities.widgets.DateField;
import com.pelmebex.activities.widgets.PhoneField;
import com.pelmebex.activities.widgets.TextField;
import com.pelmebex.core.bindingadapter.TextDefinition;
import com.pelmebex.core.bindingadapter.TextFieldBindings;
import com.pelmebex.core.bindingadapter.UtilityBindingsKt;
import com.pelmebex.core.bindingadapter.VisibilityBindingsKt;
import com.pelmebex.core.presentation.toolbar.ToolbarVM;
import com.pelmebex.core.util.ObservableData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import org.threeten.bp.Month;

/**
 * Holds no screen data of its own beyond the two variables set through its setters, the dirty bit
 * set and the listener objects below. Every view write happens inside executeBindings, and every
 * path that changes state ends by setting a bit and requesting a rebind.
 */
public class FragmentCreateAccountBindingImpl extends FragmentCreateAccountBinding  {

    /**
     * Shared by every instance: it is built once in the static block below and handed to
     * mapBindings by the public constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no bound expression. mapBindings still places each one in the
     * bindings array at the given index, so the private constructor can hand it to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 20 to match the view count passed to mapBindings, so valid binding indexes run
        // from 0 to 19.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // Index 0 is the root layout. The toolbar_navigation include lands in bindings[18], which
        // the private constructor casts to ToolbarNavigationBinding and links as a contained
        // binding.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_navigation"},
            new int[] {18},
            new int[] {R.layout.toolbar_navigation});
        sViewsWithIds = new android.util.SparseIntArray();
        // layout_discount_create_account gets slot 19, which sits outside the include slot 18. The
        // private constructor passes bindings[19] to the superclass as a LinearLayout.
        sViewsWithIds.put(R.id.layout_discount_create_account, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The ConstraintLayout from bindings[17], whose visibility follows
     * viewState.progressVisibility. It is held here because the superclass constructor call is not
     * given slot 17, and the same holds for mboundView0 at slot 0.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView17;
    // variables
    private OnClickListenerImpl mCreateAccountModelOnSubmitButtonClickedAndroidViewViewOnClickListener;
    /**
     * These are cached click-listener wrappers. Each is created on first use in executeBindings
     * and reused on later passes, with setValue pointing it at the current view model, so a rebind
     * does not allocate a new listener.
     */
    private OnClickListenerImpl3 mCreateAccountModelOnNewsletterCheckBoxClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mCreateAccountModelOnPrivacyPolicyCheckboxClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mCreateAccountModelOnLoginLinkClickedAndroidViewViewOnClickListener;
    // listeners
    private InverseBindingListener checkBoxDiscountCreateAccountandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the newsletter checkbox's checked state changes, once
        // CompoundButtonBindingAdapter.setListeners has wired it on a full rebind. It copies
        // isChecked() into viewState.newsletterSubscriptionChecked, the observable registered
        // under local field 36.
        @Override
        public void onChange() {
            // Inverse of createAccountModel.viewState.newsletterSubscriptionChecked
            boolean callbackArg_0 = checkBoxDiscountCreateAccount.isChecked();
            // localize variables for thread safety
            // createAccountModel
            CreateAccountVM createAccountModel = mCreateAccountModel;
            // viewState != null
            boolean viewStateJavaLangObjectNull = false;
            // viewState
            CreateAccountViewState viewState = null;
            // viewState.newsletterSubscriptionChecked
            ObservableBoolean viewStateNewsletterSubscriptionChecked = null;
            // createAccountModel != null
            boolean createAccountModelJavaLangObjectNull = false;

            // Each link of createAccountModel.viewState.newsletterSubscriptionChecked is checked
            // for null in turn. If any link is missing, the user's toggle is dropped and the view
            // model keeps its old value, while the checkbox still shows the new state.
            createAccountModelJavaLangObjectNull = (createAccountModel) != (null);
            if (createAccountModelJavaLangObjectNull) {

                // viewState is fetched again at the moment of the change, not taken from the last
                // executeBindings pass, so the edit goes to whichever viewState the model holds
                // now.
                viewState = createAccountModel.getViewState();

                viewStateJavaLangObjectNull = (viewState) != (null);
                if (viewStateJavaLangObjectNull) {

                    viewStateNewsletterSubscriptionChecked = viewState.getNewsletterSubscriptionChecked();

                    if (viewStateNewsletterSubscriptionChecked != null) {
                        // Setting the observable fires its change callback. That lands in
                        // onFieldChange case 36, sets bit 0x1000000000 and schedules a rebind.
                        // CompoundButtonBindingAdapter.setChecked only touches the view when the
                        // state differs, so the write-back does not loop.
                        viewStateNewsletterSubscriptionChecked.set(((boolean) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same walk as the newsletter listener, ending at viewState.privacyPolicyChecked, which is
     * local field 8 (bit 0x100). A null model, viewState or observable drops the change without an
     * error.
     */
    private InverseBindingListener checkBoxPrivacyPolicyandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of createAccountModel.viewState.privacyPolicyChecked
            boolean callbackArg_0 = checkBoxPrivacyPolicy.isChecked();
            // localize variables for thread safety
            // viewState != null
            boolean viewStateJavaLangObjectNull = false;
            // viewState.privacyPolicyChecked
            ObservableBoolean viewStatePrivacyPolicyChecked = null;
            // viewState
            CreateAccountViewState viewState = null;
            // createAccountModel != null
            boolean createAccountModelJavaLangObjectNull = false;
            // createAccountModel
            CreateAccountVM createAccountModel = mCreateAccountModel;

            // There are three null checks, one each for the model, the viewState and the
            // observable. This is one fewer than the text listeners need, because the boolean
            // hangs directly off viewState rather than off a field object.
            createAccountModelJavaLangObjectNull = (createAccountModel) != (null);
            if (createAccountModelJavaLangObjectNull) {

                viewState = createAccountModel.getViewState();

                viewStateJavaLangObjectNull = (viewState) != (null);
                if (viewStateJavaLangObjectNull) {

                    viewStatePrivacyPolicyChecked = viewState.getPrivacyPolicyChecked();

                    if (viewStatePrivacyPolicyChecked != null) {
                        viewStatePrivacyPolicyChecked.set(((boolean) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Reads the email TextField's current text through TextFieldBindings.getTextValue and stores
     * it in viewState.emailField.value. There are four null checks here, one more than in the
     * checkbox listeners, because the value sits one level deeper under emailField.
     */
    private InverseBindingListener textFieldEmailCreateAccounttextValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of createAccountModel.viewState.emailField.value
            String callbackArg_0 = TextFieldBindings.getTextValue(textFieldEmailCreateAccount);
            // localize variables for thread safety
            // viewState.emailField
            TextFieldViewState viewStateEmailField = null;
            // createAccountModel != null
            boolean createAccountModelJavaLangObjectNull = false;
            // viewState != null
            boolean viewStateJavaLangObjectNull = false;
            // viewState.emailField != null
            boolean viewStateEmailFieldJavaLangObjectNull = false;
            // createAccountModel
            CreateAccountVM createAccountModel = mCreateAccountModel;
            // viewState.emailField.value
            ObservableData<String> viewStateEmailFieldValue = null;
            // viewState
            CreateAccountViewState viewState = null;

            createAccountModelJavaLangObjectNull = (createAccountModel) != (null);
            if (createAccountModelJavaLangObjectNull) {

                viewState = createAccountModel.getViewState();

                viewStateJavaLangObjectNull = (viewState) != (null);
                if (viewStateJavaLangObjectNull) {

                    viewStateEmailField = viewState.getEmailField();

                    // A null emailField stops the walk here, so nothing is written, and the text
                    // typed into the view is not reflected anywhere in the view state.
                    viewStateEmailFieldJavaLangObjectNull = (viewStateEmailField) != (null);
                    if (viewStateEmailFieldJavaLangObjectNull) {

                        viewStateEmailFieldValue = viewStateEmailField.getValue();

                        if (viewStateEmailFieldValue != null) {
                            // The write lands in local field 18 (bit 0x40000). The next
                            // executeBindings then pushes the same text back through
                            // TextFieldBindings.setTextValue for this field.
                            viewStateEmailFieldValue.set(callbackArg_0);
                        }
                    }
                }
            }
        }
    };
    /**
     * Mirror of the email listener for the PhoneField. Its text goes to
     * viewState.mobileField.value, local field 26 (bit 0x4000000). Only the value is written. The
     * prefix, label and flag URL held in mobileField are changed only from the view model side.
     */
    private InverseBindingListener textFieldMobileCreateAccounttextValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of createAccountModel.viewState.mobileField.value
            String callbackArg_0 = TextFieldBindings.getTextValue(textFieldMobileCreateAccount);
            // localize variables for thread safety
            // createAccountModel != null
            boolean createAccountModelJavaLangObjectNull = false;
            // viewState
            CreateAccountViewState viewState = null;
            // viewState.mobileField
            PhoneFieldViewState viewStateMobileField = null;
            // viewState.mobileField.value
            ObservableData<String> viewStateMobileFieldValue = null;
            // createAccountModel
            CreateAccountVM createAccountModel = mCreateAccountModel;
            // viewState != null
            boolean viewStateJavaLangObjectNull = false;
            // viewState.mobileField != null
            boolean viewStateMobileFieldJavaLangObjectNull = false;

            createAccountModelJavaLangObjectNull = (createAccountModel) != (null);
            if (createAccountModelJavaLangObjectNull) {

                viewState = createAccountModel.getViewState();

                viewStateJavaLangObjectNull = (viewState) != (null);
                if (viewStateJavaLangObjectNull) {

                    viewStateMobileField = viewState.getMobileField();

                    viewStateMobileFieldJavaLangObjectNull = (viewStateMobileField) != (null);
                    if (viewStateMobileFieldJavaLangObjectNull) {

                        viewStateMobileFieldValue = viewStateMobileField.getValue();

                        if (viewStateMobileFieldValue != null) {
                            // The write triggers the mobile field's value block in
                            // executeBindings, guarded by mask 0xa0004000000, and does not touch
                            // any other mobile sub-value.
                            viewStateMobileFieldValue.set(callbackArg_0);
                        }
                    }
                }
            }
        }
    };
    /**
     * Mirror of the email listener for the password TextField. The typed text goes to
     * viewState.passwordField.value, which is local field 11 (bit 0x800).
     */
    private InverseBindingListener textFieldPasswordCreateAccounttextValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of createAccountModel.viewState.passwordField.value
            String callbackArg_0 = TextFieldBindings.getTextValue(textFieldPasswordCreateAccount);
            // localize variables for thread safety
            // viewState.passwordField.value
            ObservableData<String> viewStatePasswordFieldValue = null;
            // viewState.passwordField != null
            boolean viewStatePasswordFieldJavaLangObjectNull = false;
            // createAccountModel.viewState.passwordField
            TextFieldViewState viewStatePasswordField = null;
            // createAccountModel != null
            boolean createAccountModelJavaLangObjectNull = false;
            // createAccountModel
            CreateAccountVM createAccountModel = mCreateAccountModel;
            // viewState != null
            boolean viewStateJavaLangObjectNull = false;
            // viewState
            CreateAccountViewState viewState = null;

            createAccountModelJavaLangObjectNull = (createAccountModel) != (null);
            if (createAccountModelJavaLangObjectNull) {

                viewState = createAccountModel.getViewState();

                viewStateJavaLangObjectNull = (viewState) != (null);
                if (viewStateJavaLangObjectNull) {

                    viewStatePasswordField = viewState.getPasswordField();

                    viewStatePasswordFieldJavaLangObjectNull = (viewStatePasswordField) != (null);
                    if (viewStatePasswordFieldJavaLangObjectNull) {

                        viewStatePasswordFieldValue = viewStatePasswordField.getValue();

                        if (viewStatePasswordFieldValue != null) {
                            // As with the other text fields, this write schedules a pass that
                            // hands the same string back to the field through
                            // TextFieldBindings.setTextValue.
                            viewStatePasswordFieldValue.set(callbackArg_0);
                        }
                    }
                }
            }
        }
    };
    // bits 0-40: observed fields, 41: createAccountModel, 42: toolbarModel, 43: full rebind
    private long mDirtyFlags = -1L;

    /**
     * Entry used when binding an inflated view tree. mapBindings walks root and fills a 20-slot
     * array using the layout tags, the include table and the id table, and the private constructor
     * then takes the slots apart.
     */
    public FragmentCreateAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentCreateAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 41 is the number of local field ids the base class reserves for registrations, matching
        // cases 0–40 in onFieldChange. Each cast fixes the view type expected in that slot. A
        // layout whose slot holds another class fails here with a ClassCastException.
        super(bindingComponent, root, 41
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[6]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[10]
            , (com.pelmebex.activities.widgets.DateField) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.pelmebex.activities.widgets.TextField) bindings[2]
            , (com.pelmebex.activities.widgets.PhoneField) bindings[4]
            , (com.pelmebex.activities.widgets.TextField) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.pelmebex.activities.databinding.ToolbarNavigationBinding) bindings[18]
            , (androidx.compose.ui.platform.ComposeView) bindings[16]
            , (androidx.compose.ui.platform.ComposeView) bindings[8]
            , (androidx.compose.ui.platform.ComposeView) bindings[12]
            );
        // Fails fast at construction when no binding component is supplied. This matters because
        // executeBindings calls mBindingComponent.getStringsBinding() and
        // getCreateAccountBindings() on its first full pass.
        ensureBindingComponentIsNotNull(com.pelmebex.core.bindingadapter.StringsBinding.class);
        // Clearing each view's tag removes the binding tag that mapBindings used to locate it.
        this.buttonSubmitCreateAccount.setTag(null);
        this.checkBoxDiscountCreateAccount.setTag(null);
        this.checkBoxPrivacyPolicy.setTag(null);
        this.dfBirthdayAccountPersonalization.setTag(null);
        this.layoutCheckoutPrivacyPolicy.setTag(null);
        // The two ConstraintLayouts in slots 0 and 17 are kept in this class's own fields, because
        // they are not among the superclass constructor arguments.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView17 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.textCheckboxNewsletter.setTag(null);
        this.textFieldEmailCreateAccount.setTag(null);
        this.textFieldMobileCreateAccount.setTag(null);
        this.textFieldPasswordCreateAccount.setTag(null);
        this.textPrivacyPolicy.setTag(null);
        this.textViewLoginCreateAccount.setTag(null);
        this.textViewLoginLinkCreateAccount.setTag(null);
        this.textViewTitleCreateAccount.setTag(null);
        // Links the toolbar binding to this one, so rebind requests raised by the toolbar are
        // routed through this binding rather than scheduled alone.
        setContainedBinding(this.toolbarCreateAccount);
        this.viewGeneralLegalText.setTag(null);
        this.viewKoreaShortNewsletter.setTag(null);
        this.viewShortPrivacyPolicy.setTag(null);
        // Stores this binding in root's tag, which is how the library finds an existing binding
        // for a view later.
        setRootTag(root);
        // Ends construction with a full rebind. invalidateAll sets bit 43, which every write mask
        // includes, so the first executeBindings writes every view and attaches the inverse
        // listeners.
        invalidateAll();
    }

    /**
     * Replaces the dirty flags with bit 43 alone instead of ORing into them. Every mask tested in
     * executeBindings includes bit 43, so the next pass rereads all state and rewrites every view.
     * The 0x80000000000-only block also re-attaches the inverse listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000000000L;
        }
        // The toolbar binding keeps its own dirty flags, so it is invalidated separately. Only
        // then does its executeBindingsOn call at the end of the next pass redo all of its views
        // too.
        toolbarCreateAccount.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true while this binding or the included toolbar has unapplied changes. A pending
     * toolbar change counts even when mDirtyFlags is zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarCreateAccount.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by variable id: 5 selects the create-account model and 22 the toolbar model. An
     * unknown id returns false and changes nothing. A value of the wrong class for a known id
     * throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setCreateAccountModel((com.pelmebex.activities.client.account.registry.presentation.createaccount.viewmodel.CreateAccountVM) variable);
        }
        else if (22 == variableId) {
            setToolbarModel((com.pelmebex.core.presentation.toolbar.ToolbarVM) variable);
        }
        else {
            // Reporting false lets the caller know this layout has no variable with that id,
            // rather than silently storing it.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model first, then sets bit 41 (0x20000000000), so the next pass rereads
     * viewState, every observable and every lambda. Null is allowed: executeBindings then drops
     * all registrations, falls back to default values and installs null click listeners.
     */
    @Override
    public void setCreateAccountModel(@Nullable com.pelmebex.activities.client.account.registry.presentation.createaccount.viewmodel.CreateAccountVM CreateAccountModel) {
        this.mCreateAccountModel = CreateAccountModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000000000L;
        }
        // Observers of this binding hear that variable 5 changed before the rebind is queued.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Only bit 42 is set here. executeBindings skips the whole viewState read block, because mask
     * 0xb7fffffffff leaves out bits 39 and 42, and only passes the model on to the toolbar
     * binding.
     */
    @Override
    public void setToolbarModel(@Nullable com.pelmebex.core.presentation.toolbar.ToolbarVM ToolbarModel) {
        this.mToolbarModel = ToolbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x40000000000L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    /**
     * Forwards the same owner to the toolbar binding, which is a separate binding and does not
     * inherit this call.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarCreateAccount.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called by the base class when a registered observable signals, where localFieldId is the id
     * given to updateRegistration in executeBindings. Each case casts to the type registered under
     * that id, so the ids here and there must stay paired. Returning true makes the base class
     * request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCreateAccountModelViewStateProgressVisibility((ObservableInt) object, fieldId);
            case 1 :
                return onChangeCreateAccountModelViewStatePasswordFieldHelpMessage((ObservableData<String>) object, fieldId);
            case 2 :
                return onChangeCreateAccountModelViewStateMobileFieldHelpMessage((ObservableData<String>) object, fieldId);
            case 3 :
                return onChangeCreateAccountModelViewStateBirthdayFieldDay((ObservableData<Integer>) object, fieldId);
            case 4 :
                return onChangeCreateAccountModelViewStateBirthdayFieldYearLabelInUse((ObservableData<String>) object, fieldId);
            case 5 :
                return onChangeCreateAccountModelViewStateEmailFieldLabelInUse((ObservableData<String>) object, fieldId);
            case 6 :
                return onChangeCreateAccountModelViewStateBirthdayFieldHelpMessage((ObservableData<String>) object, fieldId);
            case 7 :
                return onChangeCreateAccountModelViewStateEmailFieldMaxLength((ObservableData<Integer>) object, fieldId);
            case 8 :
                return onChangeCreateAccountModelViewStatePrivacyPolicyChecked((ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeCreateAccountModelViewStateGeneralPrivacyPolicyVisibility((ObservableInt) object, fieldId);
            case 10 :
                return onChangeCreateAccountModelViewStateMobileFieldPrefix((ObservableData<String>) object, fieldId);
            case 11 :
                return onChangeCreateAccountModelViewStatePasswordFieldValue((ObservableData<String>) object, fieldId);
            case 12 :
                return onChangeCreateAccountModelViewStateEmailFieldInputType((ObservableData<Integer>) object, fieldId);
            case 13 :
                return onChangeCreateAccountModelViewStatePasswordFieldLabelInUse((ObservableData<String>) object, fieldId);
            case 14 :
                return onChangeCreateAccountModelViewStateKoreaPrivacyPolicyExpandVisibility((ObservableInt) object, fieldId);
            case 15 :
                return onChangeCreateAccountModelViewStateBirthdayFieldYear((ObservableData<Integer>) object, fieldId);
            case 16 :
                return onChangeCreateAccountModelViewStateKoreaNewsletterExpandVisibility((ObservableInt) object, fieldId);
            case 17 :
                return onChangeCreateAccountModelViewStateMobileFieldErrorMessage((ObservableData<CharSequence>) object, fieldId);
            case 18 :
                return onChangeCreateAccountModelViewStateEmailFieldValue((ObservableData<String>) object, fieldId);
            case 19 :
                return onChangeCreateAccountModelViewStateMobileFieldLabel((ObservableData<String>) object, fieldId);
            case 20 :
                return onChangeCreateAccountModelViewStateEmailFieldErrorMessage((ObservableData<CharSequence>) object, fieldId);
            case 21 :
                return onChangeCreateAccountModelViewStateMobileFieldLabelInUse((ObservableData<String>) object, fieldId);
            case 22 :
                return onChangeCreateAccountModelViewStateBirthdayFieldMonth((ObservableData<Month>) object, fieldId);
            case 23 :
                return onChangeCreateAccountModelViewStatePasswordFieldLabel((ObservableData<String>) object, fieldId);
            case 24 :
                return onChangeCreateAccountModelViewStateEmailFieldLabel((ObservableData<String>) object, fieldId);
            case 25 :
                return onChangeCreateAccountModelViewStateMobileFieldFlagUrl((ObservableData<String>) object, fieldId);
            case 26 :
                return onChangeCreateAccountModelViewStateMobileFieldValue((ObservableData<String>) object, fieldId);
            case 27 :
                return onChangeCreateAccountModelViewStateBirthdayFieldMonthLabelInUse((ObservableData<String>) object, fieldId);
            case 28 :
                return onChangeCreateAccountModelViewStateBirthdayFieldDayLabelInUse((ObservableData<String>) object, fieldId);
            case 29 :
                return onChangeCreateAccountModelViewStatePasswordFieldMaxLength((ObservableData<Integer>) object, fieldId);
            case 30 :
                return onChangeCreateAccountModelViewStateNewsletterSubscriptionCheckBoxText((ObservableData<TextDefinition>) object, fieldId);
            case 31 :
                return onChangeCreateAccountModelViewStateBirthdayFieldYearLabel((ObservableData<String>) object, fieldId);
            case 32 :
                return onChangeCreateAccountModelViewStateIsKorea((ObservableBoolean) object, fieldId);
            case 33 :
                return onChangeCreateAccountModelViewStatePasswordFieldErrorMessage((ObservableData<CharSequence>) object, fieldId);
            case 34 :
                return onChangeCreateAccountModelViewStatePrivacyPolicyCheckboxText((ObservableData<TextDefinition>) object, fieldId);
            case 35 :
                return onChangeCreateAccountModelViewStateMobileFieldMaxLength((ObservableData<Integer>) object, fieldId);
            case 36 :
                return onChangeCreateAccountModelViewStateNewsletterSubscriptionChecked((ObservableBoolean) object, fieldId);
            case 37 :
                return onChangeCreateAccountModelViewStateBirthdayFieldMonthLabel((ObservableData<String>) object, fieldId);
            case 38 :
                return onChangeCreateAccountModelViewStateBirthdayFieldDayLabel((ObservableData<String>) object, fieldId);
            case 39 :
                return onChangeToolbarCreateAccount((com.pelmebex.activities.databinding.ToolbarNavigationBinding) object, fieldId);
            case 40 :
                return onChangeCreateAccountModelViewStateBirthdayFieldErrorMessage((ObservableData<CharSequence>) object, fieldId);
        }
        // Ids outside 0–40 change no flags and request no rebind.
        return false;
    }
    /**
     * Every handler below follows one pattern. fieldId 0 is the notification for the whole
     * observable and sets bit 1 shifted left by localFieldId. Any other property id is ignored and
     * returns false. Here local field 0 maps to 0x1.
     */
    private boolean onChangeCreateAccountModelViewStateProgressVisibility(ObservableInt CreateAccountModelViewStateProgressVisibility, int fieldId) {
        if (fieldId == 0) {
            // The lock guards mDirtyFlags against executeBindings reading and clearing it at the
            // same moment, which would lose this bit.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreateAccountModelViewStatePasswordFieldHelpMessage(ObservableData<String> CreateAccountModelViewStatePasswordFieldHelpMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreateAccountModelViewStateMobileFieldHelpMessage(ObservableData<String> CreateAccountModelViewStateMobileFieldHelpMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreateAccountModelViewStateBirthdayFieldDay(ObservableData<Integer> CreateAccountModelViewStateBirthdayFieldDay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreateAccountModelViewStateBirthdayFieldYearLabelInUse(ObservableData<String> CreateAccountModelViewStateBirthdayFieldYearLabelInUse, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreateAccountModelViewStateEmailFieldLabelInUse(ObservableData<String> CreateAccountModelViewStateEmailFieldLabelInUse, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreateAccountModelViewStateBirthdayFieldHelpMessage(ObservableData<String> CreateAccountModelViewStateBirthdayFieldHelpMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreateAccountModelViewStateEmailFieldMaxLength(ObservableData<Integer> CreateAccountModelViewStateEmailFieldMaxLength, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreateAccountModelViewStatePrivacyPolicyChecked(ObservableBoolean CreateAccountModelViewStatePrivacyPolicyChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreateAccountModelViewStateGeneralPrivacyPolicyVisibility(ObservableInt CreateAccountModelViewStateGeneralPrivacyPolicyVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreateAccountModelViewStateMobileFieldPrefix(ObservableData<String> CreateAccountModelViewStateMobileFieldPrefix, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreateAccountModelViewStatePasswordFieldValue(ObservableData<String> CreateAccountModelViewStatePasswordFieldValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreateAccountModelViewStateEmailFieldInputType(ObservableData<Integer> CreateAccountModelViewStateEmailFieldInputType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreateAccountModelViewStatePasswordFieldLabelInUse(ObservableData<String> CreateAccountModelViewStatePasswordFieldLabelInUse, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreateAccountModelViewStateKoreaPrivacyPolicyExpandVisibility(ObservableInt CreateAccountModelViewStateKoreaPrivacyPolicyExpandVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreateAccountModelViewStateBirthdayFieldYear(ObservableData<Integer> CreateAccountModelViewStateBirthdayFieldYear, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreateAccountModelViewStateKoreaNewsletterExpandVisibility(ObservableInt CreateAccountModelViewStateKoreaNewsletterExpandVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreateAccountModelViewStateMobileFieldErrorMessage(ObservableData<CharSequence> CreateAccountModelViewStateMobileFieldErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreateAccountModelViewStateEmailFieldValue(ObservableData<String> CreateAccountModelViewStateEmailFieldValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreateAccountModelViewStateMobileFieldLabel(ObservableData<String> CreateAccountModelViewStateMobileFieldLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreateAccountModelViewStateEmailFieldErrorMessage(ObservableData<CharSequence> CreateAccountModelViewStateEmailFieldErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreateAccountModelViewStateMobileFieldLabelInUse(ObservableData<String> CreateAccountModelViewStateMobileFieldLabelInUse, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreateAccountModelViewStateBirthdayFieldMonth(ObservableData<Month> CreateAccountModelViewStateBirthdayFieldMonth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreateAccountModelViewStatePasswordFieldLabel(ObservableData<String> CreateAccountModelViewStatePasswordFieldLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreateAccountModelViewStateEmailFieldLabel(ObservableData<String> CreateAccountModelViewStateEmailFieldLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreateAccountModelViewStateMobileFieldFlagUrl(ObservableData<String> CreateAccountModelViewStateMobileFieldFlagUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreateAccountModelViewStateMobileFieldValue(ObservableData<String> CreateAccountModelViewStateMobileFieldValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreateAccountModelViewStateBirthdayFieldMonthLabelInUse(ObservableData<String> CreateAccountModelViewStateBirthdayFieldMonthLabelInUse, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreateAccountModelViewStateBirthdayFieldDayLabelInUse(ObservableData<String> CreateAccountModelViewStateBirthdayFieldDayLabelInUse, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreateAccountModelViewStatePasswordFieldMaxLength(ObservableData<Integer> CreateAccountModelViewStatePasswordFieldMaxLength, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreateAccountModelViewStateNewsletterSubscriptionCheckBoxText(ObservableData<TextDefinition> CreateAccountModelViewStateNewsletterSubscriptionCheckBoxText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreateAccountModelViewStateBirthdayFieldYearLabel(ObservableData<String> CreateAccountModelViewStateBirthdayFieldYearLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * From id 32 on, the bit no longer fits an int. The long literal 0x100000000L keeps the OR
     * from overflowing into a wrong bit.
     */
    private boolean onChangeCreateAccountModelViewStateIsKorea(ObservableBoolean CreateAccountModelViewStateIsKorea, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreateAccountModelViewStatePasswordFieldErrorMessage(ObservableData<CharSequence> CreateAccountModelViewStatePasswordFieldErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreateAccountModelViewStatePrivacyPolicyCheckboxText(ObservableData<TextDefinition> CreateAccountModelViewStatePrivacyPolicyCheckboxText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreateAccountModelViewStateMobileFieldMaxLength(ObservableData<Integer> CreateAccountModelViewStateMobileFieldMaxLength, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreateAccountModelViewStateNewsletterSubscriptionChecked(ObservableBoolean CreateAccountModelViewStateNewsletterSubscriptionChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreateAccountModelViewStateBirthdayFieldMonthLabel(ObservableData<String> CreateAccountModelViewStateBirthdayFieldMonthLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreateAccountModelViewStateBirthdayFieldDayLabel(ObservableData<String> CreateAccountModelViewStateBirthdayFieldDayLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * A toolbar notification sets bit 39 (0x8000000000), which marks this binding as pending. The
     * toolbar's own values are applied by executeBindingsOn at the end of executeBindings.
     */
    private boolean onChangeToolbarCreateAccount(com.pelmebex.activities.databinding.ToolbarNavigationBinding ToolbarCreateAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 40 shares the top hex digit with bits 41 and 43. That is why the birthday
     * group's masks begin with b, as in 0xb6098408058 and 0xb0000000000, instead of a.
     */
    private boolean onChangeCreateAccountModelViewStateBirthdayFieldErrorMessage(ObservableData<CharSequence> CreateAccountModelViewStateBirthdayFieldErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First it rereads state into locals, only for groups whose mask meets
     * the snapshot, and renews each observable's registration. Then it writes the locals to views
     * under the same per-value masks. Each mask joins the value's own bit with bit 41 (new model)
     * and bit 43 (full rebind).
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot, then clear under the lock. A change that arrives after this point sets a fresh
        // bit and schedules another pass, instead of being wiped out by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying the fields into locals keeps one pass working against a single model, even if a
        // setter runs while the pass is in progress.
        CreateAccountVM createAccountModel = mCreateAccountModel;
        ToolbarVM toolbarModel = mToolbarModel;
        // These defaults are used when a link in a chain is null: ints stay 0, booleans false and
        // references null. Phase two still writes them to the views. A 0 visibility equals
        // View.VISIBLE.
        int progressVisibility = 0;
        int generalPrivacyPolicyVisibility = 0;
        int koreaPrivacyPolicyExpandVisibility = 0;
        int koreaNewsletterExpandVisibility = 0;
        boolean privacyPolicyChecked = false;
        boolean newsletterSubscriptionChecked = false;
        boolean isKorea = false;
        TextDefinition submitButtonText = null;
        TextDefinition loginLinkText = null;
        TextDefinition loginText = null;
        TextDefinition titleText = null;
        TextDefinition newsletterSubscriptionCheckBoxText = null;
        TextDefinition privacyPolicyCheckboxText = null;
        String passwordHelpMessage = null;
        String passwordValue = null;
        String passwordLabelInUse = null;
        String passwordLabel = null;
        int passwordMaxLength = 0;
        CharSequence passwordErrorMessage = null;
        String emailLabelInUse = null;
        int emailMaxLength = 0;
        int emailInputType = 0;
        String emailValue = null;
        CharSequence emailErrorMessage = null;
        String emailLabel = null;
        String mobileHelpMessage = null;
        String mobilePrefix = null;
        CharSequence mobileErrorMessage = null;
        String mobileLabel = null;
        String mobileLabelInUse = null;
        String mobileFlagUrl = null;
        String mobileValue = null;
        int mobileMaxLength = 0;
        Integer birthdayDay = null;
        String birthdayYearLabelInUse = null;
        String birthdayHelpMessage = null;
        Integer birthdayYear = null;
        Month birthdayMonth = null;
        String birthdayMonthLabelInUse = null;
        String birthdayDayLabelInUse = null;
        String birthdayYearLabel = null;
        String birthdayMonthLabel = null;
        String birthdayDayLabel = null;
        CharSequence birthdayErrorMessage = null;
        OnClickListenerImpl createAccountModelOnSubmitButtonClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 createAccountModelOnPrivacyPolicyCheckboxClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 createAccountModelOnLoginLinkClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 createAccountModelOnNewsletterCheckBoxClickedAndroidViewViewOnClickListener = null;
        Function3<DateField, Integer, KeyEvent, Boolean> createAccountModelOnBirthdayEditorAction = null;
        Function3<TextField, Integer, KeyEvent, Boolean> createAccountModelOnMobileEditorAction = null;
        Function3<Integer, Month, Integer, Unit> createAccountModelOnBirthdayChanged = null;
        Function1<Boolean, Unit> createAccountModelOnMobileFocusChanged = null;
        Function1<Boolean, Unit> createAccountModelOnEmailFocusChanged = null;
        Function1<Boolean, Unit> createAccountModelOnBirthdayFocusChanged = null;
        Function1<Boolean, Unit> createAccountModelOnPasswordFocusChanged = null;
        Function1<PhoneField, Unit> createAccountModelOnMobilePrefixClick = null;
        Function1<DateField, Unit> createAccountModelOnMonthClicked = null;

        // Skips all reads when only toolbar bits are dirty, since the mask covers bits 0–38, 40,
        // 41 and 43. For example, after setToolbarModel alone the flags are 0x40000000000, the AND
        // is zero, and phase two reaches only the setModel block.
        if ((dirtyFlags & 0xb7fffffffffL) != 0) {

            // Lambdas and click wrappers depend only on the model object. They are reread only
            // when the model changes or everything is invalidated, and a null model leaves all of
            // them null.
            if ((dirtyFlags & 0xa0000000000L) != 0 && createAccountModel != null) {
                // read createAccountModel.onBirthdayEditorAction
                createAccountModelOnBirthdayEditorAction = createAccountModel.getOnBirthdayEditorAction();
                // read createAccountModel.onMobileFocusChanged
                createAccountModelOnMobileFocusChanged = createAccountModel.getOnMobileFocusChanged();
                // read createAccountModel.onMobilePrefixClick
                createAccountModelOnMobilePrefixClick = createAccountModel.getOnMobilePrefixClick();
                // read createAccountModel::onSubmitButtonClicked
                createAccountModelOnSubmitButtonClickedAndroidViewViewOnClickListener = (((mCreateAccountModelOnSubmitButtonClickedAndroidViewViewOnClickListener == null) ? (mCreateAccountModelOnSubmitButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCreateAccountModelOnSubmitButtonClickedAndroidViewViewOnClickListener).setValue(createAccountModel));
                // read createAccountModel.onMonthClicked
                createAccountModelOnMonthClicked = createAccountModel.getOnMonthClicked();
                // read createAccountModel.onEmailFocusChanged
                createAccountModelOnEmailFocusChanged = createAccountModel.getOnEmailFocusChanged();
                // read createAccountModel.onBirthdayFocusChanged
                createAccountModelOnBirthdayFocusChanged = createAccountModel.getOnBirthdayFocusChanged();
                // read createAccountModel.onBirthdayChanged
                createAccountModelOnBirthdayChanged = createAccountModel.getOnBirthdayChanged();
                // read createAccountModel::onPrivacyPolicyCheckboxClicked
                createAccountModelOnPrivacyPolicyCheckboxClickedAndroidViewViewOnClickListener = (((mCreateAccountModelOnPrivacyPolicyCheckboxClickedAndroidViewViewOnClickListener == null) ? (mCreateAccountModelOnPrivacyPolicyCheckboxClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mCreateAccountModelOnPrivacyPolicyCheckboxClickedAndroidViewViewOnClickListener).setValue(createAccountModel));
                // read createAccountModel::onLoginLinkClicked
                createAccountModelOnLoginLinkClickedAndroidViewViewOnClickListener = (((mCreateAccountModelOnLoginLinkClickedAndroidViewViewOnClickListener == null) ? (mCreateAccountModelOnLoginLinkClickedAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mCreateAccountModelOnLoginLinkClickedAndroidViewViewOnClickListener).setValue(createAccountModel));
                // read createAccountModel::onNewsletterCheckBoxClicked
                createAccountModelOnNewsletterCheckBoxClickedAndroidViewViewOnClickListener = (((mCreateAccountModelOnNewsletterCheckBoxClickedAndroidViewViewOnClickListener == null) ? (mCreateAccountModelOnNewsletterCheckBoxClickedAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mCreateAccountModelOnNewsletterCheckBoxClickedAndroidViewViewOnClickListener).setValue(createAccountModel));
                // read createAccountModel.onPasswordFocusChanged
                createAccountModelOnPasswordFocusChanged = createAccountModel.getOnPasswordFocusChanged();
                // read createAccountModel.onMobileEditorAction
                createAccountModelOnMobileEditorAction = createAccountModel.getOnMobileEditorAction();
            }

            // read createAccountModel.viewState
            CreateAccountViewState viewState = null;
            // viewState is fetched on every pass that gets this far. Each group below still reads
            // its observables only when its own mask matches.
            if (createAccountModel != null) {
                viewState = createAccountModel.getViewState();
            }

            // Example: with only field 0 dirty (0x1), 0x1 AND 0xa0000000001 is nonzero, so
            // progressVisibility is reread. Every other group gets zero and keeps its default,
            // which phase two then does not write.
            if ((dirtyFlags & 0xa0000000001L) != 0) {
                ObservableInt viewStateProgressVisibility = null;
                if (viewState != null) {
                    viewStateProgressVisibility = viewState.getProgressVisibility();
                }
                // Registering under id 0 makes later changes to this observable arrive as
                // onFieldChange(0, ...). Passing null drops any earlier registration for that id,
                // and passing a different instance moves the registration to it.
                updateRegistration(0, viewStateProgressVisibility);
                if (viewStateProgressVisibility != null) {
                    progressVisibility = viewStateProgressVisibility.get();
                }
            }

            // The four TextDefinition values come from plain getters, not observables. They are
            // refreshed only on a model change or full rebind, never by a field bit.
            if ((dirtyFlags & 0xa0000000000L) != 0 && viewState != null) {
                submitButtonText = viewState.getSubmitButtonText();
                loginLinkText = viewState.getLoginLinkText();
                loginText = viewState.getLoginText();
                titleText = viewState.getTitleText();
            }

            // Group mask for the password field: bits 41 and 43 plus 0x220802802, the union of its
            // six local ids 1, 11, 13, 23, 29 and 33. Entering the group only fetches
            // passwordField, and each inner check then limits which of the six is reread.
            if ((dirtyFlags & 0xa0220802802L) != 0) {
                TextFieldViewState viewStatePasswordField = null;
                if (viewState != null) {
                    // read createAccountModel.viewState.passwordField
                    viewStatePasswordField = viewState.getPasswordField();
                }
                // Example: with flags 0x800, only the value check below passes. The help message
                // keeps its null default and is neither re-registered nor written.
                if ((dirtyFlags & 0xa0000000002L) != 0) {
                    ObservableData<String> helpMessage = null;
                    if (viewStatePasswordField != null) {
                        helpMessage = viewStatePasswordField.getHelpMessage();
                    }
                    updateRegistration(1, helpMessage);
                    if (helpMessage != null) {
                        passwordHelpMessage = helpMessage.get();
                    }
                }
                if ((dirtyFlags & 0xa0000000800L) != 0) {
                    ObservableData<String> value = null;
                    if (viewStatePasswordField != null) {
                        value = viewStatePasswordField.getValue();
                    }
                    updateRegistration(11, value);
                    if (value != null) {
                        passwordValue = value.get();
                    }
                }
                if ((dirtyFlags & 0xa0000002000L) != 0) {
                    ObservableData<String> labelInUse = null;
                    if (viewStatePasswordField != null) {
                        labelInUse = viewStatePasswordField.getLabelInUse();
                    }
                    updateRegistration(13, labelInUse);
                    if (labelInUse != null) {
                        passwordLabelInUse = labelInUse.get();
                    }
                }
                if ((dirtyFlags & 0xa0000800000L) != 0) {
                    ObservableData<String> label = null;
                    if (viewStatePasswordField != null) {
                        label = viewStatePasswordField.getLabel();
                    }
                    updateRegistration(23, label);
                    if (label != null) {
                        passwordLabel = label.get();
                    }
                }
                if ((dirtyFlags & 0xa0020000000L) != 0) {
                    ObservableData<Integer> maxLength = null;
                    if (viewStatePasswordField != null) {
                        maxLength = viewStatePasswordField.getMaxLength();
                    }
                    updateRegistration(29, maxLength);
                    // safeUnbox turns a null Integer into 0. A missing maxLength observable, or a
                    // null value inside it, therefore passes 0 to setMaxLength.
                    passwordMaxLength = ViewDataBinding.safeUnbox(maxLength != null ? maxLength.get() : null);
                }
                if ((dirtyFlags & 0xa0200000000L) != 0) {
                    ObservableData<CharSequence> errorMessage = null;
                    if (viewStatePasswordField != null) {
                        errorMessage = viewStatePasswordField.getErrorMessage();
                    }
                    updateRegistration(33, errorMessage);
                    if (errorMessage != null) {
                        passwordErrorMessage = errorMessage.get();
                    }
                }
            }

            // The privacy checkbox state is local field 8. It is read straight from viewState
            // because it has no field object around it.
            if ((dirtyFlags & 0xa0000000100L) != 0) {
                ObservableBoolean viewStatePrivacyPolicyChecked = null;
                if (viewState != null) {
                    viewStatePrivacyPolicyChecked = viewState.getPrivacyPolicyChecked();
                }
                updateRegistration(8, viewStatePrivacyPolicyChecked);
                if (viewStatePrivacyPolicyChecked != null) {
                    privacyPolicyChecked = viewStatePrivacyPolicyChecked.get();
                }
            }

            // The general privacy visibility is local field 9. A single int here later drives two
            // different views in phase two.
            if ((dirtyFlags & 0xa0000000200L) != 0) {
                ObservableInt viewStateGeneralPrivacyPolicyVisibility = null;
                if (viewState != null) {
                    viewStateGeneralPrivacyPolicyVisibility = viewState.getGeneralPrivacyPolicyVisibility();
                }
                updateRegistration(9, viewStateGeneralPrivacyPolicyVisibility);
                if (viewStateGeneralPrivacyPolicyVisibility != null) {
                    generalPrivacyPolicyVisibility = viewStateGeneralPrivacyPolicyVisibility.get();
                }
            }

            // Email group mask: 0x11410a0 is the union of ids 5, 7, 12, 18, 20 and 24, with bits
            // 41 and 43 added.
            if ((dirtyFlags & 0xa00011410a0L) != 0) {
                TextFieldViewState viewStateEmailField = null;
                if (viewState != null) {
                    // read createAccountModel.viewState.emailField
                    viewStateEmailField = viewState.getEmailField();
                }
                if ((dirtyFlags & 0xa0000000020L) != 0) {
                    ObservableData<String> labelInUse = null;
                    if (viewStateEmailField != null) {
                        labelInUse = viewStateEmailField.getLabelInUse();
                    }
                    updateRegistration(5, labelInUse);
                    if (labelInUse != null) {
                        emailLabelInUse = labelInUse.get();
                    }
                }
                if ((dirtyFlags & 0xa0000000080L) != 0) {
                    ObservableData<Integer> maxLength = null;
                    if (viewStateEmailField != null) {
                        maxLength = viewStateEmailField.getMaxLength();
                    }
                    updateRegistration(7, maxLength);
                    emailMaxLength = ViewDataBinding.safeUnbox(maxLength != null ? maxLength.get() : null);
                }
                if ((dirtyFlags & 0xa0000001000L) != 0) {
                    ObservableData<Integer> inputType = null;
                    if (viewStateEmailField != null) {
                        inputType = viewStateEmailField.getInputType();
                    }
                    updateRegistration(12, inputType);
                    // inputType also defaults to 0 through safeUnbox when its observable or its
                    // value is null, and that 0 is passed to setInputType.
                    emailInputType = ViewDataBinding.safeUnbox(inputType != null ? inputType.get() : null);
                }
                if ((dirtyFlags & 0xa0000040000L) != 0) {
                    ObservableData<String> value = null;
                    if (viewStateEmailField != null) {
                        value = viewStateEmailField.getValue();
                    }
                    updateRegistration(18, value);
                    if (value != null) {
                        emailValue = value.get();
                    }
                }
                if ((dirtyFlags & 0xa0000100000L) != 0) {
                    ObservableData<CharSequence> errorMessage = null;
                    if (viewStateEmailField != null) {
                        errorMessage = viewStateEmailField.getErrorMessage();
                    }
                    updateRegistration(20, errorMessage);
                    if (errorMessage != null) {
                        emailErrorMessage = errorMessage.get();
                    }
                }
                if ((dirtyFlags & 0xa0001000000L) != 0) {
                    ObservableData<String> label = null;
                    if (viewStateEmailField != null) {
                        label = viewStateEmailField.getLabel();
                    }
                    updateRegistration(24, label);
                    if (label != null) {
                        emailLabel = label.get();
                    }
                }
            }

            // Mobile group mask: 0x8062a0404 joins ids 2, 10, 17, 19, 21, 25, 26 and 35. The
            // PhoneField view state carries a prefix and a flag URL on top of the values the text
            // fields share.
            if ((dirtyFlags & 0xa08062a0404L) != 0) {
                PhoneFieldViewState viewStateMobileField = null;
                if (viewState != null) {
                    // read createAccountModel.viewState.mobileField
                    viewStateMobileField = viewState.getMobileField();
                }
                if ((dirtyFlags & 0xa0000000004L) != 0) {
                    ObservableData<String> helpMessage = null;
                    if (viewStateMobileField != null) {
                        helpMessage = viewStateMobileField.getHelpMessage();
                    }
                    updateRegistration(2, helpMessage);
                    if (helpMessage != null) {
                        mobileHelpMessage = helpMessage.get();
                    }
                }
                if ((dirtyFlags & 0xa0000000400L) != 0) {
                    ObservableData<String> prefix = null;
                    if (viewStateMobileField != null) {
                        prefix = viewStateMobileField.getPrefix();
                    }
                    updateRegistration(10, prefix);
                    if (prefix != null) {
                        mobilePrefix = prefix.get();
                    }
                }
                if ((dirtyFlags & 0xa0000020000L) != 0) {
                    ObservableData<CharSequence> errorMessage = null;
                    if (viewStateMobileField != null) {
                        errorMessage = viewStateMobileField.getErrorMessage();
                    }
                    updateRegistration(17, errorMessage);
                    if (errorMessage != null) {
                        mobileErrorMessage = errorMessage.get();
                    }
                }
                if ((dirtyFlags & 0xa0000080000L) != 0) {
                    ObservableData<String> label = null;
                    if (viewStateMobileField != null) {
                        label = viewStateMobileField.getLabel();
                    }
                    updateRegistration(19, label);
                    if (label != null) {
                        mobileLabel = label.get();
                    }
                }
                if ((dirtyFlags & 0xa0000200000L) != 0) {
                    ObservableData<String> labelInUse = null;
                    if (viewStateMobileField != null) {
                        labelInUse = viewStateMobileField.getLabelInUse();
                    }
                    updateRegistration(21, labelInUse);
                    if (labelInUse != null) {
                        mobileLabelInUse = labelInUse.get();
                    }
                }
                if ((dirtyFlags & 0xa0002000000L) != 0) {
                    ObservableData<String> flagUrl = null;
                    if (viewStateMobileField != null) {
                        flagUrl = viewStateMobileField.getFlagUrl();
                    }
                    updateRegistration(25, flagUrl);
                    if (flagUrl != null) {
                        mobileFlagUrl = flagUrl.get();
                    }
                }
                if ((dirtyFlags & 0xa0004000000L) != 0) {
                    ObservableData<String> value = null;
                    if (viewStateMobileField != null) {
                        value = viewStateMobileField.getValue();
                    }
                    updateRegistration(26, value);
                    if (value != null) {
                        mobileValue = value.get();
                    }
                }
                if ((dirtyFlags & 0xa0800000000L) != 0) {
                    ObservableData<Integer> maxLength = null;
                    if (viewStateMobileField != null) {
                        maxLength = viewStateMobileField.getMaxLength();
                    }
                    updateRegistration(35, maxLength);
                    // Same null-to-0 rule as the other maxLength reads, here for local field 35.
                    mobileMaxLength = ViewDataBinding.safeUnbox(maxLength != null ? maxLength.get() : null);
                }
            }

            // The two Korea visibility ints (ids 14 and 16) and isKorea (id 32) are read directly
            // from viewState, not from a field object, and each has its own single-value mask.
            if ((dirtyFlags & 0xa0000004000L) != 0) {
                ObservableInt viewStateKoreaPrivacyPolicyExpandVisibility = null;
                if (viewState != null) {
                    viewStateKoreaPrivacyPolicyExpandVisibility = viewState.getKoreaPrivacyPolicyExpandVisibility();
                }
                updateRegistration(14, viewStateKoreaPrivacyPolicyExpandVisibility);
                if (viewStateKoreaPrivacyPolicyExpandVisibility != null) {
                    koreaPrivacyPolicyExpandVisibility = viewStateKoreaPrivacyPolicyExpandVisibility.get();
                }
            }

            if ((dirtyFlags & 0xa0000010000L) != 0) {
                ObservableInt viewStateKoreaNewsletterExpandVisibility = null;
                if (viewState != null) {
                    viewStateKoreaNewsletterExpandVisibility = viewState.getKoreaNewsletterExpandVisibility();
                }
                updateRegistration(16, viewStateKoreaNewsletterExpandVisibility);
                if (viewStateKoreaNewsletterExpandVisibility != null) {
                    koreaNewsletterExpandVisibility = viewStateKoreaNewsletterExpandVisibility.get();
                }
            }

            // The newsletter checkbox label is an observable TextDefinition, id 30, unlike the
            // four fixed texts read above. It can therefore change without a model change.
            if ((dirtyFlags & 0xa0040000000L) != 0) {
                ObservableData<TextDefinition> viewStateNewsletterSubscriptionCheckBoxText = null;
                if (viewState != null) {
                    viewStateNewsletterSubscriptionCheckBoxText = viewState.getNewsletterSubscriptionCheckBoxText();
                }
                updateRegistration(30, viewStateNewsletterSubscriptionCheckBoxText);
                if (viewStateNewsletterSubscriptionCheckBoxText != null) {
                    newsletterSubscriptionCheckBoxText = viewStateNewsletterSubscriptionCheckBoxText.get();
                }
            }

            // isKorea (id 32) decides later whether the birthday DateField is shown. Its default
            // false applies when viewState or the observable is null.
            if ((dirtyFlags & 0xa0100000000L) != 0) {
                ObservableBoolean viewStateIsKorea = null;
                if (viewState != null) {
                    viewStateIsKorea = viewState.isKorea();
                }
                updateRegistration(32, viewStateIsKorea);
                if (viewStateIsKorea != null) {
                    isKorea = viewStateIsKorea.get();
                }
            }

            if ((dirtyFlags & 0xa0400000000L) != 0) {
                ObservableData<TextDefinition> viewStatePrivacyPolicyCheckboxText = null;
                if (viewState != null) {
                    viewStatePrivacyPolicyCheckboxText = viewState.getPrivacyPolicyCheckboxText();
                }
                updateRegistration(34, viewStatePrivacyPolicyCheckboxText);
                if (viewStatePrivacyPolicyCheckboxText != null) {
                    privacyPolicyCheckboxText = viewStatePrivacyPolicyCheckboxText.get();
                }
            }

            if ((dirtyFlags & 0xa1000000000L) != 0) {
                ObservableBoolean viewStateNewsletterSubscriptionChecked = null;
                if (viewState != null) {
                    viewStateNewsletterSubscriptionChecked = viewState.getNewsletterSubscriptionChecked();
                }
                updateRegistration(36, viewStateNewsletterSubscriptionChecked);
                if (viewStateNewsletterSubscriptionChecked != null) {
                    newsletterSubscriptionChecked = viewStateNewsletterSubscriptionChecked.get();
                }
            }

            // Birthday group mask: it includes bit 40 (0x10000000000) as well as ids 3, 4, 6, 15,
            // 22, 27, 28, 31, 37 and 38, which is why it starts with b instead of a.
            if ((dirtyFlags & 0xb6098408058L) != 0) {
                DateFieldViewState viewStateBirthdayField = null;
                if (viewState != null) {
                    // read createAccountModel.viewState.birthdayField
                    viewStateBirthdayField = viewState.getBirthdayField();
                }
                if ((dirtyFlags & 0xa0000000008L) != 0) {
                    ObservableData<Integer> day = null;
                    if (viewStateBirthdayField != null) {
                        day = viewStateBirthdayField.getDay();
                    }
                    updateRegistration(3, day);
                    if (day != null) {
                        // Day and year stay boxed Integer and month stays a Month. A null value
                        // therefore reaches the DateField setters as null, not as a 0 default.
                        birthdayDay = day.get();
                    }
                }
                if ((dirtyFlags & 0xa0000000010L) != 0) {
                    ObservableData<String> yearLabelInUse = null;
                    if (viewStateBirthdayField != null) {
                        yearLabelInUse = viewStateBirthdayField.getYearLabelInUse();
                    }
                    updateRegistration(4, yearLabelInUse);
                    if (yearLabelInUse != null) {
                        birthdayYearLabelInUse = yearLabelInUse.get();
                    }
                }
                if ((dirtyFlags & 0xa0000000040L) != 0) {
                    ObservableData<String> helpMessage = null;
                    if (viewStateBirthdayField != null) {
                        helpMessage = viewStateBirthdayField.getHelpMessage();
                    }
                    updateRegistration(6, helpMessage);
                    if (helpMessage != null) {
                        birthdayHelpMessage = helpMessage.get();
                    }
                }
                if ((dirtyFlags & 0xa0000008000L) != 0) {
                    ObservableData<Integer> year = null;
                    if (viewStateBirthdayField != null) {
                        year = viewStateBirthdayField.getYear();
                    }
                    updateRegistration(15, year);
                    if (year != null) {
                        birthdayYear = year.get();
                    }
                }
                if ((dirtyFlags & 0xa0000400000L) != 0) {
                    ObservableData<Month> month = null;
                    if (viewStateBirthdayField != null) {
                        month = viewStateBirthdayField.getMonth();
                    }
                    updateRegistration(22, month);
                    if (month != null) {
                        birthdayMonth = month.get();
                    }
                }
                if ((dirtyFlags & 0xa0008000000L) != 0) {
                    ObservableData<String> monthLabelInUse = null;
                    if (viewStateBirthdayField != null) {
                        monthLabelInUse = viewStateBirthdayField.getMonthLabelInUse();
                    }
                    updateRegistration(27, monthLabelInUse);
                    if (monthLabelInUse != null) {
                        birthdayMonthLabelInUse = monthLabelInUse.get();
                    }
                }
                if ((dirtyFlags & 0xa0010000000L) != 0) {
                    ObservableData<String> dayLabelInUse = null;
                    if (viewStateBirthdayField != null) {
                        dayLabelInUse = viewStateBirthdayField.getDayLabelInUse();
                    }
                    updateRegistration(28, dayLabelInUse);
                    if (dayLabelInUse != null) {
                        birthdayDayLabelInUse = dayLabelInUse.get();
                    }
                }
                if ((dirtyFlags & 0xa0080000000L) != 0) {
                    ObservableData<String> yearLabel = null;
                    if (viewStateBirthdayField != null) {
                        yearLabel = viewStateBirthdayField.getYearLabel();
                    }
                    updateRegistration(31, yearLabel);
                    if (yearLabel != null) {
                        birthdayYearLabel = yearLabel.get();
                    }
                }
                if ((dirtyFlags & 0xa2000000000L) != 0) {
                    ObservableData<String> monthLabel = null;
                    if (viewStateBirthdayField != null) {
                        monthLabel = viewStateBirthdayField.getMonthLabel();
                    }
                    updateRegistration(37, monthLabel);
                    if (monthLabel != null) {
                        birthdayMonthLabel = monthLabel.get();
                    }
                }
                if ((dirtyFlags & 0xa4000000000L) != 0) {
                    ObservableData<String> dayLabel = null;
                    if (viewStateBirthdayField != null) {
                        dayLabel = viewStateBirthdayField.getDayLabel();
                    }
                    updateRegistration(38, dayLabel);
                    if (dayLabel != null) {
                        birthdayDayLabel = dayLabel.get();
                    }
                }
                // The error message is id 40, so its mask adds bit 40 to bits 41 and 43, giving
                // 0xb0000000000.
                if ((dirtyFlags & 0xb0000000000L) != 0) {
                    ObservableData<CharSequence> errorMessage = null;
                    if (viewStateBirthdayField != null) {
                        errorMessage = viewStateBirthdayField.getErrorMessage();
                    }
                    updateRegistration(40, errorMessage);
                    if (errorMessage != null) {
                        birthdayErrorMessage = errorMessage.get();
                    }
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0xa0000000000L) != 0) {
            // This block runs only on a model change or full rebind. With a null model, every
            // listener and lambda written here is null, which replaces the previous model's
            // handlers on these views.
            this.buttonSubmitCreateAccount.setOnClickListener(createAccountModelOnSubmitButtonClickedAndroidViewViewOnClickListener);
            // bindText goes through the StringsBinding adapter from the binding component. The
            // TextDefinition is null when viewState was null during the read phase.
            this.mBindingComponent.getStringsBinding().bindText(this.buttonSubmitCreateAccount, submitButtonText, false);
            this.checkBoxDiscountCreateAccount.setOnClickListener(createAccountModelOnNewsletterCheckBoxClickedAndroidViewViewOnClickListener);
            this.checkBoxPrivacyPolicy.setOnClickListener(createAccountModelOnPrivacyPolicyCheckboxClickedAndroidViewViewOnClickListener);
            // The DateField receives four callbacks from the model. onBirthdayChanged is typed to
            // take an Integer, a Month and an Integer, matching the boxed values the field is
            // given below.
            this.dfBirthdayAccountPersonalization.setOnDateChanged(createAccountModelOnBirthdayChanged);
            this.dfBirthdayAccountPersonalization.setOnEditorAction(createAccountModelOnBirthdayEditorAction);
            this.dfBirthdayAccountPersonalization.setOnFocusChanged(createAccountModelOnBirthdayFocusChanged);
            this.dfBirthdayAccountPersonalization.setOnMonthClicked(createAccountModelOnMonthClicked);
            this.textFieldEmailCreateAccount.setOnFocusChanged(createAccountModelOnEmailFocusChanged);
            // setOnClick on the phone field receives onMobilePrefixClick, a function typed to
            // receive the PhoneField itself.
            this.textFieldMobileCreateAccount.setOnClick(createAccountModelOnMobilePrefixClick);
            this.textFieldMobileCreateAccount.setOnEditorAction(createAccountModelOnMobileEditorAction);
            this.textFieldMobileCreateAccount.setOnFocusChanged(createAccountModelOnMobileFocusChanged);
            this.textFieldPasswordCreateAccount.setOnFocusChanged(createAccountModelOnPasswordFocusChanged);
            // The login prompt and login link texts are refreshed together with the model, because
            // they come from the plain getters read in the 0xa0000000000 block.
            this.mBindingComponent.getStringsBinding().bindText(this.textViewLoginCreateAccount, loginText, false);
            this.textViewLoginLinkCreateAccount.setOnClickListener(createAccountModelOnLoginLinkClickedAndroidViewViewOnClickListener);
            this.mBindingComponent.getStringsBinding().bindText(this.textViewLoginLinkCreateAccount, loginLinkText, false);
            this.mBindingComponent.getStringsBinding().bindText(this.textViewTitleCreateAccount, titleText, false);
        }
        if ((dirtyFlags & 0xa1000000000L) != 0) {
            // Runs on a model change, a full rebind or field 36.
            // CompoundButtonBindingAdapter.setChecked skips the view when it already has this
            // state, so the inverse listener's own update does not bounce back.
            CompoundButtonBindingAdapter.setChecked(this.checkBoxDiscountCreateAccount, newsletterSubscriptionChecked);
        }
        if ((dirtyFlags & 0x80000000000L) != 0) {
            // listeners are attached only on a full rebind
            CompoundButtonBindingAdapter.setListeners(this.checkBoxDiscountCreateAccount, null, checkBoxDiscountCreateAccountandroidCheckedAttrChanged);
            // Passing null as the first argument installs no separate OnCheckedChangeListener.
            // CompoundButton toggles its state before it calls the click listener, so the
            // observable already holds the new state when the view model's click method runs.
            CompoundButtonBindingAdapter.setListeners(this.checkBoxPrivacyPolicy, null, checkBoxPrivacyPolicyandroidCheckedAttrChanged);
            // openTextLinks depends on no variable. It is applied once per full rebind, with the
            // flag true for both legal texts.
            UtilityBindingsKt.openTextLinks(this.textCheckboxNewsletter, true);
            // Wires the three text fields' inverse listeners. Until the first full rebind has run,
            // typing is not copied into the view state.
            TextFieldBindings.setInverseBindingListener(this.textFieldEmailCreateAccount, textFieldEmailCreateAccounttextValueAttrChanged);
            TextFieldBindings.setInverseBindingListener(this.textFieldMobileCreateAccount, textFieldMobileCreateAccounttextValueAttrChanged);
            TextFieldBindings.setInverseBindingListener(this.textFieldPasswordCreateAccount, textFieldPasswordCreateAccounttextValueAttrChanged);
            UtilityBindingsKt.openTextLinks(this.textPrivacyPolicy, true);
        }
        // Model-to-view half of the privacy checkbox's two-way binding, guarded by local field 8.
        if ((dirtyFlags & 0xa0000000100L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBoxPrivacyPolicy, privacyPolicyChecked);
        }
        if ((dirtyFlags & 0xa0100000000L) != 0) {
            // The whole DateField's visibility follows isKorea through bindBooleanVisibility. The
            // value setters below still run whether or not the field is shown.
            VisibilityBindingsKt.bindBooleanVisibility(this.dfBirthdayAccountPersonalization, isKorea);
        }
        if ((dirtyFlags & 0xa0000000008L) != 0) {
            // Each DateField setter has its own mask, so a change to one part such as the day (bit
            // 0x8) rewrites only that part.
            this.dfBirthdayAccountPersonalization.setDay(birthdayDay);
        }
        if ((dirtyFlags & 0xa4000000000L) != 0) {
            this.dfBirthdayAccountPersonalization.setDayLabel(birthdayDayLabel);
        }
        if ((dirtyFlags & 0xa0010000000L) != 0) {
            this.dfBirthdayAccountPersonalization.setDayLabelInUse(birthdayDayLabelInUse);
        }
        // Uses the 0xb0000000000 mask rather than one starting with a, since bit 40 lies in the
        // same top hex digit as bits 41 and 43.
        if ((dirtyFlags & 0xb0000000000L) != 0) {
            this.dfBirthdayAccountPersonalization.setErrorMessage(birthdayErrorMessage);
        }
        if ((dirtyFlags & 0xa0000000040L) != 0) {
            this.dfBirthdayAccountPersonalization.setHelpMessage(birthdayHelpMessage);
        }
        if ((dirtyFlags & 0xa0000400000L) != 0) {
            this.dfBirthdayAccountPersonalization.setMonth(birthdayMonth);
        }
        if ((dirtyFlags & 0xa2000000000L) != 0) {
            this.dfBirthdayAccountPersonalization.setMonthLabel(birthdayMonthLabel);
        }
        if ((dirtyFlags & 0xa0008000000L) != 0) {
            this.dfBirthdayAccountPersonalization.setMonthLabelInUse(birthdayMonthLabelInUse);
        }
        if ((dirtyFlags & 0xa0000008000L) != 0) {
            this.dfBirthdayAccountPersonalization.setYear(birthdayYear);
        }
        if ((dirtyFlags & 0xa0080000000L) != 0) {
            this.dfBirthdayAccountPersonalization.setYearLabel(birthdayYearLabel);
        }
        if ((dirtyFlags & 0xa0000000010L) != 0) {
            this.dfBirthdayAccountPersonalization.setYearLabelInUse(birthdayYearLabelInUse);
        }
        if ((dirtyFlags & 0xa0000000200L) != 0) {
            // One int drives two views: layoutCheckoutPrivacyPolicy through
            // VisibilityBindingsKt.reverseVisibility, and viewGeneralLegalText directly. With no
            // viewState the value stays 0, which is View.VISIBLE, so viewGeneralLegalText is
            // shown.
            VisibilityBindingsKt.reverseVisibility(this.layoutCheckoutPrivacyPolicy, generalPrivacyPolicyVisibility);
            this.viewGeneralLegalText.setVisibility(generalPrivacyPolicyVisibility);
        }
        if ((dirtyFlags & 0xa0000000001L) != 0) {
            // mboundView17 shows or hides with progressVisibility. As above, its 0 default equals
            // View.VISIBLE when viewState or the observable is null.
            this.mboundView17.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0xa0040000000L) != 0) {
            this.mBindingComponent.getStringsBinding().bindText(this.textCheckboxNewsletter, newsletterSubscriptionCheckBoxText, false);
        }
        if ((dirtyFlags & 0xa0000001000L) != 0) {
            // emailInputType is written on its own bit 0x1000. A 0 reaches the field when the
            // observable or its value is missing.
            this.textFieldEmailCreateAccount.setInputType(emailInputType);
        }
        if ((dirtyFlags & 0xa0000100000L) != 0) {
            this.textFieldEmailCreateAccount.setErrorMessage(emailErrorMessage);
        }
        if ((dirtyFlags & 0xa0001000000L) != 0) {
            this.textFieldEmailCreateAccount.setLabel(emailLabel);
        }
        if ((dirtyFlags & 0xa0000000020L) != 0) {
            this.textFieldEmailCreateAccount.setLabelInUse(emailLabelInUse);
        }
        if ((dirtyFlags & 0xa0000000080L) != 0) {
            // emailMaxLength reaches setMaxLength as 0 when the observable is missing, because of
            // safeUnbox in the read phase.
            this.textFieldEmailCreateAccount.setMaxLength(emailMaxLength);
        }
        if ((dirtyFlags & 0xa0000040000L) != 0) {
            // Model-to-view half of the email two-way binding. After a user edit, the inverse
            // listener sets the value, field 18 fires, and this line writes the same text back to
            // the field.
            TextFieldBindings.setTextValue(this.textFieldEmailCreateAccount, emailValue);
        }
        if ((dirtyFlags & 0xa0000020000L) != 0) {
            this.textFieldMobileCreateAccount.setErrorMessage(mobileErrorMessage);
        }
        if ((dirtyFlags & 0xa0000000004L) != 0) {
            this.textFieldMobileCreateAccount.setHelpMessage(mobileHelpMessage);
        }
        if ((dirtyFlags & 0xa0000080000L) != 0) {
            this.textFieldMobileCreateAccount.setLabel(mobileLabel);
        }
        if ((dirtyFlags & 0xa0000200000L) != 0) {
            this.textFieldMobileCreateAccount.setLabelInUse(mobileLabelInUse);
        }
        if ((dirtyFlags & 0xa0800000000L) != 0) {
            this.textFieldMobileCreateAccount.setMaxLength(mobileMaxLength);
        }
        if ((dirtyFlags & 0xa0002000000L) != 0) {
            // The flag URL reaches the phone field through the component's CreateAccountBindings
            // adapter rather than through a setter on the field itself.
            this.mBindingComponent.getCreateAccountBindings().setFlagByCountry(this.textFieldMobileCreateAccount, mobileFlagUrl);
        }
        if ((dirtyFlags & 0xa0000000400L) != 0) {
            // The prefix text is id 10 and is set independently of the value. Typing into the
            // field never changes it.
            this.textFieldMobileCreateAccount.setPrefixText(mobilePrefix);
        }
        if ((dirtyFlags & 0xa0004000000L) != 0) {
            // Model-to-view half of the mobile two-way binding, local field 26.
            TextFieldBindings.setTextValue(this.textFieldMobileCreateAccount, mobileValue);
        }
        if ((dirtyFlags & 0xa0200000000L) != 0) {
            this.textFieldPasswordCreateAccount.setErrorMessage(passwordErrorMessage);
        }
        if ((dirtyFlags & 0xa0000000002L) != 0) {
            this.textFieldPasswordCreateAccount.setHelpMessage(passwordHelpMessage);
        }
        if ((dirtyFlags & 0xa0000800000L) != 0) {
            this.textFieldPasswordCreateAccount.setLabel(passwordLabel);
        }
        if ((dirtyFlags & 0xa0000002000L) != 0) {
            this.textFieldPasswordCreateAccount.setLabelInUse(passwordLabelInUse);
        }
        if ((dirtyFlags & 0xa0020000000L) != 0) {
            // Password max length, id 29. It shares the same null-to-0 rule as the email and
            // mobile fields.
            this.textFieldPasswordCreateAccount.setMaxLength(passwordMaxLength);
        }
        if ((dirtyFlags & 0xa0000000800L) != 0) {
            // Model-to-view half of the password two-way binding, local field 11. A user edit
            // comes back here through the inverse listener's write.
            TextFieldBindings.setTextValue(this.textFieldPasswordCreateAccount, passwordValue);
        }
        if ((dirtyFlags & 0xa0400000000L) != 0) {
            this.mBindingComponent.getStringsBinding().bindText(this.textPrivacyPolicy, privacyPolicyCheckboxText, false);
        }
        if ((dirtyFlags & 0xc0000000000L) != 0) {
            // Bits 42 or 43 (0xc0000000000) hand the toolbar model to the nested binding, which
            // handles its own fields from there.
            this.toolbarCreateAccount.setModel(toolbarModel);
        }
        if ((dirtyFlags & 0xa0000010000L) != 0) {
            this.viewKoreaShortNewsletter.setVisibility(koreaNewsletterExpandVisibility);
        }
        if ((dirtyFlags & 0xa0000004000L) != 0) {
            this.viewShortPrivacyPolicy.setVisibility(koreaPrivacyPolicyExpandVisibility);
        }
        // Runs the toolbar binding's pending updates at the end of this pass, so both bindings
        // settle together.
        executeBindingsOn(toolbarCreateAccount);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model this wrapper forwards to. setValue reassigns it on every model change or
         * full rebind.
         */
        private CreateAccountVM value;
        /**
         * Returns null for a null model, so the view gets no click listener. Since executeBindings
         * only calls setValue with a non-null model, an installed wrapper always holds one.
         */
        public OnClickListenerImpl setValue(CreateAccountVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever the view holds this listener, because setValue only
            // returns this for a non-null model.
            this.value.onSubmitButtonClicked(arg0); 
        }
    }
    /**
     * Same shape as OnClickListenerImpl, installed on checkBoxPrivacyPolicy and forwarding to
     * onPrivacyPolicyCheckboxClicked.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private CreateAccountVM value;
        public OnClickListenerImpl1 setValue(CreateAccountVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPrivacyPolicyCheckboxClicked(arg0); 
        }
    }
    /**
     * Same shape, installed on textViewLoginLinkCreateAccount and forwarding to
     * onLoginLinkClicked.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private CreateAccountVM value;
        public OnClickListenerImpl2 setValue(CreateAccountVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLoginLinkClicked(arg0); 
        }
    }
    /**
     * Same shape, installed on checkBoxDiscountCreateAccount and forwarding to
     * onNewsletterCheckBoxClicked. The numbering of these classes does not follow the order of the
     * views.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private CreateAccountVM value;
        public OnClickListenerImpl3 setValue(CreateAccountVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNewsletterCheckBoxClicked(arg0); 
        }
    }
}
