/*
 * Binds a VisualSearchVM to a screen made of a root ConstraintLayout, a RecyclerView of similar
 * items, a ProgressBar and an included recoverable-error layout. Setters and change callbacks only
 * set bits in mDirtyFlags and request a rebind; executeBindings later takes and clears those bits,
 * reads only the model properties whose bits are set, moves listeners onto their observables and
 * pushes the values to the views. Bits 0x1 to 0x8 track the four observed model fields, 0x10 the
 * model itself and 0x20 a full invalidation. The included error binding is invalidated, given its
 * model and executed together with this one.
 */
package com.pelmebex.activities.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmebex.activities.R;
import com.pelmebex.activities.databinding.VisualsearchRecoverableErrorBinding;
import com.pelmebex.activities.visualsearch.presentation.model.SimilarItemData;
import com.pelmebex.activities.visualsearch.presentation.viewmodel.VisualSearchVM;
import com.pelmebex.core.bindingadapter.ItemAdapterBindingAdapter;
import com.pelmebex.core.util.ObservableData;

import java.util.List;

public class VisualSearchBindingImpl extends VisualSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four binding slots are reserved; the include under slot 0 places the error layout's
        // binding in slot 3, which the constructor reads back as bindings[3].
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[]{"visualsearch_recoverable_error"},
                new int[]{3},
                new int[]{R.layout.visualsearch_recoverable_error});
        sViewsWithIds = null;
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ProgressBar mboundView2;
    @NonNull
    private final VisualsearchRecoverableErrorBinding mboundView01;
    // run time variables
    private long mDirtyFlags = -1L;

    public VisualSearchBindingImpl(@NonNull DataBindingComponent bindingComponent,
                                   @NonNull View root) {
        // mapBindings fills a four-entry array from the inflated views (0 root, 1 RecyclerView, 2
        // ProgressBar, 3 included binding), and the private constructor casts the entries by those
        // indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds));
    }

    private VisualSearchBindingImpl(DataBindingComponent bindingComponent,
                                    View root,
                                    Object[] bindings) {
        super(bindingComponent,
                root,
                4,
                (RecyclerView) bindings[1]);
        // fails early if the binding component does not provide the item adapter binding adapter
        ensureBindingComponentIsNotNull(ItemAdapterBindingAdapter.class);

        mboundView0 = (ConstraintLayout) bindings[0];
        // The layout tags served only to locate these views, so they are cleared; setRootTag then
        // links the root view to this binding.
        mboundView0.setTag(null);
        mboundView01 = (VisualsearchRecoverableErrorBinding) bindings[3];
        setContainedBinding(this.mboundView01);
        mboundView2 = (ProgressBar) bindings[2];
        mboundView2.setTag(null);
        this.recyclerviewVisualsearch.setTag(null);
        setRootTag(root);
        // Requests the first binding pass; until setModel runs, that pass binds null values, so
        // for example the error layout is set to GONE.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {

        synchronized (this) {
            // 0x20 is part of every mask tested in executeBindings, so this single bit makes the
            // next pass refresh every view; the included binding keeps its own flags and is
            // invalidated separately.
            mDirtyFlags = 32;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included error binding also counts, because that work is executed
        // from this binding's pass.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        boolean variableSet = true;
        // Only variable id 22 is recognised and routed to setModel; any other id leaves the
        // binding unchanged and returns false.
        if (22 == variableId) {
            this.setModel((VisualSearchVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable VisualSearchVM Model) {
        this.mModel = Model;
        synchronized (this) {
            // 0x10 is part of every mask in executeBindings, so a new model, or null, refreshes
            // all views and moves all four observable registrations onto the new model's fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {

        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its lifecycle-aware bindings follow this
        // screen.
        this.mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // Local ids match the updateRegistration calls in executeBindings: 0 data, 1 hasError, 2
        // loadingVisibility, 3 dataVisibility; an unknown id returns false and schedules nothing.
        switch (localFieldId) {
            case 0:
                return onChangeModelData((com.pelmebex.core.util.ObservableData) object, fieldId);
            case 1:
                return onChangeModelHasError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeModelLoadingVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3:
                return onChangeModelDataVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelData(ObservableData<List<SimilarItemData>> ModelData, int fieldId) {

        // Only fieldId 0 marks the data bit; a notification for any other property id returns
        // false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelHasError(ObservableBoolean ModelHasError, int fieldId) {

        // 0x2 drives only the error layout's visibility.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelLoadingVisibility(ObservableInt ModelLoadingVisibility, int fieldId) {

        // 0x4 refreshes only the ProgressBar visibility.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelDataVisibility(ObservableInt ModelDataVisibility, int fieldId) {

        // 0x8 refreshes only the RecyclerView visibility.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives while the views
        // are being updated sets a fresh bit and is handled by a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ModelErrorVisibility = 0;
        java.util.List<com.pelmebex.activities.visualsearch.presentation.model.SimilarItemData> ModelDataGet = null;
        ObservableBoolean ModelHasError = null;
        boolean ModelHasErrorGet = false;
        ObservableInt ModelLoadingVisibility = null;
        int ModelLoadingVisibilityGet = 0;
        ObservableInt ModelDataVisibility = null;
        java.lang.String ModelFactoryName = null;
        com.pelmebex.activities.visualsearch.presentation.viewmodel.VisualSearchVM Model = mModel;
        com.pelmebex.activities.visualsearch.presentation.viewmodel.VisualSimilarItemVMFactory ModelItemFactory = null;
        com.pelmebex.core.util.ObservableData<java.util.List<com.pelmebex.activities.visualsearch.presentation.model.SimilarItemData>> ModelData = null;
        int ModelDataVisibilityGet = 0;
        com.pelmebex.activities.presentation.binding.vm.RecoverableErrorVM ModelRecoverableErrorVM = null;
        com.pelmebex.core.bindingadapter.LayoutManagerProvider ModelLayoutManagerProvider = null;
        com.pelmebex.activities.visualsearch.presentation.DebugInfoProvider ModelDebugInfoProvider = null;

        // 0x3f covers bits 0x1 to 0x20; with none of them set, no model property is read. Example:
        // hasError turning true sets only 0x2, so just the 0x32 blocks run, the error root becomes
        // VISIBLE, and the list, loader and adapter are left untouched.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                // read Model != null
                ModelFactoryName = null;
                ModelLayoutManagerProvider = null;

                if (Model != null) {
                    // read Model.data
                    ModelData = Model.getData();
                    // read Model.factoryName
                    ModelFactoryName = Model.getFactoryName();
                    // read Model.layoutManagerProvider
                    ModelLayoutManagerProvider = Model.getLayoutManagerProvider();
                    // read Model.itemFactory
                    ModelItemFactory = Model.getItemFactory();
                }
                // updateRegistration moves the slot 0 listener onto the current data observable,
                // or drops it when the model or its data is null, so later data changes reach
                // onChangeModelData.
                updateRegistration(0, ModelData);
                if (ModelData != null) {
                    // read Model.data.get()
                    ModelDataGet = ModelData.get();
                }
            }
            // recoverableErrorVM and debugInfoProvider are not observed, so they are re-read only
            // when the model itself changes or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {
                // read Model != null
                ModelRecoverableErrorVM = null;

                if (Model != null) {
                    // read Model.recoverableErrorVM
                    ModelRecoverableErrorVM = Model.getRecoverableErrorVM();
                    // read Model.debugInfoProvider
                    ModelDebugInfoProvider = Model.getDebugInfoProvider();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                // read Model != null
                ModelHasError = null;

                if (Model != null) {
                    // read Model.hasError
                    ModelHasError = Model.getHasError();
                }
                updateRegistration(1, ModelHasError);
                // safeUnbox turns a missing observable into false, so a null model or null
                // hasError hides the error view.
                ModelHasErrorGet = ViewDataBinding.safeUnbox(ModelHasError != null ? ModelHasError.get() : null);
                if ((dirtyFlags & 0x32L) != 0) {
                    if (ModelHasErrorGet) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                // the error view is shown only while Model.hasError is set
                ModelErrorVisibility = ModelHasErrorGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                // read Model != null
                ModelLoadingVisibility = null;

                if (Model != null) {
                    // read Model.loadingVisibility
                    ModelLoadingVisibility = Model.getLoadingVisibility();
                }
                updateRegistration(2, ModelLoadingVisibility);
                // With no model the unboxed value is 0, which equals View.VISIBLE, so the
                // ProgressBar is shown until a model supplies another value.
                ModelLoadingVisibilityGet = ViewDataBinding.safeUnbox(ModelLoadingVisibility != null ? ModelLoadingVisibility.get() : null);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                // read Model != null
                ModelDataVisibility = null;

                if (Model != null) {
                    // read Model.dataVisibility
                    ModelDataVisibility = Model.getDataVisibility();
                }
                updateRegistration(3, ModelDataVisibility);
                // The same default of 0 (View.VISIBLE) applies to the RecyclerView when no
                // dataVisibility observable is available.
                ModelDataVisibilityGet = ViewDataBinding.safeUnbox(ModelDataVisibility != null ? ModelDataVisibility.get() : null);
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView01.getRoot().setVisibility(ModelErrorVisibility);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Passing the error VM to the included binding only schedules its update;
            // executeBindingsOn at the end applies it in this same pass.
            this.mboundView01.setModel(ModelRecoverableErrorVM);
            com.pelmebex.activities.visualsearch.presentation.DebugIndicatorsBindingAdapter.bindDebugDecorators(this.recyclerviewVisualsearch, ModelDebugInfoProvider);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.mboundView2.setVisibility(ModelLoadingVisibilityGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.recyclerviewVisualsearch.setVisibility(ModelDataVisibilityGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The binding component supplies the adapter helper that the constructor checks for;
            // it receives the recycler, factory name, current item list, item factory and layout
            // manager provider whenever the data, the model or everything is dirty.
            this.mBindingComponent.getItemAdapterBindingAdapter().bindItemsCreatingAdapter(this.recyclerviewVisualsearch, ModelFactoryName, ModelDataGet, ModelItemFactory, null, ModelLayoutManagerProvider);
        }
        // Runs the included error binding's pending updates now, after its model and root
        // visibility have been set above.
        executeBindingsOn(mboundView01);
    }

}
