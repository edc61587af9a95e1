/*
 * Shorter names for androidx WindowInsetsCompat and MenuProvider.
 */
package viewcompat

import androidx.core.view.MenuProvider
import androidx.core.view.WindowInsetsCompat

typealias WindowInsetsWrapper = WindowInsetsCompat

typealias MenuEntry = MenuProvider
