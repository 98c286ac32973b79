/*
 * Gives typed access to the five views of an info bottom sheet dialog: handle, title, divider,
 * message and button. Its factories either inflate R.layout.fragment_bottom_sheet_dialog_info or
 * bind to a view already inflated from that layout. It declares no model variable, so nothing in
 * this type fills the views with data.
 */
package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pelmebex.activities.R;

public abstract class FragmentBottomSheetDialogInfoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnDialogInfo;

  @NonNull
  public final MaterialTextView tvDialogInfoMessage;

  @NonNull
  public final MaterialTextView tvDialogInfoTitle;

  @NonNull
  public final View viewDialogInfoDivider;

  @NonNull
  public final View viewDialogInfoHandle;

  protected FragmentBottomSheetDialogInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnDialogInfo, MaterialTextView tvDialogInfoMessage,
      MaterialTextView tvDialogInfoTitle, View viewDialogInfoDivider, View viewDialogInfoHandle) {
    // _localFieldCount comes from the Impl as 0, because no observable fields are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDialogInfo = btnDialogInfo;
    this.tvDialogInfoMessage = tvDialogInfoMessage;
    this.tvDialogInfoTitle = tvDialogInfoTitle;
    this.viewDialogInfoDivider = viewDialogInfoDivider;
    this.viewDialogInfoHandle = viewDialogInfoHandle;
  }

  @NonNull
  public static FragmentBottomSheetDialogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null; this layout's Impl performs no
    // component check.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomSheetDialogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBottomSheetDialogInfoBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_dialog_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBottomSheetDialogInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent and attachToRoot false, so no parent layout params are
    // applied to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomSheetDialogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBottomSheetDialogInfoBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_dialog_info, null, false, component);
  }

  @NonNull
  public static FragmentBottomSheetDialogInfoBinding bind(@NonNull View view) {
    // The view must be the root inflated from fragment_bottom_sheet_dialog_info, or the lookup by
    // layout id does not match.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomSheetDialogInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id matching this binding's layout.
    return (FragmentBottomSheetDialogInfoBinding)bind(component, view, R.layout.fragment_bottom_sheet_dialog_info);
  }
}
