/*
 * Lets any Navigator launch the password recovery activity without extra setup.
 */
@file:JvmName("RecoverPasswordActivityKt")

package com.pelmebex.activities.recoverpassword.presentation

import com.pelmebex.navigator.Navigator

fun Navigator.openRecoverPassword() {
    activity(RecoverPasswordActivity::class) {}
}
