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

/**
 * Binding for fragment_privacy_policy_create_account: seven text views, a handle view and one
 * bindable model.
 */
public abstract class FragmentPrivacyPolicyCreateAccountBinding extends ViewDataBinding {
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
   * The handle has no bound expression and is exposed only through its id.
   */
  @NonNull
  public final View viewHandlePrivacyPolicy;

  /**
   * Written only through setModel. getModel returns null until it is set.
   */
  @Bindable
  protected PrivacyPolicyVM mModel;

  protected FragmentPrivacyPolicyCreateAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView textviewAdditionalInformationPrivacyPolicy,
      MaterialTextView textviewAddresseesPrivacyPolicy,
      MaterialTextView textviewDataControllerPrivacyPolicy,
      MaterialTextView textviewLawfulBasisPrivacyPolicy,
      MaterialTextView textviewPurposePrivacyPolicy,
      MaterialTextView textviewRightsPrivacyPolicy, MaterialTextView textviewTitlePrivacyPolicy,
      View viewHandlePrivacyPolicy) {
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

  public abstract void setModel(@Nullable PrivacyPolicyVM model);

  @Nullable
  public PrivacyPolicyVM getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentPrivacyPolicyCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The concrete binding requires a component that supplies StringsBinding. If the default
    // component is null, construction fails.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param root The root viewgroup that the inflated binding layout will be attached to.
   * @param attachToRoot True if the inflated binding layout should be attached to the root.
   * @param component The DataBindingComponent instance.
   * @return The inflated binding class.
   */
  @Deprecated
  @NonNull
  public static FragmentPrivacyPolicyCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params.
    return (FragmentPrivacyPolicyCreateAccountBinding)ViewDataBinding.<FragmentPrivacyPolicyCreateAccountBinding>inflateInternal(inflater, R.layout.fragment_privacy_policy_create_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPrivacyPolicyCreateAccountBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param component The DataBindingComponent instance.
   * @return The inflated binding class.
   */
  @Deprecated
  @NonNull
  public static FragmentPrivacyPolicyCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent layout params are applied, and the caller must attach the returned root view.
    return (FragmentPrivacyPolicyCreateAccountBinding)ViewDataBinding.<FragmentPrivacyPolicyCreateAccountBinding>inflateInternal(inflater, R.layout.fragment_privacy_policy_create_account, null, false, component);
  }

  public static FragmentPrivacyPolicyCreateAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @param view The root view of the inflated binding layout.
   * @param component The DataBindingComponent instance.
   * @return The bound binding class.
   */
  @Deprecated
  public static FragmentPrivacyPolicyCreateAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a view inflated from fragment_privacy_policy_create_account.
    return (FragmentPrivacyPolicyCreateAccountBinding)ViewDataBinding.bind(component, view, R.layout.fragment_privacy_policy_create_account);
  }
}
