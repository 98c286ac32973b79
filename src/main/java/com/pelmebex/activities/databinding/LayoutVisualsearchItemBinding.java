/*
 * Abstract binding for a visual-search item layout: it exposes public final fields for the root
 * constraint layout, an image view and three text views, plus a bindable model that subclasses
 * apply through setModel. The static inflate and bind methods create instances for
 * R.layout.layout_visualsearch_item. The overloads without a component argument use
 * DataBindingUtil's default component. Subclasses supply the views through the protected
 * constructor in a fixed argument order.
 */
package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelmebex.activities.R;
import com.pelmebex.activities.visualsearch.presentation.viewmodel.VisualSimilarItemVM;

public abstract class LayoutVisualsearchItemBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout constraintlayoutItemVisualSearchRoot;
    @NonNull
    public final ImageView imageviewItemVisualsearch;
    @NonNull

    public final MaterialTextView layoutPriceContainer;
    @NonNull
    public final MaterialTextView textviewItemVisualsearchMarcas;
    @NonNull
    public final MaterialTextView textviewItemVisualsearchName;


    /**
     * Holds the last model passed to setModel; getModel returns it as stored, without reading any
     * view.
     */
    @Bindable
    protected VisualSimilarItemVM mModel;

    /**
     * Views are assigned by position. Three arguments share the MaterialTextView type, so a
     * subclass that passes them in the wrong order still type-checks.
     */
    protected LayoutVisualsearchItemBinding(Object _bindingComponent_, View _root_, int _localFieldCount_
            , ConstraintLayout constraintlayoutItemVisualSearchRoot, ImageView imageviewItemVisualsearch, MaterialTextView layoutPriceContainer
            , MaterialTextView textviewItemVisualsearchMarcas, MaterialTextView textviewItemVisualsearchName
            ) {
        super(_bindingComponent_, _root_, _localFieldCount_);
        this.constraintlayoutItemVisualSearchRoot = constraintlayoutItemVisualSearchRoot;
        this.imageviewItemVisualsearch = imageviewItemVisualsearch;

        this.layoutPriceContainer = layoutPriceContainer;
        this.textviewItemVisualsearchMarcas = textviewItemVisualsearchMarcas;
        this.textviewItemVisualsearchName = textviewItemVisualsearchName;
    }

    /**
     * The implementation stores the model, sets its dirty bit and requests a rebind.
     */
    public abstract void setModel(@Nullable VisualSimilarItemVM Model);
    @Nullable
    public VisualSimilarItemVM getModel() {
        return mModel;
    }


    @NonNull
    public static LayoutVisualsearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component from DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutVisualsearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows LayoutInflater: when it is true, the inflated view is added to
        // root.
        return ViewDataBinding.<LayoutVisualsearchItemBinding>inflateInternal(inflater, R.layout.layout_visualsearch_item, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutVisualsearchItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutVisualsearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root element's layout params are not resolved against
        // any container.
        return ViewDataBinding.<LayoutVisualsearchItemBinding>inflateInternal(inflater, R.layout.layout_visualsearch_item, null, false, component);
    }

    @NonNull
    public static LayoutVisualsearchItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutVisualsearchItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view against this layout id and casts the result, so the view must
        // come from layout_visualsearch_item.
        return (LayoutVisualsearchItemBinding)bind(component, view, R.layout.layout_visualsearch_item);
    }
}
