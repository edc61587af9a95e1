/*
 * Shorter names for RecyclerView's layout manager and layout params types.
 */
package recycler

import androidx.recyclerview.widget.RecyclerView

typealias ItemLayout = RecyclerView.LayoutManager

typealias ItemLayoutParams = RecyclerView.LayoutParams
