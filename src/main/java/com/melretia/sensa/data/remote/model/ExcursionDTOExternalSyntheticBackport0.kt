/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.melretia.sensa.data.remote.model

class ExcursionDTOExternalSyntheticBackport0
