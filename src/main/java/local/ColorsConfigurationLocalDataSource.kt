package local

import theme.Colors

/** Keeps the chat SDK's palette once the container has filled it from resources. */
class ColorsConfigurationLocalDataSource {
    /**
     * Reading this before it is set throws UninitializedPropertyAccessException.
     */
    lateinit var colors: Colors
}
