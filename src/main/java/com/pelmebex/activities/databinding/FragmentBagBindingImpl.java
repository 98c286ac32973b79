/*
 * Binds the bag screen layout to a bag view model, keeping its views in step with the model's
 * observable view state. Dirty bits 0-8 stand for the nine observed fields, bit 9 (0x200) for a
 * new model and bit 10 (0x400) for a full rebind; change callbacks and setters only set bits and
 * request a rebind. executeBindings then takes and clears the bits under the lock, re-reads only
 * the values whose masks match, re-registers the observers it read, and pushes the results into
 * the views. Clicks reach the model through a reusable listener holder and through the callback
 * with source id 1.
 */
package com.pelmebex.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmebex.activities.R;

public class FragmentBagBindingImpl extends FragmentBagBinding implements com.pelmebex.activities.generated.callback.OnClickListener.Listener {

    /**
     * The included-layout table is null because this layout includes none; the id table maps views
     * that have ids but no binding expressions to their slots in the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 10-14 follow the expression-bound views in slots 0-9, so together they fill the 15
        // slots that mapBindings is asked for.
        sViewsWithIds.put(R.id.container_close_btn, 10);
        sViewsWithIds.put(R.id.start_guide, 11);
        sViewsWithIds.put(R.id.end_guide, 12);
        sViewsWithIds.put(R.id.bag_items_progressBar, 13);
        sViewsWithIds.put(R.id.out_of_stock_dialog, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    private OnClickListenerImpl mModelReturnSearchAndroidViewViewOnClickListener;

    public FragmentBagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the tagged and id-mapped views of the inflated tree into an array of 15 slots
        // (0-14), which the private constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentBagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable fields this binding watches; it matches local ids 0-8
        // in onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 9
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (com.pelmebex.activities.checkout.bag.presentation.views.SummaryPannelGroup) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.compose.ui.platform.ComposeView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        // executeBindings calls mBindingComponent.getStringsBinding(), so the constructor fails at
        // once when no binding component is supplied, not at the first bind.
        ensureBindingComponentIsNotNull(com.pelmebex.core.bindingadapter.StringsBinding.class);
        this.mboundView9 = (android.widget.FrameLayout) bindings[9];
        // Clears the tags that mapBindings used to find these views, so they hold no binding
        // markers afterwards.
        this.mboundView9.setTag(null);
        emptyBagViews.setTag(null);
        emptyBody.setTag(null);
        emptyButton.setTag(null);
        emptyTitle.setTag(null);
        groupSummary.setTag(null);
        layoutBagContent.setTag(null);
        rvBagItems.setTag(null);
        tvNotice.setTag(null);
        viewBagNotice.setTag(null);
        // Stores this binding on the root view, which lets the library's bind and getBinding calls
        // find it later.
        setRootTag(root);
        // listeners
        mCallback6 = new com.pelmebex.activities.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty and schedules the first bind, so the views are filled even before
        // any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough: every mask tested in executeBindings
                // includes 0x400, so a full rebind covers whatever bits were pending.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether a field change, a new model or a full rebind, counts as a
            // pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the model's, so the caller knows the variable does
        // not belong to this layout.
        boolean variableSet = true;
            // 13 is the generated id of the "model" variable
            if (13 == variableId) {
                // A value of another type makes the cast throw ClassCastException; null passes and
                // clears the model.
                setModel((com.pelmebex.activities.checkout.bag.presentation.viewmodels.BagVM) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelmebex.activities.checkout.bag.presentation.viewmodels.BagVM Model) {
        // The field is written before the bit is set, so the rebind this schedules reads the new
        // model.
        this.mModel = Model;
        synchronized(this) {
            // Every mask in executeBindings includes 0x200, so a new model re-reads all values and
            // moves every observer registration onto the new model's fields.
            mDirtyFlags |= 0x200L;
        }
        // Tells anyone observing this binding that its model (id 13) changed.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that executeBindings passed to updateRegistration, so 0 is the
        // scroll position, 5 the fake activator and 8 the list visibility; returning true tells
        // the library to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelViewStateScrollPosition((com.pelmebex.core.util.EphemeralObservableField<com.pelmebex.core.bindingadapter.RecyclerViewScroll>) object, fieldId);
            case 1 :
                return onChangeModelViewStateBackgroundColor((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeModelViewStateItems((androidx.databinding.ObservableField<java.util.List<com.pelmebex.activities.checkout.bag.presentation.viewmodels.BagElement>>) object, fieldId);
            case 3 :
                return onChangeModelViewStateSummaryPanelVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeModelViewStateNoticeVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeModelFakeActivator((com.pelmebex.core.util.FakeActivator) object, fieldId);
            case 6 :
                return onChangeModelViewStateProgressVisiblity((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeModelViewStateEmptyVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeModelViewStateListVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        // Unknown local ids leave the flags untouched and cause no rebind.
        return false;
    }
    private boolean onChangeModelViewStateScrollPosition(com.pelmebex.core.util.EphemeralObservableField<com.pelmebex.core.bindingadapter.RecyclerViewScroll> ModelViewStateScrollPosition, int fieldId) {
        // fieldId 0 means the whole observable changed, not a single property of it; any other
        // field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0 (0x1) selects the scroll block; executeBindings tests it through mask
                    // 0x601.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 1 (0x2), which mask 0x602 turns into a new background resource.
     */
    private boolean onChangeModelViewStateBackgroundColor(androidx.databinding.ObservableInt ModelViewStateBackgroundColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 2 (0x4), which makes mask 0x604 rebuild the list adapter binding.
     */
    private boolean onChangeModelViewStateItems(androidx.databinding.ObservableField<java.util.List<com.pelmebex.activities.checkout.bag.presentation.viewmodels.BagElement>> ModelViewStateItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 3 (0x8), which mask 0x608 uses to re-read the summary panel visibility.
     */
    private boolean onChangeModelViewStateSummaryPanelVisibility(androidx.databinding.ObservableInt ModelViewStateSummaryPanelVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 4 (0x10), which mask 0x610 uses to re-run the animated notice visibility.
     */
    private boolean onChangeModelViewStateNoticeVisibility(androidx.databinding.ObservableInt ModelViewStateNoticeVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 5 (0x20); that is the only bit outside mask 0x7df, so a change here re-reads the
     * fake activator without fetching the view state.
     */
    private boolean onChangeModelFakeActivator(com.pelmebex.core.util.FakeActivator ModelFakeActivator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 6 (0x40), which mask 0x640 uses for the progress container visibility.
     */
    private boolean onChangeModelViewStateProgressVisiblity(androidx.databinding.ObservableInt ModelViewStateProgressVisiblity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 7 (0x80), which mask 0x680 uses for the empty-bag views.
     */
    private boolean onChangeModelViewStateEmptyVisibility(androidx.databinding.ObservableInt ModelViewStateEmptyVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 8 (0x100), which mask 0x700 uses for the list visibility.
     */
    private boolean onChangeModelViewStateListVisibility(androidx.databinding.ObservableInt ModelViewStateListVisibility, int fieldId) {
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
        // Taking and clearing the bits under the lock means a change that arrives during this pass
        // sets fresh bits and triggers a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so a setModel during the pass cannot mix values
        // from two models.
        com.pelmebex.activities.checkout.bag.presentation.viewmodels.BagVM Model = mModel;
        java.lang.String modelFakeActivatorGetValue = null;
        androidx.databinding.ObservableInt modelViewStateNoticeVisibility = null;
        int modelViewStateBackgroundColorGet = 0;
        androidx.databinding.ObservableInt modelViewStateSummaryPanelVisibility = null;
        com.pelmebex.core.bindingadapter.Simple.ResourceString modelViewStateSesionInfoText = null;
        int modelViewStateSummaryPanelVisibilityGet = 0;
        java.util.List<com.pelmebex.activities.checkout.bag.presentation.viewmodels.BagElement> modelViewStateItemsGet = null;
        com.pelmebex.activities.checkout.bag.presentation.viewmodels.BagDisplayState modelViewState = null;
        androidx.databinding.ObservableInt modelViewStateBackgroundColor = null;
        com.pelmebex.activities.checkout.bag.presentation.viewmodels.BagElementVMFactory modelItemViewModelFactory = null;
        androidx.databinding.ObservableField<java.util.List<com.pelmebex.activities.checkout.bag.presentation.viewmodels.BagElement>> modelViewStateItems = null;
        com.pelmebex.core.bindingadapter.Simple.ResourceString modelViewStateEmptyBodyText = null;
        com.pelmebex.core.bindingadapter.BackKeyListener modelBackKeyListener = null;
        com.pelmebex.core.bindingadapter.Simple.ResourceString modelViewStateEmptyButtonText = null;
        com.pelmebex.activities.checkout.bag.presentation.viewmodels.SummaryDisplayVM modelViewStateSummaryDisplayState = null;
        com.pelmebex.core.bindingadapter.Simple.ResourceString modelViewStateEmptyTitleText = null;
        androidx.databinding.ObservableInt modelViewStateEmptyVisibility = null;
        com.pelmebex.core.util.EphemeralObservableField<com.pelmebex.core.bindingadapter.RecyclerViewScroll> modelViewStateScrollPosition = null;
        OnClickListenerImpl modelReturnSearchAndroidViewViewOnClickListener = null;
        int modelViewStateNoticeVisibilityGet = 0;
        androidx.databinding.ObservableInt modelViewStateListVisibility = null;
        com.pelmebex.core.util.FakeActivator modelFakeActivator = null;
        int modelViewStateEmptyVisibilityGet = 0;
        int modelViewStateListVisibilityGet = 0;
        com.pelmebex.core.bindingadapter.RecyclerViewScroll modelViewStateScrollPositionGet = null;
        androidx.databinding.ObservableInt modelViewStateProgressVisiblity = null;
        int modelViewStateProgressVisiblityGet = 0;

        // 0x7ff covers bits 0-10, so values are read whenever anything at all is dirty.
        if ((dirtyFlags & 0x7ffL) != 0) {

                // For example, flags 0x4 (items changed) give 0x4 & 0x604 = 0x4, so the factory is
                // fetched again along with the items it is paired with below.
                if ((dirtyFlags & 0x604L) != 0) {
                        if (Model != null) {
                            // read model.itemViewModelFactory
                            modelItemViewModelFactory = Model.getItemViewModelFactory();
                        }
                }
                if ((dirtyFlags & 0x600L) != 0) {
                        if (Model != null) {
                            // read model.backKeyListener
                            modelBackKeyListener = Model.getBackKeyListener();

                                        // The holder is kept in a field and reused, so a model
                                        // change only swaps the model it calls instead of
                                        // allocating a new listener.
                                        if (mModelReturnSearchAndroidViewViewOnClickListener == null) {
                                            // create the listener once and reuse it
                                            mModelReturnSearchAndroidViewViewOnClickListener = new OnClickListenerImpl();
                                        }
                                        // When the model is null this block is skipped and the
                                        // local stays null, so the empty button ends up with no
                                        // click listener.
                                        modelReturnSearchAndroidViewViewOnClickListener = mModelReturnSearchAndroidViewViewOnClickListener.setValue(Model);
                        }
                }
                if ((dirtyFlags & 0x620L) != 0) {

                        if (Model != null) {
                            // read model.fakeActivator
                            modelFakeActivator = Model.getFakeActivator();
                        }
                        // Moves the observation at local id 5 onto the current activator; when the
                        // model is null this passes null and drops the old registration.
                        updateLiveDataRegistration(5, modelFakeActivator);


                        if (modelFakeActivator != null) {
                            // read model.fakeActivator.value
                            modelFakeActivatorGetValue = modelFakeActivator.getValue();
                        }
                }
                // 0x7df is every bit except 0x20, so the view state is fetched for every change
                // except one that concerns only the fake activator.
                if ((dirtyFlags & 0x7dfL) != 0) {

                        if (Model != null) {
                            // read model.viewState
                            modelViewState = Model.getViewState();
                        }
                        // These texts and the summary state are not observable here, so only a new
                        // model or a full rebind (0x600) re-reads them.
                        if ((dirtyFlags & 0x600L) != 0) {

                                if (modelViewState != null) {
                                    // read model.viewState texts and summary state
                                    modelViewStateEmptyTitleText = modelViewState.getEmptyBagTitleText();
                                    modelViewStateSesionInfoText = modelViewState.getSesionInfoText();
                                    modelViewStateSummaryDisplayState = modelViewState.getSummaryDisplayState();
                                    modelViewStateEmptyBodyText = modelViewState.getEmptyBagSubTitleText();
                                    modelViewStateEmptyButtonText = modelViewState.getEmptyBagButtonText();
                                }
                        }
                        if ((dirtyFlags & 0x601L) != 0) {

                                if (modelViewState != null) {
                                    // read model.viewState.scrollPosition
                                    modelViewStateScrollPosition = modelViewState.getScrollPosition();
                                }
                                // Re-registering ensures that if the view state hands out a
                                // different field object, the old one stops triggering rebinds and
                                // the new one starts; null just unregisters.
                                updateRegistration(0, modelViewStateScrollPosition);


                                if (modelViewStateScrollPosition != null) {
                                    // read model.viewState.scrollPosition.get()
                                    modelViewStateScrollPositionGet = modelViewStateScrollPosition.get();
                                }
                        }
                        if ((dirtyFlags & 0x602L) != 0) {

                                if (modelViewState != null) {
                                    // read model.viewState.backgroundColor
                                    modelViewStateBackgroundColor = modelViewState.getBackgroundColor();
                                }
                                updateRegistration(1, modelViewStateBackgroundColor);


                                // When the field is missing the value stays 0, which is then
                                // passed on to setBackgroundResource.
                                if (modelViewStateBackgroundColor != null) {
                                    // read model.viewState.backgroundColor.get()
                                    modelViewStateBackgroundColorGet = modelViewStateBackgroundColor.get();
                                }
                        }
                        if ((dirtyFlags & 0x604L) != 0) {

                                if (modelViewState != null) {
                                    // read model.viewState.items
                                    modelViewStateItems = modelViewState.getItems();
                                }
                                updateRegistration(2, modelViewStateItems);


                                if (modelViewStateItems != null) {
                                    // read model.viewState.items.get()
                                    modelViewStateItemsGet = modelViewStateItems.get();
                                }
                        }
                        if ((dirtyFlags & 0x608L) != 0) {

                                if (modelViewState != null) {
                                    // read model.viewState.summaryPanelVisibility
                                    modelViewStateSummaryPanelVisibility = modelViewState.getSummaryPanelVisibility();
                                }
                                updateRegistration(3, modelViewStateSummaryPanelVisibility);


                                if (modelViewStateSummaryPanelVisibility != null) {
                                    // read model.viewState.summaryPanelVisibility.get()
                                    modelViewStateSummaryPanelVisibilityGet = modelViewStateSummaryPanelVisibility.get();
                                }
                        }
                        if ((dirtyFlags & 0x610L) != 0) {

                                if (modelViewState != null) {
                                    // read model.viewState.noticeVisibility
                                    modelViewStateNoticeVisibility = modelViewState.getNoticeVisibility();
                                }
                                updateRegistration(4, modelViewStateNoticeVisibility);


                                if (modelViewStateNoticeVisibility != null) {
                                    // read model.viewState.noticeVisibility.get()
                                    modelViewStateNoticeVisibilityGet = modelViewStateNoticeVisibility.get();
                                }
                        }
                        if ((dirtyFlags & 0x640L) != 0) {

                                if (modelViewState != null) {
                                    // read model.viewState.progressVisiblity
                                    modelViewStateProgressVisiblity = modelViewState.getProgressVisiblity();
                                }
                                updateRegistration(6, modelViewStateProgressVisiblity);


                                if (modelViewStateProgressVisiblity != null) {
                                    // read model.viewState.progressVisiblity.get()
                                    modelViewStateProgressVisiblityGet = modelViewStateProgressVisiblity.get();
                                }
                        }
                        if ((dirtyFlags & 0x680L) != 0) {

                                if (modelViewState != null) {
                                    // read model.viewState.emptyVisibility
                                    modelViewStateEmptyVisibility = modelViewState.getEmptyVisibility();
                                }
                                updateRegistration(7, modelViewStateEmptyVisibility);


                                if (modelViewStateEmptyVisibility != null) {
                                    // read model.viewState.emptyVisibility.get()
                                    modelViewStateEmptyVisibilityGet = modelViewStateEmptyVisibility.get();
                                }
                        }
                        if ((dirtyFlags & 0x700L) != 0) {

                                if (modelViewState != null) {
                                    // read model.viewState.listVisibility
                                    modelViewStateListVisibility = modelViewState.getListVisibility();
                                }
                                updateRegistration(8, modelViewStateListVisibility);


                                if (modelViewStateListVisibility != null) {
                                    // read model.viewState.listVisibility.get()
                                    modelViewStateListVisibilityGet = modelViewStateListVisibility.get();
                                }
                        }
                }
        }
        // With a null model all these values are null, so the texts, the summary state, the back
        // key listener and the button listener are all cleared.
        if ((dirtyFlags & 0x600L) != 0) {

            mBindingComponent.getStringsBinding().bindText(this.emptyBody, modelViewStateEmptyBodyText, false);
            this.emptyButton.setOnClickListener(modelReturnSearchAndroidViewViewOnClickListener);
            mBindingComponent.getStringsBinding().bindText(this.emptyButton, modelViewStateEmptyButtonText, false);
            mBindingComponent.getStringsBinding().bindText(this.emptyTitle, modelViewStateEmptyTitleText, false);
            this.groupSummary.setSummaryDisplayVM(modelViewStateSummaryDisplayState);
            com.pelmebex.core.bindingadapter.BackHandleBindingKt.bindBackKeyListener(this.layoutBagContent, modelBackKeyListener);
            mBindingComponent.getStringsBinding().bindText(this.tvNotice, modelViewStateSesionInfoText, false);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // Visibility values come straight from the observable ints; a missing one leaves 0,
            // which is View.VISIBLE.
            this.emptyBagViews.setVisibility(modelViewStateEmptyVisibilityGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            this.groupSummary.setVisibility(modelViewStateSummaryPanelVisibilityGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // Runs for a new model, a full rebind or an activator change, passing the activator's
            // current value, or null when it is missing.
            com.pelmebex.core.util.FakeActivatorKt.fakeActivator(this.layoutBagContent, modelFakeActivatorGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // The value is used as a drawable resource id, not a color; 0 removes the background.
            this.layoutBagContent.setBackgroundResource(modelViewStateBackgroundColorGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // The frame that holds the progress bar is shown or hidden as a whole, not the bar
            // inside it.
            this.mboundView9.setVisibility(modelViewStateProgressVisiblityGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            this.rvBagItems.setVisibility(modelViewStateListVisibilityGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // Runs whenever the scroll field changes, a new model is set or a full rebind happens,
            // and passes the latest scroll value, or null when there is none.
            com.pelmebex.core.bindingadapter.RecyclerViewBindingAdapter.bindScrollItem(this.rvBagItems, modelViewStateScrollPositionGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // The string key, the items and the factory go to the item adapter binding together,
            // so a new list or a new factory both lead to a fresh call with the current pair.
            mBindingComponent.getItemAdapterBindingAdapter().bindItemsCreatingAdapter(this.rvBagItems, "com.pelmebex.BAG-ELEMENTS_ADAPTER", modelViewStateItemsGet, modelItemViewModelFactory, null, null);
        }
        if ((dirtyFlags & 0x400) != 0) {

            // The notice click listener never changes, so it is attached only on a full rebind,
            // when bit 10 is set.
            this.viewBagNotice.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // Notice visibility goes through the animated helper instead of setVisibility, with
            // null as its third argument.
            com.pelmebex.core.bindingadapter.UtilityBindingsKt.animatedVisibility(this.viewBagNotice, modelViewStateNoticeVisibilityGet, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.pelmebex.activities.checkout.bag.presentation.viewmodels.BagVM model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;

        // sourceId is not checked; the model is read at click time, so the click goes to the
        // current model, and a click with no model does nothing.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {

            model.onNoticeClick();
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pelmebex.activities.checkout.bag.presentation.viewmodels.BagVM value;
        /**
         * Returns null for a null model, so the view is given no listener at all instead of one
         * that would dereference null.
         */
        public OnClickListenerImpl setValue(com.pelmebex.activities.checkout.bag.presentation.viewmodels.BagVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's returnSearch.
            this.value.returnSearch(arg0); 
        }
    }
    // dirty flag: bits 0-8 track the observed fields, bit 9 the model, bit 10 a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
