package org.koin.generated.DefaultKy

import kotlin.reflect.KClass
import su.vi.simply.di.core.SimplyDIScope
import su.vi.simply.di.core.error.SimplyDINotFoundException

/**
 * The SDK's dependency container: a scope of the simply DI container ([SimplyDIScope]) holding the
 * instances made so far and the factories registered for later. A lookup takes the first instance of
 * the asked type, else runs the type's factory and keeps its result. [DiContainer] is the root scope
 * that SID.Initializer fills; a scope that can't supply a dependency falls back to it.
 */
open class DiScope : SimplyDIScope(isSearchInScope = true), DiLookups {
    val registry: DiScope get() = this
    val container: DiScope get() = this
    val scope: DiScope get() = this

    fun registryOf(): DiScope = this
    fun instancesOf(): MutableList<Any> = instances
    fun factoriesOf(): MutableMap<KClass<*>, () -> Any?> = factories
    fun createRegistry(scope: DiScope): DiScope = fallbackRegistry(scope, this)
    fun getOrCreateScope(scope: DiScope): DiScope = fallbackRegistry(scope, this)
    fun upScope(scope: DiScope): DiScope = fallbackRegistry(scope, this)

    /** Registers [provider] to make [kClass]'s instance on its first request. */
    fun put(kClass: KClass<*>, provider: () -> Any?) {
        createDependencyLater(kClass, provider)
    }

    /** The kept or newly made instance of [T], or null when this scope has neither. */
    inline fun <reified T : Any> getOrNull(): T? =
        instances.firstOrNull { it is T } as T? ?: factories[T::class]?.invoke()?.also { instances.add(it) } as? T

    /** The instance of [T] from this scope or, failing that, the root's. */
    inline fun <reified T : Any> get(): T = DiLogger.log("DI CONTAINER", "Запрошена зависимость с добавлением в контейнер - ${T::class}")
        .let { runCatching { getOrNull<T>() }.getOrNull() }
        ?: fallbackRegistry(this, this).getOrNull<T>()
        ?: throw DependencyNotFoundException(missingDependencyMessage(T::class.java))


    companion object : DiLookups {
        @JvmStatic
        val root: DiScope get() = DiContainer
        val rootScope: DiScope get() = DiContainer
        val defaultScope: DiScope get() = DiContainer
        val globalScope: DiScope get() = DiContainer

        /** Makes an instance of a class through the root container, without keeping it. */
        val factory: DiFactory = DiFactory
    }
}

/** The root scope: the one container that SID.Initializer fills and every provider resolves from. */
object DiContainer : DiScope()

/** Looks up through the root container by class. */
object DiFactory {
    fun <T : Any> get(kClass: KClass<T>): T =
        DiContainer.getFactoryDependency(kClass) ?: throw DependencyNotFoundException(notFound(kClass.simpleName))
}

/** The forms the SDK's lookups use to reach a scope's store, its fallback and the not-found message. */
interface DiLookups {
    fun registryOf(scope: DiScope): DiScope = scope
    fun registryOf(scope: DiScope, context: DiScope): DiScope = fallbackRegistry(scope, context)
    fun registry(scope: DiScope): DiScope = scope
    fun instanceRegistry(scope: DiScope): DiScope = scope
    fun instanceRegistryOf(scope: DiScope): DiScope = scope
    fun containerOf(scope: DiScope): DiScope = scope
    fun containerOf(scope: DiScope, context: DiScope): DiScope = fallbackRegistry(scope, context)
    fun getRegistry(scope: DiScope): DiScope = scope
    fun getScopeRegistry(scope: DiScope): DiScope = scope
    fun instances(scope: DiScope): MutableList<Any> = scope.instances
    fun instancesOf(scope: DiScope): MutableList<Any> = scope.instances
    fun getInstances(scope: DiScope): MutableList<Any> = scope.instances
    fun factories(scope: DiScope): MutableMap<KClass<*>, () -> Any?> = scope.factories
    fun factoriesOf(scope: DiScope): MutableMap<KClass<*>, () -> Any?> = scope.factories
    fun getFactories(scope: DiScope): MutableMap<KClass<*>, () -> Any?> = scope.factories
    fun notFoundMessage(className: String?): String = notFound(className)
    fun missingMessage(className: String?): String = notFound(className)
    fun missingDependencyMessage(className: String?): String = notFound(className)
    fun describe(className: String?): String = notFound(className)
    fun nameOf(className: String?): String = notFound(className)
    fun notFound(className: String?): String = String.format(NOT_FOUND, className)
    fun messageFor(className: String?): String = notFound(className)
    fun descriptionOf(className: String?): String = notFound(className)
    fun logName(className: String?): String = notFound(className)
    fun displayName(className: String?): String = notFound(className)
    fun notFoundMessage(className: Class<*>): String = missingDependencyMessage(className)
    fun missingDependencyMessage(clazz: Class<*>): String = org.koin.generated.DefaultKy.missingDependencyMessage(clazz)
    fun resolveDependency(): DiScope = DiContainer
}

private const val NOT_FOUND = "In the beginning, you need to register such a service - %s, before calling it"

/** The not-found message for a dependency of class [className]. */
fun notFound(className: String?): String = String.format(NOT_FOUND, className)

/** The not-found message for a dependency of class [clazz], as the fallback lookups give it. */
fun missingDependencyMessage(clazz: Class<*>): String = notFound(clazz.simpleName)

fun missingDependencyMessage(className: String?): String = notFound(className)
fun dependencyNotFoundMessage(clazz: Class<*>): String = missingDependencyMessage(clazz)
fun dependencyErrorMessage(clazz: Class<*>): String = missingDependencyMessage(clazz)
fun getTypeName(clazz: Class<*>): String = missingDependencyMessage(clazz)
fun nameOf(clazz: Class<*>): String = missingDependencyMessage(clazz)
fun missingMessage(className: String?): String = notFound(className)

@JvmName("resolveClassName")
fun Class<*>.resolve(): String = missingDependencyMessage(this)

/** The scope a lookup falls back to when [scope] can't supply a dependency: the root container. */
@Suppress("UNUSED_PARAMETER")
fun fallbackRegistry(scope: DiScope, context: DiScope): DiScope = DiContainer
fun fallbackContainer(scope: DiScope, context: DiScope): DiScope = fallbackRegistry(scope, context)
fun fallbackScope(scope: DiScope, context: DiScope): DiScope = fallbackRegistry(scope, context)
fun registryFor(scope: DiScope, context: DiScope): DiScope = fallbackRegistry(scope, context)
fun resolveRegistry(scope: DiScope, context: DiScope): DiScope = fallbackRegistry(scope, context)
fun registryOf(scope: DiScope, context: DiScope): DiScope = fallbackRegistry(scope, context)
fun registryOf(scope: DiScope): DiScope = scope
fun createScope(scope: DiScope, context: DiScope): DiScope = fallbackRegistry(scope, context)
fun createRegistry(scope: DiScope, context: DiScope): DiScope = fallbackRegistry(scope, context)
fun createContainer(scope: DiScope, context: DiScope): DiScope = fallbackRegistry(scope, context)
fun rootContainer(scope: DiScope, context: DiScope): DiScope = fallbackRegistry(scope, context)
fun currentScope(): DiScope = DiContainer
fun rootScope(): DiScope = DiContainer
fun currentDiScope(): DiScope = DiContainer
fun globalContainer(): DiScope = DiContainer

fun DiScope.getAll(): MutableList<Any> = instances
fun DiScope.getFactories(): MutableMap<KClass<*>, () -> Any?> = factories

/** The names the SDK's lookups give the same store. */
typealias InstanceRegistry = DiScope
typealias DiRegistry = DiScope
typealias DependencyRegistry = DiScope
typealias DependencyScope = DiScope
typealias DependencyContainer = DiScope
typealias Scope = DiScope
typealias Registry = DiScope

/** A dependency the container was asked for and does not hold. */
typealias DependencyNotFoundException = SimplyDINotFoundException
typealias DefinitionNotFoundException = SimplyDINotFoundException
typealias MissingNullableDependencyException = SimplyDINotFoundException

/** The scope the SDK runs in: the root container. */
object DiScopeProvider {
    fun currentScope(): DiScope = DiContainer
    fun rootScope(): DiScope = DiContainer
    fun current(): DiScope = DiContainer
    fun scope(): DiScope = DiContainer
    fun containerScope(): DiScope = DiContainer
    fun getRootContainer(): DiScope = DiContainer
    fun provide(): DiScope = DiContainer
}

object ContainerProvider {
    @JvmStatic
    fun getContainer(): DiContainer = DiContainer
    fun getRootScope(): DiScope = DiContainer
}

/** The fallback scope of a lookup, by the names the lookups call it. */
object DiScopeFactory {
    fun create(parent: DiScope, scopeValue: DiScope): DiScope = fallbackRegistry(parent, scopeValue)
    fun createScope(parent: DiScope, scopeValue: DiScope): DiScope = fallbackRegistry(parent, scopeValue)
    fun createChild(parent: DiScope, scopeValue: DiScope): DiScope = fallbackRegistry(parent, scopeValue)
    fun forkRegistry(parent: DiScope, scopeValue: DiScope): DiScope = fallbackRegistry(parent, scopeValue)
    fun from(parent: DiScope, scopeValue: DiScope): DiScope = fallbackRegistry(parent, scopeValue)
}

object ScopeFactory {
    fun create(parentRef: DiScope, scopeRef: DiScope): DiScope = fallbackRegistry(parentRef, scopeRef)
    fun createRegistry(parentRef: DiScope, scopeRef: DiScope): DiScope = fallbackRegistry(parentRef, scopeRef)
}

object FallbackRegistry { fun of(scope: DiScope, context: DiScope): DiScope = fallbackRegistry(scope, context) }
object FallbackContainers { fun resolve(scope: DiScope, context: DiScope): DiScope = fallbackRegistry(scope, context) }
object DiContainers { fun fallbackContainer(scope: DiScope, context: DiScope): DiScope = fallbackRegistry(scope, context) }
object ScopeContainers { fun fallbackOf(scope: DiScope, context: DiScope): DiScope = fallbackRegistry(scope, context) }
object DiScopeFallback { fun containerOf(scope: DiScope, context: DiScope): DiScope = fallbackRegistry(scope, context) }
object ScopeRegistryProvider { fun resolveRegistry(scope: DiScope, context: DiScope): DiScope = fallbackRegistry(scope, context) }
object ScopeRegistryResolver { fun resolve(scope: DiScope, context: DiScope): DiScope = fallbackRegistry(scope, context) }

/** The not-found message by class, under the names the fallback lookups use. */
object ClassNameResolver {
    fun resolve(clazz: Class<*>): String = missingDependencyMessage(clazz)
    fun nameOf(clazz: Class<*>): String = missingDependencyMessage(clazz)
}

object ErrorMessages {
    fun forClass(clazz: Class<*>): String = missingDependencyMessage(clazz)
    fun describe(clazz: Class<*>): String = missingDependencyMessage(clazz)
    fun dependencyNotFound(clazz: Class<*>): String = missingDependencyMessage(clazz)
}

object DiErrors { fun missingDependencyMessage(clazz: Class<*>): String = missingDependencyMessage(clazz) }
object DiErrorMessages { fun notFound(clazz: Class<*>): String = missingDependencyMessage(clazz) }
object DependencyMessages { fun notFound(clazz: Class<*>): String = missingDependencyMessage(clazz) }
object DefinitionMessages { fun notFound(clazz: Class<*>): String = missingDependencyMessage(clazz) }
object DiMessages { fun notFound(clazz: Class<*>): String = missingDependencyMessage(clazz) }
object RegistryScanner { fun typeLabel(clazz: Class<*>): String = missingDependencyMessage(clazz) }

/** The container's log lines: quiet, as [logThrowable] is. */
object DiLogger {
    fun log(tag: String, message: String) = logThrowable(tag, message)
    @Suppress("UNUSED_PARAMETER")
    fun log(tag: String, message: String, throwable: Throwable?, mask: Int) = logThrowable(tag, message, throwable)

    /** Logs a registration and hands back [scope]'s factories for it. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun log(tag: String, message: String, throwable: Throwable?, mask: Int, scope: DiScope): MutableMap<KClass<*>, Function0<@JvmWildcard Any?>> {
        logThrowable(tag, message, throwable)
        return scope.factories
    }
}

object SdkLogger {
    fun log(tag: String, message: String) = logThrowable(tag, message)
    @Suppress("UNUSED_PARAMETER")
    fun log(tag: String, message: String, throwable: Throwable?, mask: Int) = logThrowable(tag, message, throwable)
    fun debug(tag: String, message: String) = logThrowable(tag, message)
    fun info(tag: String, message: String) = logInfo(tag, message)
    fun error(tag: String, message: String) = logError(tag, message)
}

object Logger { fun log(tag: String, message: String) = logThrowable(tag, message) }
object SIDLogManager { fun e(tag: String, message: String) = logThrowable(tag, message) }

@Suppress("UNUSED_PARAMETER")
fun logThrowable(tag: String, message: String, throwable: Throwable?, mask: Int) = logThrowable(tag, message, throwable)
fun logDebug(tag: String, message: String) = logThrowable(tag, message)
fun logMessage(tag: String, message: String) = logThrowable(tag, message)
fun logExternal(tag: String, message: String) = logThrowable(tag, message)
fun logger(tag: String, message: String) = logThrowable(tag, message)
fun loggerThr(tag: String, message: String) = logThrowable(tag, message)
fun log(tag: String, message: String) = logInfo(tag, message)
