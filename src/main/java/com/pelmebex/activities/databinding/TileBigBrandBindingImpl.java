/*
 * Binds a tall image tile model to its layout: two title texts, a subtitle, an image, an error
 * view and a clickable root. setModel and invalidateAll only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock, reads the model's
 * image URL, title, overlay text and subtitle, and passes them to the binding component's string
 * binder and to static image helpers. One reused OnClickListenerImpl forwards root clicks to the
 * model. The constructor requires a binding component that can supply StringsBinding.
 */
package com.pelmebex.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.activities.R;

@SuppressWarnings("unchecked")
public class TileBigBrandBindingImpl extends TileBigBrandBinding  {

    /**
     * No included layouts are used, and sViewsWithIds lists the views that mapBindings must find
     * by id because they carry no binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // err_view is placed in slot 5 of the bindings array, which the constructor hands to the
        // superclass as the error view.
        sViewsWithIds.put(R.id.err_view, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mModelPerformClickAndroidViewViewOnClickListener;

    public TileBigBrandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are reserved: the root in 0, the four tagged views in 1 to 4, and err_view in
        // 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TileBigBrandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        // executeBindings calls mBindingComponent.getStringsBinding(), so a missing component
        // fails here at construction rather than on the first bind.
        this.ensureBindingComponentIsNotNull(com.pelmebex.core.bindingadapter.StringsBinding.class);
        // The binding tags were only needed for mapBindings to locate the views, so they are
        // cleared once the views are held in fields.
        this.itemTileSubtitle.setTag(null);
        this.ivImageItem.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTitleItem.setTag(null);
        // Storing this binding on the root lets later lookups on that view return the same
        // instance.
        setRootTag(root);
        // Marks everything dirty so the first frame binds, even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all flag. Assigning rather than OR-ing drops a pending
                // 0x1, but executeBindings tests the mask 0x3, so both bits lead to the same full
                // rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 22 is accepted, the same id reported through notifyPropertyChanged in
        // setModel. Other ids return false and leave the binding untouched.
        if (22 == variableId) {
            setModel((com.pelmebex.activities.inspiration.home.presentation.viewmodel.TallImageLikeTileVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.pelmebex.activities.inspiration.home.presentation.viewmodel.TallImageLikeTileVM Model) {
        this.mModel = Model;
        synchronized(this) {
            // The lock is needed because executeBindings reads and clears mDirtyFlags.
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
            // Snapshotting and zeroing the flags in one locked step means a setModel during
            // binding sets fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelImageUrl = null;
        com.pelmebex.activities.inspiration.home.presentation.viewmodel.TallImageLikeTileVM model = mModel;
        com.pelmebex.core.bindingadapter.Simple modelTitle = null;
        android.view.View.OnClickListener modelPerformClickAndroidViewViewOnClickListener = null;
        com.pelmebex.core.bindingadapter.Simple modelOverlayText = null;
        com.pelmebex.core.bindingadapter.Simple modelSubtitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every local stays null, so the texts and image are bound with
                // nulls and the root's click listener is removed.
                if (model != null) {
                    // read model.imageUrl
                    modelImageUrl = model.getImageUrl();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.overlayText
                    modelOverlayText = model.getOverlayText();
                    // read model.subtitle
                    modelSubtitle = model.getSubtitle();


                    // The listener is created once and then reused. Each bind only repoints it at
                    // the current model.
                    modelPerformClickAndroidViewViewOnClickListener = (((mModelPerformClickAndroidViewViewOnClickListener == null) ? (mModelPerformClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelPerformClickAndroidViewViewOnClickListener).setValue(model));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mBindingComponent.getStringsBinding().bindOptionalTextDefinition(this.itemTileSubtitle, modelSubtitle);
            // The URL string is turned into a Uri before the call, and errView is passed along
            // with the image view.
            com.pelmebex.core.bindingadapter.ImageBindingKt.genericImageViewBinding(this.ivImageItem, null, com.pelmebex.core.bindingadapter.UtilityBindingsKt.testConvertStrToUri(modelImageUrl), null, this.errView, 0, 0, false, false, 0);
            this.mboundView0.setOnClickListener(modelPerformClickAndroidViewViewOnClickListener);
            this.mBindingComponent.getStringsBinding().bindText(this.tvTitle, modelTitle, false);
            this.mBindingComponent.getStringsBinding().bindText(this.tvTitleItem, modelOverlayText, false);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pelmebex.activities.inspiration.home.presentation.viewmodel.TallImageLikeTileVM value;
        public OnClickListenerImpl setValue(com.pelmebex.activities.inspiration.home.presentation.viewmodel.TallImageLikeTileVM value) {
            this.value = value;
            // Returning null for a null model lets the caller pass the result straight to
            // setOnClickListener, which clears the listener instead of installing one that would
            // call a method on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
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
