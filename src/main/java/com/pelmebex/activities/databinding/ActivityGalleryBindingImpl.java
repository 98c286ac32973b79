/*
 * Binds the gallery screen layout to a gallery view model and a toolbar view model through Android
 * data binding, tracking which inputs changed in a long bitmask of dirty flags. Setters and
 * observable-change callbacks only set bits and request a rebind. executeBindings later takes a
 * snapshot of the mask, reads just the model paths whose bits are set, moves observers onto
 * whatever observable fields it read, then pushes the values into the views and into the three
 * included bindings (toolbar, header and error placeholder). The constructor maps 14 view slots
 * from the root and ends with invalidateAll, so the first pass binds everything.
 */
package com.pelmebex.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.activities.R;
import com.pelmebex.activities.di.BindingComponent;
import com.pelmebex.core.bindingadapter.AppbarReplacerBindingAdapter;

public class ActivityGalleryBindingImpl extends ActivityGalleryBinding  {

    /**
     * Tells mapBindings which layouts are included inside which parent slot: slot 0 (the root)
     * holds the error placeholder in slot 8, slot 1 holds the toolbar navigation in slot 6, and
     * slot 2 holds the header in slot 7.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives slots 9 to 13 to views that have ids but no binding expressions, so the constructor
     * can still pull them out of the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Slot 0, the layout root, which receives the activator value in executeBindings.
     */
    private final CoordinatorLayout mboundView0;
    /**
     * Slot 8, the included error placeholder, which is handed the whole gallery model whenever
     * bits 0x500 are dirty.
     */
    private final com.pelmebex.activities.databinding.LayoutErrorPlaceHolderSecondaryBinding mboundView01;
    private final com.pelmebex.activities.databinding.ToolbarNavigationBinding mboundView1;
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;

    static {
        // 14 is the total slot count (0 to 13), and it must match the size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"layout_error_place_holder_secondary"},
            new int[] {8},
            new int[] {R.layout.layout_error_place_holder_secondary});
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_navigation"},
            new int[] {6},
            new int[] {R.layout.toolbar_navigation});
        sIncludes.setIncludes(2, 
            new String[] {"plp_header_layout"},
            new int[] {7},
            new int[] {R.layout.plp_header_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 9);
        sViewsWithIds.put(R.id.ic_close_plp, 10);
        sViewsWithIds.put(R.id.composeView_match_carousel, 11);
        sViewsWithIds.put(R.id.plp_match_bottom_module, 12);
        sViewsWithIds.put(R.id.match_button, 13);
    }

    public ActivityGalleryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 14-entry array, which the private
        // constructor casts by index, so the slot numbers here, in sIncludes and in sViewsWithIds
        // must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots (0 to 7) that updateRegistration and onFieldChange
        // use by index. The views after it go to the superclass in its declared field order.
        super(bindingComponent, root, 8
            , (androidx.compose.ui.platform.ComposeView) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (android.widget.ImageButton) bindings[10]
            , (androidx.compose.ui.platform.ComposeView) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.pelmebex.activities.databinding.PlpHeaderLayoutBinding) bindings[7]
            , (androidx.compose.ui.platform.ComposeView) bindings[12]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            );
        // executeBindings fetches the appbar, span and item adapters from mBindingComponent, so
        // construction fails right away if the component cannot supply the appbar adapter, instead
        // of failing at the first bind.
        ensureBindingComponentIsNotNull(AppbarReplacerBindingAdapter.class);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.pelmebex.activities.databinding.LayoutErrorPlaceHolderSecondaryBinding) bindings[8];
        // Registers the include as a child of this binding, so that its rebind requests go through
        // this binding's pass.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (com.pelmebex.activities.databinding.ToolbarNavigationBinding) bindings[6];
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.nestedScrollGalleryActivity.setTag(null);
        setContainedBinding(this.plpHeader);
        this.progressBarGalleryActivity.setTag(null);
        this.recyclerviewGalleryActivity.setTag(null);
        this.toolbarGalleryActivity.setTag(null);
        // Stores this binding on the root view, so it can be looked up from that view later.
        setRootTag(root);
        // Forces one complete pass so every view starts bound, even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is flag 10, and every mask tested in executeBindings (0x5bb, 0x500, 0x53b,
                // 0x519, 0x502, 0x520, 0x580, 0x604, 0x600) contains it. Setting it alone
                // therefore runs every branch, and that is why the mask is assigned here rather
                // than OR-ed.
                mDirtyFlags = 0x400L;
        }
        // Included layouts are invalidated as well, so they also rebind completely in the next
        // pass.
        mboundView1.invalidateAll();
        plpHeader.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own bits first, then asks each include in turn. A pending
            // child alone is enough to report true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (plpHeader.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 and 22 are the same ids that setModel and setToolbarModel notify with. Any other id
        // returns false, which tells the caller that this layout does not declare that variable.
        if (13 == variableId) {
            setModel((com.pelmebex.activities.gallery.presentation.viewmodel.ng.GalleryViewModel) variable);
        }
        else if (22 == variableId) {
            setToolbarModel((com.pelmebex.core.presentation.toolbar.ToolbarVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelmebex.activities.gallery.presentation.viewmodel.ng.GalleryViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x100 together with 0x400 forms the 0x500 part of every model mask. For example,
            // 0x100 & 0x519 is nonzero, so replacing the model re-reads the page factory, layout
            // manager and item factory.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(13);
        // Only schedules executeBindings and does not bind on the spot, so several setters in a
        // row end up in one pass.
        super.requestRebind();
    }
    @Override
    public void setToolbarModel(@Nullable com.pelmebex.core.presentation.toolbar.ToolbarVM ToolbarModel) {
        this.mToolbarModel = ToolbarModel;
        synchronized(this) {
            // 0x200 falls only in the toolbar masks 0x604 and 0x600, so a new toolbar model leaves
            // the model-side reads alone.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to each include as well, because LiveData observation, such as the
        // activator registered with updateLiveDataRegistration, needs an owner in every binding
        // that uses one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        plpHeader.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index passed to updateRegistration in executeBindings. A true
        // result marks a dirty bit and makes the base class request a rebind, and unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelViewStatePageFactory((androidx.databinding.ObservableField<com.inqbarna.rxutil.paging.PageFactory<com.pelmebex.core.domain.model.garment.ExtendedGarment>>) object, fieldId);
            case 1 :
                return onChangeModelViewStateLoadingVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeToolbarModelAppBarContent((androidx.databinding.ObservableField<com.pelmebex.core.presentation.toolbar.options.ToolbarContent>) object, fieldId);
            case 3 :
                return onChangeModelViewStateLayoutManager((androidx.databinding.ObservableField<com.pelmebex.core.bindingadapter.LayoutManagerProvider>) object, fieldId);
            case 4 :
                return onChangeModelViewStateItemFactory((androidx.databinding.ObservableField<com.pelmebex.activities.presentation.vm.ItemViewModelFactory<com.pelmebex.core.domain.model.garment.ExtendedGarment, com.pelmebex.activities.gallery.presentation.viewmodel.GalleryItemVM>>) object, fieldId);
            case 5 :
                return onChangeModelViewStateItemDecorator((androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.ItemDecoration>) object, fieldId);
            case 6 :
                return onChangePlpHeader((com.pelmebex.activities.databinding.PlpHeaderLayoutBinding) object, fieldId);
            case 7 :
                return onChangeModelActivator((com.pelmebex.core.util.FakeActivator) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelViewStatePageFactory(androidx.databinding.ObservableField<com.inqbarna.rxutil.paging.PageFactory<com.pelmebex.core.domain.model.garment.ExtendedGarment>> ModelViewStatePageFactory, int fieldId) {
        // Only fieldId 0, the id these observables report when their value changes, sets a bit.
        // Any other property id is ignored and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x1 is in mask 0x519, so a new page factory rebuilds the adapter binding.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelViewStateLoadingVisibility(androidx.databinding.ObservableInt ModelViewStateLoadingVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x2 is in mask 0x502 and only updates the progress bar visibility.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarModelAppBarContent(androidx.databinding.ObservableField<com.pelmebex.core.presentation.toolbar.options.ToolbarContent> ToolbarModelAppBarContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x4 is in mask 0x604 and re-applies the app bar content.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelViewStateLayoutManager(androidx.databinding.ObservableField<com.pelmebex.core.bindingadapter.LayoutManagerProvider> ModelViewStateLayoutManager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x8 is also in mask 0x519, so a new layout manager goes through the same
                // adapter binding as the page factory.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelViewStateItemFactory(androidx.databinding.ObservableField<com.pelmebex.activities.presentation.vm.ItemViewModelFactory<com.pelmebex.core.domain.model.garment.ExtendedGarment, com.pelmebex.activities.gallery.presentation.viewmodel.GalleryItemVM>> ModelViewStateItemFactory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x10 is likewise in mask 0x519 and rebinds the adapter with the new item
                // factory.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelViewStateItemDecorator(androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.ItemDecoration> ModelViewStateItemDecorator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x20 is in mask 0x520 and re-applies the column item decoration.
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlpHeader(com.pelmebex.activities.databinding.PlpHeaderLayoutBinding PlpHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelActivator(com.pelmebex.core.util.FakeActivator ModelActivator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x80 is in mask 0x580 and re-reads the activator value for the root view.
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the mask and zeroes it under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.inqbarna.rxutil.paging.PageFactory<com.pelmebex.core.domain.model.garment.ExtendedGarment>> modelViewStatePageFactoryGet = null;
        androidx.databinding.ObservableField<com.pelmebex.core.bindingadapter.LayoutManagerProvider> modelViewStateLayoutManagerGet = null;
        com.pelmebex.activities.gallery.presentation.viewmodel.ng.GalleryViewModel model = mModel;
        int modelViewStateLoadingVisibilityGet = 0;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration modelViewStateItemDecoratorGet = null;
        com.inqbarna.rxutil.paging.PageFactory<com.pelmebex.core.domain.model.garment.ExtendedGarment> modelViewStatePageFactory = null;
        androidx.databinding.ObservableField<com.pelmebex.activities.presentation.vm.ItemViewModelFactory<com.pelmebex.core.domain.model.garment.ExtendedGarment, com.pelmebex.activities.gallery.presentation.viewmodel.GalleryItemVM>> modelViewStateItemFactoryGet = null;
        com.pelmebex.activities.presentation.vm.ItemViewModelFactory<com.pelmebex.core.domain.model.garment.ExtendedGarment, com.pelmebex.activities.gallery.presentation.viewmodel.GalleryItemVM> baseViewModelFactory = null;
        com.pelmebex.core.bindingadapter.LayoutManagerProvider modelViewStateLayoutManager = null;
        androidx.databinding.ObservableInt modelViewStateLoadingVisibility = null;
        com.pelmebex.core.bindingadapter.AdapterCreateCallback modelViewStateAdapterCreatedCallback = null;
        androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.ItemDecoration> modelViewStateItemDecoratorGet1 = null;
        com.pelmebex.core.presentation.toolbar.ToolbarVM toolbarModel = mToolbarModel;
        androidx.databinding.ObservableField<com.pelmebex.core.presentation.toolbar.options.ToolbarContent> toolbarModelAppBarContent = null;
        com.pelmebex.activities.gallery.presentation.viewmodel.ng.GalleryViewState modelViewState = null;
        androidx.core.widget.NestedScrollView.OnScrollChangeListener modelOnScrollChangeListener = null;
        com.pelmebex.core.util.FakeActivator modelActivator = null;
        java.lang.String modelActivatorGetValue = null;
        com.pelmebex.core.presentation.toolbar.options.ToolbarContent toolbarModelAppBarContentGet1 = null;

        // 0x5bb covers every model-side bit (0, 1, 3, 4, 5, 7, 8 and 10). The toolbar bits 2 and 9
        // are handled in a separate block below.
        if ((dirtyFlags & 0x5bbL) != 0) {


            // The scroll listener is a plain getter with no observer, so it is read again only
            // when the model itself changes or everything is invalidated.
            if (((dirtyFlags & 0x500L) != 0)) {

                    if (model != null) {
                        // read model::onScrollChangeListener
                        modelOnScrollChangeListener = model.getOnScrollChangeListener();
                    }
            }
            // The view state is needed whenever any of the page factory, loading, layout manager,
            // item factory or decorator bits is dirty.
            if ((dirtyFlags & 0x53bL) != 0) {


                    if (model != null) {
                        // read model::viewState
                        modelViewState = model.getViewState();
                    }
                // These three fields share one branch because bindPagesCreatingAdapter takes them
                // all at once. The adapter-created callback is read here too, but nothing observes
                // it.
                if ((dirtyFlags & 0x519L) != 0) {


                        if (modelViewState != null) {
                            // read model.viewState::pageFactory
                            modelViewStatePageFactoryGet = modelViewState.getPageFactory();
                            // read model.viewState::layoutManager
                            modelViewStateLayoutManagerGet = modelViewState.getLayoutManager();
                            // read model.viewState::adapterCreatedCallback
                            modelViewStateAdapterCreatedCallback = modelViewState.getAdapterCreatedCallback();
                            // read model.viewState::itemFactory
                            modelViewStateItemFactoryGet = modelViewState.getItemFactory();
                        }
                        // Moves the observer in each slot onto the field just read. When the model
                        // or view state is null the field is null, and the old observer is
                        // dropped.
                        updateRegistration(0, modelViewStatePageFactoryGet);
                        updateRegistration(3, modelViewStateLayoutManagerGet);
                        updateRegistration(4, modelViewStateItemFactoryGet);


                        // Anywhere the chain model, view state, field is null, the value keeps its
                        // default of null.
                        if (modelViewStatePageFactoryGet != null) {
                            // read model.viewState.pageFactory.get()
                            modelViewStatePageFactory = modelViewStatePageFactoryGet.get();
                        }
                        if (modelViewStateLayoutManagerGet != null) {
                            // read model.viewState.layoutManager.get()
                            modelViewStateLayoutManager = modelViewStateLayoutManagerGet.get();
                        }
                        if (modelViewStateItemFactoryGet != null) {
                            // read model.viewState.itemFactory.get()
                            baseViewModelFactory = modelViewStateItemFactoryGet.get();
                        }
                }
                // If the chain is null, the visibility stays at 0, which is View.VISIBLE. For
                // example, with no model set, the progress bar is shown.
                if ((dirtyFlags & 0x502L) != 0) {



                        if (modelViewState != null) {
                            // read model.viewState::loadingVisibility
                            modelViewStateLoadingVisibility = modelViewState.getLoadingVisibility();
                        }
                        updateRegistration(1, modelViewStateLoadingVisibility);


                        if (modelViewStateLoadingVisibility != null) {
                            // read model.viewState.loadingVisibility.get()
                            modelViewStateLoadingVisibilityGet = modelViewStateLoadingVisibility.get();
                        }
                }
                // The decorator has its own mask, 0x520, so changing it does not rebuild the
                // adapter.
                if ((dirtyFlags & 0x520L) != 0) {



                        if (modelViewState != null) {
                            // read model.viewState::itemDecorator
                            modelViewStateItemDecoratorGet1 = modelViewState.getItemDecorator();
                        }
                        updateRegistration(5, modelViewStateItemDecoratorGet1);


                        if (modelViewStateItemDecoratorGet1 != null) {
                            // read model.viewState.itemDecorator.get()
                            modelViewStateItemDecoratorGet = modelViewStateItemDecoratorGet1.get();
                        }
                }
            }
            // The activator is watched as LiveData, which is why setLifecycleOwner has to pass the
            // owner down. Its value is a String that is handed to the root view.
            if ((dirtyFlags & 0x580L) != 0) {


                    if (model != null) {
                        // read model::activator
                        modelActivator = model.getActivator();
                    }
                    updateLiveDataRegistration(7, modelActivator);


                    if (modelActivator != null) {
                        // read model.activator.getValue()
                        modelActivatorGetValue = modelActivator.getValue();
                    }
            }
        }
        // The toolbar block sits outside the model block because the toolbar model is set
        // independently. Mask 0x604 covers a new appbar content value (0x4), a new toolbar model
        // (0x200) or a full invalidate.
        if ((dirtyFlags & 0x604L) != 0) {



                if (toolbarModel != null) {
                    // read toolbarModel::appBarContent
                    toolbarModelAppBarContent = toolbarModel.getAppBarContent();
                }
                updateRegistration(2, toolbarModelAppBarContent);


                if (toolbarModelAppBarContent != null) {
                    // read toolbarModel.appBarContent.get()
                    toolbarModelAppBarContentGet1 = toolbarModelAppBarContent.get();
                }
        }
        // From here on, the values gathered above are written to the views. Each write is guarded
        // by the same mask as its read, so any view whose inputs did not change is left untouched.
        if ((dirtyFlags & 0x580L) != 0) {

            com.pelmebex.core.util.FakeActivatorKt.fakeActivator(this.mboundView0, modelActivatorGetValue);
        }
        if ((dirtyFlags & 0x500L) != 0) {

            // The error placeholder gets the whole gallery model, so it runs its own reads in its
            // own pass.
            this.mboundView01.setModel(model);
            com.pelmebex.core.bindingadapter.UtilityBindingsKt.bindScrollChangeListener(this.nestedScrollGalleryActivity, modelOnScrollChangeListener);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            this.mboundView1.setModel(toolbarModel);
        }
        if ((dirtyFlags & 0x502L) != 0) {

            // The raw int from the view state is passed straight to setVisibility.
            this.progressBarGalleryActivity.setVisibility(modelViewStateLoadingVisibilityGet);
        }
        if ((dirtyFlags & 0x520L) != 0) {

            this.mBindingComponent.getRecyclerViewSpanBindingAdapter().columnItemDecoration(this.recyclerviewGalleryActivity, modelViewStateItemDecoratorGet);
        }
        if ((dirtyFlags & 0x519L) != 0) {

            // The cast requires mBindingComponent to actually be a BindingComponent. The page
            // factory, item factory, callback and layout manager arrive together, even if only one
            // of them changed.
            this.mBindingComponent.getItemAdapterBindingAdapter().bindPagesCreatingAdapter((BindingComponent) this.mBindingComponent, this.recyclerviewGalleryActivity, "GalleryPagerAdapterFactory", modelViewStatePageFactory, baseViewModelFactory, modelViewStateAdapterCreatedCallback, modelViewStateLayoutManager);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            this.mBindingComponent.getAppbarReplacerBindingAdapter().bindAppBarContent(this.toolbarGalleryActivity, toolbarModelAppBarContentGet1);
        }
        // Children are flushed after this binding has set their models, so they bind in the same
        // pass with the new values.
        executeBindingsOn(mboundView1);
        executeBindingsOn(plpHeader);
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.viewState.pageFactory
        flag 1 (0x2L): model.viewState.loadingVisibility
        flag 2 (0x4L): toolbarModel.appBarContent
        flag 3 (0x8L): model.viewState.layoutManager
        flag 4 (0x10L): model.viewState.itemFactory
        flag 5 (0x20L): model.viewState.itemDecorator
        flag 6 (0x40L): plpHeader
        flag 7 (0x80L): model.activator
        flag 8 (0x100L): model
        flag 9 (0x200L): toolbarModel
        flag 10 (0x400L): null
    flag mapping end*/
}
