/*
 * Each object is a named KSerializer that passes every call (descriptor, serialize, deserialize)
 * to its event class's generated serializer through Kotlin interface delegation. This lets a
 * single object be referenced wherever a serializer instance is expected. The objects share no
 * state and need no call order.
 */
package org.koin.generated.DefaultKy

import kotlinx.serialization.KSerializer

/*
 * The serializers of the AnalyticModels events that have no hand-written one (AnalyticModelsSerializer
 * lists them beside the hand-written ones): each is the event class's own.
 */

object AdaptiveEventSerializer : KSerializer<AdaptiveEvent> by AdaptiveEvent.serializer()
object AuthResultSerializer : KSerializer<AuthResult> by AuthResult.serializer()
object CloseEventSerializer : KSerializer<CloseEvent> by CloseEvent.serializer()
object ElkShowErrorEventSerializer : KSerializer<ElkShowErrorEvent> by ElkShowErrorEvent.serializer()
object ElkHideEventSerializer : KSerializer<ElkHideEvent> by ElkHideEvent.serializer()
object ElkFooterEventSerializer : KSerializer<ElkFooterEvent> by ElkFooterEvent.serializer()
/**
 * This one is internal, unlike most of its neighbours, so it can only be referenced inside this
 * module.
 */
internal object NativeWebViewErrorForAuthSerializer : KSerializer<NativeWebViewErrorForAuth> by NativeWebViewErrorForAuth.serializer()
object ResultPayloadSerializer : KSerializer<ResultPayload> by ResultPayload.serializer()
object OffersEventSerializer : KSerializer<OffersEvent> by OffersEvent.serializer()
object OpenWebViewForAuthSerializer : KSerializer<OpenWebViewForAuth> by OpenWebViewForAuth.serializer()
/**
 * This one is also internal, so code outside this module cannot name it.
 */
internal object OtherAuthModelSerializer : KSerializer<OtherAuthModel> by OtherAuthModel.serializer()
object ElkDataEventSerializer : KSerializer<ElkDataEvent> by ElkDataEvent.serializer()
object BannerEventSerializer : KSerializer<BannerEvent> by BannerEvent.serializer()
object ScreenEventSerializer : KSerializer<ScreenEvent> by ScreenEvent.serializer()
