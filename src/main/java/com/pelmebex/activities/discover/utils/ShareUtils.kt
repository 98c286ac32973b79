package com.pelmebex.activities.discover.utils

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import com.pelmebex.activities.discover.data.analytic.SharedInfoReceiver

/**
 * manage sharing discover posts.
 *
 * @param context an Android context
 * @param titleShareContent  share content title
 * @param postId id of the post that is going to be shared.
 * @param postTitle title of the post that is going to be shared.
 * @param postSubtitle  subtitle of the post that is going to be shared.
 * @param postDescription description of the post that is going to be shared.
 * @param url post url that is going to be shared.
 * @return Intent to share something.
 */
fun sharePost(
    context: Context,
    titleShareContent: String,
    postId: String? = null,
    postTitle: String? = null,
    postSubtitle: String? = null,
    postDescription: String? = null,
    url: String
): Intent {
    val sendIntent = Intent(Intent.ACTION_SEND)
    sendIntent.putExtra(
        Intent.EXTRA_TEXT,
        buildSharedText(titleShareContent, postSubtitle, postDescription, url)
    )
    sendIntent.type = "text/plain"
    sendIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    // Post title and id go only to the receiver, never into the shared text. Request code 1 with
    // FLAG_UPDATE_CURRENT reuses one PendingIntent, so each share replaces the previous extras.
    val sharedInfoIntent =
        Intent(context, SharedInfoReceiver::class.java)
            .putExtra("SHARED_INFO_POST_TITLE", postTitle)
            .putExtra("SHARED_INFO_POST_ID", postId)

    // Broadcast to SharedInfoReceiver once the user picks a share target
    val callback =
        PendingIntent.getBroadcast(
            context,
            1,
            sharedInfoIntent,
            PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    // FLAG_MUTABLE lets the chooser add the picked target to the broadcast.
    return Intent.createChooser(sendIntent, titleShareContent, callback.intentSender)
}

private fun buildSharedText(
    title: String,
    subtitle: String?,
    description: String?,
    url: String
): String {
    // Only when both subtitle and description are blank is the text just the url. Otherwise
    // subtitle "A", description "B" and url "u" give "A. B\n\nu".
    val subtitleText = if (subtitle.isNullOrBlank() && description.isNullOrBlank()) url else {
        "${listOf(subtitle, description).filterNot { it.isNullOrBlank() }.joinToString(". ")}\n\n$url"
    }
    return "Discover by Mango\n\n$title\n\n$subtitleText"
}
