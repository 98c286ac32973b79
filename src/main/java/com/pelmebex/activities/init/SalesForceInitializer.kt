/*
 * Sets up the Salesforce Marketing Cloud SDK at app start-up and then pushes device tags and user
 * profile attributes to it. initialize pulls its collaborators from a Hilt entry point, sends both
 * SDK log streams into the app logger, then builds and configures the push module. Only a
 * successful configure callback goes on to the push-module setup and the permission report. That
 * setup registers this class as the displayed-notification listener, commits the version tag and
 * logs registration details. Public calls such as updateSaleForceAttributes read the lateinit
 * fields, so they must run only after initialize.
 */
package com.pelmebex.activities.init

import android.Manifest
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.util.Log
import com.pelmebex.activities.InitializationContext
import com.pelmebex.activities.MangoApplication
import com.pelmebex.activities.R
import com.pelmebex.activities.customer.domain.repository.UserRepository
import com.pelmebex.activities.domain.helpers.PreferencesHelper
import com.pelmebex.activities.salesforce.analytics.SalesforceAnalytics
import com.pelmebex.activities.salesforce.domain.SalesforceHelper
import com.pelmebex.core.util.LazyDebugLogger
import com.pelmebex.core.util.LevelLoggerOutput
import com.pelmebex.core.util.defaultLevelMangoLogger
import com.pelmebex.settings.domain.Settings
import com.pelmebex.settings.domain.SettingsRepository
import com.salesforce.marketingcloud.MarketingCloudConfig
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions
import com.salesforce.marketingcloud.notifications.NotificationManager
import com.salesforce.marketingcloud.notifications.NotificationMessage
import com.salesforce.marketingcloud.registration.RegistrationManager
import com.salesforce.marketingcloud.sfmcsdk.InitializationStatus
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkModuleConfig
import com.salesforce.marketingcloud.sfmcsdk.components.identity.Identity
import com.salesforce.marketingcloud.sfmcsdk.components.logging.LogLevel
import com.salesforce.marketingcloud.sfmcsdk.components.logging.LogListener
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import dagger.Lazy
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import timber.log.Timber

/**
 * Acts both as a start-up step and as the SDK's displayed-notification listener, so one instance
 * owns the analytics hooks for notifications that are created and notifications that are shown.
 */
class SalesForceInitializer : AppInitializer, NotificationManager.NotificationMessageDisplayedListener {
    companion object {
        private const val TAG = "Salesforce"
        private const val PUSH_STATE_TAG = "$TAG:PushState"
    }

    private lateinit var application: MangoApplication
    private lateinit var salesforceAnalytics: SalesforceAnalytics
    private lateinit var settingsRepository: Lazy<SettingsRepository>
    private lateinit var preferencesHelper: PreferencesHelper
    private lateinit var userRepository: Lazy<UserRepository>
    private lateinit var salesforceHelper: SalesforceHelper
    /**
     * Every diagnostic in this class goes through this logger's lazy log block, so the message
     * text is built inside the lambda passed to log.
     */
    private val logger: LazyDebugLogger<LevelLoggerOutput> = defaultLevelMangoLogger(TAG, 2)
    private val defaultUriDestination = Uri.Builder()
        .scheme("mangoapp")
        .authority("home")
        .build()


    /**
     * Must finish before any other member runs, because the lateinit fields below are set only
     * here, and reading one earlier throws UninitializedPropertyAccessException.
     */
    override fun initialize(initializationContext: InitializationContext) {
        this.application = initializationContext.mangoApplication
        val entryPoint = EntryPointAccessors.fromApplication(
            initializationContext.mangoApplication,
            SalesforceInitializerEntryPoint::class.java
        )
        salesforceAnalytics = entryPoint.getSalesforceAnalytic()
        settingsRepository = entryPoint.getSettingsRepository()
        preferencesHelper = entryPoint.getPreferencesHelper()
        userRepository = entryPoint.getUserRepository()
        salesforceHelper = entryPoint.getSalesforceHelper()

        // The unified SDK reports at ERROR level and up. Its LogLevel maps onto Android
        // priorities, NONE is shown as INFO and any other level falls back to VERBOSE.
        SFMCSdk.setLogging(LogLevel.ERROR, object : LogListener {
            override fun out(
                level: LogLevel,
                tag: String,
                message: String,
                throwable: Throwable?
            ) {
                logger.log {
                    val priority = when (level) {
                        LogLevel.NONE -> Log.INFO
                        LogLevel.DEBUG -> Log.DEBUG
                        LogLevel.ERROR -> Log.ERROR
                        LogLevel.WARN -> Log.WARN
                        else -> Log.VERBOSE
                    }
                    printLog(priority, throwable, "{$tag}: $message")
                }
            }
        })
        // The legacy push SDK already reports Android priority ints, so the known ones pass
        // through unchanged and anything else becomes VERBOSE.
        MarketingCloudSdk.setLogLevel(Log.INFO)
        MarketingCloudSdk.setLogListener { level, tag, message, throwable ->
            logger.log {
                val priority = when (level) {
                    Log.DEBUG -> Log.DEBUG
                    Log.INFO -> Log.INFO
                    Log.WARN -> Log.WARN
                    Log.ERROR -> Log.ERROR
                    else -> Log.VERBOSE
                }
                printLog(priority, throwable, "{$tag}: $message")
            }
        }
        // Runs last so that SDK messages produced while configuring already reach the listeners
        // installed above.
        configureSalesForce()
    }

    /**
     * Builds the push module from string resources and hands it to SFMCSdk.configure, whose
     * asynchronous callback decides whether the rest of the setup happens.
     */
    private fun configureSalesForce() {
        val sfmcSdkModuleConfig = SFMCSdkModuleConfig.Builder()
        val pushConfig = MarketingCloudConfig.builder().apply {
            setApplicationId(application.getString(R.string.salesforce_app_id))
            setAccessToken(application.getString(R.string.salesforce_access_token))
            setSenderId(application.getString(R.string.salesforce_fcm_sender_id))
            setMarketingCloudServerUrl(application.getString(R.string.salesforce_app_endpoint))
            setAnalyticsEnabled(true)
            setPiAnalyticsEnabled(true)
            setInboxEnabled(true)
            setMarkMessageReadOnInboxNotificationOpen(false)
            setMid(application.getString(R.string.salesforce_mid))
            // The first lambda builds the tap action for each notification and the second supplies
            // the channel by creating the SDK's default one.
            setNotificationCustomizationOptions(
                NotificationCustomizationOptions.create(R.drawable.ic_mango_gray, { context, message ->
                    // This is just some safe to nonNull Uri parsing.
                    val destinationUrl = getDestinationUrl(message)

                    // Analytics
                    salesforceAnalytics.logCreatePushNotificationEvent(destinationUrl.toString())

                    // Every notification uses request code 0. Android tells PendingIntents apart
                    // by the intent's data URI, so different destinations get separate entries. A
                    // repeat of the same URI is updated in place through FLAG_UPDATE_CURRENT.
                    PendingIntent.getActivity(
                        context, 0,
                        Intent(Intent.ACTION_VIEW).apply {
                            data = destinationUrl
                            // This extra marks the launch as coming from a push notification, for
                            // whichever activity handles the VIEW intent.
                            putExtra("EXTRA_PUSH_NOTIFICATION", true)
                        },
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    )
                }, { context, _ ->
                    NotificationManager.createDefaultNotificationChannel(context)
                })
            )
        }.build(application)


        // Push is the only module put into the config, so identity and push features come from
        // this one build.
        sfmcSdkModuleConfig.setPushModuleConfig(pushConfig)


        // On failure only two debug lines are written. The displayed-notification listener,
        // version tag and permission report are then never set up for this launch.
        SFMCSdk.configure(application, sfmcSdkModuleConfig.build()) { status: InitializationStatus ->
            // Status 1 means the SDK initialized successfully
            if (status.status == 1) {
                logger.log {
                    debug(
                        """
                            ***********************************************
                            * onStatusMarketingCloudComplete              *
                            * Status: SUCCESS                             *
                            ***********************************************
                            """.trimIndent()
                    )
                }
                Timber.d("SFCMsdk Init SUCCESS")
                // Register for push notifications
                requestMarketingCloudSdk()
                // Runs right after the asynchronous SDK request is started, so the permission
                // report can reach analytics before the push-module callback does.
                configurePushPermission()
            } else {
                logger.log {
                    debug(
                        """
                            ***********************************************
                            * onStatusMarketingCloudComplete              *
                            * Status: ERROR                               *
                            ***********************************************
                            """.trimIndent()
                    )
                }
                Timber.d("SFCMsdk Init FAILURE")
            }
        }
    }

    /**
     * Only on Android 13 and up, where POST_NOTIFICATIONS is a runtime permission, does this
     * report a granted or denied state. Older versions report nothing.
     */
    private fun configurePushPermission() {
        // Notify push permission if needed
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            salesforceAnalytics.notifySdkPushEnabled(
                (application.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED)
            )
        }
    }

    /**
     * A missing helper result, or one with a null destinationUrl, falls back to the home deep
     * link. Uri.parse does not validate its input, so a malformed string still becomes a Uri.
     */
    private fun getDestinationUrl(message: NotificationMessage): Uri {
        return SalesforceHelper.extractDestinationUrl(message.customKeys)?.destinationUrl
            ?.let { Uri.parse(it) }
            ?: defaultUriDestination
    }

    /**
     * Runs inside the application coroutine scope. requestSdk delivers the SDK instance to its
     * callback once one is available.
     */
    private fun requestMarketingCloudSdk() {
        application.coroutineScope.launch {
            SFMCSdk.requestSdk { sdk ->
                sdk.sdkState.optJSONObject("PUSH")?.let { pushInfo ->
                    logPushState(pushInfo)
                }
                sdk.mp { push -> // callback for push module specifically
                    push.pushMessageManager.pushToken?.let { pushToken ->
                        Timber.tag("TOKEN").d(pushToken)
                    }
                    // setup for notifications
                    push.notificationManager.registerNotificationMessageDisplayedListener(
                        this@SalesForceInitializer
                    )
                    // edit() opens a registration batch. addSalesForceTags commits it in its
                    // finally block, so the batch is closed here even without a separate commit
                    // call.
                    with(push.registrationManager.edit()) {
                        addSalesForceTags(this)
                    }
                    logSalesforceInfo(push)
                }
            }
        }
    }

    /**
     * Logs each section of the SDK's PUSH state only when that key is present. optString yields an
     * empty string for the two missing scalar fields, and toString(2) pretty-prints with two-space
     * indentation.
     */
    private fun logPushState(pushInfo: JSONObject) {
        with(Timber.tag(PUSH_STATE_TAG)) {
            d("initConfig: ${pushInfo.optString("initConfig")}")
            d("initStatus: ${pushInfo.optString("initStatus")}")

            pushInfo.optJSONObject("PushMessageManager")?.also {
                it.toString(2)?.let { json -> d("PushMessageManager: $json") }
            }

            pushInfo.optJSONObject("RegistrationManager")?.also {
                it.toString(2)?.let { json -> d("RegistrationManager: $json") }
            }

            pushInfo.optJSONObject("InAppMessageManager")?.also { inAppMessageManager ->
                d("InAppMessageManager: ${inAppMessageManager.toString(2)}")
                d("InApp Messages: ${inAppMessageManager.optJSONArray("messages")?.toString(2) ?: "Not Available"}")
            }

            pushInfo.optJSONObject("Event")?.also {
                it.toString(2)?.let { json -> d("InApp Events: $json") }
            }
        }
    }

    /**
     * The two-argument getPackageInfo with an int flag is deprecated, and it is used only below
     * Android 13, where the PackageInfoFlags overload does not exist.
     */
    @Suppress("DEPRECATION")
    internal fun addSalesForceTags(editor: RegistrationManager.Editor) {
        try {
            val pm: PackageManager = application.packageManager
            val packageVersion = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                pm.getPackageInfo(
                    application.packageName,
                    PackageManager.PackageInfoFlags.of(0)
                ).versionName
            } else {
                pm.getPackageInfo(application.packageName, 0).versionName
            }
            // versionName can be null, and in that case no tag is added but the commit below still
            // runs.
            packageVersion?.also { editor.addTag(it) }
        } catch (e: PackageManager.NameNotFoundException) {
            logger.log {
                error(e, "Exception adding Salesforce tags!")
            }
        } finally {
            // Committing in finally means the editor is applied even when the package lookup
            // throws NameNotFoundException.
            editor.commit()
        }
    }


    /**
     * A null settings skips country, language and app version but still sets the name and like
     * count. extraAttrs are applied only after those fixed attributes and only when non-empty.
     */
    private fun addSalesforceAttrs(
        identity: Identity, settings: Settings?, extraAttrs: Map<String, String> = emptyMap()
    ) {
        settings?.let {
            val userCountry = settings.code
            val userLanguage = settings.language.mangoCode

            logger.log {
                debug(
                    "Will set attributes [mng_pais]=%s, [mng_idioma]=%s, [mng_app_version]=%s",
                    userCountry,
                    userLanguage,
                    "25.11.00"
                )
            }
            identity.setProfileAttribute("mng_pais", userCountry)
            identity.setProfileAttribute("mng_idioma", userLanguage)
            identity.setProfileAttribute("mng_app_version", "25.11.00")
        }

        // Name-ID
        runBlocking {
            // Blocks the SDK callback thread until the suspend call returns the user snapshot,
            // because the Identity writes below run synchronously inside that callback.
            userRepository.get().getSnapshotUser()
        }.run {
            // nameOrEmpty and likesCountOrZero give "" and 0 when the snapshot lacks them, so
            // FirstName and Likes_Number are always written.
            val name = nameOrEmpty
            logger.log {
                debug(
                    "Will setup [FirstName] to %s",
                    hidePositions(name, 0.7f)
                )
            }
            identity.setProfileAttribute(
                "FirstName", name
            )

            // The like count is sent as a string, for example 12 becomes "12", because profile
            // attributes here are string values.
            val countLikes = likesCountOrZero.toString()
            logger.log {
                debug("Setting [Likes_Number] to $countLikes")
            }
            identity.setProfileAttribute("Likes_Number", countLikes)
        }
        if (extraAttrs.isNotEmpty())
            identity.setProfileAttributes(extraAttrs)

    }

    /**
     * The expression-bodied try makes sure a failure while reading registration data is only
     * logged and never reaches requestMarketingCloudSdk or updateSaleForceAttributes.
     */
    internal fun logSalesforceInfo(pushModule: PushModuleInterface) = try {
        logger.log {
            debug("Device ID:%s", pushModule.registrationManager.deviceId)
            debug("Device Token:%s", pushModule.registrationManager.systemToken)
            debug("Contact Key:%s", pushModule.registrationManager.contactKey)

            val attributes: Map<String, String> =
                pushModule.registrationManager.getAttributes()

            for ((key, value) in attributes) {
                debug("Attribute $key: [$value]")
            }

            debug("Tags: %s", pushModule.registrationManager.getTags())
        }
    } catch (e: Exception) {
        logger.log { error(e, "Exception logging Salesforce info.") }
    }

    /**
     * Sets the SDK profile id to the given external id through requestSdk directly, without the
     * coroutine scope, so it reads none of the lateinit fields.
     */
    fun registerContactKey(externalId: String) {
        SFMCSdk.requestSdk { sdk ->
            sdk.identity.setProfileId(externalId)
            Timber.d("Salesforce Contact ID: %s", true)
        }
    }


    /**
     * Returns the launched Job so callers can wait for or cancel the update. Settings are read
     * inside the coroutine before the SDK is requested.
     */
    fun updateSaleForceAttributes(extraAttrs: Map<String, String>): Job =
        application.coroutineScope.launch {
            val settings = settingsRepository.get().getOrNull()
            SFMCSdk.requestSdk { sdk ->
                addSalesforceAttrs(sdk.identity, settings, extraAttrs)
                // Logs registration details again after the attributes are written, so the new
                // values appear in the debug output.
                sdk.mp { push -> logSalesforceInfo(push) }
            }
        }

    /**
     * Uses the same URL resolution as the PendingIntent builder, so the display event and the
     * create event report the same destination for a message.
     */
    override fun onNotificationMessageDisplayed(notificationMessage: NotificationMessage) {
        val destinationUrl = getDestinationUrl(notificationMessage)
        salesforceAnalytics.logDisplayPushNotificationEvent(destinationUrl.toString())
    }
}

/**
 * Masks the trailing [ratio] share of [value]'s characters with '*' so logs never carry the
 * full personal value; e.g. "Maria" with 0.7f gives "Ma***".
 */
private fun hidePositions(value: String, ratio: Float): String {
    // Truncation rounds the masked count down, so "Ana" with 0.7 masks 2 characters and gives
    // "A**". coerceIn keeps ratios outside 0 to 1 from going past the string, and an empty value
    // gives "".
    val hidden = (value.length * ratio).toInt().coerceIn(0, value.length)
    return value.take(value.length - hidden) + "*".repeat(hidden)
}
