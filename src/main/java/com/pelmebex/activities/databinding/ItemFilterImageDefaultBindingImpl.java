/*
 * Connects a default image filter item to an ImageFamilyFilterVM in both directions. The model's
 * image, icon, label text and click handler fill the views, and its observable selected flag
 * drives the check state and two mask views. A checked change on the image is written back into
 * model.selected. mDirtyFlags uses bit 0x1 for a change reported by the observed selected field,
 * 0x2 for a new model and 0x4 for a full rebind, and executeBindings applies only the updates
 * those bits require. The selected field is watched through registration slot 0, which
 * onFieldChange sends to onChangeModelSelected.
 */
package com.pelmebex.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.pelmebex.activities.gallery.presentation.ImageFamilyFilterVM;
import com.pelmebex.activities.widgets.CheckableImageView;
import com.pelmebex.core.bindingadapter.ImageBindingKt;
import com.pelmebex.core.bindingadapter.UtilityBindingsKt;
import com.pelmebex.core.bindingadapter.VisibilityBindingsKt;

public class ItemFilterImageDefaultBindingImpl extends ItemFilterImageDefaultBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final ConstraintLayout rootLayout;
  /**
   * Held only privately; its visibility is switched together with viewMask from the selected
   * value.
   */
  @NonNull
  private final View maskOverlay;
  /**
   * Kept across rebinds; setValue replaces the model it forwards to, so one listener object is
   * reused when the model changes.
   */
  @Nullable
  private OnClickListenerImpl mModelOnClickAndroidViewViewOnClickListener;
  // Inverse Binding Event Handlers
  @NonNull
  private InverseBindingListener checkedAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of checkableImageView.isChecked()
      //         is checkableImageView.setChecked((boolean) callbackArg_0)
      boolean newValue = checkableImageView.isChecked();
      ImageFamilyFilterVM model = mModel;
      // model != null
      boolean modelJavaLangObjectNull = false;
      // model.selected
      ObservableField<Boolean> modelSelected = null;

      modelJavaLangObjectNull = (model) != (null);
      if (modelJavaLangObjectNull) {


        modelSelected = model.getSelected();

        if (modelSelected != null) {
          modelSelected.set(newValue);
        }
      }
    }
  };

  /**
   * Only bits 0x1, 0x2 and 0x4 are used; the constructor's invalidateAll overwrites this all-ones
   * start value with 4.
   */
  private long mDirtyFlags = -1L;

  public ItemFilterImageDefaultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemFilterImageDefaultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from the parameter order: the mask view is slot 2, the icon slot 3, the
    // label slot 4, and the private overlay slot 5.
    super(bindingComponent, root, 1
      , (CheckableImageView) bindings[1]
      , (ImageView) bindings[3]
      , (MaterialTextView) bindings[4]
      , (View) bindings[2]
      );
    this.checkableImageView.setTag(null);
    this.ivIcon.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.maskOverlay = (View) bindings[5];
    this.maskOverlay.setTag(null);
    this.tvFilterLabel.setTag(null);
    this.viewMask.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 4;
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
    // 13 is the id of the "model" variable
    if (13 == variableId) {
      setModel((ImageFamilyFilterVM) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setModel(@Nullable ImageFamilyFilterVM Model) {
    this.mModel = Model;
    synchronized(this) {
      // Bit 0x2 lies in both the 0x6 and 0x7 masks, so a new model reloads the image, icon, text
      // and click listener and also re-reads and re-registers selected.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeModelSelected((ObservableField<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelSelected(ObservableField<Boolean> ModelSelected, int fieldId) {
    // Only a whole-object change notification counts; any other property id returns false and
    // schedules nothing.
    if (fieldId == com.pelmebex.activities.BR._all) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // model.image
    String modelImage = null;
    // model
    ImageFamilyFilterVM Model = mModel;
    // model.selected.get(), unboxed
    boolean Model_selected_get = false;
    // model.icon
    String modelIcon = null;
    // model.onClick
    OnClickListenerImpl modelOnClickAndroidViewViewOnClickListener = null;
    // model.text
    String modelText = null;
    // model.selected
    ObservableField<Boolean> modelSelected = null;
    // model.selected.get()
    Boolean modelSelectedGet = null;

    if ((dirtyFlags & 0x7L) != 0) {


        // Example: flags of 0x1 skip this branch, so a selection change leaves the image, icon and
        // text alone and only updates the check state and the masks.
        if ((dirtyFlags & 0x6L) != 0 && Model != null) {
            // read model.image
            modelImage = Model.getImage();
            // read model.text
            modelText = Model.getText();
            // read model.icon
            modelIcon = Model.getIcon();

            modelOnClickAndroidViewViewOnClickListener = ((mModelOnClickAndroidViewViewOnClickListener == null) ? (mModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelOnClickAndroidViewViewOnClickListener).setValue(Model);
        }

        if (Model != null) {
            // read model.selected
            modelSelected = Model.getSelected();
        }
        // Registering again on each pass moves the listener from a previous model's field to the
        // current one, or drops it when modelSelected is null.
        updateRegistration(0, modelSelected);

        if (modelSelected != null) {
            // read ObservableField from model.selected
            modelSelectedGet = modelSelected.get();
        }

            // A missing model, a missing field and a null stored value all unbox to false, so the
            // item shows as unchecked with the masks following that value.
            Model_selected_get = ViewDataBinding.safeUnbox(modelSelectedGet);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // The click handler goes on the image itself rather than on the root layout, and it is null
      // when no model is set.
      this.checkableImageView.setOnClickListener(modelOnClickAndroidViewViewOnClickListener);
      ImageBindingKt.genericImageViewBinding(this.checkableImageView, null, UtilityBindingsKt.testConvertStrToUri(modelImage),
          null, null, 0, 0, false, false, 0);
      // modelIcon drives both the icon's visibility adapter and its image load; with no model it
      // stays null for both.
      VisibilityBindingsKt.visibleUnlessNull(this.ivIcon, modelIcon);
      ImageBindingKt.genericImageViewBinding(this.ivIcon, null, UtilityBindingsKt.testConvertStrToUri(modelIcon),
          null, null, 0, 0, false, false, 0);
      TextViewBindingAdapter.setText(this.tvFilterLabel, modelText);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // The check state and both mask views read one unboxed value, so they update together
      // whenever bit 0x1, 0x2 or 0x4 is set.
      this.checkableImageView.setChecked(Model_selected_get);
      VisibilityBindingsKt.bindBooleanVisibility(this.maskOverlay, Model_selected_get);
      VisibilityBindingsKt.bindBooleanVisibility(this.viewMask, Model_selected_get);
    }
    if ((dirtyFlags & 0x4L) != 0) {

      // Runs only on a full rebind, after setChecked in the same pass has already applied the
      // model's value.
      CheckableImageView.bindInverseCheckedAdapter(this.checkableImageView, checkedAttrChanged);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements View.OnClickListener{
    private ImageFamilyFilterVM value;
    public OnClickListenerImpl setValue(ImageFamilyFilterVM value) {
      this.value = value;
      // A null model yields a null listener, so the view is left with no click handler.
      return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
        // model
        value.onClick(arg0);
    }
  }
}
