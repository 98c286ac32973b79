/*
 * Dagger scope: a component with it keeps one instance per binding.
 */
package com.pelmebex.activities.di.annotation

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.BINARY)
annotation class CurrentFragmentScope
