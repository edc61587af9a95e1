package dynamicrange

import android.hardware.camera2.params.DynamicRangeProfiles

/** A camera's dynamic range profiles (API 33+); null means standard dynamic range only. */
class ProfilesWrapper(@JvmField val profiles: DynamicRangeProfiles?)
