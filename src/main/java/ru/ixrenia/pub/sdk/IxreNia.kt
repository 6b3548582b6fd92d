package ru.ixrenia.pub.sdk

import android.app.Application
import android.util.Log

import xyz.n.a.IxreNiaFactory

interface IxreNia {

    fun setSettings(settings: UXFbSettings)
    fun setProperties(properties: UXFbProperties)
    fun setUxFbEventsListener(eventsListener: UXFbOnEventsListener)
    fun startCampaign(eventName: String)
    fun stopCampaign()
    fun setTheme(themeId : Int)

    companion object {
        // Volatile, so getInstance on any thread sees an instance stored by init.
        @Volatile
        private var ixreNiaInstance: IxreNia? = null

        /** Retrieve Instance for API use.  */
        fun getInstance(): IxreNia? {
            return ixreNiaInstance
        }

        /**
         * Init IxreNia context for using throughout an app.
         *
         * @param application - current application
         * @param appId - unique id of current application
         * @param settings - settings for pre-initialization of IxreNia
         */
        @JvmStatic
        fun init(application: Application, appId: String, settings: UXFbSettings? = null, eventsListener : UXFbOnEventsListener?= null) {
            // Only the first successful init stores an instance, and later calls are ignored even
            // with different settings. If the factory throws, the error is logged and the instance
            // stays null, so getInstance returns null and a later init can try again.
            if (ixreNiaInstance == null) {
                try {
                    ixreNiaInstance = IxreNiaFactory.create(application, appId, settings, eventsListener)
                } catch (ex: Exception) {
                    Log.e("IxreNia", Log.getStackTraceString(ex))
                }
            }
        }
    }
}
