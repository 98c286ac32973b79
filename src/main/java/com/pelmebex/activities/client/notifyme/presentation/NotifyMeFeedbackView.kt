package com.pelmebex.activities.client.notifyme.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.pelmebex.activities.R
import com.pelmebex.core.presentation.formatter.formatHtml

/**
 * Success view of the notify-me sheet: the request is confirmed and the subtitle names the email
 * the notice goes to, with the one-size text for single-size garments.
 */
@Composable
fun NotifyMeFeedback(
    isTablet: Boolean,
    email: String,
    isSingleSize: Boolean,
    onFeedbackClick: () -> Unit,
) {
    FeedbackSheet(
        isTablet = isTablet,
        title = stringResource(R.string.notifyMe_modal_feedback_title),
        subtitle1 = formatHtml(
            stringResource(
                if (isSingleSize) R.string.notifyMe_modal_oneSize_login_subtitle
                else R.string.notifyMe_modal_login_subtitle,
                email
            )
        ).text,
        button = stringResource(R.string.common_ok_button),
        onButtonClick = onFeedbackClick,
    )
}
