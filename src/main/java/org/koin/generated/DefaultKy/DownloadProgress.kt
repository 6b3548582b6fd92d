package org.koin.generated.DefaultKy

/** A PDF download's progress, from 0 to 1, emitted while its body is read. */
class DownloadProgress(val progress: Float) : BaseContainer()
