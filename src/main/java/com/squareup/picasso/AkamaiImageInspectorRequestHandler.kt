/*
 * Fetches http and https images for Picasso through the given Downloader and wraps each load in an
 * "image_download" trace span. The span records the host, a trimmed path, whether the image came
 * from network or disk, the requested width, the download size, the width error and success. load
 * builds an OkHttp request whose cache rules follow Picasso's network policy, and rejects failed
 * or empty cached responses. When the imwidth query value is positive, load decodes the bitmap
 * itself; otherwise it returns the raw source for Picasso to decode.
 */
package com.squareup.picasso

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.NetworkInfo
import com.pelmebex.core.debug.Metric
import com.pelmebex.core.debug.PerformanceTracer
import java.io.IOException
import java.io.InputStream
import kotlin.math.roundToLong
import okhttp3.CacheControl
import okio.buffer
import okio.Source

/**
 * A [RequestHandler] for Akamai [Request]s that records a performance trace for each image
 * download.
 */
internal class AkamaiImageInspectorRequestHandler(
        private val tracer: PerformanceTracer,
        private val downloader: Downloader
) : RequestHandler() {

    /**
     * A URI with no scheme, or any scheme other than exactly "http" or "https", is refused.
     */
    override fun canHandleRequest(data: Request): Boolean {
        val scheme = data.uri.scheme

        if (scheme != null) {
            return SCHEME_HTTP == scheme || SCHEME_HTTPS == scheme
        } else {
            return false
        }
    }

    @Throws(IOException::class)
    override fun load(request: Request, networkPolicy: Int): RequestHandler.Result {
        // The span starts before request building, so failures there are still closed by the
        // finally block.
        val payload = tracer.start("image_download")

        try {
            val downloaderRequest = createRequest(request, networkPolicy)
            val response = downloader.load(downloaderRequest)
            val url = downloaderRequest.url

            // Annotated for image load tracking
            payload["host"] = url.host
            // Example: path /img/products/a.jpg has segments img, products, a.jpg; dropping the
            // last gives "img/products/". A single-segment path gives "/".
            payload["path_trimmed"] = url.encodedPathSegments.dropLast(1).joinToString("/") + "/"

            // The body is closed before throwing, so the connection is released on error codes.
            if (!response.isSuccessful) {
                response.body?.close()
                payload["success"] = "false" // Annotated for image load tracking

                throw NetworkRequestHandler.ResponseException(response.code, request.networkPolicy)
            }

            val body = response.body ?: throw IllegalArgumentException("Required value was null.")

            // OkHttp sets cacheResponse for any cache-backed reply, including one revalidated over
            // the network, so such replies count as DISK.
            val loadedFrom = if (response.cacheResponse == null) Picasso.LoadedFrom.NETWORK else Picasso.LoadedFrom.DISK

            // Only a cached body with a zero length is rejected; network bodies are not checked
            // here.
            if (loadedFrom == Picasso.LoadedFrom.DISK && body.contentLength() == 0L) {
                body.close()
                payload["success"] = "false" // Annotated for image load tracking

                throw NetworkRequestHandler.ContentLengthException("Received response with 0 content-length header.")
            }

            // Annotated for image load tracking
            val requestedWidth = url.queryParameter("imwidth")?.toIntOrNull() ?: 0

            if (loadedFrom == Picasso.LoadedFrom.NETWORK) {
                val result: RequestHandler.Result

                // Annotated for image load tracking
                payload["loaded_from"] = "network"

                // Annotated for image load tracking
                payload["requested_width"] = if (requestedWidth == 0) "original" else requestedWidth.toString()

                // Decoding here makes the decoded width in options.outWidth available for the
                // error metric.
                if (requestedWidth > 0) {
                    val options = createBitmapOptions(request)
                    // OkHttp reports -1 when the length is unknown, and that value is recorded as
                    // is.
                    val contentLength = body.contentLength()

                    // Annotated for image load tracking
                    payload.applyMetric(Metric.Set("download_size_bytes", contentLength))

                    // use closes the body whether decoding returns or throws.
                    val bitmap: Bitmap? = body.use { decodeStream(it.source(), request, options) }

                    if (bitmap != null) {
                        // Percentage difference between the decoded width and the requested width
                        val diffBetweenInMax = (options.outWidth - requestedWidth).toDouble()
                        // Example: requested 400, decoded 500 gives (100 / 400) * 100 = 25;
                        // decoded 300 gives -25.
                        val widthDiffPercentage = (diffBetweenInMax / requestedWidth) * 100.0

                        payload.applyMetric(Metric.Set("request_receive_error_percent", widthDiffPercentage.roundToLong()))
                        result = RequestHandler.Result(bitmap, Picasso.LoadedFrom.NETWORK)
                    } else {
                        throw IOException("Failed to decode stream.")
                    }
                } else {
                    // The source is returned open, for Picasso to read.
                    result = RequestHandler.Result(body.source(), Picasso.LoadedFrom.NETWORK)
                }

                // Annotated for image load tracking
                payload["success"] = "true"
                return result
            } else {
                // Annotated for image load tracking
                payload["loaded_from"] = "disk"

                // Annotated for image load tracking
                payload["success"] = "true"
                return RequestHandler.Result(body.source(), Picasso.LoadedFrom.DISK)
            }
        } finally {
            // Runs on every exit, returned or thrown, so no span stays open.
            payload.end()
        }
    }

    override fun supportsReplay(): Boolean {
        return true
    }

    /**
     * Retries when network info is unavailable or the network is connected; airplaneMode is not
     * consulted.
     */
    override fun shouldRetry(airplaneMode: Boolean, info: NetworkInfo?): Boolean {
        return info == null || info.isConnected
    }

    override fun getRetryCount(): Int {
        return 2
    }

    /**
     * When the options ask for a bounds-only pass, the image is read twice: once for its size,
     * then for pixels.
     */
    @Throws(IOException::class)
    private fun decodeStream(
            source: Source,
            data: Request,
            options: BitmapFactory.Options
    ): Bitmap? {
        val bufferedSource = source.buffer()
        val isWebPFile = Utils.isWebPFile(bufferedSource)

        // WebP or purgeable images are buffered whole into a byte array, so both passes read the
        // same bytes. This branch may return null; the stream branch throws instead.
        if (isWebPFile || data.purgeable) {
            val bytes = bufferedSource.readByteArray()
            val isJustBounds = requiresInSampleSize(options)

            if (isJustBounds) {
                BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
                calculateInSampleSize(data.targetWidth, data.targetHeight, options, data)
            }

            return BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
        } else {
            var inputStream: InputStream = bufferedSource.inputStream()
            val isJustBounds = requiresInSampleSize(options)

            if (isJustBounds) {
                val markStream = MarkableInputStream(inputStream)
                inputStream = markStream
                // With expiry off, the mark survives even if the bounds pass reads past 1024
                // bytes, so reset can rewind to the start.
                markStream.allowMarksToExpire(false)
                val mark = markStream.savePosition(1024)

                BitmapFactory.decodeStream(inputStream, null, options)
                calculateInSampleSize(data.targetWidth, data.targetHeight, options, data)
                markStream.reset(mark)
                markStream.allowMarksToExpire(true)
            }

            return BitmapFactory.decodeStream(inputStream, null, options) ?: throw IOException("Failed to decode stream.")
        }
    }

    private fun createRequest(
            request: Request,
            networkPolicy: Int
    ): okhttp3.Request {
        // A policy of 0 adds no cache control, leaving OkHttp's defaults. Offline-only forces the
        // cache. Otherwise, for example, a policy that forbids reading the disk cache but allows
        // writing gets only noCache.
        val cacheControl: CacheControl? = if (networkPolicy != 0) {
            if (NetworkPolicy.isOfflineOnly(networkPolicy)) {
                CacheControl.FORCE_CACHE
            } else {
                val builder = CacheControl.Builder()
                if (!NetworkPolicy.shouldReadFromDiskCache(networkPolicy)) {
                    builder.noCache()
                }
                if (!NetworkPolicy.shouldWriteToDiskCache(networkPolicy)) {
                    builder.noStore()
                }
                builder.build()
            }
        } else {
            null
        }

        val builder = okhttp3.Request.Builder()
                .url(request.uri.toString())

        if (cacheControl != null) {
            builder.cacheControl(cacheControl)
        }

        return builder.build()
    }

    companion object {
        private const val SCHEME_HTTP = "http"
        private const val SCHEME_HTTPS = "https"
    }
}
