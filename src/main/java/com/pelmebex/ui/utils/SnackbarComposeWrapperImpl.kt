/*
 * Shows Compose snackbar content from an XML screen by hosting a ComposeView inside a Material
 * Snackbar. show discards any snackbar this instance is already showing and builds a fresh one
 * through create. Dismissal on the Material side is reported back through snackbarData.dismiss.
 */
package com.pelmebex.ui.utils

import android.view.View
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.ComposeView
import com.google.android.material.snackbar.Snackbar
import com.pelmebex.ui.foundation.snackbar.SnackbarData
import com.pelmebex.ui.foundation.snackbar.SnackbarDuration

class SnackbarComposeWrapperImpl(
    private val rootView: View,
    private val snackbarData: SnackbarData
) : SnackbarComposeWrapper {

    private var currentSnackbar: Snackbar? = null

    /**
     * The text is empty because only the Compose content is meant to be visible.
     */
    private fun create() = Snackbar.make(rootView, "", asDuration(snackbarData.duration)).apply {
        val view = ComposeView(rootView.context).apply {
            setContent {
                com.pelmebex.ui.foundation.snackbar.Snackbar(snackbarData)
            }
        }

        // Hackish way to add the composable inside it
        (this.view as Snackbar.SnackbarLayout).apply {
            // Clearing the padding and background lets the composable draw edge to edge with its
            // own styling.
            setPadding(0, 0, 0, 0)
            setBackgroundColor(Color.Transparent.toArgb())
        }.addView(view, 0)

        addCallback(object : Snackbar.Callback() {
            override fun onDismissed(snackbar: Snackbar, event: Int) {
                snackbarData.dismiss()
            }
        })
    }

    override fun show() {
        currentSnackbar?.dismiss()

        currentSnackbar = create()
        currentSnackbar?.show()
    }

    override fun dismiss() {
        currentSnackbar?.dismiss()
    }

    private fun asDuration(duration: SnackbarDuration) = when (duration) {
        // Custom Snackbar durations are in milliseconds, so Short stays for 5 s, and Indefinite
        // stays until dismissed.
        SnackbarDuration.Short -> 5000
        SnackbarDuration.Long -> 10000
        SnackbarDuration.Indefinite -> Snackbar.LENGTH_INDEFINITE
    }
}
