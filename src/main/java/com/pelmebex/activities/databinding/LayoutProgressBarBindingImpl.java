/*
 * Binds a CardItemVM's loyalty progress state onto a small layout. An ObservableInt sets the root
 * ConstraintLayout's visibility, an ObservableFloat goes to LoyaltyBinding to place the percentage
 * guideline, and an ObservableField of ButtonMessage goes to LoyaltyBinding for the label.
 * setModel, invalidateAll and the observer callbacks only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits, re-registers observers on the model's
 * current observables, and updates just the views whose bits are set.
 */
package com.pelmebex.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.activities.BR;
import com.pelmebex.activities.R;
import com.pelmebex.activities.client.loyalty.presentation.LoyaltyBinding;

public class LayoutProgressBarBindingImpl extends LayoutProgressBarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the progress bar is found by resource id, at slot 3 of the bindings array; slots 0
        // to 2 hold the root, the label and the guideline, which the constructor reads by index.
        sViewsWithIds.put(R.id.loyalty_progress_bar, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutProgressBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 4 views, indexed exactly as
        // the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutProgressBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields this binding can watch, matching ids 0 to 2
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // Two of the three view updates go through mBindingComponent.getLoyaltyBinding(), so a
        // missing component that provides LoyaltyBinding is reported here at construction instead
        // of on the first rebind.
        ensureBindingComponentIsNotNull(LoyaltyBinding.class);
        // The tags were only needed to locate these views while mapping; they are cleared once the
        // views are held in fields.
        this.guidelinePercentage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMangoProgressBarLabel.setTag(null);
        setRootTag(root);
        // Starting fully dirty makes the first executeBindings push values to every view, even
        // before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of every mask executeBindings tests (0x19, 0x1a, 0x1c), so this
                // single bit forces all three view updates.
                mDirtyFlags = 0x10L;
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
        // 13 is the variable id for model; any other id returns false and changes nothing, while a
        // value of the wrong type fails the cast with ClassCastException.
        if (13 == variableId) {
            setModel((com.pelmebex.activities.client.loyalty.presentation.viewmodel.CardItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelmebex.activities.client.loyalty.presentation.viewmodel.CardItemVM Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x8 is also in all three masks, so a new model, including null, refreshes
            // visibility, guideline and label together.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelLikesProgressBarVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeModelLikesProgressDecimal((androidx.databinding.ObservableFloat) object, fieldId);
            case 2 :
                return onChangeModelProgressBarMessage((androidx.databinding.ObservableField<com.pelmebex.activities.client.loyalty.presentation.viewmodel.CardItemVM.ButtonMessage>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelLikesProgressBarVisibility(androidx.databinding.ObservableInt ModelLikesProgressBarVisibility, int fieldId) {
        // Only a whole-object change (BR._all) marks the binding dirty; returning true lets the
        // base class schedule the rebind, while false leaves it clean.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeModelLikesProgressDecimal(androidx.databinding.ObservableFloat ModelLikesProgressDecimal, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeModelProgressBarMessage(androidx.databinding.ObservableField<com.pelmebex.activities.client.loyalty.presentation.viewmodel.CardItemVM.ButtonMessage> ModelProgressBarMessage, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and zeroed under the same lock the setters use, so a change that lands
        // during the rest of this pass sets fresh bits and leads to another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt modelLikesProgressBarVisibility = null;
        // Defaults kept when the model or one of its observables is null: visibility 0, which
        // equals View.VISIBLE, progress 0.0f and message null.
        int modelLikesProgressBarVisibilityGet = 0;
        float modelLikesProgressDecimalGet = 0.0f;
        androidx.databinding.ObservableFloat modelLikesProgressDecimal = null;
        com.pelmebex.activities.client.loyalty.presentation.viewmodel.CardItemVM.ButtonMessage modelProgressBarMessageGet = null;
        androidx.databinding.ObservableField<com.pelmebex.activities.client.loyalty.presentation.viewmodel.CardItemVM.ButtonMessage> modelProgressBarMessage = null;
        com.pelmebex.activities.client.loyalty.presentation.viewmodel.CardItemVM model = mModel;

        if ((dirtyFlags & 0x1fL) != 0) {


                // Example: a change to only likesProgressDecimal leaves dirtyFlags at 0x2; 0x19 &
                // 0x2 and 0x1c & 0x2 are 0, while 0x1a & 0x2 is 0x2, so only the guideline is
                // rebound.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (model != null) {
                            // read model.likesProgressBarVisibility
                            modelLikesProgressBarVisibility = model.getLikesProgressBarVisibility();
                        }
                    // updateRegistration moves the slot 0 listener onto the model's current
                    // ObservableInt, or drops it when that is null, so later set calls reach
                    // onFieldChange case 0; slots 1 and 2 below do the same for the float and the
                    // message.
                    updateRegistration(0, modelLikesProgressBarVisibility);


                    if (modelLikesProgressBarVisibility != null) {
                        // read model.likesProgressBarVisibility.get()
                        modelLikesProgressBarVisibilityGet = modelLikesProgressBarVisibility.get();
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (model != null) {
                            // read model.likesProgressDecimal
                            modelLikesProgressDecimal = model.getLikesProgressDecimal();
                        }
                    updateRegistration(1, modelLikesProgressDecimal);


                    if (modelLikesProgressDecimal != null) {
                        // read model.likesProgressDecimal.get()
                        modelLikesProgressDecimalGet = modelLikesProgressDecimal.get();
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (model != null) {
                            // read model.progressBarMessage
                            modelProgressBarMessage = model.getProgressBarMessage();
                        }
                    updateRegistration(2, modelProgressBarMessage);


                    if (modelProgressBarMessage != null) {
                        // read model.progressBarMessage.get()
                        modelProgressBarMessageGet = modelProgressBarMessage.get();
                    }
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Runs on bit 0x2, 0x8 or 0x10, and with a null model it passes the 0.0f default.
            this.mBindingComponent.getLoyaltyBinding().bindLoyaltyProgressBarPercentage(this.guidelinePercentage, modelLikesProgressDecimalGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The int is used directly as a View visibility constant for the whole layout, so with
            // a null model the layout stays visible.
            this.mboundView0.setVisibility(modelLikesProgressBarVisibilityGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null ButtonMessage is still passed on, so bindProgressBarMessage decides how the
            // label looks when there is no message.
            this.mBindingComponent.getLoyaltyBinding().bindProgressBarMessage(this.tvMangoProgressBarLabel, modelProgressBarMessageGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.likesProgressBarVisibility
        flag 1 (0x2L): model.likesProgressDecimal
        flag 2 (0x4L): model.progressBarMessage
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
}
