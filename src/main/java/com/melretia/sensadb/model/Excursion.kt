/*
 * Holds one excursion as a Realm object: numeric id and locality, name, region, a
 * latitude/longitude pair, a description, an optional Image icon and a list of Service entries
 * that addService grows one at a time. Each property has an explicit Java-style getter and setter
 * pair, and the property accessors are renamed with JvmName so those pairs do not clash with the
 * JVM method names Kotlin would otherwise generate.
 */
package com.melretia.sensadb.model

import io.realm.RealmList
import io.realm.RealmObject

open class Excursion : RealmObject()
{
	@get:JvmName("idExcursion") @set:JvmName("idExcursion") var idExcursion: Int = 0
	@get:JvmName("locality") @set:JvmName("locality") var locality: Int = 0
	@get:JvmName("name") @set:JvmName("name") var name: String = ""
	@get:JvmName("region") @set:JvmName("region") var region: String = ""
	@get:JvmName("latitude") @set:JvmName("latitude") var latitude: Double = 0.0
	@get:JvmName("longitude") @set:JvmName("longitude") var longitude: Double = 0.0
	@get:JvmName("description") @set:JvmName("description") var description: String = ""
	@get:JvmName("icon") @set:JvmName("icon") var icon: Image? = null
	@get:JvmName("servicesList") @set:JvmName("servicesList") var servicesList: RealmList<Service> = RealmList()

	/**
	 * Appends to the end of servicesList without checking for duplicates, so adding the same
	 * Service twice leaves two entries.
	 */
	fun addService(s: Service) {
		servicesList.add(s)
	}

	fun getIdExcursion(): Int {
		return idExcursion
	}

	fun setIdExcursion(idExcursion: Int) {
		this.idExcursion = idExcursion
	}

	fun getLocality(): Int {
		return locality
	}

	fun setLocality(locality: Int) {
		this.locality = locality
	}

	fun getName() :String{
		return name as String
	}

	fun setName(name : String) {
		this.name = name
	}

	fun getRegion(): String {
		return region as String
	}

	fun setRegion(region : String) {
		this.region = region
	}

	fun getLatitude(): Double {
		return latitude
	}

	fun setLatitude(latitude: Double) {
		this.latitude = latitude
	}

	fun getLongitude(): Double {
		return longitude
	}

	fun setLongitude(longitude: Double) {
		this.longitude = longitude
	}

	fun getDescription(): String {
		return description as String
	}

	fun setDescription(description : String) {
		this.description = description
	}

	fun getIcon(): Image? {
		return icon
	}

	fun setIcon(icon: Image?) {
		this.icon = icon
	}

	fun getServicesList(): RealmList<Service> {
		return servicesList
	}

	fun setServicesList(servicesList: RealmList<Service>) {
		this.servicesList= servicesList
	}

	/**
	 * Runs after the property initializers, so these assignments set the starting values of a new
	 * instance, including a fresh empty servicesList.
	 */
	init
	{
		name = ""
		region = ""
		description = ""
		servicesList = RealmList<Service>()
	}
}
