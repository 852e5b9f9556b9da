package com.melretia.sensa.vo

/**
 * State of a [Resource]: a result, a failure with its message, or a call still running.
 */
enum class Status {
    /**
     * Only ERROR carries a message; the other two have none.
     */
    SUCCESS,
    ERROR,
    LOADING
}
