// Stand-in for TopSheet's dialog fragment (com.androidbolts:topsheet), which no registry here serves:
// a dialog fragment whose dialog is a TopSheetDialog.
package com.androidbolts.topsheet;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDialogFragment;

public class TopSheetDialogFragment extends AppCompatDialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new TopSheetDialog(requireContext());
    }
}
