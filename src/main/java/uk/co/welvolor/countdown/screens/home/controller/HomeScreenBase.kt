package uk.co.welvolor.countdown.screens.home.controller

import uk.co.welvolor.countdown.screens.dictionary.BaseDictionaryActivity

/** The older home screen's base: the view models it asks for come from Koin (as the dictionary's do). */
abstract class HomeScreenBase : BaseDictionaryActivity()
