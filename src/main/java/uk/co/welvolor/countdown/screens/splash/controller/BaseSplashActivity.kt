package uk.co.welvolor.countdown.screens.splash.controller

import uk.co.welvolor.countdown.screens.dictionary.BaseDictionaryActivity

/** The older splash screen's base: the view models it asks for come from Koin (as the dictionary's do). */
abstract class BaseSplashActivity : BaseDictionaryActivity()
