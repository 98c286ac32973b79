/*
 * Binds the same FiltersVM model as ActivityFiltersBindingImpl, but to a layout with a
 * LinearLayout root and two RecyclerViews, recycler and recyclerChild, plus the three buttons. It
 * uses the same flag bits: 0x1 for someFilterEnabled, 0x2 for the model and 0x4 for a full
 * invalidate. setModel, onFieldChange and invalidateAll mark changes, and executeBindings applies
 * the views whose mask matches the flags it takes. Beyond the other binding, it reads a layout
 * manager and a child adapter from the model. It assigns both adapters through
 * ensureLayoutManagerBeforeAdapter, giving recyclerChild the model's layout manager and recycler
 * none. Clicks carry ids from 1 to 3 into _internalCallbackOnClick, which forwards them to the
 * model.
 */
package com.pelmebex.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmebex.activities.R;

public class ActivityFiltersBindingSw600dpImpl extends ActivityFiltersBinding implements com.pelmebex.activities.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar and view have no expressions but are mapped to slots 7 and 8, so they can be
        // passed to the superclass.
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.view, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback64;
    @NonNull
    private final android.view.View.OnClickListener mCallback62;
    @NonNull
    private final android.view.View.OnClickListener mCallback63;

    public ActivityFiltersBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 9 slots (0 to 8); slots 2 to 6 hold the lists and buttons, and 7 and 8
        // hold the mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityFiltersBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, and only slot 0 (someFilterEnabled) is
        // registered. Unlike the other binding, all superclass views are present here, so no nulls
        // are passed.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
        );
        // executeBindings calls mBindingComponent.getStringsBinding(), so a binding component is
        // required when the binding is built.
        ensureBindingComponentIsNotNull(com.pelmebex.core.bindingadapter.StringsBinding.class);

        this.filtersButtonApplyFilters.setTag(null);
        this.filtersButtonRemoveFilters.setTag(null);
        this.filtersButtonViewResults.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recycler.setTag(null);
        this.recyclerChild.setTag(null);
        // Links root to this binding, so later lookups from the view find this instance.
        setRootTag(root);
        // listeners
        mCallback64 = new com.pelmebex.activities.generated.callback.OnClickListener(this, 3);
        mCallback62 = new com.pelmebex.activities.generated.callback.OnClickListener(this, 1);
        mCallback63 = new com.pelmebex.activities.generated.callback.OnClickListener(this, 2);
        // Bit 0x4 makes the first pass attach the click listeners as well as bind everything else.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough because 0x4 passes all three masks (0x7, 0x6 and
                // 0x4).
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
        // Only this id is accepted; any other returns false, so the caller knows the variable does
        // not belong to this layout.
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
            // Bit 0x2 re-reads the observable, the texts, both adapters and the layout manager,
            // but does not reattach the listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the someFilterEnabled observable registered in executeBindings.
                return onChangeModelSomeFilterEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelSomeFilterEnabled(androidx.databinding.ObservableBoolean ModelSomeFilterEnabled, int fieldId) {
        switch (fieldId) {
            // Returning true requests a rebind. Bit 0x1 only passes mask 0x7, so only the button
            // visibilities change.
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
        // The flags are taken and cleared atomically, so changes that arrive during binding set
        // new bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidBooleanNotModelSomeFilterEnab = false;
        com.pelmebex.core.bindingadapter.Simple.ResourceString ModelRemoveFiltersButtonText = null;
        com.pelmebex.activities.presentation.filters.FiltersAdapter ModelAdapter = null;
        boolean androidBooleanModelSomeFilterEnab = false;
        com.pelmebex.core.bindingadapter.Simple.ResourceString modelApplyFiltersButtonText = null;
        androidx.databinding.ObservableBoolean ModelSomeFilterEnabled = null;
        androidx.recyclerview.widget.GridLayoutManager ModelLayoutManager = null;
        com.inqbarna.adapters.BasicBindingAdapter<com.pelmebex.activities.presentation.filters.FilterVM> ModelAdapterChild = null;
        com.pelmebex.activities.presentation.filters.FiltersVM model = mModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.someFilterEnabled
                    ModelSomeFilterEnabled = model.getSomeFilterEnabled();
                }
            // This also runs with null, so the observable from a replaced or cleared model stops
            // being watched.
            updateRegistration(0, ModelSomeFilterEnabled);


                // With no model the flag stays false, which gives the apply and remove buttons
                // false and the view-results button true.
                if (ModelSomeFilterEnabled != null) {
                    // read model.someFilterEnabled.get()
                    androidBooleanModelSomeFilterEnab = ModelSomeFilterEnabled.get();
                }


                // read !model.someFilterEnabled.get()
                androidBooleanNotModelSomeFilterEnab = !androidBooleanModelSomeFilterEnab;
        }
        // These five values depend only on the model, so a someFilterEnabled change alone does not
        // re-read them.
        if ((dirtyFlags & 0x6L) != 0) {



                if (model != null) {
                    // read model.removeFiltersButtonText
                    ModelRemoveFiltersButtonText = model.getRemoveFiltersButtonText();
                    // read model.adapter
                    ModelAdapter = model.getAdapter();
                    // read model.applyFiltersButtonText
                    modelApplyFiltersButtonText = model.getApplyFiltersButtonText();
                    // read model.layoutManager
                    ModelLayoutManager = model.getLayoutManager();
                    // read model.adapterChild
                    ModelAdapterChild = model.getAdapterChild();
                }
        }
        // The listeners are attached only on a full invalidate; each click reads mModel itself, so
        // a new model needs no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {

            this.filtersButtonApplyFilters.setOnClickListener(mCallback64);
            this.filtersButtonRemoveFilters.setOnClickListener(mCallback63);
            this.filtersButtonViewResults.setOnClickListener(mCallback62);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The first two buttons and the view-results button always get opposite values. For
            // example, false hides or shows them in the reverse of true.
            com.pelmebex.core.bindingadapter.VisibilityBindingsKt.bindBooleanVisibility(this.filtersButtonApplyFilters, androidBooleanModelSomeFilterEnab);
            com.pelmebex.core.bindingadapter.VisibilityBindingsKt.bindBooleanVisibility(this.filtersButtonRemoveFilters, androidBooleanModelSomeFilterEnab);
            com.pelmebex.core.bindingadapter.VisibilityBindingsKt.bindBooleanVisibility(this.filtersButtonViewResults, androidBooleanNotModelSomeFilterEnab);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mBindingComponent.getStringsBinding().bindText(this.filtersButtonApplyFilters, modelApplyFiltersButtonText, false);
            this.mBindingComponent.getStringsBinding().bindText(this.filtersButtonRemoveFilters, ModelRemoveFiltersButtonText, false);
            // The view-results button reuses the apply-filters text.
            this.mBindingComponent.getStringsBinding().bindText(this.filtersButtonViewResults, modelApplyFiltersButtonText, false);
            // recycler gets a null layout manager and recyclerChild gets the model's layout
            // manager. With no model, both adapters are null.
            com.pelmebex.core.bindingadapter.RecyclerViewBindingAdapter.ensureLayoutManagerBeforeAdapter(this.recycler, ModelAdapter, null);
            com.pelmebex.core.bindingadapter.RecyclerViewBindingAdapter.ensureLayoutManagerBeforeAdapter(this.recyclerChild, ModelAdapterChild, ModelLayoutManager);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1 and 3 both apply filters and 2 removes them. Clicks made while mModel is null are
        // dropped.
        switch(sourceId) {
            case 1: {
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
