/*
 * Holds two string constants, "code" and "uid", whose values equal their names, behind a private
 * constructor.
 */
package com.nordatro.domain.prize.entities;

public final class RaffleTicket {
    public static final RaffleTicket INSTANCE = new RaffleTicket();
    public static final String code = "code";
    public static final String uid = "uid";

    private RaffleTicket() {
    }
}
