/*
 * Connects the fragment_home views to four view models. Setters and observed fields set bits in
 * mDirtyFlags under a lock and request a rebind. executeBindings later takes and clears those bits
 * and reruns only the view updates whose masks they touch. HomeVM values are read and their
 * observables re-registered on each pass, homeComponentsVM drives the scroll listener and the chat
 * visibility, and the other two view models are pushed into the included bindings, which execute
 * last. Pull-to-refresh state flows back into the model through an inverse listener.
 */
package com.pelmebex.activities.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LifecycleOwner;

import com.pelmebex.activities.BR;
import com.pelmebex.activities.R;
import com.pelmebex.activities.inspiration.home.presentation.viewmodel.HomeVM;
import com.pelmebex.core.bindingadapter.ItemAdapterBindingAdapter;

public class HomeBindingImpl extends HomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eight slots in total: slots 0 to 5 hold views from this layout, and slots 6
        // and 7 hold the included layouts.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The LinearLayout in slot 3 hosts both includes: layout_comms_banner fills slot 6 and
        // item_chatbot fills slot 7, matching the casts in the private constructor.
        sIncludes.setIncludes(3, 
            new String[] {"layout_comms_banner", "item_chatbot"},
            new int[] {6, 7},
            new int[] {R.layout.layout_comms_banner,
                R.layout.item_chatbot});
        // Null means no further views are collected by id; only the slots above are filled.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView1;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView4;
    @NonNull
    private final android.widget.ProgressBar mboundView5;
    // listeners
    private InverseBindingListener mboundView1refreshingAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // This is the reverse direction of the refresh binding: when the SwipeRefreshLayout's
            // refreshing state changes, its current value is copied into model.refreshing. If the
            // model or its observable is null, the value is dropped.
            boolean callbackArg_0 = mboundView1.isRefreshing();
            // localize variables for thread safety
            // model
            HomeVM model = mModel;
            // model.refreshing
            androidx.databinding.ObservableBoolean modelRefreshingGet = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.refreshing != null
            boolean modelRefreshingJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelRefreshingGet = model.getRefreshing();

                modelRefreshingJavaLangObjectNull = (modelRefreshingGet) != (null);
                if (modelRefreshingJavaLangObjectNull) {




                    // If the value really changed, the observable notifies,
                    // onChangeModelRefreshing sets 0x40, and the next pass writes the same value
                    // back to the view.
                    modelRefreshingGet.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x1000.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an 8-entry array laid out by sIncludes; the
        // private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root FrameLayout, slot 6 the comms banner include and slot 7 the chatbot
        // include, as declared in sIncludes.
        super(bindingComponent, root, 8
            , (com.pelmebex.activities.databinding.ItemChatbotBinding) bindings[7]
            , (com.pelmebex.activities.databinding.LayoutCommsBannerBinding) bindings[6]
            , (android.widget.FrameLayout) bindings[0]
            );
        // executeBindings calls mBindingComponent.getItemAdapterBindingAdapter(), so construction
        // fails at once if the component cannot provide it, instead of failing at the first bind.
        ensureBindingComponentIsNotNull(ItemAdapterBindingAdapter.class);
        // Makes each include a child of this binding, so its rebind requests go through this
        // binding's pass.
        setContainedBinding(this.chat);
        setContainedBinding(this.commsBanner);
        // Clears the binding tags from these views once mapping has used them.
        this.fragmentHomeParentView.setTag(null);
        this.mboundView1 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.core.widget.NestedScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; without it, no view would get a value until some setter
        // ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing them. Bit 0x1000 is part of every mask in
                // executeBindings, so this one bit reruns every section, including the one-time
                // installation of the refresh listener.
                mDirtyFlags = 0x1000L;
        }
        // Includes are invalidated too, so they rebind fully along with this layout.
        commsBanner.invalidateAll();
        chat.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own dirty bits are checked under the same lock the setters use; the includes are
            // asked afterwards.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commsBanner.hasPendingBindings()) {
            return true;
        }
        if (chat.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the value its setter passes to notifyPropertyChanged. An unknown id sets
        // nothing and returns false, which signals that the variable does not belong to this
        // layout.
        if (22 == variableId) {
            setModel((com.pelmebex.activities.inspiration.home.presentation.viewmodel.HomeVM) variable);
        }
        else if (18 == variableId) {
            setHomeComponentsVM((com.pelmebex.activities.inspiration.home.presentation.viewmodel.HomeComponentsVM) variable);
        }
        else if (4 == variableId) {
            setChatbotVM((com.pelmebex.activities.client.chatbot.presentation.viewmodel.ChatbotComponentVM) variable);
        }
        else if (7 == variableId) {
            setCommsBannerVM((com.pelmebex.activities.commsbanner.presentation.viewmodel.CommsBannerVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelmebex.activities.inspiration.home.presentation.viewmodel.HomeVM Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x100 is part of masks 0x1102, 0x1104, 0x1120, 0x1140 and 0x1180, so a new model
            // reruns all five model sections.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setHomeComponentsVM(@Nullable com.pelmebex.activities.inspiration.home.presentation.viewmodel.HomeComponentsVM HomeComponentsVM) {
        this.mHomeComponentsVM = HomeComponentsVM;
        synchronized(this) {
            // Bit 0x200 is part of 0x1210 and 0x1200, so both the scroll listener and the chat
            // visibility are refreshed.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setChatbotVM(@Nullable com.pelmebex.activities.client.chatbot.presentation.viewmodel.ChatbotComponentVM ChatbotVM) {
        this.mChatbotVM = ChatbotVM;
        synchronized(this) {
            // Bit 0x400 reaches only the 0x1400 section, which hands this view model to the chat
            // include.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setCommsBannerVM(@Nullable com.pelmebex.activities.commsbanner.presentation.viewmodel.CommsBannerVM CommsBannerVM) {
        this.mCommsBannerVM = CommsBannerVM;
        synchronized(this) {
            // Bit 0x800 reaches only the 0x1800 section, which sets the comms banner include's
            // model.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded to both includes so their own LiveData bindings observe with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        commsBanner.setLifecycleOwner(lifecycleOwner);
        chat.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration or
        // updateLiveDataRegistration, and slot n maps to dirty bit 1 << n. For example, slot 6
        // (model.refreshing) sets 0x40.
        switch (localFieldId) {
            case 0 :
                return onChangeCommsBanner((com.pelmebex.activities.databinding.LayoutCommsBannerBinding) object, fieldId);
            case 1 :
                return onChangeModelTiles((com.pelmebex.activities.inspiration.home.domain.usecase.GetTilesUseCase) object, fieldId);
            case 2 :
                return onChangeModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeChat((com.pelmebex.activities.databinding.ItemChatbotBinding) object, fieldId);
            case 4 :
                return onChangeHomeComponentsVMChatBotVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeModelFakeActivator((com.pelmebex.core.util.FakeActivator) object, fieldId);
            case 6 :
                return onChangeModelRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeModelDecorateFirstItem((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind is requested.
        return false;
    }
    private boolean onChangeCommsBanner(com.pelmebex.activities.databinding.LayoutCommsBannerBinding CommsBanner, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit; every handler below ignores any
        // other field id and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTiles(com.pelmebex.activities.inspiration.home.domain.usecase.GetTilesUseCase ModelTiles, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLoading(androidx.databinding.ObservableBoolean ModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChat(com.pelmebex.activities.databinding.ItemChatbotBinding Chat, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeComponentsVMChatBotVisibility(androidx.databinding.ObservableInt HomeComponentsVMChatBotVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFakeActivator(com.pelmebex.core.util.FakeActivator ModelFakeActivator, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRefreshing(androidx.databinding.ObservableBoolean ModelRefreshing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDecorateFirstItem(androidx.databinding.ObservableBoolean ModelDecorateFirstItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one locked step. Changes that arrive while views
        // are being updated then set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int componentsChatBotVisibilityGet = 0;
        java.util.List modelTilesGetValue = null;
        com.pelmebex.activities.inspiration.home.presentation.viewmodel.HomeComponentsVM homeComponentsVM = mHomeComponentsVM;
        java.lang.String modelFakeActivatorGetValue = null;
        com.pelmebex.activities.commsbanner.presentation.viewmodel.CommsBannerVM commsBannerVM = mCommsBannerVM;
        boolean modelLoadingGetValue = false;
        androidx.databinding.ObservableBoolean modelRefreshingGet = null;
        boolean modelRefreshingGetValue = false;
        androidx.databinding.ObservableInt homeComponentsVMChatBotVisibility = null;
        com.pelmebex.activities.inspiration.home.presentation.viewmodel.impl.TileVMFactory modelItemFactoryValue = null;
        boolean modelDecorateFirstItemGetValue = false;
        com.pelmebex.activities.inspiration.home.presentation.viewmodel.HomeVM model = mModel;
        com.pelmebex.activities.inspiration.home.domain.usecase.GetTilesUseCase modelTiles = null;
        androidx.core.widget.NestedScrollView.OnScrollChangeListener homeComponentsScrollListener = null;
        com.pelmebex.activities.client.chatbot.presentation.viewmodel.ChatbotComponentVM chatbotVM = mChatbotVM;
        androidx.databinding.ObservableBoolean modelLoading = null;
        com.pelmebex.core.bindingadapter.AdapterCreateCallback modelAdapterCreateCallbackGetValue = null;
        com.pelmebex.core.util.FakeActivator modelFakeActivator = null;
        java.lang.String modelAdapterKeyGetValue = null;
        androidx.databinding.ObservableBoolean modelDecorateFirstItem = null;

        // 0x11e6 combines the model bit, the initial bit and the bits for tiles, loading,
        // fakeActivator, refreshing and decorateFirstItem; if none is set, HomeVM is not read at
        // all.
        if ((dirtyFlags & 0x11e6L) != 0) {

            if ((dirtyFlags & 0x1102L) != 0) {

                    // With a null model, the tiles, adapter key, item factory and create callback
                    // all stay null and reach the adapter binding as null.
                    if (model != null) {
                        // read model.tiles
                        modelTiles = model.getTiles();
                        // read model.adapterKey
                        modelAdapterKeyGetValue = model.getAdapterKey();
                        // read model.itemFactory
                        modelItemFactoryValue = model.getItemFactory();
                        // read model.adapterCreateCallback
                        modelAdapterCreateCallbackGetValue = model.getAdapterCreateCallback();
                    }
                    // Moves the LiveData observation in slot 1 to the current tiles object and
                    // releases the previous one; a null value leaves the slot unobserved.
                    updateLiveDataRegistration(1, modelTiles);


                    // read model.tiles.getValue()
                    modelTilesGetValue = ((modelTiles != null) ? (java.util.List) modelTiles.getValue() : null);
            }
            if ((dirtyFlags & 0x1104L) != 0) {

                    // read model.loading
                    modelLoading = ((model != null) ? model.getLoading() : null);
                    // Re-registers slot 2 on the current loading observable; the value defaults to
                    // false when the model or the observable is null.
                    updateRegistration(2, modelLoading);


                    // read model.loading.get()
                    modelLoadingGetValue = ((modelLoading != null) ? modelLoading.get() : false);
            }
            if ((dirtyFlags & 0x1120L) != 0) {

                    // read model.fakeActivator
                    modelFakeActivator = ((model != null) ? model.getFakeActivator() : null);
                    // The LiveData in slot 5 is observed, and its current string, or null, later
                    // goes to the root FrameLayout.
                    updateLiveDataRegistration(5, modelFakeActivator);


                    // read model.fakeActivator.getValue()
                    modelFakeActivatorGetValue = ((modelFakeActivator != null) ? modelFakeActivator.getValue() : null);
            }
            if ((dirtyFlags & 0x1140L) != 0) {

                    // read model.refreshing
                    modelRefreshingGet = ((model != null) ? model.getRefreshing() : null);
                    // Slot 6 is observed so changes made in code reach the SwipeRefreshLayout; a
                    // missing value defaults to false.
                    updateRegistration(6, modelRefreshingGet);


                    // read model.refreshing.get()
                    modelRefreshingGetValue = ((modelRefreshingGet != null) ? modelRefreshingGet.get() : false);
            }
            if ((dirtyFlags & 0x1180L) != 0) {

                    // read model.decorateFirstItem
                    modelDecorateFirstItem = ((model != null) ? model.getDecorateFirstItem() : null);
                    updateRegistration(7, modelDecorateFirstItem);


                    // read model.decorateFirstItem.get()
                    modelDecorateFirstItemGetValue = ((modelDecorateFirstItem != null) ? modelDecorateFirstItem.get() : false);
            }
        }
        // 0x1210 covers a new homeComponentsVM (0x200) and a change in its chatBotVisibility
        // (0x10).
        if ((dirtyFlags & 0x1210L) != 0) {

                // read homeComponentsVM != null
                boolean homeComponentsVMJavaLangObjectNull = (homeComponentsVM) != (null);
            // The scroll listener is read only when the view model object itself changed, not when
            // only the visibility changed.
            if ((dirtyFlags & 0x1200L) != 0) {

                    if (homeComponentsVMJavaLangObjectNull) {
                        // read homeComponentsVM.scrollListener
                        homeComponentsScrollListener = homeComponentsVM.getScrollListener();
                    }
            }
            if ((dirtyFlags & 0x1210L) != 0) {

                    // read homeComponentsVM.chatBotVisibility
                    homeComponentsVMChatBotVisibility = ((homeComponentsVMJavaLangObjectNull) ? (homeComponentsVM.getChatBotVisibility()) : (null));
                    // The visibility defaults to 0 when the view model or observable is null; 0 is
                    // View.VISIBLE, so in that case the chat include is shown.
                    updateRegistration(4, homeComponentsVMChatBotVisibility);


                    // read homeComponentsVM.chatBotVisibility.get()
                    componentsChatBotVisibilityGet = ((homeComponentsVMChatBotVisibility != null) ? homeComponentsVMChatBotVisibility.get() : 0);
            }
        }
        // batch finished

        if ((dirtyFlags & 0x1210L) != 0) {

            this.chat.getRoot().setVisibility(componentsChatBotVisibilityGet);
        }
        if ((dirtyFlags & 0x1400L) != 0) {

            // The include binds this value only in its own executeBindings, which runs at the end
            // of this method.
            this.chat.setChatbotVM(chatbotVM);
        }
        if ((dirtyFlags & 0x1800L) != 0) {

            this.commsBanner.setModel(commsBannerVM);
        }
        if ((dirtyFlags & 0x1120L) != 0) {

            com.pelmebex.core.util.FakeActivatorKt.fakeActivator(this.fragmentHomeParentView, modelFakeActivatorGetValue);
        }
        if ((dirtyFlags & 0x1140L) != 0) {

            // This is the model-to-view direction of the refresh state; the reverse path is the
            // listener installed below.
            this.mboundView1.setRefreshing(modelRefreshingGetValue);
        }
        if ((dirtyFlags & 0x1000L) != 0) {

            // Only invalidateAll sets 0x1000, so this runs only on those passes; it attaches
            // mboundView1refreshingAttrChanged so refreshes started by the user reach the model.
            com.pelmebex.core.bindingadapter.SwipeRefreshBindingAdapter.bindSwipeRefreshRefreshing(this.mboundView1, null, mboundView1refreshingAttrChanged);
        }
        if ((dirtyFlags & 0x1200L) != 0) {

            // A null listener is passed when homeComponentsVM is null.
            com.pelmebex.core.bindingadapter.UtilityBindingsKt.bindScrollChangeListener(this.mboundView2, homeComponentsScrollListener);
        }
        if ((dirtyFlags & 0x1102L) != 0) {

            // Relies on the component checked in the constructor; the key, tiles, factory and
            // callback all come from the same 0x1102 read.
            this.mBindingComponent.getItemAdapterBindingAdapter().bindItemsCreatingAdapter(this.mboundView4, modelAdapterKeyGetValue, modelTilesGetValue, modelItemFactoryValue, modelAdapterCreateCallbackGetValue, null);
        }
        if ((dirtyFlags & 0x1180L) != 0) {

            // The spacing is read from the tile_space_decoration dimension on each pass that
            // touches 0x1180.
            com.pelmebex.core.bindingadapter.RecyclerViewBindingAdapter.spaceItemDecoration(this.mboundView4, this.mboundView4.getResources().getDimension(R.dimen.tile_space_decoration), modelDecorateFirstItemGetValue, false);
        }
        if ((dirtyFlags & 0x1104L) != 0) {

            com.pelmebex.core.bindingadapter.VisibilityBindingsKt.bindBooleanVisibility(this.mboundView5, modelLoadingGetValue);
        }
        // The includes execute after their view models were set above, so they bind with this
        // pass's values.
        executeBindingsOn(commsBanner);
        executeBindingsOn(chat);
    }
    /* flag mapping
        flag 0 (0x1L): commsBanner
        flag 1 (0x2L): model.tiles
        flag 2 (0x4L): model.loading
        flag 3 (0x8L): chat
        flag 4 (0x10L): homeComponentsVM.chatBotVisibility
        flag 5 (0x20L): model.fakeActivator
        flag 6 (0x40L): model.refreshing
        flag 7 (0x80L): model.decorateFirstItem
        flag 8 (0x100L): model
        flag 9 (0x200L): homeComponentsVM
        flag 10 (0x400L): chatbotVM
        flag 11 (0x800L): commsBannerVM
        flag 12 (0x1000L): null
    flag mapping end*/
}
