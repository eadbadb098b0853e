package app.telvolio.ui

/** The Telvolio puzzle board handed to the game content; its callers read none of its members. */
class GameBoard
