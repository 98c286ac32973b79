/*
 * Turns JSON for a promotion block into PromotionContent objects and back, with one adapter object
 * per nested type. The PromotionContent adapter drives the work and hands each subtitle-group
 * entry to SubtitleGroup and each call-to-action entry to Cta. Cta in turn hands its two selector
 * objects to BrandIdSelector and FeatureIdSelector. Every fromJson reads keys into local variables
 * until selectName stops giving a listed index, then builds the value object. Every toJson writes
 * all its keys in a fixed order, writing null for absent values, so the output shape does not
 * depend on which fields are set.
 */
package com.renrivex.mango.home.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * The nested objects hold no mutable state, so they can be shared across threads and called in any
 * order.
 */
object PromotionContentImpl_ResponseAdapter {
    /**
     * The result's one field stays null if the key is missing or the JSON value is null.
     */
    object BrandIdSelector : Adapter<com.renrivex.mango.home.fragment.PromotionContent.BrandIdSelector> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.renrivex.mango.home.fragment.PromotionContent.BrandIdSelector {
            var brandId: String? = null

            while (true) {
                // selectName gives the position of the next key within RESPONSE_NAMES, so
                // "brandId" maps to 0. Any other result ends the loop. If a key appears twice, the
                // later value overwrites the earlier one.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> brandId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return com.renrivex.mango.home.fragment.PromotionContent.BrandIdSelector(
                brandId = brandId
            )
        }

        /**
         * Only the name and value are written here. The surrounding beginObject and endObject come
         * from the obj() wrapper or from the caller.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.renrivex.mango.home.fragment.PromotionContent.BrandIdSelector) {
            writer.name("brandId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.brandId)
        }
        /**
         * The position of each name must match its branch number in fromJson. Reordering this list
         * without renumbering the branches would put values into the wrong fields.
         */
        val RESPONSE_NAMES = listOf("brandId")
    }

    /**
     * All five Cta fields are optional. A link can be given as a plain URL, a section id, or a
     * brand or feature selector, and the adapter does not require any one of them.
     */
    object Cta : Adapter<com.renrivex.mango.home.fragment.PromotionContent.Cta> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.renrivex.mango.home.fragment.PromotionContent.Cta {
            var labelKey: String? = null
            var sectionId: String? = null
            var url: String? = null
            var brandIdSelector: com.renrivex.mango.home.fragment.PromotionContent.BrandIdSelector? = null
            var featureIdSelector: com.renrivex.mango.home.fragment.PromotionContent.FeatureIdSelector? = null

            while (true) {
                // The branch numbers follow RESPONSE_NAMES: a "url" key sits at index 2, so branch
                // 2 stores it in url, while "brandIdSelector" at index 3 goes to branch 3.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> labelKey = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> sectionId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // obj() opens and closes the nested JSON object around
                    // BrandIdSelector.fromJson. nullable() returns null for a JSON null instead of
                    // trying to read an object.
                    3 -> brandIdSelector = BrandIdSelector.obj().nullable().fromJson(reader, customScalarAdapters)
                    4 -> featureIdSelector = FeatureIdSelector.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return com.renrivex.mango.home.fragment.PromotionContent.Cta(
                labelKey = labelKey,
                sectionId = sectionId,
                url = url,
                brandIdSelector = brandIdSelector,
                featureIdSelector = featureIdSelector
            )
        }

        /**
         * Keys are written in the same order as RESPONSE_NAMES. A null selector is written as an
         * explicit JSON null instead of being left out.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.renrivex.mango.home.fragment.PromotionContent.Cta) {
            writer.name("labelKey")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.labelKey)
            writer.name("sectionId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.sectionId)
            writer.name("url")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
            writer.name("brandIdSelector")
            BrandIdSelector.obj().nullable().toJson(writer, customScalarAdapters, value.brandIdSelector)
            writer.name("featureIdSelector")
            FeatureIdSelector.obj().nullable().toJson(writer, customScalarAdapters, value.featureIdSelector)
        }
        val RESPONSE_NAMES = listOf("labelKey", "sectionId", "url", "brandIdSelector", "featureIdSelector")
    }

    /**
     * FeatureIdSelector has the same single-key shape as BrandIdSelector, with "featureId" as its
     * only listed name.
     */
    object FeatureIdSelector : Adapter<com.renrivex.mango.home.fragment.PromotionContent.FeatureIdSelector> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.renrivex.mango.home.fragment.PromotionContent.FeatureIdSelector {
            var featureId: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> featureId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return com.renrivex.mango.home.fragment.PromotionContent.FeatureIdSelector(
                featureId = featureId
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.renrivex.mango.home.fragment.PromotionContent.FeatureIdSelector) {
            writer.name("featureId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.featureId)
        }
        val RESPONSE_NAMES = listOf("featureId")
    }

    /**
     * The top-level adapter owns the nine promotion fields. It delegates the two list fields to
     * the SubtitleGroup and Cta adapters defined alongside it.
     */
    object PromotionContent : Adapter<com.renrivex.mango.home.fragment.PromotionContent> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.renrivex.mango.home.fragment.PromotionContent {
            var titleKey: String? = null
            var strategySales: String? = null
            var subtitleGroup: List<com.renrivex.mango.home.fragment.PromotionContent.SubtitleGroup?>? = null
            // startDate and endDate are typed Any? because NullableAnyAdapter keeps the raw JSON
            // value and does not parse it into a date type.
            var startDate: Any? = null
            var endDate: Any? = null
            var code: String? = null
            var ctas: List<com.renrivex.mango.home.fragment.PromotionContent.Cta?>? = null
            var infoText: String? = null
            var promotionName: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> titleKey = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> strategySales = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // The chain reads a nullable list of nullable objects. For example, [null,
                    // {"title":"A"}] gives a two-element list whose first entry is null, while a
                    // JSON null for the whole key leaves subtitleGroup null.
                    2 -> subtitleGroup = SubtitleGroup.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    3 -> startDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    4 -> endDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    5 -> code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // ctas is read with the same nullable list of nullable objects chain as
                    // subtitleGroup, so individual call-to-action entries may be null.
                    6 -> ctas = Cta.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    7 -> infoText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    8 -> promotionName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return com.renrivex.mango.home.fragment.PromotionContent(
                titleKey = titleKey,
                strategySales = strategySales,
                subtitleGroup = subtitleGroup,
                startDate = startDate,
                endDate = endDate,
                code = code,
                ctas = ctas,
                infoText = infoText,
                promotionName = promotionName
            )
        }

        /**
         * The nine keys are written in RESPONSE_NAMES order, and each nested list is written
         * through the same adapter chain used to read it.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.renrivex.mango.home.fragment.PromotionContent) {
            writer.name("titleKey")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.titleKey)
            writer.name("strategySales")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.strategySales)
            writer.name("subtitleGroup")
            // The chain must stay identical to the one in fromJson. Otherwise null entries or a
            // null list would not round-trip the same way.
            SubtitleGroup.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.subtitleGroup)
            writer.name("startDate")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.startDate)
            writer.name("endDate")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.endDate)
            writer.name("code")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.code)
            writer.name("ctas")
            Cta.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.ctas)
            writer.name("infoText")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.infoText)
            writer.name("promotionName")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.promotionName)
        }
        /**
         * Nine names map to branches 0 through 8 in fromJson, so "promotionName" is index 8.
         * Adding a field needs a new name here, a new branch, and a new write in toJson.
         */
        val RESPONSE_NAMES = listOf("titleKey", "strategySales", "subtitleGroup", "startDate", "endDate", "code", "ctas", "infoText", "promotionName")
    }

    /**
     * SubtitleGroup reads one entry of the subtitleGroup array. Both of its strings default to
     * null when their keys are absent.
     */
    object SubtitleGroup : Adapter<com.renrivex.mango.home.fragment.PromotionContent.SubtitleGroup> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.renrivex.mango.home.fragment.PromotionContent.SubtitleGroup {
            var subtitle: String? = null
            var title: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return com.renrivex.mango.home.fragment.PromotionContent.SubtitleGroup(
                subtitle = subtitle,
                title = title
            )
        }

        /**
         * subtitle is written before title, in the same order as RESPONSE_NAMES.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.renrivex.mango.home.fragment.PromotionContent.SubtitleGroup) {
            writer.name("subtitle")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
            writer.name("title")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        }
        /**
         * Index 0 is "subtitle" and index 1 is "title", which matches branches 0 and 1 in
         * fromJson.
         */
        val RESPONSE_NAMES = listOf("subtitle", "title")
    }
}
