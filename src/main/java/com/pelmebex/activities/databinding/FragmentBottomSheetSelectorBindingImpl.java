/*
 * Binds the bottom-sheet selector layout to a BottomSheetSelectorVM. setModel or setVariable
 * stores the model and sets a dirty bit, and onFieldChange sets bits when the model's scroll
 * state, product disclaimer or selected item id changes. executeBindings later reads and clears
 * those bits under the lock, then pushes only the affected values into the title, the close and
 * handle icons, the choice list and the disclaimer text. The included size-guide binding gets the
 * same model and lifecycle owner, and it is invalidated and executed together with this one. A
 * click on the close icon goes through a callback to the model's closeBottomSheet.
 */
package com.pelmebex.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.activities.R;
import com.pelmebex.activities.sheetselector.presentation.DisclaimerBindingKt;
import com.pelmebex.core.bindingadapter.StringsBinding;
import com.pelmebex.core.presentation.GenericLifeCycleBindingAdapterFactory;

/**
 * Implements the click Listener so that the one callback built in the constructor, with source id
 * 1, arrives in _internalCallbackOnClick.
 */
public class FragmentBottomSheetSelectorBindingImpl extends FragmentBottomSheetSelectorBinding  implements com.pelmebex.activities.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The mapped bindings array has 9 slots; slot 7 holds the item_size_guide include, which
        // sits under the view in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"item_size_guide"},
            new int[] {7},
            new int[] {R.layout.item_size_guide});
        sViewsWithIds = new android.util.SparseIntArray();
        // group_selector has an id but no expression, so it is mapped by id alone into slot 8 and
        // handed to the superclass constructor.
        sViewsWithIds.put(R.id.group_selector, 8);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    @Nullable
    private final com.pelmebex.activities.databinding.ItemSizeGuideBinding mboundView11;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Bit set of pending changes: bits 0x1 to 0x8 follow the flag mapping at the end of the class,
     * and 0x10 means a full rebind. The starting value of -1 is narrowed to 0x10 by the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentBottomSheetSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 9-slot array from the include and id tables above;
        // the private constructor then casts the slots into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentBottomSheetSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed model fields, matching localFieldId cases 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        // Throws when no component can supply StringsBinding, which executeBindings needs to bind
        // the title text.
        ensureBindingComponentIsNotNull(StringsBinding.class);
        this.bottomSheetTitle.setTag(null);
        this.ivClose.setTag(null);
        this.ivHandler.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.pelmebex.activities.databinding.ItemSizeGuideBinding) bindings[7];
        // Makes this binding the container of the include, so the include's pending work is tied
        // to this binding.
        setContainedBinding(this.mboundView11);
        this.rvChoices.setTag(null);
        this.txtDisclaimer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.pelmebex.activities.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind; until a model is set, every model-derived value binds as
        // null or 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so only 0x10 stays set. Every mask in executeBindings
                // still matches it (for example 0x10 & 0x19 = 0x10), so all views are rebound and
                // the click listener is attached again.
                mDirtyFlags = 0x10L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either this binding or the included size guide counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the model; any other id is ignored and reported as not set.
        if (3 == variableId) {
            setModel((com.pelmebex.activities.sheetselector.presentation.viewmodel.BottomSheetSelectorVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelmebex.activities.sheetselector.presentation.viewmodel.BottomSheetSelectorVM Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x8 is inside the 0x18, 0x19, 0x1a and 0x1c masks, so a new model refreshes
            // every model-derived view and re-registers all three observed fields.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding's own property 3 before the rebind is scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so any LiveData it observes follows the same lifecycle.
        this.mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to the registration calls in executeBindings: 0 is
        // scroll state, 1 is disclaimer and 2 is selected item id. Returning true asks for a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelScrollState((androidx.databinding.ObservableField<com.pelmebex.core.bindingadapter.RecyclerViewScroll>) object, fieldId);
            case 1 :
                return onChangeModelProductDisclaimer((com.pelmebex.core.util.ObservableData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelSelectedItemId((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelScrollState(androidx.databinding.ObservableField<com.pelmebex.core.bindingadapter.RecyclerViewScroll> ModelScrollState, int fieldId) {
        // fieldId 0 means the observable as a whole changed; any other property id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelProductDisclaimer(com.pelmebex.core.util.ObservableData<java.lang.String> ModelProductDisclaimer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSelectedItemId(androidx.lifecycle.LiveData<java.lang.String> ModelSelectedItemId, int fieldId) {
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
        // Copies and clears the bits under the lock, so a change that arrives during binding sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelHandlerVisibility = 0;
        com.pelmebex.activities.sheetselector.presentation.viewmodel.BottomSheetSelectorVM model = mModel;
        java.lang.String modelSelectedItemIdGetValue = null;
        int modelTabletVisibility = 0;
        com.pelmebex.core.bindingadapter.RecyclerViewScroll modelScrollStateGet = null;
        com.pelmebex.core.bindingadapter.Simple.ResourceString modelTitle = null;
        androidx.lifecycle.LiveData<java.lang.String> modelSelectedItemId = null;
        com.pelmebex.core.bindingadapter.LayoutManagerProvider modelLayoutManagerProvider = null;
        com.pelmebex.core.util.ObservableData<java.lang.String> modelProductDisclaimer = null;
        com.pelmebex.activities.presentation.vm.ItemViewModelFactory modelItemFactory = null;
        java.lang.String modelProductDisclaimerGet = null;
        androidx.databinding.ObservableField<com.pelmebex.core.bindingadapter.RecyclerViewScroll> modelScrollState = null;
        java.util.List modelItems = null;

        // 0x1f is the union of all bits; model values are read only when some bit is set.
        if ((dirtyFlags & 0x1fL) != 0) {

            // Plain model properties are not observed, so they are read again only when the model
            // itself (0x8) or a full rebind (0x10) is pending.
            if ((dirtyFlags & 0x18L) != 0) {
                if (model != null) {
                    // read model.handlerVisibility
                    modelHandlerVisibility = model.getHandlerVisibility();
                    // read model.tabletVisibility
                    modelTabletVisibility = model.getTabletVisibility();
                    // read model.itemFactory
                    modelItemFactory = model.getItemFactory();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.layoutManagerProvider
                    modelLayoutManagerProvider = model.getLayoutManagerProvider();
                    // read model.items
                    modelItems = model.getItems();
                }
            }
            // Runs when the scroll state's own bit 0x1 fires or the model changed. Registering
            // slot 0 again moves the listener to the current model's field, or drops it when the
            // model is null.
            if ((dirtyFlags & 0x19L) != 0) {
                // read model.scrollState
                modelScrollState = (model != null) ? model.getScrollState() : null;
                updateRegistration(0, modelScrollState);

                if (modelScrollState != null) {
                    // read model.scrollState.get()
                    modelScrollStateGet = modelScrollState.get();
                }
            }
            // Same pattern for slot 1: the disclaimer is read again on its own bit 0x2, on a model
            // swap or on a full rebind.
            if ((dirtyFlags & 0x1aL) != 0) {
                // read model.productDisclaimer
                modelProductDisclaimer = (model != null) ? model.getProductDisclaimer() : null;
                updateRegistration(1, modelProductDisclaimer);

                if (modelProductDisclaimer != null) {
                    // read model.productDisclaimer.get()
                    modelProductDisclaimerGet = modelProductDisclaimer.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                // read model.selectedItemId
                modelSelectedItemId = (model != null) ? model.getSelectedItemId() : null;
                // selectedItemId is LiveData, so it registers through updateLiveDataRegistration,
                // which ties observation to the lifecycle owner; getValue() is null until a value
                // is set.
                updateLiveDataRegistration(2, modelSelectedItemId);

                if (modelSelectedItemId != null) {
                    // read model.selectedItemId.getValue()
                    modelSelectedItemIdGetValue = modelSelectedItemId.getValue();
                }
            }
        }
        // With a null model these calls receive a null title, items and factory, and visibility 0,
        // which is View.VISIBLE.
        if ((dirtyFlags & 0x18L) != 0) {

            this.mBindingComponent.getStringsBinding().bindText(this.bottomSheetTitle, modelTitle, false);
            this.ivClose.setVisibility(modelTabletVisibility);
            this.ivHandler.setVisibility(modelHandlerVisibility);
            this.mboundView11.setModel(model);
            // Items, item factory and layout manager provider go to the component's list adapter
            // binding under a fixed key; the scroll and selection bindings below act on the same
            // rvChoices.
            this.mBindingComponent.getItemAdapterBindingAdapter().bindItemsCreatingAdapter(this.rvChoices, "generic-lifecycled-adapter-key", modelItems, modelItemFactory, null, modelLayoutManagerProvider);
        }
        // The listener needs setting only on a full rebind, because mCallback4 is final and never
        // replaced.
        if ((dirtyFlags & 0x10L) != 0) {

            this.ivClose.setOnClickListener(mCallback4);
        }
        // Scroll and selection run after the items binding in the same pass, so on a model swap
        // they act on the newly bound list.
        if ((dirtyFlags & 0x19L) != 0) {

            com.pelmebex.core.bindingadapter.RecyclerViewBindingAdapter.bindScrollItem(this.rvChoices, modelScrollStateGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            GenericLifeCycleBindingAdapterFactory.bindGenericAdapterSelectedItem(this.rvChoices, modelSelectedItemIdGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            DisclaimerBindingKt.setProductDisclaimer(this.txtDisclaimer, modelProductDisclaimerGet);
        }
        // Runs the include's pending bindings in this same pass, after its model was set above.
        executeBindingsOn(mboundView11);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.pelmebex.activities.sheetselector.presentation.viewmodel.BottomSheetSelectorVM model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // A click that arrives while no model is set does nothing.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {



            model.closeBottomSheet();
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.scrollState
        flag 1 (0x2L): model.productDisclaimer
        flag 2 (0x4L): model.selectedItemId
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
}
