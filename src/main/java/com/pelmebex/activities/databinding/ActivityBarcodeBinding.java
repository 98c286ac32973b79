/*
 * Holds typed references to the views of the barcode screen layout so callers can reach them
 * without repeated lookups. The inflate methods build the view tree from R.layout.activity_barcode
 * and pass its root to bind. bind searches that tree for six views by ID and stores them, with the
 * root, in final fields of one instance. If any ID is not found, bind throws a
 * NullPointerException naming the first missing one, so a layout lacking a view fails when the
 * binding is made rather than at first use.
 */
package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pelmebex.activities.R;
import com.pelmebex.activities.widgets.MangoBarScanView;

public final class ActivityBarcodeBinding implements ViewBinding {
  /**
   * The view given to bind, cast to RelativeLayout; it stays private and is reached only through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton barcodeButtonWriteCodeManually;

  @NonNull
  public final MangoBarScanView barcodeFramelayoutPreview;

  @NonNull
  public final MaterialTextView barcodeTextviewTitle;

  @NonNull
  public final ProgressBar progressBarActivityBarCode;

  /**
   * Found by ID among the root's descendants, so it is a separate lookup from rootView even though
   * both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout relativeLayoutRootBarCode;

  /**
   * Typed as plain View, so any view carrying R.id.toolbar satisfies the lookup; callers must cast
   * to use toolbar-specific methods.
   */
  @NonNull
  public final View toolbar;

  private ActivityBarcodeBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton barcodeButtonWriteCodeManually,
      @NonNull MangoBarScanView barcodeFramelayoutPreview,
      @NonNull MaterialTextView barcodeTextviewTitle,
      @NonNull ProgressBar progressBarActivityBarCode,
      @NonNull RelativeLayout relativeLayoutRootBarCode, @NonNull View toolbar) {
    this.rootView = rootView;
    this.barcodeButtonWriteCodeManually = barcodeButtonWriteCodeManually;
    this.barcodeFramelayoutPreview = barcodeFramelayoutPreview;
    this.barcodeTextviewTitle = barcodeTextviewTitle;
    this.progressBarActivityBarCode = progressBarActivityBarCode;
    this.relativeLayoutRootBarCode = relativeLayoutRootBarCode;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root instead of
    // the parent; the parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_barcode, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBarcodeBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the code after the labelled block can report
    // which view was missing.
    int id;
    // Each failed lookup breaks out of this block and only the return inside it ends the method
    // normally. Example: if barcode_textview_title is absent, id still holds that ID after the
    // break, and the two views already found are discarded.
    missingId: {
      id = R.id.barcode_button_write_code_manually;
      MaterialButton barcodeButtonWriteCodeManually = ViewBindings.findChildViewById(rootView, id);
      if (barcodeButtonWriteCodeManually == null) {
        break missingId;
      }

      id = R.id.barcode_framelayout_preview;
      MangoBarScanView barcodeFramelayoutPreview = ViewBindings.findChildViewById(rootView, id);
      if (barcodeFramelayoutPreview == null) {
        break missingId;
      }

      id = R.id.barcode_textview_title;
      MaterialTextView barcodeTextviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (barcodeTextviewTitle == null) {
        break missingId;
      }

      id = R.id.progress_bar_activity_bar_code;
      ProgressBar progressBarActivityBarCode = ViewBindings.findChildViewById(rootView, id);
      if (progressBarActivityBarCode == null) {
        break missingId;
      }

      id = R.id.relative_layout_root_bar_code;
      RelativeLayout relativeLayoutRootBarCode = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutRootBarCode == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here; a layout with a different root type fails with
      // ClassCastException.
      return new ActivityBarcodeBinding((RelativeLayout) rootView, barcodeButtonWriteCodeManually,
          barcodeFramelayoutPreview, barcodeTextviewTitle, progressBarActivityBarCode,
          relativeLayoutRootBarCode, toolbar);
    }
    // Converts the numeric ID into its full resource name, in the form package:id/name, so the
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
