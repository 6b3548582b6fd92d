// Stand-in for the feedback SDK's implementation (a survey service whose server can't be had),
// which no registry serves: the instance keeps the settings and events listener and runs no campaign.
package xyz.n.a

import android.app.Application
import ru.ixrenia.pub.sdk.IxreNia
import ru.ixrenia.pub.sdk.UXFbOnEventsListener
import ru.ixrenia.pub.sdk.UXFbProperties
import ru.ixrenia.pub.sdk.UXFbSettings

object IxreNiaFactory {
    fun create(
        application: Application,
        appId: String,
        settings: UXFbSettings?,
        eventsListener: UXFbOnEventsListener?,
    ): IxreNia = StandInIxreNia(settings ?: UXFbSettings.getDefault(), eventsListener)
}

class StandInIxreNia(
    private var settings: UXFbSettings,
    private var eventsListener: UXFbOnEventsListener?,
) : IxreNia {
    override fun setSettings(settings: UXFbSettings) {
        this.settings = settings
    }

    override fun setProperties(properties: UXFbProperties) {}

    override fun setUxFbEventsListener(eventsListener: UXFbOnEventsListener) {
        this.eventsListener = eventsListener
    }

    override fun startCampaign(eventName: String) {}

    override fun stopCampaign() {}

    override fun setTheme(themeId: Int) {}
}
