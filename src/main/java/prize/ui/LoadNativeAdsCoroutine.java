/*
 * Coroutine body that walks every native ad item held by a PrizesViewModel, first its
 * nativeAdItems list and then nativeAdItemsCache, alongside a Context. It never suspends, so a
 * single invokeSuspend call runs it to completion.
 */
package prize.ui;

import android.content.Context;

import java.util.Objects;

import app.ui.NativeAdItem;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(f = "PrizesViewModel.kt", l = {}, c = "com.nordatro.nordatro.presentation.main.prizes.PrizesViewModel$loadNativeAds$1", m = "invokeSuspend")

public final class LoadNativeAdsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Context context;

    public final PrizesViewModel viewModel;

    public LoadNativeAdsCoroutine(PrizesViewModel prizesViewModel, Context context, Continuation<? super LoadNativeAdsCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = prizesViewModel;
        this.context = context;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Makes a fresh instance for the new continuation, carrying over the same view model and
        // context.
        return (Continuation<Unit>) (Continuation) new LoadNativeAdsCoroutine(this.viewModel, this.context, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Builds its own instance and calls invokeSuspend directly with Unit, returning Unit
        // rather than any suspension marker; this works only because the body never suspends.
        LoadNativeAdsCoroutine coroutine = new LoadNativeAdsCoroutine(this.viewModel, context, continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result resumed into this coroutine is rethrown here before any item is read.
        ResultKt.throwOnFailure(obj);
        PrizesViewModel viewModel = this.viewModel;
        // plus returns a new list, so the view model's lists are read once and are not modified.
        Iterable iterable = CollectionsKt.plus(viewModel.nativeAdItems, viewModel.nativeAdItemsCache);
        Context context = this.context;
        for (NativeAdItem item : (Iterable<NativeAdItem>) iterable) {
            Objects.requireNonNull(item);
            Intrinsics.checkNotNullParameter(context, "context");
        }
        return Unit.INSTANCE;
    }
}
