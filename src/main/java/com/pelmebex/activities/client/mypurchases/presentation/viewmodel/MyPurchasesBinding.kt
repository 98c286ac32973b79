/*
 * Data-binding adapters that turn purchase status, alert and message keys into TextView text and
 * tint timeline dots. Each key fills the {0} slot of a key template from the companion object, and
 * the resulting name is looked up at run time as a string or plurals resource. A found id is
 * formatted through the injected TextFormatter. Because the adapters are instance methods, data
 * binding needs an instance of this class to call them. An unknown key is logged, and the view's
 * text is left unchanged.
 */
package com.pelmebex.activities.client.mypurchases.presentation.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.databinding.BindingAdapter
import com.pelmebex.activities.R
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.presentation.formatter.TextFormatter
import javax.inject.Inject
import timber.log.Timber

/**
 * The constructor is injected, so the formatter comes from the dependency graph.
 */
class MyPurchasesBinding @Inject
constructor(
    private val textFormatter: TextFormatter
) {

    // For status "shipped", the resource name looked up is
    // myPurchases.online.status_shipped.label.
    @BindingAdapter("purchaseStatus")
    fun TextView.bindPurchaseStatus(status: String?) {
        setTextResource(status, this, PURCHASE_STATUS_KEY_MAP)
    }

    // With requireAll = false, a layout may bind any subset of the three attributes.
    @BindingAdapter(
        "purchaseOrderStatus",
        "purchaseAlert",
        "numItemsAlert",
        requireAll = false
    )
    fun TextView.bindPurchaseOderStatus(
        stringName: String?,
        purchaseAlert: String?,
        numItemsAlert: Int
    ) {
        // An alert takes precedence over the order status; the status label is shown only when no
        // alert is bound.
        if (purchaseAlert != null) {
            // A positive count selects the plurals form of the alert title, formatted with that
            // count. An unbound count arrives as 0 and falls back to the plain title string.
            if (numItemsAlert > 0) {
                val text = getStringFromResources(
                    context,
                    PURCHASE_ALERT_TITLE_KEY_MAP,
                    purchaseAlert,
                    ResourceTextType.Plurals
                )
                setText(
                    textFormatter.format(
                        Simple.QuantityString(text, numItemsAlert)
                    )
                )
            } else {
                bindPurchaseAlert(this, purchaseAlert)
            }
        } else {
            setTextResource(stringName, this, ORDER_STATUS_LABEL_KEY_MAP)
        }
    }

    /**
     * A multi-order greets the user (no-name variant for a blank name); otherwise the subtitle key
     * names an alert title when alert is set, else the banner's status subtitle.
     */
    @BindingAdapter("bannerSubtitle", "bannerAlert", "bannerMultiOrder", "bannerUserName", requireAll = false)
    fun TextView.bindPurchaseBannerSubtitle(
        subtitle: String?,
        alert: Boolean,
        isMultiOrder: Boolean,
        userName: String?
    ) {
        // Branch order matters: a multi-order banner ignores the alert flag and the subtitle
        // entirely.
        when {
            isMultiOrder -> text = textFormatter.format(
                if (!userName.isNullOrBlank()) {
                    Simple.ResourceString(R.string.myPurchases_banner_generalStatus_body, userName)
                } else {
                    Simple.ResourceString(R.string.myPurchases_banner_generalStatus_noName_body)
                }
            )
            alert -> setTextResource(subtitle, this, PURCHASE_ALERT_TITLE_KEY_MAP)
            else -> setTextResource(subtitle, this, PURCHASE_BANNER_STATUS_SUBTITLE_KEY_MAP)
        }
    }

    /**
     * The message is a resource name. With a positive out-of-stock count a plurals resource of that
     * name is formatted with the count; otherwise the string of that name is shown.
     */
    @BindingAdapter("orderMessage", "outOfStockItems", requireAll = false)
    fun TextView.bindOrderMessage(messageKey: String?, outOfStockItems: Int?) {
        if (messageKey.isNullOrEmpty()) return
        // A null or non-positive count, or a missing plurals resource, falls through to the plain
        // string of the same name.
        if (outOfStockItems != null && outOfStockItems > 0) {
            val plural = getResourceIdentifier(context, messageKey, ResourceTextType.Plurals)
            if (plural != 0) {
                text = textFormatter.format(Simple.QuantityString(plural, outOfStockItems))
                return
            }
        }
        // The template "{0}" makes the resource name the message key itself.
        setTextResource(messageKey, this, "{0}")
    }

    /**
     * Tints the status dot like its timeline lines: past steps gray60, the present step gray100
     * (orange80 with a warning), future steps gray30.
     */
    @BindingAdapter("statusTimeLine", "statusWarning", requireAll = false)
    fun bindDotColor(imageView: ImageView, timeline: TIMELINE?, hasWarning: Boolean) {
        val color = when (timeline) {
            TIMELINE.PAST -> R.color.gray60
            TIMELINE.PRESENT -> if (hasWarning) R.color.orange80 else R.color.gray100
            // An unbound timeline is drawn like a future step.
            TIMELINE.FUTURE, null -> R.color.gray30
        }
        ImageViewCompat.setImageTintList(
            imageView,
            ColorStateList.valueOf(ContextCompat.getColor(imageView.context, color))
        )
    }

    // Used by the zero-count alert branch to show the alert title string.
    private fun bindPurchaseAlert(textView: TextView, purchaseAlert: String?) {
        setTextResource(purchaseAlert, textView, PURCHASE_ALERT_TITLE_KEY_MAP)
    }

    @SuppressLint("DiscouragedApi")
    private fun setTextResource(status: String?, textView: TextView, keyMap: String) {
        // Null or empty input leaves the view untouched.
        if (!status.isNullOrEmpty()) {
            val text =
                getStringFromResources(textView.context, keyMap, status, ResourceTextType.String)
            // Zero means no resource has that name. The view then keeps whatever text it had
            // before.
            if (text != 0) {
                textView.text = textFormatter.format(Simple.ResourceString(text))
            } else {
                Timber.e("Purchase status / Alert unknown $status")
            }
        }
    }

    // Replaces every {0} in the template with the key and resolves that name. For example, alert
    // "delayed" with the alert template gives myPurchases.online.alert_delayed.title.
    private fun getStringFromResources(
        context: Context,
        placeHolder: String,
        statusAlert: String,
        type: ResourceTextType
    ): Int =
        getResourceIdentifier(context, placeHolder.replace("{0}", statusAlert), type)

    // Looks up the resource id by its name; 0 when no such resource exists
    @SuppressLint("DiscouragedApi")
    private fun getResourceIdentifier(context: Context, key: String, type: ResourceTextType): Int {
        return when (type) {
            ResourceTextType.String -> context.resources.getIdentifier(
                key,
                "string",
                context.packageName
            )
            ResourceTextType.Plurals -> context.resources.getIdentifier(
                key,
                "plurals",
                context.packageName
            )
        }
    }

    // Selects the resource type name passed to getIdentifier.
    private sealed class ResourceTextType {
        object String : ResourceTextType()
        object Plurals : ResourceTextType()
    }

    // Key templates; the {0} slot receives the bound status or alert key.
    companion object {
        const val ORDER_STATUS_LABEL_KEY_MAP =
            "myPurchases.online.details.status_{0}.label"
        const val PURCHASE_STATUS_KEY_MAP = "myPurchases.online.status_{0}.label"
        const val PURCHASE_ALERT_TITLE_KEY_MAP = "myPurchases.online.alert_{0}.title"
        const val PURCHASE_BANNER_STATUS_SUBTITLE_KEY_MAP =
            "myPurchases.online.bannerHome.status_{0}.subtitle"
    }
}
