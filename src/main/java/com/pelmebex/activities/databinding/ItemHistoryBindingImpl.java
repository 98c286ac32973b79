/*
 * Fills one loyalty history row from a HistoryItemVM. The constructor gathers the layout's eleven
 * views into the typed fields; on each rebind, executeBindings copies model values and the nested
 * transaction's comment, image and dates into those views through binding adapters. setModel and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under a lock and does work only when bit 0x1 or 0x2 is set. No observable
 * fields are watched, so changes inside the model reach the views only when setModel or
 * invalidateAll is called again.
 */
package com.pelmebex.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.activities.R;
import com.pelmebex.core.bindingadapter.DateBinding;

public class ItemHistoryBindingImpl extends ItemHistoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Views that have ids but no bound expressions get fixed slots 8 to 10 in the bindings array,
    // while mapBindings places the bound views at slots 0 to 7.
    sViewsWithIds.put(R.id.view_item_loyalty_history_vertical_line, 8);
    sViewsWithIds.put(R.id.iv_item_loyalty_history_dot, 9);
    sViewsWithIds.put(R.id.view_item_loyalty_history_icon_background, 10);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * mapBindings walks the inflated tree and returns an array of 11 views indexed by slot, which
   * the private constructor unpacks.
   */
  public ItemHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ItemHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the superclass parameter order, not the slot order: for example the dot
    // is bindings[9] and the image is bindings[2]. The local field count of 0 matches
    // onFieldChange always returning false.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[2]
        , (com.google.android.material.textview.MaterialTextView) bindings[1]
        , (com.google.android.material.textview.MaterialTextView) bindings[4]
        , (com.google.android.material.textview.MaterialTextView) bindings[5]
        , (com.google.android.material.textview.MaterialTextView) bindings[6]
        , (com.google.android.material.textview.MaterialTextView) bindings[7]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        , (android.view.View) bindings[10]
        , (android.view.View) bindings[8]
        );
    // Fails early when no binding component was supplied, because executeBindings calls
    // getDateBinding and getLoyaltyBinding on mBindingComponent.
    ensureBindingComponentIsNotNull(DateBinding.class);
    // Clears the markers that mapBindings used to locate each bound view.
    this.ivItemLoyaltyHistoryImage.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvItemLoyaltyHistoryDate.setTag(null);
    this.tvItemLoyaltyHistoryEarnedLikes.setTag(null);
    this.tvItemLoyaltyHistoryEarnedLikesComment.setTag(null);
    this.tvItemLoyaltyHistorySpentLikes.setTag(null);
    this.tvItemLoyaltyHistorySpentLikesComment.setTag(null);
    this.tvItemLoyaltyHistoryVerticalLine.setTag(null);
    setRootTag(root);
    // mDirtyFlags starts with every bit set, and invalidateAll narrows it to 0x2, so the first
    // executeBindings fills every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment, not an OR, so a pending 0x1 from setModel is dropped; 0x2 alone
        // still passes the 0x3 mask, so a full refresh still happens.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, including the all-bits value the field starts with.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 13 is accepted, and a value that is not a HistoryItemVM makes the cast throw
    // ClassCastException; any other id returns false.
    if (13 == variableId) {
        setModel((com.pelmebex.activities.client.loyalty.presentation.viewmodel.HistoryItemVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable com.pelmebex.activities.client.loyalty.presentation.viewmodel.HistoryItemVM Model) {
    this.mModel = Model;
    synchronized(this) {
        // Example: a model set before the first rebind leaves 0x2 | 0x1 = 0x3, and both bits pass
        // the 0x3 mask in executeBindings.
        mDirtyFlags |= 0x1L;
    }
    // Notifies listeners of property 13, then schedules a rebind instead of updating the views
    // right away.
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared under the lock, so a setModel that runs during this pass
    // sets fresh bits and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String imageUrl = null;
    com.pelmebex.activities.client.loyalty.presentation.viewmodel.HistoryItemVM model = mModel;
    int modelLikesSpent = 0;
    java.lang.String modelLikesSpentDescription = null;
    int modelMangoIcon = 0;
    java.util.Date modelHistoryDate = null;
    int modelLikesEarned = 0;
    int modelTopMarginSpent = 0;
    java.lang.String modelLikesEarnedDescription = null;
    java.lang.String comment = null;
    long availableDate = 0L;
    long startDate = 0L;
    com.pelmebex.activities.client.loyalty.domain.model.Transaction transactionItemData = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null model every value keeps its default of 0 or null, and the views below still
        // receive those defaults.
        if (model != null) {
            // read model.likesSpent
            modelLikesSpent = model.getLikesSpent();
            // read model.likesSpentDescription
            modelLikesSpentDescription = model.getLikesSpentDescription();
            // read model.mangoIcon
            modelMangoIcon = model.getMangoIcon();
            // read model.transactionItemData
            transactionItemData = model.getTransactionItemData();
            // read model.historyDate
            modelHistoryDate = model.getHistoryDate();
            // read model.likesEarned
            modelLikesEarned = model.getLikesEarned();
            // read model.topMarginSpent
            modelTopMarginSpent = model.getTopMarginSpent();
            // read model.likesEarnedDescription
            modelLikesEarnedDescription = model.getLikesEarnedDescription();
        }


        // The transaction is reached only through the model; when it is null, comment and imageUrl
        // stay null and both dates stay 0L.
        if (transactionItemData != null) {
            // read model.transactionItemData.comment
            comment = transactionItemData.getComment();
            // read model.transactionItemData.image
            imageUrl = transactionItemData.getImage();
            // read model.transactionItemData.startDate
            startDate = transactionItemData.getStartDate();
            // read model.transactionItemData.availableDate
            availableDate = transactionItemData.getAvailableDate();
        }
    }
    // This uses the same mask as the read block, so the views are written exactly when fresh
    // values were read.
    if ((dirtyFlags & 0x3L) != 0) {

        com.pelmebex.core.bindingadapter.ImageBindingKt.genericImageViewBinding(this.ivItemLoyaltyHistoryImage, null, com.pelmebex.core.bindingadapter.UtilityBindingsKt.testConvertStrToUri(imageUrl), null, null, 0, 0, false, false, modelMangoIcon);
        this.mBindingComponent.getDateBinding().bindDefaultDate(this.tvItemLoyaltyHistoryDate, modelHistoryDate);
        com.pelmebex.core.bindingadapter.VisibilityBindingsKt.visibleUnlessZero(this.tvItemLoyaltyHistoryEarnedLikes, modelLikesEarned);
        // Earned likes are formatted with the transaction's availableDate and startDate, while the
        // spent value below is given 0L for both dates.
        this.mBindingComponent.getLoyaltyBinding().bindLoyaltyTransactionValue(this.tvItemLoyaltyHistoryEarnedLikes, modelLikesEarned, availableDate, startDate);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemLoyaltyHistoryEarnedLikesComment, modelLikesEarnedDescription);
        com.pelmebex.core.bindingadapter.VisibilityBindingsKt.visibleUnlessZero(this.tvItemLoyaltyHistoryEarnedLikesComment, modelLikesEarned);
        com.pelmebex.core.bindingadapter.UtilityBindingsKt.bindDynamicTopMargin(this.tvItemLoyaltyHistorySpentLikes, modelTopMarginSpent);
        com.pelmebex.core.bindingadapter.VisibilityBindingsKt.visibleUnlessZero(this.tvItemLoyaltyHistorySpentLikes, modelLikesSpent);
        this.mBindingComponent.getLoyaltyBinding().bindLoyaltyTransactionValue(this.tvItemLoyaltyHistorySpentLikes, modelLikesSpent, 0L, 0L);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemLoyaltyHistorySpentLikesComment, modelLikesSpentDescription);
        com.pelmebex.core.bindingadapter.VisibilityBindingsKt.visibleUnlessZero(this.tvItemLoyaltyHistorySpentLikesComment, modelLikesSpent);
        // The text view named for the vertical line receives the transaction comment.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemLoyaltyHistoryVerticalLine, comment);
    }
  }
}
