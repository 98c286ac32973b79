/*
 * Binds a CountryItemVM to a country item's image, two text views and clickable container.
 * setModel sets bit 0x1 and requests a rebind. executeBindings then copies the model's country
 * name, language name and image visibility into the views. The container's click listener is set
 * only on a full bind (0x2), and clicks go through one callback object to
 * _internalCallbackOnClick, which reads mModel at click time. No model field is observed, so
 * changes inside the model appear only after setModel or invalidateAll.
 */
package com.pelmebex.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemCountryBindingImpl extends ItemCountryBinding implements com.pelmebex.activities.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  /**
   * Starts at all ones. The constructor's invalidateAll sets it to 0x2.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
  // listeners
  private final android.view.View.OnClickListener mCallback1;

  public ItemCountryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four views are mapped: the container at index 0, then the image and the two texts at 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemCountryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        );
    this.ivOnlineEnabled.setTag(null);
    this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.containerLayout.setTag(null);
    this.tvCountryName.setTag(null);
    this.tvLanguageName.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.pelmebex.activities.generated.callback.OnClickListener(this, 1);
    // The first full bind writes the texts, the image visibility and the container listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 matches both masks used in executeBindings (0x3 and 0x2), so a full bind writes
        // every view and the listener.
        mDirtyFlags = 0x2L;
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
    // 16 is the id that setModel sends to notifyPropertyChanged. Other ids return false.
    if (16 == variableId) {
      setModel((com.pelmebex.activities.client.config.presentation.viewmodel.CountryItemVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.pelmebex.activities.client.config.presentation.viewmodel.CountryItemVM Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The switch is empty because there are no observed fields, so every field change is ignored.
    switch (localFieldId) {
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
    java.lang.String ModelLanguageName = null;
    com.pelmebex.activities.client.config.presentation.viewmodel.CountryItemVM Model = mModel;
    // Defaults used when the model is null: 0 is View.VISIBLE, so the image is shown and both
    // texts are set from null.
    int ModelBagVisibility = 0;
    java.lang.String ModelCountryName = null;

    if ((dirtyFlags & 0x3L) != 0) {



      if (Model != null) {
        // read model.languageName
        ModelLanguageName = Model.getLanguageName();
        // read model.countryName
        ModelCountryName = Model.getCountryName();
        // read model.bagVisibility
        ModelBagVisibility = Model.getBagVisibility();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The value is passed straight to setVisibility, so getBagVisibility must return one of
      // View's visibility constants.
      this.ivOnlineEnabled.setVisibility(ModelBagVisibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountryName, ModelCountryName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLanguageName, ModelLanguageName);
    }
    // Only a full bind sets the listener. mCallback1 never changes and looks up the model itself
    // at click time.
    if ((dirtyFlags & 0x2L) != 0) {

      this.containerLayout.setOnClickListener(mCallback1);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // model != null
    boolean modelJavaLangObjectNull = false;
    // Reads the model at click time, so a model swapped after the listener was set still receives
    // the click.
    com.pelmebex.activities.client.config.presentation.viewmodel.CountryItemVM model = mModel;



    // A click while no model is set does nothing.
    modelJavaLangObjectNull = (model) != (null);
    if (modelJavaLangObjectNull) {




      model.performClick();
    }
  }
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
    flag mapping end*/
}
