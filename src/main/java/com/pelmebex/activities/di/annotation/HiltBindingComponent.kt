/*
 * Empty marker type that the builder returns and BindingScopeManager passes to EntryPoints.get.
 */
package com.pelmebex.activities.di.annotation

@Suppress("UNUSED")
interface HiltBindingComponent
