/*
 * Keeps one shared progress dialog that any screen can show as a spinner and later hide. Every
 * show call goes through showProgressDialogChangingTheme with a default or dark-background theme.
 * That method cancels any dialog still held before it builds a new one, so only one dialog is
 * tracked at a time. hideProgressDialog dismisses the held dialog and forgets it. Errors while
 * showing or hiding are logged, not thrown.
 */
package com.pelmebex.activities.domain.helpers;

import android.app.ProgressDialog;
import android.content.Context;

import com.pelmebex.activities.R;
import com.pelmebex.activities.utils.FontHacks;

import timber.log.Timber;

public class ProgressDialogHelper {

  private static ProgressDialogHelper instance = null;

  /**
   * Holds the most recently shown dialog, or null after hideProgressDialog or before the first
   * show.
   */
  private ProgressDialog progressDialog;

  private ProgressDialogHelper() {
  }

  public static ProgressDialogHelper getInstance() {
    if (instance == null) {
      instance = new ProgressDialogHelper();
    }
    return instance;
  }

  public void showProgressDialog(Context context, boolean cancelable) {
    showProgressDialogChangingTheme(context, cancelable, R.style.ProgressDialog, null);
  }

  public void showProgressDialog(Context context, boolean cancelable, String message) {
    showProgressDialogChangingTheme(context, cancelable, R.style.ProgressDialog, message);
  }

  public void showProgressDialogWithDarkBackground(Context context, boolean cancelable) {
    showProgressDialogWithDarkBackground(context, cancelable, null);
  }

  public void showProgressDialogWithDarkBackground(Context context, boolean cancelable,
      String message) {
    showProgressDialogChangingTheme(context, cancelable, R.style.ProgressDialog_Init, message);
  }

  private void showProgressDialogChangingTheme(Context context, boolean cancelable, int theme,
      String message) {
    Timber.v("SHOW PROGRESS DIALOG");
    try {
      // Cancelling the earlier dialog first keeps it from staying on screen once its only
      // reference is replaced.
      if (progressDialog != null) {
        progressDialog.cancel();
      }
      progressDialog = new ProgressDialog(context, theme);
      progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
      progressDialog.setCancelable(cancelable);
      // With a null message the dialog shows only the spinner; otherwise the text is styled with
      // the bundled regular font.
      if (message != null) {
        progressDialog.setMessage(FontHacks.getSpannableString(context, message,
            "fonts/MangoSans_Regular.otf"));
      }
      progressDialog.show();
    } catch (Exception e) {
      Timber.e(e, "Exception in showProgressDialog!");
    }
  }

  public void hideProgressDialog() {
    Timber.v("HIDE PROGRESS DIALOG");
    try {
      // The field is cleared even when the dialog is no longer showing, so the next show starts
      // with nothing to cancel.
      if (progressDialog != null && progressDialog.isShowing()) {
        progressDialog.dismiss();
      }
      progressDialog = null;
    } catch (Exception e) {
      Timber.e(e, "Exception hiding progressDialog!");
    }
  }
}
