package app.events

/** One kind of content an [EventMessage] carries. */
class Detail
