/*
 * Binds a DynamicDiscoveryViewState and a CommsBannerVM to the search navigation tree screen,
 * which nests seven child bindings: a comms banner, menu options, two list components, last seen,
 * recommendations and an order banner. executeBindings reads sub-view-models out of the state and
 * hands each one to its child's setModel. It also attaches scroll and fill-viewport listeners to
 * the scroll view, drives the order banner's visibility from the observable showOrderBanner, and
 * then runs each child's pending bindings in the same pass. invalidateAll, hasPendingBindings and
 * setLifecycleOwner are all passed on to the seven children, so the screen and its sections are
 * refreshed, queried and lifecycle-bound as one unit.
 */
package com.pelmebex.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.activities.R;

public class LayoutSearchNavigationTreeBindingImpl extends LayoutSearchNavigationTreeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 12 slots match the count given to mapBindings in the public constructor. Slot 1
        // includes the comms banner at slot 3, and slot 2 includes six layouts at slots 4 to 9,
        // with the list component layout appearing twice, at 5 and 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"layout_comms_banner"},
            new int[] {3},
            new int[] {R.layout.layout_comms_banner});
        sIncludes.setIncludes(2, 
            new String[] {"layout_section_menu_options", "layout_search_list_component", "layout_search_list_component", "layout_section_last_seen", "layout_section_recommendations", "layout_order_banner"},
            new int[] {4, 5, 6, 7, 8, 9},
            new int[] {R.layout.layout_section_menu_options, R.layout.layout_search_list_component, R.layout.layout_search_list_component, R.layout.layout_section_last_seen, R.layout.layout_section_recommendations, R.layout.layout_order_banner});
        // The two banner containers have ids but no binding expressions, so they are mapped by id
        // into slots 10 and 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container1_customer_acquisition_banner, 10);
        sViewsWithIds.put(R.id.container2_customer_acquisition_banner, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Child bindings of the included layouts; the slot each one came from decides which model it
     * receives in executeBindings.
     */
    @NonNull
    private final com.pelmebex.activities.databinding.LayoutCommsBannerBinding mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final com.pelmebex.activities.databinding.LayoutSectionMenuOptionsBinding mboundView21;
    /**
     * Slot 5 receives the state's collections list, and slot 6 below receives the featured list.
     */
    @NonNull
    private final com.pelmebex.activities.databinding.LayoutSearchListComponentBinding mboundView22;
    @NonNull
    private final com.pelmebex.activities.databinding.LayoutSearchListComponentBinding mboundView23;
    @NonNull
    private final com.pelmebex.activities.databinding.LayoutSectionLastSeenBinding mboundView24;
    @NonNull
    private final com.pelmebex.activities.databinding.LayoutSectionRecommendationsBinding mboundView25;

    public LayoutSearchNavigationTreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutSearchNavigationTreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 observed local fields: id 0 is the purchase banner binding and id 1 is the
        // state's showOrderBanner. The scroll view at slot 0 is the layout root.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (com.pelmebex.activities.databinding.LayoutOrderBannerBinding) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.pelmebex.activities.databinding.LayoutCommsBannerBinding) bindings[3];
        // Making each included binding a contained child lets executeBindingsOn run it as part of
        // this binding's pass.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.pelmebex.activities.databinding.LayoutSectionMenuOptionsBinding) bindings[4];
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (com.pelmebex.activities.databinding.LayoutSearchListComponentBinding) bindings[5];
        setContainedBinding(this.mboundView22);
        this.mboundView23 = (com.pelmebex.activities.databinding.LayoutSearchListComponentBinding) bindings[6];
        setContainedBinding(this.mboundView23);
        this.mboundView24 = (com.pelmebex.activities.databinding.LayoutSectionLastSeenBinding) bindings[7];
        setContainedBinding(this.mboundView24);
        this.mboundView25 = (com.pelmebex.activities.databinding.LayoutSectionRecommendationsBinding) bindings[8];
        setContainedBinding(this.mboundView25);
        // purchaseBanner comes from the base class but is contained the same way as the private
        // children.
        setContainedBinding(this.purchaseBanner);
        this.tabsearchContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 passes masks 0x16, 0x14 and 0x18 and is the only bit that passes the
                // 0x10 test, so only a full invalidation marks the order banner as a footer. Each
                // child is then invalidated too, so the whole tree rebinds.
                mDirtyFlags = 0x10L;
        }
        mboundView11.invalidateAll();
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        mboundView23.invalidateAll();
        mboundView24.invalidateAll();
        mboundView25.invalidateAll();
        purchaseBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true if this binding or any of the seven children has work left, checking
            // this binding's own bits first.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        if (mboundView23.hasPendingBindings()) {
            return true;
        }
        if (mboundView24.hasPendingBindings()) {
            return true;
        }
        if (mboundView25.hasPendingBindings()) {
            return true;
        }
        if (purchaseBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 and 7 are the ids that setState and setCommsBannerVM announce; any other id is
        // refused with false.
        if (32 == variableId) {
            setState((com.pelmebex.activities.inspiration.product.discover.presentation.DynamicDiscoveryViewState) variable);
        }
        else if (7 == variableId) {
            setCommsBannerVM((com.pelmebex.activities.commsbanner.presentation.viewmodel.CommsBannerVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.pelmebex.activities.inspiration.product.discover.presentation.DynamicDiscoveryViewState state) {
        this.mState = state;
        synchronized(this) {
            // Bit 0x4 passes masks 0x16 and 0x14 but not 0x18. A new state therefore refreshes
            // every section model, both scroll listeners and the order banner visibility, while
            // the comms banner is left alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setCommsBannerVM(@Nullable com.pelmebex.activities.commsbanner.presentation.viewmodel.CommsBannerVM CommsBannerVM) {
        this.mCommsBannerVM = CommsBannerVM;
        synchronized(this) {
            // Bit 0x8 passes only mask 0x18, so only the comms banner child gets a new model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Every child receives the owner because children such as the list components observe
        // LiveData, which needs a lifecycle owner to deliver values.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
        mboundView23.setLifecycleOwner(lifecycleOwner);
        mboundView24.setLifecycleOwner(lifecycleOwner);
        mboundView25.setLifecycleOwner(lifecycleOwner);
        purchaseBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 and 1 are the slots used for registration; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangePurchaseBanner((com.pelmebex.activities.databinding.LayoutOrderBannerBinding) object, fieldId);
            case 1 :
                return onChangeStateShowOrderBanner((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangePurchaseBanner(com.pelmebex.activities.databinding.LayoutOrderBannerBinding PurchaseBanner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateShowOrderBanner(androidx.databinding.ObservableInt StateShowOrderBanner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: when showOrderBanner changes, bit 0x2 is set. In executeBindings
                    // 0x2 passes only mask 0x16, so the flag is reread and only the order banner's
                    // visibility is updated, without resetting any child model.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are snapshotted and cleared under the lock, so changes made during the pass
            // schedule another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelmebex.activities.inspiration.product.discover.presentation.DynamicDiscoveryViewState state = mState;
        int stateShowOrderBannerGet = 0;
        com.pelmebex.activities.inspiration.product.discover.presentation.LastSeenViewModel stateLastSeenState = null;
        androidx.databinding.ObservableInt stateShowOrderBanner = null;
        androidx.core.widget.NestedScrollView.OnScrollChangeListener stateScrollListener = null;
        com.pelmebex.activities.commsbanner.presentation.viewmodel.CommsBannerVM commsBannerVM = mCommsBannerVM;
        com.pelmebex.activities.inspiration.product.discover.presentation.NavigationTreeViewModel stateNavigationTreeState = null;
        com.pelmebex.activities.client.mypurchases.presentation.viewmodel.orderbanner.OrderBannerVM stateOrderBannerVM = null;
        com.pelmebex.activities.inspiration.product.discover.presentation.ListComponentViewModel stateCollectionsState = null;
        com.pelmebex.activities.inspiration.product.discover.presentation.RecommendationsViewModel stateRecommendationsState = null;
        com.pelmebex.activities.inspiration.product.discover.presentation.ListComponentViewModel stateFeaturedState = null;
        kotlin.jvm.functions.Function1<java.lang.Boolean, kotlin.Unit> stateFillViewPortListener = null;

        if ((dirtyFlags & 0x16L) != 0) {


            // All eight state reads share one null check. With a null state, each child gets a
            // null model and both listeners are set to null.
            if ((dirtyFlags & 0x14L) != 0) {
                // read state != null
                if (state != null) {
                    // read state.featuredState
                    stateFeaturedState = state.getFeaturedState();
                    // read state.fillViewPortListener
                    stateFillViewPortListener = state.getFillViewPortListener();
                    // read state.lastSeenState
                    stateLastSeenState = state.getLastSeenState();
                    // read state.orderBannerVM
                    stateOrderBannerVM = state.getOrderBannerVM();
                    // read state.collectionsState
                    stateCollectionsState = state.getCollectionsState();
                    // read state.navigationTreeState
                    stateNavigationTreeState = state.getNavigationTreeState();
                    // read state.recommendationsState
                    stateRecommendationsState = state.getRecommendationsState();
                    // read state.scrollListener
                    stateScrollListener = state.getScrollListener();
                }
            }

                // read state != null
            if (state != null) {
                // read state.showOrderBanner
                stateShowOrderBanner = state.getShowOrderBanner();
                }
                // Runs for any of bits 0x2, 0x4 and 0x10. Re-registering moves the observer to the
                // current state's ObservableInt, or drops it when the state is null.
                updateRegistration(1, stateShowOrderBanner);


            // With no state or no flag, the value stays 0, which setVisibility treats as
            // View.VISIBLE.
            if (stateShowOrderBanner != null) {
                // read state.showOrderBanner.get()
                stateShowOrderBannerGet = stateShowOrderBanner.get();
            }
        }
        // commsBannerVM is read directly rather than from the state, so it is passed on even when
        // null.
        if ((dirtyFlags & 0x18L) != 0) {

            // read commsBannerVM
            mboundView11.setModel(commsBannerVM);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // read state.navigationTreeState
            mboundView21.setModel(stateNavigationTreeState);
            // read state.collectionsState
            mboundView22.setModel(stateCollectionsState);
            // read state.featuredState
            mboundView23.setModel(stateFeaturedState);
            // read state.lastSeenState
            mboundView24.setModel(stateLastSeenState);
            // read state.recommendationsState
            mboundView25.setModel(stateRecommendationsState);
            // read state.orderBannerVM
            purchaseBanner.setModel(stateOrderBannerVM);
            // The scroll view root gets both listeners from the state, and they are replaced
            // together whenever the state changes.
            com.pelmebex.core.bindingadapter.UtilityBindingsKt.bindScrollChangeListener(this.tabsearchContent, stateScrollListener);
            com.pelmebex.core.bindingadapter.UtilityBindingsKt.fillViewportListener(this.tabsearchContent, stateFillViewPortListener);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Marks the order banner as a footer once per full invalidation.
            purchaseBanner.setIsFooter(true);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // showOrderBanner holds a visibility constant, which is applied to the included
            // banner's root view.
            this.purchaseBanner.getRoot().setVisibility(stateShowOrderBannerGet);
        }
        // Children are executed last, after their models have been set above, so each one renders
        // its new model in this same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
        executeBindingsOn(mboundView23);
        executeBindingsOn(mboundView24);
        executeBindingsOn(mboundView25);
        executeBindingsOn(purchaseBanner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): purchaseBanner
        flag 1 (0x2L): state.showOrderBanner
        flag 2 (0x4L): state
        flag 3 (0x8L): commsBannerVM
        flag 4 (0x10L): null
    flag mapping end*/
}
