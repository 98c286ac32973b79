/*
 * Builds snackbars on the legacy builder from string resources or ready text, then fires a
 * virtual-key haptic pulse after each show call. formatText turns a resource id and optional
 * format args into the displayed string, and the private extensions map SnackbarDestination levels
 * and durations onto the UI snackbar enums.
 */
package com.pelmebex.activities.utils

import android.content.Context
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.annotation.StringRes
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.navigator.SnackbarDestination
import com.pelmebex.core.navigator.TargetDestination
import com.pelmebex.core.navigator.getOldNavigator
import com.pelmebex.core.presentation.formatter.TextFormatter
import com.pelmebex.ui.foundation.snackbar.SnackbarDuration
import com.pelmebex.ui.foundation.snackbar.SnackbarIcon
import com.pelmebex.ui.foundation.snackbar.SnackbarLevel
import com.pelmebex.ui.utils.SnackbarLegacyBuilder
import com.pelmebex.ui.utils.snackbarLegacyBuild

object SnackbarHelper {


    @JvmStatic
    fun showSnackBar(
        view: View,
        @StringRes message: Int,
        paramsToMapMessage: String?,
        messageLevel: SnackbarDestination.MessageLevel = SnackbarDestination.MessageLevel.INFO,
        duration: SnackbarDestination.Duration,
        @StringRes subTitle: Int? = null,
        paramsToMapSubtitle: List<String>? = null,
        snackbarIcon: SnackbarIcon = SnackbarIcon.None,
        dismissCallback: () -> Unit = {},
    ) {
        // paramsToMapMessage is a String?, so this resolves to the single-arg formatText overload.
        // The subtitle on the next line passes a List and uses the list overload.
        val title = formatText(view.context, message, paramsToMapMessage)
        // The subtitle is formatted only when a resource id is given, otherwise it stays null.
        val subtitle = subTitle?.let { formatText(view.context, it, paramsToMapSubtitle) }
        snackbarLegacyBuild(rootView = view, title = title, subTitle = subtitle) {
            snackbarLevel = messageLevel.toLevel()
            snackbarDuration = duration.toDuration()
            this.snackbarIcon = snackbarIcon
            onDismiss = dismissCallback

        }.show()
        // Feedback fires right after show() is called, whatever the level or duration.
        hapticFeedback(view)
    }

    @JvmStatic
    fun showSnackbarWithNavigation(
        view: View,
        @StringRes message: Int,
        paramToMapMessage: String?,
        @StringRes actionMessage: Int,
        destination: TargetDestination,
        messageLevel: SnackbarDestination.MessageLevel,
        duration: SnackbarDestination.Duration,
        dismissCallback: () -> Unit = {},
        icon: SnackbarIcon = SnackbarIcon.None,
    ) {
        val title = formatText(view.context, message, paramToMapMessage)
        snackbarLegacyBuild(rootView = view, title = title) {
            snackbarLevel = messageLevel.toLevel()
            snackbarDuration = duration.toDuration()
            // The action label is the plain resource string, with no format arguments.
            snackbarActionLabel = TextFormatter(view.context).getString(actionMessage)
            snackbarIcon = icon
            // Captured by the onAction lambda, so repeated taps on the same snackbar call
            // navigateTo only once.
            var actionClicked = false
            onAction = {
                if (!actionClicked) {
                    actionClicked = true
                    // Navigates through the navigator found from the view, to the destination
                    // captured when the snackbar was built.
                    view.getOldNavigator().navigateTo(destination = destination)
                }
            }
            onDismiss = dismissCallback
        }.show()
        hapticFeedback(view)
    }

    @JvmStatic
    fun showSnackbarWithClickListener(
        view: View,
        @StringRes message: Int,
        @StringRes actionMessage: Int,
        paramToMapMessage: String?,
        listener: View.OnClickListener?,
        messageLevel: SnackbarDestination.MessageLevel,
        duration: SnackbarDestination.Duration,
    ) {
        val title = formatText(view.context, message, paramToMapMessage)
        snackbarLegacyBuild(rootView = view, title = title) {
            snackbarLevel = messageLevel.toLevel()
            snackbarDuration = duration.toDuration()
            snackbarActionLabel = TextFormatter(view.context).getString(actionMessage)
            // A null listener still shows the action label, but tapping it does nothing. This
            // variant has no dismiss callback or icon.
            onAction = {
                listener?.onClick(view)
            }
        }.show()
        hapticFeedback(view)
    }

    /**
     *  Shows a snackbar whose content is configured by [populateData].
     */
    @JvmStatic
    fun showNewSnackbar(
        rootView: View,
        title: String,
        subTitle: String? = null,
        populateData: SnackbarLegacyBuilder.() -> Unit
    ){
         // The caller's populateData configures every builder property here, with no level,
         // duration or icon defaults applied.
         snackbarLegacyBuild(
            rootView = rootView,
            title = title,
            subTitle = subTitle,
            populateData = populateData
        ).show()
        hapticFeedback(view = rootView)
    }


    /**
     * A non-null param becomes the single format argument. Null gives the raw resource text, so
     * placeholders are left unformatted.
     */
    private fun formatText(context: Context, @StringRes resId: Int, param: String?): String {
        val txtDef: Simple = param?.let {
            Simple.ResourceString(resourceId = resId, it)
        } ?: Simple.ResourceText(resourceId = resId)
        return TextFormatter(context = context).format(definition = txtDef).toString()
    }

    private fun formatText(context: Context, @StringRes resId: Int, params: List<String>?): String {
        // An empty non-null list still takes the ResourceString path, with zero format arguments.
        val txtDef: Simple = params?.let {
            Simple.ResourceString(resourceId = resId, formatArgs = params.toTypedArray())
        } ?: Simple.ResourceText(resourceId = resId)
        return TextFormatter(context = context).format(definition = txtDef).toString()
    }

    private fun hapticFeedback(view: View) {
        // Flags 0 keeps the default behaviour of performHapticFeedback.
        view.performHapticFeedback(
            HapticFeedbackConstants.VIRTUAL_KEY,
            0
        )
    }

    /**
     * Each when is exhaustive over the enum, so adding a constant breaks compilation until it is
     * mapped here.
     */
    private fun SnackbarDestination.MessageLevel.toLevel(): SnackbarLevel {
        return when (this) {
            SnackbarDestination.MessageLevel.INFO -> SnackbarLevel.Info
            SnackbarDestination.MessageLevel.ERROR -> SnackbarLevel.Error
        }
    }

    private fun SnackbarDestination.Duration.toDuration(): SnackbarDuration {
        return when (this) {
            SnackbarDestination.Duration.SHORT -> SnackbarDuration.Short
            SnackbarDestination.Duration.INDEFINITE -> SnackbarDuration.Indefinite
            SnackbarDestination.Duration.LONG -> SnackbarDuration.Long
        }
    }

}
