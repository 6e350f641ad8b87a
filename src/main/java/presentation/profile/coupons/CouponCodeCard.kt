/*
 * Renders a coupon summary as a centered column of three text lines: the prize's product name, a
 * label followed by the coupon code, and the expiry date formatted with the caller's
 * SimpleDateFormat. Each line is styled from the theme's smallContent typography and textDarker
 * color, read from composition locals, with the size and weight overridden per line.
 */
package presentation.profile.coupons

import app.theme.LocalNordatroColors
import app.theme.LocalNordatroTypography
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.nordatro.domain.prize.entities.Coupon
import com.nordatro.domain.prize.entities.Prize
import java.text.SimpleDateFormat

@Composable
fun CouponCodeCard(coupon: Prize, sdf: SimpleDateFormat, code: Coupon) {
    Column(
        modifier = Modifier.fillMaxSize(0.9f),
        verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Long product names are cut to a single line with an ellipsis, so the name never wraps.
        Text(
            text = coupon.productName,
            color = LocalNordatroColors.current.textDarker,
            style = LocalNordatroTypography.current.smallContent.copy(
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

        Text(
            text = buildAnnotatedString {
                // Each TextStyle is converted with toSpanStyle so the label and the code can be
                // styled separately inside one Text, and only the weight differs between them.
                withStyle(
                    style = LocalNordatroTypography.current.smallContent.copy(
                        color = LocalNordatroColors.current.textDarker ,
                        fontSize = 12.sp
                    ).toSpanStyle()
                ) {
                    append("Kupon Kodunuz:")
                }
                withStyle(
                    style = LocalNordatroTypography.current.smallContent.copy(
                        color = LocalNordatroColors.current.textDarker,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.SemiBold
                    ).toSpanStyle()
                ) {
                    append(code.couponCode)
                }
            }
        )

        // The expiry line uses the smallest size and italics, and the pattern of the passed sdf
        // decides how the date is laid out.
        Text(
            text = "Geçerlilik Tarihi: ${sdf.format(coupon.dateofExpiration)}",
            style = LocalNordatroTypography.current.smallContent.copy(
                color = LocalNordatroColors.current.textDarker,
                fontSize = 9.sp,
                fontStyle = FontStyle.Italic
            )
        )
    }

}
