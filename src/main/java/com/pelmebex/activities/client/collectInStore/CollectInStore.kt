/*
 * Builds the collect-in-store screen for an order: a scannable barcode made from the order id, an
 * instruction text, a summary row with product image, total price, order number and creation date,
 * and a block for the pickup store. CollectInStore lays these out in one scrolling, bordered
 * column. It passes data down to RowProductData, which sizes the image from the font scale and
 * hands the texts to PurchaseData. It also calls StoreInfo, which shows either an expandable store
 * card or a plain address. While the screen is in composition it asks for full screen brightness
 * and drops that override when it leaves, and store-card toggles, call taps and map taps are sent
 * to the analytics object.
 */
package com.pelmebex.activities.client.collectInStore

import android.view.WindowManager
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.pelmebex.activities.R
import com.pelmebex.activities.client.mypurchases.domain.analytics.MyPurchasesAnalytics
import com.pelmebex.activities.shoplocator.domain.model.ShopInfo
import com.pelmebex.activities.storeavailability.presentation.components.ShopDetail
import com.pelmebex.activities.storeavailability.presentation.components.ShopInfo
import com.pelmebex.activities.utils.setScreenBrightness
import com.pelmebex.core.exceptions.reportException
import com.pelmebex.core.util.MapUtils
import com.pelmebex.core.util.PhoneUtils
import com.pelmebex.ui.foundation.Divider
import com.pelmebex.ui.foundation.Image
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.modifiers.border
import com.pelmebex.ui.theme.border
import com.pelmebex.ui.theme.text.TextSpec

/**
 * totalPrice is shown as the title line of the summary row rather than under its own label. info
 * decides which store block StoreInfo draws, and address is only displayed when info is null.
 */
@Composable
fun CollectInStore(
    orderId: String,
    totalPrice: String,
    creationDate: String,
    address: String,
    imageUrl: String?,
    info: ShopInfo?,
    analytics: MyPurchasesAnalytics,
    modifier: Modifier = Modifier,
) {
    // The context read here is captured by the brightness effect below and is used both when the
    // effect starts and when it is disposed.
    val context = LocalContext.current
    Column(
        modifier = modifier
            .border(width = 0.5.dp, color = border.subtle, shape = RoundedCornerShape(4.dp))
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(48.dp))

        //Se añade "00" al final del id del pedido para generar el código de barras
        Image(
            url =  "barcode://$orderId${"00"}",
            scale = ContentScale.Crop,
            contentDescription = stringResource(R.string.visearchDialogEntryBarcode),
            modifier = Modifier
                .fillMaxWidth()
                .height(72.dp)
                .padding(horizontal = 24.dp),
        )
        Spacer(modifier = Modifier.height(32.dp))
        Text(
            text = stringResource(R.string.collectAtStore_scanCard_bodycopy),
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            textSpec = TextSpec.Body.M
        )

        Spacer(modifier = Modifier.height(16.dp))
        RowProductData(imageUrl, totalPrice, orderId, creationDate)

        Spacer(modifier = Modifier.height(24.dp))
        Divider(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp), color = border.subtle)
        Spacer(modifier = Modifier.height(12.dp))

        StoreInfo(address, info, analytics)
        Spacer(modifier = Modifier.height(12.dp))
    }
    Spacer(modifier = Modifier.height(32.dp))

    // Keyed on Unit, so the effect runs once when the composable enters composition and not again
    // on recomposition. Brightness 1f is requested on entry, and onDispose passes
    // BRIGHTNESS_OVERRIDE_NONE, which in WindowManager means no override, so the normal setting
    // applies again.
    DisposableEffect(Unit) {
        setScreenBrightness(context, 1f)

        onDispose {
            setScreenBrightness(context, WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE)
        }
    }
}

@Composable
private fun RowProductData(
    imageUrl: String?,
    title: String,
    orderNumber: String,
    creationDate: String
) {
    val fontScale = LocalDensity.current.fontScale
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .border(0.5.dp, border.subtle),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Larger fonts get a taller image so it keeps pace with taller text. At fontScale 1.0 the
        // image is 78dp high and, with aspect ratio 0.72, about 56dp wide; at 1.3 it becomes 120dp
        // high and 86.4dp wide.
        val imageHeight =  if(fontScale<=1f) 78.dp else 120.dp
        // With no image url nothing is drawn, and PurchaseData fills the row from its start.
        if(imageUrl != null) {
            Image(
                contentDescription = null,
                url = imageUrl,
                modifier = Modifier
                    .height(imageHeight)
                    .aspectRatio(0.72f)
                    .align(Alignment.CenterVertically),
            )
        }
        // Receives the total price as title and the creation date as body, in the order
        // CollectInStore passes them.
        PurchaseData(title, orderNumber, creationDate, fontScale)


    }
}

@Composable
private fun PurchaseData(
    title: String,
    orderNumber: String,
    body: String,
    fontScale: Float,
) {
    Row(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,

        ) {
        // At normal or smaller font scale, the price and order number share a weighted column and
        // the date sits to its right. Above 1, the three texts stack in one column with the date
        // first, so nothing is squeezed sideways. In both layouts the order number is capped at
        // two lines with an ellipsis.
        if (fontScale <= 1f) {
            Column(
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically),
                verticalArrangement = Arrangement.spacedBy(6.dp),
                horizontalAlignment = Alignment.Start,
            ) {

                Text(
                    text = title,
                    textSpec = TextSpec.Title.M,
                )
                Text(
                    text = stringResource(
                        R.string.miscompras_myordersMyOrdersOrderNumber, orderNumber
                    ),
                    textSpec = TextSpec.Body.S,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )
            }

            Text(
                text = body,
                textSpec = TextSpec.Body.S,
            )
        } else {

            Column(
                modifier = Modifier
                    .align(Alignment.CenterVertically),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = body,
                    textSpec = TextSpec.Body.S,
                )


                Text(
                    text = title,
                    textSpec = TextSpec.Title.M,
                )
                Text(
                    text = stringResource(
                        R.string.miscompras_myordersMyOrdersOrderNumber, orderNumber
                    ),
                    textSpec = TextSpec.Body.S,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
    }
}

@Composable
private fun StoreInfo(
    address: String,
    info: ShopInfo?,
    analytics: MyPurchasesAnalytics
) {
    val context = LocalContext.current
    // Starts collapsed and survives recomposition through remember, but goes back to collapsed if
    // StoreInfo leaves composition.
    var expandedStateStore by remember { mutableStateOf(false) }

    if (info != null) {
        // onExpandedChange flips the flag before reporting, so analytics gets the new state: a tap
        // on a collapsed card sends true. The header uses info.address and info.shoppingCenter,
        // not the address parameter.
        ShopInfo(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .testTag("purchaseDetail:collectInStore"),
            address = info.address,
            onExpandedChange = {expandedStateStore = !expandedStateStore
                analytics.onExpandOrCollapseStoreInfo(expandedStateStore)
            },
            isExpanded = expandedStateStore,
            label = stringResource(R.string.collectAtStore_scanCard_store_title),
            storeName = info.shoppingCenter,
        ) {
            // City and postal code fill the two address lines. The map action logs its tap first
            // and then opens info.mapPosition, labelled with info.address.
            ShopDetail(
                modifier = Modifier.padding(top = 16.dp),
                collections = info.collections,
                timeSchedule = info.timeSchedule,
                addressLine1 = info.city,
                addressLine2 = info.postalCode,
                callAction = {
                    analytics.onClickCallToStore()
                    if (info.telephone.isNullOrBlank().not()) {
                        // The call tap is logged first in every case, and the dialer opens only
                        // when telephone is neither null nor blank.
                        PhoneUtils.openPhoneDialerScreen(context, info.telephone)
                    } else {
                        // Without a usable number no dialer opens; an exception naming the store
                        // address is reported instead, and the tap has no other visible effect.
                        reportException(
                            Exception("Couldn't launch phone dialer, store ${info.address} has no phone")
                        )
                    }
                },
                mapAction = {
                    analytics.onClickHowToArribe()
                    MapUtils.openLocationOnMap(context, info.mapPosition, info.address)
                },
            )
        }
    } else {
        // Fallback when there is no ShopInfo: a static label and the address parameter, with no
        // expansion, call or map actions and no analytics events.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Reuses the same store title string as the expandable card's label, here in uppercase
            // text style.
            Text(
                text = stringResource(R.string.collectAtStore_scanCard_store_title),
                textSpec = TextSpec.Uppercase.S,
            )
            Text(
                text = address, textSpec = TextSpec.Title.M
            )
        }
    }
}
