/*
 * Data-binding base type for the activity_container_fragment layout. It holds the frame layout
 * reference and the current ToolbarVM. Its static inflate and bind overloads get a concrete
 * instance from ViewDataBinding, which picks the subclass from the layout id. The overloads
 * without a component argument pass DataBindingUtil's default component to the deprecated ones
 * that take it explicitly, so every path ends in inflateInternal or bind with the same layout.
 * Callers set the toolbar model after creation, and the subclass decides how it reaches the views.
 */
package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.activities.R;
import com.pelmebex.core.presentation.toolbar.ToolbarVM;

public abstract class ActivityContainerFragmentBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout;

    /**
     * Written only through the subclass's setToolbarModel; it stays null until a caller sets it,
     * and getToolbarModel returns it as is.
     */
    @Bindable
    protected ToolbarVM mToolbarModel;

    protected ActivityContainerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
    }

    /**
     * Implementations must store the model in mToolbarModel and schedule a rebind; null is
     * accepted.
     */
    public abstract void setToolbarModel(@Nullable ToolbarVM ToolbarModel);
    @Nullable
    public ToolbarVM getToolbarModel() { return mToolbarModel; }

    @NonNull
    public static ActivityContainerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityContainerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityContainerFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_container_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityContainerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityContainerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and never attaches, so the caller must add the root view itself.
        return (ActivityContainerFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_container_fragment, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityContainerFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityContainerFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityContainerFragmentBinding)bind(bindingComponent, view, R.layout.activity_container_fragment);
    }
}
