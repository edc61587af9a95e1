// Stand-in for a state value handed to a callback.
package J3

class a_2
