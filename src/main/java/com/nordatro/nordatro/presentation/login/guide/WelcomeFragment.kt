/*
 * Shows the onboarding guide by inflating a view layout and hosting a Compose pager in its
 * ComposeView. It builds five GuidePage entries, each pairing a drawable with a multi-span
 * AnnotatedString and an index. It then hands them, a composition-bound coroutine scope and the
 * fragment itself to GuideScreenContent inside NordatroTheme. The indices 0 to 4 match the
 * hard-coded last index 4 in the next/previous label and scroll classes, so adding or removing a
 * page means changing those checks as well.
 */
package com.nordatro.nordatro.presentation.login.guide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import com.nordatro.nordatro.R
import guide.GuideDimens
import guide.GuidePage
import app.theme.NordatroTheme
import app.theme.NordatroThemeAccess

/**
 * The opt-in marker sits on the class, so any code that references WelcomeFragment must also opt
 * in to the experimental animation API.
 */
@ExperimentalAnimationApi
class WelcomeFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with attachToRoot false because the fragment manager attaches the returned view
        // itself.
        val root = inflater.inflate(R.layout.fragment_welcome, container, false)
        // If the layout lacks guideCompose, this throws a NullPointerException naming the missing
        // resource instead of failing later at setContent.
        val guideCompose: ComposeView = ViewBindings.findChildViewById<ComposeView>(root, R.id.guideCompose) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.guideCompose)))
        // The layout's root must be a ConstraintLayout or this cast throws ClassCastException; it
        // is the same object as root.
        val layout = root as ConstraintLayout
        guideCompose.setContent {
            // The scope lives as long as this composition and is cancelled when the composition
            // leaves, so work launched on it ends with the view.
            val coroutineScope = rememberCoroutineScope()

            val tabSpacing = GuideDimens.spacing
            // The page texts are styled outside the theme, the pager content inside it
            val pages: List<GuidePage> = listOf(GuidePage(R.drawable.guide_1,
                AnnotatedString.Builder().apply { withStyle(NordatroThemeAccess.currentTextStyles.body.copy(color = NordatroThemeAccess.currentColors.primary, fontSize = GuideDimens.fontSize).toSpanStyle()) {
                    // Each segment copies the body style with a colour, GuideDimens.fontSize and
                    // an optional SemiBold weight, turns it into a SpanStyle and appends text.
                    // Segments join in order, and embedded newlines break lines. Nothing is
                    // remembered, so each recomposition rebuilds all five strings.
                    append("Sağlığa Adım Atmanın\n")
                }
                    // Only this middle phrase is SemiBold; page 0 uses the theme primary colour,
                    // as do pages 2 and 4.
                    withStyle(NordatroThemeAccess.currentTextStyles.body.copy(color = NordatroThemeAccess.currentColors.primary, fontSize = GuideDimens.fontSize, fontWeight = FontWeight.SemiBold).toSpanStyle()) {
                        append("En Eğlenceli")
                    }
                    withStyle(NordatroThemeAccess.currentTextStyles.body.copy(color = NordatroThemeAccess.currentColors.primary, fontSize = GuideDimens.fontSize).toSpanStyle()) {
                        append(" Yoluna\nHazır Mısın?")
                    } }.toAnnotatedString()
                , 0), GuidePage(R.drawable.guide_2,
                AnnotatedString.Builder().apply { withStyle(NordatroThemeAccess.currentTextStyles.body.copy(color = Color.White, fontSize = GuideDimens.fontSize).toSpanStyle()) {
                    // Odd-index pages (1 and 3) use Color.White instead of the theme primary,
                    // alternating with the even pages.
                    append("Yürüyerek, Günlük Adım\n")
                }
                    withStyle(NordatroThemeAccess.currentTextStyles.body.copy(color = Color.White, fontSize = GuideDimens.fontSize).toSpanStyle()) {
                        append("Hedeflerini Tamamla\n")
                    }
                    // Weight alone marks the emphasised span; colour and size match the segments
                    // around it.
                    withStyle(NordatroThemeAccess.currentTextStyles.body.copy(color = Color.White, fontSize = GuideDimens.fontSize, fontWeight = FontWeight.SemiBold).toSpanStyle()) {
                        append("Altın Adımları")
                    }
                    withStyle(NordatroThemeAccess.currentTextStyles.body.copy(color = Color.White, fontSize = GuideDimens.fontSize).toSpanStyle()) {
                        append(" Kazan!")
                    } }.toAnnotatedString()
                , 1), GuidePage(R.drawable.guide_3,
                AnnotatedString.Builder().apply { withStyle(NordatroThemeAccess.currentTextStyles.body.copy(color = NordatroThemeAccess.currentColors.primary, fontSize = GuideDimens.fontSize).toSpanStyle()) {
                    append("Biriktirdiğin Altın Adımlarla\n")
                }
                    // Page 2 emphasises three SemiBold lines in a row, each its own span even
                    // though their styles are identical.
                    withStyle(NordatroThemeAccess.currentTextStyles.body.copy(color = NordatroThemeAccess.currentColors.primary, fontSize = GuideDimens.fontSize, fontWeight = FontWeight.SemiBold).toSpanStyle()) {
                        append("İndirimleri Yakala,\n")
                    }
                    withStyle(NordatroThemeAccess.currentTextStyles.body.copy(color = NordatroThemeAccess.currentColors.primary, fontSize = GuideDimens.fontSize, fontWeight = FontWeight.SemiBold).toSpanStyle()) {
                        append("Çekilişlere Katıl,\n")
                    }
                    withStyle(NordatroThemeAccess.currentTextStyles.body.copy(color = NordatroThemeAccess.currentColors.primary, fontSize = GuideDimens.fontSize, fontWeight = FontWeight.SemiBold).toSpanStyle()) {
                        append("Bağışlar Yap\n")
                    } }.toAnnotatedString()
                , 2), GuidePage(R.drawable.guide_4,
                AnnotatedString.Builder().apply { withStyle(NordatroThemeAccess.currentTextStyles.body.copy(color = Color.White, fontSize = GuideDimens.fontSize).toSpanStyle()) {
                    append("Daha Fazla ")
                }
                    withStyle(NordatroThemeAccess.currentTextStyles.body.copy(color = Color.White, fontSize = GuideDimens.fontSize, fontWeight = FontWeight.SemiBold).toSpanStyle()) {
                        append("Altın Adım\n")
                    }
                    withStyle(NordatroThemeAccess.currentTextStyles.body.copy(color = Color.White, fontSize = GuideDimens.fontSize).toSpanStyle()) {
                        append(" Kazanmak için\n")
                    }
                    withStyle(NordatroThemeAccess.currentTextStyles.body.copy(color = Color.White, fontSize = GuideDimens.fontSize, fontWeight = FontWeight.SemiBold).toSpanStyle()) {
                        append("Arkadaşlarını Davet Et")
                    } }.toAnnotatedString()
                , 3), GuidePage(R.drawable.guide_5,
                AnnotatedString.Builder().apply { withStyle(NordatroThemeAccess.currentTextStyles.body.copy(color = NordatroThemeAccess.currentColors.primary, fontSize = GuideDimens.fontSize, fontWeight = FontWeight.SemiBold).toSpanStyle()) {
                    // The last page uses a single SemiBold span with its line breaks inside the
                    // string; its index 4 is the value the navigation classes treat as the end.
                    append("Topluluklara Katıl,\nÖzel Ödülleri Gör,\nRekabet Et, Sosyalleş")
                } }.toAnnotatedString()
                , 4))
            NordatroTheme {
                // GuideScreenContent receives the page list, the scope created above and this
                // fragment as its host.
                GuideScreenContent(pages, coroutineScope, this@WelcomeFragment)
            }
        }
        return layout
    }
}
