package app.currency

/** The currency screen's state holder; its simple name tags the screen's logs. */
typealias CurrencyScreen = CurrencyViewModel
