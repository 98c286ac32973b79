/*
 * Rewrites Picasso requests before loading. File and content URIs pass unchanged, and
 * android-resource URIs of one fixed authority become resource-id requests. Other URIs get width
 * and density query parameters from transformUri, so the image server does the resizing.
 */
package com.pelmebex.activities.core

import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources
import android.net.Uri
import com.squareup.picasso.Picasso
import com.squareup.picasso.Request
import timber.log.Timber

/**
 * [Picasso.RequestTransformer] adding image width and density request parameters
 * so that resizing is offloaded to servers.
 * @property context Application context used to retrieve drawable named resources
 */
class CustomRequestTransformer(private val context: Context): Picasso.RequestTransformer {

    override fun transformRequest(request: Request): Request {
        val scheme = request.uri?.scheme

        // Skip processing
        if(request.uri == null || scheme == ContentResolver.SCHEME_FILE || scheme == ContentResolver.SCHEME_CONTENT) return request

        if(scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            Timber.d("Processing request uri: '%s'", request.uri)
            // The resource-name lookup in the log call also checks the id. A non-numeric segment
            // or an unknown id throws, the exception is swallowed, and the request falls through
            // to the URI rewrite below. A missing last segment yields id 0.
            if(request.uri.authority == "com.renrivex.mango.activities") {
                try {
                    val resourceId = request.uri.lastPathSegment?.toInt() ?: 0
                    Timber.d("Got resource '%s' from '%s'", context.resources.getResourceName(resourceId), request.uri)
                    return request.buildUpon().setResourceId(resourceId).build()
                } catch (expect: NumberFormatException) {
                } catch (expect: Resources.NotFoundException) {
                }
            }
        }

        // Resource URIs with any other authority also reach this point and are rewritten like
        // remote URIs.
        return request.buildUpon()
            .setUri(transformUri(request.uri, request.targetWidth))
            .build()
    }

    /**
     * Example: targetWidth 300 appends imdensity=1 and imwidth=300, in HashMap iteration order. A
     * width of 0 or less, as when no resize was requested, returns the URI unchanged.
     */
    fun transformUri(uri: Uri, targetWidth: Int): Uri {
        if(targetWidth <= 0) {
            Timber.d("Unexpected targetWidth in transformer, will return identity uri: %s", uri)
            return uri
        }

        val queryParams = HashMap<String, String>()
        queryParams[PARAM_DENSITY] = "1"
        queryParams[PARAM_WIDTH] = targetWidth.toString()

        val uriBuilder = uri.buildUpon()
        for((key, value) in queryParams) {
            uriBuilder.appendQueryParameter(key, value)
        }

        val targetUri = uriBuilder.build()
        Timber.d("Transformed image URI: %s", targetUri)

        return targetUri
    }

    companion object {
        // Image server request params
        private const val PARAM_WIDTH = "imwidth"
        private const val PARAM_POLICY = "impolicy"
        private const val PARAM_DENSITY = "imdensity"
        private const val PARAM_FORMAT = "imformat"
    }
}
