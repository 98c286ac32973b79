/*
 * Holds three fixed lists of sample loyalty items as top-level values: three draws, five vouchers
 * and two private sales. On the JVM these top-level properties are initialised together when the
 * file's class is first loaded. After that, the same list instances are read by preview providers
 * such as DrawsPreviewProvider, and by DrawsNewExperienceCardUiStatePreviewProvider after mapping.
 * Entries within a list differ mainly in status and in their day or month counters. Most text
 * fields hold dotted key strings, though the draws carry literal Spanish description and
 * enrollment text.
 */
package com.pelmebex.activities.client.loyalty.styleclub.presentation.components

import com.pelmebex.activities.client.loyalty.styleclub.domain.model.Benefit
import com.pelmebex.activities.client.loyalty.styleclub.domain.model.BenefitStatus
import com.pelmebex.activities.client.loyalty.styleclub.domain.model.BenefitType
import com.pelmebex.activities.client.loyalty.styleclub.domain.model.Draw
import com.pelmebex.activities.client.loyalty.styleclub.domain.model.PrivateSale
import com.pelmebex.activities.client.loyalty.styleclub.domain.model.Voucher
import com.pelmebex.activities.client.loyalty.styleclub.domain.model.VoucherDiscount
import com.pelmebex.activities.client.loyalty.styleclub.domain.model.VoucherStatus
import com.pelmebex.activities.client.loyalty.styleclub.domain.model.VoucherType

/**
 * Three DRAW benefits with ids "0" to "2" that share title, description, image, enrollment text
 * and the same Draw document URL, so only status and counter vary. The AVAILABLE and ENROLLED
 * entries set remainingDays (12 and 1), while the UPCOMING entry sets upcomingMonth = 1 instead.
 * Because each call compiles without the other counter, Benefit must declare defaults for it, and
 * that default is what the entry carries. The title is a key string while description and
 * howToEnroll are full sentences.
 */
val drawsTestData = listOf(
    Benefit(
        id = "0",
        title = "club.voucher.birthday.detail.title",
        description = "Para agradecer tu esfuerzo por superar el desafío de comprar 3 artículos de tu lista de favoritos, has recibido un cheque regalo de 5\u202f€ para utilizar en tu próxima compra.",
        imageUrl = "https://assets.example/cms-assets/v3/assets/LANDING_SATIN.jpg",
        status = BenefitStatus.AVAILABLE,
        type = BenefitType.DRAW,
        remainingDays = 12,
        howToEnroll = "Elige tu traje favorito de la colección de Nova Studio por un importe mínimo de 140 € y entra automáticamente en el sorteo para ganar un menú degustación para dos personas.",
        draw = Draw("https://www.w3.org/WAI/ER/tests/xhtml/testfiles/resources/pdf/dummy.pdf")
    ),
    Benefit(
        id = "1",
        title = "club.voucher.birthday.detail.title",
        description = "Para agradecer tu esfuerzo por superar el desafío de comprar 3 artículos de tu lista de favoritos, has recibido un cheque regalo de 5\u202f€ para utilizar en tu próxima compra.",
        imageUrl = "https://assets.example/cms-assets/v3/assets/LANDING_SATIN.jpg",
        status = BenefitStatus.ENROLLED,
        type = BenefitType.DRAW,
        remainingDays = 1,
        howToEnroll = "Elige tu traje favorito de la colección de Nova Studio por un importe mínimo de 140 € y entra automáticamente en el sorteo para ganar un menú degustación para dos personas.",
        draw = Draw("https://www.w3.org/WAI/ER/tests/xhtml/testfiles/resources/pdf/dummy.pdf")
    ),
    Benefit(
        id = "2",
        title = "club.voucher.birthday.detail.title",
        description = "Para agradecer tu esfuerzo por superar el desafío de comprar 3 artículos de tu lista de favoritos, has recibido un cheque regalo de 5\u202f€ para utilizar en tu próxima compra.",
        imageUrl = "https://assets.example/cms-assets/v3/assets/LANDING_SATIN.jpg",
        status = BenefitStatus.UPCOMING,
        type = BenefitType.DRAW,
        upcomingMonth = 1,
        howToEnroll = "Elige tu traje favorito de la colección de Nova Studio por un importe mínimo de 140 € y entra automáticamente en el sorteo para ganar un menú degustación para dos personas.",
        draw = Draw("https://www.w3.org/WAI/ER/tests/xhtml/testfiles/resources/pdf/dummy.pdf")
    ),
)

/**
 * Five vouchers with ids "0" to "4", covering statuses PENDING, NEW, AVAILABLE (twice) and
 * ACTIVATED; no entry uses USED or EXPIRED. Discounts are 5, 50, 5, 10 and 5 EUR, and
 * expirationDays run 30, 30, 1, 0, 0, so both a one-day and a zero-day case exist. Every entry
 * lists steps one to three except the CHALLENGE voucher, which has only steps two and three. Only
 * the last entry sets currentActiveVoucherId, to "v3"; the others keep its null default.
 */
val vouchersTestData = listOf(
    Voucher(
        id = "0",
        title = "club.voucher.birthday.detail.title",
        description = "club.voucher.birthday.detail.description",
        imageUrl = "https://assets.example/cms-assets/v3/assets/LANDING_SATIN.jpg",
        status = VoucherStatus.PENDING,
        type = VoucherType.BIRTHDAY,
        steps = listOf(
            "club.voucher.detail.step1", "club.voucher.detail.step2", "club.voucher.detail.step3"
        ),
        discount = VoucherDiscount(
            amount = 5.0,
            currency = "EUR"
        ),
        expirationDays = 30
    ), Voucher(
        id = "1",
        title = "club.voucher.upgrade.detail.title",
        description = "club.voucher.upgrade.detail.description",
        imageUrl = "https://assets.example/cms-assets/v3/assets/LANDING_SATIN.jpg",
        status = VoucherStatus.NEW,
        type = VoucherType.LEVEL_UP,
        steps = listOf(
            "club.voucher.detail.step1", "club.voucher.detail.step2", "club.voucher.detail.step3"
        ),
        discount = VoucherDiscount(
            amount = 50.0,
            currency = "EUR"
        ),
        expirationDays = 30
    ), Voucher(
        id = "2",
        title = "club.voucher.birthday.detail.title",
        description = "club.voucher.birthday.detail.description",
        imageUrl = "https://assets.example/cms-assets/v3/assets/LANDING_SATIN.jpg",
        status = VoucherStatus.AVAILABLE,
        type = VoucherType.BIRTHDAY,
        steps = listOf(
            "club.voucher.detail.step1", "club.voucher.detail.step2", "club.voucher.detail.step3"
        ),
        discount = VoucherDiscount(
            amount = 5.0,
            currency = "EUR"
        ),
        expirationDays = 1
    ), Voucher(
        id = "3",
        title = "club.voucher.challenge.detail.title",
        description = "club.voucher.challenge.detail.description",
        imageUrl = "https://assets.example/cms-assets/v3/assets/LANDING_SATIN.jpg",
        status = VoucherStatus.ACTIVATED,
        type = VoucherType.CHALLENGE,
        steps = listOf(
            "club.voucher.detail.step2", "club.voucher.detail.step3",
        ),
        discount = VoucherDiscount(
            amount = 10.0,
            currency = "EUR"
        ),
        expirationDays = 0
    ), Voucher(
        id = "4",
        title = "club.voucher.birthday.detail.title",
        description = "club.voucher.birthday.detail.description",
        imageUrl = "https://assets.example/cms-assets/v3/assets/LANDING_SATIN.jpg",
        status = VoucherStatus.AVAILABLE,
        type = VoucherType.BIRTHDAY,
        steps = listOf(
            "club.voucher.detail.step1", "club.voucher.detail.step2", "club.voucher.detail.step3"
        ),
        discount = VoucherDiscount(
            amount = 5.0,
            currency = "EUR"
        ),
        expirationDays = 0,
        currentActiveVoucherId = "v3"
    )
)

/**
 * Two PRIVATE_SALE benefits whose PrivateSale values have identical catalogId, code and conditions
 * key. "id0" is UPCOMING and sets upcomingMonth = 3, while "id1" is AVAILABLE and sets
 * remainingDays = 12. This follows the same pairing of status and counter used in drawsTestData.
 * These ids carry an "id" prefix, unlike the bare numeric ids of the other two lists.
 */
val privateSalesTestData = listOf(
    Benefit(
        id = "id0",
        title = "club.privateSales.detail.title",
        description = "club.privateSales.detail.description",
        imageUrl = "https://assets.example/cms-assets/v3/assets/LANDING_SATIN.jpg",
        status = BenefitStatus.UPCOMING,
        type = BenefitType.PRIVATE_SALE,
        upcomingMonth = 3,
        howToEnroll = "club.privateSales.detail.howItWorks.subtitle",
        privateSale = PrivateSale(
            catalogId = "e6bb8705",
            code = "1234",
            conditions = "club.privateSales.detail.legal"
        )
    ), Benefit(
        id = "id1",
        title = "club.privateSales.detail.title",
        description = "club.privateSales.detail.description",
        imageUrl = "https://assets.example/cms-assets/v3/assets/LANDING_SATIN.jpg",
        status = BenefitStatus.AVAILABLE,
        type = BenefitType.PRIVATE_SALE,
        remainingDays = 12,
        howToEnroll = "club.privateSales.detail.howItWorks.subtitle",
        privateSale = PrivateSale(
            catalogId = "e6bb8705",
            code = "1234",
            conditions = "club.privateSales.detail.legal"
        )
    )
)
