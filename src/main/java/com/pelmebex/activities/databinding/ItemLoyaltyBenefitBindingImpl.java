/*
 * Binds a CardItemVM to the loyalty benefit item. It maps tagged views into numbered slots,
 * registers listeners on five observable properties of the model, and records each change as a bit
 * in mDirtyFlags. setModel, invalidateAll and onFieldChange record changes as bits.
 * executeBindings later snapshots the bits and rewrites just the views whose masks match. An
 * included progress-bar layout receives the same model and is rebound in the same pass, and a
 * click on the root card is forwarded to model.performClick.
 */
package com.pelmebex.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.activities.R;
import com.pelmebex.activities.client.loyalty.presentation.LoyaltyBinding;
import com.pelmebex.activities.client.loyalty.presentation.viewmodel.CardItemVM;

public class ItemLoyaltyBenefitBindingImpl extends ItemLoyaltyBenefitBinding implements com.pelmebex.activities.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots in all: slot 1, the ConstraintLayout, contains the included
        // layout_progress_bar, whose binding lands in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"layout_progress_bar"},
            new int[] {8},
            new int[] {R.layout.layout_progress_bar});
        sViewsWithIds = new SparseIntArray();
        // The barrier has an id but no binding tag, so it is found by id and placed in slot 9.
        sViewsWithIds.put(R.id.barrier_title, 9);
    }
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final LayoutProgressBarBinding mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ItemLoyaltyBenefitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 10-element array by slot index, using
        // sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemLoyaltyBenefitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of observable slots, matching the updateRegistration ids 0 to 4 used in
        // executeBindings; each array index cast here must agree with the slots mapBindings
        // filled.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.view.View) bindings[6]
            );
        // executeBindings calls mBindingComponent.getLoyaltyBinding(), so a component without a
        // LoyaltyBinding is rejected here rather than at the first bind.
        ensureBindingComponentIsNotNull(LoyaltyBinding.class);
        // Clears the binding tags left on the views; setRootTag then tags the root with this
        // binding.
        this.itemAdvantageRoot.setTag(null);
        this.itemBenefitSubscribeBy.setTag(null);
        this.ivItemLoyaltyBenefitImage.setTag(null);
        this.ivItemLoyaltyBenefitTitleIcon.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LayoutProgressBarBinding) bindings[8];
        // Registers the included progress-bar binding as a child so that rebinding and lifecycle
        // reach it.
        setContainedBinding(this.mboundView1);
        this.tvItemBenefitDescription.setTag(null);
        this.tvItemLoyaltyBenefitTitle.setTag(null);
        this.viewItemLoyaltyBenefitDivider.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.pelmebex.activities.generated.callback.OnClickListener(this, 1);
        // Sets the dirty mask to 0x40, so the first executeBindings pass writes every view,
        // including the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough: 0x40 is contained in every mask tested in
                // executeBindings (0x7f, 0x70, 0x60, 0x61, 0x62, 0x64, 0x68 and 0x40), so all
                // views rebind.
                mDirtyFlags = 0x40L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any bit of this binding is dirty or the included progress-bar binding
            // still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13: id of the "model" variable
        if (13 == variableId) {
            setModel((com.pelmebex.activities.client.loyalty.presentation.viewmodel.CardItemVM) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell the variable is not part of this
            // layout.
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable CardItemVM Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x20 matches every mask in executeBindings except the bare 0x40 check. A new
            // model therefore refreshes all texts, images and visibilities but does not reattach
            // the click listener, which reads mModel at click time anyway.
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding's own model property; 13 is the same id used in
        // setVariable.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the included binding so it observes with the same lifecycle.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0
        // buttonVisibility, 1 titleVisibility, 2 iconVisibility, 3 separatorVisibility, 4
        // buttonMessage.
        switch (localFieldId) {
            case 0 :
                return onChangeModelButtonVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeModelTitleVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeModelIconVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeModelSeparatorVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeModelButtonMessage((androidx.databinding.ObservableField<com.pelmebex.activities.client.loyalty.presentation.viewmodel.CardItemVM.ButtonMessage>) object, fieldId);
        }
        // Unknown slots report no change.
        return false;
    }
    private boolean onChangeModelButtonVisibility(androidx.databinding.ObservableInt ModelButtonVisibility, int fieldId) {
        // fieldId 0 means the whole observable changed, which is what ObservableInt.set reports,
        // and other ids return false. For example, buttonVisibility.set(View.GONE) sets 0x1, and
        // the next pass matches only masks 0x7f and 0x61, so only itemBenefitSubscribeBy's
        // visibility is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTitleVisibility(androidx.databinding.ObservableInt ModelTitleVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIconVisibility(androidx.databinding.ObservableInt ModelIconVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSeparatorVisibility(androidx.databinding.ObservableInt ModelSeparatorVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelButtonMessage(androidx.databinding.ObservableField<com.pelmebex.activities.client.loyalty.presentation.viewmodel.CardItemVM.ButtonMessage> ModelButtonMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x10 is matched only by the 0x70 mask (and the outer 0x7f), so the message
                    // and font are re-read and only the button is rebound.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving during binding
            // sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once. With a null model every value below keeps its default: null
        // texts and images, and visibility 0, which is View.VISIBLE.
        com.pelmebex.activities.client.loyalty.presentation.viewmodel.CardItemVM model = mModel;
        java.lang.String ModelButtonMessageFontButtonMessageFont = null;
        androidx.databinding.ObservableField<com.pelmebex.activities.client.loyalty.presentation.viewmodel.CardItemVM.ButtonMessage> ModelButtonMessage = null;
        java.lang.String ModelBenefitTitle = null;
        java.lang.String ModelBenefitDescription = null;
        com.pelmebex.activities.client.loyalty.presentation.viewmodel.CardItemVM.ButtonMessage ModelButtonMessageGet = null;
        java.lang.String ModelBenefitImage = null;
        androidx.databinding.ObservableInt ModelTitleVisibility = null;
        androidx.databinding.ObservableInt ModelButtonVisibility = null;
        int ModelButtonVisibility_android_visibility_visible_android_visibility_gone = 0;
        int ModelTitleVisibility_android_visibility_visible_android_visibility_gone = 0;
        androidx.databinding.ObservableInt ModelIconVisibility = null;
        int ModelIconVisibilityGet = 0;
        java.lang.String ModelBenefitLogoUrl = null;
        androidx.databinding.ObservableInt ModelSeparatorVisibility = null;
        int ModelSeparatorVisibility_android_visibility_visible_android_visibility_gone = 0;

        // 0x7f covers all seven flags; this block only reads values, and the views are written
        // after it.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x70L) != 0) {

                    if (model != null) {
                        // read Model.buttonMessageFont
                        ModelButtonMessageFontButtonMessageFont = model.getButtonMessageFont();
                        // read Model.buttonMessage
                        ModelButtonMessage = model.getButtonMessage();
                    }
                    // Points listener slot 4 at the current buttonMessage field, dropping the
                    // previous registration when the field changed or is null.
                    updateRegistration(4, ModelButtonMessage);


                    // get() is called only when the field exists, so a null field leaves the
                    // message null.
                    if (ModelButtonMessage != null) {
                        // read Model.buttonMessage.get()
                        ModelButtonMessageGet = ModelButtonMessage.get();
                    }
            }
            // These plain strings are not observable and change only with the model, so only bits
            // 0x20 or 0x40 (mask 0x60) re-read them.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (model != null) {
                        // read Model.benefitTitle
                        ModelBenefitTitle = model.getBenefitTitle();
                        // read Model.benefitDescription
                        ModelBenefitDescription = model.getBenefitDescription();
                        // read Model.benefitImage
                        ModelBenefitImage = model.getBenefitImage();
                        // read Model.benefitLogoUrl
                        ModelBenefitLogoUrl = model.getBenefitLogoUrl();
                    }
            }
            // Each visibility mask is its own bit plus the model bits 0x60, so one ObservableInt
            // change re-reads just that property.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (model != null) {
                        // read Model.buttonVisibility
                        ModelButtonVisibility = model.getButtonVisibility();
                    }
                    updateRegistration(0, ModelButtonVisibility);


                    if (ModelButtonVisibility != null) {
                        // read Model.buttonVisibility.get()
                        ModelButtonVisibility_android_visibility_visible_android_visibility_gone = ModelButtonVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (model != null) {
                        // read Model.titleVisibility
                        ModelTitleVisibility = model.getTitleVisibility();
                    }
                    updateRegistration(1, ModelTitleVisibility);


                    if (ModelTitleVisibility != null) {
                        // read Model.titleVisibility.get()
                        ModelTitleVisibility_android_visibility_visible_android_visibility_gone = ModelTitleVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (model != null) {
                        // read Model.iconVisibility
                        ModelIconVisibility = model.getIconVisibility();
                    }
                    updateRegistration(2, ModelIconVisibility);


                    if (ModelIconVisibility != null) {
                        // read Model.iconVisibility.get()
                        ModelIconVisibilityGet = ModelIconVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (model != null) {
                        // read Model.separatorVisibility
                        ModelSeparatorVisibility = model.getSeparatorVisibility();
                    }
                    updateRegistration(3, ModelSeparatorVisibility);


                    if (ModelSeparatorVisibility != null) {
                        // read Model.separatorVisibility.get()
                        ModelSeparatorVisibility_android_visibility_visible_android_visibility_gone = ModelSeparatorVisibility.get();
                    }
            }
        }
        // From here views are written only for masks that were dirty; the read-phase ints are used
        // directly as View visibility values.
        if ((dirtyFlags & 0x61L) != 0) {

            this.itemBenefitSubscribeBy.setVisibility(ModelButtonVisibility_android_visibility_visible_android_visibility_gone);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Button text and font styling are delegated to the component's LoyaltyBinding, whose
            // presence the constructor checked.
            mBindingComponent.getLoyaltyBinding().bindLoyaltyCardItemButton(this.itemBenefitSubscribeBy, ModelButtonMessageGet, ModelButtonMessageFontButtonMessageFont);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Each image string is converted to a Uri before reaching the shared image adapter;
            // the remaining arguments are fixed.
            com.pelmebex.core.bindingadapter.ImageBindingKt.genericImageViewBinding(this.ivItemLoyaltyBenefitImage, null, com.pelmebex.core.bindingadapter.UtilityBindingsKt.testConvertStrToUri(ModelBenefitImage), null, null, 0, 0, false, false, 0);
            com.pelmebex.core.bindingadapter.ImageBindingKt.genericImageViewBinding(this.ivItemLoyaltyBenefitTitleIcon, null, com.pelmebex.core.bindingadapter.UtilityBindingsKt.testConvertStrToUri(ModelBenefitLogoUrl), null, null, 0, 0, false, false, 0);
            // The included progress-bar layout gets the same CardItemVM, but only when the model
            // itself changes or everything is invalidated.
            this.mboundView1.setModel(model);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemBenefitDescription, ModelBenefitDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemLoyaltyBenefitTitle, ModelBenefitTitle);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.ivItemLoyaltyBenefitTitleIcon.setVisibility(ModelIconVisibilityGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Set only on full invalidation (0x40); setModel does not reattach it, because the
            // callback looks up mModel when clicked.
            this.mboundView0.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.tvItemLoyaltyBenefitTitle.setVisibility(ModelTitleVisibility_android_visibility_visible_android_visibility_gone);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.viewItemLoyaltyBenefitDivider.setVisibility(ModelSeparatorVisibility_android_visibility_visible_android_visibility_gone);
        }
        // Runs the included binding's pending work in the same pass, after its model was set
        // above.
        executeBindingsOn(mboundView1);
    }
    /**
     * sourceId is not read: mCallback3, created with id 1, is the only callback routed here.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.pelmebex.activities.client.loyalty.presentation.viewmodel.CardItemVM model = mModel;



        modelJavaLangObjectNull = (model) != (null);
        // A click while no model is set does nothing.
        if (modelJavaLangObjectNull) {




            model.performClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.buttonVisibility
        flag 1 (0x2L): model.titleVisibility
        flag 2 (0x4L): model.iconVisibility
        flag 3 (0x8L): model.separatorVisibility
        flag 4 (0x10L): model.buttonMessage
        flag 5 (0x20L): model
        flag 6 (0x40L): null
    flag mapping end*/
}
