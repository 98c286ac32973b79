/*
 * Lets the user type a barcode number by hand and hands it back to the calling activity as a
 * result. onCreate binds the layout, finds the edit text, attaches a text watcher and asks for the
 * soft keyboard if the field took focus. When the typed text reaches the length in the
 * max_length_barcode integer resource, the activity sets RESULT_OK with the barcode in an extra
 * and finishes, while back returns RESULT_CANCELED. Callers start it with getCallingIntent and
 * read the value with getBarCode from the result intent.
 */
package com.pelmebex.activities.barcode;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import com.pelmebex.activities.R;
import com.pelmebex.activities.presentation.ActivityBase;

public class ActivityBarcodeManually extends ActivityBase {

    public static final String BARCODE_IMAGE = "https://cdn.example/apps/search/barcode_long.png";
    /**
     * generateBarCodeIntent writes and getBarCode reads this same key; if they differ, callers get
     * null.
     */
    private static final String EXTRA_BARCODE = "extraBarcode";

    private EditText mEditTextBarcode;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, ActivityBarcodeManually.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_barcode_manually, bindingComponent());
        getViews();
        initListeners();
        // requestFocus returns false when the view cannot take focus, and then the keyboard mode
        // is left unchanged.
        if (mEditTextBarcode.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    private void getViews() {
        mEditTextBarcode = findViewById(R.id.barcode_manually_edit_text_barcode_number);
    }

    private void initListeners() {
        mEditTextBarcode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The barcode is submitted as soon as it reaches its full length
                if (charSequence.length() == getResources().getInteger(R.integer.max_length_barcode)) {
                    // The check is ==, not >=, so only a change that lands exactly on the limit
                    // submits; with a limit of 13, a paste going from 10 to 15 characters does not
                    // submit.
                    onBarCodeInserted(charSequence);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void onBackPressed() {
        // No data intent is set here, so getBarCode on the caller side receives null and returns
        // null.
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    private void onBarCodeInserted(CharSequence barCode) {
        // setResult must come before finish so the barcode reaches the caller.
        setResult(Activity.RESULT_OK, generateBarCodeIntent(barCode));
        finish();
    }

    private static Intent generateBarCodeIntent(CharSequence barCode) {
        Intent intent = new Intent();
        // Editable is mutable, so toString stores a String snapshot, which is the type
        // getStringExtra reads back.
        intent.putExtra(EXTRA_BARCODE, barCode.toString());
        return intent;
    }

    /**
     * Returns null both when there is no result intent, as after a back press, and when the extra
     * is absent.
     */
    public static String getBarCode(Intent data) {
        if (data == null) {
            return null;
        }
        return data.getStringExtra(EXTRA_BARCODE);
    }

}
