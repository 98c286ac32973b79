/*
 * Binds the loyalty landing layout to a LoyaltyLandingVM, keeping the ViewPager's current item in
 * step with the model in both directions. executeBindings pushes the model's pager adapter,
 * current item and capture object to the pager. It also sets the ProgressBar's visibility from an
 * observed ObservableInt in the view state. In the other direction,
 * viewPagercurrentItemAttrChanged reads the pager's current item and writes it into the model.
 * That listener is attached to the pager only on a full invalidate.
 */
package com.pelmebex.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentLoyaltyLandingBindingImpl extends FragmentLoyaltyLandingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views: all three bound views are found by tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener viewPagercurrentItemAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the pager reports a current-item change. It copies viewPager.getCurrentItem()
        // into model.setCurrentItem and does nothing while no model is set.
        @Override
        public void onChange() {
            // Inverse of model.currentItem
            //         is model.setCurrentItem((int) callbackArg_0)
            int currentItem__androidDataBindingViewDataBinding = viewPager.getCurrentItem();
            // model
            com.pelmebex.activities.client.loyalty.presentation.LoyaltyLandingVM model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                // Writes into whichever model is current when the change arrives, not the one
                // present when the listener was attached.
                model.setCurrentItem(((int) (currentItem__androidDataBindingViewDataBinding)));
            }
        }
    };

    public FragmentLoyaltyLandingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the FrameLayout root, the pager and the ProgressBar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentLoyaltyLandingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, used for progressVisibility.
        super(bindingComponent, root, 1
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches every mask, and it is the only bit that attaches the inverse
                // listener.
                mDirtyFlags = 0x4L;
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
        if (13 == variableId) {
            setModel((com.pelmebex.activities.client.loyalty.presentation.LoyaltyLandingVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelmebex.activities.client.loyalty.presentation.LoyaltyLandingVM Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x2 re-reads the adapter, current item and capture (mask 0x6) and the view state
            // (mask 0x7), but does not reattach the inverse listener (0x4).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelViewStateProgressVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelViewStateProgressVisibility(androidx.databinding.ObservableInt ModelViewStateProgressVisibility, int fieldId) {
        // Only fieldId 0 marks progress visibility dirty; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        int modelViewStateProgressVisibilityGet = 0;
        com.pelmebex.activities.presentation.binding.ReverseBindingReceiver modelCapture = null;
        com.pelmebex.activities.client.loyalty.presentation.LoyaltyLandingVM model = mModel;
        int modelCurrentItem = 0;
        androidx.databinding.ObservableInt modelViewStateProgressVisibility = null;
        com.pelmebex.activities.client.loyalty.presentation.adapter.LoyaltyAdapter modelPagerAdapter = null;
        com.pelmebex.activities.client.loyalty.presentation.LoyaltyLandingViewState modelViewState = null;

        // Example: after setModel, dirtyFlags is 0x2. 0x2 & 0x6 reads capture, currentItem and
        // pagerAdapter, and 0x2 & 0x7 re-reads the view state. A pure progress change (0x1) skips
        // the 0x6 reads and leaves the pager as it was.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                    if (model != null) {
                        // read model.capture
                        modelCapture = model.getCapture();
                        // read model.currentItem
                        modelCurrentItem = model.getCurrentItem();
                        // read model.pagerAdapter
                        modelPagerAdapter = model.getPagerAdapter();
                    }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                // read model.viewState
                modelViewState = model != null ? model.getViewState() : null;


                if (modelViewState != null) {
                    // read model.viewState.progressVisibility
                    modelViewStateProgressVisibility = modelViewState.getProgressVisibility();
                }
                // Re-registers slot 0 on every pass. The observer moves to the current view
                // state's progressVisibility, or is dropped when there is none.
                updateRegistration(0, modelViewStateProgressVisibility);


                // A missing observable leaves 0, View.VISIBLE, so the progress bar shows.
                if (modelViewStateProgressVisibility != null) {
                    // read model.viewState.progressVisibility.get()
                    modelViewStateProgressVisibilityGet = modelViewStateProgressVisibility.get();
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView2.setVisibility(modelViewStateProgressVisibilityGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The adapter is set first, so the current item below applies to the pages of the new
            // adapter.
            this.viewPager.setAdapter(modelPagerAdapter);
            com.pelmebex.core.bindingadapter.ViewPagerBindingAdapter.safeBindCurrentItem(this.viewPager, modelCurrentItem);
            // Passes the model's capture object, possibly null, to bindReverse together with the
            // pager.
            com.pelmebex.core.bindingadapter.UtilityBindingsKt.bindReverse(this.viewPager, modelCapture);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full invalidate. The listener reads mModel when it fires, so a
            // model swap needs no reattachment.
            com.pelmebex.core.bindingadapter.ViewPagerBindingAdapter.bindAttrChanged(this.viewPager, viewPagercurrentItemAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.viewState.progressVisibility
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
