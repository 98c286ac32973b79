package com.pelmebex.core.navigator

/**
 * The callbacks of a permission request; the same contract as the location library's one.
 */
typealias PermissionDelegateCallbacks = com.inqbarna.iqlocation.PermissionDelegateCallbacks

/**
 * The permission request delegate is the location library's one (its nested Options are reached
 * through com.inqbarna.iqlocation.PermissionRequestDelegate itself).
 */
typealias PermissionRequestDelegate = com.inqbarna.iqlocation.PermissionRequestDelegate
