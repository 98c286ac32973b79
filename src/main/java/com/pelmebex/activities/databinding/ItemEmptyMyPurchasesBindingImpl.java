/*
 * Binds the empty "my purchases" item: an EmptyItemVM supplies the four texts and the button's
 * click handler, and a MyPurchasesRecommendationVM supplies the button's visibility through an
 * observable int. Each setter, and a change in that observable, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings takes and clears the bits and refreshes only the affected
 * views. The texts go through the StringsBinding component, which the constructor requires.
 */
package com.pelmebex.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dynatrace.android.callback.Callback;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pelmebex.core.bindingadapter.Simple;
import com.pelmebex.core.bindingadapter.StringsBinding;

public class ItemEmptyMyPurchasesBindingImpl extends ItemEmptyMyPurchasesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no id map, mapBindings finds every view by its tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mModelOnGoShoppingButtonClickAndroidViewViewOnClickListener;

    public ItemEmptyMyPurchasesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root LinearLayout, 1 to 3 are the text views and 4 is the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemEmptyMyPurchasesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, for the recommendation's showCtaGoToShop observable.
        super(bindingComponent, root, 1
            , (MaterialButton) bindings[4]
            , (MaterialTextView) bindings[1]
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[3]
            );
        // Fails at construction when no component supplies StringsBinding, because every text is
        // set through it.
        this.ensureBindingComponentIsNotNull(StringsBinding.class);
        this.buttonItemMyPurchaseGoShopping.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textviewItemMyPurchasesHeader.setTag(null);
        this.textviewItemMyPurchasesHeaderText.setTag(null);
        this.textviewItemMyPurchasesInfoText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside both masks used later (0xd and 0xa), so every view block runs.
                mDirtyFlags = 0x8L;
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
        // Id 3 is the model and id 5 is the recommendation. Other ids return false.
        if (3 == variableId) {
            setModel((com.pelmebex.activities.client.mypurchases.presentation.viewmodel.EmptyItemVM) variable);
        }
        else if (5 == variableId) {
            setRecommendationVM((com.pelmebex.activities.client.mypurchases.presentation.viewmodel.recommendation.MyPurchasesRecommendationVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelmebex.activities.client.mypurchases.presentation.viewmodel.EmptyItemVM Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x2 is inside 0xa only. A new model rebinds the texts and the click listener but not
            // the button's visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setRecommendationVM(@Nullable com.pelmebex.activities.client.mypurchases.presentation.viewmodel.recommendation.MyPurchasesRecommendationVM RecommendationVM) {
        this.mRecommendationVM = RecommendationVM;
        synchronized(this) {
            // 0x4 is inside 0xd only. A new recommendation re-reads only the button's visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observable slot. Other ids report no change.
                return onChangeRecommendationVMShowCtaGoToShop((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecommendationVMShowCtaGoToShop(androidx.databinding.ObservableInt RecommendationVM_ShowCtaGoToShop, int fieldId) {
        // ObservableInt reports a change of its value with fieldId 0.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is inside 0xd, so only the button's visibility is recomputed.
                    mDirtyFlags |= 0x1L;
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
            // Clearing under the lock lets changes that arrive during this pass set new bits for a
            // later pass.
            mDirtyFlags = 0;
        }
        // Stays 0 (View.VISIBLE) when the recommendation or its observable is null, so the button
        // then shows.
        int recommendationVMShowCtaGoToShopGetValue = 0;
        Simple.ResourceString modelContinueShopButtonMessage = null;
        androidx.databinding.ObservableInt recommendationVMShowCtaGoToShop = null;
        com.pelmebex.activities.client.mypurchases.presentation.viewmodel.recommendation.MyPurchasesRecommendationVM recommendationVM = mRecommendationVM;
        Simple.ResourceString modelEmptyItemSubtitle = null;
        OnClickListenerImpl modelOnGoShoppingButtonClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener modelOnGoShoppingButtonClickAndroidViewViewOnClickListener1 = null;
        Simple.ResourceString modelEmptyItemTracking = null;
        Simple.ResourceString modelEmptyItemEReceipt = null;
        com.pelmebex.activities.client.mypurchases.presentation.viewmodel.EmptyItemVM model = mModel;

        // Example: the flags are 0x4 after setRecommendationVM. 0x4 & 0xd is nonzero, so the
        // visibility is re-read, while 0x4 & 0xa is zero, so the model's texts are left alone.
        if ((dirtyFlags & 0xdL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (recommendationVM != null) {
                        // read recommendationVM.showCtaGoToShop
                        recommendationVMShowCtaGoToShop = recommendationVM.getShowCtaGoToShop();
                    }
                    // Re-points slot 0 at the current recommendation's observable, or stops
                    // watching it when it is null, so an old recommendation no longer triggers
                    // rebinds.
                    updateRegistration(0, recommendationVMShowCtaGoToShop);


                    if (recommendationVMShowCtaGoToShop != null) {
                        // read recommendationVM.showCtaGoToShop.get()
                        recommendationVMShowCtaGoToShopGetValue = recommendationVMShowCtaGoToShop.get();
                    }
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {


            if ((dirtyFlags & 0xaL) != 0) {

                    // When the model is null, all four strings and the listener stay null, so the
                    // texts are bound with null and the button loses its click handler.
                    if (model != null) {
                        // read model.continueShopButtonMessage
                        modelContinueShopButtonMessage = model.getContinueShopButtonMessage();
                        // read model.emptyItemSubtitle
                        modelEmptyItemSubtitle = model.getEmptyItemSubtitle();
                        // read model.emptyItemTracking
                        modelEmptyItemTracking = model.getEmptyItemTracking();
                        // read model.emptyItemEReceipt
                        modelEmptyItemEReceipt = model.getEmptyItemEReceipt();
                        // read model::onGoShoppingButtonClick
                        modelOnGoShoppingButtonClickAndroidViewViewOnClickListener = (mModelOnGoShoppingButtonClickAndroidViewViewOnClickListener == null) ? (mModelOnGoShoppingButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelOnGoShoppingButtonClickAndroidViewViewOnClickListener;
                        // One listener instance is reused and only its target model changes.
                        modelOnGoShoppingButtonClickAndroidViewViewOnClickListener1 = modelOnGoShoppingButtonClickAndroidViewViewOnClickListener.setValue(model);
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The button's visibility comes from the recommendation, while its text and click come
            // from the model.
            this.buttonItemMyPurchaseGoShopping.setVisibility(recommendationVMShowCtaGoToShopGetValue);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.buttonItemMyPurchaseGoShopping.setOnClickListener(modelOnGoShoppingButtonClickAndroidViewViewOnClickListener1);
            this.mBindingComponent.getStringsBinding().bindText(this.buttonItemMyPurchaseGoShopping, modelContinueShopButtonMessage, false);
            this.mBindingComponent.getStringsBinding().bindText(this.textviewItemMyPurchasesHeader, modelEmptyItemSubtitle, false);
            this.mBindingComponent.getStringsBinding().bindText(this.textviewItemMyPurchasesHeaderText, modelEmptyItemTracking, false);
            this.mBindingComponent.getStringsBinding().bindText(this.textviewItemMyPurchasesInfoText, modelEmptyItemEReceipt, false);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model from the last bind, which receives the button's clicks.
         */
        private com.pelmebex.activities.client.mypurchases.presentation.viewmodel.EmptyItemVM value;
        public OnClickListenerImpl setValue(com.pelmebex.activities.client.mypurchases.presentation.viewmodel.EmptyItemVM value) {
            this.value = value;
            // Returns null for a null model so that no listener is set.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The exit call is in finally, so it runs even if onGoShoppingButtonClick throws.
            Callback.onClick_enter(arg0);
            try {
                value.onGoShoppingButtonClick(arg0);
            } finally {
                Callback.onClick_exit();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recommendationVM.showCtaGoToShop
        flag 1 (0x2L): model
        flag 2 (0x4L): recommendationVM
        flag 3 (0x8L): null
    flag mapping end*/
}
