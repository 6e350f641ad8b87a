/*
 * Draws the invite screen inside a NordatroSurface. A top bar shows a title, a subtitle and a back
 * action. The body stacks three groups: a short paragraph with a dashed divider, the user's invite
 * code, and a share button. The composable keeps no state of its own. It reads only
 * user.inviteCode and passes both click lambdas through unchanged, so the caller decides what
 * sharing and going back actually do.
 */
package app.invite

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.LocalNordatroColors
import app.theme.LocalNordatroShapes
import app.theme.LocalNordatroTypography
import app.ui.DashedLine
import app.ui.NordatroButton
import app.ui.NordatroSurface
import app.ui.NordatroTopContent
import com.nordatro.domain.user.entities.NordatroUser

/**
 * Recomposes whenever the caller passes a new user or new lambdas, because nothing is remembered
 * here.
 */
@Composable
fun InviteContent(
    user: NordatroUser,
    onClickShare: () -> Unit,
    onClickBack: () -> Unit,
) {
    // The back action is handed to the top bar, and the share action is handed to the button at
    // the bottom of the body.
    NordatroSurface(
        topBar =
            {
                NordatroTopContent(
                    title = "Arkadaşını Davet Et",
                    subtitle = "15 Altın Adım kazan!",
                    onClickBack = onClickBack
                )
            },
        content =
            {
                Column(
                    modifier = Modifier
                        .padding(
                            horizontal = 12.dp,
                            vertical = 24.dp
                        )
                        .fillMaxWidth(0.9f)
                        .fillMaxHeight(),
                    verticalArrangement = Arrangement.SpaceBetween,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // This is the first of the three children of the SpaceBetween column. Because
                    // the parent fills the full height, this group is pinned to the top and the
                    // button is pushed to the bottom. The code group sits in the middle, with the
                    // leftover height split evenly between the two gaps.
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {

                        // The two styles differ only in weight. Both are turned into span styles
                        // below, so only character attributes such as color, size and weight take
                        // effect, and the paragraph settings of bigContent are dropped.
                        val textStyle = LocalNordatroTypography.current.bigContent.copy(
                            color = LocalNordatroColors.current.textDarker
                        )

                        val boldStyle = LocalNordatroTypography.current.bigContent.copy(
                            color = LocalNordatroColors.current.textDarker,
                            fontWeight = FontWeight.SemiBold
                        )

                        // Only start, top and end get padding. The divider therefore follows the
                        // paragraph with no extra gap below it.
                        Text(
                            modifier = Modifier.padding(
                                start = 24.dp,
                                top = 12.dp,
                                end = 24.dp
                            ),
                            text = buildAnnotatedString {
                                // Regular and SemiBold spans alternate so that only "paylaş" and
                                // "bonus altın adım" stand out. Each fragment carries its own
                                // trailing spacing, because the spans are joined with nothing
                                // between them.
                                withStyle(textStyle.toSpanStyle()) {
                                    append("Davet kodunu ")
                                }
                                withStyle(boldStyle.toSpanStyle()) {
                                    append("paylaş ")
                                }
                                withStyle(textStyle.toSpanStyle()) {
                                    append(", senin kodunu kullanan her arkadaşın için ")
                                }
                                withStyle(boldStyle.toSpanStyle()) {
                                    append("bonus altın adım ")
                                }
                                withStyle(textStyle.toSpanStyle()) {
                                    append("kazan. ")
                                }
                            },
                        )

                        // The fixed 4.dp height gives the line a bounded area to draw in, and the
                        // theme padding keeps it inset from both edges.
                        DashedLine(
                            Modifier
                                .padding(horizontal = LocalNordatroShapes.current.horizontalPadding)
                                .fillMaxWidth()
                                .height(4.dp)
                        )
                    }
                    // spacedBy puts exactly 8.dp between the heading and the code.
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // When inviteCode is empty the alpha is 0, so the heading turns invisible
                        // but still takes up its space. For example, inviteCode = "" gives a
                        // transparent heading and an empty code text below it.
                        Text(
                            text = "Davet Kodun",
                            style = LocalNordatroTypography.current.bigContent.copy(
                                color = LocalNordatroColors.current.textDarker.copy(alpha = if (user.inviteCode.isEmpty()) 0f else 1f),
                                fontSize = 22.sp
                            )
                        )

                        // The code is shown exactly as stored, without formatting, at a fixed 36sp
                        // that overrides the title style's size.
                        Text(
                            text = user.inviteCode,
                            style = LocalNordatroTypography.current.title.copy(
                                color = LocalNordatroColors.current.textDarker,
                                fontSize = 36.sp
                            ),
                        )
                    }
                    // isLoading is fixed to false, so this screen never shows a loading state. A
                    // tap only calls onClickShare.
                    NordatroButton(
                        text = "Paylaş",
                        isLoading = false,
                        onClick = onClickShare,
                    )
                }
            }
    )
}
