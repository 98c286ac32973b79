/*
 * Builder contract whose build result BindingScopeManager creates lazily once and then reuses.
 */
package com.pelmebex.activities.di.annotation

@Suppress("UNUSED")
interface HiltBindingComponentBuilder {
    fun build(): HiltBindingComponent
}
