/*
 * Carries out web-requested actions natively: share builds a plain-text send intent and opens the
 * system chooser from the injected context, while full-screen changes are passed unchanged to the
 * caller's callback. Both dependencies are supplied per instance through the assisted factory, so
 * callers give the context and callback at creation time.
 */
package com.pelmebex.activities.presentation.webviews.bridge

import android.content.Context
import android.content.Intent

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class ActionWebListener @AssistedInject constructor(
    @Assisted val context: Context,
    @Assisted val fullScreenCallback: (Boolean) -> Unit
) : ActionListener {

    override fun share(sharingData: SharingData) {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            putExtra(Intent.EXTRA_TITLE, sharingData.title)
            putExtra(Intent.EXTRA_TEXT, sharingData.url)
            putExtra(Intent.EXTRA_SUBJECT, sharingData.text)
        }

        // A null title leaves the chooser's heading to the system.
        val shareIntent = Intent.createChooser(sendIntent, null)
        context.startActivity(shareIntent)
    }

    override fun fullScreen(fullScreen: Boolean) {
        fullScreenCallback.invoke(fullScreen)
    }

    companion object {
        @AssistedFactory
        interface ActionWebViewListenerFactory {
            fun create(
                context: Context,
                fullScreenCallback: (Boolean) -> Unit
            ): ActionWebListener
        }
    }
}
