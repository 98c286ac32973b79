/*
 * Declares the binding type for the info-dialog layout, exposing its close button, message text
 * and title text; it has no bound variables. Every static inflate and bind helper routes through
 * ViewDataBinding with the fragment_dialog_info_message layout. The overloads without a component
 * argument pass DataBindingUtil's default component, and the result is cast to this type.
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
public abstract class FragmentDialogInfoMessageBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageButton ibInfoDialogClose;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvInfoDialogMessage;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvInfoDialogTitle;

    /**
     * _localFieldCount is the number of observable slots the concrete subclass watches and is
     * passed straight to the base. The view fields are final and set only here.
     */
    protected FragmentDialogInfoMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton ibInfoDialogClose
        , com.google.android.material.textview.MaterialTextView tvInfoDialogMessage
        , com.google.android.material.textview.MaterialTextView tvInfoDialogTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ibInfoDialogClose = ibInfoDialogClose;
        this.tvInfoDialogMessage = tvInfoDialogMessage;
        this.tvInfoDialogTitle = tvInfoDialogTitle;
    }

    @NonNull
    public static FragmentDialogInfoMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root; with false, root supplies
        // only the layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDialogInfoMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentDialogInfoMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_info_message, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentDialogInfoMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDialogInfoMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a container itself.
        return (FragmentDialogInfoMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_info_message, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentDialogInfoMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDialogInfoMessageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view that has already been inflated, which must come from the
        // fragment_dialog_info_message layout for the cast to match.
        return (FragmentDialogInfoMessageBinding)bind(bindingComponent, view, R.layout.fragment_dialog_info_message);
    }

}
