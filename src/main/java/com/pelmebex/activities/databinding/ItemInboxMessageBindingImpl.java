/*
 * Fills one inbox message row from an InboxItemVM and forwards row clicks to it. It keeps three
 * dirty bits: 0x1 when the model's observable read state changes, 0x2 when setModel is called and
 * 0x4 from invalidateAll. executeBindings clears them under a lock and re-registers the watch on
 * the read state. It then updates only what the set bits require, so a change to the read state
 * alone refreshes the indicator view and leaves the texts, image and click listener untouched.
 */
package com.pelmebex.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemInboxMessageBindingImpl extends ItemInboxMessageBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No view is looked up by id alone, because all six views in the layout are bound.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final View mboundView4;
  // listeners
  @Nullable
  private OnClickListenerImpl mModelPerformClickAndroidViewViewOnClickListener;
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemInboxMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns an array of 6 views indexed by slot, which the private constructor
    // unpacks; mboundView4 is kept private and only shows the read state.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemInboxMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 provides the single observed slot that updateRegistration(0, ...)
    // uses for the read state.
    super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
    );


    this.itemInboxMessageContainer.setTag(null);
    this.itemInboxMessageDate.setTag(null);
    this.itemInboxMessageDescription.setTag(null);
    this.itemInboxMessageImage.setTag(null);
    this.itemInboxMessageTitle.setTag(null);
    this.mboundView4 = (android.view.View) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    // Replaces the all-bits starting flags with 0x4, which passes both the 0x7 and 0x6 masks, so
    // the first pass sets every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Only id 13 is handled; any other id returns false, and a value that is not an InboxItemVM
    // makes the cast throw.
    if (13 == variableId) {
      setModel((com.pelmebex.activities.inboxnotifications.presentation.viewmodel.InboxItemVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable com.pelmebex.activities.inboxnotifications.presentation.viewmodel.InboxItemVM Model) {
    this.mModel = Model;
    synchronized(this) {
      // Bit 0x2 forces the texts, image and listener to be read again, and the read state too,
      // because 0x2 also falls inside the 0x7 mask.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 holds the ObservableInt registered for the read state; returning true makes the base
    // class schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeModelReaded((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelReaded(androidx.databinding.ObservableInt ModelReaded, int fieldId) {
    // Only fieldId 0 sets bit 0x1; any other field id returns false and causes no rebind.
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

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int modelReadedGet = 0;
    java.lang.String imageUrl = null;
    com.pelmebex.activities.inboxnotifications.presentation.viewmodel.InboxItemVM model = mModel;
    java.lang.String date = null;
    androidx.databinding.ObservableInt modelReaded = null;
    java.lang.String title = null;
    java.lang.String description = null;
    OnClickListenerImpl modelPerformClickAndroidViewViewOnClickListener = null;

    // Example: flags of 0x1 pass this mask but not 0x6, so only the read state is read again and
    // only mboundView4 is updated.
    if ((dirtyFlags & 0x7L) != 0) {



      if (model != null) {
        // read model.readed
        modelReaded = model.getReaded();
      }
      // This runs on every pass that reaches here, even with a null value, so the watch follows
      // the current model's read state and the observable of a replaced model stops causing
      // rebinds.
      updateRegistration(0, modelReaded);


      if (modelReaded != null) {
        // read model.readed.get()
        modelReadedGet = modelReaded.get();
      }
      // Model fields other than the read state are read only when the model was set or everything
      // was invalidated.
      if ((dirtyFlags & 0x6L) != 0) {



        // One OnClickListenerImpl is created on first use and reused after that, and setValue
        // points it at the current model; with a null model the listener stays null.
        if (model != null) {
          // read model.imageUrl
          imageUrl = model.getImageUrl();
          // read model.date
          date = model.getDate();
          // read model.title
          title = model.getTitle();
          // read model.description
          description = model.getDescription();
          // read model::performClick
          modelPerformClickAndroidViewViewOnClickListener = (((mModelPerformClickAndroidViewViewOnClickListener == null) ? (mModelPerformClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelPerformClickAndroidViewViewOnClickListener).setValue(model));
        }
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // A null listener, which comes from a null model, removes click handling from the container.
      this.itemInboxMessageContainer.setOnClickListener(modelPerformClickAndroidViewViewOnClickListener);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemInboxMessageDate, date);
      com.pelmebex.core.bindingadapter.VisibilityBindingsKt.visibleUnlessNull(this.itemInboxMessageDate, date);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemInboxMessageDescription, description);
      com.pelmebex.core.bindingadapter.VisibilityBindingsKt.visibleUnlessNull(this.itemInboxMessageDescription, description);
      com.pelmebex.core.bindingadapter.ImageBindingKt.genericImageViewBinding(this.itemInboxMessageImage, null, com.pelmebex.core.bindingadapter.UtilityBindingsKt.testConvertStrToUri(imageUrl), null, null, 0, 0, false, false, 0);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemInboxMessageTitle, title);
      com.pelmebex.core.bindingadapter.VisibilityBindingsKt.visibleUnlessNull(this.itemInboxMessageTitle, title);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // The int held in the read state is passed unchanged to setVisibility; with a null model or
      // read state it is 0, which equals View.VISIBLE.
      this.mboundView4.setVisibility(modelReadedGet);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private com.pelmebex.activities.inboxnotifications.presentation.viewmodel.InboxItemVM value;
    public OnClickListenerImpl setValue(com.pelmebex.activities.inboxnotifications.presentation.viewmodel.InboxItemVM value) {
      this.value = value;
      // Returns null for a null model, so the binding installs no listener rather than one with
      // nothing to forward to.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Passes the clicked view on to the model's performClick.
      value.performClick(arg0);
    }
  }
}
