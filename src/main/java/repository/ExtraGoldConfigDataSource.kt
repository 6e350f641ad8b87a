/*
 * The config is nullable inside the Result, so a success can still carry no config.
 */
package repository

import com.nordatro.domain.common.entities.model.ExtraGoldConfig

/** The extra gold (ad / invite) config. */
interface ExtraGoldConfigDataSource {
    suspend fun getExtraGoldConfig(): Result<ExtraGoldConfig?>
}
