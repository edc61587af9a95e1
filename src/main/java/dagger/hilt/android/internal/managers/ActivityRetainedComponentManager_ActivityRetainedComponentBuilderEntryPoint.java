package dagger.hilt.android.internal.managers;

/** Hilt's generated public face of ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint (that class is package-private). */
public interface ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint extends ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint {}
