package feature

/** Whether a feature is on. */
interface FeatureToggle {
    fun isEnabled(): Boolean
}
