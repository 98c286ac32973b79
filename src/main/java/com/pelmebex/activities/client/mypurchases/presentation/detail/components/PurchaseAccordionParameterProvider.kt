/*
 * Gives Compose previews one sample for each of four accordion sections of an order: delivery
 * address, billing address, purchase info and payment info. Each entry is a different
 * AccordionData subtype, so one preview per list item renders every section kind.
 */
package com.pelmebex.activities.client.mypurchases.presentation.detail.components

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider
import com.pelmebex.activities.client.mypurchases.domain.model.Address
import com.pelmebex.activities.client.mypurchases.domain.model.Payment
import com.pelmebex.activities.client.mypurchases.domain.model.StoreAddress
import com.pelmebex.activities.client.mypurchases.presentation.detail.AccordionData
import kotlinx.datetime.LocalDate

/**
 * Delivery and billing reuse identical Address values, so any difference between their previews
 * comes from the section type alone. PurchaseInfo takes its values by position rather than by
 * name. The card payment number is stored already masked.
 */
internal class PurchaseAccordionParameterProvider : CollectionPreviewParameterProvider<AccordionData>(
	listOf(
		AccordionData.DeliveryAddressInfo(
			Address(
				city = "Terrassa",
				email = "customer@mail.example",
				fullAddress = "Sample Street 1, 5 ",
				fullName = "Jane Doe",
				phoneNumber = "+34600123456",
				zipCode = "08223"
			)
		),
		AccordionData.BillingAddressInfo(
			Address(
				city = "Terrassa",
				email = "customer@mail.example",
				fullAddress = "Sample Street 1, 5 ",
				fullName = "Jane Doe",
				phoneNumber = "+34600123456",
				zipCode = "08223"
			)
		),
		AccordionData.PurchaseInfo(
			"1122003847671",
			LocalDate(2024, 12, 25),
			"12237",
			StoreAddress("Sample Avenue, 3", "Barcelona", "Tienda 3")
		),
		AccordionData.PaymentInfo(Payment.Card("234500******6287"))
	)
)
