/*
 * Draws a profile screen with two stacked areas. The top header sits on the theme's main colour
 * and shows a title, the "@"-prefixed name and a round photo. Below it, a rounded-top panel lists
 * the menu entries. ProfileMenuItem draws one clickable icon-and-label row. The theme's header
 * ratio splits the screen height between the two areas. Nothing is remembered between calls: the
 * parameters go straight into the layout.
 */
package profile

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.annotation.DrawableRes
import app.theme.LocalWalkinoColors
import app.theme.LocalWalkinoShapes
import app.theme.LocalWalkinoTypography
import coil.compose.rememberImagePainter
import com.nordatro.nordatro.R

@Composable
fun ProfileContent(
    name: String,
    photoUrl: String,
    menuItems: List<ProfileMenuItemModel>,
) {
    // Share of the screen height taken by the menu list below the header
    val heightRatioOnBackground = 1f - LocalWalkinoShapes.current.headerHeightRatio
    // The outer Box and the header use the same colour, so the header blends into the background
    // that shows past the list panel's rounded corners.
    val mainColor = LocalWalkinoColors.current.main
    val backgroundColor = LocalWalkinoColors.current.background

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = mainColor)
    ) {
        // The header height is 1 - heightRatioOnBackground, which equals headerHeightRatio. For
        // example, a ratio of 0.3 gives the header 30% of the height and the list 70%, so the two
        // surfaces meet exactly.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(1f - heightRatioOnBackground)
                .align(Alignment.TopCenter),
            color = mainColor,
        ) {
            Row(
                modifier = Modifier
                    .padding(start = 30.dp, top = 18.dp, end = 30.dp)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(modifier = Modifier.padding(bottom = 4.dp), text = "Profil", color = LocalWalkinoColors.current.textOnMain, style = LocalWalkinoTypography.current.title)
                    Text(text = "@$name", style = LocalWalkinoTypography.current.subTitle.copy(color = LocalWalkinoColors.current.textOnMain))
                }

                // An empty or whitespace-only URL falls back to the bundled drawable. So data is
                // either a String URL or an Int resource id, and both are handed to the Coil
                // painter.
                val data = photoUrl.ifBlank { R.drawable.icon_profile_2 }
                val painter = rememberImagePainter(data = data)
                // FillBounds stretches the image to the 65dp square without keeping its aspect
                // ratio, and the circle clip then crops the corners.
                Image(
                    painter = painter,
                    contentDescription = "",
                    modifier = Modifier.size(65.dp).clip(CircleShape),
                    contentScale = ContentScale.FillBounds
                )
            }
        }

        // Clipping the top corners lets the outer Box's main colour show through, giving the panel
        // its rounded edge against the header.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(heightRatioOnBackground)
                .align(Alignment.BottomCenter)
                .clip(RoundedCornerShape(topStart = LocalWalkinoShapes.current.large, topEnd = LocalWalkinoShapes.current.large)),
            color = backgroundColor
        ) {
            // Only start padding is set, so entries run to the right edge. CenterVertically
            // centres the 20dp-spaced group when it is shorter than the panel.
            LazyColumn(
                modifier = Modifier
                    .padding(start = 30.dp)
                    .fillMaxSize(),
                verticalArrangement = Arrangement.spacedBy(20.dp, Alignment.CenterVertically),
                horizontalAlignment = Alignment.Start,
            ) {
                // The value built from menuItems is invoked with this LazyListScope as receiver,
                // so the entries it adds become this list's items.
                ProfileMenuList(menuItems).invoke(this)
            }
        }
    }
}

/**
 * One full-width row that calls onClick when tapped anywhere along it. contentDescription goes
 * only to the icon and defaults to an empty string.
 */
@Composable
fun ProfileMenuItem(
    @DrawableRes iconId: Int,
    text: String,
    contentDescription: String? = "",
    onClick: () -> Unit,
) {
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = MutableInteractionSource(),
                indication = ripple(),
                onClick = onClick
            ),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            Icon(
                painter = painterResource(iconId),
                contentDescription = contentDescription,
                modifier = Modifier
                    .padding(end = 4.dp)
                    .size(20.dp),
                tint = LocalWalkinoColors.current.textDarker
            )

            // The Box fills the row height and centres the label vertically beside the icon. The
            // label's 8dp start padding plus the icon's 4dp end padding give a 12dp gap.
            Box(
                modifier = Modifier.fillMaxHeight(),
                contentAlignment = Alignment.Center
            ) {
                // The theme style is overridden to 17sp bold. Centred alignment only shows when
                // the label wraps onto more lines.
                Text(
                    modifier = Modifier
                        .padding(start = 8.dp),
                    text = text,
                    style = LocalWalkinoTypography.current.bigContent.copy(
                        color = LocalWalkinoColors.current.textDarker,
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Bold
                    ),
                    textAlign = TextAlign.Center,
                    lineHeight = 22.sp,
                )
            }
        }
    }
}
