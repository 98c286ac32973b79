/*
 * Declares the binding for the search navigation tree layout. It exposes the layout's two banner
 * containers, the included order banner binding and the scrolling root, and it holds two bindable
 * variables, state and commsBannerVM. Static factories inflate or bind the layout and return it as
 * this type. The setters are abstract, so storing a variable and scheduling the rebind is left to
 * the concrete subclass, while the getters here only return the stored fields.
 */
package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.activities.R;
import com.pelmebex.activities.commsbanner.presentation.viewmodel.CommsBannerVM;
import com.pelmebex.activities.inspiration.product.discover.presentation.DynamicDiscoveryViewState;

public abstract class LayoutSearchNavigationTreeBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container1CustomerAcquisitionBanner;

    @NonNull
    public final FrameLayout container2CustomerAcquisitionBanner;

    @NonNull
    public final LayoutOrderBannerBinding purchaseBanner;

    @NonNull
    public final NestedScrollView tabsearchContent;

    /**
     * Written by the subclass's setState and read back unchanged by getState.
     */
    @Bindable
    protected DynamicDiscoveryViewState mState;

    @Bindable
    protected CommsBannerVM mCommsBannerVM;

    /**
     * _localFieldCount is how many observable fields the subclass watches. The four views are
     * stored once and never reassigned.
     */
    protected LayoutSearchNavigationTreeBinding(Object _bindingComponent, View _root,
                                                int _localFieldCount,
                                                FrameLayout container1CustomerAcquisitionBanner,
                                                FrameLayout container2CustomerAcquisitionBanner,
                                                LayoutOrderBannerBinding purchaseBanner,
                                                NestedScrollView tabsearchContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container1CustomerAcquisitionBanner = container1CustomerAcquisitionBanner;
        this.container2CustomerAcquisitionBanner = container2CustomerAcquisitionBanner;
        this.purchaseBanner = purchaseBanner;
        this.tabsearchContent = tabsearchContent;
    }

    /**
     * The implementation stores the value in mState, marks it dirty, notifies listeners and
     * requests a rebind.
     */
    public abstract void setState(@Nullable DynamicDiscoveryViewState state);

    @Nullable
    public DynamicDiscoveryViewState getState() {
        return mState;
    }

    public abstract void setCommsBannerVM(@Nullable CommsBannerVM commsBannerVM);

    @Nullable
    public CommsBannerVM getCommsBannerVM() {
        return mCommsBannerVM;
    }

    @NonNull
    public static LayoutSearchNavigationTreeBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root,
                                                            boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutSearchNavigationTreeBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root,
                                                            boolean attachToRoot,
                                                            @Nullable Object bindingComponent) {
        return (LayoutSearchNavigationTreeBinding)inflateInternal(inflater, R.layout.layout_search_navigation_tree, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutSearchNavigationTreeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the result is not attached to any view group.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutSearchNavigationTreeBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable Object bindingComponent) {
        return (LayoutSearchNavigationTreeBinding)inflateInternal(inflater, R.layout.layout_search_navigation_tree, null, false, bindingComponent);
    }

    @NonNull
    public static LayoutSearchNavigationTreeBinding bind(@NonNull View view) {
        // Works on a view that is already inflated. The view must come from
        // layout_search_navigation_tree for the cast in the overload to hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutSearchNavigationTreeBinding bind(@NonNull View view,
                                                         @Nullable Object bindingComponent) {
        return (LayoutSearchNavigationTreeBinding)bind(bindingComponent, view, R.layout.layout_search_navigation_tree);
    }
}
