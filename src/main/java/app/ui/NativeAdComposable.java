/*
 * Defines a composable that runs inside a Compose restart group. It opens the group, skips its
 * body when the runtime allows, closes the group and, if the runtime hands back a scope, registers
 * a lambda that calls NativeAd again. Trace events are sent only while a trace is in progress.
 */
package app.ui;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

@StabilityInferred(parameters = 0)
public final class NativeAdComposable {
    @Composable
    public final void NativeAd(Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(757144913, changed, -1,
                    "com.nordatro.nordatro.presentation.ui.compose.ComposeNativeAd.NativeAd (NativeAd.kt:16)");
        }
        Composer composerStartRestartGroup = composer.startRestartGroup(757144913);
        // Bit 0 of changed forces execution. The group is skipped only when that bit is clear and
        // the composer reports skipping.
        if ((changed & 1) == 0 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerStartRestartGroup.endRestartGroup();
        // The runtime may return null, and then no restart lambda is registered.
        if (endRestartGroup != null) {
            // Re-runs this composable when its scope is recomposed.
            final class RestartLambda extends Lambda implements Function2 {
                RestartLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object restartComposer, Object restartChanged) {
                    Composer scopeComposer = (Composer) restartComposer;
                    ((Number) restartChanged).intValue();
                    // Setting bit 0 forces the re-run, so it cannot be skipped.
                    int updatedChanged = changed | 1;
                    NativeAd(scopeComposer, updatedChanged);
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new RestartLambda());
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

}
