/*
 * Declares the typed binding for the favourites layout: a parent relative layout, the favourites
 * recycler view and one bindable FavouritesVM. The setter is left abstract for the concrete
 * binding and the getter returns the stored model. The static inflate and bind methods attach an
 * instance to fragment_favourites, falling back to the default binding component when none is
 * given.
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

public abstract class FragmentFavouritesBinding extends ViewDataBinding {

    public final RelativeLayout favouritesParentView;
    public final RecyclerView favouritesRv;
    @Bindable
    protected FavouritesVM mModel;

    /**
     * The local field count fixes how many observables the subclass can register; the two views
     * are stored exactly as passed.
     */
    protected FragmentFavouritesBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout favouritesParentView, RecyclerView favouritesRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.favouritesParentView = favouritesParentView;
        this.favouritesRv = favouritesRv;
    }

    public abstract void setModel(@Nullable FavouritesVM model);

    /**
     * Returns null until a model has been set.
     */
    @Nullable
    public FavouritesVM getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentFavouritesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFavouritesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentFavouritesBinding)inflateInternal(inflater, R.layout.fragment_favourites, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentFavouritesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and detached, so the caller must add the root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFavouritesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (FragmentFavouritesBinding)inflateInternal(inflater, R.layout.fragment_favourites, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentFavouritesBinding bind(@NonNull View view) {
        // Attaches to a view already inflated from fragment_favourites, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFavouritesBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (FragmentFavouritesBinding)bind(bindingComponent, view, R.layout.fragment_favourites);
    }
}
