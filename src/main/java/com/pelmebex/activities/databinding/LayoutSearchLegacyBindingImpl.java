/*
 * Binds the search layout's views to four view models: a DiscoverVM whose view state sets the
 * results container's visibility, a SearchVM that feeds the result RecyclerView, its scroll
 * position and the no-results screen, a LoadingVM that drives the progress bar, and a
 * DiscoverExtrasVM passed on to an included toolbar binding. Setters and observed-field callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits, re-reads just the values they cover, re-registers observers and writes the views. The
 * included binding is invalidated, given the lifecycle owner and executed along with this one.
 */
package com.pelmebex.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.activities.R;

public class LayoutSearchLegacyBindingImpl extends LayoutSearchLegacyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table is sized for the six binding slots; the toolbar layout included inside
        // the view at slot 1 gets its binding stored at slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"discover_toolbar_extra"},
            new int[] {5},
            new int[] {R.layout.discover_toolbar_extra});
        // No view is looked up by id alone, so every bound view is found through its binding tag.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.pelmebex.activities.databinding.DiscoverToolbarExtraBinding mboundView11;
    @NonNull
    private final android.widget.ProgressBar mboundView4;

    public LayoutSearchLegacyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a six-slot array: 0 root FrameLayout, 1
        // LinearLayout, 2 RecyclerView, 3 ComposeView, 4 ProgressBar, 5 the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutSearchLegacyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observer slots, matching the registration ids 0 to 6 used in
        // executeBindings and dispatched in onFieldChange.
        super(bindingComponent, root, 7
            , (androidx.compose.ui.platform.ComposeView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // executeBindings calls getItemAdapterBindingAdapter on mBindingComponent, so construction
        // fails here when no binding component was supplied, instead of at the first bind.
        ensureBindingComponentIsNotNull(com.pelmebex.core.bindingadapter.ItemAdapterBindingAdapter.class);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the view, leaving the view's tag free.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.pelmebex.activities.databinding.DiscoverToolbarExtraBinding) bindings[5];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView11);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.noResultsScreen.setTag(null);
        this.resultRecycler.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes every view, even before any model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x800 rather than ORing it in; that bit is part of every mask tested in
                // executeBindings, so each block runs on the next pass whatever the other bits
                // were.
                mDirtyFlags = 0x800L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because it is executed from
        // this binding's executeBindings.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids match those that the setters below pass to notifyPropertyChanged; an unknown id
        // returns false and leaves the binding unchanged, while a known id with a value of the
        // wrong type fails on the cast.
        if (13 == variableId) {
            setModel((com.pelmebex.activities.inspiration.product.discover.presentation.DiscoverVM) variable);
        }
        else if (18 == variableId) {
            setSearchModel((com.pelmebex.activities.inspiration.product.discover.presentation.SearchVM) variable);
        }
        else if (11 == variableId) {
            setLoadingModel((com.pelmebex.activities.presentation.vm.LoadingVM) variable);
        }
        else if (6 == variableId) {
            setDiscoverExtrasModel((com.pelmebex.activities.inspiration.product.discover.presentation.DiscoverExtrasVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelmebex.activities.inspiration.product.discover.presentation.DiscoverVM Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x80 appears only in mask 0x888, so replacing the DiscoverVM re-reads just the
            // view state and the results container's visibility.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setSearchModel(@Nullable com.pelmebex.activities.inspiration.product.discover.presentation.SearchVM SearchModel) {
        this.mSearchModel = SearchModel;
        synchronized(this) {
            // Bit 0x100 is in 0x975 and in all three of its sub-masks, so a new SearchVM re-reads
            // and re-registers every search value: adapter inputs, position and no-results
            // visibility.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setLoadingModel(@Nullable com.pelmebex.activities.presentation.vm.LoadingVM LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            // Bit 0x200 appears only in mask 0xa02, which covers the progress bar.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setDiscoverExtrasModel(@Nullable com.pelmebex.activities.inspiration.product.discover.presentation.DiscoverExtrasVM DiscoverExtrasModel) {
        this.mDiscoverExtrasModel = DiscoverExtrasModel;
        synchronized(this) {
            // Bit 0x400 appears only in mask 0xc00, which hands the model to the included binding.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on so that the included binding's lifecycle-aware observers follow
        // it too.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and each slot
        // sets the dirty bit of the same index, e.g. slot 3 sets 0x8; true requests a rebind, and
        // unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchModelLayoutManagerProvider((androidx.databinding.ObservableField<com.pelmebex.core.bindingadapter.LayoutManagerProvider>) object, fieldId);
            case 1 :
                return onChangeLoadingModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeSearchModelItemFactory((androidx.databinding.ObservableField<com.pelmebex.activities.presentation.vm.ItemViewModelFactory<com.pelmebex.core.domain.model.garment.ExtendedGarment, com.pelmebex.activities.gallery.presentation.viewmodel.GalleryItemVM>>) object, fieldId);
            case 3 :
                return onChangeModelViewStateShowResults((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeSearchModelPosition((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeSearchModelNoResultPageVisibility((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeSearchModelItems((androidx.databinding.ObservableField<java.util.List<com.pelmebex.core.domain.model.garment.ExtendedGarment>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchModelLayoutManagerProvider(androidx.databinding.ObservableField<com.pelmebex.core.bindingadapter.LayoutManagerProvider> SearchModelLayoutManagerProvider, int fieldId) {
        // Only fieldId 0 marks the value dirty; any other id returns false, so no rebind is
        // requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingModelLoading(androidx.databinding.ObservableBoolean LoadingModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchModelItemFactory(androidx.databinding.ObservableField<com.pelmebex.activities.presentation.vm.ItemViewModelFactory<com.pelmebex.core.domain.model.garment.ExtendedGarment, com.pelmebex.activities.gallery.presentation.viewmodel.GalleryItemVM>> SearchModelItemFactory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelViewStateShowResults(androidx.databinding.ObservableInt ModelViewStateShowResults, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchModelPosition(androidx.databinding.ObservableInt SearchModelPosition, int fieldId) {
        // A position change sets 0x10, which matches only masks 0x975 and 0x910, so the next pass
        // scrolls the list without rebuilding its adapter.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchModelNoResultPageVisibility(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer> SearchModelNoResultPageVisibility, int fieldId) {
        // Bit 0x20 matches only 0x975 and 0x920, so just the flow value and the no-results
        // screen's visibility are refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchModelItems(androidx.databinding.ObservableField<java.util.List<com.pelmebex.core.domain.model.garment.ExtendedGarment>> SearchModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving while views are written sets
        // fresh bits and triggers another pass instead of being wiped by a later reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When a model or any link in a read chain is null, the matching local keeps its default
        // of 0, null or false, and that default is still written to the view.
        int modelViewStateShowResultsGet = 0;
        androidx.databinding.ObservableInt modelViewStateShowResults = null;
        androidx.databinding.ObservableField<com.pelmebex.core.bindingadapter.LayoutManagerProvider> searchModelLayoutManagerProvider = null;
        com.pelmebex.activities.inspiration.product.discover.presentation.SearchVM searchModel = mSearchModel;
        com.pelmebex.activities.presentation.vm.LoadingVM loadingModel = mLoadingModel;
        int searchModelPositionGet = 0;
        androidx.databinding.ObservableInt searchModelPosition = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer> searchModelNoResultPageVisibility = null;
        java.util.List<com.pelmebex.core.domain.model.garment.ExtendedGarment> searchModelItemsGet = null;
        boolean loadingModelLoadingGet = false;
        java.lang.String searchModelFactoryKey = null;
        com.pelmebex.activities.presentation.vm.ItemViewModelFactory<com.pelmebex.core.domain.model.garment.ExtendedGarment, com.pelmebex.activities.gallery.presentation.viewmodel.GalleryItemVM> searchModelItemFactoryGet = null;
        androidx.databinding.ObservableField<com.pelmebex.activities.presentation.vm.ItemViewModelFactory<com.pelmebex.core.domain.model.garment.ExtendedGarment, com.pelmebex.activities.gallery.presentation.viewmodel.GalleryItemVM>> searchModelItemFactory = null;
        com.pelmebex.activities.inspiration.product.discover.presentation.DiscoverExtrasVM discoverExtrasModel = mDiscoverExtrasModel;
        androidx.databinding.ObservableField<java.util.List<com.pelmebex.core.domain.model.garment.ExtendedGarment>> searchModelItems = null;
        com.pelmebex.core.bindingadapter.LayoutManagerProvider searchModelLayoutManagerProviderGet = null;
        com.pelmebex.core.bindingadapter.AdapterCreateCallback searchModelAdapterCreateCallback = null;
        int searchModelNoResultPageVisibilityGetValueInt0 = 0;
        androidx.databinding.ObservableBoolean loadingModelLoading = null;
        com.pelmebex.activities.inspiration.product.discover.presentation.DynamicDiscoveryViewState modelViewState = null;
        com.pelmebex.activities.inspiration.product.discover.presentation.DiscoverVM model = mModel;

        // Mask 0x888 covers invalidateAll, a new DiscoverVM and a showResults change.
        if ((dirtyFlags & 0x888L) != 0) {


                if (model != null) {
                    // read model.viewState
                    modelViewState = model.getViewState();
                }


                if (modelViewState != null) {
                    // read model.viewState.showResults
                    modelViewStateShowResults = modelViewState.getShowResults();
                }
            // Re-registering slot 3 each pass moves observation to the current ObservableInt when
            // the model or view state was replaced; a null value drops the observer.
            updateRegistration(3, modelViewStateShowResults);


            if (modelViewStateShowResults != null) {
                // read model.viewState.showResults.get()
                modelViewStateShowResultsGet = modelViewStateShowResults.get();
            }
        }
        // 0x975 is the union of the three search sub-masks below, so the whole group is skipped
        // when no search bit is set.
        if ((dirtyFlags & 0x975L) != 0) {


            // Mask 0x945 joins the layout manager provider, item factory and items bits with a new
            // SearchVM, since all of them feed one adapter call; factoryKey and
            // adapterCreateCallback have no registration and are re-read only when one of these
            // bits is set.
            if ((dirtyFlags & 0x945L) != 0) {

                    if (searchModel != null) {
                        // read searchModel.layoutManagerProvider
                        searchModelLayoutManagerProvider = searchModel.getLayoutManagerProvider();
                        // read searchModel.adapterCreateCallback
                        searchModelAdapterCreateCallback = searchModel.getAdapterCreateCallback();
                        // read searchModel.itemFactory
                        searchModelItemFactory = searchModel.getItemFactory();
                        // read searchModel.factoryKey
                        searchModelFactoryKey = searchModel.getFactoryKey();
                        // read searchModel.items
                        searchModelItems = searchModel.getItems();
                    }
                updateRegistration(0, searchModelLayoutManagerProvider);
                updateRegistration(2, searchModelItemFactory);
                updateRegistration(6, searchModelItems);


                    if (searchModelLayoutManagerProvider != null) {
                        // read searchModel.layoutManagerProvider.get()
                        searchModelLayoutManagerProviderGet = searchModelLayoutManagerProvider.get();
                    }

                    if (searchModelItemFactory != null) {
                        // read searchModel.itemFactory.get()
                        searchModelItemFactoryGet = searchModelItemFactory.get();
                    }

                    if (searchModelItems != null) {
                        // read searchModel.items.get()
                        searchModelItemsGet = searchModelItems.get();
                    }
            }
            // Mask 0x910 covers only the position and a new SearchVM.
            if ((dirtyFlags & 0x910L) != 0) {

                    if (searchModel != null) {
                        // read searchModel.position
                        searchModelPosition = searchModel.getPosition();
                    }
                updateRegistration(4, searchModelPosition);


                    if (searchModelPosition != null) {
                        // read searchModel.position.get()
                        searchModelPositionGet = searchModelPosition.get();
                    }
            }
            if ((dirtyFlags & 0x920L) != 0) {

                    if (searchModel != null) {
                        // read searchModel.noResultPageVisibility
                        searchModelNoResultPageVisibility = searchModel.getNoResultPageVisibility();
                    }
                // The StateFlow takes its own registration helper; slot 5 is dispatched back to
                // onChangeSearchModelNoResultPageVisibility.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 5, searchModelNoResultPageVisibility);


                    // safeUnbox turns a null Integer into 0, so a null flow value writes
                    // visibility 0, which is View.VISIBLE.
                    if (searchModelNoResultPageVisibility != null) {
                        // read searchModel.noResultPageVisibility.getValue()
                        searchModelNoResultPageVisibilityGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(searchModelNoResultPageVisibility.getValue());
                    }
            }
        }
        // Mask 0xa02 covers invalidateAll, a new LoadingVM and a change of the loading flag.
        if ((dirtyFlags & 0xa02L) != 0) {


                if (loadingModel != null) {
                    // read loadingModel.loading
                    loadingModelLoading = loadingModel.getLoading();
                }
            // Slot 1 follows the current loading flag and is dropped when the LoadingVM or its
            // flag is null.
            updateRegistration(1, loadingModelLoading);


            if (loadingModelLoading != null) {
                // read loadingModel.loading.get()
                loadingModelLoadingGet = loadingModelLoading.get();
            }
        }
        // View writes come after all reads, each guarded by the same mask as its read, so a view
        // is touched only when one of its inputs changed.
        if ((dirtyFlags & 0x888L) != 0) {

            // The int from showResults is used directly as a View visibility constant; with no
            // model or view state it stays 0, i.e. View.VISIBLE.
            this.mboundView1.setVisibility(modelViewStateShowResultsGet);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // Set before executeBindingsOn below, so the included binding uses the new model
            // within this same pass.
            this.mboundView11.setModel(discoverExtrasModel);
        }
        if ((dirtyFlags & 0xa02L) != 0) {

            com.pelmebex.core.bindingadapter.VisibilityBindingsKt.bindBooleanVisibility(this.mboundView4, loadingModelLoadingGet);
        }
        if ((dirtyFlags & 0x920L) != 0) {

            // The noResultsScreen ComposeView gets the unboxed flow value as its visibility.
            this.noResultsScreen.setVisibility(searchModelNoResultPageVisibilityGetValueInt0);
        }
        if ((dirtyFlags & 0x910L) != 0) {

            // A null SearchVM or position leaves 0 and scrolls to the first item.
            com.pelmebex.core.bindingadapter.RecyclerViewBindingAdapter.regularScrollToPosition(this.resultRecycler, searchModelPositionGet);
        }
        if ((dirtyFlags & 0x945L) != 0) {

            // The adapter call receives all five inputs at once, each possibly null when the
            // SearchVM or its field is null.
            this.mBindingComponent.getItemAdapterBindingAdapter().bindItemsCreatingAdapter(this.resultRecycler, searchModelFactoryKey, searchModelItemsGet, searchModelItemFactoryGet, searchModelAdapterCreateCallback, searchModelLayoutManagerProviderGet);
        }
        // Flushes the included binding's pending work synchronously at the end of this pass.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): searchModel.layoutManagerProvider
        flag 1 (0x2L): loadingModel.loading
        flag 2 (0x4L): searchModel.itemFactory
        flag 3 (0x8L): model.viewState.showResults
        flag 4 (0x10L): searchModel.position
        flag 5 (0x20L): searchModel.noResultPageVisibility
        flag 6 (0x40L): searchModel.items
        flag 7 (0x80L): model
        flag 8 (0x100L): searchModel
        flag 9 (0x200L): loadingModel
        flag 10 (0x400L): discoverExtrasModel
        flag 11 (0x800L): null
    flag mapping end*/
}
