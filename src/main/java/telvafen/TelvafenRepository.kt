package telvafen

/** The stats screen's name for the conundrum repository. */
typealias TelvafenRepository = app.telvafen.TelvafenRepository
