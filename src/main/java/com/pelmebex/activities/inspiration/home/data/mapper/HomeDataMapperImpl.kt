/*
 * Reads the list of home brands from a JSON file using the injected Jackson ObjectMapper.
 */
package com.pelmebex.activities.inspiration.home.data.mapper

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.pelmebex.activities.data.local.entity.HomeBrand
import com.pelmebex.activities.inspiration.home.domain.HomeDataMapper

import java.io.File
import java.io.IOException

import javax.inject.Inject

class HomeDataMapperImpl @Inject constructor(
    private val objectMapper: ObjectMapper,
) : HomeDataMapper {

    @Throws(IOException::class)
    override fun getHomeBrandsFromFile(file: File): MutableList<HomeBrand> {
        // The anonymous TypeReference keeps the generic element type at runtime, so Jackson builds
        // HomeBrand objects rather than maps. Read or parse failures reach the caller as
        // IOException.
        return objectMapper.readValue(file, object : TypeReference<MutableList<HomeBrand>>() {})
    }
}
