// Stand-in for an API key.
package h2

class a_2
