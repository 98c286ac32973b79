/*
 * Dagger scope annotation, kept in bytecode but not visible at runtime.
 */
package com.pelmebex.activities.di.annotation

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.BINARY)
annotation class BindingScoped
