package app.prize

import com.nordatro.domain.prize.entities.Raffle
import extensions.await
import repository.RaffleRepository
import user.UserService

class GetActiveRaffle: pb.a_2 {
    private val raffleRepository: RaffleRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val component: pb.a_2 = this
        (if (component is pb.b_2) component.a() else component.b().a.d).a(RaffleRepository::class,null,null)
    }
    private val commercialSource: UserService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val component: pb.a_2 = this
        (if (component is pb.b_2) component.a() else component.b().a.d).a(UserService::class,null,null)
    }

    /**
     * Returns raffles open to the given commercial id, ordered by their order field; any Throwable
     * becomes a failure Result.
     */
    suspend fun execute(commercialId: String): Result<List<Raffle>> {
        return try {
            val raffles = raffleRepository.getRaffles(
                commercialSource.getCurrentTime().await()
            ).await()
            val raffleList = mutableListOf<Raffle>()
            raffles.forEach { raffle ->
                if(raffle.commercials.isEmpty() || raffle.commercials.contains(commercialId)){
                    raffleList.add(raffle)
                }
            }
            Result.success(raffleList.sortedBy { it.order })
        } catch (ex: Throwable) {
            Result.failure(ex)
        }
    }
}
