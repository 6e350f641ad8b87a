/*
 * Exercises the chat tab for a commercial user signed in through ChatPlacementSeed, with
 * chat_rooms documents written to Firestore before MainActivity starts on tab 3. A room's messages
 * come from two places: the ChatMessageStore held in Koin, for those already kept on the device,
 * and the room's messages subcollection in Firestore. The tests check that each message shows
 * exactly once. Tests that send set SpeedState.lastFastValue to true first, and tearDown resets it
 * to false. Notification toggling is checked through PlayServices.topics and the user's
 * notificationTopics map.
 */
package com.nordatro.nordatro.presentation.main.chat

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.getBoundsInRoot
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.speed.SpeedState
import chat.ChatMessageStore
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import com.nordatro.domain.chat.entities.ChatMessageEntity
import com.nordatro.nordatro.PlayServices
import com.nordatro.nordatro.StartSupport
import com.nordatro.nordatro.presentation.main.ChatPlacementSeed
import com.nordatro.nordatro.presentation.main.MainActivity
import com.nordatro.nordatro.presentation.main.MainSupport
import com.nordatro.nordatro.presentation.main.MainSupport.destination
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Date

/** The chat tab of a commercial user: rooms, a room's messages, sending, and the room's notifications. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ChatScreensTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val db get() = FirebaseFirestore.getInstance()
    /**
     * Set by openRooms and read by the send and ban tests, so those tests must call openRooms
     * first.
     */
    private lateinit var uid: String

    @After
    fun tearDown() {
        // The flag is reset before the activity is ended, so the next test starts with it false.
        SpeedState.lastFastValue = false
        MainSupport.tearDown()
    }

    private fun room(id: String, name: String, description: String) =
        db.collection("chat_rooms").document(id).set(mapOf("name" to name, "description" to description, "writers" to listOf<String>()))

    /**
     * Every message goes to room r1 with a sender uid other than the signed-in user's.
     */
    private fun message(id: String, at: Long, text: String) =
        db.collection("chat_rooms").document("r1").collection("messages").document(id).set(mapOf(
            "sendAt" to Timestamp(Date(at)), "sendFrom" to "bora", "message" to text, "senderUid" to "other", "roomID" to "r1", "type" to "text",
        ))

    /** Ada (commercial, rooms r1 and r2) on the chat rooms tab. */
    private fun openRooms(): MainActivity {
        // The user is given only r1 and r2. r3 exists in Firestore but not in the user's
        // chatRooms, so the list must leave it out.
        uid = ChatPlacementSeed.signIn("Ada", "ada", commercial = true, chatRooms = listOf("r1", "r2"))
        room("r1", "Genel", "Herkes burada")
        room("r2", "Yürüyüş", "Rota önerileri")
        room("r3", "Yönetim", "Başka bir oda")
        // Tab 3 is the chat tab, which only a commercial user's bar has.
        val activity = ChatPlacementSeed.startMain(commercial = true, tab = 3)
        // The first room's name appearing shows that the rooms have loaded.
        compose.waitUntil(5_000) { StartSupport.screenTexts(activity).contains("Genel") }
        return activity
    }

    private fun openRoomOne(activity: MainActivity) {
        compose.onNodeWithText("Genel").performClick()
        // waitForIdle lets the navigation settle before the destination is read.
        compose.waitForIdle()
        assertEquals("chattingFragment", activity.destination())
    }

    @Test
    fun roomsListShowsTheUsersCompanyRoomsAndOpensOne() {
        val activity = openRooms()
        val texts = StartSupport.screenTexts(activity)
        assertTrue(texts.containsAll(listOf("Mesajlaşma", "Genel", "Herkes burada", "Yürüyüş", "Rota önerileri")))
        assertTrue("Yönetim" !in texts)

        openRoomOne(activity)
        // The view model holds the opened room, so its docID shows which room was picked.
        assertEquals("r1", activity.viewModel.chatRoom.docID)
    }

    @Test
    fun roomShowsStoredMessagesThenNewerOnesOnceWithTheNewestInView() {
        val store = GlobalContext.get().get<ChatMessageStore>()
        val stored = listOf(
            ChatMessageEntity(Date(1_000), "bora", "Günaydın", "other", "m1", "r1"),
            ChatMessageEntity(Date(2_000), "bora", "Yürüyelim mi?", "other", "m2", "r1"),
        )
        val activity = openRooms()
        // m1 and m2 are put in the device store and also written to Firestore, alongside m3, which
        // exists only in Firestore.
        runBlocking { store.insertMessages(stored.toTypedArray()).getOrThrow() }
        message("m1", 1_000, "Günaydın")
        message("m2", 2_000, "Yürüyelim mi?")
        message("m3", 3_000, "Parkta buluşalım")

        openRoomOne(activity)
        compose.waitUntil(5_000) { StartSupport.screenTexts(activity).contains("Parkta buluşalım") }
        val texts = StartSupport.screenTexts(activity)
        // Each stored message appears exactly once, although it is present in both sources.
        assertEquals(1, texts.count { it == "Günaydın" })
        assertEquals(1, texts.count { it == "Yürüyelim mi?" })
        compose.onNodeWithText("Parkta buluşalım").assertIsDisplayed()
        // The room's header keeps to the top share of the screen; the messages take the rest.
        val header = compose.onNodeWithText("Genel").getBoundsInRoot()
        // With the screen fixed at 891dp tall by the Config qualifiers, the header must end above
        // roughly 222dp.
        assertTrue(header.bottom < compose.onAllNodes(isRoot()).onFirst().getBoundsInRoot().bottom / 4)
        // The streamed message is kept on the device too.
        val kept = runBlocking { store.getAllMessages("r1", Date().time).getOrThrow() }
        assertEquals(listOf("m1", "m2", "m3"), kept.map { it.docID })
    }

    @Test
    fun sentMessagePassesTheFilterReachesTheRoomAndShows() {
        val activity = openRooms()
        SpeedState.lastFastValue = true
        openRoomOne(activity)
        // The text field is found as the only node with a set-text action.
        compose.onNode(androidx.compose.ui.test.hasSetTextAction()).performTextInput("Merhaba")
        compose.onNodeWithContentDescription("Gönder").performClick()
        compose.waitUntil(5_000) { StartSupport.screenTexts(activity).contains("Merhaba") }

        // single() also fails if more than one message was written, so the message must be sent
        // exactly once.
        val sent = db.collection("chat_rooms").document("r1").collection("messages").get().result.documents.single()
        assertEquals("Merhaba", sent.get("message"))
        assertEquals(uid, sent.get("senderUid"))
    }

    @Test
    fun bannedUsersMessageIsNotSent() {
        val activity = openRooms()
        // Overwrites the user's commercial document with banned set to true, after the activity
        // has started.
        ChatPlacementSeed.commercialUser(uid, "Ada", 0, chatRooms = listOf("r1", "r2"), banned = true)
        SpeedState.lastFastValue = true
        openRoomOne(activity)
        compose.onNode(androidx.compose.ui.test.hasSetTextAction()).performTextInput("Merhaba")
        compose.onNodeWithContentDescription("Gönder").performClick()
        // The condition is never true, so this runs the main looper for one second, letting any
        // send land before the check.
        StartSupport.idleUntil(timeoutMs = 1_000) { false }

        assertTrue(db.collection("chat_rooms").document("r1").collection("messages").get().result.isEmpty)
    }

    @Test
    fun bellTurnsTheRoomsNotificationsOnAndOff() {
        val activity = openRooms()
        openRoomOne(activity)
        // The bell is the only toggleable node on the room screen.
        val bell = compose.onNode(isToggleable())
        bell.assertIsOff()

        bell.performClick()
        // Subscribing shows up in PlayServices.topics first; waitForIdle then lets the bell
        // recompose.
        StartSupport.idleUntil { "r1" in PlayServices.topics }
        compose.waitForIdle()
        bell.assertIsOn()
        // Turning the bell on sets the room id to true in the user's notificationTopics map.
        // Turning it off sets it to false rather than removing it.
        assertEquals(true, db.collection("users").document("ada").get().result.get("notificationTopics.r1"))

        bell.performClick()
        StartSupport.idleUntil { "r1" !in PlayServices.topics }
        compose.waitForIdle()
        bell.assertIsOff()
        assertEquals(false, db.collection("users").document("ada").get().result.get("notificationTopics.r1"))
    }
}
