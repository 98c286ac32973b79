/*
 * Injection qualifier marking the ShopBaseUrl binding; binary retention hides it from reflection.
 */
package com.pelmebex.core.network.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ShopBaseUrl
