/*
 * Logs a visit to the captured prize's website through the analytics tracker obtained from the
 * view model's lazy configRepository.
 */
package prize.ui;

import app.domain.AnalyticsTracker;

import com.nordatro.domain.prize.entities.Prize;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenPrizeWebsiteAction extends Lambda implements Function0 {
    public final PrizesViewModel viewModel;

    public final Prize prize;

    public OpenPrizeWebsiteAction(PrizesViewModel viewModel, Prize prize) {
        super(0);
        this.viewModel = viewModel;
        this.prize = prize;
    }

    @Override
    public Object invoke() {
        PrizesViewModel viewModel = this.viewModel;
        String website = prize.getWebsite();
        Objects.requireNonNull(viewModel);
        // A null website throws here, before anything is logged. getValue resolves the lazy field
        // on first use, and its value must be an AnalyticsTracker or the cast fails.
        Intrinsics.checkNotNullParameter(website, "website");
        ((AnalyticsTracker) viewModel.configRepository.getValue()).logGoPrizeWebsite(website);
        return Unit.INSTANCE;
    }
}
