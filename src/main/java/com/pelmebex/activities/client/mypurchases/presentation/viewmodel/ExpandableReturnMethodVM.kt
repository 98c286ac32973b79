/*
 * Presents one return method as an expandable entry in the exchanges-and-returns modal. Its name
 * becomes the header, and its description is built from up to two optional parts.
 */
package com.pelmebex.activities.client.mypurchases.presentation.viewmodel

import com.pelmebex.activities.R
import com.pelmebex.activities.client.mypurchases.domain.model.ReturnMethodContent
import com.pelmebex.core.bindingadapter.Compound
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.bindingadapter.TextDefinition
import com.pelmebex.core.presentation.viewmodel.ExpandableVMImpl

class ExpandableReturnMethodVM(method: ReturnMethodContent) : ExpandableVMImpl(),  ExchangesAndReturnsModalItemVM {
    override fun getItemType() = R.layout.item_method_exchanges_returns_modal

    /**
     * description1 is destructured into a link and a definition and turned into a link mapping.
     * Null parts are dropped, and the rest are joined with a newline.
     */
    val description: TextDefinition = Compound.JoinerDefinition(Simple.ConstantText("\n"), listOfNotNull(
        method.description1?.let { (link, definition) -> Compound.LinkMappingDefinition(link, definition) },
        method.description2
    ))

    init {
        // The header is set only when the method has a name; otherwise the base class's header is
        // left unchanged.
        method.name?.let { expandableviewState.titleHeader.set(it) }
    }
}
