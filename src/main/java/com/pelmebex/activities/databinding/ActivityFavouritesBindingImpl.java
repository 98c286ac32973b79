/*
 * Concrete binding for activity_favourites that turns a FavouritesVM into screen state. That state
 * covers which of the list, the empty panel and the progress bar is visible, plus the empty-panel
 * texts, the recycler adapter and the empty-panel button. setModel, the two observable callbacks
 * and invalidateAll only set dirty bits and request a rebind. executeBindings then reads the
 * model, re-registers the loading and item-count observables, and applies only the view updates
 * whose bits are dirty. Bits 0x1 to 0x8 record what changed; higher bits are set during a pass to
 * record which side of each condition was taken.
 */
package com.pelmebex.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.activities.R;
import com.pelmebex.core.bindingadapter.StringsBinding;

public class ActivityFavouritesBindingImpl extends ActivityFavouritesBinding implements com.pelmebex.activities.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the toolbar needs an id entry; the other bound views are found by their binding
        // tags, giving eight slots with the toolbar last at 7.
        sViewsWithIds.put(R.id.toolbar, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView4;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView5;
    @NonNull
    private final android.widget.ProgressBar mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback59;

    public ActivityFavouritesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityFavouritesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are tracked, slot 0 for the loading flag and slot 1 for the item count,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.view.View) bindings[7]
            );
        // executeBindings calls mBindingComponent.getStringsBinding(), so the component is checked
        // here at construction, before any rebind runs.
        ensureBindingComponentIsNotNull(StringsBinding.class);
        this.favouritesParentView.setTag(null);
        this.favouritesRv.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textview.MaterialTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.button.MaterialButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new com.pelmebex.activities.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, yet every mask in executeBindings includes it. A full
                // invalidate therefore recomputes every view and also re-attaches the click
                // listener, which is the one update gated on 0x8 alone.
                mDirtyFlags = 0x8L;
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
            setModel((com.pelmebex.activities.favourites.presentation.FavouritesVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelmebex.activities.favourites.presentation.FavouritesVM Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 covers everything read from the model itself: the texts, the adapter and
            // both observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Dispatches by registration slot; any other slot returns false.
                return onChangeModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModelNumItems((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelLoading(androidx.databinding.ObservableBoolean ModelLoading, int fieldId) {
        // An observable reports a change of its own value with field id 0; other ids are ignored,
        // and false means nothing needs rebinding.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeModelNumItems(androidx.databinding.ObservableInt ModelNumItems, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock lets an observable change during the pass
        // set new bits for a following rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelmebex.activities.favourites.presentation.FavouritesVM model = mModel;
        androidx.databinding.ObservableBoolean modelLoading = null;
        boolean modelIsEmpty = false;
        int modelIsLoadingViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableInt modelNumItems = null;
        androidx.recyclerview.widget.RecyclerView.Adapter modelGetAdapter = null;
        com.pelmebex.core.bindingadapter.Simple.ResourceString modelGetEmptyButtonText = null;
        boolean modelIsLoading = false;
        com.pelmebex.core.bindingadapter.Simple.ResourceString modelGetSaveFavsMessage = null;
        com.pelmebex.core.bindingadapter.TextDefinition modelGetEmptyMessage = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd means loading changed, the model changed or everything was invalidated; an
            // item-count change alone (0x2) skips this block.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                        // read model.isLoading
                        modelLoading = model.isLoading();
                    }
                    // Re-registering on each pass moves the listener to the current model's
                    // observable, or drops it when the model or field is null.
                    updateRegistration(0, modelLoading);


                    if (modelLoading != null) {
                        // read model.isLoading.get()
                        modelIsLoading = modelLoading.get();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(modelIsLoading) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // read model.isLoading.get() ? View.VISIBLE : View.GONE
                modelIsLoadingViewVISIBLEViewGONE = ((modelIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            // The texts and adapter depend only on which model is set, so they refresh on 0x4 or
            // 0x8 and not on observable changes.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (model != null) {
                        // read model.emptyButtonText
                        modelGetEmptyButtonText = model.getEmptyButtonText();
                        // read model.emptyMessage
                        modelGetEmptyMessage = model.getEmptyMessage();
                        // read model.saveFavsMessage
                        modelGetSaveFavsMessage = model.getSaveFavsMessage();
                        // read model.adapter
                        modelGetAdapter = model.getAdapter();
                    }
            }

                // The count is read whenever any input changed, because emptiness drives two
                // visibilities.
                if (model != null) {
                    // read model.numItems
                    modelNumItems = model.getNumItems();
                }
            updateRegistration(1, modelNumItems);


                // a missing item count counts as an empty list
                modelIsEmpty = modelNumItems == null || modelNumItems.get() == 0;
            // 0x80 marks an empty list and 0x100 a non-empty one. Inside this block one of them is
            // always set, and that is what opens the 0x180 block below.
            if((dirtyFlags & 0xfL) != 0) {
                if(modelIsEmpty) {
                        dirtyFlags |= 0x280L;
                }
                else {
                        dirtyFlags |= 0x140L;
                }
            }
        }

        // the empty view shows only while the list is empty and nothing is loading
        boolean modelIsEmptyAndNotLoading = false;

        // Reads loading again so that a pass triggered only by an item-count change, which skipped
        // the 0xd block, still uses the current loading value.
        if ((dirtyFlags & 0x180L) != 0) {

                    if (model != null) {
                        // read model.isLoading
                        modelLoading = model.isLoading();
                    }
                    updateRegistration(0, modelLoading);


                    if (modelLoading != null) {
                        // read model.isLoading.get()
                        modelIsLoading = modelLoading.get();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(modelIsLoading) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // Set only for an empty list; for a non-empty list the value stays false, and the
                // check below forces false again.
                if ((dirtyFlags & 0x80L) != 0) {
                    // read !model.isLoading.get()
                    modelIsEmptyAndNotLoading = !modelIsLoading;
                }
        }

        int modelIsEmptyViewVISIBLEViewGONE = 0;
        int modelIsEmptyOrLoadingViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0xfL) != 0) {

                if (!modelIsEmpty) {
                    modelIsEmptyAndNotLoading = false;
                }
                // Example: 3 items while loading gives empty false and loading true, so the list
                // and the empty panel are hidden and the progress bar shows. 0 items and not
                // loading hides the list and the progress bar and shows the empty panel.
                boolean modelIsEmptyOrLoading = modelIsEmpty || modelIsLoading;
            if((dirtyFlags & 0xfL) != 0) {
                if(modelIsEmptyAndNotLoading) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xfL) != 0) {
                if(modelIsEmptyOrLoading) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                modelIsEmptyViewVISIBLEViewGONE = ((modelIsEmptyAndNotLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                modelIsEmptyOrLoadingViewGONEViewVISIBLE = ((modelIsEmptyOrLoading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // The list is visible only when it has items and no load is in progress.
            this.favouritesRv.setVisibility(modelIsEmptyOrLoadingViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(modelIsEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Runs only when the model is set or replaced; with a null model the adapter passed is
            // null.
            com.pelmebex.core.bindingadapter.RecyclerViewBindingAdapter.ensureLayoutManagerBeforeAdapter(this.favouritesRv, modelGetAdapter, null);
            // The same false flag goes to all three texts; with no model each definition passed to
            // bindText is null.
            this.mBindingComponent.getStringsBinding().bindText(this.mboundView3, modelGetEmptyMessage, false);
            this.mBindingComponent.getStringsBinding().bindText(this.mboundView4, modelGetSaveFavsMessage, false);
            this.mBindingComponent.getStringsBinding().bindText(this.mboundView5, modelGetEmptyButtonText, false);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView5.setOnClickListener(mCallback59);
        }
        // The progress bar follows only the loading flag, independent of the item count.
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView6.setVisibility(modelIsLoadingViewVISIBLEViewGONE);
        }
    }
    /**
     * Reads mModel at click time, so the model current at that moment gets the click; with no
     * model the click does nothing. sourceId is not checked because this binding creates only one
     * callback.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.pelmebex.activities.favourites.presentation.FavouritesVM model = mModel;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.returnHome(true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
