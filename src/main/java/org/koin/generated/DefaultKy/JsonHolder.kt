/*
 * Holds one shared Gson with default settings and one Json configured by JsonConfigLambda.
 */
package org.koin.generated.DefaultKy

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import kotlinx.serialization.json.Json

@PublishedApi
internal object JsonHolder {
    val gson: Gson = GsonBuilder().create()
    val json: Json = Json(builderAction = JsonConfigLambda)
}
