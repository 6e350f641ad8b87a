/*
 * Builds the registration screen in Compose: a header with back and login actions sits above a
 * scrollable form, and a dialog offering Google sign-up covers the form when it first appears. The
 * typed values and the terms flag live in remembered local state and reach the view model only
 * when the button calls registerViewModel.register. The screen then reacts to whatever
 * RegistrationFormState arrives through uiStateLiveData. A field validation state marks its field
 * as an error and adds an info button that opens the shared error dialog, an unknown error opens
 * that dialog at once, and a loaded-user state calls onRegisterSuccess.
 */
package app.ui.register

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Checkbox
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBackIos
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.rounded.Done
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.window.Dialog
import app.theme.LocalNordatroColors
import app.theme.LocalNordatroShapes
import app.theme.LocalNordatroTypography
import app.theme.mainBlue
import app.ui.NordatroSurface
import app.ui.NordatroOutlinedInput
import app.ui.NordatroOutlinedPasswordInput
import app.ui.NordatroButton
import app.ui.GoogleButton
import app.ui.DashedLine
import app.ui.DialogSurface

/**
 * Card shown in the opening method dialog. Both choices hand control back to the caller, and in
 * this file dismiss only hides the dialog, which leaves the form beneath it ready to use.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SelectMethodContent(
    onClickGoogle: () -> Unit,
    dismiss: () -> Unit,
) {
    // At least 225.dp high; larger content such as bigger fonts makes the card taller.
    DialogSurface(
        height = 225.dp,
        backgroundColor = Color.White,
        borderColor = Color.White,
        topContent = RegisterComposables.dialogDoneIcon
    ) {
        // The column is centred so the Google button and the text link line up on the card's
        // middle axis, with fixed spacers setting the gaps between them.
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(modifier = Modifier.height(30.dp))

            // Calls onClickGoogle with no arguments, so the caller decides what Google sign-up
            // does.
            GoogleButton(label = "Google ile Kayıt Ol", onClick = { onClickGoogle() })

            Spacer(modifier = Modifier.height(20.dp))

            // A plain clickable text rather than a button, so choosing the form only calls dismiss
            // and has no button styling.
            Text(
                "Form ile kayıt ol",
                modifier = Modifier.clickable(onClick = { dismiss() }),
                style = LocalNordatroTypography.current.smallContent.copy(color = LocalNordatroColors.current.textGrayVariant)
            )
        }
    }
}

/**
 * Lays out the header in the surface's top bar and the form in its content. The focus manager is
 * read here and passed down so that the last field's keyboard action can clear focus.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalComposeUiApi::class)
@Composable
fun RegisterContent(
    registerViewModel: RegisterViewModel,
    onClickGoogle: () -> Unit,
    onRegisterSuccess: () -> Unit,
    onClickBack: () -> Unit,
    onClickNavText: () -> Unit,
) {
    // Read from the composition local at this level and handed to RegisterFormContent as a
    // parameter.
    val manager = LocalFocusManager.current

    NordatroSurface(
        topBar = {

            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.SpaceEvenly,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // At 0.9 of the width this row leaves the same side margins as the title column
                // below it, with SpaceBetween pushing back to the left and login to the right.
                Row(
                    modifier = Modifier.fillMaxWidth(0.9f),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {

                    // The back arrow has an empty contentDescription, and a tap on it goes
                    // straight to onClickBack with a ripple.
                    Icon(
                        imageVector = Icons.Default.ArrowBackIos,
                        contentDescription = "",
                        modifier = Modifier
                            .size(24.dp)
                            .clickable(
                                interactionSource = MutableInteractionSource(),
                                indication = ripple(),
                                onClick = onClickBack
                            ),
                        tint = LocalNordatroColors.current.textOnMain
                    )

                    // The button's content comes from RegisterComposables.loginButtonContent, and
                    // its click is passed on unchanged to onClickNavText.
                    TextButton(onClick = onClickNavText, content = RegisterComposables.loginButtonContent)
                }

                // Title and subtitle are left-aligned inside the same 0.9 width as the row above.
                Column(
                    modifier = Modifier.fillMaxWidth(0.9f),
                    horizontalAlignment = Alignment.Start
                ) {

                    Text(
                        text = "Kayıt Ol",
                        style = LocalNordatroTypography.current.title.copy(color = LocalNordatroColors.current.textOnMain)
                    )

                    Text(
                        text = "Adımlarını indirime dönüştür.",
                        style = LocalNordatroTypography.current.subTitle.copy(color = LocalNordatroColors.current.textOnMain)
                    )

                }

            }
        },
        content = {
            RegisterFormContent(registerViewModel, onRegisterSuccess, onClickGoogle, manager)
        }
    )
}

/**
 * Holds all form state and reflects the view model's validation result. Nothing is checked here:
 * every rule is applied by registerViewModel.register, and its outcome comes back as uiState.
 */
@Composable
private fun RegisterFormContent(
    registerViewModel: RegisterViewModel,
    onRegisterSuccess: () -> Unit,
    onClickGoogle: () -> Unit,
    manager: FocusManager,
) {

    // One flag serves every error source. Any info button or an unknown error sets it, and only
    // the dialog's dismiss request clears it.
    val showRegisterDialog = remember { mutableStateOf(false) }

    // observeAsState is called with no initial value, so uiState.value is null until the first
    // post. Null matches none of the is checks below, so no field starts in an error state.
    val uiState = registerViewModel.uiStateLiveData.observeAsState()

    // Starts as true, so the method dialog covers the form on the first composition.
    val selectRegisterMethod = remember { mutableStateOf(true) }

    // Runs once each time a new state is posted, so onRegisterSuccess fires once per
    // LoadedUserState, and an error of no field opens the error card at once.
    LaunchedEffect(uiState.value) {
    // Success is handed to the caller and not handled here.
    if (uiState.value is RegistrationFormState.LoadedUserState) {
        onRegisterSuccess()
    }
    if (uiState.value is RegistrationFormState.UnknownErrorState) showRegisterDialog.value = true
    }

    // A single dialog serves every error. It renders ErrorCardContent with the whole uiState, so
    // the card shows whichever state is current when it opens.
    if (showRegisterDialog.value) {
        Dialog(onDismissRequest = { showRegisterDialog.value = false }) {
            (ErrorCardContent(uiState) as @Composable () -> Unit)()
        }
    }
    // Dismissing by tapping outside and choosing the form both set the same flag to false, so
    // either way the dialog is gone for as long as this state is remembered.
    if (selectRegisterMethod.value) {
        Dialog(onDismissRequest = { selectRegisterMethod.value = false }) {
            SelectMethodContent(onClickGoogle = onClickGoogle) {
                selectRegisterMethod.value = false
            }
        }
    }

    // These values use remember and not rememberSaveable, so they survive recomposition but are
    // lost when the composable leaves composition or the activity is recreated.
    var fullName by remember { mutableStateOf("") }
    var username by remember { mutableStateOf("") }
    var email by remember { mutableStateOf("") }
    var password by remember { mutableStateOf("") }
    val terms = remember { mutableStateOf(false) }
    // Despite its name, this is the scroll state for the form column below.
    val scaffoldState = rememberScrollState()

    // These requesters link the fields in this order: name, then username, then email, then
    // password.
    val fullNameFocusRequest = FocusRequester()

    val emailFocusRequest = FocusRequester()

    val usernameFocusRequest = FocusRequester()

    val passwordFocusRequest = FocusRequester()

    // verticalScroll lets the form scroll when the fields and the button don't fit, for example
    // while the keyboard is open.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scaffoldState),
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // A second entry to Google sign-up that stays on the form after the method dialog is gone,
        // and it calls the same onClickGoogle.
        GoogleButton(label = "Google ile Kayıt Ol", onClick = { onClickGoogle() })

        // Each dashed line has weight 1f, so the two share equally the width left over after the
        // "Veya" label and their padding.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            DashedLine(
                Modifier
                    .padding(horizontal = LocalNordatroShapes.current.medPadding)
                    .weight(1f)
                    .height(4.dp)
            )
            Text(
                "Veya",
                style = LocalNordatroTypography.current.smallContent.copy(color = LocalNordatroColors.current.textGrayVariant)
            )
            DashedLine(
                Modifier
                    .padding(horizontal = LocalNordatroShapes.current.medPadding)
                    .weight(1f)
                    .height(4.dp)
            )
        }

        // Each field moves the focus on to the next one when its keyboard action fires
        NordatroOutlinedInput(
            modifier = Modifier.focusRequester(fullNameFocusRequest),
            label = "İsim Soyisim",
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next),
            keyboardActions = KeyboardActions(onAny = { usernameFocusRequest.requestFocus() }),
            value = fullName,
            isError = uiState.value is RegistrationFormState.EmptyNameState,
            trailingIcon = {
                if (uiState.value is RegistrationFormState.EmptyNameState) {
                    // Opens the shared error dialog, where the card describes the current state.
                    IconButton(onClick = { showRegisterDialog.value = true }) {
                        Icon(imageVector = Icons.Default.Info, contentDescription = "")
                    }
                }
            },
            onValueChange = { v -> fullName = v }
        )
        // The Ascii keyboard type limits the on-screen keyboard layout for usernames.
        NordatroOutlinedInput(
            modifier = Modifier.focusRequester(usernameFocusRequest),
            label = "Kullanıcı Adı",
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Ascii, imeAction = ImeAction.Next),
            keyboardActions = KeyboardActions(onAny = { emailFocusRequest.requestFocus() }),
            value = username,
            isError = uiState.value is RegistrationFormState.UsernameRulesState,
            trailingIcon = {
                if (uiState.value is RegistrationFormState.UsernameRulesState) {
                    IconButton(onClick = { showRegisterDialog.value = true }) {
                        Icon(imageVector = Icons.Default.Info, contentDescription = "")
                    }
                }
            },
            onValueChange = { v -> username = v }
        )
        // Two different states, an invalid address and an address already in use, both mark this
        // field as an error and show its info button.
        NordatroOutlinedInput(
            modifier = Modifier.focusRequester(emailFocusRequest),
            label = "Mail",
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
            keyboardActions = KeyboardActions(onAny = { passwordFocusRequest.requestFocus() }),
            value = email,
            isError = uiState.value is RegistrationFormState.InvalidEmailState || uiState.value is RegistrationFormState.EmailInUseState,
            trailingIcon = {
                if (uiState.value is RegistrationFormState.InvalidEmailState || uiState.value is RegistrationFormState.EmailInUseState) {
                    IconButton(onClick = { showRegisterDialog.value = true }) {
                        Icon(imageVector = Icons.Default.Info, contentDescription = "")
                    }
                }
            },
            onValueChange = { v -> email = v }
        )

        // As the last field, it uses ImeAction.Default, and its action clears focus instead of
        // moving it on. Unlike the other fields, its info icon is shown in every state, and it
        // opens the error dialog.
        NordatroOutlinedPasswordInput(
            modifier = Modifier.focusRequester(passwordFocusRequest),
            value = password,
            isError = uiState.value is RegistrationFormState.ShortPasswordState,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Default),
            keyboardActions = KeyboardActions(onAny = {
                manager.clearFocus()
            }),
            trailingIcon = {
                IconButton(onClick = { showRegisterDialog.value = true }) {
                    Icon(imageVector = Icons.Default.Info, contentDescription = "")
                }
            },
            onValueChange = { v ->
                password = v
            }
        )


        // The terms row is 0.9 of the width with a small start inset, and the info button for
        // unaccepted terms is placed ahead of the checkbox.
        Row(
            modifier = Modifier
                .padding(start = 8.dp)
                .fillMaxWidth(0.9f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This icon next to the terms checkbox appears only for TermsNotAcceptedState.
            if (uiState.value is RegistrationFormState.TermsNotAcceptedState) {
                IconButton(onClick = { showRegisterDialog.value = true }) {
                    Icon(imageVector = Icons.Default.Info, contentDescription = "")
                }
            }
            // Captured during composition because the click lambda below runs outside composition,
            // where LocalContext can't be read.
            val context = LocalContext.current
            // Toggling only changes the local terms value. A TermsNotAcceptedState already shown
            // stays until the next register call posts a new state.
            Checkbox(
                checked = terms.value, onCheckedChange = {
                    terms.value = it
                },
                modifier = Modifier.size(20.dp)
            )
            // Tapping this text opens the user agreement through openUserAgreement and shows no
            // press indication. It doesn't toggle the checkbox, so only the box itself sets terms.
            Text(
                "Kullanıcı sözleşmesini okudum ve onaylıyorum.",
                modifier = Modifier
                    .padding(start = LocalNordatroShapes.current.medPadding)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = { openUserAgreement(context) }
                    ),
                style = LocalNordatroTypography.current.caption.copy(
                    color = LocalNordatroColors.current.textGrayVariant,
                    textDecoration = TextDecoration.Underline
                )
            )
        }


        // Sends the current values in the order email, fullName, username, password, terms, which
        // differs from the on-screen order and must match the parameter order of register. The
        // spinner follows registerViewModel.loading.
        NordatroButton(
            color = LocalNordatroColors.current.buttonGrayVariant,
            text = "Kayıt Ol",
            isLoading = registerViewModel.loading,
            onClick = { registerViewModel.register(email, fullName, username, password, terms.value) }
        )


    }
}
