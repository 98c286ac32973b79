/*
 * Binds the purchases screen layout to a MyPurchasesVM and a ChatbotComponentVM. The constructor
 * maps the inflated views and three included layouts into fields. The setters and observable
 * callbacks set bits in mDirtyFlags, and executeBindings later reads only the model values whose
 * bits are set. It pushes those values into views, recycler adapters and the included bindings.
 * Seven observables on the view state and the recommendation model are watched through
 * updateRegistration, each tied to a local field id that onFieldChange turns back into a dirty
 * bit. A click on the request button goes through mCallback1 to _internalCallbackOnClick, which
 * asks the current model to load inactive purchases.
 */
package com.pelmebex.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.pelmebex.activities.BR;
import com.pelmebex.activities.R;
import com.pelmebex.activities.client.chatbot.presentation.viewmodel.ChatbotComponentVM;
import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.EmptyItemVM;
import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.MyPurchasesElement;
import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.MyPurchasesVM;
import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.MyPurchasesVMFactory;
import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.MyPurchasesViewState;
import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.recommendation.MyPurchasesRecommendationVM;
import com.pelmebex.activities.generated.callback.OnClickListener;
import com.pelmebex.core.bindingadapter.ItemAdapterBindingAdapter;
import com.pelmebex.core.bindingadapter.Simple;
import com.pelmebex.core.bindingadapter.UtilityBindingsKt;

import java.util.List;

/**
 * Implementing OnClickListener.Listener lets the single mCallback1 instance call back into
 * _internalCallbackOnClick with its source id.
 */
@SuppressWarnings("unchecked")
public class ActivityMyPurchasesBindingImpl extends ActivityMyPurchasesBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 13 matches the slot count passed to mapBindings, and the constructor reads slots 0 to 12
        // from the resulting array.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The chatbot button layout is included under the root view in slot 0, and its binding
        // lands in slot 12.
        sIncludes.setIncludes(0, 
            new String[] {"item_chatbot_floating_button"},
            new int[] {12},
            new int[] {R.layout.item_chatbot_floating_button});
        // The empty-state and recommendations layouts both sit inside the view in slot 3 and land
        // in slots 10 and 11, so they share that LinearLayout as parent.
        sIncludes.setIncludes(3, 
            new String[] {"item_empty_my_purchases", "layout_section_recommendations_my_purchases"},
            new int[] {10, 11},
            new int[] {R.layout.item_empty_my_purchases,
                R.layout.layout_section_recommendations_my_purchases});
        // The toolbar is found by its view id rather than by a binding tag, and it goes into slot
        // 9, which is handed to the base class as a plain View.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
    }
    /**
     * Holds slot 2, the NestedScrollView that receives the model's scroll listener.
     */
    @Nullable
    private final NestedScrollView mboundView0;
    @NonNull
    private final LinearLayout mboundView3;
    /**
     * The button whose text, visibility and click handling all come from the model.
     */
    @NonNull
    private final MaterialButton mboundView5;
    /**
     * Shown or hidden from viewState.progressVisibility.
     */
    @NonNull
    private final ProgressBar mboundView8;
    /**
     * Binding of the included empty-state layout, which receives both the empty item model and the
     * recommendation model.
     */
    @Nullable
    private final ItemEmptyMyPurchasesBinding mboundView10;
    @Nullable
    private final LayoutSectionRecommendationsMyPurchasesBinding mboundView11;
    @Nullable
    private final ItemChatbotFloatingButtonBinding mboundView12;
    /**
     * One listener serves the binding's whole lifetime; it reads mModel at click time, so
     * replacing the model needs no new listener.
     */
    @NonNull
    private final View.OnClickListener mCallback1;

    /**
     * mapBindings walks the inflated tree once and returns 13 views or included bindings indexed
     * by slot, which the private constructor casts into fields.
     */
    public ActivityMyPurchasesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityMyPurchasesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the count of local observable fields, ids 0 to 6, that onFieldChange dispatches on.
        super(bindingComponent, root, 7
            , (AppBarLayout) bindings[1]
            , (ComposeView) bindings[6]
            , (CoordinatorLayout) bindings[0]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[7]
            , (View) bindings[9]
            );
        // Throws at construction when no DataBindingComponent is supplied, since executeBindings
        // calls getItemAdapterBindingAdapter and getStringsBinding on mBindingComponent.
        ensureBindingComponentIsNotNull(ItemAdapterBindingAdapter.class);
        this.mboundView0 = (NestedScrollView) bindings[2];
        // Clears the marker tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (MaterialButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (ProgressBar) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView10 = (ItemEmptyMyPurchasesBinding) bindings[10];
        // setContainedBinding makes the child forward its rebind requests to this binding, which
        // then runs the child through executeBindingsOn.
        setContainedBinding(this.mboundView10);
        this.mboundView11 = (LayoutSectionRecommendationsMyPurchasesBinding) bindings[11];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (ItemChatbotFloatingButtonBinding) bindings[12];
        setContainedBinding(this.mboundView12);
        this.appBar.setTag(null);
        this.emptyInactivePurchases.setTag(null);
        this.layoutMyPurchases.setTag(null);
        this.recyclerviewActivePurchasesList.setTag(null);
        this.recyclerviewInactivePurchasesList.setTag(null);
        // Tags the root with this binding so DataBindingUtil.getBinding can find it from the view.
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        // Leaves only bit 9 set, so the first executeBindings reads every value and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs, because bit 9 is in every mask tested in executeBindings,
        // so that bit alone forces a full rebind.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // Included bindings keep their own dirty flags, so each must be invalidated separately.
        mboundView10.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock covers only the read of mDirtyFlags; the included bindings are then asked in
        // turn.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variableId values are BR ids: 3 is model and 1 is chatbotModel, matching the ids passed
        // to notifyPropertyChanged in the setters. A value of the wrong type throws
        // ClassCastException in the cast.
        if (3 == variableId) {
            setModel((MyPurchasesVM) variable);
        }
        else if (1 == variableId) {
            setChatbotModel((ChatbotComponentVM) variable);
        }
        else {
            // Unknown ids return false, so callers can tell that this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable MyPurchasesVM Model) {
        // The field is written outside the lock and only the flag update is synchronized. Bit 7 is
        // in every model-derived mask, so a new model rereads all its values and re-registers all
        // seven observables on the next pass.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies listeners on this binding itself, an Observable, that the model variable
        // changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setChatbotModel(@Nullable ChatbotComponentVM ChatbotModel) {
        this.mChatbotModel = ChatbotModel;
        synchronized(this) {
            // Bit 8 matters only to the 0x300 check, so a new chatbot model updates just the
            // included chatbot button binding.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is forwarded so that LiveData inside the included layouts observes the same
        // owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView10.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings, 0 to 6; any other
        // id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelViewStateActiveItems((ObservableField<List<MyPurchasesElement>>) object, fieldId);
            case 1 :
                return onChangeModelViewStateEmptyInactivePurchasesVisibility((ObservableInt) object, fieldId);
            case 2 :
                return onChangeModelViewStateRequestInactivePurchasesVisibility((ObservableInt) object, fieldId);
            case 3 :
                return onChangeModelViewStateEmptyPurchasesVisibility((ObservableInt) object, fieldId);
            case 4 :
                return onChangeModelRecommendationVMItemsVisibility((ObservableInt) object, fieldId);
            case 5 :
                return onChangeModelViewStateInactiveItems((ObservableField<List<MyPurchasesElement>>) object, fieldId);
            case 6 :
                return onChangeModelViewStateProgressVisibility((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelViewStateActiveItems(ObservableField<List<MyPurchasesElement>> ModelViewStateActiveItems, int fieldId) {
        // Only whole-object notices (BR._all) set the bit. ObservableField and ObservableInt send
        // BR._all from set, so ordinary updates match. Returning true makes the base class
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelViewStateEmptyInactivePurchasesVisibility(ObservableInt ModelViewStateEmptyInactivePurchasesVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelViewStateRequestInactivePurchasesVisibility(ObservableInt ModelViewStateRequestInactivePurchasesVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelViewStateEmptyPurchasesVisibility(ObservableInt ModelViewStateEmptyPurchasesVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRecommendationVMItemsVisibility(ObservableInt ModelRecommendationVMItemsVisibility, int fieldId) {
        // Bit 4 is the only watched value taken from model.recommendationVM rather than
        // model.viewState, and it is left out of 0x2ef, so a change to it skips the viewState
        // reads.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelViewStateInactiveItems(ObservableField<List<MyPurchasesElement>> ModelViewStateInactiveItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelViewStateProgressVisibility(ObservableInt ModelViewStateProgressVisibility, int fieldId) {
        if (fieldId == BR._all) {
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
        // Copying and clearing the flags under the lock means a change that arrives while views
        // are being updated sets fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals stay null or 0 unless their group is flagged. Each one is later used only under a
        // mask that is a subset of the mask that read it, so no default overwrites a view whose
        // group was not dirty.
        List<MyPurchasesElement> modelViewStateActiveItemsGet = null;
        int modelViewStateRequestInactivePurchasesVisibilityVisibilityGone = 0;
        int recommendationVMItemsVisibilityGet = 0;
        MyPurchasesVMFactory modelItemFactory = null;
        List<MyPurchasesElement> modelViewStateInactiveItemsGet = null;
        ObservableInt modelViewStateEmptyPurchasesVisibility = null;
        String modelFactoryName = null;
        ChatbotComponentVM modelChatbotModel = mChatbotModel;
        ObservableInt recommendationVMItemsVisibility = null;
        EmptyItemVM modelEmptyItemVM = null;
        ObservableInt modelViewStateEmptyInactivePurchasesVisibility = null;
        ObservableInt modelViewStateProgressVisibility = null;
        int modelViewStateEmptyInactivePurchasesVisibilityVisibilityGone = 0;
        int viewStateProgressVisibilityVisibilityGone = 0;
        int modelViewStateEmptyPurchasesVisibilityVisibilityGone = 0;
        Simple.ResourceString modelRequestInactivePurchasesText = null;
        NestedScrollView.OnScrollChangeListener scrollListener = null;
        MyPurchasesVM model = mModel;
        ObservableField<List<MyPurchasesElement>> modelViewStateActiveItems = null;
        MyPurchasesViewState modelViewState = null;
        ObservableField<List<MyPurchasesElement>> modelViewStateInactiveItems = null;
        MyPurchasesRecommendationVM modelRecommendationVM = null;
        ObservableInt viewStateRequestInactivePurchasesVisibility = null;

        // 0x2ff covers bits 0 to 7 and 9, so a chatbot-only change (0x100) skips all model reads.
        if ((dirtyFlags & 0x2ffL) != 0) {


            // Factory name and item factory feed both recycler lists. Example: with only
            // inactiveItems changed, dirty is 0x20, so 0x2ff, 0x2a1, 0x2ef and 0x2a0 match. The
            // factory and inactive list are read and only recyclerviewInactivePurchasesList is
            // rebound, while the 0x281 active-list branch is skipped.
            if (((dirtyFlags & 0x2a1L) != 0) && (model != null)) {
                    // read model.factoryName
                    modelFactoryName = model.getFactoryName();
                    // read model.itemFactory
                    modelItemFactory = model.getItemFactory();
            }
            if ((dirtyFlags & 0x290L) != 0) {
                if (model != null) {
                    // read model.recommendationVM
                    modelRecommendationVM = model.getRecommendationVM();
                }
                if (modelRecommendationVM != null) {
                    // read model.recommendationVM.itemsVisibility
                    recommendationVMItemsVisibility = modelRecommendationVM.getItemsVisibility();
                }
                // Ties local field 4 to the current itemsVisibility observable and replaces any
                // earlier one; a null drops the listener, as happens when the model or its
                // recommendationVM is null.
                updateRegistration(4, recommendationVMItemsVisibility);
                if (recommendationVMItemsVisibility != null) {
                    // read model.recommendationVM.itemsVisibility.get()
                    recommendationVMItemsVisibilityGet = recommendationVMItemsVisibility.get();
                }
            }
            // These three values are not observed, so they refresh only when the model is replaced
            // or everything is invalidated.
            if (((dirtyFlags & 0x280L) != 0)) {
                if (model != null) {
                    // read model.scrollListener
                    scrollListener = model.getScrollListener();
                    // read model.requestInactivePurchasesText
                    modelRequestInactivePurchasesText = model.getRequestInactivePurchasesText();
                    // read model.emptyItemVM
                    modelEmptyItemVM = model.getEmptyItemVM();
                }
            }
            // 0x2ef is every viewState bit plus bits 7 and 9.
            if ((dirtyFlags & 0x2efL) != 0) {


                if (model != null) {
                    // read model.viewState
                    modelViewState = model.getViewState();
                }


                if (((dirtyFlags & 0x281L) != 0)) {

                        if (modelViewState != null) {
                            // read model.viewState.activeItems
                            modelViewStateActiveItems = modelViewState.getActiveItems();
                        }
                        // Registering again each time the branch runs keeps the listener on
                        // whichever ObservableField the current viewState returns.
                        updateRegistration(0, modelViewStateActiveItems);


                        if (modelViewStateActiveItems != null) {
                            // read model.viewState.activeItems.get()
                            modelViewStateActiveItemsGet = modelViewStateActiveItems.get();
                        }
                }
                if (((dirtyFlags & 0x282L) != 0)) {

                        if (modelViewState != null) {
                            // read model.viewState.emptyInactivePurchasesVisibility
                            modelViewStateEmptyInactivePurchasesVisibility = modelViewState.getEmptyInactivePurchasesVisibility();
                        }
                        updateRegistration(1, modelViewStateEmptyInactivePurchasesVisibility);


                        if (modelViewStateEmptyInactivePurchasesVisibility != null) {
                            // read model.viewState.emptyInactivePurchasesVisibility.get()
                            modelViewStateEmptyInactivePurchasesVisibilityVisibilityGone = modelViewStateEmptyInactivePurchasesVisibility.get();
                        }
                }
                if (((dirtyFlags & 0x284L) != 0)) {

                        if (modelViewState != null) {
                            // read model.viewState.requestInactivePurchasesVisibility
                            viewStateRequestInactivePurchasesVisibility = modelViewState.getRequestInactivePurchasesVisibility();
                        }
                        updateRegistration(2, viewStateRequestInactivePurchasesVisibility);


                        if (viewStateRequestInactivePurchasesVisibility != null) {
                            // read model.viewState.requestInactivePurchasesVisibility.get()
                            modelViewStateRequestInactivePurchasesVisibilityVisibilityGone = viewStateRequestInactivePurchasesVisibility.get();
                        }
                }
                if (((dirtyFlags & 0x288L) != 0)) {

                        if (modelViewState != null) {
                            // read model.viewState.emptyPurchasesVisibility
                            modelViewStateEmptyPurchasesVisibility = modelViewState.getEmptyPurchasesVisibility();
                        }
                        updateRegistration(3, modelViewStateEmptyPurchasesVisibility);


                        if (modelViewStateEmptyPurchasesVisibility != null) {
                            // read model.viewState.emptyPurchasesVisibility.get()
                            modelViewStateEmptyPurchasesVisibilityVisibilityGone = modelViewStateEmptyPurchasesVisibility.get();
                        }
                }
                if (((dirtyFlags & 0x2a0L) != 0)) {

                        if (modelViewState != null) {
                            // read model.viewState.inactiveItems
                            modelViewStateInactiveItems = modelViewState.getInactiveItems();
                        }
                        updateRegistration(5, modelViewStateInactiveItems);


                        if (modelViewStateInactiveItems != null) {
                            // read model.viewState.inactiveItems.get()
                            modelViewStateInactiveItemsGet = modelViewStateInactiveItems.get();
                        }
                }
                if (((dirtyFlags & 0x2c0L) != 0)) {

                        if (modelViewState != null) {
                            // read model.viewState.progressVisibility
                            modelViewStateProgressVisibility = modelViewState.getProgressVisibility();
                        }
                        updateRegistration(6, modelViewStateProgressVisibility);


                        if (modelViewStateProgressVisibility != null) {
                            // read model.viewState.progressVisibility.get()
                            viewStateProgressVisibilityVisibilityGone = modelViewStateProgressVisibility.get();
                        }
                }
            }
        }

        if ((dirtyFlags & 0x2a0L) != 0) {
            // The factory name and item factory used here were read in this same pass, because
            // 0x2a1 covers every bit of 0x2a0.
            mBindingComponent.getItemAdapterBindingAdapter().bindItemsCreatingAdapter(this.recyclerviewInactivePurchasesList, modelFactoryName, modelViewStateInactiveItemsGet, modelItemFactory, null, null);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // The chatbot model is pushed into the included binding, which rebinds itself in
            // executeBindingsOn below.
            this.mboundView12.setModel(modelChatbotModel);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            // The scroll listener, empty-state models, recommendation model and button text change
            // only with the model (bit 7) or a full invalidation. The same recommendation model
            // goes to both included layouts.
            UtilityBindingsKt.bindScrollChangeListener(this.mboundView0, scrollListener);
            this.mboundView10.setModel(modelEmptyItemVM);
            this.mboundView10.setRecommendationVM(modelRecommendationVM);
            this.mboundView11.setModel(modelRecommendationVM);
            mBindingComponent.getStringsBinding().bindText(this.mboundView5, modelRequestInactivePurchasesText, false);
        }
        if ((dirtyFlags & 0x282L) != 0) {
            // Visibility ints go straight to setVisibility, so they must be View.VISIBLE,
            // INVISIBLE or GONE. A null view state leaves 0, which is VISIBLE.
            this.emptyInactivePurchases.setVisibility(modelViewStateEmptyInactivePurchasesVisibilityVisibilityGone);
        }
        if ((dirtyFlags & 0x288L) != 0) {
            // Visibility is applied to the included layout's root view, not to a view in this
            // layout.
            this.mboundView10.getRoot().setVisibility(modelViewStateEmptyPurchasesVisibilityVisibilityGone);
        }
        if ((dirtyFlags & 0x290L) != 0) {
            this.mboundView11.getRoot().setVisibility(recommendationVMItemsVisibilityGet);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // The listener is attached only under bit 9 since the listener object never changes; a
            // model swap does not reattach it.
            this.mboundView5.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x284L) != 0) {
            this.mboundView5.setVisibility(modelViewStateRequestInactivePurchasesVisibilityVisibilityGone);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            mBindingComponent.getItemAdapterBindingAdapter().bindItemsCreatingAdapter(this.recyclerviewActivePurchasesList, modelFactoryName, modelViewStateActiveItemsGet, modelItemFactory, null, null);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {
            this.mboundView8.setVisibility(viewStateProgressVisibilityVisibilityGone);
        }
        // Children run after the parent has set their variables, so they bind with this pass's
        // values.
        executeBindingsOn(mboundView10);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
    }
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // mModel is read at click time, and with no model the click does nothing.
        MyPurchasesVM model = mModel;



        if (model != null) {
            model.loadInactivePurchases();
        }
    }
    /**
     * All bits are set at initialization, but the constructor's invalidateAll replaces them with
     * 0x200 before any bind. No mask tests bits above 9.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.viewState.activeItems
        flag 1 (0x2L): model.viewState.emptyInactivePurchasesVisibility
        flag 2 (0x4L): model.viewState.requestInactivePurchasesVisibility
        flag 3 (0x8L): model.viewState.emptyPurchasesVisibility
        flag 4 (0x10L): model.recommendationVM.itemsVisibility
        flag 5 (0x20L): model.viewState.inactiveItems
        flag 6 (0x40L): model.viewState.progressVisibility
        flag 7 (0x80L): model
        flag 8 (0x100L): chatbotModel
        flag 9 (0x200L): null
    flag mapping end*/
}
