package com.pelmebex.activities.client.mypurchases.presentation.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.presentation.formatter.TextFormatter
import javax.inject.Inject
import timber.log.Timber

class MyPurchasesBinding @Inject
constructor(
    private val textFormatter: TextFormatter
) {

    @BindingAdapter("purchaseStatus")
    fun TextView.bindPurchaseStatus(status: String?) {
        setTextResource(status, this, PURCHASE_STATUS_KEY_MAP)
    }

    @BindingAdapter(
        "purchaseOrderStatus",
        "purchaseAlert",
        "numItemsAlert",
        requireAll = false
    )
    // With requireAll = false, an unset attribute arrives as null, or as 0 for numItemsAlert.
    fun TextView.bindPurchaseOderStatus(
        stringName: String?,
        purchaseAlert: String?,
        numItemsAlert: Int
    ) {
        // An alert takes priority over the order status; the status label is used only when
        // purchaseAlert is null.
        if (purchaseAlert != null) {
            // A positive count selects the plural resource, formatted with that count; otherwise
            // the plain string for the same alert key is shown.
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

    private fun bindPurchaseAlert(textView: TextView, purchaseAlert: String?) {
        setTextResource(purchaseAlert, textView, PURCHASE_ALERT_TITLE_KEY_MAP)
    }

    @SuppressLint("DiscouragedApi")
    private fun setTextResource(status: String?, textView: TextView, keyMap: String) {
        // A null or empty key leaves the TextView's current text untouched.
        if (!status.isNullOrEmpty()) {
            val text =
                getStringFromResources(textView.context, keyMap, status, ResourceTextType.String)
            // An unknown resource name yields 0, so an unmapped status is only logged and the old
            // text stays.
            if (text != 0) {
                textView.text = textFormatter.format(Simple.ResourceString(text))
            } else {
                Timber.e("Purchase status / Alert unknown $status")
            }
        }
    }

    // Example: "shipped" with ORDER_STATUS_LABEL_KEY_MAP gives the name
    // "myPurchases.online.details.status_shipped.label".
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

    private sealed class ResourceTextType {
        object String : ResourceTextType()
        object Plurals : ResourceTextType()
    }

    // Each "{0}" is replaced by the status or alert key before the resource lookup.
    companion object {
        const val ORDER_STATUS_LABEL_KEY_MAP =
            "myPurchases.online.details.status_{0}.label"
        const val PURCHASE_STATUS_KEY_MAP = "myPurchases.online.status_{0}.label"
        const val PURCHASE_ALERT_TITLE_KEY_MAP = "myPurchases.online.alert_{0}.title"
    }
}
