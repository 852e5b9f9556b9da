/*
 * Starts Member queries on a given Realm, unfiltered or matched on semId, and returns them unrun
 * so callers can add conditions and execute them.
 */
package com.melretia.sensamessaging.db.dao

import com.melretia.sensamessaging.db.model.Member

import io.realm.Realm
import io.realm.RealmQuery

import javax.inject.Singleton

@Singleton
class MemberDao {

    fun find(realm: Realm): RealmQuery<Member> {
        return realm.where(Member::class.java)
    }

    fun findBySemId(realm: Realm, semId: String): RealmQuery<Member> {
        return realm.where(Member::class.java).equalTo("semId", semId)
    }
}
