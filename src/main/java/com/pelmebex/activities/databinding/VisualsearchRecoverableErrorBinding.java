/*
 * Declares the typed view handles and the model slot for a recoverable-error layout that has a
 * retry button and a message, plus static factories that inflate or bind that layout. Every
 * factory ends in the data binding library's inflateInternal or bind with
 * R.layout.visualsearch_recoverable_error, and uses DataBindingUtil's default component when none
 * is given; the concrete subclass supplies setModel and the rebinding logic.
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
import com.pelmebex.activities.presentation.binding.vm.RecoverableErrorVM;

public abstract class VisualsearchRecoverableErrorBinding extends ViewDataBinding {
    // views
    @NonNull
    public final com.google.android.material.button.MaterialButton recoverButton;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView recoverMessage;
    // variables
    @Bindable
    protected RecoverableErrorVM mModel;

    /**
     * Receives views that the subclass has already located; _localFieldCount is the number of
     * observable slots that subclass tracks.
     */
    protected VisualsearchRecoverableErrorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton recoverButton
        , com.google.android.material.textview.MaterialTextView recoverMessage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recoverButton = recoverButton;
        this.recoverMessage = recoverMessage;
    }
    public abstract void setModel(@Nullable com.pelmebex.activities.presentation.binding.vm.RecoverableErrorVM Model);
    /**
     * Returns the last model handed to setModel, or null if there is none.
     */
    @Nullable
    public com.pelmebex.activities.presentation.binding.vm.RecoverableErrorVM getModel() {
        return mModel;
    }
    @NonNull
    public static VisualsearchRecoverableErrorBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static VisualsearchRecoverableErrorBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<VisualsearchRecoverableErrorBinding>inflateInternal(inflater, R.layout.visualsearch_recoverable_error, root, attachToRoot, component);
    }
    @NonNull
    public static VisualsearchRecoverableErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static VisualsearchRecoverableErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the new view is not attached and receives no layout params
        // from a parent.
        return ViewDataBinding.<VisualsearchRecoverableErrorBinding>inflateInternal(inflater, R.layout.visualsearch_recoverable_error, null, false, component);
    }
    @NonNull
    public static VisualsearchRecoverableErrorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static VisualsearchRecoverableErrorBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from this layout instead of inflating a new one.
        return (VisualsearchRecoverableErrorBinding)bind(component, view, R.layout.visualsearch_recoverable_error);
    }
}
