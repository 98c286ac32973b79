/*
 * Binds a checkout summary panel to a SummaryDisplayVM. Each of the model's eight observable
 * fields owns one bit of mDirtyFlags; bit 0x100 marks a new model and bit 0x200 a full
 * invalidation. Field listeners and setModel only set bits and request a rebind. executeBindings
 * later takes the bits under the lock and rereads only the fields whose mask (0x300 plus the field
 * bit) matches. It re-registers listeners on the current observables and pushes the values into
 * the text views, the visibilities and the Compose checkout button, whose callback is one cached
 * Function0Impl pointed at the current model.
 */
package com.pelmebex.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelmebex.activities.checkout.bag.presentation.viewmodels.SummaryDisplayVM;
import com.pelmebex.core.bindingadapter.ComposeBindingKt;
import com.pelmebex.core.bindingadapter.TextDefinition;
import com.pelmebex.core.presentation.viewbinding.PriceBindingAdapters;
import com.pelmebex.core.util.ObservableData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class SummaryPannelBindingImpl extends SummaryPannelBinding {

    /**
     * No included layouts and no id-only views are declared, so both static tables stay null and
     * mapBindings finds the 13 views through their tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    private Function0Impl mModelDoCheckoutKotlinJvmFunctionsFunction0;

    /**
     * Collects the 13 views of the layout, which may have several roots, into an array indexed by
     * binding position, then hands that array to the private constructor.
     */
    public SummaryPannelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 13, sIncludes, sViewsWithIds)
        );
    }
    private SummaryPannelBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The local field count of 8 gives one slot to each observable registered in
        // executeBindings (ids 0 to 7). Array slots do not follow parameter order: the button is
        // slot 11 and the start guide slot 0.
        super(bindingComponent, roots[0], 8
            , (Barrier) bindings[12]
            , (ComposeView) bindings[11]
            , (MaterialTextView) bindings[10]
            , (MaterialTextView) bindings[9]
            , (MaterialTextView) bindings[7]
            , (MaterialTextView) bindings[8]
            , (Guideline) bindings[1]
            , (View) bindings[4]
            , (View) bindings[2]
            , (Guideline) bindings[0]
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[5]
            , (MaterialTextView) bindings[6]
            );
        // Fails at construction if no binding component is present, instead of later inside
        // executeBindings, which takes the price and string adapters from mBindingComponent.
        ensureBindingComponentIsNotNull(PriceBindingAdapters.class);
        // Clears the locator tags now that every view is held in a field of the binding.
        this.alignHelper.setTag(null);
        this.bagButtonBuy.setTag(null);
        this.bagLimitMessage.setTag(null);
        this.bagTextAdditionalPriceInteger.setTag(null);
        this.bagTextItemsTitle.setTag(null);
        this.bagTextPriceInteger.setTag(null);
        this.endGuide.setTag(null);
        this.separatorLine.setTag(null);
        this.separatorLineTop.setTag(null);
        this.startGuide.setTag(null);
        this.tvDeliverFreeDisclaimer.setTag(null);
        this.tvDeliverTitle.setTag(null);
        this.tvDeliverValue.setTag(null);
        // Marks the roots as owned by this binding; invalidateAll then schedules the first full
        // bind.
        setRootTag(roots);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x200 rather than ORing it in. That one bit satisfies every mask in
     * executeBindings, so every view is rebound; before the first call the field starts at all
     * ones.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending, whether from a new model or a single changed field, until
     * executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 13 is the only one accepted, and any other id returns false so the caller can
     * tell the variable is not handled here. A value of the wrong type under id 13 fails the cast
     * with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (13 == variableId) {
            setModel((SummaryDisplayVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    /**
     * Stores the model before setting bit 0x100, so the next pass rereads every model value and
     * re-registers all eight observables on the new model's instances. notifyPropertyChanged uses
     * the same id 13 as setVariable.
     */
    @Override
    public void setModel(@Nullable SummaryDisplayVM Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Routes a change by the local id that executeBindings passed to updateRegistration; for
     * example, id 3 is the limit error visibility and sets bit 0x8. Returning true asks the base
     * class for a rebind, and unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelLimitsErrorMsg((ObservableData<TextDefinition>) object, fieldId);
            case 1 :
                return onChangeModelCtaEnabled((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModelLeftOverVisibility((ObservableInt) object, fieldId);
            case 3 :
                return onChangeModelLimitsErrorVisibility((ObservableInt) object, fieldId);
            case 4 :
                return onChangeModelLeftOverAmount((ObservableData<PriceBindingAdapters.PriceDefinition>) object, fieldId);
            case 5 :
                return onChangeModelDeliveryTitle((ObservableData<TextDefinition>) object, fieldId);
            case 6 :
                return onChangeModelDeliveryValue((ObservableData<PriceBindingAdapters.PriceDefinition>) object, fieldId);
            case 7 :
                return onChangeModelTotalAmount((ObservableData<PriceBindingAdapters.PriceDefinition>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange helper reacts only to field id 0 by setting its own bit, from 0x1 here up to
     * 0x80 for the total amount. Other field ids leave the flags unchanged and return false, so no
     * rebind follows.
     */
    private boolean onChangeModelLimitsErrorMsg(ObservableData<TextDefinition> ModelLimitsErrorMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCtaEnabled(ObservableBoolean ModelCtaEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLeftOverVisibility(ObservableInt ModelLeftOverVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLimitsErrorVisibility(ObservableInt ModelLimitsErrorVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLeftOverAmount(ObservableData<PriceBindingAdapters.PriceDefinition> ModelLeftOverAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDeliveryTitle(ObservableData<TextDefinition> ModelDeliveryTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDeliveryValue(ObservableData<PriceBindingAdapters.PriceDefinition> ModelDeliveryValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTotalAmount(ObservableData<PriceBindingAdapters.PriceDefinition> ModelTotalAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads and resets the flags in one locked step, so a change that arrives while views are
     * being updated sets a fresh bit and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SummaryDisplayVM model = mModel;
        // Every value starts at null, false or 0. It keeps that value when the model or its
        // observable is null, and that default is what reaches the view.
        TextDefinition modelLimitsErrorMsgGet = null;
        TextDefinition modelCtaTextResTotalTitle = null;
        boolean modelCtaEnabledGet = false;
        int modelCtaTextResButton = 0;
        int modelLeftOverVisibilityGet = 0;
        int modelLimitsErrorVisibilityGet = 0;
        PriceBindingAdapters.PriceDefinition modelLeftOverAmountGet = null;
        PriceBindingAdapters.PriceDefinition modelDeliveryValueGet = null;
        PriceBindingAdapters.PriceDefinition modelTotalAmountGet = null;
        TextDefinition modelDeliveryTitleGet = null;
        Function0Impl modelDoCheckoutKotlinJvmFunctionsFunction0 = null;
        ObservableData<TextDefinition> modelLimitsErrorMsg = null;
        ObservableBoolean modelCtaEnabled = null;
        ObservableInt modelLeftOverVisibility = null;
        ObservableInt modelLimitsErrorVisibility = null;
        ObservableData<PriceBindingAdapters.PriceDefinition> modelLeftOverAmount = null;
        ObservableData<PriceBindingAdapters.PriceDefinition> modelDeliveryValue = null;
        ObservableData<PriceBindingAdapters.PriceDefinition> modelTotalAmount = null;
        ObservableData<TextDefinition> modelDeliveryTitle = null;

        // 0x3ff covers all ten bits. When none is set nothing is read, and the view updates below
        // are skipped as well, since each one tests a subset of these bits.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // Each block tests 0x300 plus its field bit, so it runs on a new model, a full
            // invalidation or a change to that one field. For example, if only the limit message
            // changed, the flags are 0x1: this block and the bagLimitMessage text update run, and
            // the other seven blocks are skipped.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (model != null) {
                        // read model.limitsErrorMsg
                        modelLimitsErrorMsg = model.getLimitsErrorMsg();
                    }
                // Moves slot 0's listener to the observable the model holds now, dropping any
                // listener on an earlier instance; with a null model the slot is left
                // unregistered.
                updateRegistration(0, modelLimitsErrorMsg);


                if (modelLimitsErrorMsg != null) {
                    // read model.limitsErrorMsg.get()
                    modelLimitsErrorMsgGet = modelLimitsErrorMsg.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                    // The button text resource and the checkout callback are refreshed only in
                    // this block, so they follow changes to ctaEnabled or the model, not changes
                    // of their own.
                    if (model != null) {
                        // read model.ctaEnabled
                        modelCtaEnabled = model.getCtaEnabled();
                        // read model.ctaTextResButton
                        modelCtaTextResButton = model.getCtaTextResButton();

                        // One Function0Impl is created on first need and reused on later passes,
                        // so the button keeps receiving the same callback object while a model is
                        // set.
                        modelDoCheckoutKotlinJvmFunctionsFunction0 = mModelDoCheckoutKotlinJvmFunctionsFunction0;

                        if (modelDoCheckoutKotlinJvmFunctionsFunction0 == null) {
                            modelDoCheckoutKotlinJvmFunctionsFunction0 = new Function0Impl();
                            mModelDoCheckoutKotlinJvmFunctionsFunction0 = modelDoCheckoutKotlinJvmFunctionsFunction0;
                        }
                        // setValue retargets the cached instance at the current model. With a null
                        // model this line is not reached, and the button gets the null callback
                        // from the declaration above.
                        modelDoCheckoutKotlinJvmFunctionsFunction0 = modelDoCheckoutKotlinJvmFunctionsFunction0.setValue(model);
                    }
                updateRegistration(1, modelCtaEnabled);


                if (modelCtaEnabled != null) {
                    // read model.ctaEnabled.get()
                    modelCtaEnabledGet = modelCtaEnabled.get();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (model != null) {
                        // read model.leftOverVisibility
                        modelLeftOverVisibility = model.getLeftOverVisibility();
                    }
                updateRegistration(2, modelLeftOverVisibility);


                if (modelLeftOverVisibility != null) {
                    // read model.leftOverVisibility.get()
                    modelLeftOverVisibilityGet = modelLeftOverVisibility.get();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (model != null) {
                        // read model.limitsErrorVisibility
                        modelLimitsErrorVisibility = model.getLimitsErrorVisibility();
                    }
                updateRegistration(3, modelLimitsErrorVisibility);


                if (modelLimitsErrorVisibility != null) {
                    // read model.limitsErrorVisibility.get()
                    modelLimitsErrorVisibilityGet = modelLimitsErrorVisibility.get();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (model != null) {
                        // read model.leftOverAmount
                        modelLeftOverAmount = model.getLeftOverAmount();
                    }
                updateRegistration(4, modelLeftOverAmount);


                if (modelLeftOverAmount != null) {
                    // read model.leftOverAmount.get()
                    modelLeftOverAmountGet = modelLeftOverAmount.get();
                }
            }
            // ctaTextResTotalTitle is not observed, so it is reread only on a new model or a full
            // invalidation (mask 0x300), never when another field changes.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (model != null) {
                        // read model.ctaTextResTotalTitle
                        modelCtaTextResTotalTitle = model.getCtaTextResTotalTitle();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (model != null) {
                        // read model.deliveryTitle
                        modelDeliveryTitle = model.getDeliveryTitle();
                    }
                updateRegistration(5, modelDeliveryTitle);


                if (modelDeliveryTitle != null) {
                    // read model.deliveryTitle.get()
                    modelDeliveryTitleGet = modelDeliveryTitle.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (model != null) {
                        // read model.deliveryValue
                        modelDeliveryValue = model.getDeliveryValue();
                    }
                updateRegistration(6, modelDeliveryValue);


                if (modelDeliveryValue != null) {
                    // read model.deliveryValue.get()
                    modelDeliveryValueGet = modelDeliveryValue.get();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (model != null) {
                        // read model.totalAmount
                        modelTotalAmount = model.getTotalAmount();
                    }
                updateRegistration(7, modelTotalAmount);


                if (modelTotalAmount != null) {
                    // read model.totalAmount.get()
                    modelTotalAmountGet = modelTotalAmount.get();
                }
            }
        }
        // Enabled state, text resource and callback reach the button together, because all three
        // are read in the 0x302 block.
        if ((dirtyFlags & 0x302L) != 0) {

            ComposeBindingKt.checkOutButton(this.bagButtonBuy, modelCtaEnabledGet, modelCtaTextResButton, modelDoCheckoutKotlinJvmFunctionsFunction0);
        }
        // With a null model or a null observable the value passed is 0, which is View.VISIBLE; the
        // message text is bound separately under bit 0x1.
        if ((dirtyFlags & 0x308L) != 0) {

            this.bagLimitMessage.setVisibility(modelLimitsErrorVisibilityGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            this.mBindingComponent.getStringsBinding().bindText(this.bagLimitMessage, modelLimitsErrorMsgGet, false);
        }
        // The total amount feeds two views in the same pass: the additional price view and the
        // main price view.
        if ((dirtyFlags & 0x380L) != 0) {

            this.mBindingComponent.getPriceBindingAdapters().bindAdditionalPrice(this.bagTextAdditionalPriceInteger, modelTotalAmountGet);
            this.mBindingComponent.getPriceBindingAdapters().bindPrice(this.bagTextPriceInteger, modelTotalAmountGet);
        }
        // Uses the title read under 0x300, so the items title changes only with the model or a
        // full invalidation.
        if ((dirtyFlags & 0x300L) != 0) {

            this.mBindingComponent.getStringsBinding().bindText(this.bagTextItemsTitle, modelCtaTextResTotalTitle, false);
        }
        // The free-delivery disclaimer takes its visibility from leftOverVisibility and its text
        // from leftOverAmount, each under its own bit, so one can change without redrawing the
        // other.
        if ((dirtyFlags & 0x304L) != 0) {

            this.tvDeliverFreeDisclaimer.setVisibility(modelLeftOverVisibilityGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            this.mBindingComponent.getPriceBindingAdapters().bindPrice(this.tvDeliverFreeDisclaimer, modelLeftOverAmountGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            this.mBindingComponent.getStringsBinding().bindText(this.tvDeliverTitle, modelDeliveryTitleGet, false);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            this.mBindingComponent.getPriceBindingAdapters().bindPrice(this.tvDeliverValue, modelDeliveryValueGet);
        }
    }
    // callback impls
    public static class Function0Impl implements Function0<Unit> {
        /**
         * Bridges the button's Kotlin callback to the model: invoke calls doCheckout on the model
         * last given to setValue and returns null in place of a Unit value.
         */
        private SummaryDisplayVM value;
        public Function0Impl setValue(SummaryDisplayVM value) {
            this.value = value;
            // A null model yields a null callback, so the button is never handed an instance whose
            // invoke would dereference null.
            return value == null ? null : this;
        }
        @Override
        public Unit invoke() {
            value.doCheckout();
            return null;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
