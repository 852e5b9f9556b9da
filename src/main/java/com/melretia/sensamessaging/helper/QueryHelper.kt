package com.melretia.sensamessaging.helper

import com.melretia.sensamessaging.db.model.Member
import io.realm.Realm

/**
 * Helper class with static access methods for special queries
 */
class QueryHelper {
    companion object {
        /**
         * Search for a team [Member] (type 0) based on #[memberId]
         *
         * @param memberId the [Member.semId] of the [Member]
         * @return a [Member] or null if none was found
         */
        fun findTeamMemberById(realm: Realm, memberId: String): Member? {
            // Type 0 limits the search to team members. If several members share the semId, only
            // the first one Realm returns is given back.
            return realm.where(Member::class.java)
                    .equalTo("semId", memberId)
                    .equalTo("type", 0)
                    .findFirst()
        }
    }
}
