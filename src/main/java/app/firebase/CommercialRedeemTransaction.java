/*
 * Redeems a code in one Firestore transaction that only writes and touches up to three documents.
 * It records the code on the commercial entity, creates or overwrites the commercial user document
 * from the given entity, and then flags the app user as commercial and subscribes them to a topic
 * for each of the entity's chat rooms.
 */
package app.firebase;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.Transaction;
import com.nordatro.data.entities.CommercialUserFirebaseEntity;
import com.nordatro.domain.commercial.entities.CommercialEntity;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CommercialRedeemTransaction implements Transaction.Function<Transaction> {
    public final CommercialEntity commercialEntity;
    public final DocumentReference commercialEntityRef;
    public final String code;
    public final DocumentReference commercialUserRef;
    public final CommercialUserFirebaseEntity commercialUserFirebaseEntity;
    public final DocumentReference userRef;

    public CommercialRedeemTransaction(CommercialEntity commercialEntity, DocumentReference commercialEntityRef, String code, DocumentReference commercialUserRef, CommercialUserFirebaseEntity commercialUserFirebaseEntity, DocumentReference userRef) {

        this.commercialEntity = commercialEntity;
        this.commercialEntityRef = commercialEntityRef;
        this.code = code;
        this.commercialUserRef = commercialUserRef;
        this.commercialUserFirebaseEntity = commercialUserFirebaseEntity;
        this.userRef = userRef;
    }

    @Override
    public Transaction apply(Transaction t) {
        // areEqual is null-safe, so a null type simply skips the code write; arrayUnion leaves the
        // array unchanged if the code is already there.
        if (Intrinsics.areEqual(this.commercialEntity.getType(), "commercial")) {
            t.update(this.commercialEntityRef, "codes", FieldValue.arrayUnion(this.code));
        }
        Map<String, Object> mapOf = MapsKt.mapOf(
                new Pair<>("banned", this.commercialUserFirebaseEntity.getBanned()),
                new Pair<>("groupID", this.commercialUserFirebaseEntity.getGroupID()),
                new Pair<>("companyID", this.commercialUserFirebaseEntity.getCompanyID()),
                new Pair<>("name", this.commercialUserFirebaseEntity.getName()),
                new Pair<>("userName", this.commercialUserFirebaseEntity.getUserName()),
                new Pair<>("profilePhoto", this.commercialUserFirebaseEntity.getProfilePhoto()),
                new Pair<>("chatRooms", this.commercialUserFirebaseEntity.getChatRooms()),
                new Pair<>("monthlyGold", this.commercialUserFirebaseEntity.getMonthlyGold())
        );
        // set replaces the whole document, so any existing field not among these eight is dropped.
        t.set(this.commercialUserRef, mapOf);
        Map<String, Boolean> commercialUserFlag = MapsKt.mapOf(new Pair<>("commercialUser", Boolean.TRUE));
        Iterable<String> chatRoomIds = this.commercialEntity.getChatRoomID();
        // This only sizes the list: it uses the iterable's size if it is a collection and 10
        // otherwise.
        List<Pair<String, Boolean>> topicPairs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(chatRoomIds, 10));
        for (String chatRoomId : chatRoomIds) {
            // Dotted keys update single nested entries, so rooms "a" and "b" give
            // notificationTopics.a and notificationTopics.b and keep the other topics.
            topicPairs.add(new Pair<>("notificationTopics." + chatRoomId, Boolean.TRUE));
        }
        // The flag entry comes first, then the topics; with no chat rooms only commercialUser is
        // written.
        Map<String, Object> userUpdates = new LinkedHashMap<>(commercialUserFlag);
        userUpdates.putAll(MapsKt.toMap(topicPairs));
        t.update(this.userRef, userUpdates);
        return t;
    }
}
