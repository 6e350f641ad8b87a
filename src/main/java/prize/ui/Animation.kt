package prize.ui

import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Slots of the prize category tabs.
 */
object Animation {
    /** The tab row's divider: none, the indicator alone marks the selected tab. */
    val tabDivider: @Composable () -> Unit = {
        TabRowDefaults.Divider(color = Color.Transparent)
    }
}
