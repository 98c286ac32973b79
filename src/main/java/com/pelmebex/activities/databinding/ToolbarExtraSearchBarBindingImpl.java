/*
 * Drives the extra search bar from a ToolbarVM: it observes the editHint ObservableField and the
 * visual state's barcodeVisibility ObservableInt. From these it sets the scan button's visibility,
 * the parent's outline and the search field's hint, and it routes scan taps to the model. Dirty
 * bits mark an editHint change (0x1), a barcodeVisibility change (0x2), a new model (0x4) and a
 * full invalidate (0x8). executeBindings masks them to redo only the affected reads and updates.
 */
package com.pelmebex.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.activities.R;
import com.pelmebex.activities.generated.callback.OnClickListener;
import com.pelmebex.core.bindingadapter.OutlineDefinition;
import com.pelmebex.core.bindingadapter.OutlineProvider;
import com.pelmebex.core.bindingadapter.TextDefinition;
import com.pelmebex.core.presentation.toolbar.ToolbarVM;

public class ToolbarExtraSearchBarBindingImpl extends ToolbarExtraSearchBarBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The search icon has an id but no binding expression; mapping it to index 3 makes mapBindings
    // capture it for the base class.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ic_toolbar_extra_search_bar_search, 3);
  }

  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback2;

  public ToolbarExtraSearchBarBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots, matching the casts below: 0 root ConstraintLayout, 1 EditText, 2 scan button, 3
    // search icon.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ToolbarExtraSearchBarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local field slots: 0 observes editHint and 1 observes barcodeVisibility.
    super(bindingComponent, root, 2
        , (ImageButton) bindings[2]
        , (ConstraintLayout) bindings[0]
        , (ImageButton) bindings[3]
        , (EditText) bindings[1]
        );
    // Fails at construction when no binding component is present, since executeBindings calls
    // getOutlineProvider and getStringsBinding on mBindingComponent.
    ensureBindingComponentIsNotNull(OutlineProvider.class);
    this.buttonScan.setTag(null);
    this.constraintParent.setTag(null);
    this.searchEditText.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x8 is set, which forces every branch on the next pass, including the click
        // listener, which no other bit attaches.
        mDirtyFlags = 0x8L;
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
    if (13 == variableId) {
      setModel((ToolbarVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable ToolbarVM Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeModelEditHint((ObservableField<TextDefinition>) object, fieldId);
      case 1 :
        return onChangeModelVisualStateBarcodeVisibility((ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelEditHint(ObservableField<TextDefinition> ModelEditHint, int fieldId) {
    // fieldId 0 is the whole-value notice an ObservableField sends on set, so bit 0x1 is marked
    // and true returned to schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelVisualStateBarcodeVisibility(ObservableInt ModelVisualStateBarcodeVisibility, int fieldId) {
    // Same rule for the barcode visibility int, marking bit 0x2.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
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
    ObservableInt modelVisualStateBarcodeVisibility = null;
    int visibilityContentResolve = 0;
    TextDefinition modelEditHintGet = null;
    OutlineDefinition modelVisualStateOutline = null;
    ObservableField<TextDefinition> modelEditHint = null;
    ToolbarVM model = mModel;
    ToolbarVM.ToolbarVisualState modelVisualState = null;

    if ((dirtyFlags & 0xfL) != 0) {


        // 0xd means editHint, model or full invalidate, so a barcode-only change skips the hint.
        if ((dirtyFlags & 0xdL) != 0) {

            if (model != null) {
                // read model::editHint
                modelEditHint = model.getEditHint();
            }
            // Re-pointing slot 0 at the current editHint moves the observer after a model swap and
            // drops it when the field or model is null.
            updateRegistration(0, modelEditHint);


            if (modelEditHint != null) {
                // read model::editHint.get()
                modelEditHintGet = modelEditHint.get();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            if (model != null) {
                // read model::visualState
                modelVisualState = model.getVisualState();
            }


            if (modelVisualState != null) {
                // read model::visualState.barcodeVisibility
                modelVisualStateBarcodeVisibility = modelVisualState.getBarcodeVisibility();
            }
            updateRegistration(1, modelVisualStateBarcodeVisibility);


            // If the model, visual state or ObservableInt is null the visibility stays 0, which is
            // View.VISIBLE, so the scan button shows.
            if (modelVisualStateBarcodeVisibility != null) {
                // read model::visualState.barcodeVisibility.get()
                visibilityContentResolve = modelVisualStateBarcodeVisibility.get();
            }

            // The outline has no observer, so it is read only on a new model or full invalidate; a
            // visibility-only change sets flags 0x2, which passes 0xe but fails 0xc.
            if ((dirtyFlags & 0xcL) != 0 && modelVisualState != null) {
                // read model::visualState.outline
                modelVisualStateOutline = modelVisualState.getOutline();
            }
        }
    }
    if ((dirtyFlags & 0x8L) != 0) {

        this.buttonScan.setOnClickListener(mCallback2);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        this.buttonScan.setVisibility(visibilityContentResolve);
    }
    if ((dirtyFlags & 0xcL) != 0) {

            // A null outline from a null model or visual state is passed straight to
            // bindOptionalOutline.
            mBindingComponent.getOutlineProvider().bindOptionalOutline(this.constraintParent, modelVisualStateOutline);
    }
    if ((dirtyFlags & 0xdL) != 0) {

            // The third argument is always null; with a null model the hint is null too.
            mBindingComponent.getStringsBinding().bindTextHint(this.searchEditText, modelEditHintGet, null);
    }
  }
  // Listener Stub Implementations
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // model
    com.pelmebex.core.presentation.toolbar.ToolbarVM model = mModel;
    // model != null
    boolean modelJavaLangObjectNull = false;



    modelJavaLangObjectNull = (model) != (null);
    // A null model makes the tap a no-op; otherwise the tapped view is passed to
    // scanBarcodeRequested.
    if (modelJavaLangObjectNull) {




        model.scanBarcodeRequested(callbackArg_0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model.editHint
      flag 1 (0x2L): model.visualState.barcodeVisibility
      flag 2 (0x4L): model
      flag 3 (0x8L): null
    flag mapping end*/
}
