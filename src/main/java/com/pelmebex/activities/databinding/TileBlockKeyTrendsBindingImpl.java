/*
 * Pushes a KeyTrendsVM onto the key-trends tile. setModel sets dirty bit 0x1 and invalidateAll
 * sets bit 0x2. executeBindings, reached through requestRebind, takes and clears the bits under
 * synchronized(this). If any of 0x3 is set, it reads the model's content, adapter key, layout
 * manager provider and item factory, then the content's items, title and subtitle. The list data
 * goes to rvItems through the component's item adapter binding, and both texts go through
 * StringsBinding.
 */
package com.pelmebex.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pelmebex.activities.inspiration.home.presentation.viewmodel.impl.KeyTrendsVM;
import com.pelmebex.core.bindingadapter.StringsBinding;

import java.util.List;

public class TileBlockKeyTrendsBindingImpl extends TileBlockKeyTrendsBinding {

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

    public TileBlockKeyTrendsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views: 0 the root ConstraintLayout, 1 tvTitle, 2 tvSubtitle, 3
        // rvItems.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TileBlockKeyTrendsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // Fails early if the component has no StringsBinding, which executeBindings uses for both
        // texts.
        ensureBindingComponentIsNotNull(StringsBinding.class);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvItems.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts as all ones and becomes 0x2 here, so the first pass runs even before
        // a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 22 maps to setModel; other ids return false.
        if (22 == variableId) {
            setModel((KeyTrendsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable KeyTrendsVM Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding are told that property 22 changed before the rebind is
        // requested.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits are cleared before the model is read, so a model set during this pass marks
            // them again and is bound in a later pass.
            mDirtyFlags = 0;
        }
        List modelContentItems = null;
        com.pelmebex.activities.inspiration.home.domain.model.KeyTrendsContent modelContent = null;
        com.pelmebex.core.bindingadapter.TextDefinition modelContentSubtitle = null;
        java.lang.String modelAdapterKey = null;
        com.pelmebex.core.bindingadapter.TextDefinition modelContentTitle = null;
        com.pelmebex.activities.inspiration.home.presentation.viewmodel.impl.KeyTrendsItemVMFactory modelItemFactory = null;
        com.pelmebex.core.bindingadapter.CustomLayoutManagerProvider modelLayoutManagerProvider = null;
        com.pelmebex.activities.inspiration.home.presentation.viewmodel.impl.KeyTrendsVM model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.content
                    modelContent = model.getContent();
                    // read model.adapterKey
                    modelAdapterKey = model.getAdapterKey();
                    // read model.layoutManagerProvider
                    modelLayoutManagerProvider = model.getLayoutManagerProvider();
                    // read model.itemFactory
                    modelItemFactory = model.getItemFactory();
                }


                // Content fields are read only when the model returned content. Example: a model
                // whose getContent() is null still yields an adapter key, factory and provider,
                // but items, title and subtitle stay null and are bound as null.
                if (modelContent != null) {
                    // read model.content.items
                    modelContentItems = modelContent.getItems();
                    // read model.content.subtitle
                    modelContentSubtitle = modelContent.getSubtitle();
                    // read model.content.title
                    modelContentTitle = modelContent.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three views are rewritten together whenever either bit is set; the adapter call
            // receives a fixed null as its fifth argument.
            this.mBindingComponent.getItemAdapterBindingAdapter().bindItemsCreatingAdapter(this.rvItems, modelAdapterKey, modelContentItems, modelItemFactory, null, modelLayoutManagerProvider);
            this.mBindingComponent.getStringsBinding().bindText(this.tvSubtitle, modelContentSubtitle, false);
            this.mBindingComponent.getStringsBinding().bindText(this.tvTitle, modelContentTitle, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
