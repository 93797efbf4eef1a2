package pl.pridaria.app.ui.components

interface BackButtonDispatcher {
    /**
     * Observers run in registration order; nothing removes one, so the list only grows.
     */
    val backButtonObservers: MutableList<() -> Unit>

    fun onBackButtonPressed() {
        backButtonObservers.forEach { it() }
    }

    fun registerBackButtonObserver(observer: () -> Unit) {
        backButtonObservers.add(observer)
    }

    class Default : BackButtonDispatcher {
        override val backButtonObservers: MutableList<() -> Unit> = mutableListOf()
    }
}
