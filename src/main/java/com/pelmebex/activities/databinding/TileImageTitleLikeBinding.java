/*
 * Abstract binding for the tile_image_title_like layout: it holds a progress bar, an image and a
 * MaterialButton title, plus the ImageTitleTileVM model. Subclasses implement setModel and the
 * binding logic. The static inflate and bind overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent and delegate to the deprecated overloads that take one.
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
import com.pelmebex.activities.inspiration.home.presentation.viewmodel.ImageTitleTileVM;

public abstract class TileImageTitleLikeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ProgressBar itemProgress;

    @NonNull
    public final android.widget.ImageView itemTileImage;

    @NonNull
    public final com.google.android.material.button.MaterialButton itemTileTitle;

    /**
     * Set by the subclass's setModel and exposed by getModel; stays null until a model is bound.
     */
    @Bindable
    protected ImageTitleTileVM mModel;

    /**
     * The three views arrive already located in the inflated layout; _localFieldCount tells the
     * base class how many observables the subclass tracks.
     */
    protected TileImageTitleLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      android.widget.ProgressBar itemProgress, android.widget.ImageView itemTileImage,
                                      com.google.android.material.button.MaterialButton itemTileTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemProgress = itemProgress;
        this.itemTileImage = itemTileImage;
        this.itemTileTitle = itemTileTitle;
    }
    public abstract void setModel(@Nullable ImageTitleTileVM model);
    @Nullable
    public ImageTitleTileVM getModel() {
        return mModel;
    }

    @NonNull
    public static TileImageTitleLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component for any binding adapters the layout needs.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TileImageTitleLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TileImageTitleLikeBinding>inflateInternal(inflater, R.layout.tile_image_title_like, root, attachToRoot, component);
    }
    @NonNull
    public static TileImageTitleLikeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TileImageTitleLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false attach leave the inflated tile detached for the caller to add.
        return ViewDataBinding.<TileImageTitleLikeBinding>inflateInternal(inflater, R.layout.tile_image_title_like, null, false, component);
    }
    public static TileImageTitleLikeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TileImageTitleLikeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the binding class is chosen from the tile_image_title_like layout
        // id.
        return (TileImageTitleLikeBinding)bind(component, view, R.layout.tile_image_title_like);
    }
}
