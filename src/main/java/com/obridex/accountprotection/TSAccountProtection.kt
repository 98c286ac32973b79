package com.obridex.accountprotection

import android.content.Context
import android.util.Log
import com.obridex.accountprotection.api.ActionEventOptions
import com.obridex.accountprotection.api.RiskIdCore
import com.obridex.accountprotection.api.TransactionData
import com.obridex.accountprotection.errors.AccountProtectionErrors
import com.obridex.accountprotection.errors.missingparams.MissingParametersException
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.obridex.accountprotection.userdetails.ISessionTokenCallback
import com.ts.coresdk.TSLog

/**
 * The main SDK class,
 *
 *
 * TSAccountProtection is the object that runs Account Protection SDK.
 * To get started with it:
 * 1) call one of the initialize functions,
 * 2) call triggerAction with your required action type.
 */

object TSAccountProtection {

    /**
     * Read only when the core is first created. Setting it after initialization does not affect
     * the existing core.
     */
    private var interactionCollectorDisabled = false

    /**
     * Null until the first initialize. triggerAction reports NOT_INITIALIZED; the user and token
     * calls do nothing while it is null.
     */
    private var core: RiskIdCore? = null

    /**
     * Serializes core creation, so concurrent initialize calls create only one RiskIdCore.
     */
    private val lock = Object()

    /**
     * The init() method replaced by initialize() method
     */

    @Deprecated("The init() method replaced by initialize() method", ReplaceWith("TSAccountProtection.initialize(context, clientID)"))
    @JvmStatic
    fun init(context: Context,
             clientID: String) {

        initialize(context,  clientID)

    }

    /**
     * The init() method replaced by initialize() method
     */

    @Deprecated("The init() method replaced by initialize() method", ReplaceWith("TSAccountProtection.initialize(context, baseUrl,clientID)"))
    @JvmStatic
    fun init(context: Context,
             baseUrl: String,
             clientID: String) {

        initialize(context, baseUrl, clientID)

    }

    /**
     * The init() method replaced by initialize() method
     */

    @Deprecated("The init() method replaced by initialize() method", ReplaceWith("TSAccountProtection.initialize(context, baseUrl, clientID, userID)"))
    @JvmStatic
    fun init(context: Context,
             baseUrl: String,
             clientID: String,
             userID: String? = null) {

        initialize(context, baseUrl, clientID, userID)

    }

    /**
     * Initializes the Account Protection SDK once.
     *
     * @param clientID - String to be considering as the client`s id
     * @param context - Application`s context
     */

    @JvmStatic
    fun initialize(context: Context,
                   clientID: String) {

        initRiskID(context, null, clientID)

    }

    /**
     * Initializes the Account Protection SDK once.
     *
     * @param baseUrl - String, the server base URL
     * @param clientID - String to be considering as the client`s id

     * @param context - Application`s context
     */

    @JvmStatic
    fun initialize(context: Context,
                   baseUrl: String,
                   clientID: String) {

       initRiskID(context, baseUrl, clientID)
    }

    /**
     * Initializes the Account Protection SDK once.
     *
     * @param baseUrl - String, the server base URL
     * @param clientID - String to be considering as the client`s id

     * @param userID - String to be considering as user's id
     * @param context - Application`s context
     */

    @JvmStatic
    fun initialize(context: Context,
                   baseUrl: String,
                   clientID: String,
                   userID: String? = null) {

        initRiskID(context, baseUrl, clientID, userID)
    }

    /**
     * Initializes the SDK with the client id and base url read from the
     * "transmit_security_client_id" and "transmit_security_base_url" string resources.
     * Throws [MissingParametersException] listing the resources that are missing or empty.
     */
    @Throws(MissingParametersException::class)
    @JvmStatic
    fun initializeSDK (context: Context){

        val missedParams: java.util.ArrayList<String> = ArrayList()

        var clientID: String? = null

        try {
            // getIdentifier returns 0 for a missing resource, and getString(0) throws. The empty
            // catch leaves clientID null, and it is then listed as missing.
            clientID = context.resources.getIdentifier(
                "transmit_security_client_id",
                "string", context.packageName
            )
                .let { resId ->
                    context.getString(resId)
                }
        }catch (ex: Throwable){}

        // Both resources are checked before throwing, so the exception lists every missing name at
        // once.
        if (clientID == null || clientID.isEmpty()) { missedParams.add("transmit_security_client_id") }

        var baseUrl: String? = null
        try {
        baseUrl = context.resources.getIdentifier(
            "transmit_security_base_url",
            "string", context.packageName
        )
            .let { resId ->
                context.getString(resId)
            }
        }catch (ex: Throwable){}

        if (baseUrl == null || baseUrl.isEmpty()) { missedParams.add("transmit_security_base_url") }

        val userDefinedClientID = clientID
        val userDefinedBaseUrl = baseUrl

        if (missedParams.isNotEmpty()) {
            throw MissingParametersException(missedParams)
        }
        // clientID is non-null here, because a null value would have been listed and thrown above.
        initRiskID(context, userDefinedBaseUrl, userDefinedClientID!!)
    }

    /**
     * Triggers an action event.
     * @param actionType to identify type operation in trigger action
     * @param callback if an instance of it was passed it is notified of the result; onFailed is called if the SDK is not initialized.
     * This method should be called after one of initialize functions run successfully.
     */

    @JvmStatic
    fun triggerAction(actionType: String,
                      callback: ITransmitSecurityTriggerActionEventCallback?) {

        // Read once into a local so the null check and the call use the same reference, which also
        // allows the smart cast.
        val core = core

        if (core != null) {

            core.triggerAction(actionType, callback,null, null)

        } else callback?.onFailed(AccountProtectionErrors.createInitializeError())
    }

    /**
     * Triggers an action event with additional options.
     * @param actionType to identify type operation in trigger action
     * @param options options for the action event
     * @param transactionData transaction data sent with the action event
      * @param callback if an instance of it was passed it is notified of the result; onFailed is called if the SDK is not initialized.
     * This method should be called after one of initialize functions run successfully.
     */

    @JvmStatic
    fun triggerAction(actionType: String,
                      options: ActionEventOptions?,
                      transactionData: TransactionData?,
                      callback: ITransmitSecurityTriggerActionEventCallback?) {

        val core = core

        if (core != null) {

            core.triggerAction(actionType, callback, options, transactionData)

        } else callback?.onFailed(AccountProtectionErrors.createInitializeError())
    }

    /**
     * Creates and initializes the SDK core on the first call; later calls only pass
     * the calling class name to the existing core.
     * @param baseUrl - String, the server base URL
     * @param clientID - String to be considering as the client`s id
     * @param userID - String to be considering as user's id
     * @param context - Application`s context
     */

    private fun initRiskID(context: Context,
                           baseUrl: String?,
                           clientID: String,
                           userID: String? = null) {

        synchronized(lock) {

            // Index 4 relies on a fixed call depth below the public initialize methods. An extra
            // wrapper call shifts which frame is read.
            val className = Thread.currentThread().stackTrace[4].className

            // Skip this object's own frame to find the external caller
            val entryPoint = if (javaClass.canonicalName == className) {
                Thread.currentThread().stackTrace[5].className
            } else {
                className
            }

            val core = core

            // Later calls ignore context, baseUrl, clientID and userID; only the entry point is
            // updated.
            if (core != null) {

                core.setEntryPoint(entryPoint)

            } else {

                val newCore = RiskIdCore(context)
                // Assigned before initialize runs. If initialize throws, this core stays set and
                // later calls only update its entry point.
                this.core = newCore
                newCore.initialize(entryPoint, baseUrl, clientID, userID, interactionCollectorDisabled)

                TSLog.d(context, TSModuleInfoRiskIDImp, "Account Protection SDK 2.1.7 was successfully initialized")

                Log.d("RiskId",
                     "---------------------------------------------------------------------------------------------------------------------")
                Log.d("RiskId",
                     "******************************* Account Protection SDK 2.1.7 was successfully initialized *******************************")
                Log.d("RiskId",
                     "---------------------------------------------------------------------------------------------------------------------")

            }
        }
    }

    /**
     * Associates a user with specified user ID.
     * If a user ID is already set it will be updated.
     * @param userID - String to be considering as user's id.
     * This method should be called after initialize functions run successfully.
     */
    @JvmStatic
    fun setUserID(userID: String) {

        // Does nothing before initialize; the user ID is not kept for a later initialization.
        core?.setUserId(userID)

    }

    /**
     * Clears user`s id.
     * This method should be called after initialize functions run successfully.
     */
    @JvmStatic
    fun clearUser() {

        core?.setUserId(null)

    }

    /**
     * Gets the session token.
     * @param callback instance of ISessionTokenCallback interface.
     * This method should be called after initialize functions run successfully.
     */

    @JvmStatic
    fun getSessionToken(callback: ISessionTokenCallback) {

        // Before initialize the callback is never invoked.
        core?.getSessionToken(callback)

    }

    @JvmStatic
    fun disableInteractionCollector(){

        // Must be called before the first initialize to reach the core.
        interactionCollectorDisabled = true

    }

    @JvmStatic
    fun setLoggingEnabled(loggingEnabled: Boolean) {
        // Passed straight to TSLog, so this applies to all TSLog output, not only this object.
        TSLog.setLoggingEnabled(loggingEnabled)
    }
}
