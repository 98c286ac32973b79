/*
 * Fills a tile_grid view from a GridTileVM: title, subtitle and button text, two click handlers,
 * and up to five images picked from the model's image list by position. setModel and invalidateAll
 * set bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits under
 * the lock, reads the model, looks up list entries 0 to 4 and their URLs, then writes every view
 * in one pass. Two listener classes forward clicks to the model, one for the tile body and one for
 * the button. Each listener is cached in a field and re-pointed on every bind.
 */
package com.pelmebex.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmebex.activities.R;

public class TileGridBindingImpl extends TileGridBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The scroll view and the guideline are found by id and stored in slots 10 and 11, after
        // the tagged views in slots 0 to 9.
        sViewsWithIds.put(R.id.scrollview_gridtile_images, 10);
        sViewsWithIds.put(R.id.guideline_gridtile_images_container, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The ConstraintLayout in slot 3 is the tile body, and it is the view that receives the
     * performClick listener.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    // variables
    @Nullable
    private TileGridBindingImpl.OnClickListenerImpl mModelPerformClickAndroidViewViewOnClickListener;
    /**
     * The cached button listener is reused across binds and re-pointed at the current model by
     * setValue.
     */
    @Nullable
    private TileGridBindingImpl.OnClickListenerImpl1 mModelPerformButtonClickAndroidViewViewOnClickListener;

    public TileGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are twelve slots: 0 is the root, 1 the title, 2 the subtitle, 3 the tile body, 4
        // to 8 the big, first, second, third and fourth images in that order, 9 the button, 10 the
        // scroll view and 11 the guideline.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private TileGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.HorizontalScrollView) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // The tags on these views were only needed to map them into the bindings array, so each is
        // reset to null after mapping.
        this.imageviewGridtileBig.setTag(null);
        this.imageviewGridtileFirst.setTag(null);
        this.imageviewGridtileFourth.setTag(null);
        this.imageviewGridtileSecond.setTag(null);
        this.imageviewGridtileThird.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.textviewGridtileBtn.setTag(null);
        this.textviewGridtileSubtitle.setTag(null);
        this.textviewGridtileTitle.setTag(null);
        setRootTag(root);
        // Requests the first bind after all view fields above have been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2. Since 0x2 is inside the 0x3 mask, the next
                // executeBindings rebinds everything.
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
        // Only variable id 16 is accepted and forwarded to setModel. Any other id leaves the
        // binding untouched and returns false.
        if (16 == variableId) {
            setModel((com.pelmebex.activities.inspiration.home.presentation.viewmodel.GridTileVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelmebex.activities.inspiration.home.presentation.viewmodel.GridTileVM Model) {
        this.mModel = Model;
        synchronized(this) {
            // The model bit is ORed in, so a pending invalidate bit survives alongside it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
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
            // The bits are copied and cleared under the lock, so a setModel arriving during the
            // bind sets fresh bits and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelButtonText = null;
        TileGridBindingImpl.OnClickListenerImpl1 modelPerformButtonClickAndroidViewViewOnClickListener = null;
        java.lang.String modelGetTitle = null;
        java.lang.String modelGetSubtitle = null;
        com.pelmebex.activities.inspiration.home.presentation.viewmodel.GridTileVM model = mModel;
        java.lang.String modelImages1Container0ImageUrl = null;
        java.util.List<com.pelmebex.activities.inspiration.home.data.model.newgen.ImageContainer> modelImages = null;
        java.lang.String modelImages1Container2ImageUrl = null;
        com.pelmebex.activities.inspiration.home.data.model.newgen.ImageContainer modelImages1Container4 = null;
        java.lang.String modelImages1Container4ImageUrl = null;
        com.pelmebex.activities.inspiration.home.data.model.newgen.ImageContainer modelImages1Container2 = null;
        com.pelmebex.activities.inspiration.home.data.model.newgen.ImageContainer modelImages1Container0 = null;
        com.pelmebex.activities.inspiration.home.data.model.newgen.ImageContainer modelImages1Container1 = null;
        java.lang.String modelImages1Container1ImageUrl = null;
        java.lang.String modelImages1Container3ImageUrl = null;
        com.pelmebex.activities.inspiration.home.data.model.newgen.ImageContainer modelImages1Container3 = null;
        TileGridBindingImpl.OnClickListenerImpl modelPerformClickAndroidViewViewOnClickListener = null;

        // Any bit in 0x3 causes a full reread. There is no per-field tracking because the model is
        // the only variable.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, the texts, both listeners and the image list stay null. Each
                // image helper then receives testConvertStrToUri(null).
                if (model != null) {
                    // read model::performClick
                    modelPerformClickAndroidViewViewOnClickListener = ((mModelPerformClickAndroidViewViewOnClickListener == null) ? (mModelPerformClickAndroidViewViewOnClickListener = new TileGridBindingImpl.OnClickListenerImpl()) : mModelPerformClickAndroidViewViewOnClickListener).setValue(model);
                    // read model.getButtonText()
                    modelButtonText = model.getButtonText();
                    // read model::performButtonClick
                    modelPerformButtonClickAndroidViewViewOnClickListener = ((mModelPerformButtonClickAndroidViewViewOnClickListener == null) ? (mModelPerformButtonClickAndroidViewViewOnClickListener = new TileGridBindingImpl.OnClickListenerImpl1()) : mModelPerformButtonClickAndroidViewViewOnClickListener).setValue(model);
                    // read model.getTitle()
                    modelGetTitle = model.getTitle();
                    // read model.getSubtitle()
                    modelGetSubtitle = model.getSubtitle();
                    // read model.getImages()
                    modelImages = model.getImages();
                }


                // getFromList returns null for an index outside the list, so a short list leaves
                // the later image views without a URL. For example, with three images, entries 0,
                // 1 and 2 go to big, first and second, while third and fourth get null.
                if (modelImages != null) {
                    // read model.getImages().1.0
                    modelImages1Container0 = getFromList(modelImages, 0);
                    // read model.getImages().1.2
                    modelImages1Container2 = getFromList(modelImages, 2);
                    // read model.getImages().1.4
                    modelImages1Container4 = getFromList(modelImages, 4);
                    // read model.getImages().1.1
                    modelImages1Container1 = getFromList(modelImages, 1);
                    // read model.getImages().1.3
                    modelImages1Container3 = getFromList(modelImages, 3);
                }


                // A null entry inside the list is handled like a missing one, and its URL stays
                // null.
                if (modelImages1Container0 != null) {
                    // read model.getImages().1.0.getImageUrl()
                    modelImages1Container0ImageUrl = modelImages1Container0.getImageUrl();
                }
                if (modelImages1Container2 != null) {
                    // read model.getImages().1.2.getImageUrl()
                    modelImages1Container2ImageUrl = modelImages1Container2.getImageUrl();
                }
                if (modelImages1Container4 != null) {
                    // read model.getImages().1.4.getImageUrl()
                    modelImages1Container4ImageUrl = modelImages1Container4.getImageUrl();
                }
                if (modelImages1Container1 != null) {
                    // read model.getImages().1.1.getImageUrl()
                    modelImages1Container1ImageUrl = modelImages1Container1.getImageUrl();
                }
                if (modelImages1Container3 != null) {
                    // read model.getImages().1.3.getImageUrl()
                    modelImages1Container3ImageUrl = modelImages1Container3.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Entry 0 goes to the big image, and entries 1 to 4 go to first, second, third and
            // fourth, even though the calls below are not written in that order. No progress bar
            // is passed, and the other arguments are fixed.
            com.pelmebex.activities.core.bindingadapter.ImageBindingKt.genericImageViewBinding(this.imageviewGridtileBig, com.pelmebex.activities.core.bindingadapter.UtilityBindingsKt.testConvertStrToUri(modelImages1Container0ImageUrl), (android.widget.ProgressBar) null, (android.view.View) null, 0, 0, false, false, 0);
            com.pelmebex.activities.core.bindingadapter.ImageBindingKt.genericImageViewBinding(this.imageviewGridtileFirst, com.pelmebex.activities.core.bindingadapter.UtilityBindingsKt.testConvertStrToUri(modelImages1Container1ImageUrl), (android.widget.ProgressBar) null, (android.view.View) null, 0, 0, false, false, 0);
            com.pelmebex.activities.core.bindingadapter.ImageBindingKt.genericImageViewBinding(this.imageviewGridtileFourth, com.pelmebex.activities.core.bindingadapter.UtilityBindingsKt.testConvertStrToUri(modelImages1Container4ImageUrl), (android.widget.ProgressBar) null, (android.view.View) null, 0, 0, false, false, 0);
            com.pelmebex.activities.core.bindingadapter.ImageBindingKt.genericImageViewBinding(this.imageviewGridtileSecond, com.pelmebex.activities.core.bindingadapter.UtilityBindingsKt.testConvertStrToUri(modelImages1Container2ImageUrl), (android.widget.ProgressBar) null, (android.view.View) null, 0, 0, false, false, 0);
            com.pelmebex.activities.core.bindingadapter.ImageBindingKt.genericImageViewBinding(this.imageviewGridtileThird, com.pelmebex.activities.core.bindingadapter.UtilityBindingsKt.testConvertStrToUri(modelImages1Container3ImageUrl), (android.widget.ProgressBar) null, (android.view.View) null, 0, 0, false, false, 0);
            // The two listeners are separate, so a tap on the tile body reaches performClick and a
            // tap on the button reaches performButtonClick.
            this.mboundView3.setOnClickListener(modelPerformClickAndroidViewViewOnClickListener);
            this.textviewGridtileBtn.setOnClickListener(modelPerformButtonClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewGridtileBtn, modelButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewGridtileSubtitle, modelGetSubtitle);
            // Like the other text fields, the title is set to null when the model is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewGridtileTitle, modelGetTitle);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pelmebex.activities.inspiration.home.presentation.viewmodel.GridTileVM value;
        /**
         * Returns null for a null model, so the tile body gets no listener rather than one that
         * would dereference null in onClick.
         */
        public OnClickListenerImpl setValue(com.pelmebex.activities.inspiration.home.presentation.viewmodel.GridTileVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls performClick on the model set by the most recent bind, passing the tapped
            // view.
            this.value.performClick(arg0); 
        }
    }
    /**
     * Has the same shape as OnClickListenerImpl but forwards to performButtonClick. A separate
     * class is needed because each listener calls a different model method.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.pelmebex.activities.inspiration.home.presentation.viewmodel.GridTileVM value;
        public OnClickListenerImpl1 setValue(com.pelmebex.activities.inspiration.home.presentation.viewmodel.GridTileVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped button view to the model captured by the last setValue call.
            this.value.performButtonClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
