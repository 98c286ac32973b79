/*
 * Turns a deeplink URI into a destination, queues any work that destination needs, and runs that
 * work once a country is known. processDeeplink gets a result from GetDeepLinkInfoUseCase and maps
 * links with no result, or that cannot be mapped, to Default. It throws for unsupported links, and
 * for a success it lets fulfillDestinationRequirements queue shop-selection tasks in
 * deferredTasks. executePendingTasks then confirms a country, asking through the callback if none
 * is stored, and runs the queue. A Firebase Performance trace counts the outcome and is stopped
 * before a target is returned or a ResolveDeeplinkException is thrown.
 */
package com.pelmebex.activities.splash.domain

import android.net.Uri
import com.google.firebase.perf.FirebasePerformance
import com.pelmebex.activities.deeplink.domain.model.DeepLinkTarget
import com.pelmebex.activities.deeplink.domain.model.Default
import com.pelmebex.activities.deeplink.domain.model.ResolveDeeplinkException
import com.pelmebex.activities.deeplink.domain.model.SearchTarget
import com.pelmebex.activities.deeplink.domain.model.ShopChangingDestination
import com.pelmebex.activities.deeplink.domain.usecases.GetDeepLinkInfoUseCase
import com.pelmebex.activities.inspiration.product.brandselect.domain.usecases.SetSelectedShopUseCase
import com.pelmebex.settings.domain.Brand
import com.pelmebex.settings.domain.CountryMissMatchException
import com.pelmebex.settings.domain.SettingsRepository
import com.pelmebex.settings.domain.shopId
import java.util.concurrent.CancellationException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber

open class JustDeeplinkResolver(
    private val callback: IDeeplinkResolver.Callback,
    private val setSelectedShopUseCase: SetSelectedShopUseCase,
    private val getDeepLinkInfoUseCase: GetDeepLinkInfoUseCase,
    private val settingsRepository: SettingsRepository,
    private val options: ResolverOptions
) : IDeeplinkResolver {

    /**
     * When true, executePendingTasks treats the country as confirmed without checking the
     * repository or asking the user.
     */
    private var willSelectCountry = false

    /**
     * Filled by enqueueTask while a target is resolved, and split by the unattended flag in
     * executePendingTasks.
     */
    private val deferredTasks: MutableList<TaskDescriptor> = mutableListOf()

    override suspend fun processDeeplink(deepLinkUri: Uri): DeepLinkTarget {
        // Only the last 100 characters go into the attribute, so a 250-character URI is recorded
        // as its characters 151 to 250.
        val fbPerformanceTrace = FirebasePerformance.startTrace("deeplink_resolve").apply {
            val maxLength = 100
            putAttribute("deeplink_uri", deepLinkUri.toString().takeLast(maxLength))
        }

        // getOrThrow rethrows a failure from the use case after it is logged, so a failed lookup
        // leaves this method with that exception instead of a Default target.
        val resolvedDeeplinkResult =
            getDeepLinkInfoUseCase(deepLinkUri, options)
                .onFailure { Timber.e(it, "Error getting deeplink info") }
                .getOrThrow()

        val destinationTarget = when (resolvedDeeplinkResult) {
            is GetDeepLinkInfoUseCase.Results.Success -> {
                val deeplinkTarget = resolvedDeeplinkResult.destination
                // This only queues tasks; nothing runs until executePendingTasks is called below.
                fulfillDestinationRequirements(deeplinkTarget)
                deeplinkTarget
            }

            is GetDeepLinkInfoUseCase.Results.NoResultsForUrl -> {
                val uri = resolvedDeeplinkResult.uri
                Timber.e("No target destination found for: $uri, open default target")
                fbPerformanceTrace.incrementMetric("deeplink_notfound", 1L)
                // Default is built from the incoming deepLinkUri, not from the uri carried in the
                // result.
                Default(deepLinkUri.toString())
            }

            is GetDeepLinkInfoUseCase.Results.UnmappableUri -> {
                val uri = resolvedDeeplinkResult.uri
                Timber.e("Cannot map uri: $uri, open default target")
                fbPerformanceTrace.incrementMetric("deeplink_unmappable", 1L)
                Default(deepLinkUri.toString())
            }

            is GetDeepLinkInfoUseCase.Results.UnsupportedUri -> {
                val uri = resolvedDeeplinkResult.uri
                Timber.e("The uri '$uri' is not supported")
                fbPerformanceTrace.incrementMetric("deeplink_unsupported", 1L)
                fbPerformanceTrace.stop()
                // Unsupported links do not fall back to Default, so the trace is stopped here
                // before the throw.
                throw ResolveDeeplinkException("The link to '$uri' is disabled or unsupported")
            }
        }

        // This also runs for Default targets, so a country must be confirmed even when no task is
        // queued.
        val success = executePendingTasks()
        if (!success) {
            fbPerformanceTrace.incrementMetric("deeplink_failed_preconditions", 1L)
            fbPerformanceTrace.stop()
            throw ResolveDeeplinkException("Some precondition or tasks couldn't be completed")
        }

        fbPerformanceTrace.incrementMetric("deeplink_success", 1L)
        fbPerformanceTrace.stop()
        return destinationTarget
    }

    // Without a stored country, the user is asked to choose one and the answer is awaited.
    private suspend fun hasSelectedCountry(): Boolean =
        if (settingsRepository.getOrNull() != null) true
        else suspendCancellableCoroutine { continuation ->
            callback.chooseCountry(RequestCountryResultsImpl(continuation))
        }

    /**
     * Tasks with unattended false are awaited in order, while tasks with unattended true are
     * launched without waiting.
     */
    protected fun enqueueTask(unattended: Boolean, block: suspend () -> Unit) {
        deferredTasks.add(createTask(unattended, block))
    }

    /**
     * Any exception from selecting the shop is logged and rethrown by propagate, which makes
     * executePendingTasks return false, or rethrow a cancellation.
     */
    protected fun addSelectShopTask(brandId: String) {
        enqueueTask(unattended = false) {
            try {
                Timber.d("START selecting shop")
                setSelectedShopUseCase(Brand.Id.get(brandId))
            } catch (error: Exception) {
                error.propagate("ERROR selecting shop")
            }
            try {
                Timber.d("COMPLETE selecting shop")
            } catch (error: Exception) {
                error.propagate("ERROR selecting shop")
            }
        }
    }

    /**
     * Only a ShopChangingDestination or SearchTarget with a non-null shopAndBrandKey adds a task,
     * and its shopId is passed on as the brand id.
     */
    private fun fulfillDestinationRequirements(target: DeepLinkTarget) {
        when (target) {
            is ShopChangingDestination -> {
                target.shopAndBrandKey?.also { addSelectShopTask(it.shopId) }
            }

            is SearchTarget -> {
                target.shopAndBrandKey?.also { addSelectShopTask(it.shopId) }
            }

            else -> Unit
        }
    }

    /**
     * Returns true once a country is confirmed and the attended tasks have finished. Returns false
     * if the country prompt answers false or a step throws anything except a cancellation or
     * country mismatch.
     */
    suspend fun executePendingTasks(): Boolean {
        return runCatching {
            val hasConfirmedCountry =
                willSelectCountry || hasSelectedCountry()
            // This return exits executePendingTasks directly, but it is still inside runCatching,
            // so errors thrown by tasks are caught below.
            return if (hasConfirmedCountry) {
                val tasksByUnattended = deferredTasks
                    .groupBy(keySelector = { it.unattended })

                // Attended tasks run one after another; unattended ones are launched in the background.
                tasksByUnattended[false]?.takeIf { it.isNotEmpty() }?.forEach { it.execute() }
                // Background tasks run in GlobalScope, so they are not cancelled with the caller
                // and their errors do not change the returned value.
                tasksByUnattended[true]?.takeIf { it.isNotEmpty() }
                    ?.forEach { task -> GlobalScope.launch { task.execute() } }

                true
            } else {
                false
            }
        }.getOrElse { error ->
            when (error) {
                is CancellationException,
                is CountryMissMatchException,
                -> throw error
                else -> Timber.e(error, "Captured error from child")
            }
            // Every other error is logged and turned into a false result.
            false
        }
    }

    companion object {
        /**
         * Logs the error unless it is a cancellation, then always rethrows the same throwable, so
         * the call site never continues.
         */
        fun Throwable.propagate(msg: String): Nothing {
            if (this !is CancellationException) Timber.e(this, msg)
            throw this
        }
    }
}
