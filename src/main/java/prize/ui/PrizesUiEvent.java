/*
 * Three selection events the prize screens send through an event callback: a chosen prize, a
 * category or a raffle, each held in a final field.
 */
package prize.ui;

import androidx.compose.runtime.internal.StabilityInferred;

import com.nordatro.domain.prize.entities.Prize;
import com.nordatro.domain.prize.entities.Raffle;

import com.nordatro.domain.prize.entities.Category;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public abstract class PrizesUiEvent {


    @StabilityInferred(parameters = 0)
    public static final class PrizeSelected extends PrizesUiEvent {
        public final Prize prize;

        public PrizeSelected(Prize prize) {
            // The field is assigned before the null check, but a null prize still makes the
            // constructor throw, so no event with a null prize is returned; RaffleSelected does
            // the same.
            this.prize = prize;
            Intrinsics.checkNotNullParameter(prize, "prize");
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class CategorySelected extends PrizesUiEvent {

        public final Category category;

        /**
         * No null check is made here, so a CategorySelected may hold a null category.
         */
        public CategorySelected(Category listItem) {
            this.category = listItem;
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class RaffleSelected extends PrizesUiEvent {

        public final Raffle raffle;

        public RaffleSelected(Raffle raffle) {

            this.raffle = raffle;
            Intrinsics.checkNotNullParameter(raffle, "raffle");
        }
    }
}
