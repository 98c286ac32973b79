/*
 * Holds typed references to the views of the account personalization layout and to the view model
 * bound to it. A screen can reach the name, postal code and birthday fields, the four gender radio
 * buttons and the skip and submit buttons without looking views up by id. The static inflate and
 * bind methods create or attach the binding for R.layout.fragment_account_personalization. The
 * concrete subclass supplies setAccountPersonalizationModel, which hands the model to the layout.
 */
package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;
import com.pelmebex.activities.R;
import com.pelmebex.activities.client.account.registry.presentation.accountpersonalization.viewmodel.AccountPersonalizationVM;
import com.pelmebex.activities.widgets.DateField;
import com.pelmebex.activities.widgets.TextField;

/**
 * Abstract because the model setter lives in a subclass; callers get instances through inflate or
 * bind rather than the protected constructor.
 */
public abstract class FragmentAccountPersonalizationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonSkipAccountPersonalization;

  @NonNull
  public final MaterialButton buttonSubmitAccountPersonalization;

  @NonNull
  public final DateField dfBirthdayAccountPersonalization;

  @NonNull
  public final MaterialRadioButton genderFemale;

  @NonNull
  public final MaterialRadioButton genderMale;

  @NonNull
  public final MaterialRadioButton genderNonBinary;

  @NonNull
  public final MaterialRadioButton genderUnanswered;

  @NonNull
  public final RadioGroup rgGenreOptionsAccountPersonalization;

  @NonNull
  public final TextField tfNameAccountPersonalization;

  @NonNull
  public final TextField tfPostalCodeAccountPersonalization;

  @NonNull
  public final MaterialTextView tvGenreLabelAccountPersonalization;

  @NonNull
  public final MaterialTextView tvSubtitleAccountPersonalization;

  @NonNull
  public final MaterialTextView tvTitleAccountPersonalization;

  @NonNull
  public final View viewGenderDividerBottomAccountPersonalization;

  @NonNull
  public final View viewGenderDividerTopAccountPersonalization;

  @Bindable
  protected AccountPersonalizationVM mAccountPersonalizationModel;

  /**
   * Every view argument is stored in a final field, so a binding keeps the same view objects for
   * its whole life; _localFieldCount is passed unchanged to ViewDataBinding.
   */
  protected FragmentAccountPersonalizationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton buttonSkipAccountPersonalization,
      MaterialButton buttonSubmitAccountPersonalization, DateField dfBirthdayAccountPersonalization,
      MaterialRadioButton genderFemale, MaterialRadioButton genderMale,
      MaterialRadioButton genderNonBinary, MaterialRadioButton genderUnanswered,
      RadioGroup rgGenreOptionsAccountPersonalization, TextField tfNameAccountPersonalization,
      TextField tfPostalCodeAccountPersonalization,
      MaterialTextView tvGenreLabelAccountPersonalization,
      MaterialTextView tvSubtitleAccountPersonalization,
      MaterialTextView tvTitleAccountPersonalization,
      View viewGenderDividerBottomAccountPersonalization,
      View viewGenderDividerTopAccountPersonalization) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSkipAccountPersonalization = buttonSkipAccountPersonalization;
    this.buttonSubmitAccountPersonalization = buttonSubmitAccountPersonalization;
    this.dfBirthdayAccountPersonalization = dfBirthdayAccountPersonalization;
    this.genderFemale = genderFemale;
    this.genderMale = genderMale;
    this.genderNonBinary = genderNonBinary;
    this.genderUnanswered = genderUnanswered;
    this.rgGenreOptionsAccountPersonalization = rgGenreOptionsAccountPersonalization;
    this.tfNameAccountPersonalization = tfNameAccountPersonalization;
    this.tfPostalCodeAccountPersonalization = tfPostalCodeAccountPersonalization;
    this.tvGenreLabelAccountPersonalization = tvGenreLabelAccountPersonalization;
    this.tvSubtitleAccountPersonalization = tvSubtitleAccountPersonalization;
    this.tvTitleAccountPersonalization = tvTitleAccountPersonalization;
    this.viewGenderDividerBottomAccountPersonalization = viewGenderDividerBottomAccountPersonalization;
    this.viewGenderDividerTopAccountPersonalization = viewGenderDividerTopAccountPersonalization;
  }

  /**
   * Implemented by the subclass; the getter below returns whatever it last stored, and null is an
   * accepted value.
   */
  public abstract void setAccountPersonalizationModel(
      @Nullable AccountPersonalizationVM accountPersonalizationModel);

  @Nullable
  public AccountPersonalizationVM getAccountPersonalizationModel() {
    // Returns the field directly, so the result is null until setAccountPersonalizationModel has
    // been called.
    return mAccountPersonalizationModel;
  }

  @NonNull
  public static FragmentAccountPersonalizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, but with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountPersonalizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflateInternal inflating this class's own layout id; with attachToRoot
    // true the new view is added to root, with false root only supplies layout parameters.
    return (FragmentAccountPersonalizationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_account_personalization, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountPersonalizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountPersonalizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view is not attached anywhere and the caller
    // must add it to a parent itself.
    return (FragmentAccountPersonalizationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_account_personalization, null, false, component);
  }

  public static FragmentAccountPersonalizationBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountPersonalizationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_account_personalization; a view from
    // another layout would not yield this binding type.
    return (FragmentAccountPersonalizationBinding)bind(component, view, R.layout.fragment_account_personalization);
  }
}
