/*
 * Shows a modal dialog that explains five levels as a vertical stair diagram, with a header line
 * above it and a footer line below it. LevelDescriptionDialog hosts LevelDescContent, which stacks
 * DescHeader, DescBody and DescFooter in a rounded card of fixed height. DescBody paints a
 * centered bar and puts five numbered circles on it. Beside each circle it places one DescItem,
 * alternating left and right of the bar, and each item mirrors its icon order by level parity. All
 * colors and text styles come from the theme composition locals, read during composition.
 */
package home

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.constraintlayout.compose.ConstraintLayout
import app.theme.LocalNordatroColors
import app.theme.LocalNordatroTypography
import com.nordatro.nordatro.R

/**
 * Both back press and a tap outside call confirmAction as the dismiss request. With the default
 * NoOpAction nothing happens, so the dialog stays up until the caller stops composing it.
 * usePlatformDefaultWidth is off, so the card's width fractions are measured against the window
 * rather than the platform dialog width. contentHeight becomes the card's fixed height.
 */
@ExperimentalComposeUiApi
@Composable
fun LevelDescriptionDialog(
    contentHeight: Dp = 300.dp,
    confirmAction: () -> Unit = NoOpAction,
) {
    Dialog(
        onDismissRequest = confirmAction,
        properties = DialogProperties(dismissOnBackPress = true, dismissOnClickOutside = true, usePlatformDefaultWidth = false),
        content = {
            LevelDescContent(height = contentHeight)
        },
    )
}

/**
 * Fixed-height card whose three boxes are spread by SpaceBetween: header at the top, stair body in
 * the middle, footer at the bottom. Extra height becomes gaps rather than stretching the body.
 */
@Composable
fun LevelDescContent(height: Dp) {
    Column(
        modifier = Modifier
                .padding(horizontal = 25.dp)
                .fillMaxWidth(.9f)
                .height(height)
                .background(color = LocalNordatroColors.current.background, shape = RoundedCornerShape(12.dp)),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth()
        ) {
            DescHeader()
        }
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center,
        ) {
            DescBody()
        }
        Box(
            modifier = Modifier
                    .padding(bottom = 16.dp)
                    .fillMaxWidth()
        ) {
            DescFooter()
        }

    }
}

/**
 * Header text built from three spans with the same base style. Only the middle span is semi-bold,
 * and its leading newline starts a second line.
 */
@Composable
fun DescHeader() {
    val medContentTypography = LocalNordatroTypography.current.medContent.copy(
        color = LocalNordatroColors.current.textDarker,
        fontSize = 14.sp
    )
    val highlightText = LocalNordatroTypography.current.medContent.copy(
        color = LocalNordatroColors.current.textDarker,
        fontSize = 14.sp,
        fontWeight = FontWeight.SemiBold,
    )
    Text(
        text = buildAnnotatedString {
            withStyle(medContentTypography.toSpanStyle()) {
                append("Hedefin Aşağıda Belirtilen ")
            }
            withStyle(highlightText.toSpanStyle()) {
                append("\n5 Seviye ")
            }
            withStyle(medContentTypography.toSpanStyle()) {
                append("Barından Oluşuyor")
            }
        },
        modifier = Modifier
                .padding(start = 8.dp, top = 12.dp, end = 8.dp, bottom = 4.dp)
                .fillMaxWidth(),
        textAlign = TextAlign.Center
    )
}

/**
 * Footer text with the same span pattern, styles and padding as DescHeader: normal, then semi-bold
 * starting on a new line, then normal.
 */
@Composable
fun DescFooter() {
    val medContentTypography = LocalNordatroTypography.current.medContent.copy(
        color = LocalNordatroColors.current.textDarker,
        fontSize = 14.sp
    )
    val highlightText = LocalNordatroTypography.current.medContent.copy(
        color = LocalNordatroColors.current.textDarker,
        fontSize = 14.sp,
        fontWeight = FontWeight.SemiBold,
    )
    Text(
        text = buildAnnotatedString {
            withStyle(medContentTypography.toSpanStyle()) {
                append("Reklam İzleyerek Adımlarını ")
            }
            withStyle(highlightText.toSpanStyle()) {
                append("\nİkiye Katlamayı ")
            }
            withStyle(medContentTypography.toSpanStyle()) {
                append("Unutma!")
            }
        },
        modifier = Modifier
                .padding(start = 8.dp, top = 12.dp, end = 8.dp, bottom = 4.dp)
                .fillMaxWidth(),
        textAlign = TextAlign.Center
    )
}

/**
 * Lays out five stair steps in a ConstraintLayout, with a number circle per level centered on a
 * drawn vertical bar and that level's DescItem beside it. iconTint colors both the bar and the
 * circles.
 */
@Composable
fun DescBody(
    iconTint: Color = LocalNordatroColors.current.main,
) {
    ConstraintLayout(
        modifier = Modifier
                .fillMaxWidth(.85f)
                .drawBehind {
                    val stairWidth = 12.dp.toPx()
                    drawRect(
                        color = iconTint,
                        topLeft = Offset(x = (size.width / 2f) - (stairWidth / 2f), y = stairWidth - 0),
                        size = Size(
                            width = stairWidth,
                            height = size.height * 4 / 5f
                        ),
                    )
                }
    ) {
        // Two groups of five references: the stairCircle refs are used by the DescItems, and the
        // stairCounter refs by the numbered circles.
        val (
            stairCircle1, stairCircle2, stairCircle3, stairCircle4, stairCircle5,
        ) = createRefs()

        val (
            stairCounter1, stairCounter2, stairCounter3, stairCounter4, stairCounter5,
        ) = createRefs()
        // White semi-bold label for the digits inside the 24dp tinted circles. It is centered, and
        // its 24sp line height matches the circle height at default font scale.
        val stairCounterStyle = LocalNordatroTypography.current.labelContent.copy(
            color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.SemiBold,
            baselineShift = BaselineShift(.1f),
            textAlign = TextAlign.Center,
            lineHeight = 24.sp,
        )

        // Odd levels sit left of the bar, with the item's end linked to its circle's start and a
        // 12dp gap. The first item's top is the parent's top, and each later item's top links to
        // the previous item's bottom. Rows therefore stack in order 1 to 5, and their heights come
        // from DescItem content.
        DescItem(
            modifier = Modifier.constrainAs(stairCircle1) {
                top.linkTo(parent.top, margin = 0.dp)
                end.linkTo(stairCounter1.start, margin = 12.dp)
            },
            level = 1,
            count = 1000,
            reward = 1,
        )
        // Each numbered circle takes its top from the item in its row. It is centered on the
        // parent with bias 0.5, which places it over the bar drawn at the same center.
        Text(
            modifier = Modifier
                    .size(24.dp)
                    .background(
                        color = iconTint, shape = CircleShape
                    )
                    .constrainAs(stairCounter1) {
                        top.linkTo(stairCircle1.top, margin = 0.dp)
                        centerHorizontallyTo(parent, bias = .5f)
                    },
            text = "1",
            style = stairCounterStyle,
        )

        // Even levels sit right of the bar: the item's start links to its circle's end, mirroring
        // the odd rows.
        DescItem(
            modifier = Modifier.constrainAs(stairCircle2) {
                top.linkTo(stairCircle1.bottom, margin = 0.dp)
                start.linkTo(stairCounter2.end, margin = 12.dp)
            },
            level = 2,
            count = 3000,
            reward = 2,
        )
        Text(
            modifier = Modifier
                    .size(24.dp)
                    .background(
                        color = iconTint, shape = CircleShape
                    )
                    .constrainAs(stairCounter2) {
                        top.linkTo(stairCircle2.top, margin = 0.dp)
                        centerHorizontallyTo(parent, bias = .5f)
                    },
            text = "2",
            style = stairCounterStyle,
        )

        // Level 3 returns to the left side, continuing the alternation.
        DescItem(
            modifier = Modifier.constrainAs(stairCircle3) {
                top.linkTo(stairCircle2.bottom, margin = 0.dp)
                end.linkTo(stairCounter3.start, margin = 12.dp)
            },
            level = 3,
            count = 6000,
            reward = 3,
        )
        Text(
            modifier = Modifier
                    .size(24.dp)
                    .background(
                        color = iconTint, shape = CircleShape
                    )
                    .constrainAs(stairCounter3) {
                        top.linkTo(stairCircle3.top, margin = 0.dp)
                        centerHorizontallyTo(parent, bias = .5f)
                    },
            text = "3",
            style = stairCounterStyle,
        )

        // Level 4 goes on the right side, like level 2.
        DescItem(
            modifier = Modifier.constrainAs(stairCircle4) {
                top.linkTo(stairCircle3.bottom, margin = 0.dp)
                start.linkTo(stairCounter4.end, margin = 12.dp)
            },
            level = 4,
            count = 10000,
            reward = 4,
        )
        Text(
            modifier = Modifier
                    .size(24.dp)
                    .background(
                        color = iconTint, shape = CircleShape
                    )
                    .constrainAs(stairCounter4) {
                        top.linkTo(stairCircle4.top, margin = 0.dp)
                        centerHorizontallyTo(parent, bias = .5f)
                    },
            text = "4",
            style = stairCounterStyle,
        )

        // Level 5 goes on the left. The counts and rewards for every level are literal values
        // here, not computed.
        DescItem(
            modifier = Modifier.constrainAs(stairCircle5) {
                top.linkTo(stairCircle4.bottom, margin = 0.dp)
                end.linkTo(stairCounter5.start, margin = 12.dp)
            },
            level = 5,
            count = 15000,
            reward = 5,
        )
        Text(
            modifier = Modifier
                    .size(24.dp)
                    .background(
                        color = iconTint, shape = CircleShape
                    )
                    .constrainAs(stairCounter5) {
                        top.linkTo(stairCircle5.top, margin = 0.dp)
                        centerHorizontallyTo(parent, bias = .5f)
                    },
            text = "5",
            style = stairCounterStyle,
        )
    }
}

/**
 * Shows one level's title, count and reward with the gold step icon. The parity of level decides
 * which side of the reward text the icon sits on.
 */
@Composable
fun DescItem(
    modifier: Modifier = Modifier,
    level: Int,
    count: Int,
    reward: Int,
) {
    // True for 1, 3 and 5. In Kotlin a negative odd level gives −1 here, so it would take the even
    // branch.
    val odd = level % 2 == 1
    val mainStyle = LocalNordatroTypography.current.medContent.copy(
        color = LocalNordatroColors.current.textMain,
        fontSize = 14.sp,
    )
    val titleStyle = LocalNordatroTypography.current.medContent.copy(
        color = LocalNordatroColors.current.textDarker, fontSize = 14.sp,
        fontWeight = FontWeight.SemiBold,
    )
    // The outer modifier carries the constraints set by DescBody, while the inner column adds 8dp
    // top padding.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier.padding(top = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // All three lines override the size to 10sp, so the 14sp in mainStyle and titleStyle
            // serves only as the base that gets copied.
            Text(
                text = "SEVİYE $level",
                style = titleStyle.copy(fontSize = 10.sp),
            )
            Text(
                text = "$count",
                style = mainStyle.copy(fontSize = 10.sp),
            )
            Row(
                verticalAlignment = Alignment.Top,
            ) {
                // Odd rows sit left of the bar, so text then icon puts the icon on the bar side.
                // Even rows sit right, so icon first also keeps it on the bar side. Example: level
                // 2 shows the icon, then "+2".
                if (odd) {
                    Text(
                        text = "+$reward",
                        style = mainStyle.copy(fontSize = 10.sp),
                    )
                    // In either branch the icon is 18dp with 8dp padding on both sides, so the row
                    // width is the same whatever the order.
                    Image(
                        modifier = Modifier
                                .padding(horizontal = 8.dp)
                                .size(18.dp),
                        painter = painterResource(id = R.drawable.icon_gold_step),
                        contentDescription = ""
                    )
                }else{
                    Image(
                        modifier = Modifier
                                .padding(horizontal = 8.dp)
                                .size(18.dp),
                        painter = painterResource(id = R.drawable.icon_gold_step),
                        contentDescription = ""
                    )
                    Text(
                        text = "+$reward",
                        style = mainStyle.copy(fontSize = 10.sp),
                    )
                }
            }
        }
    }
}
