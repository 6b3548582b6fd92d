// Stand-in for the Mindbox SDK, which no registry serves: a push provider the SDK can use.
package cloud.mindbox.mobile_sdk.pushes

interface MindboxPushService
