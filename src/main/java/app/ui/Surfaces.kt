/*
 * Provides the app's screen and dialog frames. NordatroSurface splits the height between a
 * brand-coloured top area, usually filled by NordatroTopContent, and a rounded content panel.
 * DialogSurface stacks a rounded panel under a circular badge that straddles the panel's top edge,
 * and derives every position from its height parameter.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.LocalNordatroColors
import app.theme.LocalNordatroShapes
import app.theme.LocalNordatroTypography

/**
 * A screen: the topBar on the brand color over a panel with rounded top corners that holds the
 * content; contentRatio is the share of the height the panel takes.
 */
@Composable
fun NordatroSurface(
    contentRatio: Float = 1f - LocalNordatroShapes.current.medTopBarFraction,
    topBar: @Composable BoxScope.() -> Unit,
    content: @Composable BoxScope.() -> Unit
) {
    val radius = LocalNordatroShapes.current.topBarRadius
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalNordatroColors.current.main)
    ) {
        // The top area gets 1 - contentRatio of the height. With contentRatio 0.75 that is 0.25;
        // the default gives it exactly medTopBarFraction.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(1f - contentRatio),
            contentAlignment = Alignment.Center,
            content = topBar
        )
        // Column measures its children in order, so fillMaxSize here takes only the height the top
        // area left. Clipping before the background lets the brand colour show in the rounded
        // corners.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(topStart = radius, topEnd = radius))
                .background(LocalNordatroColors.current.background),
            contentAlignment = Alignment.TopCenter,
            content = content
        )
    }
}

/**
 * The top bar of a NordatroSurface: a back arrow, the title and the subtitle on the brand color.
 */
@Composable
fun NordatroTopContent(title: String, subtitle: String, onClickBack: () -> Unit) {
    val textColor = LocalNordatroColors.current.textOnMain
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 22.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically)
    ) {
        // Only the 24dp icon is clickable, so taps elsewhere on the bar do nothing.
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = "",
            modifier = Modifier
                .size(24.dp)
                .clickable(onClick = onClickBack),
            tint = textColor
        )
        Text(text = title, style = LocalNordatroTypography.current.title.copy(color = textColor))
        // An empty subtitle drops its Text, so spacedBy leaves no gap for it.
        if (subtitle.isNotEmpty()) {
            Text(text = subtitle, style = LocalNordatroTypography.current.subTitle.copy(color = textColor))
        }
    }
}

/**
 * A dialog card: a panel of backgroundColor taking contentRatio of the height, or more when the
 * content needs it, with a round icon (topContent on borderColor, iconRatio of the height across)
 * centred on its top edge. The content gets the icon's size to keep clear of it.
 */
@Composable
fun DialogSurface(
    height: Dp = 225.dp,
    width: Dp = 300.dp,
    backgroundColor: Color = Color.White,
    borderColor: Color = Color.White,
    cornerRadius: Dp = LocalNordatroShapes.current.dialogRadius,
    iconRatio: Float = 0.4f,
    contentRatio: Float = 0.8f,
    topContent: @Composable BoxScope.() -> Unit = {},
    content: @Composable (iconSize: Dp) -> Unit
) {
    // With the defaults, iconSize = 225 × 0.4 = 90dp and panelTop = 225 × 0.2 = 45dp.
    val iconSize = height * iconRatio
    val panelTop = height * (1f - contentRatio)
    // A corner rounder than the theme's dialog corner would cut content laid out for that one;
    // (1 - 1/√2) of the difference, about 0.3, keeps the content inside the rounder corner.
    val inset = (cornerRadius - LocalNordatroShapes.current.dialogRadius).coerceAtLeast(0.dp) * 0.3f
    // The outer Box has a fixed width but takes its height from the panel: panelTop plus a panel
    // height that grows when the content needs it.
    Box(modifier = Modifier.width(width)) {
        // padding(top) comes before clip and background, so the 45dp gap above the panel stays
        // transparent. heightIn sets the 180dp floor, and IntrinsicSize.Min lets taller content
        // stretch the panel. padding(inset) follows background, so the fill still reaches the
        // rounded edge.
        Box(
            modifier = Modifier
                .padding(top = panelTop)
                .fillMaxWidth()
                .heightIn(min = height * contentRatio)
                .height(IntrinsicSize.Min)
                .clip(RoundedCornerShape(cornerRadius))
                .background(backgroundColor)
                .padding(inset),
            contentAlignment = Alignment.TopCenter
        ) {
            // The icon hangs iconSize / 2 into the panel, 45dp by default, so content uses
            // iconSize to start below it.
            content(iconSize)
        }
        // Declared after the panel, so it draws on top of it.
        Box(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .offset(y = panelTop - iconSize / 2)
                .size(iconSize)
                .clip(CircleShape)
                .background(borderColor),
            contentAlignment = Alignment.Center,
            content = topContent
        )
    }
}
