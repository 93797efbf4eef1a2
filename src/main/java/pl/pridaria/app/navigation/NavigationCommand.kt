/*
 * Builds navigation routes of the form destination/argument, where the argument is serialized to
 * JSON with kotlinx.serialization and URL-encoded into one path segment. Each sealed member pairs
 * a destination string with the serializer for its argument type, and members with nothing to pass
 * extend NoArgNavigationCommand and carry Unit. A screen is registered through configure, which
 * uses path() with no argument to get the pattern destination/{arg}, and a concrete route comes
 * from path(value). The screen side reads the "arg" entry back and decodes it with NavigatorJson,
 * so encoding and decoding share one Json configuration and one key.
 */
package pl.pridaria.app.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import java.net.URLEncoder
import pl.pridaria.app.domain.bike.BikeDetails
import pl.pridaria.app.domain.map.MapPoint
import pl.pridaria.app.feature.login.data.LoginScreenData
import pl.pridaria.app.feature.profile.data.Address
import pl.pridaria.app.feature.profile.data.UserName
import pl.pridaria.app.feature.report.data.ReportSubject
import pl.pridaria.app.feature.voucher.data.RedeemedVoucher
import pl.pridaria.app.feature.warsawcard.data.WarsawCard

/**
 * All supported NavController commands are represented here.
 * Use this sealed class to perform screen navigation.
 */
sealed class NavigationCommand<T>(
    private val destination: String,
    private val serializer: KSerializer<T>
) {
    /**
     * With an argument the result is a concrete route; without one it is the registration pattern
     * whose {arg} slot the navigation library fills. No-arg commands still get the slot, so a
     * concrete route for them still needs an argument such as Unit.
     */
    fun path(argument: T? = null): String =
        buildString {
            append(destination)
            append("/")
            if (argument != null) {
                append(encodeArgument(argument))
            } else {
                append("{$ARG_KEY}")
            }
        }

    private val hasArgument
        get() = this !is NoArgNavigationCommand

    /**
     * Registers the pattern route for a screen that ignores the argument; the ui lambda never sees
     * the back-stack entry.
     */
    fun configure(builder: NavGraphBuilder, ui: @Composable () -> Unit) {
        builder.composable(path()) {
            ui()
        }
    }

    /**
     * Decoding uses the serializer passed here rather than the one given to the constructor, so
     * both must read and write the same JSON for routes built by path to open.
     */
    fun configure(
        builder: NavGraphBuilder,
        serializer: KSerializer<T>,
        ui: @Composable (T) -> Unit
    ) {
        builder.composable(path()) {
            val rawArgument = it.arguments?.getString(ARG_KEY)
            // A missing "arg" entry gives a null rawArgument here, which requireNotNull does
            // not accept, so a route without the slot filled cannot open this screen.
            val decodedArg = requireNotNull(rawArgument)
            // A slot that is not valid JSON for T makes decodeFromString throw, and the exception
            // propagates out of this composable.
            val argument = requireNotNull(NavigatorJson.decodeFromString(serializer, decodedArg))
            ui(argument)
        }
    }

    private fun encodeArgument(argument: T): String {
        val json = NavigatorJson.encodeToString(serializer, argument)
        // URLEncoder turns spaces into '+', which are rewritten as %20 for the path segment; for
        // the String "a b" the JSON "a b" in quotes becomes %22a%20b%22.
        return URLEncoder.encode(json, Charsets.UTF_8.name()).replace("+", "%20")
    }

    data object Login : NavigationCommand<LoginScreenData>("login", LoginScreenData.serializer())

    object Bookings : NoArgNavigationCommand("bookings")

    data object Summary : NavigationCommand<String>("summary", String.serializer())

    object Onboarding : NoArgNavigationCommand("onboarding")

    object Scan : NoArgNavigationCommand("scan")

    object Enter : NoArgNavigationCommand("enter")

    object ContactCenter : NoArgNavigationCommand("contact_center")

    object ChooseProblem : NoArgNavigationCommand("choose_problem")

    object BikeReportScan : NoArgNavigationCommand("bike_report_scan")

    object Chat : NoArgNavigationCommand("chat")

    object Inbox : NoArgNavigationCommand("inbox")

    object Privacy : NoArgNavigationCommand("privacy")

    data object Consents : NoArgNavigationCommand("consents")


    data object EmailEditing : NavigationCommand<String>("email_editing", String.serializer())

    data object PeselEditing : NavigationCommand<String>("pesel_editing", String.serializer())

    data object AddressEditing : NavigationCommand<Address>("address_editing", Address.serializer())

    data object NameEditing : NavigationCommand<UserName>("name_editing", UserName.serializer())

    object ReportAbandonedBike : NoArgNavigationCommand("report_abandoned_bike")

    /**
     * Routes stay distinct because the pattern includes the trailing slash and slot:
     * report_bike_problem/{arg} and report_bike_problem_select/{arg} do not collide.
     */
    data object ReportBikeProblem : NavigationCommand<String>("report_bike_problem", String.serializer())

    object Profile : NoArgNavigationCommand("profile")

    object TransactionHistory : NoArgNavigationCommand("transaction_history")

    object Subscriptions : NoArgNavigationCommand("subscriptions")

    object History : NoArgNavigationCommand("history")

    data object Registration : NoArgNavigationCommand("registration")

    object Wallet : NoArgNavigationCommand("wallet")

    object TopUp : NoArgNavigationCommand("top_up")

    object Voucher : NoArgNavigationCommand("voucher")

    data object VoucherSummary :
        NavigationCommand<RedeemedVoucher>("redeemed_voucher", RedeemedVoucher.serializer())

    object Map : NoArgNavigationCommand("map")

    object RFIDCard : NoArgNavigationCommand("rfidcard")

    object LodzCard : NoArgNavigationCommand("lodz_card")

    object KoszalinCard : NoArgNavigationCommand("koszalin_card")

    object MigawkaCard : NoArgNavigationCommand("migawka_card")

    object KolejeSlaskie : NoArgNavigationCommand("koleje_slaskie")

    object KolobrzegCard : NoArgNavigationCommand("kolobrzeg_card")

    object Camera : NoArgNavigationCommand("camera")

    object BookBike : NavigationCommand<BikeDetails>("book_bike", BikeDetails.serializer())

    object BookStation : NavigationCommand<MapPoint>("book_station", MapPoint.serializer())

    data object Rent : NavigationCommand<String>("rent", String.serializer())

    object AddWarsawCard : NoArgNavigationCommand("add_warsaw_card")

    data object EditWarsawCard : NavigationCommand<WarsawCard>("edit_warsaw_card", WarsawCard.serializer())

    object Metrocard : NoArgNavigationCommand("metrocard")

    /**
     * Uses ReportSubject's own Serializer object instead of a generated serializer().
     */
    data object ReportProblem : NavigationCommand<ReportSubject>("report_problem", ReportSubject.Serializer)

    object AddPaymentCard : NoArgNavigationCommand("add_payment_card")

    data object ReportBikeProblemSelect : NoArgNavigationCommand("report_bike_problem_select")

    /**
     * The whole list travels as one JSON array in a single segment; ["a","b"] becomes
     * %5B%22a%22%2C%22b%22%5D.
     */
    data object MultiSummary : NavigationCommand<List<String>>("multisummary", ListSerializer(String.serializer()))

    /**
     * Fixes T to Unit, and the serializer() call is resolved for Unit by inference from the
     * superclass type parameter.
     */
    abstract class NoArgNavigationCommand(destination: String) :
        NavigationCommand<Unit>(destination, serializer())

    companion object {
        // Shared by the {arg} placeholder in path and the getString lookup in configure, so the
        // two always refer to the same route argument.
        private const val ARG_KEY = "arg"

        val NavigatorJson = Json {
            // Properties left at their default values are still written, so every field is spelled
            // out in the route and the decoding side does not depend on the defaults.
            encodeDefaults = true
        }
    }
}
