/*
 * Shows a two-part screen for choosing an organization and entering its code, then submitting both
 * through CommercialViewModel.tryLogin. A top surface holds the header with the back callback, and
 * a rounded bottom surface holds the selector dropdown, the code field and the send button. The
 * selected entry, menu visibility, code text, loading flag and failure-dialog flag are remembered
 * Compose states shared by both submit paths. The keyboard action and the button run the same
 * checks and the same call, and a callback either opens the main screen and finishes the activity
 * or re-enables input and shows a dialog.
 */
package app.presentation.commercialcode

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.fragment.app.FragmentActivity
import app.theme.LocalNordatroColors
import app.theme.LocalNordatroShapes
import app.theme.LocalNordatroUtility
import app.theme.NordatroThemeAccess
import app.main.coroutines.CommercialViewModel
import app.main.coroutines.MainSharedViewModel
import app.ui.DashedLine
import app.ui.NordatroTopContent
import com.nordatro.domain.commercial.entities.CommercialEntity
import com.nordatro.nordatro.R

@Composable
fun CommercialCodeContent(commercialViewModel: CommercialViewModel,
                          mainSharedViewModel: MainSharedViewModel,
                          activity: FragmentActivity,
                          onClickBack: () -> Unit){
    // The two surfaces split the full height between them, for example a topFraction of 0.3 gives
    // the bottom 0.7 and the top fillMaxHeight(1 - 0.7) = 0.3, so they tile the box exactly.
    val bottomBoxWeight = 1f - LocalNordatroShapes.current.topFraction

    val backgroundColor = LocalNordatroColors.current.background
    val surfaceColor = LocalNordatroColors.current.surface
    val cornerRadius = LocalNordatroShapes.current.sheetCornerRadius

    // observeAsState without an initial value yields null until the LiveData emits, and the
    // dropdown renders no items while it is null.
    val commercialListLiveData = commercialViewModel.commercialList.observeAsState()
    // Only the current value is kept, read again on each recomposition, and it is null until the
    // user LiveData has a value.
    val user = mainSharedViewModel.nordatroUserLiveData.observeAsState().value
    // The state object is kept beside the delegated var; null means nothing is chosen yet, which
    // shows the placeholder label and blocks submission.
    val selectedCommercialState = remember { mutableStateOf<CommercialEntity?>(null) }
    var selectedCommercial by selectedCommercialState
    // Set true by tapping the selector row and back to false by choosing an item or dismissing the
    // menu.
    var dropDownVisible by remember { mutableStateOf(false)}

    Box(
        modifier = Modifier.fillMaxSize().background(backgroundColor)
    ) {
        Surface(
            modifier = Modifier.fillMaxWidth().fillMaxHeight(1-bottomBoxWeight).align(Alignment.TopCenter),
            color = backgroundColor
        ) {
            NordatroTopContent("Kurum Girişi",
                "Kurum kodunu gir.", { onClickBack() })
        }
        Surface(
            modifier = Modifier.fillMaxWidth().fillMaxHeight(fraction = bottomBoxWeight).align(Alignment.BottomCenter).clip(RoundedCornerShape(topStart = cornerRadius, topEnd = cornerRadius)),
            color = surfaceColor){
            // Remembered inside the bottom surface's content, so the typed code survives
            // recomposition but not leaving the composition.
            val codeTextState = remember{ mutableStateOf("") }
            var codeText by codeTextState
            // Guards both submit paths against a second request while one is pending and switches
            // the button content to a spinner.
            val isLoading = remember{ mutableStateOf(false)}

            // Set true only by a failed submit callback and cleared when the dialog is dismissed.
            val codeSubmittedDialog = remember { mutableStateOf(false)}
            if(codeSubmittedDialog.value) {
                Dialog(onDismissRequest = {
                    codeSubmittedDialog.value = false
                }
                ) {

                    Surface(modifier = Modifier.wrapContentSize(),
                        shape = RoundedCornerShape(LocalNordatroUtility.current.dialogCornerSize))
                    {
                        Text(text = stringResource(id = R.string.enter_again), style = NordatroThemeAccess.typography.bodyStyle.copy(NordatroThemeAccess.colors.textColor), maxLines = 3, modifier = Modifier.padding(5.dp), textAlign = TextAlign.Center)
                    }
                }
            }

            // SpaceBetween pushes the intro text to the top and the button to the bottom, with the
            // selector and field between them.
            Column(modifier = Modifier.padding(horizontal = 12.dp, vertical = NordatroThemeAccess.dimensions.spacingMedium).fillMaxWidth( NordatroThemeAccess.dimensions.contentWidth).fillMaxHeight(), verticalArrangement = Arrangement.SpaceBetween, horizontalAlignment = Alignment.CenterHorizontally) {
                Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                    // The sentence is built from alternating spans in the accent color, with the
                    // second and fourth parts in SemiBold.
                    Text(text = buildAnnotatedString {
                        withStyle(style = NordatroThemeAccess.typography.bodyStyle.toSpanStyle().copy(color = NordatroThemeAccess.colors.accentColor)){
                            append("Nordatro ile birlikte iş arkadaşlarınla  ")
                        }
                        withStyle(style = NordatroThemeAccess.typography.bodyStyle.toSpanStyle().copy(color = NordatroThemeAccess.colors.accentColor, fontWeight = FontWeight.SemiBold)){
                            append("sosyalleşmenin ")
                        }
                        withStyle(style = NordatroThemeAccess.typography.bodyStyle.toSpanStyle().copy(color = NordatroThemeAccess.colors.accentColor)){
                            append("ve ")
                        }
                        withStyle(style = NordatroThemeAccess.typography.bodyStyle.toSpanStyle().copy(color = NordatroThemeAccess.colors.accentColor, fontWeight = FontWeight.SemiBold)){
                            append("ödüller ")
                        }
                        withStyle(style = NordatroThemeAccess.typography.bodyStyle.toSpanStyle().copy(color = NordatroThemeAccess.colors.accentColor)){
                            append("kazanmanın tam zamanı! ")
                        }
                    }, modifier = Modifier.padding(start = NordatroThemeAccess.dimensions.spacingMedium, top = NordatroThemeAccess.dimensions.spacingMedium, end = NordatroThemeAccess.dimensions.spacingMedium))
                    DashedLine(modifier = Modifier.padding(horizontal = NordatroThemeAccess.dimensions.spacingLarge).fillMaxWidth(0.9f).height(4.dp))
                }
                // The Box gives the DropdownMenu a shared parent with the selector row so the menu
                // is aligned over it.
                Box{
                    // The border is drawn before clip and clickable, so the ripple is clipped to
                    // the same pill shape and the whole row opens the menu.
                    Row(modifier = Modifier.padding(NordatroThemeAccess.dimensions.spacingLarge).fillMaxWidth(0.9f).height(NordatroThemeAccess.dimensions.fieldHeight).border(width = 1.dp, color = backgroundColor, shape = CircleShape).clip(CircleShape).clickable { dropDownVisible = true }, horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically){
                        val selectedCommercialName = selectedCommercial?.name ?: "Kurum Seçiniz"
                        Text(text = selectedCommercialName, modifier = Modifier.padding(start = 12.dp), style = NordatroThemeAccess.typography.bodyStyle.copy(color = NordatroThemeAccess.colors.textColor))
                    }
                    // The menu takes 0.7 of the width, narrower than the 0.9 of the row it opens
                    // from.
                    DropdownMenu(expanded = dropDownVisible, onDismissRequest = { dropDownVisible = false }, modifier = Modifier.fillMaxWidth(0.7f).align(Alignment.Center)) {
                        commercialListLiveData.value?.let {
                            // Each item replaces the selection and closes the menu; choosing the
                            // same entry again only rewrites the same value.
                            it.forEachIndexed { index,commercial ->
                                DropdownMenuItem(onClick = {
                                    selectedCommercial = commercial
                                    dropDownVisible = false
                                }, modifier = Modifier.border(width = 1.dp, shape = RectangleShape, color = LocalNordatroColors.current.background)) {
                                    Text(text = commercial.name, style = NordatroThemeAccess.typography.bodyStyle.copy(NordatroThemeAccess.colors.backgroundColor), maxLines = 1, modifier = Modifier.fillMaxWidth().padding(horizontal = 5.dp), textAlign = TextAlign.Start)
                                }
                                // Dividers go only between items, for example with three entries
                                // lastIndex is 2, so dividers follow indexes 0 and 1 and none
                                // follows index 2.
                                if(index < it.lastIndex){
                                    Divider(modifier = Modifier.fillMaxWidth(), thickness = 1.dp, color = Color.Black)
                                }
                            }
                        }
                    }
                }
                // The text is stored as typed, with no trimming, so a single space already counts
                // as a non-empty code.
                TextField(
                    value = codeText,
                    onValueChange = {
                        codeText = it
                    },
                    modifier = Modifier.padding(NordatroThemeAccess.dimensions.spacingLarge).fillMaxWidth(0.9f).height( NordatroThemeAccess.dimensions.fieldHeight).border(width = 1.dp, color = backgroundColor, shape = CircleShape),
                    textStyle =  NordatroThemeAccess.typography.inputStyle.copy(color = NordatroThemeAccess.colors.textColor, fontStyle = FontStyle.Italic),
                    placeholder = {
                        Text(text = stringResource(id = R.string.commercial_code_hint))
                    },
                    maxLines = 1,
                    shape = CircleShape,
                    colors = TextFieldDefaults.textFieldColors(backgroundColor = Color.Transparent, cursorColor = NordatroThemeAccess.colors.textColor, focusedIndicatorColor = Color.Transparent, unfocusedIndicatorColor = Color.Transparent),
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Go), keyboardActions = KeyboardActions(onAny = {
                        if(!isLoading.value){
                            // Submission needs a non-empty code and a selected entry; otherwise
                            // the action does nothing and gives no feedback.
                            if(codeText.length > 0 && selectedCommercial != null){
                                // When the user's commercialUser flag is already true the request
                                // is skipped and the loading flag stays false.
                                if(!user!!.commercialUser){
                                    // The flag is raised before the call so that further Go
                                    // presses or taps while waiting fall through the first check.
                                    isLoading.value = true
                                    commercialViewModel.tryLogin(
                                        selectedCommercial!!.docId,
                                        codeText,
                                        user,
                                        object : SubmitResultCallback {
                                            // runOnUiThread runs the block at once when already on
                                            // the UI thread and posts it otherwise, so the result
                                            // may arrive on any thread.
                                            override fun onCommercialSubmitResult(isSuccessfull: Boolean) {
                                                if(isSuccessfull){
                                                    activity.runOnUiThread {
                                                        // Calls showMainActivity with showOnboard false,
                                                        // then finish() removes this activity so back
                                                        // navigation does not return to the code screen.
                                                        activity.showMainActivity(showOnboard = false)
                                                        activity.finish()
                                                    }
                                                } else {
                                                    activity.runOnUiThread {
                                                        // Clearing the flag first re-enables submission, and
                                                        // the dialog reports the failure; the typed code and
                                                        // selection stay as they were.
                                                        isLoading.value = false
                                                        codeSubmittedDialog.value = true
                                                    }
                                                }
                                            }
                                        }
                                    )
                                }
                            }
                        }
                    }))
                // Runs the same checks and the same tryLogin call as the keyboard action, so a
                // change to one path needs the same change in the other.
                Button(onClick = {
                    if(!isLoading.value){
                        if(codeText.length > 0 && selectedCommercial != null){
                            if(!user!!.commercialUser){
                                isLoading.value = true
                                commercialViewModel.tryLogin(
                                    selectedCommercial!!.docId,
                                    codeText,
                                    user,
                                    object : SubmitResultCallback {
                                        override fun onCommercialSubmitResult(isSuccessfull: Boolean) {
                                            if(isSuccessfull){
                                                activity.runOnUiThread {
                                                    activity.showMainActivity(showOnboard = false)
                                                    activity.finish()
                                                }
                                            } else {
                                                activity.runOnUiThread {
                                                    isLoading.value = false
                                                    codeSubmittedDialog.value = true
                                                }
                                            }
                                        }
                                    }
                                )
                            }
                        }
                    }
                }, modifier = Modifier.padding(bottom = NordatroThemeAccess.dimensions.buttonBottomPadding).fillMaxWidth( NordatroThemeAccess.dimensions.contentWidth).height(NordatroThemeAccess.dimensions.buttonHeight), shape = CircleShape, elevation = ButtonDefaults.elevation(0.dp, 1.dp), contentPadding = PaddingValues(2.dp), colors = ButtonDefaults.buttonColors(backgroundColor = NordatroThemeAccess.colors.buttonColor)) {
                    // While a request is pending the label is replaced by a spinner sized to the
                    // button height; taps still reach onClick but are ignored by the loading
                    // check.
                    if(isLoading.value){
                        CircularProgressIndicator(strokeWidth = 2.dp, color = NordatroThemeAccess.colors.textColor, modifier = Modifier.size(NordatroThemeAccess.dimensions.buttonHeight))
                    } else {
                        Text(text = stringResource(id = R.string.send), style = NordatroThemeAccess.typography.buttonStyle.copy(color = NordatroThemeAccess.colors.textColor))
                    }
                }
            }
        }
    }
}

/**
 * Opens or closes the company dropdown.
 */
fun setExpanded(expanded: MutableState<Boolean>, value: Boolean) {
    // Writes the value into the given state, so any composable reading that state recomposes; it
    // works on any MutableState of Boolean passed in.
    expanded.value = value
}
