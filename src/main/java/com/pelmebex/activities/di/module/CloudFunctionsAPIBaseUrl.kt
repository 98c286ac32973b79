/*
 * Qualifier that tells this binding apart from others of its type.
 */
package com.pelmebex.activities.di.module

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class CloudFunctionsAPIBaseUrl
