/*
 * A singleton MockerInterceptor that declares no members of its own.
 */
package com.pelmebex.activities.inspiration.home.domain.model

import com.pelmebex.core.network.interceptors.MockerInterceptor

object DiscountMockerInterceptor : MockerInterceptor
