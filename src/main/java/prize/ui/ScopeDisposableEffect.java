package prize.ui;

import androidx.compose.runtime.DisposableEffectResult;

import za.i1_2;

public final class ScopeDisposableEffect implements DisposableEffectResult {
    public final i1_2 scope;

    public ScopeDisposableEffect(i1_2 jobScope) {
        this.scope = jobScope;
    }

    @Override
    public void dispose() {
        // Cancels the held job with no cause when the effect leaves composition.
        i1_2.a_2.a(this.scope, null, 1, null);
    }
}
