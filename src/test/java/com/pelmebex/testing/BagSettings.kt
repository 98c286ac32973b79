package com.pelmebex.testing

import com.pelmebex.settings.domain.Cart
import com.pelmebex.settings.domain.Codes
import com.pelmebex.settings.domain.Currency
import com.pelmebex.settings.domain.Settings
import com.pelmebex.settings.domain.SettingsRepository
import java.util.Locale
import kotlinx.coroutines.flow.flowOf

/** The euro as Spain's shop settings give it. */
val euro = Currency(Locale("es", "ES"), "EUR", "%s €", "€", 2, 1.0)

/** Spain's shop settings as the shopping bag reads them: euro prices, at most 40 units or 3,000 € a bag. */
fun bagSettings(): SettingsRepository {
    val settings = fake<Settings> {
        when (it) {
            "getId" -> Settings.Id("001", "ES", "es")
            "getLanguage" -> Codes("ES", "IDIOMA")
            "getCountry" -> Codes("ES", "001")
            "getCountryIso3166_2" -> "ES"
            "getCurrency" -> euro
            "getAdditionalCurrencies" -> emptyList<Currency>()
            "getCart" -> Cart(maxUnits = 40, maxAmount = 3000.0)
            "getHasPriceHistory" -> false
            else -> error(it)
        }
    }
    return fake {
        when (it) {
            "getSettings" -> flowOf(Result.success(settings))
            "getAllowingSettingsLoss" -> settings
            else -> error(it)
        }
    }
}
