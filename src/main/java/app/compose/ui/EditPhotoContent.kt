/*
 * Builds the screen for changing a user's profile photo inside a NordatroSurface with a top bar
 * that calls onClickBack. The content remembers a picked photo Uri and a loading-dialog flag, and
 * registers an activity-result launcher whose result goes to ImageResultHandler along with the
 * view model, the user and both state holders. Tapping the circular avatar hands that launcher and
 * the activity to ImagePickerLauncherAction. The avatar draws the picked Uri first, then the
 * user's stored photo, then a placeholder drawable. A dashed separator and a styled hint sentence
 * sit below it.
 */
package app.compose.ui

import android.app.Activity
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.zIndex
import app.theme.LocalNordatroTypography
import app.theme.NordatroTheme
import app.ui.DashedLine
import app.ui.NordatroSurface
import app.ui.NordatroTopContent
import coil.compose.rememberImagePainter
import com.nordatro.domain.user.entities.NordatroUser
import com.nordatro.nordatro.R

/**
 * Takes the Activity in addition to the launcher so the picker action can use it, and the view
 * model is passed through only to the result handler.
 */
@Composable
fun EditPhotoContent(user: NordatroUser, activity: Activity, editProfileViewModel: EditProfileState, onClickBack: () -> Unit) {

    // Remembered state lives inside the content lambda, so photoUri and showDialog reset if
    // NordatroSurface drops and recreates this content.
    NordatroSurface(
        topBar = { NordatroTopContent(title = "G\u00f6r\u00fcn\u00fcm\u00fcn\u00fc Ki\u015fiselle\u015ftir", subtitle = user.name, onClickBack = onClickBack) },
        content = {

            val showDialog = remember { mutableStateOf(false) }
            val photoUri = remember { mutableStateOf<Uri?>(null) }
            val imagePickerLauncher = rememberLauncherForActivityResult(
                contract = ActivityResultContracts.StartActivityForResult() ,
                onResult = ImageResultHandler(editProfileViewModel, user, photoUri, showDialog) as (ActivityResult) -> Unit
            )

            if(showDialog.value){
                // The dialog exists only while showDialog is true, and both its dismiss callback
                // and its body come from NoOpAction.INSTANCE and LoadingComposable.content.
                Dialog(onDismissRequest = NoOpAction.INSTANCE as () -> Unit, content = LoadingComposable.content as @Composable () -> Unit)
            }

            Column (
                modifier = Modifier
                    .padding(horizontal = 12.dp)
                    .fillMaxWidth(0.9f)
                    .fillMaxHeight(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(40.dp, Alignment.Top)
            ) {

                // A 150dp square clipped to a circle, so the whole disc, badge area included, is
                // the tap target that starts the picker action.
                Box(
                    modifier = Modifier
                        .padding(top = 36.dp)
                        .size(150.dp)
                        .aspectRatio(1f)
                        .clip(CircleShape)
                        .background(Color.LightGray, CircleShape)
                        .clickable(onClick = ImagePickerLauncherAction(imagePickerLauncher, activity) as () -> Unit)
                ) {

                    // Drives the layout below: for example, with no picked Uri and an empty
                    // profilePhoto this is false, so the placeholder sits at BottomCenter with
                    // 16dp side padding instead of filling the circle.
                    val userHasPhoto = photoUri.value != null || user.profilePhoto.isNotEmpty()

                    Image(
                        painter = rememberImagePainter(if(photoUri.value != null) photoUri.value else if(user.profilePhoto.isEmpty()) R.drawable.icon_profile_2 else user.profilePhoto),
                        contentDescription = "",
                        contentScale = ContentScale.FillBounds,
                        modifier = Modifier
                            .align(if (userHasPhoto) Alignment.Center else Alignment.BottomCenter)
                            .padding(horizontal = if (userHasPhoto) 0.dp else 16.dp)
                            .fillMaxWidth()
                            .aspectRatio(1f)
                            .clip(
                                CircleShape
                            )
                    )
                    // The add badge is declared after the image and raised with zIndex 1 so it
                    // draws on top of it at the top-right corner.
                    Box(
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .size(44.dp)
                            .clip(
                                CircleShape
                            )
                            .background(color = Color.LightGray, CircleShape)
                            .border(width = 3.dp, color = Color.White, CircleShape)
                            .zIndex(1f),
                        contentAlignment = Alignment.Center
                    ){
                        // Fills 70% of the 44dp badge, about 30.8dp, tinted white against the grey
                        // circle.
                        Icon(
                            painter = painterResource(id = R.drawable.icon_add),
                            contentDescription = "",
                            modifier = Modifier
                                .fillMaxSize(0.70f)
                                .clip(CircleShape),
                                tint = Color.White
                        )
                    }
                }

                // Separates the avatar from the hint text at 90% of the column's width.
                DashedLine(modifier = Modifier.fillMaxWidth(0.9f))

                // Builds one AnnotatedString from three appended segments, each wrapped in its own
                // pushStyle and pop pair over the bigContent style in textDarker.
                val message: AnnotatedString = run {
                    val builder = AnnotatedString.Builder()

                    // Normal text
                    builder.pushStyle(LocalNordatroTypography.current.bigContent.toSpanStyle().copy(color = NordatroTheme.colors.textDarker))
                    builder.append("Bir ")
                    // Each pop closes the style just pushed; without it the next segment's style
                    // would stack on this one.
                    builder.pop()

                    // Semi-bold text
                    builder.pushStyle(
                        LocalNordatroTypography.current.bigContent.toSpanStyle().copy(fontWeight = FontWeight.SemiBold,
                            color = NordatroTheme.colors.textDarker)
                    )
                    // Only this middle segment is SemiBold, so the emphasis stays on the phrase
                    // about picking a photo.
                    builder.append("profil fotoğrafı seçerek ")
                    builder.pop()

                    // Normal text
                    builder.pushStyle(LocalNordatroTypography.current.bigContent.toSpanStyle().copy(color = NordatroTheme.colors.textDarker))
                    builder.append("görünümünü hemen kişiselleştir! ")
                    builder.pop()

                    // Converts the builder once all styles have been popped, producing the
                    // immutable text passed to Text.
                    builder.toAnnotatedString()
                }

                // Padding is start, top and end at extraBigPadding with zero bottom.
                Text(
                    text = message,
                    modifier = Modifier.padding(NordatroTheme.shapes.extraBigPadding, NordatroTheme.shapes.extraBigPadding, NordatroTheme.shapes.extraBigPadding, 0.dp)
                )
            }
        }
        )
}
