/*
 * Keeps the brand bottom sheet's header text and menu list in step with a MenuBottomSheetVM.
 * setModel, and changes to the observable fields model.items and model.itemFactory, set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits, clears
 * them, re-reads the model and pushes the values through the binding component's item-adapter and
 * strings adapters. The constructor needs a non-null DataBindingComponent, and its call to
 * invalidateAll forces the first full pass.
 */
package com.pelmebex.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.activities.BR;
import com.pelmebex.activities.R;
import com.pelmebex.core.bindingadapter.StringsBinding;

public class FragmentBottomSheetBrandsBindingImpl extends FragmentBottomSheetBrandsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 and 4 are resolved by view id; slots 0 to 2 are the root, header and list, whose
        // tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_handler, 3);
        sViewsWithIds.put(R.id.menu_separator, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // dirty bits: 0x1 model.items, 0x2 model.itemFactory, 0x4 model, 0x8 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentBottomSheetBrandsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover the root and four child views; the private constructor unpacks the
        // array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentBottomSheetBrandsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields: slot 0 is model.items and slot 1 is model.itemFactory, the same ids
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // executeBindings calls getItemAdapterBindingAdapter and getStringsBinding on
        // mBindingComponent, so a missing component fails here and not during the first bind.
        ensureBindingComponentIsNotNull(StringsBinding.class);
        this.bottomMenu.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMenuHeader.setTag(null);
        // Lets a later bind call on the same root view find this instance.
        setRootTag(root);
        // Replaces the all-ones start value with 0x8, which falls in both the 0xf and 0xc masks,
        // so the first pass fills the list and the header.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone already selects every branch of
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change notification until executeBindings clears its snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 22 is the only id accepted, and it is the id setModel passes to notifyPropertyChanged;
        // any other id leaves the binding untouched and returns false.
        if (22 == variableId) {
            setModel((com.pelmebex.activities.inspiration.product.brandselect.presentation.viewmodels.MenuBottomSheetVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.pelmebex.activities.inspiration.product.brandselect.presentation.viewmodels.MenuBottomSheetVM Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 lies in both masks, so a new model, or null, re-reads the header text as well as
            // the list inputs.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for model.items and 1 for
        // model.itemFactory; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelItems((androidx.databinding.ObservableField<java.util.List<com.pelmebex.activities.inspiration.product.brandselect.presentation.ShopAndBrandFamily>>) object, fieldId);
            case 1 :
                return onChangeModelItemFactory((androidx.databinding.ObservableField<com.pelmebex.activities.presentation.vm.ItemViewModelFactory<com.pelmebex.activities.inspiration.product.brandselect.presentation.ShopAndBrandFamily, com.pelmebex.activities.inspiration.product.brandselect.presentation.viewmodels.MenuBottomSheetShopItemVM>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelItems(androidx.databinding.ObservableField<java.util.List<com.pelmebex.activities.inspiration.product.brandselect.presentation.ShopAndBrandFamily>> ModelItems, int fieldId) {
        // Only whole-field notifications, which ObservableField.set sends as BR._all, mark the
        // list dirty; any other field id returns false, and no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelItemFactory(androidx.databinding.ObservableField<com.pelmebex.activities.presentation.vm.ItemViewModelFactory<com.pelmebex.activities.inspiration.product.brandselect.presentation.ShopAndBrandFamily, com.pelmebex.activities.inspiration.product.brandselect.presentation.viewmodels.MenuBottomSheetShopItemVM>> ModelItemFactory, int fieldId) {
        // Same rule as onChangeModelItems, but it sets 0x2.
        if (fieldId == BR._all) {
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
            // Copying and zeroing under the lock means a change that arrives during this pass sets
            // fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelmebex.core.bindingadapter.Simple.ResourceString headerText = null;
        java.lang.String ModelFactoryKey = null;
        java.util.List<com.pelmebex.activities.inspiration.product.brandselect.presentation.ShopAndBrandFamily> ModelItemsGet = null;
        com.pelmebex.activities.presentation.vm.ItemViewModelFactory<com.pelmebex.activities.inspiration.product.brandselect.presentation.ShopAndBrandFamily, com.pelmebex.activities.inspiration.product.brandselect.presentation.viewmodels.MenuBottomSheetShopItemVM> ModelItemFactoryGet = null;
        com.pelmebex.activities.inspiration.product.brandselect.presentation.viewmodels.MenuBottomSheetVM model = mModel;
        com.pelmebex.core.bindingadapter.AdapterCreateCallback modelAdapterCreateCallback = null;
        androidx.databinding.ObservableField<com.pelmebex.activities.presentation.vm.ItemViewModelFactory<com.pelmebex.activities.inspiration.product.brandselect.presentation.ShopAndBrandFamily, com.pelmebex.activities.inspiration.product.brandselect.presentation.viewmodels.MenuBottomSheetShopItemVM>> ModelItemFactory = null;
        androidx.databinding.ObservableField<java.util.List<com.pelmebex.activities.inspiration.product.brandselect.presentation.ShopAndBrandFamily>> ModelItems = null;

        // Example: a new list in model.items sets only 0x1. 0x1 & 0xf is nonzero, so every list
        // input is re-read, but 0x1 & 0xc is zero, so headerText stays null and the header is not
        // rebound.
        if ((dirtyFlags & 0xfL) != 0) {


                if ((dirtyFlags & 0xcL) != 0) {

                        if (model != null) {
                            // read model.headerText
                            headerText = model.getHeaderText();
                        }
                }

                // With a null model all four values stay null, and the registrations below then
                // drop the listeners left on the previous model's fields.
                if (model != null) {
                    // read model.factoryKey
                    ModelFactoryKey = model.getFactoryKey();
                    // read model.items
                    ModelItems = model.getItems();
                    // read model.itemFactory
                    ModelItemFactory = model.getItemFactory();
                    // read model.adapterCreateCallback
                    modelAdapterCreateCallback = model.getAdapterCreateCallback();
                }
                // Registering after each read moves the listeners from the old ObservableField
                // objects to the current ones when the model is replaced.
                updateRegistration(0, ModelItems);
                updateRegistration(1, ModelItemFactory);


                // A null field leaves the list null, and the adapter receives null.
                if (ModelItems != null) {
                    // read model.items.get()
                    ModelItemsGet = ModelItems.get();
                }
                if (ModelItemFactory != null) {
                    // read model.itemFactory.get()
                    ModelItemFactoryGet = ModelItemFactory.get();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Runs on every pass, since 0xf covers all four bits; the key, list, factory and
            // callback go to the item adapter together.
            this.mBindingComponent.getItemAdapterBindingAdapter().bindItemsCreatingAdapter(this.bottomMenu, ModelFactoryKey, ModelItemsGet, ModelItemFactoryGet, modelAdapterCreateCallback, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // headerText is null here when the model is null or getHeaderText returned null.
            this.mBindingComponent.getStringsBinding().bindText(this.tvMenuHeader, headerText, false);
        }
    }
}
