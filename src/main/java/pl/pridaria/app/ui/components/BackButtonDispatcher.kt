package pl.pridaria.app.ui.components

interface BackButtonDispatcher {
    /**
     * Observers run in registration order; a handler removes its own when it leaves composition.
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
