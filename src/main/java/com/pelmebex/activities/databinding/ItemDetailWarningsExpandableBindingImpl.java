/*
 * Binds a warnings panel to a GalleryDetailSheetVM. The warnings text fills the content view, an
 * expanded flag picks the header's end arrow, an int from the model sets the visibility of a plain
 * view, and the model's expand listener is attached to the ExpandablePanel. Three model
 * observables are watched in local slots 0 to 2. Their change callbacks, setModel and
 * invalidateAll each set a bit in mDirtyFlags and ask for a rebind. executeBindings then takes and
 * clears those bits under the lock and refreshes only the views whose mask matches, so one changed
 * observable touches one view rather than all four.
 */
package com.pelmebex.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.activities.R;

public class ItemDetailWarningsExpandableBindingImpl extends ItemDetailWarningsExpandableBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so mapBindings finds all four views
        // through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    /**
     * This plain view sits at binding slot 2 and has no field in the parent class; only its
     * visibility is bound.
     */
    @NonNull
    private final android.view.View mboundView2;

    /**
     * mapBindings walks the inflated tree and fills a four-slot array indexed by each view's
     * binding tag. The private constructor then picks the views out of that array by index.
     */
    public ItemDetailWarningsExpandableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDetailWarningsExpandableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots this binding can register: one each for the
        // warnings text, the expanded flag and the visibility int. These match the three cases in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (com.pelmebex.activities.widgets.ExpandablePanel) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, now that the
        // views are held in fields.
        this.expandableBottomSheetDetailsWarnings.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.textviewExpandableWarningsContent.setTag(null);
        this.textviewExpandableWarningsHeader.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; until it runs, the views show only what the layout itself
        // sets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the all-views bit and overlaps every mask tested in executeBindings
                // (0x18, 0x1a, 0x19, 0x1c), so the next pass rereads and rebinds all four views.
                // Plain assignment is enough because this one bit covers everything.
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

    /**
     * Only variable id 22 is accepted, and it is routed to setModel. Any other id returns false so
     * the caller can tell the variable is not part of this layout. A value of the wrong type for
     * id 22 fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (22 == variableId) {
            setModel((com.pelmebex.activities.detail.presentation.viewmodels.GalleryDetailSheetVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.pelmebex.activities.detail.presentation.viewmodels.GalleryDetailSheetVM Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x8 marks a new model. Every mask in executeBindings includes it, so a model
            // swap re-registers all three observables and rebinds every view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings; any
        // other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelViewStateWarnings((com.pelmebex.core.util.ObservableData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelIsDetailWarningsExpanded((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModelDetailWarningsVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelViewStateWarnings(com.pelmebex.core.util.ObservableData<java.lang.String> ModelViewStateWarnings, int fieldId) {
        // Only fieldId 0 counts as a change. It marks the content text dirty with bit 0x1; other
        // ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsDetailWarningsExpanded(androidx.databinding.ObservableBoolean ModelIsDetailWarningsExpanded, int fieldId) {
        // Bit 0x2 falls only inside the header-arrow mask 0x1a, so toggling the expanded flag
        // leaves the text, visibility and listener alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDetailWarningsVisibility(androidx.databinding.ObservableInt ModelDetailWarningsVisibility, int fieldId) {
        // Bit 0x4 falls only inside mask 0x1c, so only the visibility of mboundView2 is rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the same lock the setters use. A change that
        // arrives while views are being written then sets a fresh bit and gets its own later pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views get when the model or one of its observables is null:
        // null text, visibility 0, and false for the expanded flag, which selects the down arrow.
        java.lang.String modelViewStateWarningsGet = null;
        com.pelmebex.activities.detail.presentation.viewmodels.GalleryDetailSheetVM model = mModel;
        int modelDetailWarningsVisibilityGet = 0;
        androidx.databinding.ObservableBoolean modelIsDetailWarningsExpanded = null;
        boolean modelIsDetailWarningsExpandedGet = false;
        android.graphics.drawable.Drawable textviewExpandableWarningsHeaderDrawableEnd = null;
        com.pelmebex.activities.detail.presentation.viewmodels.DetailViewState viewState = null;
        com.pelmebex.activities.widgets.ExpandablePanel.OnExpandListener modelOnExpandableClick = null;
        com.pelmebex.core.util.ObservableData<java.lang.String> modelViewStateWarnings = null;
        androidx.databinding.ObservableInt modelDetailWarningsVisibility = null;

        // 0x1f is the union of the five input bits; when none of them is set, no model value is
        // read.
        if ((dirtyFlags & 0x1fL) != 0) {


                // For example, after setModel the flags are 0x8, and 0x8 & 0x18 is nonzero, so the
                // listener is reread. When only the warnings text has changed, the flags are 0x1
                // and this block is skipped.
                if ((dirtyFlags & 0x18L) != 0) {

                        if (model != null) {
                            // read model.onExpandableClick
                            modelOnExpandableClick = model.getOnExpandableClick();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (model != null) {
                            // read model.isDetailWarningsExpanded
                            modelIsDetailWarningsExpanded = model.isDetailWarningsExpanded();
                        }
                        // Points slot 1 at the current observable so its later changes come back
                        // through onFieldChange with localFieldId 1. This runs even when the model
                        // is null.
                        updateRegistration(1, modelIsDetailWarningsExpanded);

                        if (modelIsDetailWarningsExpanded != null) {
                            // read model.isDetailWarningsExpanded.get()
                            modelIsDetailWarningsExpandedGet = modelIsDetailWarningsExpanded.get();
                        }
                    // True selects ic_arrow_up_s; false, including a missing flag, selects
                    // ic_arrow_down_s. The drawable is loaded through AppCompatResources using the
                    // header's context.
                    if(modelIsDetailWarningsExpandedGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }

                    // read model.isDetailWarningsExpanded.get() ? @drawable/ic_arrow_up_s : @drawable/ic_arrow_down_s
                    textviewExpandableWarningsHeaderDrawableEnd = ((modelIsDetailWarningsExpandedGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(textviewExpandableWarningsHeader.getContext(), R.drawable.ic_arrow_up_s)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(textviewExpandableWarningsHeader.getContext(), R.drawable.ic_arrow_down_s)));
                }
                if ((dirtyFlags & 0x19L) != 0) {

                        // The warnings observable is reached in two steps, model then viewState. A
                        // null at either step hands null to slot 0 and leaves the content text
                        // null.
                        if (model != null) {
                            // read model.viewState
                            viewState = model.getViewState();
                        }

                        // read ModelViewState.getWarnings()
                        modelViewStateWarnings = ((viewState) != null) ? viewState.getWarnings() : null;
                        updateRegistration(0, modelViewStateWarnings);

                    if (modelViewStateWarnings != null) {
                        // read ModelViewState.getWarnings().get()
                        modelViewStateWarningsGet = modelViewStateWarnings.get();
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (model != null) {
                            // read model.detailWarningsVisibility
                            modelDetailWarningsVisibility = model.getDetailWarningsVisibility();
                        }
                        // Slot 2 follows the visibility ObservableInt the same way. Its int goes
                        // straight to setVisibility without any check.
                        updateRegistration(2, modelDetailWarningsVisibility);

                    if (modelDetailWarningsVisibility != null) {
                        // read model.detailWarningsVisibility.get()
                        modelDetailWarningsVisibilityGet = modelDetailWarningsVisibility.get();
                    }
                }
        }
        // Each apply block uses the same mask as its read block, so a view is written only when
        // the value it shows was reread in this pass.
        if ((dirtyFlags & 0x18L) != 0) {

            // Attaches the model's expand listener to the panel through bindExpandListener; a null
            // model passes a null listener.
            com.pelmebex.activities.core.bindingadapter.UtilityBindingsKt.bindExpandListener(this.expandableBottomSheetDetailsWarnings, modelOnExpandableClick, null, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView2.setVisibility(modelDetailWarningsVisibilityGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewExpandableWarningsContent, modelViewStateWarningsGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.textviewExpandableWarningsHeader, textviewExpandableWarningsHeaderDrawableEnd);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.viewState.warnings
        flag 1 (0x2L): model.isDetailWarningsExpanded
        flag 2 (0x4L): model.detailWarningsVisibility
        flag 3 (0x8L): model
        flag 4 (0x10L): null
        flag 5 (0x20L): model.isDetailWarningsExpanded.get() ? @drawable/ic_arrow_up_s : @drawable/ic_arrow_down_s
        flag 6 (0x40L): model.isDetailWarningsExpanded.get() ? @drawable/ic_arrow_up_s : @drawable/ic_arrow_down_s
    flag mapping end*/
}
