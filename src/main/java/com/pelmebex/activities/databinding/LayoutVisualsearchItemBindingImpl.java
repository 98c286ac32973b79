/*
 * Binds a VisualSimilarItemVM onto a clickable item: the image address, price, brands and name
 * with their visibilities, plus click and long-click handlers that forward to the model. setModel
 * sets bit 0x1 and requests a rebind. executeBindings takes and clears the bits under the lock,
 * reads every model value in one pass and applies them, using the component's PriceBindingAdapters
 * for the price. One OnLongClickListenerImpl instance is reused across models, while the click
 * listener is attached once and reads mModel when a click arrives.
 */
package com.pelmebex.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmebex.activities.generated.callback.OnClickListener;

public class LayoutVisualsearchItemBindingImpl extends LayoutVisualsearchItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs an id-only slot; every bound view comes from tags 0 to 4.
        sViewsWithIds = null;
    }
    /**
     * Cached so that every rebind reuses one long-click listener object and only swaps the model
     * it forwards to.
     */
    private LayoutVisualsearchItemBindingImpl.OnLongClickListenerImpl mModelPerformLongClickAndroidViewViewOnLongClickListener;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public LayoutVisualsearchItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root at 0, image at 1, brands and name text at 2 and 3, price text at 4,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutVisualsearchItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // The price is bound through mBindingComponent.getPriceBindingAdapters(), so a missing
        // component is rejected here.
        this.ensureBindingComponentIsNotNull(com.pelmebex.core.presentation.viewbinding.PriceBindingAdapters.class);
        this.constraintlayoutItemVisualSearchRoot.setTag(null);
        this.imageviewItemVisualsearch.setTag(null);
        this.layoutPriceContainer.setTag(null);
        this.textviewItemVisualsearchMarcas.setTag(null);
        this.textviewItemVisualsearchName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new OnClickListener(this, 1);
        // Sets 0x2 so the first pass attaches the click listener. Since 0x2 & 0x3 != 0, the value
        // block also runs, with a null model at that point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 22 (the model) is accepted; any other id returns false.
        if (22 == variableId) {
            setModel((com.pelmebex.activities.visualsearch.presentation.viewmodel.VisualSimilarItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelmebex.activities.visualsearch.presentation.viewmodel.VisualSimilarItemVM Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x1 passes the 0x3 checks (0x1 & 0x3 = 0x1) but not the 0x2 check, so a model change
            // re-applies values without re-attaching the click listener.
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
            // Copying and clearing under the lock keeps bits set by a concurrent setModel for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelmebex.activities.visualsearch.presentation.viewmodel.VisualSimilarItemVM model = mModel;
        java.lang.String modelName = null;
        int modelNameVisibility = 0;
        java.lang.String modelImage = null;
        java.lang.String modelBrands = null;
        com.pelmebex.core.domain.model.garment.GarmentPrice modelPrice = null;
        int modelBrandsVisibility = 0;
        LayoutVisualsearchItemBindingImpl.OnLongClickListenerImpl modelPerformLongClickAndroidViewViewOnLongClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every value keeps its default: null strings and price,
                // visibility 0 (View.VISIBLE), and a null long-click listener. Otherwise setValue
                // receives a non-null model and returns the cached listener.
                if (model != null) {
                    // read model.price
                    modelPrice = model.getPrice();
                    // read model.image
                    modelImage = model.getImage();
                    // read com.pelmebex.activities.visualsearch.presentation.viewmodel.VisualSimilarItemVM$performLongClick(android.view.View)
                    modelPerformLongClickAndroidViewViewOnLongClickListener = (((mModelPerformLongClickAndroidViewViewOnLongClickListener == null) ? (mModelPerformLongClickAndroidViewViewOnLongClickListener = new LayoutVisualsearchItemBindingImpl.OnLongClickListenerImpl()) : mModelPerformLongClickAndroidViewViewOnLongClickListener).setValue(model));
                    // read model.nameVisibility
                    modelNameVisibility = model.getNameVisibility();
                    // read model.name
                    modelName = model.getName();
                    // read model.brands
                    modelBrands = model.getBrands();
                    // read model.brandsVisibility
                    modelBrandsVisibility = model.getBrandsVisibility();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passing null removes any earlier long-click listener, for example after
            // setModel(null).
            this.constraintlayoutItemVisualSearchRoot.setOnLongClickListener(modelPerformLongClickAndroidViewViewOnLongClickListener);
            // The image string goes through testConvertStrToUri before loading; all the other
            // arguments are constants.
            com.pelmebex.core.bindingadapter.ImageBindingKt.genericImageViewBinding(this.imageviewItemVisualsearch, null, com.pelmebex.core.bindingadapter.UtilityBindingsKt.testConvertStrToUri(modelImage), null, null, 0, 0, false, false, 0);
            // The component's adapter binds the price, so how a null price is handled is decided
            // there.
            this.mBindingComponent.getPriceBindingAdapters().bindTmpJoint(this.layoutPriceContainer, modelPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewItemVisualsearchMarcas, modelBrands);
            // The model's visibility values go straight to setVisibility, so they must be View
            // visibility constants.
            this.textviewItemVisualsearchMarcas.setVisibility(modelBrandsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewItemVisualsearchName, modelName);
            this.textviewItemVisualsearchName.setVisibility(modelNameVisibility);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Registered only on a full invalidation. The callback reads mModel at click time, so
            // it never needs re-registering after setModel.
            this.constraintlayoutItemVisualSearchRoot.setOnClickListener(mCallback10);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.pelmebex.activities.visualsearch.presentation.viewmodel.VisualSimilarItemVM model = mModel;



        // A click that arrives while no model is set is ignored.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            model.performClick(callbackArg_0);
        }
    }
    /**
     * Forwards long clicks to the model in value; the binding keeps one instance and updates value
     * on each rebind.
     */
    public static class OnLongClickListenerImpl implements android.view.View.OnLongClickListener{
        private com.pelmebex.activities.visualsearch.presentation.viewmodel.VisualSimilarItemVM value;
        public OnLongClickListenerImpl setValue(com.pelmebex.activities.visualsearch.presentation.viewmodel.VisualSimilarItemVM value) {
            this.value = value;
            // Returning null for a null model lets the caller set no listener rather than one that
            // would dereference null in onLongClick.
            return value == null ? null : this;
        }
        @Override
        public boolean onLongClick(android.view.View arg0) {
                    // The model's result decides whether the long click is consumed.
                    return value.performLongClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
