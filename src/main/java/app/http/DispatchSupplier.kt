/*
 * Turns one function type into many actions chosen by kind, each casting arg to the type its
 * branch needs, so a kind paired with the wrong arg fails with ClassCastException. Kind 0 measures
 * how many bytes a BodyWriter produces by writing it into a sink that only counts. Kind 1 resolves
 * a ResultHolder through FlowUtils, and kinds 2 to 4 hand back arg itself or a HeadersSource taken
 * from it. Kinds 5 to 24 each call one screen function with the matching view model or state, and
 * the rest yield iterators.
 */
package app.http

import app.body.WrappedBody
import app.flow.FlowUtils
import app.results.ResultHolder
import net.connection.HeadersSource
import okio.buffer
import pl.pridaria.app.feature.addpaymentcard.AddPaymentCardViewModel
import pl.pridaria.app.feature.addpaymentcard.goBackFromPaymentCard
import pl.pridaria.app.feature.chat.ChatViewModel
import pl.pridaria.app.feature.chat.invokeGoBack
import pl.pridaria.app.feature.consents.ConsentsViewModel
import pl.pridaria.app.feature.consents.onBackClicked as onConsentsBackClicked
import pl.pridaria.app.feature.kolejeslaskie.KolejeSlaskieViewModel
import pl.pridaria.app.feature.kolejeslaskie.onBackClicked as onKolejeSlaskieBackClicked
import pl.pridaria.app.feature.kolobrzegcard.KolobrzegCardViewModel
import pl.pridaria.app.feature.kolobrzegcard.onBackClicked as onKolobrzegBackClicked
import pl.pridaria.app.feature.koszalincard.KoszalinCardViewModel
import pl.pridaria.app.feature.koszalincard.onBackClicked as onKoszalinBackClicked
import pl.pridaria.app.feature.lodzcard.LodzCardViewModel
import pl.pridaria.app.feature.lodzcard.handleBackClick as handleLodzBackClick
import pl.pridaria.app.feature.login.LoginViewModel
import pl.pridaria.app.feature.login.onHideResetSmsBrandSelector
import pl.pridaria.app.feature.metrocard.MetrocardViewModel
import pl.pridaria.app.feature.metrocard.goBack
import pl.pridaria.app.feature.migawkacard.MigawkaCardViewModel
import pl.pridaria.app.feature.migawkacard.onBackClicked as onMigawkaBackClicked
import pl.pridaria.app.feature.multisummary.MultiSummaryViewModel
import pl.pridaria.app.feature.multisummary.closeMultiSummary
import pl.pridaria.app.feature.onboarding.OnboardingViewState
import pl.pridaria.app.feature.onboarding.countOnboardingItems
import pl.pridaria.app.feature.profile.address.addressEditingScreen
import pl.pridaria.app.feature.registration.RegistrationViewModel
import pl.pridaria.app.feature.registration.onBackClicked as onRegistrationBackClicked
import pl.pridaria.app.feature.rfidcard.RFIDCardViewModel
import pl.pridaria.app.feature.rfidcard.handleBackClick as handleRfidBackClick
import pl.pridaria.app.feature.subscription.SubscriptionViewModel
import pl.pridaria.app.feature.subscription.handleGoBack
import pl.pridaria.app.feature.topup.TopUpViewModel
import pl.pridaria.app.feature.topup.onGoBack
import pl.pridaria.app.feature.transactionhistory.TransactionHistoryViewModel
import pl.pridaria.app.feature.transactionhistory.onCloseDetailsClicked
import pl.pridaria.app.feature.voucher.VoucherViewModel
import pl.pridaria.app.feature.voucher.goBack as goBackFromVoucher
import pl.pridaria.app.feature.vouchersummary.VoucherSummaryViewModel
import pl.pridaria.app.feature.vouchersummary.onCloseClicked
import app.tasks.AddressEditingState

/**
 * kind is only compared with fixed numbers, so any value outside 0 to 25, negatives included,
 * falls through to the Iterable branch.
 */
class DispatchSupplier(val kind: Int, val arg: Any?): () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val writer = arg as BodyWriter
            val countingSink = ByteCountingSink()
            // The count is read from the underlying sink, so the buffered sink must be flushed
            // first, or bytes left in its buffer would be missing from the total. A writer
            // emitting 10 bytes yields 10 only after the flush.
            val buffered = countingSink.buffer()
            writer.writeTo(buffered)
            buffered.flush()
            val totalBytesRead = countingSink.bytesSkipped
            // No value of this map can be cast to the expected type, so any entry fails here.
            val values = writer.parts.values.iterator()
            if (values.hasNext()) {
                // A null first value throws NullPointerException here, before the
                // ClassCastException below; an empty map returns the byte count.
                values.next()!!
                throw ClassCastException()
            }
            totalBytesRead
        }
        1 -> {
            val holder = arg as ResultHolder
            FlowUtils.resolve(holder, holder.value)
        }
        // The cast only checks the type; the same object comes back.
        2 -> arg as HeadersSource
        // Takes the value of the body's delegate and returns it as a HeadersSource.
        3 -> (arg as WrappedBody).delegate.value as HeadersSource
        4 -> arg
        5 -> goBackFromPaymentCard(arg as AddPaymentCardViewModel)
        6 -> invokeGoBack(arg as ChatViewModel)
        7 -> onConsentsBackClicked(arg as ConsentsViewModel)
        8 -> onKolejeSlaskieBackClicked(arg as KolejeSlaskieViewModel)
        9 -> onKolobrzegBackClicked(arg as KolobrzegCardViewModel)
        10 -> onKoszalinBackClicked(arg as KoszalinCardViewModel)
        11 -> handleLodzBackClick(arg as LodzCardViewModel)
        12 -> onHideResetSmsBrandSelector(arg as LoginViewModel)
        13 -> goBack(arg as MetrocardViewModel)
        14 -> onMigawkaBackClicked(arg as MigawkaCardViewModel)
        15 -> closeMultiSummary(arg as MultiSummaryViewModel)
        // Kinds 16 and 17 take a state object rather than a view model.
        16 -> countOnboardingItems(arg as OnboardingViewState)
        17 -> addressEditingScreen(arg as AddressEditingState)
        18 -> onRegistrationBackClicked(arg as RegistrationViewModel)
        19 -> handleRfidBackClick(arg as RFIDCardViewModel)
        20 -> handleGoBack(arg as SubscriptionViewModel)
        21 -> onGoBack(arg as TopUpViewModel)
        22 -> onCloseDetailsClicked(arg as TransactionHistoryViewModel)
        23 -> goBackFromVoucher(arg as VoucherViewModel)
        24 -> onCloseClicked(arg as VoucherSummaryViewModel)
        // Arrays here, and any Iterable in the else branch, come back as an iterator over their
        // elements.
        25 -> (arg as kotlin.Array<*>).iterator()
        else -> (arg as Iterable<*>).iterator()
    }
}
