/*
 * Shows a DetailVideoItemVM in the base_video layout. It attaches the model's ExoPlayer to the
 * PlayerView, sets a RelativeLayout's visibility from the model's loadingVisibility ObservableInt,
 * and forwards PlayerView clicks to the model. A model change, a loadingVisibility change or
 * invalidateAll sets bits in mDirtyFlags and requests a rebind. executeBindings then applies only
 * the parts tied to those bits.
 */
package com.pelmebex.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.activities.R;

public class BaseVideoBindingImpl extends BaseVideoBinding implements com.pelmebex.activities.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The progress bar is found by its id and placed at index 3. The other three views reach
        // indices 0 to 2 through their binding tags.
        sViewsWithIds.put(R.id.progress_bar_detail_video, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback68;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public BaseVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BaseVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot (0), used for loadingVisibility. bindings[0] is the
        // ConstraintLayout passed as the root field.
        super(bindingComponent, root, 1
            , (androidx.media3.ui.PlayerView) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.playerViewDetailVideo.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        // listeners
        mCallback68 = new com.pelmebex.activities.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Id 13 matches the id setModel reports through notifyPropertyChanged. Other ids return
        // false and leave the model alone.
        if (13 == variableId) {
            setModel((com.pelmebex.activities.detail.presentation.viewmodels.DetailVideoItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelmebex.activities.detail.presentation.viewmodels.DetailVideoItemVM Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x2 lies in both masks 0x7 and 0x6, so a new model re-reads loadingVisibility and
            // the player.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // Only slot 0 is registered, so any other localFieldId is ignored.
            return onChangeModelLoadingVisibility((androidx.databinding.ObservableInt) object, fieldId);
        default :
            return false;
        }
    }
    private boolean onChangeModelLoadingVisibility(androidx.databinding.ObservableInt ModelLoadingVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        // localize variables for thread safety
        // model.loadingVisibility
        androidx.databinding.ObservableInt modelLoadingVisibility = null;
        // model
        com.pelmebex.activities.detail.presentation.viewmodels.DetailVideoItemVM model = mModel;
        // model.player
        androidx.media3.exoplayer.ExoPlayer modelPlayer = null;
        // model.loadingVisibility.get()
        int modelLoadingVisibilityGet = 0;

        // 0x7 covers all three bits, so loadingVisibility is re-read on any change, but the player
        // is read only under 0x6 (a new model or a full invalidate). Example: only
        // loadingVisibility changes, so dirtyFlags is 0x1; the RelativeLayout's visibility is
        // updated and setPlayer is not called again.
        if ((dirtyFlags & 0x7L) != 0) {

                if (model != null) {
                    // read model.loadingVisibility
                    modelLoadingVisibility = model.getLoadingVisibility();
                }
                // Re-points slot 0 at the current model's ObservableInt, or at null when the model
                // is null, which stops watching the previous one.
                updateRegistration(0, modelLoadingVisibility);

                // If the observable is missing, the visibility stays 0, which is View.VISIBLE.
                if (modelLoadingVisibility != null) {
                    // read model.loadingVisibility.get()
                    modelLoadingVisibilityGet = modelLoadingVisibility.get();
                }
            if ((dirtyFlags & 0x6L) != 0) {

                    if (model != null) {
                        // read model.player
                        modelPlayer = model.getPlayer();
                    }
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The visibility goes to the RelativeLayout at index 2, not to the ProgressBar field.
            this.mboundView2.setVisibility(modelLoadingVisibilityGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The callback object never changes, so it is attached only on a full invalidate.
            this.playerViewDetailVideo.setOnClickListener(mCallback68);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null model this passes null, so no player stays attached to the view.
            this.playerViewDetailVideo.setPlayer(modelPlayer);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // localize variables for thread safety
    // model != null
    boolean modelJavaLangObjectNull = false;
    // model
    com.pelmebex.activities.detail.presentation.viewmodels.DetailVideoItemVM model = mModel;

    // With a single callback source there is no switch on sourceId. The model is read once, so a
    // concurrent setModel cannot change it between the check and the call, and a null model
    // ignores the click.
    modelJavaLangObjectNull = (model) != (null);
    if (modelJavaLangObjectNull) {

        model.performVideoClick();
    }
}

}
