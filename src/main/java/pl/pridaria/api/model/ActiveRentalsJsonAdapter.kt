/*
 * Converts ActiveRentals to and from a JSON object by passing each list to a Moshi adapter for a
 * parameterized List type. fromJson collects the three keys in any order, skipping unknown ones,
 * and calls the constructor directly, since no field has a default. toJson writes the keys in a
 * fixed order.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ActiveRentalsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ActiveRentals>() {
  /**
   * Index order here must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("active", "recentlyReturned", "bookings")

  /**
   * The parameterized type makes Moshi resolve an element adapter, such as the ActiveRental
   * adapter, for each list item.
   */
  private val listOfActiveRentalAdapter: JsonAdapter<List<ActiveRental>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ActiveRental::class.java), emptySet(), "active")

  private val listOfRentalDetailsAdapter: JsonAdapter<List<RentalDetails>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RentalDetails::class.java), emptySet(), "recentlyReturned")

  private val nullableListOfBookingAdapter: JsonAdapter<List<Booking>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Booking::class.java), emptySet(), "bookings")

  public override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(ActiveRentals)") }

  public override fun fromJson(reader: JsonReader): ActiveRentals {
    var active: List<ActiveRental>? = null
    var recentlyReturned: List<RentalDetails>? = null
    var bookings: List<Booking>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          active = listOfActiveRentalAdapter.fromJson(reader)
          // JSON null for active or recentlyReturned is rejected here, while an absent key is
          // rejected when building the result; either case throws before any object is created.
          if (active == null) {
            throw Util.unexpectedNull("active", "active", reader)
          }
        }
        1 -> {
          recentlyReturned = listOfRentalDetailsAdapter.fromJson(reader)
          if (recentlyReturned == null) {
            throw Util.unexpectedNull("recentlyReturned", "recentlyReturned", reader)
          }
        }
        2 -> {
          // No null check, so both an explicit null and a missing key leave bookings null.
          bookings = nullableListOfBookingAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    return ActiveRentals(
        active = active ?: throw Util.missingProperty("active", "active", reader),
        recentlyReturned = recentlyReturned ?: throw Util.missingProperty("recentlyReturned",
            "recentlyReturned", reader),
        bookings = bookings
    )
  }

  /**
   * A null input throws rather than writing JSON null; a null bookings list is handed to the
   * nullable adapter.
   */
  public override fun toJson(writer: JsonWriter, value: ActiveRentals?) {
    if (value == null) {
      throw kotlin.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("active")
    listOfActiveRentalAdapter.toJson(writer, value.active)
    writer.name("recentlyReturned")
    listOfRentalDetailsAdapter.toJson(writer, value.recentlyReturned)
    writer.name("bookings")
    nullableListOfBookingAdapter.toJson(writer, value.bookings)
    writer.endObject()
  }
}
