/*
 * Checks RegisterViewModel's validation messages directly, without any screen. Each messages call
 * fetches the view model from Koin and starts a registration with the given fields. It waits until
 * the LiveData holds a state and returns that state's messages. The defaults pass every rule, so
 * each test changes one input and expects only that rule group's messages.
 */
package com.nordatro.nordatro.presentation.login

import app.ui.register.RegisterViewModel
import com.nordatro.nordatro.StartSupport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The register form's rules, each group with the messages its card shows (RegisterViewModel, the use case, the stand-ins). */
@RunWith(RobolectricTestRunner::class)
class RegistrationRulesTest {

    @After
    fun tearDown() = LoginFlow.tearDown()

    private fun messages(
        name: String = "Ayşe Yürür",
        userName: String = "aysewalks",
        email: String = "ayse@nordatro.com",
        password: String = "secret12",
        terms: Boolean = true,
    ): List<String> {
        val viewModel = GlobalContext.get().get<RegisterViewModel>()
        viewModel.register(email, name, userName, password, terms)
        // Waits for any posted state; an empty messages list means the fields passed every rule.
        StartSupport.idleUntil { viewModel.uiStateLiveData.value != null }
        return viewModel.uiStateLiveData.value!!.messages
    }

    @Test
    fun theNameMustNotBeBlank() {
        assertEquals(listOf("İsmini boş bırakmamalısın!"), messages(name = " "))
    }

    @Test
    fun theUserNameFollowsItsRulesAndIsFree() {
        val rules = listOf(
            "Kullanıcı adını boş bırakmamalısın!", "Türkçe karakter içermemeli", "En az 6 en fazla 18 haneden oluşmalı!",
            "Rakam ile başlanmamalı!", "Sadece harf ve rakamlardan oluşmalı!"
        )
        // The user name rules report as one group: breaking any single rule returns all five
        // messages. For example, "ayse" is too short, yet all five come back. Passing bad as the
        // assertion message names the failing input.
        for (bad in listOf("", "ayşeyürür", "ayse", "1aysewalks", "ayse.walks")) assertEquals(bad, rules, messages(userName = bad))
        // A valid name returns no messages and registers the account, which takes that user name.
        assertEquals(emptyList<String>(), messages(userName = "aysewalks"))
        // Now taken.
        assertEquals(rules, messages(userName = "aysewalks", email = "other@nordatro.com"))
    }

    @Test
    fun theEmailMustBeAnAddress() {
        assertEquals(listOf("Mailin boş veya geçersiz!"), messages(email = "ayse@"))
        // An empty address and a malformed one share one message.
        assertEquals(listOf("Mailin boş veya geçersiz!"), messages(email = ""))
    }

    @Test
    fun thePasswordNeedsEightCharacters() {
        // Seven characters, one short of the required eight.
        assertEquals(listOf("Şifren en az 8 haneden oluşmalı!"), messages(password = "secret1"))
    }

    @Test
    fun theUserAgreementMustBeAccepted() {
        assertEquals(listOf("Kullanıcı sözleşmesini onaylamalısın!"), messages(terms = false))
    }
}
