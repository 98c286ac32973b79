/*
 * Fills a menu row from a RegularOptionVM: icon, title through the component's StringsBinding, a
 * click listener on the inner ConstraintLayout, badge text and visibility, and divider visibility.
 * Two ObservableInts and one LiveData of String are watched in local slots 0 to 2. Their changes
 * set dirty bits 0x1, 0x2 and 0x4, setModel sets 0x8, and invalidateAll sets 0x10. executeBindings
 * snapshots and clears the bits, reads only the model values whose bits are set, re-registers the
 * observers on the current objects, and then updates only the affected views.
 */
package com.pelmebex.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmebex.activities.client.moreoptions.presentation.viewmodel.RegularOptionVM;
import com.pelmebex.core.bindingadapter.StringsBinding;
import com.pelmebex.core.bindingadapter.TextDefinition;

public class MoreOptionsMenuItemBindingImpl extends MoreOptionsMenuItemBinding  {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    // variables
    @Nullable
    private OnClickListenerImpl modelOnClickListener;

    public MoreOptionsMenuItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are mapped: 0 is the root, 1 the divider, 2 the clickable inner layout, 3 the
        // icon, 4 the title and 5 the badge text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MoreOptionsMenuItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 3 matches the observer slots 0, 1 and 2 used in onFieldChange and
        // executeBindings.
        super(bindingComponent, root, 3
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.view.View) bindings[1]
            );
        // Construction fails unless a binding component is supplied, because executeBindings calls
        // mBindingComponent.getStringsBinding() to set the title.
        ensureBindingComponentIsNotNull(StringsBinding.class);
        this.badgeNumberText.setTag(null);
        this.iconMyAccountImageview.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.menuOptionText.setTag(null);
        this.viewItemDivider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The invalidate bit 0x10 is part of every mask used in executeBindings (0x18,
                // 0x19, 0x1a, 0x1c), so every view is refreshed.
                mDirtyFlags = 0x10L;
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
        if (22 == variableId) {
            setModel((com.pelmebex.activities.client.moreoptions.presentation.viewmodel.RegularOptionVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelmebex.activities.client.moreoptions.presentation.viewmodel.RegularOptionVM Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x8 marks a new model. Every block in executeBindings reads from the model, so
            // all of them run.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot number matches the index passed to updateRegistration or
        // updateLiveDataRegistration for that observable.
        switch (localFieldId) {
            case 0 :
                return onChangeModelBadgeVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeModelSeparatorVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeModelBadgeNumber((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBadgeVisibility(androidx.databinding.ObservableInt ModelBadgeVisibility, int fieldId) {
        // Any change on the watched ObservableInt marks the badge-visibility bit. Returning true
        // makes the base class request a rebind.
        if (fieldId == com.pelmebex.activities.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSeparatorVisibility(androidx.databinding.ObservableInt ModelSeparatorVisibility, int fieldId) {
        if (fieldId == com.pelmebex.activities.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBadgeNumber(androidx.lifecycle.LiveData<java.lang.String> ModelBadgeNumber, int fieldId) {
        if (fieldId == com.pelmebex.activities.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        androidx.databinding.ObservableInt modelBadgeVisibility = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelSeparatorVisibilityGet = 0;
        com.pelmebex.activities.client.moreoptions.presentation.viewmodel.RegularOptionVM model = mModel;
        androidx.databinding.ObservableInt modelSeparatorVisibility = null;
        java.lang.String textViewBadgeNumberTextAndroidStringValue = null;
        int modelIcon = 0;
        TextDefinition modelTitle = null;
        OnClickListenerImpl constraintLayoutAndroidViewViewOnClickListener = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelBadgeVisibilityGet = 0;
        androidx.lifecycle.LiveData<java.lang.String> modelBadgeNumber = null;

        // 0x1f covers all five bits, so nothing is read when the flags are clear.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Title, icon and click listener depend only on the model itself, so the mask is the
            // model bit plus the invalidate bit.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (model != null) {
                        // read model.title
                        modelTitle = model.getTitle();
                        // read model.icon
                        modelIcon = model.getIcon();
                    }


                    // One listener object is created and reused across passes. setValue returns
                    // null for a null model, so the layout then gets no listener.
                    if (model != null) {
                        // read (model::performClick)
                        constraintLayoutAndroidViewViewOnClickListener = (((modelOnClickListener == null) ? (modelOnClickListener = new OnClickListenerImpl()) : modelOnClickListener).setValue(model));
                    }
            }
            // For example, if only the badge ObservableInt fires, the flags are 0x1. Then 0x1 &
            // 0x19 is non-zero, and of all the view updates only the badge visibility is
            // reapplied.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (model != null) {
                        // read model.badgeVisibility
                        modelBadgeVisibility = model.getBadgeVisibility();
                    }
                    // Moves slot 0's observer to the current ObservableInt, or drops it when null,
                    // so a replaced field no longer triggers rebinds.
                    updateRegistration(0, modelBadgeVisibility);


                    // A null field leaves visibility at 0, which is View.VISIBLE.
                    if (modelBadgeVisibility != null) {
                        // read model.badgeVisibility.get()
                        androidxDatabindingViewDataBindingSafeUnboxModelBadgeVisibilityGet = modelBadgeVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (model != null) {
                        // read model.separatorVisibility
                        modelSeparatorVisibility = model.getSeparatorVisibility();
                    }
                    updateRegistration(1, modelSeparatorVisibility);


                    if (modelSeparatorVisibility != null) {
                        // read model.separatorVisibility.get()
                        androidxDatabindingViewDataBindingSafeUnboxModelSeparatorVisibilityGet = modelSeparatorVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (model != null) {
                        // read model.badgeNumber
                        modelBadgeNumber = model.getBadgeNumber();
                    }
                    // Slot 2 uses the LiveData form of registration, which ties observing to this
                    // binding's lifecycle owner.
                    updateLiveDataRegistration(2, modelBadgeNumber);


                    // A null LiveData, or a LiveData with no value yet, leaves the badge text
                    // null.
                    if (modelBadgeNumber != null) {
                        // read model.badgeNumber.getValue()
                        textViewBadgeNumberTextAndroidStringValue = modelBadgeNumber.getValue();
                    }
            }
        }
        // The badge text is only reset when the badge LiveData, the model, or the invalidate bit
        // is dirty.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badgeNumberText, textViewBadgeNumberTextAndroidStringValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.badgeNumberText.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelBadgeVisibilityGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.iconMyAccountImageview.setImageResource(modelIcon);
            this.mboundView2.setOnClickListener(constraintLayoutAndroidViewViewOnClickListener);
            // The title goes through the component's StringsBinding adapter rather than a plain
            // setText.
            this.mBindingComponent.getStringsBinding().bindText(this.menuOptionText, modelTitle, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.viewItemDivider.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelSeparatorVisibilityGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the model that clicks are forwarded to. It is replaced on each pass that re-reads
         * the model.
         */
        private RegularOptionVM value;
        public OnClickListenerImpl setValue(RegularOptionVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached only after setValue has been given a non-null model, because a null model
            // means the listener is never installed.
            this.value.performClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.badgeVisibility
        flag 1 (0x2L): model.separatorVisibility
        flag 2 (0x4L): model.badgeNumber
        flag 3 (0x8L): model
    flag mapping end*/
}
