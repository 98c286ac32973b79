/*
 * Abstract binding for the tile_image_like layout: it holds the progress bar, image, subtitle and
 * title views plus the ImageLikeTileVM model, and offers static inflate and bind entry points.
 * Subclasses supply setModel and the logic that copies model values into the views. The overloads
 * without a component use DataBindingUtil.getDefaultComponent and delegate to the deprecated
 * overloads that take one, which pass the layout id to inflateInternal or bind.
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
import com.pelmebex.activities.inspiration.home.presentation.viewmodel.ImageLikeTileVM;

public abstract class TileImageLikeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ProgressBar itemProgress;

    @NonNull
    public final android.widget.ImageView itemTileImage;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView itemTileSubtitle;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView itemTileTitle;

    /**
     * Written by the subclass's setModel and returned by getModel; null until a model is set.
     */
    @Bindable
    protected ImageLikeTileVM mModel;

    /**
     * _localFieldCount is how many observables the subclass tracks; the view arguments have
     * already been located in the inflated layout.
     */
    protected TileImageLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      android.widget.ProgressBar itemProgress, android.widget.ImageView itemTileImage,
                                      com.google.android.material.textview.MaterialTextView itemTileSubtitle,
                                   com.google.android.material.textview.MaterialTextView itemTileTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemProgress = itemProgress;
        this.itemTileImage = itemTileImage;
        this.itemTileSubtitle = itemTileSubtitle;
        this.itemTileTitle = itemTileTitle;
    }
    public abstract void setModel(@Nullable ImageLikeTileVM model);
    @Nullable
    public ImageLikeTileVM getModel() {
        return mModel;
    }

    @NonNull
    public static TileImageLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The component used is the process-wide default, so binding adapters come from whatever
        // DataBindingUtil has registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TileImageLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TileImageLikeBinding>inflateInternal(inflater, R.layout.tile_image_like, root, attachToRoot, component);
    }
    @NonNull
    public static TileImageLikeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TileImageLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the tile is inflated detached and must be added
        // to a container by the caller.
        return ViewDataBinding.<TileImageLikeBinding>inflateInternal(inflater, R.layout.tile_image_like, null, false, component);
    }
    public static TileImageLikeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TileImageLikeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because bind resolves the binding class from the tile_image_like layout
        // id.
        return (TileImageLikeBinding)bind(component, view, R.layout.tile_image_like);
    }
}
