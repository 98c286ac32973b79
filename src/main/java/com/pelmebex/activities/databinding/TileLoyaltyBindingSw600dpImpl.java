/*
 * Binds a LoyaltyTileVM's view state to a tile that has a title, a subtitle and two buttons, and
 * forwards clicks on those buttons back to the model. setModel and invalidateAll set bits in
 * mDirtyFlags and ask for a rebind. onFieldChange sets one bit for each observable field of the
 * view state when that observable reports a whole-value change. executeBindings later takes and
 * clears the bits, re-reads only the fields whose own bit, the model bit or the invalidate-all bit
 * is set, re-registers observers on them and pushes the values to the views through the binding
 * component's string and loyalty helpers. Clicks arrive through two OnClickListener instances
 * numbered 1 and 2, which _internalCallbackOnClick routes to the model's primary and secondary
 * handlers.
 */
package com.pelmebex.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmebex.activities.R;
import com.pelmebex.activities.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that the listeners of both buttons call back into
 * _internalCallbackOnClick on this same object, which then reaches the current model for either
 * button.
 */
public class TileLoyaltyBindingSw600dpImpl extends TileLoyaltyBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The two background image views are located by resource id rather than by tag; 5 and 6
        // are their slots in the array mapBindings returns, matching bindings[5] and bindings[6]
        // in the private constructor.
        sViewsWithIds.put(R.id.tv_loyalty_tile_top_background, 5);
        sViewsWithIds.put(R.id.tv_loyalty_tile_bottom_background, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private final android.view.View.OnClickListener mCallback94;
    /**
     * Both listeners are created once in the constructor and set on the buttons only when the
     * invalidate-all bit is present, so they stay in place across model changes; each carries the
     * source id its click is routed under.
     */
    private final android.view.View.OnClickListener mCallback95;

    public TileLoyaltyBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy into an array of 7 views, which the private
        // constructor then casts by index, so the index order must agree with the cast positions
        // and with sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TileLoyaltyBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed to super is the number of observable field slots, one for each of flags 0
        // to 6 that updateRegistration and onFieldChange use.
        super(bindingComponent, root, 7
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            );
        // Stops construction when no DataBindingComponent was supplied, rather than failing later
        // in executeBindings, which calls getStringsBinding() and getLoyaltyBinding() on it with
        // no null check.
        this.ensureBindingComponentIsNotNull(com.pelmebex.activities.client.loyalty.presentation.LoyaltyBinding.class);
        // The layout tags that located these views are cleared once the views have been captured.
        this.btnLoyaltyTileActionPrimary.setTag(null);
        this.btnLoyaltyTileActionSecondary.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLoyaltyTileSubtitle.setTag(null);
        this.tvLoyaltyTileTitle.setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback94 = new OnClickListener(this, 1);
        // Source ids 1 and 2 are the values _internalCallbackOnClick switches on to tell the
        // primary button from the secondary one.
        mCallback95 = new OnClickListener(this, 2);
        // Marks everything dirty so the first pass attaches the click listeners and reads every
        // field even before a model is set; with a null model the texts bind null and the
        // visibilities and title bind 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: it replaces the all-ones starting value with only bit
                // 0x100, which every mask in executeBindings contains, so this one bit forces a
                // full pass.
                mDirtyFlags = 0x100L;
        }
        // Asks for a later pass of executeBindings instead of updating views here, so several
        // changes in a row can share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit still set means executeBindings has work left; the read is locked because
        // setModel and onFieldChange write the bits under the same lock.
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
        // Only variable id 22 is accepted. Any other id returns false so the caller knows this
        // layout has no such variable, and a value of the wrong type fails at the cast.
        if (22 == variableId) {
            setModel((com.pelmebex.activities.inspiration.home.presentation.viewmodel.impl.LoyaltyTileVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelmebex.activities.inspiration.home.presentation.viewmodel.impl.LoyaltyTileVM Model) {
        // The model is stored before its bit is set, so a pass that sees the new bit also reads
        // the new model.
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x80 is part of every field mask (0x181 to 0x1c0), so a new model makes
            // executeBindings re-read all seven fields, but the click listeners are not reattached
            // because that needs 0x100.
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding that variable 22 changed, then requests the rebind.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration, from 0 to 6,
        // so each case casts to the type registered in that slot; unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelViewStatePrimaryButtonText((com.pelmebex.core.util.ObservableData<com.pelmebex.core.bindingadapter.TextDefinition>) object, fieldId);
            case 1 :
                return onChangeModelViewStateSubtitleText((com.pelmebex.core.util.ObservableData<com.pelmebex.core.bindingadapter.TextDefinition>) object, fieldId);
            case 2 :
                return onChangeModelViewStateSubtitleTextVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeModelViewStatePrimaryButtonVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeModelViewStateSecondaryButtonVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeModelViewStateSecondaryButtonText((com.pelmebex.core.util.ObservableData<com.pelmebex.core.bindingadapter.TextDefinition>) object, fieldId);
            case 6 :
                return onChangeModelViewStateTitleText((com.pelmebex.core.util.ObservableData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelViewStatePrimaryButtonText(com.pelmebex.core.util.ObservableData<com.pelmebex.core.bindingadapter.TextDefinition> ModelViewStatePrimaryButtonText, int fieldId) {
        // Only fieldId 0, a change of the whole observable, marks the field dirty; any other
        // property id is ignored, and false tells the caller that no rebind is needed. The
        // handlers below follow the same rule with their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelViewStateSubtitleText(com.pelmebex.core.util.ObservableData<com.pelmebex.core.bindingadapter.TextDefinition> ModelViewStateSubtitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelViewStateSubtitleTextVisibility(androidx.databinding.ObservableInt ModelViewStateSubtitleTextVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelViewStatePrimaryButtonVisibility(androidx.databinding.ObservableInt ModelViewStatePrimaryButtonVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelViewStateSecondaryButtonVisibility(androidx.databinding.ObservableInt ModelViewStateSecondaryButtonVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelViewStateSecondaryButtonText(com.pelmebex.core.util.ObservableData<com.pelmebex.core.bindingadapter.TextDefinition> ModelViewStateSecondaryButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Unlike the other text fields, the title observable holds an Integer, and its changes set bit
     * 0x40.
     */
    private boolean onChangeModelViewStateTitleText(com.pelmebex.core.util.ObservableData<java.lang.Integer> ModelViewStateTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under one lock means a change that arrives while the views
        // are being updated sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelViewStateTitleTextUnboxed = 0;
        androidx.databinding.ObservableInt modelViewStatePrimaryButtonVisibility = null;
        int modelViewStateSubtitleTextVisibilityVisibility = 0;
        int modelViewStateSecondaryButtonVisibilityVisibility = 0;
        androidx.databinding.ObservableInt modelViewStateSecondaryButtonVisibility = null;
        com.pelmebex.core.bindingadapter.TextDefinition modelViewStatePrimaryButtonTextValue = null;
        androidx.databinding.ObservableInt modelViewStateSubtitleTextVisibility = null;
        com.pelmebex.core.bindingadapter.TextDefinition modelViewStateSecondaryButtonTextValue = null;
        int modelViewStatePrimaryButtonVisibilityVisibility = 0;
        com.pelmebex.activities.inspiration.home.presentation.viewmodel.impl.LoyaltyTileViewState modelViewState = null;
        com.pelmebex.core.util.ObservableData<java.lang.Integer> modelViewStateTitleText = null;
        // mModel is read once into a local, so the whole pass works against one model even if
        // setModel runs at the same time.
        com.pelmebex.activities.inspiration.home.presentation.viewmodel.impl.LoyaltyTileVM model = mModel;
        com.pelmebex.core.util.ObservableData<com.pelmebex.core.bindingadapter.TextDefinition> modelViewStatePrimaryButtonText = null;
        com.pelmebex.core.util.ObservableData<com.pelmebex.core.bindingadapter.TextDefinition> modelViewStateSubtitleText = null;
        com.pelmebex.core.util.ObservableData<com.pelmebex.core.bindingadapter.TextDefinition> modelViewStateSecondaryButtonText = null;
        com.pelmebex.core.bindingadapter.TextDefinition modelViewStateSubtitleTextValue = null;

        // Mask 0x1ff covers all nine bits, so this block runs when anything is dirty; viewState is
        // read from the model again on each pass.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // With a null model, modelViewState stays null, every field below stays null, and each
            // updateRegistration call detaches from the old observable.
            if (model != null) {
                // read model.viewState
                modelViewState = model.getViewState();
            }

            // Mask 0x181 is the field's own bit 0x1 plus the model bit 0x80 and the full-pass bit
            // 0x100. For example, a change to the primary text alone gives 0x1 & 0x181 = 0x1 but
            // 0x1 & 0x182 = 0, so only this block and its matching view update run.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (modelViewState != null) {
                        // read model.viewState.primaryButtonText
                        modelViewStatePrimaryButtonText = modelViewState.getPrimaryButtonText();
                    }
                    // Points the slot-0 observer at the current observable so its later changes
                    // reach onFieldChange case 0; a null observable drops the old registration.
                    updateRegistration(0, modelViewStatePrimaryButtonText);


                    // A null observable leaves the value null, and that null is still passed to
                    // bindText below.
                    if (modelViewStatePrimaryButtonText != null) {
                        // read model.viewState.primaryButtonText.get()
                        modelViewStatePrimaryButtonTextValue = modelViewStatePrimaryButtonText.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    if (modelViewState != null) {
                        // read model.viewState.subtitleText
                        modelViewStateSubtitleText = modelViewState.getSubtitleText();
                    }
                    updateRegistration(1, modelViewStateSubtitleText);


                    if (modelViewStateSubtitleText != null) {
                        // read model.viewState.subtitleText.get()
                        modelViewStateSubtitleTextValue = modelViewStateSubtitleText.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    if (modelViewState != null) {
                        // read model.viewState.subtitleTextVisibility
                        modelViewStateSubtitleTextVisibility = modelViewState.getSubtitleTextVisibility();
                    }
                    // The int read here is applied unchanged by setVisibility below, so the view
                    // state's value decides VISIBLE, INVISIBLE or GONE directly.
                    updateRegistration(2, modelViewStateSubtitleTextVisibility);


                    if (modelViewStateSubtitleTextVisibility != null) {
                        // read model.viewState.subtitleTextVisibility.get()
                        modelViewStateSubtitleTextVisibilityVisibility = modelViewStateSubtitleTextVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    if (modelViewState != null) {
                        // read model.viewState.primaryButtonVisibility
                        modelViewStatePrimaryButtonVisibility = modelViewState.getPrimaryButtonVisibility();
                    }
                    updateRegistration(3, modelViewStatePrimaryButtonVisibility);


                    if (modelViewStatePrimaryButtonVisibility != null) {
                        // read model.viewState.primaryButtonVisibility.get()
                        modelViewStatePrimaryButtonVisibilityVisibility = modelViewStatePrimaryButtonVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    if (modelViewState != null) {
                        // read model.viewState.secondaryButtonVisibility
                        modelViewStateSecondaryButtonVisibility = modelViewState.getSecondaryButtonVisibility();
                    }
                    updateRegistration(4, modelViewStateSecondaryButtonVisibility);


                    if (modelViewStateSecondaryButtonVisibility != null) {
                        // read model.viewState.secondaryButtonVisibility.get()
                        modelViewStateSecondaryButtonVisibilityVisibility = modelViewStateSecondaryButtonVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    if (modelViewState != null) {
                        // read model.viewState.secondaryButtonText
                        modelViewStateSecondaryButtonText = modelViewState.getSecondaryButtonText();
                    }
                    updateRegistration(5, modelViewStateSecondaryButtonText);


                    if (modelViewStateSecondaryButtonText != null) {
                        // read model.viewState.secondaryButtonText.get()
                        modelViewStateSecondaryButtonTextValue = modelViewStateSecondaryButtonText.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    if (modelViewState != null) {
                        // read model.viewState.titleText
                        modelViewStateTitleText = modelViewState.getTitleText();
                    }
                    // Slot 6 tracks the title observable. After it, safeUnbox turns a missing
                    // observable or a null Integer into 0, so the loyalty helper always receives
                    // an int.
                    updateRegistration(6, modelViewStateTitleText);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.viewState.titleText.get())
                    modelViewStateTitleTextUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(modelViewStateTitleText != null ? modelViewStateTitleText.get() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {
            // Listeners are attached only on a full pass (0x100), which the constructor forces.
            // They read the model at click time, so a model swap does not need to reattach them.
            this.btnLoyaltyTileActionPrimary.setOnClickListener(mCallback94);
            this.btnLoyaltyTileActionSecondary.setOnClickListener(mCallback95);
        }
        // Each view is updated under the same mask as the block that computed its value, so a view
        // is touched only when its value was just re-read.
        if ((dirtyFlags & 0x188L) != 0) {
            this.btnLoyaltyTileActionPrimary.setVisibility(modelViewStatePrimaryButtonVisibilityVisibility);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // The strings helper from the binding component puts the TextDefinition on the button;
            // false is passed as its third argument for every text in this binding.
            this.mBindingComponent.getStringsBinding().bindText(this.btnLoyaltyTileActionPrimary, modelViewStatePrimaryButtonTextValue, false);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            this.btnLoyaltyTileActionSecondary.setVisibility(modelViewStateSecondaryButtonVisibilityVisibility);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.mBindingComponent.getStringsBinding().bindText(this.btnLoyaltyTileActionSecondary, modelViewStateSecondaryButtonTextValue, false);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            this.tvLoyaltyTileSubtitle.setVisibility(modelViewStateSubtitleTextVisibilityVisibility);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            this.mBindingComponent.getStringsBinding().bindText(this.tvLoyaltyTileSubtitle, modelViewStateSubtitleTextValue, false);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // The title goes through the loyalty helper with the unboxed int instead of through
            // bindText like the other texts.
            this.mBindingComponent.getLoyaltyBinding().applyTypeFaceToText(this.tvLoyaltyTileTitle, modelViewStateTitleTextUnboxed);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each OnClickListener was given in the constructor: 1 for the
        // primary button and 2 for the secondary one.
        switch(sourceId) {
            // The model is copied to a local so that a setModel(null) between the null check and
            // the call cannot clear it.
            case 1: {
                // localize variables for thread safety
                // model
                com.pelmebex.activities.inspiration.home.presentation.viewmodel.impl.LoyaltyTileVM model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                // With no model set, the click is dropped without any effect.
                if (modelJavaLangObjectNull) {

                    model.onClickPrimaryButton(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model
                com.pelmebex.activities.inspiration.home.presentation.viewmodel.impl.LoyaltyTileVM model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.onClickSecondaryButton(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.viewState.primaryButtonText
        flag 1 (0x2L): model.viewState.subtitleText
        flag 2 (0x4L): model.viewState.subtitleTextVisibility
        flag 3 (0x8L): model.viewState.primaryButtonVisibility
        flag 4 (0x10L): model.viewState.secondaryButtonVisibility
        flag 5 (0x20L): model.viewState.secondaryButtonText
        flag 6 (0x40L): model.viewState.titleText
        flag 7 (0x80L): model
        flag 8 (0x100L): all (set by invalidateAll)
    flag mapping end*/
}
