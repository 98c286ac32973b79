/*
 * Binds a MyPurchasesItemVM onto one purchase row: the image, date, title, store type, prices,
 * delivery text and a nested list of order summaries, plus a click handler on the whole row. Three
 * of the model's values are ObservableData and are watched through registration slots 0 to 2. A
 * change in one of them sets only its own flag bit, while setModel and invalidateAll set the 0x8
 * and 0x10 bits. executeBindings takes all the flags at once, reloads only the groups whose mask
 * matches, writes to the views, and then runs the included image-not-available binding. A single
 * OnClickListenerImpl is reused and pointed at the current model on each full rebind.
 */
package com.pelmebex.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dynatrace.android.callback.Callback;
import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.PurchaseOrderSummaryVMFactory;
import com.pelmebex.core.bindingadapter.Compound;
import com.pelmebex.core.bindingadapter.DateBinding;

import java.util.List;

public class ItemMyPurchaseBindingImpl extends ItemMyPurchaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Created on the first rebind with a non-null model, then reused by calling setValue on later
     * rebinds.
     */
    private OnClickListenerImpl mModelOnClickListener;
    static {
        // Sized to the 17 binding slots; the view at index 2 holds the layout_image_not_available
        // include, and that include's binding is put in slot 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(2, 
            new String[] {"layout_image_not_available"},
            new int[] {11},
            new int[] {com.pelmebex.activities.R.layout.layout_image_not_available});
        // Views with ids but no expressions, at slots 12 to 16, so mapBindings can still find them
        // for the public fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelmebex.activities.R.id.item_my_puchases_progress_bar, 12);
        sViewsWithIds.put(com.pelmebex.activities.R.id.barrier_price_start, 13);
        sViewsWithIds.put(com.pelmebex.activities.R.id.barrier_price_top, 14);
        sViewsWithIds.put(com.pelmebex.activities.R.id.barrier_price_bottom, 15);
        sViewsWithIds.put(com.pelmebex.activities.R.id.constraint_item_my_purchase_order_delivery, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Child binding of the included layout; its message is set here, and its invalidation, pending
     * state and lifecycle owner follow this binding.
     */
    @NonNull
    private final com.pelmebex.activities.databinding.LayoutImageNotAvailableBinding mboundView2;

    public ItemMyPurchaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemMyPurchaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable registration slots used by updateRegistration below.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            );
        // executeBindings uses getDateBinding, getItemAdapterBindingAdapter and getStringsBinding
        // on mBindingComponent, so a null component is rejected at construction.
        ensureBindingComponentIsNotNull(DateBinding.class);
        this.imageviewItemMyPurchaseImages.setTag(null);
        this.itemMyPuchasesImageNotAvailable.setTag(null);
        this.itemMyPurchasesDate.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.pelmebex.activities.databinding.LayoutImageNotAvailableBinding) bindings[11];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView2);
        this.rvMultiordersInfo.setTag(null);
        this.textviewItemMyPurchaseMultipleDeliveries.setTag(null);
        this.textviewItemMyPurchaseOrderId.setTag(null);
        this.textviewItemMyPurchasesAdditionalPriceFormatted.setTag(null);
        this.textviewItemMyPurchasesPrice.setTag(null);
        this.textviewItemMyPurchasesPriceFormatted.setTag(null);
        this.textviewItemMyPurchasesTypeStore.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit; it falls inside every mask in executeBindings, so
                // every group is reloaded.
                mDirtyFlags = 0x10L;
        }
        // The included binding keeps its own flags, so it has to be invalidated as well.
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the included layout also counts as pending here.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setModel((com.pelmebex.activities.client.mypurchases.presentation.viewmodel.MyPurchasesItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.pelmebex.activities.client.mypurchases.presentation.viewmodel.MyPurchasesItemVM Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps any pending observable or full-rebind bits; 0x8 alone sets the three
            // model-driven groups, masks 0x18, 0x19, 0x1a and 0x1c.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner as this one.
        this.mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for totalPriceFormatted, 1 for
        // showAdditionalPrice and 2 for totalAdditionalPriceFormatted; returning true asks for a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelTotalPriceFormatted((com.pelmebex.core.util.ObservableData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelShowAdditionalPrice((com.pelmebex.core.util.ObservableData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelTotalAdditionalPriceFormatted((com.pelmebex.core.util.ObservableData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelTotalPriceFormatted(com.pelmebex.core.util.ObservableData<java.lang.String> ModelTotalPriceFormatted, int fieldId) {
        // Only fieldId 0 sets the flag; any other id returns false and no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShowAdditionalPrice(com.pelmebex.core.util.ObservableData<java.lang.Boolean> ModelShowAdditionalPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTotalAdditionalPriceFormatted(com.pelmebex.core.util.ObservableData<java.lang.String> ModelTotalAdditionalPriceFormatted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step; any change during binding sets new
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTotalPriceFormatted = null;
        int modelMultiDeliveryVisibility = 0;
        java.lang.String modelFactoryName = null;
        PurchaseOrderSummaryVMFactory modelItemFactory = null;
        com.pelmebex.core.bindingadapter.Simple.ResourceString modelEmptyImageUrlMessage = null;
        boolean modelShowAdditionalPriceBooleanFalseModelShowAdditionalPrice = false;
        java.lang.CharSequence modelMultiDeliveryText = null;
        java.lang.String modelTotalPrice = null;
        java.util.Date modelPurchaseDate = null;
        com.pelmebex.activities.client.mypurchases.presentation.viewmodel.MyPurchasesItemVM model = mModel;
        com.pelmebex.core.bindingadapter.Simple modelOrderTitle = null;
        List modelItems = null;
        java.lang.String modelTotalAdditionalPriceFormatted = null;
        com.pelmebex.core.bindingadapter.TextDefinition modelOrderDescription = null;
        java.lang.String modelImageUrl = null;
        int modelMultiOrderVisibility = 0;
        android.view.View.OnClickListener modelModelOnClickListener = null;
        int modelSummaryVisibility = 0;
        boolean modelShowAdditionalPrice = false;
        com.pelmebex.core.util.ObservableData<java.lang.String> modelTotalPriceFormatted1 = null;
        com.pelmebex.core.util.ObservableData<java.lang.Boolean> modelShowAdditionalPrice1 = null;
        com.pelmebex.core.util.ObservableData<java.lang.String> modelTotalAdditionalPriceFormatted1 = null;

        // 0x1f means some bit is set; each nested mask then decides which values are read again.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a change in showAdditionalPrice alone gives dirty = 0x2, and 0x2 & 0x18 is
            // 0, so these getters are skipped; only the 0x1a group below runs.
            if ((dirtyFlags & 0x18L) != 0) {



                    // With a null model every value keeps its default (null, 0 or false) and the
                    // row gets a null click listener; visibility 0 is View.VISIBLE.
                    if (model != null) {
                        // read model.summaryVisibility
                        modelSummaryVisibility = model.getSummaryVisibility();
                        // read model.imageUrl
                        modelImageUrl = model.getImageUrl();
                        // read model.factoryName
                        modelFactoryName = model.getFactoryName();
                        // read model.orderDescription
                        modelOrderDescription = model.getOrderDescription();
                        // read model.multiDeliveryText
                        modelMultiDeliveryText = model.getMultiDeliveryText();
                        // read model::performClick
                        modelModelOnClickListener = (((mModelOnClickListener == null) ? (mModelOnClickListener = new OnClickListenerImpl()) : mModelOnClickListener).setValue(model));
                        // read model.itemFactory
                        modelItemFactory = model.getItemFactory();
                        // read model.emptyImageUrlMessage
                        modelEmptyImageUrlMessage = model.getEmptyImageUrlMessage();
                        // read model.totalPrice
                        modelTotalPrice = model.getTotalPrice();
                        // read model.multiDeliveryVisibility
                        modelMultiDeliveryVisibility = model.getMultiDeliveryVisibility();
                        // read model.purchaseDate
                        modelPurchaseDate = model.getPurchaseDate();
                        // read model.orderTitle
                        modelOrderTitle = model.getOrderTitle();
                        // read model.multiOrderVisibility
                        modelMultiOrderVisibility = model.getMultiOrderVisibility();
                        // read model.items
                        modelItems = model.getItems();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (model != null) {
                        // read model.totalPriceFormatted
                        modelTotalPriceFormatted1 = model.getTotalPriceFormatted();
                    }
                    // Points slot 0 at the current observable and drops the old registration, so a
                    // new model's value is watched instead of the old one; a null value just
                    // unregisters.
                    updateRegistration(0, modelTotalPriceFormatted1);


                    if (modelTotalPriceFormatted1 != null) {
                        // read model.totalPriceFormatted.get()
                        modelTotalPriceFormatted = modelTotalPriceFormatted1.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (model != null) {
                        // read model.showAdditionalPrice
                        modelShowAdditionalPrice1 = model.getShowAdditionalPrice();
                    }
                    // safeUnbox turns a null observable or a null value into false; the plain
                    // price view gets the inverse, so it and the two formatted price views always
                    // get opposite flags.
                    updateRegistration(1, modelShowAdditionalPrice1);


                    // read model.showAdditionalPrice.get()
                    modelShowAdditionalPrice = ViewDataBinding.safeUnbox(modelShowAdditionalPrice1 != null ? modelShowAdditionalPrice1.get() : null);
                    // read !model.showAdditionalPrice.get()
                    modelShowAdditionalPriceBooleanFalseModelShowAdditionalPrice = !(modelShowAdditionalPrice);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (model != null) {
                        // read model.totalAdditionalPriceFormatted
                        modelTotalAdditionalPriceFormatted1 = model.getTotalAdditionalPriceFormatted();
                    }
                    // Slot 2 follows the model's current totalAdditionalPriceFormatted, as slot 0
                    // does for the total price.
                    updateRegistration(2, modelTotalAdditionalPriceFormatted1);


                    if (modelTotalAdditionalPriceFormatted1 != null) {
                        // read model.totalAdditionalPriceFormatted.get()
                        modelTotalAdditionalPriceFormatted = modelTotalAdditionalPriceFormatted1.get();
                    }
            }
        }
        // Everything read directly from the model is written only on setModel or invalidateAll,
        // because plain getters cannot report their own changes.
        if ((dirtyFlags & 0x18L) != 0) {

            // The image URL is converted to a Uri, and the progress bar and not-available
            // container are passed to the image adapter with the image view; the other arguments
            // are fixed literals.
            com.pelmebex.core.bindingadapter.ImageBindingKt.genericImageViewBinding(this.imageviewItemMyPurchaseImages, null, com.pelmebex.core.bindingadapter.UtilityBindingsKt.testConvertStrToUri(modelImageUrl), this.itemMyPuchasesProgressBar, this.itemMyPuchasesImageNotAvailable, 0, 0, false, false, 0);
            this.mBindingComponent.getDateBinding().bindDefaultDate(this.itemMyPurchasesDate, modelPurchaseDate);
            this.mboundView0.setOnClickListener(modelModelOnClickListener);
            // The message is set here, and executeBindingsOn at the end of this method applies it
            // in the same pass.
            this.mboundView2.setMessage(modelEmptyImageUrlMessage);
            com.pelmebex.core.bindingadapter.VisibilityBindingsKt.visibleUnlessNull(this.rvMultiordersInfo, modelItems);
            this.rvMultiordersInfo.setVisibility(modelSummaryVisibility);
            // The nested list's adapter is built from the factory name, items and item factory;
            // the two trailing arguments are null.
            this.mBindingComponent.getItemAdapterBindingAdapter().bindItemsCreatingAdapter(this.rvMultiordersInfo, modelFactoryName, modelItems, modelItemFactory, null, null);
            this.textviewItemMyPurchaseMultipleDeliveries.setVisibility(modelMultiDeliveryVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewItemMyPurchaseMultipleDeliveries, modelMultiDeliveryText);
            // The order-id view's visibility comes from multiOrderVisibility through
            // reverseVisibility, and its text from the orderTitle definition.
            com.pelmebex.core.bindingadapter.VisibilityBindingsKt.reverseVisibility(this.textviewItemMyPurchaseOrderId, modelMultiOrderVisibility);
            this.mBindingComponent.getStringsBinding().bindText(this.textviewItemMyPurchaseOrderId, modelOrderTitle, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewItemMyPurchasesPrice, modelTotalPrice);
            this.mBindingComponent.getStringsBinding().bindText(this.textviewItemMyPurchasesTypeStore, modelOrderDescription, false);
        }
        // Depends only on slot 2 or a model or full rebind, so a change in showAdditionalPrice
        // alone does not rewrite this text.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewItemMyPurchasesAdditionalPriceFormatted, modelTotalAdditionalPriceFormatted);
        }
        // Applies the flag read under mask 0x1a to the three price views.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.pelmebex.core.bindingadapter.VisibilityBindingsKt.bindBooleanVisibility(this.textviewItemMyPurchasesAdditionalPriceFormatted, modelShowAdditionalPrice);
            com.pelmebex.core.bindingadapter.VisibilityBindingsKt.bindBooleanVisibility(this.textviewItemMyPurchasesPrice, modelShowAdditionalPriceBooleanFalseModelShowAdditionalPrice);
            com.pelmebex.core.bindingadapter.VisibilityBindingsKt.bindBooleanVisibility(this.textviewItemMyPurchasesPriceFormatted, modelShowAdditionalPrice);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Writes the formatted total when slot 0 changes or on a model or full rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewItemMyPurchasesPriceFormatted, modelTotalPriceFormatted);
        }
        // Runs the included binding after its message was set above, so the new message shows in
        // this same frame.
        executeBindingsOn(mboundView2);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Model whose performClick handles the row click; replaced by setValue on each full
         * rebind.
         */
        private com.pelmebex.activities.client.mypurchases.presentation.viewmodel.MyPurchasesItemVM value;
        /**
         * Returning null for a null model makes the row's setOnClickListener call clear the
         * listener, so onClick does not run with a null value.
         */
        public OnClickListenerImpl setValue(com.pelmebex.activities.client.mypurchases.presentation.viewmodel.MyPurchasesItemVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The try/finally makes sure onClick_exit runs even when performClick throws, so each
            // enter call is matched by an exit call.
            Callback.onClick_enter(arg0);
            try {
                this.value.performClick(arg0); 
            } finally {
                Callback.onClick_exit();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.totalPriceFormatted
        flag 1 (0x2L): model.showAdditionalPrice
        flag 2 (0x4L): model.totalAdditionalPriceFormatted
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
}
