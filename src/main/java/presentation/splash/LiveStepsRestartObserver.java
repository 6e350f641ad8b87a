/*
 * An androidx Observer that holds its LiveStepsService as an untyped owner. On each change, it
 * starts StepsStartCoroutine in that service's lifecycle scope.
 */
package presentation.splash;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import app.service.StepsStartCoroutine;

import com.nordatro.nordatro.presentation.services.LiveStepsService;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The live-steps service's observer (R8 had merged it into SplashNavigationObserver as its other kind): every value
 * the service observes restarts the step count in the service's lifecycle scope.
 */
public final class LiveStepsRestartObserver implements Observer {
    public final Object owner;

    public LiveStepsRestartObserver(Object owner) {
        this.owner = owner;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // The cast throws ClassCastException if owner is anything other than a LiveStepsService.
        LiveStepsService liveStepsService = (LiveStepsService) this.owner;
        Object value = obj;
        int j = LiveStepsService.$stable;
        // Throws for a null owner before any coroutine is launched, so a null owner never starts
        // the step count.
        Intrinsics.checkNotNullParameter(liveStepsService, "this$0");
        // Every emitted value, whatever it holds, launches the step-start coroutine in the
        // service's lifecycle scope, so it stops with the service.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(liveStepsService), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StepsStartCoroutine(liveStepsService, null));
        return;
    }
}
