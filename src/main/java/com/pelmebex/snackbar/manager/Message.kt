package com.pelmebex.snackbar.manager

import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

/**
 * Text shown to the user, either given as is or as a string resource with its format arguments,
 * resolved only when a context is at hand.
 */
sealed interface Message {

    fun asString(context: Context): String?

    @Composable
    fun asString(): String? = asString(LocalContext.current)

    data class Text(val text: String?) : Message {
        override fun asString(context: Context): String? = text
    }

    class StringResource(@StringRes val resId: Int, vararg val args: Any) : Message {
        override fun asString(context: Context): String? =
            if (args.isEmpty()) context.getString(resId) else context.getString(resId, *args)

        override fun equals(other: Any?): Boolean =
            other is StringResource && other.resId == resId && other.args.contentEquals(args)

        override fun hashCode(): Int = 31 * resId + args.contentHashCode()

        override fun toString(): String = "StringResource(resId=$resId, args=${args.contentToString()})"
    }
}
