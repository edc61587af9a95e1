package app.impl

import androidx.lifecycle.MutableLiveData

/** Observable camera state kept in a live data. */
class LiveDataHolder(val liveData: MutableLiveData<Any?> = MutableLiveData(null))
