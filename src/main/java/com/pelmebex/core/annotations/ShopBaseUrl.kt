/*
 * JSR-330 qualifier marking an injected value as its own binding of that type.
 */
package com.pelmebex.core.annotations

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ShopBaseUrl
