/*
 * Builds a UserMessage from a UserData, using firstName both as the first name and as the pseudo.
 */
package com.melretia.sensamessaging.api.model.sem

import com.melretia.sensamessaging.db.model.UserData

fun UserData.createUserMessage():UserMessage{

    this.let{
        return UserMessage(it.firstName,it.lastName,it.firstName )
    }


}
