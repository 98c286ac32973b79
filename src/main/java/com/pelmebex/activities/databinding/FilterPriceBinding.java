/*
 * Declares the abstract binding for the filter_price layout. It holds the six views the layout
 * exposes and the FilterPriceVM model, and offers static inflate and bind factories. A concrete
 * subclass supplies setModel and the update logic. Each factory returns the instance
 * ViewDataBinding builds for filter_price, cast to this type.
 */
package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelmebex.activities.presentation.filters.FilterPriceVM;
import com.pelmebex.activities.widgets.IntDoubleSeekBar;

public abstract class FilterPriceBinding extends ViewDataBinding {
    @NonNull
    public final MaterialTextView contentPricesOrderAsc;
    @NonNull
    public final MaterialTextView contentPricesOrderDes;
    @NonNull
    public final IntDoubleSeekBar contentPricesSeekbar;
    @NonNull
    public final MaterialTextView contentPricesTextCurrency;
    @NonNull
    public final MaterialTextView contentPricesTitleOrder;
    @NonNull
    public final Group sortOptions;
    /**
     * Read through getModel; only the subclass's setModel writes it, and that call also schedules
     * a rebind.
     */
    @Bindable
    protected FilterPriceVM mModel;

    protected FilterPriceBinding(Object _bindingComponent, View _root, int _localFieldCount
          , MaterialTextView contentPricesOrderAsc
          , MaterialTextView contentPricesOrderDes
          , IntDoubleSeekBar contentPricesSeekbar
          , MaterialTextView contentPricesTextCurrency
          , MaterialTextView contentPricesTitleOrder
          , Group sortOptions
        ) {
        // _localFieldCount is the number of observable listener slots the subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentPricesOrderAsc = contentPricesOrderAsc;
        this.contentPricesOrderDes = contentPricesOrderDes;
        this.contentPricesSeekbar = contentPricesSeekbar;
        this.contentPricesTextCurrency = contentPricesTextCurrency;
        this.contentPricesTitleOrder = contentPricesTitleOrder;
        this.sortOptions = sortOptions;
    }

    /**
     * The subclass stores the model, marks it dirty and requests a rebind; null is allowed.
     */
    public abstract void setModel(@Nullable FilterPriceVM Model);

    @Nullable
    public FilterPriceVM getModel() {
        return mModel;
    }

    @NonNull
    public static FilterPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil; the deprecated overload
        // below takes the component explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FilterPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FilterPriceBinding)ViewDataBinding.inflateInternal(inflater, com.pelmebex.activities.R.layout.filter_price, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FilterPriceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FilterPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FilterPriceBinding)ViewDataBinding.inflateInternal(inflater, com.pelmebex.activities.R.layout.filter_price, null, false, bindingComponent);
    }
    @NonNull
    public static FilterPriceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FilterPriceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Attaches a binding to a view that was already inflated from filter_price, using the
        // given component.
        return (FilterPriceBinding)bind(bindingComponent, view, com.pelmebex.activities.R.layout.filter_price);
    }
}
