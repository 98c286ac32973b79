/*
 * Builds Google Pay API JSON requests and sends them through one production-environment
 * PaymentsClient, either to ask whether the device can pay or to open the payment sheet. Each
 * public method wraps its case in a CardPaymentConfig and passes it to buildPaymentDataRequest.
 * That method adds the shared card method from buildPaymentMethodsConfiguration plus the keys for
 * that case, and the JSON text is then parsed into the Wallet request type. checkIfGooglePayReady
 * suspends until its task finishes, while requestPayment returns the unfinished Task for the
 * caller to launch.
 */
package com.pelmebex.core.util.googlepay

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import com.pelmebex.core.featureswitch.FeatureSwitch
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.tasks.await
import org.json.JSONArray
import org.json.JSONObject
import timber.log.Timber

class GooglePayManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val featureSwitch: FeatureSwitch
) {
    companion object {
        const val GOOGLE_PAY_LOG_TAG = "GooglePayManager"

        private const val GOOGLE_PAY_API_VERSION = 2
        private const val GOOGLE_PAY_API_VERSION_MINOR = 0

        /**
         * These networks and auth methods go into both the readiness check and the payment
         * request, so changing them changes both.
         */
        private val ALLOWED_CARDS = listOf(
            "AMEX",
            "MASTERCARD",
            "VISA",
            "DISCOVER",
            "JCB"
        )

        private val ALLOWED_AUTH_METHODS = listOf(
            "PAN_ONLY",
            "CRYPTOGRAM_3DS",
        )
    }

    /**
     * Built from the injected application context on the first call of either public method, then
     * reused.
     */
    private val paymentsClient: PaymentsClient by lazy {
        createPaymentsClient(context = context)
    }

    /**
     * The environment is fixed to production here; environmentName only turns it into a label for
     * the log line.
     */
    private fun createPaymentsClient(context: Context): PaymentsClient {
        val walletOptions =
            Wallet.WalletOptions.Builder()
                .setEnvironment(WalletConstants.ENVIRONMENT_PRODUCTION)
                .build()

        Timber.tag(GOOGLE_PAY_LOG_TAG).i("🤑 Google Pay Client created with enviroment: -> ${walletOptions.environmentName()}")

        return Wallet.getPaymentsClient(context, walletOptions)
    }

    /**
     * Both cases share apiVersion 2.0 and a single CARD entry in allowedPaymentMethods; the when
     * below adds the keys that differ. A new CardPaymentConfig subtype must be handled here and in
     * buildPaymentMethodsConfiguration, or these when statements over the sealed class will not
     * compile.
     */
    private fun buildPaymentDataRequest(config: CardPaymentConfig): JSONObject {
        val request = JSONObject()

        request.put("apiVersion", GOOGLE_PAY_API_VERSION)
        request.put("apiVersionMinor", GOOGLE_PAY_API_VERSION_MINOR)

        request.put(
            "allowedPaymentMethods",
            JSONArray().put(
                buildPaymentMethodsConfiguration(config)
            )
        )

        when (config) {
            is CardPaymentConfig.CheckGooglePayStatus -> {
                // Set only for the readiness check, which also leaves out merchantInfo and
                // transactionInfo.
                request.put("existingPaymentMethodRequired", true)
            }

            is CardPaymentConfig.RequestPayment -> {
                val merchantInfo =
                    JSONObject().apply {
                        put("merchantId", "YOUR_GOOGLE_PAY_MERCHANT_ID")
                        put("merchantName", "Example Shop")
                    }

                request.put("merchantInfo", merchantInfo)

                request.put("transactionInfo",
                    buildTransactionInfo(config),
                )
            }
        }

        return request
    }

    private fun buildPaymentMethodsConfiguration(config: CardPaymentConfig): JSONObject {
        val paymentMethods = JSONObject()
        paymentMethods.put("type", "CARD")

        val cardParametersJSON =
            JSONObject().apply {
                put("allowedCardNetworks", JSONArray(ALLOWED_CARDS))
                put("allowedAuthMethods", JSONArray(ALLOWED_AUTH_METHODS))
            }

        paymentMethods.put("parameters", cardParametersJSON)

        // Only the payment request says how the card is tokenized, naming the adyen gateway and
        // the caller's gatewayMerchantId; the readiness check sends no tokenizationSpecification.
        when (config) {
            is CardPaymentConfig.CheckGooglePayStatus -> Unit

            is CardPaymentConfig.RequestPayment -> {
                paymentMethods.put(
                    "tokenizationSpecification",
                    JSONObject()
                        .apply {
                            put("type", "PAYMENT_GATEWAY")
                            put("parameters", JSONObject(mapOf("gateway" to "adyen", "gatewayMerchantId" to config.gatewayMerchantId)))
                        }
                )
            }
        }

        return paymentMethods
    }

    /**
     * Values pass through unchanged, so the caller must already format totalPrice. For example,
     * RequestPayment("m", "10.00", "EUR", "ES") gives totalPrice "10.00", totalPriceStatus
     * "FINAL", currencyCode "EUR" and countryCode "ES".
     */
    private fun buildTransactionInfo(config: CardPaymentConfig.RequestPayment): JSONObject =
        JSONObject().apply {
            put("totalPrice", config.totalPrice)
            put("totalPriceStatus", "FINAL")
            put("currencyCode", config.currencyCode)
            put("countryCode", config.countryCode)
        }

    /**
     * Suspends until the readiness task completes; if the task fails, await rethrows its
     * exception, so the caller gets an error rather than false.
     */
    suspend fun checkIfGooglePayReady(): Boolean {
        val isReadyToPayRequest =
            buildPaymentDataRequest(
                config = CardPaymentConfig.CheckGooglePayStatus
            ).toString().let { isReadyToPayRequestJSON ->
                IsReadyToPayRequest.fromJson(isReadyToPayRequestJSON)
            }


        val isReadyToPay = paymentsClient
            .isReadyToPay(isReadyToPayRequest).await()

        Timber.tag(GOOGLE_PAY_LOG_TAG).i("🤑 Google Pay is ready to use result: -> $isReadyToPay")


        return isReadyToPay
    }

    /**
     * Returns the Task without waiting on it; the launcher from googlePayResultLauncher takes this
     * Task<PaymentData> type and turns its outcome into onSuccess or onFailure.
     */
    fun requestPayment(
        gatewayMerchantId: String,
        totalPrice: String,
        currencyCode: String,
        countryCode: String
    ): Task<PaymentData> {
        val googlePayPaymentDataRequest =
            buildPaymentDataRequest(
                config =
                    CardPaymentConfig.RequestPayment(
                        gatewayMerchantId = gatewayMerchantId,
                        totalPrice = totalPrice,
                        currencyCode = currencyCode,
                        countryCode = countryCode
                    )
            ).toString().let { googlePayPaymentDataRequestJSON ->
                PaymentDataRequest.fromJson(googlePayPaymentDataRequestJSON)
            }

        Timber.tag(GOOGLE_PAY_LOG_TAG).i("🤑 Google Pay request created: -> ${googlePayPaymentDataRequest.toJson()}")

        return paymentsClient.loadPaymentData(googlePayPaymentDataRequest)
    }

    /**
     * Chooses between the two request shapes: CheckGooglePayStatus carries no data, while
     * RequestPayment holds the values written into the tokenization and transaction info.
     */
    sealed class CardPaymentConfig {
        data object CheckGooglePayStatus : CardPaymentConfig()

        data class RequestPayment(
            val gatewayMerchantId: String,
            val totalPrice: String,
            val currencyCode: String,
            val countryCode: String
        ) : CardPaymentConfig()
    }
}

/**
 * Any environment value other than the test and production constants falls to the else label.
 */
private fun Wallet.WalletOptions.environmentName(): String =
    when (environment) {
        WalletConstants.ENVIRONMENT_TEST -> "Test"
        WalletConstants.ENVIRONMENT_PRODUCTION -> "Producción"
        else -> "Desconocido"
    }
