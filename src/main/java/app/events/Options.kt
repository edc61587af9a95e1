package app.events

/** How a [app.transport.Transport] sends a message. */
class Options
