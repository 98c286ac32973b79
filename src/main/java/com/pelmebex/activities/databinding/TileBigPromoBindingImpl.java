/*
 * Applies a BigPromoTileVM to the promo tile: label, sub labels, font colour, background colour,
 * visibility flags and two click handlers. setModel and invalidateAll set dirty bits and request a
 * rebind. executeBindings snapshots and clears the bits, reads every model property at once when
 * either bit is set, and pushes the values onto the root, the label, the compose view and the info
 * button. No observable fields are registered, so a change inside the model only appears after
 * setModel or invalidateAll is called again.
 */
package com.pelmebex.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TileBigPromoBindingImpl extends TileBigPromoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // All four views carry binding tags, so none has to be found by id alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl1 mModelPerformClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl mModelPerformInfoClickAndroidViewViewOnClickListener;

    public TileBigPromoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are reserved: the root in 0, the label in 1, the compose view in 2 and the
        // info button in 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TileBigPromoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // executeBindings only calls static adapters and never mBindingComponent, so this
        // constructor does not require a binding component.
        super(bindingComponent, root, 0
            , (androidx.compose.ui.platform.ComposeView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.composeViewSublabelBigPromo.setTag(null);
        this.imageButtonInfoSimpleMenu.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewLabelBigPromo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all flag, and executeBindings treats it exactly like a
                // model change.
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
        // Only variable id 22 maps to the model; any other id returns false.
        if (22 == variableId) {
            setModel((com.pelmebex.activities.inspiration.home.presentation.viewmodel.impl.BigPromoTileVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.pelmebex.activities.inspiration.home.presentation.viewmodel.impl.BigPromoTileVM Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks the model as replaced. It is set under the lock because
            // executeBindings clears the flags.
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
            // Snapshotting and zeroing the flags under the lock keeps bits set during binding for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both show values are passed straight to setVisibility, so the model must return View
        // visibility constants. With no model they stay 0, which is View.VISIBLE.
        int modelShowSubtitle = 0;
        java.lang.String modelFontColor = null;
        boolean modelCenterSubtitle = false;
        android.graphics.drawable.ColorDrawable androidxDatabindingAdaptersConvertersConvertColorToDrawableModelBackgroundColor = null;
        // With no model this stays 0, and convertColorToDrawable(0) yields a fully transparent
        // ColorDrawable.
        int backgroundColor = 0;
        com.pelmebex.activities.inspiration.home.presentation.viewmodel.impl.BigPromoTileVM model = mModel;
        android.view.View.OnClickListener modelPerformInfoClickAndroidViewViewOnClickListener = null;
        java.lang.String modelLabel = null;
        java.util.List<java.lang.String> modelSubLabels = null;
        int modelShowInfoButton = 0;
        android.view.View.OnClickListener modelPerformClickAndroidViewViewOnClickListener = null;

        // The mask 0x3 covers the model bit and the invalidate bit, and either one triggers a full
        // read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the label and sub labels are null, both listeners are null,
                // both views stay visible and the background becomes transparent.
                if (model != null) {
                    // read model.showSubtitle
                    modelShowSubtitle = model.showSubtitle();
                    // read model.fontColor
                    modelFontColor = model.getFontColor();
                    // read model.centerSubtitle
                    modelCenterSubtitle = model.getCenterSubtitle();
                    // read model.backgroundColor
                    backgroundColor = model.getBackgroundColor();
                    // read model.subLabels
                    modelSubLabels = model.getSubLabels();
                    // read model.showInfoButton
                    modelShowInfoButton = model.showInfoButton();
                    // read model.label
                    modelLabel = model.getLabel();


                    // Each listener is allocated on first use and reused afterwards. setValue only
                    // repoints it at the current model and returns null when the model is null.
                    modelPerformInfoClickAndroidViewViewOnClickListener = (((mModelPerformInfoClickAndroidViewViewOnClickListener == null) ? (mModelPerformInfoClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelPerformInfoClickAndroidViewViewOnClickListener).setValue(model));
                    modelPerformClickAndroidViewViewOnClickListener = (((mModelPerformClickAndroidViewViewOnClickListener == null) ? (mModelPerformClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mModelPerformClickAndroidViewViewOnClickListener).setValue(model));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.composeViewSublabelBigPromo.setVisibility(modelShowSubtitle);
            // The same fontColor hex string styles the sub labels here, tints the info button and
            // colours the label text below.
            com.pelmebex.core.bindingadapter.ComposeBindingKt.renderBigPromoSubLabels(this.composeViewSublabelBigPromo, null, modelSubLabels, modelFontColor, 2, modelCenterSubtitle);
            this.imageButtonInfoSimpleMenu.setOnClickListener(modelPerformInfoClickAndroidViewViewOnClickListener);
            this.imageButtonInfoSimpleMenu.setVisibility(modelShowInfoButton);
            com.pelmebex.core.bindingadapter.ImageBindingKt.bindImageColorHex(this.imageButtonInfoSimpleMenu, modelFontColor);
            androidxDatabindingAdaptersConvertersConvertColorToDrawableModelBackgroundColor = androidx.databinding.adapters.Converters.convertColorToDrawable(backgroundColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidxDatabindingAdaptersConvertersConvertColorToDrawableModelBackgroundColor);
            // A null listener removes click handling from the root.
            this.mboundView0.setOnClickListener(modelPerformClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewLabelBigPromo, modelLabel);
            com.pelmebex.activities.core.bindingadapter.StaticStringBindings.bindTextColorHex(this.textViewLabelBigPromo, modelFontColor);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.pelmebex.activities.inspiration.home.presentation.viewmodel.impl.BigPromoTileVM value;
        public OnClickListenerImpl1 setValue(com.pelmebex.activities.inspiration.home.presentation.viewmodel.impl.BigPromoTileVM value) {
            this.value = value;
            // Returning null when the model is null clears the view's listener instead of leaving
            // one that would call a method on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.performClick(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl1, but routes clicks to the model's info action.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pelmebex.activities.inspiration.home.presentation.viewmodel.impl.BigPromoTileVM value;
        public OnClickListenerImpl setValue(com.pelmebex.activities.inspiration.home.presentation.viewmodel.impl.BigPromoTileVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.performInfoClick(arg0);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
