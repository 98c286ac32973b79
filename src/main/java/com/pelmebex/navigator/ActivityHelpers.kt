package com.pelmebex.navigator

import android.app.Activity
import android.content.Context
import android.content.Intent
import kotlin.reflect.KClass

/**
 * Extension function on [Navigator] to launch an [Activity].
 *
 * @param setup A lambda function that allows for configuration of an [Intent].
 * @see [Navigator.activity]
 */
inline fun <reified A : Activity> Navigator.startActivity(noinline setup: (Intent).() -> Unit = {}) {
    activity(A::class, setup)
}

/**
 * Builds an explicit Intent for kClass, lets setup adjust it, then starts it from this Context.
 */
fun <A : Activity> Context.startActivity(kClass: KClass<out A>, setup: (Intent).() -> Unit) {
    val intent = Intent(this, kClass.java).apply(setup)
    this.startActivity(intent)
}
