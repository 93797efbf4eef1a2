/*
 * Holds an immutable snapshot of the drawer UI: an optional icon id, the version text, and one
 * visibility flag for each brand picker.
 */
package pl.pridaria.app.feature.drawer

data class DrawerViewState(
    val drawerIcon: Int? = null,
    val version: String,
    val isShowPickerForPriceUrl: Boolean = false,
    val isShowPickerForHowToUrl: Boolean = false,
    val isShowPickerForNewsUrl: Boolean = false,
)
