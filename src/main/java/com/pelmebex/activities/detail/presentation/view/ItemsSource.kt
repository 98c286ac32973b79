/*
 * Sealed parcelable base, letting item source variants travel in Bundles.
 */
package com.pelmebex.activities.detail.presentation.view

import android.os.Parcelable

sealed class ItemsSource : Parcelable
