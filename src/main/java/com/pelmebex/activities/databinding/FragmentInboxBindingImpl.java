/*
 * Binds an InboxVM to the inbox fragment layout, which holds an empty-state ComposeView, a
 * RecyclerView list, a ConstraintLayout container and a CoordinatorLayout root. Setting the model,
 * or a change in one of its three observed values, sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits under the lock, reads only the model
 * values whose masks match, and pushes them into the views. Observed values are registered under
 * local ids 0 to 2, the same ids onFieldChange switches on. The two click stubs are kept in fields
 * so each rebind reuses them and only swaps the model they call.
 */
package com.pelmebex.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.activities.R;

public class FragmentInboxBindingImpl extends FragmentInboxBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 3 of the bindings array is found by the id inbox_container; slots 0 to 2 are the
        // other views that the private constructor casts.
        sViewsWithIds.put(R.id.inbox_container, 3);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // variables
    @Nullable
    private Function0Impl mModelEmptyStateClickKotlinJvmFunctionsFunction0;
    /**
     * Cached together with the field above, so a rebind points an existing stub at the new model
     * instead of building a new listener.
     */
    @Nullable
    private Function0Impl1 mModelEnableNotificationClickKotlinJvmFunctionsFunction0;

    public FragmentInboxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the bindings array, so indices 0 to 3 are the only valid slots read
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentInboxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, matching ids 0, 1 and 2 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.compose.ui.platform.ComposeView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // executeBindings reaches the list adapter through
        // mBindingComponent.getItemAdapterBindingAdapter(), so this binding needs a component that
        // supplies it.
        ensureBindingComponentIsNotNull(com.pelmebex.core.bindingadapter.ItemAdapterBindingAdapter.class);
        this.emptyState.setTag(null);
        this.inboxList.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 4 so the first pass binds every view before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 4 (0x10) is part of every mask tested in executeBindings (0x19, 0x1a, 0x18,
                // 0x1c), so this single bit rebinds all views. Plain assignment is enough because
                // it already covers every other bit.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set, including the all-ones starting value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 13, the id setModel reports through notifyPropertyChanged, is accepted. Any
        // other id returns false and leaves the binding unchanged.
        if (13 == variableId) {
            setModel((com.pelmebex.activities.inboxnotifications.presentation.viewmodel.InboxVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelmebex.activities.inboxnotifications.presentation.viewmodel.InboxVM Model) {
        this.mModel = Model;
        synchronized(this) {
            // Flag 3 (0x8) is in every mask as well, so a new model, including null, re-reads and
            // rebinds all views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case id matches a registration index in executeBindings: 0 for
        // emptyStateVisibility, 1 for showNotificationEmpty and 2 for items, which is registered
        // as LiveData. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelEmptyStateVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeModelShowNotificationEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModelItems((com.pelmebex.activities.inboxnotifications.domain.usecase.PeriodicGetInboxMessagesUseCase) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelEmptyStateVisibility(androidx.databinding.ObservableInt ModelEmptyStateVisibility, int fieldId) {
        // Only a BR._all notification marks the binding dirty; any other field id returns false
        // and sets no bit.
        if (fieldId == com.pelmebex.activities.BR._all) {
            synchronized(this) {
                    // 0x1 appears only in mask 0x19, so this change rebinds the empty-state
                    // visibility and nothing else.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShowNotificationEmpty(androidx.databinding.ObservableBoolean ModelShowNotificationEmpty, int fieldId) {
        if (fieldId == com.pelmebex.activities.BR._all) {
            synchronized(this) {
                    // 0x2 appears only in mask 0x1a, so only the emptyState adapter call with its
                    // flag and click handlers is redone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelItems(com.pelmebex.activities.inboxnotifications.domain.usecase.PeriodicGetInboxMessagesUseCase ModelItems, int fieldId) {
        if (fieldId == com.pelmebex.activities.BR._all) {
            synchronized(this) {
                    // 0x4 appears only in mask 0x1c, so only the list adapter call with the new
                    // item values is redone.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing inside the lock means a change that arrives during this pass
            // sets fresh bits for the next rebind instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelFactoryName = null;
        boolean modelShowNotificationEmpty = false;
        int emptyStateEmptyStateVisibilityGet = 0;
        int modelListDivider = 0;
        androidx.databinding.ObservableBoolean modelShowNotificationEmpty1 = null;
        Function0Impl1 modelEnableNotificationClickKotlinJvmFunctionsFunction0 = null;
        Function0Impl modelEmptyStateClickKotlinJvmFunctionsFunction0 = null;
        com.pelmebex.activities.inboxnotifications.presentation.viewmodel.InboxItemVMFactory modelItemFactory = null;
        androidx.databinding.ObservableInt modelEmptyStateVisibility = null;
        com.pelmebex.activities.inboxnotifications.presentation.viewmodel.InboxVM model = mModel;
        java.util.List modelItemsGetValue = null;
        com.pelmebex.activities.inboxnotifications.domain.usecase.PeriodicGetInboxMessagesUseCase modelItems = null;

        // 0x1f covers all five flags. A local whose mask is not hit keeps its default of null, 0
        // or false, but the matching view write below is skipped too.
        if ((dirtyFlags & 0x1fL) != 0) {

            // Example: after only onChangeModelEmptyStateVisibility, dirtyFlags is 0x1. Only 0x1 &
            // 0x19 is non-zero, so only the visibility is re-read and set.
            if ((dirtyFlags & 0x19L) != 0) {

                if (model != null) {
                    // read model.emptyStateVisibility
                    modelEmptyStateVisibility = model.getEmptyStateVisibility();
                }
                // Runs even when the model is null, so local field 0 always follows whatever
                // ObservableInt the current model exposes.
                updateRegistration(0, modelEmptyStateVisibility);


                // With no model or no field the value stays 0, which equals View.VISIBLE.
                if (modelEmptyStateVisibility != null) {
                    // read model.emptyStateVisibility.get()
                    emptyStateEmptyStateVisibilityGet = modelEmptyStateVisibility.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (model != null) {
                    // read model.factoryName
                    modelFactoryName = model.getFactoryName();
                    // read model.items
                    modelItems = model.getItems();
                    // read model.itemFactory
                    modelItemFactory = model.getItemFactory();
                }
                // Registering under id 2 is what routes later item updates to onChangeModelItems.
                updateLiveDataRegistration(2, modelItems);


                if (modelItems != null) {
                    // read model.items.getValue()
                    modelItemsGetValue = modelItems.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    // Both listeners stay null when the model is null, so the emptyState call
                    // receives no handlers.
                    if (model != null) {
                        // read model::emptyStateClick
                        modelEmptyStateClickKotlinJvmFunctionsFunction0 = (((mModelEmptyStateClickKotlinJvmFunctionsFunction0 == null) ? (mModelEmptyStateClickKotlinJvmFunctionsFunction0 = new Function0Impl()) : mModelEmptyStateClickKotlinJvmFunctionsFunction0).setValue(model));
                        // read model::enableNotificationClick
                        modelEnableNotificationClickKotlinJvmFunctionsFunction0 = (((mModelEnableNotificationClickKotlinJvmFunctionsFunction0 == null) ? (mModelEnableNotificationClickKotlinJvmFunctionsFunction0 = new Function0Impl1()) : mModelEnableNotificationClickKotlinJvmFunctionsFunction0).setValue(model));
                        // read model.showNotificationEmpty
                        modelShowNotificationEmpty1 = model.getShowNotificationEmpty();
                    }
                // Local field 1 follows the model's ObservableBoolean, so its changes come back as
                // flag 0x2.
                updateRegistration(1, modelShowNotificationEmpty1);


                if (modelShowNotificationEmpty1 != null) {
                    // read model.showNotificationEmpty.get()
                    modelShowNotificationEmpty = modelShowNotificationEmpty1.get();
                }
            }
            // listDivider is read here but never registered, so a change to it is picked up only
            // when the model is set again or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (model != null) {
                        // read model.listDivider
                        modelListDivider = model.getListDivider();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.emptyState.setVisibility(emptyStateEmptyStateVisibilityGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.pelmebex.activities.inboxnotifications.presentation.viewmodel.InboxVMKt.emptyState(this.emptyState, modelShowNotificationEmpty, modelEmptyStateClickKotlinJvmFunctionsFunction0, modelEnableNotificationClickKotlinJvmFunctionsFunction0);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.pelmebex.core.bindingadapter.RecyclerViewBindingAdapter.basicItemDecoration(this.inboxList, modelListDivider);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Items are passed as the LiveData's current value, which may be null, together with
            // the factory name and item factory read in the same pass.
            this.mBindingComponent.getItemAdapterBindingAdapter().bindItemsCreatingAdapter(this.inboxList, modelFactoryName, modelItemsGetValue, modelItemFactory, null, null);
        }
    }
    // Listener Stub Implementations
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private com.pelmebex.activities.inboxnotifications.presentation.viewmodel.InboxVM value;
        public Function0Impl setValue(com.pelmebex.activities.inboxnotifications.presentation.viewmodel.InboxVM value) {
            this.value = value;
            // Returning null for a null model means no listener is handed out that would call a
            // missing model.
            return (value == null) ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
                // Forwards to the model last given to setValue. The result is null in place of a
                // Unit value.
                value.emptyStateClick();
            return null;
        }
    }
    /**
     * Works like Function0Impl, but calls enableNotificationClick on the model.
     */
    public static class Function0Impl1 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private com.pelmebex.activities.inboxnotifications.presentation.viewmodel.InboxVM value;
        public Function0Impl1 setValue(com.pelmebex.activities.inboxnotifications.presentation.viewmodel.InboxVM value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
                value.enableNotificationClick();
            return null;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.emptyStateVisibility
        flag 1 (0x2L): model.showNotificationEmpty
        flag 2 (0x4L): model.items
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
}
