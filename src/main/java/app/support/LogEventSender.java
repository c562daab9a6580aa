/*
 * Encodes log events and sends them over a transport channel chosen by config.format: 0 selects
 * JSON and any other value selects protobuf. The constructor initializes ChannelRuntime with the
 * context, then builds lazy providers around TransportSupplier variants 0 and 1. The JSON provider
 * is built only when CloudDestination lists the json encoding. log() picks the provider, gets its
 * channel, encodes the wrapper with encodeEvent and sends the payload. encodeEvent sets flags on
 * the details builder, stores the built LogDetails in the wrapper's payload holder and serializes
 * that holder.
 */
package app.support;

import android.content.Context;

import app.core.GoogleMapWrapper;
import app.destinations.CloudDestination;
import app.events.EventChannel;
import app.events.EventPayload;
import app.events.EventPriority;
import app.events.PayloadEncoding;
import app.json.JsonEncoderBuilder;
import app.json.JsonEncoderContext;
import app.lazy.LazyProvider;
import app.transport.ChannelRuntime;
import app.transport.DefaultChannel;
import app.transport.RuntimeChannelFactory;

import java.io.IOException;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;

public final class LogEventSender implements EventLogger {
    public final LogConfig config;
    /**
     * Stays null when the destination lacks json support; log() then returns without sending
     * events whose format is 0.
     */
    public LazyProvider jsonTransport;
    public final LazyProvider protoTransport;

    public static EventPayload encodeEvent(LogConfig logConfig, GoogleMapWrapper googleMapWrapper){
        int i = logConfig.format;
        LogDetailsBuilder detailsBuilder = (LogDetailsBuilder) googleMapWrapper.details;
        boolean isJson = true;
        // isJson stays true only for format 0. For format 0, 0^1 is 1, so the flag is kept; for
        // format 1, 1^1 is 0, and for format 2, 2^1 is 3, so both of those set it false.
        if ((i ^ 1) != 1) {
            isJson = false;
        }
        detailsBuilder.isJson = isJson;
        // The builder held by the wrapper is changed in place before LogDetails is built from it,
        // so both flags become part of the details.
        LogDetailsBuilder detailsBuilder2 = (LogDetailsBuilder) googleMapWrapper.details;
        detailsBuilder2.optionFlag = Boolean.FALSE;
        LogDetails details = new LogDetails(detailsBuilder2);
        DataHolder holder = (DataHolder) googleMapWrapper.payload;
        holder.primary = details;
        try {
            LogEncoding.prepare();
            LogEncoding configurator = LogEncoding.CONFIGURATOR;
            byte[] bytes;
            if (i != 0) {
                EncodableEvent event = new EncodableEvent(holder);
                DataHolder encoders = new DataHolder(0);
                // The encoder is built from copies of the holder's two maps, read after configure
                // has run on the holder, plus its fallback encoder.
                configurator.configure(encoders);
                bytes = new ProtoEncoder(new HashMap((HashMap) encoders.primary), new HashMap((HashMap) encoders.secondary), (FallbackEncoder) encoders.fallback).encode(event);
            } else {
                EncodableEvent event = new EncodableEvent(holder);
                JsonEncoderBuilder jsonBuilder = new JsonEncoderBuilder();
                configurator.configure(jsonBuilder);
                // This is set after configure, so null fields are skipped whatever the
                // configurator chose.
                jsonBuilder.ignoreNullValues = true;
                StringWriter writer = new StringWriter();
                try {
                    JsonEncoderContext encoderContext = new JsonEncoderContext(writer, jsonBuilder.objectEncoders, jsonBuilder.valueEncoders, jsonBuilder.fallbackEncoder, jsonBuilder.ignoreNullValues);
                    encoderContext.add(event);
                    encoderContext.close();
                    encoderContext.writer.flush();
                } catch (IOException e) {
                    // ignored; whatever was written so far is used
                }
                // getBytes with a charset name declares UnsupportedEncodingException; the outer
                // catch turns it into an unchecked UnsupportedOperationException.
                bytes = writer.toString().getBytes("utf-8");
            }
            return new EventPayload(bytes, EventPriority.VERY_LOW);
        } catch (UnsupportedEncodingException e) {
            throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", e);
        }
    }

    public LogEventSender(Context context, LogConfig logConfig) {
        this.config = logConfig;
        CloudDestination destination = CloudDestination.INSTANCE;
        // ChannelRuntime must be initialized here, before getInstance is used to create the
        // factory for the destination.
        ChannelRuntime.initialize(context);
        RuntimeChannelFactory clientContext = ChannelRuntime.getInstance().newFactory(destination);
        if (CloudDestination.SUPPORTED_ENCODINGS.contains(new PayloadEncoding("json"))) {
            this.jsonTransport = new LazyProvider(new TransportSupplier(clientContext, 0));
        }
        this.protoTransport = new LazyProvider(new TransportSupplier(clientContext, 1));
    }

    @Override
    public final void log(GoogleMapWrapper googleMapWrapper) {
        LogConfig logConfig = this.config;
        LazyProvider lazyTransport = logConfig.format == 0 ? this.jsonTransport : this.protoTransport;
        if (lazyTransport == null) {
            return;
        }
        EventChannel transportContext = (EventChannel) lazyTransport.get();
        EventPayload eventAndContexts = encodeEvent(logConfig, googleMapWrapper);
        ((DefaultChannel) transportContext).send(eventAndContexts);
    }
}
