package viewcompat

import android.content.ClipData
import android.view.ContentInfo

/** Content inserted into a view: its clip, source and flags, and the platform object it wraps. */
interface ContentInfoDelegate {
    fun getClip2(): ClipData?

    fun getSource2(): Int

    fun getFlags2(): Int

    fun getContentInfo(): ContentInfo
}
