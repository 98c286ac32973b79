package com.pelmebex.settings.domain

/**
 * A line of the shop (she, he, teen, kids, home). Its id is the shop id the services and the
 * stored selection use.
 */
interface Brand {

    sealed class Id(val id: String) {
        data object She : Id("she")

        data object He : Id("he")

        data object Teen : Id("teen") {
            data object Girl : SubBrand.Id("teenA", Teen)

            data object Boy : SubBrand.Id("teenO", Teen)
        }

        data object Kids : Id("kids") {
            data object Girl : SubBrand.Id("nina", Kids)

            data object Boy : SubBrand.Id("nino", Kids)

            data object BabyGirl : SubBrand.Id("babygirl", Kids)

            data object BabyBoy : SubBrand.Id("babyboy", Kids)

            data object NewBorn : SubBrand.Id("newborn", Kids)
        }

        data object Home : Id("home")

        companion object {
            val DEFAULT: Id get() = She

            private val all: List<Id>
                get() = listOf(
                    She, He, Teen, Teen.Girl, Teen.Boy, Kids, Kids.Girl, Kids.Boy, Kids.BabyGirl,
                    Kids.BabyBoy, Kids.NewBorn, Home,
                )

            /**
             * Shop ids are matched ignoring case; an unknown or null id gives null.
             */
            fun getOrNull(id: String?): Id? = all.firstOrNull { it.id.equals(id, ignoreCase = true) }

            /**
             * An unknown or null id gives DEFAULT.
             */
            operator fun get(id: String?): Id = getOrNull(id) ?: DEFAULT
        }
    }
}

/**
 * The shop id of a brand, "she" when none is selected.
 */
val Brand.Id?.shopId: String
    get() = (this ?: Brand.Id.DEFAULT).id
