/*
 * Binds the more-options screen: a root constraint layout holding an included chatbot button, and
 * a content layout holding an included header and a RecyclerView fed from MoreOptionsVM. Each
 * setter stores its model, sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * snapshots and clears those bits and reapplies only the parts whose bits are set. The model's
 * items are observed through updateLiveDataRegistration, so a new value comes back through
 * onFieldChange and sets its own bit. Invalidation, pending checks, lifecycle owner and execution
 * all cascade into the two included bindings.
 */
package com.pelmebex.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pelmebex.activities.client.chatbot.presentation.viewmodel.ChatbotComponentVM;
import com.pelmebex.activities.client.moreoptions.domain.usecase.GetMoreOptionsMenuItemsUseCase;
import com.pelmebex.activities.client.moreoptions.presentation.MoreOptionsVM;
import com.pelmebex.activities.client.moreoptions.presentation.viewmodel.HeaderVM;
import com.pelmebex.core.bindingadapter.ItemAdapterBindingAdapter;

public class FragmentMoreOptionsBindingImpl extends FragmentMoreOptionsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Five view slots in all. Slot 0 (the root) includes the chatbot button layout into slot 4,
    // and slot 1 (the content layout) includes the header layout into slot 3. These indices must
    // match the casts in the private constructor.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"item_chatbot_floating_button"},
        new int[] {4},
        new int[] {com.pelmebex.activities.R.layout.item_chatbot_floating_button});
    sIncludes.setIncludes(1, 
        new String[] {"more_options_header_item"},
        new int[] {3},
        new int[] {com.pelmebex.activities.R.layout.more_options_header_item});
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final com.pelmebex.activities.databinding.ItemChatbotFloatingButtonBinding mboundView0;

  /**
   * Bit map: 0x1 is a field-0 change on the header binding, 0x2 a change in the items value, 0x4
   * model, 0x8 headerModel, 0x10 chatbotModel, and 0x20 full invalidation. Starting at -1 keeps
   * hasPendingBindings true until invalidateAll narrows it.
   */
  private long mDirtyFlags = -1L;

  public FragmentMoreOptionsBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentMoreOptionsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 is the count of observed local fields: 0 is the header binding and 1 is the model's
    // items. Slots 2, 0, 1 and 3 become the recycler, root, content layout and header.
    super(bindingComponent, root, 2
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (com.pelmebex.activities.databinding.MoreOptionsHeaderItemBinding) bindings[3]
        );
    // executeBindings reaches the item adapter through mBindingComponent, so a null binding
    // component fails here at construction rather than during the first bind.
    ensureBindingComponentIsNotNull(ItemAdapterBindingAdapter.class);
    this.fragmentMoreOptionsParentView.setTag(null);
    this.layoutMoreOptions.setTag(null);
    this.layoutMoreOptionsContent.setTag(null);
    this.mboundView0 = (com.pelmebex.activities.databinding.ItemChatbotFloatingButtonBinding) bindings[4];
    // Makes both included bindings part of this binding's rebind cycle.
    setContainedBinding(this.mboundView0);
    setContainedBinding(this.viewMoreOptionsHeader);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is part of every mask tested in executeBindings, so one pass rebinds the list, the
        // chatbot button and the header.
        mDirtyFlags = 32L;
    }
    viewMoreOptionsHeader.invalidateAll();
    mboundView0.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (viewMoreOptionsHeader.hasPendingBindings()) {
        return true;
    }
    if (mboundView0.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 22, 17 and 3 route to the three typed setters. Any other id returns false, so the caller
    // learns this layout has no such variable. A value of the wrong type fails in the cast.
    if (22 == variableId) {
      setModel((com.pelmebex.activities.client.moreoptions.presentation.MoreOptionsVM) variable);
    }
    else if (17 == variableId) {
      setHeaderModel((com.pelmebex.activities.client.moreoptions.presentation.viewmodel.HeaderVM) variable);
    }
    else if (3 == variableId) {
      setChatbotModel((com.pelmebex.activities.client.chatbot.presentation.viewmodel.ChatbotComponentVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable MoreOptionsVM Model) {
    this.mModel = Model;
    synchronized(this) {
      // 0x4 falls only under the 0x26 mask, so a new model redraws the list and leaves the header
      // and button alone.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(22);
    super.requestRebind();
  }

  public void setHeaderModel(@Nullable HeaderVM HeaderModel) {
    this.mHeaderModel = HeaderModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  public void setChatbotModel(@Nullable ChatbotComponentVM ChatbotModel) {
    this.mChatbotModel = ChatbotModel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    viewMoreOptionsHeader.setLifecycleOwner(lifecycleOwner);
    mboundView0.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewMoreOptionsHeader((com.pelmebex.activities.databinding.MoreOptionsHeaderItemBinding) object, fieldId);
      case 1 :
        // Local field 1 is the items observable registered in executeBindings. A field-0 change on
        // it marks 0x2, so the list is rebound.
        return onChangeModelItems((com.pelmebex.activities.client.moreoptions.domain.usecase.GetMoreOptionsMenuItemsUseCase) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewMoreOptionsHeader(MoreOptionsHeaderItemBinding ViewMoreOptionsHeader,
      int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeModelItems(GetMoreOptionsMenuItemsUseCase ModelItems, int fieldId) {
    switch (fieldId) {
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
    // Taking the snapshot and clearing it under the lock means a setter running during this pass
    // sets fresh bits for the next pass instead of having them wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.pelmebex.activities.client.moreoptions.domain.usecase.GetMoreOptionsMenuItemsUseCase modelItems = null;
    com.pelmebex.activities.client.moreoptions.presentation.viewmodel.HeaderVM headerModel = mHeaderModel;
    com.pelmebex.activities.client.chatbot.presentation.viewmodel.ChatbotComponentVM chatbotModel = mChatbotModel;
    java.lang.String modelGetFactoryKey = null;
    com.pelmebex.activities.client.moreoptions.presentation.viewmodel.OptionItemsViewModelFactory modelGetItemFactory = null;
    com.pelmebex.activities.client.moreoptions.presentation.MoreOptionsVM model = mModel;
    java.util.List modelItemsGetValue = null;

    // Example: after setModel alone, dirtyFlags is 0x4, and 0x26 & 0x4 is nonzero, so this block
    // and the adapter call run while the 0x30 and 0x28 blocks are skipped.
    if ((dirtyFlags & 0x26L) != 0) {



        if (model != null) {
          // read model.getItems()
          modelItems = model.getItems();
          // read model.getItemFactory()
          modelGetItemFactory = model.getItemFactory();
          // read model.getFactoryKey()
          modelGetFactoryKey = model.getFactoryKey();
        }
        // Runs even when model is null; modelItems then stays null, the earlier observer is
        // dropped, and nulls reach the adapter call.
        updateLiveDataRegistration(1, modelItems);


        if (modelItems != null) {
          // read model.getItems().getValue()
          modelItemsGetValue = (java.util.List) modelItems.getValue();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x26L) != 0) {
      // read mBindingComponent.getItemAdapterBindingAdapter().bindItemsCreatingAdapter(fragmentMoreOptionsParentView, model.getFactoryKey(), model.getItems().getValue(), model.getItemFactory(), null, null)
      mBindingComponent.getItemAdapterBindingAdapter().bindItemsCreatingAdapter(this.fragmentMoreOptionsParentView, modelGetFactoryKey, modelItemsGetValue, modelGetItemFactory, null, null);
    }
    // 0x30 means chatbotModel or full invalidation; 0x28 below means headerModel or full
    // invalidation.
    if ((dirtyFlags & 0x30L) != 0) {
      // read mboundView0.setModel(chatbotModel)
      this.mboundView0.setModel(chatbotModel);
    }
    if ((dirtyFlags & 0x28L) != 0) {
      // read viewMoreOptionsHeader.setModel(headerModel)
      this.viewMoreOptionsHeader.setModel(headerModel);
    }
    // Flushes the included bindings after their models were set above, so the header and button
    // show new values in this same pass.
    executeBindingsOn(viewMoreOptionsHeader);
    executeBindingsOn(mboundView0);
  }
}
