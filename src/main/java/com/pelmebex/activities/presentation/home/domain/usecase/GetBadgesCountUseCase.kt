/*
 * Combines unread inbox messages, enabled bag items and a login prompt flag into BottomBadgeCount.
 * The inbox and bag sources stay live. The login state and the badge preference are read only
 * once, each time a stream is built.
 */
package com.pelmebex.activities.presentation.home.domain.usecase

import com.pelmebex.activities.customer.domain.repository.UserRepository
import com.pelmebex.activities.data.local.BagDao
import com.pelmebex.activities.data.local.ShoppingBagQueryParams
import com.pelmebex.activities.domain.helpers.PreferencesHelper
import com.pelmebex.activities.domain.usecase.BaseLiveDataUseCase
import com.pelmebex.activities.domain.usecase.NoParameter
import com.pelmebex.activities.inboxnotifications.data.remote.NotificationsService
import com.pelmebex.activities.inboxnotifications.domain.model.isExpired
import com.pelmebex.activities.presentation.home.domain.model.BottomBadgeCount
import com.pelmebex.core.AppThreadingModel
import io.reactivex.Flowable
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

class GetBadgesCountUseCase @Inject constructor(
    appThreadingModel: AppThreadingModel,
    private val bagDao: BagDao,
    private val inboxService: NotificationsService,
    private val userRepository: UserRepository,
    private val preferencesHelper: PreferencesHelper
) : BaseLiveDataUseCase<NoParameter, BottomBadgeCount>(appThreadingModel) {

    @Throws(InterruptedException::class)
    override fun obtainLiveStream(params: NoParameter): Flowable<out BottomBadgeCount> {
            // Counts messages that are neither read nor expired, recomputed on every inbox
            // emission.
            val unseenMktCount = inboxService
                    .getInboxMessages().map { inboxMessages -> inboxMessages.filter { !it.read && !it.isExpired }.size }
            val cartCountStream = bagDao.getItemStreamCount(ShoppingBagQueryParams.enabledItemsQuery().create())
            // Blocks the calling thread until the snapshot user is returned. A later login does
            // not reach the stream until it is rebuilt.
            val userLogged = runBlocking {
                userRepository.getSnapshotUser().isLogged
            }
            val loginBadge = if (preferencesHelper.shouldShowBadgeLogin() && !userLogged) 1 else 0
            // Emits nothing until both sources have emitted. For example, 2 live unread messages,
            // 5 bag items, the preference on and no login give bagCount 5 and userCount 3.
            return Flowable.combineLatest(unseenMktCount, cartCountStream, { mktCount, cartCount ->
                    BottomBadgeCount(cartCount.toInt(), mktCount + loginBadge)
            })
        }
}
