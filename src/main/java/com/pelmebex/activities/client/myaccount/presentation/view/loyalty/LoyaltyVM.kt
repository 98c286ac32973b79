/*
 * Checks once whether the device's Google Pay API can save passes and keeps the answer in Compose
 * state, then, on request, builds a loyalty-card object and gives its JSON to the Pay client to
 * save. The availability check starts from init and finishes asynchronously, so
 * requestToSaveLoyaltyCard fails until the success listener has stored true. The save flow is
 * started on the caller's activity with SAVE_LOYALTY_CARD_RC as its request code.
 */
package com.pelmebex.activities.client.myaccount.presentation.view.loyalty

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.android.gms.pay.Pay
import com.google.android.gms.pay.PayClient
import com.pelmebex.activities.R
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import timber.log.Timber

class LoyaltyVM @Inject constructor(
    @ApplicationContext private val context: Context,
    private val objectMapper: ObjectMapper
) : ViewModel() {

    private val walletAvailableState = mutableStateOf(false)
    /**
     * runCatching turns any exception from Pay.getClient into null, so every later wallet call is
     * skipped and availability stays false.
     */
    private val walletClient: PayClient? =
        runCatching { Pay.getClient(context) }.getOrNull()

    init {
        // Runs once per ViewModel instance; until its task completes, isWalletAvailableState reads
        // false.
        fetchCanUseGoogleWalletApi()
    }

    fun getContext(): Context = context
    fun getObjectMapper(): ObjectMapper = objectMapper
    fun isWalletAvailableState(): Boolean = walletAvailableState.value

    fun setWalletAvailableState(value: Boolean) {
        walletAvailableState.value = value
    }

    private fun fetchCanUseGoogleWalletApi() {
        // Request type 2: availability for saving passes
        walletClient
            ?.getPayApiAvailabilityStatus(2)
            ?.let { availabilityTask ->
                availabilityTask.addOnSuccessListener {
                    // Status 0 means the API is available
                    setWalletAvailableState(value = it != null && it == 0)
                }
                // A failed check stores false, so a save request after it fails the require check.
                availabilityTask.addOnFailureListener {
                    setWalletAvailableState(value = false)
                    Timber.e(it)
                }
            }
    }

    /**
     * Returns a Result that is a failure if availability is not true or if building or serializing
     * throws. If there is no client, it is a success holding null.
     */
    fun requestToSaveLoyaltyCard(
        activity: Activity,
        username: String,
        emailContactId: String
    ) = runCatching {
        require(isWalletAvailableState())

        val wallet = buildLoyaltyJWTWallet(
            userName = username,
            emailContactId = emailContactId
        )

        walletClient?.savePasses(
            objectMapper.writeValueAsString(wallet),
            activity,
            SAVE_LOYALTY_CARD_RC
        )
    }

    /**
     * Example: issuer "111", class "gold" and contact "abc" give classId "111.gold" and object id
     * "111.abc". The contact id is also the barcode value and its text.
     */
    private fun buildLoyaltyJWTWallet(
        userName: String,
        emailContactId: String
    ): LoyaltyJWTWallet {
        val issuerId = context.getString(R.string.wallet_issuer_id)
        val classId = context.getString(R.string.wallet_loyalty_class_id)
        val aud = "google"
        val typ = "savetowallet"

        return LoyaltyJWTWallet(
            issuerId, aud, typ, LoyaltyPayload(
                loyaltyObjects = listOf(
                    LoyaltyWallet(
                        classId = "$issuerId.$classId",
                        id = "$issuerId.$emailContactId",
                        accountName = userName,
                        state = "ACTIVE",
                        barcode = BarcodeWallet(
                            type = BARCODE_TYPE,
                            value = emailContactId,
                            alternateText = emailContactId
                        )
                    )
                )
            )
        )
    }

    /**
     * ObjectMapper writes these property names as the JSON keys, so iss, aud, typ and payload
     * appear under these exact names.
     */
    data class LoyaltyJWTWallet(
        val iss: String,
        val aud: String,
        val typ: String,
        val payload: LoyaltyPayload
    )

    data class LoyaltyPayload(
        val loyaltyObjects: List<LoyaltyWallet>
    )

    data class LoyaltyWallet(
        val id: String,
        val accountName: String,
        val classId: String,
        val state: String,
        val barcode: BarcodeWallet? = null
    )

    data class BarcodeWallet(
        val type: String,
        val value: String,
        val alternateText: String
    )

    companion object {
        private const val BARCODE_TYPE = "code128"
        /**
         * Public so the activity can match the result it receives for this request.
         */
        const val SAVE_LOYALTY_CARD_RC = 701
    }
}
