/*
 * Binds a loyalty tile layout (a root ConstraintLayout, a title, a subtitle, two action buttons
 * and an ImageView) to a LoyaltyTileVM whose view state exposes seven observable fields. Changes
 * to the model or to any of those observables set bits in mDirtyFlags and request a rebind.
 * executeBindings then copies and clears the bits, re-reads only the affected observables,
 * re-registers listeners on them, and pushes text, visibility and the title typeface into the
 * views. Text and title go through the binding component's StringsBinding and LoyaltyBinding, so
 * the component must supply both. Button clicks come back through numbered callbacks to the
 * model's click methods.
 */
package com.pelmebex.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.activities.R;
import com.pelmebex.activities.client.loyalty.presentation.LoyaltyBinding;

/**
 * Also acts as the click target for both button callbacks, telling them apart by the source id
 * given when each listener is created.
 */
public class TileLoyaltyBindingImpl extends TileLoyaltyBinding implements com.pelmebex.activities.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have no binding expression and are found by resource id rather than by tag; the
     * mapped value is their slot in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The ImageView gets slot 5, which the private constructor casts to ImageView.
        sViewsWithIds.put(R.id.tv_loyalty_tile_bottom_background, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    /**
     * mapBindings walks the inflated root and fills an array of 6 views, slots 0 to 5, using the
     * tags in the layout plus sViewsWithIds.
     */
    public TileLoyaltyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TileLoyaltyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, matching the local field ids 0 to 6 used by
        // onFieldChange and updateRegistration; array slots 1 to 5 become the inherited view
        // fields, and slot 0 is kept below as the root.
        super(bindingComponent, root, 7
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , null
            );
        // executeBindings calls getLoyaltyBinding and getStringsBinding on mBindingComponent, so a
        // component lacking LoyaltyBinding is rejected here at construction rather than failing on
        // the first bind.
        ensureBindingComponentIsNotNull(LoyaltyBinding.class);
        // The tags that mapBindings used to locate views are cleared; setRootTag afterwards links
        // the root view back to this binding.
        this.btnLoyaltyTileActionPrimary.setTag(null);
        this.btnLoyaltyTileActionSecondary.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLoyaltyTileSubtitle.setTag(null);
        this.tvLoyaltyTileTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.pelmebex.activities.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 are the cases handled in _internalCallbackOnClick; both listeners are
        // created once here and attached only during a full bind.
        mCallback10 = new com.pelmebex.activities.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so the first executeBindings sets all views, including attaching
        // the click listeners.
        invalidateAll();
    }

    /**
     * Overwrites mDirtyFlags with 0x100 instead of OR-ing into it; that bit is the one the mapping
     * at the end calls null, and every mask tested in executeBindings contains it, so it alone
     * forces every block to run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Only this binding's own dirty bits count, because there are no included child bindings to
     * ask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 22 is accepted and cast to LoyaltyTileVM; any other id returns false,
     * telling the caller the variable is not part of this layout. Passing a different object type
     * with id 22 throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x80 is part of every field mask in executeBindings, so replacing the model
            // re-reads all seven observables from the new model's view state; for example 0x80 &
            // 0x181 and 0x80 & 0x1c0 are both non-zero.
            mDirtyFlags |= 0x80L;
        }
        // Uses the same id 22 as setVariable, so observers of this binding see the model change.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    /**
     * Called when a registered observable fires. localFieldId is the slot passed to
     * updateRegistration in executeBindings, so the slot numbers, the casts here and the dirty
     * bits must stay in step. Unknown slots return false and mark nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    /**
     * Only fieldId 0, the whole-value change, marks the field dirty. Any other property id returns
     * false and requests no rebind. The six handlers below follow the same pattern, each with its
     * own bit.
     */
    private boolean onChangeModelViewStatePrimaryButtonText(com.pelmebex.core.util.ObservableData<com.pelmebex.core.bindingadapter.TextDefinition> ModelViewStatePrimaryButtonText, int fieldId) {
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
     * Bit 0x40 is the highest observable bit; 0x80 is the model and 0x100 the full-invalidate
     * flag.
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

    /**
     * Runs the pending bind. Each view update is guarded by the same mask as the read of its data,
     * so a single observable change touches only its own view property.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed under the lock, so a change that arrives during binding
        // sets fresh bits and schedules another pass instead of being erased at the end.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelmebex.core.util.ObservableData<com.pelmebex.core.bindingadapter.TextDefinition> ModelViewStatePrimaryButtonText = null;
        int modelViewStateSecondaryButtonVisibilityInt = 0;
        androidx.databinding.ObservableInt ModelViewStateSubtitleTextVisibility = null;
        androidx.databinding.ObservableInt ModelViewStateSecondaryButtonVisibility = null;
        androidx.databinding.ObservableInt ModelViewStatePrimaryButtonVisibility = null;
        com.pelmebex.core.util.ObservableData<com.pelmebex.core.bindingadapter.TextDefinition> ModelViewStateSubtitleText = null;
        java.lang.Integer modelViewStateTitleTextGet = null;
        com.pelmebex.activities.inspiration.home.presentation.viewmodel.impl.LoyaltyTileVM model = mModel;
        com.pelmebex.core.util.ObservableData<com.pelmebex.core.bindingadapter.TextDefinition> ModelViewStateSecondaryButtonText = null;
        int modelViewStatePrimaryButtonVisibilityInt = 0;
        com.pelmebex.core.bindingadapter.TextDefinition modelViewStateSecondaryButtonTextGet = null;
        com.pelmebex.core.util.ObservableData<java.lang.Integer> ModelViewStateTitleText = null;
        com.pelmebex.core.bindingadapter.TextDefinition modelViewStateSubtitleTextGet = null;
        int modelViewStateSubtitleTextVisibilityInt = 0;
        com.pelmebex.core.bindingadapter.TextDefinition modelViewStatePrimaryButtonTextGet = null;
        int viewDataBindingSafeUnboxModelViewStateTitleTextGet = 0;

        // 0x1ff covers bits 0 to 8. With no bits set nothing is read, and because every later mask
        // lies inside it, nothing is written either.
        if ((dirtyFlags & 0x1ffL) != 0) {



                    // read model != null
                    boolean modelJavaLangObjectNull = false;
                    // read model.viewState
                    com.pelmebex.activities.inspiration.home.presentation.viewmodel.impl.LoyaltyTileViewState modelViewState = null;
                    // With a null model, modelViewState stays null and so does every observable
                    // reference. The views then get defaults: null text values, visibility ints of
                    // 0, and a title value of 0 after unboxing.
                    modelJavaLangObjectNull = (model) != (null);
                    if (modelJavaLangObjectNull) {


                        modelViewState = model.getViewState();
                    }


                // Example: if only primaryButtonText fired, dirtyFlags is 0x1. 0x1 & 0x181 is
                // non-zero, so this block runs, while 0x1 & 0x188 is zero, so primary button
                // visibility is left untouched.
                if ((dirtyFlags & 0x181L) != 0) {

                        if (modelViewState != null) {
                            // read model.viewState.primaryButtonText
                            ModelViewStatePrimaryButtonText = modelViewState.getPrimaryButtonText();
                        }
                        // Called even when the observable is null, so the listener on the previous
                        // model's observable is dropped and the new one, if any, is watched; slot
                        // 0 is what onFieldChange later receives.
                        updateRegistration(0, ModelViewStatePrimaryButtonText);
                        if (ModelViewStatePrimaryButtonText != null) {
                            // read model.viewState.primaryButtonText.get()
                            modelViewStatePrimaryButtonTextGet = ModelViewStatePrimaryButtonText.get();
                        }
                }
                if ((dirtyFlags & 0x182L) != 0) {

                        if (modelViewState != null) {
                            // read model.viewState.subtitleText
                            ModelViewStateSubtitleText = modelViewState.getSubtitleText();
                        }
                        updateRegistration(1, ModelViewStateSubtitleText);
                        if (ModelViewStateSubtitleText != null) {
                            // read model.viewState.subtitleText.get()
                            modelViewStateSubtitleTextGet = ModelViewStateSubtitleText.get();
                        }
                }
                if ((dirtyFlags & 0x184L) != 0) {

                        if (modelViewState != null) {
                            // read model.viewState.subtitleTextVisibility
                            ModelViewStateSubtitleTextVisibility = modelViewState.getSubtitleTextVisibility();
                        }
                        updateRegistration(2, ModelViewStateSubtitleTextVisibility);
                        if (ModelViewStateSubtitleTextVisibility != null) {
                            // read model.viewState.subtitleTextVisibility.get()
                            modelViewStateSubtitleTextVisibilityInt = ModelViewStateSubtitleTextVisibility.get();
                        }
                }
                if ((dirtyFlags & 0x188L) != 0) {

                        if (modelViewState != null) {
                            // read model.viewState.primaryButtonVisibility
                            ModelViewStatePrimaryButtonVisibility = modelViewState.getPrimaryButtonVisibility();
                        }
                        updateRegistration(3, ModelViewStatePrimaryButtonVisibility);
                        if (ModelViewStatePrimaryButtonVisibility != null) {
                            // read model.viewState.primaryButtonVisibility.get()
                            modelViewStatePrimaryButtonVisibilityInt = ModelViewStatePrimaryButtonVisibility.get();
                        }
                }
                if ((dirtyFlags & 0x190L) != 0) {

                        if (modelViewState != null) {
                            // read model.viewState.secondaryButtonVisibility
                            ModelViewStateSecondaryButtonVisibility = modelViewState.getSecondaryButtonVisibility();
                        }
                        updateRegistration(4, ModelViewStateSecondaryButtonVisibility);
                        if (ModelViewStateSecondaryButtonVisibility != null) {
                            // read model.viewState.secondaryButtonVisibility.get()
                            modelViewStateSecondaryButtonVisibilityInt = ModelViewStateSecondaryButtonVisibility.get();
                        }
                }
                if ((dirtyFlags & 0x1a0L) != 0) {

                        if (modelViewState != null) {
                            // read model.viewState.secondaryButtonText
                            ModelViewStateSecondaryButtonText = modelViewState.getSecondaryButtonText();
                        }
                        updateRegistration(5, ModelViewStateSecondaryButtonText);
                        if (ModelViewStateSecondaryButtonText != null) {
                            // read model.viewState.secondaryButtonText.get()
                            modelViewStateSecondaryButtonTextGet = ModelViewStateSecondaryButtonText.get();
                        }
                }
                if ((dirtyFlags & 0x1c0L) != 0) {

                        if (modelViewState != null) {
                            // read model.viewState.titleText
                            ModelViewStateTitleText = modelViewState.getTitleText();
                        }
                        // As with the other fields, registering before reading means a later
                        // change to the title observable reaches onFieldChange as slot 6.
                        updateRegistration(6, ModelViewStateTitleText);
                        if (ModelViewStateTitleText != null) {
                            // read model.viewState.titleText.get()
                            modelViewStateTitleTextGet = ModelViewStateTitleText.get();
                        }
                        // read ViewDataBinding.safeUnbox(model.viewState.titleText.get())
                        viewDataBindingSafeUnboxModelViewStateTitleTextGet = ViewDataBinding.safeUnbox(modelViewStateTitleTextGet);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {

            // Listeners are set only on the full-invalidate bit 0x100, so they are attached once
            // rather than on every data change.
            this.btnLoyaltyTileActionPrimary.setOnClickListener(mCallback9);
            this.btnLoyaltyTileActionSecondary.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // The int from the view state goes straight to setVisibility; with no model or no
            // observable it is 0, which is View.VISIBLE.
            this.btnLoyaltyTileActionPrimary.setVisibility(modelViewStatePrimaryButtonVisibilityInt);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Text goes through the component's StringsBinding together with the TextDefinition,
            // which is null when there is no model or observable; the same false flag is passed
            // for all three text views.
            this.mBindingComponent.getStringsBinding().bindText(this.btnLoyaltyTileActionPrimary, modelViewStatePrimaryButtonTextGet, false);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.btnLoyaltyTileActionSecondary.setVisibility(modelViewStateSecondaryButtonVisibilityInt);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.mBindingComponent.getStringsBinding().bindText(this.btnLoyaltyTileActionSecondary, modelViewStateSecondaryButtonTextGet, false);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.tvLoyaltyTileSubtitle.setVisibility(modelViewStateSubtitleTextVisibilityInt);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.mBindingComponent.getStringsBinding().bindText(this.tvLoyaltyTileSubtitle, modelViewStateSubtitleTextGet, false);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // The title is not set as text here; the int from the view state, 0 when absent, is
            // handed with the title view to LoyaltyBinding.applyTypeFaceToText.
            this.mBindingComponent.getLoyaltyBinding().applyTypeFaceToText(this.tvLoyaltyTileTitle, viewDataBindingSafeUnboxModelViewStateTitleTextGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given when mCallback9 (1) and mCallback10 (2) were created; any
        // other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model
                com.pelmebex.activities.inspiration.home.presentation.viewmodel.impl.LoyaltyTileVM model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                // The null check and the call use the same local reference, so a setModel(null) in
                // between cannot cause a NullPointerException; a click with no model set is
                // dropped.
                modelJavaLangObjectNull = (model) != (null);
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




                    // Secondary button clicks reach the model through the same null-guarded path,
                    // and the clicked view is passed on.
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
        flag 8 (0x100L): null
    flag mapping end*/
}
