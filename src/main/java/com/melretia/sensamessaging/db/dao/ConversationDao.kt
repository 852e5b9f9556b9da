/*
 * Queries stored Conversation records in a caller-supplied Realm, filtering by one type, by a set
 * of types, or by types plus whether the conversation was initiated by me, each sorted newest
 * lastMessageDate first. The list queries run asynchronously and return live results that stay
 * empty until loading finishes, so they need a Realm thread with a looper. The single write
 * expects the caller to hold an open transaction.
 */
package com.melretia.sensamessaging.db.dao

import com.melretia.sensamessaging.db.model.Conversation

import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort

import javax.inject.Singleton

@Singleton
class ConversationDao {

    fun findAllConversations(realm: Realm): RealmResults<Conversation> {
        return realm.where(Conversation::class.java)
            .sort("lastMessageDate", Sort.DESCENDING)
            .findAllAsync()
    }

    fun findConversationsByType(realm: Realm, type: Int): RealmResults<Conversation> {
        return realm.where(Conversation::class.java)
            .equalTo("conversationType", type)
            .sort("lastMessageDate", Sort.DESCENDING)
            .findAllAsync()
    }

    fun findConversationsByTypes(realm: Realm, types: List<Int>): RealmResults<Conversation> {
        return realm.where(Conversation::class.java)
            .`in`("conversationType", types.toTypedArray())
            .sort("lastMessageDate", Sort.DESCENDING)
            .findAllAsync()
    }

    fun findConversationsByTypesAndInitiatedByMe(realm: Realm, types: List<Int>, initiatedByMe:Boolean): RealmResults<Conversation> {
        return realm.where(Conversation::class.java)
            .equalTo("isInitiatedByMe", initiatedByMe)
            .`in`("conversationType", types.toTypedArray())
            .sort("lastMessageDate", Sort.DESCENDING)
            .findAllAsync()
    }

    fun updateConversation(realm: Realm, conversationId: Long,isOpen:Boolean) {
        // If no conversation has this id, the safe call skips the assignment and nothing changes.
        realm.where(Conversation::class.java).equalTo("autoIncrementId", conversationId)
            .findFirst()?.isOpen = isOpen
    }


}
