package app.impl

import androidx.lifecycle.K_2

/** Observable camera state kept in a live data. */
class LiveDataHolder(val liveData: K_2 = K_2())
