/*
 * Wraps a coroutine ProducerScope as a ChannelCallback and keeps the scope in a public final
 * field.
 */
package org.koin.generated.DefaultKy;

import kotlinx.coroutines.channels.ProducerScope;

public final class ChannelEmitter implements ChannelCallback {
    public final ProducerScope producerScope;

    public ChannelEmitter(ProducerScope scope) {
        this.producerScope = scope;
    }
}
