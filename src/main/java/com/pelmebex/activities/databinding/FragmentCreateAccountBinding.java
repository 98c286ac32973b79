/*
 * Declares the typed binding for the create-account layout. It holds public final references to
 * the layout's buttons, check boxes, date, phone and text fields, text views and Compose hosts,
 * plus the included navigation toolbar binding. It also holds two bindable models, one for the
 * toolbar and one for the account form. The model setters are abstract, so a concrete subclass
 * decides how a new model is stored and rebound, while the getters return whatever is in the
 * protected fields. Static inflate and bind methods create or attach an instance for
 * fragment_create_account, using the default binding component unless one is passed in.
 */
package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.pelmebex.activities.R;
import com.pelmebex.activities.client.account.registry.presentation.createaccount.viewmodel.CreateAccountVM;
import com.pelmebex.activities.widgets.DateField;
import com.pelmebex.activities.widgets.PhoneField;
import com.pelmebex.activities.widgets.TextField;
import com.pelmebex.core.presentation.toolbar.ToolbarVM;

public abstract class FragmentCreateAccountBinding extends ViewDataBinding {

    /**
     * Each reference is assigned once in the constructor and cannot change afterwards; the toolbar
     * further down is held as its own binding, not as a view.
     */
    public final MaterialButton buttonSubmitCreateAccount;
    public final MaterialCheckBox checkBoxDiscountCreateAccount;
    public final MaterialCheckBox checkBoxPrivacyPolicy;
    public final DateField dfBirthdayAccountPersonalization;
    public final LinearLayout layoutCheckoutPrivacyPolicy;
    public final LinearLayout layoutDiscountCreateAccount;
    public final MaterialTextView textCheckboxNewsletter;
    public final TextField textFieldEmailCreateAccount;
    public final PhoneField textFieldMobileCreateAccount;
    public final TextField textFieldPasswordCreateAccount;
    public final MaterialTextView textPrivacyPolicy;
    public final MaterialTextView textViewLoginCreateAccount;
    public final MaterialTextView textViewLoginLinkCreateAccount;
    public final MaterialTextView textViewTitleCreateAccount;
    public final ToolbarNavigationBinding toolbarCreateAccount;
    public final ComposeView viewGeneralLegalText;
    public final ComposeView viewKoreaShortNewsletter;
    public final ComposeView viewShortPrivacyPolicy;
    @Bindable
    protected ToolbarVM mToolbarModel;

    @Bindable
    protected CreateAccountVM mCreateAccountModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sets how many observable slots the
     * subclass may register; the other arguments are stored field by field.
     */
    protected FragmentCreateAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton buttonSubmitCreateAccount, MaterialCheckBox checkBoxDiscountCreateAccount,
        MaterialCheckBox checkBoxPrivacyPolicy, DateField dfBirthdayAccountPersonalization,
        LinearLayout layoutCheckoutPrivacyPolicy, LinearLayout layoutDiscountCreateAccount,
        MaterialTextView textCheckboxNewsletter, TextField textFieldEmailCreateAccount,
        PhoneField textFieldMobileCreateAccount, TextField textFieldPasswordCreateAccount,
        MaterialTextView textPrivacyPolicy, MaterialTextView textViewLoginCreateAccount,
        MaterialTextView textViewLoginLinkCreateAccount, MaterialTextView textViewTitleCreateAccount,
        ToolbarNavigationBinding toolbarCreateAccount, ComposeView viewGeneralLegalText,
        ComposeView viewKoreaShortNewsletter, ComposeView viewShortPrivacyPolicy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonSubmitCreateAccount = buttonSubmitCreateAccount;
        this.checkBoxDiscountCreateAccount = checkBoxDiscountCreateAccount;
        this.checkBoxPrivacyPolicy = checkBoxPrivacyPolicy;
        this.dfBirthdayAccountPersonalization = dfBirthdayAccountPersonalization;
        this.layoutCheckoutPrivacyPolicy = layoutCheckoutPrivacyPolicy;
        this.layoutDiscountCreateAccount = layoutDiscountCreateAccount;
        this.textCheckboxNewsletter = textCheckboxNewsletter;
        this.textFieldEmailCreateAccount = textFieldEmailCreateAccount;
        this.textFieldMobileCreateAccount = textFieldMobileCreateAccount;
        this.textFieldPasswordCreateAccount = textFieldPasswordCreateAccount;
        this.textPrivacyPolicy = textPrivacyPolicy;
        this.textViewLoginCreateAccount = textViewLoginCreateAccount;
        this.textViewLoginLinkCreateAccount = textViewLoginLinkCreateAccount;
        this.textViewTitleCreateAccount = textViewTitleCreateAccount;
        this.toolbarCreateAccount = toolbarCreateAccount;
        this.viewGeneralLegalText = viewGeneralLegalText;
        this.viewKoreaShortNewsletter = viewKoreaShortNewsletter;
        this.viewShortPrivacyPolicy = viewShortPrivacyPolicy;
    }

    public abstract void setToolbarModel(@Nullable ToolbarVM toolbarModel);

    /**
     * Returns the last stored toolbar model, or null if none has been set.
     */
    @Nullable
    public ToolbarVM getToolbarModel() {
        return mToolbarModel;
    }

    public abstract void setCreateAccountModel(@Nullable CreateAccountVM createAccountModel);

    /**
     * Returns the last stored form model, or null if none has been set.
     */
    @Nullable
    public CreateAccountVM getCreateAccountModel() {
        return mCreateAccountModel;
    }

    @NonNull
    public static FragmentCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Without an explicit component, the process-wide default from DataBindingUtil is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates fragment_create_account into root and attaches it only when attachToRoot is
        // true.
        return (FragmentCreateAccountBinding)inflateInternal(inflater, R.layout.fragment_create_account, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component; the view is inflated without a parent and left
        // detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the caller must add the returned root view to a
        // container itself.
        return (FragmentCreateAccountBinding)inflateInternal(inflater, R.layout.fragment_create_account, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentCreateAccountBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from fragment_create_account instead of inflating
        // a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCreateAccountBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The layout id tells the binding lookup which layout the given view was built from.
        return (FragmentCreateAccountBinding)bind(bindingComponent, view, R.layout.fragment_create_account);
    }
}
