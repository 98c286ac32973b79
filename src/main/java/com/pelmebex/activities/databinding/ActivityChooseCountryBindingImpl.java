/*
 * Binds the choose-country screen. The ChooseCountryVM's view state drives the no-results text,
 * the country RecyclerView and the progress bar. ToolbarVM goes to the included toolbar, and the
 * whole model goes to the included error placeholder. Setting a variable, or a change in a watched
 * observable, sets a bit in mDirtyFlags and requests a rebind. executeBindings takes and clears
 * the flags under the lock and touches only the views whose mask overlaps them, so a change in one
 * view-state field rebinds just its own view.
 */
package com.pelmebex.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmebex.activities.R;

public class ActivityChooseCountryBindingImpl extends ActivityChooseCountryBinding  {

    /**
     * Tells mapBindings about two included layouts. The error placeholder included under view 0
     * fills bindings[6], and the toolbar included under view 1 fills bindings[5], out of seven
     * slots in total.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_error_place_holder_secondary"},
            new int[] {6},
            new int[] {R.layout.layout_error_place_holder_secondary});
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_navigation"},
            new int[] {5},
            new int[] {R.layout.toolbar_navigation});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;
    /**
     * The country list. Its scroll listener, adapter, header decorator, visibility and scroll
     * position all come from the model.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    /**
     * Its visibility follows the view state's progressVisibility observable.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView4;
    /**
     * The included error placeholder binding, which receives the whole ChooseCountryVM rather than
     * a single field.
     */
    @NonNull
    private final com.pelmebex.activities.databinding.LayoutErrorPlaceHolderSecondaryBinding mboundView0;
    // variables
    private long mDirtyFlags = -1L;
    /**
     * Remembers the listener this binding last added. A rebind can remove it before adding the
     * model's current one, so at most one listener from here stays attached.
     */
    @Nullable
    private androidx.recyclerview.widget.RecyclerView.OnScrollListener mboundView3ScrollListener;

    public ActivityChooseCountryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the seven-slot array that the private constructor
        // reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityChooseCountryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, matching cases 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.pelmebex.activities.databinding.ToolbarNavigationBinding) bindings[5]
            );
        // Fails at construction when no DataBindingComponent is present. executeBindings reaches
        // StringsBinding and the other binding adapters through it.
        ensureBindingComponentIsNotNull(com.pelmebex.activities.core.bindingadapter.StringsBinding.class);
        // Clears the tags mapBindings used to locate each view.
        this.activityContent.setTag(null);
        this.appBar.setTag(null);
        // Links the included bindings so invalidation, lifecycle and execution can be forwarded to
        // them.
        setContainedBinding(this.customToolbar);
        this.mboundView0 = (com.pelmebex.activities.databinding.LayoutErrorPlaceHolderSecondaryBinding) bindings[6];
        setContainedBinding(this.mboundView0);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the all bit. Every mask tested in executeBindings includes it, so each
                // branch runs on the next pass.
                mDirtyFlags = 0x100L;
        }
        // Included bindings keep their own flags, so they must be invalidated separately.
        customToolbar.invalidateAll();
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or either included binding still has dirty
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (customToolbar.hasPendingBindings()) {
            return true;
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 16 routes to setModel and id 32 to setToolbarModel. Any other id returns false, so
        // the caller can tell this layout has no such variable.
        if (16 == variableId) {
            setModel((com.pelmebex.activities.client.config.presentation.viewmodel.ChooseCountryVM) variable);
        }
        else if (32 == variableId) {
            setToolbarModel((com.pelmebex.core.presentation.toolbar.ToolbarVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.pelmebex.activities.client.config.presentation.viewmodel.ChooseCountryVM Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x40 is part of every mask that reads model or view-state values, so replacing the
            // model re-reads all of them.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setToolbarModel(@Nullable com.pelmebex.core.presentation.toolbar.ToolbarVM ToolbarModel) {
        this.mToolbarModel = ToolbarModel;
        synchronized(this) {
            // 0x80 appears only in the toolbar mask 0x180, so a new toolbar model does not re-read
            // the country view state.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        customToolbar.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true tells the base
        // class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelViewStateScrollTarget((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeModelViewStateNoResultsVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeCustomToolbar((com.pelmebex.activities.databinding.ToolbarNavigationBinding) object, fieldId);
            case 3 :
                return onChangeModelViewStateListVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeModelViewStateProgressVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeModelViewStateItems((com.pelmebex.activities.core.util.ObservableData<java.util.List<com.pelmebex.activities.client.config.domain.CountryInfo>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelViewStateScrollTarget(androidx.databinding.ObservableInt ModelViewStateScrollTarget, int fieldId) {
        // fieldId 0 means the whole observable changed; notifications for other property ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelViewStateNoResultsVisibility(androidx.databinding.ObservableInt ModelViewStateNoResultsVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCustomToolbar(com.pelmebex.activities.databinding.ToolbarNavigationBinding CustomToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelViewStateListVisibility(androidx.databinding.ObservableInt ModelViewStateListVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelViewStateProgressVisibility(androidx.databinding.ObservableInt ModelViewStateProgressVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelViewStateItems(com.pelmebex.activities.core.util.ObservableData<java.util.List<com.pelmebex.activities.client.config.domain.CountryInfo>> ModelViewStateItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock. A change that arrives during binding sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.pelmebex.activities.client.config.domain.CountryInfo> modelViewStateItemsGet = null;
        int modelViewStateNoResultsVisibilityGet = 0;
        com.pelmebex.activities.client.config.presentation.viewmodel.ChooseCountryVM model = mModel;
        com.pelmebex.core.presentation.toolbar.ToolbarVM toolbarModel = mToolbarModel;
        int modelViewStateListVisibilityGet = 0;
        int modelViewStateScrollTargetGet = 0;
        com.pelmebex.activities.client.config.presentation.viewmodel.CountryViewState modelViewState = null;
        int modelViewStateProgressVisibilityGet = 0;
        com.pelmebex.activities.client.config.presentation.viewmodel.CountryViewModelFactory modelItemFactory = null;
        androidx.recyclerview.widget.RecyclerView.OnScrollListener modelScrollListener = null;
        androidx.databinding.ObservableInt modelViewStateScrollTarget = null;
        androidx.databinding.ObservableInt modelViewStateNoResultsVisibility = null;
        androidx.databinding.ObservableInt modelViewStateListVisibility = null;
        androidx.databinding.ObservableInt modelViewStateProgressVisibility = null;
        com.pelmebex.activities.core.util.ObservableData<java.util.List<com.pelmebex.activities.client.config.domain.CountryInfo>> modelViewStateItems = null;
        com.pelmebex.core.bindingadapter.Simple.ResourceString modelViewStateNoResultsText = null;
        java.lang.String modelAdapterFactoryName = null;

        // 0x17b covers the all bit, the model and the five view-state slots, but not 0x4 or 0x80.
        // So a toolbar-only change reads nothing from model.
        if ((dirtyFlags & 0x17bL) != 0) {


            // The item factory and the adapter factory name are needed only when the list is
            // rebound, so they share the items mask 0x160.
            if ((dirtyFlags & 0x160L) != 0) {

                    if (model != null) {
                        // read model.itemFactory
                        modelItemFactory = model.getItemFactory();
                        // read model.adapterFactoryName
                        modelAdapterFactoryName = model.getAdapterFactoryName();
                    }
            }
            // The scroll listener changes only with the model or a full invalidate.
            if ((dirtyFlags & 0x140L) != 0) {

                    if (model != null) {
                        // read model.scrollListener
                        modelScrollListener = model.getScrollListener();
                    }
            }
                // viewState is fetched whenever any bit in 0x17b is set, because every observable
                // read below hangs off it.
                if (model != null) {
                    // read model.viewState
                    modelViewState = model.getViewState();
                }


                if ((dirtyFlags & 0x141L) != 0) {
                    if (modelViewState != null) {
                        // read model.viewState.scrollTarget
                        modelViewStateScrollTarget = modelViewState.getScrollTarget();
                    }
                    // Moves slot 0's listener to the current ObservableInt, or drops it when that
                    // is null. Example: scrollTarget.set(5) sets 0x1, and 0x1 & 0x141 is non-zero,
                    // so the next pass reads 5 and scrolls to it without touching other views.
                    updateRegistration(0, modelViewStateScrollTarget);
                }


                if ((dirtyFlags & 0x142L) != 0) {
                    if (modelViewState != null) {
                        // read model.viewState.noResultsVisibility
                        modelViewStateNoResultsVisibility = modelViewState.getNoResultsVisibility();
                    }
                    // Registering slot 1 makes a later change to noResultsVisibility set 0x2,
                    // which only the no-results visibility branch tests.
                    updateRegistration(1, modelViewStateNoResultsVisibility);
                }


                // noResultsText is a plain value with no slot, so it changes only when the model
                // is set or everything is invalidated.
                if (((dirtyFlags & 0x140L) != 0) && (modelViewState != null)) {
                    // read model.viewState.noResultsText
                    modelViewStateNoResultsText = modelViewState.getNoResultsText();
                }


                if ((dirtyFlags & 0x148L) != 0) {
                    if (modelViewState != null) {
                        // read model.viewState.listVisibility
                        modelViewStateListVisibility = modelViewState.getListVisibility();
                    }
                    // Slot 3 watches listVisibility. Its change sets 0x8, which only the list
                    // visibility branch tests.
                    updateRegistration(3, modelViewStateListVisibility);
                }


                if ((dirtyFlags & 0x150L) != 0) {
                    if (modelViewState != null) {
                        // read model.viewState.progressVisibility
                        modelViewStateProgressVisibility = modelViewState.getProgressVisibility();
                    }
                    // Slot 4 watches progressVisibility. Its change sets 0x10, which only the
                    // progress bar branch tests.
                    updateRegistration(4, modelViewStateProgressVisibility);
                }


                if ((dirtyFlags & 0x160L) != 0) {
                    if (modelViewState != null) {
                        // read model.viewState.items
                        modelViewStateItems = modelViewState.getItems();
                    }
                    // Slot 5 watches items. Its change sets 0x20, which re-runs both the header
                    // decorator and the adapter binding.
                    updateRegistration(5, modelViewStateItems);
                }


                // The get values stay 0 when their observable is null. For the visibility fields 0
                // is View.VISIBLE, so a missing observable leaves that view shown.
                if (((dirtyFlags & 0x141L) != 0)) {

                        if (modelViewStateScrollTarget != null) {
                            // read ModelViewStateScrollTarget.get()
                            modelViewStateScrollTargetGet = modelViewStateScrollTarget.get();
                        }
                }
                if (((dirtyFlags & 0x142L) != 0)) {

                        if (modelViewStateNoResultsVisibility != null) {
                            // read ModelViewStateNoResultsVisibility.get()
                            modelViewStateNoResultsVisibilityGet = modelViewStateNoResultsVisibility.get();
                        }
                }
                if (((dirtyFlags & 0x148L) != 0)) {

                        if (modelViewStateListVisibility != null) {
                            // read ModelViewStateListVisibility.get()
                            modelViewStateListVisibilityGet = modelViewStateListVisibility.get();
                        }
                }
                if (((dirtyFlags & 0x150L) != 0)) {

                        if (modelViewStateProgressVisibility != null) {
                            // read ModelViewStateProgressVisibility.get()
                            modelViewStateProgressVisibilityGet = modelViewStateProgressVisibility.get();
                        }
                }
                if (((dirtyFlags & 0x160L) != 0)) {

                        if (modelViewStateItems != null) {
                            // read ModelViewStateItems.get()
                            modelViewStateItemsGet = modelViewStateItems.get();
                        }
                }
        }
        // Only a new toolbar model or a full invalidate pushes a model into the included toolbar.
        if ((dirtyFlags & 0x180L) != 0) {

            this.customToolbar.setModel(toolbarModel);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            // The placeholder, the no-results text and the scroll listener all depend only on the
            // model, so they share the 0x140 mask.
            this.mboundView0.setModel(model);
            this.mBindingComponent.getStringsBinding().bindText(this.mboundView2, modelViewStateNoResultsText, false);
            // The old listener is removed first, so swapping models does not leave a stale
            // listener on the list. A null new listener simply leaves none attached.
            if (mboundView3ScrollListener != null) {
                this.mboundView3.removeOnScrollListener(mboundView3ScrollListener);
            }
            mboundView3ScrollListener = modelScrollListener;
            if (modelScrollListener != null) {
                this.mboundView3.addOnScrollListener(modelScrollListener);
            }
        }
        if ((dirtyFlags & 0x142L) != 0) {

            this.mboundView2.setVisibility(modelViewStateNoResultsVisibilityGet);
        }
        if ((dirtyFlags & 0x160L) != 0) {

            // The header decorator and the adapter receive the same list in the same pass. The
            // adapter also takes the factory name and the item factory read under the same mask.
            this.mBindingComponent.getCountryStickyHeaders().bindHeaderDecorator(this.mboundView3, modelViewStateItemsGet);
            this.mBindingComponent.getItemAdapterBindingAdapter().bindItemsCreatingAdapter(this.mboundView3, modelAdapterFactoryName, modelViewStateItemsGet, modelItemFactory, (com.pelmebex.core.bindingadapter.AdapterCreateCallback)null, com.pelmebex.core.presentation.TopScrollingLinearLayoutManager.managerProvider(3));
        }
        if ((dirtyFlags & 0x141L) != 0) {

            // Runs on scrollTarget changes and on every model set or full invalidate, so the list
            // scrolls to the current target each time.
            com.pelmebex.activities.core.bindingadapter.RecyclerViewBindingAdapter.smoothScrollToPosition(this.mboundView3, modelViewStateScrollTargetGet);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            this.mboundView3.setVisibility(modelViewStateListVisibilityGet);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            this.mboundView4.setVisibility(modelViewStateProgressVisibilityGet);
        }
        // Included bindings run their own pending work after this binding's views are set, so the
        // toolbar picks up a new model in the same pass.
        executeBindingsOn(customToolbar);
        executeBindingsOn(mboundView0);
    }
    /* flag mapping
        flag 0 (0x1L): model.viewState.scrollTarget
        flag 1 (0x2L): model.viewState.noResultsVisibility
        flag 2 (0x4L): customToolbar
        flag 3 (0x8L): model.viewState.listVisibility
        flag 4 (0x10L): model.viewState.progressVisibility
        flag 5 (0x20L): model.viewState.items
        flag 6 (0x40L): model
        flag 7 (0x80L): toolbarModel
        flag 8 (0x100L): null
        flag mapping end*/
}
