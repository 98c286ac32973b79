/*
 * Keeps the expandable description views in step with a GalleryDetailSheetVM and its observable
 * fields. Every change source sets a bit in mDirtyFlags: setModel sets 0x40, invalidateAll sets
 * 0x80, and onFieldChange sets one bit per observed field, 0x1 to 0x20. executeBindings takes a
 * snapshot of the bits and clears them under the lock. It re-reads only the model paths whose
 * masks overlap the snapshot, moves observers with updateRegistration, and then writes the values
 * into the views. ActionImpl wraps the current model as an Rx Action that the panel runs as its
 * analytic action.
 */
package com.pelmebex.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.activities.R;

public class ItemDetailDescriptionExpandableBindingImpl extends ItemDetailDescriptionExpandableBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The content container has an id but no expressions. mapBindings finds it by id and stores it
    // in slot 7, which the constructor passes on as layoutExpandableDescriptionContent.
    sViewsWithIds.put(R.id.layout_expandable_description_content, 7);
  }
  @NonNull
  private final android.view.View mboundView2;
  /**
   * One ActionImpl is created lazily in executeBindings and then re-pointed at each new model, so
   * rebinding does not allocate.
   */
  private ItemDetailDescriptionExpandableBindingImpl.ActionImpl mModelOnExpandDescriptionIoReactivexFunctionsAction;

  public ItemDetailDescriptionExpandableBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Uses 8 slots: indices 0 to 6 hold the tagged views and index 7 holds the id-only container.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemDetailDescriptionExpandableBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The 6 local fields match observer slots 0 to 5 used by updateRegistration and onFieldChange.
    // The slot order here fixes the view order: 0 is the panel, 1 the header, 3 the content, 4 the
    // reference, 5 the measures and 6 the import-data labels. Slot 2 is a plain View kept as
    // mboundView2.
    super(bindingComponent, root, 6
        , (com.pelmebex.activities.widgets.ExpandablePanel) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        , (com.google.android.material.textview.MaterialTextView) bindings[1]
        , (com.google.android.material.textview.MaterialTextView) bindings[6]
        , (com.google.android.material.textview.MaterialTextView) bindings[5]
        , (com.google.android.material.textview.MaterialTextView) bindings[4]
        );
    // Fails at construction when no DataBindingComponent is available, rather than later when
    // executeBindings calls getStringsBinding and getClothingRefBindingAdapters on
    // mBindingComponent.
    this.ensureBindingComponentIsNotNull(com.pelmebex.core.bindingadapter.StringsBinding.class);
    // Clears the binding tags that mapBindings used to locate each view, which frees the view tags
    // for other uses.
    this.expandableBottomSheetDetailsDescription.setTag(null);
    this.mboundView2 = (android.view.View) bindings[2];
    this.mboundView2.setTag(null);
    this.textviewExpandableDescriptionContent.setTag(null);
    this.textviewExpandableDescriptionHeader.setTag(null);
    this.textviewExpandableDescriptionImportDataLabelsBlock.setTag(null);
    this.textviewExpandableDescriptionMeasures.setTag(null);
    this.textviewExpandableDescriptionRef.setTag(null);
    setRootTag(root);
    // Requests a first full pass so every view is filled before any model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 7 (0x80) is in every mask checked by executeBindings (0xc1, 0xfc, 0xc2, 0xc0 and
        // the inner ones), so every section runs. The flags are assigned rather than OR-ed, which
        // replaces any bits already pending.
        mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any bit still set counts as pending. The field starts as all ones, so a fresh instance
        // reports pending work.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 13 is the variable id for "model". Any other id returns false, which tells the caller this
    // layout has no such variable.
    if (13 == variableId) {
      setModel((com.pelmebex.activities.detail.presentation.viewmodels.GalleryDetailSheetVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.pelmebex.activities.detail.presentation.viewmodels.GalleryDetailSheetVM Model) {
    this.mModel = Model;
    synchronized(this) {
      // Bit 0x40 is also in every mask, so a new model causes every path to be re-read and every
      // observer to be re-registered against the new objects.
      mDirtyFlags |= 0x40L;
    }
    // Notifies anything observing this binding itself that its model property changed.
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration in executeBindings: 0 is visibility, 1
    // is expanded, 2 is importData, 3 is measures, 4 is description and 5 is reference. A true
    // result tells the base class the change needs a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeModelDetailDescriptionVisibility((androidx.databinding.ObservableInt) object, fieldId);
      case 1 :
        return onChangeModelIsDetailDescriptionExpanded((androidx.databinding.ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeModelViewStateImportData((com.pelmebex.core.util.ObservableData) object, fieldId);
      case 3 :
        return onChangeModelViewStateMeasures((com.pelmebex.core.util.ObservableData) object, fieldId);
      case 4 :
        return onChangeModelViewStateDescription((com.pelmebex.core.util.ObservableData) object, fieldId);
      case 5 :
        return onChangeModelViewStateReference((com.pelmebex.core.util.ObservableData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelDetailDescriptionVisibility(androidx.databinding.ObservableInt ModelDetailDescriptionVisibility, int fieldId) {
    // fieldId 0 means the observable's whole value changed. Each handler sets its own bit for it
    // and ignores any other property id.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelIsDetailDescriptionExpanded(androidx.databinding.ObservableBoolean ModelIsDetailDescriptionExpanded, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelViewStateImportData(com.pelmebex.core.util.ObservableData<java.lang.String> ModelViewStateImportData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelViewStateMeasures(com.pelmebex.core.util.ObservableData<java.lang.String> ModelViewStateMeasures, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelViewStateDescription(com.pelmebex.core.util.ObservableData<java.lang.String> ModelViewStateDescription, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  /**
   * This is the only observed field that carries a ClothingRef; the other three ObservableData
   * fields carry Strings.
   */
  private boolean onChangeModelViewStateReference(com.pelmebex.core.util.ObservableData<com.pelmebex.core.domain.model.garment.ClothingRef> ModelViewStateReference, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The snapshot is taken and cleared under the lock. A change that arrives while the views are
    // updating then sets fresh bits for another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reads mModel once, so this whole pass uses a single model even if setModel runs meanwhile.
    com.pelmebex.activities.detail.presentation.viewmodels.GalleryDetailSheetVM model = mModel;
    java.lang.String vmModelViewStateMeasuresGetAndroidDatabindingObservableObservableGet = null;
    com.pelmebex.activities.widgets.ExpandablePanel.OnExpandListener modelGetOnExpandableClick = null;
    int vmModelDetailDescriptionVisibilityGetAndroidDatabindingObservableObservableGet = 0;
    android.graphics.drawable.Drawable androidxAppcompatResourcesGetDrawableTextviewExpandableDescriptionHeaderContextR2DrawableIcArrowUpSTextviewExpandableDescriptionHeaderContextR2DrawableIcArrowDownSVmModelIsDetailDescriptionExpandedGetAndroidDatabindingObservableObservableGet = null;
    com.pelmebex.activities.databinding.ItemDetailDescriptionExpandableBindingImpl.ActionImpl modelOnExpandDescriptionIoReactivexFunctionsActionJavaLangObjectNewIoReactivexFunctionsActionModelJavaLangObjectModel = null;
    com.pelmebex.core.domain.model.garment.ClothingRef vmModelViewStateReferenceGetAndroidDatabindingObservableObservableGet = null;
    com.pelmebex.activities.detail.presentation.viewmodels.DetailViewState vmModelViewState = null;
    java.lang.String vmModelViewStateImportDataGetAndroidDatabindingObservableObservableGet = null;
    com.pelmebex.core.util.ObservableData<java.lang.String> vmModelViewStateImportData = null;
    com.pelmebex.core.util.ObservableData<java.lang.String> vmModelViewStateDescription = null;
    com.pelmebex.core.util.ObservableData<com.pelmebex.core.domain.model.garment.ClothingRef> vmModelViewStateReference = null;
    androidx.databinding.ObservableInt vmModelDetailDescriptionVisibility = null;
    com.pelmebex.core.util.ObservableData<java.lang.String> vmModelViewStateMeasures = null;
    java.lang.String vmModelViewStateDescriptionGetAndroidDatabindingObservableObservableGet = null;
    boolean vmModelIsDetailDescriptionExpandedGetAndroidDatabindingObservableObservable = false;
    com.pelmebex.core.bindingadapter.Simple.ResourceString vmModelProductDetailHeaderText = null;
    androidx.databinding.ObservableBoolean vmModelIsDetailDescriptionExpanded = null;

    // 0xff covers flags 0 to 7. When none is set, no model path is read at all.
    if ((dirtyFlags & 0xffL) != 0) {


        // Runs for a visibility change (0x1), a new model (0x40) or a full invalidation (0x80).
        // For example, if only 0x1 is set, only this read and the setVisibility call below run.
        if ((dirtyFlags & 0xc1L) != 0) {

                if (model != null) {
                    // read model.detailDescriptionVisibility
                    vmModelDetailDescriptionVisibility = model.getDetailDescriptionVisibility();
                }
                // Moves observer slot 0 to the current ObservableInt. When model is null, null is
                // passed, so the observer stays on no object.
                updateRegistration(0, vmModelDetailDescriptionVisibility);


                // When the model or its field is null, the value stays 0, which is View.VISIBLE.
                if (vmModelDetailDescriptionVisibility != null) {
                    // read model.detailDescriptionVisibility.get()
                    vmModelDetailDescriptionVisibilityGetAndroidDatabindingObservableObservableGet = vmModelDetailDescriptionVisibility.get();
                }
        }
        // 0xfc matches any viewState sub-field bit (0x4 to 0x20) as well as model and invalidate.
        // viewState is read once here and shared by the four inner blocks.
        if ((dirtyFlags & 0xfcL) != 0) {


                if (model != null) {
                    // read model.viewState
                    vmModelViewState = model.getViewState();
                }


                // Example: with only 0x8 set, 0xfc and 0xc8 match while 0xd0, 0xe0 and 0xc4 do
                // not, so only measures is re-read.
                if ((dirtyFlags & 0xc8L) != 0) {

                        if (vmModelViewState != null) {
                            // read model.viewState.measures
                            vmModelViewStateMeasures = vmModelViewState.getMeasures();
                        }
                        updateRegistration(3, vmModelViewStateMeasures);


                        if (vmModelViewStateMeasures != null) {
                            // read model.viewState.measures.get()
                            vmModelViewStateMeasuresGetAndroidDatabindingObservableObservableGet = vmModelViewStateMeasures.get();
                        }
                }
                if ((dirtyFlags & 0xd0L) != 0) {

                        if (vmModelViewState != null) {
                            // read model.viewState.description
                            vmModelViewStateDescription = vmModelViewState.getDescription();
                        }
                        updateRegistration(4, vmModelViewStateDescription);


                        if (vmModelViewStateDescription != null) {
                            // read model.viewState.description.get()
                            vmModelViewStateDescriptionGetAndroidDatabindingObservableObservableGet = vmModelViewStateDescription.get();
                        }
                }
                if ((dirtyFlags & 0xe0L) != 0) {

                        if (vmModelViewState != null) {
                            // read model.viewState.reference
                            vmModelViewStateReference = vmModelViewState.getReference();
                        }
                        updateRegistration(5, vmModelViewStateReference);


                        if (vmModelViewStateReference != null) {
                            // read model.viewState.reference.get()
                            vmModelViewStateReferenceGetAndroidDatabindingObservableObservableGet = vmModelViewStateReference.get();
                        }
                }
                if ((dirtyFlags & 0xc4L) != 0) {

                        if (vmModelViewState != null) {
                            // read model.viewState.importData
                            vmModelViewStateImportData = vmModelViewState.getImportData();
                        }
                        updateRegistration(2, vmModelViewStateImportData);


                        if (vmModelViewStateImportData != null) {
                            // read model.viewState.importData.get()
                            vmModelViewStateImportDataGetAndroidDatabindingObservableObservableGet = vmModelViewStateImportData.get();
                        }
                }
        }
        // Expanded true gives ic_arrow_up_s; false, or a missing model or observable, gives
        // ic_arrow_down_s. The icon is loaded through AppCompatResources with the header's
        // context.
        if ((dirtyFlags & 0xc2L) != 0) {


                if (model != null) {
                    // read model.isDetailDescriptionExpanded
                    vmModelIsDetailDescriptionExpanded = model.isDetailDescriptionExpanded();
                }
                updateRegistration(1, vmModelIsDetailDescriptionExpanded);


                if (vmModelIsDetailDescriptionExpanded != null) {
                    // read model.isDetailDescriptionExpanded.get()
                    vmModelIsDetailDescriptionExpandedGetAndroidDatabindingObservableObservable = vmModelIsDetailDescriptionExpanded.get();
                }
            if((dirtyFlags & 0xc2L) != 0) {
                if(vmModelIsDetailDescriptionExpandedGetAndroidDatabindingObservableObservable) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read model.isDetailDescriptionExpanded.get() ? @drawable/ic_arrow_up_s : @drawable/ic_arrow_down_s
                androidxAppcompatResourcesGetDrawableTextviewExpandableDescriptionHeaderContextR2DrawableIcArrowUpSTextviewExpandableDescriptionHeaderContextR2DrawableIcArrowDownSVmModelIsDetailDescriptionExpandedGetAndroidDatabindingObservableObservableGet = ((vmModelIsDetailDescriptionExpandedGetAndroidDatabindingObservableObservable) ? (AppCompatResources.getDrawable(textviewExpandableDescriptionHeader.getContext(), R.drawable.ic_arrow_up_s)) : (AppCompatResources.getDrawable(textviewExpandableDescriptionHeader.getContext(), R.drawable.ic_arrow_down_s)));
        }
        // onExpandableClick, the header text and the action are read as plain getters, not
        // observables. They refresh only when the model is replaced or everything is invalidated.
        if ((dirtyFlags & 0xc0L) != 0) {

                if (model != null) {
                    // read model.onExpandableClick
                    modelGetOnExpandableClick = model.getOnExpandableClick();
                }

                if ((dirtyFlags & 0xc0L) != 0) {

                        // Reuses the cached ActionImpl. setValue returns null when the model is
                        // null, so in that case the panel receives a null action.
                        modelOnExpandDescriptionIoReactivexFunctionsActionJavaLangObjectNewIoReactivexFunctionsActionModelJavaLangObjectModel = (mModelOnExpandDescriptionIoReactivexFunctionsAction == null) ? (mModelOnExpandDescriptionIoReactivexFunctionsAction = new ActionImpl()) : mModelOnExpandDescriptionIoReactivexFunctionsAction;
                        modelOnExpandDescriptionIoReactivexFunctionsActionJavaLangObjectNewIoReactivexFunctionsActionModelJavaLangObjectModel = modelOnExpandDescriptionIoReactivexFunctionsActionJavaLangObjectNewIoReactivexFunctionsActionModelJavaLangObjectModel.setValue(model);
                }
                if (model != null) {
                    // read model.productDetailHeaderText
                    vmModelProductDetailHeaderText = model.getProductDetailHeaderText();
                }
        }
    }
    // Visibility goes to mboundView2, the plain View in slot 2, not to the panel.
    if ((dirtyFlags & 0xc1L) != 0) {

        this.mboundView2.setVisibility(vmModelDetailDescriptionVisibilityGetAndroidDatabindingObservableObservableGet);
    }
    if ((dirtyFlags & 0xc0L) != 0) {

        this.expandableBottomSheetDetailsDescription.setAnalyticAction(modelOnExpandDescriptionIoReactivexFunctionsActionJavaLangObjectNewIoReactivexFunctionsActionModelJavaLangObjectModel);
        // Hands the model's expand listener to the panel; when there is no model, the listener
        // passed is null.
        com.pelmebex.activities.core.bindingadapter.UtilityBindingsKt.bindExpandListener(this.expandableBottomSheetDetailsDescription, modelGetOnExpandableClick, null, false);
        // The header text is resolved by the component's StringsBinding from the model's
        // ResourceString.
        this.mBindingComponent.getStringsBinding().bindText(this.textviewExpandableDescriptionHeader, vmModelProductDetailHeaderText, false);
    }
    if ((dirtyFlags & 0xd0L) != 0) {

        // The description text may be null when the model or its viewState is absent.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewExpandableDescriptionContent, vmModelViewStateDescriptionGetAndroidDatabindingObservableObservableGet);
    }
    if ((dirtyFlags & 0xc2L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.textviewExpandableDescriptionHeader, androidxAppcompatResourcesGetDrawableTextviewExpandableDescriptionHeaderContextR2DrawableIcArrowUpSTextviewExpandableDescriptionHeaderContextR2DrawableIcArrowDownSVmModelIsDetailDescriptionExpandedGetAndroidDatabindingObservableObservableGet);
    }
    if ((dirtyFlags & 0xc4L) != 0) {

        // The import-data text and the measures text share the bindOptionalText adapter, each
        // bound to its own TextView.
        com.pelmebex.activities.core.bindingadapter.VisibilityBindingsKt.bindOptionalText(this.textviewExpandableDescriptionImportDataLabelsBlock, vmModelViewStateImportDataGetAndroidDatabindingObservableObservableGet);
    }
    if ((dirtyFlags & 0xc8L) != 0) {

        com.pelmebex.activities.core.bindingadapter.VisibilityBindingsKt.bindOptionalText(this.textviewExpandableDescriptionMeasures, vmModelViewStateMeasuresGetAndroidDatabindingObservableObservableGet);
    }
    if ((dirtyFlags & 0xe0L) != 0) {

        // The reference is shown through the component's ClothingRefBindingAdapters, using the
        // current ClothingRef value.
        this.mBindingComponent.getClothingRefBindingAdapters().bindReference(this.textviewExpandableDescriptionRef, vmModelViewStateReferenceGetAndroidDatabindingObservableObservableGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): model.detailDescriptionVisibility
        flag 1 (0x2L): model.isDetailDescriptionExpanded
        flag 2 (0x4L): model.viewState.importData
        flag 3 (0x8L): model.viewState.measures
        flag 4 (0x10L): model.viewState.description
        flag 5 (0x20L): model.viewState.reference
        flag 6 (0x40L): model
        flag 7 (0x80L): null
        flag 8 (0x100L): model.isDetailDescriptionExpanded.get() is false
        flag 9 (0x200L): model.isDetailDescriptionExpanded.get() is true
    flag mapping end*/
  public static class ActionImpl implements io.reactivex.functions.Action {
    /**
     * The model that run() acts on, replaced on each rebind through setValue.
     */
    private com.pelmebex.activities.detail.presentation.viewmodels.GalleryDetailSheetVM value;

    /**
     * Returns this only when value is non-null, so callers get either a usable action or null.
     */
    public ActionImpl setValue(com.pelmebex.activities.detail.presentation.viewmodels.GalleryDetailSheetVM value) {
      this.value = value;
      return ((value == null) ? null : this);
    }

    @Override
    public void run() throws java.lang.Exception {
      // Delegates to the model captured by the latest setValue call.
      this.value.onExpandDescription();

    }

  }
}
