package com.pelmebex.activities.presentation.activities

import com.pelmebex.activities.data.remote.model.ModelShop
import com.pelmebex.activities.shoplocator.domain.model.ShopModel

// TODO this class should be killed
// We should just update our legacy model and don't have to take into account this shit
@Deprecated("We should update our UI to use newer domain models as ShopModel ")
fun List<ShopModel>.toOlderModelShop() = map { inputModel ->
    ModelShop().apply {
        address = inputModel.address
        city = inputModel.city
        telephone = inputModel.telephone
        lat = inputModel.mapPosition.latitude
        lon = inputModel.mapPosition.longitude
        // Distance is stored through toString(), with no rounding or unit added; latitude and
        // longitude come from mapPosition.
        distance = inputModel.distance.toString()
    }
}
