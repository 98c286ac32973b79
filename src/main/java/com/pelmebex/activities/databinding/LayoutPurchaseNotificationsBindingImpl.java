/*
 * Wires a PurchaseNotificationsVM into the purchase notifications layout. Clicks on
 * layoutNotifications are forwarded to the model's performClick, and the model's title and
 * subtitle ResourceStrings are written through StringsBinding.bindText. No observable fields are
 * registered, so the views change only when setModel or invalidateAll sets a dirty bit, and later
 * changes inside the model show only after one of those calls. Both flags share the single 0x3
 * mask, so executeBindings always updates all three bound views together.
 */
package com.pelmebex.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmebex.activities.R;
import com.pelmebex.core.bindingadapter.StringsBinding;

public class LayoutPurchaseNotificationsBindingImpl extends LayoutPurchaseNotificationsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The switch and divider are found by id at slots 4 and 5 and only exposed as fields;
        // nothing in this binding sets them.
        sViewsWithIds.put(R.id.switch_enable_notifications, 4);
        sViewsWithIds.put(R.id.divider_notifications_bottom, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mModelPerformClickAndroidViewViewOnClickListener;

    public LayoutPurchaseNotificationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root (0), layoutNotifications (1), title (2), subtitle (3), switch (4) and
        // divider (5).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutPurchaseNotificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, which matches onFieldChange returning false for every call.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // bindText is reached through mBindingComponent.getStringsBinding(), so a missing
        // component is reported here at construction.
        ensureBindingComponentIsNotNull(StringsBinding.class);
        this.layoutNotifications.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSubtitleNotifications.setTag(null);
        this.tvTitleNotifications.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone passes the 0x3 mask and refreshes every bound view.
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
        // 13 is the model variable id; any other id returns false and changes nothing.
        if (13 == variableId) {
            setModel((com.pelmebex.activities.client.mypurchases.presentation.viewmodel.PurchaseNotificationsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelmebex.activities.client.mypurchases.presentation.viewmodel.PurchaseNotificationsVM Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is set even when the same model or null is passed, so each call leads to a
            // full refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field callback can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelmebex.core.bindingadapter.Simple.ResourceString modelSubtitleText = null;
        com.pelmebex.activities.client.mypurchases.presentation.viewmodel.PurchaseNotificationsVM model = mModel;
        com.pelmebex.core.bindingadapter.Simple.ResourceString modelTitleText = null;
        android.view.View.OnClickListener modelPerformClickAndroidViewViewOnClickListener = null;

        // With a null model every local stays null, so the click listener is removed and bindText
        // receives null for both texts.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // A single listener object is kept and pointed at each new model, instead of a
                    // new one being created on each pass.
                    if (this.mModelPerformClickAndroidViewViewOnClickListener == null) {
                        // is null, create new and cache for re-use
                        this.mModelPerformClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns null for a null model, but this branch runs only for a
                    // non-null one, so a listener is always obtained here.
                    modelPerformClickAndroidViewViewOnClickListener = this.mModelPerformClickAndroidViewViewOnClickListener.setValue(model);
                    // read model.subtitleText
                    modelSubtitleText = model.getSubtitleText();
                    // read model.titleText
                    modelTitleText = model.getTitleText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passing null removes any earlier listener, so without a model clicks are no longer
            // forwarded to a previous model.
            this.layoutNotifications.setOnClickListener(modelPerformClickAndroidViewViewOnClickListener);
            this.mBindingComponent.getStringsBinding().bindText(this.tvSubtitleNotifications, modelSubtitleText, false);
            this.mBindingComponent.getStringsBinding().bindText(this.tvTitleNotifications, modelTitleText, false);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Model that clicks are forwarded to; replaced on each setValue.
         */
        private com.pelmebex.activities.client.mypurchases.presentation.viewmodel.PurchaseNotificationsVM value;
        public OnClickListenerImpl setValue(com.pelmebex.activities.client.mypurchases.presentation.viewmodel.PurchaseNotificationsVM value) {
            this.value = value;
            // Returning null for a null value lets callers install no listener, instead of one
            // whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // In this binding setValue is called only with a non-null model before the listener is
            // installed, so value is set whenever a click arrives.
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
