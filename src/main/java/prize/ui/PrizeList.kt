/*
 * Shows prizes in a lazy vertical column that composes only the visible rows. Each row's content
 * is built by PrizeItemsContent from the whole list and the click callback.
 */
package prize.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

@Composable
fun PrizeList(
    list: List<PrizeListItem>,
    onClickItem: (PrizeListItem) -> Unit,
) {
    val context = LocalContext.current
    // The 55dp bottom padding adds space after the last row.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(bottom = 55.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Adds one item per list index. The row lambda from PrizeItemsContent is invoked at once
        // with this item scope, the index and the current composer, so the row selects its entry
        // by index.
        items(list.size) { index ->
            PrizeItemsContent(list, onClickItem, 0).invoke(this, index, currentComposer, 0)
        }
    }
}
