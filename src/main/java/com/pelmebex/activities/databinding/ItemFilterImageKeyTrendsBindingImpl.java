/*
 * Binds an ImageFamilyFilterVM to a smaller filter row with only a checkable image and a label. It
 * tracks the same three dirty bits as the icon-and-mask row: model.selected changes (0x1), a new
 * model (0x2) and the first pass (0x4), and executeBindings refreshes only the groups whose bits
 * are set. Selection flows both ways between the image's checked state and model.selected, and
 * also sets the label bold; clicks on the image call the model's onClickSelect.
 */
package com.pelmebex.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.pelmebex.activities.widgets.CheckableImageView;

public class ItemFilterImageKeyTrendsBindingImpl extends ItemFilterImageKeyTrendsBinding implements com.pelmebex.activities.generated.callback.OnClickListener.Listener {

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
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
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

    public ItemFilterImageKeyTrendsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three view slots: the root layout at 0, the image at 1 and the label at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFilterImageKeyTrendsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One watched observable field, model.selected, registered as local field 0 in
        // executeBindings.
        super(bindingComponent, root, 1
            , (com.pelmebex.activities.widgets.CheckableImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.checkableImageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFilterLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.pelmebex.activities.generated.callback.OnClickListener(this, 1);
        // Replaces the all-bits -1 start value with just 0x4 and schedules the first rebind, which
        // installs the listeners.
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
        // Only id 16 is handled, and setModel uses the same id for notifyPropertyChanged; other
        // ids report false.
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
            // 0x2 forces image, text and selected to be reread from the new model.
            mDirtyFlags |= 0x2L;
        }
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
        // Field id 0 is what ObservableField sends when its value is set; returning true tells the
        // base class this binding needs a rebind.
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
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model.text
        java.lang.String modelText = null;

        // Masks pick the work: 0x7 for anything touching selected, 0x6 for a new or first model,
        // 0x4 for the first pass only. Example: a new model gives 0x2, which passes 0x7 and 0x6
        // but not 0x4, so values are rebound but listeners are not reinstalled.
        if ((dirtyFlags & 0x7L) != 0) {
            // read model != null ? model.selected : null
            if (model != null) {
                modelSelected = model.getSelected();
            }
            // Re-pointing local field 0 at the current selected field, or at null, keeps a
            // replaced model's field from dirtying this binding.
            updateRegistration(0, modelSelected);
            // read model.selected.get()
            modelSelectedBoolean = ((modelSelected != null) ? modelSelected.get() : null);

            // Null anywhere along model.selected.get() becomes false here.
            modelSelectedGet = androidx.databinding.ViewDataBinding.safeUnbox(modelSelectedBoolean);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // read model != null
            modelJavaLangObjectNull = (model) != (null);
            // read model != null ? model.image : null
            modelImage = ((modelJavaLangObjectNull) ? (model.getImage()) : (null));
            // read model != null ? model.text : null
            modelText = ((modelJavaLangObjectNull) ? (model.getText()) : (null));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.checkableImageView.setOnClickListener(mCallback15);
            CheckableImageView.bindInverseCheckedAdapter(this.checkableImageView, checkableImageViewcheckedAttrChanged);
        }
        // Checked state and bold label move together from the one unboxed value.
        if ((dirtyFlags & 0x7L) != 0) {

            this.checkableImageView.setChecked(modelSelectedGet);
            com.pelmebex.activities.core.bindingadapter.TextViewBindingAdapter.setBold(this.tvFilterLabel, modelSelectedGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Differs from the icon-and-mask row's image call only in the seventh argument, true
            // here; the image string goes through testConvertStrToUri first.
            com.pelmebex.activities.core.bindingadapter.ImageBindingKt.genericImageViewBinding(this.checkableImageView, com.pelmebex.activities.core.bindingadapter.UtilityBindingsKt.testConvertStrToUri(modelImage), (android.widget.ProgressBar)null, (android.view.View)null, (int)0, (int)0, (boolean)true, (boolean)false, (int)0);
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
        // Clicks with no model bound do nothing.
        if (modelJavaLangObjectNull) {


            model.onClickSelect(callbackArg_0);
        }
    }
}
