/*
 * Keeps one row of an order-status list in step with an OrderStatusItemVM: a dot image, a status
 * text and two line views. setModel and changes on four observable fields set bits in mDirtyFlags
 * and ask for a rebind. executeBindings later takes and clears those bits under the lock and
 * updates only the views whose bits are set. Plain model properties are read only on a new model
 * or a full invalidate. lineStyle, statusTextStyle, statusTextColor and bottomLineStyle are
 * watched through updateRegistration, so a change on one of them re-runs just its own part. The
 * dot and the status text go through the component's MyPurchasesBinding, so a binding component
 * must be supplied.
 */
package com.pelmebex.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemOrderStatusBindingImpl extends ItemOrderStatusBinding {

    /**
     * Null: nothing is included and nothing is looked up by id alone, so mapBindings resolves only
     * the tagged views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Line view whose visibility comes from middleLineVisibility and whose background comes from
     * lineStyle.
     */
    @NonNull
    private final android.view.View mboundView1;
    /**
     * Line view whose visibility comes from progressLineVisiblity and whose background comes from
     * bottomLineStyle.
     */
    @NonNull
    private final android.view.View mboundView4;

    public ItemOrderStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of bound views. mapBindings returns them in an array indexed 0 to 4, and
        // the private constructor casts each one by its position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemOrderStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 reserves listener slots 0 to 3, one per observable field, matching the cases in
        // onFieldChange. Array entries 2 and 3 become the dot image and the status text.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Fails at construction when no component was given, rather than later when
        // executeBindings calls getMyPurchasesBinding on it.
        this.ensureBindingComponentIsNotNull(com.pelmebex.activities.client.mypurchases.presentation.viewmodel.MyPurchasesBinding.class);
        // Clears the tags that mapBindings used to find these views.
        this.ivItemStatusDot.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.textviewItemStatusStatus.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x20 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough for a full rebind, because every mask tested in
                // executeBindings contains it. For example, 0x20 & 0x31 is nonzero, so the
                // line-style block runs as well.
                mDirtyFlags = 0x20L;
        }
        // Defers the work: executeBindings runs on a later pass, and several requests made before
        // that pass collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means the views are out of date, including a bit left by a field
            // change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 13 is accepted and routed to setModel. Any other id returns false, so the caller
        // knows this layout has no such variable.
        if (13 == variableId) {
            setModel((com.pelmebex.activities.client.mypurchases.presentation.viewmodel.OrderStatusItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelmebex.activities.client.mypurchases.presentation.viewmodel.OrderStatusItemVM Model) {
        // Assigned before the flag is set, so the rebind requested below reads the new model.
        this.mModel = Model;
        synchronized(this) {
            // Every mask in executeBindings contains 0x10, so a new model re-reads all properties
            // and moves every observable registration to the new model's fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. Returning true
        // tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelLineStyle((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeModelStatusTextStyle((com.pelmebex.core.util.ObservableData<com.pelmebex.activities.inspiration.product.discover.presentation.bindings.TextAppearanceBinder>) object, fieldId);
            case 2 :
                return onChangeModelStatusTextColor((com.pelmebex.core.util.ObservableData<com.pelmebex.activities.inspiration.product.discover.presentation.bindings.TextColorAppearanceBinder>) object, fieldId);
            case 3 :
                return onChangeModelBottomLineStyle((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * The four handlers share one pattern. Only a BR._all notification sets that field's bit and
     * returns true. Any other field id leaves the flags untouched and returns false, so no rebind
     * follows.
     */
    private boolean onChangeModelLineStyle(androidx.databinding.ObservableInt ModelLineStyle, int fieldId) {
        switch (fieldId) {
            case com.pelmebex.activities.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelStatusTextStyle(com.pelmebex.core.util.ObservableData<com.pelmebex.activities.inspiration.product.discover.presentation.bindings.TextAppearanceBinder> ModelStatusTextStyle, int fieldId) {
        switch (fieldId) {
            case com.pelmebex.activities.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelStatusTextColor(com.pelmebex.core.util.ObservableData<com.pelmebex.activities.inspiration.product.discover.presentation.bindings.TextColorAppearanceBinder> ModelStatusTextColor, int fieldId) {
        switch (fieldId) {
            case com.pelmebex.activities.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelBottomLineStyle(androidx.databinding.ObservableInt ModelBottomLineStyle, int fieldId) {
        switch (fieldId) {
            case com.pelmebex.activities.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A change that lands while the views are being
            // updated then sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start at 0, null and false. With a null model these defaults are what gets
        // applied: visibility 0 is View.VISIBLE, and background resource 0 removes the background.
        int modelLineStyleGet = 0;
        com.pelmebex.activities.inspiration.product.discover.presentation.bindings.TextAppearanceBinder modelStatusTextStyleGet = null;
        androidx.databinding.ObservableInt modelLineStyle = null;
        com.pelmebex.activities.inspiration.product.discover.presentation.bindings.TextColorAppearanceBinder modelStatusTextColorGet = null;
        int modelProgressLineVisiblity = 0;
        boolean modelHasWarning = false;
        com.pelmebex.activities.client.mypurchases.presentation.viewmodel.TIMELINE modelStatusTimeLine = null;
        com.pelmebex.core.util.ObservableData<com.pelmebex.activities.inspiration.product.discover.presentation.bindings.TextColorAppearanceBinder> modelStatusTextColor = null;
        com.pelmebex.core.util.ObservableData<com.pelmebex.activities.inspiration.product.discover.presentation.bindings.TextAppearanceBinder> modelStatusTextStyle = null;
        int modelMiddleLineVisibility = 0;
        int modelBottomLineStyleGet = 0;
        androidx.databinding.ObservableInt modelBottomLineStyle = null;
        com.pelmebex.activities.client.mypurchases.presentation.viewmodel.OrderStatusItemVM model = mModel;
        java.lang.String modelStatusText = null;

        // 0x3f covers all six bits, so every read is skipped when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // These properties are not observed. A change to them inside the same model object
            // shows only after setModel or invalidateAll.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (model != null) {
                        // read model.statusTimeLine
                        modelStatusTimeLine = model.getStatusTimeLine();
                        // read model.progressLineVisiblity
                        modelProgressLineVisiblity = model.getProgressLineVisiblity();
                        // read model.statusText
                        modelStatusText = model.getStatusText();
                        // read model.middleLineVisibility
                        modelMiddleLineVisibility = model.getMiddleLineVisibility();
                        // read model.hasWarning
                        modelHasWarning = model.getHasWarning();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (model != null) {
                        // read model.lineStyle
                        modelLineStyle = model.getLineStyle();
                    }
                    // Runs even when the model is null, so a previous lineStyle observable is
                    // dropped. Registering the new one routes its later changes to slot 0. For
                    // example, a change reported on lineStyle alone leaves the flags at 0x1. Since
                    // 0x1 & 0x31 is nonzero, only this read and the matching background update
                    // run.
                    updateRegistration(0, modelLineStyle);


                    if (modelLineStyle != null) {
                        // read model.lineStyle.get()
                        modelLineStyleGet = modelLineStyle.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (model != null) {
                        // read model.statusTextStyle
                        modelStatusTextStyle = model.getStatusTextStyle();
                    }
                    // Same pattern as slot 0: the old statusTextStyle observable is released and
                    // the current one watched under slot 1.
                    updateRegistration(1, modelStatusTextStyle);


                    if (modelStatusTextStyle != null) {
                        // read model.statusTextStyle.get()
                        modelStatusTextStyleGet = modelStatusTextStyle.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (model != null) {
                        // read model.statusTextColor
                        modelStatusTextColor = model.getStatusTextColor();
                    }
                    updateRegistration(2, modelStatusTextColor);


                    if (modelStatusTextColor != null) {
                        // read model.statusTextColor.get()
                        modelStatusTextColorGet = modelStatusTextColor.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (model != null) {
                        // read model.bottomLineStyle
                        modelBottomLineStyle = model.getBottomLineStyle();
                    }
                    updateRegistration(3, modelBottomLineStyle);


                    if (modelBottomLineStyle != null) {
                        // read model.bottomLineStyle.get()
                        modelBottomLineStyleGet = modelBottomLineStyle.get();
                    }
            }
        }
        // Applied under the same 0x30 mask used to read these plain properties, so the values are
        // always from this pass.
        if ((dirtyFlags & 0x30L) != 0) {

            this.mBindingComponent.getMyPurchasesBinding().bindDotColor(
                this.ivItemStatusDot, modelStatusTimeLine, modelHasWarning);
            this.mboundView1.setVisibility(modelMiddleLineVisibility);
            this.mboundView4.setVisibility(modelProgressLineVisiblity);
            this.mBindingComponent.getMyPurchasesBinding().bindPurchaseOderStatus(
                this.textviewItemStatusStatus, modelStatusText, null, 0);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // A value of 0 clears the background, which is what a null model or a null lineStyle
            // produces.
            this.mboundView1.setBackgroundResource(modelLineStyleGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.mboundView4.setBackgroundResource(modelBottomLineStyleGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.pelmebex.core.bindingadapter.StaticStringBindings.bindTextAppearance(this.textviewItemStatusStatus, modelStatusTextStyleGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.pelmebex.core.bindingadapter.StaticStringBindings.bindTextColor(this.textviewItemStatusStatus, modelStatusTextColorGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.lineStyle
        flag 1 (0x2L): model.statusTextStyle
        flag 2 (0x4L): model.statusTextColor
        flag 3 (0x8L): model.bottomLineStyle
        flag 4 (0x10L): model
        flag 5 (0x20L): null
    flag mapping end*/
}
