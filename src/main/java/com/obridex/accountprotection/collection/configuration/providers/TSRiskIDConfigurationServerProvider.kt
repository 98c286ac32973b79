/*
 * Fetches the RiskID configuration from the server's "conf" endpoint through a Retrofit interface
 * that TSNetworkManager builds. fetchConfigFromServer creates the service from the base URL in
 * TSRuntimeParamsManager and the network configuration supplied by the notifier. It sends the
 * Android ID as a header, plus client ID, package, SDK level, "android", model and manufacturer as
 * query parameters. It then calls execute and returns the body only when the response is a
 * Success. TSConfigCallback adapts TSCallback results to ConfigResultListener: a Success body goes
 * to onSuccess, and every other outcome goes to onFailure.
 */
package com.obridex.accountprotection.collection.configuration.providers

import android.content.Context
import android.os.Build
import android.provider.Settings
import com.obridex.accountprotection.collection.configuration.ConfigKeys
import com.obridex.accountprotection.collection.configuration.providers.models.TSRiskIDConfigurationModel
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.obridex.accountprotection.userdetails.TSRuntimeParamsManager
import com.ts.coresdk.TSCall
import com.ts.coresdk.TSCallback
import com.ts.coresdk.TSLog
import com.ts.coresdk.TSNetworkManager
import com.ts.coresdk.TSNetworkResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

/**
 * Responsible for fetching the RiskID configuration from the server.
 */
object TSRiskIDConfigurationServerProvider {

    /**
     * onSuccess may receive a null configuration, because the body is cast as nullable.
     */
    interface ConfigResultListener {
        fun onFailure()
        fun onSuccess(configuration: TSRiskIDConfigurationModel?)
    }

    /**
     * Each parameter maps to the Android_Id header or to one query parameter of GET conf.
     */
    interface TSConfigApiService {
        @GET("conf")
        fun fetchConfig(
            @Header("Android_Id") androidId: String,
            @Query("clientId") clientId: String,
            @Query("package") packageName: String,
            @Query("build") build: Int, // android sdk version
            @Query("type") type: String, // device type "android"
            @Query("model") model: String,
            @Query("manufacture") manufacture: String
        ): TSCall<TSRiskIDConfigurationModel>
    }

    private class TSConfigCallback(
        private val context: Context,
        private val callback: ConfigResultListener
    ) : TSCallback {
        /**
         * A non-Success response can still arrive here, so its type is checked and routed to
         * onFailure.
         */
        override fun success(networkResponse: TSNetworkResponse<Any?>) {
            try {
                if (networkResponse is TSNetworkResponse.Success) {
                    TSLog.d(
                        context,
                        message = "response config from server with success - ${networkResponse.body}",
                        moduleInfo = TSModuleInfoRiskIDImp
                    )

                    // If the body is of another type, the cast throws ClassCastException, which
                    // the catch below turns into onFailure.
                    callback.onSuccess(networkResponse.body as TSRiskIDConfigurationModel?)
                }else{
                    TSLog.e(
                        context,
                        message = "response config from server with error - $networkResponse",
                        moduleInfo = TSModuleInfoRiskIDImp,
                        throwable = null
                    )
                    callback.onFailure()
                }
            } catch (throwable: Throwable) {
                TSLog.e(
                    context,
                    message = "response config from server with error - ",
                    moduleInfo = TSModuleInfoRiskIDImp,
                    throwable = throwable
                )
                callback.onFailure()
            }
        }
        /**
         * Error responses go straight to onFailure and are not logged.
         */
        override fun error(networkResponse: TSNetworkResponse<Any?>) {
            callback.onFailure()
        }
    }

    /**
     * Returns null on every failure path: a null service, a null call, a non-Success response, or
     * a thrown exception.
     */
    suspend fun fetchConfigFromServer(context: Context, clientId: String): TSRiskIDConfigurationModel? {
        try {

            // create network interface
            val notifier = ConfigKeys.notifier.getInstance(context)
            // If create returns null, no request is sent and the method falls through to return
            // null.
            val configApiService = TSNetworkManager.create(context, TSModuleInfoRiskIDImp, TSRuntimeParamsManager.baseUrl, notifier.getNetworkConfiguration(), TSConfigApiService::class.java)
            // call network interface
            TSLog.d(context, message = "fetch config from server", moduleInfo = TSModuleInfoRiskIDImp)
            val deviceId =
                Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

            val networkCall = configApiService?.let {
                configApiService.fetchConfig(
                    deviceId, clientId, context.packageName,
                    Build.VERSION.SDK_INT, "android", Build.MODEL, Build.MANUFACTURER
                )
            }
            val response = networkCall?.let { it.execute() }
            // Only the Success class is checked at runtime, because of type erasure. Any other
            // response type yields null.
            return (response as? TSNetworkResponse.Success<TSRiskIDConfigurationModel?>)?.body

        } catch (t :Throwable ) {
            // Exceptions without a message are not logged. Every exception still ends at the null
            // return below.
            t.message?.let { TSLog.e(context, message = it, moduleInfo = TSModuleInfoRiskIDImp, throwable = t) }
        }
        return null
    }



}
