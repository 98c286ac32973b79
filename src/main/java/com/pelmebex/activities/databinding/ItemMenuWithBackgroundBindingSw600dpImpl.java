/*
 * Gives ItemMenuWithBackgroundBinding a second concrete implementation whose binding logic matches
 * the other one line for line; only the names of its two callback fields differ. It fills the
 * card's title, Compose subtitle, background image and info button from a MenuItemVM and sends
 * card and info-button clicks back to that model. Changes are recorded as bits in mDirtyFlags by
 * setModel or invalidateAll, a rebind is requested, and executeBindings applies whatever the
 * snapshotted bits select.
 */
package com.pelmebex.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.activities.R;

public class ItemMenuWithBackgroundBindingSw600dpImpl extends ItemMenuWithBackgroundBinding implements com.pelmebex.activities.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The error image view is found by id rather than by a binding tag and is placed in slot 5
        // of the six-slot bindings array.
        sViewsWithIds.put(R.id.imageView_simple_menu_errorview, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    private com.pelmebex.activities.generated.callback.OnClickListener mCallback9;
    /**
     * mCallback9 uses source id 2 for the info button and mCallback8 uses source id 1 for the
     * card; the click dispatcher below relies on these ids.
     */
    private com.pelmebex.activities.generated.callback.OnClickListener mCallback8;

    public ItemMenuWithBackgroundBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers six views: five tagged ones at indices 0 to 4, plus the id-mapped
        // error view at index 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMenuWithBackgroundBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Bindings index 3 becomes the Compose subtitle, 4 the info button, 1 the background
        // image, 5 the error view and 2 the title; index 0, the root card, stays local. No
        // observable fields are tracked because the count is 0.
        super(bindingComponent, root, 0
            , (androidx.compose.ui.platform.ComposeView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // The binding tags are removed once the views have been located, so they are not picked up
        // as binding targets a second time.
        this.composeViewSubtitleSimpleMenu.setTag(null);
        this.imageButtonInfoSimpleMenu.setTag(null);
        this.imageViewSimpleMenu.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewTitleSimpleMenu.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.pelmebex.activities.generated.callback.OnClickListener(this, 2);
        // Both listeners exist before invalidateAll runs, so the first binding pass can attach
        // them.
        mCallback8 = new com.pelmebex.activities.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0x2 alone still satisfies the 0x3 checks, so one full invalidation
                // rebinds the model values and reattaches the click listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining dirty bit counts as pending work; a new binding stays pending until
            // its first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 22 is the only variable this binding handles. For other ids it returns false without
        // changing state, and a non-MenuItemVM value throws at the cast.
        if (22 == variableId) {
            setModel((com.pelmebex.activities.inspiration.product.discover.presentation.viewmodel.MenuItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.pelmebex.activities.inspiration.product.discover.presentation.viewmodel.MenuItemVM Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 records the model change and triggers a view refresh. The listener block
            // depends only on 0x2, so it is skipped.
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
        // Taking and zeroing the flags inside the lock lets changes made while binding is in
        // progress mark new bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model every view is bound from these defaults: null strings and list,
        // visibility 0 (View.VISIBLE) for the subtitle and the info button, centring off, and a
        // scaleX of 0.
        java.lang.String modelColor = null;
        java.lang.String modelBackgroundImage = null;
        int modelScaleX = 0;
        java.lang.CharSequence modelTitle = null;
        int modelShowInfoButton = 0;
        boolean modelCenterSubtitle = false;
        java.lang.String modelSubtitle = null;
        com.pelmebex.activities.inspiration.product.discover.presentation.viewmodel.MenuItemVM model = mModel;
        int modelShowSubtitle = 0;
        java.util.List modelSubLabels = null;
        java.lang.String modelBackgroundColor = null;

        // Either bit, model (0x1) or full invalidation (0x2), causes every model getter to be read
        // afresh.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.color
                    modelColor = model.getColor();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.subtitle
                    modelSubtitle = model.getSubtitle();
                    // read model.scaleX
                    modelScaleX = model.getScaleX();
                    // read model.centerSubtitle
                    modelCenterSubtitle = model.getCenterSubtitle();
                    // read model.subLabels
                    modelSubLabels = model.getSubLabels();
                    // read model.backgroundImage
                    modelBackgroundImage = model.getBackgroundImage();
                    // read model.showInfoButton
                    modelShowInfoButton = model.showInfoButton();
                    // read model.showSubtitle
                    modelShowSubtitle = model.showSubtitle();
                    // read model.backgroundColor
                    modelBackgroundColor = model.getBackgroundColor();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.composeViewSubtitleSimpleMenu.setVisibility(modelShowSubtitle);
            // The subtitle text, the sub-labels, the colour and the centring flag go to the
            // Compose adapter in one call together with the constant 2.
            com.pelmebex.core.bindingadapter.ComposeBindingKt.renderBigPromoSubLabels(this.composeViewSubtitleSimpleMenu, modelSubtitle, modelSubLabels, modelColor, 2, modelCenterSubtitle);
            this.imageButtonInfoSimpleMenu.setVisibility(modelShowInfoButton);
            com.pelmebex.core.bindingadapter.ImageBindingKt.bindImageColorHex(this.imageButtonInfoSimpleMenu, modelColor);
            // The image adapter receives the background colour, the background image converted
            // from a string to a Uri, and the error view, together with fixed constant arguments.
            com.pelmebex.core.bindingadapter.ImageBindingKt.genericImageViewBinding(this.imageViewSimpleMenu, modelBackgroundColor, com.pelmebex.core.bindingadapter.UtilityBindingsKt.testConvertStrToUri(modelBackgroundImage), null, this.imageViewSimpleMenuErrorview, 0, 0, false, false, 0);
            // The card's background uses the same colour string that is passed to the image
            // binding.
            com.pelmebex.core.bindingadapter.ImageBindingKt.setCardBackgroundColor(this.mboundView0, modelBackgroundColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitleSimpleMenu, modelTitle);
            com.pelmebex.activities.core.bindingadapter.StaticStringBindings.bindTextColorHex(this.textViewTitleSimpleMenu, modelColor);
            // The horizontal scale is set only when the binding's reported build SDK level is at
            // least 11.
            if(getBuildSdkInt() >= 11) {
                this.imageViewSimpleMenu.setScaleX((float) modelScaleX);
            }
        }
        // Click listeners are attached only when a full invalidation has set bit 0x2; model
        // changes leave them as they are.
        if ((dirtyFlags & 0x2L) != 0) {

            this.imageButtonInfoSimpleMenu.setOnClickListener(mCallback9);
            this.mboundView0.setOnClickListener(mCallback8);
        }
    }

    /**
     * Clicks are routed by the source id stored in each listener. The model is copied to a local
     * first, and a null model turns both clicks into no-ops.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.pelmebex.activities.inspiration.product.discover.presentation.viewmodel.MenuItemVM model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                // Id 1, the card, calls performClick with the view that was clicked.
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.performClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // Id 2, the info button, calls performInfoClick with the view that was clicked.
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.performInfoClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
