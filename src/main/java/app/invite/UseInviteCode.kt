/*
 * Builds a Compose screen where a user enters an invite code and sees the outcome in dialogs. The
 * text field's keyboard action and the button both call submitInviteCode. It checks the user and
 * the field, normalizes the code and hands it to InviteViewModel.useInviteCode, passing callbacks
 * made by the two handler factories. The checks and the callbacks all write the same MutableState
 * holders remembered in UseInviteCodeContent (loading flag, message text, dialog flags), and each
 * write recomposes the screen so the matching Dialog appears or closes. ErrorContent and
 * SuccessContent draw a status card with a round icon badge over a white rounded box, and
 * MessageDialog wraps ErrorContent for text messages.
 */
package app.invite

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.zIndex
import app.theme.LocalNordatroColors
import app.theme.LocalNordatroShapes
import app.theme.LocalNordatroTypography
import app.theme.textDark
import app.ui.TopIconCanvas
import app.ui.NordatroButton
import app.ui.NordatroSurface
import app.ui.NordatroTopContent
import app.ui.DashedLine
import com.nordatro.domain.user.entities.NordatroUser
import com.nordatro.nordatro.R

/**
 * Draws a failure card. The outer box is height plus 100.dp, and the white card of the given
 * height is centred in it, leaving 50.dp above and below. The 100.dp circle is pinned to the top
 * centre, so it covers the card's top 50.dp. For height 225.dp, the outer box is 325.dp, the card
 * spans 50 to 275 and the circle spans 0 to 100.
 */
@Composable
fun ErrorContent(msg: String, height: Dp) {
  Box(
    Modifier
      .fillMaxWidth()
      .height(height + 100.dp)
      .background(Color.Transparent), contentAlignment = Alignment.Center
  ) {
    // The colour is read here because the drawBehind lambda runs in draw scope, where a
    // CompositionLocal's current value cannot be read.
    val circleColor = LocalNordatroColors.current.negativeMain
    // zIndex(1f) keeps the badge above the white card, which is declared later and would otherwise
    // be drawn over it.
    Box(
      modifier = Modifier
        .size(100.dp)
        .zIndex(1f)
        .align(Alignment.TopCenter)
        .clip(CircleShape)
        .drawBehind {
          drawCircle(
            color = circleColor
          )
        }, contentAlignment = Alignment.Center
    ) {
      TopIconCanvas(
        backgroundColor = Color(0xffC10A0A),
        borderColor = Color(0xffFF0000),
        painter = painterResource(id = R.drawable.icon_cross)
      )
    }
    Box(
      modifier = Modifier
        .fillMaxWidth()
        .height(height)
        .align(Alignment.Center)
        .clip(RoundedCornerShape(LocalNordatroShapes.current.dialogRadius))
        .background(Color.White), contentAlignment = Alignment.Center
    ) {
      // The 50.dp top padding moves the message below the half of the badge that overlaps the
      // card.
      Text(
        modifier = Modifier.padding(top = 50.dp),
        text = msg,
        textAlign = TextAlign.Center,
        style = LocalNordatroTypography.current.largeContent
          .copy(
            fontSize = 22.sp,
            fontWeight = FontWeight.SemiBold,
            color = textDark
          )
      )
    }
  }
}

/**
 * Uses the same layout and arithmetic as ErrorContent, but with the positive theme colour and the
 * done icon, leaving TopIconCanvas on its default colours.
 */
@Composable
@JvmName("SuccessContent")
fun SuccessContent(msg: String, height: Dp) {
  Box(
    Modifier
      .fillMaxWidth()
      .height(height + 100.dp)
      .background(Color.Transparent), contentAlignment = Alignment.Center
  ) {
    val circleColor = LocalNordatroColors.current.positiveMain
    Box(
      modifier = Modifier
        .size(100.dp)
        .zIndex(1f)
        .align(Alignment.TopCenter)
        .clip(CircleShape)
        .drawBehind {
          drawCircle(
            color = circleColor
          )
        }, contentAlignment = Alignment.Center
    ) {
      TopIconCanvas(
        painter = painterResource(id = R.drawable.icon_done)
      )
    }
    Box(
      modifier = Modifier
        .fillMaxWidth()
        .height(height)
        .align(Alignment.Center)
        .clip(RoundedCornerShape(LocalNordatroShapes.current.dialogRadius))
        .background(Color.White), contentAlignment = Alignment.Center
    ) {
      Text(
        modifier = Modifier.padding(top = 50.dp),
        text = msg,
        textAlign = TextAlign.Center,
        style = LocalNordatroTypography.current.largeContent
          .copy(
            fontSize = 22.sp,
            fontWeight = FontWeight.SemiBold,
            color = textDark
          )
      )
    }
  }
}

/**
 * Returns a callback rather than acting directly, so the captured state holders are updated
 * whenever the view model reports an error. It clears the loading flag and shows the received text
 * in the message dialog.
 */
private fun inviteErrorHandler(
  isLoading: MutableState<Boolean>,
  messageText: MutableState<String>,
  showMessageDialog: MutableState<Boolean>
): (String) -> Unit = {
  isLoading.value = false
  messageText.value = it
  showMessageDialog.value = true
}

/**
 * Returns a callback for the request's outcome flag. True closes the repeat-success dialog before
 * opening the success dialog, so both are never open at once. False shows a fixed message through
 * the same message dialog as errors.
 */
private fun inviteSuccessHandler(
  isLoading: MutableState<Boolean>,
  showSuccessAgainDialog: MutableState<Boolean>,
  showSuccessDialog: MutableState<Boolean>,
  messageText: MutableState<String>,
  showMessageDialog: MutableState<Boolean>
): (Boolean) -> Unit = { isSuccessful ->
  isLoading.value = false
  if (isSuccessful) {
    showSuccessAgainDialog.value = false
    showSuccessDialog.value = true
  } else {
    messageText.value = "Davet kodu doğrulanamadı!"
    showMessageDialog.value = true
  }
}

/**
 * Sets loading first so the loading dialog and button state show while the request runs. Each
 * early-exit branch below clears it again in the same call. The used-code check comes before the
 * empty check, so a user who has already used a code gets that message even with an empty field.
 */
private fun submitInviteCode(
  user: NordatroUser,
  viewModel: InviteViewModel,
  isLoading: MutableState<Boolean>,
  inviteCode: MutableState<String>,
  messageText: MutableState<String>,
  showMessageDialog: MutableState<Boolean>,
  showSuccessAgainDialog: MutableState<Boolean>,
  showSuccessDialog: MutableState<Boolean>
) {
  isLoading.value = true
  if (!user.inviteCodeUsed) {
    if (inviteCode.value.isNotEmpty()) {
      // Only plain spaces are removed and letters are upper-cased; for example " ab 12 c" becomes
      // "AB12C". Kotlin's uppercase() is locale-invariant, so "i" becomes "I" whatever the device
      // language.
      val code = inviteCode.value
        .replace(" ", "")
        .uppercase()
      // From here the loading flag stays true until one of the two callbacks runs; when that
      // happens depends on the view model.
      viewModel.useInviteCode(
        uid = user.uid,
        userDocId = user.docId,
        code = code,
        onError = inviteErrorHandler(isLoading, messageText, showMessageDialog),
        onSuccess = inviteSuccessHandler(
          isLoading,
          showSuccessAgainDialog,
          showSuccessDialog,
          messageText,
          showMessageDialog
        )
      )
    } else {
      isLoading.value = false
      messageText.value = "DAVET KODU GİRİNİZ"
      showMessageDialog.value = true
    }
  } else {
    isLoading.value = false
    messageText.value = "DAVET KODUNDAN BİR KEZ FAYDALANABİLİRSİNİZ!"
    showMessageDialog.value = true
  }
}

/**
 * All state lives in remember, so it survives recomposition but not the composable leaving the
 * composition. showLoadingDialog doubles as the button's loading flag and the submit function's
 * isLoading, so one value drives both. More than one dialog flag can be true at once, and each
 * true flag adds its own Dialog.
 */
@Composable
fun UseInviteCodeContent(
  userEntity: NordatroUser,
  inviteViewModel: InviteViewModel,
  onClickBack: () -> Unit
) {
  val showLoadingDialog = remember { mutableStateOf(false) }
  val showSuccessAgainDialog = remember { mutableStateOf(false) }
  val showSuccessDialog = remember { mutableStateOf(false) }
  val showMessageDialog = remember {
    mutableStateOf(false)
  }
  val messageText = remember {
    mutableStateOf("")
  }
  val inviteCode = remember {
    mutableStateOf("")
  }
  NordatroSurface(
    topBar = {
      NordatroTopContent(
        title = "Davet Kodu Kullan",
        subtitle = "15 Altın Adım kazan!",
        onClickBack = onClickBack
      )
    },
    content = {
      if (showLoadingDialog.value)
        Dialog(
          onDismissRequest = {},
          content = InviteStatusLabels.SearchingLabel
        )
      if (showSuccessDialog.value)
        Dialog(
          onDismissRequest = {
            showSuccessDialog.value = false
          }, content = InviteStatusLabels.SuccessLabel
        )
      if (showSuccessAgainDialog.value)
        Dialog(
          onDismissRequest = {
            showSuccessAgainDialog.value = false
          }, content = InviteStatusLabels.SuccessLabelAgain
        )
      if (showMessageDialog.value)
        Dialog(
          onDismissRequest = {
            showMessageDialog.value = false
          }, content = {
            MessageDialog(msg = messageText.value)
          }
        )

      Column(
        modifier = Modifier
          .padding(vertical = 24.dp, horizontal = 12.dp)
          .fillMaxWidth(0.9f)
          .fillMaxHeight(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
      ) {
        // The paragraph is built here because its span styles read theme CompositionLocals. Three
        // spans share one style, and only the middle phrase is semibold.
        val flowText = buildAnnotatedString {
          withStyle(
            LocalNordatroTypography.current.bigContent
              .copy(
                color = LocalNordatroColors.current.textDarker
              )
              .toSpanStyle()
          ) {
            append("Eğer bir davet koduna sahipsen bu kodu girerek ")
          }
          withStyle(
            LocalNordatroTypography.current.bigContent
              .copy(color = LocalNordatroColors.current.textDarker, fontWeight = FontWeight.SemiBold)
              .toSpanStyle()
          ) {
            append(text = "altın adım ")
          }
          withStyle(
            LocalNordatroTypography.current.bigContent
              .copy(
                color = LocalNordatroColors.current.textDarker
              )
              .toSpanStyle()
          ) {
            append("kazanabilirsin. ")
          }
        }

        Column(
          modifier = Modifier
            .fillMaxWidth(),
          horizontalAlignment = Alignment.CenterHorizontally
        ) {
          Text(
            modifier = Modifier.padding(top = 12.dp, start = 24.dp, end = 24.dp),
            text = flowText
          )

          DashedLine(
            modifier = Modifier
              .padding(horizontal = LocalNordatroShapes.current.medPadding)
              .fillMaxWidth()
              .height(4.dp)
          )
        }

        // The field stores raw input. Spaces and case are normalized only at submit time, so the
        // field keeps showing exactly what was typed.
        TextField(
          modifier = Modifier
            .padding(12.dp)
            .fillMaxWidth()
            .height(LocalNordatroShapes.current.textFieldHeight)
            .border(1.dp, LocalNordatroColors.current.focusedBorder, CircleShape),
          value = inviteCode.value,
          onValueChange = {
            inviteCode.value = it
          },
          colors = TextFieldDefaults.textFieldColors(
            backgroundColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
            focusedIndicatorColor = Color.Transparent,
            cursorColor = LocalNordatroColors.current.textGrayVariant
          ),
          shape = RoundedCornerShape(50),
          textStyle = LocalNordatroTypography.current.medContent
            .copy(
              color = LocalNordatroColors.current.textGrayVariant
            ),
          placeholder = InviteStatusLabels.EnterCodeHint,
          keyboardOptions = KeyboardOptions(
            imeAction = ImeAction.Go,
          ),
          // Any IME action submits the code
          keyboardActions = KeyboardActions(onAny = {
            submitInviteCode(
              user = userEntity,
              viewModel = inviteViewModel,
              isLoading = showLoadingDialog,
              inviteCode = inviteCode,
              messageText = messageText,
              showMessageDialog = showMessageDialog,
              showSuccessAgainDialog = showSuccessAgainDialog,
              showSuccessDialog = showSuccessDialog
            )
          }),
          maxLines = 1,
        )
        // Runs the same submit path as the keyboard action, with identical state holders. Its
        // loading look follows the shared loading flag.
        NordatroButton(
          onClick = {
            submitInviteCode(
              user = userEntity,
              viewModel = inviteViewModel,
              isLoading = showLoadingDialog,
              inviteCode = inviteCode,
              messageText = messageText,
              showMessageDialog = showMessageDialog,
              showSuccessAgainDialog = showSuccessAgainDialog,
              showSuccessDialog = showSuccessDialog
            )
          },
          text = "Kullan",
          isLoading = showLoadingDialog.value,
        )
      }
    }
  )
}

/**
 * The message shown in the invite code dialog (a missing or refused code): the failure card at
 * the height of the other status cards.
 */
@Composable
fun MessageDialog(msg: String) {
  // Passing 225.dp makes this composable 325.dp tall inside the dialog, following ErrorContent's
  // added 100.dp.
  ErrorContent(msg = msg, height = 225.dp)
}
