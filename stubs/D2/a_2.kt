// Stand-in for the security provider installer: it needs Google Play services' package, else throws.
package D2

import android.content.Context

object a_2 {
    @JvmStatic
    fun a(context: Context) {
        context.packageManager.getPackageInfo("com.google.android.gms", 0)
    }
}
