/*
 * IOException for unreadable preference data, carrying either a plain message or a wrapped
 * protobuf parse error under a fixed message.
 */
package app.datastore;

import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class ProtoParseException extends IOException {
    public ProtoParseException(String message) {
        super(message, null);
    }

    public ProtoParseException(InvalidProtocolBufferException cause) {
        super("Unable to parse preferences proto.", cause);
    }
}
