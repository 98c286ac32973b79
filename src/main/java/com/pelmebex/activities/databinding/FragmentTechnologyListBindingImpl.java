/*
 * Pushes a TechnologyListVM's items, item factory and dialog-title resource id into the
 * RecyclerView adapter and the title text view. It registers no observables: the local field count
 * is 0 and onFieldChange has no cases. Views therefore refresh only after setModel or
 * invalidateAll, and later changes inside the model are not seen. Both flag bits lead to the same
 * single pass, which reads the three model values once and applies them.
 */
package com.pelmebex.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmebex.activities.R;

public class FragmentTechnologyListBindingImpl extends FragmentTechnologyListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The handle view is mapped by its id to slot 3 instead of being located like the other
        // views. That slot becomes bindings[3], the handle field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.handle, 3);
    }
    
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentTechnologyListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root layout, 1 title, 2 list, 3 handle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTechnologyListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // A component is required because executeBindings calls getItemAdapterBindingAdapter and
        // getStringsBinding on mBindingComponent.
        ensureBindingComponentIsNotNull(com.pelmebex.core.bindingadapter.StringsBinding.class);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the list and title have their tags cleared. The handle, found by id, is left as it
        // is.
        this.rvItems.setTag(null);
        this.tvDialogTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces the first pass. It falls inside the 0x3 mask that executeBindings
                // uses for its only section.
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
        // 13 is the variable id used for the model here; GalleryImageBindingImpl also uses 13. Any
        // other id returns false.
        if (13 == variableId) {
            setModel((com.pelmebex.activities.technologies.presentation.viewmodel.TechnologyListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelmebex.activities.technologies.presentation.viewmodel.TechnologyListVM model) {
        this.mModel = model;
        synchronized(this) {
            // Bit 0x1 marks a new model. Like 0x2, it falls inside mask 0x3, so either bit runs
            // the whole refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no observables are registered, so every field change is
        // reported as unhandled.
        switch (localFieldId) {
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
        int modelDialogTitle = 0;
        java.util.List modelItems = null;
        com.pelmebex.activities.technologies.presentation.viewmodel.TechnologyListVM model = mModel;
        com.pelmebex.activities.technologies.presentation.viewmodel.TechnologyItemViewModelFactory modelItemFactory = null;

        // Mask 0x3 covers both bits. Example: after setModel only 0x1 is set, and 0x1 & 0x3 is 1,
        // so the model is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, items and factory stay null and the title id stays 0. Those
                // defaults are still passed on below.
                if (model != null) {
                    // read model.items
                    modelItems = model.getItems();
                    // read model.itemFactory
                    modelItemFactory = model.getItemFactory();
                    // read model.dialogTitle
                    modelDialogTitle = model.getDialogTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mBindingComponent.getItemAdapterBindingAdapter().bindItemsCreatingAdapter(this.rvItems, "generic-adapter-key", modelItems, modelItemFactory, null, null);
            com.pelmebex.core.bindingadapter.TextDefinition modelDialogTitleJavaLangObjectNullStringsBindingIntConvertIdToDefinitionModelDialogTitle = null;

            // The int title is turned into a TextDefinition by convertIdToDefinition before
            // bindText. With no model, 0 is what gets converted.
            modelDialogTitleJavaLangObjectNullStringsBindingIntConvertIdToDefinitionModelDialogTitle = com.pelmebex.core.bindingadapter.StringsBindingKt.convertIdToDefinition(modelDialogTitle);
            this.mBindingComponent.getStringsBinding().bindText(this.tvDialogTitle, modelDialogTitleJavaLangObjectNullStringsBindingIntConvertIdToDefinitionModelDialogTitle, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
