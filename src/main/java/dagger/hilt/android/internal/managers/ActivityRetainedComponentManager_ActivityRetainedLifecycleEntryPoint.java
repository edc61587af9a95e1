package dagger.hilt.android.internal.managers;

/** Hilt's generated public face of ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint (that class is package-private). */
public interface ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint extends ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint {}
