/*
 * Binds the loyalty club fragment layout to a LoyaltyClubVM. The constructor collects the layout's
 * views, creates two click wrappers and marks everything dirty. setModel stores the model and sets
 * a dirty bit. executeBindings later pushes the model's texts, likes count, barcode address and
 * contact id into the views, mostly through adapters obtained from mBindingComponent. No
 * observable fields are watched, so views refresh only after setModel or invalidateAll. Clicks
 * come back through _internalCallbackOnClick, which forwards them to whichever model is current at
 * click time.
 */
package com.pelmebex.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmebex.activities.R;

public class FragmentLoyaltyClubBindingImpl extends FragmentLoyaltyClubBinding implements com.pelmebex.activities.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns slots 9 to 13 of the 14-entry bindings array to views found by id alone; slots 0
        // to 8 are the tagged views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_loyalty_club_content, 9);
        sViewsWithIds.put(R.id.view_loyalty_club_handle, 10);
        sViewsWithIds.put(R.id.card_loyalty_club_user_info, 11);
        sViewsWithIds.put(R.id.layout_loyalty_club_user_info, 12);
        sViewsWithIds.put(R.id.card_loyalty_club_user_likes, 13);
    }
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback30;
    /**
     * mCallback31 reports source id 2 to _internalCallbackOnClick, while mCallback30 above reports
     * source id 1.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback31;

    public FragmentLoyaltyClubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 14 as the number of binding slots: nine tagged views plus the five id-only views
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentLoyaltyClubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observables are ever registered, which is why onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.ImageButton) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.view.View) bindings[10]
            );
        // Fails fast when no DataBindingComponent was supplied, because executeBindings reaches
        // every adapter through mBindingComponent.
        ensureBindingComponentIsNotNull(com.pelmebex.core.bindingadapter.StringsBinding.class);
        // Clears the binding marker tags that mapBindings used to locate these views.
        this.buttonLoyaltyClubObtainLikes.setTag(null);
        this.buttonLoyaltyClubSaveToGooglePay.setTag(null);
        this.layoutLoyaltyClub.setTag(null);
        this.textviewLoyaltyClubBarcode.setTag(null);
        this.textviewLoyaltyClubContactId.setTag(null);
        this.textviewLoyaltyClubLikesLabel.setTag(null);
        this.textviewLoyaltyClubLikesValue.setTag(null);
        this.textviewLoyaltyClubUserName.setTag(null);
        this.textviewLoyaltyClubUserTitle.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that root
        // finds this instance.
        setRootTag(root);
        // listeners
        mCallback30 = new com.pelmebex.activities.generated.callback.OnClickListener(this, 1);
        mCallback31 = new com.pelmebex.activities.generated.callback.OnClickListener(this, 2);
        // Sets the full-refresh bit and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 already triggers every block in executeBindings, so
                // a pending 0x1 adds nothing, and this also replaces the all-ones initial value of
                // mDirtyFlags.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set, that is between setModel or invalidateAll and the
            // next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the variable id this class routes to setModel. Any other id leaves the binding
        // untouched and returns false. A value of the wrong type fails the cast with
        // ClassCastException.
        if (13 == variableId) {
            setModel((com.pelmebex.activities.client.moreoptions.presentation.viewmodel.LoyaltyClubVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelmebex.activities.client.moreoptions.presentation.viewmodel.LoyaltyClubVM Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 alone re-runs the model reads and all view updates but skips reattaching the
            // click listeners, which read mModel at click time anyway.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners that variable 13 changed, then schedules a rebind
        // instead of binding immediately.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since this binding registers no observable fields.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the dirty bits under the lock. A setModel arriving during the pass
        // therefore sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelLikesInt = 0;
        java.lang.String modelUserCountry = null;
        java.lang.String userName = null;
        com.pelmebex.activities.client.moreoptions.presentation.viewmodel.LoyaltyClubVM model = mModel;
        java.lang.String barcodeUrl = null;
        com.pelmebex.core.bindingadapter.Simple.ResourceString titleText = null;
        com.pelmebex.core.bindingadapter.Simple.ResourceString historyLikesText = null;
        java.lang.String userLanguage = null;
        java.lang.String likesFormat = null;
        com.pelmebex.activities.client.moreoptions.presentation.LoyaltyClubData loyaltyClubData = null;
        com.pelmebex.core.bindingadapter.Simple.ResourceString getLikesButtonText = null;
        java.lang.String emailContactId = null;

        // Example: after setModel, dirtyFlags is 0x1, so 0x1 & 0x3 is nonzero and all values are
        // read. A null model or null loyaltyClubData leaves them null and modelLikesInt at 0, and
        // those defaults are still handed to the views below.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.userCountry
                    modelUserCountry = model.getUserCountry();
                    // read model.likesFormat
                    likesFormat = model.getLikesFormat();
                    // read model.loyaltyClubData
                    loyaltyClubData = model.getLoyaltyClubData();
                    // read model.getLikesButtonText
                    getLikesButtonText = model.getGetLikesButtonText();
                    // read model.titleText
                    titleText = model.getTitleText();
                    // read model.historyLikesText
                    historyLikesText = model.getHistoryLikesText();
                    // read model.userLanguage
                    userLanguage = model.getUserLanguage();
                }


                if (loyaltyClubData != null) {
                    // read model.loyaltyClubData.userName
                    userName = loyaltyClubData.getUserName();
                    // read model.loyaltyClubData.emailContactId
                    emailContactId = loyaltyClubData.getEmailContactId();
                    // read model.loyaltyClubData.likes
                    modelLikesInt = loyaltyClubData.getLikes();
                    // read model.loyaltyClubData.barcodeUrl
                    barcodeUrl = loyaltyClubData.getBarcodeUrl();
                }
        }
        // Only a full invalidate (0x2) reattaches the listeners; with 0x1 alone, 0x1 & 0x2 is 0
        // and the listeners stay as they were.
        if ((dirtyFlags & 0x2L) != 0) {

            this.buttonLoyaltyClubObtainLikes.setOnClickListener(mCallback31);
            this.buttonLoyaltyClubSaveToGooglePay.setOnClickListener(mCallback30);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // There is no per-value bit, so a model swap always rewrites all eight bound views
            // together.
            this.mBindingComponent.getStringsBinding().bindText(this.buttonLoyaltyClubObtainLikes, getLikesButtonText, false);
            this.mBindingComponent.getLoyaltyBinding().setGooglePayImageSource(this.buttonLoyaltyClubSaveToGooglePay, userLanguage, modelUserCountry);
            // barcodeUrl, possibly null, passes through testConvertStrToUri before
            // barcodeImageBinding receives it.
            this.mBindingComponent.getLoyaltyBinding().barcodeImageBinding(this.textviewLoyaltyClubBarcode, com.pelmebex.core.bindingadapter.UtilityBindingsKt.testConvertStrToUri(barcodeUrl));
            this.mBindingComponent.getHeaderBinding().bindEmailContactId(this.textviewLoyaltyClubContactId, emailContactId);
            this.mBindingComponent.getStringsBinding().bindText(this.textviewLoyaltyClubLikesLabel, historyLikesText, false);
            this.mBindingComponent.getLoyaltyBinding().formatLikes(this.textviewLoyaltyClubLikesValue, modelLikesInt, likesFormat);
            // The only view set directly rather than through an adapter; a null userName goes
            // straight to setText.
            this.textviewLoyaltyClubUserName.setText(userName);
            this.mBindingComponent.getStringsBinding().bindText(this.textviewLoyaltyClubUserTitle, titleText, false);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match the wrappers: 1 comes from mCallback30 on
        // buttonLoyaltyClubSaveToGooglePay, and 2 comes from mCallback31 on
        // buttonLoyaltyClubObtainLikes.
        switch(sourceId) {
            case 1: {
                // Reads mModel at click time, so a click reaches the current model. With no model
                // set, the click is ignored.
                com.pelmebex.activities.client.moreoptions.presentation.viewmodel.LoyaltyClubVM model = mModel;
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.onSaveToGooglePayClicked();
                }
                break;
            }
            case 2: {
                // Same null guard as case 1; only the model method called differs.
                com.pelmebex.activities.client.moreoptions.presentation.viewmodel.LoyaltyClubVM model = mModel;
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.onObtainLikesClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
