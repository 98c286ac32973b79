/*
 * Binds a loyalty-benefits layout to a BenefitVM. The model's list of loyalty cards feeds a
 * RecyclerView through the component's ItemAdapterBindingAdapter, a progress bar takes its
 * visibility from the model's view state, and an included error placeholder binding receives the
 * same model. Two observables are watched, the items holder and the progress visibility int, and
 * each change sets its own dirty bit so executeBindings reruns only the branch it affects.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act on the
 * included binding, which keeps parent and child in step.
 */
package com.pelmebex.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.activities.client.loyalty.domain.LoyaltyCardInfo;
import com.pelmebex.activities.client.loyalty.presentation.viewmodel.BenefitVM;
import com.pelmebex.activities.client.loyalty.presentation.viewmodel.BenefitViewModelFactory;
import com.pelmebex.activities.client.loyalty.presentation.viewmodel.BenefitsViewState;
import com.pelmebex.core.util.ObservableData;

import java.util.List;

public class FragmentLoyaltyBenefitsBindingImpl extends FragmentLoyaltyBenefitsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The root in slot 0 includes the error placeholder layout, whose binding lands in slot 3
        // after the RecyclerView at 1 and the ProgressBar at 2; that is why the mapped array has 4
        // entries.
        sIncludes.setIncludes(0, 
            new String[] {"layout_error_place_holder_secondary"},
            new int[] {3},
            new int[] {com.pelmebex.activities.R.layout.layout_error_place_holder_secondary});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.pelmebex.activities.databinding.LayoutErrorPlaceHolderSecondaryBinding mboundView01;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView2;

    public FragmentLoyaltyBenefitsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentLoyaltyBenefitsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 holds model.items and 1 holds model.viewState.progressVisibility,
        // the same ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            );
        // Construction fails if the component cannot supply ItemAdapterBindingAdapter, which the
        // list binding depends on.
        ensureBindingComponentIsNotNull(com.pelmebex.core.bindingadapter.ItemAdapterBindingAdapter.class);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.pelmebex.activities.databinding.LayoutErrorPlaceHolderSecondaryBinding) bindings[3];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and lies inside every mask used in executeBindings
                // (0xf, 0xd, 0xe, 0xc), so all branches run.
                mDirtyFlags = 0x8L;
        }
        // The included binding's views are not covered by this binding's bits, so it is refreshed
        // on its own.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own bits are clear.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setModel((com.pelmebex.activities.client.loyalty.presentation.viewmodel.BenefitVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelmebex.activities.client.loyalty.presentation.viewmodel.BenefitVM Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 lies inside 0xd, 0xe and 0xc, so a new model rebinds the list, the progress bar
            // and the included placeholder.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding observes with the same lifecycle owner.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelItems((com.pelmebex.core.util.ObservableData<java.util.List<com.pelmebex.activities.client.loyalty.domain.LoyaltyCardInfo>>) object, fieldId);
            case 1 :
                return onChangeModelViewStateProgressVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelItems(com.pelmebex.core.util.ObservableData<java.util.List<com.pelmebex.activities.client.loyalty.domain.LoyaltyCardInfo>> ModelItems, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the whole value of the items holder changed; bit 0x1 lies in 0xd but
            // not in 0xe or 0xc, so only the list is rebound, and returning true asks for that
            // rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelViewStateProgressVisibility(androidx.databinding.ObservableInt ModelViewStateProgressVisibility, int fieldId) {
        switch (fieldId) {
            // Bit 0x2 lies in 0xe but not in 0xd or 0xc, so a visibility change touches only the
            // progress bar.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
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
        // Stays 0, which is View.VISIBLE, when there is no model, view state or visibility holder,
        // so the progress bar is shown in that case.
        int modelViewStateProgressVisibilityGet = 0;
        ObservableInt modelViewStateProgressVisibility = null;
        BenefitVM model = mModel;
        List<LoyaltyCardInfo> modelItemsGet = null;
        String modelKey = null;
        BenefitViewModelFactory modelItemFactory = null;
        ObservableData<List<LoyaltyCardInfo>> modelItems = null;
        BenefitsViewState modelViewState = null;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (model != null) {
                    // read model.items
                    modelItems = model.getItems();
                    // read model.key
                    modelKey = model.getKey();
                    // read model.itemFactory
                    modelItemFactory = model.getItemFactory();
                }
                // Subscribes slot 0 to the current items holder and drops any earlier subscription
                // there; a null holder only unsubscribes.
                updateRegistration(0, modelItems);

                if (modelItems != null) {
                    // read model.items.get()
                    modelItemsGet = modelItems.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (model != null) {
                    // read model.viewState
                    modelViewState = model.getViewState();
                }
                if (modelViewState != null) {
                    // read model.viewState.progressVisibility
                    modelViewStateProgressVisibility = modelViewState.getProgressVisibility();
                }
                // Same for slot 1: a replaced view state or visibility holder moves the
                // subscription to the new one.
                updateRegistration(1, modelViewStateProgressVisibility);

                if (modelViewStateProgressVisibility != null) {
                    // read model.viewState.progressVisibility.get()
                    modelViewStateProgressVisibilityGet = modelViewStateProgressVisibility.get();
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // The included placeholder gets the same model whenever the model changes or
                // everything is invalidated.
                this.mboundView01.setModel(model);
        }
        if ((dirtyFlags & 0xdL) != 0) {
                // Key, list and item factory go to the adapter binding together, all three null
                // when there is no model; the last two arguments are always null.
                mBindingComponent.getItemAdapterBindingAdapter().bindItemsCreatingAdapter(this.mboundView1, modelKey, modelItemsGet, modelItemFactory, null, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView2.setVisibility(modelViewStateProgressVisibilityGet);
        }
        // Runs the included binding's pending work after this binding's own views are set.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.items
        flag 1 (0x2L): model.viewState.progressVisibility
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
