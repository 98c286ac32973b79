/*
 * Hilt entry point through which MangoContext pulls the binding scope manager and the tracker from
 * the activity component.
 */
package com.pelmebex.activities.di

import com.pelmebex.activities.di.annotation.BindingScopeManager
import com.pelmebex.core.analytic.MangoTracker

import dagger.hilt.EntryPoint

@EntryPoint
interface MangoContextEntryPoint {

    val bindingScopeManager: BindingScopeManager

    val mangoTracker: MangoTracker
}
