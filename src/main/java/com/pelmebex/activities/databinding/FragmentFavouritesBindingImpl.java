/*
 * Binds the favourites model to the screen's views: the recycler list, an empty-state panel with
 * two messages and a button, and a progress bar. Setting the model, or a change in either of its
 * two observables (the loading flag and the item count), marks dirty bits and schedules a rebind.
 * executeBindings then reads and clears those bits under the instance lock and recomputes only
 * what they touch. The visibility of the list, the panel and the progress bar is derived from the
 * loading flag and the item count. The panel's button sends clicks back to the model through a
 * single callback.
 */
package com.pelmebex.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmebex.activities.favourites.presentation.FavouritesVM;
import com.pelmebex.core.bindingadapter.RecyclerViewBindingAdapter;
import com.pelmebex.core.bindingadapter.Simple;
import com.pelmebex.core.bindingadapter.StringsBinding;
import com.pelmebex.core.bindingadapter.TextDefinition;

public class FragmentFavouritesBindingImpl extends FragmentFavouritesBinding implements com.pelmebex.activities.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Mapped index 2 is the empty-state panel, 3 and 4 hold the empty and save-favourites
     * messages, 5 the button and 6 the progress bar, as executeBindings wires them.
     */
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
    /**
     * The single click callback, with source id 1, is attached to the empty-state button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentFavouritesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views are mapped; index 0, the root layout, and index 1, the list, go to the
        // parent class, and the rest are kept here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentFavouritesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the loading flag and 1 for the item count.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // executeBindings sets all three texts through getStringsBinding on the binding component,
        // so a component is required.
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
        // The callback is created before invalidateAll schedules the first bind, and that bind
        // attaches it to the button.
        mCallback3 = new com.pelmebex.activities.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies in each of the masks 0xf, 0xd, 0xc and 0x8, so the next pass
                // recomputes every view, including the click listener.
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
        // Only variable id 13 is accepted; any other id returns false and changes nothing.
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
            // Bit 0x4 is in masks 0xf, 0xd and 0xc but not in 0x8, so a new model rebinds texts,
            // adapter and visibility while the click listener set earlier stays in place.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the loading flag and slot 1 the item count; a true return asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModelNumItems((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelLoading(ObservableBoolean ModelLoading, int fieldId) {
        // Only a whole-value change (BR._all) sets the bit; any other field id is ignored.
        if (fieldId == com.pelmebex.activities.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNumItems(ObservableInt ModelNumItems, int fieldId) {
        if (fieldId == com.pelmebex.activities.BR._all) {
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
            // The flags are copied and cleared under the lock, so a change arriving during the
            // bind marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FavouritesVM model = mModel;
        ObservableBoolean modelLoading = null;
        ObservableInt modelNumItems = null;
        boolean modelLoadingGet = false;
        boolean modelNumItemsEmpty = false;
        boolean emptyAndNotLoading = false;
        int modelLoadingViewVisibleViewGone = 0;
        int emptyViewVisibility = 0;
        int listVisibility = 0;
        Simple.ResourceString modelEmptyButtonText = null;
        TextDefinition modelEmptyMessage = null;
        Simple.ResourceString modelSaveFavsMessage = null;
        RecyclerView.Adapter modelAdapter = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // Loading is read when the flag itself changed, the model changed or everything was
            // invalidated; the progress bar's visibility comes straight from it.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                        // read model.loading
                        modelLoading = model.isLoading();
                    }
                    updateRegistration(0, modelLoading);


                    if (modelLoading != null) {
                        // read model.loading.get()
                        modelLoadingGet = modelLoading.get();
                    }

                    if (modelLoadingGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                modelLoadingViewVisibleViewGone = modelLoadingGet ? View.VISIBLE : View.GONE;
            }
            // Texts and the adapter are re-read only on a model change or full invalidation; with
            // a null model they stay null and are bound as null.
            if ((dirtyFlags & 0xcL) != 0 && model != null) {
                        // read model.emptyButtonText
                        modelEmptyButtonText = model.getEmptyButtonText();
                        // read model.emptyMessage
                        modelEmptyMessage = model.getEmptyMessage();
                        // read model.saveFavsMessage
                        modelSaveFavsMessage = model.getSaveFavsMessage();
                        // read model.adapter
                        modelAdapter = model.getAdapter();
            }

                    // The count is re-read and re-registered on every pass through this block, so
                    // slot 1 always follows the current model's counter.
                    if (model != null) {
                        // read model.numItems
                        modelNumItems = model.getNumItems();
                    }
                    updateRegistration(1, modelNumItems);

                // a missing counter counts as an empty list
                modelNumItemsEmpty = modelNumItems == null || modelNumItems.get() == 0;
                // The branch bits gate the next block: 0x280 contains 0x80 (empty) and 0x140
                // contains 0x100 (not empty), so exactly one of them is set here.
                dirtyFlags |= modelNumItemsEmpty ? 0x280L : 0x140L;
        }

        // Because 0x80 or 0x100 was just set, loading is read again here even when only the count
        // changed, so the rules below see the current flag.
        if ((dirtyFlags & 0x180L) != 0) {

                    if (model != null) {
                        // read model.loading
                        modelLoading = model.isLoading();
                    }
                    updateRegistration(0, modelLoading);


                    if (modelLoading != null) {
                        // read model.loading.get()
                        modelLoadingGet = modelLoading.get();
                    }


                    if ((dirtyFlags & 0xdL) != 0) {
                        if (modelLoadingGet) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }

                // For an empty list the panel is a candidate exactly when nothing is loading.
                if ((dirtyFlags & 0x80L) != 0) {
                    // read !model.loading.get()
                    emptyAndNotLoading = !modelLoadingGet;
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // the empty view shows only for an empty list that is not loading,
            // the list hides while loading or when empty
            if (!modelNumItemsEmpty) {
                emptyAndNotLoading = false;
            }
            // Forcing the value to true for an empty list reuses it as the hide-list condition;
            // the progress bar's visibility was computed earlier and is unaffected. Count 0 with
            // loading false gives panel VISIBLE and list GONE; count 3 with loading true gives
            // panel GONE, list GONE and progress VISIBLE; count 3 with loading false shows only
            // the list.
            if (modelNumItemsEmpty) {
                modelLoadingGet = true;
            }
            dirtyFlags |= emptyAndNotLoading ? 0x20L : 0x10L;
            dirtyFlags |= modelLoadingGet ? 0x2000L : 0x1000L;
            emptyViewVisibility = emptyAndNotLoading ? View.VISIBLE : View.GONE;
            listVisibility = modelLoadingGet ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0xfL) != 0) {
            this.favouritesRv.setVisibility(listVisibility);
            this.mboundView2.setVisibility(emptyViewVisibility);
        }
        // The adapter and the three texts are applied only on a model change or full invalidation.
        if ((dirtyFlags & 0xcL) != 0) {
            RecyclerViewBindingAdapter.ensureLayoutManagerBeforeAdapter(this.favouritesRv, modelAdapter, null);
            this.mBindingComponent.getStringsBinding().bindText(this.mboundView3, modelEmptyMessage, false);
            this.mBindingComponent.getStringsBinding().bindText(this.mboundView4, modelSaveFavsMessage, false);
            this.mBindingComponent.getStringsBinding().bindText(this.mboundView5, modelEmptyButtonText, false);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener is attached only on full invalidation, since the same callback object
            // is kept for the binding's life.
            this.mboundView5.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The progress bar follows the loading flag alone, whether or not the list is empty.
            this.mboundView6.setVisibility(modelLoadingViewVisibleViewGone);
        }
    }
    /**
     * With no model set the click is dropped; sourceId is not examined, since callback 1 is the
     * only one created.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.pelmebex.activities.favourites.presentation.FavouritesVM model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.returnHome(false);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll then narrows it to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.loading
        flag 1 (0x2L): model.numItems
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
