/*
 * Turns a product tags response into a Tags model, filling absent lists with empty ones and an
 * absent description with a default one. The public function takes flags that gate the conformity
 * and microfiber tags. Private helpers convert the nested parts, dropping washing rules and
 * technologies whose required fields are missing.
 */
package com.pelmebex.product.data.remote.mappers

import com.pelmebex.product.data.remote.model.DescriptionResponse
import com.pelmebex.product.data.remote.model.OriginCountriesResponse
import com.pelmebex.product.data.remote.model.TagsInfoResponse
import com.pelmebex.product.data.remote.model.TechnologiesResponse
import com.pelmebex.product.data.remote.model.WashingRulesResponse
import com.pelmebex.product.domain.model.Description
import com.pelmebex.product.domain.model.OriginCountries
import com.pelmebex.product.domain.model.Tags
import com.pelmebex.product.domain.model.Technology
import com.pelmebex.product.domain.model.WashingRules

fun TagsInfoResponse.toTagsInfo(
    conformityCertificateEnabled: Boolean,
    importDataEnabled: Boolean,
    releasesMicrofibersEnabled: Boolean,
    securityCertificate: Boolean
): Tags {
    // Conformity and microfiber tags are true only when both the response value and the matching
    // flag are true, and a missing response value gives false. importData and securityCertificate
    // come from the arguments alone, and recyclable materials default to 0.0.
    return Tags(
        description = this.description?.toDescription() ?: Description(),
        compositions = this.compositions ?: emptyList(),
        washingRules = this.washingRules?.mapNotNull(WashingRulesResponse::toWashingRules) ?: emptyList(),
        recyclableMaterials = this.recyclability?.recyclableMaterials ?: 0.0,
        originCountries = this.originCountries?.toOriginCountries(),
        technologies = this.technologies?.mapNotNull(TechnologiesResponse::toTechnology) ?: emptyList(),
        conformityDeclaration = this.legal?.conformityCertificate?.let { it && conformityCertificateEnabled } ?: false,
        importData = importDataEnabled,
        releasesMicrofibers = this.care?.releasesMicrofibers?.let { it && releasesMicrofibersEnabled } ?: false,
        securityCertificate = securityCertificate
    )
}

private fun DescriptionResponse.toDescription() =
    Description(
        long = this.long,
        bullets = this.bullets ?: emptyList(),
        capsules = this.capsules ?: emptyList(),
        measures = this.measures ?: emptyList()
    )

/**
 * Returns null unless both id and description are set, so mapNotNull in the caller drops
 * incomplete rules; the id becomes the file name in the image URL.
 */
private fun WashingRulesResponse.toWashingRules(): WashingRules? {
    return if (this.id != null && this.description != null) {
        WashingRules(imageUrl = "https://assets.shop.example/apps/pdp/washingrules/android/${this.id}.svg", description = this.description)
    } else {
        null
    }
}

private fun OriginCountriesResponse.toOriginCountries() =
    OriginCountries(
        manufacturing = this.manufacturing,
        weaving = this.weaving,
        dyeingAndPrinting = this.dyeingAndPrinting,
        sewing = this.sewing,
        assembly = this.assembly,
        finish = this.finish
    )

private fun TechnologiesResponse.toTechnology(): Technology? {
    // Needs id, name and description; the id replaces the {0} placeholder in the icon URL, so id 7
    // gives a path ending in 152/7.png.
    return if (this.id != null && this.name != null && this.description != null) {
        Technology(
            imageUrl = "https://pages.shop.example/assets/iconos/performance/L/152/{0}.png".replace("{0}", this.id),
            name = this.name,
            description = this.description
        )
    } else {
        null
    }
}
