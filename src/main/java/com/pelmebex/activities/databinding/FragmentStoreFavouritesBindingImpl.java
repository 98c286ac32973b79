/*
 * Binds a StoreFavouritesVM to the store favourites screen. It pulls the view state's observable
 * fields into the header, address, telephone and list views, toggles content and progress
 * visibility, and passes the model to an included error placeholder binding. Listeners registered
 * in executeBindings call onFieldChange, which sets one bit in mDirtyFlags per changed field;
 * setModel and invalidateAll set their own bits. requestRebind then schedules executeBindings,
 * which takes and clears the bits and updates only the views whose masks match.
 */
package com.pelmebex.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.activities.R;
import com.pelmebex.core.bindingadapter.AdapterCreateCallback;
import com.pelmebex.core.bindingadapter.LayoutManagerProvider;
import com.pelmebex.core.bindingadapter.RecyclerViewBindingAdapter;
import com.pelmebex.core.bindingadapter.Simple;
import com.pelmebex.core.bindingadapter.TextDefinition;
import com.pelmebex.core.domain.model.garment.SimpleGarment;
import com.pelmebex.core.util.ObservableData;
import com.pelmebex.activities.storefences.presentation.viewmodel.FavouriteItemVMFactory;
import com.pelmebex.activities.storefences.presentation.viewmodel.StoreFavouritesVM;
import com.pelmebex.activities.storefences.presentation.viewmodel.StoreFavouritesViewState;

import java.util.List;

public class FragmentStoreFavouritesBindingImpl extends FragmentStoreFavouritesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots hold every view mapBindings resolves. The included error placeholder goes
        // in slot 10 under the root at slot 0, and the two dividers, which have ids but no
        // expressions, take slots 11 and 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_error_place_holder_secondary"},
            new int[] {10},
            new int[] {R.layout.layout_error_place_holder_secondary});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_store_favourites_divider1, 11);
        sViewsWithIds.put(R.id.view_store_favourites_divider2, 12);
    }
    /**
     * Binding of the included placeholder layout, kept so it can share model, lifecycle owner,
     * invalidation and pending-binding checks with this binding.
     */
    @Nullable
    private final com.pelmebex.activities.databinding.LayoutErrorPlaceHolderSecondaryBinding mboundView0;
    /**
     * Progress indicator from slot 9 with no public field; its visibility follows
     * viewState.progressVisibility.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView9;

    public FragmentStoreFavouritesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the views and the included binding
        // indexed by slot, which the private constructor then hands out.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentStoreFavouritesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, ids 0 to 6, used with updateRegistration and
        // onFieldChange; the array indexes pick each view out of the slot array.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            );
        // Fails at construction when the binding component is null, because executeBindings calls
        // getStringsBinding and getItemAdapterBindingAdapter on it.
        ensureBindingComponentIsNotNull(com.pelmebex.core.bindingadapter.StringsBinding.class);
        // Clears the tags mapBindings used to find these views, so the tags are free for other
        // use.
        this.layoutStoreFavourites.setTag(null);
        this.layoutStoreFavouritesContent.setTag(null);
        this.mboundView0 = (com.pelmebex.activities.databinding.LayoutErrorPlaceHolderSecondaryBinding) bindings[10];
        setContainedBinding(this.mboundView0);
        this.mboundView9 = (android.widget.ProgressBar) bindings[9];
        this.mboundView9.setTag(null);
        this.recyclerviewStoreFavouritesList.setTag(null);
        this.textviewStoreFavouritesAddress1.setTag(null);
        this.textviewStoreFavouritesAddress2.setTag(null);
        this.textviewStoreFavouritesBody.setTag(null);
        this.textviewStoreFavouritesBrand.setTag(null);
        this.textviewStoreFavouritesHeader.setTag(null);
        this.textviewStoreFavouritesTelephone.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 8 on its own is enough, because every mask tested in executeBindings
                // includes 0x100. For example, 0x100 & 0x188 is non-zero, so the telephone is
                // re-read like every other field.
                mDirtyFlags = 0x100L;
        }
        // Passes the invalidation on so the included placeholder is also rebound in full.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means a rebind is due; pending work in the included binding counts
            // too.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id, telling the caller that the variable is not part of this
        // layout.
        boolean variableSet = true;
        // 16 is the id of the "model" variable
        if (16 == variableId) {
            setModel((com.pelmebex.activities.storefences.presentation.viewmodel.StoreFavouritesVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelmebex.activities.storefences.presentation.viewmodel.StoreFavouritesVM Model) {
        // The model is stored before the flag is set, so the rebind requested below reads the new
        // value.
        this.mModel = Model;
        synchronized(this) {
            // Flag 7 is in every view mask. A new model, or null, therefore rebinds every view and
            // moves every observable listener onto the new view state's fields.
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding that its model property changed, before the rebind is
        // requested.
        notifyPropertyChanged(16);
        super.requestRebind();
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its observations follow the same lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings and identifies
        // which view-state field changed. Any id outside 0 to 6 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelViewStateNotifDetailTitle((com.pelmebex.core.util.ObservableData<com.pelmebex.core.bindingadapter.TextDefinition>) object, fieldId);
            case 1 :
                return onChangeModelViewStateContentVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeModelViewStateAddressLine2((com.pelmebex.core.util.ObservableData<com.pelmebex.core.bindingadapter.TextDefinition>) object, fieldId);
            case 3 :
                return onChangeModelViewStateTelephone((com.pelmebex.core.util.ObservableData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelViewStateAddressLine1((com.pelmebex.core.util.ObservableData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelViewStateProgressVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeModelViewStateItems((com.pelmebex.core.util.ObservableData<java.util.List<com.pelmebex.core.domain.model.garment.SimpleGarment>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelViewStateNotifDetailTitle(com.pelmebex.core.util.ObservableData<com.pelmebex.core.bindingadapter.TextDefinition> ModelViewStateNotifDetailTitle, int fieldId) {
        // fieldId 0 is the id for a change of the whole object. Only that case sets the field's
        // bit and returns true, which asks for a rebind; every handler below follows the same
        // pattern with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    // Each handler sets 1 shifted left by its slot, so slot 0 sets 0x1 and slot 6
                    // sets 0x40.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelViewStateContentVisibility(androidx.databinding.ObservableInt ModelViewStateContentVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelViewStateAddressLine2(com.pelmebex.core.util.ObservableData<com.pelmebex.core.bindingadapter.TextDefinition> ModelViewStateAddressLine2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelViewStateTelephone(com.pelmebex.core.util.ObservableData<java.lang.String> ModelViewStateTelephone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelViewStateAddressLine1(com.pelmebex.core.util.ObservableData<java.lang.String> ModelViewStateAddressLine1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelViewStateProgressVisibility(androidx.databinding.ObservableInt ModelViewStateProgressVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelViewStateItems(com.pelmebex.core.util.ObservableData<java.util.List<com.pelmebex.core.domain.model.garment.SimpleGarment>> ModelViewStateItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock. A change that arrives while views are being
        // updated then sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value below starts at null or 0. With a null model, each text view gets null, the
        // list gets null items, and both visibility calls receive 0, which is View.VISIBLE.
        StoreFavouritesVM model1 = mModel;
        Simple.ResourceString modelViewStateShopNameText = null;
        int modelViewStateProgressVisibilityGet = 0;
        List modelViewStateItemsGet = null;
        int modelViewStateContentVisibilityGet = 0;
        String modelViewStateAddressLine1Get = null;
        FavouriteItemVMFactory modelItemFactory = null;
        String modelFactoryName = null;
        Simple.ResourceString modelViewStateNotifDetailBody = null;
        TextDefinition modelViewStateNotifDetailTitleGet = null;
        TextDefinition modelViewStateAddressLine2Get = null;
        int modelListDivider = 0;
        String modelViewStateTelephoneGet = null;

        // 0x1ff covers all nine flags, so any dirty bit leads into the read phase.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // The factory name and item factory come from plain getters with no listener. They are
            // re-read only when the items or the model change, or on full invalidation.
            if ((dirtyFlags & 0x1c0L) != 0 && model1 != null) {
                modelFactoryName = model1.getFactoryName();
                modelItemFactory = model1.getItemFactory();
            }
            // This binding re-reads the divider only on a new model or full invalidation, so
            // changing it on the same model does not reach the list here.
            if ((dirtyFlags & 0x180L) != 0 && model1 != null) {
                modelListDivider = model1.getListDivider();
            }
            // The view state is fetched on every pass because each observable block below needs
            // it.
            StoreFavouritesViewState modelViewState = null;
            if (model1 != null) {
                modelViewState = model1.getViewState();
            }
            if ((dirtyFlags & 0x181L) != 0) {
                ObservableData<TextDefinition> modelViewStateNotifDetailTitle = null;
                if (modelViewState != null) {
                    modelViewStateNotifDetailTitle = modelViewState.getNotifDetailTitle();
                }
                // updateRegistration moves the slot-0 listener onto the current observable, or
                // removes it when that is null, so later changes reach onFieldChange with local id
                // 0. The blocks below do the same for slots 1 to 6.
                updateRegistration(0, modelViewStateNotifDetailTitle);
                if (modelViewStateNotifDetailTitle != null) {
                    modelViewStateNotifDetailTitleGet = modelViewStateNotifDetailTitle.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                ObservableInt modelViewStateContentVisibility = null;
                if (modelViewState != null) {
                    modelViewStateContentVisibility = modelViewState.getContentVisibility();
                }
                updateRegistration(1, modelViewStateContentVisibility);
                if (modelViewStateContentVisibility != null) {
                    modelViewStateContentVisibilityGet = modelViewStateContentVisibility.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                ObservableData<TextDefinition> modelViewStateAddressLine2 = null;
                if (modelViewState != null) {
                    modelViewStateAddressLine2 = modelViewState.getAddressLine2();
                }
                updateRegistration(2, modelViewStateAddressLine2);
                if (modelViewStateAddressLine2 != null) {
                    modelViewStateAddressLine2Get = modelViewStateAddressLine2.get();
                }
            }
            // Shop name and detail body are not observed, so they refresh only when flag 7 or 8 is
            // set.
            if ((dirtyFlags & 0x180L) != 0 && modelViewState != null) {
                modelViewStateShopNameText = modelViewState.getShopNameText();
                modelViewStateNotifDetailBody = modelViewState.getNotifDetailBody();
            }
            if ((dirtyFlags & 0x188L) != 0) {
                ObservableData<String> modelViewStateTelephone = null;
                if (modelViewState != null) {
                    modelViewStateTelephone = modelViewState.getTelephone();
                }
                updateRegistration(3, modelViewStateTelephone);
                if (modelViewStateTelephone != null) {
                    modelViewStateTelephoneGet = modelViewStateTelephone.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                ObservableData<String> modelViewStateAddressLine1 = null;
                if (modelViewState != null) {
                    modelViewStateAddressLine1 = modelViewState.getAddressLine1();
                }
                updateRegistration(4, modelViewStateAddressLine1);
                if (modelViewStateAddressLine1 != null) {
                    modelViewStateAddressLine1Get = modelViewStateAddressLine1.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                ObservableInt modelViewStateProgressVisibility = null;
                if (modelViewState != null) {
                    modelViewStateProgressVisibility = modelViewState.getProgressVisibility();
                }
                updateRegistration(5, modelViewStateProgressVisibility);
                if (modelViewStateProgressVisibility != null) {
                    modelViewStateProgressVisibilityGet = modelViewStateProgressVisibility.get();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                ObservableData<List<SimpleGarment>> modelViewStateItems = null;
                if (modelViewState != null) {
                    modelViewStateItems = modelViewState.getItems();
                }
                updateRegistration(6, modelViewStateItems);
                if (modelViewStateItems != null) {
                    modelViewStateItemsGet = modelViewStateItems.get();
                }
            }
        }
        // From here each view is written only when a flag in its mask is set. A telephone change
        // sets 0x8, so only the telephone text is written: 0x8 & 0x188 is non-zero, while 0x8 &
        // 0x182 and the other view masks give zero.
        if ((dirtyFlags & 0x182L) != 0) {
            this.layoutStoreFavouritesContent.setVisibility(modelViewStateContentVisibilityGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // The included placeholder receives the same model instance.
            this.mboundView0.setModel(model1);
            // Item decoration uses the model's divider value, which is 0 when the model is null.
            RecyclerViewBindingAdapter.basicItemDecoration(this.recyclerviewStoreFavouritesList, modelListDivider);
            this.mBindingComponent.getStringsBinding().bindText(this.textviewStoreFavouritesBody, modelViewStateNotifDetailBody, false);
            this.mBindingComponent.getStringsBinding().bindText(this.textviewStoreFavouritesBrand, modelViewStateShopNameText, false);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.mboundView9.setVisibility(modelViewStateProgressVisibilityGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // Hands the factory name, items and item factory to the item adapter binding for the
            // list; no adapter-created callback or layout manager provider is passed.
            this.mBindingComponent.getItemAdapterBindingAdapter().bindItemsCreatingAdapter(this.recyclerviewStoreFavouritesList, modelFactoryName, modelViewStateItemsGet, modelItemFactory, (AdapterCreateCallback) null, (LayoutManagerProvider) null);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            this.textviewStoreFavouritesAddress1.setText(modelViewStateAddressLine1Get);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            this.mBindingComponent.getStringsBinding().bindText(this.textviewStoreFavouritesAddress2, modelViewStateAddressLine2Get, false);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            this.mBindingComponent.getStringsBinding().bindText(this.textviewStoreFavouritesHeader, modelViewStateNotifDetailTitleGet, false);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            this.textviewStoreFavouritesTelephone.setText(modelViewStateTelephoneGet);
        }
        // Runs the included binding's pending updates at the end of this pass instead of waiting
        // for its own scheduled rebind.
        executeBindingsOn(mboundView0);
    }
    /**
     * Guarded by this. setModel, invalidateAll and the field handlers set bits, and
     * executeBindings reads and clears them. The all-ones start value is replaced by invalidateAll
     * in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.viewState.notifDetailTitle
        flag 1 (0x2L): model.viewState.contentVisibility
        flag 2 (0x4L): model.viewState.addressLine2
        flag 3 (0x8L): model.viewState.telephone
        flag 4 (0x10L): model.viewState.addressLine1
        flag 5 (0x20L): model.viewState.progressVisibility
        flag 6 (0x40L): model.viewState.items
        flag 7 (0x80L): model
        flag 8 (0x100L): null
    flag mapping end*/
}
