/*
 * Defines the closed set of user actions a drawer screen can emit, so a `when` over DrawerUiAction
 * must handle every case or add an else branch.
 */
package pl.pridaria.app.feature.drawer

import pl.pridaria.api.model.RemoteConfigBrand

sealed class DrawerUiAction {
    data object OnProfile : DrawerUiAction()
    data object OnWallet : DrawerUiAction()
    data object OnHistory : DrawerUiAction()
    data object OnHowto : DrawerUiAction()
    data object OnNews : DrawerUiAction()
    data object OnPricing : DrawerUiAction()
    data object OnContact : DrawerUiAction()
    data object OnPrivacy : DrawerUiAction()
    /**
     * Each brand-selected action carries the chosen RemoteConfigBrand and pairs with a matching
     * OnHideBrandPicket object that carries no data.
     */
    data class OnBrandForHowtoUrlSelected(val brand: RemoteConfigBrand) : DrawerUiAction()
    data object OnHideBrandPicketForHowtoUrl : DrawerUiAction()
    data class OnBrandForNewsUrlSelected(val brand: RemoteConfigBrand) : DrawerUiAction()
    data object OnHideBrandPicketForNewsUrl : DrawerUiAction()
    data class OnBrandForPriceUrlSelected(val brand: RemoteConfigBrand) : DrawerUiAction()
    data object OnHideBrandPicketForPriceUrl : DrawerUiAction()
}
