/*
 * Stand-in for the bike-sharing backend (https://api-gateway.bikeshare.example/), for runs and tests
 * only. The real server commands bikes, locks and stations and can't be had here; this one answers
 * the calls the app's jobs make through its Retrofit interfaces on a loopback port, writes every
 * answer with the app's own models and Moshi adapters (pl.pridaria.api.model), and keeps a small
 * in-memory state seeded from backend-seed.json, so each answer follows from what the app sent.
 * It also answers the walking-route call of proxy.GoogleMapsApi with a straight line, serves the
 * payment pages its payment links point at, and offers one hook for what a station reports when a
 * bike is docked in its rack (POST stand-in/station/{number}/dock?bike=N), which ends that rental, and
 * one for where a rented 4G bike reports itself (POST stand-in/bike/{number}/position?lat=&lng=).
 *
 * Alone: mvn -B -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=stubs.backend.BackendStandIn
 * (-Dexec.args=PORT for a fixed port; -Dstandin.seed=FILE for another seed). In a test: start it with
 * BackendStandIn(clock = { now }).start(), set the system properties pridaria.backendUrl and
 * pridaria.googleMapsUrl to its url, and close() it afterwards.
 */
package stubs.backend

import app.injection.SerializerRegistry
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.Closeable
import java.lang.reflect.Type
import java.math.BigDecimal
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneOffset
import okhttp3.MultipartReader
import okio.Buffer
import pl.pridaria.api.model.*
import pl.pridaria.api.proxy.model.Flexzone
import pl.pridaria.api.proxy.model.GetPaymentFormResponse
import pl.pridaria.api.proxy.model.GetPaymentLinksResponse
import pl.pridaria.api.proxy.model.LocationFlexzone
import pl.pridaria.api.proxy.model.PaymentForm
import pl.pridaria.api.proxy.model.RouteResponse
import pl.pridaria.api.proxy.model.UserInfoResponse
import pl.pridaria.api.proxy.model.Voucher
import pl.pridaria.api.proxy.model.VoucherResponse
import stubs.backend.StandInState.Station

class BackendStandIn(
    port: Int = 0,
    seed: Map<String, Any?> = loadSeed(),
    clock: () -> Long = { System.currentTimeMillis() / 1000 },
) : Closeable {

    val state = StandInState(seed, clock)
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    private val moshi: Moshi = SerializerRegistry.adapters.build()
    private val routes = mutableListOf<Route>()

    /** Base URL to give the app, e.g. http://127.0.0.1:41234/ */
    val url: String get() = "http://127.0.0.1:${server.address.port}/"

    fun start(): BackendStandIn = apply { server.start() }

    override fun close() = server.stop(0)

    class Call(val groups: List<String>, val query: Map<String, List<String>>, val header: (String) -> String?,
               val body: ByteArray, val contentType: String?) {
        fun q(name: String): String? = query[name]?.firstOrNull()
    }

    class Reply(val status: Int, val body: String, val type: String = "application/json; charset=utf-8")

    /** Thrown by a handler: the app's error model [error] is the answer, with its own httpStatus. */
    class Refusal(val error: Any) : RuntimeException()

    private class Route(val method: String, val path: Regex, val handle: (Call) -> Reply)

    private fun route(method: String, path: String, handle: (Call) -> Reply) {
        routes += Route(method, Regex(path.replace(Regex("\\{[^}]+}"), "([^/]+)")), handle)
    }

    /** A call under api/service/{serviceUid}/; with [auth] the loginkey header (or query) must name a user. */
    private fun service(method: String, path: String, auth: Boolean = true,
                        handle: (Call, StandInState.User?) -> Reply) =
        route(method, "api/service/{serviceUid}/$path") { call ->
            if (call.groups[0] != state.brandUid) throw Refusal(NbplErrorServiceConfigNotFound(errorCode = NbplErrorCode._104))
            val user = if (auth) userOf(call) else null
            handle(Call(call.groups.drop(1), call.query, call.header, call.body, call.contentType), user)
        }

    private fun userOf(call: Call): StandInState.User =
        state.userByKey(call.header("loginkey") ?: call.q("loginkey"))
            ?: throw Refusal(NbplErrorNoUserForLoginKey(errorCode = NbplErrorCode._102))

    private fun <T> json(type: Type, value: T) = Reply(200, moshi.adapter<T>(type).toJson(value))

    private inline fun <reified T> ok(value: T) = json(T::class.java, value)

    private fun <T> okList(cls: Class<T>, list: List<T>) = json(Types.newParameterizedType(List::class.java, cls), list)

    private fun done() = Reply(200, "{}")

    private fun <T> read(call: Call, cls: Class<T>): T = moshi.adapter(cls).fromJson(String(call.body)) ?: throw missing()

    private fun missing() = Refusal(NbplErrorMissingOrWrongTypeArgument(errorCode = NbplErrorCode._101))

    private fun page(count: Int) = PageInfo(BigDecimal.ZERO, count.toBigDecimal(), false, false)

    private fun dec(value: Double) = value.toBigDecimal()

    private fun number(text: String?): Int = text?.toIntOrNull() ?: throw missing()

    private fun coordinate(text: String?): Double = text?.toDoubleOrNull() ?: throw missing()

    init {
        server.createContext("/") { exchange -> exchange.use { answer(it) } }
        users()
        bikes()
        rentalsAndBookings()
        wallet()
        reports()
        maps()
        pages()
    }

    private fun answer(exchange: HttpExchange) {
        val path = exchange.requestURI.rawPath.trimStart('/')
        val body = exchange.requestBody.readBytes()
        val call = Call(emptyList(), parseQuery(exchange.requestURI.rawQuery) + formOf(exchange, body),
            { exchange.requestHeaders.getFirst(it) }, body, exchange.requestHeaders.getFirst("Content-Type"))
        val reply = try {
            val matches = routes.filter { it.path.matches(path) }
            val route = matches.firstOrNull { it.method == exchange.requestMethod }
            when {
                route != null -> synchronized(state) {
                    route.handle(Call(route.path.matchEntire(path)!!.groupValues.drop(1).map(::decode),
                        call.query, call.header, body, call.contentType))
                }
                matches.isEmpty() -> Reply(404, "{\"message\":\"no such call: $path\"}")
                else -> Reply(405, "{\"message\":\"method not allowed\"}")
            }
        } catch (e: Refusal) {
            refused(e.error)
        } catch (e: JsonDataException) {
            System.err.println("stand-in: $path: $e")
            refused(missing().error)
        } catch (e: JsonEncodingException) {
            System.err.println("stand-in: $path: $e")
            refused(missing().error)
        } catch (e: RuntimeException) {
            System.err.println("stand-in: $path: $e")
            refused(NbplErrorInternalError(errorCode = NbplErrorCode._500))
        }
        val bytes = reply.body.toByteArray()
        exchange.responseHeaders.add("Content-Type", reply.type)
        exchange.sendResponseHeaders(reply.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.write(bytes)
    }

    /**
     * The error model written by its adapter, stamped now, keys put in the order the backend sends them
     * (the app's LogoutInterceptor matches "errorCode","httpStatus","message" as one substring).
     */
    private fun <T : Any> refused(error: T): Reply {
        @Suppress("UNCHECKED_CAST")
        val fields = moshi.adapter(error.javaClass).toJsonValue(error) as Map<String, Any?>
        val ordered = listOf("errorCode", "httpStatus", "message").associateWith { fields[it] } + fields +
            ("timeStamp" to Instant.ofEpochSecond(state.clock()).toString())
        return Reply((fields["httpStatus"] as Number).toInt(), moshi.adapter(Map::class.java).toJson(ordered))
    }

    private fun formOf(exchange: HttpExchange, body: ByteArray): Map<String, List<String>> =
        if (exchange.requestHeaders.getFirst("Content-Type")?.startsWith("application/x-www-form-urlencoded") == true) {
            parseQuery(String(body))
        } else {
            emptyMap()
        }

    // ----- user: login, pin recovery, account state, profile, agreements, device, inbox, transactions

    private fun users() {
        route("POST", "api/user/login") { call ->
            val input = read(call, UserLoginInput::class.java)
            val key = state.login(input.mobile, input.pin)
                ?: throw Refusal(NbplErrorUnauthorized(errorCode = NbplErrorCode._102))
            ok(userModel(state.userByKey(key)!!, key))
        }
        service("POST", "user/pinRecovery", auth = false) { call, _ ->
            val input = read(call, UserPinRecoveryInput::class.java)
            // The app sends this number without its leading "+" (the login sends it with one).
            val user = state.users.firstOrNull { it.mobile.removePrefix("+") == input.mobile.removePrefix("+") && input.brandUid == state.brandUid }
                ?: throw Refusal(NbplErrorDataNotFound(errorCode = NbplErrorCode._105))
            if (user.pinRecoveries >= state.pinRecoveryLimit) throw Refusal(NbplErrorPinRecoverLimit(errorCode = NbplErrorCode._407))
            user.pinRecoveries++
            state.message(user, UserInboxEntryType.SMS, "Your ${state.brandName} PIN: ${user.pin}")
            println("stand-in: SMS to ${user.mobile}: PIN ${user.pin}")
            done()
        }
        service("GET", "user/loginkey/check") { _, user -> ok(loginKeyCheck(user!!)) }
        service("POST", "user/details") { call, user -> ok(userModel(user!!, (call.header("loginkey"))!!)) }
        service("POST", "user/update") { call, user ->
            read(call, UpdateUserInput::class.java).language?.let { lang ->
                user!!.language = SupportedLanguage.decode(lang)?.value ?: throw missing()
            }
            done()
        }
        service("POST", "user/resendVerificationMail") { _, user ->
            val sent = user!!.verificationMailSentAt
            if (sent != null && state.clock() - sent < 300) throw Refusal(NbplErrorVerificationMailAlreadySent())
            user.verificationMailSentAt = state.clock()
            state.message(user, UserInboxEntryType.EMAIL, "Confirm your e-mail: ${url}stand-in/verify?loginkey=${state.keyOf(user)}")
            done()
        }
        service("PUT", "pridaria/updateUser.json") { call, user ->
            user!!
            call.q("email")?.let { if (it != user.email) { user.email = it; user.emailVerified = false } }
            call.q("forename")?.let { user.firstName = it }
            call.q("name")?.let { user.lastName = it }
            call.q("pesel")?.let {
                if (!it.matches(Regex("\\d{11}"))) throw Refusal(NbplErrorPeselNotValidOrExits(errorCode = NbplErrorCode._405))
                user.pesel = it
            }
            call.q("address")?.let { user.address = it }
            call.q("city")?.let { user.city = it }
            call.q("zip")?.let { user.zip = it }
            call.q("country")?.let { user.country = it }
            ok(UserInfoResponse(pl.pridaria.api.proxy.model.User(user.id.toString(), call.q("loginkey")!!, user.active,
                user.credits, user.mobile, user.email, user.firstName, user.lastName, user.pesel, user.address,
                user.city, user.zip, user.country, state.brandUid)))
        }
        service("POST", "user/close/token") { _, user ->
            if (user!!.closeProcessFinished) throw Refusal(NbplErrorUserAlreadyFinishedCloseAccountProcess())
            if (user.closeToken == null) {
                user.closeToken = java.util.UUID.randomUUID().toString()
                user.closeTokenCreatedAt = state.clock()
            }
            ok(UserCloseToken(user.closeToken!!, user.id.toBigDecimal(), false,
                OffsetDateTime.ofInstant(Instant.ofEpochSecond(user.closeTokenCreatedAt), ZoneOffset.UTC)))
        }
        service("GET", "user/agreements/check") { call, user ->
            okList(UserAgreement::class.java, call.query["agreements"].orEmpty().flatMap { it.split(",") }
                .map { UserAgreement(it, it in user!!.agreements) })
        }
        service("POST", "user/agreements/update") { call, user ->
            val input = read(call, UpdateUserAgreementsInput::class.java)
            user!!.agreements += input.agreementsToAccept.orEmpty()
            user.agreements -= input.agreementsToRevoke.orEmpty().toSet()
            done()
        }
        service("POST", "user/device") { call, user ->
            user!!.deviceToken = read(call, InsertUserDeviceInfoInput::class.java).deviceToken
            done()
        }
        service("GET", "user/inbox") { _, user ->
            val entries = state.inbox.filter { it.user == user }.sortedByDescending { it.time }
                .map { UserInboxEntry(it.type, it.text, it.time) }
            ok(PaginatedUserInboxEntry(entries.size, page(entries.size), entries))
        }
        service("GET", "user/transaction") { _, user ->
            val entries = state.transactions.filter { it.user == user }.sortedByDescending { it.id }.map {
                UserTransactionHistoryEntry(it.type, it.id.toBigDecimal(), it.date.toBigDecimal(), it.amount,
                    it.rental?.price, it.rental?.freestandingFee, it.rental?.usedFreeSeconds?.toBigDecimal(), it.text)
            }
            ok(PaginatedUserTransactionHistoryEntry(entries.size.toBigDecimal(), page(entries.size), entries))
        }
    }

    private fun userModel(user: StandInState.User, key: String) = User(user.address, state.brandUid, state.brandName,
        user.city, user.email, user.firstName, user.lastName, user.id.toString(), key,
        SupportedLanguage.decode(user.language) ?: SupportedLanguage.PL, user.mobile, user.zip, user.credits,
        user.country, user.pesel)

    private fun loginKeyCheck(user: StandInState.User): UserLoginkeyCheck {
        val enough = user.credits >= state.minCredits
        return UserLoginkeyCheck(user.active, enough, user.active && enough, user.emailVerified, user.email.isNotBlank(),
            user.firstName.isNotBlank(), user.lastName.isNotBlank(), user.address.isNotBlank(), user.city.isNotBlank(),
            user.zip.isNotBlank(), user.paymentCardSet, user.credits, state.freeSecondsPerRental.toBigDecimal())
    }

    /** Refuses a rent (or booking) the user's account does not allow. */
    private fun checkAccount(user: StandInState.User) {
        if (!user.active) throw Refusal(NbplErrorUserNotActive(errorCode = NbplErrorCode._301))
        if (user.credits < state.minCredits) throw Refusal(NbplErrorUserHasLowCredits(errorCode = NbplErrorCode._302))
    }

    // ----- bikes: details, rentability, rent, attributes, lock-return check, 4G return

    private fun bikeAt(call: Call, user: StandInState.User): Pair<StandInState.Bike, Station?> {
        val (bike, station) = state.bike(number(call.groups[0]))
            ?: throw Refusal(NbplErrorBikeNotFound(errorCode = NbplErrorCode._201))
        val booking = state.bookingOf(bike)
        if (station == null || (booking != null && booking.user != user)) {
            throw Refusal(NbplErrorBikeStateNotAcceptableForRent(errorCode = NbplErrorCode._202))
        }
        return bike to station
    }

    private fun bikes() {
        service("GET", "bike/{bikeNumber}/details") { call, user ->
            val (bike, station) = bikeAt(call, user!!)
            val booking = state.bookingOf(bike)
            ok(BikeDetails(bike.number.toString(), bike.kind.type, station!!.name, state.pricingTable(bike.kind),
                null, null, !station.freestanding, booking != null, booking?.user == user, station.number,
                bike.kind.battery, dec(station.lat), dec(station.lng)))
        }
        service("POST", "bike/{bikeNumber}/rentability") { call, user ->
            val input = read(call, GetRentabilityInput::class.java)
            val (bike, station) = bikeAt(call, user!!)
            checkAccount(user)
            val lat = coordinate(input.lat)
            val lng = coordinate(input.lng)
            user.lastLat = lat
            user.lastLng = lng
            val allowed = input.distance.toDoubleOrNull() ?: 100.0
            if (StandInState.distance(lat, lng, station!!.lat, station.lng) > allowed) {
                throw Refusal(NbplErrorPlaceNotNearby(errorCode = NbplErrorCode._209))
            }
            // a bike of another system: its terms first, until the user has accepted them
            val roaming = bike.roaming?.takeUnless { user.agreements.containsAll(it.agreementsToAccept) }
            ok(Rentability(station.name, if (roaming != null) "ok_but_foreign" else "ok", bike.kind.type, roaming))
        }
        service("POST", "bike/{bikeNumber}/rent") { call, user ->
            val (bike, station) = bikeAt(call, user!!)
            checkAccount(user)
            if (state.active(user).size >= state.maxRentals) throw Refusal(NbplErrorTooManyBikesRented(errorCode = NbplErrorCode._211))
            ok(activeRental(state.rent(user, bike, station!!)))
        }
        service("GET", "user/activeRentals") { _, user ->
            val recent = state.rentals.filter {
                it.user == user && it.endTime != null && state.clock() - it.endTime!! <= state.recentlyReturnedSeconds
            }
            ok(ActiveRentals(state.active(user).map(::activeRental), recent.map(::rentalDetails),
                state.bookingsOf(user!!).map(::bookingModel)))
        }
        service("POST", "attributes/bikes") { call, _ ->
            val ids = read(call, GetBikesAttributesInput::class.java).bikesIds
            ok(BikesAttributes(ids.mapNotNull { it.toIntOrNull()?.let(state::bike) }
                .map { (bike, _) -> BikeAttributes(bike.number.toBigDecimal(), bike.kind.attributes) }))
        }
        service("POST", "place/return/lock/check", auth = false) { call, _ ->
            val input = read(call, CheckLockReturnInput::class.java)
            val station = state.nearestStation(input.lat.toDouble(), input.lng.toDouble())
                ?: throw Refusal(NbplErrorStationIsNotNearby(errorCode = NbplErrorCode._206))
            val kind = state.kinds[input.bikeType]
            if (kind == null || BikeTypeAttribute.ANALOG_LOCK_ALLOWED !in kind.attributes) {
                throw Refusal(NbplErrorAnalogLockReturnNotAllowed(errorCode = NbplErrorCode._221))
            }
            if (station.bikes.size < station.racks) throw Refusal(NbplErrorFreeRacksAvailable(errorCode = NbplErrorCode._218))
            lockReturnAt = station
            ok(CheckLockReturnRes(CheckLockReturnPlace(station.number.toBigDecimal(), station.name, station.uid)))
        }
        service("GET", "pridaria/return.json") { call, user ->
            val rental = activeOf(user!!, call.q("rental"))
            // A bike with its own lock, locked beside the full station the lock-return check found.
            if (BikeTypeAttribute.ANALOG_LOCK_ALLOWED in rental.bike.kind.attributes && !rental.bike.kind.return4g) {
                val station = lockReturnAt ?: throw Refusal(NbplErrorReturnNotPossible(errorCode = NbplErrorCode._220))
                lockReturnAt = null
                state.endRental(rental, station)
                return@service done()
            }
            if (!rental.bike.kind.return4g) throw Refusal(NbplErrorReturnNotPossible(errorCode = NbplErrorCode._220))
            // A 4G bike reports its own position (bikeReports); else the last one the app sent for this user.
            val lat = rental.lat ?: user.lastLat ?: rental.start.lat
            val lng = rental.lng ?: user.lastLng ?: rental.start.lng
            val place = state.nearestStation(lat, lng)?.takeIf { it.bikes.size < it.racks }
                ?: if (state.inFlexzone(lat, lng)) {
                    Station(state.newId() + 9000, "Bike ${rental.bike.number}", lat, lng, 1, mutableListOf(), true)
                } else {
                    throw Refusal(NbplErrorReturnNotPossible(errorCode = NbplErrorCode._220))
                }
            state.endRental(rental, place)
            done()
        }
    }

    /** The station the last lock-return check found (that call names no user): where a bike with its own lock is returned. */
    private var lockReturnAt: Station? = null

    private fun activeOf(user: StandInState.User, rentalId: String?) =
        state.active(user).firstOrNull { it.id == rentalId }
            ?: throw Refusal(NbplErrorRentalNotFound(errorCode = NbplErrorCode._214))

    private fun activeRental(r: StandInState.Rental) = ActiveRental(r.bike.number.toString(), r.code, r.bike.kind.type,
        BikeTypeAttribute.RENTAL_BREAK_ALLOWED in r.bike.kind.attributes, r.parked, r.framelockOpen, r.id,
        r.start.uid, r.start.name, r.startTime.toBigDecimal())

    /** Details of an ended rental, or of an ongoing one as it stands now (end = now, priced so far). */
    private fun rentalDetails(r: StandInState.Rental): RentalDetails {
        val end = r.end ?: r.start
        val endTime = r.endTime ?: state.clock()
        val price = if (r.endTime != null) r.price else state.price(r.bike.kind, (endTime - r.startTime).toInt())
        val metres = StandInState.distance(r.start.lat, r.start.lng, end.lat, end.lng)
        val transactions = listOf(Transaction(NbplTransactionCategories.BASE_PRICE, price)) +
            if (r.freestandingFee.signum() > 0) listOf(Transaction(NbplTransactionCategories.FREESTANDING_RETURN, r.freestandingFee)) else emptyList()
        return RentalDetails(r.id, r.startTime.toBigDecimal(), endTime.toBigDecimal(),
            NbplPlace(r.start.name, dec(r.start.lat), dec(r.start.lng)), NbplPlace(end.name, dec(end.lat), dec(end.lng)),
            NbplBike(r.bike.number.toString(), r.bike.kind.type), r.parked,
            // straight-line distance; about 25 kcal and 120 g of CO2 saved per km
            StandInState.money(dec(metres / 1000 * 25)), StandInState.money(dec(metres / 1000 * 120)), price,
            transactions, false, "", metres.toInt(), r.freestandingFee, null, minOf((endTime - r.startTime).toInt(), state.freeSecondsPerRental))
    }

    // ----- rentals (break, frame lock, details, history) and bookings, ads

    private fun rentalsAndBookings() {
        service("GET", "user/rental/{rentalId}/break") { call, user ->
            val rental = activeOf(user!!, call.groups[0])
            if (BikeTypeAttribute.RENTAL_BREAK_ALLOWED !in rental.bike.kind.attributes) {
                throw Refusal(NbplErrorRentalBreakNotAllowed(errorCode = NbplErrorCode._404))
            }
            val end = call.q("end") == "true"
            if (end && !rental.parked) throw Refusal(NbplErrorRentalBreakNotOpened(errorCode = NbplErrorCode._403))
            if (!end && rental.parked) throw Refusal(NbplErrorRentalBreakAlreadyOpened(errorCode = NbplErrorCode._402))
            rental.parked = !end
            ok(rentalDetails(rental))
        }
        service("POST", "user/rental/{rentalId}/openFramelock") { call, user ->
            val rental = activeOf(user!!, call.groups[0])
            if (!rental.bike.kind.frameLock) throw Refusal(NbplErrorServiceNotAuthorizedForAction(errorCode = NbplErrorCode._226))
            rental.framelockOpen = true
            done()
        }
        service("GET", "user/rental/{rentalId}") { call, user ->
            ok(rentalDetails(state.rentals.firstOrNull { it.user == user && it.id == call.groups[0] }
                ?: throw Refusal(NbplErrorRentalNotFound(errorCode = NbplErrorCode._214))))
        }
        service("GET", "user/rentals/history") { call, user ->
            val size = number(call.q("size"))
            val page = number(call.q("page"))
            val ended = state.rentals.filter { it.user == user && it.endTime != null }.sortedByDescending { it.endTime }
            ok(RentalsHistory(ended.drop((page - 1).coerceAtLeast(0) * size).take(size).map(::rentalDetails)))
        }
        service("POST", "booking/begin") { call, user ->
            val input = read(call, BookingBeginInput::class.java)
            checkAccount(user!!)
            val station = state.stations.firstOrNull { it.number == input.placeId }
                ?: throw Refusal(NbplErrorPlaceNotFound(errorCode = NbplErrorCode._216))
            val wanted = input.bikes.filter { it.count > 0 }
            if (wanted.isEmpty()) throw missing()
            if (state.bookingsOf(user).sumOf { it.bikes.size } + wanted.sumOf { it.count } > state.maxBookedBikes) {
                throw Refusal(NbplErrorTooManyBikesRented(errorCode = NbplErrorCode._224))
            }
            val free = station.bikes.filter { state.bookingOf(it) == null }
            val picked = wanted.flatMap { want ->
                free.filter { it.kind.type == want.name }.take(want.count)
                    .also { if (it.size < want.count) throw Refusal(NbplErrorNotEnoughBikes()) }
            }
            // a bike of another system among them: its terms first, until the user has accepted them
            picked.firstNotNullOfOrNull { bike -> bike.roaming?.takeUnless { user.agreements.containsAll(it.agreementsToAccept) } }
                ?.let { return@service ok(BookingBeginRes(null, it)) }
            val booking = StandInState.Booking(state.newId(), user, station, picked.toMutableList(), state.clock() + state.bookingSeconds)
            state.bookings += booking
            // the booking price is per bike, as the booking screen shows it
            state.credit(user, UserTransactionType.BOOKING, (state.bookingPrice * picked.size.toBigDecimal()).negate(), "Booking at ${station.name}")
            ok(BookingBeginRes(bookingModel(booking), null))
        }
        service("POST", "booking/cancel") { call, user ->
            val id = read(call, BookingCancelInput::class.java).bookingId
            if (!state.bookings.removeIf { it.id == id && it.user == user }) {
                throw Refusal(NbplErrorDataNotFound(errorCode = NbplErrorCode._105))
            }
            done()
        }
        service("GET", "ad") { call, user ->
            user!!
            val location = AdLocation.decode(call.q("adLocation")) ?: throw missing()
            val ad = state.ads.firstOrNull { it.str("location") == location.value }
                ?: throw Refusal(NbplErrorDataNotFound(errorCode = NbplErrorCode._105))
            ok(AdControllerGetAd200Response(ad.str("href"), ad.str("title"), ad.str("button"), null, null))
        }
    }

    private fun bookingModel(b: StandInState.Booking) = Booking(b.id,
        b.bikes.groupBy { it.kind.type }.map { (type, bikes) -> BikeTypesAggregated(type, bikes.size) },
        b.until.toInt(), dec(b.station.lat), dec(b.station.lng), b.bikes.singleOrNull()?.number, b.station.number,
        b.station.uid)

    // ----- wallet: payment form and links, voucher, Warsaw city card

    private fun wallet() {
        service("GET", "pridaria/getPaymentForm.json") { call, user ->
            user!!
            val key = call.q("loginkey")
            ok(GetPaymentFormResponse(PaymentForm(
                "<form action=\"${url}stand-in/pay\" method=\"post\">" +
                    "<input type=\"hidden\" name=\"loginkey\" value=\"$key\"/>" +
                    "<input type=\"text\" name=\"amount\" value=\"${state.minCredits.toPlainString()}\"/>" +
                    "<input type=\"submit\" value=\"Pay\"/></form>")))
        }
        service("GET", "pridaria/getPaymentLinks.json") { call, user ->
            user!!
            val key = call.q("loginkey")
            ok(GetPaymentLinksResponse(listOf(
                GetPaymentLinksResponse.PaymentLink("${url}stand-in/card?loginkey=$key", "ty"),
                GetPaymentLinksResponse.PaymentLink("${url}stand-in/pay?loginkey=$key&amount=${state.minCredits.toPlainString()}", "transfer"))))
        }
        service("GET", "pridaria/voucher.json") { call, user ->
            val code = call.q("code")?.trim()?.uppercase()
            val voucher = state.vouchers.firstOrNull { it.code == code && it.code !in user!!.redeemedVouchers }
                ?: throw Refusal(NbplErrorDataNotFound(errorCode = NbplErrorCode._105))
            user!!.redeemedVouchers += voucher.code
            state.credit(user, UserTransactionType.VOUCHER, voucher.amount, "Voucher ${voucher.code}")
            ok(VoucherResponse(Voucher(voucher.amount, voucher.text, voucher.description, voucher.code)))
        }
        service("GET", "varsovianCard") { _, user -> ok(cardModel(user!!.card)) }
        service("POST", "varsovianCard") { call, user ->
            val number = call.q("cardNumber")?.takeIf { it.matches(Regex("\\d{6,20}")) } ?: throw missing()
            val type = VarsovianCardType.decode(call.q("cardType")) ?: throw missing()
            user!!.card = StandInState.Card(number, type, state.clock(), state.clock() + 365L * 24 * 3600)
            ok(cardModel(user.card))
        }
        service("DELETE", "varsovianCard") { _, user ->
            val card = user!!.card ?: throw Refusal(NbplErrorDataNotFound(errorCode = NbplErrorCode._105))
            user.card = null
            ok(cardModel(card))
        }
    }

    private fun cardModel(card: StandInState.Card?) = VarsovianCard(card?.checkedAt?.toBigDecimal(),
        card?.validUntil?.toBigDecimal(), card?.let { if (it.type == VarsovianCardType.P) "Personal card" else "City card" },
        card?.number, card?.type)

    // ----- reports: reportable problems, problem (with or without photo), lost bike

    private fun reports() {
        service("GET", "{category}/problems") { call, _ ->
            ok(ReportableProblems(state.problems[call.groups[0]] ?: throw missing()))
        }
        service("POST", "report/problem") { call, user ->
            val input = read(call, ReportProblemInput::class.java)
            report(user!!, input.problemIds, input.number, input.message, null)
            done()
        }
        service("POST", "report/problemWithPhoto") { call, user ->
            val files = mutableMapOf<String, ByteArray>()
            val parts = parts(call, files)
            val ids = Regex("\\d+").findAll(parts["problemIds"] ?: throw missing()).map { it.value.toInt() }.toList()
            report(user!!, ids, parts["number"]?.toIntOrNull(), parts["message"], files["photo"])
            done()
        }
        service("POST", "report/lostBike") { call, user ->
            val files = mutableMapOf<String, ByteArray>()
            val parts = parts(call, files)
            val bikeNumber = parts["bikeNumber"]?.toIntOrNull()
            if (bikeNumber != null && state.bike(bikeNumber) == null) throw Refusal(NbplErrorBikeNotFound(errorCode = NbplErrorCode._201))
            state.reports += StandInState.Report(user!!, emptyList(), bikeNumber,
                listOfNotNull(parts["notes"], parts["address"]).joinToString("; "), files["photo"],
                parts["lat"], parts["lng"])
            done()
        }
    }

    private fun report(user: StandInState.User, ids: List<Int>, number: Int?, message: String?, photo: ByteArray?) {
        val categories = ids.map { id ->
            state.problems.entries.firstOrNull { (_, problems) -> problems.any { p -> p.subcategories.any { it.uid == id } } }?.key
                ?: throw missing()
        }
        if ("bike" in categories && (number == null || state.bike(number) == null)) {
            throw Refusal(NbplErrorBikeNotFound(errorCode = NbplErrorCode._201))
        }
        if ("station" in categories && state.stations.none { it.number == number && !it.freestanding }) {
            throw Refusal(NbplErrorPlaceNotFound(errorCode = NbplErrorCode._216))
        }
        state.reports += StandInState.Report(user, ids, number, message, photo)
    }

    /**
     * Parts of a multipart body by name; Retrofit writes non-file parts as JSON, so "\"text\"" reads back
     * as text. A file part gives its size in bytes; its content goes to [files].
     */
    private fun parts(call: Call, files: MutableMap<String, ByteArray> = mutableMapOf()): Map<String, String> {
        val boundary = call.contentType?.substringAfter("boundary=", "")?.trim('"').orEmpty()
        if (boundary.isEmpty()) throw missing()
        val reader = MultipartReader(Buffer().write(call.body), boundary)
        val out = mutableMapOf<String, String>()
        while (true) {
            val part = reader.nextPart() ?: break
            val name = Regex("name=\"([^\"]*)\"").find(part.headers["Content-Disposition"].orEmpty())?.groupValues?.get(1)
            val bytes = part.body.readByteArray()
            if (name == null) continue
            out[name] = if (part.headers["Content-Disposition"].orEmpty().contains("filename=")) {
                files[name] = bytes
                bytes.size.toString()
            } else {
                val text = String(bytes)
                when (val value = runCatching { moshi.adapter(Any::class.java).fromJson(text) }.getOrNull()) {
                    is Double -> if (value % 1 == 0.0) value.toLong().toString() else value.toString()
                    null -> text
                    else -> value.toString()
                }
            }
        }
        return out
    }

    // ----- map: cities, locations (stations and freestanding bikes), flexzone, place, remote config, route

    private fun maps() {
        route("GET", "api/maps/cities") {
            okList(MapsCity::class.java, listOf(MapsCity(state.city.str("name"), state.brandUid, dec(state.city.double("lat")),
                dec(state.city.double("lng")), dec(state.city.double("zoom")), bounds())))
        }
        route("GET", "api/maps/locations") { call ->
            val city = City(state.city.str("name"), GeoCoords(dec(state.city.double("lat")), dec(state.city.double("lng"))),
                state.stations.map(::placeModel), listOf(Landmark(dec(state.landmark.double("id")),
                    GeoCoords(dec(state.landmark.double("lat")), dec(state.landmark.double("lng"))))))
            okList(Location::class.java, brands(call).map {
                Location(state.brandUid, true, city.geoCoords, state.brandName, dec(state.city.double("zoom")), listOf(city))
            })
        }
        route("GET", "api/maps/flexzones") { call ->
            val zone = state.flexzone
            @Suppress("UNCHECKED_CAST")
            val polygon = (zone.list("polygon") as List<List<Double>>)
            okList(LocationFlexzone::class.java, brands(call).map {
                LocationFlexzone(state.brandUid, LocationFlexzone.GeoJson(listOf(Flexzone(Flexzone.Geometry(listOf(polygon)),
                    Flexzone.Properties(zone.str("color"), zone.str("fill"), zone.int("id"))))))
            })
        }
        service("GET", "place/{placeUid}") { call, _ ->
            ok(placeModel(state.stations.firstOrNull { it.uid == call.groups[0].removeSuffix(".0") }
                ?: throw Refusal(NbplErrorPlaceNotFound(errorCode = NbplErrorCode._216))))
        }
        route("GET", "api/config/remote") { call -> ok(remoteConfig(brands(call).isNotEmpty())) }
        route("GET", "maps/api/directions/json") { call ->
            val (from, to) = listOf("origin", "destination").map { name ->
                (call.q(name) ?: throw missing()).split(",").map { it.trim().toDoubleOrNull() ?: throw missing() }
            }
            // This gives one step straight from origin to destination. Google's Directions service
            // follows streets and returns many steps.
            ok(RouteResponse(listOf(RouteResponse.MapRoute(listOf(RouteResponse.MapRoute.MapLeg(listOf(
                RouteResponse.MapRoute.MapLeg.MapStep(RouteResponse.MapRoute.MapLeg.MapStep.RoutePoint(from[0], from[1]),
                    RouteResponse.MapRoute.MapLeg.MapStep.RoutePoint(to[0], to[1])))))))))
        }
    }

    /** The brands a map call asks for (all when none named) that this stand-in has: its one brand or none. */
    private fun brands(call: Call): List<String> {
        val asked = call.query["brandsUids"].orEmpty().flatMap { it.split(",") }.filter { it.isNotBlank() }
        return listOf(state.brandUid).filter { asked.isEmpty() || it in asked }
    }

    private fun bounds(): MapsCityBounds = MapsCityBounds(
        GeoCoords(dec(state.stations.minOf { it.lat }), dec(state.stations.minOf { it.lng })),
        GeoCoords(dec(state.stations.maxOf { it.lat }), dec(state.stations.maxOf { it.lng })))

    private fun placeModel(s: Station): Place {
        val booked = s.bikes.count { state.bookingOf(it) != null }
        val types = s.bikes.groupBy { it.kind.type }.map { (type, bikes) -> BikeTypesAggregated(type, bikes.size) }
        val type = when {
            !s.freestanding -> PlaceType.STATION
            s.bikes.any { it.kind.battery != null } -> PlaceType.FREESTANDING_ELECTRIC_BIKE
            else -> PlaceType.FREESTANDING_BIKE
        }
        return Place(s.uid, s.name, type, GeoCoords(dec(s.lat), dec(s.lng)),
            AvailabilityStatus((s.bikes.size - booked).toBigDecimal(), s.bikes.size.toBigDecimal(), booked.toBigDecimal(),
                s.racks.toBigDecimal(), (s.racks - s.bikes.size).coerceAtLeast(0).toBigDecimal(), BigDecimal.ZERO),
            types, s.bikes.map { BikeInfo(it.number.toBigDecimal(), it.kind.type, it.kind.battery) },
            s.freestanding, s.number.toBigDecimal(), if (s.freestanding) null else TerminalType.STATION_4_G)
    }

    private fun remoteConfig(withBrand: Boolean): RemoteConfig {
        val urls = state.brand.obj("urls")
        val brand = RemoteConfigBrand(state.brandUid, state.brandName, state.brand.str("bokPhoneNumber"), state.bookingPrice,
            state.maxBookedBikes.toBigDecimal(), state.minCredits, BigDecimal.ONE,
            RemoteConfigBrandMapFilters(state.mapFilters.map { f ->
                BrandConfigRemoteMapFilterBike(f.str("name"), "", f.list("bikeTypes").map { BikeType.decode(it)!! })
            }, true, true),
            state.mapLegend.map { BrandConfigRemoteMapLegend(it.str("title"), it.str("description"), "") },
            urls.str("pricing"), urls.str("terms"), urls.str("privacy"), urls.str("howItWorks"), urls.str("news"),
            state.brand.obj("walletButtons").let {
                RemoteConfigBrandWalletButtonsVisibility(it["paymentCard"] == true, it["funds"] == true, it["subscription"] == true, it["voucher"] == true)
            },
            state.brand["migrationFormUrl"]?.toString(), true, state.brand["rfidEnabled"] == true, true, true, true,
            state.brand.list("thirdPartyIntegrations").map { BrandConfigBrandIntegration(it.toString()) }, state.brand["peselRequired"] == true)
        return RemoteConfig(RemoteConfigApp(listOf(RemoteConfigAppBrandsListEntry(state.brandUid, state.brandName, true, true))),
            if (withBrand) listOf(brand) else emptyList())
    }

    // ----- pages the payment links and mails point at, and the station's dock report

    private fun pages() {
        route("POST", "stand-in/pay") { call -> pay(call) }
        route("GET", "stand-in/pay") { call -> pay(call) }
        route("GET", "stand-in/card") { call ->
            userOf(call).paymentCardSet = true
            Reply(200, "<html><body>Card saved.</body></html>", "text/html; charset=utf-8")
        }
        route("GET", "stand-in/verify") { call ->
            userOf(call).emailVerified = true
            Reply(200, "<html><body>E-mail confirmed.</body></html>", "text/html; charset=utf-8")
        }
        route("POST", "stand-in/station/{number}/dock") { call -> ok(rentalDetails(dock(number(call.groups[0]), number(call.q("bike"))))) }
        route("POST", "stand-in/bike/{number}/position") { call ->
            bikeReports(number(call.groups[0]), coordinate(call.q("lat")), coordinate(call.q("lng")))
            done()
        }
    }

    /** What a station reports when rented bike [bike] is pushed into a free rack at [station]: the rental ends there. */
    fun dock(station: Int, bike: Int): StandInState.Rental = synchronized(state) {
        val place = state.stations.firstOrNull { it.number == station && !it.freestanding }
            ?: throw Refusal(NbplErrorPlaceNotFound(errorCode = NbplErrorCode._216))
        val rental = state.active().firstOrNull { it.bike.number == bike }
            ?: throw Refusal(NbplErrorRentalNotFound(errorCode = NbplErrorCode._214))
        if (place.bikes.size >= place.racks) throw Refusal(NbplErrorReturnNotPossible(errorCode = NbplErrorCode._220))
        state.endRental(rental, place)
        rental
    }

    /** What a rented 4G bike reports about itself: where it is now. */
    fun bikeReports(bike: Int, lat: Double, lng: Double) = synchronized(state) {
        val rental = state.active().firstOrNull { it.bike.number == bike }
            ?: throw Refusal(NbplErrorRentalNotFound(errorCode = NbplErrorCode._214))
        rental.lat = lat
        rental.lng = lng
    }

    private fun pay(call: Call): Reply {
        val user = userOf(call)
        val amount = call.q("amount")?.toBigDecimalOrNull()?.takeIf { it.signum() > 0 } ?: throw missing()
        state.credit(user, UserTransactionType.CREDIT, StandInState.money(amount), "Top-up")
        return Reply(200, "<html><body>Paid ${StandInState.money(amount)}.</body></html>", "text/html; charset=utf-8")
    }

    companion object {
        /** The seed: -Dstandin.seed=FILE, else backend-seed.json from the class path. */
        fun loadSeed(): Map<String, Any?> {
            val text = System.getProperty("standin.seed")?.let { java.io.File(it).readText() }
                ?: BackendStandIn::class.java.getResource("/backend-seed.json")!!.readText()
            @Suppress("UNCHECKED_CAST")
            return SerializerRegistry.adapters.build().adapter(Map::class.java).fromJson(text) as Map<String, Any?>
        }

        private fun decode(text: String) = URLDecoder.decode(text, Charsets.UTF_8)

        private fun parseQuery(raw: String?): Map<String, List<String>> = raw.orEmpty().split("&")
            .filter { it.isNotEmpty() }
            .map { decode(it.substringBefore("=")) to decode(it.substringAfter("=", "")) }
            .groupBy({ it.first }, { it.second })

        @JvmStatic
        fun main(args: Array<String>) {
            val standIn = BackendStandIn(args.firstOrNull()?.toInt() ?: 0).start()
            println("Backend stand-in at ${standIn.url} (set it as the app's backend address); Ctrl-C stops it")
            println("Users (phone / PIN): " + standIn.state.users.joinToString { "${it.mobile} / ${it.pin}" })
            Thread.currentThread().join()
        }
    }
}
