/*
 * Loads one seller's return conditions from the service and turns each raw return method into
 * display content with localized texts and help links. A successful service Result goes through
 * mapSellerConditionsToData, which asks the text builder for a name and two descriptions for each
 * method key; failures pass through untouched. The call for several sellers returns the service
 * result as is.
 */
package com.pelmebex.activities.client.mypurchases.data

import com.pelmebex.activities.client.mypurchases.data.model.ReturnsPlaceHolder
import com.pelmebex.activities.client.mypurchases.data.model.SellerReturnsData
import com.pelmebex.activities.client.mypurchases.domain.ExchangesReturnsRepository
import com.pelmebex.activities.client.mypurchases.domain.ExchangesReturnsService
import com.pelmebex.activities.client.mypurchases.domain.model.ReturnMethodContent
import com.pelmebex.activities.client.mypurchases.domain.model.ReturnsMethodsBySeller
import com.pelmebex.activities.client.mypurchases.domain.model.SellerReturnsConditions
import javax.inject.Inject

class ExchangesReturnsRepositoryImpl @Inject constructor(
    private val exchangesReturnsService: ExchangesReturnsService,
    private val textBuilder: ExchangesReturnsTextBuilder,
) : ExchangesReturnsRepository {

    override suspend fun getReturnsMethodsBySeller(countryId: String, sellerName: String): Result<SellerReturnsConditions> {
        return exchangesReturnsService.getExchangeReturnsDataBySeller(countryId, sellerName)
            .map { mapSellerConditionsToData(it) }
    }

    private fun mapSellerConditionsToData(data: SellerReturnsData): SellerReturnsConditions {
        return SellerReturnsConditions(
            sellerName = data.sellerName,
            returnPeriod = data.returnPeriod,
            returnMethods = mutableSetOf<ReturnMethodContent>().apply {
                // returnMethodsData maps each return method key to its placeholders; the key
                // builds the text resource keys and the placeholders fill in the first
                // description.
                data.returnMethodsData.forEach { returnMethodsWithData ->
                    val name = textBuilder.obtainReturnMethodName(returnMethodsWithData.key, data.sellerName)
                    val (description1, description2) = textBuilder.obtainReturnMethodDescription(returnMethodsWithData.key, data.sellerName, returnMethodsWithData.value)
                    // Only link placeholders become help links, keyed by their value; if two links
                    // share a value, the later one is kept.
                    val helpWebsites = returnMethodsWithData.value
                        .filterIsInstance<ReturnsPlaceHolder.LinkPlaceHolder>()
                        .associate { it.value to it.link }
                    // Help links are attached only when a first description resource exists;
                    // otherwise null is passed and the links are dropped.
                    add(ReturnMethodContent.create(returnMethodsWithData.key, name, description1?.let { it to helpWebsites }, description2))
                }
            }
        )
    }

    override suspend fun getReturnsMethodsBySellers(countryId: String, sellerName: String): Result<ReturnsMethodsBySeller> =
        exchangesReturnsService.getReturnsMethodsBySellers(countryId, sellerName)
}
