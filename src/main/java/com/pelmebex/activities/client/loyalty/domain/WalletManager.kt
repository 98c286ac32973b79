/*
 * Saves a user's loyalty card through the Google Pay API client. On construction it asks the
 * client whether the API can be used and stores the asynchronous answer in a flag.
 * requestToSaveLoyaltyCard then builds the pass object from the user's data, writes it as JSON
 * with Jackson and passes it to savePasses. The nested data classes give the shape of that JSON.
 */
package com.pelmebex.activities.client.loyalty.domain

import android.app.Activity
import android.content.Context
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.android.gms.pay.Pay
import com.pelmebex.activities.R
import com.pelmebex.activities.client.moreoptions.presentation.LoyaltyClubData
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import timber.log.Timber

class WalletManager @Inject constructor(
    @ApplicationContext val context: Context,
    val objectMapper: ObjectMapper
) {

    companion object {
        const val SAVE_LOYALTY_CARD_RC = 701
        const val GOOGLE_PAY_PACKAGE_NAME = "com.google.android.apps.walletnfcrel"
        private const val BARCODE_TYPE = "code128"
    }

    /**
     * Starts false and only the availability callbacks change it, so a save requested before that
     * task completes fails the require check.
     */
    private var isWalletAvailable = false

    /**
     * Null when Pay.getClient throws; then availability is never fetched, the flag stays false and
     * every save fails.
     */
    private val walletClient = runCatching {
        Pay.getClient(context)
    }.getOrNull()

    init {
        fetchCanUseGoogleWalletApi()
    }

    // Request type 2 queries pass saving; status 0 means the API is available
    private fun fetchCanUseGoogleWalletApi()  = walletClient?.let { client ->
        client.getPayApiAvailabilityStatus(2)?.apply {
            addOnSuccessListener { isWalletAvailable = it == 0 }
            addOnFailureListener {
                isWalletAvailable = false
                Timber.e(it)
            }
        }
    }

    /**
     * Returns a Result: a failure when availability is not confirmed or when building, serializing
     * or saving throws. SAVE_LOYALTY_CARD_RC is the request code passed with the save.
     */
    fun requestToSaveLoyaltyCard(activity: Activity, loyaltyCardData: LoyaltyClubData) = runCatching {
        require(isWalletAvailable)
        val wallet = buildLoyaltyJWTWallet(loyaltyCardData.userName, loyaltyCardData.emailContactId)
        walletClient?.savePasses(objectMapper.writeValueAsString(wallet), activity, SAVE_LOYALTY_CARD_RC)
    }

    /**
     * Both ids are prefixed with the issuer id: issuer 123 and contact abc give object id 123.abc.
     * The contact id also fills the barcode value and its text.
     */
    private fun buildLoyaltyJWTWallet(userName: String, emailContactId: String): LoyaltyJWTWallet {
        val issuerId = context.getString(R.string.wallet_issuer_id)
        val loyaltyClassId = context.getString(R.string.wallet_loyalty_class_id)
        return LoyaltyJWTWallet(
            iss = issuerId,
            aud = "google",
            typ = "savetowallet",
            payload = LoyaltyPayload(
                listOf(
                    LoyaltyWallet(
                        id = "$issuerId.$emailContactId",
                        accountName = userName,
                        classId = "$issuerId.$loyaltyClassId",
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
     * Jackson takes the JSON keys from these property names, so renaming a property changes the
     * JSON that is sent.
     */
    data class LoyaltyJWTWallet(
        val iss: String,
        val aud: String,
        val typ: String,
        val payload: LoyaltyPayload
    )

    data class LoyaltyPayload(val loyaltyObjects: List<LoyaltyWallet>)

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
}
