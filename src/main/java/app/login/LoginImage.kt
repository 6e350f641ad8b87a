/*
 * Gives Java callers one composable with no parameters for the login illustration. The Box takes
 * no modifier, so it is sized by the image, which is 294 dp wide.
 */
package app.login

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.nordatro.nordatro.R

/**
 * The login image centred in a Box, for LoginImageContent: the Box layout and Modifier.width have
 * no JVM names Java can call.
 */
@Composable
fun LoginImage() {
    // The centring only shows when the parent forces the Box to be larger than the image.
    Box(contentAlignment = Alignment.Center) {
        // Fixed width of 294 dp with FillWidth scaling, so the height follows the image aspect
        // ratio. The empty description leaves the image decorative for accessibility.
        Image(painterResource(R.drawable.login_image), "", Modifier.width(294.dp), contentScale = ContentScale.FillWidth)
    }
}
