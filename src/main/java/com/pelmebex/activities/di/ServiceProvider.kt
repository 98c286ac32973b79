/*
 * Exposes the shared OkHttpClient and SysService through accessor methods and is marked deprecated
 * in favour of Dagger injection.
 */
package com.pelmebex.activities.di

import com.pelmebex.activities.data.remote.SysService

import okhttp3.OkHttpClient

@Deprecated("This class should start being removed from code usages, and use proper Dagger setup.")
interface ServiceProvider {

    fun okHttpClient(): OkHttpClient

    fun sysService(): SysService
}
