/*
 * Declares the binding type for the modal info-message layout, exposing its message text, title
 * text and handle view; it has no bound variables. Every static inflate and bind helper routes
 * through ViewDataBinding with the fragment_modal_info_message layout. The overloads without a
 * component pass DataBindingUtil's default component, and the result is cast to this type.
 */
package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.activities.R;

@SuppressWarnings("unused")
public abstract class FragmentModalInfoMessageBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvInfoModalMessage;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvInfoModalTitle;
    @NonNull
    public final View viewInfoModalHandle;

    /**
     * _localFieldCount goes straight to the base. The three view fields are final and set only
     * here.
     */
    protected FragmentModalInfoMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textview.MaterialTextView tvInfoModalMessage
        , com.google.android.material.textview.MaterialTextView tvInfoModalTitle
        , View viewInfoModalHandle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvInfoModalMessage = tvInfoModalMessage;
        this.tvInfoModalTitle = tvInfoModalTitle;
        this.viewInfoModalHandle = viewInfoModalHandle;
    }

    @NonNull
    public static FragmentModalInfoMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root supplies only layout parameters and the view is not added
        // to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentModalInfoMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentModalInfoMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_modal_info_message, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentModalInfoMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentModalInfoMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the caller must attach the returned root view.
        return (FragmentModalInfoMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_modal_info_message, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentModalInfoMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentModalInfoMessageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an already inflated view, which must come from fragment_modal_info_message for the
        // cast to match.
        return (FragmentModalInfoMessageBinding)bind(bindingComponent, view, R.layout.fragment_modal_info_message);
    }

}
