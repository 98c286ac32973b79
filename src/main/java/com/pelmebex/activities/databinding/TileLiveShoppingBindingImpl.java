/*
 * Keeps the tile_live_shopping views in step with a LiveShoppingTileVM using dirty flags. setModel
 * and invalidateAll raise flags and request a rebind. executeBindings later takes and clears the
 * flags under the instance lock, then copies the image URL, title and subtitle into the views and
 * wires two click listeners back to the model in one pass. The two listener objects are created
 * lazily and re-pointed at the current model on every pass, and a null model clears the texts and
 * listeners.
 */
package com.pelmebex.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.activities.R;
import com.pelmebex.activities.inspiration.home.presentation.viewmodel.LiveShoppingTileVM;

public class TileLiveShoppingBindingImpl extends TileLiveShoppingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get fixed slots, 5 for the progress bar
        // and 6 for the live-shopping label, so the constructor can read them from the mapped
        // array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_progress, 5);
        sViewsWithIds.put(R.id.tv_live_shopping, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private OnClickListenerImpl mModelPerformButtonClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mModelPerformClickAndroidViewViewOnClickListener;

    public TileLiveShoppingBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of seven slots, indices 0 to 6, which the private constructor
        // casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TileLiveShoppingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to locate the bound views.
        this.itemTileImage.setTag(null);
        this.itemTileTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMainTitle.setTag(null);
        this.tvSubTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x2 bit is set, but the 0x3 mask in executeBindings still matches it,
                // so every view is refreshed even when no model is set.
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
        // 22 is the id that setModel reports through notifyPropertyChanged; any other id is
        // ignored and returned as not set.
        if (22 == variableId) {
            setModel((com.pelmebex.activities.inspiration.home.presentation.viewmodel.LiveShoppingTileVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelmebex.activities.inspiration.home.presentation.viewmodel.LiveShoppingTileVM Model) {
        this.mModel = Model;
        synchronized(this) {
            // ORed in so that a pending invalidateAll bit is kept when both happen before a
            // rebind.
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
        // Because flags are read and cleared under the lock, a setModel arriving during this pass
        // raises fresh flags and causes another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelImageUrl = null;
        com.pelmebex.activities.inspiration.home.presentation.viewmodel.LiveShoppingTileVM model = mModel;
        android.view.View.OnClickListener androidViewViewOnClickListenerButton = null;
        java.lang.String modelSubtitle = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerRoot = null;
        java.lang.String modelTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // When model is null every local stays null, so both texts are set to null and
                // both views get a null listener.
                if (model != null) {
                    // read model.performButtonClick(view)
                    androidViewViewOnClickListenerButton = (((mModelPerformButtonClickAndroidViewViewOnClickListener == null) ? (mModelPerformButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelPerformButtonClickAndroidViewViewOnClickListener).setValue(model));
                    // read model.imageUrl
                    modelImageUrl = model.getImageUrl();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.subtitle
                    modelSubtitle = model.getSubtitle();
                    // read model.performClick(view)
                    androidViewViewOnClickListenerRoot = (((mModelPerformClickAndroidViewViewOnClickListener == null) ? (mModelPerformClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mModelPerformClickAndroidViewViewOnClickListener).setValue(model));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the image view, the converted URL and the progress bar vary here; the remaining
            // arguments are passed the same on every pass.
            com.pelmebex.core.bindingadapter.ImageBindingKt.genericImageViewBinding(this.itemTileImage, null, com.pelmebex.core.bindingadapter.UtilityBindingsKt.testConvertStrToUri(modelImageUrl), this.itemProgress, null, 0, 0, false, false, 0);
            this.itemTileTitle.setOnClickListener(androidViewViewOnClickListenerButton);
            this.mboundView0.setOnClickListener(androidViewViewOnClickListenerRoot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMainTitle, modelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, modelSubtitle);
        }
    }
    /**
     * The constructor's invalidateAll replaces this initial value with 0x2 before any rebind reads
     * it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        @Nullable
        private LiveShoppingTileVM value;
        /**
         * Returning null for a null model lets executeBindings pass the result straight to
         * setOnClickListener, which clears the listener.
         */
        public OnClickListenerImpl setValue(@Nullable LiveShoppingTileVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards clicks on the title button to the model's performButtonClick.
            value.performButtonClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        @Nullable
        private LiveShoppingTileVM value;
        /**
         * Follows the same null rule as OnClickListenerImpl; this listener is attached to the root
         * layout.
         */
        public OnClickListenerImpl1 setValue(@Nullable LiveShoppingTileVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards root-layout clicks to performClick on the model set in the last pass.
            value.performClick(arg0); 
        }
    }
}
