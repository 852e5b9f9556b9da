/*
 * Creates and looks up Realm Conversation and TeamConversation objects. A new conversation gets an
 * autoIncrementId one above the current maximum. When a global eid is given, its eid takes the
 * form globalEid:id. A team conversation wraps such a conversation of type 9 together with its
 * resolved members. assignConversation uses the conversation type to choose between reusing an
 * open conversation, creating a new one, or returning none. Methods that call realm.createObject
 * must run inside a Realm write transaction.
 */
package com.melretia.sensamessaging.helper

import com.melretia.sensamessaging.db.model.Conversation
import com.melretia.sensamessaging.db.model.Member
import com.melretia.sensamessaging.db.model.Message
import com.melretia.sensamessaging.db.model.TeamConversation
import com.melretia.sensamessaging.db.model.UserData

import io.realm.Realm

import java.util.UUID

class ConversationHelper {

    companion object {

        /**
         * globalEid takes precedence over eid; when both are null the conversation keeps its
         * default eid. Every conversation created here starts open.
         */
        fun createConversation(realm: Realm,
                               globalEid: String?,
                               eid: String?,
                               recipient: String,
                               type: Int): Conversation {
            val conversation = realm.createObject(Conversation::class.java)
            val query = realm.where(Conversation::class.java)
            // max returns null when no Conversation holds a value, so numbering starts at 1;
            // otherwise a maximum of 7 yields 8.
            val currentIdNum = query.max("autoIncrementId")
            val nextId: Long = if (currentIdNum == null) {
                1L
            } else {
                (currentIdNum).toLong() + 1
            }

            conversation.autoIncrementId = nextId

            if (globalEid != null) {
                // Any non-null globalEid takes this branch and eid is then ignored. For example,
                // globalEid "G" with id 8 gives "G:8".
                conversation.conversationEid = globalEid + ":${conversation.autoIncrementId}"
            } else if (eid != null) {
                conversation.registerEid(eid)
            }
            conversation.conversationRecipient = recipient
            conversation.conversationType = type
            conversation.isOpen = true
            return conversation
        }

        /**
         * Member ids with no match map to null; those nulls are left out of members, the name and
         * the recipient.
         */
        fun createTeamConversation(realm: Realm,
                                   teamMembersId: List<String>,
                                   conversationName: String?): TeamConversation {
            // May be null when no UserData row exists; the global eid then falls back below.
            val userData = realm.where(UserData::class.java).findFirst()
            val teamConversation = realm.createObject(TeamConversation::class.java, UUID.randomUUID().toString())
            // map keeps the input order, so after nulls are dropped the members, the name and the
            // recipient follow the order of teamMembersId.
            val teamMembers = teamMembersId.map { QueryHelper.findTeamMemberById(realm, it) }
            teamConversation.members.addAll(teamMembers.filterNotNull())
            // Without an explicit name, the members' toString values are joined, for example "A -
            // B".
            teamConversation.name = conversationName ?: teamMembers.filterNotNull().joinToString(separator = " - ") { it.toString() }

            // Uses joinToString's default separator ", ", so semIds s1 and s2 give "s1, s2".
            val recipient = teamMembers.filterNotNull().joinToString { it.semId }
            // Because this value is non-null even when UserData is missing, createConversation
            // always takes its globalEid branch for team conversations.
            val globalEid = userData?.globalEid ?: ""
            // team conversations use conversation type 9
            val savedConversation = ConversationHelper.createConversation(realm, globalEid, null, recipient, 9)
            teamConversation.conversation = savedConversation

            return teamConversation
        }

        /**
         * Creates "My Travel Team" from every Member of type 0, but only when no TeamConversation
         * already has that name and at least one such member exists. Repeated calls therefore add
         * nothing once it exists.
         */
        fun createDefaultTeamConversation(realm: Realm) {
            val defaultName = "My Travel Team"
            val defaultTeamConversation = realm.where(TeamConversation::class.java)
                    .equalTo("name", defaultName)
                    .findFirst()
            if (defaultTeamConversation == null) {
                val teamMembers = realm.where(Member::class.java)
                        .equalTo("type", 0)
                        .findAll()
                if (teamMembers.isNotEmpty()) {
                    createTeamConversation(realm,
                            teamMembers.map { it.semId },
                            defaultName)
                }
            }
        }

        /**
         * messageId is matched against Message.autoIncrementId. If no message matches, or the
         * message has no conversation, nothing changes.
         */
        fun updateConversation(realm: Realm, messageId: Long, newEid: String) {
            val message = realm.where(Message::class.java)
                    .equalTo("autoIncrementId", messageId)
                    .findFirst()
            message?.conversation?.also { conversation ->
                conversation.registerEid(newEid)
            }
        }

        /**
         * Reuses the first open conversation of the given type whatever its recipient or eid.
         * globalEid and recipient only matter when a new conversation has to be created.
         */
        fun findOpenConversationOrCreateNewConversation(realm: Realm,
                                                                globalEid: String,
                                                                recipient: String,
                                                                type: Int): Conversation {
            val conversation = findOpenConversationByType(realm,
                    type)
            return if (conversation == null) {
                createConversation(realm,
                        globalEid,
                        null,
                        recipient,
                        type)
            } else {
                conversation
            }
        }

        fun findConversationById(realm: Realm, id: Long): Conversation? {
            return  realm.where(Conversation::class.java)
                    .equalTo("autoIncrementId", id)
                    .findFirst()
        }

        /**
         * findFirst on an unsorted query: if several open conversations share a type, this code
         * does not decide which one is returned.
         */
        private fun findOpenConversationByType(realm: Realm,
                                               type: Int): Conversation? =
                realm.where(Conversation::class.java)
                        .equalTo("isOpen", true)
                        .equalTo("conversationType", type)
                        .findFirst()

        fun findTeamConversationById(realm: Realm, conversationId: String): TeamConversation? {
            return realm.where(TeamConversation::class.java)
                    .equalTo("id", conversationId)
                    .findFirst()
        }

        /**
         * Types 1 and 7 reuse an open conversation, types 5 and 6 get none, and any other type
         * always creates a new one. For example, calling twice with type 2 yields two
         * conversations with consecutive ids. The recipient is always userData.semParkId.
         */
        fun assignConversation(realm: Realm, userData: UserData, conversationType: Int): Conversation? =
                when (conversationType) {
                    1, 7 -> {
                        ConversationHelper.findOpenConversationOrCreateNewConversation(realm,
                                userData.globalEid,
                                userData.semParkId,
                                conversationType)
                    }
                    5, 6 -> {
                        null
                    }
                    else -> {
                        ConversationHelper.createConversation(realm,
                                userData.globalEid,
                                null,
                                userData.semParkId,
                                conversationType)
                    }
                }
    }
}
