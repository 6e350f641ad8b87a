/*
 * Renders the home header row, with a greeting from the user's first name on the left and the gold
 * step count on the right. The inputs are fixed when the object is built and drawn when it is
 * invoked as a composable, so new data needs a new instance.
 */
package home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.main.coroutines.MainSharedViewModel
import app.theme.LocalNordatroTypography
import app.ui.GoldStepCount
import com.nordatro.domain.user.entities.NordatroUser

data class GreetingRowContent(
    private val user: NordatroUser,
    private val textColor: Color,
    private val stepInfo: MainSharedViewModel
) {

    /**
     * As an operator invoke, an instance is drawn by calling it like a function from inside
     * another composable.
     */
    @Composable
    operator fun invoke() {
        // User Name and steps
        Row(
            modifier = Modifier
                .padding(start = 18.dp, top = 8.dp, end = 18.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // Only the text before the first space is used, so a name "A B" yields "Merhaba A,".
            // weight(1f) gives the greeting whatever width the step count leaves free.
            Text(
                text = "Merhaba ${(user.name.split(" ")[0])},",
                modifier = Modifier
                    .padding(bottom = 4.dp)
                    .weight(1f),
                style = LocalNordatroTypography.current.headline.copy(
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold,
                    color = textColor
                )
            )
            GoldStepCount(goldSteps = user.goldenSteps, stepName = stepInfo.commercialPrefs.stepName)
        }
    }


}
