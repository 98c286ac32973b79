/*
 * Connects a circular filter chip to an ImageFamilyFilterVM in both directions. The model's image,
 * label text, click handler and observable selected flag are pushed into a checkable image and a
 * label, and a change in the image's checked state is written back into model.selected.
 * mDirtyFlags uses three bits: 0x1 for a change reported by the observed selected field, 0x2 for a
 * new model and 0x4 for a full rebind. executeBindings applies only the view updates those bits
 * require. The selected field is watched through registration slot 0, which onFieldChange routes
 * to onChangeModelSelected.
 */
package com.pelmebex.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelmebex.activities.gallery.presentation.ImageFamilyFilterVM;
import com.pelmebex.activities.widgets.CheckableImageView;
import com.pelmebex.core.bindingadapter.ImageBindingKt;
import com.pelmebex.core.bindingadapter.TextViewBindingAdapter;
import com.pelmebex.core.bindingadapter.UtilityBindingsKt;

public class ItemFilterImageCircularBindingImpl extends ItemFilterImageCircularBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final ConstraintLayout rootLayout;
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

  public ItemFilterImageCircularBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemFilterImageCircularBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field slot is reserved for the observed model.selected; mapBindings supplies the
    // root at slot 0, the image at 1 and the label at 2.
    super(bindingComponent, root, 1
      , (CheckableImageView) bindings[1]
      , (MaterialTextView) bindings[2]
      );
    this.checkableImageView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvFilterLabel.setTag(null);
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
      // Bit 0x2 falls within both the 0x6 and 0x7 masks, so a new model reloads the image, text
      // and click listener and also re-reads selected and moves the registration to the new
      // model's field.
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
    // model
    ImageFamilyFilterVM Model = mModel;
    // model.image
    String modelImage = null;
    // model.selected.get(), unboxed
    boolean Model_selected_get = false;
    // model.text
    String modelText = null;
    // model.selected
    ObservableField<Boolean> modelSelected = null;
    // model.selected.get()
    Boolean modelSelectedGet = null;
    // model.onClick
    OnClickListenerImpl modelOnClickAndroidViewViewOnClickListener = null;

    if ((dirtyFlags & 0x7L) != 0) {


        // Example: when only selected changed, the flags are 0x1, so this branch is skipped and
        // the image and text are not reloaded; only the check state and label styling below are
        // refreshed.
        if ((dirtyFlags & 0x6L) != 0 && Model != null) {
            // read model.image
            modelImage = Model.getImage();
            // read model.text
            modelText = Model.getText();

            // With a null model this branch is skipped, the local stays null, and the root's click
            // listener is set to null below.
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
            // chip shows as unchecked.
            Model_selected_get = ViewDataBinding.safeUnbox(modelSelectedGet);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      this.checkableImageView.setChecked(Model_selected_get);
      // The label's bold and underline styling follows the same selected value as the check state.
      TextViewBindingAdapter.setBoldAndUnderlined(this.tvFilterLabel, Model_selected_get);
    }
    if ((dirtyFlags & 0x4L) != 0) {

      // Runs only on a full rebind; within that pass setChecked has already applied the model's
      // value before this inverse listener is attached.
      CheckableImageView.bindInverseCheckedAdapter(this.checkableImageView, checkedAttrChanged);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      ImageBindingKt.genericImageViewBinding(this.checkableImageView, null, UtilityBindingsKt.testConvertStrToUri(modelImage),
          null, null, 0, 0, false, false, 0);
      this.rootLayout.setOnClickListener(modelOnClickAndroidViewViewOnClickListener);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFilterLabel, modelText);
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
