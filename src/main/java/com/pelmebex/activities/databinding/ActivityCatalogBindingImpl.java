/*
 * Implements the catalog screen binding: it finds the layout's views, watches the model's loading
 * and hasError observables, and on each rebind updates only the views whose inputs changed.
 * Changes are recorded as bits in mDirtyFlags (0x1 loading, 0x2 hasError, 0x4 model, 0x8
 * everything). executeBindings takes and clears those bits under a lock, reads the model for the
 * matching groups, then sets the progress bar, list and included error view. The included error
 * layout has its own binding, which is invalidated, given the lifecycle owner and executed along
 * with this one.
 */
package com.pelmebex.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.activities.R;
import com.pelmebex.activities.binding.RequestErrorBinding;
import com.pelmebex.activities.catalogue.presentation.ClothingCatalogAdapter;
import com.pelmebex.activities.catalogue.presentation.viewmodel.CatalogVM;
import com.pelmebex.activities.presentation.binding.vm.RecoverableErrorVM;

public class ActivityCatalogBindingImpl extends ActivityCatalogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0, the root, includes general_recoverable_error, whose binding lands in slot 4 of
        // the six-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0
                , new String[]{"general_recoverable_error"}
                , new int[]{4}
                , new int[]{R.layout.general_recoverable_error});
        // Views with ids but no expressions still get fixed slots: the toolbar at 3 and the inner
        // root layout at 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.relative_layout_root_catalog, 5);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView recyclerView;
    @Nullable
    private final RequestErrorBinding errorBinding;

    /**
     * mapBindings walks the view tree once and fills six slots: 0 root, 1 progress bar, 2 list, 3
     * toolbar, 4 error include, 5 inner layout.
     */
    public ActivityCatalogBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityCatalogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are reserved, one per watched observable: slot 0 for loading and slot 1
        // for hasError.
        super(bindingComponent, root, 2
                , (android.widget.ProgressBar) bindings[1]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.view.View) bindings[3]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.errorBinding = (RequestErrorBinding) bindings[4];
        setContainedBinding(this.errorBinding);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.progressBarActivityCatalog.setTag(null);
        // invalidateAll comes last because it calls into errorBinding, which must already be
        // assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs: 0x8 alone matches every mask in executeBindings (0xc,
            // 0xd, 0xe), so the next pass refreshes all views.
            mDirtyFlags = 0x8L;
        }
        errorBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (22 == variableId) {
            setModel((CatalogVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable CatalogVM Model) {
        this.mModel = Model;
        synchronized (this) {
            // Marking 0x4 makes the next pass re-read every model property, the adapter and error
            // VM included.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        errorBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeModelHasError((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelLoading(androidx.databinding.ObservableBoolean ModelLoading, int fieldId) {
        // Field id 0 is the whole-object change that ObservableBoolean.set reports; it marks only
        // the loading bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelHasError(androidx.databinding.ObservableBoolean ModelHasError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags inside the lock means a change arriving mid-pass sets
            // fresh bits for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        int modelHasErrorViewGONEViewVISIBLE = 0;
        boolean modelHasError = false;
        boolean modelLoading = false;
        int modelHasErrorViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean modelLoading1 = null;
        androidx.databinding.ObservableBoolean modelHasError1 = null;
        ClothingCatalogAdapter modelCatalogAdapter = null;
        int modelLoadingViewVISIBLEViewGONE = 0;
        RecoverableErrorVM modelRecoverableErrorVM = null;
        // With a null model, a full pass hides the progress bar and error view, shows the list and
        // sets a null adapter and error VM.
        CatalogVM model = mModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc matches a new model or a full refresh; a loading or hasError change alone leaves
            // the adapter untouched.
            if ((dirtyFlags & 0xcL) != 0) {
                    if (model != null) {
                        // read model.recoverableErrorVM
                        modelRecoverableErrorVM = model.getRecoverableErrorVM();
                        // read model.catalogAdapter
                        modelCatalogAdapter = model.getCatalogAdapter();
                    }
            }
            // 0xd covers loading, model and full refresh. Example: loading.set(true) marks 0x1,
            // 0x1 & 0xd is nonzero, and the progress bar turns VISIBLE while the adapter is not
            // reset.
            if ((dirtyFlags & 0xdL) != 0) {


                    if (model != null) {
                        // read model.loading
                        modelLoading1 = model.getLoading();
                    }
                    // Registering in slot 0 moves the listener to the current loading observable,
                    // so its later changes come back through onFieldChange.
                    updateRegistration(0, modelLoading1);


                    if (modelLoading1 != null) {
                        // read model.loading.get()
                        modelLoading = modelLoading1.get();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(modelLoading) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read model.loading.get() ? View.VISIBLE : View.GONE
                    modelLoadingViewVISIBLEViewGONE = ((modelLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe covers hasError, model and full refresh; this pass gives the error view and the
            // list opposite visibilities.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (model != null) {
                        // read model.hasError
                        modelHasError1 = model.getHasError();
                    }
                    updateRegistration(1, modelHasError1);


                    if (modelHasError1 != null) {
                        // read model.hasError.get()
                        modelHasError = modelHasError1.get();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(modelHasError) {
                            dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                    }
                }


                    // read model.hasError.get() ? View.VISIBLE : View.GONE
                    modelHasErrorViewVISIBLEViewGONE = ((modelHasError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read model.hasError.get() ? View.GONE : View.VISIBLE
                    modelHasErrorViewGONEViewVISIBLE = ((modelHasError) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }

        // Views are written only after all values are read, and only for the groups whose bits
        // were set.
        if ((dirtyFlags & 0xeL) != 0) {

            this.errorBinding.getRoot().setVisibility(modelHasErrorViewVISIBLEViewGONE);
            this.recyclerView.setVisibility(modelHasErrorViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.errorBinding.setModel(modelRecoverableErrorVM);
            this.recyclerView.setAdapter(modelCatalogAdapter);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.progressBarActivityCatalog.setVisibility(modelLoadingViewVISIBLEViewGONE);
        }
        // Runs the included error binding's own pending updates, such as the model set just above.
        executeBindingsOn(errorBinding);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
