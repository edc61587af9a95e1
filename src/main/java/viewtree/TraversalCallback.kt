package viewtree

/** The strategy a [ViewNodeProcessor] hands each child to. */
interface TraversalCallback
