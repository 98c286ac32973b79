/*
 * Abstract binding for the login info layout. It exposes the button, two text views and a handle
 * view as final public fields, along with the bindable LoginInfoVM, and leaves setModel for a
 * subclass to implement. Every inflate and bind overload resolves to R.layout.fragment_login_info.
 * The overloads without a component argument use DataBindingUtil's default component.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pelmebex.activities.R;
import com.pelmebex.activities.client.account.login.presentation.viewmodel.LoginInfoVM;

public abstract class FragmentLoginInfoBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton btnLoginInfo;

    /**
     * Changed only by a subclass's setModel; null until one is set, and getModel returns it
     * unchanged.
     */
    @Bindable
    protected LoginInfoVM mModel;

    @NonNull
    public final MaterialTextView tvLoginInfoMessage;

    @NonNull
    public final MaterialTextView tvLoginTitle;

    @NonNull
    public final View viewLoginHandle;


    /**
     * Views arrive already cast from the subclass; _localFieldCount sizes the base class's
     * tracking of observed fields.
     */
    protected FragmentLoginInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton btnLoginInfo
        , MaterialTextView tvLoginInfoMessage
        , MaterialTextView tvLoginTitle
        , View viewLoginHandle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLoginInfo = btnLoginInfo;
        this.tvLoginInfoMessage = tvLoginInfoMessage;
        this.tvLoginTitle = tvLoginTitle;
        this.viewLoginHandle = viewLoginHandle;
    }

    public abstract void setModel(@Nullable LoginInfoVM model);

    @Nullable
    public LoginInfoVM getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentLoginInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLoginInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null; the layout is added to it only when attachToRoot is true.
        return ViewDataBinding.<FragmentLoginInfoBinding>inflateInternal(inflater, R.layout.fragment_login_info, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentLoginInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLoginInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the caller places the returned root view.
        return ViewDataBinding.<FragmentLoginInfoBinding>inflateInternal(inflater, R.layout.fragment_login_info, null, false, component);
    }
    @NonNull
    public static FragmentLoginInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLoginInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Valid only when view is the root of a fragment_login_info layout; the result is cast to
        // this type.
        return (FragmentLoginInfoBinding)bind(component, view, R.layout.fragment_login_info);
    }
}
