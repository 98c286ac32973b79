/*
 * Shows a bottom-sheet dialog with a title, a message and one button, taking its text from an
 * InfoDialogData parcelable kept in the fragment arguments. Callers build the arguments with
 * buildArguments, onCreate reads them into info, and onCreateView renders the Compose Screen from
 * info. The button dismisses the dialog. onCreateDialog makes the sheet open fully expanded.
 */
package com.pelmebex.activities.presentation.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pelmebex.ui.bindings.setContent
import com.pelmebex.ui.foundation.Divider
import com.pelmebex.ui.foundation.Icon
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.button.PrimaryButton
import com.pelmebex.ui.theme.color.gray30
import com.pelmebex.ui.theme.color.gray60
import com.pelmebex.ui.theme.color.tokens.ColorToken
import com.pelmebex.ui.theme.text.TextSpec
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InfoDialogFragment : Hilt_InfoDialogFragment() {

    /**
     * Assigned only in onCreate from the arguments. onCreateView reads it, so the arguments must
     * carry an InfoDialogData under EXTRA_INFO_CONTENT.
     */
    private lateinit var info: InfoDialogData

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The assignment makes let return Unit, which is never null, so the elvis branch runs only
        // when arguments are null or hold no data under the key.
        arguments?.infoDialogData?.let {
            info = it
        } ?: dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Passes info's three strings into Screen. onOkClick is a reference to the fragment's
        // dismiss, so tapping the button closes the sheet.
        return setContent {
            Screen(
                title = info.title,
                message = info.message,
                button = info.button,
                onOkClick = ::dismiss,
            )
        }
    }

    /**
     * Builds a Material BottomSheetDialog styled with the app's bottom-sheet theme overlay instead
     * of a plain dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(
            requireContext(),
            com.pelmebex.activities.R.style.ThemeOverlay_App_BottomSheetDialog
        ).apply {
            // Runs once the dialog is shown. It finds the Material bottom-sheet container and sets
            // it to STATE_EXPANDED so the sheet opens at full height. If the container is not
            // found, the sheet keeps its default state.
            setOnShowListener {
                findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)?.let {
                    BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }

    @Composable
    private fun Screen(
        title: String,
        message: String,
        button: String,
        onOkClick: () -> Unit,
    ) {
        // The vertical scroll keeps long messages and the button reachable when the content is
        // taller than the sheet.
        Column(
            modifier = Modifier.verticalScroll(state = rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(modifier = Modifier.height(8.dp))

            // fillMaxWidth followed by wrapContentWidth centres the icon horizontally across the
            // full width.
            Icon(
                id = com.pelmebex.activities.R.drawable.ic_sheet_control,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentWidth(align = Alignment.CenterHorizontally),
                token = ColorToken.Custom(gray60),
            )

            Spacer(modifier = Modifier.height(24.dp))

            // The testTag values titleText, messageText and okButton let UI tests find these
            // nodes.
            Text(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
                    .testTag(tag = "titleText"),
                text = title,
                textSpec = TextSpec.Title.XL,
                textAlign = TextAlign.Center,
            )

            Spacer(modifier = Modifier.height(16.dp))

            Divider(
                color = ColorToken.Custom(gray30),
                thickness = 1.dp,
            )

            Spacer(modifier = Modifier.height(16.dp))

            Text(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
                    .testTag(tag = "messageText"),
                text = message,
                textSpec = TextSpec.Body.M.Light,
                textAlign = TextAlign.Center,
            )

            Spacer(modifier = Modifier.height(32.dp))

            PrimaryButton(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
                    .testTag(tag = "okButton"),
                text = button,
                onClick = onOkClick,
            )

            Spacer(modifier = Modifier.height(32.dp))
        }
    }

    companion object {

        const val RC = 500

        const val TAG = "info-dialog-fragment"

        /**
         * The single key used by both the getter and the setter of infoDialogData.
         */
        private const val EXTRA_INFO_CONTENT = "com.pelmebex.extra.info.content"

        @JvmStatic
        fun buildArguments(data: InfoDialogData) = Bundle().apply {
            infoDialogData = data
        }

        /**
         * The getter returns null when the key is absent. Both accessors use EXTRA_INFO_CONTENT,
         * so writer and reader always agree on the key.
         */
        var Bundle.infoDialogData: InfoDialogData?
            @JvmStatic get() = getParcelable(EXTRA_INFO_CONTENT)
            @JvmStatic set(value) = putParcelable(EXTRA_INFO_CONTENT, value)
    }
}
