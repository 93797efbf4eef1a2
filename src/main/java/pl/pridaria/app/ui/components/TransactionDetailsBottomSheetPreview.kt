package pl.pridaria.app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import java.util.Date
import pl.pridaria.api.model.UserTransactionType
import pl.pridaria.app.feature.transactionhistory.data.Transaction

@Suppress("kotlin:S117")
@Composable
@Preview(locale = "pl", name = "Polish - Transaction Details")
internal fun TransactionDetailsBottomSheetPreview() {
    // Fields hold loose placeholder text rather than consistent values; date is the current
    // time, so any text derived from it changes between renders.
    TransactionDetailsView(
        transaction = Transaction(
            rentalId = "1234",
            type = UserTransactionType.DEBIT,
            amount = "1.3",
            date = Date(),
            shortDisplayDate = "2 SEPT",
            longDisplayDate = "2 SEPT 2025",
            historyPeriod = "historyPeriod",
            humanizedText = "humanizedText",
            balanceImpact = Transaction.BalanceImpact.CHARGE,
            usedFreeMinutes = "10min",
            rentalPrice = "1zł",
            rentalServiceCaseSum = "-7zł",
        ),
        onClose = {},
    )
}
