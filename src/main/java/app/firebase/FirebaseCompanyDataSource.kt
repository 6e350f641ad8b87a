/*
 * Looks up a company document by code and pairs its id with the mapped Company as a CompanyEntity.
 */
package app.firebase

import app.data.collections.CollectionNames as Collections
import com.nordatro.domain.common.entities.CompanyEntity
import com.nordatro.domain.common.entities.model.Company
import common.CompanyRepository
import kotlinx.coroutines.tasks.await

class FirebaseCompanyDataSource : CompanyRepository {

    override suspend fun getCompanyWithCode(code: String): Result<CompanyEntity> {
        return try {
            val snapshot = Collections.company.document(code).get().await()
            // A missing document gives a null toObject, so the assertion throws and the catch
            // below returns a failure.
            Result.success(CompanyEntity(docId = snapshot.id, company = snapshot.toObject(Company::class.java)!!))
        } catch (ex: Exception) {
            // Any failure is reported as a plain exception without its cause
            Result.failure(Exception())
        }
    }

}
