/*
 * Defines five screen states, loading, error, empty, content and idle, as nested singleton
 * subclasses of an abstract base. Each subclass builds its one INSTANCE in a static initializer,
 * so callers can compare states by reference or branch on their type. No state carries any data.
 */
package app.compose.ui;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;

@StabilityInferred(
        parameters = 0
)
public abstract class UiState {

    public UiState() {
    }

    /**
     * This overload takes a DefaultConstructorMarker and only delegates to the no-argument
     * constructor; the nested subclasses call it with null, and the marker is never read.
     */
    public UiState(DefaultConstructorMarker marker) {
        this();
    }

    @StabilityInferred(
            parameters = 0
    )
    public static final class UiStateLoading extends UiState {
        public static final UiState.UiStateLoading INSTANCE;

        /**
         * The constructor is public, so more instances can be created, and a reference comparison
         * against INSTANCE fails for them.
         */
        public UiStateLoading() {
            super((DefaultConstructorMarker) null);
        }

        static {
            // The static block runs once, when the class is first initialized, so INSTANCE is set
            // before any caller can read it.
            UiState.UiStateLoading instance = new UiState.UiStateLoading();
            INSTANCE = instance;
        }
    }

    @StabilityInferred(
            parameters = 0
    )
    public static final class UiStateError extends UiState {
        public static final UiState.UiStateError INSTANCE;

        public UiStateError() {
            super((DefaultConstructorMarker) null);
        }

        static {
            UiState.UiStateError instance = new UiState.UiStateError();
            INSTANCE = instance;
        }
    }

    @StabilityInferred(
            parameters = 0
    )
    public static final class UiStateEmpty extends UiState {
        public static final UiState.UiStateEmpty INSTANCE;

        public UiStateEmpty() {
            super((DefaultConstructorMarker) null);
        }

        static {
            UiState.UiStateEmpty instance = new UiState.UiStateEmpty();
            INSTANCE = instance;
        }
    }

    @StabilityInferred(
            parameters = 0
    )
    public static final class UiStateContent extends UiState {
        public static final UiState.UiStateContent INSTANCE;

        public UiStateContent() {
            super((DefaultConstructorMarker) null);
        }

        static {
            UiState.UiStateContent instance = new UiState.UiStateContent();
            INSTANCE = instance;
        }
    }

    @StabilityInferred(
            parameters = 0
    )
    public static final class UiStateIdle extends UiState {
        public static final UiState.UiStateIdle INSTANCE;

        public UiStateIdle() {
            super((DefaultConstructorMarker) null);
        }

        static {
            UiState.UiStateIdle instance = new UiState.UiStateIdle();
            INSTANCE = instance;
        }
    }
}
