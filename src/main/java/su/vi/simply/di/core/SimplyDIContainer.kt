/*
 * Keeps named dependency scopes in a map and lets callers register, replace, delete and look up
 * dependencies in them. A scope must be created with initialize before anything is added to it.
 * Add methods refuse to overwrite an existing entry, and replace methods delete first and then
 * add. Lookups start in the named scope and, depending on the method, fall back to every scope
 * whose isSearchInScope is true and then to scopes linked by addChainScopes. The scope map and
 * chain map live in the companion object, so every instance shares them, while each instance locks
 * on itself and keeps its own logger set by initialize.
 */
package su.vi.simply.di.core

import kotlin.reflect.KClass
import kotlin.time.ExperimentalTime
import kotlin.time.TimeSource

import su.vi.simply.di.core.error.SimplyDINotFoundException
import su.vi.simply.di.core.lazy.SimplyDILazyWrapper
import su.vi.simply.di.core.utils.SimplyLogLevel
import su.vi.simply.di.core.utils.toSimplyDILogger

@PublishedApi
internal class SimplyDIContainer(
    val scopeName: String,
    val isSearchInScope: Boolean,
) {

    /**
     * Starts as the empty logger and is only replaced inside initialize, so messages logged before
     * the first initialize call go to SimplyDILoggerEmpty.
     */
    private var logger: SimplyDILogger = SimplyDILoggerEmpty()

    internal fun initialize(
        scopeName: String = "MAIN CONTAINER",
        simplyLogLevel: SimplyLogLevel = SimplyLogLevel.EMPTY,
        isSearchInScope: Boolean = true,
    ) {
        synchronized(this) {
            // The logger is swapped on every call, even when the scope already exists, so the last
            // initialize call decides the log level for all later messages.
            logger = simplyLogLevel.toSimplyDILogger()
            when {
                // "MAIN CONTAINER" always enters this branch. If it already exists, the next line
                // returns silently, whereas a second initialize of any other existing name reaches
                // the else branch and logs an error. Neither case replaces the existing scope.
                !mapContainers.containsKey(scopeName) || scopeName == "MAIN CONTAINER" -> {
                    mapContainers[scopeName]?.let { return }
                    mapContainers[scopeName] = SimplyDIScope(
                        isSearchInScope = isSearchInScope,
                    )
                    logger.d("SIMPLY DI CONTAINER", String.format("Scope with name - %s has been initialized", scopeName))
                }

                else -> logger.e("SIMPLY DI CONTAINER",
                    String.format("Scope with name - %s has already been initialized", scopeName))
            }
        }
    }

    internal fun <T> addDependencyNow(
        scopeName: String = "MAIN CONTAINER",
        kClass: KClass<*>,
        factory: () -> T,
    ) {
        synchronized(this) {
            // An existing entry is never overwritten here. The call logs and returns without
            // touching the scope. For a scope that was never created, isDependencyInScope is
            // false, so control reaches the throw below.
            if (isDependencyInScope(scopeName, kClass)) {
                logger.e("SIMPLY DI CONTAINER",
                    String.format("You try to replace - \"%s\" in scope \"%s\"?\nPls try the methods - \"replaceNow\"|\"replaceLater\".",
                        kClass, scopeName))
                return
            }

            val scope = mapContainers[scopeName] ?: throw SimplyDINotFoundException(
                String.format("You try to create dependency !!!\"%s\"!!! in to scope with name !!!\"%s\"!!! but it's not created.",
                    kClass, scopeName)
            )
            // Builds the instance right away, unlike addDependencyLater, which hands the factory
            // to createDependencyLater.
            scope.createDependencyNow(kClass, factory)
            logger.d("SIMPLY DI CONTAINER", "Added dependency by now - $kClass")
        }
    }

    internal fun <T> addDependencyLater(
        scopeName: String = "MAIN CONTAINER",
        kClass: KClass<*>,
        factory: () -> T,
    ) {
        synchronized(this) {

            // Same refuse-to-overwrite rule as addDependencyNow, checked under the same lock as
            // the insert so two threads cannot both pass it.
            if (isDependencyInScope(scopeName, kClass)) {
                logger.e("SIMPLY DI CONTAINER",
                    String.format("You try to replace - \"%s\" in scope \"%s\"?\nPls try the methods - \"replaceNow\"|\"replaceLater\".",
                        kClass, scopeName))
                return
            }

            val scope = mapContainers[scopeName] ?: throw SimplyDINotFoundException(
                String.format("You try to create dependency !!!\"%s\"!!! in to scope with name !!!\"%s\"!!! but it's not created.",
                    kClass, scopeName)
            )
            scope.createDependencyLater(kClass, factory)
            logger.d("SIMPLY DI CONTAINER", "Added dependency by lazy - $kClass")
        }
    }

    internal fun <T> replaceDependencyNow(
        scopeName: String = "MAIN CONTAINER",
        kClass: KClass<*>,
        factory: () -> T,
    ) {
        // Delete and add each take the lock separately, so the pair is two locked steps, not one.
        // If the scope does not exist, the delete only logs and the add then throws
        // SimplyDINotFoundException.
        deleteDependency(scopeName, kClass)
        addDependencyNow(scopeName, kClass, factory)
    }

    internal fun <T> replaceDependencyLater(
        scopeName: String = "MAIN CONTAINER",
        kClass: KClass<*>,
        factory: () -> T,
    ) {
        // Same delete-then-add order as replaceDependencyNow. Without the delete,
        // addDependencyLater would log an error and keep the old entry.
        deleteDependency(scopeName, kClass)
        addDependencyLater(scopeName, kClass, factory)
    }

    internal fun deleteDependency(
        scopeName: String = "MAIN CONTAINER",
        kClass: KClass<*>,
    ) {
        synchronized(this) {
            val scope = mapContainers[scopeName]
            if (scope != null) {
                scope.delete(kClass)
                logger.d("SIMPLY DI CONTAINER", "Deleted dependency - $kClass")
            } else {
                // A missing scope is not an error here. The call is a logged no-op.
                logger.d("SIMPLY DI CONTAINER", "You try to delete dependency in not created scope$kClass")
            }
        }
    }

    internal fun <T> getDependency(
        kClass: KClass<*>,
        scopeName: String = "MAIN CONTAINER",
    ): T {
        logger.d("SIMPLY DI CONTAINER", "Call dependency with add to container - $kClass")
        // Only the lookup in the named scope runs under the lock. A missing scope throws at once,
        // without trying chained scopes.
        var dependency = synchronized(this) {
            val scope = mapContainers[scopeName] ?: throw SimplyDINotFoundException("\u2207\u2207\u2207\u2207\u2207\u2207\u2207\u2207\u2207\u2207\u2207\u2207\u2207\u2207\u2207\u2207\u2207\u2207\u2207\u2207\u2207\u2207\u2207\u2207\u2207\u2207\u2207\u2207\u2207\n|||||||||||||||| 1.Scope is not initialized.\n|||||||||||||||| 2.It is with parameter \"isSearchInScope = false\".\n|||||||||||||||| 3.There isn't any dependency.\n|||||||||||||||| 4.You try get a dependency from other scope.\n|||||||||||||||| !!!WARNING scope by default is \"MAIN CONTAINER\"!!! ||||||||||||||||")
            scope.getNullableDependency<T>(kClass)
        }

        if (dependency == null) {
            // The fallback walks scopes chained to scopeName and takes the first non-null hit. If
            // none has it, a "register first" exception is thrown.
            dependency = findInChainScopes(scopeName, kClass)
                ?: throw SimplyDINotFoundException(String.format("In the beginning, you need to register such a service - %s, before calling it",
                    kClass))
        }
        return dependency
    }

    internal fun <T> getDependencyByLazy(
        scopeName: String = "MAIN CONTAINER",
        kClass: KClass<*>,
    ): SimplyDILazyWrapper<T> {
        logger.d("SIMPLY DI CONTAINER", "Call dependency with add to container - $kClass")
        val scope = synchronized(this) { mapContainers[scopeName] } ?: throw SimplyDINotFoundException("\u2207\u2207\u2207\u2207\u2207\u2207\u2207\u2207\u2207\u2207\u2207\u2207\u2207\u2207\u2207\u2207\u2207\u2207\u2207\u2207\u2207\u2207\u2207\u2207\u2207\u2207\u2207\u2207\u2207\n|||||||||||||||| 1.Scope is not initialized.\n|||||||||||||||| 2.It is with parameter \"isSearchInScope = false\".\n|||||||||||||||| 3.There isn't any dependency.\n|||||||||||||||| 4.You try get a dependency from other scope.\n|||||||||||||||| !!!WARNING scope by default is \"MAIN CONTAINER\"!!! ||||||||||||||||")
        // The dependency is resolved here, eagerly, including the chain fallback and its
        // exceptions. The wrapper built below only hands back this already-resolved value.
        var dependency = scope.getNullableDependency<T>(kClass)

        if (dependency == null) {
            dependency = findInChainScopes(scopeName, kClass)
                ?: throw SimplyDINotFoundException(String.format("In the beginning, you need to register such a service - %s, before calling it",
                    kClass))
        }
        // The lambda captures the resolved local, so each read of the wrapper returns the same
        // object and never repeats the lookup.
        return SimplyDILazyWrapper {
            dependency!!
        }
    }

    internal fun <T> getFactoryDependency(
        scopeName: String = "MAIN CONTAINER",
        kClass: KClass<*>,
    ): T {
        logger.d("SIMPLY DI CONTAINER",
            "Call dependency without add to container - $kClass ")
        // No chain or cross-scope fallback. A missing scope and a null result from the scope both
        // end in the same generic exception.
        return synchronized(this) { mapContainers[scopeName] }?.let { scope ->
            scope.getFactoryDependency<T>(kClass)?.let { return@let it }
        } ?: throw SimplyDINotFoundException("\u2207\u2207\u2207\u2207\u2207\u2207\u2207\u2207\u2207\u2207\u2207\u2207\u2207\u2207\u2207\u2207\u2207\u2207\u2207\u2207\u2207\u2207\u2207\u2207\u2207\u2207\u2207\u2207\u2207\n|||||||||||||||| 1.Scope is not initialized.\n|||||||||||||||| 2.It is with parameter \"isSearchInScope = false\".\n|||||||||||||||| 3.There isn't any dependency.\n|||||||||||||||| 4.You try get a dependency from other scope.\n|||||||||||||||| !!!WARNING scope by default is \"MAIN CONTAINER\"!!! ||||||||||||||||")
    }

    internal fun <T> getByClassAnyway(
        scopeName: String = "MAIN CONTAINER",
        kClass: KClass<*>,
    ): T {
        logger.d("SIMPLY DI CONTAINER",
            "Call dependency without add to container with error - $kClass")
        val scope = synchronized(this) { mapContainers[scopeName] } ?: throw SimplyDINotFoundException("\u2207\u2207\u2207\u2207\u2207\u2207\u2207\u2207\u2207\u2207\u2207\u2207\u2207\u2207\u2207\u2207\u2207\u2207\u2207\u2207\u2207\u2207\u2207\u2207\u2207\u2207\u2207\u2207\u2207\n|||||||||||||||| 1.Scope is not initialized.\n|||||||||||||||| 2.It is with parameter \"isSearchInScope = false\".\n|||||||||||||||| 3.There isn't any dependency.\n|||||||||||||||| 4.You try get a dependency from other scope.\n|||||||||||||||| !!!WARNING scope by default is \"MAIN CONTAINER\"!!! ||||||||||||||||")
        // The search runs in three tiers: the named scope, then every scope with isSearchInScope
        // true, then chained scopes. It throws only after all three miss.
        var dependency = scope.getByClass<T>(kClass)

        if (dependency == null) {
            dependency = synchronized(this) {
                // The scope map is built with mutableMapOf, so iteration follows insertion order
                // and the first scope inserted wins on a tie. The named scope is visited again
                // here if its isSearchInScope is true. asSequence stops at the first non-null
                // match.
                mapContainers.asSequence()
                    .filter { it.value.isSearchInScope }
                    .mapNotNull { it.value.getByClass<T>(kClass) }
                    .firstOrNull()
            }
            if (dependency == null) {
                dependency = findInChainScopes(scopeName, kClass)
                    ?: throw SimplyDINotFoundException(String.format("In the beginning, you need to register such a service - %s, before calling it",
                        kClass))
            }
        }
        return dependency
    }

    internal fun <T> getByClass(
        scopeName: String = "MAIN CONTAINER",
        kClass: KClass<*>,
    ): T? {
        logger.d("SIMPLY DI CONTAINER",
            "Call dependency without add to container with nullable - $kClass")
        val scope = synchronized(this) { mapContainers[scopeName] } ?: throw SimplyDINotFoundException("\u2207\u2207\u2207\u2207\u2207\u2207\u2207\u2207\u2207\u2207\u2207\u2207\u2207\u2207\u2207\u2207\u2207\u2207\u2207\u2207\u2207\u2207\u2207\u2207\u2207\u2207\u2207\u2207\u2207\n|||||||||||||||| 1.Scope is not initialized.\n|||||||||||||||| 2.It is with parameter \"isSearchInScope = false\".\n|||||||||||||||| 3.There isn't any dependency.\n|||||||||||||||| 4.You try get a dependency from other scope.\n|||||||||||||||| !!!WARNING scope by default is \"MAIN CONTAINER\"!!! ||||||||||||||||")
        // The only lookup here that returns null instead of throwing for an unregistered class,
        // but it still throws when the scope itself does not exist.
        return scope.getByClass<T>(kClass)
    }

    internal fun addChainScopes(listOfScopes: List<String>) {
        synchronized(this) {
            logger.d("SIMPLY DI CONTAINER",
                String.format("Created a chain with scopes - %s", listOfScopes.logString()))
            // Every member is given the whole list. For example, ["A", "B"] yields
            // chainedScopes["A"] = [["A","B"]] and chainedScopes["B"] = [["A","B"]]. Calling it
            // twice with the same list stores the list twice per member.
            listOfScopes.forEach { scopeName ->
                chainedScopes[scopeName] =
                    (chainedScopes[scopeName] ?: mutableListOf()).also { it.add(listOfScopes) }
            }
        }
    }

    internal fun deleteChainedScopes(listOfScopes: List<String>) {
        synchronized(this) {
            logger.d("SIMPLY DI CONTAINER",
                String.format("Deleted a chain with scopes - %s", listOfScopes.logString()))
            // remove drops one list equal in content to listOfScopes per member, so a chain added
            // twice needs two deletes. Emptied member entries stay in the map.
            listOfScopes.forEach { scopeName ->
                chainedScopes[scopeName]?.remove(listOfScopes)
            }
        }
    }

    /**
     * Takes no lock of its own. Both callers already hold the lock on this.
     */
    private fun isDependencyInScope(
        scopeName: String = "MAIN CONTAINER",
        kClass: KClass<*>,
    ): Boolean {
        // A missing scope yields false rather than an exception.
        return mapContainers[scopeName]?.isDependencyInScope(kClass) == true
    }

    private fun <T> findInChainScopes(
        scopeName: String = "MAIN CONTAINER",
        kClass: KClass<*>,
    ): T? {
        synchronized(this) {
            // Chains are searched in the order they were added, skipping scopeName itself because
            // the callers have already checked it. Names with no initialized scope are passed
            // over.
            chainedScopes[scopeName]
                ?.forEach { collectionScopeName ->
                    collectionScopeName.forEach {
                        if (scopeName != it) {
                            val scope = mapContainers[it]
                            // The return leaves the whole function from inside the inline forEach
                            // and synchronized blocks, and the lock is released on the way out.
                            scope?.getNullableDependency<T>(kClass)?.let { dependency ->
                                return dependency
                            }
                        }
                    }
                }
        }
        return null
    }

    companion object {
        private const val MIDDLE_QUOTES = "\", \""
        private const val PRE_POST_QUOTES = "\""
        /**
         * Shared by every SimplyDIContainer instance, keyed by scope name.
         */
        private val mapContainers: MutableMap<String, SimplyDIScope> = mutableMapOf()
        /**
         * Maps each scope name to every chain list it appears in, as filled by addChainScopes.
         */
        private val chainedScopes: MutableMap<String, MutableList<List<String>>> = mutableMapOf()
        /**
         * Created on first access. Its constructor arguments are not consulted by the methods
         * shown.
         */
        val instance: SimplyDIContainer by lazy { SimplyDIContainer("MAIN CONTAINER", true) }
    }

    /**
     * Joins names as a quoted, comma-separated list. For example, ["A", "B"] becomes "A", "B" with
     * each name in double quotes.
     */
    private fun List<String>.logString() = joinToString(MIDDLE_QUOTES, PRE_POST_QUOTES, PRE_POST_QUOTES)

    // Logs average lookup times of a sequence search, a collection search and getByClassAnyway.
    @OptIn(ExperimentalTime::class)
    internal fun <T> depBenchmark(kClass: KClass<*>) {
        // There are 10 outer rounds of 100 timed lookups each, so each method is measured 1,000
        // times in total.
        val mainTimes = 10
        val times = 100
        var mainseqTimer = 0L
        var mainusuTimer = 0L
        var mainsyncTimer = 0L
        // Runs on a new thread, so the call returns at once and results appear only in the log.
        // The totals are captured locals updated only from that thread.
        kotlin.concurrent.thread {
            repeat(mainTimes) {
                var seqTimer = 0L
                var usuTimer = 0L
                repeat(times) {
                    TimeSource.Monotonic.markNow().let { mark ->
                        synchronized(this) {
                            // Stops at the first scope that yields a match, without building
                            // intermediate collections.
                            mapContainers.asSequence()
                                .filter { it.value.isSearchInScope }
                                .mapNotNull { it.value.getByClass<T>(kClass) }
                                .firstOrNull()
                        }
                        seqTimer += mark.elapsedNow().inWholeMicroseconds
                    }
                    TimeSource.Monotonic.markNow().let { mark ->
                        synchronized(this) {
                            // Unlike the sequence above, filter and mapNotNull build full
                            // intermediate collections over every scope before firstOrNull is
                            // taken.
                            mapContainers
                                .filter { it.value.isSearchInScope }
                                .mapNotNull { it.value.getByClass<T>(kClass) }
                                .firstOrNull()
                        }
                        usuTimer += mark.elapsedNow().inWholeMicroseconds
                    }
                }
                var syncTimer = 0L
                repeat(times) {
                    TimeSource.Monotonic.markNow().let { mark ->
                        getByClassAnyway<T>(kClass = kClass)
                        syncTimer += mark.elapsedNow().inWholeMicroseconds
                    }
                }
                mainusuTimer += usuTimer
                mainseqTimer += seqTimer
                mainsyncTimer += syncTimer
                // The averages use integer division. For example, 250 microseconds over 100 runs
                // logs 2 μs.
                logger.wtf("SIMPLY DI CONTAINER", "asSequence -  ${seqTimer / times} μs")
                logger.wtf("SIMPLY DI CONTAINER", "usualArray -  ${usuTimer / times} μs")
                logger.wtf("SIMPLY DI CONTAINER", "syncTimer -  ${syncTimer / times} μs")
            }
            // The overall averages divide by mainTimes × times, which is 1,000 measurements per
            // method.
            logger.wtf("SIMPLY DI CONTAINER", "Main asSequence -  ${mainseqTimer / (mainTimes*times)} μs")
            logger.wtf("SIMPLY DI CONTAINER", "Main usualArray -  ${mainusuTimer / (mainTimes*times)} μs")
            logger.wtf("SIMPLY DI CONTAINER", "Main syncTimer -  ${mainsyncTimer / (mainTimes*times)} μs")
        }
    }
}
