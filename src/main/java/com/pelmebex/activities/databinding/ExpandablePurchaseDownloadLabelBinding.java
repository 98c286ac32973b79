/*
 * Declares the binding for the expandable_purchase_download_label layout: public fields for the
 * form and label download buttons, the included header binding, the content container and the
 * message text, plus the bindable model. Every inflate and bind factory resolves to
 * ViewDataBinding.inflateInternal or bind with this layout id. The variants that take no component
 * pass DataBindingUtil.getDefaultComponent(). A concrete subclass supplies setModel and the logic
 * that copies model values into these views.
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

public abstract class ExpandablePurchaseDownloadLabelBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonExpandableDownloadLabelDownloadForm;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonExpandableDownloadLabelDownloadLabel;
    @NonNull
    public final com.pelmebex.activities.databinding.ExpandableItemBinding layoutDownloadLabelHeader;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutExpandableDownloadLabelContent;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvDownloadLabelMessage;
    /**
     * Written by the subclass's setModel and returned by getModel; null until a model is set.
     */
    @Bindable
    protected com.pelmebex.activities.client.mypurchases.presentation.viewmodel.ExpandableDownloadLabelVM mModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks; the
     * view arguments come from the array mapped out of the inflated layout.
     */
    protected ExpandablePurchaseDownloadLabelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton buttonExpandableDownloadLabelDownloadForm
        , com.google.android.material.button.MaterialButton buttonExpandableDownloadLabelDownloadLabel
        , com.pelmebex.activities.databinding.ExpandableItemBinding layoutDownloadLabelHeader
        , androidx.constraintlayout.widget.ConstraintLayout layoutExpandableDownloadLabelContent
        , com.google.android.material.textview.MaterialTextView tvDownloadLabelMessage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonExpandableDownloadLabelDownloadForm = buttonExpandableDownloadLabelDownloadForm;
        this.buttonExpandableDownloadLabelDownloadLabel = buttonExpandableDownloadLabelDownloadLabel;
        this.layoutDownloadLabelHeader = layoutDownloadLabelHeader;
        this.layoutExpandableDownloadLabelContent = layoutExpandableDownloadLabelContent;
        this.tvDownloadLabelMessage = tvDownloadLabelMessage;
    }
    /**
     * The implementation stores the model, marks it dirty and asks for a rebind, so the views
     * change on the next binding pass rather than immediately.
     */
    public abstract void setModel(@Nullable com.pelmebex.activities.client.mypurchases.presentation.viewmodel.ExpandableDownloadLabelVM Model);
    @Nullable
    public com.pelmebex.activities.client.mypurchases.presentation.viewmodel.ExpandableDownloadLabelVM getModel() {
        return mModel;
    }

  @NonNull
  public static ExpandablePurchaseDownloadLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component, so that default must be able to supply what the
    // subclass requires, such as StringsBinding.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the specified {@code component} as a parameter.
   * </p> Use this method if you use a custom {@link DataBindingComponent}.
   *
   * @see DataBindingUtil#getDefaultComponent
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ExpandablePurchaseDownloadLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<ExpandablePurchaseDownloadLabelBinding>inflateInternal(inflater, com.pelmebex.activities.R.layout.expandable_purchase_download_label, null, false, component);
  }

  @NonNull
  public static ExpandablePurchaseDownloadLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the specified {@code component} as a parameter.
   * </p> Use this method if you use a custom {@link DataBindingComponent}.
   *
   * @see DataBindingUtil#getDefaultComponent
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ExpandablePurchaseDownloadLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root.
    return ViewDataBinding.<ExpandablePurchaseDownloadLabelBinding>inflateInternal(inflater, com.pelmebex.activities.R.layout.expandable_purchase_download_label, root, attachToRoot, component);
  }

  @NonNull
  public static ExpandablePurchaseDownloadLabelBinding bind(@NonNull View view) {
    // Binds a view that already exists instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the specified {@code component} as a parameter.
   * </p> Use this method if you use a custom {@link DataBindingComponent}.
   *
   * @see DataBindingUtil#getDefaultComponent
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ExpandablePurchaseDownloadLabelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from this layout and casts it to this
    // type.
    return (ExpandablePurchaseDownloadLabelBinding)bind(component, view, com.pelmebex.activities.R.layout.expandable_purchase_download_label);
  }

}
