/*
 * Click handler for a raffle's website link, built from the view model, the raffle state and a
 * context. It reads the raffle from the state twice, once for the analytics call and once for the
 * URI. Each read must yield a raffle or checkNotNull throws, and a null on the first read stops
 * the handler before anything is logged or opened.
 */
package prize.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.runtime.MutableState;

import com.safedk.android.utils.Logger;
import com.nordatro.domain.prize.entities.Raffle;

import app.domain.AnalyticsTracker;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Records the raffle's website with the analytics tracker, then opens it in an external viewer via
 * an ACTION_VIEW intent.
 */
public final class OpenWebsiteAction extends Lambda implements Function0 {
    public final Context context;
    public final PrizesViewModel viewModel;
    public final MutableState<Raffle> raffle;

    @Override
    public Object invoke() {
        PrizesViewModel prizesViewModel = viewModel;
        Raffle currentRaffle = RaffleDetailContentKt.readRaffle(raffle);
        Intrinsics.checkNotNull(currentRaffle);
        String website = currentRaffle.getWebsite();
        Objects.requireNonNull(prizesViewModel);
        Intrinsics.checkNotNullParameter(website, "website");
        ((AnalyticsTracker) prizesViewModel.configRepository.getValue()).logGoPrizeWebsite(website);
        Raffle openedRaffle = RaffleDetailContentKt.readRaffle(raffle);
        Intrinsics.checkNotNull(openedRaffle);
        Uri uri = Uri.parse(openedRaffle.getWebsite());
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(context, intent);
        return Unit.INSTANCE;
    }

    public OpenWebsiteAction(PrizesViewModel prizesViewModel, MutableState<Raffle> mutableState, Context context2) {
        super(0);
        viewModel = prizesViewModel;
        raffle = mutableState;
        context = context2;
    }

    /**
     * Logs a debug line through the imported Logger, then starts the activity on the given
     * context; a null intent is skipped without error and nothing is started.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent != null) {
            context.startActivity(intent);
        }
    }
}
