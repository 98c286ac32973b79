/*
 * Sealed root of the parcelable feedback messages, so a when over its subclasses can be
 * exhaustive.
 */
package com.pelmebex.activities.client.notifyme.presentation

import android.os.Parcelable

sealed class FeedbackMessage : MessageAttributes, Parcelable
