/*
 * Binds a GalleryVM to the gallery table layout. The layout has a root ConstraintLayout, a
 * RecyclerView, a ProgressBar, a NestedCoordinatorLayout found by id, and an included
 * recoverable-error layout with its own binding. Setting a model, or a change in one of the
 * model's five observable fields, sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * then takes those bits, re-reads only the model values behind them and pushes the results to the
 * views. The included error binding is invalidated, given the lifecycle owner and executed
 * together with this one, so the two stay in step.
 */
package com.pelmebex.activities.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.activities.R;

public class GalleryTableBindingImpl extends GalleryTableBinding {

    /**
     * Describes the single include: the root view, slot 0, includes general_recoverable_error, and
     * that layout's binding is stored in slot 3.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots in all: 0 root, 1 RecyclerView, 2 ProgressBar, 3 included error binding, 4
        // the view with id dynamic_gridview. The private constructor casts each slot to a fixed
        // type, so the layout and these indexes must change together.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"general_recoverable_error"},
            new int[] {3},
            new int[] {R.layout.general_recoverable_error});
        sViewsWithIds = new SparseIntArray();
        // A view with no binding expression is found by its id instead of a tag; this puts
        // dynamic_gridview in slot 4, the NestedCoordinatorLayout that goes to the base
        // constructor.
        sViewsWithIds.put(R.id.dynamic_gridview, 4);
    }
    // views
    @Nullable
    private final RequestErrorBinding mboundView01;
    /**
     * Root of the layout; it needs no values of its own, and its tag is cleared in the constructor
     * like the others.
     */
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Target of the list visibility, the item decoration, and the adapter with its layout manager.
     */
    @Nullable
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    /* flag mapping
        flag 0 (0x1L): model.layoutManager
        flag 1 (0x2L): model.globalProgressVisibility
        flag 2 (0x4L): model.listVisibility
        flag 3 (0x8L): model.globalErrorVisibility
        flag 4 (0x10L): model.itemDecoration
        flag 5 (0x20L): model
        flag 6 (0x40L): null
        flag 7 (0x80L): model.globalErrorVisibility.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): model.globalErrorVisibility.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public GalleryTableBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and fills the five slots from view tags,
        // the include table and the id table; the private constructor then casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GalleryTableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (com.pelmebex.activities.widgets.NestedCoordinatorLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[2]
            );
        // Checks that the binding component supplies RecyclerViewSpanBindingAdapter, so a missing
        // adapter fails here instead of on the first bind that sets the item decoration.
        this.ensureBindingComponentIsNotNull(com.pelmebex.core.bindingadapter.RecyclerViewSpanBindingAdapter.class);
        this.generalLoading.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Binding of the included error layout: it receives the model's RecoverableErrorVM, and
        // its root's visibility follows globalErrorVisibility.
        this.mboundView01 = (RequestErrorBinding) bindings[3];
        // Makes this binding the parent of the included one, so the two are rebound as a pair.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so every view gets a value even if
        // no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-invalidate bit, and every group mask in executeBindings (0x60,
                // 0x61, 0x62, 0x64, 0x68, 0x70) contains it. Assigning it rather than OR-ing it
                // loses nothing, because any pending bit is covered anyway.
                mDirtyFlags = 0x40L;
        }
        // The included binding keeps its own dirty flags, so it has to be invalidated separately.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as well, because executeBindings runs it as
        // part of this binding.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 13 is the variable id for model, the same id that setModel passes to
            // notifyPropertyChanged. Any other id returns false and changes nothing; a value of
            // another type throws ClassCastException.
            if (13 == variableId) {
                setModel((com.pelmebex.activities.gallery.presentation.viewmodel.impl.GalleryVM) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelmebex.activities.gallery.presentation.viewmodel.impl.GalleryVM Model) {
        // The model object itself is not registered for changes; only its observable fields are,
        // inside executeBindings. The adapter and the RecoverableErrorVM are therefore picked up
        // only when a model is set or invalidateAll runs.
        this.mModel = Model;
        synchronized(this) {
            // 0x20 is part of every group mask through 0x60, so a new model, or null, makes every
            // value be read again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding observes its own LiveData-style sources, so it needs the same
        // lifecycle owner.
        this.mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings: 0
        // layoutManager, 1 globalProgressVisibility, 2 listVisibility, 3 globalErrorVisibility, 4
        // itemDecoration. Returning true makes the framework schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelLayoutManager((androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager>) object, fieldId);
            case 1 :
                return onChangeModelGlobalProgressVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeModelListVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeModelGlobalErrorVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeModelItemDecoration((com.pelmebex.core.util.ObservableData<androidx.recyclerview.widget.RecyclerView.ItemDecoration>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelLayoutManager(androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager> ModelLayoutManager, int fieldId) {
        // fieldId 0 means the whole observable changed, which is what a set on an ObservableField,
        // ObservableInt or ObservableBoolean reports. Any other id is ignored and returns false,
        // so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelGlobalProgressVisibility(androidx.databinding.ObservableInt ModelGlobalProgressVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelListVisibility(androidx.databinding.ObservableInt ModelListVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelGlobalErrorVisibility(androidx.databinding.ObservableBoolean ModelGlobalErrorVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelItemDecoration(com.pelmebex.core.util.ObservableData<androidx.recyclerview.widget.RecyclerView.ItemDecoration> ModelItemDecoration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are taken and cleared under the lock. A change that arrives while the views are
        // being updated sets fresh bits and triggers another pass, instead of being wiped by this
        // one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals keep these defaults when the model or a field is null. A null model therefore
        // gives the ProgressBar and the list visibility 0, which is View.VISIBLE, hides the error
        // layout with GONE, and passes null for the adapter, layout manager, decoration and error
        // model.
        int modelGlobalErrorVisibilityViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager> modelLayoutManager = null;
        com.pelmebex.core.util.ObservableData<androidx.recyclerview.widget.RecyclerView.ItemDecoration> modelItemDecoration = null;
        int modelGlobalProgressVisibilityInt = 0;
        com.pelmebex.activities.presentation.binding.vm.RecoverableErrorVM modelRecoverableErrorVM = null;
        androidx.recyclerview.widget.RecyclerView.Adapter modelAdapter = null;
        int modelListVisibilityInt = 0;
        androidx.recyclerview.widget.RecyclerView.LayoutManager modelLayoutManagerGet = null;
        androidx.databinding.ObservableInt modelGlobalProgressVisibility = null;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration modelItemDecorationGet = null;
        androidx.databinding.ObservableInt modelListVisibility = null;
        boolean modelGlobalErrorVisibilityGet = false;
        androidx.databinding.ObservableBoolean modelGlobalErrorVisibility = null;
        com.pelmebex.activities.gallery.presentation.viewmodel.impl.GalleryVM model = mModel;

        // Each group below runs when its own field bit, 0x20 or 0x40 is set. For example, a
        // listVisibility change alone sets 0x4, so only the 0x64 group re-reads and only the
        // list's visibility is set.
        if ((dirtyFlags & 0x7fL) != 0) {


            // The adapter has no change bit of its own; it is re-read together with layoutManager
            // so the pair is always applied as one.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (model != null) {
                        // read Model.adapter
                        modelAdapter = model.getAdapter();
                        // read Model.layoutManager
                        modelLayoutManager = model.getLayoutManager();
                    }


                    // Points the listener for local field 0 at the current ObservableField and
                    // drops it from any earlier one; with a null model this leaves field 0
                    // unobserved.
                    updateRegistration(0, modelLayoutManager);


                    if (modelLayoutManager != null) {
                        // read Model.layoutManager.get()
                        modelLayoutManagerGet = modelLayoutManager.get();
                    }
            }
            // A plain getter with no observation, so it is re-read only for a new model or a full
            // invalidate.
            if ((dirtyFlags & 0x60L) != 0) {
                    if (model != null) {
                        // read Model.recoverableErrorVM
                        modelRecoverableErrorVM = model.getRecoverableErrorVM();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    if (model != null) {
                        // read Model.globalProgressVisibility
                        modelGlobalProgressVisibility = model.getGlobalProgressVisibility();
                    }


                    updateRegistration(1, modelGlobalProgressVisibility);


                    if (modelGlobalProgressVisibility != null) {
                        // read Model.globalProgressVisibility.get()
                        modelGlobalProgressVisibilityInt = modelGlobalProgressVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    if (model != null) {
                        // read Model.listVisibility
                        modelListVisibility = model.getListVisibility();
                    }


                    updateRegistration(2, modelListVisibility);


                    if (modelListVisibility != null) {
                        // read Model.listVisibility.get()
                        modelListVisibilityInt = modelListVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    if (model != null) {
                        // read Model.globalErrorVisibility
                        modelGlobalErrorVisibility = model.getGlobalErrorVisibility();
                    }


                    updateRegistration(3, modelGlobalErrorVisibility);


                    if (modelGlobalErrorVisibility != null) {
                        // read Model.globalErrorVisibility.get()
                        modelGlobalErrorVisibilityGet = modelGlobalErrorVisibility.get();
                    }
                if((dirtyFlags & 0x68L) != 0) {
                    if(modelGlobalErrorVisibilityGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // true gives VISIBLE; false, including a null field, gives GONE, so a hidden
                    // error layout takes no space.
                    if (modelGlobalErrorVisibilityGet) {
                        modelGlobalErrorVisibilityViewVISIBLEViewGONE = android.view.View.VISIBLE;
                    } else {
                        modelGlobalErrorVisibilityViewVISIBLEViewGONE = android.view.View.GONE;
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    if (model != null) {
                        // read Model.itemDecoration
                        modelItemDecoration = model.getItemDecoration();
                    }


                    updateRegistration(4, modelItemDecoration);


                    if (modelItemDecoration != null) {
                        // read Model.itemDecoration.get()
                        modelItemDecorationGet = modelItemDecoration.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x62L) != 0) {

            // The int is passed straight through, so the model must hold a View visibility
            // constant such as View.VISIBLE or View.GONE.
            this.generalLoading.setVisibility(modelGlobalProgressVisibilityInt);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Visibility is set on the root of the included layout, not on a view of this layout.
            this.mboundView01.getRoot().setVisibility(modelGlobalErrorVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The child only records its new model here; its own views are updated when
            // executeBindingsOn runs at the end of this pass.
            this.mboundView01.setModel(modelRecoverableErrorVM);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.mboundView1.setVisibility(modelListVisibilityInt);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Goes through the binding component's instance adapter, which is why the constructor
            // checks it; it receives null when the model or its itemDecoration is null.
            this.mBindingComponent.getRecyclerViewSpanBindingAdapter().columnItemDecoration(this.mboundView1, modelItemDecorationGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The adapter and the layout manager go in one call whenever either may have changed
            // (mask 0x61), so the helper always sees both current values.
            com.pelmebex.core.bindingadapter.RecyclerViewBindingAdapter.ensureLayoutManagerBeforeAdapter(this.mboundView1, modelAdapter, modelLayoutManagerGet);
        }
        // Runs the included binding's pending work after this binding's views are set, so the
        // error model set above takes effect in the same pass.
        executeBindingsOn(mboundView01);
    }
}
