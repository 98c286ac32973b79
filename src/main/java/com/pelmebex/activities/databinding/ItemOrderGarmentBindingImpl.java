/*
 * Concrete binding for the order-garment row. It pushes every value of an OrderGarmentItemVM into
 * the row's views and into an included "image not available" layout. setModel and invalidateAll
 * set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits,
 * reads every model getter, and writes all the views in a single pass. One OnClickListenerImpl is
 * reused across passes and forwards clicks on the row root to the current model.
 */
package com.pelmebex.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.activities.R;
import com.pelmebex.core.bindingadapter.StringsBinding;

public class ItemOrderGarmentBindingImpl extends ItemOrderGarmentBinding {

    /**
     * Describes the include: the layout at index 3 embeds layout_image_not_available, and that
     * include's binding is stored at index 13 of the 18-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots 14 to 17 for views that have ids but no bound expressions, so
     * mapBindings can also place them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(3, 
            new String[] {"layout_image_not_available"},
            new int[] {13},
            new int[] {R.layout.layout_image_not_available});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_order_garment_progress_bar, 14);
        sViewsWithIds.put(R.id.barrier_price_top, 15);
        sViewsWithIds.put(R.id.guideline_end, 16);
        sViewsWithIds.put(R.id.guideline_item_order_garment, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Inner container. Its alpha is set from the model's available opacity.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Binding of the included placeholder layout. It receives the empty-image message and is
     * rebound on every pass of executeBindings.
     */
    @Nullable
    private final com.pelmebex.activities.databinding.LayoutImageNotAvailableBinding mboundView3;
    // listeners
    private com.pelmebex.activities.databinding.ItemOrderGarmentBindingImpl.OnClickListenerImpl modelOnClickListenerAndroidViewViewOnClickListener;

    public ItemOrderGarmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns 18 slots: indices 0 to 12 are tagged
        // views, 13 is the include and 14 to 17 are the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemOrderGarmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices passed here must match the slot layout from mapBindings. For example, slot 7
        // is the color swatch and slot 2 is the garment image. The 0 means no observable fields
        // are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            );
        // Checks up front that a binding component was supplied, because executeBindings reads
        // StringsBinding from mBindingComponent for the alert and reference texts.
        ensureBindingComponentIsNotNull(StringsBinding.class);
        // Clears the tags mapBindings used to find the bound views, so none of them keep a binding
        // marker.
        this.imageviewItemOrderGarmentColor.setTag(null);
        this.imageviewItemOrderGarmentImage.setTag(null);
        this.layoutItemOrderGarmentImageNotAvailable.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.pelmebex.activities.databinding.LayoutImageNotAvailableBinding) bindings[13];
        // Registers the include as a child binding so that it follows this binding's lifecycle
        // owner and rebinding.
        setContainedBinding(this.mboundView3);
        this.textviewItemOrderGarmentActualPrice.setTag(null);
        this.textviewItemOrderGarmentActualReducedPrice.setTag(null);
        this.textviewItemOrderGarmentAlert.setTag(null);
        this.textviewItemOrderGarmentLabel.setTag(null);
        this.textviewItemOrderGarmentName.setTag(null);
        this.textviewItemOrderGarmentPastPrice.setTag(null);
        this.textviewItemOrderGarmentReference.setTag(null);
        this.textviewItemOrderGarmentSize.setTag(null);
        // Links the root view to this binding, so that bind or DataBindingUtil can later find it
        // from the view.
        setRootTag(root);
        // Marks everything dirty, so the first pass fills every view, with defaults if no model
        // has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means "everything". It falls inside the 0x3 mask tested in
                // executeBindings, so all views are rewritten.
                mDirtyFlags = 0x2L;
        }
        // The include keeps its own dirty state, so it has to be invalidated separately.
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable id 13 is the only one this layout accepts; any other id returns false and changes
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setModel((com.pelmebex.activities.client.mypurchases.presentation.viewmodel.OrderGarmentItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.pelmebex.activities.client.mypurchases.presentation.viewmodel.OrderGarmentItemVM Model) {
        // The field is written before the flag is set, so a pass triggered by this call reads the
        // new model.
        this.mModel = Model;
        synchronized(this) {
            // OR keeps any bits already pending, such as 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of property 13 see the new model before the rebind.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included layout is tied to the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and zeroes them under the lock. A setModel that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The initial values below are what the views receive when the model is null: visibility
        // 0, null texts, opacity 0 and no click listener.
        int modelColorImageVisibility = 0;
        java.lang.String modelOverline = null;
        boolean modelShowReducedPrices = false;
        boolean notModelShowReducedPrices = false;
        java.lang.String modelStandardPrice = null;
        int modelRefVisibility = 0;
        float modelAvailableOpacity = 0;
        com.pelmebex.core.bindingadapter.Simple.ResourceString modelVisualReference = null;
        com.pelmebex.core.bindingadapter.Simple.ResourceString modelAlertText = null;
        com.pelmebex.activities.inspiration.product.discover.presentation.bindings.ConstantTextColorAppearanceBinder modelAlertTextColor = null;
        android.view.View.OnClickListener modelPerformClickAndroidViewViewOnClickListener = null;
        com.pelmebex.core.bindingadapter.Simple.ResourceString modelEmptyImageUrlMessage = null;
        java.lang.String modelOldPrice = null;
        java.lang.String modelColorURL = null;
        java.lang.String modelReducedPrice = null;
        com.pelmebex.activities.client.mypurchases.presentation.viewmodel.OrderGarmentItemVM model = mModel;
        java.lang.String modelSize = null;
        java.lang.String modelTitle = null;
        java.lang.String modelImage = null;

        // Either bit (0x1 model, 0x2 everything) triggers a full read. For example, after setModel
        // the flags are 0x1 and 0x1 & 0x3 = 1, so every getter is read.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.colorImageVisibility
                    modelColorImageVisibility = model.getColorImageVisibility();
                    // read model.overline
                    modelOverline = model.getOverline();
                    // read model.showReducedPrices
                    modelShowReducedPrices = model.getShowReducedPrices();
                    // read model.standardPrice
                    modelStandardPrice = model.getStandardPrice();
                    // read model.refVisibility
                    modelRefVisibility = model.getRefVisibility();
                    // read model.availableOpacity
                    modelAvailableOpacity = model.getAvailableOpacity();
                    // read model.visualReference
                    modelVisualReference = model.getVisualReference();
                    // read model.alertText
                    modelAlertText = model.getAlertText();
                    // read model.alertTextColor
                    modelAlertTextColor = model.getAlertTextColor();
                    // read model::performClick
                    modelPerformClickAndroidViewViewOnClickListener = (((modelOnClickListenerAndroidViewViewOnClickListener == null) ? (modelOnClickListenerAndroidViewViewOnClickListener = new com.pelmebex.activities.databinding.ItemOrderGarmentBindingImpl.OnClickListenerImpl()) : modelOnClickListenerAndroidViewViewOnClickListener).setValue(model));
                    // read model.emptyImageUrlMessage
                    modelEmptyImageUrlMessage = model.getEmptyImageUrlMessage();
                    // read model.oldPrice
                    modelOldPrice = model.getOldPrice();
                    // read model.colorURL
                    modelColorURL = model.getColorURL();
                    // read model.reducedPrice
                    modelReducedPrice = model.getReducedPrice();
                    // read model.size
                    modelSize = model.getSize();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.image
                    modelImage = model.getImage();
                }


                // read !model.getShowReducedPrices()
                notModelShowReducedPrices = !modelShowReducedPrices;
        }
        // Writes all views in one pass. The same 0x3 test means a new model or a full invalidation
        // redraws the whole row.
        if ((dirtyFlags & 0x3L) != 0) {

            this.imageviewItemOrderGarmentColor.setVisibility(modelColorImageVisibility);
            // The color swatch gets no progress bar or placeholder and passes true where the
            // garment photo passes false.
            com.pelmebex.core.bindingadapter.ImageBindingKt.genericImageViewBinding(this.imageviewItemOrderGarmentColor, null, com.pelmebex.core.bindingadapter.UtilityBindingsKt.testConvertStrToUri(modelColorURL), null, null, 0, 0, true, false, 0);
            // The garment photo gets the progress bar and the placeholder container, so the loader
            // can show either one around the load.
            com.pelmebex.core.bindingadapter.ImageBindingKt.genericImageViewBinding(this.imageviewItemOrderGarmentImage, null, com.pelmebex.core.bindingadapter.UtilityBindingsKt.testConvertStrToUri(modelImage), this.itemOrderGarmentProgressBar, this.layoutItemOrderGarmentImageNotAvailable, 0, 0, false, false, 0);
            this.mboundView0.setOnClickListener(modelPerformClickAndroidViewViewOnClickListener);
            // The message is applied to the include here, but it only appears on screen when
            // executeBindingsOn runs at the end of this method.
            this.mboundView3.setMessage(modelEmptyImageUrlMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewItemOrderGarmentActualPrice, modelStandardPrice);
            // The standard price receives the inverse flag, while the reduced and past prices
            // receive the flag itself. For example, with showReducedPrices true, false goes to the
            // standard price and true goes to the other two.
            com.pelmebex.core.bindingadapter.VisibilityBindingsKt.bindBooleanVisibility(this.textviewItemOrderGarmentActualPrice, notModelShowReducedPrices);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewItemOrderGarmentActualReducedPrice, modelReducedPrice);
            com.pelmebex.core.bindingadapter.VisibilityBindingsKt.bindBooleanVisibility(this.textviewItemOrderGarmentActualReducedPrice, modelShowReducedPrices);
            // The color is set before the text for the alert, whose text is resolved through the
            // component's StringsBinding.
            com.pelmebex.core.bindingadapter.StaticStringBindings.bindTextColor(this.textviewItemOrderGarmentAlert, modelAlertTextColor);
            this.mBindingComponent.getStringsBinding().bindText(this.textviewItemOrderGarmentAlert, modelAlertText, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewItemOrderGarmentLabel, modelOverline);
            // The label's visibility follows the same overline value as its text.
            com.pelmebex.core.bindingadapter.VisibilityBindingsKt.visibleUnlessNull(this.textviewItemOrderGarmentLabel, modelOverline);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewItemOrderGarmentName, modelTitle);
            com.pelmebex.core.bindingadapter.TextViewBindingAdapter.setStrikeThroughText(this.textviewItemOrderGarmentPastPrice, modelOldPrice);
            com.pelmebex.core.bindingadapter.VisibilityBindingsKt.bindBooleanVisibility(this.textviewItemOrderGarmentPastPrice, modelShowReducedPrices);
            this.textviewItemOrderGarmentReference.setVisibility(modelRefVisibility);
            this.mBindingComponent.getStringsBinding().bindText(this.textviewItemOrderGarmentReference, modelVisualReference, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewItemOrderGarmentSize, modelSize);
            // View.setAlpha exists only from API 11. With a null model, the opacity is 0, so the
            // inner container is fully transparent.
            if(getBuildSdkInt() >= 11) {
                this.mboundView1.setAlpha(modelAvailableOpacity);
            }
        }
        // Runs on every pass, not only when the flags were set, so the include applies anything it
        // has pending.
        executeBindingsOn(mboundView3);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pelmebex.activities.client.mypurchases.presentation.viewmodel.OrderGarmentItemVM value;
        /**
         * Returns this only when a model is set, so a null model results in no listener being
         * installed.
         */
        public OnClickListenerImpl setValue(com.pelmebex.activities.client.mypurchases.presentation.viewmodel.OrderGarmentItemVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.performClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L) model
        flag 1 (0x2L) null
    flag mapping end*/
}
