package navigation

/**
 * Shorter name for Material's scrim insets frame layout.
 */
typealias InsetsFrameLayout = com.google.android.material.internal.ScrimInsetsFrameLayout
