/*
 * Renders one collapsible section of a purchase detail screen from an AccordionData value, which
 * can be delivery address, billing address, payment or purchase info. The public composable first
 * turns the data into a title, a test tag and a deferred composable body, then hands all three to
 * the shared PrimaryAccordion. The expanded flag is owned by the caller, and the no-argument
 * callback leaves the caller to flip it. Private helpers lay out address rows and give every text
 * row one style.
 */
package com.pelmebex.activities.client.mypurchases.presentation.detail.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.pelmebex.activities.R
import com.pelmebex.activities.client.mypurchases.domain.model.Address
import com.pelmebex.activities.client.mypurchases.domain.model.Payment
import com.pelmebex.activities.client.mypurchases.presentation.detail.AccordionData
import com.pelmebex.core.presentation.formatter.impl.rememberDateFormatter
import com.pelmebex.providers.MangoThemePreviewProviders
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.accordion.PrimaryAccordion
import com.pelmebex.ui.theme.content
import com.pelmebex.ui.theme.text.TextSpec

@Composable
internal fun PurchaseAccordion(
    data: AccordionData,
    expanded: Boolean,
    onExpandedChange: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The when has no else branch, so every AccordionData subtype must be matched here and a new
    // subtype will not compile until it gets a branch. Each branch passes the body as a trailing
    // @Composable lambda, which becomes the third Triple element and runs only inside
    // expandedContent.
    val (title, testTag, content) = when (data) {
        is AccordionData.DeliveryAddressInfo -> {
            Triple(
                stringResource(R.string.my_purchases_subtitle_delivery_details),
                "deliveryAddressAccordion"
            ) @Composable {
                // Both address subtypes share one layout and differ only in title and test tag.
                AddressAccordionContent(data.address)
            }
        }

        is AccordionData.BillingAddressInfo -> {
            Triple(
                stringResource(R.string.my_purchases_subtitle_invoicing_details),
                "billingAddressAccordion"
            ) @Composable {
                AddressAccordionContent(data.address)
            }
        }

        is AccordionData.PaymentInfo -> {
            Triple(
                stringResource(R.string.my_purchases_subtitle_payment_details),
                "paymentInfoAccordion"
            ) @Composable {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Card shows the payment method and, if known, the card number. Cash shows
                    // only the method row.
                    when (val payment = data.payment) {
                        is Payment.Card -> {
                            AccordionTextElement(
                                stringResource(
                                    R.string.myPurchases_purchasesDetails_paymentDetails_text_paymentMethod,
                                    stringResource(R.string.myPurchases_purchasesDetails_paymentDetails_text_card)
                                )
                            )
                            // A null card number drops that row entirely instead of printing a
                            // blank number.
                            payment.number?.let { number ->
                                AccordionTextElement(
                                    stringResource(
                                        R.string.myPurchases_purchasesDetails_paymentDetails_text_numberCard,
                                        number
                                    )
                                )
                            }
                        }

                        is Payment.Cash -> {
                            AccordionTextElement(
                                stringResource(
                                    R.string.myPurchases_purchasesDetails_paymentDetails_text_paymentMethod,
                                    stringResource(R.string.myPurchases_purchasesDetails_paymentDetails_text_cash)
                                )
                            )
                        }
                    }
                }
            }
        }

        is AccordionData.PurchaseInfo -> {
            // The date is formatted while this branch composes, outside the content lambda, so it
            // is computed even while the accordion is collapsed.
            val date = rememberDateFormatter().format(data.creationDate)
            Triple(
                stringResource(R.string.myPurchases_store_details_purchaseData_title),
                "purchaseInfoAccordion"
            ) @Composable {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    AccordionTextElement(
                        stringResource(
                            R.string.miscompras_myordersTicketdetailTicketNumber,
                            data.orderId
                        )
                    )
                    AccordionTextElement(
                        stringResource(
                            R.string.myPurchases_details_store_purchaseDate_title,
                            date
                        )
                    )
                    AccordionTextElement(
                        stringResource(
                            R.string.miscompras_myordersTicketdetailShopNumber,
                            data.storeNumber
                        )
                    )
                    // The store address row formats only the address and city fields.
                    AccordionTextElement(
                        stringResource(
                            R.string.myPurchases_store_details_formatAdress,
                            data.storeAddress.address,
                            data.storeAddress.city
                        )
                    )
                }
            }
        }
    }

    // The test tag comes first on the caller's modifier so UI tests can find each kind of section
    // by its fixed tag string. The empty semantics block with mergeDescendants set to true makes
    // accessibility services read the header and its rows as a single node.
    PrimaryAccordion(
        modifier = modifier
            .testTag(testTag)
            .semantics(mergeDescendants = true) {},
        expanded = expanded,
        onExpandedChange = onExpandedChange,
        title = title,
        expandedContent = { content() }
    )
}

@Composable
private fun AddressAccordionContent(address: Address) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AccordionTextElement(address.fullName)
        // A missing zip code or city becomes an empty string, so the formatted line never shows
        // the text "null".
        AccordionTextElement(
            stringResource(
                R.string.myPurchases_online_details_formatAdress,
                address.fullAddress,
                address.zipCode.orEmpty(),
                address.city.orEmpty()
            )
        )
        AccordionTextElement(address.email.lowercase())
        AccordionTextElement(address.phoneNumber)
    }
}

/**
 * Every row in every section uses this one colour and body size, so a style change here applies to
 * all of them.
 */
@Composable
private fun AccordionTextElement(
    text: String
) {
    Text(
        text = text,
        color = content.default,
        textSpec = TextSpec.Body.M
    )
}

/**
 * The accordionData value comes from PurchaseAccordionParameterProvider. The section is forced
 * open with a no-op callback so its body is visible, and the padding keeps the edges clear.
 */
@Composable
private fun PurchaseAccordionPreview(
    @PreviewParameter(PurchaseAccordionParameterProvider::class)
    accordionData: AccordionData
) {
    MangoThemePreviewProviders {
        PurchaseAccordion(
            data = accordionData,
            expanded = true,
            onExpandedChange = {},
            modifier = Modifier.padding(8.dp)
        )
    }
}
