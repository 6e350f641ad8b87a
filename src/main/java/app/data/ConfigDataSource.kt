/*
 * Reads and writes the locally kept app config, each call returning a Result.
 */
package app.data

import com.nordatro.domain.common.entities.model.AppConfig

/** The app config last taken from the server, kept on the device. */
interface ConfigDataSource {
    suspend fun readAppConfig(): Result<AppConfig>
    suspend fun writeAppConfig(config: AppConfig): Result<Boolean>
}
