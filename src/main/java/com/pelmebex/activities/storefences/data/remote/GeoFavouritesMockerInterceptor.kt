/*
 * A singleton MockerInterceptor that adds no members, so all its behaviour comes from the
 * interface's defaults.
 */
package com.pelmebex.activities.storefences.data.remote

import com.pelmebex.activities.core.networking.MockerInterceptor

object GeoFavouritesMockerInterceptor : MockerInterceptor
