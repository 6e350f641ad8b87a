/*
 * Implements the company repository by reading commercial users, commercials and commercial groups
 * from Firestore collections and turning them into domain entities. Each method suspends on the
 * query with await, maps every returned document to its Firebase DTO with toObject, copies the
 * document id onto the DTO and converts it with the DTO's static converter. Every method catches
 * any Throwable and returns it as Result.failure, so callers never see an exception. No state is
 * shared between calls, since each call builds its own result list.
 */
package app.firebase

import app.data.collections.CollectionNames
import com.nordatro.data.entities.CommercialFirebaseEntity
import com.nordatro.data.entities.CommercialGroupFirebaseEntity
import com.nordatro.data.entities.CommercialUserFirebaseEntity
import com.nordatro.domain.commercial.entities.CommercialEntity
import com.nordatro.domain.commercial.entities.CommercialGroupEntity
import com.nordatro.domain.commercial.entities.CommercialUserEntity
import com.nordatro.domain.commercial.repository.CompanyRepository
import kotlinx.coroutines.tasks.await

class FirebaseCommercialDatasource : CompanyRepository {
    override suspend fun getCommercialUserList(companyID: String,userId:String): Result<List<CommercialUserEntity>> {

        val commercials = mutableListOf<CommercialUserEntity>()

        return try {
            // Only users whose companyID field equals the given id are fetched, so an unknown
            // company yields an empty successful list.
            val snapshot = CollectionNames.commercialUsersCollection
                .whereEqualTo("companyID",companyID).get().await()

            if (!snapshot.isEmpty) {
                for(document in snapshot.documents){
                    val dto = document.toObject(CommercialUserFirebaseEntity::class.java)
                    // Documents that cannot be mapped are skipped, and the rest of the list is
                    // still returned.
                    if(dto != null){
                        dto.docID = document.reference.id
                        val entity = CommercialUserFirebaseEntity.toCommercialUser(dto)
                        try {
                            // The per-user monthly figure is looked up by the caller's userId,
                            // with 0 if the key is absent; any exception during lookup or
                            // conversion also leaves the steps at 0, so this field never fails the
                            // whole call.
                            entity.monthlyGoldSteps = dto.monthlyGold.getOrDefault(userId,0).toInt()
                        }catch (e:Exception){
                            entity.monthlyGoldSteps = 0
                        }

                        commercials.add(entity)
                    }
                }
            }

            Result.success(commercials)
        } catch (e: Throwable) {
            Result.failure(e)
        }

    }

    override suspend fun getCommercialsList(): Result<List<CommercialEntity>> {
        val commercials = mutableListOf<CommercialEntity>()

        return try {
            // Reads the whole commercials collection with no filter.
            val snapshot = CollectionNames.commercialsCollection.get().await()

            if (!snapshot.isEmpty) {
                for(document in snapshot.documents){
                    val dto = document.toObject(CommercialFirebaseEntity::class.java)
                    if(dto != null){
                        dto.docId = document.reference.id
                        commercials.add(CommercialFirebaseEntity.toCommercial(dto))
                    }
                }
            }

            Result.success(commercials)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    override suspend fun getCommercialById(id: String): Result<CommercialEntity> {
        return try {
            val snap = CollectionNames.commercialsCollection.document(id).get().await()
            val dto = snap.toObject(CommercialFirebaseEntity::class.java)
            // A missing or unmappable document becomes a Result.failure through the catch below,
            // with no message.
            if(dto == null){
                throw Exception()
            }
            dto.docId = snap.reference.id
            Result.success(CommercialFirebaseEntity.toCommercial(dto))
        } catch (e: Throwable) {
            Result.failure(e)
        }


    }

    override suspend fun getCommercialGroups(companyID: String): Result<List<CommercialGroupEntity>> {

        val groups = mutableListOf<CommercialGroupEntity>()

        return try {
            val snapshot = CollectionNames.commercialGroupsCollection
                .whereEqualTo("companyID",companyID).get().await()

            // The double negation reduces to snapshot.isEmpty, so a null or empty snapshot returns
            // the empty list at once.
            if (snapshot == null || !snapshot.isEmpty.not()) {
                return Result.success(groups)
            }

            for(document in snapshot.documents){
                // Unlike the other list methods, one unmappable document throws here and turns the
                // whole call into Result.failure.
                val dto = document.toObject(CommercialGroupFirebaseEntity::class.java)!!
                dto.docId = document.reference.id
                groups.add(CommercialGroupFirebaseEntity.toCommercialGroup(dto))
            }

            return Result.success(groups)
        } catch (e: Throwable) {
            Result.failure(e)
        }


    }


}
