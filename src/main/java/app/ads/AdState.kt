package app.ads

/** The ad slot states as AdConfigBean stores them; CloudSettingsLoader.adStateName names them. */
object AdState {
    const val OnRequest = 1
    const val OnLoaded = 2
    const val OnError = 3
    const val OnEmpty = 4
    const val OnShowed = 5
    const val OnRepeat = 6
}
