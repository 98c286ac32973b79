/*
 * Binds a bag view model and a list of bag entries to a root ConstraintLayout, a RecyclerView, a
 * FrameLayout and a progress bar. Setters and observable-field callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, reads just
 * the model properties whose masks match, re-registers listeners on the observables it read, and
 * then pushes the values into the views. Flag 7 (0x80) is in every mask, so invalidateAll, which
 * the constructor calls, makes the first pass apply every binding. Local field ids 0 to 4 tie each
 * registration in executeBindings to its handler in onFieldChange.
 */
package com.pelmebex.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.activities.R;

public class ViewSimplifiedBagBindingImpl extends ViewSimplifiedBagBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the progress bar is found by its resource id, into slot 3 of the mapped views;
        // mapBindings fills slots 0 to 2 from tagged views, whose tags the constructor then
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bag_items_progressBar, 3);
    }
    // views
    @NonNull
    private final FrameLayout mboundView2;

    public ViewSimplifiedBagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of view slots in the bindings array, indexes 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewSimplifiedBagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is how many observable local fields (ids 0 to 4) the base class tracks; slot 0 becomes
        // layoutBagContent, slot 1 becomes rvBagItems, and slot 3 is the progress bar.
        super(bindingComponent, root, 5
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Fails at construction when the component cannot supply an ItemAdapterBindingAdapter,
        // since executeBindings needs one to bind the item list.
        ensureBindingComponentIsNotNull(com.pelmebex.core.bindingadapter.ItemAdapterBindingAdapter.class);
        this.layoutBagContent.setTag(null);
        // The FrameLayout in slot 2 has no field in the base class, so it is kept here; its
        // visibility, not the progress bar's, follows progressVisiblity.
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.rvBagItems.setTag(null);
        // Ties the root view to this binding so a later lookup on that view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, but 0x80 is in every mask of executeBindings, so any
                // bits it overwrites would have been covered anyway.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by an observable callback, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 13 is the model and id 10 the items; any other id returns false so the caller knows
        // this layout has no such variable.
        boolean variableSet = true;
        if (13 == variableId) {
            setModel((com.pelmebex.activities.checkout.bag.presentation.viewmodels.BagVM) variable);
        }
        else if (10 == variableId) {
            setItems((java.util.ArrayList<com.pelmebex.activities.checkout.bag.presentation.viewmodels.BagElement.BagEntryElement>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelmebex.activities.checkout.bag.presentation.viewmodels.BagVM Model) {
        this.mModel = Model;
        synchronized(this) {
            // Flag 5 is in every mask that reads from the model, so a new model re-reads all its
            // properties and moves each listener registration onto the new model's observables.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setItems(@Nullable java.util.ArrayList<com.pelmebex.activities.checkout.bag.presentation.viewmodels.BagElement.BagEntryElement> items) {
        this.mItems = items;
        synchronized(this) {
            // Flag 6 is only in mask 0xe0, so a new list re-runs only the adapter binding,
            // together with the model's item factory.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches a registration slot used in executeBindings; true means a rebind is
        // needed, and an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelFakeActivator((com.pelmebex.core.util.FakeActivator) object, fieldId);
            case 1 :
                return onChangeModelViewStateScrollPosition((com.pelmebex.core.util.EphemeralObservableField<com.pelmebex.core.bindingadapter.RecyclerViewScroll>) object, fieldId);
            case 2 :
                return onChangeModelViewStateProgressVisiblity((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeModelViewStateBackgroundColor((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeModelViewStateListVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelFakeActivator(com.pelmebex.core.util.FakeActivator ModelFakeActivator, int fieldId) {
        // Only property id 0 marks the field dirty; any other id returns false and causes no
        // rebind, and the four handlers below follow the same rule for flags 1 to 4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelViewStateScrollPosition(com.pelmebex.core.util.EphemeralObservableField<com.pelmebex.core.bindingadapter.RecyclerViewScroll> ModelViewStateScrollPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelViewStateProgressVisiblity(androidx.databinding.ObservableInt ModelViewStateProgressVisiblity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelViewStateBackgroundColor(androidx.databinding.ObservableInt ModelViewStateBackgroundColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelViewStateListVisibility(androidx.databinding.ObservableInt ModelViewStateListVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a change that arrives while views are being
        // updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null model leaves every derived value below at 0 or null.
        com.pelmebex.activities.checkout.bag.presentation.viewmodels.BagVM model = mModel;
        java.util.ArrayList<com.pelmebex.activities.checkout.bag.presentation.viewmodels.BagElement.BagEntryElement> items = mItems;
        int modelViewStateBackgroundColorGet = 0;
        int modelViewStateProgressVisiblityGet = 0;
        java.lang.String modelFakeActivatorGet = null;
        com.pelmebex.core.bindingadapter.BackKeyListener modelBackKeyListener = null;
        androidx.databinding.ObservableInt modelViewStateListVisibility = null;
        int modelViewStateListVisibilityGet = 0;
        com.pelmebex.core.bindingadapter.RecyclerViewScroll modelViewStateScrollPositionGet = null;
        com.pelmebex.core.util.EphemeralObservableField<com.pelmebex.core.bindingadapter.RecyclerViewScroll> modelViewStateScrollPosition = null;
        androidx.databinding.ObservableInt modelViewStateProgressVisiblity = null;
        androidx.databinding.ObservableInt modelViewStateBackgroundColor = null;
        com.pelmebex.activities.checkout.bag.presentation.viewmodels.BagDisplayState modelViewState = null;
        com.pelmebex.activities.checkout.bag.presentation.viewmodels.BagElementVMFactory modelItemViewModelFactory = null;
        com.pelmebex.core.util.FakeActivator modelFakeActivator = null;

        // 0xff covers all eight flags.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xa1 is flag 0, the model or invalidate-all.
            if ((dirtyFlags & 0xa1L) != 0) {
                    if (model != null) {
                        // read ModelFakeActivator
                        modelFakeActivator = model.getFakeActivator();
                    }
                    // Runs even when the model is null, so a listener left on a previous model's
                    // activator is dropped.
                    updateLiveDataRegistration(0, modelFakeActivator);

                if (modelFakeActivator != null) {
                    // read ModelFakeActivator.value
                    modelFakeActivatorGet = modelFakeActivator.getValue();
                }
            }
                // The back key listener is not observable, so it is read only for a new model or a
                // full invalidate.
                if ((dirtyFlags & 0xa0L) != 0) {

                        if (model != null) {
                            // read Model.backKeyListener
                            modelBackKeyListener = model.getBackKeyListener();
                        }
                }
                // 0xbe joins flags 1 to 5 and 7. For example, if only backgroundColor fires, flag
                // 3 (0x8) matches 0xbe and 0xa8 only, so the view state and color are read and
                // setBackgroundResource is the only setter that runs below.
                if ((dirtyFlags & 0xbeL) != 0) {

                        if (model != null) {
                            // read Model.viewState
                            modelViewState = model.getViewState();
                        }


                    if ((dirtyFlags & 0xa2L) != 0) {

                            if (modelViewState != null) {
                                // read Model.viewState.scrollPosition
                                modelViewStateScrollPosition = modelViewState.getScrollPosition();
                            }
                            // As with the other slots, a null observable here removes the listener
                            // from whatever field was registered before.
                            updateRegistration(1, modelViewStateScrollPosition);

                        if (modelViewStateScrollPosition != null) {
                            // read Model.viewState.scrollPosition.get()
                            modelViewStateScrollPositionGet = modelViewStateScrollPosition.get();
                        }
                    }
                    if ((dirtyFlags & 0xa4L) != 0) {

                            if (modelViewState != null) {
                                // read Model.viewState.progressVisiblity
                                modelViewStateProgressVisiblity = modelViewState.getProgressVisiblity();
                            }
                            updateRegistration(2, modelViewStateProgressVisiblity);


                        if (modelViewStateProgressVisiblity != null) {
                            // read Model.viewState.progressVisiblity.get()
                            modelViewStateProgressVisiblityGet = modelViewStateProgressVisiblity.get();
                        }
                    }
                    if ((dirtyFlags & 0xa8L) != 0) {

                            if (modelViewState != null) {
                                // read Model.viewState.backgroundColor
                                modelViewStateBackgroundColor = modelViewState.getBackgroundColor();
                            }
                            updateRegistration(3, modelViewStateBackgroundColor);


                        if (modelViewStateBackgroundColor != null) {
                            // read Model.viewState.backgroundColor.get()
                            modelViewStateBackgroundColorGet = modelViewStateBackgroundColor.get();
                        }
                    }
                    if ((dirtyFlags & 0xb0L) != 0) {

                            if (modelViewState != null) {
                                // read Model.viewState.listVisibility
                                modelViewStateListVisibility = modelViewState.getListVisibility();
                            }
                            updateRegistration(4, modelViewStateListVisibility);


                        if (modelViewStateListVisibility != null) {
                            // read Model.viewState.listVisibility.get()
                            modelViewStateListVisibilityGet = modelViewStateListVisibility.get();
                        }
                    }
                }
                // 0xe0 is items, model or invalidate-all; a new list alone still re-reads the
                // factory from the current model.
                if ((dirtyFlags & 0xe0L) != 0) {

                        if (model != null) {
                            // read Model.itemViewModelFactory
                            modelItemViewModelFactory = model.getItemViewModelFactory();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xa0L) != 0) {

            // The apply phase repeats the read masks, so each view is touched only when its value
            // was just refreshed.
            com.pelmebex.core.bindingadapter.BackHandleBindingKt.bindBackKeyListener(this.layoutBagContent, modelBackKeyListener);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            // With no model or view state the value stays 0, which setBackgroundResource treats as
            // removing the background.
            this.layoutBagContent.setBackgroundResource(modelViewStateBackgroundColorGet);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            com.pelmebex.core.util.FakeActivatorKt.fakeActivator(this.layoutBagContent, modelFakeActivatorGet);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            // 0 is View.VISIBLE, so a null model or view state leaves the FrameLayout, and the
            // list below, visible.
            this.mboundView2.setVisibility(modelViewStateProgressVisiblityGet);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            this.rvBagItems.setVisibility(modelViewStateListVisibilityGet);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            com.pelmebex.core.bindingadapter.RecyclerViewBindingAdapter.bindScrollItem(this.rvBagItems, modelViewStateScrollPositionGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Runs whenever items or the model change, passing a fixed string key, the list (which
            // may be null), the factory and two null arguments.
            this.mBindingComponent.getItemAdapterBindingAdapter().bindItemsCreatingAdapter(this.rvBagItems, "com.pelmebex.BAG-ELEMENTS_ADAPTER", items, modelItemViewModelFactory, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.fakeActivator
        flag 1 (0x2L): model.viewState.scrollPosition
        flag 2 (0x4L): model.viewState.progressVisiblity
        flag 3 (0x8L): model.viewState.backgroundColor
        flag 4 (0x10L): model.viewState.listVisibility
        flag 5 (0x20L): model
        flag 6 (0x40L): items
        flag 7 (0x80L): null
    flag mapping end*/
}
