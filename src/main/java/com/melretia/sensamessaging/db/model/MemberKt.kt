/*
 * Integer member type codes. JvmName exposes them to Java as MemberKt instead of MemberKtKt.
 */
@file:JvmName("MemberKt")

package com.melretia.sensamessaging.db.model

const val TYPE_TRAVELLER = 0
const val TYPE_RANGER = 1
const val TYPE_PARK_MANAGER = 2
