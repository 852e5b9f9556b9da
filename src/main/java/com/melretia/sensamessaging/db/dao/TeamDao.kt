/*
 * Reads team conversations and members from Realm and creates new conversations. getAllMembers
 * returns an unrun RealmQuery, so callers can add conditions and choose how to run it.
 */
package com.melretia.sensamessaging.db.dao

import com.melretia.sensamessaging.db.model.Member
import com.melretia.sensamessaging.db.model.TeamConversation
import com.melretia.sensamessaging.helper.ConversationHelper

import io.realm.Realm
import io.realm.RealmQuery
import io.realm.RealmResults

import javax.inject.Singleton

@Singleton
class TeamDao {

    fun findAllConversations(realm: Realm): RealmResults<TeamConversation> {
        return realm.where(TeamConversation::class.java).findAllAsync()
    }

    fun getAllMembers(realm: Realm): RealmQuery<Member> {
        // Member type 0: travellers
        return realm.where(Member::class.java).equalTo("type", 0)
    }

    fun getAllMembersByIds(realm: Realm, membersId: List<String>): RealmResults<Member> {
        return realm.where(Member::class.java).`in`("semId", membersId.toTypedArray()).findAllAsync()
    }

    fun insertConversation(realm: Realm, membersId: List<String>) {
        // Returns before the conversation exists. ConversationHelper runs on the transaction's
        // background Realm with null as its third argument.
        realm.executeTransactionAsync { realm ->
            ConversationHelper.createTeamConversation(realm, membersId, null)
        }
    }
}
