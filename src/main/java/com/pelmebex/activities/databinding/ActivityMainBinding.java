/*
 * Abstract data binding for activity_main: it holds typed references to the nav host container and
 * the layouts around it, the nested binding of the included bottom bar, and the bottom bar model
 * that a subclass binds. The inflate overloads build the views from activity_main and return this
 * type. bind wraps a view tree that has already been inflated. Every overload without a component
 * argument passes DataBindingUtil's default component.
 */
package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.pelmebex.activities.R;
import com.pelmebex.activities.presentation.home.BottomBarVM;

/**
 * Typed handles to the views of activity_main: the nav host, its container and the included
 * bottom bar, plus the bound bottom bar model. Binding is implemented by the subclass.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout activityContent;

    /**
     * Nested binding for the included bottom_navigation layout, giving access to its
     * BottomNavigationView and its own model slot.
     */
    @NonNull
    public final BottomNavigationBinding bottomNavigation;

    @NonNull
    public final CoordinatorLayout layoutNavigationMenuContent;

    @NonNull
    public final FragmentContainerView navHostFragment;

    /**
     * Set by the subclass in setNavModel; getNavModel returns it, so it is null until a model has
     * been set.
     */
    @Bindable
    protected BottomBarVM mNavModel;

    /**
     * _localFieldCount is the number of observable slots the subclass watches; each view argument
     * is stored unchanged and marked non-null.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout activityContent, BottomNavigationBinding bottomNavigation, CoordinatorLayout layoutNavigationMenuContent, FragmentContainerView navHostFragment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityContent = activityContent;
        this.bottomNavigation = bottomNavigation;
        this.layoutNavigationMenuContent = layoutNavigationMenuContent;
        this.navHostFragment = navHostFragment;
    }

    public abstract void setNavModel(@Nullable BottomBarVM navModel);

    @Nullable
    public BottomBarVM getNavModel() {
        return mNavModel;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which is null when none has been
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows LayoutInflater: true adds the inflated views to root, while false
        // uses root only for layout parameters.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // view tree itself.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from activity_main; a binding for
        // another layout would fail with ClassCastException.
        return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
    }
}
