/*
 * Holds, in one object, a composable lambda for each screen of the navigation graph, and each
 * lambda only calls its screen. Lambdas typed () -> Unit show a screen that takes no input. The
 * others take one value, which may be a String, a List<String> or a domain object such as
 * LoginScreenData, UserName, Address, MapPoint, BikeDetails or WarsawCard, and pass it to the
 * screen unchanged, with no checks or defaults. The object holds no other state and needs no order
 * of calls. Every property is a var, so assigning a new lambda changes what every later reader of
 * that property gets.
 */
package pl.pridaria.app.navigation

import androidx.compose.runtime.Composable
import pl.pridaria.app.domain.bike.BikeDetails
import pl.pridaria.app.domain.map.MapPoint
import pl.pridaria.app.feature.addpaymentcard.AppPaymentCardScreen
import pl.pridaria.app.feature.bike.view.EnterScreen
import pl.pridaria.app.feature.bike.view.ScanScreen
import pl.pridaria.app.feature.booking.BookBikeScreen
import pl.pridaria.app.feature.booking.BookStationScreen
import pl.pridaria.app.feature.bookings.BookingsScreen
import pl.pridaria.app.feature.camera.CameraScreen
import pl.pridaria.app.feature.chat.ChatScreen
import pl.pridaria.app.feature.consents.ConsentsScreen
import pl.pridaria.app.feature.contactcenter.ContactCenterScreen
import pl.pridaria.app.feature.history.HistoryScreen
import pl.pridaria.app.feature.inbox.InboxScreen
import pl.pridaria.app.feature.kolejeslaskie.KolejeSlaskieScreen
import pl.pridaria.app.feature.kolobrzegcard.KolobrzegCardScreen
import pl.pridaria.app.feature.koszalincard.KoszalinCardScreen
import pl.pridaria.app.feature.lodzcard.LodzCardScreen
import pl.pridaria.app.feature.login.LoginScreen
import pl.pridaria.app.feature.login.data.LoginScreenData
import pl.pridaria.app.feature.map.MapScreen
import pl.pridaria.app.feature.metrocard.MetrocardScreen
import pl.pridaria.app.feature.migawkacard.MigawkaCardScreen
import pl.pridaria.app.feature.multisummary.MultiSummaryScreen
import pl.pridaria.app.feature.onboarding.OnboardingScreen
import pl.pridaria.app.feature.privacy.PrivacyScreen
import pl.pridaria.app.feature.profile.ProfileScreen
import pl.pridaria.app.feature.profile.address.AddressEditingScreen
import pl.pridaria.app.feature.profile.data.Address
import pl.pridaria.app.feature.profile.data.UserName
import pl.pridaria.app.feature.profile.email.EmailEditingScreen
import pl.pridaria.app.feature.profile.name.NameEditingScreen
import pl.pridaria.app.feature.profile.pesel.PeselEditingScreen
import pl.pridaria.app.feature.registration.RegistrationScreen
import pl.pridaria.app.feature.rent.RentScreen
import pl.pridaria.app.feature.report.data.ReportSubject
import pl.pridaria.app.feature.report.view.ChooseProblemScreen
import pl.pridaria.app.feature.report.view.ReportAbandonedBikeScreen
import pl.pridaria.app.feature.report.view.ReportProblemScreen
import pl.pridaria.app.feature.reportbike.ReportBikeProblemScreen
import pl.pridaria.app.feature.reportbike.select.ReportBikeProblemSelectScreen
import pl.pridaria.app.feature.rfidcard.RFIDCardScreen
import pl.pridaria.app.feature.subscription.SubscriptionScreen
import pl.pridaria.app.feature.summary.SummaryScreen
import pl.pridaria.app.feature.topup.TopUpScreen
import pl.pridaria.app.feature.transactionhistory.TransactionHistoryScreen
import pl.pridaria.app.feature.voucher.VoucherScreen
import pl.pridaria.app.feature.voucher.data.RedeemedVoucher
import pl.pridaria.app.feature.vouchersummary.VoucherSummaryScreen
import pl.pridaria.app.feature.wallet.WalletScreen
import pl.pridaria.app.feature.warsawcard.AddWarsawCardScreen
import pl.pridaria.app.feature.warsawcard.EditWarsawCardScreen
import pl.pridaria.app.feature.warsawcard.data.WarsawCard

// Cached, untracked composable lambdas for the navigation graph's destinations; each key identifies its group.
internal object `ComposableSingletons$PridariaNavGraphKt` {
    /**
     * MapScreen is called with no argument, so nothing from the route reaches the map through this
     * entry.
     */
    var lambda_1: @Composable () -> Unit = @Composable {
        MapScreen()
    }

    var lambda_2: @Composable () -> Unit = @Composable {
        OnboardingScreen()
    }

    /**
     * The value the caller supplies goes straight to LoginScreen. The parameter type is non-null,
     * so Kotlin callers cannot pass null here.
     */
    var lambda_3: @Composable (LoginScreenData) -> Unit = @Composable { it: LoginScreenData ->
        LoginScreen(it)
    }

    var lambda_4: @Composable () -> Unit = @Composable {
        RegistrationScreen()
    }

    var lambda_5: @Composable () -> Unit = @Composable {
        ScanScreen()
    }

    /**
     * Uses the same ScanScreen as lambda_5 but passes one positional true, so these two entries
     * differ only in that flag.
     */
    var lambda_6: @Composable () -> Unit = @Composable {
        ScanScreen(true)
    }

    /**
     * The String is passed on as received, with no blank or format check, so an empty string
     * reaches RentScreen unchanged.
     */
    var lambda_7: @Composable (String) -> Unit = @Composable { it: String ->
        RentScreen(it)
    }

    /**
     * CameraScreen gets no input here, so any data it needs must come from elsewhere.
     */
    var lambda_8: @Composable () -> Unit = @Composable {
        CameraScreen()
    }

    var lambda_9: @Composable (String) -> Unit = @Composable { it: String ->
        SummaryScreen(it)
    }

    /**
     * The whole list goes to MultiSummaryScreen. An empty list is passed as it is, and this entry
     * removes no duplicates.
     */
    var lambda_10: @Composable (List<String>) -> Unit = @Composable { it: List<String> ->
        MultiSummaryScreen(it)
    }

    var lambda_11: @Composable () -> Unit = @Composable {
        HistoryScreen()
    }

    var lambda_12: @Composable () -> Unit = @Composable {
        WalletScreen()
    }

    var lambda_13: @Composable () -> Unit = @Composable {
        TransactionHistoryScreen()
    }

    var lambda_14: @Composable () -> Unit = @Composable {
        TopUpScreen()
    }

    var lambda_15: @Composable () -> Unit = @Composable {
        VoucherScreen()
    }

    /**
     * The RedeemedVoucher instance is handed over directly, so VoucherSummaryScreen sees exactly
     * the object given to this lambda.
     */
    var lambda_16: @Composable (RedeemedVoucher) -> Unit = @Composable { it: RedeemedVoucher ->
        VoucherSummaryScreen(it)
    }

    var lambda_17: @Composable () -> Unit = @Composable {
        AppPaymentCardScreen()
    }

    var lambda_18: @Composable () -> Unit = @Composable {
        ProfileScreen()
    }

    /**
     * Like lambda_7, lambda_9, lambda_21 and lambda_25, this entry takes a plain String. Wiring
     * one of these in place of another still compiles but opens the wrong screen.
     */
    var lambda_19: @Composable (String) -> Unit = @Composable { it: String ->
        EmailEditingScreen(it)
    }

    /**
     * Receives a structured UserName rather than a String, so the type prevents a mix-up with the
     * String-typed editors.
     */
    var lambda_20: @Composable (UserName) -> Unit = @Composable { it: UserName ->
        NameEditingScreen(it)
    }

    var lambda_21: @Composable (String) -> Unit = @Composable { it: String ->
        PeselEditingScreen(it)
    }

    /**
     * The Address object is passed whole to AddressEditingScreen.
     */
    var lambda_22: @Composable (Address) -> Unit = @Composable { it: Address ->
        AddressEditingScreen(it)
    }

    var lambda_23: @Composable () -> Unit = @Composable {
        ChooseProblemScreen()
    }

    /**
     * ReportProblemScreen is opened for the given ReportSubject. ChooseProblemScreen in lambda_23
     * takes no input.
     */
    var lambda_24: @Composable (ReportSubject) -> Unit = @Composable { it: ReportSubject ->
        ReportProblemScreen(it)
    }

    /**
     * Unlike lambda_38, which opens ReportBikeProblemSelectScreen with no argument, this report
     * screen needs a String.
     */
    var lambda_25: @Composable (String) -> Unit = @Composable { it: String ->
        ReportBikeProblemScreen(it)
    }

    var lambda_26: @Composable () -> Unit = @Composable {
        EnterScreen()
    }

    var lambda_27: @Composable () -> Unit = @Composable {
        ContactCenterScreen()
    }

    var lambda_28: @Composable () -> Unit = @Composable {
        PrivacyScreen()
    }

    var lambda_29: @Composable () -> Unit = @Composable {
        ReportAbandonedBikeScreen()
    }

    var lambda_30: @Composable () -> Unit = @Composable {
        ChatScreen()
    }

    /**
     * Booking has two entries. This one starts from a MapPoint and lambda_32 starts from
     * BikeDetails.
     */
    var lambda_31: @Composable (MapPoint) -> Unit = @Composable { it: MapPoint ->
        BookStationScreen(it)
    }

    var lambda_32: @Composable (BikeDetails) -> Unit = @Composable { it: BikeDetails ->
        BookBikeScreen(it)
    }

    var lambda_33: @Composable () -> Unit = @Composable {
        BookingsScreen()
    }

    /**
     * Adding a Warsaw card needs no input, while editing in lambda_35 needs the existing
     * WarsawCard.
     */
    var lambda_34: @Composable () -> Unit = @Composable {
        AddWarsawCardScreen()
    }

    /**
     * The WarsawCard instance is given directly to EditWarsawCardScreen.
     */
    var lambda_35: @Composable (WarsawCard) -> Unit = @Composable { it: WarsawCard ->
        EditWarsawCardScreen(it)
    }

    var lambda_36: @Composable () -> Unit = @Composable {
        SubscriptionScreen()
    }

    var lambda_37: @Composable () -> Unit = @Composable {
        MetrocardScreen()
    }

    var lambda_38: @Composable () -> Unit = @Composable {
        ReportBikeProblemSelectScreen()
    }

    var lambda_39: @Composable () -> Unit = @Composable {
        KolejeSlaskieScreen()
    }

    var lambda_40: @Composable () -> Unit = @Composable {
        ConsentsScreen()
    }

    var lambda_41: @Composable () -> Unit = @Composable {
        RFIDCardScreen()
    }

    /**
     * This and the three entries after it show their card screens with no argument, like lambda_37
     * and lambda_39.
     */
    var lambda_42: @Composable () -> Unit = @Composable {
        KolobrzegCardScreen()
    }

    var lambda_43: @Composable () -> Unit = @Composable {
        KoszalinCardScreen()
    }

    var lambda_44: @Composable () -> Unit = @Composable {
        MigawkaCardScreen()
    }

    var lambda_45: @Composable () -> Unit = @Composable {
        LodzCardScreen()
    }

    /**
     * InboxScreen, the last of the 46 entries, gets no argument.
     */
    var lambda_46: @Composable () -> Unit = @Composable {
        InboxScreen()
    }
}
