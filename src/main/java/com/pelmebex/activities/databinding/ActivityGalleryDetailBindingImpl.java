/*
 * Binds a GalleryDetailTopVM and a ToolbarVM to a ConstraintLayout holding a ZoomViewPager, an
 * included toolbar_navigation layout and the fit_analytics_container frame. The pager is bound
 * both ways: model.position drives the current item through safeBindCurrentItem, and
 * viewPagerCurrentItemAttrChanged writes the pager's current item back into model.position. The
 * setters and changes in three observed fields set bits in mDirtyFlags. executeBindings takes and
 * clears those bits and reapplies paging, items, position and the page listener selectively, with
 * pages built by the component's ItemBinder. The toolbar model is forwarded to the nested toolbar
 * binding, which runs in the same pass.
 */
package com.pelmebex.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.pelmebex.core.bindingadapter.ItemBinder;

public class ActivityGalleryDetailBindingImpl extends ActivityGalleryDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 is the ConstraintLayout root, 1 the ZoomViewPager, 2 the included toolbar
        // binding and 3 fit_analytics_container, found by id; the include sits in view 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_navigation"},
            new int[] {2},
            new int[] {com.pelmebex.activities.R.layout.toolbar_navigation});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelmebex.activities.R.id.fit_analytics_container, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    private final com.pelmebex.activities.databinding.ToolbarNavigationBinding toolbarNavigationBinding;
    @NonNull
    private final com.pelmebex.activities.widgets.ZoomViewPager viewPager;
    // Inverse Binding Event Handlers
    private InverseBindingListener viewPagerCurrentItemAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.position.get()
            int viewPagerCurrentItem = viewPager.getCurrentItem();
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.pelmebex.activities.detail.presentation.viewmodels.GalleryDetailTopVM model = mModel;
            // model.position
            androidx.databinding.ObservableInt modelPosition = null;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                modelPosition = model.getPosition();

                if (modelPosition != null) {
                    // read model.position.set(viewPagerCurrentItem)
                    modelPosition.set(viewPagerCurrentItem);
                }
            }
        }
    };

    public ActivityGalleryDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityGalleryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: 0 pagingEnabled, 1 references and 2 position.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[3]
            );
        
        // Fails at construction when no binding component was supplied, because executeBindings
        // calls getItemBinder on it.
        ensureBindingComponentIsNotNull(ItemBinder.class);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.toolbarNavigationBinding = (com.pelmebex.activities.databinding.ToolbarNavigationBinding) bindings[2];
        setContainedBinding(this.toolbarNavigationBinding);
        this.viewPager = (com.pelmebex.activities.widgets.ZoomViewPager) bindings[1];
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Leaves only bit 0x20, which every mask in executeBindings contains, so the next
                // pass reapplies all bindings, including bindAttrChanged, which runs on 0x20
                // alone.
                mDirtyFlags = 0x20L;
        }
        toolbarNavigationBinding.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar binding counts here too, since it only runs inside
        // this binding's pass.
        if (toolbarNavigationBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13: model variable id, 22: toolbarModel variable id
        if (13 == variableId) {
            setModel((com.pelmebex.activities.detail.presentation.viewmodels.GalleryDetailTopVM) variable);
        }
        else if (22 == variableId) {
            setToolbarModel((com.pelmebex.core.presentation.toolbar.ToolbarVM) variable);
        }
        else {
            // Ids other than 13 and 22 are reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.pelmebex.activities.detail.presentation.viewmodels.GalleryDetailTopVM Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x8 appears in masks 0x29, 0x2a, 0x2c and 0x28, so every model-derived value is
            // reread and re-registered, while the toolbar mask 0x30 is untouched.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setToolbarModel(@Nullable com.pelmebex.core.presentation.toolbar.ToolbarVM ToolbarModel) {
        this.mToolbarModel = ToolbarModel;
        synchronized(this) {
            // 0x10 appears only in mask 0x30, so a new toolbar model rebinds the nested toolbar
            // and nothing on the pager.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarNavigationBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings, and each slot maps
        // to one dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeModelPagingEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModelReferences((com.pelmebex.core.util.ObservableData<java.util.List<com.pelmebex.activities.detail.presentation.viewmodels.GalleryDetailItem>>) object, fieldId);
            case 2 :
                return onChangeModelPosition((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelPagingEnabled(androidx.databinding.ObservableBoolean ModelPagingEnabled, int fieldId) {
        // Only field id 0 marks the bit; other ids return false and request no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelReferences(com.pelmebex.core.util.ObservableData<java.util.List<com.pelmebex.activities.detail.presentation.viewmodels.GalleryDetailItem>> ModelReferences, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPosition(androidx.databinding.ObservableInt ModelPosition, int fieldId) {
        if (fieldId == 0) {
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
            // Taking and clearing the bits under the lock means a change made during this pass
            // marks bits for a later pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean modelPagingEnabledGet = null;
        com.pelmebex.activities.detail.presentation.viewmodels.GalleryDetailTopVM model = mModel;
        java.util.List<com.pelmebex.activities.detail.presentation.viewmodels.GalleryDetailItem> modelReferencesGet = null;
        com.pelmebex.core.presentation.toolbar.ToolbarVM toolbarModel = mToolbarModel;
        boolean modelPagingEnabledGet1 = false;
        androidx.viewpager.widget.ViewPager.OnPageChangeListener modelOnPageChangedListener = null;
        com.pelmebex.activities.presentation.vm.ItemWithSourceCreatedCallback modelItemCreateCallback = null;
        com.pelmebex.core.util.ObservableData<java.util.List<com.pelmebex.activities.detail.presentation.viewmodels.GalleryDetailItem>> modelReferences = null;
        androidx.databinding.ObservableInt modelPosition = null;
        int modelPositionGet1 = 0;

        // 0x2f covers every model-related bit plus full invalidation but not 0x10, so a
        // toolbar-only change skips all model reads.
        if ((dirtyFlags & 0x2fL) != 0) {


            // 0x29 is pagingEnabled (0x1), model (0x8) and full invalidation (0x20); for example,
            // flipping pagingEnabled sets 0x1, so among the pager bindings only this group and
            // setPagingEnabled run.
            if ((dirtyFlags & 0x29L) != 0) {
                    if (model != null) {
                        // read model.pagingEnabled
                        modelPagingEnabledGet = model.getPagingEnabled();
                    }
                    // modelPagingEnabledGet holds the ObservableBoolean itself and
                    // modelPagingEnabledGet1 its value; a null model or field clears slot 0 and
                    // leaves paging false.
                    updateRegistration(0, modelPagingEnabledGet);


                    if (modelPagingEnabledGet != null) {
                        // read model.pagingEnabled.get()
                        modelPagingEnabledGet1 = modelPagingEnabledGet.get();
                    }
            }
            // references and itemCreateCallback are read together because bindSimpleItems needs
            // both; only references is observed, so the callback is reread only when references
            // changes, the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x2aL) != 0) {
                    if (model != null) {
                        // read model.references
                        modelReferences = model.getReferences();
                        // read model.itemCreateCallback
                        modelItemCreateCallback = model.getItemCreateCallback();
                    }
                    updateRegistration(1, modelReferences);


                    if (modelReferences != null) {
                        // read model.references.get()
                        modelReferencesGet = modelReferences.get();
                    }
            }
            // With a null model or position, modelPositionGet1 stays 0 and the pager is sent item
            // 0.
            if ((dirtyFlags & 0x2cL) != 0) {
                    if (model != null) {
                        // read model.position
                        modelPosition = model.getPosition();
                    }
                    updateRegistration(2, modelPosition);


                    if (modelPosition != null) {
                        // read model.position.get()
                        modelPositionGet1 = modelPosition.get();
                    }
            }
            // onPageChangedListener is not observed, so it is reread only when the model is
            // replaced or everything is invalidated (mask 0x28).
            if ((dirtyFlags & 0x28L) != 0) {

                    if (model != null) {
                        // read model.onPageChangedListener
                        modelOnPageChangedListener = model.getOnPageChangedListener();
                    }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.toolbarNavigationBinding.setModel(toolbarModel);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            com.pelmebex.core.bindingadapter.ViewPagerBindingAdapter.safeBindCurrentItem(this.viewPager, modelPositionGet1);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Attached only on full invalidation: the listener reads mModel when it fires, so
            // replacing the model does not require attaching it again.
            com.pelmebex.core.bindingadapter.ViewPagerBindingAdapter.bindAttrChanged(this.viewPager, (androidx.databinding.InverseBindingListener)viewPagerCurrentItemAttrChanged);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // When the model is null the listener stays null and null is passed to the pager.
            this.viewPager.setOnPageChangeListener(modelOnPageChangedListener);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.viewPager.setPagingEnabled(modelPagingEnabledGet1);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // Hands the component, the pager, the current list (null when unavailable), a factory
            // class name given as a string and the creation callback to the ItemBinder from the
            // binding component.
            this.mBindingComponent.getItemBinder().bindSimpleItems(this.mBindingComponent, viewPager, modelReferencesGet, "com.pelmebex.activities.detail.presentation.viewmodels.ReferenceToDetailSheetVMFactory", modelItemCreateCallback);
        }
        // Runs the nested toolbar binding after its model may have been set above.
        executeBindingsOn(toolbarNavigationBinding);

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.pagingEnabled
        flag 1 (0x2L): model.references
        flag 2 (0x4L): model.position
        flag 3 (0x8L): model
        flag 4 (0x10L): toolbarModel
        flag 5 (0x20L): null
    flag mapping end*/
}
