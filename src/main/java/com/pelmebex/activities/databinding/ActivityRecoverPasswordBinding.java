/*
 * Abstract binding for the activity_recover_password layout. It exposes the layout's id-bearing
 * views as final fields and holds a toolbar model and a screen model for a concrete subclass to
 * bind. Its static inflate and bind methods ask the data binding library to inflate or attach to
 * that layout and cast the result to this type. The setters are abstract, so storing a model and
 * scheduling a rebind are left to the concrete subclass.
 */
package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.activities.R;

/**
* The base binding for layout activity_recover_password.
*/
public abstract class ActivityRecoverPasswordBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor and never replaced. customToolbar is the binding of an
     * included layout, not a plain view.
     */
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonSendForgetPassword;
    @NonNull
    public final com.pelmebex.activities.databinding.ToolbarNavigationBinding customToolbar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutForgetPassword;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView textviewDescriptionForgetPassword;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textviewEmailForgetPassword;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView textviewTitleForgetPassword;
    /**
     * Protected so that the concrete subclass can store the value in its setter. Both models are
     * null until a setter runs.
     */
    @Bindable
    protected com.pelmebex.core.presentation.toolbar.ToolbarVM mToolbarModel;
    @Bindable
    protected com.pelmebex.activities.client.account.recoverypassword.presentation.viewmodel.RecoverPasswordVM mModel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks. It is passed on
     * unchanged to ViewDataBinding.
     */
    protected ActivityRecoverPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , com.google.android.material.button.MaterialButton buttonSendForgetPassword
        , com.pelmebex.activities.databinding.ToolbarNavigationBinding customToolbar
        , androidx.constraintlayout.widget.ConstraintLayout layoutForgetPassword
        , com.google.android.material.textview.MaterialTextView textviewDescriptionForgetPassword
        , com.google.android.material.textfield.TextInputLayout textviewEmailForgetPassword
        , com.google.android.material.textview.MaterialTextView textviewTitleForgetPassword
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.buttonSendForgetPassword = buttonSendForgetPassword;
        this.customToolbar = customToolbar;
        this.layoutForgetPassword = layoutForgetPassword;
        this.textviewDescriptionForgetPassword = textviewDescriptionForgetPassword;
        this.textviewEmailForgetPassword = textviewEmailForgetPassword;
        this.textviewTitleForgetPassword = textviewTitleForgetPassword;
    }
    public abstract void setToolbarModel(@Nullable com.pelmebex.core.presentation.toolbar.ToolbarVM ToolbarModel);
    @Nullable
    public com.pelmebex.core.presentation.toolbar.ToolbarVM getToolbarModel() {
        return mToolbarModel;
    }
    public abstract void setModel(@Nullable com.pelmebex.activities.client.account.recoverypassword.presentation.viewmodel.RecoverPasswordVM Model);
    @Nullable
    public com.pelmebex.activities.client.account.recoverypassword.presentation.viewmodel.RecoverPasswordVM getModel() {
        return mModel;
    }
    // static methods
    @NonNull
    public static ActivityRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default binding component set on DataBindingUtil, which may be
        // null when no default has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates activity_recover_password and builds its binding. The cast
        // holds because that layout id maps to a subclass of this type.
        return (ActivityRecoverPasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_recover_password, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attaching, so the caller must add the returned root view
        // to the hierarchy itself.
        return (ActivityRecoverPasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_recover_password, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityRecoverPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRecoverPasswordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view, which must come from activity_recover_password, because
        // the binding is looked up by that layout id and then cast to this type.
        return (ActivityRecoverPasswordBinding)bind(bindingComponent, view, R.layout.activity_recover_password);
    }
}
