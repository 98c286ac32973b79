/*
 * Maps GeneralConfigResponse to the domain GeneralConfigModel, passing both flags through in
 * order; JvmName fixes the Java class name.
 */
@file:JvmName("GeneralConfigResponseKt")

package com.pelmebex.activities.client.config.data.remote.model

import com.pelmebex.activities.client.config.domain.model.GeneralConfigModel

fun GeneralConfigResponse.toGeneralConfigModel(): GeneralConfigModel =
    GeneralConfigModel(isLoyalty, hasDiscount)
