/*
 * Gives typed access to the password-recovery result layout: a button, an ImageView, the root
 * ConstraintLayout, three MaterialTextViews and a nullable RecoverPasswordResultVM kept in mModel.
 * The inflate overloads build the binding from R.layout.fragment_recover_password_result through
 * inflateInternal. The bind overloads wrap an existing view of that layout. Each overload without
 * a component passes DataBindingUtil.getDefaultComponent() to its deprecated twin, so both paths
 * end in the same call. setModel is abstract; the subclass assigns mModel and schedules a rebind.
 */
package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pelmebex.activities.R;
import com.pelmebex.activities.client.account.recoverypassword.presentation.viewmodel.RecoverPasswordResultVM;

public abstract class FragmentRecoverPasswordResultBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonRecoverPasswordResultLoginAgain;

  @NonNull
  public final ImageView imageviewRecoverPasswordResultEnvelope;

  @NonNull
  public final ConstraintLayout layoutRecoverPasswordResult;

  @NonNull
  public final MaterialTextView textviewRecoverPasswordResultDescription;

  @NonNull
  public final MaterialTextView textviewRecoverPasswordResultEmail;

  @NonNull
  public final MaterialTextView textviewRecoverPasswordResultTitle;

  @Bindable
  protected RecoverPasswordResultVM mModel;

  /**
   * The six views arrive already cast by the subclass from its bindings array and are kept as
   * final fields. _localFieldCount sets how many observables the binding may register.
   */
  protected FragmentRecoverPasswordResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton buttonRecoverPasswordResultLoginAgain,
      ImageView imageviewRecoverPasswordResultEnvelope,
      ConstraintLayout layoutRecoverPasswordResult,
      MaterialTextView textviewRecoverPasswordResultDescription,
      MaterialTextView textviewRecoverPasswordResultEmail,
      MaterialTextView textviewRecoverPasswordResultTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRecoverPasswordResultLoginAgain = buttonRecoverPasswordResultLoginAgain;
    this.imageviewRecoverPasswordResultEnvelope = imageviewRecoverPasswordResultEnvelope;
    this.layoutRecoverPasswordResult = layoutRecoverPasswordResult;
    this.textviewRecoverPasswordResultDescription = textviewRecoverPasswordResultDescription;
    this.textviewRecoverPasswordResultEmail = textviewRecoverPasswordResultEmail;
    this.textviewRecoverPasswordResultTitle = textviewRecoverPasswordResultTitle;
  }

  public abstract void setModel(@Nullable RecoverPasswordResultVM model);

  @Nullable
  public RecoverPasswordResultVM getModel() {
    // Returns the last value passed to setModel, or null if none was set.
    return mModel;
  }

  @NonNull
  public static FragmentRecoverPasswordResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. With attachToRoot false the inflated view is not added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentRecoverPasswordResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecoverPasswordResultBinding>inflateInternal(inflater, R.layout.fragment_recover_password_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecoverPasswordResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentRecoverPasswordResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller must add the returned root view to a
    // hierarchy.
    return ViewDataBinding.<FragmentRecoverPasswordResultBinding>inflateInternal(inflater, R.layout.fragment_recover_password_result, null, false, component);
  }

  @NonNull
  public static FragmentRecoverPasswordResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static FragmentRecoverPasswordResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of fragment_recover_password_result.
    return (FragmentRecoverPasswordResultBinding)bind(component, view, R.layout.fragment_recover_password_result);
  }
}
