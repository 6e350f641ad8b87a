/*
 * Fixed set of prize messages, each a subclass with one shared static instance whose only state is
 * its display text in Text. None of the subclasses takes arguments, so each text is fixed when its
 * class initializes and every use of an instance reads the same string.
 */
package prize.ui;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;

@StabilityInferred(parameters = 0)
public abstract class PrizeMessage {

    @StabilityInferred(parameters = 0)
    public static final class AlreadyClaimedMessage extends PrizeMessage {
        public static final AlreadyClaimedMessage instance = new AlreadyClaimedMessage();

        public AlreadyClaimedMessage() {
            super("Aynı Ödülden Daha Fazla Faydalanamazsınız", null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class CouponNotFoundMessage extends PrizeMessage {
        public static final CouponNotFoundMessage instance = new CouponNotFoundMessage();

        public CouponNotFoundMessage() {
            super("Kupon Bulunamadı", null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class GenericErrorMessage extends PrizeMessage {
        public static final GenericErrorMessage instance = new GenericErrorMessage();

        public GenericErrorMessage() {
            super("Bir Hata Oluştu", null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class InsufficientStepsMessage extends PrizeMessage {
        public static final InsufficientStepsMessage instance = new InsufficientStepsMessage();

        public InsufficientStepsMessage() {
            super("Yetersiz Altın Adım", null);
        }
    }

    /**
     * The marker argument is ignored here; every subclass passes its text as str and null for the
     * marker.
     */
    public PrizeMessage(String str, DefaultConstructorMarker marker) {
        Text = str;
    }

    public final String Text;
}
