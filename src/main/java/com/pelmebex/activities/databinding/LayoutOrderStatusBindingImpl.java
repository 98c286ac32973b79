/*
 * Binds an order-status layout to an OrderStatusVM and keeps it current. The model's view state
 * exposes observable fields: ObservableInt for visibilities, ObservableBoolean, and ObservableData
 * values. A change to any of them sets one bit in a shared long dirty mask. Setting the model sets
 * bit 19 and invalidating sets bit 20, and both of these bits lie inside every section mask, so
 * either one forces a full re-read. executeBindings takes and clears the mask under the lock,
 * re-reads and re-registers only the sections whose bits are set, then pushes values into the
 * views through View setters, StringsBinding, the item-adapter and my-purchases adapters from the
 * binding component, and StaticStringBindings. Three cached listener holders forward button and
 * tracking-number clicks to the model.
 */
package com.pelmebex.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmebex.activities.R;
import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.OrderStatusViewState;
import com.pelmebex.core.bindingadapter.StaticStringBindings;
import com.pelmebex.core.bindingadapter.StringsBinding;
import com.pelmebex.core.util.ObservableData;

/**
 * Holds the three views that the base binding does not expose (the root and two buttons), the
 * cached click holders, and the dirty mask that every onChange handler, setModel, invalidateAll
 * and executeBindings read or write under this object's lock.
 */
public class LayoutOrderStatusBindingImpl extends LayoutOrderStatusBinding  {

    /**
     * Null because the layout maps no included sub-layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no binding expression, keyed by resource id, with the slot
     * each one takes in the bindings array built by mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the divider in slot 11, the last of the 12 slots (0 to 11) that the public
        // constructor asks mapBindings for; the private constructor hands bindings[11] to the base
        // class as the divider view.
        sViewsWithIds.put(R.id.view_order_status_divider, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The button in slot 10, which receives the collect-code click listener, visibility and text.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView10;
    /**
     * The button in slot 9, which receives the returns click listener, visibility and text.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView9;
    // OnClickListener
    private OnClickListenerImpl mModelOnCollectCodeButtonClickedAndroidViewViewOnClickListener;
    /**
     * The click holders are created lazily on the first pass that sees a non-null model, then
     * reused with a fresh model on later passes; the collect-code holder above follows the same
     * rule.
     */
    private OnClickListenerImpl1 mModelOnReturnsButtonClickedAndroidViewViewOnClickListener;
    /**
     * Reused in the same way, but rebuilt on tracking-clickable changes (bit 7) as well as model
     * or full rebinds.
     */
    private OnClickListenerImpl2 mModelOnTrackingNumberClickedAndroidViewViewOnClickListener;
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Finds the 12 view slots under root, then delegates to the private constructor with the
     * resulting array.
     */
    public LayoutOrderStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * The 19 passed to the base class is the number of observable slots, local ids 0 to 18, that
     * onFieldChange and updateRegistration use; a new observed field would need a new id and a
     * matching dirty bit.
     */
    private LayoutOrderStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 19
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.view.View) bindings[11]
            );
        // executeBindings calls getStringsBinding, getItemAdapterBindingAdapter and
        // getMyPurchasesBinding on mBindingComponent, so this check is made at construction,
        // before the first binding pass can reach those calls.
        ensureBindingComponentIsNotNull(StringsBinding.class);
        // Clears the tags that mapBindings used to locate each bound view, from here down to the
        // last bound text view.
        this.headerMultiorderDividerTop.setTag(null);
        this.layoutHeaderMultiorder.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.google.android.material.button.MaterialButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView9 = (com.google.android.material.button.MaterialButton) bindings[9];
        this.mboundView9.setTag(null);
        this.recyclerviewOrderStatusProgressBar.setTag(null);
        this.textviewOrderStatusMessage.setTag(null);
        this.textviewOrderStatusNumber.setTag(null);
        this.textviewOrderStatusTrackingNumber.setTag(null);
        this.tvMultiorderMessage.setTag(null);
        this.tvNumOfTitleOrder.setTag(null);
        // Links this binding to the root view so that it can be found again from that view.
        setRootTag(root);
        // Marks a full rebind so that the first executeBindings fills every view, even if no model
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, leaving only bit 20. That bit is enough because every section
        // mask includes 0x100000; for example 0x180001 & 0x100000 is non-zero, so each read and
        // each view write runs.
        synchronized(this) {
                mDirtyFlags = 0x100000L;
        }
        // Schedules executeBindings instead of binding at once, so several changes in a row are
        // applied in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including bits 19 and 20, so a model set or an invalidation with no
            // field changes still reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 13 is the model; it is the same id that setModel passes to
        // notifyPropertyChanged.
        if (13 == variableId) {
            setModel((com.pelmebex.activities.client.mypurchases.presentation.viewmodel.OrderStatusVM) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id, and
            // nothing is changed.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelmebex.activities.client.mypurchases.presentation.viewmodel.OrderStatusVM Model) {
        // Stores into mModel, which is declared in the base class. Bit 19 (0x80000) lies in every
        // section mask, so a new model, or a null one, leads to every field being re-read, every
        // registration being moved, and every listener being rebuilt.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        // Tells observers of this binding that the model property changed, before the rebind is
        // requested.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Called when a field registered through updateRegistration reports a change. The localFieldId
     * is the slot used at registration, and each case sets bit 1 << localFieldId; a true result
     * makes the base schedule a rebind, and an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelViewStateCollectCodeButtonText((ObservableData<com.pelmebex.core.bindingadapter.TextDefinition>) object, fieldId);
            case 1 :
                return onChangeModelViewStateReturnsButtonText((ObservableData<com.pelmebex.core.bindingadapter.TextDefinition>) object, fieldId);
            case 2 :
                return onChangeModelViewStateProgressBarVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeModelViewStateReturnsButtonVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeModelViewStateMultiOrderTitle((ObservableData<com.pelmebex.core.bindingadapter.TextDefinition>) object, fieldId);
            case 5 :
                return onChangeModelViewStateMessageVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeModelViewStateMessageStyle((ObservableData<com.pelmebex.activities.inspiration.product.discover.presentation.bindings.ConstantTextColorAppearanceBinder>) object, fieldId);
            case 7 :
                return onChangeModelViewStateTrackingNumberClickable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeModelViewStateMultiOrderBoxVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeModelViewStateTrackingNumberVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeModelViewStateMessageText((ObservableData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeModelViewStateOrderNumberText((ObservableData<com.pelmebex.core.bindingadapter.TextDefinition>) object, fieldId);
            case 12 :
                return onChangeModelViewStateCollectCodeButtonVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 13 :
                return onChangeModelViewStateOutOfStockItems((ObservableData<java.lang.Integer>) object, fieldId);
            case 14 :
                return onChangeModelViewStateTrackingNumberText((ObservableData<com.pelmebex.core.bindingadapter.TextDefinition>) object, fieldId);
            case 15 :
                return onChangeModelViewStateTrackingNumberUnderlined((ObservableData<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeModelViewStateProgressBarItems((ObservableData<java.util.List<com.pelmebex.activities.client.mypurchases.presentation.viewmodel.OrderStatusItem>>) object, fieldId);
            case 17 :
                return onChangeModelViewStateMultiOrderSubtitleVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 18 :
                return onChangeModelViewStateMultiOrderSubtitle((ObservableData<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0 (0x1) and returns true. Any other id returns false and leaves the
     * mask alone, and every handler below follows the same rule. Bit 0 re-reads the collect-code
     * text and rebinds it on the slot-10 button.
     */
    private boolean onChangeModelViewStateCollectCodeButtonText(ObservableData<com.pelmebex.core.bindingadapter.TextDefinition> ModelViewStateCollectCodeButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 (0x2) re-reads the returns button text and rebinds it on the slot-9 button.
     */
    private boolean onChangeModelViewStateReturnsButtonText(ObservableData<com.pelmebex.core.bindingadapter.TextDefinition> ModelViewStateReturnsButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 (0x4) re-reads the progress-bar visibility and applies it to the RecyclerView.
     */
    private boolean onChangeModelViewStateProgressBarVisibility(androidx.databinding.ObservableInt ModelViewStateProgressBarVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8) re-reads the returns button visibility.
     */
    private boolean onChangeModelViewStateReturnsButtonVisibility(androidx.databinding.ObservableInt ModelViewStateReturnsButtonVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 (0x10) re-reads the multi-order title shown in tvNumOfTitleOrder.
     */
    private boolean onChangeModelViewStateMultiOrderTitle(ObservableData<com.pelmebex.core.bindingadapter.TextDefinition> ModelViewStateMultiOrderTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 (0x20) re-reads the visibility of the status message text.
     */
    private boolean onChangeModelViewStateMessageVisibility(androidx.databinding.ObservableInt ModelViewStateMessageVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 (0x40) re-reads the message style, which drives only the message text colour.
     */
    private boolean onChangeModelViewStateMessageStyle(ObservableData<com.pelmebex.activities.inspiration.product.discover.presentation.bindings.ConstantTextColorAppearanceBinder> ModelViewStateMessageStyle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 (0x80) re-reads the clickable flag and also re-attaches the tracking-number listener,
     * because both go to the view in the same setOnClick call.
     */
    private boolean onChangeModelViewStateTrackingNumberClickable(androidx.databinding.ObservableBoolean ModelViewStateTrackingNumberClickable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 (0x100) re-reads the visibility of the multi-order header box.
     */
    private boolean onChangeModelViewStateMultiOrderBoxVisibility(androidx.databinding.ObservableInt ModelViewStateMultiOrderBoxVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 (0x200) re-reads the tracking number visibility.
     */
    private boolean onChangeModelViewStateTrackingNumberVisibility(androidx.databinding.ObservableInt ModelViewStateTrackingNumberVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 (0x400) shares one section with bit 13 (mask 0x182400), so a change to the message
     * text re-reads the out-of-stock count too, since bindOrderMessage needs both.
     */
    private boolean onChangeModelViewStateMessageText(ObservableData<java.lang.String> ModelViewStateMessageText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 (0x800) re-reads the order number text.
     */
    private boolean onChangeModelViewStateOrderNumberText(ObservableData<com.pelmebex.core.bindingadapter.TextDefinition> ModelViewStateOrderNumberText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 (0x1000) re-reads the visibility of the collect-code button.
     */
    private boolean onChangeModelViewStateCollectCodeButtonVisibility(androidx.databinding.ObservableInt ModelViewStateCollectCodeButtonVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 (0x2000) re-reads both the message text and the out-of-stock count, then rebinds the
     * order message.
     */
    private boolean onChangeModelViewStateOutOfStockItems(ObservableData<java.lang.Integer> ModelViewStateOutOfStockItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 (0x4000) pairs with bit 15 (mask 0x18c000); either one re-reads both the tracking
     * text and the underline flag.
     */
    private boolean onChangeModelViewStateTrackingNumberText(ObservableData<com.pelmebex.core.bindingadapter.TextDefinition> ModelViewStateTrackingNumberText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 (0x8000) rebinds the tracking text with the new underline flag.
     */
    private boolean onChangeModelViewStateTrackingNumberUnderlined(ObservableData<java.lang.Boolean> ModelViewStateTrackingNumberUnderlined, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16 (0x10000) lies in mask 0x190000, so a change to the items list also re-reads the
     * factory name and the model's item factory before the adapter is bound again.
     */
    private boolean onChangeModelViewStateProgressBarItems(ObservableData<java.util.List<com.pelmebex.activities.client.mypurchases.presentation.viewmodel.OrderStatusItem>> ModelViewStateProgressBarItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 17 (0x20000) re-reads one visibility value that is applied both to the top divider of
     * the multi-order header and to the subtitle text.
     */
    private boolean onChangeModelViewStateMultiOrderSubtitleVisibility(androidx.databinding.ObservableInt ModelViewStateMultiOrderSubtitleVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 18 (0x40000) re-reads the multi-order subtitle text.
     */
    private boolean onChangeModelViewStateMultiOrderSubtitle(ObservableData<java.lang.CharSequence> ModelViewStateMultiOrderSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: it first reads every needed value into locals, then writes to the views.
     * The write phase is keyed by the same masks as the reads, so a view is only touched when its
     * value was read in this pass.
     */
    @Override
    protected void executeBindings() {
        // Copies the mask and clears it under the lock. A change reported while this pass is
        // running then sets a fresh bit for the next pass instead of being wiped out by a later
        // clear.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the model or the view state is null. Text
        // and objects become null and booleans false, while visibilities become 0, which View
        // treats as VISIBLE.
        java.lang.String viewStateMessageTextGet = null;
        ObservableData<java.lang.Boolean> viewStateTrackingNumberUnderlined = null;
        java.lang.Integer viewStateOutOfStockItemsGet = null;
        com.pelmebex.activities.client.mypurchases.presentation.viewmodel.OrderStatusVM model = mModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewStateTrackingNumberUnderlinedGet = false;
        int viewStateTrackingNumberVisibilityGet = 0;
        androidx.databinding.ObservableInt viewStateTrackingNumberVisibility = null;
        androidx.databinding.ObservableInt viewStateMessageVisibility = null;
        int viewStateMessageVisibilityGet = 0;
        int viewStateMultiOrderBoxVisibilityGet = 0;
        ObservableData<com.pelmebex.core.bindingadapter.TextDefinition> viewStateCollectCodeButtonText = null;
        ObservableData<com.pelmebex.core.bindingadapter.TextDefinition> viewStateReturnsButtonText = null;
        ObservableData<java.util.List<com.pelmebex.activities.client.mypurchases.presentation.viewmodel.OrderStatusItem>> viewStateProgressBarItems = null;
        androidx.databinding.ObservableInt viewStateProgressBarVisibility = null;
        java.util.List<com.pelmebex.activities.client.mypurchases.presentation.viewmodel.OrderStatusItem> viewStateProgressBarItemsGet = null;
        int viewStateProgressBarVisibilityGet = 0;
        int viewStateReturnsButtonVisibilityGet = 0;
        androidx.databinding.ObservableInt viewStateReturnsButtonVisibility = null;
        ObservableData<java.lang.String> viewStateMessageText = null;
        com.pelmebex.core.bindingadapter.TextDefinition viewStateTrackingNumberTextGet = null;
        ObservableData<com.pelmebex.core.bindingadapter.TextDefinition> viewStateTrackingNumberText = null;
        ObservableData<com.pelmebex.activities.inspiration.product.discover.presentation.bindings.ConstantTextColorAppearanceBinder> viewStateMessageStyle = null;
        ObservableData<com.pelmebex.core.bindingadapter.TextDefinition> viewStateOrderNumberText = null;
        com.pelmebex.core.bindingadapter.TextDefinition viewStateOrderNumberTextGet = null;
        androidx.databinding.ObservableInt viewStateCollectCodeButtonVisibility = null;
        int viewStateCollectCodeButtonVisibilityGet = 0;
        ObservableData<java.lang.Integer> viewStateOutOfStockItems = null;
        androidx.databinding.ObservableInt viewStateMultiOrderSubtitleVisibility = null;
        int viewStateMultiOrderSubtitleVisibilityGet = 0;
        androidx.databinding.ObservableInt viewStateMultiOrderBoxVisibility = null;
        boolean viewStateTrackingNumberClickableGet = false;
        androidx.databinding.ObservableBoolean viewStateTrackingNumberClickable = null;
        com.pelmebex.core.bindingadapter.TextDefinition viewStateReturnsButtonTextGet = null;
        com.pelmebex.core.bindingadapter.TextDefinition viewStateMultiOrderTitleGet = null;
        ObservableData<com.pelmebex.core.bindingadapter.TextDefinition> viewStateMultiOrderTitle = null;
        java.lang.String viewStateFactoryName = null;
        java.lang.CharSequence viewStateMultiOrderSubtitleGet = null;
        OrderStatusViewState modelViewState = null;
        ObservableData<java.lang.CharSequence> viewStateMultiOrderSubtitle = null;
        java.lang.Boolean viewStateTrackingNumberUnderlinedGet = null;
        com.pelmebex.core.bindingadapter.TextDefinition viewStateCollectCodeButtonTextGet = null;
        com.pelmebex.activities.inspiration.product.discover.presentation.bindings.ConstantTextColorAppearanceBinder viewStateMessageStyleGetValue = null;
        android.view.View.OnClickListener trackingNumberOnClickViewModelOnTrackingNumberClickedAndroidViewViewOnClickListener = null;
        com.pelmebex.activities.client.mypurchases.presentation.viewmodel.OrderStatusItemVMFactory modelItemFactory = null;
        OnClickListenerImpl modelOnCollectCodeButtonClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener collectCodeButtonClickedViewModelOnCollectCodeButtonClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 modelOnReturnsButtonClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener returnsButtonClickedViewModelOnReturnsButtonClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 modelOnTrackingNumberClickedAndroidViewViewOnClickListener = null;

        // 0x1fffff covers bits 0 to 20, so any pending bit enters the read phase.
        if ((dirtyFlags & 0x1fffffL) != 0) {


            // 0x180000 is the model bit plus the full-rebind bit; the button listeners only change
            // when the model does.
            if ((dirtyFlags & 0x180000L) != 0) {

                    // With a null model both listener locals stay null, and the write phase then
                    // removes the buttons' listeners.
                    if (model != null) {
                        // read model::onCollectCodeButtonClicked
                        modelOnCollectCodeButtonClickedAndroidViewViewOnClickListener = mModelOnCollectCodeButtonClickedAndroidViewViewOnClickListener;
                        // The holder is created once and cached in the field, so later passes only
                        // rebind it to the current model.
                        if (modelOnCollectCodeButtonClickedAndroidViewViewOnClickListener == null) {
                            modelOnCollectCodeButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl();
                            mModelOnCollectCodeButtonClickedAndroidViewViewOnClickListener = modelOnCollectCodeButtonClickedAndroidViewViewOnClickListener;
                        }
                        // setValue returns the holder itself here, because model is known to be
                        // non-null inside this branch.
                        collectCodeButtonClickedViewModelOnCollectCodeButtonClickedAndroidViewViewOnClickListener = modelOnCollectCodeButtonClickedAndroidViewViewOnClickListener.setValue(model);
                        // read model::onReturnsButtonClicked
                        modelOnReturnsButtonClickedAndroidViewViewOnClickListener = mModelOnReturnsButtonClickedAndroidViewViewOnClickListener;
                        if (modelOnReturnsButtonClickedAndroidViewViewOnClickListener == null) {
                            modelOnReturnsButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                            mModelOnReturnsButtonClickedAndroidViewViewOnClickListener = modelOnReturnsButtonClickedAndroidViewViewOnClickListener;
                        }
                        returnsButtonClickedViewModelOnReturnsButtonClickedAndroidViewViewOnClickListener = modelOnReturnsButtonClickedAndroidViewViewOnClickListener.setValue(model);
                    }
            }
            // The item factory is read for bit 16 as well as for bits 19 and 20, matching the mask
            // of the adapter call that uses it.
            if ((dirtyFlags & 0x190000L) != 0) {

                    if (model != null) {
                        // read model::ItemFactory
                        modelItemFactory = model.getItemFactory();
                    }
            }
            // The view state is fetched on every pass that has any bit set; each section below
            // reads its fields from it.
            if (model != null) {
                // read model::ViewState
                modelViewState = model.getViewState();
            }


            // A change to the collect-code text alone gives mask 0x1, and 0x1 & 0x180001 is
            // non-zero, so only this section and its matching write run.
            if ((dirtyFlags & 0x180001L) != 0) {


                    if (modelViewState != null) {
                        // read model::ViewState::CollectCodeButtonText
                        viewStateCollectCodeButtonText = modelViewState.getCollectCodeButtonText();
                    }
                    // Moves the slot-0 listener onto the current observable. If the view state now
                    // returns a different object, the old one stops triggering rebinds, and a null
                    // value leaves the slot unregistered.
                    updateRegistration(0, viewStateCollectCodeButtonText);


                    // A null observable keeps the text null, so bindText receives a null text
                    // definition.
                    if (viewStateCollectCodeButtonText != null) {
                        // read model::ViewState::CollectCodeButtonText.get()
                        viewStateCollectCodeButtonTextGet = viewStateCollectCodeButtonText.get();
                    }
            }
            if ((dirtyFlags & 0x180002L) != 0) {


                    if (modelViewState != null) {
                        // read model::ViewState::ReturnsButtonText
                        viewStateReturnsButtonText = modelViewState.getReturnsButtonText();
                    }
                    updateRegistration(1, viewStateReturnsButtonText);


                    if (viewStateReturnsButtonText != null) {
                        // read model::ViewState::ReturnsButtonText.get()
                        viewStateReturnsButtonTextGet = viewStateReturnsButtonText.get();
                    }
            }
            // The visibility of the progress bar is an ObservableInt, so get() yields a primitive
            // and cannot be null.
            if ((dirtyFlags & 0x180004L) != 0) {


                    if (modelViewState != null) {
                        // read model::ViewState::ProgressBarVisibility
                        viewStateProgressBarVisibility = modelViewState.getProgressBarVisibility();
                    }
                    updateRegistration(2, viewStateProgressBarVisibility);


                    if (viewStateProgressBarVisibility != null) {
                        // read model::ViewState::ProgressBarVisibility.get()
                        viewStateProgressBarVisibilityGet = viewStateProgressBarVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x180008L) != 0) {


                    if (modelViewState != null) {
                        // read model::ViewState::ReturnsButtonVisibility
                        viewStateReturnsButtonVisibility = modelViewState.getReturnsButtonVisibility();
                    }
                    updateRegistration(3, viewStateReturnsButtonVisibility);


                    if (viewStateReturnsButtonVisibility != null) {
                        // read model::ViewState::ReturnsButtonVisibility.get()
                        viewStateReturnsButtonVisibilityGet = viewStateReturnsButtonVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x180010L) != 0) {


                    if (modelViewState != null) {
                        // read model::ViewState::MultiOrderTitle
                        viewStateMultiOrderTitle = modelViewState.getMultiOrderTitle();
                    }
                    updateRegistration(4, viewStateMultiOrderTitle);


                    if (viewStateMultiOrderTitle != null) {
                        // read model::ViewState::MultiOrderTitle.get()
                        viewStateMultiOrderTitleGet = viewStateMultiOrderTitle.get();
                    }
            }
            if ((dirtyFlags & 0x180020L) != 0) {


                    if (modelViewState != null) {
                        // read model::ViewState::MessageVisibility
                        viewStateMessageVisibility = modelViewState.getMessageVisibility();
                    }
                    updateRegistration(5, viewStateMessageVisibility);


                    if (viewStateMessageVisibility != null) {
                        // read model::ViewState::MessageVisibility.get()
                        viewStateMessageVisibilityGet = viewStateMessageVisibility.get();
                    }
            }
            // The style value is passed to StaticStringBindings.bindTextColor, which is a static
            // call rather than one on the binding component.
            if ((dirtyFlags & 0x180040L) != 0) {


                    if (modelViewState != null) {
                        // read model::ViewState::MessageStyle
                        viewStateMessageStyle = modelViewState.getMessageStyle();
                    }
                    updateRegistration(6, viewStateMessageStyle);


                    if (viewStateMessageStyle != null) {
                        // read model::ViewState::MessageStyle.get()
                        viewStateMessageStyleGetValue = viewStateMessageStyle.get();
                    }
            }
            // Only the clickable flag is read here; the listener itself is built further down,
            // under the same mask.
            if ((dirtyFlags & 0x180080L) != 0) {


                    if (modelViewState != null) {
                        // read model::ViewState::TrackingNumberClickable
                        viewStateTrackingNumberClickable = modelViewState.getTrackingNumberClickable();
                    }
                    updateRegistration(7, viewStateTrackingNumberClickable);


                    if (viewStateTrackingNumberClickable != null) {
                        // read model::ViewState::TrackingNumberClickable.get()
                        viewStateTrackingNumberClickableGet = viewStateTrackingNumberClickable.get();
                    }
            }
            if ((dirtyFlags & 0x180100L) != 0) {


                    if (modelViewState != null) {
                        // read model::ViewState::MultiOrderBoxVisibility
                        viewStateMultiOrderBoxVisibility = modelViewState.getMultiOrderBoxVisibility();
                    }
                    updateRegistration(8, viewStateMultiOrderBoxVisibility);


                    if (viewStateMultiOrderBoxVisibility != null) {
                        // read model::ViewState::MultiOrderBoxVisibility.get()
                        viewStateMultiOrderBoxVisibilityGet = viewStateMultiOrderBoxVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x180200L) != 0) {


                    if (modelViewState != null) {
                        // read model::ViewState::TrackingNumberVisibility
                        viewStateTrackingNumberVisibility = modelViewState.getTrackingNumberVisibility();
                    }
                    updateRegistration(9, viewStateTrackingNumberVisibility);


                    if (viewStateTrackingNumberVisibility != null) {
                        // read model::ViewState::TrackingNumberVisibility.get()
                        viewStateTrackingNumberVisibilityGet = viewStateTrackingNumberVisibility.get();
                    }
            }
            // The factory name is a plain getter and is not registered, so changing it alone does
            // not trigger a rebind; it is picked up only with items, model or full rebinds.
            if ((dirtyFlags & 0x190000L) != 0) {


                    if (modelViewState != null) {
                        // read model::ViewState::FactoryName
                        viewStateFactoryName = modelViewState.getFactoryName();
                        // read model::ViewState::ProgressBarItems
                        viewStateProgressBarItems = modelViewState.getProgressBarItems();
                    }
                    // Registers the items list under local id 16. The factory name and the item
                    // factory are read in this pass but not observed.
                    updateRegistration(16, viewStateProgressBarItems);


                    if (viewStateProgressBarItems != null) {
                        // read model::ViewState::ProgressBarItems.get()
                        viewStateProgressBarItemsGet = viewStateProgressBarItems.get();
                    }
            }
            // Registers both observables (ids 10 and 13) before reading them, so the message is
            // rebound whenever either one changes.
            if ((dirtyFlags & 0x182400L) != 0) {


                    if (modelViewState != null) {
                        // read model::ViewState::MessageText
                        viewStateMessageText = modelViewState.getMessageText();
                        // read model::ViewState::OutOfStockItems
                        viewStateOutOfStockItems = modelViewState.getOutOfStockItems();
                    }
                    updateRegistration(10, viewStateMessageText);
                    updateRegistration(13, viewStateOutOfStockItems);


                    if (viewStateMessageText != null) {
                        // read model::ViewState::MessageText.get()
                        viewStateMessageTextGet = viewStateMessageText.get();
                    }
                    if (viewStateOutOfStockItems != null) {
                        // read model::ViewState::OutOfStockItems.get()
                        viewStateOutOfStockItemsGet = viewStateOutOfStockItems.get();
                    }
            }
            if ((dirtyFlags & 0x180800L) != 0) {


                    if (modelViewState != null) {
                        // read model::ViewState::OrderNumberText
                        viewStateOrderNumberText = modelViewState.getOrderNumberText();
                    }
                    updateRegistration(11, viewStateOrderNumberText);


                    if (viewStateOrderNumberText != null) {
                        // read model::ViewState::OrderNumberText.get()
                        viewStateOrderNumberTextGet = viewStateOrderNumberText.get();
                    }
            }
            if ((dirtyFlags & 0x181000L) != 0) {


                    if (modelViewState != null) {
                        // read model::ViewState::CollectCodeButtonVisibility
                        viewStateCollectCodeButtonVisibility = modelViewState.getCollectCodeButtonVisibility();
                    }
                    updateRegistration(12, viewStateCollectCodeButtonVisibility);


                    if (viewStateCollectCodeButtonVisibility != null) {
                        // read model::ViewState::CollectCodeButtonVisibility.get()
                        viewStateCollectCodeButtonVisibilityGet = viewStateCollectCodeButtonVisibility.get();
                    }
            }
            // 0x18c000 joins bits 14 and 15, so the text and its underline flag are always bound
            // together.
            if ((dirtyFlags & 0x18c000L) != 0) {


                    if (modelViewState != null) {
                        // read model::ViewState::TrackingNumberText
                        viewStateTrackingNumberText = modelViewState.getTrackingNumberText();
                        // read model::ViewState::TrackingNumberUnderlined
                        viewStateTrackingNumberUnderlined = modelViewState.getTrackingNumberUnderlined();
                    }
                    // Ids 14 and 15 are registered side by side, so a change to either sets a bit
                    // inside this section's mask.
                    updateRegistration(14, viewStateTrackingNumberText);
                    updateRegistration(15, viewStateTrackingNumberUnderlined);


                    if (viewStateTrackingNumberText != null) {
                        // read model::ViewState::TrackingNumberText.get()
                        viewStateTrackingNumberTextGet = viewStateTrackingNumberText.get();
                    }
                    if (viewStateTrackingNumberUnderlined != null) {
                        // read model::ViewState::TrackingNumberUnderlined.get()
                        viewStateTrackingNumberUnderlinedGet = viewStateTrackingNumberUnderlined.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model::ViewState::TrackingNumberUnderlined.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewStateTrackingNumberUnderlinedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewStateTrackingNumberUnderlinedGet);
            }
            // One observable drives two views; both are set from this single value in the write
            // phase.
            if ((dirtyFlags & 0x1a0000L) != 0) {


                    if (modelViewState != null) {
                        // read model::ViewState::MultiOrderSubtitleVisibility
                        viewStateMultiOrderSubtitleVisibility = modelViewState.getMultiOrderSubtitleVisibility();
                    }
                    updateRegistration(17, viewStateMultiOrderSubtitleVisibility);


                    if (viewStateMultiOrderSubtitleVisibility != null) {
                        // read model::ViewState::MultiOrderSubtitleVisibility.get()
                        viewStateMultiOrderSubtitleVisibilityGet = viewStateMultiOrderSubtitleVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x1c0000L) != 0) {


                    if (modelViewState != null) {
                        // read model::ViewState::MultiOrderSubtitle
                        viewStateMultiOrderSubtitle = modelViewState.getMultiOrderSubtitle();
                    }
                    updateRegistration(18, viewStateMultiOrderSubtitle);


                    if (viewStateMultiOrderSubtitle != null) {
                        // read model::ViewState::MultiOrderSubtitle.get()
                        viewStateMultiOrderSubtitleGet = viewStateMultiOrderSubtitle.get();
                    }
            }
            // The tracking listener is rebuilt when bit 7 changes, not only on model changes, and
            // reuses the cached holder.
            if (((dirtyFlags & 0x180080L) != 0)) {

                    if (model != null) {
                        // read model::onTrackingNumberClicked
                        modelOnTrackingNumberClickedAndroidViewViewOnClickListener = mModelOnTrackingNumberClickedAndroidViewViewOnClickListener;
                        if (modelOnTrackingNumberClickedAndroidViewViewOnClickListener == null) {
                            modelOnTrackingNumberClickedAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                            mModelOnTrackingNumberClickedAndroidViewViewOnClickListener = modelOnTrackingNumberClickedAndroidViewViewOnClickListener;
                        }
                        trackingNumberOnClickViewModelOnTrackingNumberClickedAndroidViewViewOnClickListener = modelOnTrackingNumberClickedAndroidViewViewOnClickListener.setValue(model);
                    }
            }
        }
        // The divider and the subtitle text share one visibility value, so they always show or
        // hide together.
        if ((dirtyFlags & 0x1a0000L) != 0) {

            this.headerMultiorderDividerTop.setVisibility(viewStateMultiOrderSubtitleVisibilityGet);
            this.tvMultiorderMessage.setVisibility(viewStateMultiOrderSubtitleVisibilityGet);
        }
        // Shows or hides the whole multi-order header container.
        if ((dirtyFlags & 0x180100L) != 0) {

            this.layoutHeaderMultiorder.setVisibility(viewStateMultiOrderBoxVisibilityGet);
        }
        // Re-applied only on model or full rebinds. A null model passes null listeners here, which
        // clears the click handlers on both buttons.
        if ((dirtyFlags & 0x180000L) != 0) {

            this.mboundView10.setOnClickListener(collectCodeButtonClickedViewModelOnCollectCodeButtonClickedAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(returnsButtonClickedViewModelOnReturnsButtonClickedAndroidViewViewOnClickListener);
        }
        // The slot-10 button's visibility is independent of its text and listener, each with its
        // own bit.
        if ((dirtyFlags & 0x181000L) != 0) {

            this.mboundView10.setVisibility(viewStateCollectCodeButtonVisibilityGet);
        }
        if ((dirtyFlags & 0x180001L) != 0) {

            // Passes false for the flag that the tracking number text takes from
            // TrackingNumberUnderlined.
            this.mBindingComponent.getStringsBinding().bindText(this.mboundView10, viewStateCollectCodeButtonTextGet, false);
        }
        // The returns button's visibility comes from bit 3 alone.
        if ((dirtyFlags & 0x180008L) != 0) {

            this.mboundView9.setVisibility(viewStateReturnsButtonVisibilityGet);
        }
        if ((dirtyFlags & 0x180002L) != 0) {

            this.mBindingComponent.getStringsBinding().bindText(this.mboundView9, viewStateReturnsButtonTextGet, false);
        }
        // Only the visibility of the RecyclerView is set here; its content is bound separately
        // below.
        if ((dirtyFlags & 0x180004L) != 0) {

            this.recyclerviewOrderStatusProgressBar.setVisibility(viewStateProgressBarVisibilityGet);
        }
        // Hands the factory name, the items list and the model's item factory to the item adapter
        // binding, with null for the last two arguments.
        if ((dirtyFlags & 0x190000L) != 0) {

            this.mBindingComponent.getItemAdapterBindingAdapter().bindItemsCreatingAdapter(this.recyclerviewOrderStatusProgressBar, viewStateFactoryName, viewStateProgressBarItemsGet, modelItemFactory, null, null);
        }
        if ((dirtyFlags & 0x180020L) != 0) {

            this.textviewOrderStatusMessage.setVisibility(viewStateMessageVisibilityGet);
        }
        // The message colour is set on the same view that bindOrderMessage fills below.
        if ((dirtyFlags & 0x180040L) != 0) {

            StaticStringBindings.bindTextColor(this.textviewOrderStatusMessage, viewStateMessageStyleGetValue);
        }
        // Gets the message text together with the out-of-stock count, which can be null when the
        // view state or the observable is absent.
        if ((dirtyFlags & 0x182400L) != 0) {

            this.mBindingComponent.getMyPurchasesBinding().bindOrderMessage(this.textviewOrderStatusMessage, viewStateMessageTextGet, viewStateOutOfStockItemsGet);
        }
        if ((dirtyFlags & 0x180800L) != 0) {

            this.mBindingComponent.getStringsBinding().bindText(this.textviewOrderStatusNumber, viewStateOrderNumberTextGet, false);
        }
        if ((dirtyFlags & 0x180200L) != 0) {

            this.textviewOrderStatusTrackingNumber.setVisibility(viewStateTrackingNumberVisibilityGet);
        }
        // Uses the unboxed underline flag, so a null Boolean arrives as false.
        if ((dirtyFlags & 0x18c000L) != 0) {

            this.mBindingComponent.getStringsBinding().bindText(this.textviewOrderStatusTrackingNumber, viewStateTrackingNumberTextGet, androidxDatabindingViewDataBindingSafeUnboxViewStateTrackingNumberUnderlinedGet);
        }
        if ((dirtyFlags & 0x180080L) != 0) {

            // Sets the listener and the clickable state of the tracking number together, so the
            // view is clickable only when the flag is true.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.textviewOrderStatusTrackingNumber, trackingNumberOnClickViewModelOnTrackingNumberClickedAndroidViewViewOnClickListener, viewStateTrackingNumberClickableGet);
        }
        // Uses TextViewBindingAdapter.setText, which skips the update when the new text equals the
        // current one.
        if ((dirtyFlags & 0x1c0000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMultiorderMessage, viewStateMultiOrderSubtitleGet);
        }
        // Binds the multi-order title with the same StringsBinding call used for the button texts.
        if ((dirtyFlags & 0x180010L) != 0) {

            this.mBindingComponent.getStringsBinding().bindText(this.tvNumOfTitleOrder, viewStateMultiOrderTitleGet, false);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that receives the forwarded clicks; it is replaced on each pass that rebuilds
         * this listener.
         */
        private com.pelmebex.activities.client.mypurchases.presentation.viewmodel.OrderStatusVM value;
        /**
         * Returning null when the model is null means the view is given no listener at all, rather
         * than a holder with nothing to call.
         */
        public OnClickListenerImpl setValue(com.pelmebex.activities.client.mypurchases.presentation.viewmodel.OrderStatusVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the click and its view to the model's collect-code handler.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCollectCodeButtonClicked(arg0); 
        }
    }
    /**
     * Does the same job as the collect-code holder, but forwards to the model's returns handler.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.pelmebex.activities.client.mypurchases.presentation.viewmodel.OrderStatusVM value;
        /**
         * Returns null for a null model, so the returns button gets no listener.
         */
        public OnClickListenerImpl1 setValue(com.pelmebex.activities.client.mypurchases.presentation.viewmodel.OrderStatusVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the click and its view to onReturnsButtonClicked.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onReturnsButtonClicked(arg0); 
        }
    }
    /**
     * Forwards tracking-number clicks; it is attached through setOnClick together with the
     * clickable flag.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.pelmebex.activities.client.mypurchases.presentation.viewmodel.OrderStatusVM value;
        /**
         * Returns null for a null model, so setOnClick then receives a null listener.
         */
        public OnClickListenerImpl2 setValue(com.pelmebex.activities.client.mypurchases.presentation.viewmodel.OrderStatusVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the click and its view to onTrackingNumberClicked.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onTrackingNumberClicked(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewState.collectCodeButtonText
        flag 1 (0x2L): viewState.returnsButtonText
        flag 2 (0x4L): viewState.progressBarVisibility
        flag 3 (0x8L): viewState.returnsButtonVisibility
        flag 4 (0x10L): viewState.multiOrderTitle
        flag 5 (0x20L): viewState.messageVisibility
        flag 6 (0x40L): viewState.messageStyle
        flag 7 (0x80L): viewState.trackingNumberClickable
        flag 8 (0x100L): viewState.multiOrderBoxVisibility
        flag 9 (0x200L): viewState.trackingNumberVisibility
        flag 10 (0x400L): viewState.messageText
        flag 11 (0x800L): viewState.orderNumberText
        flag 12 (0x1000L): viewState.collectCodeButtonVisibility
        flag 13 (0x2000L): viewState.outOfStockItems
        flag 14 (0x4000L): viewState.trackingNumberText
        flag 15 (0x8000L): viewState.trackingNumberUnderlined
        flag 16 (0x10000L): viewState.progressBarItems
        flag 17 (0x20000L): viewState.multiOrderSubtitleVisibility
        flag 18 (0x40000L): viewState.multiOrderSubtitle
        flag 19 (0x80000L): model
        flag 20 (0x100000L): null
    flag mapping end*/
}
