/*
 * Binds the expandable item views to an ExpandableVM: the header row sends clicks to the model's
 * performClick. The model's expandableviewState supplies an observable icon for the arrow and an
 * observable title for the header text. setModel and the two observables in slots 0 and 1 set bits
 * in mDirtyFlags and schedule a rebind. executeBindings takes those bits and updates only the
 * views whose masks they hit. The binding component must provide a StringsBinding for the title.
 */
package com.pelmebex.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.core.bindingadapter.StringsBinding;

public class ExpandableItemBindingImpl extends ExpandableItemBinding implements com.pelmebex.activities.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback20;

    public ExpandableItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 4 views: index 0 is the root ConstraintLayout, 1 the header row, 2 the
        // title text and 3 the arrow image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ExpandableItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: icon in slot 0 and titleHeader in slot 1.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Throws here when no binding component is given, because the title is rendered through
        // that component's StringsBinding.
        ensureBindingComponentIsNotNull(StringsBinding.class);
        this.ivExpandableHeaderArrow.setTag(null);
        this.layoutHeader.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvExpandableHeader.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new com.pelmebex.activities.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 appears in every mask in executeBindings (0xf, 0xd, 0xe), so it recomputes
                // both expressions and also attaches the header click listener, which only 0x8
                // does.
                mDirtyFlags = 0x8L;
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
        // 13 is the model's variable id, the same id setModel announces; other ids return false.
        if (13 == variableId) {
            setModel((com.pelmebex.core.presentation.viewmodel.ExpandableVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelmebex.core.presentation.viewmodel.ExpandableVM Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 is in masks 0xd and 0xe, so a new model refreshes the icon and the title; the
            // listener is left as is and reads mModel at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelExpandableviewStateIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeModelExpandableviewStateTitleHeader((com.pelmebex.core.util.ObservableData<com.pelmebex.core.bindingadapter.TextDefinition>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelExpandableviewStateIcon(androidx.databinding.ObservableInt ModelExpandableviewStateIcon, int fieldId) {
        // Only a whole-value change (BR._all) marks the icon dirty; returning true asks the base
        // class to schedule a rebind.
        if (fieldId == com.pelmebex.activities.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelExpandableviewStateTitleHeader(com.pelmebex.core.util.ObservableData<com.pelmebex.core.bindingadapter.TextDefinition> ModelExpandableviewStateTitleHeader, int fieldId) {
        if (fieldId == com.pelmebex.activities.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change made during the pass sets fresh
            // bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelmebex.core.util.ObservableData<com.pelmebex.core.bindingadapter.TextDefinition> modelExpandableviewStateTitleHeader = null;
        com.pelmebex.core.bindingadapter.TextDefinition modelExpandableviewStateTitleHeaderGet = null;
        androidx.databinding.ObservableInt modelExpandableviewStateIcon = null;
        com.pelmebex.core.presentation.viewmodel.ExpandableVM model = mModel;
        com.pelmebex.core.presentation.viewmodel.ExpandableViewState modelExpandableviewState = null;
        int androidXDatabindingViewDataBindingSafeUnboxModelExpandableviewStateIcon = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // expandableviewState itself is read on every pass but not observed; only its icon and
            // titleHeader observables are registered.
            if (model != null) {
                // read model.expandableviewState
                modelExpandableviewState = model.getExpandableviewState();
            }


            // Example: the icon ObservableInt changes, bit 0x1 is set, and only mask 0xd matches,
            // so the arrow gets the new int while the title is not rebound.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (modelExpandableviewState != null) {
                        // read model.expandableviewState.icon
                        modelExpandableviewStateIcon = modelExpandableviewState.getIcon();
                    }
                    // Moves slot 0 to the current icon observable; a null from a missing model or
                    // state drops the old registration and leaves the icon value at 0.
                    updateRegistration(0, modelExpandableviewStateIcon);


                    if (modelExpandableviewStateIcon != null) {
                        // read model.expandableviewState.icon.get()
                        androidXDatabindingViewDataBindingSafeUnboxModelExpandableviewStateIcon = modelExpandableviewStateIcon.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (modelExpandableviewState != null) {
                        // read model.expandableviewState.titleHeader
                        modelExpandableviewStateTitleHeader = modelExpandableviewState.getTitleHeader();
                    }
                    // titleHeader gets the same treatment in slot 1; a null anywhere in the chain
                    // sends a null TextDefinition to bindText.
                    updateRegistration(1, modelExpandableviewStateTitleHeader);
                    if (modelExpandableviewStateTitleHeader != null) {
                        // read model.expandableviewState.titleHeader.get()
                        modelExpandableviewStateTitleHeaderGet = modelExpandableviewStateTitleHeader.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The icon int, 0 when the model, state or icon is absent, is passed to
            // ImageBindingKt.setDrawableSrc with 0 as its last argument.
            com.pelmebex.core.bindingadapter.ImageBindingKt.setDrawableSrc(this.ivExpandableHeaderArrow, androidXDatabindingViewDataBindingSafeUnboxModelExpandableviewStateIcon, 0);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.layoutHeader.setOnClickListener(mCallback20);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mBindingComponent.getStringsBinding().bindText(this.tvExpandableHeader, modelExpandableviewStateTitleHeaderGet, false);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.pelmebex.core.presentation.viewmodel.ExpandableVM model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            // The clicked view is handed to the model; with no model the click is dropped.
            model.performClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.expandableviewState.icon
        flag 1 (0x2L): model.expandableviewState.titleHeader
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
