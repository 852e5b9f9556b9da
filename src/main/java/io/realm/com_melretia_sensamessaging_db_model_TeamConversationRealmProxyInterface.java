/*
 * Declares a realmGet$ and realmSet$ accessor pair for a team conversation record: string id and
 * name, a link to a Conversation, a single lastMessage link, and RealmList collections of its
 * Member and TeamMessage objects. Nothing in these accessors ties lastMessage to the messages
 * list.
 */
package io.realm;

import com.melretia.sensamessaging.db.model.Conversation;
import com.melretia.sensamessaging.db.model.Member;
import com.melretia.sensamessaging.db.model.TeamMessage;

public interface com_melretia_sensamessaging_db_model_TeamConversationRealmProxyInterface {
    Conversation realmGet$conversation();
    String realmGet$id();
    TeamMessage realmGet$lastMessage();
    RealmList<Member> realmGet$members();
    RealmList<TeamMessage> realmGet$messages();
    String realmGet$name();
    void realmSet$conversation(Conversation value);
    void realmSet$id(String value);
    void realmSet$lastMessage(TeamMessage value);
    void realmSet$members(RealmList<Member> value);
    void realmSet$messages(RealmList<TeamMessage> value);
    void realmSet$name(String value);
}
