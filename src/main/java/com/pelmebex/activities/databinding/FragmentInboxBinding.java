/*
 * Abstract data binding for fragment_inbox: it holds typed references to the inbox list, its
 * container and a Compose view for the empty state, plus the InboxVM that the subclass binds. The
 * inflate overloads create the views from fragment_inbox, and bind wraps an existing tree.
 * Whenever the component is not given, DataBindingUtil's default is used.
 */
package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmebex.activities.R;
import com.pelmebex.activities.inboxnotifications.presentation.viewmodel.InboxVM;

/**
 * Typed handles to the views of fragment_inbox, plus the bound model. Binding is implemented by
 * the subclass.
 */
public abstract class FragmentInboxBinding extends ViewDataBinding {

    /**
     * Hosts Compose content inside this view hierarchy; this class sets none.
     */
    @NonNull
    public final ComposeView emptyState;

    @NonNull
    public final ConstraintLayout inboxContainer;

    @NonNull
    public final RecyclerView inboxList;

    /**
     * Set through the subclass's setModel; getModel returns null until then.
     */
    @Bindable
    protected InboxVM mModel;

    /**
     * Views are stored unchanged; _localFieldCount is the number of observables the subclass
     * registers.
     */
    protected FragmentInboxBinding(Object _bindingComponent, View _root, int _localFieldCount, ComposeView emptyState, ConstraintLayout inboxContainer, RecyclerView inboxList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyState = emptyState;
        this.inboxContainer = inboxContainer;
        this.inboxList = inboxList;
    }

    public abstract void setModel(@Nullable InboxVM model);

    @Nullable
    public InboxVM getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the views to root; false uses root only for layout parameters.
        return ViewDataBinding.<FragmentInboxBinding>inflateInternal(inflater, R.layout.fragment_inbox, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Unattached and parentless, so the caller must add getRoot() to a container.
        return ViewDataBinding.<FragmentInboxBinding>inflateInternal(inflater, R.layout.fragment_inbox, null, false, component);
    }

    public static FragmentInboxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentInboxBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view was inflated from fragment_inbox.
        return (FragmentInboxBinding)bind(component, view, R.layout.fragment_inbox);
    }
}
