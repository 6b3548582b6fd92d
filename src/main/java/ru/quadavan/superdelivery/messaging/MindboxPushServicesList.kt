/*
 * Supplies the Mindbox SDK's push providers by adding only the Firebase provider to the given
 * list.
 */
package ru.quadavan.superdelivery.messaging

import cloud.mindbox.mindbox_firebase.MindboxFirebase
import cloud.mindbox.mobile_sdk.pushes.MindboxPushService

class MindboxPushServicesList {
    fun fillList(list: ArrayList<MindboxPushService>) {
        list.add(MindboxFirebase)
    }
}
