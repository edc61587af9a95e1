// Stand-in for the account accessor.
package i2

interface i_2
