package pl.pridaria.app.navigation

import androidx.navigation.NavHostController
import kotlinx.coroutines.flow.StateFlow

/**
 * Moves between the screens registered by [NavigationCommand]s on the NavHost bound last.
 */
class Navigator {

    /**
     * This stays null until bindNavController is called. Until then, every navigation call does
     * nothing.
     */
    private var navController: NavHostController? = null

    fun bindNavController(navController: NavHostController) {
        this.navController = navController
    }

    /**
     * @param clearBackStack removes every screen, so the new one becomes the root and back leaves it
     * @param replaceTop removes the current screen, so back from the new one skips it
     */
    fun <T> navigate(
        command: NavigationCommand<T>,
        argument: T? = null,
        clearBackStack: Boolean = false,
        replaceTop: Boolean = false,
    ) {
        val controller = navController ?: return
        // The current screen is read before navigating, because afterwards the current entry is
        // the new screen.
        val current = controller.currentBackStackEntry?.destination?.id
        controller.navigate(command.path(argument)) {
            if (clearBackStack) {
                // Popping up to the graph inclusively empties the stack, so the new screen becomes
                // its only entry.
                popUpTo(controller.graph.id) { inclusive = true }
            } else if (replaceTop && current != null) {
                popUpTo(current) { inclusive = true }
            }
        }
    }

    /** Back to [command]'s screen, kept with its state, where it is in the back stack; else as the only screen. */
    fun <T> backTo(command: NavigationCommand<T>) {
        // popBackStack returns false when the route is not in the stack, and false keeps the
        // target screen itself. With no controller bound, nothing happens.
        if (navController?.popBackStack(command.path(), false) == false) navigate(command, clearBackStack = true)
    }

    fun goBack() {
        navController?.popBackStack()
    }

    /** Hands [result] under [key] to the previous screen, then goes back to it. */
    fun <T> goBackWithResult(key: String, result: T) {
        // The result is set before popping, because once popped the previous entry becomes the
        // current one.
        navController?.previousBackStackEntry?.savedStateHandle?.set(key, result)
        goBack()
    }

    /** The results handed to the current screen under [key] by [goBackWithResult]. */
    fun <T> observerResult(key: String): StateFlow<T?>? =
        navController?.currentBackStackEntry?.savedStateHandle?.getStateFlow<T?>(key, null)
}
