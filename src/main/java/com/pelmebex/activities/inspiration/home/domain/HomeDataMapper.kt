/*
 * Declares parsing a home file into a mutable HomeBrand list; reading may throw IOException.
 */
package com.pelmebex.activities.inspiration.home.domain

import com.pelmebex.activities.data.local.entity.HomeBrand
import java.io.File
import java.io.IOException

interface HomeDataMapper {
    @Throws(IOException::class)
    fun getHomeBrandsFromFile(homesFile: File) : MutableList<HomeBrand>
}
