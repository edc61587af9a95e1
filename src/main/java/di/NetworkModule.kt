package di

import kotlinx.serialization.json.Json

object NetworkModule {
    /** The rates service's JSON; fields the app does not read are skipped. */
    val json = Json { ignoreUnknownKeys = true }
}
