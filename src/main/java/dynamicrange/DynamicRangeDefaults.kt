package dynamicrange

import app.compat.CompatDelegate

object DynamicRangeDefaults {
    /** For cameras that report no profiles: standard dynamic range only. */
    @JvmField
    val fallback = CompatDelegate(ProfilesWrapper(null), 28)
}
