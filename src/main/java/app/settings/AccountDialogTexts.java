/*
 * Supplies ready-made Jetpack Compose content blocks for account dialogs: fixed Turkish prompts, a
 * progress message, and blank or cancel button labels. Each nested Lambda class has one shared
 * INSTANCE whose invoke either draws its text or skips its group when Compose reports nothing
 * changed and allows skipping. The static initializer wraps each INSTANCE in a ComposableLambda
 * under its own fixed key and stores it in a public static field, so callers read these fields as
 * slot content instead of building new lambdas on each recomposition. Button variants take a
 * RowScope receiver and colour their label from the theme's LocalAppColors, while plain variants
 * take only the composer and flags.
 */
package app.settings;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.theme.ThemeKt;
import app.ui.ComponentsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The ten public statics are assigned by the static initializer, which the JVM runs before any of
 * them can be read from outside the class; instance is set first.
 */
public final class AccountDialogTexts {
    /**
     * Receiver-taking slot content that draws an empty label in the theme's blank-button colour;
     * blankTextButtonAlt produces the same output.
     */
    public static Function3<RowScope, Composer, Integer, Unit> blankTextButton;
    public static Function3<RowScope, Composer, Integer, Unit> blankTextButtonAlt;
    /**
     * Plain slot content drawing the delete-account label; like the other Function2 fields it
     * needs only the composer and flags.
     */
    public static Function2<Composer, Integer, Unit> deleteAccountLabel;
    public static Function2<Composer, Integer, Unit> deleteAccountWarning;
    public static Function2<Composer, Integer, Unit> exitWarning;
    public static final AccountDialogTexts instance;
    /**
     * Unlike every other field, this one draws through ComponentsKt.ProgressContent instead of
     * AccountDialogText.
     */
    public static Function2<Composer, Integer, Unit> waitingText;
    /**
     * Draws the cancel label in the theme's cancel-button colour; cancelTextButtonAlt draws the
     * same.
     */
    public static Function3<RowScope, Composer, Integer, Unit> cancelTextButton;
    public static Function2<Composer, Integer, Unit> blankText;
    public static Function3<RowScope, Composer, Integer, Unit> cancelTextButtonAlt;

    /**
     * Body matches BlankTextButtonContent line for line; its own singleton is wrapped under a
     * separate key in the static initializer.
     */
    public static final class BlankTextButtonAltContent extends Lambda<Unit> implements Function3<RowScope, Composer, Integer, Unit> {
        public static final BlankTextButtonAltContent INSTANCE = new BlankTextButtonAltContent();

        public BlankTextButtonAltContent() {
            super(3);
        }

        @Override
        public Unit invoke(RowScope rowScope, Composer composer, Integer i) {
            RowScope rowScope2 = rowScope;
            Composer composer2 = composer;
            int intValue = i;
            // Throws NullPointerException if the RowScope receiver is null, before anything is
            // drawn or skipped.
            Intrinsics.checkNotNullParameter(rowScope2, "$this$TextButton");
            // The Integer carries Compose's change flags; when they report the receiver unchanged
            // and the composer is skipping, the group is skipped and the earlier output stays.
            if (((intValue & 81) == 16) && composer2.getSkipping()) {
                composer2.skipToGroupEnd();
            } else {
                // consume reads the current LocalAppColors value, so the label recomposes when the
                // theme's colour set changes; 6 and 0 are passed to AccountDialogText as its
                // trailing flag arguments.
                AccountDialogTextKt.AccountDialogText("", composer2.consume(ThemeKt.LocalAppColors).getBlankButtonColor(), composer2, 6, 0);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Receiver-taking body for blankTextButton: an empty string drawn in the blank-button colour.
     */
    public static final class BlankTextButtonContent extends Lambda<Unit> implements Function3<RowScope, Composer, Integer, Unit> {
        public static final BlankTextButtonContent INSTANCE = new BlankTextButtonContent();

        public BlankTextButtonContent() {
            super(3);
        }

        @Override
        public Unit invoke(RowScope rowScope, Composer composer, Integer i) {
            RowScope rowScope2 = rowScope;
            Composer composer2 = composer;
            int intValue = i;
            Intrinsics.checkNotNullParameter(rowScope2, "$this$TextButton");
            if (((intValue & 81) == 16) && composer2.getSkipping()) {
                composer2.skipToGroupEnd();
            } else {
                AccountDialogTextKt.AccountDialogText("", composer2.consume(ThemeKt.LocalAppColors).getBlankButtonColor(), composer2, 6, 0);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * No receiver here, so only the low flag bits are tested before drawing an empty string.
     */
    public static final class BlankTextContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
        public static final BlankTextContent INSTANCE = new BlankTextContent();

        public BlankTextContent() {
            super(2);
        }

        @Override
        public Unit invoke(Composer composer, Integer num) {
            Composer composer2 = composer;
            if (!((num.intValue() & 11) == 2 && composer2.getSkipping())) {
                // Passes 0L for the colour with 2 as the last argument, where the button bodies
                // pass a theme colour with 0.
                AccountDialogTextKt.AccountDialogText("", 0L, composer2, 6, 2);
            } else {
                composer2.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Same body as CancelTextButtonContent, kept as a distinct singleton for cancelTextButtonAlt.
     */
    public static final class CancelTextButtonAltContent extends Lambda<Unit> implements Function3<RowScope, Composer, Integer, Unit> {
        public static final CancelTextButtonAltContent INSTANCE = new CancelTextButtonAltContent();

        public CancelTextButtonAltContent() {
            super(3);
        }

        @Override
        public Unit invoke(RowScope rowScope, Composer composer, Integer i) {
            RowScope rowScope2 = rowScope;
            Composer composer2 = composer;
            int intValue = i;
            Intrinsics.checkNotNullParameter(rowScope2, "$this$TextButton");
            if (((intValue & 81) == 16) && composer2.getSkipping()) {
                composer2.skipToGroupEnd();
            } else {
                AccountDialogTextKt.AccountDialogText("İptal", composer2.consume(ThemeKt.LocalAppColors).getCancelButtonColor(), composer2, 6, 0);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Draws the fixed cancel label; the skip test and null check match the blank button bodies.
     */
    public static final class CancelTextButtonContent extends Lambda<Unit> implements Function3<RowScope, Composer, Integer, Unit> {
        public static final CancelTextButtonContent INSTANCE = new CancelTextButtonContent();

        public CancelTextButtonContent() {
            super(3);
        }

        @Override
        public Unit invoke(RowScope rowScope, Composer composer, Integer i) {
            RowScope rowScope2 = rowScope;
            Composer composer2 = composer;
            int intValue = i;
            Intrinsics.checkNotNullParameter(rowScope2, "$this$TextButton");
            if (((intValue & 81) == 16) && composer2.getSkipping()) {
                composer2.skipToGroupEnd();
            } else {
                AccountDialogTextKt.AccountDialogText("İptal", composer2.consume(ThemeKt.LocalAppColors).getCancelButtonColor(), composer2, 6, 0);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Draws the fixed delete-account label with the plain-text call shape used by
     * BlankTextContent.
     */
    public static final class DeleteAccountLabelContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
        public static final DeleteAccountLabelContent INSTANCE = new DeleteAccountLabelContent();

        public DeleteAccountLabelContent() {
            super(2);
        }

        @Override
        public Unit invoke(Composer composer, Integer num) {
            Composer composer2 = composer;
            if (!((num.intValue() & 11) == 2 && composer2.getSkipping())) {
                AccountDialogTextKt.AccountDialogText("Hesabı Sil", 0L, composer2, 6, 2);
            } else {
                composer2.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Draws the fixed question asking whether to go on deleting the account.
     */
    public static final class DeleteAccountWarningContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
        public static final DeleteAccountWarningContent INSTANCE = new DeleteAccountWarningContent();

        public DeleteAccountWarningContent() {
            super(2);
        }

        @Override
        public Unit invoke(Composer composer, Integer num) {
            Composer composer2 = composer;
            if (!((num.intValue() & 11) == 2 && composer2.getSkipping())) {
                AccountDialogTextKt.AccountDialogText("Hesabını silmek üzeresin, devam etmek istiyor musun?", 0L, composer2, 6, 2);
            } else {
                composer2.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Draws the fixed sign-out confirmation question, with the same call shape as the other plain
     * texts.
     */
    public static final class ExitWarningContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
        public static final ExitWarningContent INSTANCE = new ExitWarningContent();

        public ExitWarningContent() {
            super(2);
        }

        @Override
        public Unit invoke(Composer composer, Integer num) {
            Composer composer2 = composer;
            if (!((num.intValue() & 11) == 2 && composer2.getSkipping())) {
                AccountDialogTextKt.AccountDialogText("Çıkış yapmak üzeresin, devam etmek istiyor musun? Adımlarının sayılması durdurulabibir!", 0L, composer2, 6, 2);
            } else {
                composer2.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Draws a progress view with a two-line message; the newline escape inside the string splits
     * it.
     */
    public static final class WaitingTextContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
        public static final WaitingTextContent INSTANCE = new WaitingTextContent();

        public WaitingTextContent() {
            super(2);
        }

        @Override
        public Unit invoke(Composer composer, Integer num) {
            Composer composer2 = composer;
            if (!((num.intValue() & 11) == 2 && composer2.getSkipping())) {
                ComponentsKt.ProgressContent("Lütfen Bekle,\nTalebin İşleniyor...", 0.0f, composer2, 6, 2);
            } else {
                composer2.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }

    static {
        AccountDialogTexts accountDialogTexts = new AccountDialogTexts();
        instance = accountDialogTexts;
        // composableLambdaInstance wraps each singleton body in a ComposableLambda under a
        // distinct fixed key with tracking off; each field is built once here and reused by every
        // composition that reads it.
        waitingText = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(239229044, false, AccountDialogTexts.WaitingTextContent.INSTANCE);
        blankTextButton = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-699974031, false, AccountDialogTexts.BlankTextButtonContent.INSTANCE);
        cancelTextButton = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1240403537, false, AccountDialogTexts.CancelTextButtonContent.INSTANCE);
        blankText = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1542011819, false, AccountDialogTexts.BlankTextContent.INSTANCE);
        exitWarning = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-875686582, false, AccountDialogTexts.ExitWarningContent.INSTANCE);
        // The Alt fields wrap different singletons from their non-Alt pairs, so the two
        // ComposableLambdas never share a key even though they draw the same thing.
        blankTextButtonAlt = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1267725217, false, AccountDialogTexts.BlankTextButtonAltContent.INSTANCE);
        cancelTextButtonAlt = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-881862815, false, AccountDialogTexts.CancelTextButtonAltContent.INSTANCE);
        deleteAccountLabel = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-636773915, false, AccountDialogTexts.DeleteAccountLabelContent.INSTANCE);
        deleteAccountWarning = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-443842714, false, AccountDialogTexts.DeleteAccountWarningContent.INSTANCE);
    }
}
