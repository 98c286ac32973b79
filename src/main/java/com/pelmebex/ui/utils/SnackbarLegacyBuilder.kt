/*
 * Builds snackbars for XML screens. Callers set options on SnackbarLegacyBuilder, usually inside
 * snackbarLegacyBuild's lambda, and build then packs them into SnackbarData wrapped by
 * SnackbarComposeWrapperImpl. build wires the data's dismiss and action callbacks so they close
 * the wrapper before running the caller's handlers. Option values are copied at build time, except
 * onDismiss and onAction, which are read from the builder when the callbacks fire.
 */
package com.pelmebex.ui.utils

import android.view.View
import com.pelmebex.ui.foundation.snackbar.SnackbarData
import com.pelmebex.ui.foundation.snackbar.SnackbarDuration
import com.pelmebex.ui.foundation.snackbar.SnackbarIcon
import com.pelmebex.ui.foundation.snackbar.SnackbarLevel
import com.pelmebex.ui.foundation.snackbar.SnackbarStyle

/**
 * Builder for a traditional Compose Snackbar for XML Legacy implementations
 */
@Deprecated("Migrate your view to Compose")
class SnackbarLegacyBuilder internal constructor(private val rootView: View, private val title: String, private val subTitle: String? = null) {
    var snackbarActionLabel: String? = null
    var snackbarDuration: SnackbarDuration = SnackbarDuration.Short
    var snackbarLevel: SnackbarLevel = SnackbarLevel.Info
    var snackbarIcon: SnackbarIcon = SnackbarIcon.None
    var onDismiss: () -> Unit = {}
    var onAction: () -> Unit = {}

    // Setter-call forms the snackbar callers use (setSnackbarActionLabel(...), setOnAction { }).
    @JvmName("withSnackbarActionLabel") fun setSnackbarActionLabel(label: String?) { snackbarActionLabel = label }
    @JvmName("withSnackbarDuration") fun setSnackbarDuration(duration: SnackbarDuration) { snackbarDuration = duration }
    @JvmName("withOnDismiss") fun setOnDismiss(callback: () -> Unit) { onDismiss = callback }
    @JvmName("withOnAction") fun setOnAction(callback: () -> Unit) { onAction = callback }

    fun build(): SnackbarComposeWrapper {

        // testTag, actionTestTag and style keep their defaults, so these snackbars always use the
        // Regular style.
        val snackbarData = SnackbarDataImpl(
            title = title,
            actionLabel = snackbarActionLabel,
            duration = snackbarDuration,
            subTitle = subTitle,
            level = snackbarLevel,
            icon = snackbarIcon
        )

        val wrapperImpl = SnackbarComposeWrapperImpl(rootView, snackbarData)

        // The onDismiss invoked inside this lambda is the builder's property, so it is looked up
        // when the callback fires and not here.
        snackbarData.onDismiss = {
            wrapperImpl.dismiss()
            onDismiss.invoke()
        }

        // Taking the action also closes the snackbar before the caller's onAction runs.
        snackbarData.onAction = {
            wrapperImpl.dismiss()
            onAction.invoke()
        }

        return wrapperImpl
    }

    /**
     * The callbacks are mutable so build can attach them after the wrapper exists, since the
     * wrapper needs the data and the callbacks need the wrapper.
     */
    private class SnackbarDataImpl(
        override val title: String,
        override val actionLabel: String?,
        override val duration: SnackbarDuration,
        override val subTitle: String?,
        override val level: SnackbarLevel = SnackbarLevel.Info,
        override val icon: SnackbarIcon = SnackbarIcon.None,
        override val testTag: String? = null,
        override val actionTestTag: String? = null,
        override val style: SnackbarStyle = SnackbarStyle.Regular,
        var onDismiss: () -> Unit = {},
        var onAction: () -> Unit = {}
    ) : SnackbarData {
        override fun performAction() {
            onAction.invoke()
        }

        override fun dismiss() {
            onDismiss.invoke()
        }
    }
}

/**
 * For example, snackbarLegacyBuild(view, "Saved") { snackbarDuration = SnackbarDuration.Long }
 * returns a wrapper, and show() must still be called on it.
 */
@Deprecated("Migrate your view to Compose")
fun snackbarLegacyBuild(
    rootView: View,
    title: String,
    subTitle: String? = null,
    populateData: SnackbarLegacyBuilder.() -> Unit
) =
    SnackbarLegacyBuilder(rootView, title, subTitle)
        .apply(populateData)
        .build()
