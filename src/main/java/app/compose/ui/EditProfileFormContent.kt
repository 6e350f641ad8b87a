/*
 * Builds the edit-profile form from local field states seeded by the user. It shows the gender
 * menu and the date picker as overlays, and on save sends the fields as an EditProfileForm to
 * EditProfileSubmitCoroutine. Results come back through the state's LiveData result and are copied
 * into a local state that drives the result dialog. The state's isLoading drives the loading
 * dialog and the button. Field text stays raw, and weight and height travel as strings.
 */
@file:JvmName("EditProfileFormContent")

package app.compose.ui

import android.widget.DatePicker
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.Popup
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.invite.MessageDialog
import app.theme.LocalNordatroColors
import app.theme.LocalNordatroShapes
import app.theme.LocalNordatroTypography
import app.ui.DatePickerListener
import app.ui.NordatroButton
import app.ui.NordatroOutlinedInput
import com.nordatro.domain.common.entities.model.EditProfileForm
import com.nordatro.domain.user.entities.NordatroUser
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date

/** The genders the profile stores, as the account-info screen offers them. */
private val genders = listOf("Erkek", "Kad\u0131n", "Di\u011fer")

/**
 * The edit-profile form: name, user name, weight, height, gender (a pop-up menu) and birthday (a
 * date picker dialog), and the save button. While a save runs the loading dialog shows; then a
 * dialog tells the result (success or which field was refused) until it is dismissed.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun EditProfileFormContent(user: NordatroUser, viewModel: EditProfileState) {
    // The fields are remembered without keys, so they take the user's values once. A newer user
    // snapshot does not overwrite edits while the form stays composed.
    val name = remember { mutableStateOf(user.name) }
    val userName = remember { mutableStateOf(user.userName) }
    // formatMeasure drops a whole .0: 72.0 shows as 72, while 72.5 stays 72.5.
    val weight = remember { mutableStateOf(formatMeasure(user.weight)) }
    val height = remember { mutableStateOf(formatMeasure(user.height)) }
    val gender = remember { mutableStateOf(user.gender) }
    val birthday = remember { mutableStateOf(user.birthday) }
    val genderMenuVisible = remember { mutableStateOf(false) }
    val datePickerVisible = remember { mutableStateOf(false) }
    // The result of the last save, from its posting until its dialog is closed; every posting
    // counts, also one equal to the previous.
    val shownResult = remember { mutableStateOf<UiState?>(null) }
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the state and the lifecycle owner, so a change to either removes the old observer
    // and adds a new one.
    DisposableEffect(viewModel, lifecycleOwner) {
        // The observer is called for every posting, even an equal one. Because dismissal sets
        // null, the same result opens the dialog again.
        val observer = Observer<UiState> { shownResult.value = it }
        viewModel.result.observe(lifecycleOwner, observer)
        // Removing the observer on dispose keeps it from writing into a state that has left the
        // composition.
        onDispose { viewModel.result.removeObserver(observer) }
    }

    // Loading wins. A result posted meanwhile stays in shownResult, and its dialog opens once
    // isLoading turns false.
    if (viewModel.isLoading.value) {
        // The dismiss action does nothing, so back or an outside tap can't close the loading
        // dialog.
        Dialog(onDismissRequest = NoOpAction.INSTANCE as () -> Unit, content = LoadingComposable.content as @Composable () -> Unit)
    } else if (shownResult.value != null) {
        // Closing clears shownResult, which hides the dialog until the next posting.
        Dialog(onDismissRequest = { shownResult.value = null }) {
            // Each UiState subtype picks one message, and any other value falls to the last
            // branch.
            when (shownResult.value) {
                is UiState.UiStateIdle -> (UpdateSuccessComposable.content as @Composable () -> Unit)()
                is UiState.UiStateContent -> MessageDialog("Ge\u00e7ersiz kullan\u0131c\u0131 ad\u0131!")
                is UiState.UiStateLoading -> MessageDialog("Ge\u00e7ersiz kilo!")
                is UiState.UiStateError -> MessageDialog("Ge\u00e7ersiz boy!")
                else -> MessageDialog("\u0130sim bo\u015f b\u0131rak\u0131lamaz!")
            }
        }
    }

    if (genderMenuVisible.value) {
        // A tap outside the popup only hides the menu and leaves gender as it was.
        Popup(alignment = Alignment.Center, onDismissRequest = { setGenderMenuVisible(genderMenuVisible, false) }) {
            Surface(shape = RoundedCornerShape(LocalNordatroShapes.current.dialogRadius)) {
                // ItemSelectHandler is given the genders, the gender state and the menu flag.
                MenuPopup(genders, ItemSelectHandler(genders, gender, genderMenuVisible) as (Int) -> Unit)
            }
        }
    }

    if (datePickerVisible.value) {
        // Remembered inside the if, so it is forgotten when the dialog closes and each opening
        // starts from the current birthday.
        val picked = remember { mutableStateOf(birthday.value.toLocalDate()) }
        // CloseDropdownAction gets only the visibility flag, so dismissing by back or an outside
        // tap leaves birthday untouched.
        Dialog(onDismissRequest = CloseDropdownAction(datePickerVisible) as () -> Unit) {
            Surface(shape = RoundedCornerShape(LocalNordatroShapes.current.dialogRadius)) {
                Column(horizontalAlignment = Alignment.End) {
                    // The factory runs once, when the view is created; later changes to picked do
                    // not reinitialise the picker.
                    AndroidView(factory = { context ->
                        DatePicker(context).apply {
                            val start = picked.value
                            // DatePicker months start at 0 while LocalDate months start at 1,
                            // hence the minus one: 5 March gives init(year, 2, 5).
                            // DatePickerListener receives the picked state.
                            init(start.year, start.monthValue - 1, start.dayOfMonth, DatePickerListener(picked))
                        }
                    })
                    // The picked date is written to birthday before the dialog closes, because
                    // closing drops picked.
                    TextButton(onClick = {
                        DatePickHandler(birthday).invoke(picked.value)
                        CloseDropdownAction(datePickerVisible).invoke()
                    }) {
                        TextButtonContent("Tamam")
                    }
                }
            }
        }
    }

    // The width comes from the theme's content fraction. The vertical scroll keeps every field
    // reachable when the column is taller than the screen.
    Column(
        modifier = Modifier
            .padding(horizontal = 12.dp, vertical = 24.dp)
            .fillMaxWidth(LocalNordatroShapes.current.horizontalContentFraction)
            .fillMaxHeight()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The inputs write raw text. Nothing is checked here; the form carries the text as typed.
        NordatroOutlinedInput(label = "Ad Soyad", value = name.value, onValueChange = { name.value = it })
        NordatroOutlinedInput(label = "Kullan\u0131c\u0131 Ad\u0131", value = userName.value, onValueChange = { userName.value = it })
        // The number keyboard only sets the keyboard type, so any text can still reach weight.
        NordatroOutlinedInput(
            label = "Kilo",
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            value = weight.value,
            onValueChange = { weight.value = it }
        )
        NordatroOutlinedInput(
            label = "Boy",
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            value = height.value,
            onValueChange = { height.value = it }
        )
        // Shows the current gender; a tap opens the popup menu.
        FieldBox("Cinsiyet: ${gender.value}") { setGenderMenuVisible(genderMenuVisible, true) }
        // A new SimpleDateFormat is made on each recomposition, using the default locale and zone:
        // 5 March 1990 shows as 05/03/1990.
        FieldBox("Do\u011fum Tarihi: ${SimpleDateFormat("dd/MM/yyyy").format(birthday.value)}") { setDatePickerVisible(datePickerVisible, true) }
        // The form is built from the field states at tap time. The submit runs in viewModelScope,
        // so leaving the screen does not cancel it, and each tap launches one submit.
        NordatroButton(
            modifier = Modifier.padding(top = 12.dp),
            text = "Kaydet",
            isLoading = viewModel.isLoading.value,
            onClick = {
                val form = EditProfileForm(name.value, userName.value, weight.value, height.value, gender.value, birthday.value)
                viewModel.viewModelScope.launch { EditProfileSubmitCoroutine(viewModel, form, user) }
            }
        )
    }
}

/**
 * A field that is tapped rather than typed in: the text in an outlined pill.
 */
@Composable
private fun FieldBox(text: String, onClick: () -> Unit) {
    // The whole pill is clickable, not just its text; its height and border colour come from the
    // theme.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(LocalNordatroShapes.current.buttonHeight)
            .border(1.dp, LocalNordatroColors.current.unfocusedBorder, CircleShape)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.CenterStart
    ) {
        Text(
            text = text,
            modifier = Modifier.padding(start = 16.dp),
            style = LocalNordatroTypography.current.medContent.copy(color = LocalNordatroColors.current.textDarker)
        )
    }
}

/** A weight or height without a trailing ".0". */
private fun formatMeasure(value: Float): String =
    if (value % 1f == 0f) value.toInt().toString() else value.toString()

/**
 * Uses the system zone, as SimpleDateFormat does by default, so the picker and the shown date
 * agree on the day.
 */
private fun Date.toLocalDate(): LocalDate = toInstant().atZone(ZoneId.systemDefault()).toLocalDate()

/** Shows or hides the date picker dialog. */
fun setDatePickerVisible(state: MutableState<Boolean>, visible: Boolean) {
    // Writing the flag recomposes the form, which adds or removes the dialog.
    state.value = visible
}

/** Shows or hides the gender menu. */
fun setGenderMenuVisible(state: MutableState<Boolean>, visible: Boolean) {
    state.value = visible
}
