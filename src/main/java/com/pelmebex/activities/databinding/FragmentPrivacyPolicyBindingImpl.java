/*
 * Fills the privacy policy screen from a PrivacyPolicyVM: seven TextDefinition values read from
 * the model are written to seven text views through the component's StringsBinding. The
 * constructor requires a binding component able to supply StringsBinding, locates the views and
 * marks everything dirty. setModel sets bit 0x1 and invalidateAll sets 0x2; executeBindings reads
 * and clears both under the lock, rebinds the texts when either is set, and turns on link opening
 * for the additional-information view only on a full invalidation.
 */
package com.pelmebex.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelmebex.activities.R;
import com.pelmebex.activities.client.privacypolicy.presentation.viewmodel.PrivacyPolicyVM;
import com.pelmebex.core.bindingadapter.StringsBinding;
import com.pelmebex.core.bindingadapter.TextDefinition;
import com.pelmebex.core.bindingadapter.UtilityBindingsKt;

public class FragmentPrivacyPolicyBindingImpl extends FragmentPrivacyPolicyBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the handle view is found by id, at index 8; the other views sit at indices 0 to 7
    // through their binding tags, and the super call below maps each index to its field.
    sViewsWithIds.put(R.id.view_handle_privacy_policy, 8);
  }
  @NonNull
  private final NestedScrollView mboundView0;

  public FragmentPrivacyPolicyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 sizes the bindings array: the root, seven text views and the handle.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentPrivacyPolicyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialTextView) bindings[7]
        , (MaterialTextView) bindings[5]
        , (MaterialTextView) bindings[2]
        , (MaterialTextView) bindings[4]
        , (MaterialTextView) bindings[3]
        , (MaterialTextView) bindings[6]
        , (MaterialTextView) bindings[1]
        , (View) bindings[8]
        );
    // Checked during construction, so a missing component fails here rather than when
    // executeBindings first dereferences mBindingComponent.
    ensureBindingComponentIsNotNull(StringsBinding.class);
    this.mboundView0 = (NestedScrollView) bindings[0];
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
        // 0x2 marks a full invalidation and is the only bit that reaches openTextLinks.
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
    // 16 matches the id setModel passes to notifyPropertyChanged; any other id returns false and
    // stores nothing.
    if (16 == variableId) {
      setModel((PrivacyPolicyVM) variable);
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
        // ORed so a pending 0x2 survives: flags 0x2 become 0x3, and the next pass still runs
        // openTextLinks.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags under the lock lets a setModel during this pass set a new bit
      // and schedule another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PrivacyPolicyVM model = mModel;
    TextDefinition modelAdditionalInformationTextWithLink = null;
    TextDefinition modelAddressesText = null;
    TextDefinition modelTitleText = null;
    TextDefinition modelRightsText = null;
    TextDefinition modelDataControllerText = null;
    TextDefinition modelLawfulBasisText = null;
    TextDefinition modelPurposeText = null;

    // Either bit reads the model; with a null model all seven definitions stay null and are still
    // bound below.
    if ((dirtyFlags & 0x3L) != 0) {
                    if (model != null) {
                        // read model.additionalInformationTextWithLink
                        modelAdditionalInformationTextWithLink = model.getAdditionalInformationTextWithLink();
                        // read model.addressesText
                        modelAddressesText = model.getAddressesText();
                        // read model.titleText
                        modelTitleText = model.getTitleText();
                        // read model.rightsText
                        modelRightsText = model.getRightsText();
                        // read model.dataControllerText
                        modelDataControllerText = model.getDataControllerText();
                        // read model.lawfulBasisText
                        modelLawfulBasisText = model.getLawfulBasisText();
                        // read model.purposeText
                        modelPurposeText = model.getPurposeText();
                    }
    }
    // Example: after setModel alone the flags are 0x1, and 0x1 & 0x2 is 0, so link handling is
    // skipped; it runs after construction and after each invalidateAll.
    if ((dirtyFlags & 0x2L) != 0) {
            UtilityBindingsKt.openTextLinks(this.textviewAdditionalInformationPrivacyPolicy, true);
    }
    if ((dirtyFlags & 0x3L) != 0) {
            // bindText runs for every section on each pass with a dirty bit, including sections
            // whose values did not change.
            this.mBindingComponent.getStringsBinding().bindText(this.textviewAdditionalInformationPrivacyPolicy, modelAdditionalInformationTextWithLink, false);
            this.mBindingComponent.getStringsBinding().bindText(this.textviewAddresseesPrivacyPolicy, modelAddressesText, false);
            this.mBindingComponent.getStringsBinding().bindText(this.textviewDataControllerPrivacyPolicy, modelDataControllerText, false);
            this.mBindingComponent.getStringsBinding().bindText(this.textviewLawfulBasisPrivacyPolicy, modelLawfulBasisText, false);
            this.mBindingComponent.getStringsBinding().bindText(this.textviewPurposePrivacyPolicy, modelPurposeText, false);
            this.mBindingComponent.getStringsBinding().bindText(this.textviewRightsPrivacyPolicy, modelRightsText, false);
            this.mBindingComponent.getStringsBinding().bindText(this.textviewTitlePrivacyPolicy, modelTitleText, false);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
    flag mapping end*/
}
