/*
 * Wraps the Google Pay payment Task in a Compose activity-result launcher and turns its result
 * into one of two callbacks. On SUCCESS it reads paymentMethodData.tokenizationData.token from the
 * returned PaymentData JSON and passes it to onSuccess. Every other status code logs its own
 * message and calls onFailure.
 */
package com.pelmebex.core.util.googlepay

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.runtime.Composable
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.contract.ApiTaskResult
import com.google.android.gms.wallet.contract.TaskResultContracts
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

/**
 * rememberLauncherForActivityResult keeps the same launcher across recompositions; launch it with
 * the Task from GooglePayManager.requestPayment.
 */
@Composable
fun googlePayResultLauncher(
    onSuccess: (token: String) -> Unit,
    onFailure: () -> Unit
): ManagedActivityResultLauncher<Task<PaymentData>, ApiTaskResult<PaymentData>> =
    rememberLauncherForActivityResult(TaskResultContracts.GetPaymentDataResult()) { result ->
        when (result.status.statusCode) {
            CommonStatusCodes.SUCCESS -> {
                result.result?.toJson()?.let { paymentData ->
                    Timber.tag(GooglePayManager.GOOGLE_PAY_LOG_TAG).i("🤑 Google Pay payment was successful")

                    try {
                        // This token path follows the tokenizationSpecification that
                        // GooglePayManager adds to its payment request; if a key is missing,
                        // getJSONObject or getString throws JSONException, which is caught below.
                        val paymentMethodData = JSONObject(paymentData)
                            .getJSONObject("paymentMethodData")

                        val token = paymentMethodData
                            .getJSONObject("tokenizationData")
                            .getString("token")

                        Timber.tag(GooglePayManager.GOOGLE_PAY_LOG_TAG).i("🤑 Google Pay token received")

                        onSuccess(token)
                    } catch (error: JSONException) {
                        Timber.tag(GooglePayManager.GOOGLE_PAY_LOG_TAG).i(error, "🤑 Error parsing Google Pay token")
                    }

                }
            }

            // RESULT_ERROR, CANCELED and INTERNAL_ERROR differ only in the log message; each ends
            // in onFailure, as does any status code not listed.
            AutoResolveHelper.RESULT_ERROR -> {
                Timber.tag(GooglePayManager.GOOGLE_PAY_LOG_TAG).i("🤑 Google Pay payment failed")
                onFailure()
            }

            CommonStatusCodes.CANCELED -> {
                Timber.tag(GooglePayManager.GOOGLE_PAY_LOG_TAG).i("🤑 Google Pay payment was canceled by user")
                onFailure()
            }

            CommonStatusCodes.INTERNAL_ERROR -> {
                Timber.tag(GooglePayManager.GOOGLE_PAY_LOG_TAG).i("🤑 Google Pay payment failed by internal error")
                onFailure()
            }

            else -> {
                Timber.tag(GooglePayManager.GOOGLE_PAY_LOG_TAG).i("🤑 Google Pay payment failed by unknown error")
                onFailure()
            }
        }
    }
