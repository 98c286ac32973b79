/*
 * Binds the loyalty history layout to a HistoryVM. The root holds a RecyclerView, a ProgressBar
 * and an included error placeholder binding that receives the same model. setModel sets a model
 * bit. The two ObservableInt visibilities of the model's view state are registered as observed
 * fields, so each change sets its own bit and triggers a rebind. executeBindings uses those bits
 * to refresh only the affected views. Invalidation, pending checks, the lifecycle owner and each
 * binding pass are forwarded to the included binding.
 */
package com.pelmebex.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmebex.activities.R;

public class FragmentLoyaltyHistoryBindingImpl extends FragmentLoyaltyHistoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots. Slot 0, the root, includes layout_error_place_holder_secondary into
        // slot 3, and no views are looked up by id alone.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_error_place_holder_secondary"},
            new int[] {3},
            new int[] {R.layout.layout_error_place_holder_secondary});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Binding of the included placeholder layout. It is a binding rather than a plain view, so
     * this class drives it through invalidateAll, setModel and executeBindingsOn instead of
     * setTag.
     */
    @NonNull
    private final com.pelmebex.activities.databinding.LayoutErrorPlaceHolderSecondaryBinding mboundView01;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView2;

    public FragmentLoyaltyHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, list, progress bar and the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentLoyaltyHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 for listVisibility and slot 1 for progressVisibility, matching
        // the updateRegistration calls and onFieldChange.
        super(bindingComponent, root, 2
            );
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
                // 0x8 matches every mask in executeBindings, so all views are refreshed.
                mDirtyFlags = 0x8L;
        }
        // The included layout is invalidated as well, so it rebinds fully along with this one.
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
        // Also true when only the included binding still has work.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 routes to setModel; other ids return false without changes.
        if (13 == variableId) {
            setModel((com.pelmebex.activities.client.loyalty.presentation.viewmodel.HistoryVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelmebex.activities.client.loyalty.presentation.viewmodel.HistoryVM Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 re-reads the adapter, the view state and both visibilities, because the
            // masks 0xc, 0xd and 0xe all contain it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so it observes with the same lifecycle as this
        // binding.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is listVisibility and 1 is
        // progressVisibility.
        switch (localFieldId) {
            case 0 :
                return onChangeModelViewStateListVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeModelViewStateProgressVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelViewStateListVisibility(androidx.databinding.ObservableInt ModelViewStateListVisibility, int fieldId) {
        // Only fieldId 0 counts as a change; any other id returns false and requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelViewStateProgressVisibility(androidx.databinding.ObservableInt ModelViewStateProgressVisibility, int fieldId) {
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
        // Takes and clears the dirty bits under the lock, so changes arriving mid-pass set fresh
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelViewStateListVisibilityGet = 0;
        com.pelmebex.activities.client.loyalty.presentation.viewmodel.HistoryVM model = mModel;
        androidx.databinding.ObservableInt modelViewStateProgressVisibility = null;
        int modelViewStateProgressVisibilityGet = 0;
        androidx.databinding.ObservableInt modelViewStateListVisibility = null;
        androidx.recyclerview.widget.RecyclerView.Adapter modelAdapter = null;
        com.pelmebex.activities.client.loyalty.presentation.viewmodel.BenefitsViewState modelViewState = null;

        // Example: progressVisibility changes, so dirtyFlags is 0x2. 0x2 & 0xc is 0, so the
        // adapter and included model are left alone. 0x2 & 0xd is 0, so list visibility is
        // skipped. 0x2 & 0xe is 0x2, so only the ProgressBar visibility is re-read and set.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {

                    if (model != null) {
                        // read model.adapter
                        modelAdapter = model.getAdapter();
                    }
            }
            if ((dirtyFlags & 0xfL) != 0) {
                // read model.viewState
                modelViewState = model != null ? model.getViewState() : null;


                if ((dirtyFlags & 0xdL) != 0) {

                        if (modelViewState != null) {
                            // read model.viewState.listVisibility
                            modelViewStateListVisibility = modelViewState.getListVisibility();
                        }
                        // Moves the slot 0 observer to the current listVisibility, or clears it
                        // when the model or view state is null. Changes in a replaced observable
                        // then no longer mark this binding dirty.
                        updateRegistration(0, modelViewStateListVisibility);


                        // With no observable the value stays 0, which is View.VISIBLE, so the list
                        // is shown.
                        if (modelViewStateListVisibility != null) {
                            // read model.viewState.listVisibility.get()
                            modelViewStateListVisibilityGet = modelViewStateListVisibility.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (modelViewState != null) {
                            // read model.viewState.progressVisibility
                            modelViewStateProgressVisibility = modelViewState.getProgressVisibility();
                        }
                        // Same re-registration for slot 1 and progressVisibility.
                        updateRegistration(1, modelViewStateProgressVisibility);


                        if (modelViewStateProgressVisibility != null) {
                            // read model.viewState.progressVisibility.get()
                            modelViewStateProgressVisibilityGet = modelViewStateProgressVisibility.get();
                        }
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The included placeholder shares this model and is rebound only when the model or
            // everything changes.
            this.mboundView01.setModel(model);
            // The adapter, possibly null, is handed over together with a null third argument.
            com.pelmebex.core.bindingadapter.RecyclerViewBindingAdapter.ensureLayoutManagerBeforeAdapter(this.mboundView1, modelAdapter, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView1.setVisibility(modelViewStateListVisibilityGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A missing progressVisibility leaves 0, View.VISIBLE, so the progress bar shows.
            this.mboundView2.setVisibility(modelViewStateProgressVisibilityGet);
        }
        // Runs the included binding's pending work now, after its model was set above, so both
        // layouts update in the same pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.viewState.listVisibility
        flag 1 (0x2L): model.viewState.progressVisibility
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
