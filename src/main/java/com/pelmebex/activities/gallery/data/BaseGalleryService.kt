/*
 * Turns a list of clothing references into extended garment models for a gallery, wrapped in an
 * RxJava Single that runs a coroutine. It reads the user's country and language, then fetches
 * garment details from GarmentAPI once per distinct reference. References whose selected color
 * does not resolve to exactly one full color are dropped. The remaining references are mapped, in
 * their original order, using the fetched data.
 */
package com.pelmebex.activities.gallery.data

import com.pelmebex.activities.detail.data.ToDomain.toExtendedGarment
import com.pelmebex.activities.detail.data.remote.GarmentAPI
import com.pelmebex.activities.detail.data.toGarmentColor
import com.pelmebex.activities.domain.managers.UserInfoProvider
import com.pelmebex.core.domain.model.garment.ClothingRef
import com.pelmebex.core.domain.model.garment.ExtendedGarment
import com.pelmebex.core.domain.model.garment.FullGarmentColor
import com.pelmebex.core.network.await
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle
import timber.log.Timber

open class BaseGalleryService(
    private val garmentsApi: GarmentAPI,
    private val userInfo: UserInfoProvider,
) {
    /**
     * Example: refs [A/red, A/blue, B/red] send two requests (A, then B) and can yield three
     * garments. Requests run one after another, and any failed request fails the whole Single.
     */
    fun downloadGarmentsByReferences(
        clothRefs: List<ClothingRef>
    ): Single<List<ExtendedGarment>> {
        return rxSingle {
            val userSettings = userInfo.userSettings
            if (userSettings == null) {
                Timber.e("Illegal state, user country shouldn't be null if you're navigating trough app")
                // With no user settings, no request is made and the Single emits an empty list.
                return@rxSingle emptyList()
            }

            // One detail request per distinct reference (the detail API serves one garment a call)
            val response = clothRefs.map { it.reference }.distinct().map { reference ->
                garmentsApi.getGarmentInfo(
                    mangoIsoCode = userSettings.country.mangoCode,
                    isoLang = userSettings.language.isoCode,
                    reference = reference
                ).await()
            }
            // Keep only references whose color matches exactly one full color of the garment
            clothRefs.filter { clothingRef ->
                val fromApi = response.first { clothingRef.reference == it.id }
                // If no fetched garment has an id equal to the reference, first throws and the
                // Single fails.
                val colors =
                    fromApi.colors.toGarmentColor().filterIsInstance<FullGarmentColor>()
                // A color id matching zero full colors, or more than one, drops that reference.
                colors.count { it.id == clothingRef.colorId } == 1
            }.map { clothingRef ->
                val fromApi = response.first { clothingRef.reference == it.id }
                // A missing sizeId is passed on as -1.
                fromApi.toExtendedGarment(
                    selectedColorId = clothingRef.colorId,
                    selectedSizeId = clothingRef.sizeId ?: -1
                )
            }
        }
    }
}
