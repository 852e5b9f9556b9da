/*
 * Turns a successful trip response into Realm objects, replacing everything already in the
 * database. `insertToDatabase` opens a manual write transaction, wipes the realm and calls
 * `createTrip`. `createTrip` then builds services, steps with their excursions, team members,
 * calendar days and parks through the extension functions below. All of them write through the
 * same open transaction. Per-park metadata and staff lists are fetched from `EppApi` while that
 * transaction is still open. Later builders find earlier objects by querying the realm, so the
 * call order in `createTrip` matters.
 */
package com.melretia.sensa.data.mapper

import android.os.Build

import com.melretia.sensa.data.model.User
import com.melretia.sensa.data.remote.EppApi
import com.melretia.sensa.data.remote.model.CalendarDTO
import com.melretia.sensa.data.remote.model.DescriptionDTO
import com.melretia.sensa.data.remote.model.DocumentDTO
import com.melretia.sensa.data.remote.model.ExcursionDTO
import com.melretia.sensa.data.remote.model.Metadata
import com.melretia.sensa.data.remote.model.MetadataResponse
import com.melretia.sensa.data.remote.model.OpeningTimeDTO
import com.melretia.sensa.data.remote.model.ParkDTO
import com.melretia.sensa.data.remote.model.ServiceDTO
import com.melretia.sensa.data.remote.model.SpecieDTO
import com.melretia.sensa.data.remote.model.Staffs
import com.melretia.sensa.data.remote.model.StepDTO
import com.melretia.sensa.data.remote.model.TeamMemberDTO
import com.melretia.sensa.data.remote.model.TripMessage
import com.melretia.sensa.data.remote.model.WarningTimesDTO
import com.melretia.sensadb.model.DiaryLocality
import com.melretia.sensadb.model.Emplacement
import com.melretia.sensadb.model.Excursion
import com.melretia.sensadb.model.Image
import com.melretia.sensadb.model.ItemInformation
import com.melretia.sensadb.model.OpeningTime
import com.melretia.sensadb.model.Park
import com.melretia.sensadb.model.Service
import com.melretia.sensadb.model.ServiceDay
import com.melretia.sensadb.model.Specie
import com.melretia.sensadb.model.Step
import com.melretia.sensadb.model.Trip
import com.melretia.sensadb.model.WarningTime
import com.melretia.sensamessaging.db.dao.UserDataDao
import com.melretia.sensamessaging.db.model.Icon
import com.melretia.sensamessaging.db.model.Member
import com.melretia.sensamessaging.db.model.ParkMetadata
import com.melretia.sensamessaging.db.model.SatelliteRental
import com.melretia.sensamessaging.db.model.UserData

import io.realm.Realm
import io.realm.kotlin.createObject
import io.realm.kotlin.executeTransactionAwait

import java.text.SimpleDateFormat
import java.util.Locale

import timber.log.Timber

/**
 * One formatter for dates written as four-digit year, month and day, shared by every date parse
 * here. SimpleDateFormat keeps mutable state while parsing, so it must not be used from several
 * threads at once.
 */
val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

/**
 * Returns true only after `createTrip` has finished and the commit succeeded. Any exception, such
 * as a parse error or an empty park list, is logged, rolls back the wipe and returns false. The
 * realm is closed in every path, including the early return, so callers must not use it
 * afterwards.
 */
suspend fun TripMessage.TripSuccess.insertToDatabase(realm: Realm, user: User, eppApi: EppApi): Boolean {
    // Runs and awaits an empty async transaction before the manual transaction below is opened.
    realm.executeTransactionAwait { }

    try {
        try {
            realm.beginTransaction()
            // Everything in the realm is deleted, not only trip data, so each download fully
            // replaces the previous one.
            realm.deleteAll()
            val trip = createTrip(realm, user, eppApi)
            realm.commitTransaction()
            return trip.isDownloaded
        } catch (e: Exception) {
            Timber.w(e)
            if (realm.isInTransaction) {
                realm.cancelTransaction()
            }
        }
    } finally {
        realm.close()
    }

    return false
}

/**
 * Expects to run inside an open write transaction. `isDownloaded` stays false until every step has
 * run, so an exception thrown part way never yields a trip marked as downloaded.
 */
suspend fun TripMessage.TripSuccess.createTrip(realm: Realm, user: User, eppApi: EppApi): Trip {
    val trip = realm.createObject<Trip>()

    trip.apply {
        tripId = this@createTrip.id
        tripName = this@createTrip.name
        dateFrom = simpleDateFormat.parse(this@createTrip.dateFrom)
        dateTo = simpleDateFormat.parse(this@createTrip.dateTo)
        travellerId = user.etpId
        tourOperatorId = this@createTrip.topId
        isDownloaded = false
    }

    // A satellite rental record is created per trip with blank identifiers and in a deactivated
    // state.
    val satRental = realm.createObject<SatelliteRental>()
    satRental.apply {
        iridiumIMEI = ""
        iridiumSSID = ""
        rockstarName = ""
        rock7activated = false
    }

    // Services must exist before steps and calendar days, because excursions and service days look
    // services up by `idreservation` and silently skip ids with no match.
    services.forEach {
        it.createService(realm)
    }

    steps.forEach {
        trip.steps.add(it.createStep(realm))
    }

    teamMembers.forEach {
        // The traveller's own entry is skipped. `createUserData` gives the user the same
        // "T_<operator>_<id>" semId a member would get, so no Member duplicates it.
        if (it.getClientid() != user.etpId) {
            it.insert(realm, topId.toString())
        }
    }

    calendar.forEach {
        it.createServiceDay(realm)
    }

    parks.forEach {
        it.createPark(realm)
        // The manager, metadata and staff are keyed by `parkidEPP`, not `parkid`. A failed fetch
        // only logs a warning, so the park is still saved.
        createParkManager(realm, it.parkidEPP.toString())
        loadAndInsertMetadata(eppApi, realm, it.parkidEPP)
        loadAndInsertStaffs(eppApi, realm, it.parkidEPP)
    }

    setUserSemId(realm, topId.toString(), user.etpId)
    // `first()` throws on an empty park list, which makes `insertToDatabase` roll back and return
    // false. Only the first park becomes the user's current park.
    createUserData(realm, user, topId.toString(), parks.first().parkidEPP)
    trip.isDownloaded = true

    return trip
}

/**
 * Species from the three map layers share one list and are told apart by `specieType`: 1 for
 * fauna, 2 for flora, 3 for heritage.
 */
fun ParkDTO.createPark(realm: Realm): Park {
    val park = realm.createObject<Park>()
    park.apply {
        parkId = this@createPark.parkid
        parkIdEpp = this@createPark.parkidEPP
        accommodationArea = createEmplacement(realm, accommodation_area)
        restrictedArea = createEmplacement(realm, restricted_area)
        parkLimits = createEmplacement(realm, limits)
    }

    maplayers.fauna.forEach {
        park.species.add(it.createSpecie(realm, 1))
    }

    maplayers.flora.forEach {
        park.species.add(it.createSpecie(realm, 2))
    }

    maplayers.heritage.forEach {
        park.species.add(it.createSpecie(realm, 3))
    }

    park_times?.opening_times?.forEach {
        park.openingTimes.add(it.create(realm))
    }

    // Left null when the response has no park times or no warning times.
    park.warningTimes = this.park_times?.warning_times?.create(realm)
    return park
}

fun createEmplacement(realm: Realm, source: String) : Emplacement {
    val emplacement = realm.createObject<Emplacement>()
    emplacement.source = source
    return emplacement
}

fun WarningTimesDTO.create(realm: Realm): WarningTime {
    return realm.createObject<WarningTime>().also {
        it.timeoutGeofencingParkmanager = this.timeout_geofencing_parkmanager.toInt()
        it.timeoutGeofencingTraveller = this.timeout_geofencing_traveller.toInt()
        it.timeoutTimefencingParkmanager = this.timeout_timefencing_parkmanager.toInt()
        it.timeoutTimefencingTraveller = this.timeout_timefencing_traveller.toInt()
        it.timeoutTripviolationParkmanager = this.timeout_tripviolation_parkmanager.toInt()
        it.timeoutTripviolationTraveller = this.timeout_tripviolation_traveller.toInt()
        it.units = this.units
    }
}

/**
 * Date bounds are set only when present. Opening hours are parsed as times with a zone offset. The
 * 'X' pattern, which accepts ISO 8601 offsets such as +02:00, is only available from Android N, so
 * older devices fall back to 'ZZ'.
 */
fun OpeningTimeDTO.create(realm: Realm): OpeningTime {
    return realm.createObject<OpeningTime>().also {
        it.name = name
        this.from?.let { from -> it.dateFrom = simpleDateFormat.parse(from) }
        this.to?.let { to -> it.dateTo = simpleDateFormat.parse(to) }
        val format =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                SimpleDateFormat("HH:mm:ssX", Locale.US)
            } else {
                SimpleDateFormat("HH:mm:ssZZ", Locale.US)
            }

        it.timeFrom = format.parse(open_from)
        it.timeTo = format.parse(open_to)
    }
}

/**
 * `emplacementsDownloaded` starts false, and the emplacement keeps only the source string.
 */
fun SpecieDTO.createSpecie(realm: Realm, specieType: Int) : Specie {
    val specie = realm.createObject<Specie>()
    specie.apply {
        eppId = eppid
        name = this@createSpecie.name
        emplacements = createEmplacement(realm, source)
        icon = createImage(realm, this@createSpecie.icon, SENSA_URL_ICON)
        emplacementsDownloaded = false
        this.specieType = specieType
    }

    description.forEach {
        specie.specieInfos.add(it.createDescription(realm))
    }
    return specie
}

/**
 * Each description becomes an ItemInformation whose picture resolves against the picture base URL,
 * not the icon one.
 */
fun DescriptionDTO.createDescription(realm: Realm) : ItemInformation =
    realm.createObject<ItemInformation>().also {
        it.description = this@createDescription.description
        it.order = order
        it.picture = createImage(realm, file, SENSA_URL_PICTURE)
    }

/**
 * Excursions are built after the step's own fields, and each receives the step name.
 */
fun StepDTO.createStep(realm: Realm) : Step =
    realm.createObject<Step>().also {
        it.name = this@createStep.name
        it.dateFrom = dateFrom
        it.dateTo = dateTo
        it.description = description
        it.latitude = geoloclat
        it.longitude = geoloclong
        it.orderstep = orderstep
        it.icon = createImage(realm, icon, SENSA_URL_ICON)
    }.apply {
        this@createStep.excursions.forEach {
            addExcursion(it.createExcursion(realm, name))
        }
    }

/**
 * An excursion with id 0 takes its step's name instead of its own. For example, id 0 under step
 * "Camp" is stored as "Camp". Each excursion also gets its own DiaryLocality.
 */
fun ExcursionDTO.createExcursion(realm: Realm, stepName: String) : Excursion =
    realm.createObject<Excursion>().also {
        it.idExcursion = this@createExcursion.id
        it.name = if (id == 0) stepName else name
        it.description = this@createExcursion.description
        it.locality = mapstep
        it.region = region
        it.latitude = geoloclat
        it.longitude = geoloclong
        it.icon = createImage(realm, icon, SENSA_URL_ICON)
        // Service ids are converted to Int and matched to services already created in this
        // transaction. Ids with no match are dropped without error.
        services.forEach { serviceId ->
            realm.where(Service::class.java)
                .equalTo("idreservation", serviceId.toInt())
                .findFirst()
                ?.let { refService -> it.addService(refService)}
        }
        createDiaryLocality(realm, it)
    }

/**
 * Both dates go through the shared formatter, so a malformed date aborts the whole download.
 */
fun ServiceDTO.createService(realm: Realm) : Service =
    realm.createObject<Service>().also {
        it.name = this@createService.name
        it.dateFrom = simpleDateFormat.parse(this@createService.dateFrom)
        it.dateTo = simpleDateFormat.parse(this@createService.dateTo)
        it.description = this@createService.description
        it.icon = createImage(realm, icon, SENSA_URL_ICON)
        it.idServiceLocality = idservicelocality
        it.idreservation = this@createService.idreservation
        it.idserviceEPP = this@createService.idserviceEPP
        it.latitude = geoloclat
        it.longitude = geoloclong
        it.startHour = startHour
        it.thematic = this@createService.thematic
        it.servicelocality = servicelocality

        documents.forEach { document ->
            it.addServiceInfo(document.createDocument(realm))
        }
    }

/**
 * Builds the same ItemInformation shape as `createDescription`, and `createService` attaches it as
 * service info.
 */
fun DocumentDTO.createDocument(realm: Realm) : ItemInformation =
    realm.createObject<ItemInformation>().also {
        it.description = this@createDocument.description
        it.order = order
        it.picture = createImage(realm, file, SENSA_URL_PICTURE)
    }

/**
 * Deduplicates by full URL. If two objects name icon "a.png", both get the one Image row created
 * first. A new image starts undownloaded with an empty internal path.
 */
fun createImage(realm: Realm, imageName: String, baseUrl: String) : Image {
    val pictureSearch = realm.where(Image::class.java)
        .equalTo("url", baseUrl + imageName).findFirst()

    if (pictureSearch == null) {
        return realm.createObject<Image>().also {
            it.name = imageName
            it.internalPath = ""
            it.url = baseUrl + imageName
            it.isDownloaded = false
        }
    }
    return pictureSearch
}

/**
 * Works like `createImage`, but takes a complete URL and stores Icon rows, so metadata entries
 * with the same image URL share one Icon.
 */
fun createIcon(realm: Realm, imageName: String, imageUrl: String) : Icon {
    val pictureSearch = realm.where(Icon::class.java)
        .equalTo("url", imageUrl).findFirst()

    if (pictureSearch == null) {
        return realm.createObject<Icon>().also {
            it.name = imageName
            it.internalPath = ""
            it.url = imageUrl
            it.isDownloaded = false
        }
    }

    return pictureSearch
}
/**
 * Team members get type 0 and a semId of "T_", the operator id, "_" and the client id.
 */
fun TeamMemberDTO.insert(realm: Realm, tourOperatorId: String) {
    val teamMember = realm.createObject(Member::class.java).also {
        it.semId = "T_" + tourOperatorId + "_" + getClientid()
        it.name = getLastname()
        it.firstName = getFirstname()
        it.type = 0
    }
}

/**
 * One manager Member per park, with type 2 and a semId ending in "_0". The name and first name are
 * fixed placeholders.
 */
fun createParkManager(realm: Realm, parkId: String) {
    val member = realm.createObject(Member::class.java).also {
        it.semId = "P_" + parkId + "_" + "0"
        it.name = "Manager"
        it.firstName = "Park"
        it.type = 2
    }
}

/**
 * Links the day to every already-created service whose `idreservation` matches one of the
 * calendar's ids, skipping unknown ids.
 */
fun CalendarDTO.createServiceDay(realm: Realm) {
    realm.createObject(ServiceDay::class.java).also {
        it.parkId = park
        it.startingDate = simpleDateFormat.parse(date)

        services.forEach { idService ->
            realm.where(Service::class.java)
                .equalTo("idreservation", idService.toInt())
                .findFirst()?.let { realmService ->
                    it.addService(realmService)
                }
        }
    }
}

/**
 * Does nothing when the DAO finds no UserData.
 */
fun setUserSemId(realm: Realm, tourOperatorId: String, travellerId: String) {
    UserDataDao().findFirst(realm)?.userSemId = "T_" + tourOperatorId + "_" + travellerId
}

/**
 * Any exception, network or mapping, is logged and swallowed. A response with no body (Retrofit
 * returns null for non-2xx) inserts nothing.
 */
suspend fun loadAndInsertMetadata(eppApi: EppApi, realm: Realm, parkId: Int) {
    try {
        eppApi.getParkMetadata(parkId).body()?.insertParkMedata(realm, parkId)
    } catch (e: Exception) {
        Timber.w(e)
    }
}

/**
 * Failures are swallowed like in `loadAndInsertMetadata`, so a park may end up without staff
 * members.
 */
suspend fun loadAndInsertStaffs(eppApi: EppApi, realm: Realm, parkId: Int) {
    try {
        eppApi.getStaffs(parkId).body()?.items?.forEach { it.createStaffs(realm) }
    } catch (e: Exception) {
        Timber.w(e)
    }
}

/**
 * Each non-null category list is stored with its own type number: traffic 7, poaching 2, unsafe
 * 14, alerts 21. Missing categories are skipped.
 */
fun MetadataResponse.insertParkMedata(realm: Realm, parkId: Int) {
    this.traffic?.forEach { it.createMetadata(realm, parkId, 7) }
    this.poaching?.forEach { it.createMetadata(realm, parkId, 2) }
    this.unsafe?.forEach { it.createMetadata(realm, parkId, 14) }
    this.alerts?.forEach { it.createMetadata(realm, parkId, 21) }
}

/**
 * `ref` serves as both the record id and the image id, and the icon name is that ref as text. A
 * missing description is stored as an empty string.
 */
fun Metadata.createMetadata(realm: Realm, parkId: Int, type: Int) {
    val parkMetadata = realm.createObject(ParkMetadata::class.java).also {
        it.id = ref
        it.parkId = parkId
        it.name = this.name
        it.description = this.description ?: ""
        it.type = type
        it.imageId = ref
        it.touristReport = true
        it.icon = createIcon(realm, ref.toString(), imageUrl)
    }
}

/**
 * Staff without a semId are skipped. The others become type 1 members with a fallback first name
 * when it is missing.
 */
fun Staffs.createStaffs(realm: Realm) {
    if(this.semId != null) {
        realm.createObject(Member::class.java).also {
            it.semId = this.semId
            it.name = this.lastName ?: ""
            it.firstName = this.firstName ?: "Unknown"
            it.type = 1
        }
    }
}

/**
 * Builds the semId with the same "T_<operator>_<etpId>" scheme as team members and marks the user
 * as logged in.
 */
fun createUserData(realm: Realm, user: User, tourOperatorId: String, parkId: Int) {
    realm.createObject(UserData::class.java).also {
        it.userSemId = "T_" + tourOperatorId + "_" + user.etpId
        it.firstName = user.firstName
        it.lastName = user.lastName
        it.email = user.email
        it.currentParkId = parkId
        it?.etpId = user.etpId.toInt()
        it?.logged = true
    }
}

fun createDiaryLocality(realm: Realm, excursion: Excursion){
    realm.createObject(DiaryLocality::class.java).also {
        it.excursion = excursion
    }
}

/**
 * A getter, so the system property "sensa.images.url" is read on every access. Pictures live under
 * "images/backofficeIMG/" below that base.
 */
private val SENSA_URL_PICTURE get() = System.getProperty("sensa.images.url", "http://testing.backend.example/") + "images/backofficeIMG/"
/**
 * Icons use the same base with the thumbs subfolder appended.
 */
private val SENSA_URL_ICON get() = System.getProperty("sensa.images.url", "http://testing.backend.example/") + "images/backofficeIMG/thumbs/"
private val SENSA_URL_PARKS_LAYERS get() = System.getProperty("sensa.images.url", "http://testing.backend.example/") + "frontend/json/parks/"
