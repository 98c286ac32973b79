/*
 * Data-free marker object, converted to a feature error on failed requests.
 */
package com.pelmebex.activities.alteredsizes.domain.usecase

object FailedRequest
