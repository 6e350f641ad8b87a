/*
 * Lays out the edit-profile screen and provides the drop-down list that the form's gender menu
 * uses.
 */
package app.compose.ui

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.main.coroutines.MainSharedViewModel
import app.ui.NordatroSurface
import app.ui.NordatroTopContent
import com.nordatro.domain.user.entities.NordatroUser

/**
 * The edit-profile screen: the form with the user's current values under the title bar. Saving
 * goes through the edit-profile state; the new values reach the screen with the user's next
 * snapshot in the shared view model.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun EditProfileContent(
    user: NordatroUser,
    editProfileViewModel: EditProfileState,
    mainSharedViewModel: MainSharedViewModel,
    onClickBack: () -> Unit
) {
    // The subtitle is the user's name after an @, and the form gets the same user and state.
    NordatroSurface(
        topBar = { NordatroTopContent(title = "Profilimi D\u00fczenle", subtitle = "@${user.userName}", onClickBack = onClickBack) },
        content = { EditProfileFormContent(user, editProfileViewModel) }
    )
}

/**
 * The pop-up list of a drop-down field: one text button per item, reporting the tapped index.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun MenuPopup(items: List<String>, onItemClick: (Int) -> Unit) {
    LazyColumn {
        // The arguments are positional: the count, a null key (so items are keyed by position),
        // ListItemAccessor as the content type and ListItemsContent as the item content. Both
        // casts are unchecked.
        items(
            items.size,
            null,
            ListItemAccessor(items) as (Int) -> Any?,
            ListItemsContent(items, onItemClick, 0) as @Composable LazyItemScope.(Int) -> Unit
        )
    }
}
