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
    // Fields hold loose placeholder text rather than consistent values; stampDate is the current
    // time, so any text derived from it changes between renders.
    TransactionDetailsView(
        transaction = Transaction(
            id = "1234",
            userTransactionType = UserTransactionType.DEBIT,
            date = "1.3",
            stampDate = Date(),
            subtitle = "2 SEPT",
            srcDate = "2 SEPT 2025",
            historyPeriod = "historyPeriod",
            texts = "humanizedText",
            balanceImpact = Transaction.BalanceImpact.CHARGE,
            cost = "10min",
            balance = "1zł",
            amount = "-7zł",
        ),
        onCancel = {},
    )
}
