/*
 * Converts the home query's JSON response to and from the GetHomeQuery model classes through
 * Apollo Kotlin's Adapter interface. Reading goes down a fixed chain of nested adapters: Data,
 * Home, Item, SectionsConnection, Section and then SectionData, each wrapping the next with obj(),
 * nullable() and list() to match how nullable the field is. SectionData is the polymorphic leaf.
 * It reads __typename first, then replays the same buffered JSON object through each fragment
 * adapter whose type condition matches. Writing follows the same chain, emitting each field name
 * before its value.
 */
package com.renrivex.mango.home.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.renrivex.mango.home.GetHomeQuery
import com.renrivex.mango.home.fragment.CapsuleBanner
import com.renrivex.mango.home.fragment.CapsuleBannerImpl_ResponseAdapter
import com.renrivex.mango.home.fragment.CarouselBanner
import com.renrivex.mango.home.fragment.CarouselBannerImpl_ResponseAdapter
import com.renrivex.mango.home.fragment.CommsBannerCarousel
import com.renrivex.mango.home.fragment.CommsBannerCarouselImpl_ResponseAdapter
import com.renrivex.mango.home.fragment.FamilyBanner
import com.renrivex.mango.home.fragment.FamilyBannerImpl_ResponseAdapter
import com.renrivex.mango.home.fragment.HeroBanner
import com.renrivex.mango.home.fragment.HeroBannerImpl_ResponseAdapter
import com.renrivex.mango.home.fragment.HeroBannerSales
import com.renrivex.mango.home.fragment.HeroBannerSalesImpl_ResponseAdapter
import com.renrivex.mango.home.fragment.PromotionalBanner
import com.renrivex.mango.home.fragment.PromotionalBannerImpl_ResponseAdapter

// stable
object GetHomeQuery_ResponseAdapter {
    /**
     * Root adapter for the response data. fromJson keeps calling selectName and assigns each
     * matched field, so a missing field leaves its variable null, and a repeated field keeps its
     * last value.
     */
    object Data : Adapter<GetHomeQuery.Data> {
        /**
         * The index of each name here is the branch number in fromJson's when, so index 0 means
         * "home".
         */
        val RESPONSE_NAMES: List<String> = listOf("home")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeQuery.Data {
            var home: GetHomeQuery.Home? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() opens and closes the nested JSON object around Home.fromJson, and
                    // nullable() turns a JSON null into a null home.
                    0 ->
                        home = Home.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetHomeQuery.Data(
                home = home
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetHomeQuery.Data
        ) {
            // The name must be written before the value; nullable() writes JSON null when
            // value.home is null.
            writer.name("home")
            Home.obj().nullable().toJson(writer, customScalarAdapters, value.home)
        }
    }

    /**
     * Adapts the object under "home", whose only field read here is the items array.
     */
    object Home : Adapter<GetHomeQuery.Home> {
        val RESPONSE_NAMES: List<String> = listOf("items")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeQuery.Home {
            var items: List<GetHomeQuery.Item?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Both the array and each element may be null; for example, [null, {...}]
                    // yields a two-element list whose first entry is null.
                    0 ->
                        items = Item.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetHomeQuery.Home(
                items = items
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetHomeQuery.Home
        ) {
            writer.name("items")
            // The same adapter chain as in reading, so a list written here reads back into the
            // same shape of nulls.
            Item.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
        }
    }

    /**
     * Each item pairs a priority with the connection that holds its sections.
     */
    object Item : Adapter<GetHomeQuery.Item> {
        /**
         * Index 0 is sectionsConnection and index 1 is priority; fields are matched by name, so
         * their order in the JSON does not matter.
         */
        val RESPONSE_NAMES: List<String> = listOf("sectionsConnection", "priority")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeQuery.Item {
            var sectionsConnection: GetHomeQuery.SectionsConnection? = null
            var priority: Double? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 ->
                        sectionsConnection = SectionsConnection.obj().nullable().fromJson(reader, customScalarAdapters)
                    1 ->
                        priority = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetHomeQuery.Item(
                sectionsConnection = sectionsConnection,
                priority = priority
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetHomeQuery.Item
        ) {
            // Both fields are always written, as JSON null when absent, so the output holds every
            // key listed in RESPONSE_NAMES.
            writer.name("sectionsConnection")
            SectionsConnection.obj().nullable().toJson(writer, customScalarAdapters, value.sectionsConnection)
            writer.name("priority")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.priority)
        }
    }

    /**
     * A wrapper level whose only field read here is the sections array.
     */
    object SectionsConnection : Adapter<GetHomeQuery.SectionsConnection> {
        val RESPONSE_NAMES: List<String> = listOf("sections")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetHomeQuery.SectionsConnection {
            var sections: List<GetHomeQuery.Section?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 ->
                        sections = Section.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetHomeQuery.SectionsConnection(
                sections = sections
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetHomeQuery.SectionsConnection
        ) {
            writer.name("sections")
            Section.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.sections)
        }
    }

    /**
     * Holds one polymorphic sectionData object per section.
     */
    object Section : Adapter<GetHomeQuery.Section> {
        val RESPONSE_NAMES: List<String> = listOf("sectionData")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeQuery.Section {
            var sectionData: GetHomeQuery.SectionData? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 ->
                        // buffered, since the fragment adapters rewind the reader
                        sectionData = SectionData.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetHomeQuery.Section(
                sectionData = sectionData
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetHomeQuery.Section
        ) {
            writer.name("sectionData")
            // obj() wraps SectionData.toJson in one begin and end of an object, so __typename and
            // every fragment's fields are written as fields of that single sectionData object.
            SectionData.obj(true).nullable().toJson(writer, customScalarAdapters, value.sectionData)
        }
    }

    /**
     * SectionData.fromJson never opens or closes the object itself; the obj(true) wrapper in
     * Section does that, and it makes the object rewindable.
     */
    object SectionData : Adapter<GetHomeQuery.SectionData> {
        /**
         * Only __typename is read directly; every other field reaches the model through the
         * fragment adapters below.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetHomeQuery.SectionData {
            var __typename: String? = null
            // The loop consumes fields until no more __typename is selected, so the reader may
            // already be past other fields. That is why every fragment read below starts with a
            // rewind.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // A sectionData object without __typename fails here with IllegalStateException,
            // before any fragment adapter runs.
            check(__typename != null) {
                "__typename was not found"
            }

            var heroBanner: HeroBanner? = null
            // The condition holds when __typename is in the listed possible types. Each of the
            // seven checks names a different single type, so at most one fragment is filled; for
            // example, "FamilyBannerShop" fills only familyBanner and leaves the other six null.
            if (possibleTypes("HeroBannerShop").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
                // Moves the reader back to the start of the buffered sectionData object, so the
                // fragment adapter sees every field, including any skipped while searching for
                // __typename.
                reader.rewind()
                heroBanner = HeroBannerImpl_ResponseAdapter.HeroBanner.fromJson(reader, customScalarAdapters)
            }

            var familyBanner: FamilyBanner? = null
            if (possibleTypes("FamilyBannerShop").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                familyBanner = FamilyBannerImpl_ResponseAdapter.FamilyBanner.fromJson(reader, customScalarAdapters)
            }

            var heroBannerSales: HeroBannerSales? = null
            if (possibleTypes("HeroBannerSalesShop").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                heroBannerSales = HeroBannerSalesImpl_ResponseAdapter.HeroBannerSales.fromJson(reader, customScalarAdapters)
            }

            // These checks are independent ifs rather than else-if, so the order only decides
            // which adapter would read first.
            var commsBannerCarousel: CommsBannerCarousel? = null
            if (possibleTypes("CommsBannerCarousel").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                commsBannerCarousel = CommsBannerCarouselImpl_ResponseAdapter.CommsBannerCarousel.fromJson(reader, customScalarAdapters)
            }

            var promotionalBanner: PromotionalBanner? = null
            if (possibleTypes("PromotionalBanner").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                promotionalBanner = PromotionalBannerImpl_ResponseAdapter.PromotionalBanner.fromJson(reader, customScalarAdapters)
            }

            var carouselBanner: CarouselBanner? = null
            if (possibleTypes("CarouselBanner").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                carouselBanner = CarouselBannerImpl_ResponseAdapter.CarouselBanner.fromJson(reader, customScalarAdapters)
            }

            var capsuleBanner: CapsuleBanner? = null
            if (possibleTypes("CapsuleBanner").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                capsuleBanner = CapsuleBannerImpl_ResponseAdapter.CapsuleBanner.fromJson(reader, customScalarAdapters)
            }

            // A __typename that matches none of the seven types still gives a valid SectionData,
            // with only __typename set and every fragment null.
            return GetHomeQuery.SectionData(
                __typename = __typename,
                heroBanner = heroBanner,
                familyBanner = familyBanner,
                heroBannerSales = heroBannerSales,
                commsBannerCarousel = commsBannerCarousel,
                promotionalBanner = promotionalBanner,
                carouselBanner = carouselBanner,
                capsuleBanner = capsuleBanner
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetHomeQuery.SectionData
        ) {
            // __typename is written first, then the fields of any non-null fragment, in the same
            // order the fragments are tried when reading.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Null fragments are skipped, so for a typical section only the fields of its one
            // matching type follow __typename.
            if (value.heroBanner != null) {
                HeroBannerImpl_ResponseAdapter.HeroBanner.toJson(writer, customScalarAdapters, value.heroBanner)
            }
            if (value.familyBanner != null) {
                FamilyBannerImpl_ResponseAdapter.FamilyBanner.toJson(writer, customScalarAdapters, value.familyBanner)
            }
            if (value.heroBannerSales != null) {
                HeroBannerSalesImpl_ResponseAdapter.HeroBannerSales.toJson(writer, customScalarAdapters, value.heroBannerSales)
            }
            if (value.commsBannerCarousel != null) {
                CommsBannerCarouselImpl_ResponseAdapter.CommsBannerCarousel.toJson(writer, customScalarAdapters, value.commsBannerCarousel)
            }
            if (value.promotionalBanner != null) {
                PromotionalBannerImpl_ResponseAdapter.PromotionalBanner.toJson(writer, customScalarAdapters, value.promotionalBanner)
            }
            if (value.carouselBanner != null) {
                CarouselBannerImpl_ResponseAdapter.CarouselBanner.toJson(writer, customScalarAdapters, value.carouselBanner)
            }
            if (value.capsuleBanner != null) {
                // Fragment adapters write their own fields straight into the current object
                // without opening a new one, relying on the obj() wrapper in Section.
                CapsuleBannerImpl_ResponseAdapter.CapsuleBanner.toJson(writer, customScalarAdapters, value.capsuleBanner)
            }
        }
    }
}
