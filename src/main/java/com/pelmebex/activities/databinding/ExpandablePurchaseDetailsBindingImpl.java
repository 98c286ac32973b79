/*
 * Binds an ExpandablePurchaseVM to a layout made of a constraint root, an included header item, a
 * divider view and a content text view. setModel and the observable-change callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes a snapshot of those bits, clears
 * them, re-reads only the model values whose bits are set, writes them into the views and finally
 * runs the header binding. The header binding gets the same model and lifecycle owner, and
 * invalidateAll and hasPendingBindings also reach into it. The binding component must supply a
 * StringsBinding, because the content text is set through it.
 */
package com.pelmebex.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.pelmebex.core.bindingadapter.StringsBinding;

public class ExpandablePurchaseDetailsBindingImpl extends ExpandablePurchaseDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots are mapped: the root (index 0) includes the expandable_item layout,
        // whose binding lands in slot 3 and becomes the header field.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"expandable_item"},
            new int[] {3},
            new int[] {com.pelmebex.activities.R.layout.expandable_item});
        // Null means no views are mapped by id alone, so the bindings array is filled only from
        // tagged views and the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ExpandablePurchaseDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills the 4-entry array that the private constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ExpandablePurchaseDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable local fields, matching ids 0 to 2 in onFieldChange; slot 2
        // is the divider, 3 the header binding and 1 the content text.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[2]
            , (com.pelmebex.activities.databinding.ExpandableItemBinding) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // Checks at construction that the component is present, since executeBindings calls
        // getStringsBinding on it for every text update.
        ensureBindingComponentIsNotNull(StringsBinding.class);
        this.dividerExpandableBottom.setTag(null);
        // Attaches the header binding as a child of this one, so its changes and rebinds are
        // routed through this binding.
        setContainedBinding(this.layoutExpandableHeader);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvExpandableContent.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 4 (0x10) is set, yet every mask in executeBindings (0x1d, 0x19, 0x1c,
                // 0x18) contains 0x10, so this single bit forces all blocks; for example 0x10 &
                // 0x19 = 0x10, which is not 0.
                mDirtyFlags = 0x10L;
        }
        // The header is invalidated too, so its own views are rebound on the next pass.
        layoutExpandableHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones value the field starts with; if none is
            // set, the header's pending state decides.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutExpandableHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the id this binding uses for its model variable, the same id setModel notifies;
        // any other id leaves state unchanged and returns false.
        if (13 == variableId) {
            setModel((com.pelmebex.activities.client.mypurchases.presentation.viewmodel.ExpandablePurchaseVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelmebex.activities.client.mypurchases.presentation.viewmodel.ExpandablePurchaseVM Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x8 is contained in the masks 0x1d, 0x19, 0x1c and 0x18, so a new model (even null)
            // refreshes the margin, visibility, text and header.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutExpandableHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelExpandableviewStateTopMarginSeparator((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeLayoutExpandableHeader((com.pelmebex.activities.databinding.ExpandableItemBinding) object, fieldId);
            case 2 :
                return onChangeModelExpandableviewStateVisibilityContent((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelExpandableviewStateTopMarginSeparator(androidx.databinding.ObservableInt ModelExpandableviewStateTopMarginSeparator, int fieldId) {
        // Only the BR._all notification marks the field dirty; any other field id is ignored and
        // reported as unhandled.
        if (fieldId == com.pelmebex.activities.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutExpandableHeader(com.pelmebex.activities.databinding.ExpandableItemBinding LayoutExpandableHeader, int fieldId) {
        if (fieldId == com.pelmebex.activities.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelExpandableviewStateVisibilityContent(androidx.databinding.ObservableInt ModelExpandableviewStateVisibilityContent, int fieldId) {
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
            // Snapshotting and clearing under the lock means a change that arrives while bindings
            // run sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelTopMarginSeparator = 0;
        int modelVisibilityContent = 0;
        com.pelmebex.core.bindingadapter.TextDefinition modelText = null;
        com.pelmebex.activities.client.mypurchases.presentation.viewmodel.ExpandablePurchaseVM model = mModel;
        com.pelmebex.core.presentation.viewmodel.ExpandableViewState modelExpandableviewState = null;
        androidx.databinding.ObservableInt modelExpandableviewStateTopMarginSeparator = null;
        androidx.databinding.ObservableInt modelExpandableviewStateVisibilityContent = null;

        // 0x1d is flags 0, 2, 3 and 4; a change to the header alone (0x2) skips all model reads
        // and only reruns the header.
        if ((dirtyFlags & 0x1dL) != 0) {


                if (model != null) {
                    // read model.expandableviewState
                    modelExpandableviewState = model.getExpandableviewState();
                }


                // 0x19 covers a top-margin change (0x1), a new model (0x8) or a full invalidate
                // (0x10).
                if ((dirtyFlags & 0x19L) != 0) {

                        if (modelExpandableviewState != null) {
                            // read model.expandableviewState.topMarginSeparator
                            modelExpandableviewStateTopMarginSeparator = modelExpandableviewState.getTopMarginSeparator();
                        }
                        // Moves the field-0 observer onto the current ObservableInt, or drops it
                        // when that is null, so later set() calls reach onFieldChange with id 0.
                        updateRegistration(0, modelExpandableviewStateTopMarginSeparator);

                        // With a null model, state or ObservableInt the margin stays 0.
                        if (modelExpandableviewStateTopMarginSeparator != null) {
                            // read model.expandableviewState.topMarginSeparator.get()
                            modelTopMarginSeparator = modelExpandableviewStateTopMarginSeparator.get();
                        }
                }
                // 0x1c covers a visibility change (0x4), a new model or a full invalidate; if
                // anything on the path is null the value stays 0, which is View.VISIBLE.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (modelExpandableviewState != null) {
                            // read model.expandableviewState.visibilityContent
                            modelExpandableviewStateVisibilityContent = modelExpandableviewState.getVisibilityContent();
                        }
                        updateRegistration(2, modelExpandableviewStateVisibilityContent);

                        if (modelExpandableviewStateVisibilityContent != null) {
                            // read model.expandableviewState.visibilityContent.get()
                            modelVisibilityContent = modelExpandableviewStateVisibilityContent.get();
                        }
                }
                // The text is not observed, so it is re-read only when the model is replaced or
                // everything is invalidated.
                if ((dirtyFlags & 0x18L) != 0) {

                        if (model != null) {
                            // read model.text
                            modelText = model.getText();
                        }
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.pelmebex.core.bindingadapter.UtilityBindingsKt.bindDynamicTopMargin(this.dividerExpandableBottom, modelTopMarginSeparator);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The header shows the same model object as this binding.
            this.layoutExpandableHeader.setModel(model);
            this.mBindingComponent.getStringsBinding().bindText(this.tvExpandableContent, modelText, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.tvExpandableContent.setVisibility(modelVisibilityContent);
        }
        // The header's pending bindings run after this binding's own views are updated.
        executeBindingsOn(layoutExpandableHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.expandableviewState.topMarginSeparator
        flag 1 (0x2L): layoutExpandableHeader
        flag 2 (0x4L): model.expandableviewState.visibilityContent
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
}
