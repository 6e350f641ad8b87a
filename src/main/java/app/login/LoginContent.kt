/*
 * Builds a static Compose landing screen with no state of its own, showing a background box, an
 * empty top surface and a bottom sheet with rounded top corners. The sheet holds two lines of text
 * and a row of two pill-shaped buttons. Sizes, colors and text styles all come from the theme's
 * composition locals, and shapes.headerRatio decides how the screen height is split between the
 * top and bottom surfaces. Tapping a button only calls the matching callback, so the caller
 * decides what happens next.
 */
package app.login

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.theme.LocalAppColors
import app.theme.LocalAppShapes
import app.theme.LocalAppTypography

/**
 * Both callbacks default to empty lambdas, so a caller or preview can leave either out and the
 * button then does nothing.
 */
@Composable
fun LoginContent(
    onLoginClick: () -> Unit = {},
    onRegisterClick: () -> Unit = {}
) {

    // Each of these reads the value from the nearest provider of that composition local higher in
    // the tree.
    val shapes = LocalAppShapes.current
    val colors = LocalAppColors.current
    val typography = LocalAppTypography.current
    // The bottom sheet gets this share of the height and the top surface gets the rest. For
    // example, a headerRatio of 0.3 gives the bottom 0.7 and the top 1 - 0.7 = 0.3, so the two
    // fill the box exactly while headerRatio stays between 0 and 1.
    val contentRatio = 1 - shapes.headerRatio

    // The Box stacks its children, and the align calls pin one surface to the top edge and the
    // other to the bottom edge.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.background)
    ) {

        //Top content
        Surface(
            color = colors.background,
            modifier = Modifier
                .fillMaxWidth().fillMaxHeight(1- contentRatio)
                .align(Alignment.TopCenter),
        ) {
        }

      // The clip comes last in the modifier chain, so the surface's content is cut to round top
      // corners while the bottom corners stay square.
      Surface(
          modifier = Modifier
          .fillMaxWidth()
          .fillMaxHeight(contentRatio)
          .align(Alignment.BottomCenter)
          .clip(RoundedCornerShape(topStart = shapes.cornerRadius, topEnd = shapes.cornerRadius)),
          color = colors.main,
          elevation = 2.dp,
      ){

            // SpaceBetween spreads the leftover height between the four children. This keeps the
            // first child at the top and pushes the button row down to the bottom padding.
            Column(
                modifier = Modifier
                    .padding(top = 18.dp, start = 12.dp, end = 12.dp)
                    .fillMaxSize(),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // This layout has no children, but it still counts as the first item that
                // SpaceBetween arranges.
                ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
                }

                //text 1
                Text(
                    modifier = Modifier
                        .padding(top = 24.dp, start = 24.dp, end = 18.dp)
                        .fillMaxWidth(),
                    text = "Günlük adım hedeflerini \ntamamla altın adımları kap,",
                    style = typography.bigContent.copy(
                        color = colors.textOnMain
                    ),
                    textAlign = TextAlign.Start
                )

                //text 2
                Text(
                    modifier = Modifier
                        .padding(top = 8.dp, start = 24.dp, end = 18.dp)
                        .fillMaxWidth(),
                    text = "Kazandığın adımlar ile \nindirimi al!",
                    style = typography.bigContent.copy(
                        color = colors.textOnMain
                    ),
                    textAlign = TextAlign.Start
                )

                //button
                Row(
                    modifier = Modifier
                        .padding(horizontal = 24.dp, vertical = 18.dp)
                        .fillMaxWidth()
                        .height(shapes.buttonHeight),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(18.dp)
                ) {

                    //login button
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight()
                            .clip(RoundedCornerShape(50))
                            .background(color = colors.main, shape = RoundedCornerShape(50))
                            .border(1.dp, colors.textOnMain, RoundedCornerShape(50))
                            .clickable {
                                // The clip earlier in the chain limits the click ripple to the
                                // pill shape. The click itself only forwards to the caller's
                                // callback.
                                onLoginClick()
                            },
                        contentAlignment = Alignment.Center
                        ){
                        // This is the outlined button: its label is in textOnMain, drawn on the
                        // sheet's main color.
                        Text(
                            text = "Giriş Yap",
                            textAlign = TextAlign.Center,
                            style = typography.bigContent.copy(color = colors.textOnMain, fontWeight = FontWeight.SemiBold)
                        )
                    }

                    // The row's spacedBy(18.dp) also applies on both sides of this spacer, so the
                    // pills end up 18 + 10 + 18 = 46dp apart. The weights then split the remaining
                    // width equally between the two buttons.
                    Spacer(modifier = Modifier.width(10.dp))

                    //register button
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight()
                            .clip(RoundedCornerShape(50))
                            .background(color = colors.textOnMain, shape = RoundedCornerShape(50))
                            .border(1.dp, colors.textOnMain, RoundedCornerShape(50))
                            .clickable {
                                onRegisterClick()
                            },
                        contentAlignment = Alignment.Center
                    ){
                        // In Material Text, an explicitly given color takes priority over the
                        // style's color. The label is therefore drawn in colors.main, and textMain
                        // in the style is not used for color.
                        Text(
                            text = "Kayıt Ol",
                            color = colors.main,
                            textAlign = TextAlign.Center,
                            style = typography.bigContent.copy(color = colors.textMain, fontWeight = FontWeight.SemiBold)
                        )
                    }
                }
            }
      }
    }
}
