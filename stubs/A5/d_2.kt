// Stand-in for Dagger's provider interface (dagger.internal.Provider).
package A5

interface d_2<T> : dagger.internal.Provider<T>
