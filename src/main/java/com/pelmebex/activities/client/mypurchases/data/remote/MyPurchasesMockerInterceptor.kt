/*
 * Installs the my-purchases mock interceptor on an OkHttp builder by delegating entirely to
 * MockerInterceptor's default installation.
 */
package com.pelmebex.activities.client.mypurchases.data.remote

import com.pelmebex.core.network.interceptors.MockerInterceptor

import okhttp3.OkHttpClient

object MyPurchasesMockerInterceptor : MockerInterceptor {

    override fun installInterceptor(okHttpBuilder: OkHttpClient.Builder) {
        super.installInterceptor(okHttpBuilder)
    }
}
