/*
 * Rewrites each Coil image request URL by appending query parameters before it loads. When both
 * roiHorizontal and roiVertical parameters carry values, the URL gets density 1 and an im crop
 * directive built from the target size and region. Otherwise it gets the matching host
 * configuration's density and a width snapped to the nearest allowed size. Host configurations
 * come from RemoteConfigManager at construction, and DEFAULT applies when none match.
 */
package com.pelmebex.core.networking.coil

import android.net.Uri
import coil.intercept.Interceptor
import coil.request.ImageRequest
import coil.request.ImageResult
import coil.request.Parameters
import coil.size.Dimension
import com.pelmebex.core.util.ImageConfigurations
import com.pelmebex.core.util.RemoteConfigManager
import javax.inject.Inject

class CoilInterceptor @Inject constructor(
    remoteConfigManager: RemoteConfigManager
) : Interceptor {

    companion object {
        private const val DENSITY_X1 = "1"

        private val DEFAULT = ImageConfigurations(
            "(st\\.mngbcn\\.com|shop.*\\.mango\\.com|static\\.mango\\.com|cloudtest\\.dev\\.mango\\.com)",
            "imwidth",
            Roi.PARAM_DENSITY,
            listOf(10, 16, 40, 70, 100, 280, 320, 368, 480, 493, 539, 582, 640, 721, 768, 800, 828, 960, 1024, 1080, 1125, 1256, 1350, 1656, 1920, 2048)
        )
    }

    /**
     * Fetched once at construction; buildGeneralRequest takes the first entry whose regex matches
     * the whole host.
     */
    private val imageConfiguration = remoteConfigManager.getImageConfiguration()

    override suspend fun intercept(chain: Interceptor.Chain): ImageResult {
        val request = chain.request
        val width = chain.size.width
        val height = chain.size.height
        val roiHorizontal = request.parameters.entry(Roi.PARAM_HORIZONTAL)
        val roiVertical = request.parameters.entry(Roi.PARAM_VERTICAL)
        // Both entries and both values must be non-null, and any missing piece sends the request
        // down the width-quantization path instead.
        val interceptedRequest = if(roiHorizontal != null && roiVertical != null && roiHorizontal.value != null && roiVertical.value != null) {
            buildRoiRequest(request, roiHorizontal, roiVertical, width, height)
        } else {
            buildGeneralRequest(request, width)
        }
        return chain.proceed(interceptedRequest)
    }

    private fun buildGeneralRequest(request: ImageRequest, width: Dimension): ImageRequest {
        // The cast throws ClassCastException unless the request data is a String URL.
        val originalUrl = request.data as String
        val uriBuilder = Uri.parse(originalUrl).buildUpon()
        // A URL without a host, such as a relative path, makes requireNotNull throw
        // IllegalArgumentException.
        val host = requireNotNull(uriBuilder.build().host)

        // If we can find a match of the intercept regex, start using the configuration example for widthQuantization, densityQuantization, etc, parameters.
        val imageConfiguration = imageConfiguration
            .firstOrNull { it.regex.matches(host) } ?: DEFAULT

        // A configuration may leave densityParamName null, in which case no density parameter is
        // added.
        if (imageConfiguration.densityParamName != null) {
            uriBuilder.appendQueryParameter(imageConfiguration.densityParamName, DENSITY_X1)
        }

        if (width is Dimension.Pixels) {
            // For example: "imwidth":[10, 16, 40, 70, 100, 280, 320, 368, 480]. So if the entry is 152, it will be changed to 100, if it's 350 to 368
            val quantizedWidth = imageConfiguration.quantize(width.px)
            uriBuilder.appendQueryParameter(imageConfiguration.widthParamName, quantizedWidth.toString())
        }

        return request.newBuilder().data(uriBuilder.build()).build()
    }

    private fun buildRoiRequest(
        request: ImageRequest,
        roiHorizontal: Parameters.Entry,
        roiVertical: Parameters.Entry,
        width: Dimension,
        height: Dimension
    ): ImageRequest {
        // Only Double values are taken, and they are floored, so 12.7 becomes 12; any other type
        // yields null.
        val roiH = (roiHorizontal.value as? Double)?.let {
            Math.floor(it).toInt()
        }
        val roiV = (roiVertical.value as? Double)?.let {
            Math.floor(it).toInt()
        }

        val originalUrl = request.data as String
        val uriBuilder = Uri.parse(originalUrl).buildUpon()

        // The region path always asks for density 1 and does not consult the host configurations.
        uriBuilder.appendQueryParameter(Roi.PARAM_DENSITY, DENSITY_X1)
        uriBuilder.appendQueryParameter(
            Roi.PARAM_IM,
            "RegionOfInterestCrop,width=$width,height=$height,regionOfInterest=($roiH,$roiV)"
        )

        return request.newBuilder().data(uriBuilder.build()).build()
    }
}
