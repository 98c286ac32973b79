/*
 * Binds one ImageFamilyFilterVM to a filter row holding a checkable image, an icon, a label, a
 * mask view and one more plain view. setModel and changes to the model's selected field only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * refreshes just the view groups they cover. The checked state is two-way: the model's selected
 * value drives the image, and the inverse listener writes the image's checked state back into that
 * field. Clicks on the image go to the model's onClickSelect.
 */
package com.pelmebex.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.pelmebex.activities.widgets.CheckableImageView;

/**
 * Implements the click callback listener so the click wrapper created in the constructor can call
 * back into _internalCallbackOnClick.
 */
public class ItemFilterImageBindingImpl extends ItemFilterImageBinding implements com.pelmebex.activities.generated.callback.OnClickListener.Listener {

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
    @NonNull
    private final android.view.View mboundView5;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @NonNull
    private InverseBindingListener checkableImageViewcheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.getSelected()
            //         is model.getSelected().set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = checkableImageView.isChecked();
            // localize variables for thread safety
            // model.getSelected()
            androidx.databinding.ObservableField<java.lang.Boolean> modelSelected = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.pelmebex.activities.gallery.presentation.ImageFamilyFilterVM model = mModel;
            // model.getSelected() != null
            boolean modelSelectedJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelSelected = model.getSelected();

                modelSelectedJavaLangObjectNull = (modelSelected) != (null);
                if (modelSelectedJavaLangObjectNull) {




                    modelSelected.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    // 0x1: model.selected changed, 0x2: model changed, 0x4: initial binding
    private long mDirtyFlags = -1L;

    public ItemFilterImageBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six view slots are mapped, bindings[0] to bindings[5], with no included layouts and no
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemFilterImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable fields this binding watches, here only model.selected
        // at local field 0; bindings[1] to [4] fill the view fields of the parent class.
        super(bindingComponent, root, 1
            , (com.pelmebex.activities.widgets.CheckableImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.view.View) bindings[2]
            );
        // Each bound view's tag is cleared once the view has been picked out of the layout.
        this.checkableImageView.setTag(null);
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.tvFilterLabel.setTag(null);
        this.viewMask.setTag(null);
        setRootTag(root);
        // listeners
        mCallback44 = new com.pelmebex.activities.generated.callback.OnClickListener(this, 1);
        // The source id 1 given to the click wrapper is ignored by _internalCallbackOnClick, since
        // it is the only callback. invalidateAll replaces the -1 starting flags with 0x4, so the
        // first rebind also installs the click and inverse listeners.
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
            // Any set bit means a change has been recorded but executeBindings has not yet applied
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 16, the one setModel also announces, is accepted; any other id leaves
        // the binding untouched and returns false.
        if (16 == variableId) {
            setModel((com.pelmebex.activities.gallery.presentation.ImageFamilyFilterVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelmebex.activities.gallery.presentation.ImageFamilyFilterVM Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings reread image, icon, text and the selected
            // field from the new model.
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged(16) tells listeners on this binding that its model changed before
        // the rebind is scheduled.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelSelected(androidx.databinding.ObservableField<java.lang.Boolean> ModelSelected, int fieldId) {
        // ObservableField reports its own value changes with field id 0; other ids return false
        // and leave the flags alone.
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
            // Flags are read and reset together under the lock, so a change recorded while the
            // views below are updated sets fresh bits and asks for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model.selected.get()
        boolean modelSelectedGet = false;
        // model
        com.pelmebex.activities.gallery.presentation.ImageFamilyFilterVM model = mModel;
        // model.selected.get()
        java.lang.Boolean modelSelectedBoolean = null;
        // model.selected
        androidx.databinding.ObservableField<java.lang.Boolean> modelSelected = null;
        // model.image
        java.lang.String modelImage = null;
        // model.icon
        java.lang.String modelIcon = null;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model.text
        java.lang.String modelText = null;

        // 0x7 covers every reason to reread selected. For example flags 0x1, a selected change
        // only, pass this test but fail the 0x6 test below, so the checked state and visibilities
        // update while images and text are not rebound.
        if ((dirtyFlags & 0x7L) != 0) {
            // read model != null ? model.selected : null
            if (model != null) {
                modelSelected = model.getSelected();
            }
            // Moves the local field 0 listener onto whichever selected field the current model
            // holds, so an old model's field no longer marks this binding dirty.
            updateRegistration(0, modelSelected);
            // read model.selected.get()
            modelSelectedBoolean = ((modelSelected != null) ? modelSelected.get() : null);

            // A null model, null field or null value all unbox to false, so the image ends up
            // unchecked.
            modelSelectedGet = androidx.databinding.ViewDataBinding.safeUnbox(modelSelectedBoolean);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // read model != null
            modelJavaLangObjectNull = (model) != (null);
            // read model != null ? model.image : null
            modelImage = ((modelJavaLangObjectNull) ? (model.getImage()) : (null));
            // read model != null ? model.icon : null
            modelIcon = ((modelJavaLangObjectNull) ? (model.getIcon()) : (null));
            // read model != null ? model.text : null
            modelText = ((modelJavaLangObjectNull) ? (model.getText()) : (null));
        }
        // Listeners are installed only on the initial pass, flagged by 0x4, since both read mModel
        // at call time rather than holding a model.
        if ((dirtyFlags & 0x4L) != 0) {

            this.checkableImageView.setOnClickListener(mCallback44);
            CheckableImageView.bindInverseCheckedAdapter(this.checkableImageView, checkableImageViewcheckedAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.checkableImageView.setChecked(modelSelectedGet);
            // The selected value drives both the view in slot 5 and the mask view through the same
            // visibility adapter.
            com.pelmebex.activities.core.bindingadapter.VisibilityBindingsKt.bindBooleanVisibility(this.mboundView5, modelSelectedGet);
            com.pelmebex.activities.core.bindingadapter.VisibilityBindingsKt.bindBooleanVisibility(this.viewMask, modelSelectedGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Image and icon strings go through testConvertStrToUri before loading; the other
            // arguments stay fixed: no progress bar, no extra view, zero numbers and both flags
            // false.
            com.pelmebex.activities.core.bindingadapter.ImageBindingKt.genericImageViewBinding(this.checkableImageView, com.pelmebex.activities.core.bindingadapter.UtilityBindingsKt.testConvertStrToUri(modelImage), (android.widget.ProgressBar)null, (android.view.View)null, (int)0, (int)0, (boolean)false, (boolean)false, (int)0);
            com.pelmebex.activities.core.bindingadapter.VisibilityBindingsKt.visibleUnlessNull(this.ivIcon, modelIcon);
            com.pelmebex.activities.core.bindingadapter.ImageBindingKt.genericImageViewBinding(this.ivIcon, com.pelmebex.activities.core.bindingadapter.UtilityBindingsKt.testConvertStrToUri(modelIcon), (android.widget.ProgressBar)null, (android.view.View)null, (int)0, (int)0, (boolean)false, (boolean)false, (int)0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFilterLabel, modelText);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.pelmebex.activities.gallery.presentation.ImageFamilyFilterVM model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        modelJavaLangObjectNull = (model) != (null);
        // A click with no model bound is ignored; otherwise the clicked view is passed on to
        // onClickSelect.
        if (modelJavaLangObjectNull) {


            model.onClickSelect(callbackArg_0);
        }
    }
}
