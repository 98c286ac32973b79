/*
 * Connects the purchase-detail layout to three view models (purchase detail, toolbar and chatbot)
 * through AndroidX data binding. The constructor gets views and included-layout bindings from
 * mapBindings and stores them. Setters and onFieldChange set bits in mDirtyFlags and request a
 * rebind. executeBindings then reads the model chain and writes values only into the views whose
 * bits are set, and it finishes by running the pending bindings of each included layout.
 * mDirtyFlags is the only state that several threads can touch, and every read or write of it
 * takes the lock on this.
 */
package com.pelmebex.activities.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pelmebex.activities.R;
import com.pelmebex.core.bindingadapter.ItemAdapterBindingAdapter;

public class ActivityPurchaseDetailBindingImpl extends ActivityPurchaseDetailBinding {

    /**
     * Array of 14 slots that maps each included layout to the binding-array slot it fills. The
     * root (index 0) includes the chatbot button at slot 10 and the error placeholder at slot 11.
     * Index 1 includes the toolbar at slot 6. Index 3 includes the summary at slot 7 and the same
     * expandable-details layout twice, at slots 8 and 9.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 14 must equal the count passed to mapBindings, because the slot numbers used in
        // the constructor run from 0 to 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"item_chatbot_floating_button", "layout_error_place_holder_secondary"},
            new int[] {10, 11},
            new int[] {R.layout.item_chatbot_floating_button,
                R.layout.layout_error_place_holder_secondary});
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_navigation"},
            new int[] {6},
            new int[] {R.layout.toolbar_navigation});
        sIncludes.setIncludes(3, 
            new String[] {"layout_summary_purchase", "expandable_purchase_details", "expandable_purchase_details"},
            new int[] {7, 8, 9},
            new int[] {R.layout.layout_summary_purchase,
                R.layout.expandable_purchase_details,
                R.layout.expandable_purchase_details});
        // The two dividers have ids but no binding expressions, so they are mapped here to slots
        // 12 and 13 only so that they can be exposed as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_purchase_detail_order_divider, 12);
        sViewsWithIds.put(R.id.view_purchase_detail_price_divider, 13);
    }
    /**
     * Included bindings and views that the base class does not expose. mboundView3 is the second
     * copy of the expandable details (slot 9). The first copy (slot 8) is exposed as
     * firstExpandableView.
     */
    @NonNull
    private final ItemChatbotFloatingButtonBinding mboundView0;
    @NonNull
    private final LayoutErrorPlaceHolderSecondaryBinding mboundView01;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView2;
    @NonNull
    private final ExpandablePurchaseDetailsBinding mboundView3;
    @NonNull
    private final ProgressBar mboundView5;

    /**
     * mapBindings walks the view tree under root and fills a 14-element array, using the slot
     * numbers from sIncludes and sViewsWithIds. Each constructor argument below is read from that
     * array.
     */
    public ActivityPurchaseDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityPurchaseDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of local observable slots. It matches the cases 0 to 8 in
        // onFieldChange. The casts must keep the parameter order of the base constructor, for
        // example slot 1 is the app bar and slot 0 is the root coordinator layout.
        super(bindingComponent, root, 9
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.pelmebex.activities.databinding.ToolbarNavigationBinding) bindings[6]
            , (com.pelmebex.activities.databinding.ExpandablePurchaseDetailsBinding) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (com.pelmebex.activities.databinding.LayoutSummaryPurchaseBinding) bindings[7]
            );
        // executeBindings calls mBindingComponent.getItemAdapterBindingAdapter(). This check makes
        // a missing binding component fail here at construction, not later during the first bind.
        ensureBindingComponentIsNotNull(ItemAdapterBindingAdapter.class);
        // Clears the layout tags that mapBindings used to find these views, so the tags do not
        // stay on the live views.
        this.appBar.setTag(null);
        this.constraintPurchaseDetail.setTag(null);
        // Links the included binding to this one, so that its rebinds and its lifecycle are driven
        // from this parent.
        setContainedBinding(this.customToolbar);
        setContainedBinding(this.firstExpandableView);
        this.layoutPurchaseDetail.setTag(null);
        this.mboundView0 = (com.pelmebex.activities.databinding.ItemChatbotFloatingButtonBinding) bindings[10];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (com.pelmebex.activities.databinding.LayoutErrorPlaceHolderSecondaryBinding) bindings[11];
        setContainedBinding(this.mboundView01);
        this.mboundView2 = (androidx.core.widget.NestedScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.pelmebex.activities.databinding.ExpandablePurchaseDetailsBinding) bindings[9];
        setContainedBinding(this.mboundView3);
        this.mboundView5 = (ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerviewPurchaseDetailList.setTag(null);
        setContainedBinding(this.viewTotalPrice);
        setRootTag(root);
        // Marks everything dirty so that the first pass binds every view, whether or not any model
        // has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 is the invalidate-all bit, and every mask tested in executeBindings
                // contains it, so setting it forces every branch to run. It is assigned rather
                // than ORed because it already covers all the other bits.
                mDirtyFlags = 0x1000L;
        }
        customToolbar.invalidateAll();
        viewTotalPrice.invalidateAll();
        firstExpandableView.invalidateAll();
        mboundView3.invalidateAll();
        mboundView0.invalidateAll();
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
        if (customToolbar.hasPendingBindings()) {
            return true;
        }
        if (viewTotalPrice.hasPendingBindings()) {
            return true;
        }
        if (firstExpandableView.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView0.hasPendingBindings()) {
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
            if (13 == variableId) {
                setModel((com.pelmebex.activities.client.mypurchases.presentation.viewmodel.PurchaseDetailVM) variable);
            }
            else if (22 == variableId) {
                setToolbarModel((com.pelmebex.core.presentation.toolbar.ToolbarVM) variable);
            }
            else if (3 == variableId) {
                setChatbotModel((com.pelmebex.activities.client.chatbot.presentation.viewmodel.ChatbotComponentVM) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Bit 0x200 is part of every mask that reads from the model (0x13f4, 0x1280, 0x1200, 0x1204
     * and so on). A new model therefore reruns every model-derived branch and re-registers all its
     * observables.
     */
    public void setModel(@Nullable com.pelmebex.activities.client.mypurchases.presentation.viewmodel.PurchaseDetailVM Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * Bit 0x400 is tested only by mask 0x1400, so a new toolbar model touches only the included
     * toolbar binding.
     */
    public void setToolbarModel(@Nullable com.pelmebex.core.presentation.toolbar.ToolbarVM ToolbarModel) {
        this.mToolbarModel = ToolbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    /**
     * Bit 0x800 is tested only by mask 0x1800, which passes the chatbot model to the
     * floating-button binding (mboundView0).
     */
    public void setChatbotModel(@Nullable com.pelmebex.activities.client.chatbot.presentation.viewmodel.ChatbotComponentVM ChatbotModel) {
        this.mChatbotModel = ChatbotModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        customToolbar.setLifecycleOwner(lifecycleOwner);
        viewTotalPrice.setLifecycleOwner(lifecycleOwner);
        firstExpandableView.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFirstExpandableView((com.pelmebex.activities.databinding.ExpandablePurchaseDetailsBinding) object, fieldId);
            case 1 :
                return onChangeViewTotalPrice((com.pelmebex.activities.databinding.LayoutSummaryPurchaseBinding) object, fieldId);
            case 2 :
                return onChangeModelViewStateScrollVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeCustomToolbar((com.pelmebex.activities.databinding.ToolbarNavigationBinding) object, fieldId);
            case 4 :
                return onChangeModelViewStateFirstExpandable((com.pelmebex.core.util.ObservableData<com.pelmebex.activities.client.mypurchases.presentation.viewmodel.ExpandablePurchaseVM>) object, fieldId);
            case 5 :
                return onChangeModelViewStateSecondExpandable((com.pelmebex.core.util.ObservableData<com.pelmebex.activities.client.mypurchases.presentation.viewmodel.ExpandablePurchaseVM>) object, fieldId);
            case 6 :
                return onChangeModelViewStateProgressVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeModelViewStateItems((com.pelmebex.core.util.ObservableData<java.util.List<com.pelmebex.activities.client.mypurchases.presentation.viewmodel.OrderItem>>) object, fieldId);
            case 8 :
                return onChangeModelViewStateSummary((com.pelmebex.core.util.ObservableData<com.pelmebex.activities.client.mypurchases.presentation.viewmodel.SummaryPurchasesVM>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFirstExpandableView(com.pelmebex.activities.databinding.ExpandablePurchaseDetailsBinding FirstExpandableView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewTotalPrice(com.pelmebex.activities.databinding.LayoutSummaryPurchaseBinding ViewTotalPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelViewStateScrollVisibility(androidx.databinding.ObservableInt ModelViewStateScrollVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCustomToolbar(com.pelmebex.activities.databinding.ToolbarNavigationBinding CustomToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelViewStateFirstExpandable(com.pelmebex.core.util.ObservableData<com.pelmebex.activities.client.mypurchases.presentation.viewmodel.ExpandablePurchaseVM> ModelViewStateFirstExpandable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelViewStateSecondExpandable(com.pelmebex.core.util.ObservableData<com.pelmebex.activities.client.mypurchases.presentation.viewmodel.ExpandablePurchaseVM> ModelViewStateSecondExpandable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelViewStateProgressVisibility(androidx.databinding.ObservableInt ModelViewStateProgressVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelViewStateItems(com.pelmebex.core.util.ObservableData<java.util.List<com.pelmebex.activities.client.mypurchases.presentation.viewmodel.OrderItem>> ModelViewStateItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelViewStateSummary(com.pelmebex.core.util.ObservableData<com.pelmebex.activities.client.mypurchases.presentation.viewmodel.SummaryPurchasesVM> ModelViewStateSummary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelmebex.activities.client.mypurchases.presentation.viewmodel.PurchaseDetailVM model = mModel;
        com.pelmebex.core.presentation.toolbar.ToolbarVM toolbarModel = mToolbarModel;
        com.pelmebex.activities.client.chatbot.presentation.viewmodel.ChatbotComponentVM chatbotModel = mChatbotModel;
        com.pelmebex.activities.client.mypurchases.presentation.viewmodel.PurchaseDetailViewState modelViewState = null;
        androidx.databinding.ObservableInt modelViewStateScrollVisibility = null;
        androidx.databinding.ObservableInt modelViewStateProgressVisibility = null;
        com.pelmebex.core.util.ObservableData<com.pelmebex.activities.client.mypurchases.presentation.viewmodel.ExpandablePurchaseVM> modelViewStateFirstExpandable = null;
        com.pelmebex.core.util.ObservableData<com.pelmebex.activities.client.mypurchases.presentation.viewmodel.ExpandablePurchaseVM> modelViewStateSecondExpandable = null;
        com.pelmebex.core.util.ObservableData<java.util.List<com.pelmebex.activities.client.mypurchases.presentation.viewmodel.OrderItem>> modelViewStateItems = null;
        com.pelmebex.core.util.ObservableData<com.pelmebex.activities.client.mypurchases.presentation.viewmodel.SummaryPurchasesVM> modelViewStateSummary = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelViewStateScrollVisibilityGet = 0;
        int androidxDatabindingViewDataBindingSafeUnboxModelViewStateProgressVisibility = 0;
        int modelListDivider = 0;
        com.pelmebex.activities.client.mypurchases.presentation.viewmodel.ExpandablePurchaseVM modelViewStateFirstExpandableGetVM = null;
        com.pelmebex.activities.client.mypurchases.presentation.viewmodel.ExpandablePurchaseVM modelViewStateSecondExpandableGetVM = null;
        java.util.List<com.pelmebex.activities.client.mypurchases.presentation.viewmodel.OrderItem> modelViewStateItemsGetData = null;
        com.pelmebex.activities.client.mypurchases.presentation.viewmodel.SummaryPurchasesVM modelViewStateSummaryGetData = null;
        com.pelmebex.activities.client.mypurchases.presentation.viewmodel.OrderItemVMFactory modelItemFactory = null;
        java.lang.String modelFactoryName = null;

        // 0x13f4 is the union of 0x1000, 0x200, 0x100, 0x80, 0x40, 0x20, 0x10 and 0x4. The model
        // chain is read only when the model or one of its observed view-state fields has changed.
        if ((dirtyFlags & 0x13f4L) != 0) {
            // The factory name and the item factory feed only the adapter call, so they are read
            // only for an items change (0x80), a model change (0x200) or a full invalidate.
            if ((dirtyFlags & 0x1280L) != 0) {

                    if (model != null) {
                        // read model.factoryName
                        modelFactoryName = model.getFactoryName();
                        // read model.itemFactory
                        modelItemFactory = model.getItemFactory();
                    }
            }
            if ((dirtyFlags & 0x1200L) != 0) {

                    if (model != null) {
                        // read model.listDivider
                        modelListDivider = model.getListDivider();
                    }
            }

                // The view state is read without a mask check because every branch below needs it.
                // A null model leaves it null, and every value derived from it then keeps its
                // default.
                if (model != null) {
                    // read model.viewState
                    modelViewState = model.getViewState();
                }
            if ((dirtyFlags & 0x1204L) != 0) {

                    if (modelViewState != null) {
                        // read modelViewState.scrollVisibility
                        modelViewStateScrollVisibility = modelViewState.getScrollVisibility();
                    }
                    // Moves the slot 2 listener to the current ObservableInt. Passing null removes
                    // the old registration, so a replaced view state stops triggering rebinds.
                    updateRegistration(2, modelViewStateScrollVisibility);


                    // When the model or the field is null this stays 0, which is View.VISIBLE, so
                    // the scroll view is shown.
                    if (modelViewStateScrollVisibility != null) {
                        // read modelViewState.scrollVisibility.get()
                        androidxDatabindingViewDataBindingSafeUnboxModelViewStateScrollVisibilityGet = modelViewStateScrollVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x1210L) != 0) {

                    if (modelViewState != null) {
                        // read modelViewState.firstExpandable
                        modelViewStateFirstExpandable = modelViewState.getFirstExpandable();
                    }
                    // Slot 4 watches the first expandable holder. When that holder fires, bit 0x10
                    // brings this branch and the matching setModel below back into the next pass.
                    updateRegistration(4, modelViewStateFirstExpandable);


                    if (modelViewStateFirstExpandable != null) {
                        // read modelViewState.firstExpandable.get()
                        modelViewStateFirstExpandableGetVM = modelViewStateFirstExpandable.get();
                    }
            }
            if ((dirtyFlags & 0x1220L) != 0) {

                    if (modelViewState != null) {
                        // read modelViewState.secondExpandable
                        modelViewStateSecondExpandable = modelViewState.getSecondExpandable();
                    }
                    // Slot 5 watches the second expandable holder, whose value goes to mboundView3
                    // and not to firstExpandableView.
                    updateRegistration(5, modelViewStateSecondExpandable);


                    if (modelViewStateSecondExpandable != null) {
                        // read modelViewState.secondExpandable.get()
                        modelViewStateSecondExpandableGetVM = modelViewStateSecondExpandable.get();
                    }
            }
            if ((dirtyFlags & 0x1240L) != 0) {

                    if (modelViewState != null) {
                        // read modelViewState.progressVisibility
                        modelViewStateProgressVisibility = modelViewState.getProgressVisibility();
                    }
                    // As with scroll visibility, a null chain leaves the progress visibility at 0
                    // (View.VISIBLE), so the progress bar shows by default.
                    updateRegistration(6, modelViewStateProgressVisibility);


                    if (modelViewStateProgressVisibility != null) {
                        // read modelViewState.progressVisibility.get()
                        androidxDatabindingViewDataBindingSafeUnboxModelViewStateProgressVisibility = modelViewStateProgressVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x1280L) != 0) {

                    if (modelViewState != null) {
                        // read modelViewState.items
                        modelViewStateItems = modelViewState.getItems();
                    }
                    // Slot 7 watches the items holder. The list it yields may be null when the
                    // model, the view state or the holder is null, and that null is passed
                    // straight to the adapter call.
                    updateRegistration(7, modelViewStateItems);


                    if (modelViewStateItems != null) {
                        // read modelViewState.items.get()
                        modelViewStateItemsGetData = modelViewStateItems.get();
                    }
            }
            if ((dirtyFlags & 0x1300L) != 0) {

                    if (modelViewState != null) {
                        // read modelViewState.summary
                        modelViewStateSummary = modelViewState.getSummary();
                    }
                    // Slot 8 watches the summary holder, and its current value is passed to the
                    // total-price binding.
                    updateRegistration(8, modelViewStateSummary);


                    if (modelViewStateSummary != null) {
                        // read modelViewState.summary.get()
                        modelViewStateSummaryGetData = modelViewStateSummary.get();
                    }
            }
        }
        // Only a toolbar model change or a full invalidate reaches this branch. Model-derived bits
        // never touch the toolbar.
        if ((dirtyFlags & 0x1400L) != 0) {

            this.customToolbar.setModel(toolbarModel);
        }
        if ((dirtyFlags & 0x1210L) != 0) {

            this.firstExpandableView.setModel(modelViewStateFirstExpandableGetVM);
        }
        if ((dirtyFlags & 0x1800L) != 0) {

            this.mboundView0.setModel(chatbotModel);
        }
        // The error placeholder receives the whole PurchaseDetailVM. The list divider decoration
        // is applied again every time the model changes, even when the divider value is the same.
        if ((dirtyFlags & 0x1200L) != 0) {

            this.mboundView01.setModel(model);
            com.pelmebex.core.bindingadapter.RecyclerViewBindingAdapter.basicItemDecoration(this.recyclerviewPurchaseDetailList, modelListDivider);
        }
        if ((dirtyFlags & 0x1204L) != 0) {

            this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelViewStateScrollVisibilityGet);
        }
        if ((dirtyFlags & 0x1220L) != 0) {

            this.mboundView3.setModel(modelViewStateSecondExpandableGetVM);
        }
        if ((dirtyFlags & 0x1240L) != 0) {

            this.mboundView5.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelViewStateProgressVisibility);
        }
        if ((dirtyFlags & 0x1280L) != 0) {

            // This runs on an items change or a model change. It passes the factory name, the list
            // and the factory to the adapter from the binding component, with null for the last
            // two arguments.
            mBindingComponent.getItemAdapterBindingAdapter().bindItemsCreatingAdapter(this.recyclerviewPurchaseDetailList, modelFactoryName, modelViewStateItemsGetData, modelItemFactory, null, null);
        }
        if ((dirtyFlags & 0x1300L) != 0) {

            this.viewTotalPrice.setModel(modelViewStateSummaryGetData);
        }
        // Flushes each included binding straight after its model was set above, so the children
        // show their new values in this same pass rather than in a later frame.
        executeBindingsOn(customToolbar);
        executeBindingsOn(viewTotalPrice);
        executeBindingsOn(firstExpandableView);
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
