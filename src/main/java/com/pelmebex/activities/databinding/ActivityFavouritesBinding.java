/*
 * Data-binding base type for activity_favourites. It holds references to the parent layout, the
 * recycler view and the toolbar view, plus the current FavouritesVM. Static inflate and bind
 * overloads route through DataBindingUtil's default component into ViewDataBinding, which builds
 * the concrete subclass for this layout id. The subclass implements setModel and derives the list,
 * empty-state and loading visibility from the model.
 */
package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmebex.activities.R;
import com.pelmebex.activities.favourites.presentation.FavouritesVM;

public abstract class ActivityFavouritesBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout favouritesParentView;

    @NonNull
    public final RecyclerView favouritesRv;

    @NonNull
    public final View toolbar;

    /**
     * Null until setModel runs; getModel simply returns this field.
     */
    @Bindable
    protected FavouritesVM mModel;

    protected ActivityFavouritesBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout favouritesParentView, RecyclerView favouritesRv, View toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.favouritesParentView = favouritesParentView;
        this.favouritesRv = favouritesRv;
        this.toolbar = toolbar;
    }

    /**
     * Implementations store the model here and request a rebind; null is allowed.
     */
    public abstract void setModel(@Nullable FavouritesVM Model);
    @Nullable
    public FavouritesVM getModel() { return mModel; }

    @NonNull
    public static ActivityFavouritesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the caller adds the view;
        // with true, it is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFavouritesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityFavouritesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_favourites, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityFavouritesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFavouritesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given and nothing is attached, so the caller must place getRoot() itself.
        return (ActivityFavouritesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_favourites, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityFavouritesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFavouritesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityFavouritesBinding)bind(bindingComponent, view, R.layout.activity_favourites);
    }
}
