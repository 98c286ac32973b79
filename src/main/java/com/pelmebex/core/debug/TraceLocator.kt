/*
 * Parcelable handle that lets a trace be found again through Intents.
 */
package com.pelmebex.core.debug

import android.os.Parcelable

interface TraceLocator : Parcelable
