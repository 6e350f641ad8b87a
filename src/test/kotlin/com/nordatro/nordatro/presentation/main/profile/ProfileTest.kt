/*
 * Tests the profile tab: its menu, editing the profile, changing the photo, the coupon list,
 * inviting and using an invite code, and writing to support. Each test signs a user in through
 * MainSupport.signIn, seeds any extra documents, opens the profile tab with startProfile and moves
 * through the screens by their texts with ProfileSupport. Results are read from Firestore fields,
 * from the intents the activity started, or from the texts on screen.
 */
package com.nordatro.nordatro.presentation.main.profile

import android.content.Intent
import com.github.drjacky.imagepicker.ImagePickerActivity
import com.google.firebase.auth.FirebaseAuth
import com.nordatro.nordatro.presentation.main.MainSupport.destination
import com.nordatro.nordatro.presentation.main.profile.ProfileSupport.click
import com.nordatro.nordatro.presentation.main.profile.ProfileSupport.clickNode
import com.nordatro.nordatro.presentation.main.profile.ProfileSupport.field
import com.nordatro.nordatro.presentation.main.profile.ProfileSupport.open
import com.nordatro.nordatro.presentation.main.profile.ProfileSupport.doc
import com.nordatro.nordatro.presentation.main.MainSupport.signIn
import com.nordatro.nordatro.presentation.main.profile.ProfileSupport.startProfile
import com.nordatro.nordatro.presentation.main.profile.ProfileSupport.texts
import com.nordatro.nordatro.presentation.main.profile.ProfileSupport.type
import com.nordatro.nordatro.presentation.main.profile.ProfileSupport.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Date

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class ProfileTest {

    @After
    fun tearDown() = ProfileSupport.tearDown()

    @Test
    fun theMenuShowsTheWalkerAndItsEntriesOpenTheirScreens() {
        signIn()
        val activity = startProfile()
        // The signed-in user's user name is shown with an @ in front.
        assertTrue(texts().toString(), "@walker01" in texts())
        // Every menu entry is shown, in the order of MENU.
        assertEquals(MENU, texts().filter { it in MENU })
        open("Ayarlar", "Bildirim Ayarları")
        assertEquals("settingsFragment", activity.destination())
    }

    @Test
    fun editProfileSavesTheFormToTheUsersDocument() {
        val user = signIn()
        startProfile()
        open("Profilimi Düzenle", "Kaydet")
        // The name field is found by the seeded full name it holds and overwritten.
        type("Deniz Yürüyen", "Deniz Yılmaz")
        click("Kaydet")
        waitFor("Başarıyla Güncellendi")
        // The form's name is saved to the name field of the user's document.
        assertEquals("Deniz Yılmaz", field("users/${user.docId}", "name"))
    }

    @Test
    fun editPhotoUploadsThePickedImageAndShowsIt() {
        val user = signIn()
        val activity = startProfile()
        open("Görünümü Kişiselleştir", "Görünümünü Kişiselleştir")
        clickNode(1) // the photo circle (0 is the back arrow)
        // The photo circle starts the image picker for a result; the shadow keeps that request.
        val picking = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ImagePickerActivity::class.java.name, picking.intent.component!!.className)
        // The picker is asked for a crop x of 1.
        assertEquals(1f, picking.intent.getFloatExtra("extra.crop_x", 0f))
        // The picker runs under Robolectric with the same intent, and whatever result it sets is
        // handed back to the profile activity.
        val picker = Robolectric.buildActivity(ImagePickerActivity::class.java, picking.intent).setup().get()
        shadowOf(activity).receiveResult(picking.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        // The upload writes the photo field some time after the result arrives, so the looper is
        // run until it does.
        ProfileSupport.settle { field("users/${user.docId}", "profilePhoto") != "" }
        val photo = field("users/${user.docId}", "profilePhoto") as String
        assertTrue(photo, photo.isNotEmpty())
        // Once the upload is done, the loading text must be gone.
        ProfileSupport.settle { "YÜKLENİYOR" !in texts() }
        assertFalse("YÜKLENİYOR" in texts())
    }

    @Test
    fun activeCouponsListTheWalkersCouponsWithTheirCodes() {
        signIn()
        val uid = FirebaseAuth.getInstance().uid!!
        doc("prizes/p1").set(mapOf("productName" to "Termos", "dateofExpiration" to Date()))
        // Only c1 belongs to the signed-in user; c2 belongs to another user and must not be
        // listed.
        doc("coupons/c1").set(mapOf("couponCode" to "KOD123", "prizeID" to "p1", "userID" to uid, "isActive" to true, "dateOfSale" to Date()))
        doc("coupons/c2").set(mapOf("couponCode" to "BASKA1", "prizeID" to "p1", "userID" to "someone", "dateOfSale" to Date()))
        startProfile()
        // The list shows the coupon's prize by its product name, found through the coupon's
        // prizeID.
        open("Kuponlarım", "Termos")
        // The code may sit inside a longer text, so this checks for a part of it.
        assertTrue(texts().toString(), texts().any { it.contains("KOD123") })
        assertFalse(texts().any { it.contains("BASKA1") })
    }

    @Test
    fun inviteSharesANewCodeAndKeepsIt() {
        val user = signIn()
        val activity = startProfile()
        open("Altın Adım Kazan", "Davet Kodunu Kullan")
        click("Arkadaşını Davet Et")
        waitFor("Paylaş")
        assertEquals("inviteFragment", activity.destination())
        click("Paylaş")
        // Sharing writes a new code to the user's document, which is then read back.
        ProfileSupport.settle { (field("users/${user.docId}", "inviteCode") as String).isNotEmpty() }
        val code = field("users/${user.docId}", "inviteCode") as String
        assertEquals(6, code.length)
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the share intent, whose text carries the code.
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains(code))
        // The code is also shown on the invite screen afterwards.
        waitFor(code)
    }

    @Test
    fun aFriendsCodeRewardsBothWalkers() {
        // The account is dated an hour ago and has finished its first level; the next test shows
        // the code is refused without this date.
        val user = signIn(mapOf("date" to Date(System.currentTimeMillis() - 3_600_000), "preferences" to mapOf("completedFirstLevel" to 1L), "notificationToken" to "token-b"))
        // The inviter starts with 5 gold and an invitedUserCount of 15.
        doc("users/inviter").set(mapOf("uid" to "inviter-uid", "userName" to "friend01", "inviteCode" to "ABC123", "notificationToken" to "token-a", "goldenSteps" to 5L, "invitedUserCount" to 15L))
        val activity = startProfile()
        open("Altın Adım Kazan", "Davet Kodunu Kullan")
        click("Davet Kodunu Kullan")
        waitFor("Kullan")
        assertEquals("inviteCodeFragment", activity.destination())
        // Lower case and spaces are still accepted as the inviter's code.
        type("Davet Kodunu Gir", " abc 123 ")
        click("Kullan")
        waitFor("BAŞARILI")
        // The new user ends with 15 gold and is marked as having used a code.
        assertEquals(15L, field("users/${user.docId}", "goldenSteps"))
        assertEquals(true, field("users/${user.docId}", "inviteCodeUsed"))
        // The inviter goes from 5 to 20 gold, and its invitedUserCount from 15 to 14.
        assertEquals(20L, field("users/inviter", "goldenSteps"))
        assertEquals(14L, field("users/inviter", "invitedUserCount"))
    }

    @Test
    fun aCodeUsedFromAnAccountYoungerThanTenMinutesIsRefused() {
        // The same kind of user as the previous test but with no hour-old date.
        val user = signIn(mapOf("preferences" to mapOf("completedFirstLevel" to 1L)))
        doc("users/inviter").set(mapOf("uid" to "inviter-uid", "userName" to "friend01", "inviteCode" to "ABC123", "goldenSteps" to 5L))
        startProfile()
        open("Altın Adım Kazan", "Davet Kodunu Kullan")
        click("Davet Kodunu Kullan")
        waitFor("Kullan")
        type("Davet Kodunu Gir", "ABC123")
        click("Kullan")
        waitFor("Davet kodu doğrulanamadı!")
        // The flag may be missing or false, so only true is ruled out.
        assertNotEquals(true, field("users/${user.docId}", "inviteCodeUsed"))
        // The inviter keeps its 5 gold.
        assertEquals(5L, field("users/inviter", "goldenSteps"))
    }

    @Test
    fun writeToUsOpensAMailWithTheMessageAndTheAccount() {
        signIn()
        val activity = startProfile()
        // Message and subject are typed before sending.
        open("Bize Yaz", "Gönder")
        type("Mesaj", "Adımlarım sayılmıyor")
        type("Konu", "Adım sayacı")
        click("Gönder")
        val mail = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // A mailto: URI with no address.
        assertEquals("mailto:", mail.dataString)
        assertEquals("Adım sayacı", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        val body = mail.getStringExtra(Intent.EXTRA_TEXT)!!
        // The body starts with the typed message and then carries the user's user name and e-mail.
        assertTrue(body, body.startsWith("Adımlarım sayılmıyor") && body.contains("username: walker01") && body.contains("email: walker@nordatro.com"))
    }

    companion object {
        /**
         * The menu entries in the order the first test expects them on screen.
         */
        val MENU = listOf("Profilimi Düzenle", "Görünümü Kişiselleştir", "Kuponlarım", "Altın Adım Kazan", "Kurum Girişi", "Ayarlar", "Bize Yaz")
    }
}
