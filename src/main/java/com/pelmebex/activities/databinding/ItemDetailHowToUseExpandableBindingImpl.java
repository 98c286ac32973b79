/*
 * Binds a GalleryDetailSheetVM to the how-to-use expandable panel. The panel gets the model's
 * expand listener, the content text shows viewState.howToUse, and a separate View follows
 * detailHowToUseVisibility. The header's end drawable is an up or down arrow chosen by
 * isDetailHowToUseExpanded. Three observables are watched as local fields 0, 1 and 2; a change in
 * one reaches onFieldChange, which sets only its own dirty bit, and executeBindings then re-reads
 * and re-applies just the views tied to that bit. setModel and invalidateAll set bits that every
 * mask covers, and each pass re-points the registrations at whatever observables the current model
 * returns.
 */
package com.pelmebex.activities.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.pelmebex.activities.R;
import com.pelmebex.activities.detail.presentation.viewmodels.DetailViewState;
import com.pelmebex.activities.detail.presentation.viewmodels.GalleryDetailSheetVM;
import com.pelmebex.activities.widgets.ExpandablePanel;
import com.pelmebex.core.bindingadapter.UtilityBindingsKt;
import com.pelmebex.core.util.ObservableData;

public class ItemDetailHowToUseExpandableBindingImpl extends ItemDetailHowToUseExpandableBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * A plain View whose only bound property is its visibility.
     */
    @NonNull
    private final View mboundView2;

    /* flag mapping
        0x1:  model.isDetailHowToUseExpanded
        0x2:  model.viewState.howToUse
        0x4:  model.detailHowToUseVisibility
        0x8:  model
        0x10: invalidate all
        0x20 / 0x40: model.isDetailHowToUseExpanded.get() false / true
    */
    private long mDirtyFlags = -1L;

    public ItemDetailHowToUseExpandableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDetailHowToUseExpandableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable slots: 0 for the expanded flag, 1 for the how-to-use text and 2
        // for the visibility. In the bindings array, index 0 is the panel, 1 the header, 2 the
        // plain View and 3 the content text.
        super(bindingComponent, root, 3
            , (ExpandablePanel) bindings[0]
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[1]
            );
        this.expandableBottomSheetDetailsHowToUse.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.textviewExpandableHowToUseContent.setTag(null);
        this.textviewExpandableHowToUseHeader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings, so this bit alone
                // refreshes all four bound properties.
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
        // This is the same id that setModel passes to notifyPropertyChanged; any other id returns
        // false.
        if (22 == variableId) {
            setModel((GalleryDetailSheetVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable GalleryDetailSheetVM Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x8 lies in every mask, so a new model causes every observable to be re-read and
            // re-registered against the ones the new model returns.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the one given to updateRegistration in executeBindings, so this
        // switch must stay in step with those calls. An unknown slot returns false and triggers no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsDetailHowToUseExpanded((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModelViewStateHowToUse((ObservableData<String>) object, fieldId);
            case 2 :
                return onChangeModelDetailHowToUseVisibility((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIsDetailHowToUseExpanded(ObservableBoolean ModelIsDetailHowToUseExpanded, int fieldId) {
        // Field id 0 means the whole observable changed, which is the only notification these
        // handlers act on. Returning true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelViewStateHowToUse(ObservableData<String> ModelViewStateHowToUse, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDetailHowToUseVisibility(ObservableInt ModelDetailHowToUseVisibility, int fieldId) {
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
        ExpandablePanel.OnExpandListener modelOnExpandableClick = null;
        ObservableBoolean modelIsDetailHowToUseExpanded = null;
        String modelViewStateHowToUseGet = null;
        Drawable modelIsDetailHowToUseExpandedArrowDrawable = null;
        ObservableInt modelDetailHowToUseVisibility = null;
        int modelDetailHowToUseVisibilityGet = 0;
        ObservableData<String> modelViewStateHowToUse = null;
        DetailViewState modelViewState = null;
        boolean modelIsDetailHowToUseExpandedGet = false;

        // The flags are copied and cleared under the lock, so a change signalled during this pass
        // sets a new bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GalleryDetailSheetVM model = mModel;
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x18 means model or invalidate-all. The expand listener comes from a plain getter
            // with no observable, so only these two bits refresh it.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (model != null) {
                        // read model::onExpandableClick
                        modelOnExpandableClick = model.getOnExpandableClick();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    // A null at any step along model, viewState and howToUse leaves the text null,
                    // which clears the content view.
                    if (model != null) {
                        // read model.viewState
                        modelViewState = model.getViewState();
                    }


                    if (modelViewState != null) {
                        // read model.viewState.howToUse
                        modelViewStateHowToUse = modelViewState.getHowToUse();
                    }
                    // Registering null drops any earlier observation in slot 1, so a model or
                    // viewState without howToUse stops triggering rebinds for this text.
                    updateRegistration(1, modelViewStateHowToUse);


                    if (modelViewStateHowToUse != null) {
                        // read model.viewState.howToUse.get()
                        modelViewStateHowToUseGet = modelViewStateHowToUse.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (model != null) {
                        // read model.detailHowToUseVisibility
                        modelDetailHowToUseVisibility = model.getDetailHowToUseVisibility();
                    }
                    // Slot 2 is registered on every pass through this branch. With no observable,
                    // the visibility stays 0, which is View.VISIBLE.
                    updateRegistration(2, modelDetailHowToUseVisibility);


                    if (modelDetailHowToUseVisibility != null) {
                        // read model.detailHowToUseVisibility.get()
                        modelDetailHowToUseVisibilityGet = modelDetailHowToUseVisibility.get();
                    }
            }
        }
        // Example: the expanded flag flips to true and onChangeModelIsDetailHowToUseExpanded sets
        // 0x1. In the next pass 0x1 misses masks 0x18, 0x1a and 0x1c but hits 0x19, so only the
        // header drawable is rebuilt, now as ic_arrow_up_s.
        if ((dirtyFlags & 0x19L) != 0) {

                if (model != null) {
                    // read model.isDetailHowToUseExpanded
                    modelIsDetailHowToUseExpanded = model.isDetailHowToUseExpanded();
                }
                updateRegistration(0, modelIsDetailHowToUseExpanded);


                if (modelIsDetailHowToUseExpanded != null) {
                    // read model.isDetailHowToUseExpanded.get()
                    modelIsDetailHowToUseExpandedGet = modelIsDetailHowToUseExpanded.get();
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(modelIsDetailHowToUseExpandedGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // header arrow points up while expanded, down while collapsed
                Context headerContext = this.textviewExpandableHowToUseHeader.getContext();
                // A null model or flag reads as false and picks the down arrow. The drawable is
                // loaded from the header's own context on every pass through this branch.
                modelIsDetailHowToUseExpandedArrowDrawable = AppCompatResources.getDrawable(headerContext,
                        modelIsDetailHowToUseExpandedGet ? R.drawable.ic_arrow_up_s : R.drawable.ic_arrow_down_s);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Runs only on a new model or invalidate-all. It passes the model's listener, which is
            // null when the model is null.
            UtilityBindingsKt.bindExpandListener(this.expandableBottomSheetDetailsHowToUse, modelOnExpandableClick, null, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The value goes straight from the ObservableInt to setVisibility, so the model must
            // hold View visibility constants there.
            this.mboundView2.setVisibility(modelDetailHowToUseVisibilityGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.textviewExpandableHowToUseContent, modelViewStateHowToUseGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setDrawableEnd(this.textviewExpandableHowToUseHeader, modelIsDetailHowToUseExpandedArrowDrawable);
        }
    }
}
