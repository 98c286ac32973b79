/*
 * Picasso request transformer that rewrites image requests before they load. File and content URIs
 * pass unchanged. An android.resource URI for this app becomes a resource-id request when its last
 * path segment is a valid resource id. Every other URI, including failed resource lookups, gets
 * imdensity=2 and imwidth=<target width> appended when a target width is set.
 */
package com.pelmebex.core

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import com.squareup.picasso.Picasso
import com.squareup.picasso.Request
import timber.log.Timber

class CustomRequestTransformer(private val context: Context, private val applicationId: String) : Picasso.RequestTransformer {

    override fun transformRequest(request: Request): Request {
        val scheme = request.uri?.scheme
        if (request.uri != null && scheme != "file" && scheme != "content") {
            if (scheme == "android.resource") {
                Timber.d("Processing request uri: '%s'", request.uri)
                if (applicationId == request.uri.authority) {
                    try {
                        // A missing segment gives id 0. An invalid id makes getResourceName throw
                        // NotFoundException, and a non-numeric segment throws
                        // NumberFormatException. Both fall through to the URI rewrite below.
                        val resourceId = request.uri.lastPathSegment?.toInt() ?: 0
                        Timber.d("Got resource '%s' from '%s'", context.resources.getResourceName(resourceId), request.uri)
                        return request.buildUpon().setResourceId(resourceId).build()
                    } catch (e: NumberFormatException) {
                        // ignore
                    } catch (e: Resources.NotFoundException) {
                        // ignore
                    }
                }
            }

            return request.buildUpon()
                .setUri(transformUri(request.uri, request.targetWidth))
                .build()
        }
        return request
    }

    private fun transformUri(uri: Uri, targetWidth: Int): Uri {
        // Width 0 means no resize target. Otherwise, for example, targetWidth 300 appends
        // imdensity=2 and imwidth=300 after any existing query, in HashMap iteration order.
        if (targetWidth <= 0) {
            Timber.d("Unexpected targetWidth in transformer, will return identity uri: %s", uri)
            return uri
        }
        val options = HashMap<String?, String?>()
        options[PARAM_DENSITY] = "2"
        options[PARAM_WIDTH] = targetWidth.toString()
        val builder = uri.buildUpon()
        for ((key, value) in options) {
            builder.appendQueryParameter(key, value)
        }
        val transformedUri = builder.build()
        Timber.d("Transformed image URI: %s", transformedUri)
        return transformedUri
    }

    companion object {
        private const val PARAM_WIDTH = "imwidth"
        private const val PARAM_POLICY = "impolicy"
        private const val PARAM_DENSITY = "imdensity"
        private const val PARAM_FORMAT = "imformat"
    }
}
