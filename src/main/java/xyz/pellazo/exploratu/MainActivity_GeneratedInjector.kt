package xyz.pellazo.exploratu

/** Hilt's injector entry point for MainActivity (written by hand; MainActivity has no injected fields). */
interface MainActivity_GeneratedInjector {
    fun injectMainActivity(activity: MainActivity?)
}
