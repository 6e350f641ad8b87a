/*
 * Models a level as an immutable pair of integer limits, a display text and a home message, with
 * one subclass per level. Companion.create maps a level number to the matching subclass. Each
 * subclass constructor reads the lower limit, upper limit and home message from a LevelConfig and
 * fixes its own text. Fields are assigned only in the private four-argument constructor; the
 * public constructors reach it through an extra marker or mask parameter.
 */
package com.nordatro.domain.common.entities.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class NordatroLevel {
    /**
     * Single shared factory instance; callers reach create through it, as
     * NordatroLevel.Companion.create(level, config).
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Every subclass shown sets first to the config's lower limit and second to its upper limit.
     */
    private final int first;
    private final String homeMessage;
    private final int second;
    private final String text;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Numbering is zero-based: create(0, config) returns Level1, and create(2, config) returns
         * Level3 with text "Seviye 3". Levels 0 through 5 each yield a new instance. Any other
         * value, such as -1 or 6, returns null, so callers must handle a null result.
         */
        public final NordatroLevel create(int level, LevelConfig levelConfig) {
            // A null config fails here, and the exception names the parameter "config".
            Intrinsics.checkNotNullParameter(levelConfig, "config");
            if (level != 0) {
                if (level != 1) {
                    if (level != 2) {
                        if (level != 3) {
                            if (level != 4) {
                                if (level != 5) {
                                    return null;
                                }
                                // Level number 5 is the last case and maps to LevelLast rather
                                // than to a numbered class.
                                return new LevelLast(levelConfig);
                            }
                            return new Level5(levelConfig);
                        }
                        return new Level4(levelConfig);
                    }
                    return new Level3(levelConfig);
                }
                return new Level2(levelConfig);
            }
            return new Level1(levelConfig);
        }
    }

    public static final class Level1 extends NordatroLevel {
        public Level1(LevelConfig levelConfig) {
            // levelConfig is dereferenced before its null check, so a null argument fails on the
            // getter call rather than in Intrinsics.checkNotNullParameter.
            super(levelConfig.getLowerLimit(), levelConfig.getUpperLimit(), "Seviye 1", levelConfig.getHomeMessage(), null);
            Intrinsics.checkNotNullParameter(levelConfig, "levelConfig");
        }
    }

    public static final class Level2 extends NordatroLevel {
        public Level2(LevelConfig levelConfig) {
            // Follows the same pattern as Level1; only the fixed text differs between the numbered
            // subclasses.
            super(levelConfig.getLowerLimit(), levelConfig.getUpperLimit(), "Seviye 2", levelConfig.getHomeMessage(), null);
            Intrinsics.checkNotNullParameter(levelConfig, "levelConfig");
        }
    }

    public static final class Level3 extends NordatroLevel {
        public Level3(LevelConfig levelConfig) {
            super(levelConfig.getLowerLimit(), levelConfig.getUpperLimit(), "Seviye 3", levelConfig.getHomeMessage(), null);
            Intrinsics.checkNotNullParameter(levelConfig, "levelConfig");
        }
    }

    public static final class Level4 extends NordatroLevel {
        public Level4(LevelConfig levelConfig) {
            super(levelConfig.getLowerLimit(), levelConfig.getUpperLimit(), "Seviye 4", levelConfig.getHomeMessage(), null);
            Intrinsics.checkNotNullParameter(levelConfig, "levelConfig");
        }
    }

    public static final class Level5 extends NordatroLevel {
        public Level5(LevelConfig levelConfig) {
            super(levelConfig.getLowerLimit(), levelConfig.getUpperLimit(), "Seviye 5", levelConfig.getHomeMessage(), null);
            Intrinsics.checkNotNullParameter(levelConfig, "levelConfig");
        }
    }

    public static final class LevelLast extends NordatroLevel {
        public LevelLast() {
            // Passing mask 1 makes the mask constructor build a new LevelConfig, so LevelLast()
            // takes its limits and home message from a default config.
            this(null, 1, null);
        }

        public LevelLast(LevelConfig levelConfig) {
            super(levelConfig.getLowerLimit(), levelConfig.getUpperLimit(), "Seviye 5", levelConfig.getHomeMessage(), null);
            Intrinsics.checkNotNullParameter(levelConfig, "levelConfig");
        }

        // Bit 1 of mask selects a default LevelConfig instead of the given one.
        public LevelLast(LevelConfig levelConfig, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this((mask & 1) != 0 ? new LevelConfig() : levelConfig);
        }
    }

    /**
     * Forwards to the private constructor and ignores the marker, which only gives subclasses a
     * constructor they can call.
     */
    public NordatroLevel(int first, int second, String text, String homeMessage, DefaultConstructorMarker defaultConstructorMarker) {
        this(first, second, text, homeMessage);
    }

    public final int getFirst() {
        return this.first;
    }

    public final String getHomeMessage() {
        return this.homeMessage;
    }

    public final int getSecond() {
        return this.second;
    }

    public final String getText() {
        return this.text;
    }

    /**
     * Stores all four values without null checks and without checking that first is at most
     * second.
     */
    private NordatroLevel(int first, int second, String text, String homeMessage) {
        this.first = first;
        this.second = second;
        this.text = text;
        this.homeMessage = homeMessage;
    }

    // Bit 8 of mask selects the default home message.
    public NordatroLevel(int first, int second, String text, String homeMessage, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits other than 8 are ignored. With mask 8, the stored message is the fixed default
        // string even if homeMessage is null. With mask 0, homeMessage is kept as passed.
        this(first, second, text, (mask & 8) != 0 ? "Hedefi Tamamla Altın Adımı Kap!" : homeMessage, null);
    }
}
