/*
 * Shared Compose building blocks for the screens. Every color, text style and size comes from the
 * Nordatro theme locals read at the call site, so the components follow whichever theme wraps
 * them. Default parameter values that read locals, such as DashedLine's color or NordatroButton's
 * color, are resolved during the caller's composition too. Several components add a fill-width
 * fraction or minimum height of their own, so a caller's modifier combines with these rather than
 * replacing them. Text styles are always copies of theme styles with a few overrides, which keeps
 * the theme's font family.
 */
package app.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.LocalNordatroColors
import app.theme.LocalNordatroExtendedColors
import app.theme.LocalNordatroShapes
import app.theme.LocalNordatroTypography
import com.nordatro.nordatro.R

/**
 * The busy card shown in a dialog: a spinner over the text on a white rounded box of textHeight.
 * Java calls it as ComponentsKt.ProgressContent(text, 0f, composer, changed, 2) for the default
 * height.
 */
@JvmName("ProgressContent")
@Composable
fun ProgressContent(text: String, textHeight: Dp = 225.dp) {
    // The clip comes before the background, so the white fill takes the dialog's rounded corners;
    // the order fixes the drawn shape.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(textHeight)
            .clip(RoundedCornerShape(LocalNordatroShapes.current.dialogRadius))
            .background(Color.White),
        contentAlignment = Alignment.Center
    ) {
        // spacedBy puts a 24 dp gap between the spinner and the text and keeps the pair centred as
        // one block.
        Column(
            verticalArrangement = Arrangement.spacedBy(24.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            CircularProgressIndicator(color = LocalNordatroColors.current.main)
            // Overrides the largeContent style's size, weight and color while keeping its other
            // attributes.
            Text(
                text = text,
                textAlign = TextAlign.Center,
                style = LocalNordatroTypography.current.largeContent.copy(
                    fontSize = 22.sp,
                    fontWeight = FontWeight.SemiBold,
                    color = LocalNordatroColors.current.textDarker
                )
            )
        }
    }
}

/**
 * A dashed rule across the given width, drawn through the middle of its height.
 */
@Composable
fun DashedLine(modifier: Modifier = Modifier, color: Color = LocalNordatroColors.current.unfocusedBorder) {
    // The Canvas is forced to 4 dp tall, and its width comes only from the caller's modifier.
    // Without a width, such as fillMaxWidth, it is zero wide and draws nothing.
    Canvas(modifier = modifier.height(4.dp)) {
        // The stroke is half the height, 2 dp at 4 dp tall, centred on the midline. The dash
        // intervals of 12 on and 8 off are in pixels, not dp, so dashes look shorter on denser
        // screens.
        drawLine(
            color = color,
            start = Offset(0f, size.height / 2),
            end = Offset(size.width, size.height / 2),
            strokeWidth = size.height / 2,
            pathEffect = PathEffect.dashPathEffect(floatArrayOf(12f, 8f))
        )
    }
}

/**
 * The round icon at the top of a dialog: the painter on a circle of backgroundColor with a ring of
 * borderColor, filling the box it is placed in.
 */
@Composable
fun TopIconCanvas(
    backgroundColor: Color = LocalNordatroColors.current.main,
    borderColor: Color = Color.White,
    painter: Painter
) {
    // The 6 dp padding comes before the clip, leaving a margin inside the caller's box. Then clip,
    // background and border apply in that order, so the 3 dp ring is drawn over the fill at the
    // circle's edge.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(6.dp)
            .clip(CircleShape)
            .background(backgroundColor)
            .border(3.dp, borderColor, CircleShape),
        contentAlignment = Alignment.Center
    ) {
        // The image takes half of the padded space, centred, so a 60 dp box gives (60 - 12) / 2 =
        // 24 dp of artwork.
        Image(painter = painter, contentDescription = "", modifier = Modifier.fillMaxSize(0.5f))
    }
}

/**
 * A pill with the gold-step icon, the count and the step name.
 */
@Composable
fun GoldStepCount(
    modifier: Modifier = Modifier,
    goldSteps: Int,
    size: Dp = 14.dp,
    fontSize: TextUnit = 15.sp,
    backgroundColor: Color = LocalNordatroColors.current.main,
    stepName: String
) {
    // The text color stays textOnMain even when the caller passes a different backgroundColor.
    val textColor = LocalNordatroColors.current.textOnMain
    // RoundedCornerShape(50) means 50 percent corners, which makes a full pill at any height. The
    // clip and background come before the padding, so the padding sits inside the colored area.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(50))
            .background(backgroundColor)
            .padding(horizontal = 10.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon height follows size and its width follows the 25:17 ratio, so at the default 14
        // dp it is about 20.6 dp wide.
        Image(
            imageVector = LocalNordatroExtendedColors.current.goldStepWhite,
            contentDescription = "",
            modifier = Modifier.height(size).aspectRatio(25f / 17f)
        )
        // With softWrap off, the count and the step name each stay on one line; a long value is
        // clipped rather than wrapped.
        Text(
            text = "$goldSteps",
            softWrap = false,
            style = LocalNordatroTypography.current.medContent.copy(
                color = textColor,
                fontSize = fontSize,
                fontWeight = FontWeight.SemiBold
            )
        )
        Text(
            text = stepName,
            softWrap = false,
            style = LocalNordatroTypography.current.smallContent.copy(color = textColor)
        )
    }
}

/**
 * The screens' main action: a round button in color, showing a spinner instead of the text while
 * isLoading, when taps are ignored.
 */
@Composable
fun NordatroButton(
    modifier: Modifier = Modifier,
    color: Color = LocalNordatroColors.current.buttonMain,
    text: String,
    isLoading: Boolean = false,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    // The guard drops taps while loading even though the button stays enabled, so it keeps its
    // normal colors during a request. Only enabled = false switches it to the half-alpha disabled
    // background.
    Button(
        onClick = { if (!isLoading) onClick() },
        modifier = modifier
            .fillMaxWidth(LocalNordatroShapes.current.horizontalContentFraction)
            .heightIn(min = LocalNordatroShapes.current.buttonHeight),
        enabled = enabled,
        shape = CircleShape,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = color,
            disabledBackgroundColor = color.copy(alpha = 0.5f)
        )
    ) {
        // A 24 dp spinner with a 2 dp stroke takes the text's place; the heightIn minimum keeps
        // the button from shrinking while the label is swapped out.
        if (isLoading) {
            CircularProgressIndicator(
                modifier = Modifier.size(24.dp),
                color = LocalNordatroColors.current.textOnMain,
                strokeWidth = 2.dp
            )
        } else {
            // The button style's size is overridden to 18 sp, and the color is textOnMain whatever
            // color the button has.
            Text(
                text = text,
                textAlign = TextAlign.Center,
                style = LocalNordatroTypography.current.button.copy(
                    color = LocalNordatroColors.current.textOnMain,
                    fontSize = 18.sp
                )
            )
        }
    }
}

/**
 * The "sign in / sign up with Google" button: white, outlined, with the Google mark.
 */
@Composable
fun GoogleButton(label: String, onClick: () -> Unit) {
    // Unlike NordatroButton's minimum height, this height is fixed, so a large font scale cannot
    // make the button taller.
    OutlinedButton(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth(LocalNordatroShapes.current.horizontalContentFraction)
            .height(LocalNordatroShapes.current.buttonHeight),
        shape = CircleShape,
        colors = ButtonDefaults.outlinedButtonColors(backgroundColor = Color.White)
    ) {
        // tint Unspecified keeps the logo's own colors instead of recolouring it with the content
        // color.
        Icon(
            painter = painterResource(R.drawable.icon_google),
            contentDescription = "",
            modifier = Modifier.size(24.dp),
            tint = Color.Unspecified
        )
        // A 12 dp gap between the logo and the label.
        Spacer(Modifier.size(12.dp))
        Text(
            text = label,
            style = LocalNordatroTypography.current.medContent.copy(color = LocalNordatroColors.current.textDarker)
        )
    }
}
