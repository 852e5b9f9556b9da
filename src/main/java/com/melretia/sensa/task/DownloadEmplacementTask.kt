/*
 * Finds emplacements in the local Realm that are still flagged as not downloaded, fetches each
 * one's geometry through EtpApi, and stores the resulting polygons back on the matching record.
 * downloadEmplacement runs three steps in order: a read on Dispatchers.IO, sequential network
 * calls, then writes on a dedicated single-thread dispatcher. Each database step opens and closes
 * its own Realm instance, and only plain strings and Retrofit responses pass between steps.
 */
package com.melretia.sensa.task

import android.content.Context
import com.melretia.sensa.data.local.database.SensaDb
import com.melretia.sensa.data.remote.EtpApi
import com.melretia.sensa.data.remote.model.GeometryResponse
import com.melretia.sensa.util.createPolygon
import com.melretia.sensadb.model.Emplacement
import com.melretia.sensadb.model.Park
import io.realm.Realm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.asCoroutineDispatcher
import retrofit2.Response
import java.util.concurrent.Executors
import javax.inject.Inject

class DownloadEmplacementTask @Inject constructor(
    private val context: Context,
    private val etpApi: EtpApi
) {

    suspend fun downloadEmplacement() {
        val emplacementToLoad = getEmplacementNotDownloaded()
        // With nothing pending, it returns before any network call or executor is created.
        if (emplacementToLoad.isEmpty())
            return
        val emplacementsLoaded = loadEmplacement(emplacementToLoad)
        insertEmplacements(emplacementsLoaded)
    }

    private suspend fun getEmplacementNotDownloaded(): List<Pair<String, String>> {
        return withContext(Dispatchers.IO) {
            val realm = Realm.getInstance(SensaDb.config)
            val emplacementsNotDownloaded =
                realm.where(Emplacement::class.java).equalTo("isDownloaded", false).findAll()
            val park = realm.where(Park::class.java).findFirst()
            // The park id and source are copied into plain strings here because managed Realm
            // results cannot be read after realm.close().
            val emplacementToLoad = emplacementsNotDownloaded.map {
                // Every pair uses the first Park's id, so at least one Park must exist whenever an
                // emplacement is pending.
                Pair(park!!.parkId.toString(), it.source)
            }
            realm.close()
            emplacementToLoad
        }
    }

    private suspend fun loadEmplacement(emplacementsToLoad: List<Pair<String, String>>): List<Pair<String, Response<GeometryResponse>>> {
        val requests = mutableListOf<Pair<String, Response<GeometryResponse>>>()
        // Requests run one after another; an exception thrown by a call leaves this loop, so
        // nothing from that run is inserted.
        for (emplacement in emplacementsToLoad) {
            requests.add(
                Pair(
                    emplacement.second,
                    etpApi.loadEmplacement(emplacement.first, emplacement.second)
                )
            )
        }
        return requests
    }

    private suspend fun insertEmplacements(emplacementsLoaded: List<Pair<String, Response<GeometryResponse>>>) {
        // use closes the dispatcher and its executor when the block ends, and the Realm is opened
        // and closed on that one thread.
        Executors.newSingleThreadExecutor().asCoroutineDispatcher().use { context ->
            withContext(context) {
                val realm = Realm.getInstance(SensaDb.config)
                for (emplacementLoaded in emplacementsLoaded) {
                    try {
                        val geometryResponse = emplacementLoaded.second
                        val emplacementSource = emplacementLoaded.first
                        // Only successful responses with at least one feature are written; the
                        // rest keep isDownloaded false and are picked up again on the next run.
                        if (geometryResponse.isSuccessful && geometryResponse.body()
                                ?.features?.isNotEmpty() == true
                        ) {
                            realm.executeTransaction {
                                // Only the first feature's geometry is used; if createPolygon
                                // gives null or no emplacement matches the source, the record
                                // stays pending.
                                geometryResponse.body()?.features?.get(0)?.geometry?.let { geometryObject ->
                                    createPolygon(geometryObject, realm)?.let { polygons ->
                                        val emplacement =
                                            it.where(Emplacement::class.java).equalTo("source", emplacementSource).findFirst()
                                        emplacement?.polygons?.addAll(polygons)
                                        // Set in the same transaction as the polygon insert, so
                                        // both commit together.
                                        emplacement?.isDownloaded = true
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // a failing emplacement is skipped so the others still get inserted
                    }
                }
                realm.close()
            }
        }
    }
}
