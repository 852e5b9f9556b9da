/*
 * Realm accessor pairs for a conversation: a long id, a conversationEid string, an int type, name,
 * recipient, last message date, and flags for open, initiated by me and registered.
 */
package io.realm;

import java.util.Date;

public interface com_melretia_sensamessaging_db_model_ConversationRealmProxyInterface {
    /**
     * A long local id, kept apart from the String conversationEid.
     */
    public long realmGet$autoIncrementId();
    public void realmSet$autoIncrementId(long value);
    public boolean realmGet$isOpen();
    public void realmSet$isOpen(boolean value);
    public String realmGet$conversationEid();
    public void realmSet$conversationEid(String value);
    public int realmGet$conversationType();
    public void realmSet$conversationType(int value);
    public String realmGet$conversationName();
    public void realmSet$conversationName(String value);
    /**
     * Message rows link to a Conversation, but this date is its own stored field and is not worked
     * out from those rows.
     */
    public Date realmGet$lastMessageDate();
    public void realmSet$lastMessageDate(Date value);
    public boolean realmGet$isInitiatedByMe();
    public void realmSet$isInitiatedByMe(boolean value);
    public boolean realmGet$isRegistered();
    public void realmSet$isRegistered(boolean value);
    public String realmGet$conversationRecipient();
    public void realmSet$conversationRecipient(String value);
}
