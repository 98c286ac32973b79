package com.pelmebex.core.analytic

import android.content.Context
import androidx.core.content.PermissionChecker

/**
 * Answers with PermissionChecker's result codes (PERMISSION_GRANTED, PERMISSION_DENIED, ...).
 */
object MangoPermissionsChecker {
    @JvmStatic
    fun checkPermission(context: Context, permission: String): Int =
        PermissionChecker.checkSelfPermission(context, permission)
}
