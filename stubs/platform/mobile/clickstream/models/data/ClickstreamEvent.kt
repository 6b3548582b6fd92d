// Stand-in for the clickstream analytics SDK, which is not served: see ../../Clickstream.kt.
package platform.mobile.clickstream.models.data

class ClickstreamEvent(val name: String) {
    val properties = LinkedHashMap<String, String>()
    val timestamp = System.currentTimeMillis()

    fun addProperties(properties: Map<String, String>) {
        this.properties.putAll(properties)
    }
}
