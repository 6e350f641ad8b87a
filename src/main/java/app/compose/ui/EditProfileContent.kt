package app.compose.ui

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * The pop-up list of a drop-down field: one text button per item, reporting the tapped index.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun MenuPopup(items: List<String>, onItemClick: (Int) -> Unit) {
    LazyColumn {
        items(
            items.size,
            null,
            ListItemAccessor(items) as (Int) -> Any?,
            ListItemsContent(items, onItemClick, 0) as @Composable LazyItemScope.(Int) -> Unit
        )
    }
}
