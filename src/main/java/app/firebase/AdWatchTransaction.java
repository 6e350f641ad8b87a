/*
 * Adds an ad-watch reward to one user document inside a transaction, writing without reading
 * first. The same goldenSteps amount is incremented into the running total and into one month
 * bucket, while the ad level and the last watch time are overwritten.
 */
package app.firebase;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.Transaction;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import java.util.Map;

public final class AdWatchTransaction implements Transaction.Function<Transaction> {
    public final DocumentReference userDocRef;
    public final long goldenSteps;
    public final long adLevel;
    public final long lastAdWatchTime;
    public final String monthKey;

    public AdWatchTransaction(DocumentReference userDocRef, long goldenSteps, long adLevel, long lastAdWatchTime, String monthKey) {

        this.userDocRef = userDocRef;
        this.goldenSteps = goldenSteps;
        this.adLevel = adLevel;
        this.lastAdWatchTime = lastAdWatchTime;
        this.monthKey = monthKey;
    }

    @Override
    public Transaction apply(Transaction t) {
        // Dotted keys are field paths, so only those nested entries change; a monthKey of "m1"
        // targets monthlyGold.m1 and leaves other months untouched.
        Map<String, Object> mapOf = MapsKt.mapOf(
                new Pair<>("goldenSteps", FieldValue.increment(this.goldenSteps)),
                new Pair<>("preferences.adLevel", this.adLevel),
                new Pair<>("preferences.lastAdWatchTime", this.lastAdWatchTime),
                new Pair<>("monthlyGold." + this.monthKey,FieldValue.increment(this.goldenSteps))
        );
        t.update(this.userDocRef, mapOf);
        return t;
    }
}
