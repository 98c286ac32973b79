/*
 * Abstract binding for the fragment_privacy_policy layout, holding seven MaterialTextView
 * sections, a handle view and one bindable PrivacyPolicyVM model. The inflate and bind overloads
 * create or wrap the view tree, and those without a component argument supply DataBindingUtil's
 * default component. The model reaches the views only through setModel, which the subclass
 * implements by storing it and scheduling a rebind; getModel just returns the stored value.
 */
package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelmebex.activities.R;
import com.pelmebex.activities.client.privacypolicy.presentation.viewmodel.PrivacyPolicyVM;

public abstract class FragmentPrivacyPolicyBinding extends ViewDataBinding {

  @NonNull
  public final MaterialTextView textviewAdditionalInformationPrivacyPolicy;

  @NonNull
  public final MaterialTextView textviewAddresseesPrivacyPolicy;

  @NonNull
  public final MaterialTextView textviewDataControllerPrivacyPolicy;

  @NonNull
  public final MaterialTextView textviewLawfulBasisPrivacyPolicy;

  @NonNull
  public final MaterialTextView textviewPurposePrivacyPolicy;

  @NonNull
  public final MaterialTextView textviewRightsPrivacyPolicy;

  @NonNull
  public final MaterialTextView textviewTitlePrivacyPolicy;

  /**
   * A plain View rather than a text section; no model value is bound to it.
   */
  @NonNull
  public final View viewHandlePrivacyPolicy;

  /**
   * Bindable so setModel can announce the change; it is null until setModel is first called.
   */
  @Bindable
  protected PrivacyPolicyVM mModel;

  /**
   * Receives each view already located by the subclass; fields are assigned by position, so the
   * argument order must match the casts in the subclass's super call.
   */
  protected FragmentPrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView textviewAdditionalInformationPrivacyPolicy,
      MaterialTextView textviewAddresseesPrivacyPolicy,
      MaterialTextView textviewDataControllerPrivacyPolicy,
      MaterialTextView textviewLawfulBasisPrivacyPolicy,
      MaterialTextView textviewPurposePrivacyPolicy, MaterialTextView textviewRightsPrivacyPolicy,
      MaterialTextView textviewTitlePrivacyPolicy, View viewHandlePrivacyPolicy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textviewAdditionalInformationPrivacyPolicy = textviewAdditionalInformationPrivacyPolicy;
    this.textviewAddresseesPrivacyPolicy = textviewAddresseesPrivacyPolicy;
    this.textviewDataControllerPrivacyPolicy = textviewDataControllerPrivacyPolicy;
    this.textviewLawfulBasisPrivacyPolicy = textviewLawfulBasisPrivacyPolicy;
    this.textviewPurposePrivacyPolicy = textviewPurposePrivacyPolicy;
    this.textviewRightsPrivacyPolicy = textviewRightsPrivacyPolicy;
    this.textviewTitlePrivacyPolicy = textviewTitlePrivacyPolicy;
    this.viewHandlePrivacyPolicy = viewHandlePrivacyPolicy;
  }

  /**
   * Null is accepted; the subclass then binds null text definitions to every section.
   */
  public abstract void setModel(@Nullable PrivacyPolicyVM model);

  @Nullable
  public PrivacyPolicyVM getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed on untyped, but the subclass requires one that can supply
    // StringsBinding, so whatever is passed here, including the default, must provide it.
    return ViewDataBinding.<FragmentPrivacyPolicyBinding>inflateInternal(inflater, R.layout.fragment_privacy_policy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPrivacyPolicyBinding>inflateInternal(inflater, R.layout.fragment_privacy_policy, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_privacy_policy view; the cast holds only when the view came
   * from that layout.
   */
  public static FragmentPrivacyPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrivacyPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPrivacyPolicyBinding)bind(component, view, R.layout.fragment_privacy_policy);
  }
}
