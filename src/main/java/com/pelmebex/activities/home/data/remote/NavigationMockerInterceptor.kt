/*
 * Implements the MockerInterceptor interface with no overrides, relying on its default members.
 */
package com.pelmebex.activities.home.data.remote

import com.pelmebex.core.network.interceptors.MockerInterceptor

object NavigationMockerInterceptor : MockerInterceptor
