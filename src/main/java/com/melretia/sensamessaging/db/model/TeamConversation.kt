package com.melretia.sensamessaging.db.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Model entity responsible for logging team conversations.
 */
open class TeamConversation : RealmObject() {

    /**
     * Unique ID of the Team Conversation.
     */
    @PrimaryKey
    var id: String = ""

    /**
     * Team conversation name.
     */
    var name: String = ""

    /**
     * All the members of this team conversation.
     */
    var members: RealmList<Member> = RealmList()

    /**
     * All the messages inside the team conversation
     */
    var messages: RealmList<TeamMessage> = RealmList()

    /**
     * Last message inside the team conversation
     */
    var lastMessage: TeamMessage? = null

    /**
     * Conversation related
     */
    var conversation: Conversation? = null

    /**
     * Adds a new message into the team conversation.
     *
     * @param teamMessage New team message.
     */
    fun addMessage(teamMessage: TeamMessage) {
        // The message is stamped with this conversation's id before storing, so it can be traced
        // back without the list. If id is still empty, the message gets an empty id too.
        teamMessage.conversationId = this.id
        this.messages.add(teamMessage)
        // The newest added message always becomes lastMessage, whatever its send date.
        this.lastMessage = teamMessage
    }

    /**
     * Adds a new member into the team conversation.
     *
     * @param member New team member.
     */
    fun addMember(member: Member) {
        // Duplicates are not checked, so adding the same member twice lists it twice.
        this.members.add(member)
    }
}
