/*
 * Deprecated scope annotation kept in bytecode; the IDE replacement swaps it for Hilt's
 * ActivityScoped.
 */
package com.pelmebex.activities.di.annotation

import javax.inject.Scope

@Deprecated(
    message = "use hilt's ActivityScoped",
    replaceWith = ReplaceWith("ActivityScoped", "dagger.hilt.android.scopes.ActivityScoped")
)
@Scope
@Retention(AnnotationRetention.BINARY)
annotation class CurrentContextScope
