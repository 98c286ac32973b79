/*
 * Binds one carousel item layout to an InspirationalCarouselItemVM. The item's name goes to the
 * title, its image string becomes a Uri for the image view, and a click on the root calls the
 * model's performClick. setModel sets bit 0x1 and invalidateAll sets 0x2, and executeBindings
 * applies all three views whenever either bit is set. No observable is registered, so changes
 * inside the same model reach the views only when setModel or invalidateAll runs again.
 */
package com.pelmebex.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class InspirationCarouselItemBindingImpl extends InspirationCarouselItemBinding  {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mModelPerformClickAndroidViewViewOnClickListener;

    public InspirationCarouselItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root ConstraintLayout, 1 the image view and 2 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private InspirationCarouselItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.ivImageItem.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitleItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is tested only inside mask 0x3 together with 0x1, so a full invalidation
                // rebinds the same three views as a new model does.
                mDirtyFlags = 0x2L;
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
        // Id 22 is the only variable this layout accepts and matches setModel's notify id; any
        // other id returns false.
        if (22 == variableId) {
            setModel((com.pelmebex.activities.inspiration.home.presentation.viewmodel.carousel.InspirationalCarouselItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.pelmebex.activities.inspiration.home.presentation.viewmodel.carousel.InspirationalCarouselItemVM Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelmebex.activities.inspiration.home.presentation.viewmodel.carousel.InspirationalCarouselItemVM model = mModel;
        java.lang.String modelImage = null;
        java.lang.String modelName = null;
        OnClickListenerImpl modelPerformClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the name, image and listener all stay null, and those nulls
                // are still applied below.
                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                    // read model.performClick(_)
                    modelPerformClickAndroidViewViewOnClickListener = (((mModelPerformClickAndroidViewViewOnClickListener == null) ? (mModelPerformClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelPerformClickAndroidViewViewOnClickListener).setValue(model));
                    // read model.image
                    modelImage = model.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image string is converted to a Uri by testConvertStrToUri before binding, and
            // the remaining arguments are fixed values.
            com.pelmebex.core.bindingadapter.ImageBindingKt.genericImageViewBinding(this.ivImageItem, null, com.pelmebex.core.bindingadapter.UtilityBindingsKt.testConvertStrToUri(modelImage), null, null, 0, 0, false, false, 0);
            // A null listener here, from a null model, clears any click listener set on the root
            // by an earlier pass.
            this.mboundView0.setOnClickListener(modelPerformClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleItem, modelName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pelmebex.activities.inspiration.home.presentation.viewmodel.carousel.InspirationalCarouselItemVM value;
        public OnClickListenerImpl setValue(com.pelmebex.activities.inspiration.home.presentation.viewmodel.carousel.InspirationalCarouselItemVM value) {
            this.value = value;
            // Returns null instead of itself when given null, so callers attach no listener rather
            // than one with no model to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the model's performClick.
            this.value.performClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
