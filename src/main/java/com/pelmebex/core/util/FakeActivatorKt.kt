/*
 * Empty adapter that lets layouts bind a value to fake_activator.
 */
@file:JvmName("FakeActivatorKt")

package com.pelmebex.core.util

import android.view.View
import androidx.databinding.BindingAdapter

@BindingAdapter("fake_activator")
fun fakeActivator(view: View, fakeValue: String) {
}
