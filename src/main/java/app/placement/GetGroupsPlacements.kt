/*
 * Builds a company's groups, taken from the remote repository or the local store. It attaches each
 * matching user to its group and adds that user's monthly gold steps to the group's total. The
 * groups are returned sorted by total, highest first. Any thrown exception becomes a failed
 * Result.
 */
package app.placement

import com.nordatro.domain.commercial.entities.CommercialGroupEntity
import com.nordatro.domain.commercial.entities.CommercialUserEntity
import com.nordatro.domain.commercial.repository.CompanyRepository
import com.nordatro.domain.commercial.repository.LocalCommercialSource
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class GetGroupsPlacements(): KoinComponent {

    private val remoteSource: CompanyRepository by lazy { get() }
    private val localSource: LocalCommercialSource by lazy { get() }


    suspend fun execute(
        usersThatHaveCompanyID: List<CommercialUserEntity>,
        companyID: String,
        getRemoteData: Boolean
    ): Result<List<CommercialGroupEntity>> {


        val groups = mutableListOf<CommercialGroupEntity>()

        return try {

            val list = if (getRemoteData) {
                val remoteResult = remoteSource.getCommercialGroups(companyID).getOrThrow()
                // Only cache the remote groups when there are any
                if(remoteResult.isNotEmpty())
                    localSource.saveCommercialGroups(remoteResult).getOrThrow()
                remoteResult
            } else {
                localSource.getCommercialGroups(companyID).getOrThrow()
            }

            // If either the users or the groups are empty, no group is added and the call succeeds
            // with an empty list.
            if (usersThatHaveCompanyID.isNotEmpty() && list.isNotEmpty()) {

                // Groups are changed in place and members with no matching user are skipped. For
                // example, a group at 0 with members a (5) and b (3) ends at 8.
                list.forEach { group ->
                    group.members.forEach { userID ->
                        usersThatHaveCompanyID.find { it.docID == userID }?.let { user ->
                            group.monthlyGold += user.monthlyGoldSteps
                            group.userEntities.add(user)
                        }
                    }
                    groups.add(group)
                }

            }

            Result.success(groups.sortedByDescending { it.monthlyGold })

        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
