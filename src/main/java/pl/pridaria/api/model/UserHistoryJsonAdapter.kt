package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.math.BigDecimal

/**
 * Reads and writes UserHistory as one JSON object with six required, non-null members; a missing
 * or null member stops the parse with an exception.
 */
class UserHistoryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserHistory>() {
    /**
     * The order of these names fixes the indices that selectName returns, so the branches in
     * fromJson must follow the same order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("user", "rentals", "payments", "transactions", "vouchers", "elementsCount")

    private val userHistoryUserDetailsAdapter: JsonAdapter<UserHistoryUserDetails> =
        moshi.adapter(UserHistoryUserDetails::class.java, emptySet(), "user")

    /**
     * p0_2.f builds the parameterized List type, so the element type reaches Moshi and each entry
     * is read as RentalDetails.
     */
    private val listOfRentalDetailsAdapter: JsonAdapter<List<RentalDetails>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, RentalDetails::class.java), emptySet(), "rentals")

    private val listOfPaymentDetailsAdapter: JsonAdapter<List<PaymentDetails>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PaymentDetails::class.java), emptySet(), "payments")

    private val listOfTransactionDetailsAdapter: JsonAdapter<List<TransactionDetails>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TransactionDetails::class.java), emptySet(), "transactions")

    private val listOfVoucherDetailsAdapter: JsonAdapter<List<VoucherDetails>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, VoucherDetails::class.java), emptySet(), "vouchers")

    /**
     * elementsCount is a BigDecimal, so a count such as 12 arrives as a decimal number and is not
     * limited to the range of Int.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
        moshi.adapter(BigDecimal::class.java, emptySet(), "elementsCount")

    override fun toString(): String = "GeneratedJsonAdapter(UserHistory)"

    override fun fromJson(reader: JsonReader): UserHistory {
        reader.beginObject()

        // Each member starts as null so that, after the loop, a member the object never named can
        // be told apart from one that was read.
        var user: UserHistoryUserDetails? = null
        var rentals: List<RentalDetails>? = null
        var payments: List<PaymentDetails>? = null
        var transactions: List<TransactionDetails>? = null
        var vouchers: List<VoucherDetails>? = null
        var elementsCount: BigDecimal? = null

        while (reader.hasNext()) {
            // A member that appears twice in the object is read twice, and the later value
            // replaces the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown name is skipped together with its value, so new server fields do
                    // not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null is rejected here with unexpectedNull, which is a
                    // separate error from a member that is absent.
                    user = userHistoryUserDetailsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("user", "user", reader)
                }

                1 -> {
                    rentals = listOfRentalDetailsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("rentals", "rentals", reader)
                }

                2 -> {
                    payments = listOfPaymentDetailsAdapter.fromJson(reader)
                        ?: throw Util
                            .unexpectedNull("payments", "payments", reader)
                }

                3 -> {
                    transactions = listOfTransactionDetailsAdapter.fromJson(reader)
                        ?: throw Util
                            .unexpectedNull("transactions", "transactions", reader)
                }

                4 -> {
                    vouchers = listOfVoucherDetailsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("vouchers", "vouchers", reader)
                }

                5 -> {
                    elementsCount = bigDecimalAdapter.fromJson(reader)
                        ?: throw Util
                            .unexpectedNull("elementsCount", "elementsCount", reader)
                }
            }
        }

        // endObject must come after the loop has used up every member, or the reader is left
        // inside the object.
        reader.endObject()

        // Only absent members reach these checks; they throw missingProperty, naming the JSON key.
        return UserHistory(
            user = user ?: throw Util.missingProperty("user", "user", reader),
            rentals = rentals ?: throw Util.missingProperty("rentals", "rentals", reader),
            payments = payments ?: throw Util.missingProperty("payments", "payments", reader),
            transactions = transactions ?: throw Util
                .missingProperty("transactions", "transactions", reader),
            vouchers = vouchers ?: throw Util.missingProperty("vouchers", "vouchers", reader),
            elementsCount = elementsCount ?: throw Util
                .missingProperty("elementsCount", "elementsCount", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UserHistory?) {
        // A null value cannot be written here; callers that need to write null must wrap the
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Members are written in a fixed order whatever order they arrived in.
        writer.beginObject()
        writer.name("user")
        userHistoryUserDetailsAdapter.toJson(writer, value.user)

        writer.name("rentals")
        listOfRentalDetailsAdapter.toJson(writer, value.rentals)

        writer.name("payments")
        listOfPaymentDetailsAdapter.toJson(writer, value.payments)

        writer.name("transactions")
        listOfTransactionDetailsAdapter.toJson(writer, value.transactions)

        writer.name("vouchers")
        listOfVoucherDetailsAdapter.toJson(writer, value.vouchers)

        writer.name("elementsCount")
        bigDecimalAdapter.toJson(writer, value.elementsCount)

        writer.endObject()
    }
}
