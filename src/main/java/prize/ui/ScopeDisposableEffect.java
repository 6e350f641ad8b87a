/*
 * Ties a coroutine Job to a Compose disposable effect: when the effect leaves composition, dispose
 * cancels the job with no explicit cause.
 */
package prize.ui;

import androidx.compose.runtime.DisposableEffectResult;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

public final class ScopeDisposableEffect implements DisposableEffectResult {
    public final Job scope;

    public ScopeDisposableEffect(Job jobScope) {
        this.scope = jobScope;
    }

    @Override
    public void dispose() {
        this.scope.cancel((CancellationException) null);
    }
}
