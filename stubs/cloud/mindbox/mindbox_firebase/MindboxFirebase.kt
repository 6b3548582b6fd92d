// Stand-in for Mindbox's Firebase module, which no registry serves: Firebase as the push provider.
package cloud.mindbox.mindbox_firebase

import cloud.mindbox.mobile_sdk.pushes.MindboxPushService

object MindboxFirebase : MindboxPushService
