/*
 * Binds a FiltersVM model to a layout with three MaterialButtons and one RecyclerView, and sends
 * button clicks back to the model. Changes are tracked as bits in mDirtyFlags: 0x1 for the
 * someFilterEnabled observable, 0x2 for a new model, and 0x4 for a full invalidate. setModel,
 * onFieldChange and invalidateAll set bits and request a rebind. executeBindings then takes and
 * clears the bits and updates only the views whose mask matches. Each click listener carries an id
 * from 1 to 3, which _internalCallbackOnClick uses to pick the model method to call.
 */
package com.pelmebex.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmebex.activities.R;

public class ActivityFiltersBindingImpl extends ActivityFiltersBinding implements com.pelmebex.activities.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar has no binding expression, but mapping it to index 5 makes mapBindings put
        // it in bindings[5] so it can be handed to the superclass.
        sViewsWithIds.put(R.id.toolbar, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback45;
    @NonNull
    private final android.view.View.OnClickListener mCallback46;
    @NonNull
    private final android.view.View.OnClickListener mCallback44;

    public ActivityFiltersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 6 slots (indices 0 to 5), and the
        // private constructor reads views from it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityFiltersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding registers, and only slot 0
        // (someFilterEnabled) is used. The nulls fill superclass views this layout lacks; the
        // Sw600dp binding passes two RecyclerViews and an extra view in those positions.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , null
            , null
            , (android.view.View) bindings[5]
            , null
        );
        // executeBindings calls mBindingComponent.getStringsBinding(), so a binding component is
        // required up front rather than failing at the first bind.
        ensureBindingComponentIsNotNull(com.pelmebex.core.bindingadapter.StringsBinding.class);

        this.filtersButtonApplyFilters.setTag(null);
        this.filtersButtonRemoveFilters.setTag(null);
        this.filtersButtonViewResults.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        // Links root to this binding, so later lookups from the view find this instance.
        setRootTag(root);
        // listeners
        mCallback45 = new com.pelmebex.activities.generated.callback.OnClickListener(this, 2);
        mCallback46 = new com.pelmebex.activities.generated.callback.OnClickListener(this, 3);
        mCallback44 = new com.pelmebex.activities.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x4 so the first executeBindings also attaches the click listeners, which only
        // that bit triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags instead of OR-ing them in, because 0x4 alone passes every
                // mask used in executeBindings (0x4 & 0x7 = 4, 0x4 & 0x6 = 4), so every block
                // runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller this layout has no such variable.
        if (13 == variableId) {
            setModel((com.pelmebex.activities.presentation.filters.FiltersVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelmebex.activities.presentation.filters.FiltersVM Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 passes masks 0x7 and 0x6, so a new model re-reads someFilterEnabled, the
            // adapter and both texts. It does not pass mask 0x4, so the listeners are not
            // reattached.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateRegistration in executeBindings, and 0 is
        // the only slot in use.
        switch (localFieldId) {
            case 0 :
                return onChangeModelSomeFilterEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelSomeFilterEnabled(androidx.databinding.ObservableBoolean ModelSomeFilterEnabled, int fieldId) {
        switch (fieldId) {
            // Returning true makes the base class schedule a rebind. Bit 0x1 only passes mask 0x7,
            // so only the button visibilities are recomputed.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a change that arrives while binding is
        // running sets new bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidBooleanModelSomeFilterEnab = false;
        androidx.databinding.ObservableBoolean ModelSomeFilterEnabled = null;
        com.pelmebex.activities.presentation.filters.FiltersAdapter ModelAdapter = null;
        boolean androidBooleanNotModelSomeFilterEnab = false;
        com.pelmebex.core.bindingadapter.Simple.ResourceString ModelRemoveFiltersButtonText = null;
        com.pelmebex.activities.presentation.filters.FiltersVM model = mModel;
        com.pelmebex.core.bindingadapter.Simple.ResourceString modelApplyFiltersButtonText = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.someFilterEnabled
                    ModelSomeFilterEnabled = model.getSomeFilterEnabled();
                }
            // This runs even when the observable is null, so the one watched from a previous model
            // is unregistered when the model is replaced or cleared.
            updateRegistration(0, ModelSomeFilterEnabled);


                // With no model or no observable the value stays false: the apply and remove
                // buttons get false and the view-results button gets true.
                if (ModelSomeFilterEnabled != null) {
                    // read model.someFilterEnabled.get()
                    androidBooleanModelSomeFilterEnab = ModelSomeFilterEnabled.get();
                }


                // read !model.someFilterEnabled.get()
                androidBooleanNotModelSomeFilterEnab = !androidBooleanModelSomeFilterEnab;
        }
        // A someFilterEnabled change alone (0x1) skips these reads, because the adapter and texts
        // depend only on the model.
        if ((dirtyFlags & 0x6L) != 0) {



                if (model != null) {
                    // read model.adapter
                    ModelAdapter = model.getAdapter();
                    // read model.removeFiltersButtonText
                    ModelRemoveFiltersButtonText = model.getRemoveFiltersButtonText();
                    // read model.applyFiltersButtonText
                    modelApplyFiltersButtonText = model.getApplyFiltersButtonText();
                }
        }
        // The listeners are attached only on a full invalidate, because each click reads mModel at
        // click time and so does not need rebinding when the model changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.filtersButtonApplyFilters.setOnClickListener(mCallback46);
            this.filtersButtonRemoveFilters.setOnClickListener(mCallback45);
            this.filtersButtonViewResults.setOnClickListener(mCallback44);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: when someFilterEnabled is true, the apply and remove buttons get true and
            // view results gets false. The two groups always receive opposite values.
            com.pelmebex.core.bindingadapter.VisibilityBindingsKt.bindBooleanVisibility(this.filtersButtonApplyFilters, androidBooleanModelSomeFilterEnab);
            com.pelmebex.core.bindingadapter.VisibilityBindingsKt.bindBooleanVisibility(this.filtersButtonRemoveFilters, androidBooleanModelSomeFilterEnab);
            com.pelmebex.core.bindingadapter.VisibilityBindingsKt.bindBooleanVisibility(this.filtersButtonViewResults, androidBooleanNotModelSomeFilterEnab);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mBindingComponent.getStringsBinding().bindText(this.filtersButtonApplyFilters, modelApplyFiltersButtonText, false);
            this.mBindingComponent.getStringsBinding().bindText(this.filtersButtonRemoveFilters, ModelRemoveFiltersButtonText, false);
            // The view-results button shows the apply-filters text, the same one used on the apply
            // button.
            this.mBindingComponent.getStringsBinding().bindText(this.filtersButtonViewResults, modelApplyFiltersButtonText, false);
            // A null model sets a null adapter, which clears the list.
            this.mboundView1.setAdapter(ModelAdapter);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1 and 3 both call onClickApplyFilters, so the view-results and apply buttons act the
        // same. Clicks made while no model is set do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model
                com.pelmebex.activities.presentation.filters.FiltersVM model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onClickApplyFilters();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.pelmebex.activities.presentation.filters.FiltersVM model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onClickRemoveFilters();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.pelmebex.activities.presentation.filters.FiltersVM model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onClickApplyFilters();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): model.someFilterEnabled
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
