/*
 * Abstract data binding for bottom_navigation, whose root is the BottomNavigationView, paired with
 * the BottomBarVM that the subclass turns into menu items and badges. Instances come from the
 * inflate overloads, which create the view from bottom_navigation, or from bind on an existing
 * view. Overloads lacking a component argument use DataBindingUtil's default component, and the
 * subclass requires that component to provide a BottomNavigationAdapter.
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

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pelmebex.activities.R;
import com.pelmebex.activities.presentation.home.BottomBarVM;

/**
 * Typed handle to the bottom bar of bottom_navigation (its root), plus the bound model. Binding
 * is implemented by the subclass.
 */
public abstract class BottomNavigationBinding extends ViewDataBinding {

    /**
     * The subclass fills this from binding slot 0, the layout root.
     */
    @NonNull
    public final BottomNavigationView bottomNavigation;

    /**
     * Replaced through setModel, which also marks the whole bar for rebinding; getModel returns
     * it, or null before the first set.
     */
    @Bindable
    protected BottomBarVM mModel;

    /**
     * The subclass passes 2 for _localFieldCount, one slot for each StateFlow it observes.
     */
    protected BottomNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount, BottomNavigationView bottomNavigation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigation = bottomNavigation;
    }

    public abstract void setModel(@Nullable BottomBarVM model);

    @Nullable
    public BottomBarVM getModel() {
        return mModel;
    }

    @NonNull
    public static BottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which the subclass checks at construction for a
        // BottomNavigationAdapter.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BottomNavigationBinding>inflateInternal(inflater, R.layout.bottom_navigation, root, attachToRoot, component);
    }

    @NonNull
    public static BottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Created without a parent and unattached; the caller adds getRoot() to its container.
        return ViewDataBinding.<BottomNavigationBinding>inflateInternal(inflater, R.layout.bottom_navigation, null, false, component);
    }

    public static BottomNavigationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomNavigationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from bottom_navigation.
        return (BottomNavigationBinding)bind(component, view, R.layout.bottom_navigation);
    }
}
