/*
 * Awards a level's gold inside a Firestore transaction and returns the amount awarded. It reads
 * the user's daily level, derives from it which level config document to read, reads that
 * document's gold value, and only then writes. Both reads must come before the write, as Firestore
 * transactions require.
 */
package app.firebase;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.Transaction;
import com.nordatro.data.entities.NordatroUserFirebaseEntity;

import app.data.collections.CollectionNames;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class LevelUpTransaction implements Transaction.Function<Long> {
    public final DocumentReference userDocRef;
    public final boolean resetLevel;
    public final long lastOpTime;
    public final String monthKey;

    public LevelUpTransaction(DocumentReference userDocRef, boolean resetLevel, long lastOpTime, String monthKey) {
        this.userDocRef = userDocRef;
        this.resetLevel = resetLevel;
        this.lastOpTime = lastOpTime;
        this.monthKey = monthKey;
    }

    @Override
    public Long apply(Transaction t) throws FirebaseFirestoreException {
        NordatroUserFirebaseEntity user = t.get(this.userDocRef).toObject(NordatroUserFirebaseEntity.class);
        // Throws if the user document is missing or cannot be mapped, which aborts the
        // transaction.
        Intrinsics.checkNotNull(user);
        long dailyLevel = ((Number) user.getPreferences().getOrDefault("dailyLevel", 0L)).longValue();
        // The name is "level" + N + "Config": with dailyLevel 2, a normal level-up reads
        // level3Config and a reset reads level2Config again.
        StringBuilder configDocName = new StringBuilder().append("level");
        if (this.resetLevel) {
            configDocName.append(dailyLevel).append("Config");
        } else {
            configDocName.append(dailyLevel + 1).append("Config");
        }

        // A missing document or gold field yields null, which the write below counts as zero gold.
        Number goldenSteps = (Number) t.get(CollectionNames.configCollection.document(configDocName.toString())).getLong("gold");

        // The user document is only updated while the daily level is below 5
        if (dailyLevel < 5) {
            //level goldenSteps
            Map<String, Object> updates = MapsKt.mapOf(
                    new Pair<>("goldenSteps", FieldValue.increment(goldenSteps != null ? goldenSteps.longValue() : 0)),
                    new Pair<>("preferences.dailyLevel", FieldValue.increment(this.resetLevel ? 0L : 1L)),
                    new Pair<>("preferences.lastOpTime", this.lastOpTime),
                    new Pair<>("preferences.completedFirstLevel", 1L),
                    new Pair<>("monthlyGold." + this.monthKey, FieldValue.increment(goldenSteps != null ? goldenSteps.longValue() : 0))
            );
            // With dailyLevel 2 and resetLevel false the level ends at 3; a reset keeps the level
            // but still adds gold and refreshes lastOpTime.
            t.update(this.userDocRef, updates);
            return goldenSteps != null ? goldenSteps.longValue() : 0;
        }
        // At level 5 or above nothing is written and no gold is reported, though both reads have
        // already run.
        return 0L;
    }
}
