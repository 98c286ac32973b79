/*
 * Binds the search screen layout to four view models and keeps its included sub-layouts in step
 * with them. Each setter, reached directly or through setVariable, stores a view model and sets
 * one bit in mDirtyFlags. Observed ObservableInt fields of the discover model's view state set
 * their own bits through onFieldChange. executeBindings then takes and clears those bits and
 * re-reads only what they cover. It pushes the results into the loading overlay, the sticky banner
 * container, the navigation tree's visibility and the five included bindings, and finally runs
 * those bindings' own pending work; invalidateAll, called from the constructor, marks everything
 * for the first pass.
 */
package com.pelmebex.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSearchBindingImpl extends FragmentSearchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots: 0 is the root CoordinatorLayout, 1 to 3 are the container and two
        // FrameLayouts, and 4 to 8 are the included layout bindings. This count must match the 9
        // passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // Layouts included inside the view at slot 1 take slots 4 to 7 in the order listed. The
        // constructor reads them as the navigation tree, suggestions, results and error
        // placeholder bindings.
        sIncludes.setIncludes(1, 
            new String[] {"layout_search_navigation_tree", "layout_search_suggestions", "layout_search_results", "layout_error_place_holder_secondary"},
            new int[] {4, 5, 6, 7},
            new int[] {com.pelmebex.activities.R.layout.layout_search_navigation_tree, com.pelmebex.activities.R.layout.layout_search_suggestions, com.pelmebex.activities.R.layout.layout_search_results, com.pelmebex.activities.R.layout.layout_error_place_holder_secondary});
        // The order banner layout included inside the view at slot 3 takes slot 8.
        sIncludes.setIncludes(3, 
            new String[] {"layout_order_banner"},
            new int[] {8},
            new int[] {com.pelmebex.activities.R.layout.layout_order_banner});
        // Null means no views beyond the tagged and included ones get a slot.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.pelmebex.activities.binding.SearchSuggestions mboundView1;
    @NonNull
    private final com.pelmebex.activities.binding.SearchResults mboundView11;
    @NonNull
    private final com.pelmebex.activities.databinding.LayoutErrorPlaceHolderSecondaryBinding mboundView12;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final com.pelmebex.activities.databinding.LayoutOrderBannerBinding mboundView31;

    public FragmentSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills the nine slots described above, which the
        // private constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable fields this binding can watch, matching local field ids 0
        // to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[1]
            , (com.pelmebex.activities.databinding.LayoutSearchNavigationTreeBinding) bindings[4]
            );
        // Clears the tag that mapBindings used to locate this view.
        this.containerLayout.setTag(null);
        // setContainedBinding records this binding as the parent of the included one, so the
        // child's rebind requests go through this binding.
        setContainedBinding(this.layoutSearchNavigationTree);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.pelmebex.activities.binding.SearchSuggestions) bindings[5];
        setContainedBinding(this.mboundView1);
        this.mboundView11 = (com.pelmebex.activities.binding.SearchResults) bindings[6];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.pelmebex.activities.databinding.LayoutErrorPlaceHolderSecondaryBinding) bindings[7];
        setContainedBinding(this.mboundView12);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.pelmebex.activities.databinding.LayoutOrderBannerBinding) bindings[8];
        setContainedBinding(this.mboundView31);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Sets flag 0x100, which every mask in executeBindings includes, so the first pass binds
        // everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x100 alone is enough because every test in
                // executeBindings includes it, and it is the only bit that triggers
                // setIsFooter(false).
                mDirtyFlags = 0x100L;
        }
        // Each included binding is invalidated too, because its pending state is kept apart from
        // these flags.
        layoutSearchNavigationTree.invalidateAll();
        mboundView1.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView31.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked under the lock and the included bindings
            // outside it; any one of them pending makes the whole binding pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutSearchNavigationTree.hasPendingBindings()) {
            return true;
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged. An unknown id
        // returns false so the caller knows this layout has no such variable, and a value of the
        // wrong type fails the cast.
        if (22 == variableId) {
            setModel((com.pelmebex.activities.inspiration.product.discover.presentation.DiscoverVM) variable);
        }
        else if (29 == variableId) {
            setSearchModel((com.pelmebex.activities.inspiration.product.discover.presentation.SearchVM) variable);
        }
        else if (7 == variableId) {
            setCommsBannerVM((com.pelmebex.activities.commsbanner.presentation.viewmodel.CommsBannerVM) variable);
        }
        else if (39 == variableId) {
            setSuggestionModel((com.pelmebex.activities.inspiration.product.discover.presentation.SuggestionVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.pelmebex.activities.inspiration.product.discover.presentation.DiscoverVM Model) {
        // Bit 0x10 appears in masks 0x11d, 0x111, 0x114, 0x118 and 0x110. So a new model re-reads
        // and re-registers all three view-state observables and sets the included layouts again.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(22);
        // Notifies listeners of this binding, then schedules the pass that applies the flag.
        super.requestRebind();
    }
    public void setSearchModel(@Nullable com.pelmebex.activities.inspiration.product.discover.presentation.SearchVM SearchModel) {
        // Bit 0x20 is tested only by mask 0x120, so a new search model reaches only the results
        // layout's setModel.
        this.mSearchModel = SearchModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setCommsBannerVM(@Nullable com.pelmebex.activities.commsbanner.presentation.viewmodel.CommsBannerVM CommsBannerVM) {
        // Bit 0x40 only feeds mask 0x140, which hands the banner view model to the navigation tree
        // layout.
        this.mCommsBannerVM = CommsBannerVM;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setSuggestionModel(@Nullable com.pelmebex.activities.inspiration.product.discover.presentation.SuggestionVM SuggestionModel) {
        // Bit 0x80 only feeds mask 0x180, which hands the suggestion model to the suggestions
        // layout.
        this.mSuggestionModel = SuggestionModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to every included binding as well, so observation inside those
        // layouts follows the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        layoutSearchNavigationTree.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 for loading,
        // 2 for the sticky banner and 3 for navigation. An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelViewStateLoading((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeLayoutSearchNavigationTree((com.pelmebex.activities.databinding.LayoutSearchNavigationTreeBinding) object, fieldId);
            case 2 :
                return onChangeModelViewStateShowOrderBannerSticky((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeModelViewStateShowNavigation((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelViewStateLoading(androidx.databinding.ObservableInt ModelViewStateLoading, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true, which asks for a rebind; any other field
        // id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutSearchNavigationTree(com.pelmebex.activities.databinding.LayoutSearchNavigationTreeBinding LayoutSearchNavigationTree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelViewStateShowOrderBannerSticky(androidx.databinding.ObservableInt ModelViewStateShowOrderBannerSticky, int fieldId) {
        // Same pattern, setting bit 0x4 so the sticky banner container's visibility is applied
        // again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelViewStateShowNavigation(androidx.databinding.ObservableInt ModelViewStateShowNavigation, int fieldId) {
        // Sets bit 0x8, which only masks 0x11d and 0x118 test, so only the navigation tree's
        // visibility is updated.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A change that arrives while this pass
            // runs sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The four view models are read once into locals, so the whole pass works from one set of
        // values.
        com.pelmebex.activities.inspiration.product.discover.presentation.DiscoverVM model = mModel;
        com.pelmebex.activities.inspiration.product.discover.presentation.SearchVM searchModel = mSearchModel;
        com.pelmebex.activities.commsbanner.presentation.viewmodel.CommsBannerVM commsBannerVM = mCommsBannerVM;
        com.pelmebex.activities.inspiration.product.discover.presentation.SuggestionVM suggestionModel = mSuggestionModel;
        // These defaults stay in place when the model, its view state or an observable is null: 0
        // for ints and null for objects, and they are applied to the views as they are.
        int modelViewStateLoading = 0;
        int modelViewStateShowOrderBannerSticky = 0;
        com.pelmebex.activities.client.mypurchases.presentation.viewmodel.orderbanner.OrderBannerVM modelOrderBannerVM = null;
        com.pelmebex.activities.inspiration.product.discover.presentation.DynamicDiscoveryViewState modelViewState = null;
        int modelViewStateShowNavigation = 0;

        // 0x11d is the union of bits 0x1, 0x4, 0x8, 0x10 and 0x100. For example, when the loading
        // observable changes it sets 0x1, so this block and the 0x111 block run while the 0x114,
        // 0x118 and 0x110 blocks are skipped.
        if ((dirtyFlags & 0x11dL) != 0) {


            if (model != null) {
                // read model.viewState
                modelViewState = model.getViewState();
            }
            if ((dirtyFlags & 0x111L) != 0) {
                    androidx.databinding.ObservableInt modelViewStateLoadingObservable = null;
                    if (modelViewState != null) {
                        // read model.viewState.loading
                        modelViewStateLoadingObservable = modelViewState.getLoading();
                    }
                    // Registers the current loading observable in field slot 0 so its changes
                    // reach onFieldChange. Passing null, when the model or view state is null,
                    // drops the earlier registration.
                    updateRegistration(0, modelViewStateLoadingObservable);
                    if (modelViewStateLoadingObservable != null) {
                        // read model.viewState.loading.get()
                        modelViewStateLoading = modelViewStateLoadingObservable.get();
                    }
            }
            if ((dirtyFlags & 0x114L) != 0) {
                    androidx.databinding.ObservableInt modelViewStateShowOrderBannerStickyObservable = null;
                    if (modelViewState != null) {
                        // read model.viewState.showOrderBannerSticky
                        modelViewStateShowOrderBannerStickyObservable = modelViewState.getShowOrderBannerSticky();
                    }
                    // Slot 2 watches the sticky banner observable in the same way.
                    updateRegistration(2, modelViewStateShowOrderBannerStickyObservable);
                    if (modelViewStateShowOrderBannerStickyObservable != null) {
                        // read model.viewState.showOrderBannerSticky.get()
                        modelViewStateShowOrderBannerSticky = modelViewStateShowOrderBannerStickyObservable.get();
                    }
            }
            if ((dirtyFlags & 0x118L) != 0) {
                    androidx.databinding.ObservableInt modelViewStateShowNavigationObservable = null;
                    if (modelViewState != null) {
                        // read model.viewState.showNavigation
                        modelViewStateShowNavigationObservable = modelViewState.getShowNavigation();
                    }
                    // Slot 3 watches the navigation observable in the same way.
                    updateRegistration(3, modelViewStateShowNavigationObservable);
                    if (modelViewStateShowNavigationObservable != null) {
                        // read model.viewState.showNavigation.get()
                        modelViewStateShowNavigation = modelViewStateShowNavigationObservable.get();
                    }
            }
            // Only a new model or a full invalidation re-reads the order banner view model; bits
            // from observable changes leave it alone.
            if ((dirtyFlags & 0x110L) != 0) {
                if (model != null) {
                    // read model.orderBannerVM
                    modelOrderBannerVM = model.getOrderBannerVM();
                }
            }
        }

        if ((dirtyFlags & 0x118L) != 0) {

            // The observable's int is used directly as a View visibility, so it must hold VISIBLE,
            // INVISIBLE or GONE. With no model it is 0, which is View.VISIBLE.
            this.layoutSearchNavigationTree.getRoot().setVisibility(modelViewStateShowNavigation);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            // These five calls run only on a new model or after invalidateAll, because they depend
            // on the model itself rather than on one observable.
            this.layoutSearchNavigationTree.setState(modelViewState);
            this.mboundView1.setDiscoverState(modelViewState);
            this.mboundView11.setDiscoverState(modelViewState);
            this.mboundView12.setModel(model);
            this.mboundView31.setModel(modelOrderBannerVM);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            this.layoutSearchNavigationTree.setCommsBannerVM(commsBannerVM);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            this.mboundView1.setModel(suggestionModel);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            this.mboundView11.setModel(searchModel);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            // The loading overlay's visibility is the loading observable's value, again taken as a
            // View visibility constant.
            this.mboundView2.setVisibility(modelViewStateLoading);
        }
        if ((dirtyFlags & 0x114L) != 0) {

            // The sticky banner container goes through the slideVisibility adapter with the
            // observable's value rather than a plain setVisibility.
            com.pelmebex.core.bindingadapter.UtilityBindingsKt.slideVisibility(this.mboundView3, modelViewStateShowOrderBannerSticky);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Runs only when 0x100 is present, that is after invalidateAll, because the value
            // never changes.
            this.mboundView31.setIsFooter(false);
        }
        // Runs the included bindings' pending work after the values above were set on them, so
        // each child shows them in this same pass.
        executeBindingsOn(layoutSearchNavigationTree);
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView31);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.viewState.loading
        flag 1 (0x2L): layoutSearchNavigationTree
        flag 2 (0x4L): model.viewState.showOrderBannerSticky
        flag 3 (0x8L): model.viewState.showNavigation
        flag 4 (0x10L): model
        flag 5 (0x20L): searchModel
        flag 6 (0x40L): commsBannerVM
        flag 7 (0x80L): suggestionModel
        flag 8 (0x100L): null
    flag mapping end*/
}
