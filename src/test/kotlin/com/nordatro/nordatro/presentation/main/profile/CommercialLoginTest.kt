/*
 * Tests the company login reached from the profile tab. company seeds one active company with one
 * valid code and one chat room, and enterCode opens the login screen, picks that company from its
 * list, types a code and sends it. A valid code finishes the activity, starts MainActivity again
 * as a commercial user, writes the company to the user's documents and records three topics; a
 * wrong code shows an error and leaves the activity and documents as they were.
 */
package com.nordatro.nordatro.presentation.main.profile

import android.widget.LinearLayout
import com.nordatro.nordatro.PlayServices
import com.nordatro.nordatro.presentation.main.MainActivity
import com.nordatro.nordatro.presentation.main.MainSupport.destination
import com.nordatro.nordatro.presentation.main.profile.ProfileSupport.click
import com.nordatro.nordatro.presentation.main.profile.ProfileSupport.doc
import com.nordatro.nordatro.presentation.main.profile.ProfileSupport.field
import com.nordatro.nordatro.presentation.main.profile.ProfileSupport.open
import com.nordatro.nordatro.presentation.main.MainSupport.signIn
import com.nordatro.nordatro.presentation.main.profile.ProfileSupport.startProfile
import com.nordatro.nordatro.presentation.main.profile.ProfileSupport.type
import com.nordatro.nordatro.presentation.main.profile.ProfileSupport.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CommercialLoginTest {
    @Before
    fun company() {
        // CODE1 is the only code that logs in, and room1 and co1 are the topics expected
        // afterwards.
        doc("commercials/co1").set(mapOf("name" to "Acme", "active" to true, "codes" to listOf("CODE1"), "chatRoomID" to listOf("room1"), "type" to "commercial"))
    }

    @After
    fun tearDown() = ProfileSupport.tearDown()

    /**
     * The company picker fills in only after it is opened, so the company's name is awaited before
     * it is tapped.
     */
    private fun enterCode(code: String): MainActivity {
        val activity = startProfile()
        open("Kurum Girişi", "Kurum Seçiniz")
        assertEquals("commercialLoginFragment", activity.destination())
        click("Kurum Seçiniz")
        waitFor("Acme")
        click("Acme")
        type("Kurum Kodu", code)
        click("Gönder")
        return activity
    }

    @Test
    fun aCompanysCodeRestartsTheAppForTheCommercialUser() {
        val user = signIn()
        val activity = enterCode("CODE1")
        // On success the activity finishes itself, so the looper is run until it does.
        ProfileSupport.settle { activity.isFinishing }
        val main = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        // The restart carries the commercial flag as an intent extra.
        assertTrue(main.getBooleanExtra(MainActivity.EXTRA_IS_USER_COMMERCIAL, false))
        // The company is kept under the user's uid, and the user's own document is marked as
        // commercial.
        assertEquals("co1", field("commercial_users/${user.uid}", "companyID"))
        assertEquals(true, field("users/${user.docId}", "commercialUser"))
        // The last three entries of PlayServices.topics, in this order: the commercial user topic,
        // the company's chat room and the company id.
        assertEquals(listOf("commercialUser", "room1", "co1"), PlayServices.topics.takeLast(3))
        // MainActivity comes back with the company's bar, the chat tab among its five.
        val again = Robolectric.buildActivity(MainActivity::class.java, main).setup()
        // The bar's first child holds one view per tab.
        assertEquals(5, (again.get().mainView.bottomNavigation.getChildAt(0) as LinearLayout).childCount)
        // The second activity is taken down here, as tearDown does not know of it.
        again.pause().stop().destroy()
    }

    @Test
    fun aWrongCodeIsRefusedAndAskedForAgain() {
        val user = signIn()
        val activity = enterCode("NOPE")
        // The error is shown on the same screen, so the user can try another code.
        waitFor("Kod doğrulanamadı. Lütfen kurumunu ve kodunu kontrol edip tekrar dene.")
        assertFalse(activity.isFinishing)
        // No commercial user document was written, so the field reads as null.
        assertNull(field("commercial_users/${user.uid}", "companyID"))
    }
}
