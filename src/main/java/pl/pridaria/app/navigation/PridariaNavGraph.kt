/*
 * Registers the app's navigation destinations on a NavGraphBuilder. PridariaNavGraph is itself a
 * function of NavGraphBuilder, so an instance can be passed wherever a graph-building lambda is
 * expected. Invoking it calls configure once on each of 46 NavigationCommand entries, each with
 * the same builder and one content lambda from ComposableSingletons$PridariaNavGraphKt. Fourteen
 * of the destinations also get a kotlinx.serialization serializer for the value they take, and the
 * rest take none. Nothing is returned and no state is kept between invocations.
 */
package pl.pridaria.app.navigation

import androidx.navigation.NavGraphBuilder

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

import pl.pridaria.app.domain.bike.BikeDetails
import pl.pridaria.app.domain.map.MapPoint
import pl.pridaria.app.feature.login.data.LoginScreenData
import pl.pridaria.app.feature.profile.data.Address
import pl.pridaria.app.feature.profile.data.UserName
import pl.pridaria.app.feature.report.data.ReportSubject
import pl.pridaria.app.feature.voucher.data.RedeemedVoucher
import pl.pridaria.app.feature.warsawcard.data.WarsawCard

/**
 * The class has no fields, so one instance can be invoked any number of times. Each invocation
 * repeats all 46 configure calls on the builder it receives.
 */
internal class PridariaNavGraph : (NavGraphBuilder) -> Unit {
    /**
     * Calls without a value type use the two-argument configure overload. The others pass the
     * serializer between the builder and the content lambda.
     */
    override fun invoke(builder: NavGraphBuilder) {
        NavigationCommand.Map
            .configure(builder, `ComposableSingletons$PridariaNavGraphKt`.lambda_1)

        NavigationCommand.Onboarding
            .configure(builder, `ComposableSingletons$PridariaNavGraphKt`.lambda_2)

        // Login is the first destination that takes a value. Its type is LoginScreenData,
        // described by LoginScreenData.serializer().
        NavigationCommand.Login
            .configure(builder, LoginScreenData.serializer(), `ComposableSingletons$PridariaNavGraphKt`.lambda_3)

        NavigationCommand.Registration
            .configure(builder, `ComposableSingletons$PridariaNavGraphKt`.lambda_4)

        NavigationCommand.Scan
            .configure(builder, `ComposableSingletons$PridariaNavGraphKt`.lambda_5)

        NavigationCommand.BikeReportScan
            .configure(builder, `ComposableSingletons$PridariaNavGraphKt`.lambda_6)

        // Rent, Summary, EmailEditing, PeselEditing and ReportBikeProblem all take a plain String,
        // so they share String.serializer().
        NavigationCommand.Rent
            .configure(builder, String.serializer(), `ComposableSingletons$PridariaNavGraphKt`.lambda_7)

        NavigationCommand.Camera
            .configure(builder, `ComposableSingletons$PridariaNavGraphKt`.lambda_8)

        NavigationCommand.Summary
            .configure(builder, String.serializer(), `ComposableSingletons$PridariaNavGraphKt`.lambda_9)

        // MultiSummary is the only destination whose value is a collection.
        // ListSerializer(String.serializer()) describes a List<String>, so an empty list is also a
        // valid value.
        NavigationCommand.MultiSummary
            .configure(builder, ListSerializer(String.serializer()), `ComposableSingletons$PridariaNavGraphKt`.lambda_10)

        NavigationCommand.History
            .configure(builder, `ComposableSingletons$PridariaNavGraphKt`.lambda_11)

        NavigationCommand.Wallet
            .configure(builder, `ComposableSingletons$PridariaNavGraphKt`.lambda_12)

        NavigationCommand.TransactionHistory
            .configure(builder, `ComposableSingletons$PridariaNavGraphKt`.lambda_13)

        NavigationCommand.TopUp
            .configure(builder, `ComposableSingletons$PridariaNavGraphKt`.lambda_14)

        NavigationCommand.Voucher
            .configure(builder, `ComposableSingletons$PridariaNavGraphKt`.lambda_15)

        // VoucherSummary, NameEditing, AddressEditing, BookStation, BookBike and EditWarsawCard
        // each take a whole object, described by that class's serializer() function.
        NavigationCommand.VoucherSummary
            .configure(builder, RedeemedVoucher.serializer(), `ComposableSingletons$PridariaNavGraphKt`.lambda_16)

        NavigationCommand.AddPaymentCard
            .configure(builder, `ComposableSingletons$PridariaNavGraphKt`.lambda_17)

        NavigationCommand.Profile
            .configure(builder, `ComposableSingletons$PridariaNavGraphKt`.lambda_18)

        NavigationCommand.EmailEditing
            .configure(builder, String.serializer(), `ComposableSingletons$PridariaNavGraphKt`.lambda_19)

        NavigationCommand.NameEditing
            .configure(builder, UserName.serializer(), `ComposableSingletons$PridariaNavGraphKt`.lambda_20)

        NavigationCommand.PeselEditing
            .configure(builder, String.serializer(), `ComposableSingletons$PridariaNavGraphKt`.lambda_21)

        NavigationCommand.AddressEditing
            .configure(builder, Address.serializer(), `ComposableSingletons$PridariaNavGraphKt`.lambda_22)

        NavigationCommand.ChooseProblem
            .configure(builder, `ComposableSingletons$PridariaNavGraphKt`.lambda_23)

        // This is the one call that passes a named Serializer member of its type,
        // ReportSubject.Serializer, instead of a serializer() function.
        NavigationCommand.ReportProblem
            .configure(builder, ReportSubject.Serializer, `ComposableSingletons$PridariaNavGraphKt`.lambda_24)

        NavigationCommand.ReportBikeProblem
            .configure(builder, String.serializer(), `ComposableSingletons$PridariaNavGraphKt`.lambda_25)

        NavigationCommand.Enter
            .configure(builder, `ComposableSingletons$PridariaNavGraphKt`.lambda_26)

        NavigationCommand.ContactCenter
            .configure(builder, `ComposableSingletons$PridariaNavGraphKt`.lambda_27)

        NavigationCommand.Privacy
            .configure(builder, `ComposableSingletons$PridariaNavGraphKt`.lambda_28)

        NavigationCommand.ReportAbandonedBike
            .configure(builder, `ComposableSingletons$PridariaNavGraphKt`.lambda_29)

        NavigationCommand.Chat
            .configure(builder, `ComposableSingletons$PridariaNavGraphKt`.lambda_30)

        NavigationCommand.BookStation
            .configure(builder, MapPoint.serializer(), `ComposableSingletons$PridariaNavGraphKt`.lambda_31)

        NavigationCommand.BookBike
            .configure(builder, BikeDetails.serializer(), `ComposableSingletons$PridariaNavGraphKt`.lambda_32)

        NavigationCommand.Bookings
            .configure(builder, `ComposableSingletons$PridariaNavGraphKt`.lambda_33)

        NavigationCommand.AddWarsawCard
            .configure(builder, `ComposableSingletons$PridariaNavGraphKt`.lambda_34)

        NavigationCommand.EditWarsawCard
            .configure(builder, WarsawCard.serializer(), `ComposableSingletons$PridariaNavGraphKt`.lambda_35)

        NavigationCommand.Subscriptions
            .configure(builder, `ComposableSingletons$PridariaNavGraphKt`.lambda_36)

        NavigationCommand.Metrocard
            .configure(builder, `ComposableSingletons$PridariaNavGraphKt`.lambda_37)

        NavigationCommand.ReportBikeProblemSelect
            .configure(builder, `ComposableSingletons$PridariaNavGraphKt`.lambda_38)

        NavigationCommand.KolejeSlaskie
            .configure(builder, `ComposableSingletons$PridariaNavGraphKt`.lambda_39)

        NavigationCommand.Consents
            .configure(builder, `ComposableSingletons$PridariaNavGraphKt`.lambda_40)

        NavigationCommand.RFIDCard
            .configure(builder, `ComposableSingletons$PridariaNavGraphKt`.lambda_41)

        NavigationCommand.KolobrzegCard
            .configure(builder, `ComposableSingletons$PridariaNavGraphKt`.lambda_42)

        NavigationCommand.KoszalinCard
            .configure(builder, `ComposableSingletons$PridariaNavGraphKt`.lambda_43)

        NavigationCommand.MigawkaCard
            .configure(builder, `ComposableSingletons$PridariaNavGraphKt`.lambda_44)

        NavigationCommand.LodzCard
            .configure(builder, `ComposableSingletons$PridariaNavGraphKt`.lambda_45)

        // Inbox is the last registration. A new destination needs its own NavigationCommand entry
        // and a call here, with a serializer if it takes a value.
        NavigationCommand.Inbox
            .configure(builder, `ComposableSingletons$PridariaNavGraphKt`.lambda_46)
    }
}
