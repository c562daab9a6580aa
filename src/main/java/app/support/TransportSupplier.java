/*
 * Asks the stored factory for an event channel on each get, always under the same fixed channel
 * name. Variant 0 requests a json-encoded channel with LogEncoding.JSON_TRANSFORMER. Any other
 * variant requests a proto-encoded one with PROTO_TRANSFORMER.
 */
package app.support;

import app.events.ChannelFactory;
import app.events.PayloadEncoding;
import app.inject.ValueProvider;
import app.transport.RuntimeChannelFactory;

public final class TransportSupplier implements ValueProvider {
    /**
     * This field is assigned only from a RuntimeChannelFactory in the constructor, so the casts in
     * get always hold.
     */
    public final ChannelFactory transport;
    public final int variant;

    public TransportSupplier(RuntimeChannelFactory transport, int variant) {
        this.variant = variant;
        this.transport = transport;
    }

    @Override
    public final Object get() {
        // LogEventSender creates variant 0 for format 0 and variant 1 for other formats.
        switch (variant) {
            case 0:
                LogEncoding function1 = LogEncoding.JSON_TRANSFORMER;
                PayloadEncoding boost = new PayloadEncoding("json");
                RuntimeChannelFactory clientCap = (RuntimeChannelFactory) transport;
                return clientCap.getChannel("FIREBASE_ML_SDK", boost, function1);
            default:
                LogEncoding transformer = LogEncoding.PROTO_TRANSFORMER;
                PayloadEncoding protoEncoding = new PayloadEncoding("proto");
                return ((RuntimeChannelFactory) transport).getChannel("FIREBASE_ML_SDK", protoEncoding, transformer);
        }
    }
}
