/*
 * Backs the ecosystem observation screen by merging four repository LiveData sources (three
 * species types and park metadata) into one SparseArray keyed by string resource id, and by
 * mirroring stored observations into a second mediator. Callers fill the public observation object
 * and then call saveObservation. That call persists the observation through the message repository
 * and, on success, hands the returned message id to the router and sets observationSaved. Both
 * loads start from init, and their sources deliver only while the exposed LiveData are observed.
 */
package com.melretia.sensa.ui.protect.ecosystem

import android.util.SparseArray
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melretia.sensa.R
import com.melretia.sensa.data.local.database.SensaDb
import com.melretia.sensa.data.model.CategoryItem
import com.melretia.sensa.data.model.Observation
import com.melretia.sensa.data.repository.MessageRepository
import com.melretia.sensa.data.repository.ParkRepository
import com.melretia.sensa.network.Router
import com.melretia.sensa.vo.Status
import com.melretia.sensadb.model.Specie
import com.melretia.sensamessaging.db.model.MessageObservation
import com.melretia.sensamessaging.db.model.ParkMetadata
import io.realm.Realm
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

class EcosystemViewModel @Inject constructor(
    private val messageRepository: MessageRepository,
    private val parkRepository: ParkRepository,
    private val messageRouter: Router,
) : ViewModel() {

    /**
     * Every source callback mutates and posts the same SparseArray instance, so observers receive
     * the shared object again rather than a fresh copy.
     */
    private val _categoryItems = MediatorLiveData<SparseArray<List<CategoryItem>>>()
    private val _savedObservations = MediatorLiveData<List<MessageObservation>>()
    private val _observationSaved = MutableLiveData<Boolean>()
    /**
     * A single mutable draft shared with callers; saveObservation reads it at call time, so
     * changes made after the call starts may be what gets stored.
     */
    val observation = Observation(CategoryItem())
    var currentPicturePath: String? = null

    /**
     * The casts only hide the setters; observers hold the same mediator instances.
     */
    val categoryItems get() = _categoryItems as LiveData<SparseArray<List<CategoryItem>>>
    val savedObservations get() = _savedObservations as LiveData<List<MessageObservation>>
    val observationSaved get() = _observationSaved as LiveData<Boolean>

    /**
     * MediatorLiveData observes its sources only while it has an active observer, so these loads
     * fill nothing until the UI observes categoryItems or savedObservations.
     */
    init {
        Timber.d("INIT")
        loadCategoryList()
        loadSavedObservations()
    }

    /**
     * Each query gets its own Realm.getInstance call. Each category lands under its string
     * resource key, so the array's order follows the resource id values, not arrival order.
     */
    private fun loadCategoryList() {
        // Species types: 1 = fauna, 2 = flora, 3 = heritage
        val faunaLiveData = parkRepository.getAllSpeciesByType(
                Realm.getInstance(SensaDb.config),
                1,
        )
        val floraLiveData = parkRepository.getAllSpeciesByType(
                Realm.getInstance(SensaDb.config),
                2,
        )
        val heritageLiveData = parkRepository.getAllSpeciesByType(
                Realm.getInstance(SensaDb.config),
                3,
        )
        val specialObservationLiveData = parkRepository.getAllParkMetadatas(
                Realm.getInstance(SensaDb.config),
        )
        // SparseArray.append falls back to put when the key is not the largest, so a re-emitted
        // category overwrites its entry instead of duplicating it.
        val map = SparseArray<List<CategoryItem>>()

        // The number passed to toCategoryItem becomes observationCategory, which saveObservation
        // later sends with the message. A null list is stored as a null entry.
        _categoryItems.addSource(faunaLiveData) { fauna ->
            val values = fauna?.map { it.toCategoryItem(16) }
            map.append(R.string.fauna, values)
            Timber.d("addSource(fauna) $values")
            // postValue coalesces posts made before the main thread runs them, which is harmless
            // here because every post carries the same map.
            _categoryItems.postValue(map)
        }
        _categoryItems.addSource(floraLiveData) { fauna ->
            val values = fauna?.map { it.toCategoryItem(17) }
            map.append(R.string.flora, values)
            Timber.d("addSource(flora)")
            _categoryItems.postValue(map)
        }
        _categoryItems.addSource(heritageLiveData) { fauna ->
            val values = fauna?.map { it.toCategoryItem(18) }
            map.append(R.string.heritage, values)
            Timber.d("addSource(heritage)")
            _categoryItems.postValue(map)
        }
        // One metadata emission fills two entries. A list containing neither type yields two empty
        // lists, and a null list yields two null entries.
        _categoryItems.addSource(specialObservationLiveData) { metadataList ->
            // Metadata type 2 is listed as poaching, type 14 as unsafe situation
            val poaching = metadataList
                    ?.filter { it.type == 2 }
                    ?.map { it.toCategoryItem(2) }
            val unsafeSituation = metadataList
                    ?.filter { it.type == 14 }
                    ?.map { it.toCategoryItem(14) }
            map.append(R.string.poaching_observation, poaching)
            map.append(R.string.unsafe_situation, unsafeSituation)
            _categoryItems.postValue(map)
        }
    }

    private fun loadSavedObservations() {
        // Unlike the category queries, this one reads through the shared SensaDb.uiInstance.
        val savedObservationLiveData = messageRepository.getAllObservations(SensaDb.uiInstance)
        _savedObservations.addSource(savedObservationLiveData) {
            // setValue works here because addSource callbacks arrive on the main thread.
            _savedObservations.value = it
        }
    }

    fun saveObservation() {
        // Launched in viewModelScope, so the save is cancelled if the ViewModel is cleared first.
        viewModelScope.launch {
            val categoryItem = observation.categoryItem
            // A blank title (the empty CategoryItem) means no category and a quantity of -1 means
            // none has been chosen; without both nothing is saved and observationSaved is not set.
            if (categoryItem.title.isBlank() || observation.quantity == -1) {
                return@launch
            }
            // Storing uses a fresh Realm instance; the result carries a status and, on success,
            // the new message id.
            val messageQuery = messageRepository.saveObservation(
                    Realm.getInstance(SensaDb.config),
                    observation,
            )
            if (messageQuery.status == Status.SUCCESS) {
                // With a null id no message is routed, yet observationSaved is still set to true.
                messageQuery.data?.let { messageID ->
                    messageRouter.sendMessage(
                            messageID,
                            observation.categoryItem!!.observationCategory,
                    )
                }
                // This class never sets it back to false, so it stays true after the first
                // successful save.
                _observationSaved.value = true
            }
        }
    }

    /**
     * A missing icon gives an empty image path, and the metadata id becomes the reference as a
     * string.
     */
    private fun ParkMetadata.toCategoryItem(category: Int): CategoryItem {
        return CategoryItem(
                imagePath = this.icon?.internalPath ?: "",
                title = this.name,
                observationCategory = category,
                observationRef = this.id.toString(),
        )
    }

    /**
     * Species are referenced by eppId rather than by a database id.
     */
    private fun Specie.toCategoryItem(category: Int): CategoryItem {
        return CategoryItem(
                imagePath = this.icon?.internalPath ?: "",
                title = this.name,
                observationCategory = category,
                observationRef = this.eppId,
        )
    }

    /**
     * Only logs before clearing; viewModelScope work is cancelled by the base class.
     */
    override fun onCleared() {
        Timber.d("onCleared")
        super.onCleared()
    }
}
