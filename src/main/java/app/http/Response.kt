/*
 * Gives retrofit's response type one name inside the HTTP package.
 */
package app.http

typealias Response<T> = retrofit2.Response<T>
