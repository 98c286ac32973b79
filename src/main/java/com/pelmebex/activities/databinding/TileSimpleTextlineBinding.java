/*
 * Declares the typed binding for the tile_simple_textline layout, exposing its one
 * MaterialTextView and a bindable TextOnlyLikeVM. A subclass implements setModel and pushes the
 * model into the view. Every inflate and bind overload fixes the layout id and delegates to the
 * ViewDataBinding helpers, so the result is always tied to this layout.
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

import com.google.android.material.textview.MaterialTextView;
import com.pelmebex.activities.R;
import com.pelmebex.activities.inspiration.home.presentation.viewmodel.TextOnlyLikeVM;

public abstract class TileSimpleTextlineBinding extends ViewDataBinding {
    @NonNull
    public final MaterialTextView tvItemName;
    /**
     * Written only through the subclass's setModel, so getModel returns null until a model has
     * been set.
     */
    @Bindable
    protected TextOnlyLikeVM mModel;

    protected TileSimpleTextlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialTextView tvItemName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvItemName = tvItemName;
    }

    public abstract void setModel(@Nullable TextOnlyLikeVM model);

    @Nullable
    public TextOnlyLikeVM getModel() {
        return mModel;
    }

    @NonNull
    public static TileSimpleTextlineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component so callers need not pass one; the other
        // non-deprecated overloads follow the same pattern.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TileSimpleTextlineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.tile_simple_textline, root, attachToRoot,
                component);
    }

    @NonNull
    public static TileSimpleTextlineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TileSimpleTextlineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and never attaches, so the caller must add the returned root to
        // a view hierarchy.
        return inflateInternal(inflater, R.layout.tile_simple_textline, null, false, component);
    }

    @NonNull
    public static TileSimpleTextlineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TileSimpleTextlineBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding class the library builds for the view, which is why
        // the cast to this type is expected to hold.
        return (TileSimpleTextlineBinding)bind(component, view, R.layout.tile_simple_textline);
    }
}
