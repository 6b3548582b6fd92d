/*
 * Casts the writer to RamStateWriter and collects its flow into collector.
 */
package org.koin.generated.DefaultKy

suspend fun CollectAuthFlow(
  authState: AuthFlowSource,
  collector: (Any?) -> Unit
) = (authState.writer as RamStateWriter).flow.collect(FlowCollectorAdapter(collector))
