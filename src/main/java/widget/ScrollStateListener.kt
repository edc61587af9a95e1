/*
 * Receives a pager's scroll state changes and its scroll position and offset.
 */
package widget

interface ScrollStateListener {
    fun onPageScrollStateChanged(state: Int)

    fun onPageScrolled(positionStart: Int, positionOffset: Float)

    fun onStateChanged(state: Int)
}
