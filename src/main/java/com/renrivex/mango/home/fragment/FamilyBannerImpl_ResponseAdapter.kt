/*
 * Converts the FamilyBanner fragment between JSON and its Kotlin model through Apollo's Adapter
 * interface, with one nested adapter object for each JSON object shape. Reading starts at
 * FamilyBanner.fromJson, which passes the familySections array to FamilySection and the systemData
 * object to SystemData. FamilySection calls Image and Cta, and Cta calls BrandIdSelector and
 * FeatureIdSelector. Image and SystemData read only __typename themselves, then rewind and let the
 * ImageContent and System fragment adapters read the same object. Writing walks the same tree in a
 * fixed key order, and each fromJson keeps its values in local variables, so the adapters share no
 * state.
 */
package com.renrivex.mango.home.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * None of the adapters holds mutable state, so the same object instances serve every read and
 * write.
 */
object FamilyBannerImpl_ResponseAdapter {

    /**
     * Reads and writes the JSON of the [FamilyBanner] fragment.
     */
    object FamilyBanner : Adapter<com.renrivex.mango.home.fragment.FamilyBanner> {
        /**
         * Each position in this list is the number matched by a when branch in fromJson, so
         * reordering or inserting a name means renumbering those branches.
         */
        val RESPONSE_NAMES = listOf(
            "contentColor",
            "familySections",
            "promotionName",
            "systemData"
        )

        /**
         * A key that never appears leaves its variable null. For example, {"promotionName":"X"}
         * yields promotionName "X" and null for the other three properties.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters ): com.renrivex.mango.home.fragment.FamilyBanner {
            var contentColor: String? = null
            var familySections: List<com.renrivex.mango.home.fragment.FamilyBanner.FamilySection?>? = null
            var promotionName: String? = null
            var systemData: com.renrivex.mango.home.fragment.FamilyBanner.SystemData? = null

            // selectName returns the index in RESPONSE_NAMES of the next key it finds. Once no
            // listed key is left, it returns a value that no numbered branch matches, and the else
            // branch ends the loop. Keys may arrive in any order, and a repeated key overwrites
            // the earlier value.
            loop@ while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> contentColor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // The chain reads from the inside out: obj reads each section object and the
                    // inner nullable admits null elements. list reads the array and the outer
                    // nullable admits a null array. So [null, {...}] gives a two-element list
                    // whose first entry is null.
                    1 -> familySections = FamilySection
                        .obj()
                        .nullable()
                        .list()
                        .nullable()
                        .fromJson( reader, customScalarAdapters )
                    2 -> promotionName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) buffers the systemData object, and SystemData.fromJson relies on
                    // that buffer when it calls rewind to read the object a second time.
                    3 -> systemData = SystemData
                        .obj( true )
                        .nullable()
                        .fromJson( reader, customScalarAdapters )
                    else -> break@loop
                }
            }
            // Any of these four arguments may be null, since none of the keys is required.
            return com.renrivex.mango.home.fragment.FamilyBanner(
                contentColor = contentColor,
                familySections = familySections,
                promotionName = promotionName,
                systemData = systemData
            )
        }

        /**
         * Writes all four keys in a fixed order, writing JSON null for a null property instead of
         * leaving the key out.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.renrivex.mango.home.fragment.FamilyBanner) {
            writer.name("contentColor")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.contentColor )
            writer.name("familySections")
            // This must stay the same adapter chain as the reading side, so that a written list
            // reads back with the same nesting and null elements.
            FamilySection
                .obj()
                .nullable()
                .list()
                .nullable()
                .toJson( writer, customScalarAdapters, value.familySections )
            writer.name("promotionName")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.promotionName )
            writer.name("systemData")
            // SystemData.toJson writes its keys without opening an object, so this obj wrapper
            // supplies the enclosing object.
            SystemData
                .obj( true )
                .nullable()
                .toJson( writer, customScalarAdapters, value.systemData )
        }
    }

    /**
     * Reads and writes the JSON of a [FamilySection] of the banner.
     */
    object FamilySection : Adapter<com.renrivex.mango.home.fragment.FamilyBanner.FamilySection> {
        /**
         * Positions 0, 1 and 2 map to the image, titleKey and cta branches below.
         */
        val RESPONSE_NAMES = listOf(
            "image",
            "titleKey",
            "cta"
        )

        /**
         * Uses the same loop shape as FamilyBanner.fromJson. An empty object {} produces a section
         * whose three properties are all null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters ): com.renrivex.mango.home.fragment.FamilyBanner.FamilySection {
            var image: com.renrivex.mango.home.fragment.FamilyBanner.Image? = null
            var titleKey: String? = null
            var cta: com.renrivex.mango.home.fragment.FamilyBanner.Cta? = null

            loop@ while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    // Buffered for the same reason as systemData: Image.fromJson rewinds this
                    // object to read the ImageContent fragment.
                    0 -> image = Image
                        .obj( true )
                        .nullable()
                        .fromJson( reader, customScalarAdapters )
                    1 -> titleKey = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // Cta carries no fragment and is read in a single pass, so it is wrapped
                    // without buffering.
                    2 -> cta = Cta
                        .obj()
                        .nullable()
                        .fromJson( reader, customScalarAdapters )
                    else -> break@loop
                }
            }
            return com.renrivex.mango.home.fragment.FamilyBanner.FamilySection(
                image = image,
                titleKey = titleKey,
                cta = cta
            )
        }

        /**
         * Writes image, titleKey and cta in that order. A null image or cta is written as JSON
         * null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.renrivex.mango.home.fragment.FamilyBanner.FamilySection) {
            writer.name("image")
            Image
                .obj( true )
                .nullable()
                .toJson( writer, customScalarAdapters, value.image )
            writer.name("titleKey")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.titleKey )
            writer.name("cta")
            Cta
                .obj()
                .nullable()
                .toJson( writer, customScalarAdapters, value.cta )
        }
    }

    /**
     * Reads and writes the JSON of a section's [Cta].
     */
    object Cta : Adapter<com.renrivex.mango.home.fragment.FamilyBanner.Cta> {
        /**
         * Branches 0 to 4 in fromJson match these names. The two selector keys hold nested objects
         * and the rest hold strings.
         */
        val RESPONSE_NAMES = listOf(
            "labelKey",
            "sectionId",
            "url",
            "brandIdSelector",
            "featureIdSelector"
        )

        /**
         * Any of the five keys may be missing. For example, {"url":"u"} gives a Cta whose url is
         * "u" and whose other four properties are null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters ): com.renrivex.mango.home.fragment.FamilyBanner.Cta {
            var labelKey: String? = null
            var sectionId: String? = null
            var url: String? = null
            var brandIdSelector: com.renrivex.mango.home.fragment.FamilyBanner.BrandIdSelector? = null
            var featureIdSelector: com.renrivex.mango.home.fragment.FamilyBanner.FeatureIdSelector? = null

            loop@ while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> labelKey = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> sectionId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // Each selector is a one-string object read by its own adapter below. A JSON
                    // null here is handled by nullable and never reaches that adapter.
                    3 -> brandIdSelector = BrandIdSelector
                        .obj()
                        .nullable()
                        .fromJson( reader, customScalarAdapters )
                    4 -> featureIdSelector = FeatureIdSelector
                        .obj()
                        .nullable()
                        .fromJson( reader, customScalarAdapters )
                    else -> break@loop
                }
            }
            return com.renrivex.mango.home.fragment.FamilyBanner.Cta(
                labelKey = labelKey,
                sectionId = sectionId,
                url = url,
                brandIdSelector = brandIdSelector,
                featureIdSelector = featureIdSelector
            )
        }

        /**
         * Mirrors fromJson key for key, so every Cta written here has all five keys.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.renrivex.mango.home.fragment.FamilyBanner.Cta) {
            writer.name("labelKey")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.labelKey )
            writer.name("sectionId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.sectionId )
            writer.name("url")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.url )
            writer.name("brandIdSelector")
            BrandIdSelector
                .obj()
                .nullable()
                .toJson( writer, customScalarAdapters, value.brandIdSelector )
            writer.name("featureIdSelector")
            FeatureIdSelector
                .obj()
                .nullable()
                .toJson( writer, customScalarAdapters, value.featureIdSelector )
        }
    }

    /**
     * Reads and writes the JSON of a [FeatureIdSelector].
     */
    object FeatureIdSelector : Adapter<com.renrivex.mango.home.fragment.FamilyBanner.FeatureIdSelector> {
        /**
         * With a single name, index 0 is the only branch in fromJson.
         */
        val RESPONSE_NAMES = listOf(
            "featureId"
        )

        /**
         * An empty object {} still builds a selector, with featureId null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters ): com.renrivex.mango.home.fragment.FamilyBanner.FeatureIdSelector {
            var featureId: String? = null

            loop@ while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> featureId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return com.renrivex.mango.home.fragment.FamilyBanner.FeatureIdSelector(
                featureId = featureId
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.renrivex.mango.home.fragment.FamilyBanner.FeatureIdSelector) {
            writer.name("featureId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.featureId )
        }
    }

    /**
     * Reads and writes the JSON of a [BrandIdSelector].
     */
    object BrandIdSelector : Adapter<com.renrivex.mango.home.fragment.FamilyBanner.BrandIdSelector> {
        /**
         * With a single name, index 0 is the only branch in fromJson.
         */
        val RESPONSE_NAMES = listOf(
            "brandId"
        )

        /**
         * An empty object {} still builds a selector, with brandId null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters ): com.renrivex.mango.home.fragment.FamilyBanner.BrandIdSelector {
            var brandId: String? = null

            loop@ while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> brandId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return com.renrivex.mango.home.fragment.FamilyBanner.BrandIdSelector(
                brandId = brandId
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.renrivex.mango.home.fragment.FamilyBanner.BrandIdSelector) {
            writer.name("brandId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.brandId )
        }
    }

    /**
     * Reads and writes the JSON of the banner's [SystemData], which carries the System fragment.
     */
    object SystemData : Adapter<com.renrivex.mango.home.fragment.FamilyBanner.SystemData> {
        /**
         * __typename is the only key read directly. The remaining keys are left for the System
         * fragment adapter.
         */
        val RESPONSE_NAMES = listOf(
            "__typename"
        )

        /**
         * Precondition: the reader must sit in a buffered object, as obj(true) provides, because
         * this method reads the object twice.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters ): com.renrivex.mango.home.fragment.FamilyBanner.SystemData {
            var __typename: String? = null

            loop@ while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    // Uses StringAdapter rather than NullableStringAdapter, because the model
                    // declares __typename non-null.
                    0 -> __typename = StringAdapter
                        .fromJson( reader, customScalarAdapters )
                    else -> break@loop
                }
            }
            // The fragment fields are read from the same object again
            reader.rewind()
            // After the rewind, the System adapter starts from the object's first key and picks
            // out its own fields with the same customScalarAdapters.
            val system = SystemImpl_ResponseAdapter.System
                .fromJson( reader, customScalarAdapters )
            // The !! throws when the object had no __typename key, so such a systemData object
            // fails the whole banner read.
            return com.renrivex.mango.home.fragment.FamilyBanner.SystemData(
                __typename = __typename!!,
                system = system
            )
        }

        /**
         * Writes __typename and then the System fields into the same object, flattening the
         * fragment instead of nesting it under a key.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.renrivex.mango.home.fragment.FamilyBanner.SystemData) {
            writer.name("__typename")
            StringAdapter
                .toJson( writer, customScalarAdapters, value.__typename )
            // There is no writer.name call here, because the fragment adapter writes its own keys.
            SystemImpl_ResponseAdapter.System
                .toJson( writer, customScalarAdapters, value.system )
        }
    }

    /**
     * Reads and writes the JSON of a section's [Image], which carries the ImageContent fragment.
     */
    object Image : Adapter<com.renrivex.mango.home.fragment.FamilyBanner.Image> {
        /**
         * __typename is the only key read directly. The remaining keys are left for the
         * ImageContent fragment adapter.
         */
        val RESPONSE_NAMES = listOf(
            "__typename"
        )

        /**
         * Precondition: the object must be buffered, as the obj(true) call in FamilySection
         * provides, because it is read twice.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters ): com.renrivex.mango.home.fragment.FamilyBanner.Image {
            var __typename: String? = null

            loop@ while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    // Uses StringAdapter because the model declares __typename non-null.
                    0 -> __typename = StringAdapter
                        .fromJson( reader, customScalarAdapters )
                    else -> break@loop
                }
            }
            // The fragment fields are read from the same object again
            reader.rewind()
            // After the rewind, the ImageContent adapter starts from the object's first key and
            // reads its own fields.
            val imageContent = ImageContentImpl_ResponseAdapter.ImageContent
                .fromJson( reader, customScalarAdapters )
            // The !! throws when the image object had no __typename key, which fails the enclosing
            // section and banner reads.
            return com.renrivex.mango.home.fragment.FamilyBanner.Image(
                __typename = __typename!!,
                imageContent = imageContent
            )
        }

        /**
         * Writes __typename and then the ImageContent fields into one flat object, matching what
         * fromJson reads back.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.renrivex.mango.home.fragment.FamilyBanner.Image) {
            writer.name("__typename")
            StringAdapter
                .toJson( writer, customScalarAdapters, value.__typename )
            // There is no writer.name call here, because the fragment adapter names its own keys.
            ImageContentImpl_ResponseAdapter.ImageContent
                .toJson( writer, customScalarAdapters, value.imageContent )
        }
    }
}
