// Stand-in for a font request: callback Y.
package T3

class c_2(@JvmField val Y: d0.b_2?)
