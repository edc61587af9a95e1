package app.configs

import org.json.JSONObject

/** Fetched config: personalization [choices] and the config values ([arms]), by key. */
class FirelogThrottledFetchResponse(val choices: JSONObject, val arms: JSONObject)
