/*
 * Pushes an ExpandableStoreReturnsVM into a store-return card: barcode image and text, message, a
 * find-store button and the visibility of the collapsible content, and it passes the same model to
 * the included header binding. setModel and the observable callbacks set bits in mDirtyFlags and
 * request a rebind. executeBindings later snapshots and clears those bits and recomputes only the
 * views whose bits are set. Content visibility comes from an ObservableInt registered under local
 * field 1, so it updates without a new model. The header binding is kept in step through
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindingsOn.
 */
package com.pelmebex.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.activities.R;
import com.pelmebex.core.bindingadapter.StringsBinding;

public class ExpandablePurchaseStoreReturnBindingImpl extends ExpandablePurchaseStoreReturnBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots; slot 6 is filled by the expandable_item layout included under the
        // root (index 0), which is how bindings[6] arrives as an ExpandableItemBinding in the
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"expandable_item"},
            new int[] {6},
            new int[] { R.layout.expandable_item});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView5;
    @Nullable
    private OnClickListenerImpl mModelNavigateListener;

    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces the value with 0x8,
     * which still passes every mask in executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ExpandablePurchaseStoreReturnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ExpandablePurchaseStoreReturnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observable local fields: slot 0 for the header binding and slot 1 for
        // the visibility ObservableInt, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.pelmebex.activities.databinding.ExpandableItemBinding) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Checks at construction that a binding component is present, because executeBindings
        // calls getStringsBinding and getLoyaltyBinding on it.
        ensureBindingComponentIsNotNull(StringsBinding.class);
        this.ivPurchaseStoreReturnBarcodeImage.setTag(null);
        this.layoutExpandableStoreReturnContent.setTag(null);
        // Registers the header as a child binding so that its changes reach onFieldChange slot 0.
        setContainedBinding(this.layoutPurchaseStoreReturnHeader);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.google.android.material.button.MaterialButton) bindings[5];
        this.mboundView5.setTag(null);
        this.tvPurchaseStoreReturnBarcode.setTag(null);
        this.tvPurchaseStoreReturnMessage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; bit 0x8 alone passes the 0xe, 0xc and 0x8 checks, so
                // a full rebind follows. The header is invalidated separately because it keeps its
                // own flags.
                mDirtyFlags = 0x8L;
        }
        layoutPurchaseStoreReturnHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header counts too, even when this binding has no dirty bits
        // of its own.
        if (layoutPurchaseStoreReturnHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 13 is accepted, and it maps to the model; any other id returns false so
        // the caller can tell the value was ignored.
        if (13 == variableId) {
            setModel((com.pelmebex.activities.client.mypurchases.presentation.viewmodel.ExpandableStoreReturnsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelmebex.activities.client.mypurchases.presentation.viewmodel.ExpandableStoreReturnsVM Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 passes the 0xe and 0xc masks, so a new model re-reads every model-derived
            // value and re-registers the visibility observable, but it skips the 0x8-only branch.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included header observes its LiveData with the same lifecycle as this
        // binding.
        layoutPurchaseStoreReturnHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or setContainedBinding; returning
        // true makes the framework request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutPurchaseStoreReturnHeader((com.pelmebex.activities.databinding.ExpandableItemBinding) object, fieldId);
            case 1 :
                return onChangeModelExpandableviewStateVisibilityContent((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutPurchaseStoreReturnHeader(com.pelmebex.activities.databinding.ExpandableItemBinding LayoutPurchaseStoreReturnHeader, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the header dirty; any other id returns false and causes no
            // rebind.
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelExpandableviewStateVisibilityContent(androidx.databinding.ObservableInt ModelExpandableviewStateVisibilityContent, int fieldId) {
        switch (fieldId) {
            case 0 : {
                // Sets bit 0x2, which passes only the 0xe checks, so a visibility change re-reads
                // the observable and sets visibility without touching text or the listener.
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set while this pass runs are kept for the
            // next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelExpandableviewStateVisibilityContentGet = 0;
        androidx.databinding.ObservableInt modelExpandableviewStateVisibilityContent = null;
        com.pelmebex.core.bindingadapter.Simple.ResourceString modelFindStoreText = null;
        com.pelmebex.activities.client.mypurchases.presentation.viewmodel.ExpandableStoreReturnsVM model = mModel;
        com.pelmebex.core.bindingadapter.Compound modelStoreReturnMessage = null;
        com.pelmebex.core.presentation.viewmodel.ExpandableViewState modelExpandableviewState = null;
        android.view.View.OnClickListener modelNavigateAndroidViewViewOnClickListener = null;
        com.pelmebex.core.bindingadapter.Simple.ConstantText modelBarcodeText = null;
        java.lang.String modelStoreReturnBarcode = null;

        // 0xe covers the visibility observable (0x2), the model (0x4) and the full-refresh bit
        // (0x8); a header-only change (0x1) skips this block.
        if ((dirtyFlags & 0xeL) != 0) {



                if (model != null) {
                    // read model.expandableviewState
                    modelExpandableviewState = model.getExpandableviewState();
                }


                if (modelExpandableviewState != null) {
                    // read model.expandableviewState.visibilityContent
                    modelExpandableviewStateVisibilityContent = modelExpandableviewState.getVisibilityContent();
                }
                // Moves slot 1 to the current ObservableInt and drops the listener on any previous
                // one; with a null model or state it unregisters, and visibility stays 0, which is
                // View.VISIBLE.
                updateRegistration(1, modelExpandableviewStateVisibilityContent);


                if (modelExpandableviewStateVisibilityContent != null) {
                    // read model.expandableviewState.visibilityContent.get()
                    modelExpandableviewStateVisibilityContentGet = modelExpandableviewStateVisibilityContent.get();
                }
        }
        // 0xc excludes the visibility bit, so an ObservableInt change alone neither re-reads the
        // texts nor retargets the click listener.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null model every value below stays null and is bound as such. The single
                // OnClickListenerImpl is created once and afterwards only retargeted to the
                // current model.
                if (model != null) {
                    // read model.storeReturnMessage
                    modelStoreReturnMessage = model.getStoreReturnMessage();
                    // read model::navigateToStoreDestinationClick
                    modelNavigateAndroidViewViewOnClickListener = (((mModelNavigateListener == null) ? (mModelNavigateListener = new OnClickListenerImpl()) : mModelNavigateListener).setValue(model));
                    // read model.storeReturnBarcode
                    modelStoreReturnBarcode = model.getStoreReturnBarcode();
                    // read model.findStoreText
                    modelFindStoreText = model.getFindStoreText();
                    // read model.barcodeText
                    modelBarcodeText = model.getBarcodeText();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The barcode string is turned into a Uri by testConvertStrToUri before the loyalty
            // adapter draws it into the image view.
            this.mBindingComponent.getLoyaltyBinding().barcodeImageBinding(this.ivPurchaseStoreReturnBarcodeImage, com.pelmebex.core.bindingadapter.UtilityBindingsKt.testConvertStrToUri(modelStoreReturnBarcode));
            // The header gets the same model object; its own views are refreshed by
            // executeBindingsOn at the end of this pass.
            this.layoutPurchaseStoreReturnHeader.setModel(model);
            this.mboundView5.setOnClickListener(modelNavigateAndroidViewViewOnClickListener);
            this.mBindingComponent.getStringsBinding().bindText(this.mboundView5, modelFindStoreText, false);
            this.mBindingComponent.getStringsBinding().bindText(this.tvPurchaseStoreReturnBarcode, modelBarcodeText, false);
            this.mBindingComponent.getStringsBinding().bindText(this.tvPurchaseStoreReturnMessage, modelStoreReturnMessage, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.layoutExpandableStoreReturnContent.setVisibility(modelExpandableviewStateVisibilityContentGet);
        }
        // Runs only on full invalidation, so link handling on the message view is set up once
        // rather than on every model change.
        if ((dirtyFlags & 0x8L) != 0) {

            com.pelmebex.core.bindingadapter.UtilityBindingsKt.openTextLinks(this.tvPurchaseStoreReturnMessage, true);
        }
        // Runs the header's pending bindings after this binding's own, so both are updated in the
        // same pass.
        executeBindingsOn(layoutPurchaseStoreReturnHeader);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pelmebex.activities.client.mypurchases.presentation.viewmodel.ExpandableStoreReturnsVM value;
        public OnClickListenerImpl setValue(com.pelmebex.activities.client.mypurchases.presentation.viewmodel.ExpandableStoreReturnsVM value) {
            this.value = value;
            // Returns null for a null model, so the button ends up with no listener instead of one
            // that would call into null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Calls whichever model setValue stored last; this instance is reused across rebinds.
            this.value.navigateToStoreDestinationClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): layoutPurchaseStoreReturnHeader
        flag 1 (0x2L): model.expandableviewState.visibilityContent
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
