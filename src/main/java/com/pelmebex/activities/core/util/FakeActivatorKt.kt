@file:JvmName("FakeActivatorKt")

package com.pelmebex.activities.core.util

import android.view.View
import androidx.databinding.BindingAdapter

/**
 * The body stays empty: binding the expression alone keeps its LiveData observed.
 */
@BindingAdapter("fake_activator")
/**
 * When updated is called - old listener is dropped and new created
 * We can use this to create 'active state' when listener is registered,
 * and 'inactive' - when it is not
 */
fun fakeActivator(view: View?, fakeValue: String?) {
    /* noop */
}
