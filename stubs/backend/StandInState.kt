package stubs.backend

import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt
import pl.pridaria.api.model.BikeType
import pl.pridaria.api.model.BikeTypeAttribute
import pl.pridaria.api.model.Problem
import pl.pridaria.api.model.ProblemCategory
import pl.pridaria.api.model.ProblemSubcategory
import pl.pridaria.api.model.Roaming
import pl.pridaria.api.model.UserInboxEntryType
import pl.pridaria.api.model.UserTransactionType
import pl.pridaria.api.model.VarsovianCardType

/**
 * The stand-in's memory: what the seed file holds, changed by what the app sends. Plain records; the
 * JSON the app reads is made from them in [BackendStandIn] with the app's own model classes.
 */
class StandInState(seed: Map<String, Any?>, val clock: () -> Long) {

    class BikeKind(val type: BikeType, val title: String, val hourlyPrices: List<BigDecimal>,
                   val attributes: List<BikeTypeAttribute>, val battery: BigDecimal?, val return4g: Boolean,
                   val frameLock: Boolean)

    /** A bike; [roaming] when it belongs to another system, whose terms a user accepts before renting it. */
    class Bike(val number: Int, val kind: BikeKind, val roaming: Roaming? = null)

    /** A station, or (freestanding = true) a bike left inside the zone by a 4G return. */
    class Station(val number: Int, val name: String, val lat: Double, val lng: Double, val racks: Int,
                  val bikes: MutableList<Bike>, val freestanding: Boolean = false) {
        val uid: String get() = number.toString()
    }

    class User(val id: Int, val mobile: String, var pin: String, var firstName: String, var lastName: String,
               var email: String, var emailVerified: Boolean, var address: String, var city: String,
               var zip: String, var country: String, var pesel: String, var credits: BigDecimal,
               var language: String, var active: Boolean) {
        var paymentCardSet = false
        var pinRecoveries = 0
        var verificationMailSentAt: Long? = null
        var closeToken: String? = null
        var closeTokenCreatedAt = 0L
        /** Set when the user has gone through the account-closing page (a web page, not an app call). */
        var closeProcessFinished = false
        var card: Card? = null
        var deviceToken: String? = null
        var lastLat: Double? = null
        var lastLng: Double? = null
        val agreements = mutableSetOf<String>()
        val redeemedVouchers = mutableSetOf<String>()
    }

    class Card(val number: String, val type: VarsovianCardType, val checkedAt: Long, val validUntil: Long)

    class Rental(val id: String, val user: User, val bike: Bike, val code: String, val start: Station,
                 val startTime: Long) {
        var end: Station? = null
        var endTime: Long? = null
        var parked = false
        var framelockOpen = false
        var price: BigDecimal = BigDecimal.ZERO
        var freestandingFee: BigDecimal = BigDecimal.ZERO
        var usedFreeSeconds = 0
        var lat: Double? = null
        var lng: Double? = null
    }

    class Booking(val id: Int, val user: User, val station: Station, val bikes: MutableList<Bike>, val until: Long)

    class Transaction(val id: Int, val user: User, val type: UserTransactionType, val date: Long,
                      val amount: BigDecimal, val rental: Rental?, val text: String)

    class InboxEntry(val user: User, val type: UserInboxEntryType, val text: String, val time: Long)

    class Voucher(val code: String, val amount: BigDecimal, val text: String, val description: String)

    class Report(val user: User, val problemIds: List<Int>, val number: Int?, val message: String?,
                 val photo: ByteArray?, val lat: String? = null, val lng: String? = null)

    val brand = seed.obj("brand")
    val brandUid = brand.str("uid")
    val brandName = brand.str("name")
    val city = seed.obj("city")
    val minCredits = brand.dec("minCredits")
    val freeSecondsPerRental = brand.int("freeSecondsPerRental")
    val bookingPrice = brand.dec("bookingPrice")
    val bookingSeconds = brand.int("bookingMinutes") * 60
    val maxBookedBikes = brand.int("maxBookedBikes")
    val maxRentals = brand.int("maxRentals")
    val pinRecoveryLimit = brand.int("pinRecoveryLimit")
    val returnRadius = brand.double("returnRadiusMeters")
    val recentlyReturnedSeconds = brand.int("recentlyReturnedMinutes") * 60

    val kinds: Map<BikeType, BikeKind> = seed.obj("bikeTypes").map { (name, value) ->
        @Suppress("UNCHECKED_CAST") val kind = value as Map<String, Any?>
        val type = BikeType.decode(name)!!
        type to BikeKind(type, kind.str("title"), kind.list("hourlyPrices").map { money((it as Number).toDouble().toBigDecimal()) },
            kind.list("attributes").map { BikeTypeAttribute.valueOf(it.toString()) },
            (kind["battery"] as Double?)?.toInt()?.toBigDecimal(), kind["return4g"] == true, kind["frameLock"] == true)
    }.toMap()

    val stations: MutableList<Station> = seed.objs("stations").map { s ->
        Station(s.int("number"), s.str("name"), s.double("lat"), s.double("lng"), s.int("racks"),
            s.objs("bikes").map { b ->
                Bike(b.int("number"), kinds.getValue(BikeType.decode(b.str("type"))!!), (b["roaming"] as Map<String, Any?>?)?.let {
                    Roaming(it.str("agreementUrl"), it.str("privacyPolicyUrl"), it.list("agreements").map(Any?::toString))
                })
            }
                .toMutableList())
    }.toMutableList()

    val users: List<User> = seed.objs("users").map { u ->
        User(u.int("id"), u.str("mobile"), u.str("pin"), u.str("firstName"), u.str("lastName"), u.str("email"),
            u["emailVerified"] == true, u.str("address"), u.str("city"), u.str("zip"), u.str("country"),
            u.str("pesel"), u.dec("credits"), u.str("language"), u["active"] == true)
    }

    val vouchers = seed.objs("vouchers").map {
        Voucher(it.str("code"), it.dec("amount"), it.str("text"), it.str("description"))
    }

    val ads = seed.objs("ads")
    val flexzone = seed.obj("flexzone")
    val landmark = seed.obj("landmark")
    val mapFilters = seed.objs("mapFilters")
    val mapLegend = seed.objs("mapLegend")

    /** Reportable problems by the category path the app asks for (bike, station, other). */
    val problems: Map<String, List<Problem>> = seed.obj("problems").keys.associateWith { category ->
        seed.obj("problems").objs(category).map { p ->
            Problem(ProblemCategory.decode(p.str("category"))!!,
                p.objs("subcategories").map { ProblemSubcategory(it.int("uid"), it.str("name")) })
        }
    }

    val loginKeys = mutableMapOf<String, User>()
    val rentals = mutableListOf<Rental>()
    val bookings = mutableListOf<Booking>()
    val transactions = mutableListOf<Transaction>()
    val inbox = mutableListOf<InboxEntry>()
    val reports = mutableListOf<Report>()
    private var nextId = 1

    init {
        seed.objs("inbox").forEach { e ->
            inbox += InboxEntry(users.first { it.mobile == e.str("mobile") },
                UserInboxEntryType.decode(e.str("type"))!!, e.str("text"), clock())
        }
        seed.objs("rides").forEach { r ->
            val from = stations.first { it.number == r.int("from") }
            finishedRide(users.first { it.mobile == r.str("mobile") }, bike(r.int("bike"))!!.first, from,
                stations.first { it.number == r.int("to") }, clock() - r.int("hoursAgo") * 3600L, r.int("minutes") * 60)
        }
    }

    fun newId(): Int = nextId++

    fun login(mobile: String, pin: Long): String? {
        val user = users.firstOrNull { it.mobile == mobile && it.pin.toLong() == pin } ?: return null
        val key = java.util.UUID.randomUUID().toString().replace("-", "")
        loginKeys[key] = user
        return key
    }

    fun userByKey(key: String?): User? = key?.let { loginKeys[it] }

    fun keyOf(user: User): String = loginKeys.entries.last { it.value == user }.key

    fun bike(number: Int): Pair<Bike, Station?>? {
        stations.forEach { s -> s.bikes.firstOrNull { it.number == number }?.let { return it to s } }
        return active().firstOrNull { it.bike.number == number }?.let { it.bike to null }
    }

    fun active(user: User? = null) = rentals.filter { it.endTime == null && (user == null || it.user == user) }

    fun bookingsOf(user: User) = bookings.filter { it.user == user && it.until > clock() }

    fun bookingOf(bike: Bike) = bookings.firstOrNull { it.until > clock() && bike in it.bikes }

    fun rent(user: User, bike: Bike, station: Station): Rental {
        bookingOf(bike)?.let { booking ->
            booking.bikes.remove(bike)
            if (booking.bikes.isEmpty()) bookings.remove(booking)
        }
        station.bikes.remove(bike)
        if (station.freestanding && station.bikes.isEmpty()) stations.remove(station)
        val id = newId()
        return Rental("R$id", user, bike, (1000 + (id * 7919) % 9000).toString(), station, clock())
            .also { rentals += it }
    }

    /** Ends [rental] at [place] (a station, or a new freestanding place), prices it and charges the wallet. */
    fun endRental(rental: Rental, place: Station) {
        val end = clock()
        val seconds = (end - rental.startTime).toInt()
        rental.end = place
        rental.endTime = end
        rental.parked = false
        rental.usedFreeSeconds = minOf(seconds, freeSecondsPerRental)
        rental.price = price(rental.bike.kind, seconds)
        if (place.freestanding) rental.freestandingFee = rental.bike.kind.hourlyPrices.first()
        if (place !in stations) stations += place
        place.bikes += rental.bike
        val total = rental.price + rental.freestandingFee
        rental.user.credits -= total
        transactions += Transaction(newId(), rental.user, UserTransactionType.RENTAL, end, total.negate(), rental,
            "Rental of bike ${rental.bike.number}")
    }

    /** A ride that ended before now (history): priced as [endRental] prices it; the wallet is left as it is. */
    fun finishedRide(user: User, bike: Bike, from: Station, to: Station, startTime: Long, seconds: Int): Rental {
        val id = newId()
        return Rental("R$id", user, bike, (1000 + (id * 7919) % 9000).toString(), from, startTime).also {
            it.end = to
            it.endTime = startTime + seconds
            it.usedFreeSeconds = minOf(seconds, freeSecondsPerRental)
            it.price = price(bike.kind, seconds)
            rentals += it
        }
    }

    /** Free up to [freeSecondsPerRental]; past it each started hour costs its listed price (the last repeats). */
    fun price(kind: BikeKind, seconds: Int): BigDecimal {
        if (seconds <= freeSecondsPerRental) return BigDecimal.ZERO.setScale(2)
        val hours = (seconds + 3599) / 3600
        return (0 until hours).fold(BigDecimal.ZERO.setScale(2)) { sum, hour ->
            sum + kind.hourlyPrices[minOf(hour, kind.hourlyPrices.size - 1)]
        }
    }

    fun pricingTable(kind: BikeKind): List<List<String>> =
        listOf(listOf("0-${freeSecondsPerRental / 60} min", "0.00")) +
            kind.hourlyPrices.mapIndexed { i, p ->
                listOf(if (i == kind.hourlyPrices.size - 1) "hour ${i + 1} and each next" else "hour ${i + 1}",
                    p.setScale(2).toPlainString())
            }

    fun nearestStation(lat: Double, lng: Double): Station? = stations.filter { !it.freestanding }
        .minByOrNull { distance(lat, lng, it.lat, it.lng) }
        ?.takeIf { distance(lat, lng, it.lat, it.lng) <= returnRadius }

    /** Whether a point lies inside the flexzone polygon (ray casting over its [lng, lat] corners). */
    fun inFlexzone(lat: Double, lng: Double): Boolean {
        @Suppress("UNCHECKED_CAST")
        val corners = flexzone.list("polygon") as List<List<Double>>
        return corners.indices.count { i ->
            val (x1, y1) = corners[i]
            val (x2, y2) = corners[(i + 1) % corners.size]
            (y1 > lat) != (y2 > lat) && lng < x1 + (lat - y1) / (y2 - y1) * (x2 - x1)
        } % 2 == 1
    }

    fun credit(user: User, type: UserTransactionType, amount: BigDecimal, text: String) {
        user.credits += amount
        transactions += Transaction(newId(), user, type, clock(), amount, null, text)
    }

    fun message(user: User, type: UserInboxEntryType, text: String) {
        inbox += InboxEntry(user, type, text, clock())
    }

    companion object {
        /** Metres between two points (haversine). */
        fun distance(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
            val dLat = Math.toRadians(lat2 - lat1)
            val dLng = Math.toRadians(lng2 - lng1)
            val a = sin(dLat / 2) * sin(dLat / 2) +
                cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLng / 2) * sin(dLng / 2)
            return 6_371_000 * 2 * atan2(sqrt(a), sqrt(1 - a))
        }

        fun money(value: BigDecimal): BigDecimal = value.setScale(2, RoundingMode.HALF_UP)
    }
}

@Suppress("UNCHECKED_CAST")
internal fun Map<String, Any?>.obj(key: String) = this[key] as Map<String, Any?>

@Suppress("UNCHECKED_CAST")
internal fun Map<String, Any?>.objs(key: String) = (this[key] as List<Map<String, Any?>>?).orEmpty()

@Suppress("UNCHECKED_CAST")
internal fun Map<String, Any?>.list(key: String) = (this[key] as List<Any?>?).orEmpty()

internal fun Map<String, Any?>.str(key: String) = this[key]?.toString().orEmpty()

internal fun Map<String, Any?>.double(key: String) = (this[key] as Number).toDouble()

internal fun Map<String, Any?>.int(key: String) = (this[key] as Number).toInt()

internal fun Map<String, Any?>.dec(key: String) = StandInState.money((this[key] as Number).toDouble().toBigDecimal())
