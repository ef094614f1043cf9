package livedata

/** What a screen sends to its view model: each screen's intents, actions and events. */
interface UiAction
