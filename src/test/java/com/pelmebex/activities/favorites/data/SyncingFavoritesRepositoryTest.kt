/*
 * Tests SyncingFavoritesRepository against a MockWebServer and an SQLite-backed FavoritesDao.
 * SqlFavoritesDao reads the SQL of each @Query method from FavoritesDao's class file with ASM and
 * runs it on an in-memory table. It bumps a change counter after each write so its Flow queries
 * run again. The repository is created lazily, so each test can set code, serverList and stored
 * rows first. The server answers every request from those fields and queues the recorded request
 * for nextSync. Tests wait out the sync delay, log a user in, and then check the sent token and
 * body, the items shown and the stored rows.
 */
package com.pelmebex.activities.favorites.data

import android.app.Application
import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import com.pelmebex.activities.R
import com.pelmebex.activities.customer.domain.repository.UserRepository
import com.pelmebex.activities.favorites.data.di.FavoritesApiModule
import com.pelmebex.activities.favorites.data.local.FavoritesDao
import com.pelmebex.activities.favorites.data.local.model.FavoriteEntity
import com.pelmebex.activities.favorites.data.local.model.FavoriteEntity.SyncAction
import com.pelmebex.core.client.preferences.datastore.domain.LoggedUser
import com.pelmebex.core.client.preferences.datastore.domain.NoLoggedUser
import com.pelmebex.core.client.preferences.datastore.domain.User
import com.pelmebex.core.network.ApiError
import com.pelmebex.product.domain.model.BasicId
import com.pelmebex.settings.domain.Settings
import com.pelmebex.settings.domain.SettingsRepository
import com.pelmebex.snackbar.manager.FlowSnackbarManager
import com.pelmebex.snackbar.manager.Message
import com.pelmebex.testing.answer
import com.pelmebex.testing.fake
import com.pelmebex.testing.jacksonConverter
import com.pelmebex.testing.tokenAuthenticator
import com.pelmebex.testing.tokenInterceptor
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.test.runTest
import kotlinx.datetime.Instant
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.objectweb.asm.AnnotationVisitor
import org.objectweb.asm.ClassReader
import org.objectweb.asm.ClassVisitor
import org.objectweb.asm.MethodVisitor
import org.objectweb.asm.Opcodes.ASM9
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Room's generated DAO is not in the build yet: this runs the DAO's own @Query SQL, read from its class
 * file, on the table of the database's migration, with Room's insert (REPLACE), update and delete by key.
 */
private class SqlFavoritesDao : FavoritesDao {
    /**
     * create(null) opens an in-memory database. The primary key is productId, colorId and lookId,
     * so inserting the same three ids again replaces the row through CONFLICT_REPLACE.
     */
    private val db = SQLiteDatabase.create(null).apply {
        execSQL("CREATE TABLE `favorites` (`productId` TEXT NOT NULL, `colorId` TEXT NOT NULL, `lookId` TEXT NOT NULL, `sizeId` TEXT, `lastModifiedAt` INTEGER, `pendingSync` TEXT NOT NULL, `isSavedForLater` INTEGER NOT NULL, PRIMARY KEY(`productId`, `colorId`, `lookId`))")
    }
    /**
     * Every Flow maps over this counter. A StateFlow replays its current value, so a query runs
     * once on collection and again after each bump.
     */
    private val changes = MutableStateFlow(0)
    /**
     * Maps each DAO method name to the string value of its androidx.room.Query annotation. Methods
     * without that annotation get no entry, and getValue on them throws.
     */
    private val sql = HashMap<String, String>().also { queries ->
        val file = FavoritesDao::class.java.getResourceAsStream("FavoritesDao.class")!!
        ClassReader(file).accept(object : ClassVisitor(ASM9) {
            override fun visitMethod(a: Int, name: String, d: String?, s: String?, e: Array<out String>?) = object : MethodVisitor(ASM9) {
                override fun visitAnnotation(type: String, visible: Boolean) = object : AnnotationVisitor(ASM9) {
                    override fun visit(key: String?, value: Any?) { if (type == "Landroidx/room/Query;") queries[name] = value as String }
                }
            }
        }, 0)
    }

    /**
     * Each named parameter such as :productId becomes a ? placeholder. The args are bound in
     * order, so they must follow the order in which the names appear in the SQL. The cursor is
     * read into a list of its row count and closed by use.
     */
    private fun <T> query(method: String, vararg args: String, row: (android.database.Cursor) -> T) =
        db.rawQuery(sql.getValue(method).replace(Regex(":\\w+"), "?"), args).use { c -> List(c.count) { c.moveToNext(); row(c) } }
    /**
     * Columns are read by position, so each query must select them in table order. lastModifiedAt
     * is read as epoch millis or null, pendingSync as an enum name, and isSavedForLater as 1 for
     * true.
     */
    private fun rows(method: String) = changes.map {
        query(method) { c -> FavoriteEntity(c.getString(0), c.getString(1), c.getString(2), c.getString(3),
            if (c.isNull(4)) null else Instant.fromEpochMilliseconds(c.getLong(4)), SyncAction.valueOf(c.getString(5)), c.getInt(6) == 1) }
    }
    /**
     * The write runs first and the counter is bumped after, so observers never re-query before the
     * change is in the table.
     */
    private fun write(block: () -> Unit) = block().also { changes.update { it + 1 } }
    private fun FavoriteEntity.key() = arrayOf(productId, colorId, lookId)
    private fun FavoriteEntity.values() = ContentValues().apply {
        put("productId", productId); put("colorId", colorId); put("lookId", lookId); put("sizeId", sizeId)
        put("lastModifiedAt", lastModifiedAt?.toEpochMilliseconds()); put("pendingSync", pendingSync.name); put("isSavedForLater", isSavedForLater)
    }
    private fun exec(sql: String) = write { db.execSQL(sql) }

    /**
     * single() throws unless exactly one row comes back, so the queried key must exist. A first
     * column of 1 reads as true.
     */
    override suspend fun pendingSync(productId: String, colorId: String, lookId: String) =
        query("pendingSync", productId, colorId, lookId) { it.getInt(0) == 1 }.single()
    override fun favoriteItems(): Flow<List<FavoriteEntity>> = rows("favoriteItems")
    override fun favoriteItemsWithPending(): Flow<List<FavoriteEntity>> = rows("favoriteItemsWithPending")
    override fun savedForLaterItems(): Flow<List<FavoriteEntity>> = rows("savedForLaterItems")
    override suspend fun deleteAll() = exec(sql.getValue("deleteAll"))
    override suspend fun deleteAllNotPending() = exec(sql.getValue("deleteAllNotPending"))
    override suspend fun favoriteItemsCount() = query("favoriteItemsCount") { it.getInt(0) }.single()
    override suspend fun insertAll(entity: Array<FavoriteEntity>) = insertAll(entity.toList())
    /**
     * Returns the row id of each insert, in input order.
     */
    override suspend fun insertAll(entities: List<FavoriteEntity>) = entities.map { insert(it) }
    override suspend fun insert(entity: FavoriteEntity): Long =
        db.insertWithOnConflict("favorites", null, entity.values(), SQLiteDatabase.CONFLICT_REPLACE).also { changes.update { it + 1 } }
    override suspend fun updateAll(entities: List<FavoriteEntity>) = entities.forEach { update(it) }
    override suspend fun update(entity: FavoriteEntity) = write { db.update("favorites", entity.values(), "productId=? AND colorId=? AND lookId=?", entity.key()) }
    /**
     * Upsert is the same REPLACE insert, so an existing key is overwritten.
     */
    override suspend fun upsert(entity: FavoriteEntity) { insert(entity) }
    override suspend fun deleteEntity(entity: FavoriteEntity): Int =
        db.delete("favorites", "productId=? AND colorId=? AND lookId=?", entity.key()).also { changes.update { it + 1 } }
    override suspend fun deleteAll(entities: List<FavoriteEntity>) = entities.forEach { deleteEntity(it) }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SyncingFavoritesRepositoryTest {
    private val server = MockWebServer()
    private val requests = LinkedBlockingQueue<RecordedRequest>()
    /**
     * The server's favourites list, sent as the body of every answer; tests rewrite it before a
     * sync to shape the reply.
     */
    private var serverList = """[{"ref":"111","color":"01","size":null,"lastModificationDate":"2026-01-02T03:04:05","isSavedForLater":false}]"""
    /**
     * Status code of every answer; one test sets it to 500 and back.
     */
    private var code = 200
    /**
     * Starts as a guest; setting a LoggedUser is what each test uses to bring on the sync.
     */
    private val user = MutableStateFlow<User>(NoLoggedUser())
    private val dao = SqlFavoritesDao()
    private val snackbar = FlowSnackbarManager()

    /**
     * The answer lambda reads code and serverList on each request, so later changes to them take
     * effect without rebuilding the server.
     */
    private val repository by lazy {
        server.answer(requests) { setResponseCode(code).setBody(serverList) }
        val api = FavoritesApiModule.provideFavoritesApi(
            server.url("/"), OkHttpClient(), jacksonConverter(),
            tokenInterceptor(), tokenAuthenticator(),
        )
        // Any other call on these fakes fails with the method name as its message.
        val settings = fake<SettingsRepository> { if (it == "getSettingsId") flowOf(Settings.Id("001", "ES", "es")) else error(it) }
        val users = fake<UserRepository> { if (it == "getUser") user else if (it == "getSnapshotUser") user.value else error(it) }
        SyncingFavoritesRepository(users, settings, dao, api, snackbar)
    }

    @After
    fun tearDown() = server.shutdown()

    // The repository syncs after 1 s without changes, on its own threads.
    private fun quiet() = Thread.sleep(2500)
    /**
     * Waits up to 10 s for the next request and joins its Authorization header and body, giving
     * for example Bearer token-1 followed by the JSON with the actions.
     */
    private fun nextSync() = requests.poll(10, TimeUnit.SECONDS)!!.let { it.getHeader("Authorization") + " " + it.body.readUtf8() }
    /**
     * JSON of one sync action on a favourite with colour 01 that is not saved for later.
     */
    private fun action(action: String, ref: String) =
        """{"action":"$action","favorite":{"ref":"$ref","color":"01","isSavedForLater":false}}"""
    /**
     * Ids use colour 01 and look 00, matching the action JSON and the stored rows.
     */
    private fun id(ref: String) = BasicId(ref, "01", "00")

    @Test
    fun `a guest's favourite shows at once and is sent once logged, then the server's list is kept`() = runTest {
        // A guest's add is read back from the database at once, with no request.
        repository.add(id("222"))
        assertEquals(listOf(id("222")), repository.items.first())

        quiet()
        // The server's answer now also holds 222 with size 38, so after the sync the stored row
        // should take that size.
        serverList = serverList.replace("]", """,{"ref":"222","color":"01","size":"38","isSavedForLater":false}]""")
        user.value = LoggedUser(customerId = "c1")
        // Only the pending add is sent, with the country ES taken from the settings id.
        assertEquals("""Bearer token-1 {"pais":"ES","actions":[${action("ADD", "222")}]}""", nextSync())
        assertEquals(listOf(id("111"), id("222")), repository.items.first { it.size == 2 })
        // After the sync the rows follow the server list: 222 has size 38 and 111 has none.
        // Sorting puts the non-null size first.
        assertEquals(listOf("38", null), dao.favoriteItems().first().map { it.sizeId }.sortedBy { it == null })
    }

    @Test
    fun `a removal hides the favourite at once and is sent, while an unsent add is just dropped`() = runTest {
        // 111 is stored directly as an existing row, while 333 is added and removed before any
        // sync.
        dao.insert(FavoriteEntity("111", "01", "00", lastModifiedAt = null))
        repository.add(id("333"))
        repository.remove(id("333"))
        repository.remove(id("111"))
        assertEquals(emptyList<BasicId>(), repository.items.first())

        quiet()
        serverList = "[]"
        user.value = LoggedUser(customerId = "c1")
        // Only the removal of 111 is sent; the add and removal of 333 cancel out and send nothing.
        assertEquals("""Bearer token-1 {"pais":"ES","actions":[${action("REMOVE", "111")}]}""", nextSync())
    }

    @Test
    fun `a failed sync is reported and keeps the change until a forced retry`() = runTest {
        // Every answer is 500 until code is reset below.
        code = 500
        repository.add(id("222"))
        quiet()
        user.value = LoggedUser(customerId = "c1")
        // The failed sync shows up as an ApiError carrying the 500 status in the error flow.
        assertEquals(500, (repository.error.first { it != null } as ApiError).code)
        assertTrue(nextSync().contains(action("ADD", "222")))

        code = 200
        // forceSync sends the still-pending add again. With code 200, the server list, which holds
        // only 111, then replaces the local items.
        repository.forceSync()
        assertTrue(nextSync().contains(action("ADD", "222")))
        assertEquals(listOf(id("111")), repository.items.first { it == listOf(id("111")) })
    }

    @Test
    fun `the 201st favourite is refused with the limit message`() = runTest {
        // 200 rows are stored directly with a pending add, so the count is already at the limit
        // before the repository is asked.
        repeat(200) { dao.insert(FavoriteEntity("$it", "01", "00", lastModifiedAt = null, pendingSync = SyncAction.ADD)) }
        repository.add(id("999"))

        // The add of 999 is not stored: the count stays 200, and exactly one snackbar message
        // carries the limit string with 200 as its argument.
        assertEquals(200, dao.favoriteItemsCount())
        assertEquals(Message.StringResource(R.string.wishlist_snackbar_limit_errormessage_title, 200), snackbar.messages.value.single().title)
    }
}
