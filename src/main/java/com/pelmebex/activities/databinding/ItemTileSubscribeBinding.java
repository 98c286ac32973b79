/*
 * Declares the binding type for the subscribe tile layout: it exposes the tile's container,
 * titles, image and progress views as final fields and holds a SubscribeTileVM model. Static
 * inflate and bind factories create or attach to item_tile_subscribe and return the typed binding,
 * while ItemTileSubscribeBindingImpl supplies setModel and the value pushing.
 */
package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelmebex.activities.R;
import com.pelmebex.activities.inspiration.home.presentation.viewmodel.impl.SubscribeTileVM;

public abstract class ItemTileSubscribeBinding extends ViewDataBinding {

    @NonNull
    public final MaterialTextView cardSubTitle;
    @NonNull
    public final MaterialTextView cardTitle;
    @NonNull
    public final ImageView itemHomeGroupImage;
    /**
     * The Impl sets no value on this view itself; it passes it to the image binding together with
     * itemHomeGroupImage.
     */
    @NonNull
    public final ProgressBar itemProgress;
    @NonNull
    public final MaterialTextView itemTileTitle;
    @Bindable
    protected SubscribeTileVM mModel;
    /**
     * Layout root; the Impl attaches the tile's click listener here and uses it as the container
     * for visibility animations.
     */
    @NonNull
    public final ConstraintLayout tileContainer;


    /**
     * The views arrive already resolved from the inflated hierarchy; localFieldCount tells the
     * base class how many observable objects may be registered, and the Impl passes one, for the
     * model.
     */
    protected ItemTileSubscribeBinding(Object bindingComponent, View root, int localFieldCount, MaterialTextView cardSubTitle, MaterialTextView cardTitle, ImageView itemHomeGroupImage, ProgressBar itemProgress, MaterialTextView itemTileTitle, ConstraintLayout tileContainer) {
        super(bindingComponent, root, localFieldCount);
        this.cardSubTitle = cardSubTitle;
        this.cardTitle = cardTitle;
        this.itemHomeGroupImage = itemHomeGroupImage;
        this.itemProgress = itemProgress;
        this.itemTileTitle = itemTileTitle;
        this.tileContainer = tileContainer;
    }

    public abstract void setModel(@Nullable SubscribeTileVM Model);

    @Nullable
    public SubscribeTileVM getModel() {
        return mModel;
    }

    @NonNull
    public static ItemTileSubscribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTileSubscribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemTileSubscribeBinding) inflateInternal(inflater, R.layout.item_tile_subscribe, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTileSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTileSubscribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Root-less inflate: the tile comes back detached and the caller must add it to a parent.
        return (ItemTileSubscribeBinding) inflateInternal(inflater, R.layout.item_tile_subscribe, null, false, component);
    }

    @NonNull
    public static ItemTileSubscribeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTileSubscribeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemTileSubscribeBinding) bind(component, view, R.layout.item_tile_subscribe);
    }
}
