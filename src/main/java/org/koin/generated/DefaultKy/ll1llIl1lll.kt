/*
 * Resolves an instance of IIII1IIIIIIIIII. It logs the request under the DI CONTAINER tag and
 * reuses an instance already in the registry's list. If there is none, it invokes the class's
 * factory from the registry map, then caches and returns the result. Any throw in that lookup
 * repeats the same steps on the registry from llIllIllll.do__2.
 */
package org.koin.generated.DefaultKy

import kotlin.jvm.internal.Lambda

class ll1llIl1lll : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {
        I1IIIIII.if__2
        val container = llllllllllllIl.do__2()
        llllll1I1llllllll.do__2(
            "DI CONTAINER",
            "Запрошена зависимость с добавлением в контейнер - " + IIII1IIIIIIIIII::class,
            null,
            12
        )
        // Every throwable is caught here, so even this block's own not-found exception, from an
        // absent factory or a null result, sends control to the fallback.
        return runCatching {
            val registry = I1IIIIII.do__2(container)
            // firstOrNull takes the earliest match, and the add below caches a created instance,
            // so repeated calls do not invoke the factory twice.
            val found = llllllllllIl.if__2(registry).firstOrNull { it is IIII1IIIIIIIIII }
                ?: run {
                    val created = (llllllllllIl.do__2(registry)[IIII1IIIIIIIIII::class] as Function0<*>?)?.invoke()
                        ?: throw IIII1IIIIII1IIIII(llllllllllIl.do__3(IIII1IIIIIIIIII::class.simpleName))
                    llllllllllIl.if__2(registry).add(created)
                    created
                }
            found as? IIII1IIIIIIIIII
                ?: throw IIII1IIIIII1IIIII(llllllllllIl.do__3(IIII1IIIIIIIIII::class.simpleName))
        }.getOrElse {
            // Falls back to a scope created from the container
            val registry = llIllIllll.do__2(container, container)
            val found = llllllllllIl.if__2(registry).firstOrNull { it is IIII1IIIIIIIIII }
                ?: run {
                    val created = (llllllllllIl.do__2(registry)[IIII1IIIIIIIIII::class] as Function0<*>?)?.invoke()
                        ?: throw IIII1IIIIII1IIIII(IIIIIl1I1IIIIII.do__2(IIII1IIIIIIIIII::class.java))
                    llllllllllIl.if__2(registry).add(created)
                    created
                }
            // A failure here propagates to the caller, and its message is built from the Java
            // class instead of the simple name.
            found as? IIII1IIIIIIIIII
                ?: throw IIII1IIIIII1IIIII(IIIIIl1I1IIIIII.do__2(IIII1IIIIIIIIII::class.java))
        }
    }

    companion object {
        @JvmField
        val do__2 = ll1llIl1lll()
    }
}
