/*
 * Form outcomes, each a nested subclass that fixes the user-facing Turkish messages held in the
 * shared messages list. Every error state carries one message except UsernameRulesState, which
 * lists five. LoadedUserState carries none. The icon contents choose whether to show a button by
 * testing the current state with instanceof.
 */
package app.ui.register;

import androidx.compose.runtime.internal.StabilityInferred;

import com.nordatro.domain.user.entities.NordatroUser;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public abstract class RegistrationFormState {
    /**
     * The messages shown for this state; empty only for LoadedUserState.
     */
    public final List<String> messages;

    @StabilityInferred(parameters = 0)
    public static final class EmptyNameState extends RegistrationFormState {
        public EmptyNameState() {
            // Tells the user not to leave the name empty.
            super(CollectionsKt.listOf("İsmini boş bırakmamalısın!"), null);
        }
    }

    /**
     * The marker argument is ignored; every subclass passes null for it.
     */
    public RegistrationFormState(List list, DefaultConstructorMarker $constructor_marker) {
        this.messages = list;
    }

    @StabilityInferred(parameters = 0)
    public static final class InvalidEmailState extends RegistrationFormState {
        public InvalidEmailState() {
            // Tells the user the email is empty or invalid.
            super(CollectionsKt.listOf("Mailin boş veya geçersiz!"), null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class EmailInUseState extends RegistrationFormState {
        public EmailInUseState() {
            // Tells the user the email is already in use.
            super(CollectionsKt.listOf("Mail kullanılıyor!"), null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class ShortPasswordState extends RegistrationFormState {
        public ShortPasswordState() {
            // Tells the user the password needs at least 8 characters.
            super(CollectionsKt.listOf("Şifren en az 8 haneden oluşmalı!"), null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class TermsNotAcceptedState extends RegistrationFormState {
        public TermsNotAcceptedState() {
            // Tells the user to accept the user agreement.
            super(CollectionsKt.listOf("Kullanıcı sözleşmesini onaylamalısın!"), null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class UsernameRulesState extends RegistrationFormState {
        public UsernameRulesState() {
            // Five messages, one per username rule: not empty, no Turkish characters, 6 to 18
            // characters, not starting with a digit, and letters and digits only.
            super(CollectionsKt.listOf(new String[]{"Kullanıcı adını boş bırakmamalısın!", "Türkçe karakter içermemeli", "En az 6 en fazla 18 haneden oluşmalı!", "Rakam ile başlanmamalı!", "Sadece harf ve rakamlardan oluşmalı!"}), null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class UnknownErrorState extends RegistrationFormState {
        public UnknownErrorState() {
            // Any other failure, such as a network or server error; it belongs to no field, and the
            // message is the one Google registration gives for it.
            super(CollectionsKt.listOf("Bir sorunla karşılaştık!"), null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class LoadedUserState extends RegistrationFormState {
        public LoadedUserState(NordatroUser form) {
            // The messages list is empty, and the user argument must not be null.
            super(EmptyList.INSTANCE, null);
            Intrinsics.checkNotNullParameter(form, "form");
        }
    }
}
