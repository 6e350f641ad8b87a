package com.nordatro.nordatro.presentation.login.login

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.invite.ErrorContent
import app.login.LoadingComposables
import app.login.LoginContent
import app.login.SignInContent
import app.ui.register.RegisterContent

@ExperimentalMaterialApi
@ExperimentalComposeUiApi
@Composable
fun LoginScreenContent(fragment: LoginFragment){
    //initialize value of screen
    val state = remember {mutableStateOf(1)}
    //show loading based on state
    if (fragment.showLoading.value){
        // Dismissing the loading dialog does nothing, so it stays until showLoading is cleared.
        Dialog(onDismissRequest = EmptyLoginAction.INSTANCE as () -> Unit, content = LoadingComposables.loadingTextLambda as @Composable () -> Unit)
    }
    //show error based on state
    if (fragment.showError.value){
        // The error dialog is drawn after the loading dialog, so when both are visible it appears
        // on top.
        Dialog(onDismissRequest = HideGoogleSignInAction(fragment) as () -> Unit, content = LoginTitleContent(fragment) as @Composable () -> Unit)
    }
    when(state.value){
        //navigate login screen
        1 -> LoginContent({ state.value = 2 }, { state.value = 3 })
        //navigate sign in screen
        2 -> SignInContent(fragment.showLoading.value, SignInWithEmailRef(fragment) as (String, String) -> Unit, EmptyLoginAltAction.INSTANCE as () -> Unit, SignInWithGoogleRef(fragment) as () -> Unit, { state.value = 1 }, { state.value = 3 }, fragment.getAuthViewModel())
        //navigate register screen
        else -> RegisterContent(fragment.onboardingViewModel, RegisterWithGoogleRef(fragment) as () -> Unit, CheckCurrentUserAction(fragment) as () -> Unit, { state.value = 1 }, { state.value = 2 })
    }
}

// ErrorContent takes a Dp, so its JVM name is mangled; LoginTitleContent (Java) calls it through this.
@Composable
fun LoginErrorContent(msg: String, height: Float) = ErrorContent(msg, height.dp)
