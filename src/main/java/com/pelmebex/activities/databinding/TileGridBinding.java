/*
 * Declares the view fields and the model slot of the tile_grid layout, plus the static factories
 * that produce a binding for it. The layout holds a title, a subtitle, a button, five image views,
 * a horizontal scroll view and a guideline. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.tile_grid. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). The subclass writes mModel
 * through setModel, and getModel reads it back.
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

public abstract class TileGridBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineGridtileImagesContainer;
    @NonNull
    public final android.widget.ImageView imageviewGridtileBig;
    @NonNull
    public final android.widget.ImageView imageviewGridtileFirst;
    @NonNull
    public final android.widget.ImageView imageviewGridtileFourth;
    @NonNull
    public final android.widget.ImageView imageviewGridtileSecond;
    @NonNull
    public final android.widget.ImageView imageviewGridtileThird;
    @NonNull
    public final android.widget.HorizontalScrollView scrollviewGridtileImages;
    @NonNull
    public final com.google.android.material.button.MaterialButton textviewGridtileBtn;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView textviewGridtileSubtitle;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView textviewGridtileTitle;
    /**
     * Stays null until the subclass's setModel stores a GridTileVM. getModel returns it as is.
     */
    @Bindable
    protected com.pelmebex.activities.inspiration.home.presentation.viewmodel.GridTileVM mModel;
    /**
     * The subclass supplies these views from slots of its mapped bindings array, so the argument
     * order here must match the slot order it uses there. The local field count is handed straight
     * to ViewDataBinding.
     */
    protected TileGridBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline guidelineGridtileImagesContainer
        , android.widget.ImageView imageviewGridtileBig
        , android.widget.ImageView imageviewGridtileFirst
        , android.widget.ImageView imageviewGridtileFourth
        , android.widget.ImageView imageviewGridtileSecond
        , android.widget.ImageView imageviewGridtileThird
        , android.widget.HorizontalScrollView scrollviewGridtileImages
        , com.google.android.material.button.MaterialButton textviewGridtileBtn
        , com.google.android.material.textview.MaterialTextView textviewGridtileSubtitle
        , com.google.android.material.textview.MaterialTextView textviewGridtileTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guidelineGridtileImagesContainer = guidelineGridtileImagesContainer;
        this.imageviewGridtileBig = imageviewGridtileBig;
        this.imageviewGridtileFirst = imageviewGridtileFirst;
        this.imageviewGridtileFourth = imageviewGridtileFourth;
        this.imageviewGridtileSecond = imageviewGridtileSecond;
        this.imageviewGridtileThird = imageviewGridtileThird;
        this.scrollviewGridtileImages = scrollviewGridtileImages;
        this.textviewGridtileBtn = textviewGridtileBtn;
        this.textviewGridtileSubtitle = textviewGridtileSubtitle;
        this.textviewGridtileTitle = textviewGridtileTitle;
    }
    public abstract void setModel(@Nullable com.pelmebex.activities.inspiration.home.presentation.viewmodel.GridTileVM Model);
    @Nullable
    public com.pelmebex.activities.inspiration.home.presentation.viewmodel.GridTileVM getModel() {
        return mModel;
    }
    @NonNull
    public static TileGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. The inflated root is added to the parent only when
        // attachToRoot is true; otherwise the parent only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TileGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Takes an explicit component, and inflateInternal resolves the layout id to the matching
        // binding class.
        return ViewDataBinding.<TileGridBinding>inflateInternal(inflater, R.layout.tile_grid, root, attachToRoot, component);
    }
    @NonNull
    public static TileGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TileGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so no parent layout parameters are applied and the caller
        // must add the root view itself.
        return ViewDataBinding.<TileGridBinding>inflateInternal(inflater, R.layout.tile_grid, null, false, component);
    }
    @NonNull
    public static TileGridBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TileGridBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view is the root of an inflated tile_grid layout.
        return (TileGridBinding)bind(component, view, R.layout.tile_grid);
    }
}
