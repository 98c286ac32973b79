/*
 * Implements the image tile's binding by locating the root, title, image and progress views,
 * storing a model, and copying the model's image URL, display name and click handler into those
 * views. setModel and invalidateAll set bits in mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits under the object's lock and, if either bit is set, rereads the
 * model and updates the image, title and root click listener together. A null model clears the
 * click listener and passes a null URL and name to the image and text bindings.
 */
package com.pelmebex.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.activities.R;
import com.pelmebex.activities.inspiration.home.presentation.viewmodel.ImageLikeTileVM;

public class TileImageLikeWithoutMarginsBindingImpl extends TileImageLikeWithoutMarginsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The progress bar carries no expression of its own, so it is found by its id and stored
        // in slot 3 of the array from mapBindings; slots 0 to 2 hold the tagged root, title and
        // image.
        sViewsWithIds.put(R.id.item_progress, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private com.pelmebex.activities.databinding.TileImageLikeWithoutMarginsBindingImpl.OnClickListenerImpl mModelOnClickListener;

    public TileImageLikeWithoutMarginsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 is the number of view slots and matches indices 0 to 3 read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TileImageLikeWithoutMarginsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // The tags used to find these views are cleared once the views are stored, and
        // invalidateAll at the end schedules the first binding pass.
        this.itemTileImage.setTag(null);
        this.itemTileTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces the all-ones starting value with the 0x2 bit, which
                // the 0x3 mask in executeBindings still catches.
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
        // Any id other than the model's leaves the binding unchanged and returns false.
        boolean variableSet = true;
        // 16 is the binding variable id of "model"
        if (16 == variableId) {
            setModel((com.pelmebex.activities.inspiration.home.presentation.viewmodel.ImageLikeTileVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelmebex.activities.inspiration.home.presentation.viewmodel.ImageLikeTileVM Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear of the model change before the rebind is scheduled; the
        // new values reach the views only when executeBindings runs.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local observable fields are registered (count 0 passed to super), so changes inside
        // the model do not schedule a rebind through this path.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setModel that arrives during a pass sets a
        // fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelmebex.core.bindingadapter.Simple modelDisplayName = null;
        java.lang.String modelImageUrl = null;
        android.net.Uri modelImageUrlModelToUri = null;
        com.pelmebex.activities.inspiration.home.presentation.viewmodel.ImageLikeTileVM model = mModel;
        com.pelmebex.activities.databinding.TileImageLikeWithoutMarginsBindingImpl.OnClickListenerImpl modelOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.imageUrl
                    modelImageUrl = model.getImageUrl();
                    // read model.displayName
                    modelDisplayName = model.getDisplayName();
                }


                // read UtilityBindingsKt.testConvertStrToUri(model.imageUrl)
                modelImageUrlModelToUri = com.pelmebex.activities.core.bindingadapter.UtilityBindingsKt.testConvertStrToUri(modelImageUrl);
            // One OnClickListenerImpl is created lazily and reused, with only its model replaced;
            // with a null model modelOnClickListener stays null, so the root's click listener is
            // removed.
            if (model != null) {
                // read (model)::performClick
                modelOnClickListener = (((mModelOnClickListener == null) ? (mModelOnClickListener = new com.pelmebex.activities.databinding.TileImageLikeWithoutMarginsBindingImpl.OnClickListenerImpl()) : mModelOnClickListener).setValue(model));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image view receives the URL converted to a Uri, with itemProgress passed
            // alongside and fixed constants for the remaining arguments.
            com.pelmebex.activities.core.bindingadapter.ImageBindingKt.genericImageViewBinding(this.itemTileImage, modelImageUrlModelToUri, this.itemProgress, (View) null, 0, 0, false, false, 0);
            // The title text goes through the binding component's strings binding, so the
            // component given at construction must provide getStringsBinding.
            this.mBindingComponent.getStringsBinding().bindText(this.itemTileTitle, modelDisplayName, false);
            this.mboundView0.setOnClickListener(modelOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        private ImageLikeTileVM value;

        /**
         * Returns null for a null model, so the caller installs no listener at all rather than one
         * without a model.
         */
        public OnClickListenerImpl setValue(ImageLikeTileVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards the click, with the clicked view, to the model's performClick.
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
