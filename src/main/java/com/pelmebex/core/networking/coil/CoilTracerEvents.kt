/*
 * A Coil event listener that records image network downloads with the performance tracer, keeping
 * one open trace per request key. A trace starts when a network fetch ends and records URL, size
 * and width details from the fetched file. The trace is ended and removed on success, error or
 * cancel, and an error also adds its message and success=false. Every map access is synchronized
 * on the map.
 */
package com.pelmebex.core.networking.coil

import android.net.Uri
import coil.EventListener
import coil.decode.DataSource
import coil.fetch.FetchResult
import coil.fetch.Fetcher
import coil.fetch.SourceResult
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.Options
import coil.request.SuccessResult
import com.pelmebex.core.debug.PerformanceTrace
import com.pelmebex.core.debug.PerformanceTracer
import com.pelmebex.core.util.getWidthResValue
import java.util.HashMap

/**
 * Events for coil to track metrics related to image network loading
 */
class CoilTracerEvents(private val tracer: PerformanceTracer) : EventListener {
    /**
     * Keyed by toMapTracerKey, so Uri requests differing only in query string share one entry.
     */
    private val tracerMap = HashMap<String, PerformanceTrace>()
    override fun fetchEnd(request: ImageRequest, fetcher: Fetcher, options: Options, result: FetchResult?) {
        // Only network-sourced SourceResults are traced; memory or disk hits and drawable results
        // start nothing.
        if (result is SourceResult && result.dataSource == DataSource.NETWORK) {
            val trace = tracer.start("image_coil_download")
                .also { synchronized(tracerMap) { tracerMap[request.data.toMapTracerKey()] = it } }
            trace.apply {
                val widthRes = result.source.file().toFile().getWidthResValue()
                set("url", request.data.toMapTracerKey())
                set("download_size_kb", (result.source.file().toFile().length() / 1024).toString())
                set("width", widthRes.first.toString())
                set("width_res", widthRes.second)
                set("success", "true")
            }
        }
        super.fetchEnd(request, fetcher, options, result)
    }

    override fun onError(request: ImageRequest, result: ErrorResult) {
        // An error reuses the trace of a network fetch, or starts its own without one, and cleanMap
        // ends it straight away below.
        val trace = synchronized(tracerMap) {
            tracerMap.getOrPut(request.data.toMapTracerKey()) { tracer.start("image_coil_download") }
        }
        trace.apply {
            set("url", request.data.toMapTracerKey())
            set("error", result.throwable.message ?: "unknown error")
            set("success", "false")
        }
        cleanMap(request)
        super.onError(request, result)
    }

    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
        cleanMap(request)
        super.onSuccess(request, result)
    }

    override fun onCancel(request: ImageRequest) {
        cleanMap(request)
        super.onCancel(request)
    }

    private fun cleanMap(request: ImageRequest) {
        // The entry is removed under the lock and ended outside it, and nothing happens when no
        // trace exists.
        synchronized(tracerMap) { tracerMap.remove(request.data.toMapTracerKey()) }?.end()
    }

    private fun Any.toMapTracerKey() = when (this) {
        is Uri -> "${this.scheme}://${this.host}${this.path}"
        else -> this.toString()
    }
}
