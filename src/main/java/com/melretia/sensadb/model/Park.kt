package com.melretia.sensadb.model

import io.realm.RealmList
import io.realm.RealmObject

/**
 * Park record; parkId and parkIdEpp are separate identifiers that are kept side by side.
 */
open class Park : RealmObject()
{
	private var parkId: Int = 0
	private var parkIdEpp: Int = 0
	/**
	 * When true, restrictedArea is expected to describe where access is limited; both areas stay
	 * null until set.
	 */
	private var isRestricted : Boolean = false
	private var parkLimits : Emplacement? = null
	private var restrictedArea : Emplacement? = null
	private var accommodationArea : Emplacement? = null
	/**
	 * Opening times and species are owned lists; replacing them through a setter swaps the whole
	 * list instead of merging entries.
	 */
	private var openingTimes: RealmList<OpeningTime> = RealmList()
	private var warningTimes: WarningTime? = null
	private var species:RealmList<Specie> = RealmList()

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
	 * Guarantees both lists exist, so getters never return null on a new park.
	 */
	init
	{
		openingTimes = RealmList<OpeningTime>()
		species = RealmList<Specie>()
	}
}
