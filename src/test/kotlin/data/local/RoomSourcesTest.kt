/*
 * Runs each Room-backed data source against a new in-memory NordatroDatabase, opened before and
 * closed after every test, so no rows carry over between tests. The tests cover what the sources
 * do on repeated writes: a repeated key replaces the prize and category rows, but the first chat
 * message stays. Reads are filtered by the key each source is queried with, and placements are
 * also capped and ordered.
 */
package data.local

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.nordatro.data.sources.room.database.NordatroDatabase
import com.nordatro.domain.chat.entities.ChatMessageEntity
import com.nordatro.domain.commercial.entities.CommercialEntity
import com.nordatro.domain.commercial.entities.CommercialGroupEntity
import com.nordatro.domain.commercial.entities.CommercialUserEntity
import com.nordatro.domain.prize.entities.Category
import com.nordatro.domain.prize.entities.Prize
import com.nordatro.domain.user.entities.PlacementUserData
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

/** The Room-backed sources over the real NordatroDatabase (its hand-written DAOs), in memory. */
@RunWith(RobolectricTestRunner::class)
class RoomSourcesTest {
    private lateinit var db: NordatroDatabase

    @Before
    fun open() {
        // allowMainThreadQueries lets the suspend calls inside runBlocking reach the DAOs on the
        // test thread.
        db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext<Context>(), NordatroDatabase::class.java)
            .allowMainThreadQueries().build()
    }

    @After
    fun close() = db.close()

    @Test
    fun prizesAreReplacedByIdAndAMissingOneFails() = runBlocking {
        val prizes = PrizeRoomDataSource(db.prizeDao())
        val prize = Prize(brand = "B", dateofExpiration = Date(5000), goldenStepGoal = 40, commercials = listOf("c1"), id = "p1")
        // insertPrizes reports true on success. The second insert reuses id p1 with a goal of 50,
        // so the row is replaced and the count stays 2 rather than 3. An unknown id gives a failed
        // Result, not null.
        assertTrue(prizes.insertPrizes(listOf(prize, prize.copy(id = "p2"))).getOrThrow())
        prizes.insertPrizes(listOf(prize.copy(goldenStepGoal = 50)))
        assertEquals(prize.copy(goldenStepGoal = 50), prizes.getPrizeWithDocId("p1").getOrThrow())
        assertEquals(2, prizes.getAllPrizes().getOrThrow().size)
        assertTrue(prizes.getPrizeWithDocId("none").isFailure)
    }

    @Test
    fun categoriesCommercialsAndGroupsRoundTrip() = runBlocking {
        val categories = CategoryRoomDataSource(db.categoryDao())
        // The two categories differ only in name, so the second save replaces the first and only
        // Meals is listed under root.
        categories.saveCategories(listOf(Category("Food", "img", "food", "d", "1", "root")))
        categories.saveCategories(listOf(Category("Meals", "img", "food", "d", "1", "root")))
        assertEquals(listOf("Meals"), categories.getCategories("root").getOrThrow().map { it.name })

        val commercials = CommercialRoomDataSource(db.commercialDao(), db.commercialGroupDao())
        // chatRoomID is a list, so reading back the same list shows it survives storage in the
        // database.
        commercials.saveCommercials(listOf(CommercialEntity("co1", "Acme", true, "logo", "Adım", listOf("room1"), "#E73780", "#BD004E", "commercial")))
        val stored = commercials.getAllCommercialEntity().getOrThrow().single()
        assertEquals(listOf("room1"), stored.chatRoomID)
        assertEquals("Acme", stored.name)
        // Groups are found by the commercial id they carry. An id with no groups gives an empty
        // list rather than a failure.
        commercials.saveCommercialGroups(listOf(CommercialGroupEntity(listOf("u1"), "u1", "Team", Date(7), "co1", "", "g1")))
        assertEquals(listOf("u1"), commercials.getCommercialGroups("co1").getOrThrow().single().members)
        assertTrue(commercials.getCommercialGroups("other").getOrThrow().isEmpty())
    }

    @Test
    fun commercialUsersAreFoundByDocIdAndCompany() = runBlocking {
        val users = CommercialUserRoomDataSource(db.commercialUserDao())
        val user = CommercialUserEntity(docID = "u1", monthlyGold = mapOf("05_2024" to 7), companyID = "co1", chatRooms = listOf("room1"))
        // u1, saved through saveCurrentUser, is found among co1's company users next to u2, so
        // both calls reach the same rows, while u3 belongs to co2. The ids are sorted so the
        // result does not depend on query order.
        users.saveCurrentUser(user)
        users.saveCompanyUsers(listOf(user.copy(docID = "u2"), user.copy(docID = "u3", companyID = "co2")))
        assertEquals(user, users.getCurrentUser("u1").getOrThrow())
        assertEquals(listOf("u1", "u2"), users.getCompanyUsers("co1").getOrThrow().map { it.docID }.sorted())
    }

    @Test
    fun placementsAreTheTop50OfTheirMonthAndMessagesKeepTheFirstCopy() = runBlocking {
        val placements = PlacementUserDataRoomDataSource(db.placementUserDataDao())
        // Sixty placements are saved for 05_2024 with gold steps 1 to 60. The read returns 50 of
        // them, highest first, so 60 and 59 lead and 1 to 10 are left out. A month with nothing
        // saved reads as empty.
        placements.savePlacements("05_2024", (1..60).map { PlacementUserData("n$it", "u$it", it, "", "", "uid$it") })
        val top = placements.getPlacements("05_2024").getOrThrow()
        assertEquals(50, top.size)
        assertEquals(listOf(60, 59), top.take(2).map { it.monthlyGoldSteps })
        assertTrue(placements.getPlacements("06_2024").getOrThrow().isEmpty())

        val messages = MessagesRoomDataSource(db.chatMessageDao(), db.chatRoomDao())
        val hello = ChatMessageEntity(sendAt = Date(100), message = "hello", docID = "m1", roomID = "room1")
        // Inserting m1 again with a changed message leaves the stored hello in place. With 200,
        // only m1 (sent at 100) comes back and m2 (sent at 300) does not.
        messages.insertMessages(arrayOf(hello, hello.copy(docID = "m2", sendAt = Date(300))))
        messages.insertMessages(arrayOf(hello.copy(message = "changed")))
        assertEquals(listOf("hello"), messages.getAllMessages("room1", 200).getOrThrow().map { it.message })
    }
}
