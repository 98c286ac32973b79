/*
 * Label and category strings that PermissionAnalytics joins into labels such as "show-soft" or
 * "allow-hard".
 */
@file:JvmName("PermissionAnalyticsKt")

package com.pelmebex.activities.utils.analytic

const val LABEL_PERM_ALLOW = "allow"
const val LABEL_PERM_DENY = "deny"
const val LABEL_PERM_SHOW = "show"
const val LABEL_PERM_SOFT = "soft"
const val LABEL_PERM_HARD = "hard"

const val CATEGORY_PERMISSIONS = "permission-dialog"
