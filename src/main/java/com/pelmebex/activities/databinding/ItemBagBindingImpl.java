/*
 * Binds a BagItemVM to the views of one bag item row. The constructor maps the inflated view tree
 * into view fields. setModel, or a change in the model or in one of its three observable fields,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those
 * bits and updates only the views they select. Click and long-click listeners are created once,
 * each with a numeric source id, and are routed back through _internalCallbackOnClick and
 * _internalCallbackOnLongClick, which forward to whatever model is current at click time.
 */
package com.pelmebex.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmebex.activities.R;

public class ItemBagBindingImpl extends ItemBagBinding implements com.pelmebex.activities.generated.callback.OnClickListener.Listener, com.pelmebex.activities.generated.callback.OnLongClickListener.Listener {

    /**
     * No included layouts are declared, so null is passed on to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached only by id get fixed slots 17, 18 and 19 in the 20-slot bindings array,
        // and the private constructor reads those same indexes for the two barriers and the price
        // layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barrier_start_bag_item_text_content, 17);
        sViewsWithIds.put(R.id.layout_prices, 18);
        sViewsWithIds.put(R.id.barrier_price, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView16;
    // listeners
    private final android.view.View.OnClickListener mCallback79;
    /**
     * Source ids used by the callback switch: 1 is a main layout click, 2 a main layout long
     * click, 3 the checkbox container, 4 the checkbox, 5 the notify-me text and 6 the more-options
     * button (the 6 belongs to mCallback79 above).
     */
    private final android.view.View.OnClickListener mCallback74;
    private final android.view.View.OnClickListener mCallback76;
    private final android.view.View.OnLongClickListener mCallback75;
    private final android.view.View.OnClickListener mCallback77;
    private final android.view.View.OnClickListener mCallback78;

    /**
     * mapBindings walks root and fills a 20-element array with views, found by their binding tags
     * or through sViewsWithIds; the private constructor then casts each entry by index.
     */
    public ItemBagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemBagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots this binding registers (0 to 3 in
        // onFieldChange). The casts must follow the superclass parameter order, or views land in
        // the wrong fields.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.Barrier) bindings[19]
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageButton) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            );

        // Requires a binding component up front, because executeBindings calls getStringsBinding
        // and getPriceBindingAdapters on mBindingComponent.
        this.ensureBindingComponentIsNotNull(com.pelmebex.core.bindingadapter.StringsBinding.class);
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.checkboxBagItemEditMode.setTag(null);
        this.ivBagItemGarmentImage.setTag(null);
        this.ivMoreOptions.setTag(null);
        this.layoutBagItemMain.setTag(null);
        this.layoutCheckboxBagItemEditMode.setTag(null);
        // Slot 16 is a Group with no public field; its visibility follows
        // model.readOnlyVisibility.
        this.mboundView16 = (androidx.constraintlayout.widget.Group) bindings[16];
        this.mboundView16.setTag(null);
        this.tvBagItemColorLabel.setTag(null);
        this.tvBagItemColorName.setTag(null);
        this.tvBagItemEditLowestPrice.setTag(null);
        this.tvBagItemEditPastPrice.setTag(null);
        this.tvBagItemEditPrice.setTag(null);
        this.tvBagItemGarmentName.setTag(null);
        this.tvBagItemLabels.setTag(null);
        this.tvBagItemNotifyMe.setTag(null);
        this.tvBagItemOutOfStock.setTag(null);
        this.tvBagItemSizeLabel.setTag(null);
        this.tvBagItemSizeSelected.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback79 = new com.pelmebex.activities.generated.callback.OnClickListener(this, 6);
        mCallback74 = new com.pelmebex.activities.generated.callback.OnClickListener(this, 1);
        mCallback76 = new com.pelmebex.activities.generated.callback.OnClickListener(this, 3);
        mCallback75 = new com.pelmebex.activities.generated.callback.OnLongClickListener(this, 2);
        mCallback77 = new com.pelmebex.activities.generated.callback.OnClickListener(this, 4);
        mCallback78 = new com.pelmebex.activities.generated.callback.OnClickListener(this, 5);
        // Schedules the first bind with the initial bit set, so listeners get attached and every
        // model value is read.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with just 0x10. That bit is inside every
                // mask used later (0x11, 0x13, 0x15, 0x19), so every block of executeBindings
                // runs. It is also the only bit that attaches the four model-independent click
                // listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means a change is recorded that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the model variable's id, the same id setModel passes to notifyPropertyChanged. Any
        // other id leaves this binding unchanged and returns false.
        if (13 == variableId) {
            setModel((com.pelmebex.activities.checkout.bag.presentation.viewmodels.BagItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.pelmebex.activities.checkout.bag.presentation.viewmodels.BagItemVM Model) {
        // Registers the new model in slot 0 so its change notifications reach onFieldChange;
        // registering a different object in the same slot replaces the previous one.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is inside all four model masks, so a model swap rereads every value and
            // re-registers the nested observables in slots 1 to 3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the model, 1
        // editModeVisibility, 2 readOnlyVisibility and 3 checked. Returning true makes the base
        // class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.pelmebex.activities.checkout.bag.presentation.viewmodels.BagItemVM) object, fieldId);
            case 1 :
                return onChangeModelEditModeVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeModelReadOnlyVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeModelChecked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.pelmebex.activities.checkout.bag.presentation.viewmodels.BagItemVM Model, int fieldId) {
        // fieldId 0 is the notification that all properties changed; any other property id returns
        // false and triggers nothing here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelEditModeVisibility(androidx.databinding.ObservableInt ModelEditModeVisibility, int fieldId) {
        // Bit 0x2 is matched only by the 0x13 mask, so only the checkbox container's visibility is
        // rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelReadOnlyVisibility(androidx.databinding.ObservableInt ModelReadOnlyVisibility, int fieldId) {
        // Bit 0x4 is matched only by the 0x15 mask, so only the read-only group's visibility is
        // rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelChecked(androidx.databinding.ObservableBoolean ModelChecked, int fieldId) {
        // Bit 0x8 is matched only by the 0x19 mask, so only the checkbox state is rebound.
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
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views get when the model is null. For example, with dirty
        // 0x11 and no model, every detail view gets alpha 0 and the visibility views get 0, which
        // is View.VISIBLE.
        boolean modelChecked = false;
        java.lang.String modelUrlImage = null;
        androidx.databinding.ObservableInt modelEditModeVisibility = null;
        int modelEditModeVisibilityGet = 0;
        java.lang.String modelColorName = null;
        com.pelmebex.core.bindingadapter.Simple.ResourceString modelLabelColorText = null;
        float modelDetailsOpacity = 0;
        int modelNotifyMeVisibility = 0;
        boolean modelEnabled = false;
        com.pelmebex.core.bindingadapter.Simple.ResourceString modelLabelNotifyMeText = null;
        @androidx.annotation.Nullable com.pelmebex.core.bindingadapter.Simple.ResourceString modelLabelSizeText = null;
        com.pelmebex.core.domain.model.garment.GarmentPrice modelPrice = null;
        com.pelmebex.core.bindingadapter.Simple.ResourceString modelLabelOutOfStockText = null;
        androidx.databinding.ObservableBoolean modelChecked1 = null;
        java.lang.String modelTitle = null;
        int modelOutOfStockVisibility = 0;
        androidx.databinding.ObservableInt modelReadOnlyVisibility = null;
        int modelReadOnlyVisibilityGet = 0;
        java.lang.String modelSizeLabel = null;
        java.lang.String modelLabels = null;

        com.pelmebex.activities.checkout.bag.presentation.viewmodels.BagItemVM model = mModel;

        // 0x1f covers all five bits listed in the flag mapping at the end of the class.
        if ((dirtyFlags & 0x1fL) != 0) {


            // These plain getters are not registered for changes, so new values show up only after
            // setModel or a notification with fieldId 0.
            if ((dirtyFlags & 0x11L) != 0 && model != null) {
                // read model.outOfStockVisibility
                modelOutOfStockVisibility = model.getOutOfStockVisibility();
                // read model.labelNotifyMeText
                modelLabelNotifyMeText = model.getLabelNotifyMeText();
                // read model.labelColorText
                modelLabelColorText = model.getLabelColorText();
                // read model.labelSizeText
                modelLabelSizeText = model.getLabelSizeText();
                // read model.enabled
                modelEnabled = model.isEnabled();
                // read model.urlImage
                modelUrlImage = model.getUrlImage();
                // read model.sizeLabel
                modelSizeLabel = model.getSizeLabel();
                // read model.notifyMeVisibility
                modelNotifyMeVisibility = model.getNotifyMeVisibility();
                // read model.colorName
                modelColorName = model.getColorName();
                // read model.labels
                modelLabels = model.getLabels();
                // read model.detailsOpacity
                modelDetailsOpacity = model.getDetailsOpacity();
                // read model.labelOutOfStockText
                modelLabelOutOfStockText = model.getLabelOutOfStockText();
                // read model.price
                modelPrice = model.getPrice();
                // read model.title
                modelTitle = model.getTitle();
            }


            // Also runs on a model swap, for example dirty 0x1 against 0x13. It then re-registers
            // slot 1 with the new model's ObservableInt, or with null when there is no model,
            // which drops the old listener. Registration comes before get() so later changes to
            // this instance set bit 0x2.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (model != null) {
                        // read model.editModeVisibility
                        modelEditModeVisibility = model.getEditModeVisibility();
                    }
                updateRegistration(1, modelEditModeVisibility);


                    if (modelEditModeVisibility != null) {
                        // read model.editModeVisibility.get()
                        modelEditModeVisibilityGet = modelEditModeVisibility.get();
                    }
            }
            // Same pattern as above for slot 2 and readOnlyVisibility, keyed on bit 0x4.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (model != null) {
                        // read model.readOnlyVisibility
                        modelReadOnlyVisibility = model.getReadOnlyVisibility();
                    }
                updateRegistration(2, modelReadOnlyVisibility);


                    if (modelReadOnlyVisibility != null) {
                        // read model.readOnlyVisibility.get()
                        modelReadOnlyVisibilityGet = modelReadOnlyVisibility.get();
                    }
            }
            // Same pattern for slot 3. modelChecked1 holds the ObservableBoolean and modelChecked
            // its current value, which stays false if there is none.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (model != null) {
                        // read model.checked
                        modelChecked1 = model.isChecked();
                    }
                updateRegistration(3, modelChecked1);


                    if (modelChecked1 != null) {
                        // read model.checked.get()
                        modelChecked = modelChecked1.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxBagItemEditMode, modelChecked);
        }
        // These listeners read mModel only when clicked, so they are attached only on the initial
        // or invalidated pass.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.checkboxBagItemEditMode.setOnClickListener(mCallback77);
            this.ivMoreOptions.setOnClickListener(mCallback79);
            this.layoutCheckboxBagItemEditMode.setOnClickListener(mCallback76);
            this.tvBagItemNotifyMe.setOnClickListener(mCallback78);
        }
        // Runs on a model swap, a whole-model notification or the initial pass, and rebinds every
        // non-observable value.
        if ((dirtyFlags & 0x11L) != 0) {
            // api target 1

            if(getBuildSdkInt() >= 11) {
                // setAlpha needs API 11 or later, hence the SDK check. Image, name, colour, size
                // and price views all fade by the same detailsOpacity.
                this.ivBagItemGarmentImage.setAlpha(modelDetailsOpacity);
                this.tvBagItemColorLabel.setAlpha(modelDetailsOpacity);
                this.tvBagItemColorName.setAlpha(modelDetailsOpacity);
                this.tvBagItemEditLowestPrice.setAlpha(modelDetailsOpacity);
                this.tvBagItemEditPastPrice.setAlpha(modelDetailsOpacity);
                this.tvBagItemEditPrice.setAlpha(modelDetailsOpacity);
                this.tvBagItemGarmentName.setAlpha(modelDetailsOpacity);
                this.tvBagItemSizeLabel.setAlpha(modelDetailsOpacity);
                this.tvBagItemSizeSelected.setAlpha(modelDetailsOpacity);
            }
            // The URL string is converted to a Uri before it reaches the image adapter; the
            // remaining arguments are fixed placeholders and zero/false values.
            com.pelmebex.core.bindingadapter.ImageBindingKt.genericImageViewBinding(this.ivBagItemGarmentImage, null, com.pelmebex.core.bindingadapter.UtilityBindingsKt.testConvertStrToUri(modelUrlImage), null, null, 0, 0, false, false, 0);
            this.layoutBagItemMain.setFocusable(modelEnabled);
            // The listener is attached either way; modelEnabled only sets whether the main layout
            // is clickable and long-clickable, along with its focusability above.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.layoutBagItemMain, mCallback74, modelEnabled);
            androidx.databinding.adapters.ViewBindingAdapter.setOnLongClick(this.layoutBagItemMain, mCallback75, modelEnabled);
            // Labels held as ResourceString values go through the StringsBinding adapter rather
            // than a plain setText.
            this.mBindingComponent.getStringsBinding().bindText(this.tvBagItemColorLabel, modelLabelColorText, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBagItemColorName, modelColorName);
            // The same GarmentPrice object feeds three adapters, one per price view.
            this.mBindingComponent.getPriceBindingAdapters().bindLowestPrice(this.tvBagItemEditLowestPrice, modelPrice);
            this.mBindingComponent.getPriceBindingAdapters().bindOlderPrice(this.tvBagItemEditPastPrice, modelPrice);
            this.mBindingComponent.getPriceBindingAdapters().bindActualPrice(this.tvBagItemEditPrice, modelPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBagItemGarmentName, modelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBagItemLabels, modelLabels);
            // The notify-me and out-of-stock views take their visibility directly as int values
            // from the model.
            this.tvBagItemNotifyMe.setVisibility(modelNotifyMeVisibility);
            this.mBindingComponent.getStringsBinding().bindText(this.tvBagItemNotifyMe, modelLabelNotifyMeText, false);
            this.tvBagItemOutOfStock.setVisibility(modelOutOfStockVisibility);
            this.mBindingComponent.getStringsBinding().bindText(this.tvBagItemOutOfStock, modelLabelOutOfStockText, false);
            this.mBindingComponent.getStringsBinding().bindText(this.tvBagItemSizeLabel, modelLabelSizeText, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBagItemSizeSelected, modelSizeLabel);
        }
        // Rebinds when editModeVisibility changes, or on a model or initial pass.
        if ((dirtyFlags & 0x13L) != 0) {
            // api target 1

            this.layoutCheckboxBagItemEditMode.setVisibility(modelEditModeVisibilityGet);
        }
        // Rebinds when readOnlyVisibility changes, or on a model or initial pass.
        if ((dirtyFlags & 0x15L) != 0) {
            // api target 1

            this.mboundView16.setVisibility(modelReadOnlyVisibilityGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener at construction. When no model is set, every
        // case does nothing.
        switch(sourceId) {
            case 6: {
                // localize variables for thread safety
                // model
                com.pelmebex.activities.checkout.bag.presentation.viewmodels.BagItemVM model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.onClickItemMenu(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // model
                com.pelmebex.activities.checkout.bag.presentation.viewmodels.BagItemVM model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.onClick();
                }
                break;
            }
            // Ids 3 and 4 make the same call, so a tap on the checkbox and a tap on its container
            // are handled alike. The checkbox's shown state is rebound only when model.checked
            // changes.
            case 3: {
                // localize variables for thread safety
                // model
                com.pelmebex.activities.checkout.bag.presentation.viewmodels.BagItemVM model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.onCheckedChanged();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // model
                com.pelmebex.activities.checkout.bag.presentation.viewmodels.BagItemVM model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.onCheckedChanged();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // model
                com.pelmebex.activities.checkout.bag.presentation.viewmodels.BagItemVM model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.onClickNotice();
                }
                break;
            }
        }
    }
    /**
     * Only one long-click listener exists (id 2), so sourceId is not checked. The model's result
     * tells the view whether the event was consumed; with no model it returns false.
     */
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.pelmebex.activities.checkout.bag.presentation.viewmodels.BagItemVM model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model.onLongClick()
        boolean modelOnLongClick = false;


        // model != null
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            // model.onLongClick()
            modelOnLongClick = model.onLongClick();
            return modelOnLongClick;
        }
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.editModeVisibility
        flag 2 (0x4L): model.readOnlyVisibility
        flag 3 (0x8L): model.checked
        flag 4 (0x10L): null
    flag mapping end*/
}
