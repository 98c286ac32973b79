/*
 * Binds a size-guide card to a BottomSheetSelectorVM. The card's visibility and the text's
 * animated visibility follow two ObservableInt values on the model, the text follows getCardText,
 * and a click calls openSizeGuideClicked on the current model. Each input owns one bit of
 * mDirtyFlags: 0x1 card visibility, 0x2 text visibility, 0x4 model, 0x8 full refresh. setModel and
 * the change handlers set bits under a lock on this; executeBindings takes a snapshot of them,
 * runs only the blocks whose masks meet it, and re-subscribes the two observable slots to whatever
 * the current model returns.
 */
package com.pelmebex.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemSizeGuideBindingImpl extends ItemSizeGuideBinding implements com.pelmebex.activities.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemSizeGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the two tagged views: the LinearLayout at index 0 and the text view
        // at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSizeGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: slot 0 for cardVisibility and slot 1 for cardTextVisibility,
        // matched by onFieldChange and updateRegistration.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[0]
            );
        // Fails at construction if no component is supplied, because executeBindings calls
        // getStringsBinding on it.
        ensureBindingComponentIsNotNull(com.pelmebex.core.bindingadapter.StringsBinding.class);
        this.layoutSizeGuide.setTag(null);
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.pelmebex.activities.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. It is the only bit that sets the click listener,
                // and it is part of every mask below (0xd, 0xe, 0xc), so this call binds
                // everything.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setModel((com.pelmebex.activities.sheetselector.presentation.viewmodel.BottomSheetSelectorVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.pelmebex.activities.sheetselector.presentation.viewmodel.BottomSheetSelectorVM Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; an unmatched slot returns
        // false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelCardVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeModelCardTextVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelCardVisibility(androidx.databinding.ObservableInt ModelCardVisibility, int fieldId) {
        // fieldId 0 is the notice an ObservableInt sends when its value is set; other ids are
        // ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCardTextVisibility(androidx.databinding.ObservableInt ModelCardTextVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            mDirtyFlags = 0;
        }
        int modelCardVisibilityGet = 0;
        androidx.databinding.ObservableInt modelCardVisibility = null;
        int modelCardTextVisibilityGet = 0;
        androidx.databinding.ObservableInt modelCardTextVisibility = null;
        com.pelmebex.activities.sheetselector.presentation.viewmodel.BottomSheetSelectorVM model = mModel;
        com.pelmebex.core.bindingadapter.TextDefinition modelCardText = null;

        // 0xf covers all four bits; each inner block then checks only the bits it depends on.
        if ((dirtyFlags & 0xfL) != 0) {



                // 0xd = 0x8 | 0x4 | 0x1, so the card visibility is read again on a full refresh, a
                // new model, or a change to the watched cardVisibility.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (model != null) {
                            // read model.cardVisibility
                            modelCardVisibility = model.getCardVisibility();
                        }
                        // Moves the slot 0 listener to the observable the current model returns,
                        // or drops it when that is null, so a replaced model's old value stops
                        // triggering rebinds.
                        updateRegistration(0, modelCardVisibility);


                        // If the model or its observable is null, the value stays 0, which
                        // setVisibility treats as VISIBLE.
                        if (modelCardVisibility != null) {
                            // read model.cardVisibility.get()
                            modelCardVisibilityGet = modelCardVisibility.get();
                        }
                }
                // 0xe = 0x8 | 0x4 | 0x2. Example: cardTextVisibility.set(View.GONE) raises only
                // 0x2, and 0x2 & 0xe is nonzero, so the text animates; 0x2 & 0xd and 0x2 & 0xc are
                // zero, so the card visibility and the text content are left alone.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (model != null) {
                            // read model.cardTextVisibility
                            modelCardTextVisibility = model.getCardTextVisibility();
                        }
                        updateRegistration(1, modelCardTextVisibility);


                        if (modelCardTextVisibility != null) {
                            // read model.cardTextVisibility.get()
                            modelCardTextVisibilityGet = modelCardTextVisibility.get();
                        }
                }
                // cardText is not observed, so it is refreshed only on a new model or a full
                // refresh.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (model != null) {
                            // read model.cardText
                            modelCardText = model.getCardText();
                        }
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Set only on a full refresh because the listener object never changes; it looks up
            // the model at click time.
            this.layoutSizeGuide.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.layoutSizeGuide.setVisibility(modelCardVisibilityGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mBindingComponent.getStringsBinding().bindText(this.mboundView1, modelCardText, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.pelmebex.core.bindingadapter.UtilityBindingsKt.animatedVisibility(this.mboundView1, modelCardTextVisibilityGet, null);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mModel is read when the click happens, so a later setModel redirects clicks without
        // rebinding, and a click with no model does nothing.
        if (mModel != null) {



            mModel.openSizeGuideClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.cardVisibility
        flag 1 (0x2L): model.cardTextVisibility
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
