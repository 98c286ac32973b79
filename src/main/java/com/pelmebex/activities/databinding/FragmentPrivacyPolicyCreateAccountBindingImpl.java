/*
 * Binds the privacy policy sheet shown during account creation. Seven text views each get a
 * TextDefinition read from PrivacyPolicyVM through the StringsBinding adapter, and the
 * additional-information view also has link opening turned on. Nothing is observed, so the texts
 * change only when setModel or invalidateAll sets a dirty bit and requests a rebind.
 * executeBindings then snapshots and clears the bits and picks which blocks run.
 */
package com.pelmebex.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.activities.client.privacypolicy.presentation.viewmodel.PrivacyPolicyVM;
import com.pelmebex.core.bindingadapter.StringsBinding;
import com.pelmebex.core.bindingadapter.UtilityBindingsKt;

public class FragmentPrivacyPolicyCreateAccountBindingImpl extends FragmentPrivacyPolicyCreateAccountBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The handle view has an id but no binding expression, so it is listed here to be found by id
    // and placed in slot 8 of the bindings array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.pelmebex.activities.R.id.view_handle_privacy_policy, 8);
  }

  // views
  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;

  /**
   * Bits: 0x1 means the model was set and 0x2 means full invalidation. The -1 start keeps
   * hasPendingBindings true until invalidateAll in the constructor narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public FragmentPrivacyPolicyCreateAccountBindingImpl(
      @NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentPrivacyPolicyCreateAccountBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Zero observed local fields, which is why onFieldChange always returns false. Slot 0 is the
    // scroll root. Slots 1 to 7 are the text views in this order: title, data controller, purpose,
    // lawful basis, addressees, rights, additional information. Slot 8 is the handle.
    super(bindingComponent, root, 0
        , (com.google.android.material.textview.MaterialTextView) bindings[7]
        , (com.google.android.material.textview.MaterialTextView) bindings[5]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        , (com.google.android.material.textview.MaterialTextView) bindings[4]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        , (com.google.android.material.textview.MaterialTextView) bindings[6]
        , (com.google.android.material.textview.MaterialTextView) bindings[1]
        , (android.view.View) bindings[8]
        );
    // executeBindings reaches StringsBinding through mBindingComponent, so a null component fails
    // here at construction instead of on the first bind.
    ensureBindingComponentIsNotNull(StringsBinding.class);
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    // Drops the binding tags the layout placed on the bound views.
    this.mboundView0.setTag(null);
    this.textviewAdditionalInformationPrivacyPolicy.setTag(null);
    this.textviewAddresseesPrivacyPolicy.setTag(null);
    this.textviewDataControllerPrivacyPolicy.setTag(null);
    this.textviewLawfulBasisPrivacyPolicy.setTag(null);
    this.textviewPurposePrivacyPolicy.setTag(null);
    this.textviewRightsPrivacyPolicy.setTag(null);
    this.textviewTitlePrivacyPolicy.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // With no included bindings, pending work consists only of this binding's own bits.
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
    // Only id 22 is accepted, and the value must cast to PrivacyPolicyVM; every other id returns
    // false.
    if (22 == variableId) {
      setModel((com.pelmebex.activities.client.privacypolicy.presentation.viewmodel.PrivacyPolicyVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable PrivacyPolicyVM Model) {
    this.mModel = Model;
    synchronized(this) {
      // Only 0x1 is set, so swapping the model rebinds the seven texts but never re-runs the link
      // setup, which needs 0x2.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(22);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking the bits and zeroing them in one locked step keeps a setModel that arrives mid-pass
    // from being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.pelmebex.activities.client.privacypolicy.presentation.viewmodel.PrivacyPolicyVM model = mModel;
    com.pelmebex.core.bindingadapter.TextDefinition modelAdditionalInformationTextWithLink = null;
    com.pelmebex.core.bindingadapter.TextDefinition modelAddressesText = null;
    com.pelmebex.core.bindingadapter.TextDefinition modelDataControllerText = null;
    com.pelmebex.core.bindingadapter.TextDefinition modelLawfulBasisText = null;
    com.pelmebex.core.bindingadapter.TextDefinition modelPurposeText = null;
    com.pelmebex.core.bindingadapter.TextDefinition modelRightsText = null;
    com.pelmebex.core.bindingadapter.TextDefinition modelTitleText = null;

    // 0x3 means a model change or full invalidation. With a null model every TextDefinition stays
    // null, and those nulls are still passed to bindText below.
    if ((dirtyFlags & 0x3L) != 0) {



        if (model != null) {
          // read model.getAdditionalInformationTextWithLink()
          modelAdditionalInformationTextWithLink = model.getAdditionalInformationTextWithLink();
          // read model.getAddressesText()
          modelAddressesText = model.getAddressesText();
          // read model.getDataControllerText()
          modelDataControllerText = model.getDataControllerText();
          // read model.getLawfulBasisText()
          modelLawfulBasisText = model.getLawfulBasisText();
          // read model.getPurposeText()
          modelPurposeText = model.getPurposeText();
          // read model.getRightsText()
          modelRightsText = model.getRightsText();
          // read model.getTitleText()
          modelTitleText = model.getTitleText();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x2L) != 0) {
      // read com.pelmebex.core.bindingadapter.UtilityBindingsKt.openTextLinks(textviewAdditionalInformationPrivacyPolicy, true)
      UtilityBindingsKt.openTextLinks(this.textviewAdditionalInformationPrivacyPolicy, true);
    }
    // Example: a pass right after construction with no model set has dirtyFlags 0x2, so link
    // opening runs above and these seven calls run with nulls. A later setModel gives 0x1, which
    // skips link opening and runs only these calls.
    if ((dirtyFlags & 0x3L) != 0) {
      // read mBindingComponent.getStringsBinding().bindText(textviewAdditionalInformationPrivacyPolicy, model.getAdditionalInformationTextWithLink(), false)
      mBindingComponent.getStringsBinding().bindText(this.textviewAdditionalInformationPrivacyPolicy, modelAdditionalInformationTextWithLink, false);
      // read mBindingComponent.getStringsBinding().bindText(textviewAddresseesPrivacyPolicy, model.getAddressesText(), false)
      mBindingComponent.getStringsBinding().bindText(this.textviewAddresseesPrivacyPolicy, modelAddressesText, false);
      // read mBindingComponent.getStringsBinding().bindText(textviewDataControllerPrivacyPolicy, model.getDataControllerText(), false)
      mBindingComponent.getStringsBinding().bindText(this.textviewDataControllerPrivacyPolicy, modelDataControllerText, false);
      // read mBindingComponent.getStringsBinding().bindText(textviewLawfulBasisPrivacyPolicy, model.getLawfulBasisText(), false)
      mBindingComponent.getStringsBinding().bindText(this.textviewLawfulBasisPrivacyPolicy, modelLawfulBasisText, false);
      // read mBindingComponent.getStringsBinding().bindText(textviewPurposePrivacyPolicy, model.getPurposeText(), false)
      mBindingComponent.getStringsBinding().bindText(this.textviewPurposePrivacyPolicy, modelPurposeText, false);
      // read mBindingComponent.getStringsBinding().bindText(textviewRightsPrivacyPolicy, model.getRightsText(), false)
      mBindingComponent.getStringsBinding().bindText(this.textviewRightsPrivacyPolicy, modelRightsText, false);
      // read mBindingComponent.getStringsBinding().bindText(textviewTitlePrivacyPolicy, model.getTitleText(), false)
      mBindingComponent.getStringsBinding().bindText(this.textviewTitlePrivacyPolicy, modelTitleText, false);
    }
  }
}
