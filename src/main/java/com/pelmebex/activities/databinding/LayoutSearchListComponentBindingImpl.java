/*
 * Binds a ListComponentViewModel to a list section layout: a title, a subtitle, a "more" text and
 * icon, a group whose visibility follows hasMoreToShow, and a RecyclerView of SectionMenuItem
 * rows. Setting the model, or a change in one of its four observed LiveData values, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and updates
 * only the views whose bits are set. Text goes through the binding component's StringsBinding and
 * the list goes through its item adapter binding adapter, so a component supplying both must be
 * present. Clicks on the "more" text and icon reach the model through one reused
 * OnClickListenerImpl.
 */
package com.pelmebex.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.activities.R;
import com.pelmebex.activities.inspiration.product.discover.presentation.ListComponentViewModel;

public class LayoutSearchListComponentBindingImpl extends LayoutSearchListComponentBinding {

    /**
     * Both stay null because this layout has no included layouts and no id-only views for
     * mapBindings to collect.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The root view comes from slot 0 and this list from slot 5 of the mapped bindings array.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView5;
    // listeners
    @Nullable
    private OnClickListenerImpl mModelOpenFullListAndroidViewViewOnClickListener;

    /**
     * mapBindings collects the layout's tagged views into an array of 7 slots, indexed 0 to 6,
     * which the private constructor then unpacks.
     */
    public LayoutSearchListComponentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutSearchListComponentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching ids 0 to 3 in onFieldChange.
        // Slots 6, 2, 3, 4 and 1 are the group, the more text, the more icon, the subtitle and the
        // title, handed to the base class in that order.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // Checked up front because executeBindings calls getStringsBinding and
        // getItemAdapterBindingAdapter on mBindingComponent for every text and list update.
        ensureBindingComponentIsNotNull(com.pelmebex.core.bindingadapter.StringsBinding.class);
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.group.setTag(null);
        this.listComponentMore.setTag(null);
        this.listComponentMoreIcon.setTag(null);
        this.listComponentSubtitle.setTag(null);
        this.listComponentTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the constructor ends with every branch of
        // executeBindings due.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x20 is set, yet it lies inside every mask tested in executeBindings
                // (0x30, 0x31, 0x32, 0x34, 0x38). A full invalidation therefore reruns every view
                // update, and it is the only path that applies the item spacing on the list.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports only this binding's own bits, since the layout holds no child bindings to
            // ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 22 is the id setModel announces through notifyPropertyChanged. Any other id is
        // refused with false, telling the caller the variable does not belong to this layout.
        if (22 == variableId) {
            setModel((com.pelmebex.activities.inspiration.product.discover.presentation.ListComponentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelmebex.activities.inspiration.product.discover.presentation.ListComponentViewModel Model) {
        // The field is written outside the lock, which guards only the dirty bits.
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x10 passes masks 0x30, 0x31, 0x32, 0x34 and 0x38, so a new model refreshes
            // every model-derived view and re-registers the LiveData observers on the new model's
            // fields. It skips the spacing step, which needs 0x20.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 is
        // visibility, 1 is hasMoreToShow, 2 is subtitle and 3 is items. An unknown slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModelHasMoreToShow((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeModelSubtitle((androidx.lifecycle.LiveData<com.pelmebex.core.bindingadapter.Simple.ResourceString>) object, fieldId);
            case 3 :
                return onChangeModelItems((androidx.lifecycle.LiveData<java.util.List<com.pelmebex.activities.inspiration.product.discover.domain.model.SectionMenuItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ModelVisibility, int fieldId) {
        // Field id 0 means the LiveData value itself changed. Only bit 0x1 is then set, and it
        // later reruns just the 0x31 read and the root visibility update.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelHasMoreToShow(androidx.lifecycle.LiveData<java.lang.Integer> ModelHasMoreToShow, int fieldId) {
        // Bit 0x2 leads only to rereading hasMoreToShow and updating the group visibility under
        // mask 0x32.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSubtitle(androidx.lifecycle.LiveData<com.pelmebex.core.bindingadapter.Simple.ResourceString> ModelSubtitle, int fieldId) {
        // Bit 0x4 leads only to rereading the subtitle and rebinding its text under mask 0x34.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelItems(androidx.lifecycle.LiveData<java.util.List<com.pelmebex.activities.inspiration.product.discover.domain.model.SectionMenuItem>> ModelItems, int fieldId) {
        // Bit 0x8 rereads the items and the item factory and rebinds the RecyclerView under mask
        // 0x38, leaving the texts and the click listener untouched.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change arriving while views are
        // being updated sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer modelVisibilityValue = null;
        int modelVisibilitySafeUnbox = 0;
        java.lang.Integer modelHasMoreToShowValue = null;
        int modelHasMoreToShowSafeUnbox = 0;
        com.pelmebex.core.bindingadapter.Simple.ResourceString modelMore = null;
        com.pelmebex.activities.inspiration.product.discover.presentation.ListComponentViewModel modelValue = mModel;
        androidx.lifecycle.LiveData<com.pelmebex.core.bindingadapter.Simple.ResourceString> modelSubtitle = null;
        com.pelmebex.core.bindingadapter.Simple.ResourceString modelSubtitleValue = null;
        com.pelmebex.core.bindingadapter.Simple.ResourceString modelTitle = null;
        com.pelmebex.activities.inspiration.product.discover.presentation.MenuModuleItemFactory modelItemFactory = null;
        androidx.lifecycle.LiveData<java.lang.Integer> modelHasMoreToShow = null;
        OnClickListenerImpl modelOpenFullListAndroidViewViewOnClickListener = null;
        androidx.lifecycle.LiveData<java.lang.Integer> modelVisibility = null;
        androidx.lifecycle.LiveData<java.util.List<com.pelmebex.activities.inspiration.product.discover.domain.model.SectionMenuItem>> modelItems = null;
        java.util.List<com.pelmebex.activities.inspiration.product.discover.domain.model.SectionMenuItem> modelItemsValue = null;

        // 0x3f covers every bit. All model reads happen in this block, and the view writes below
        // are gated by the same per-field masks.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: after only the subtitle LiveData changes, dirtyFlags is 0x4. This 0x30 test
            // fails, so the title, the more text and the listener are neither read nor rewritten.
            if ((dirtyFlags & 0x30L) != 0) {
                // read model != null
                if (modelValue != null) {
                    // read model::openFullListAndroidViewViewOnClickListener
                    modelOpenFullListAndroidViewViewOnClickListener = (mModelOpenFullListAndroidViewViewOnClickListener == null) ? (mModelOpenFullListAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelOpenFullListAndroidViewViewOnClickListener;


                    // One listener object is reused across rebinds, and only the model it forwards
                    // to is replaced. When the model is null this block is skipped, so null
                    // listeners are installed below and clicks on the more text and icon do
                    // nothing.
                    modelOpenFullListAndroidViewViewOnClickListener = modelOpenFullListAndroidViewViewOnClickListener.setValue(modelValue);
                    // read model.title
                    modelTitle = modelValue.getTitle();
                    // read model.more
                    modelMore = modelValue.getMore();
                }
            }

            if ((dirtyFlags & 0x38L) != 0) {
                // read model != null
                if (modelValue != null) {
                    // read model.itemFactory
                    modelItemFactory = modelValue.getItemFactory();
                    // read model.items
                    modelItems = modelValue.getItems();
                }
                // Registering even a null value detaches the observer from the previous model's
                // items, so an old LiveData no longer raises bit 0x8.
                updateLiveDataRegistration(3, modelItems);


                if (modelItems != null) {
                    // read model.items.getValue()
                    modelItemsValue = modelItems.getValue();
                }
            }

            if ((dirtyFlags & 0x31L) != 0) {
                // read model != null
                if (modelValue != null) {
                    // read model.visibility
                    modelVisibility = modelValue.getVisibility();
                }
                // Slot 0 routes changes of this LiveData to onChangeModelVisibility.
                updateLiveDataRegistration(0, modelVisibility);


                // safeUnbox turns a missing model, LiveData or value into 0, which setVisibility
                // treats as View.VISIBLE, so the section shows until a value arrives.
                if (modelVisibility != null) {
                    // read model.visibility.getValue()
                    modelVisibilityValue = modelVisibility.getValue();
                }


                // read safeUnbox(model.visibility.getValue())
                modelVisibilitySafeUnbox = ViewDataBinding.safeUnbox(modelVisibilityValue);
            }

            if ((dirtyFlags & 0x32L) != 0) {
                // read model != null
                if (modelValue != null) {
                    // read model.hasMoreToShow
                    modelHasMoreToShow = modelValue.getHasMoreToShow();
                }
                updateLiveDataRegistration(1, modelHasMoreToShow);


                // The same default applies here: with no value, the group gets 0, which is
                // View.VISIBLE.
                if (modelHasMoreToShow != null) {
                    // read model.hasMoreToShow.getValue()
                    modelHasMoreToShowValue = modelHasMoreToShow.getValue();
                }


                // read safeUnbox(model.hasMoreToShow.getValue())
                modelHasMoreToShowSafeUnbox = ViewDataBinding.safeUnbox(modelHasMoreToShowValue);
            }

            if ((dirtyFlags & 0x34L) != 0) {
                // read model != null
                if (modelValue != null) {
                    // read model.subtitle
                    modelSubtitle = modelValue.getSubtitle();
                }
                updateLiveDataRegistration(2, modelSubtitle);


                // With no subtitle value, bindText receives null for the subtitle view.
                if (modelSubtitle != null) {
                    // read model.subtitle.getValue()
                    modelSubtitleValue = modelSubtitle.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The LiveData holds a visibility constant, which is passed to the group unchanged.
            this.group.setVisibility(modelHasMoreToShowSafeUnbox);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The same listener serves the more text and its icon, so tapping either opens the
            // full list.
            this.listComponentMore.setOnClickListener(modelOpenFullListAndroidViewViewOnClickListener);
            this.mBindingComponent.getStringsBinding().bindText(this.listComponentMore, modelMore, false);
            this.listComponentMoreIcon.setOnClickListener(modelOpenFullListAndroidViewViewOnClickListener);
            this.mBindingComponent.getStringsBinding().bindText(this.listComponentTitle, modelTitle, false);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.mBindingComponent.getStringsBinding().bindText(this.listComponentSubtitle, modelSubtitleValue, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView0.setVisibility(modelVisibilitySafeUnbox);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The constant key and the two trailing nulls are passed as they stand to
            // bindItemsCreatingAdapter, together with the items and the factory that builds their
            // views.
            this.mBindingComponent.getItemAdapterBindingAdapter().bindItemsCreatingAdapter(this.mboundView5, "generic-adapter-key", modelItemsValue, modelItemFactory, null, null);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only on a full invalidation, because invalidateAll alone sets bit 0x20. The
            // large carousel spacing dimension is read from resources in pixels.
            com.pelmebex.core.bindingadapter.RecyclerViewBindingAdapter.spaceItemDecoration(this.mboundView5, this.mboundView5.getResources().getDimension(R.dimen.carousel_spacing_large), false, false);
        }
    }
    // Listener Stub Implementations
    // forwards clicks to the bound model's openFullList
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * The model whose openFullList receives the clicked view; it is replaced on each rebind
         * through setValue.
         */
        private ListComponentViewModel value;
        /**
         * Returning null for a null model lets the caller install no listener at all, rather than
         * one with nothing to forward to.
         */
        public OnClickListenerImpl setValue(ListComponentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.openFullList(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.visibility
        flag 1 (0x2L): model.hasMoreToShow
        flag 2 (0x4L): model.subtitle
        flag 3 (0x8L): model.items
        flag 4 (0x10L): model
        flag 5 (0x20L): null
    flag mapping end*/
}
