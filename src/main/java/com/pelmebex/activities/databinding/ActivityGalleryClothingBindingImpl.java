/*
 * Binds a ToolbarVM to a layout whose root LinearLayout holds an AppBarLayout, an included
 * toolbar_navigation layout and a FrameLayout. setToolbarModel, or a change in either of the
 * model's two observed fields, sets bits in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits and rereads only the parts they select. App bar content is
 * applied through the AppbarReplacerBindingAdapter held by the binding component and the offset
 * listener through a static adapter, while the model is also handed to the nested toolbar binding,
 * which runs in the same pass. The constructor invalidates everything, so the first pass applies
 * every binding.
 */
package com.pelmebex.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmebex.core.bindingadapter.AppbarReplacerBindingAdapter;

public class ActivityGalleryClothingBindingImpl extends ActivityGalleryClothingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots are mapped: 0 is the root LinearLayout, 1 the AppBarLayout, 2 the included
        // toolbar binding and 3 the FrameLayout; the include is declared inside view 0 and its
        // binding lands in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_navigation"},
            new int[] {2},
            new int[] {com.pelmebex.activities.R.layout.toolbar_navigation});
        sViewsWithIds = new android.util.SparseIntArray();
        // frame_layout is found by id rather than by tag and lands in slot 3, which the
        // constructor passes on to the superclass.
        sViewsWithIds.put(com.pelmebex.activities.R.id.frame_layout, 3);
    }
    // views
    @NonNull
    private final com.pelmebex.activities.databinding.ToolbarNavigationBinding toolbarNavigationBinding;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout appBarLayout;

    public ActivityGalleryClothingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityGalleryClothingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots that executeBindings registers: slot 0 for
        // enableOnOffsetChangedListener and slot 1 for appBarContent.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            );
        
        // Fails while the binding is being built when no component was supplied, because
        // executeBindings asks mBindingComponent for the app bar adapter.
        ensureBindingComponentIsNotNull(AppbarReplacerBindingAdapter.class);
        this.toolbarNavigationBinding = (com.pelmebex.activities.databinding.ToolbarNavigationBinding) bindings[2];
        // Marks the included binding as owned by this one, so it is driven from this binding's
        // executeBindings.
        setContainedBinding(this.toolbarNavigationBinding);
        this.appBarLayout = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        // Clears the tag the view carried while bindings were being mapped.
        this.appBarLayout.setTag(null);
        this.parentActivityGalleryClothingBase.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only bit 3 is left; every mask in executeBindings
                // (0xf, 0xd, 0xe, 0xc) contains 0x8, so the next pass rereads and reapplies every
                // binding.
                mDirtyFlags = 0x8L;
        }
        // The included toolbar binding is invalidated too, so it also reapplies everything when
        // executeBindingsOn runs it.
        toolbarNavigationBinding.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because that work only runs
        // as part of this binding's pass.
        if (toolbarNavigationBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 22: toolbarModel variable id
        if (22 == variableId) {
            setToolbarModel((com.pelmebex.core.presentation.toolbar.ToolbarVM) variable);
        }
        else {
            // Any id other than 22 is not a variable of this layout, and returning false tells the
            // caller the value was ignored.
            variableSet = false;
        }
            return variableSet;
    }

    public void setToolbarModel(@Nullable com.pelmebex.core.presentation.toolbar.ToolbarVM ToolbarModel) {
        this.mToolbarModel = ToolbarModel;
        synchronized(this) {
            // Bit 0x4 alone triggers every group in executeBindings, since 0xd, 0xe and 0xc all
            // contain it: a new model means its observables must be re-registered and reread.
            mDirtyFlags |= 0x4L;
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
        // localFieldId is the slot given to updateRegistration, and each slot maps to its own
        // dirty bit; returning true asks for a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarModelEnableOnOffsetChangedListener((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeToolbarModelAppBarContent((androidx.databinding.ObservableField<com.pelmebex.core.presentation.toolbar.options.ToolbarContent>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarModelEnableOnOffsetChangedListener(androidx.databinding.ObservableBoolean ToolbarModelEnableOnOffsetChangedListener, int fieldId) {
        // Only field id 0 marks the change; any other id returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarModelAppBarContent(androidx.databinding.ObservableField<com.pelmebex.core.presentation.toolbar.options.ToolbarContent> ToolbarModelAppBarContent, int fieldId) {
        if (fieldId == 0) {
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
            // Bits are taken and cleared under the lock, so a change arriving during this pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelmebex.core.presentation.toolbar.ToolbarVM toolbarModel = mToolbarModel;
        com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener toolbarModelOnOffsetChangedListener = null;
        boolean toolbarModelEnableOnOffsetChangedListenerGet = false;
        com.pelmebex.core.presentation.toolbar.options.ToolbarContent toolbarModelAppBarContentGet = null;
        androidx.databinding.ObservableBoolean toolbarModelEnableOnOffsetChangedListener = null;
        androidx.databinding.ObservableField<com.pelmebex.core.presentation.toolbar.options.ToolbarContent> toolbarModelAppBarContent = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is enableOnOffsetChangedListener (0x1), toolbarModel (0x4) and full
                // invalidation (0x8); for example, toggling only the ObservableBoolean sets 0x1,
                // so this block runs while the appBarContent block (0xe) is skipped.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (toolbarModel != null) {
                            // read toolbarModel.onOffsetChangedListener
                            toolbarModelOnOffsetChangedListener = toolbarModel.getOnOffsetChangedListener();
                            // read toolbarModel.enableOnOffsetChangedListener
                            toolbarModelEnableOnOffsetChangedListener = toolbarModel.getEnableOnOffsetChangedListener();
                        }
                        // Re-points slot 0 at the current observable, or clears it when the model
                        // or field is null, so later changes reach onFieldChange; the flag stays
                        // false when there is nothing to read.
                        updateRegistration(0, toolbarModelEnableOnOffsetChangedListener);


                        if (toolbarModelEnableOnOffsetChangedListener != null) {
                            // read toolbarModel.enableOnOffsetChangedListener.get()
                            toolbarModelEnableOnOffsetChangedListenerGet = toolbarModelEnableOnOffsetChangedListener.get();
                        }
                }


                if ((dirtyFlags & 0xeL) != 0) {

                        if (toolbarModel != null) {
                            // read toolbarModel.appBarContent
                            toolbarModelAppBarContent = toolbarModel.getAppBarContent();
                        }
                        // Slot 1 tracks appBarContent the same way; a null field leaves the
                        // content passed to the adapter as null.
                        updateRegistration(1, toolbarModelAppBarContent);


                        if (toolbarModelAppBarContent != null) {
                            // read toolbarModel.appBarContent.get()
                            toolbarModelAppBarContentGet = toolbarModelAppBarContent.get();
                        }
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Only a new toolbarModel or a full invalidation (mask 0xc) pushes the model into the
            // nested toolbar binding.
            this.toolbarNavigationBinding.setModel(toolbarModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mBindingComponent.getAppbarReplacerBindingAdapter().bindAppBarContent(appBarLayout, toolbarModelAppBarContentGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The listener and the enabled flag are applied together; when only the flag changes,
            // the 0xd block above still rereads the listener from the model, so both arguments are
            // current.
            com.pelmebex.core.bindingadapter.MangoToolbarBindingAdaptersKt.bindOnOffsetChangedListener(appBarLayout, toolbarModelOnOffsetChangedListener, toolbarModelEnableOnOffsetChangedListenerGet);
        }
        // Runs the nested binding's pending work within this pass, after its model may have been
        // set above.
        executeBindingsOn(toolbarNavigationBinding);

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarModel.enableOnOffsetChangedListener
        flag 1 (0x2L): toolbarModel.appBarContent
        flag 2 (0x4L): toolbarModel
        flag 3 (0x8L): null
    flag mapping end*/
}
