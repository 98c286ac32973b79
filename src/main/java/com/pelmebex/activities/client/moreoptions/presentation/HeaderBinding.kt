package com.pelmebex.activities.client.moreoptions.presentation

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.pelmebex.activities.R
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.presentation.formatter.TextFormatter
import javax.inject.Inject

class HeaderBinding @Inject constructor(
    private val textFormatter: TextFormatter
) {

    @BindingAdapter("emailContactId")
    fun TextView.bindEmailContactId(emailContactId: String?) {
        // A null id leaves the view's current text as it is instead of clearing it.
        emailContactId?.let {
            Simple.ResourceString(R.string.loyalty_moreIdNumber, emailContactId).let {
                text = textFormatter.format(it)
            }
        }
    }

    /**
     * Greets a logged user by name, or with the no-name greeting when the name is empty. Logged
     * out users and unknown names get no greeting.
     */
    @BindingAdapter("defaultHeaderUserName", "defaultHeaderUserLoggedIn")
    fun TextView.bindDefaultHeaderTitle(userName: String?, userLoggedIn: Boolean) {
        text = when {
            !userLoggedIn || userName == null -> ""
            userName.isNotEmpty() ->
                textFormatter.format(Simple.ResourceString(R.string.bottomBar_bottomBarMoreHello, userName))
            else -> textFormatter.getString(R.string.bottomBar_noName_bottomBarMoreHello)
        }
    }

    /**
     * No likes (or unknown likes) and a single like have their own texts; two or more pass the
     * count. An empty or unknown name takes the no-name variant of each text.
     */
    @BindingAdapter("loyaltyHeaderUserName", "loyaltyHeaderLikes")
    fun TextView.bindLoyaltyHeaderTitle(userName: String?, likes: Int?) {
        val name = userName.orEmpty()
        val count = likes ?: 0
        val definition = when {
            count <= 0 && name.isEmpty() -> Simple.ResourceString(R.string.loyaltySpace_header_noName_noLikes)
            count <= 0 -> Simple.ResourceString(R.string.loyaltySpace_header_noLikes, name)
            count == 1 && name.isEmpty() -> Simple.ResourceString(R.string.loyalty_noName_moreTitleHello1Like)
            count == 1 -> Simple.ResourceString(R.string.loyalty_moreTitleHello1Like, name)
            name.isEmpty() -> Simple.ResourceString(R.string.loyalty_noName_moreTitleHello, count)
            else -> Simple.ResourceString(R.string.loyalty_moreTitleHello, name, count)
        }
        text = textFormatter.format(definition)
    }
}
