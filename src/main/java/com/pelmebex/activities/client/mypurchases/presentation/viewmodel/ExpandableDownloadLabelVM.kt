/*
 * Drives an expandable section offering a form download and, when a label URL is given, a label
 * download as well. The constructor picks the message, the header and which buttons show from
 * which of the two URLs are non-empty. A button click logs an analytics event, then runs the
 * download use case in a coroutine. Meanwhile it shows the progress bar. It then opens the
 * returned file URI as a PDF or shows a long generic error snackbar. The clicked view is passed
 * all the way down because it is what reaches the navigator.
 */
package com.pelmebex.activities.client.mypurchases.presentation.viewmodel

import android.net.Uri
import android.view.View
import androidx.databinding.ObservableInt
import com.pelmebex.activities.R
import com.pelmebex.activities.client.mypurchases.domain.analytics.MyPurchasesAnalytics
import com.pelmebex.activities.client.mypurchases.domain.usecase.DownloadPurchaseFileUseCase
import com.pelmebex.activities.domain.events.EventManager
import com.pelmebex.activities.domain.events.standardEventManager
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.navigator.SnackbarDestination
import com.pelmebex.core.navigator.destinationsToDevice
import com.pelmebex.core.navigator.destinationsToDialog
import com.pelmebex.core.navigator.getNavigator
import com.pelmebex.core.presentation.viewmodel.ExpandableVMImpl
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber

class ExpandableDownloadLabelVM(
    purchaseBarcode: String,
    private val myPurchasesAnalytics: MyPurchasesAnalytics,
    private val downloadPurchaseFileUseCase: DownloadPurchaseFileUseCase,
    private val urlFormDownload: String?,
    private val urlLabelDownload: String?
) : ExpandableVMImpl(),
    ExchangesAndReturnsModalItemVM,
    EventManager by standardEventManager() {

    override fun getItemType(): Int = R.layout.expandable_purchase_download_label

    /**
     * A non-empty label URL selects the text covering both forms. A null or empty one selects the
     * text for the returns form alone.
     */
    val downloadFormLabelMessage =
        if (!urlLabelDownload.isNullOrEmpty()) Simple.ResourceString(R.string.myPurchases_online_details_exchangesReturns_downloadForms_text) else Simple.ResourceString(
            R.string.myPurchases_online_details_exchangesReturns_downloadReturnsForm_text
        )
    val downloadFormButtonText = Simple.ResourceString(R.string.myPurchases_online_details_exchangesReturns_formAndLabel_downloadForm)
    val downloadLabelButtonText = Simple.ResourceString(R.string.myPurchases_online_details_exchangesReturns_formAndLabel_downloadLabel)
    /**
     * Computed once at construction as plain ints, so these never change after binding. Only
     * progressbarVisibility is observable.
     */
    val formVisibility = if (urlFormDownload.isNullOrEmpty().not()) View.VISIBLE else View.GONE
    val labelVisibility = if (urlLabelDownload.isNullOrEmpty().not()) View.VISIBLE else View.GONE
    val progressbarVisibility = ObservableInt(View.GONE)

    init {
        // Uses the same label-URL test as the message, so the header and message always describe
        // the same set of downloads.
        val titleResId =
            if (!urlLabelDownload.isNullOrEmpty()) R.string.myPurchases_online_details_exchangesReturns_formAndLabel_title
            else R.string.myPurchases_online_details_exchangesReturns_form_title
        expandableviewState.titleHeader.set(Simple.ResourceString(titleResId))
        // Without a barcode the section starts expanded
        toggleExpandedState(purchaseBarcode.isBlank())
    }

    fun onClick(view: View) {
        // Checked before performClick, so the open event fires only while the section is
        // collapsed.
        if (!expandableviewState.isExpanded.get()) {
            myPurchasesAnalytics.onOpenExpandableDownloadFormAndLabelEvent()
        }
        super.performClick(view)
    }

    fun onDownloadFormButtonClicked(view: View) {
        myPurchasesAnalytics.onDownloadFormEvent()
        downloadFileFromUrl(urlFormDownload, view)
    }

    fun onDownloadLabelButtonClicked(view: View) {
        myPurchasesAnalytics.onDownloadLabelEvent()
        downloadFileFromUrl(urlLabelDownload, view)
    }

    private fun downloadFileFromUrl(urlFileDownload: String?, view: View) {
        // A null or empty URL is ignored silently, with no progress bar and no error. The orEmpty
        // below only satisfies the non-null parameter type.
        if (urlFileDownload.isNullOrEmpty().not()) {
            downloadFile(urlFileDownload.orEmpty(), view)
        }
    }

    private fun downloadFile(urlFileDownload: String, view: View) {
        GlobalScope.launch {
            // Shown before the use case runs and hidden on both the success and failure branches,
            // so a finished download never leaves it visible.
            progressbarVisibility.set(View.VISIBLE)
            downloadPurchaseFileUseCase.invoke(urlFileDownload)
                .onSuccess {
                    progressbarVisibility.set(View.GONE)
                    // The success value is the file URI handed to the PDF destination.
                    navigateToFile(view, it)
                }
                .onFailure {
                    progressbarVisibility.set(View.GONE)
                    Timber.e("Download error $it")
                    showError(view)
                }
        }
    }

    private fun showError(view: View) {
        view.getNavigator().navigateTo(
            destinationsToDialog {
                createSnackbarDestination(
                    R.string.common_common_error_generic,
                    duration = SnackbarDestination.Duration.LONG
                )
            }
        )
    }

    private fun navigateToFile(view: View, uri: Uri) {
        view.getNavigator().navigateTo(
            destinationsToDevice {
                createPdfDestination(uri)
            }
        )
    }
}
