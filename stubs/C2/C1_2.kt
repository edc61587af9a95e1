// Stand-in for the app metadata sent to the measurement service: app id a.
package C2

class C1_2(@JvmField val a: String)
