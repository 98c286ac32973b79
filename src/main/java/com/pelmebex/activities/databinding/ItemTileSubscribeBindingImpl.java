/*
 * Pushes a SubscribeTileVM into the subscribe tile: titles, display name and image with a click
 * handler, a PlayerView with its player and controller flag, and a visibility switch between the
 * image and the video views. This binding subscribes to the model, so property changes it reports
 * set specific bits in mDirtyFlags through onFieldChange and onChangeModel. executeBindings
 * snapshots and clears those bits and runs only the blocks whose mask matches, so one property
 * change rebinds only the views that depend on it.
 */
package com.pelmebex.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import com.google.android.material.textview.MaterialTextView;
import com.pelmebex.activities.R;
import com.pelmebex.activities.inspiration.home.presentation.viewmodel.impl.SubscribeTileVM;
import com.pelmebex.core.bindingadapter.ImageBindingKt;
import com.pelmebex.core.bindingadapter.Simple;
import com.pelmebex.core.bindingadapter.StringsBinding;
import com.pelmebex.core.bindingadapter.UtilityBindingsKt;

public class ItemTileSubscribeBindingImpl extends ItemTileSubscribeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // item_progress is found by id and placed in slot 7 of the bindings array, which is why
        // mapBindings is asked for 8 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_progress, 7);
    }

    @NonNull
    private final PlayerView mboundView3;
    @NonNull
    private final View mboundView4;
    /**
     * Cached across rebinds so a model swap reuses one listener object and only retargets it
     * through setValue.
     */
    private OnClickListenerImpl mModelPerformClickAndroidViewViewOnClickListenerProvider;
    private long mDirtyFlags;

    public ItemTileSubscribeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemTileSubscribeBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Slot order: 0 container, 1 tile title, 2 image, 3 player view, 4 plain view, 5 card
        // title, 6 card subtitle, 7 progress; the 1 reserves one observable slot for the model.
        super(
                bindingComponent,
                root,
                1,
                (MaterialTextView) bindings[6],
                (MaterialTextView) bindings[5],
                (ImageView) bindings[2],
                (ProgressBar) bindings[7],
                (MaterialTextView) bindings[1],
                (ConstraintLayout) bindings[0]);

        ensureBindingComponentIsNotNull(StringsBinding.class);

        this.mDirtyFlags = -1L;

        this.cardSubTitle.setTag((Object) null);
        this.cardTitle.setTag((Object) null);
        this.itemHomeGroupImage.setTag((Object) null);
        this.itemTileTitle.setTag((Object) null);
        this.mboundView3 = (PlayerView) bindings[3];
        this.mboundView3.setTag((Object) null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag((Object) null);
        this.tileContainer.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 alone is a full rebind, since it is part of every mask executeBindings tests
            // (17, 19, 21, 25, 31).
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (22 == variableId) {
            this.setModel((com.pelmebex.activities.inspiration.home.presentation.viewmodel.impl.SubscribeTileVM) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setModel(@Nullable SubscribeTileVM Model) {
        // Registers the new model as observable field 0, replacing any earlier registration, so
        // its property changes reach onFieldChange.
        this.updateRegistration(0, Model);
        this.mModel = Model;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 /* model */ :
                return this.onChangeModel((SubscribeTileVM) object, fieldId);
        }
        return false;
    }

    /**
     * Maps model property ids to dirty bits: 0 (all properties) to 1, 42 to 2, 26 to 4 and 41 to
     * 8; an unknown id returns false and marks nothing. Example: id 26 sets bit 4, and of the
     * inner masks only 21 (16|4|1) contains it, so only setPlayer runs.
     */
    private boolean onChangeModel(SubscribeTileVM Model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else if (fieldId == 42) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else if (fieldId == 26) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else if (fieldId == 41) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        }

        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        int modelVideoVisibility = 0;
        int imageVisibility = 0;
        boolean modelUseController = false;
        SubscribeTileVM Model = this.mModel;

        String modelImageUrl = null;
        OnClickListenerImpl modelPerformClickAndroidViewViewOnClickListener = null;
        String modelSubtitle = null;
        Simple modelDisplayName = null;
        String modelTitle = null;
        ExoPlayer modelPlayer = null;

        // Mask 31 is every bit; each inner mask is one property bit plus 1 (model replaced) plus
        // 16 (full rebind).
        if ((dirtyFlags & 31L) != 0) {
            if ((dirtyFlags & 17L) != 0L && Model != null) {
                modelImageUrl = Model.getImageUrl();
                modelDisplayName = Model.getDisplayName();

                // Creates the shared listener on first use, then points it at the current model;
                // with a null model this block is skipped, the variable stays null and the
                // container's listener is cleared below.
                modelPerformClickAndroidViewViewOnClickListener = this.mModelPerformClickAndroidViewViewOnClickListenerProvider;
                if (this.mModelPerformClickAndroidViewViewOnClickListenerProvider == null) {
                    this.mModelPerformClickAndroidViewViewOnClickListenerProvider = modelPerformClickAndroidViewViewOnClickListener = new OnClickListenerImpl();

                }
                modelPerformClickAndroidViewViewOnClickListener = this.mModelPerformClickAndroidViewViewOnClickListenerProvider.setValue(Model);

                modelSubtitle = Model.subtitle();
                modelTitle = Model.title();
            }
            if ((dirtyFlags & 21L) != 0L && Model != null) {
                modelPlayer = Model.getPlayer();

            }

            if ((dirtyFlags & 25L) != 0L && Model != null) {
                modelUseController = Model.getUseController();

            }

            if ((dirtyFlags & 19L) != 0) {
                if (Model != null) {
                    modelVideoVisibility = Model.getVideoVisibility();

                }
                // Example: getVideoVisibility returning View.VISIBLE (0) makes imageVisibility 4,
                // View.INVISIBLE, and any other value such as GONE (8) makes the image VISIBLE; a
                // null model leaves 0, so the video views show and the image is hidden.
                boolean modelVideoVisibilityAndroidViewViewVISIBLE = (modelVideoVisibility == View.VISIBLE);

                if ((dirtyFlags & 19L) != 0) {
                     if (modelVideoVisibilityAndroidViewViewVISIBLE) {
                         dirtyFlags |= 64;
                    } else {
                         dirtyFlags |= 32;
                    }
                }
                // The image is hidden while the video is visible.
                if (modelVideoVisibilityAndroidViewViewVISIBLE) {
                    imageVisibility = 4;
                } else {
                    imageVisibility = View.VISIBLE;
                }
            }
        }

        if ((17L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.cardSubTitle, modelSubtitle);
            TextViewBindingAdapter.setText(this.cardTitle, modelTitle);
            // Converts the URL string to a Uri and hands it to the image loader with the image
            // view and itemProgress; the other arguments are constants.
            ImageBindingKt.genericImageViewBinding(this.itemHomeGroupImage, null, UtilityBindingsKt.testConvertStrToUri(modelImageUrl), this.itemProgress, null, 0, 0, false, false, 0);

            this.mBindingComponent.getStringsBinding().bindText(this.itemTileTitle, modelDisplayName, false);


            this.tileContainer.setOnClickListener(modelPerformClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 19) != 0) {
            // The image and both video views take their visibility from the same decision, each
            // animated within tileContainer.
            com.pelmebex.core.bindingadapter.UtilityBindingsKt.animatedVisibility(this.itemHomeGroupImage, imageVisibility, this.tileContainer);
            com.pelmebex.core.bindingadapter.UtilityBindingsKt.animatedVisibility(this.mboundView3, modelVideoVisibility, this.tileContainer);
            com.pelmebex.core.bindingadapter.UtilityBindingsKt.animatedVisibility(this.mboundView4, modelVideoVisibility, this.tileContainer);
        }
        if ((21L & dirtyFlags) != 0) {
            // With a null model the player is null and is passed through as is.
            this.mboundView3.setPlayer(modelPlayer);
        }
        if ((dirtyFlags & 25L) != 0) {
            this.mboundView3.setUseController(modelUseController);
        }
    }

    /**
     * Click handler holding the model it forwards to; setValue returns this only for a non-null
     * model, so passing null yields no listener.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private SubscribeTileVM value;

        public OnClickListenerImpl setValue(SubscribeTileVM Value) {
            this.value = Value;
            if (this.value == null) {
                return null;
            }

            return this;
        }

        @Override
        public void onClick(View arg0) {
            // value is not null while this object is the attached listener, because
            // executeBindings calls setValue only with a non-null model.
            this.value.performClick(
                    arg0


            );
        }
    }
}
