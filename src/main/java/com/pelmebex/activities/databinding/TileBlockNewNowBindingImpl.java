/*
 * Binds a carousel block layout to a MoreButtonCarouselVM: a title, a "view more" text shown in
 * two views, an icon and a RecyclerView of items. setModel and invalidateAll set bits in
 * mDirtyFlags and request a rebind, and executeBindings later takes and clears those bits under
 * the lock and pushes only the values whose bits are set. The model's items LiveData is observed
 * as local field 0, so a new items value sets bit 0x1 and refreshes only the RecyclerView adapter,
 * not the texts or listeners. The three clickable views share one reused listener that forwards
 * clicks to the model's onMoreAction.
 */
package com.pelmebex.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.activities.R;

public class TileBlockNewNowBindingImpl extends TileBlockNewNowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without a binding expression are looked up by id; this entry makes mapBindings put
        // coordinatorLayout into slot 6 of the bindings array.
        sViewsWithIds.put(R.id.coordinatorLayout, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView4;
    @Nullable
    private OnClickListenerImpl mModelOnMoreActionAndroidViewViewOnClickListener;

    public TileBlockNewNowBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 7 covers slots 0 to 6, matching every index the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TileBlockNewNowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields: only field 0, the items LiveData
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // Fails at construction if the binding component cannot supply StringsBinding, which
        // executeBindings calls for every text. Clearing the tags removes the markers that were
        // only needed to locate the views.
        this.ensureBindingComponentIsNotNull(com.pelmebex.core.bindingadapter.StringsBinding.class);this.listComponentMore.setTag(null);
        this.listComponentMoreIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.google.android.material.textview.MaterialTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rvItems.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds all views, even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x4 lies inside both masks 0x7 and 0x6 in
                // executeBindings, so every block runs on the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that setModel, onChangeModelItems and executeBindings use to
        // write the flags.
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
            // 22 is the id setModel reports through notifyPropertyChanged; any other id returns
            // false, so the caller knows the variable was not taken.
            if (22 == variableId) {
                setModel((com.pelmebex.activities.inspiration.home.presentation.viewmodel.MoreButtonCarouselVM<java.lang.Object>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelmebex.activities.inspiration.home.presentation.viewmodel.MoreButtonCarouselVM<java.lang.Object> Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 is inside both masks, so a new model, or null, refreshes the texts, the
            // listeners, the spacing and the adapter, and re-registers the items LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the items LiveData registered by updateLiveDataRegistration(0,
                // ...); unknown ids report no change.
                return onChangeModelItems((androidx.lifecycle.LiveData<java.util.List<java.lang.Object>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelItems(androidx.lifecycle.LiveData<java.util.List<java.lang.Object>> ModelItems, int fieldId) {
        // Returning true makes the base class schedule a rebind; bit 0x1 then limits that pass to
        // the adapter block.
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
            // The flags are copied and cleared in one locked step, so a change that arrives during
            // binding sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelAdapterKey = null;
        androidx.lifecycle.LiveData<java.util.List<java.lang.Object>> modelItems = null;
        com.pelmebex.core.bindingadapter.AdapterCreateCallback modelAdapterCreateCallback = null;
        com.pelmebex.activities.presentation.vm.ItemViewModelFactory modelItemFactory = null;
        com.pelmebex.activities.inspiration.home.presentation.viewmodel.MoreButtonCarouselVM<java.lang.Object> model = mModel;
        com.pelmebex.activities.inspiration.home.domain.model.carousel.CarouselItemType.HomeCarouselItemType modelCarouselItemType = null;
        com.pelmebex.core.bindingadapter.TextDefinition modelViewMoreText = null;
        java.util.List<java.lang.Object> ModelItemsGetValue = null;
        com.pelmebex.core.bindingadapter.LayoutManagerProvider modelLayoutManagerProvider = null;
        OnClickListenerImpl modelOnMoreActionAndroidViewViewOnClickListener = null;
        com.pelmebex.core.bindingadapter.TextDefinition modelTitle = null;

        // Runs for bit 0x1 (items changed), 0x2 (model) or 0x4 (full invalidate); an items-only
        // change enters here but skips the 0x6 blocks.
        if ((dirtyFlags & 0x7L) != 0) {

                if (model != null) {
                    // read model.adapterKey
                    modelAdapterKey = model.getAdapterKey();
                    // read model.adapterCreateCallback
                    modelAdapterCreateCallback = model.getAdapterCreateCallback();
                    // read model.layoutManagerProvider
                    modelLayoutManagerProvider = model.getLayoutManagerProvider();
                    // read model.items
                    modelItems = model.getItems();
                    // read model.itemFactory
                    modelItemFactory = model.getItemFactory();
                }
                // Moves the observer to the current model's items, or drops it when the model or
                // its items are null; this must precede getValue so later emissions are caught.
                updateLiveDataRegistration(0, modelItems);


                if (modelItems != null) {
                    // read model.items.getValue()
                    ModelItemsGetValue = modelItems.getValue();
                }
        }
        // Runs only for a new model or a full invalidate; items emissions alone leave the texts
        // and listeners untouched.
        if ((dirtyFlags & 0x6L) != 0) {

                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.viewMoreText
                    modelViewMoreText = model.getViewMoreText();
                    // read model.getCarouselItemType()
                    modelCarouselItemType = model.getCarouselItemType();
                    // reuse one click listener instance, rebound to the current model
                    if (mModelOnMoreActionAndroidViewViewOnClickListener == null) {
                        mModelOnMoreActionAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // Inside this null check setValue returns the listener itself; with a null
                    // model the local stays null, so the three views below get no click listener.
                    modelOnMoreActionAndroidViewViewOnClickListener = mModelOnMoreActionAndroidViewViewOnClickListener.setValue(model);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The link text, the icon and mboundView4 all receive the same listener and so all
            // trigger onMoreAction.
            this.listComponentMore.setOnClickListener(modelOnMoreActionAndroidViewViewOnClickListener);
                mBindingComponent.getStringsBinding().bindText(this.listComponentMore, modelViewMoreText, false);

            this.listComponentMoreIcon.setOnClickListener(modelOnMoreActionAndroidViewViewOnClickListener);

            this.mboundView4.setOnClickListener(modelOnMoreActionAndroidViewViewOnClickListener);
                mBindingComponent.getStringsBinding().bindText(this.mboundView4, modelViewMoreText, false);

                // Applies the model's carousel item type to the RecyclerView through the
                // component's spacer binder; a null model passes null.
                mBindingComponent.getCarouselItemSpacerViewBinder().bindCarouselItemTypeSpace(this.rvItems, modelCarouselItemType);

                mBindingComponent.getStringsBinding().bindText(this.tvTitle, modelTitle, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // Receives the adapter key, the current list (null if the model, its LiveData or
                // its value is null), the item factory, the create callback and the layout manager
                // provider. Example: items emit a new list → bit 0x1 → only this call runs.
                mBindingComponent.getItemAdapterBindingAdapter().bindItemsCreatingAdapter(this.rvItems, modelAdapterKey, ModelItemsGetValue, modelItemFactory, modelAdapterCreateCallback, modelLayoutManagerProvider);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Mutable so that the single cached instance can follow whichever model is bound; it is
         * installed only while non-null, because setValue returns null otherwise.
         */
        private com.pelmebex.activities.inspiration.home.presentation.viewmodel.MoreButtonCarouselVM<java.lang.Object> value;
        public OnClickListenerImpl setValue(com.pelmebex.activities.inspiration.home.presentation.viewmodel.MoreButtonCarouselVM<java.lang.Object> value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onMoreAction(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.items
        flag 1 (0x2L): model
        flag 2 (0x4L): null
      flag mapping end*/
}
