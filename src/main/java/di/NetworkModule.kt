package di

import kotlinx.serialization.json.Json
import x6.c_2

object NetworkModule {
    /** The rates service's JSON; fields the app does not read are skipped. */
    val json = c_2(Json { ignoreUnknownKeys = true })
}
