/*
 * Binds the filter_price layout to a FilterPriceVM: a two-thumb price seek bar, a currency text,
 * an order title, two sort-order labels and a sort options group. Six observables on the model are
 * registered into listener slots 0–5 and mark their own bits in mDirtyFlags. Those observables are
 * the max and min selection, the two order flags and two visibilities. setModel and invalidateAll
 * set 0x40 and 0x80. executeBindings copies and clears the bits and updates only the views whose
 * masks they hit. Seek bar drags flow back into the model through the two InverseBindingListeners,
 * and taps on the order labels reach onClickOrderAsc or onClickOrderDesc through
 * _internalCallbackOnClick.
 */
package com.pelmebex.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FilterPriceBindingImpl extends FilterPriceBinding implements com.pelmebex.activities.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root ConstraintLayout taken from bindings[0]; only its tag is cleared, and it is not
     * otherwise bound.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Id 2 routes to onClickOrderDesc; mCallback1 below, id 1, routes to onClickOrderAsc.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener contentPricesSeekbarselectedMaxValueAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the seek bar reports a new selected maximum and writes it into
        // model.maxSelected. That set fires slot 0 and marks bit 0x1, so the next pass pushes the
        // same value back with setSelectedMaxValue.
        @Override
        public void onChange() {
            // Inverse of model.maxSelected.get()
            //         is model.getMaxSelected().set((int) callbackArg)
            java.lang.Integer callbackArg = contentPricesSeekbar.getSelectedMaxValue();
            // localize variables for thread safety
            // model.maxSelected != null
            boolean modelMaxSelectedJavaLangObjectNull = false;
            // model
            com.pelmebex.activities.presentation.filters.FilterPriceVM model = mModel;
            // model.maxSelected
            androidx.databinding.ObservableInt modelMaxSelected = null;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            // With no model, or a model whose maxSelected is null, the new value is not stored
            // anywhere.
            if (modelJavaLangObjectNull) {


                modelMaxSelected = model.getMaxSelected();

                modelMaxSelectedJavaLangObjectNull = (modelMaxSelected) != (null);
                if (modelMaxSelectedJavaLangObjectNull) {




                    modelMaxSelected.set(callbackArg);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener contentPricesSeekbarselectedMinValueAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Mirror of the max listener for the lower thumb; it writes into model.minSelected, which
        // is slot 3 and bit 0x8.
        @Override
        public void onChange() {
            // Inverse of model.minSelected.get()
            //         is model.getMinSelected().set((int) callbackArg)
            java.lang.Integer callbackArg = contentPricesSeekbar.getSelectedMinValue();
            // localize variables for thread safety
            // model
            com.pelmebex.activities.presentation.filters.FilterPriceVM model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.minSelected
            androidx.databinding.ObservableInt modelMinSelected = null;
            // model.minSelected != null
            boolean modelMinSelectedJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelMinSelected = model.getMinSelected();

                modelMinSelectedJavaLangObjectNull = (modelMinSelected) != (null);
                if (modelMinSelectedJavaLangObjectNull) {




                    modelMinSelected.set(callbackArg);
                }
            }
        }
    };

    // update flag
    private long mDirtyFlags = -1L;

    public FilterPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven view slots are mapped, bindings[0] to bindings[6]. The superclass gets 6 because
        // only six observables are tracked.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FilterPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.pelmebex.activities.widgets.IntDoubleSeekBar) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            );
        // Fails early if no DataBindingComponent was supplied, because executeBindings calls
        // mBindingComponent.getStringsBinding() for three labels.
        ensureBindingComponentIsNotNull(com.pelmebex.core.bindingadapter.StringsBinding.class);
        this.contentPricesOrderAsc.setTag(null);
        this.contentPricesOrderDes.setTag(null);
        this.contentPricesSeekbar.setTag(null);
        this.contentPricesTextCurrency.setTag(null);
        this.contentPricesTitleOrder.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sortOptions.setTag(null);
        // Stores this binding on the root view after the child tags used by mapBindings have been
        // cleared.
        setRootTag(root);
        // listeners
        mCallback2 = new com.pelmebex.activities.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.pelmebex.activities.generated.callback.OnClickListener(this, 1);
        // Starts with the full-refresh bit, so the first pass attaches every listener and applies
        // every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 maxSelected, 0x2 orderAscSelected, 0x4 sortOptionsVisiblity, 0x8
                // minSelected, 0x10 orderDescSelected, 0x20 currencyVisibility, 0x40 new model,
                // 0x80 full refresh. Each value mask is its own bit plus 0xc0, so a new model or a
                // full refresh updates every value, and only 0x80 wires the listeners.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work whenever any bit is set, including the 0x80 bit set at
            // construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 13, the same id setModel notifies, is accepted; any other id returns false.
        if (13 == variableId) {
            setModel((com.pelmebex.activities.presentation.filters.FilterPriceVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelmebex.activities.presentation.filters.FilterPriceVM Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x40 matches every mask except the bare 0x80 one. All values are re-read and
            // every observer slot is re-registered, while the click and seek bar listeners stay
            // attached.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls in executeBindings: 0 maxSelected, 1
        // orderAscSelected, 2 sortOptionsVisiblity, 3 minSelected, 4 orderDescSelected, 5
        // currencyVisibility. Each handler ORs in its bit only for fieldId 0 and returns true.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMaxSelected((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeModelOrderAscSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModelSortOptionsVisiblity((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeModelMinSelected((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeModelOrderDescSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeModelCurrencyVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMaxSelected(androidx.databinding.ObservableInt ModelMaxSelected, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelOrderAscSelected(androidx.databinding.ObservableBoolean ModelOrderAscSelected, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelSortOptionsVisiblity(androidx.databinding.ObservableInt ModelSortOptionsVisiblity, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelMinSelected(androidx.databinding.ObservableInt ModelMinSelected, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelOrderDescSelected(androidx.databinding.ObservableBoolean ModelOrderDescSelected, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelCurrencyVisibility(androidx.databinding.ObservableInt ModelCurrencyVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copied and cleared under the lock; bits set by listeners while this pass runs wait
            // for the next pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt modelMaxSelected = null;
        int modelMaxSelectedGet = 0;
        int modelMinSelectedGet = 0;
        com.pelmebex.core.bindingadapter.TextDefinition modelOrderAscendingText = null;
        boolean modelOrderAscSelectedGet = false;
        int modelCurrencyVisibilityGet = 0;
        androidx.databinding.ObservableInt modelSortOptionsVisiblity = null;
        androidx.databinding.ObservableBoolean modelOrderAscSelected = null;
        java.lang.String modelCurrency = null;
        androidx.databinding.ObservableInt modelCurrencyVisibility = null;
        androidx.databinding.ObservableBoolean modelOrderDescSelected = null;
        androidx.databinding.ObservableInt modelMinSelected = null;
        com.pelmebex.core.bindingadapter.TextDefinition modelOrderDescending = null;
        int modelSortOptionsVisiblityGet = 0;
        com.pelmebex.core.bindingadapter.TextDefinition modelOrderByPrice = null;
        boolean modelOrderDescSelectedGet = false;
        com.pelmebex.activities.presentation.binding.SetupSeekBar modelSeekbarInitializer = null;
        com.pelmebex.activities.presentation.filters.FilterPriceVM model = mModel;

        // 0xffL covers all eight bits, so the reads below are skipped only when nothing at all is
        // dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            // These model properties are not observables and have no bit of their own. They are
            // read only on a new model or a full refresh.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (model != null) {
                        // read model.orderByPriceText
                        modelOrderByPrice = model.getOrderByPriceText();
                        // read model.orderDescendingText
                        modelOrderDescending = model.getOrderDescendingText();
                        // read model.currency
                        modelCurrency = model.getCurrency();
                        // read model.seekbarInitializer
                        modelSeekbarInitializer = model.getSeekbarInitializer();
                        // read model.orderAscendingText
                        modelOrderAscendingText = model.getOrderAscendingText();
                    }
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (model != null) {
                        // read model.maxSelected
                        modelMaxSelected = model.getMaxSelected();
                    }
                    // Moves listener slot 0 to the current maxSelected; a null model clears the
                    // slot and leaves modelMaxSelectedGet at 0.
                    updateRegistration(0, modelMaxSelected);


                    if (modelMaxSelected != null) {
                        // read model.maxSelected.get()
                        modelMaxSelectedGet = modelMaxSelected.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (model != null) {
                        // read model.orderAscSelected
                        modelOrderAscSelected = model.getOrderAscSelected();
                    }
                    // Slot 1 follows orderAscSelected; when it is absent the ascending label is
                    // bound as not activated.
                    updateRegistration(1, modelOrderAscSelected);


                    if (modelOrderAscSelected != null) {
                        // read model.orderAscSelected.get()
                        modelOrderAscSelectedGet = modelOrderAscSelected.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (model != null) {
                        // read model.sortOptionsVisiblity
                        modelSortOptionsVisiblity = model.getSortOptionsVisiblity();
                    }
                    updateRegistration(2, modelSortOptionsVisiblity);


                    if (modelSortOptionsVisiblity != null) {
                        // read model.sortOptionsVisiblity.get()
                        modelSortOptionsVisiblityGet = modelSortOptionsVisiblity.get();
                    }
            }
            // Example: when only minSelected changes, dirtyFlags is 0x8. Since 0x8 & 0xc8 is
            // non-zero, just this block and setSelectedMinValue run, and every other view is left
            // alone.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (model != null) {
                        // read model.minSelected
                        modelMinSelected = model.getMinSelected();
                    }
                    updateRegistration(3, modelMinSelected);


                    if (modelMinSelected != null) {
                        // read model.minSelected.get()
                        modelMinSelectedGet = modelMinSelected.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (model != null) {
                        // read model.orderDescSelected
                        modelOrderDescSelected = model.getOrderDescSelected();
                    }
                    updateRegistration(4, modelOrderDescSelected);


                    if (modelOrderDescSelected != null) {
                        // read model.orderDescSelected.get()
                        modelOrderDescSelectedGet = modelOrderDescSelected.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (model != null) {
                        // read model.currencyVisibility
                        modelCurrencyVisibility = model.getCurrencyVisibility();
                    }
                    // Slot 5; the default 0 stays in modelCurrencyVisibilityGet when there is no
                    // model or observable.
                    updateRegistration(5, modelCurrencyVisibility);


                    if (modelCurrencyVisibility != null) {
                        // read model.currencyVisibility.get()
                        modelCurrencyVisibilityGet = modelCurrencyVisibility.get();
                    }
            }
        }
        // Only on a full refresh: the click listeners and the two inverse listeners are wired
        // once, since they read mModel when they fire.
        if ((dirtyFlags & 0x80L) != 0) {

            this.contentPricesOrderAsc.setOnClickListener(mCallback1);
            this.contentPricesOrderDes.setOnClickListener(mCallback2);
            com.pelmebex.core.bindingadapter.DoubleSeekbarBindingAdapter.bindTwoWay(this.contentPricesSeekbar, (androidx.databinding.InverseBindingListener)contentPricesSeekbarselectedMaxValueAttrChanged, (androidx.databinding.InverseBindingListener)contentPricesSeekbarselectedMinValueAttrChanged);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.pelmebex.activities.core.bindingadapter.UtilityBindingsKt.bindActivated(this.contentPricesOrderAsc, modelOrderAscSelectedGet);
        }
        // In a full or new-model pass, doSetup reaches the seek bar before setSelectedMaxValue and
        // setSelectedMinValue run further down.
        if ((dirtyFlags & 0xc0L) != 0) {

            // Three labels go through the component's StringsBinding, which is why the constructor
            // insists on a non-null component.
            this.mBindingComponent.getStringsBinding().bindText(this.contentPricesOrderAsc, modelOrderAscendingText, false);
            this.mBindingComponent.getStringsBinding().bindText(this.contentPricesOrderDes, modelOrderDescending, false);
            com.pelmebex.core.bindingadapter.DoubleSeekbarBindingAdapter.doSetup(this.contentPricesSeekbar, modelSeekbarInitializer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentPricesTextCurrency, modelCurrency);
            this.mBindingComponent.getStringsBinding().bindText(this.contentPricesTitleOrder, modelOrderByPrice, false);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            com.pelmebex.activities.core.bindingadapter.UtilityBindingsKt.bindActivated(this.contentPricesOrderDes, modelOrderDescSelectedGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Example: a drag to 500 stores 500 via the inverse listener, which marks 0x1, and
            // this line then sets the same 500 back on the seek bar.
            this.contentPricesSeekbar.setSelectedMaxValue(modelMaxSelectedGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.contentPricesSeekbar.setSelectedMinValue(modelMinSelectedGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // With no model the value is 0, which is View.VISIBLE; the same holds for sortOptions
            // below.
            this.contentPricesTextCurrency.setVisibility(modelCurrencyVisibilityGet);
        }

        if ((dirtyFlags & 0xc4L) != 0) {

            this.sortOptions.setVisibility(modelSortOptionsVisiblityGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given when each OnClickListener was built: 1 for the ascending label
        // and 2 for the descending one.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model
                com.pelmebex.activities.presentation.filters.FilterPriceVM model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onClickOrderAsc();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model
                com.pelmebex.activities.presentation.filters.FilterPriceVM model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onClickOrderDesc();
                }
                break;
            }
        }
    }
}
