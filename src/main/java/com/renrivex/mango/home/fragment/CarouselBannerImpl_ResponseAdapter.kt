/*
 * Converts between JSON and the CarouselBanner fragment classes, with one adapter object for each
 * class. The CarouselBanner adapter reads fields by name and hands nested objects to the Cta,
 * Product and SystemData adapters, wrapped with obj, nullable and list. SystemData reads
 * __typename, rewinds the reader and lets SystemImpl_ResponseAdapter.System parse the same object
 * again. That rewind depends on the buffered obj(true) wrapping used for systemData. Each toJson
 * writes its names in a fixed order, while each fromJson accepts them in whatever order the reader
 * presents.
 */
package com.renrivex.mango.home.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CarouselBannerImpl_ResponseAdapter {
    object CarouselBanner : Adapter<com.renrivex.mango.home.fragment.CarouselBanner> {
        /**
         * Each field starts as null and stays null when its key is absent. For example, the JSON
         * object {"title":"Sale"} gives a banner whose other seven fields are all null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.renrivex.mango.home.fragment.CarouselBanner {
            var __title: String? = null
            var __type: String? = null
            var __imageType: String? = null
            var __showCta: Boolean? = null
            var __cta: com.renrivex.mango.home.fragment.CarouselBanner.Cta? = null
            var __products: List<com.renrivex.mango.home.fragment.CarouselBanner.Product?>? = null
            var __promotionName: String? = null
            var __systemData: com.renrivex.mango.home.fragment.CarouselBanner.SystemData? = null

            while (true) {
                // selectName returns the index of the current name within RESPONSE_NAMES, so the
                // branch numbers must match that list's order. Any other result ends the loop.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> __type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> __imageType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> __showCta = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    4 -> __cta = Cta.obj().nullable().fromJson(reader, customScalarAdapters)
                    // Both the list and each entry may be null. For example, "products": [null,
                    // {"productId":"1"}] gives a two-element list whose first element is null.
                    5 -> __products = Product.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    6 -> __promotionName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) asks for a buffered object, which the rewind inside
                    // SystemData.fromJson depends on.
                    7 -> __systemData = SystemData.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return com.renrivex.mango.home.fragment.CarouselBanner(
                title = __title,
                type = __type,
                imageType = __imageType,
                showCta = __showCta,
                cta = __cta,
                products = __products,
                promotionName = __promotionName,
                systemData = __systemData
            )
        }

        /**
         * Writes all eight keys in RESPONSE_NAMES order, including those whose value is null. The
         * surrounding beginObject/endObject is not written here.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.renrivex.mango.home.fragment.CarouselBanner) {
            writer.name("title")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("type")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
            writer.name("imageType")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageType)
            writer.name("showCta")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.showCta)
            writer.name("cta")
            Cta.obj().nullable().toJson(writer, customScalarAdapters, value.cta)
            writer.name("products")
            Product.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.products)
            writer.name("promotionName")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.promotionName)
            writer.name("systemData")
            SystemData.obj(true).nullable().toJson(writer, customScalarAdapters, value.systemData)
        }

        /**
         * This order defines the indices matched in fromJson. Reordering the list without
         * renumbering the when branches would assign values to the wrong fields.
         */
        val RESPONSE_NAMES: List<String> = listOf("title", "type", "imageType", "showCta", "cta", "products", "promotionName", "systemData")
    }

    object Cta : Adapter<com.renrivex.mango.home.fragment.CarouselBanner.Cta> {
        /**
         * Uses the same name-dispatch loop as the banner adapter. An absent key leaves labelKey or
         * sectionId null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.renrivex.mango.home.fragment.CarouselBanner.Cta {
            var __labelKey: String? = null
            var __sectionId: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __labelKey = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> __sectionId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return com.renrivex.mango.home.fragment.CarouselBanner.Cta(
                labelKey = __labelKey,
                sectionId = __sectionId
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.renrivex.mango.home.fragment.CarouselBanner.Cta) {
            writer.name("labelKey")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.labelKey)
            writer.name("sectionId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.sectionId)
        }

        val RESPONSE_NAMES: List<String> = listOf("labelKey", "sectionId")
    }

    object Product : Adapter<com.renrivex.mango.home.fragment.CarouselBanner.Product> {
        /**
         * Each of the three ids stays null when its key is absent. For example, {"productId":"42"}
         * gives Product("42", null, null).
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.renrivex.mango.home.fragment.CarouselBanner.Product {
            var __productId: String? = null
            var __colorId: String? = null
            var __lookId: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __productId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> __colorId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> __lookId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return com.renrivex.mango.home.fragment.CarouselBanner.Product(
                productId = __productId,
                colorId = __colorId,
                lookId = __lookId
            )
        }

        /**
         * Writes all three keys, null values included, in the order of RESPONSE_NAMES.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.renrivex.mango.home.fragment.CarouselBanner.Product) {
            writer.name("productId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.productId)
            writer.name("colorId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.colorId)
            writer.name("lookId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.lookId)
        }

        val RESPONSE_NAMES: List<String> = listOf("productId", "colorId", "lookId")
    }

    object SystemData : Adapter<com.renrivex.mango.home.fragment.CarouselBanner.SystemData> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.renrivex.mango.home.fragment.CarouselBanner.SystemData {
            var __typename: String? = null

            // Reads __typename while it is the name at hand. The loop ends at the first result
            // from selectName other than 0.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }

            // Rewinding returns the reader to the start of this object, so the System adapter sees
            // every field from the beginning, __typename included.
            reader.rewind()
            val system = SystemImpl_ResponseAdapter.System.fromJson(reader, customScalarAdapters)
            // __typename!! throws NullPointerException when the object had no __typename key,
            // because SystemData requires a non-null string.
            return com.renrivex.mango.home.fragment.CarouselBanner.SystemData(
                __typename = __typename!!,
                system = system
            )
        }

        /**
         * Writes __typename first, then lets the System adapter add its own fields into the same
         * object, with no nested key for system.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.renrivex.mango.home.fragment.CarouselBanner.SystemData) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            SystemImpl_ResponseAdapter.System.toJson(writer, customScalarAdapters, value.system)
        }

        /**
         * Holds only __typename, so index 0 is the only match on which the loop in fromJson
         * continues.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")
    }
}
