/*
 * Gathers a park's data into one Realm object: two integer ids, a restricted flag, three optional
 * Emplacement areas, a list of OpeningTime entries, an optional WarningTime and a list of Specie
 * entries. Each property is reachable through an explicit getter/setter pair, and the property
 * accessors are renamed by JvmName so the two sets of JVM method names do not clash.
 */
package com.melretia.sensadb.model

import io.realm.RealmList
import io.realm.RealmObject

open class Park : RealmObject()
{
	/**
	 * An Int here, while ParkRequest keeps its parkId as a String, so matching a request to a park
	 * needs a conversion on one side.
	 */
	@get:JvmName("parkId") @set:JvmName("parkId") var parkId: Int = 0
	@get:JvmName("parkIdEpp") @set:JvmName("parkIdEpp") var parkIdEpp: Int = 0
	/**
	 * Renamed to restricted so the generated accessors do not collide with the explicit
	 * isRestricted() and setRestricted(Boolean).
	 */
	@get:JvmName("restricted") @set:JvmName("restricted") var isRestricted : Boolean = false
	@get:JvmName("parkLimits") @set:JvmName("parkLimits") var parkLimits : Emplacement? = null
	@get:JvmName("restrictedArea") @set:JvmName("restrictedArea") var restrictedArea : Emplacement? = null
	@get:JvmName("accommodationArea") @set:JvmName("accommodationArea") var accommodationArea : Emplacement? = null
	@get:JvmName("openingTimes") @set:JvmName("openingTimes") var openingTimes: RealmList<OpeningTime> = RealmList()
	@get:JvmName("warningTimes") @set:JvmName("warningTimes") var warningTimes: WarningTime? = null
	@get:JvmName("species") @set:JvmName("species") var species:RealmList<Specie> = RealmList()

	fun getParkId(): Int {
		return parkId
	}

	fun setParkId(parkId: Int) {
		this.parkId = parkId
	}

	fun getParkIdEpp(): Int {
		return parkIdEpp
	}

	fun setParkIdEpp(parkIdEpp: Int) {
		this.parkIdEpp = parkIdEpp
	}

	fun isRestricted(): Boolean {
		return isRestricted as Boolean
	}

	fun setRestricted(isRestricted: Boolean) {
		this.isRestricted = isRestricted
	}

	fun getParkLimits(): Emplacement? {
		return parkLimits
	}

	fun setParkLimits(parkLimits: Emplacement?) {
		this.parkLimits = parkLimits
	}

	fun getRestrictedArea(): Emplacement? {
		return restrictedArea
	}

	fun setRestrictedArea(restrictedArea: Emplacement?) {
		this.restrictedArea = restrictedArea
	}

	fun getAccommodationArea(): Emplacement? {
		return accommodationArea
	}

	fun setAccommodationArea(accommodationArea: Emplacement?) {
		this.accommodationArea = accommodationArea
	}

	fun getOpeningTimes(): RealmList<OpeningTime> {
		return openingTimes
	}

	fun setOpeningTimes(openingTimes: RealmList<OpeningTime>) {
		this.openingTimes = openingTimes
	}

	fun getWarningTimes(): WarningTime? {
		return warningTimes
	}

	fun setWarningTimes(warningTimes: WarningTime?) {
		this.warningTimes = warningTimes
	}

	fun getSpecies(): RealmList<Specie> {
		return species
	}

	fun setSpecies(species: RealmList<Specie>) {
		this.species = species
	}

	/**
	 * Runs after the property initializers and gives each new Park fresh, empty openingTimes and
	 * species lists.
	 */
	init
	{
		openingTimes = RealmList<OpeningTime>()
		species = RealmList<Specie>()
	}
}
