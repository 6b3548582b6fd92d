package org.koin.generated.DefaultKy

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class ScopedStateHolder(
    private val coroutineScopes: CoroutineScopes
) : PdfRamStorage {

        /**
         * Each flow is exposed read-only, so its value can change only through the private mutable
         * flows in this class.
         */
        private val _progress = MutableStateFlow(0f)
        val progress = _progress.asStateFlow()

        private val _error = MutableStateFlow<Throwable?>(null)
        val error = _error.asStateFlow()

        private val _isLoading = MutableStateFlow(false)
        val isLoading = _isLoading.asStateFlow()

}
