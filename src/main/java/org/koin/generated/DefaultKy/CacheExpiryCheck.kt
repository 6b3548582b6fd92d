package org.koin.generated.DefaultKy

import java.util.Date

class CacheExpiryCheck(
    private val holder: SsoDependencies,
    private val callback: (Any) -> Unit
) {
    suspend fun check() {
        holder.configInteractor.loadConfigUseCase.job?.join()
        val fetcher = holder.storageAppToken as TokenFetcher
        val refreshed = fetcher.refresh()
        val token = fetcher.currentToken()
        // Order matters: a failed refresh wins over a missing token, which wins over age. For
        // example, updateTimeAppToken 2 allows 172,800,000 ms.
        val result: Any = when {
            !refreshed -> RequireRelogin.INSTANCE
            token == null -> TokenState
            // updateTimeAppToken is configured in days and converted to milliseconds
            Date().time > token.createTime + holder.configInteractor.config.updateTimeAppToken * 86_400_000L -> HasExpire.instance
            else -> IsValid.instance
        }
        callback(result)
    }
}
