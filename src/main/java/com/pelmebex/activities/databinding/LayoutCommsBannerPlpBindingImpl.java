/*
 * Binds a GalleryVM.CommsBannerToolbarItemModel to a FrameLayout root that contains the comms
 * banner layout. The model is observed in slot 0. A whole change sets 0x1 and a change to field id
 * 2 (bottomMargin) sets 0x2; 0x4 marks a full invalidation. executeBindings hands the model's
 * CommsBannerVM to the contained LayoutCommsBannerBinding, applies the bottom margin through
 * BottomSheetBindingAdapter, then runs the child's own bindings. Invalidation, pending state and
 * the lifecycle owner are all passed on to the child, so both bindings stay in step.
 */
package com.pelmebex.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmebex.activities.BR;

public class LayoutCommsBannerPlpBindingImpl extends LayoutCommsBannerPlpBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two binding slots. The include tagged "layout_comms_banner" under the root (index 0) is
        // bound with layout_comms_banner and stored in bindings[1].
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"layout_comms_banner"},
            new int[] {1},
            new int[] {com.pelmebex.activities.R.layout.layout_comms_banner});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView01;
    @NonNull
    private final com.pelmebex.activities.databinding.LayoutCommsBannerBinding mboundView0;

    public LayoutCommsBannerPlpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutCommsBannerPlpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one observable slot is tracked: the model itself.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (com.pelmebex.activities.databinding.LayoutCommsBannerBinding) bindings[1];
        // Registering the child as contained routes its rebind requests through this binding,
        // which runs it from executeBindingsOn.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.FrameLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks (0x7 and 0x5), so everything is re-read. The child is
                // invalidated too, so its own fields are rebound.
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending work counts as pending here, because it is only run from this
        // binding's executeBindings.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setModel((com.pelmebex.activities.gallery.presentation.viewmodel.impl.GalleryVM.CommsBannerToolbarItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.pelmebex.activities.gallery.presentation.viewmodel.impl.GalleryVM.CommsBannerToolbarItemModel Model) {
        // Registering slot 0 before storing the model makes its property changes reach
        // onChangeModel. A null model removes the listener.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the lifecycle owner on lets the child binding follow the same lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.pelmebex.activities.gallery.presentation.viewmodel.impl.GalleryVM.CommsBannerToolbarItemModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.pelmebex.activities.gallery.presentation.viewmodel.impl.GalleryVM.CommsBannerToolbarItemModel Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 2) {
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
        float modelBottomMargin = 0.0f;
        com.pelmebex.activities.gallery.presentation.viewmodel.impl.GalleryVM.CommsBannerToolbarItemModel model = mModel;
        com.pelmebex.activities.commsbanner.presentation.viewmodel.CommsBannerVM commsBannerVM = null;

        // The bottom margin is read for any bit. commsBannerVM is read only for a new model or a
        // full invalidation (0x5). Example: a bottomMargin change gives dirtyFlags 0x2, so the
        // margin is re-read and applied while the child keeps its current CommsBannerVM.
        if ((dirtyFlags & 0x7L) != 0) {


            if (model != null) {
                // read model.bottomMargin
                modelBottomMargin = model.getBottomMargin();
            }

            if ((dirtyFlags & 0x5L) != 0) {
                if (model != null) {
                    // read model.commsBannerVM
                    commsBannerVM = model.getCommsBannerVM();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // A null model hands the child a null CommsBannerVM, which its own executeBindings
            // turns into default values.
            this.mboundView0.setModel(commsBannerVM);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null model the margin passed is 0.0f.
            com.pelmebex.activities.detail.presentation.bindingadapter.BottomSheetBindingAdapter.bindMarginBottom(this.mboundView01, modelBottomMargin);
        }
        // The child runs after setModel, so it sees the new CommsBannerVM in this same pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.bottomMargin
        flag 2 (0x4L): null
    flag mapping end*/
}
