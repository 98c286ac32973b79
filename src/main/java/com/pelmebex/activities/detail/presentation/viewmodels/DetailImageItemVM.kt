/*
 * Backs one image page of the detail gallery. It reports taps on the image as events and switches
 * between a plain image view and a zoomable photo view whenever a shared zoom state changes. The
 * view model listens to that shared state only through a weak reference, and the listener
 * unregisters itself once the view model is gone. Its video event streams are empty.
 */
package com.pelmebex.activities.detail.presentation.viewmodels

import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableInt
import java.lang.ref.WeakReference
import com.pelmebex.activities.R
import com.pelmebex.activities.detail.presentation.bindingadapter.DisplacementProvider
import com.pelmebex.activities.detail.presentation.bindingadapter.PhotoViewBindingAdapter
import com.pelmebex.activities.detail.presentation.bindingadapter.ZoomStateVM
import com.pelmebex.activities.domain.events.EventManager
import com.pelmebex.activities.domain.events.event
import com.pelmebex.activities.domain.events.standardEventManager
import com.pelmebex.core.util.ObservableData

class DetailImageItemVM(
    val imageUrl: String,
    val zoomProvider: ZoomStateVM,
    val dimenProvider: DisplacementProvider? // only first are animated
) : DetailItemVM, EventManager by standardEventManager() {
    override fun getItemType(): Int = R.layout.base_image

    override val imageClickedEvent: io.reactivex.Observable<out ImageClickEvent> by event()
    /**
     * Image items never emit video events. Empty streams complete at once, so callers can
     * subscribe to every DetailItemVM the same way.
     */
    override val videoClickedEvent: io.reactivex.Observable<out VideoClickEvent> = io.reactivex.Observable.empty()
    override val videoErrorEvent: io.reactivex.Observable<out VideoErrorEvent> = io.reactivex.Observable.empty()
    override val videoReadyEvent: io.reactivex.Observable<out VideoReadyEvent> = io.reactivex.Observable.empty()
    override val videoPlayingEvent: io.reactivex.Observable<out VideoPlayingEvent> = io.reactivex.Observable.empty()

    /**
     * At first the plain image is shown and the zoomable view is hidden. They change only when the
     * zoom state fires a change, not from its current value at construction.
     */
    var isPhotoViewVisible = ObservableInt(View.GONE)
    var isImageViewVisible = ObservableInt(View.VISIBLE)

    init {
        // The reference is weak so that the shared zoom state's callback list does not keep this
        // view model alive after its page is dropped.
        val vmRef = WeakReference(this)
        zoomProvider.zoomState.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val vm = vmRef.get()
                if (vm == null) {
                    // Once the view model has been collected, the callback removes itself on the
                    // next change rather than staying registered on the shared state.
                    sender?.removeOnPropertyChangedCallback(this)
                    return
                }
                sender as ObservableData<PhotoViewBindingAdapter.ZoomState>

                // ZoomOn hides the image view and ZoomOff hides the photo view. For example,
                // ZoomOn gives image GONE and photo VISIBLE, while ZoomOff gives image VISIBLE and
                // photo GONE. Any other value leaves both visible.
                vm.isImageViewVisible.set(if (sender.get() == PhotoViewBindingAdapter.ZoomState.ZoomOn) View.GONE else View.VISIBLE)
                vm.isPhotoViewVisible.set(if (sender.get() == PhotoViewBindingAdapter.ZoomState.ZoomOff) View.GONE else View.VISIBLE)
            }
        })
    }

    fun performImageClick() {
        pushEvent(ImageClickEvent)
    }
}
