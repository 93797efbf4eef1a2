package pl.pridaria.app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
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
     * Each key passed to composableLambdaInstance is the group key Compose uses to match this
     * lambda across recompositions, so it must stay unique within this object and must not change
     * while the lambda's body stays the same.
     */
    var lambda_1: (Composer, Int) -> Any? = composableLambdaInstance(-1432092953, false) @Composable {
        MapScreen()
    }

    var lambda_2: (Composer, Int) -> Any? = composableLambdaInstance(128707856, false) @Composable {
        OnboardingScreen()
    }

    /**
     * Lambdas with a leading parameter receive that destination's argument first, here
     * LoginScreenData, followed by the Composer and the changed flags. Changing the parameter type
     * means changing the declared function type along with it.
     */
    var lambda_3: (LoginScreenData, Composer, Int) -> Any? = composableLambdaInstance(1344452487, false) @Composable { it: LoginScreenData ->
        LoginScreen(it)
    }

    var lambda_4: (Composer, Int) -> Any? = composableLambdaInstance(600064206, false) @Composable {
        RegistrationScreen()
    }

    var lambda_5: (Composer, Int) -> Any? = composableLambdaInstance(835742381, false) @Composable {
        ScanScreen()
    }

    /**
     * This reuses ScanScreen but passes true, so it is a separate destination from lambda_5 and
     * needs its own key. Merging the two would drop the flag.
     */
    var lambda_6: (Composer, Int) -> Any? = composableLambdaInstance(1071420556, false) @Composable {
        ScanScreen(true)
    }

    /**
     * RentScreen takes a plain String. Only the declared type is enforced here, so nothing in this
     * object rejects an empty String before it reaches the screen.
     */
    var lambda_7: (String, Composer, Int) -> Any? = composableLambdaInstance(-1330552357, false) @Composable { it: String ->
        RentScreen(it)
    }

    var lambda_8: (Composer, Int) -> Any? = composableLambdaInstance(1542776906, false) @Composable {
        CameraScreen()
    }

    var lambda_9: (String, Composer, Int) -> Any? = composableLambdaInstance(-859196007, false) @Composable { it: String ->
        SummaryScreen(it)
    }

    /**
     * MultiSummaryScreen receives the whole List<String> unchanged, and an empty list is passed
     * through as it is.
     */
    var lambda_10: (List<String>, Composer, Int) -> Any? = composableLambdaInstance(950688267, false) @Composable { it: List<String> ->
        MultiSummaryScreen(it)
    }

    var lambda_11: (Composer, Int) -> Any? = composableLambdaInstance(553377376, false) @Composable {
        HistoryScreen()
    }

    var lambda_12: (Composer, Int) -> Any? = composableLambdaInstance(789055551, false) @Composable {
        WalletScreen()
    }

    var lambda_13: (Composer, Int) -> Any? = composableLambdaInstance(1024733726, false) @Composable {
        TransactionHistoryScreen()
    }

    var lambda_14: (Composer, Int) -> Any? = composableLambdaInstance(1260411901, false) @Composable {
        TopUpScreen()
    }

    var lambda_15: (Composer, Int) -> Any? = composableLambdaInstance(1496090076, false) @Composable {
        VoucherScreen()
    }

    var lambda_16: (RedeemedVoucher, Composer, Int) -> Any? = composableLambdaInstance(-1677576041, false) @Composable { it: RedeemedVoucher ->
        VoucherSummaryScreen(it)
    }

    var lambda_17: (Composer, Int) -> Any? = composableLambdaInstance(1967446426, false) @Composable {
        AppPaymentCardScreen()
    }

    var lambda_18: (Composer, Int) -> Any? = composableLambdaInstance(-2091842695, false) @Composable {
        ProfileScreen()
    }

    /**
     * EmailEditingScreen, PeselEditingScreen and ReportBikeProblemScreen all take a String, so the
     * function type alone does not tell them apart. Each one is told apart only by its field and
     * its key.
     */
    var lambda_19: (String, Composer, Int) -> Any? = composableLambdaInstance(-2018969624, false) @Composable { it: String ->
        EmailEditingScreen(it)
    }

    var lambda_20: (UserName, Composer, Int) -> Any? = composableLambdaInstance(-150524820, false) @Composable { it: UserName ->
        NameEditingScreen(it)
    }

    var lambda_21: (String, Composer, Int) -> Any? = composableLambdaInstance(-893338895, false) @Composable { it: String ->
        PeselEditingScreen(it)
    }

    var lambda_22: (Address, Composer, Int) -> Any? = composableLambdaInstance(137567133, false) @Composable { it: Address ->
        AddressEditingScreen(it)
    }

    var lambda_23: (Composer, Int) -> Any? = composableLambdaInstance(-259177441, false) @Composable {
        ChooseProblemScreen()
    }

    var lambda_24: (ReportSubject, Composer, Int) -> Any? = composableLambdaInstance(-38284545, false) @Composable { it: ReportSubject ->
        ReportProblemScreen(it)
    }

    var lambda_25: (String, Composer, Int) -> Any? = composableLambdaInstance(49373805, false) @Composable { it: String ->
        ReportBikeProblemScreen(it)
    }

    var lambda_26: (Composer, Int) -> Any? = composableLambdaInstance(447857084, false) @Composable {
        EnterScreen()
    }

    var lambda_27: (Composer, Int) -> Any? = composableLambdaInstance(683535259, false) @Composable {
        ContactCenterScreen()
    }

    var lambda_28: (Composer, Int) -> Any? = composableLambdaInstance(919213434, false) @Composable {
        PrivacyScreen()
    }

    var lambda_29: (Composer, Int) -> Any? = composableLambdaInstance(1154891609, false) @Composable {
        ReportAbandonedBikeScreen()
    }

    var lambda_30: (Composer, Int) -> Any? = composableLambdaInstance(1390569784, false) @Composable {
        ChatScreen()
    }

    /**
     * The booking destinations take domain objects, MapPoint and BikeDetails, rather than
     * identifiers, so whatever value the caller hands over is what the screen is built from.
     */
    var lambda_31: (MapPoint, Composer, Int) -> Any? = composableLambdaInstance(-1152141515, false) @Composable { it: MapPoint ->
        BookStationScreen(it)
    }

    var lambda_32: (BikeDetails, Composer, Int) -> Any? = composableLambdaInstance(1076929227, false) @Composable { it: BikeDetails ->
        BookBikeScreen(it)
    }

    var lambda_33: (Composer, Int) -> Any? = composableLambdaInstance(-1543088608, false) @Composable {
        BookingsScreen()
    }

    var lambda_34: (Composer, Int) -> Any? = composableLambdaInstance(-1307410433, false) @Composable {
        AddWarsawCardScreen()
    }

    /**
     * Adding a Warsaw card needs no argument, while editing one needs the existing WarsawCard.
     * That is why lambda_34 and lambda_35 have different function types.
     */
    var lambda_35: (WarsawCard, Composer, Int) -> Any? = composableLambdaInstance(1557454222, false) @Composable { it: WarsawCard ->
        EditWarsawCardScreen(it)
    }

    var lambda_36: (Composer, Int) -> Any? = composableLambdaInstance(-836054083, false) @Composable {
        SubscriptionScreen()
    }

    var lambda_37: (Composer, Int) -> Any? = composableLambdaInstance(-600375908, false) @Composable {
        MetrocardScreen()
    }

    var lambda_38: (Composer, Int) -> Any? = composableLambdaInstance(-364697733, false) @Composable {
        ReportBikeProblemSelectScreen()
    }

    var lambda_39: (Composer, Int) -> Any? = composableLambdaInstance(-129019558, false) @Composable {
        KolejeSlaskieScreen()
    }

    var lambda_40: (Composer, Int) -> Any? = composableLambdaInstance(106658617, false) @Composable {
        ConsentsScreen()
    }

    var lambda_41: (Composer, Int) -> Any? = composableLambdaInstance(996611171, false) @Composable {
        RFIDCardScreen()
    }

    var lambda_42: (Composer, Int) -> Any? = composableLambdaInstance(1232289346, false) @Composable {
        KolobrzegCardScreen()
    }

    var lambda_43: (Composer, Int) -> Any? = composableLambdaInstance(1467967521, false) @Composable {
        KoszalinCardScreen()
    }

    var lambda_44: (Composer, Int) -> Any? = composableLambdaInstance(1703645696, false) @Composable {
        MigawkaCardScreen()
    }

    var lambda_45: (Composer, Int) -> Any? = composableLambdaInstance(1939323871, false) @Composable {
        LodzCardScreen()
    }

    var lambda_46: (Composer, Int) -> Any? = composableLambdaInstance(-2119965250, false) @Composable {
        InboxScreen()
    }
}
