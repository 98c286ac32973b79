/*
 * Binds one bag carousel item view model to a card layout. The constructor maps eleven binding
 * slots and calls invalidateAll. setModel stores the model and ORs bit 0x1 into mDirtyFlags before
 * asking for a rebind. executeBindings snapshots and clears those flags under the lock, reads the
 * price, image, title, Marcas and add-to-bag text from the model, and pushes them through the
 * price, string, image and visibility adapters. A tap on the root goes to the model's onItemClick
 * through a reused OnClickListenerImpl. A tap on the favourite button goes through mCallback0 into
 * _internalCallbackOnClick, which calls onAddToBagClick.
 */
package com.pelmebex.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmebex.activities.R;
import com.pelmebex.core.presentation.viewbinding.PriceBindingAdapters;

/**
 * Implements the callback Listener so that the click listener built in the constructor with this
 * instance reports back into _internalCallbackOnClick.
 */
public class ItemBagCarouselBindingImpl extends ItemBagCarouselBinding implements com.pelmebex.activities.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so the only extra lookup is the id table below.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // prices_flow is not fed any model value, but it is registered by id so that mapBindings
        // puts it in slot 10, which the constructor hands to the superclass as a ConstraintLayout.
        sViewsWithIds.put(R.id.prices_flow, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;
    /**
     * Created once in the constructor and never replaced, so the favourite button only needs it
     * attached on a full invalidation.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback0;
    // listeners
    @Nullable
    private OnClickListenerImpl mModelOnClickListener;
    /**
     * Bit 0x1 means the model was replaced and bit 0x2 means everything is invalid. The initial -1
     * is overwritten with 0x2 by the invalidateAll call in the constructor; every read and write
     * happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ItemBagCarouselBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an array of 11 slots, using sViewsWithIds for
        // views found by id; the private constructor then takes views out of that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemBagCarouselBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, which is why onFieldChange below never reports a change.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            );
        // executeBindings reads its adapters from mBindingComponent, so a missing component is
        // caught here rather than on the first bind.
        ensureBindingComponentIsNotNull(PriceBindingAdapters.class);
        // Clears the tags that mapBindings used to locate these views, leaving the tag slot free
        // for other uses.
        this.itemBagAlternativePrice.setTag(null);
        this.itemBagAlternativeReducedPrice.setTag(null);
        this.itemBagFavouriteButton.setTag(null);
        this.itemBagFavouriteImage.setTag(null);
        this.itemBagFavouriteLabel.setTag(null);
        this.itemBagFavouriteLowestPrice.setTag(null);
        this.itemBagFavouriteName.setTag(null);
        this.itemBagFavouritePrice.setTag(null);
        this.itemBagFavouriteReducedPrice.setTag(null);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        // Ties this binding to the root view so that a later lookup on that root finds this
        // instance.
        setRootTag(root);
        // listeners
        mCallback0 = new com.pelmebex.activities.generated.callback.OnClickListener(this, 1);
        // Ensures the first executeBindings pass runs every branch, including attaching
        // mCallback0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment of 0x2 is enough because 0x2 lies inside the 0x3 mask: a full
                // invalidation rebinds all model values and also reattaches the button listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 13 is the only variable this binding accepts; any other id returns false so the
        // caller knows the variable was not applied.
        if (13 == variableId) {
            setModel((com.pelmebex.activities.checkout.bag.carousel.presentation.viewmodels.BagCarouselItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.pelmebex.activities.checkout.bag.carousel.presentation.viewmodels.BagCarouselItemVM Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps a pending 0x2 from being lost if invalidateAll ran before this rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing the flags in one locked step means a setModel arriving
            // mid-bind sets fresh bits and schedules another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelmebex.core.domain.model.garment.GarmentPrice model$Price = null;
        com.pelmebex.activities.checkout.bag.carousel.presentation.viewmodels.BagCarouselItemVM model = mModel;
        com.pelmebex.core.bindingadapter.TextDefinition model$AddToBagText = null;
        java.lang.String model$Title = null;
        java.lang.String model$Image = null;
        OnClickListenerImpl modelOnClickListenerImpl = null;
        java.lang.String model$Marcas = null;

        // Mask 0x3 matches either a replaced model (0x1) or a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every local stays null, so each adapter receives null and the
                // root gets a null click listener.
                if (model != null) {
                    // read model.price
                    model$Price = model.getPrice();
                    // read model.image
                    model$Image = model.getImage();
                    // read model.title
                    model$Title = model.getTitle();
                    // read (model)::onItemClick(view)
                    if (mModelOnClickListener == null) {
                        mModelOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns the same listener here because model is non-null; it would
                    // return null only for a null model.
                    modelOnClickListenerImpl = mModelOnClickListener.setValue(model);
                    // read model.marcas
                    model$Marcas = model.getMarcas();
                    // read model.addToBagText
                    model$AddToBagText = model.getAddToBagText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            mBindingComponent.getPriceBindingAdapters().bindOldAlternativePrice(this.itemBagAlternativePrice, model$Price);
            mBindingComponent.getPriceBindingAdapters().bindActualAlternativePrice(this.itemBagAlternativeReducedPrice, model$Price);
            mBindingComponent.getStringsBinding().bindText(this.itemBagFavouriteButton, model$AddToBagText, false);
            // The image string is first converted by testConvertStrToUri; the remaining arguments
            // are fixed nulls, zeros and falses.
            com.pelmebex.core.bindingadapter.ImageBindingKt.genericImageViewBinding(this.itemBagFavouriteImage, null, com.pelmebex.core.bindingadapter.UtilityBindingsKt.testConvertStrToUri(model$Image), null, null, 0, 0, false, false, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemBagFavouriteLabel, model$Marcas);
            // The same Marcas value drives both the label text and visibleUnlessNull.
            com.pelmebex.core.bindingadapter.VisibilityBindingsKt.visibleUnlessNull(this.itemBagFavouriteLabel, model$Marcas);
            mBindingComponent.getPriceBindingAdapters().bindLowestPrice(this.itemBagFavouriteLowestPrice, model$Price);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemBagFavouriteName, model$Title);
            mBindingComponent.getPriceBindingAdapters().bindOlderPrice(this.itemBagFavouritePrice, model$Price);
            mBindingComponent.getPriceBindingAdapters().bindActualPrice(this.itemBagFavouriteReducedPrice, model$Price);
            // Replacing the listener on every model change keeps root taps pointed at the current
            // model.
            this.boundView0.setOnClickListener(modelOnClickListenerImpl);
        }
        // Only a full invalidation reattaches the button listener, because mCallback0 never
        // changes and reads mModel at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.itemBagFavouriteButton.setOnClickListener(mCallback0);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.pelmebex.activities.checkout.bag.carousel.presentation.viewmodels.BagCarouselItemVM model = mModel;



        // Reads mModel once into a local so that a concurrent setModel cannot swap it between the
        // null check and the call; with no model the tap is ignored.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.onAddToBagClick(callbackArg_0);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model this listener forwards root taps to; it is replaced on each rebind.
         */
        private com.pelmebex.activities.checkout.bag.carousel.presentation.viewmodels.BagCarouselItemVM value;
        public OnClickListenerImpl setValue(com.pelmebex.activities.checkout.bag.carousel.presentation.viewmodels.BagCarouselItemVM value) {
            this.value = value;
            // Returning null for a null model lets executeBindings clear the root listener instead
            // of installing one whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // No null check here: the listener is only attached when setValue returned this, which
            // happens only for a non-null value.
            this.value.onItemClick(arg0);
        }
    }

}
