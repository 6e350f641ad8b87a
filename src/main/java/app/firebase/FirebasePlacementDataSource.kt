/*
 * Builds a leaderboard from the user collection and reads FAQ content from the config collection.
 * getPlacements sorts users by their monthlyGold entry for the given period and converts each one
 * into PlacementUserData tagged with that period. getPlacementFAQ falls back to a default
 * PlacementFAQ when no document exists. Errors come back as failed Results.
 */
package app.firebase

import app.data.collections.CollectionNames as Collections
import com.google.firebase.firestore.Query
import data.repository.PlacementDataSource
import com.nordatro.data.entities.NordatroUserFirebaseEntity
import com.nordatro.domain.user.entities.PlacementFAQ
import com.nordatro.domain.user.entities.PlacementUserData
import kotlinx.coroutines.tasks.await

class FirebasePlacementDataSource : PlacementDataSource {
    override suspend fun getPlacements(period: String): Result<List<PlacementUserData>> {
        return try {
            val placements = arrayListOf<PlacementUserData>()

            // Orders on the nested field path built from period, highest first, capped at 50
            // users. For example, period "march" sorts on monthlyGold.march. Firestore leaves out
            // users that lack that field.
            val snapshot = Collections.user
                .orderBy("monthlyGold.$period", Query.Direction.DESCENDING)
                .limit(50)
                .get()
                .await()

            for (document in snapshot) {
                val nordatroUserFirebaseEntity =
                    document.toObject(NordatroUserFirebaseEntity::class.java)

                val name = nordatroUserFirebaseEntity.name
                val userName = nordatroUserFirebaseEntity.userName
                // Defaults to 0 when the map has no entry for period, then converts the value to
                // Int.
                val monthlyGold = nordatroUserFirebaseEntity
                    .monthlyGold
                    .getOrDefault(period, 0)
                    .toInt()
                val profilePhoto = nordatroUserFirebaseEntity.profilePhoto
                val userId = nordatroUserFirebaseEntity.uid
                // The list keeps the query's descending order, so index 0 is the top user.
                placements.add(
                    PlacementUserData(
                        name,
                        userName,
                        monthlyGold,
                        profilePhoto,
                        period,
                        userId
                    )
                )
            }

            Result.success(placements)
        } catch (ex: Throwable) {
            Result.failure(ex)
        }
    }

    override suspend fun getPlacementFAQ(): Result<PlacementFAQ> {
        return try {
            val snapshot = Collections.config.document("placementFAQ").get().await()

            // toObject returns null when the document does not exist, and the elvis below replaces
            // that with a default PlacementFAQ.
            val placementFAQ = snapshot.toObject(PlacementFAQ::class.java)

            Result.success(placementFAQ ?: PlacementFAQ())
        } catch (ex: Throwable) {
            Result.failure(ex)
        }
    }

}
