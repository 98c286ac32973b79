package com.pelmebex.activities.core.navigator

import android.app.Activity
import android.content.Intent
import timber.log.Timber

/**
 * The navigator of a screen. A destination goes through these stages:
 * 1. login: a destination that needs a logged user is replaced by the login screen when nobody
 *    is logged in ([NavigationRedirectSupport]);
 * 2. interception: steps that are also [DestinationInterceptor]s may swap the destination;
 * 3. permissions: a destination that requires permissions is handed to the [PermissionResponder]
 *    that covers them, and comes back once the user answered; a denied one is not opened and a
 *    caller waiting for its result gets RESULT_CANCELED with [CancellationMetadata.permissionDenied];
 * 4. the first step that can process the destination opens it; with none, the [delegate] (the
 *    navigator of the hosting screen) gets it.
 *
 * Results come back through [responsesManager]; callbacks added to it also listen on the
 * delegate's, as a step of the hosting screen may open the destination.
 */
class RoutingNavigator @JvmOverloads constructor(
    private val redirectSupport: NavigationRedirectSupport,
    private val steps: List<NavigatorStep>,
    private val delegate: MangoNavigator? = null,
    private val permissionResponders: List<PermissionResponder> = emptyList(),
) : MangoNavigator {

    interface NavigatorStep {
        fun canProcessDestination(destination: TargetDestination): Boolean
        fun navigateTo(destination: TargetDestination)
    }

    interface DestinationInterceptor {
        /**
         * @return the destination to go to instead, or null to keep this one
         */
        fun intercept(destination: TargetDestination): TargetDestination?
    }

    interface PermissionResponder {
        val delegate: RoutedPermissionsDelegate?
        val respondsToPermissions: Array<String>
    }

    /**
     * Identifies a permission request by the permissions it asks for, so the responder covering
     * them can be located ([PermissionEnabledRouting]).
     */
    data class PermissionRequestsKey(val permissions: List<String>)

    private val ownResponses: NavigationResponses = NavigationResponsesImpl()

    private val responses: NavigationResponses = object : NavigationResponses {
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean =
            ownResponses.onActivityResult(requestCode, resultCode, data)

        override fun addCallback(callback: NavigationResponsesCallback) {
            ownResponses.addCallback(callback)
            delegate?.responsesManager()?.addCallback(callback)
        }

        override fun removeCallback(callback: NavigationResponsesCallback) {
            ownResponses.removeCallback(callback)
            delegate?.responsesManager()?.removeCallback(callback)
        }
    }

    override fun responsesManager(): NavigationResponses = responses

    override fun navigateToWithCallback(destination: TargetDestination, callback: () -> Unit) {
        navigateTo(destination)
        callback()
    }

    override fun navigateTo(destination: TargetDestination) {
        redirectSupport.getPendingRedirections(destination)?.let { redirection ->
            navigateTo(redirection)
            return
        }

        for (interceptor in steps.filterIsInstance<DestinationInterceptor>()) {
            val replacement = interceptor.intercept(destination)
            if (replacement != null && replacement !== destination) {
                navigateTo(replacement)
                return
            }
        }

        if (destination.hasPermissions()) {
            when (destination.permissionsOutcome) {
                null -> {
                    requestPermissions(destination)
                    return
                }
                false -> {
                    destination.permissionsOutcome = null
                    deliverPermissionDenied(destination)
                    return
                }
                true -> destination.permissionsOutcome = null
            }
        }

        val step = steps.firstOrNull { it.canProcessDestination(destination) }
        when {
            step != null -> step.navigateTo(destination)
            delegate != null -> delegate.navigateTo(destination)
            else -> Timber.e(IllegalStateException("No navigator step for ${destination::class.java.name}"))
        }
    }

    private fun requestPermissions(destination: TargetDestination) {
        val required = destination.requiredPermissions.orEmpty()
        val responder = permissionResponders.firstOrNull { responder ->
            responder.delegate != null && required.all { it in responder.respondsToPermissions }
        }
        when {
            responder != null -> responder.delegate!!.checkPermissionsForDestination(destination)
            delegate != null -> delegate.navigateTo(destination)
            else -> {
                Timber.e(IllegalStateException("Nobody asks for ${required.joinToString()}"))
                deliverPermissionDenied(destination)
            }
        }
    }

    private fun deliverPermissionDenied(destination: TargetDestination) {
        if (!destination.requiresResult()) return
        val data = Intent()
        CancellationMetadata().apply { permissionDenied = true }.writeToIntent(data)
        responses.onActivityResult(destination.requestCode, Activity.RESULT_CANCELED, data)
    }

    /**
     * Hands a permission response to the responders' delegates.
     *
     * @return true when one of them made that request
     */
    fun processPermissionResponse(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ): Boolean = permissionResponders.any { responder ->
        responder.delegate?.onRequestPermissionsResult(requestCode, permissions, grantResults) == true
    }
}
