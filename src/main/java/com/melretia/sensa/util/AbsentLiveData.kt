package com.melretia.sensa.util

import androidx.lifecycle.LiveData

/**
 * A LiveData with no source: it holds null from the start, so a switchMap branch without an id
 * gives its observers null once.
 */
class AbsentLiveData<T> private constructor() : LiveData<T>() {

    init {
        // postValue, not setValue, so this may be created off the main thread; the null reaches
        // observers on a later main-thread pass.
        postValue(null)
    }

    companion object {
        fun <T> create(): LiveData<T> = AbsentLiveData()
    }
}
