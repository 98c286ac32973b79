/*
 * Declares the binding type for the suggestion header layout: it holds a SuggestionItemVM model
 * and offers static factories that inflate or bind item_suggestion_header and return the typed
 * binding. ItemSuggestionHeaderBindingImpl implements setModel and the value pushing.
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
import com.pelmebex.activities.inspiration.product.discover.presentation.viewmodel.SuggestionItemVM;

public abstract class ItemSuggestionHeaderBinding extends ViewDataBinding {

    @Bindable
    protected SuggestionItemVM mModel;

    protected ItemSuggestionHeaderBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setModel(@Nullable SuggestionItemVM Model);

    @Nullable
    public SuggestionItemVM getModel() {
        return mModel;
    }

    @NonNull
    public static ItemSuggestionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the Impl constructor checks that this component
        // supplies StringsBinding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSuggestionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemSuggestionHeaderBinding) inflateInternal(inflater, R.layout.item_suggestion_header, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSuggestionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSuggestionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned root is detached and gets no layout params
        // from a parent.
        return (ItemSuggestionHeaderBinding) inflateInternal(inflater, R.layout.item_suggestion_header, null, false, component);
    }

    @NonNull
    public static ItemSuggestionHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSuggestionHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_suggestion_header.
        return (ItemSuggestionHeaderBinding)bind(component, view, R.layout.item_suggestion_header);
    }
}
