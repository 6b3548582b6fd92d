/*
 * Resolves an instance of llll1I1llllll. It logs the request under the DI CONTAINER tag and
 * returns a matching instance already held in the registry's list. If there is none, it invokes
 * the factory that the registry maps to the class, stores the result in that list and returns it.
 * If that lookup throws, the same steps are retried against the registry from llIllIllll.do__2.
 */
package org.koin.generated.DefaultKy

import kotlin.jvm.internal.Lambda

class lIlllllllllllllll : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {
        I1IIIIII.if__2
        val container = llllllllllllIl.do__2()
        llllll1I1llllllll.do__2(
            "DI CONTAINER",
            "Запрошена зависимость с добавлением в контейнер - " + llll1I1llllll::class,
            null,
            12
        )
        // runCatching catches every throwable, including the not-found exception thrown below, so
        // a missing or null-returning factory in the first registry leads to the fallback.
        return runCatching {
            val registry = I1IIIIII.do__2(container)
            // Only the first match is used, and created instances join the same list, so later
            // calls return the cached instance instead of invoking the factory again.
            val found = llllllllllIl.if__2(registry).firstOrNull { it is llll1I1llllll }
                ?: run {
                    val created = (llllllllllIl.do__2(registry)[llll1I1llllll::class] as Function0<*>?)?.invoke()
                        ?: throw IIII1IIIIII1IIIII(llllllllllIl.do__3(llll1I1llllll::class.simpleName))
                    llllllllllIl.if__2(registry).add(created)
                    created
                }
            found as? llll1I1llllll
                ?: throw IIII1IIIIII1IIIII(llllllllllIl.do__3(llll1I1llllll::class.simpleName))
        }.getOrElse {
            // Falls back to a scope created from the container
            val registry = llIllIllll.do__2(container, container)
            val found = llllllllllIl.if__2(registry).firstOrNull { it is llll1I1llllll }
                ?: run {
                    val created = (llllllllllIl.do__2(registry)[llll1I1llllll::class] as Function0<*>?)?.invoke()
                        ?: throw IIII1IIIIII1IIIII(IIIIIl1I1IIIIII.do__2(llll1I1llllll::class.java))
                    llllllllllIl.if__2(registry).add(created)
                    created
                }
            // In this path a failure escapes to the caller, with a message built from the Java
            // class rather than the simple name.
            found as? llll1I1llllll
                ?: throw IIII1IIIIII1IIIII(IIIIIl1I1IIIIII.do__2(llll1I1llllll::class.java))
        }
    }

    companion object {
        @JvmField
        val do__2 = lIlllllllllllllll()
    }
}
