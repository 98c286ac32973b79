/*
 * Holds typed references to the views of the activity_login_checkout layout and the two view-model
 * variables bound into it. The constructor only stores what a subclass hands it, and the getters
 * return the stored view models. Setting a view model is left to the concrete subclass, which also
 * starts the rebind. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with the same layout id. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.pelmebex.activities.R;
import com.pelmebex.activities.client.account.login.presentation.viewmodel.LoginCheckoutVM;
import com.pelmebex.activities.client.account.login.presentation.viewmodel.LoginVM;

public abstract class ActivityLoginCheckoutBinding extends ViewDataBinding {

  @NonNull
  public final MaterialCheckBox checkBoxKoreaNewsletter;

  @NonNull
  public final MaterialCheckBox checkBoxKoreaPrivacyPolicy;

  @NonNull
  public final LinearLayout layoutKoreaNewsletter;

  @NonNull
  public final LinearLayout layoutKoreaPrivacyPolicy;

  @NonNull
  public final ScrollView loginScrollview;

  @NonNull
  public final MaterialTextView textKoreaNewsletter;

  @NonNull
  public final MaterialTextView textKoreaPrivacyPolicy;

  @NonNull
  public final MaterialTextView tvLegalText;

  @NonNull
  public final ComposeView viewKoreaShortNewsletter;

  @NonNull
  public final ComposeView viewKoreaShortPrivacyPolicy;

  @NonNull
  public final ComposeView viewShortPrivacyPolicy;

  @NonNull
  public final View viewSpace;

  /**
   * Read back through getModel. The concrete subclass's setModel stores into this field and then
   * requests a rebind, so assigning it directly would skip the view update.
   */
  @Bindable
  protected LoginCheckoutVM mModel;

  /**
   * Same rule as mModel: write it through setModelLogin so the bound views and the included layout
   * are refreshed.
   */
  @Bindable
  protected LoginVM mModelLogin;

  /**
   * _localFieldCount goes to ViewDataBinding and sizes the table of observable slots that the
   * subclass registers. The view arguments are taken from the subclass's mapped bindings array, so
   * they are expected to be non-null.
   */
  protected ActivityLoginCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCheckBox checkBoxKoreaNewsletter, MaterialCheckBox checkBoxKoreaPrivacyPolicy,
      LinearLayout layoutKoreaNewsletter, LinearLayout layoutKoreaPrivacyPolicy,
      ScrollView loginScrollview, MaterialTextView textKoreaNewsletter,
      MaterialTextView textKoreaPrivacyPolicy, MaterialTextView tvLegalText,
      ComposeView viewKoreaShortNewsletter, ComposeView viewKoreaShortPrivacyPolicy,
      ComposeView viewShortPrivacyPolicy, View viewSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxKoreaNewsletter = checkBoxKoreaNewsletter;
    this.checkBoxKoreaPrivacyPolicy = checkBoxKoreaPrivacyPolicy;
    this.layoutKoreaNewsletter = layoutKoreaNewsletter;
    this.layoutKoreaPrivacyPolicy = layoutKoreaPrivacyPolicy;
    this.loginScrollview = loginScrollview;
    this.textKoreaNewsletter = textKoreaNewsletter;
    this.textKoreaPrivacyPolicy = textKoreaPrivacyPolicy;
    this.tvLegalText = tvLegalText;
    this.viewKoreaShortNewsletter = viewKoreaShortNewsletter;
    this.viewKoreaShortPrivacyPolicy = viewKoreaShortPrivacyPolicy;
    this.viewShortPrivacyPolicy = viewShortPrivacyPolicy;
    this.viewSpace = viewSpace;
  }

  /**
   * Implementations must store the value, mark it dirty and request a rebind. A null model is
   * allowed, and the bound views then fall back to their defaults.
   */
  public abstract void setModel(@Nullable LoginCheckoutVM Model);

  @Nullable
  public LoginVM getModelLogin() {
    return mModelLogin;
  }

  public abstract void setModelLogin(@Nullable LoginVM ModelLogin);

  @Nullable
  public LoginCheckoutVM getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityLoginCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The same as the four-argument form, using the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<ActivityLoginCheckoutBinding>inflateInternal(inflater, R.layout.activity_login_checkout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<ActivityLoginCheckoutBinding>inflateInternal(inflater, R.layout.activity_login_checkout, null, false, component);
  }

  public static ActivityLoginCheckoutBinding bind(@NonNull View view) {
    // For a view that was already inflated from this layout, this binds it with the default
    // component instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginCheckoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginCheckoutBinding)bind(component, view, R.layout.activity_login_checkout);
  }
}
