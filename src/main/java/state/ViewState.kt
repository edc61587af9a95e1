package state

/** State of a view handed to the callbacks that act on it. */
interface ViewState
