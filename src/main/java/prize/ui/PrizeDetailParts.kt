/*
 * Building blocks of the prize detail screen: a name and expiry block, a website button, a
 * full-width description image, and adapters that turn ComposableSingletons slots into content
 * lambdas for Row, Box or no scope. Each visible block takes 90% of its parent's width, so stacked
 * blocks share one width.
 */
package prize.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.theme.LocalNordatroColors
import app.theme.LocalNordatroTypography
import coil.compose.rememberImagePainter
import coil.size.OriginalSize
import java.text.SimpleDateFormat
import java.util.Date

/**
 * The prize's name and its last day, under the image of the prize detail.
 */
@Composable
fun prizeInfo(name: String, date: Date) {
    // Remembered so that it is built once, not on every recomposition. With no locale or time zone
    // given, it uses the device defaults, so the shown day follows the device.
    val dateFormat = remember { SimpleDateFormat("dd/MM/yyyy") }
    Column(modifier = Modifier.fillMaxWidth(0.9f), horizontalAlignment = Alignment.Start) {
        Text(
            modifier = Modifier.padding(top = 4.dp),
            text = name,
            style = LocalNordatroTypography.current.title.copy(
                color = LocalNordatroColors.current.textPrimary,
                fontWeight = FontWeight.SemiBold
            )
        )
        // dd/MM/yyyy gives the day first, then the month, both zero-padded, then a four-digit
        // year, after the fixed label.
        Text(
            modifier = Modifier.padding(bottom = 8.dp),
            text = "Son Kullanma Tarihi: ${dateFormat.format(date)}",
            style = LocalNordatroTypography.current.body.copy(color = LocalNordatroColors.current.textSecondary)
        )
    }
}

/**
 * The prize's website button: onClick reports the visit, then the address opens in the browser.
 * Nothing is drawn for a blank address.
 */
@Composable
fun goWebsiteButton(url: String, onClick: () -> Any?) {
    // Blank means empty or whitespace only; then no button is drawn and no space is taken.
    if (url.isBlank()) return
    // Read during composition, as CompositionLocals must be, and used later inside the click.
    val uriHandler = LocalUriHandler.current
    // onClick runs first, so the visit is reported before the address is opened; its return value
    // is ignored.
    Button(
        onClick = {
            onClick()
            uriHandler.openUri(url)
        },
        modifier = Modifier
            .padding(vertical = 8.dp)
            .fillMaxWidth(0.9f)
            .height(50.dp),
        elevation = ButtonDefaults.elevation(defaultElevation = 0.dp, pressedElevation = 1.dp),
        shape = CircleShape,
        colors = ButtonDefaults.buttonColors(backgroundColor = Color.LightGray),
        contentPadding = PaddingValues(2.dp),
        content = rowSlot(ComposableSingletons.websiteButton)
    )
}

/**
 * The prize's description, which is an image at its own size across the width.
 */
@Composable
fun descriptionImage(url: String) {
    // OriginalSize makes Coil load the image at its own pixel size rather than the layout size,
    // and FillWidth then scales it to the width, keeping its aspect ratio.
    Image(
        painter = rememberImagePainter(data = url, builder = { size(OriginalSize) }),
        contentDescription = "",
        modifier = Modifier.fillMaxWidth(0.9f),
        contentScale = ContentScale.FillWidth
    )
}

/**
 * A slot of ComposableSingletons (built for a Button or Row) as a Row content lambda.
 */
internal fun rowSlot(slot: ComposableLambda): @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = {
    slot(this, currentComposer, 0)
}

/**
 * A slot of ComposableSingletons built for a Box (the dialog icons) as a Box content lambda.
 */
internal fun boxSlot(slot: ComposableLambda): @Composable androidx.compose.foundation.layout.BoxScope.() -> Unit = {
    slot(this, currentComposer, 0)
}

/**
 * A slot of ComposableSingletons that takes no scope, as a content lambda.
 */
internal fun plainSlot(slot: ComposableLambda): @Composable () -> Unit = {
    slot(currentComposer, 0)
}
