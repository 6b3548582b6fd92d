/*
 * Builds a polymorphic kotlinx serializer for a sealed hierarchy. Each subclass is paired with its
 * own serializer, and the result is typed on the base class given as the second constructor
 * argument.
 */
package org.koin.generated.DefaultKy;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

public final class AnalyticModelsSerializer {
    /**
     * Single eager instance, assigned once in the static initializer when the class loads.
     */
    public static final AnalyticModelsSerializer INSTANCE;

    static {
        AnalyticModelsSerializer analyticModelsSerializer;
        INSTANCE = analyticModelsSerializer = new AnalyticModelsSerializer();
    }

    /**
     * Creates a new SealedClassSerializer on every call rather than caching one. The two arrays
     * are matched by position: the class at index i is written and read with the serializer at
     * index i. Adding, removing or reordering a subtype must therefore change both arrays in step,
     * and their lengths must stay equal (21 and 21 here), which the library constructor checks.
     * The string is the descriptor's serial name, and the empty annotation array attaches no class
     * annotations.
     */
    public final KSerializer<RemoteConfig> serializer() {
        return new SealedClassSerializer<>("sid.sdk.global.analytics.models.AnalyticModels", Reflection.getOrCreateKotlinClass(RemoteConfig.class), new KClass[]{Reflection.getOrCreateKotlinClass(AdaptiveEvent.class), Reflection.getOrCreateKotlinClass(App2AppDialogModel.class), Reflection.getOrCreateKotlinClass(AuthResult.class), Reflection.getOrCreateKotlinClass(ButtonBlockedEvent.class), Reflection.getOrCreateKotlinClass(ButtonClickEvent.class), Reflection.getOrCreateKotlinClass(CloseEvent.class), Reflection.getOrCreateKotlinClass(CustomElementModel.class), Reflection.getOrCreateKotlinClass(ElkShowErrorEvent.class), Reflection.getOrCreateKotlinClass(ElkHideEvent.class), Reflection.getOrCreateKotlinClass(ElkFooterEvent.class), Reflection.getOrCreateKotlinClass(NativeWebViewErrorForAuth.class), Reflection.getOrCreateKotlinClass(ResultPayload.class), Reflection.getOrCreateKotlinClass(OffersEvent.class), Reflection.getOrCreateKotlinClass(OpenWebViewForAuth.class), Reflection.getOrCreateKotlinClass(OtherAuthModel.class), Reflection.getOrCreateKotlinClass(ElkShowEvent.class), Reflection.getOrCreateKotlinClass(ElkDataEvent.class), Reflection.getOrCreateKotlinClass(BannerEvent.class), Reflection.getOrCreateKotlinClass(RootShowEvent.class), Reflection.getOrCreateKotlinClass(ScreenEvent.class), Reflection.getOrCreateKotlinClass(WebViewErrorForAuth.class)}, new KSerializer[]{AdaptiveEventSerializer.INSTANCE, App2AppDialogModelSerializer.INSTANCE, AuthResultSerializer.INSTANCE, ButtonBlockedSerializer.INSTANCE, ButtonClickSerializer.INSTANCE, CloseEventSerializer.INSTANCE, CustomElementSerializer.INSTANCE, ElkShowErrorEventSerializer.INSTANCE, ElkHideEventSerializer.INSTANCE, ElkFooterEventSerializer.INSTANCE, NativeWebViewErrorForAuthSerializer.INSTANCE, ResultPayloadSerializer.INSTANCE, OffersEventSerializer.INSTANCE, OpenWebViewForAuthSerializer.INSTANCE, OtherAuthModelSerializer.INSTANCE, PopupErrorEventSerializer.INSTANCE, ElkDataEventSerializer.INSTANCE, BannerEventSerializer.INSTANCE, RootShowSerializer.INSTANCE, ScreenEventSerializer.INSTANCE, WebViewErrorForAuthSerializer.INSTANCE}, new Annotation[0]);
    }
}
