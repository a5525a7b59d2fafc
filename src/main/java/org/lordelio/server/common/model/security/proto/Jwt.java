/*
 * Defines four protocol buffer message types and one enum that together encode claims: a token
 * claim nests per-path user records and key/value pairs, a session claim nests key/value pairs
 * only, and each user record lists roles, permissions, action numbers and more pairs. Every
 * message is immutable. It is assembled through its nested Builder, read back through parseFrom or
 * PARSER, and written by writeTo, whose byte count getSerializedSize must match exactly. Builders
 * share their lists with built messages and copy a list only on the next edit, tracked by
 * ownership bits. A static block builds the file descriptor that every descriptor lookup and
 * reflective accessor depends on.
 */
package org.lordelio.server.common.model.security.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * This holds the message types for issued access token claims (LordelioTokenClaimProtoProto),
 * login session claims, per-path user data and key/value attributes, plus the action enum they
 * use.
 */
public final class Jwt {
    /**
     * Holds only static members and nested types, so the private constructor keeps it from being
     * instantiated.
     */
    private Jwt() {
    }

    /**
     * The body is empty, so nothing is added to the registry passed in.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * The cast selects the ExtensionRegistryLite overload. Without it, overload resolution would
     * pick this same method again and recurse until the stack overflows.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    /**
     * Each constant carries a fixed wire number, and serialized data stores only that number.
     * Renumbering a constant therefore changes the meaning of any bytes already written, while
     * renaming one leaves them readable.
     */
    public enum LordelioActionProto implements ProtocolMessageEnum {
        /**
         * Numbering starts at 1 and no constant uses 0, so a 0 read from the wire has no matching
         * constant and is treated as an unknown value by the parsers below.
         */
        master_admin_access(1),
        master_support_access(2),
        master_basic_access(3),
        rest_getPaths(4),
        rest_getAppInfo(5),
        rest_getSession(6),
        rest_getStats(7),
        rest_startRecording(8),
        rest_sessionShutdown(9),
        rest_sessionShutdownForce(10),
        rest_getConfig(11),
        rest_setConfig(12),
        rest_startApp(13),
        rest_stopApp(14),
        rest_createApp(15),
        rest_removeApp(16),
        rest_getThreadDump(17),
        rest_requestThreadDump(18),
        rest_toggleStatisticsLogging(19),
        rest_getOverview(20),
        rest_viewLogs(21),
        rest_getApps(22),
        rest_getOneTimePassword(23),
        websocket_connect(24),
        websocket_startRecordingPlayback(25),
        websocket_startSwingApplication(26),
        websocket_startMirrorView(27),
        file_download(28),
        file_upload(29);

        /**
         * These are plain int copies of each constant's wire number. They can serve as case labels
         * when switching on a raw number, where an enum reference cannot be used.
         */
        public static final int master_admin_access_VALUE = 1;
        public static final int master_support_access_VALUE = 2;
        public static final int master_basic_access_VALUE = 3;
        public static final int rest_getPaths_VALUE = 4;
        public static final int rest_getAppInfo_VALUE = 5;
        public static final int rest_getSession_VALUE = 6;
        public static final int rest_getStats_VALUE = 7;
        public static final int rest_startRecording_VALUE = 8;
        public static final int rest_sessionShutdown_VALUE = 9;
        public static final int rest_sessionShutdownForce_VALUE = 10;
        public static final int rest_getConfig_VALUE = 11;
        public static final int rest_setConfig_VALUE = 12;
        public static final int rest_startApp_VALUE = 13;
        public static final int rest_stopApp_VALUE = 14;
        public static final int rest_createApp_VALUE = 15;
        public static final int rest_removeApp_VALUE = 16;
        public static final int rest_getThreadDump_VALUE = 17;
        public static final int rest_requestThreadDump_VALUE = 18;
        public static final int rest_toggleStatisticsLogging_VALUE = 19;
        public static final int rest_getOverview_VALUE = 20;
        public static final int rest_viewLogs_VALUE = 21;
        public static final int rest_getApps_VALUE = 22;
        public static final int rest_getOneTimePassword_VALUE = 23;
        public static final int websocket_connect_VALUE = 24;
        public static final int websocket_startRecordingPlayback_VALUE = 25;
        public static final int websocket_startSwingApplication_VALUE = 26;
        public static final int websocket_startMirrorView_VALUE = 27;
        public static final int file_download_VALUE = 28;
        public static final int file_upload_VALUE = 29;

        /**
         * Returns the wire number given to the constructor, which differs from ordinal(). For
         * example, rest_getPaths has ordinal 3 but number 4.
         */
        public final int getNumber() {
            return value;
        }

        /**
         * Kept as an alias for forNumber. The user record parser and the permission converter
         * below still call it, so it shares forNumber's null result for unknown numbers.
         */
        @Deprecated
        public static LordelioActionProto valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Maps a wire number back to its constant. Any number outside 1 to 29, including 0 and
         * negative values, returns null rather than throwing. The user record parser relies on
         * that null to move such numbers into its unknown fields.
         */
        public static LordelioActionProto forNumber(int value) {
            switch (value) {
                case 1:
                    return master_admin_access;
                case 2:
                    return master_support_access;
                case 3:
                    return master_basic_access;
                case 4:
                    return rest_getPaths;
                case 5:
                    return rest_getAppInfo;
                case 6:
                    return rest_getSession;
                case 7:
                    return rest_getStats;
                case 8:
                    return rest_startRecording;
                case 9:
                    return rest_sessionShutdown;
                case 10:
                    return rest_sessionShutdownForce;
                case 11:
                    return rest_getConfig;
                case 12:
                    return rest_setConfig;
                case 13:
                    return rest_startApp;
                case 14:
                    return rest_stopApp;
                case 15:
                    return rest_createApp;
                case 16:
                    return rest_removeApp;
                case 17:
                    return rest_getThreadDump;
                case 18:
                    return rest_requestThreadDump;
                case 19:
                    return rest_toggleStatisticsLogging;
                case 20:
                    return rest_getOverview;
                case 21:
                    return rest_viewLogs;
                case 22:
                    return rest_getApps;
                case 23:
                    return rest_getOneTimePassword;
                case 24:
                    return websocket_connect;
                case 25:
                    return websocket_startRecordingPlayback;
                case 26:
                    return websocket_startSwingApplication;
                case 27:
                    return websocket_startMirrorView;
                case 28:
                    return file_download;
                case 29:
                    return file_upload;
                default:
                    return null;
            }
        }

        /**
         * Exposes the number lookup as an EnumLiteMap, which is the form the protobuf runtime uses
         * to resolve enum numbers without knowing the concrete enum type.
         */
        public static Internal.EnumLiteMap<LordelioActionProto>
                internalGetValueMap() {
            return internalValueMap;
        }

        /**
         * A single shared instance that forwards to forNumber, so it also returns null for numbers
         * that have no constant.
         */
        private static final Internal.EnumLiteMap<
                LordelioActionProto> internalValueMap =
                new Internal.EnumLiteMap<LordelioActionProto>() {
                    public LordelioActionProto findValueByNumber(int number) {
                        return LordelioActionProto.forNumber(number);
                    }
                };

        /**
         * Indexes the descriptor's value list by ordinal(), so the declaration order of the
         * constants must match the order of values in the enum descriptor. If only the Java order
         * changed, for example by swapping the first two constants, master_admin_access would
         * report the descriptor of master_support_access.
         */
        public final Descriptors.EnumValueDescriptor
                getValueDescriptor() {
            return getDescriptor().getValues().get(ordinal());
        }

        public final Descriptors.EnumDescriptor
                getDescriptorForType() {
            return getDescriptor();
        }

        /**
         * Takes enum type 0 from the file descriptor. It depends on Jwt's static initializer
         * having built that descriptor, and getValueDescriptor and valueOf(EnumValueDescriptor)
         * both go through it.
         */
        public static final Descriptors.EnumDescriptor
                getDescriptor() {
            return Jwt.getDescriptor().getEnumTypes().get(0);
        }

        /**
         * Cached once because values() returns a new array on every call.
         * valueOf(EnumValueDescriptor) indexes into this copy.
         */
        private static final LordelioActionProto[] VALUES = values();

        /**
         * Rejects a descriptor that belongs to another enum type with IllegalArgumentException. It
         * then uses the descriptor's index as an array position, which is the reverse of
         * getValueDescriptor's ordinal lookup and depends on the same matching order.
         */
        public static LordelioActionProto valueOf(
                Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            return VALUES[desc.getIndex()];
        }

        /**
         * The wire number, set once by the constructor and returned by getNumber.
         */
        private final int value;

        LordelioActionProto(int value) {
            this.value = value;
        }

        // @@protoc_insertion_point(enum_scope:org.lordelio.server.common.model.security.proto.LordelioActionProto)
    }

    /**
     * A read-only view implemented by both the token claim and its Builder, so code that only
     * reads fields can accept either one without building first.
     */
    public interface LordelioTokenClaimProtoProtoOrBuilder
            extends com.google.protobuf.MessageOrBuilder {

        java.util.List<org.lordelio.server.common.model.security.proto.Jwt.AbstractLordelioUserProtoProto>
        getUserMapList();

        org.lordelio.server.common.model.security.proto.Jwt.AbstractLordelioUserProtoProto getUserMap(int index);

        int getUserMapCount();

        /**
         * When read from a built message the elements are finished messages. When read from a
         * Builder whose field builder is active, they may be live nested builders that still
         * change.
         */
        java.util.List<? extends org.lordelio.server.common.model.security.proto.Jwt.AbstractLordelioUserProtoProtoOrBuilder>
        getUserMapOrBuilderList();

        org.lordelio.server.common.model.security.proto.Jwt.AbstractLordelioUserProtoProtoOrBuilder getUserMapOrBuilder(
                int index);

        java.util.List<org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto>
        getAttributesList();

        org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto getAttributes(int index);

        int getAttributesCount();

        java.util.List<? extends org.lordelio.server.common.model.security.proto.Jwt.MapProtoProtoOrBuilder>
        getAttributesOrBuilderList();

        org.lordelio.server.common.model.security.proto.Jwt.MapProtoProtoOrBuilder getAttributesOrBuilder(
                int index);

        /**
         * Tells an explicitly set host apart from the default. getHost returns "" both when host
         * is absent and when it was set to "".
         */
        boolean hasHost();

        String getHost();

        com.google.protobuf.ByteString
        getHostBytes();
    }

    /**
     * An immutable token claim with a repeated list of per-path user records as field 1, a
     * repeated list of key/value attributes as field 2 and an optional host string as field 3. All
     * constructors are private, so instances come only from the Builder, the parsing constructor
     * or DEFAULT_INSTANCE.
     */
    public static final class LordelioTokenClaimProtoProto extends
            GeneratedMessageV3 implements LordelioTokenClaimProtoProtoOrBuilder {
        private static final long serialVersionUID = 0L;

        /**
         * Used by Builder.buildPartial, which fills in the fields directly after this call
         * returns.
         */
        private LordelioTokenClaimProtoProto(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Sets the defaults: shared immutable empty lists and an empty host. Both DEFAULT_INSTANCE
         * and the parsing constructor start from this state.
         */
        private LordelioTokenClaimProtoProto() {
            userMap_ = Collections.emptyList();
            attributes_ = Collections.emptyList();
            host_ = "";
        }

        /**
         * Holds fields the parser did not recognise. They are kept so that writeTo emits them
         * again unchanged and equals takes them into account.
         */
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        /**
         * Reads one message from the stream tag by tag. It stops when readTag returns 0 at the end
         * of input, or when parseUnknownField meets an end-group tag. Each tag is the field number
         * shifted left three bits, ORed with the wire type.
         */
        private LordelioTokenClaimProtoProto(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // A null registry is rejected before any bytes are read. Callers must pass a registry
            // even when no extensions are used.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            // Records which repeated lists have been swapped for a fresh ArrayList during this
            // parse: 0x1 for userMap_ and 0x2 for attributes_. Without it, each repeated tag would
            // allocate a new list and lose the entries read before it.
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        // readTag returns 0 when the input is exhausted, which ends the loop
                        // normally.
                        case 0:
                            done = true;
                            break;
                        // Tag 10 is field 1 shifted left three bits, ORed with wire type 2
                        // (length-delimited), and carries one nested user record. Every occurrence
                        // appends, so a claim with three user entries arrives as three separate
                        // tag-10 records.
                        case 10: {
                            // The first entry replaces the shared empty list with a private
                            // ArrayList. Later entries reuse that list because bit 0x1 is now set.
                            if ((mutable_bitField0_ & 0x00000001) != 0x00000001) {
                                userMap_ = new ArrayList<org.lordelio.server.common.model.security.proto.Jwt.AbstractLordelioUserProtoProto>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            userMap_.add(
                                    input.readMessage(org.lordelio.server.common.model.security.proto.Jwt.AbstractLordelioUserProtoProto.PARSER, extensionRegistry));
                            break;
                        }
                        // Tag 18 is field 2 with wire type 2. It carries one key/value attribute,
                        // appended in the same way as user records, using bit 0x2.
                        case 18: {
                            if ((mutable_bitField0_ & 0x00000002)
                                    != 0x00000002) {
                                attributes_ = new ArrayList<org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto>();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            attributes_.add(
                                    input.readMessage(org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto.PARSER, extensionRegistry));
                            break;
                        }
                        // Tag 26 is field 3 with wire type 2, the host. The bytes are stored
                        // without UTF-8 decoding, and getHost decodes them on first read. If tag
                        // 26 appears again, it overwrites the earlier value, so the last one wins.
                        case 26: {
                            ByteString bs = input.readBytes();
                            // In the message, bit 0x1 marks host as present. The Builder uses 0x4
                            // for host instead, and buildPartial translates between the two.
                            bitField0_ |= 0x00000001;
                            host_ = bs;
                            break;
                        }
                        // Any other tag goes to unknownFields. That includes a known field number
                        // sent with a different wire type, because the switch matches whole tags.
                        // parseUnknownField returns false only for an end-group tag, which ends
                        // this message.
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly filled message is attached to the exception, so
                // Builder.mergeFrom(CodedInputStream, ...) can still merge whatever was read
                // before the error.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Other I/O failures are wrapped as well, so the parsing constructor only throws
                // InvalidProtocolBufferException and the partial message travels with it.
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Runs on both success and failure, so even a partial message exposes only
                // unmodifiable lists. A list that was never replaced is still the immutable empty
                // default and needs no wrapping.
                if ((mutable_bitField0_ & 0x00000001) == 0x00000001) {
                    userMap_ = Collections.unmodifiableList(userMap_);
                }
                if ((mutable_bitField0_ & 0x00000002) == 0x00000002) {
                    attributes_ = Collections.unmodifiableList(attributes_);
                }
                // Freezes the collected unknown fields. The set is built even after a failure, so
                // the partial message attached to the exception carries it too.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Returns the descriptor that Jwt's static initializer stored from message position 0.
         */
        public static final Descriptors.Descriptor
                getDescriptor() {
            return Jwt.internal_static_org_lordelio_server_common_model_security_proto_LordelioTokenClaimProtoProto_descriptor;
        }

        /**
         * Serves the reflective field API, such as getField and setField. On first use,
         * ensureFieldAccessorsInitialized binds the field names listed in the static initializer
         * to this class's and Builder's accessor methods.
         */
        protected FieldAccessorTable
                internalGetFieldAccessorTable() {
            return Jwt.internal_static_org_lordelio_server_common_model_security_proto_LordelioTokenClaimProtoProto_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            org.lordelio.server.common.model.security.proto.Jwt.LordelioTokenClaimProtoProto.class, org.lordelio.server.common.model.security.proto.Jwt.LordelioTokenClaimProtoProto.Builder.class);
        }

        /**
         * Holds presence bits for singular fields, and only 0x1 (host) is used here. Repeated
         * fields need no bit because an empty list already means absent.
         */
        private int bitField0_;
        /**
         * These field numbers match the tags in the parser and writeTo, and hashCode mixes them
         * in.
         */
        public static final int USERMAP_FIELD_NUMBER = 1;
        /**
         * Never null. It holds either the shared immutable empty list or an unmodifiable list, so
         * the getters can hand it out directly.
         */
        private List<org.lordelio.server.common.model.security.proto.Jwt.AbstractLordelioUserProtoProto> userMap_;

        /**
         * Returned without a copy. The list is unmodifiable, so callers cannot change the message
         * through it.
         */
        public java.util.List<org.lordelio.server.common.model.security.proto.Jwt.AbstractLordelioUserProtoProto>
        getUserMapList() {
            return userMap_;
        }

        /**
         * The same list object as getUserMapList, typed through the OrBuilder interface for
         * callers that accept either messages or builders.
         */
        public java.util.List<? extends org.lordelio.server.common.model.security.proto.Jwt.AbstractLordelioUserProtoProtoOrBuilder>
        getUserMapOrBuilderList() {
            return userMap_;
        }

        public int getUserMapCount() {
            return userMap_.size();
        }

        /**
         * An index outside 0 to getUserMapCount() minus 1 throws IndexOutOfBoundsException from
         * the underlying list.
         */
        public org.lordelio.server.common.model.security.proto.Jwt.AbstractLordelioUserProtoProto getUserMap(int index) {
            return userMap_.get(index);
        }

        public org.lordelio.server.common.model.security.proto.Jwt.AbstractLordelioUserProtoProtoOrBuilder getUserMapOrBuilder(
                int index) {
            return userMap_.get(index);
        }

        public static final int ATTRIBUTES_FIELD_NUMBER = 2;
        /**
         * Same ownership rule as userMap_: never null and never modifiable after construction.
         */
        private List<org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto> attributes_;

        public java.util.List<org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto>
        getAttributesList() {
            return attributes_;
        }

        public java.util.List<? extends org.lordelio.server.common.model.security.proto.Jwt.MapProtoProtoOrBuilder>
        getAttributesOrBuilderList() {
            return attributes_;
        }

        public int getAttributesCount() {
            return attributes_.size();
        }

        public org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto getAttributes(int index) {
            return attributes_.get(index);
        }

        public org.lordelio.server.common.model.security.proto.Jwt.MapProtoProtoOrBuilder getAttributesOrBuilder(
                int index) {
            return attributes_.get(index);
        }

        public static final int HOST_FIELD_NUMBER = 3;
        /**
         * Holds either a String or a ByteString. It is a ByteString right after parsing, a String
         * once getHost has decoded valid UTF-8, and a ByteString again after getHostBytes. Being
         * volatile, a cached form written by one thread becomes visible to other threads reading
         * the same message.
         */
        private volatile Object host_;

        public boolean hasHost() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * Decodes stored bytes as UTF-8 on demand. Only a result from valid UTF-8 is cached as the
         * String. Invalid bytes stay stored as they arrived, so each call decodes them again and
         * writeTo still emits the original bytes.
         */
        public String getHost() {
            Object ref = host_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    host_ = s;
                }
                return s;
            }
        }

        /**
         * Encodes a stored String to UTF-8 and caches the bytes, so later byte reads reuse them.
         * After this, the next getHost has to decode again.
         */
        public ByteString
                getHostBytes() {
            Object ref = host_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                host_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Tri-state cache: -1 means not yet checked, 1 means initialized and 0 means not
         * initialized.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * No required field is checked, so the first call stores 1 and every call returns true. As
         * a result, build() never throws for this type.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes fields in field-number order, with each repeated entry as its own
         * length-delimited record, followed by any unknown fields. Host is written whenever its
         * presence bit is set, so a host set to "" still appears on the wire.
         */
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            for (int i = 0; i < userMap_.size(); i++) {
                output.writeMessage(1, userMap_.get(i));
            }
            for (int i = 0; i < attributes_.size(); i++) {
                output.writeMessage(2, attributes_.get(i));
            }
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // writeString accepts host_ as either a String or a ByteString, so serializing
                // does not force a decode.
                GeneratedMessageV3.writeString(output, 3, host_);
            }
            unknownFields.writeTo(output);
        }

        /**
         * Must add up to exactly the bytes writeTo emits. memoizedSize starts at -1 and caches the
         * total, which stays valid because the message never changes. For example, with only host
         * "ab" set the total is 1 tag byte + 1 length byte + 2 data bytes = 4.
         */
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            for (int i = 0; i < userMap_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(1, userMap_.get(i));
            }
            for (int i = 0; i < attributes_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(2, attributes_.get(i));
            }
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += GeneratedMessageV3.computeStringSize(3, host_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Two claims are equal when their lists match element by element in order, both have or
         * both lack host with equal text, and their unknown fields match. A host set to ""
         * therefore differs from an absent host. Any object of another type is handed to the base
         * class comparison.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof org.lordelio.server.common.model.security.proto.Jwt.LordelioTokenClaimProtoProto)) {
                return super.equals(obj);
            }
            org.lordelio.server.common.model.security.proto.Jwt.LordelioTokenClaimProtoProto other = (org.lordelio.server.common.model.security.proto.Jwt.LordelioTokenClaimProtoProto) obj;

            boolean result = true;
            result = result && getUserMapList()
                    .equals(other.getUserMapList());
            result = result && getAttributesList()
                    .equals(other.getAttributesList());
            result = result && (hasHost() == other.hasHost());
            if (hasHost()) {
                result = result && getHost()
                        .equals(other.getHost());
            }
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        /**
         * Mixes in only fields that are present or non-empty, each preceded by its field number,
         * so equal content in different fields hashes differently. An empty list leaves the hash
         * unchanged, which keeps it consistent with equals. A computed hash of exactly 0 is not
         * cached and is recomputed on each call.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (getUserMapCount() > 0) {
                hash = (37 * hash) + USERMAP_FIELD_NUMBER;
                hash = (53 * hash) + getUserMapList().hashCode();
            }
            if (getAttributesCount() > 0) {
                hash = (37 * hash) + ATTRIBUTES_FIELD_NUMBER;
                hash = (53 * hash) + getAttributesList().hashCode();
            }
            if (hasHost()) {
                hash = (37 * hash) + HOST_FIELD_NUMBER;
                hash = (53 * hash) + getHost().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * The byte-based parseFrom variants all go through PARSER and throw
         * InvalidProtocolBufferException on malformed data. They also reject uninitialized
         * results, but isInitialized is true for this type.
         */
        public static org.lordelio.server.common.model.security.proto.Jwt.LordelioTokenClaimProtoProto parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static org.lordelio.server.common.model.security.proto.Jwt.LordelioTokenClaimProtoProto parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static org.lordelio.server.common.model.security.proto.Jwt.LordelioTokenClaimProtoProto parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static org.lordelio.server.common.model.security.proto.Jwt.LordelioTokenClaimProtoProto parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static org.lordelio.server.common.model.security.proto.Jwt.LordelioTokenClaimProtoProto parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static org.lordelio.server.common.model.security.proto.Jwt.LordelioTokenClaimProtoProto parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * The stream variants go through parseWithIOException, which rethrows a stream failure as
         * the original IOException. Callers can therefore tell read errors apart from malformed
         * data.
         */
        public static org.lordelio.server.common.model.security.proto.Jwt.LordelioTokenClaimProtoProto parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static org.lordelio.server.common.model.security.proto.Jwt.LordelioTokenClaimProtoProto parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Expects a varint length prefix before the message bytes, so several messages can follow
         * each other in one stream. It returns null if the stream is already at its end.
         */
        public static org.lordelio.server.common.model.security.proto.Jwt.LordelioTokenClaimProtoProto parseDelimitedFrom(
                InputStream input)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static org.lordelio.server.common.model.security.proto.Jwt.LordelioTokenClaimProtoProto parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads until the stream ends or reaches its current limit, so a caller embedding this
         * message controls the boundary through pushLimit.
         */
        public static org.lordelio.server.common.model.security.proto.Jwt.LordelioTokenClaimProtoProto parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static org.lordelio.server.common.model.security.proto.Jwt.LordelioTokenClaimProtoProto parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Every new builder comes from DEFAULT_INSTANCE.toBuilder(), which returns a blank Builder
         * without performing a merge.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies the prototype through mergeFrom. The prototype's lists are shared and only copied
         * once the builder edits them.
         */
        public static Builder newBuilder(org.lordelio.server.common.model.security.proto.Jwt.LordelioTokenClaimProtoProto prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Skips the merge for the default instance, since it has nothing to copy. Any other
         * instance is merged into a fresh Builder.
         */
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        /**
         * Used when this message is edited as a nested field of another builder. The parent is
         * then told about changes through onChanged.
         */
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * A mutable accumulator for a token claim. In its bitField0_, 0x1 and 0x2 mark userMap_ or
         * attributes_ as a private mutable copy, and 0x4 marks host as present. buildPartial moves
         * 0x4 to the message's 0x1.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                org.lordelio.server.common.model.security.proto.Jwt.LordelioTokenClaimProtoProtoOrBuilder {
            public static final Descriptors.Descriptor
                    getDescriptor() {
                return Jwt.internal_static_org_lordelio_server_common_model_security_proto_LordelioTokenClaimProtoProto_descriptor;
            }

            protected FieldAccessorTable
                    internalGetFieldAccessorTable() {
                return Jwt.internal_static_org_lordelio_server_common_model_security_proto_LordelioTokenClaimProtoProto_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                org.lordelio.server.common.model.security.proto.Jwt.LordelioTokenClaimProtoProto.class, org.lordelio.server.common.model.security.proto.Jwt.LordelioTokenClaimProtoProto.Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * If the runtime flag alwaysUseFieldBuilders is set, both repeated fields switch to
             * field builders immediately. Otherwise they stay plain lists until a nested builder
             * is first requested.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                    getUserMapFieldBuilder();
                    getAttributesFieldBuilder();
                }
            }

            /**
             * Resets to the default state. A plain list is replaced by the shared empty list and
             * its ownership bit is dropped. An existing field builder is emptied in place rather
             * than discarded.
             */
            public Builder clear() {
                super.clear();
                if (userMapBuilder_ == null) {
                    userMap_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    userMapBuilder_.clear();
                }
                if (attributesBuilder_ == null) {
                    attributes_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000002);
                } else {
                    attributesBuilder_.clear();
                }
                // Host goes back to "" and bit 0x4 is dropped, so hasHost becomes false.
                host_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                return this;
            }

            public Descriptors.Descriptor
                    getDescriptorForType() {
                return Jwt.internal_static_org_lordelio_server_common_model_security_proto_LordelioTokenClaimProtoProto_descriptor;
            }

            public org.lordelio.server.common.model.security.proto.Jwt.LordelioTokenClaimProtoProto getDefaultInstanceForType() {
                return org.lordelio.server.common.model.security.proto.Jwt.LordelioTokenClaimProtoProto.getDefaultInstance();
            }

            /**
             * Checks isInitialized on the result of buildPartial. For this type the check always
             * passes, so build and buildPartial return the same message.
             */
            public org.lordelio.server.common.model.security.proto.Jwt.LordelioTokenClaimProtoProto build() {
                org.lordelio.server.common.model.security.proto.Jwt.LordelioTokenClaimProtoProto result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Hands the builder's lists to the new message without copying. An owned list is
             * wrapped as unmodifiable and its ownership bit cleared, so the next edit copies it
             * first and the built message stays unchanged. For example, after addUserMap(u)
             * bitField0_ is 0x1; buildPartial clears it to 0, and a second addUserMap copies the
             * one-element list before appending.
             */
            public org.lordelio.server.common.model.security.proto.Jwt.LordelioTokenClaimProtoProto buildPartial() {
                org.lordelio.server.common.model.security.proto.Jwt.LordelioTokenClaimProtoProto result = new org.lordelio.server.common.model.security.proto.Jwt.LordelioTokenClaimProtoProto(
                        this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (userMapBuilder_ == null) {
                    if (((bitField0_ & 0x00000001)
                            == 0x00000001)) {
                        userMap_ = Collections
                                .unmodifiableList(userMap_);
                        bitField0_ = (bitField0_ & ~0x00000001);
                    }
                    result.userMap_ = userMap_;
                } else {
                    result.userMap_ = userMapBuilder_.build();
                }
                if (attributesBuilder_ == null) {
                    if (((bitField0_ & 0x00000002)
                            == 0x00000002)) {
                        attributes_ = Collections.unmodifiableList(
                                attributes_);
                        bitField0_ = (bitField0_ & ~0x00000002);
                    }
                    result.attributes_ = attributes_;
                } else {
                    result.attributes_ = attributesBuilder_.build();
                }
                // Host presence moves from builder bit 0x4 to message bit 0x1. For example, a
                // builder whose bitField0_ is 0x5 (owned userMap, host set) produces a message
                // whose bitField0_ is 0x1.
                if (((from_bitField0_ & 0x00000004)
                        == 0x00000004)) {
                    to_bitField0_ |= 0x00000001;
                }
                // host_ is copied even when unset, so the message receives "" along with a clear
                // presence bit.
                result.host_ = host_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            /**
             * The base class does the cloning. This override only narrows the return type to
             * Builder.
             */
            public Builder clone() {
                return (Builder) super.clone();
            }

            /**
             * This override and the four after it only narrow the return type. The base class does
             * the work through the field accessor table.
             */
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.setField(field, value);
            }

            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            /**
             * A token claim takes the typed merge below. Any other message goes to the base class
             * merge, which works field by field through descriptors.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof org.lordelio.server.common.model.security.proto.Jwt.LordelioTokenClaimProtoProto) {
                    return mergeFrom((org.lordelio.server.common.model.security.proto.Jwt.LordelioTokenClaimProtoProto) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Merges by protobuf rules: repeated fields are appended after existing entries, host
             * replaces the current one only if other has it set, and unknown fields are merged.
             * Merging the default instance returns at once without changes.
             */
            public Builder mergeFrom(
                    org.lordelio.server.common.model.security.proto.Jwt.LordelioTokenClaimProtoProto other) {
                if (other == org.lordelio.server.common.model.security.proto.Jwt.LordelioTokenClaimProtoProto.getDefaultInstance()) {
                    return this;
                }
                // If this builder's list is empty, it takes other's immutable list directly and
                // clears the ownership bit, so the first later edit copies it. Otherwise it makes
                // its own list mutable and appends. For example, own [a] merged with other [b, c]
                // gives [a, b, c].
                if (userMapBuilder_ == null) {
                    if (!other.userMap_.isEmpty()) {
                        if (userMap_.isEmpty()) {
                            userMap_ = other.userMap_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                        } else {
                            ensureUserMapIsMutable();
                            userMap_.addAll(other.userMap_);
                        }
                        onChanged();
                    }
                } else {
                    // If a field builder is active but empty, it is disposed and other's list is
                    // taken over as a plain list, so no nested builder is created per element. A
                    // field builder is recreated only when the runtime forces field builders.
                    if (!other.userMap_.isEmpty()) {
                        if (userMapBuilder_.isEmpty()) {
                            userMapBuilder_.dispose();
                            userMapBuilder_ = null;
                            userMap_ = other.userMap_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                            userMapBuilder_ =
                                    GeneratedMessageV3.alwaysUseFieldBuilders
                                            ? getUserMapFieldBuilder() : null;
                        } else {
                            userMapBuilder_.addAllMessages(other.userMap_);
                        }
                    }
                }
                if (attributesBuilder_ == null) {
                    if (!other.attributes_.isEmpty()) {
                        if (attributes_.isEmpty()) {
                            attributes_ = other.attributes_;
                            bitField0_ = (bitField0_ & ~0x00000002);
                        } else {
                            ensureAttributesIsMutable();
                            attributes_.addAll(other.attributes_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.attributes_.isEmpty()) {
                        if (attributesBuilder_.isEmpty()) {
                            attributesBuilder_.dispose();
                            attributesBuilder_ = null;
                            attributes_ = other.attributes_;
                            bitField0_ = (bitField0_ & ~0x00000002);
                            attributesBuilder_ =
                                    GeneratedMessageV3.alwaysUseFieldBuilders
                                            ? getAttributesFieldBuilder() : null;
                        } else {
                            attributesBuilder_.addAllMessages(other.attributes_);
                        }
                    }
                }
                // Copies host_ in whatever form other holds, String or ByteString, without
                // decoding it.
                if (other.hasHost()) {
                    bitField0_ |= 0x00000004;
                    host_ = other.host_;
                    onChanged();
                }
                mergeUnknownFields(other.unknownFields);
                // onChanged runs even when nothing was copied, for instance when other had only
                // unknown fields.
                onChanged();
                return this;
            }

            /**
             * There are no required fields to check, so a builder reports itself initialized in
             * any state.
             */
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a whole message first and then merges it. On a parse error, the finally block
             * still merges the part read so far before the exception propagates, so this builder
             * can end up partly updated. unwrapIOException rethrows a wrapped stream failure as
             * the original IOException.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                org.lordelio.server.common.model.security.proto.Jwt.LordelioTokenClaimProtoProto parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (org.lordelio.server.common.model.security.proto.Jwt.LordelioTokenClaimProtoProto) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            /**
             * Starts as the shared immutable empty list. It is set to null once
             * getUserMapFieldBuilder takes over, after which only userMapBuilder_ holds the
             * entries.
             */
            private List<org.lordelio.server.common.model.security.proto.Jwt.AbstractLordelioUserProtoProto> userMap_ =
                    Collections.emptyList();

            /**
             * A copy-on-write step. If bit 0x1 is clear, the current list may be shared with a
             * built message, another message or the empty singleton, so it is first copied into a
             * new ArrayList. Every plain-list mutator calls this before changing the list.
             */
            private void ensureUserMapIsMutable() {
                if (!((bitField0_ & 0x00000001)
                        == 0x00000001)) {
                    userMap_ = new ArrayList<org.lordelio.server.common.model.security.proto.Jwt.AbstractLordelioUserProtoProto>(
                            userMap_);
                    bitField0_ |= 0x00000001;
                }
            }

            /**
             * Null while the field is a plain list. Once created, it owns the entries and every
             * accessor branches to it instead of userMap_.
             */
            private RepeatedFieldBuilderV3<org.lordelio.server.common.model.security.proto.Jwt.AbstractLordelioUserProtoProto, org.lordelio.server.common.model.security.proto.Jwt.AbstractLordelioUserProtoProto.Builder, org.lordelio.server.common.model.security.proto.Jwt.AbstractLordelioUserProtoProtoOrBuilder> userMapBuilder_;

            /**
             * Returns a read-only view of the live list, so it reflects later edits rather than a
             * snapshot.
             */
            public java.util.List<org.lordelio.server.common.model.security.proto.Jwt.AbstractLordelioUserProtoProto>
            getUserMapList() {
                if (userMapBuilder_ == null) {
                    return Collections.unmodifiableList(userMap_);
                } else {
                    return userMapBuilder_.getMessageList();
                }
            }

            public int getUserMapCount() {
                if (userMapBuilder_ == null) {
                    return userMap_.size();
                } else {
                    return userMapBuilder_.getCount();
                }
            }

            public org.lordelio.server.common.model.security.proto.Jwt.AbstractLordelioUserProtoProto getUserMap(
                    int index) {
                if (userMapBuilder_ == null) {
                    return userMap_.get(index);
                } else {
                    return userMapBuilder_.getMessage(index);
                }
            }

            /**
             * Replaces the entry at index. On the plain-list path a null value is rejected before
             * the list is copied or touched. On the field-builder path the value goes straight to
             * RepeatedFieldBuilderV3.
             */
            public Builder setUserMap(
                    int index,
                    org.lordelio.server.common.model.security.proto.Jwt.AbstractLordelioUserProtoProto value) {
                if (userMapBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureUserMapIsMutable();
                    userMap_.set(index, value);
                    onChanged();
                } else {
                    userMapBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * Builds builderForValue immediately, so later changes to that builder do not reach
             * this list.
             */
            public Builder setUserMap(
                    int index,
                    org.lordelio.server.common.model.security.proto.Jwt.AbstractLordelioUserProtoProto.Builder builderForValue) {
                if (userMapBuilder_ == null) {
                    ensureUserMapIsMutable();
                    userMap_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    userMapBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Appends at the end. A null value throws before any copy is made, so a rejected add
             * leaves the builder unchanged.
             */
            public Builder addUserMap(
                    org.lordelio.server.common.model.security.proto.Jwt.AbstractLordelioUserProtoProto value) {
                if (userMapBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureUserMapIsMutable();
                    userMap_.add(value);
                    onChanged();
                } else {
                    userMapBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * Inserts at index and shifts later entries along. The index may equal the count,
             * which appends, and anything beyond that throws IndexOutOfBoundsException.
             */
            public Builder addUserMap(
                    int index,
                    org.lordelio.server.common.model.security.proto.Jwt.AbstractLordelioUserProtoProto value) {
                if (userMapBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureUserMapIsMutable();
                    userMap_.add(index, value);
                    onChanged();
                } else {
                    userMapBuilder_.addMessage(index, value);
                }
                return this;
            }

            public Builder addUserMap(
                    org.lordelio.server.common.model.security.proto.Jwt.AbstractLordelioUserProtoProto.Builder builderForValue) {
                if (userMapBuilder_ == null) {
                    ensureUserMapIsMutable();
                    userMap_.add(builderForValue.build());
                    onChanged();
                } else {
                    userMapBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addUserMap(
                    int index,
                    org.lordelio.server.common.model.security.proto.Jwt.AbstractLordelioUserProtoProto.Builder builderForValue) {
                if (userMapBuilder_ == null) {
                    ensureUserMapIsMutable();
                    userMap_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    userMapBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Appends every element through AbstractMessageLite.Builder.addAll, which rejects null
             * elements. The list is copied for ownership before the first element is added.
             */
            public Builder addAllUserMap(
                    Iterable<? extends org.lordelio.server.common.model.security.proto.Jwt.AbstractLordelioUserProtoProto> values) {
                if (userMapBuilder_ == null) {
                    ensureUserMapIsMutable();
                    AbstractMessageLite.Builder.addAll(
                            values, userMap_);
                    onChanged();
                } else {
                    userMapBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * On the plain-list path, the list goes back to the shared empty list and loses its
             * ownership bit rather than being emptied in place, so any message built earlier keeps
             * its entries.
             */
            public Builder clearUserMap() {
                if (userMapBuilder_ == null) {
                    userMap_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                    onChanged();
                } else {
                    userMapBuilder_.clear();
                }
                return this;
            }

            /**
             * The list is made owned before removal, so removing from a list shared with a built
             * message does not affect that message.
             */
            public Builder removeUserMap(int index) {
                if (userMapBuilder_ == null) {
                    ensureUserMapIsMutable();
                    userMap_.remove(index);
                    onChanged();
                } else {
                    userMapBuilder_.remove(index);
                }
                return this;
            }

            /**
             * Requesting a nested builder switches the whole field to a field builder for the rest
             * of this builder's life. Edits made through the returned builder appear in the next
             * build.
             */
            public org.lordelio.server.common.model.security.proto.Jwt.AbstractLordelioUserProtoProto.Builder getUserMapBuilder(
                    int index) {
                return getUserMapFieldBuilder().getBuilder(index);
            }

            /**
             * Reads through the field builder when one exists, so the result may be a live builder
             * rather than a finished message.
             */
            public org.lordelio.server.common.model.security.proto.Jwt.AbstractLordelioUserProtoProtoOrBuilder getUserMapOrBuilder(
                    int index) {
                if (userMapBuilder_ == null) {
                    return userMap_.get(index);
                } else {
                    return userMapBuilder_.getMessageOrBuilder(index);
                }
            }

            public java.util.List<? extends org.lordelio.server.common.model.security.proto.Jwt.AbstractLordelioUserProtoProtoOrBuilder>
            getUserMapOrBuilderList() {
                if (userMapBuilder_ != null) {
                    return userMapBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(userMap_);
                }
            }

            /**
             * Appends an empty user record and returns its builder for editing in place.
             */
            public org.lordelio.server.common.model.security.proto.Jwt.AbstractLordelioUserProtoProto.Builder addUserMapBuilder() {
                return getUserMapFieldBuilder().addBuilder(
                        org.lordelio.server.common.model.security.proto.Jwt.AbstractLordelioUserProtoProto.getDefaultInstance());
            }

            public org.lordelio.server.common.model.security.proto.Jwt.AbstractLordelioUserProtoProto.Builder addUserMapBuilder(
                    int index) {
                return getUserMapFieldBuilder().addBuilder(
                        index, org.lordelio.server.common.model.security.proto.Jwt.AbstractLordelioUserProtoProto.getDefaultInstance());
            }

            /**
             * Forces the switch to a field builder and returns the live nested builders, one per
             * entry.
             */
            public java.util.List<org.lordelio.server.common.model.security.proto.Jwt.AbstractLordelioUserProtoProto.Builder>
            getUserMapBuilderList() {
                return getUserMapFieldBuilder().getBuilderList();
            }

            /**
             * Creates the field builder lazily from the current list, telling it through bit 0x1
             * whether that list is privately owned so it knows whether to copy before editing.
             * userMap_ is then nulled so no code path keeps using the old list.
             */
            private RepeatedFieldBuilderV3<org.lordelio.server.common.model.security.proto.Jwt.AbstractLordelioUserProtoProto, org.lordelio.server.common.model.security.proto.Jwt.AbstractLordelioUserProtoProto.Builder, org.lordelio.server.common.model.security.proto.Jwt.AbstractLordelioUserProtoProtoOrBuilder>
            getUserMapFieldBuilder() {
                if (userMapBuilder_ == null) {
                    userMapBuilder_ = new RepeatedFieldBuilderV3<org.lordelio.server.common.model.security.proto.Jwt.AbstractLordelioUserProtoProto, org.lordelio.server.common.model.security.proto.Jwt.AbstractLordelioUserProtoProto.Builder, org.lordelio.server.common.model.security.proto.Jwt.AbstractLordelioUserProtoProtoOrBuilder>(
                            userMap_,
                            ((bitField0_ & 0x00000001)
                                    == 0x00000001),
                            getParentForChildren(),
                            isClean());
                    userMap_ = null;
                }
                return userMapBuilder_;
            }

            /**
             * Managed exactly like userMap_, but with ownership bit 0x2 and attributesBuilder_.
             */
            private List<org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto> attributes_ =
                    Collections.emptyList();

            /**
             * The same copy-on-write rule as ensureUserMapIsMutable, keyed on bit 0x2. Each
             * attributes mutator below calls it before writing.
             */
            private void ensureAttributesIsMutable() {
                if (!((bitField0_ & 0x00000002)
                        == 0x00000002)) {
                    attributes_ = new ArrayList<org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto>(
                            attributes_);
                    bitField0_ |= 0x00000002;
                }
            }

            private RepeatedFieldBuilderV3<org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto, org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto.Builder, org.lordelio.server.common.model.security.proto.Jwt.MapProtoProtoOrBuilder> attributesBuilder_;

            /**
             * A read-only view of the live attributes, or the field builder's message list once
             * that exists.
             */
            public java.util.List<org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto>
            getAttributesList() {
                if (attributesBuilder_ == null) {
                    return Collections.unmodifiableList(attributes_);
                } else {
                    return attributesBuilder_.getMessageList();
                }
            }

            public int getAttributesCount() {
                if (attributesBuilder_ == null) {
                    return attributes_.size();
                } else {
                    return attributesBuilder_.getCount();
                }
            }

            public org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto getAttributes(int index) {
                if (attributesBuilder_ == null) {
                    return attributes_.get(index);
                } else {
                    return attributesBuilder_.getMessage(index);
                }
            }

            /**
             * Replaces one attribute. A null value is rejected on the plain-list path before any
             * copy happens.
             */
            public Builder setAttributes(
                    int index,
                    org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto value) {
                if (attributesBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureAttributesIsMutable();
                    attributes_.set(index, value);
                    onChanged();
                } else {
                    attributesBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * The nested builder is built at the time of the call, so edits made to it afterwards
             * are not seen here.
             */
            public Builder setAttributes(
                    int index,
                    org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto.Builder builderForValue) {
                if (attributesBuilder_ == null) {
                    ensureAttributesIsMutable();
                    attributes_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    attributesBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Appends one attribute. A null value is rejected before the list is copied, leaving
             * the builder untouched.
             */
            public Builder addAttributes(
                    org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto value) {
                if (attributesBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureAttributesIsMutable();
                    attributes_.add(value);
                    onChanged();
                } else {
                    attributesBuilder_.addMessage(value);
                }
                return this;
            }

            public Builder addAttributes(
                    int index,
                    org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto value) {
                if (attributesBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureAttributesIsMutable();
                    attributes_.add(index, value);
                    onChanged();
                } else {
                    attributesBuilder_.addMessage(index, value);
                }
                return this;
            }

            public Builder addAttributes(
                    org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto.Builder builderForValue) {
                if (attributesBuilder_ == null) {
                    ensureAttributesIsMutable();
                    attributes_.add(builderForValue.build());
                    onChanged();
                } else {
                    attributesBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addAttributes(
                    int index,
                    org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto.Builder builderForValue) {
                if (attributesBuilder_ == null) {
                    ensureAttributesIsMutable();
                    attributes_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    attributesBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Bulk append through AbstractMessageLite.Builder.addAll, which rejects null elements.
             * It takes the field-builder path if one is active.
             */
            public Builder addAllAttributes(
                    Iterable<? extends org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto> values) {
                if (attributesBuilder_ == null) {
                    ensureAttributesIsMutable();
                    AbstractMessageLite.Builder.addAll(
                            values, attributes_);
                    onChanged();
                } else {
                    attributesBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * Swaps in the shared empty list and drops bit 0x2, so a message built earlier keeps
             * its attributes.
             */
            public Builder clearAttributes() {
                if (attributesBuilder_ == null) {
                    attributes_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000002);
                    onChanged();
                } else {
                    attributesBuilder_.clear();
                }
                return this;
            }

            /**
             * Copies a shared list before removing, so removal never reaches a built message.
             */
            public Builder removeAttributes(int index) {
                if (attributesBuilder_ == null) {
                    ensureAttributesIsMutable();
                    attributes_.remove(index);
                    onChanged();
                } else {
                    attributesBuilder_.remove(index);
                }
                return this;
            }

            /**
             * Switches attributes to a field builder for good and returns the live nested builder
             * at index.
             */
            public org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto.Builder getAttributesBuilder(
                    int index) {
                return getAttributesFieldBuilder().getBuilder(index);
            }

            public org.lordelio.server.common.model.security.proto.Jwt.MapProtoProtoOrBuilder getAttributesOrBuilder(
                    int index) {
                if (attributesBuilder_ == null) {
                    return attributes_.get(index);
                } else {
                    return attributesBuilder_.getMessageOrBuilder(index);
                }
            }

            /**
             * Returns live nested builders when the field builder exists and read-only messages
             * otherwise. Callers should treat the elements as read-only either way.
             */
            public java.util.List<? extends org.lordelio.server.common.model.security.proto.Jwt.MapProtoProtoOrBuilder>
            getAttributesOrBuilderList() {
                if (attributesBuilder_ != null) {
                    return attributesBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(attributes_);
                }
            }

            public org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto.Builder addAttributesBuilder() {
                return getAttributesFieldBuilder().addBuilder(
                        org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto.getDefaultInstance());
            }

            public org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto.Builder addAttributesBuilder(
                    int index) {
                return getAttributesFieldBuilder().addBuilder(
                        index, org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto.getDefaultInstance());
            }

            public java.util.List<org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto.Builder>
            getAttributesBuilderList() {
                return getAttributesFieldBuilder().getBuilderList();
            }

            /**
             * Creates the field builder lazily and passes along whether the current list is owned
             * (bit 0x2). attributes_ is then nulled, so from here on only attributesBuilder_ holds
             * the entries.
             */
            private RepeatedFieldBuilderV3<org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto, org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto.Builder, org.lordelio.server.common.model.security.proto.Jwt.MapProtoProtoOrBuilder>
            getAttributesFieldBuilder() {
                if (attributesBuilder_ == null) {
                    attributesBuilder_ = new RepeatedFieldBuilderV3<org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto, org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto.Builder, org.lordelio.server.common.model.security.proto.Jwt.MapProtoProtoOrBuilder>(
                            attributes_,
                            ((bitField0_ & 0x00000002)
                                    == 0x00000002),
                            getParentForChildren(),
                            isClean());
                    attributes_ = null;
                }
                return attributesBuilder_;
            }

            /**
             * Holds a String or a ByteString, like the message field, but is not volatile, so a
             * Builder used from several threads needs outside synchronization.
             */
            private Object host_ = "";

            /**
             * Reads bit 0x4, the builder's host presence bit, which buildPartial later turns into
             * the message's bit 0x1.
             */
            public boolean hasHost() {
                return ((bitField0_ & 0x00000004)
                        == 0x00000004);
            }

            /**
             * Decodes stored bytes on demand and caches the String only if the bytes are valid
             * UTF-8, matching the message's getHost.
             */
            public String getHost() {
                Object ref = host_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        host_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Encodes a stored String once and keeps the bytes, so repeated byte reads do not
             * re-encode.
             */
            public ByteString
                    getHostBytes() {
                Object ref = host_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    host_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Any non-null string, including "", sets bit 0x4. hasHost then becomes true and the
             * built message writes the host even when it is empty.
             */
            public Builder setHost(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                host_ = value;
                onChanged();
                return this;
            }

            /**
             * Drops bit 0x4 and restores the default instance's host, which is "".
             */
            public Builder clearHost() {
                bitField0_ = (bitField0_ & ~0x00000004);
                host_ = getDefaultInstance().getHost();
                onChanged();
                return this;
            }

            /**
             * Stores the bytes as given, with no UTF-8 check. Invalid bytes are written out as
             * they are and are only decoded when getHost is called.
             */
            public Builder setHostBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                host_ = value;
                onChanged();
                return this;
            }

            /**
             * This and the next override only narrow the return type and leave the unknown-field
             * handling to the base class.
             */
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            // @@protoc_insertion_point(builder_scope:org.lordelio.server.common.model.security.proto.LordelioTokenClaimProtoProto)
        }

        // @@protoc_insertion_point(class_scope:org.lordelio.server.common.model.security.proto.LordelioTokenClaimProtoProto)
        private static final org.lordelio.server.common.model.security.proto.Jwt.LordelioTokenClaimProtoProto DEFAULT_INSTANCE;

        static {
            // Created with the no-argument constructor, so every field is at its default and every
            // presence bit is clear. newBuilder, getDefaultInstance and the builder's clearHost
            // all read from it.
            DEFAULT_INSTANCE = new org.lordelio.server.common.model.security.proto.Jwt.LordelioTokenClaimProtoProto();
        }

        public static org.lordelio.server.common.model.security.proto.Jwt.LordelioTokenClaimProtoProto getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Each parse creates a new message through the parsing constructor. Direct access to this
         * field is marked deprecated, and parser() and getParserForType() return this same
         * instance.
         */
        @Deprecated
        public static final Parser<LordelioTokenClaimProtoProto>
                PARSER = new AbstractParser<LordelioTokenClaimProtoProto>() {
            public LordelioTokenClaimProtoProto parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // Returns the message even when isInitialized would be false. The complete parse
                // methods of AbstractParser run that check afterwards.
                return new LordelioTokenClaimProtoProto(input, extensionRegistry);
            }
        };

        public static Parser<LordelioTokenClaimProtoProto> parser() {
            return PARSER;
        }

        public Parser<LordelioTokenClaimProtoProto> getParserForType() {
            return PARSER;
        }

        public org.lordelio.server.common.model.security.proto.Jwt.LordelioTokenClaimProtoProto getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * A read-only view of the session claim, implemented by both the message and its Builder.
     */
    public interface LordelioLoginSessionTokenClaimProtoProtoOrBuilder
            extends com.google.protobuf.MessageOrBuilder {

        java.util.List<org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto>
        getAttributesList();

        org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto getAttributes(int index);

        int getAttributesCount();

        java.util.List<? extends org.lordelio.server.common.model.security.proto.Jwt.MapProtoProtoOrBuilder>
        getAttributesOrBuilderList();

        org.lordelio.server.common.model.security.proto.Jwt.MapProtoProtoOrBuilder getAttributesOrBuilder(
                int index);
    }

    /**
     * An immutable login session claim whose only field is a repeated list of key/value
     * attributes, field 1. With no singular field, the message keeps no presence bits.
     */
    public static final class LordelioLoginSessionTokenClaimProtoProto extends
            GeneratedMessageV3 implements
            LordelioLoginSessionTokenClaimProtoProtoOrBuilder {
        private static final long serialVersionUID = 0L;

        private LordelioLoginSessionTokenClaimProtoProto(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Starts with the shared immutable empty list, which DEFAULT_INSTANCE and the parsing
         * constructor both rely on.
         */
        private LordelioLoginSessionTokenClaimProtoProto() {
            attributes_ = Collections.emptyList();
        }

        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        /**
         * Reads attributes until end of input or an end-group tag. Every other tag is kept in
         * unknownFields.
         */
        private LordelioLoginSessionTokenClaimProtoProto(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            // Only bit 0x1 is used, marking that attributes_ has been replaced by a private
            // ArrayList during this parse.
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Here attributes are field 1, so they arrive under tag 10, which is 1
                        // shifted left three bits ORed with wire type 2. That differs from tag 18,
                        // which carries attributes in the token claim.
                        case 10: {
                            if ((mutable_bitField0_ & 0x00000001) != 0x00000001) {
                                attributes_ = new ArrayList<org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            attributes_.add(
                                    input.readMessage(org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto.PARSER, extensionRegistry));
                            break;
                        }
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partial message goes with the exception so a builder merge can keep what was
                // read.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Wraps the list as unmodifiable even after a failure, so a partial message cannot
                // be altered either.
                if ((mutable_bitField0_ & 0x00000001) == 0x00000001) {
                    attributes_ = Collections.unmodifiableList(attributes_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
                getDescriptor() {
            return Jwt.internal_static_org_lordelio_server_common_model_security_proto_LordelioLoginSessionTokenClaimProtoProto_descriptor;
        }

        protected FieldAccessorTable
                internalGetFieldAccessorTable() {
            return Jwt.internal_static_org_lordelio_server_common_model_security_proto_LordelioLoginSessionTokenClaimProtoProto_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            org.lordelio.server.common.model.security.proto.Jwt.LordelioLoginSessionTokenClaimProtoProto.class, org.lordelio.server.common.model.security.proto.Jwt.LordelioLoginSessionTokenClaimProtoProto.Builder.class);
        }

        /**
         * Field number 1 for attributes, used on the wire and in hashCode.
         */
        public static final int ATTRIBUTES_FIELD_NUMBER = 1;
        /**
         * Never null, and unmodifiable in every state, so the getters return it directly.
         */
        private List<org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto> attributes_;

        public java.util.List<org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto>
        getAttributesList() {
            return attributes_;
        }

        public java.util.List<? extends org.lordelio.server.common.model.security.proto.Jwt.MapProtoProtoOrBuilder>
        getAttributesOrBuilderList() {
            return attributes_;
        }

        public int getAttributesCount() {
            return attributes_.size();
        }

        public org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto getAttributes(int index) {
            return attributes_.get(index);
        }

        public org.lordelio.server.common.model.security.proto.Jwt.MapProtoProtoOrBuilder getAttributesOrBuilder(
                int index) {
            return attributes_.get(index);
        }

        private byte memoizedIsInitialized = -1;

        /**
         * No field is required, so the first call records 1 and the method returns true on every
         * call.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes each attribute as its own tag-10 record in list order, then any unknown fields.
         */
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            for (int i = 0; i < attributes_.size(); i++) {
                output.writeMessage(1, attributes_.get(i));
            }
            unknownFields.writeTo(output);
        }

        /**
         * Matches writeTo byte for byte. For example, one attribute whose own encoding is 5 bytes
         * adds 1 tag byte + 1 length byte + 5 = 7. The total is cached in memoizedSize.
         */
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            for (int i = 0; i < attributes_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(1, attributes_.get(i));
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Compares attribute lists in order, plus unknown fields. Two claims holding the same
         * attributes in a different order are not equal.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof org.lordelio.server.common.model.security.proto.Jwt.LordelioLoginSessionTokenClaimProtoProto)) {
                return super.equals(obj);
            }
            org.lordelio.server.common.model.security.proto.Jwt.LordelioLoginSessionTokenClaimProtoProto other = (org.lordelio.server.common.model.security.proto.Jwt.LordelioLoginSessionTokenClaimProtoProto) obj;

            boolean result = true;
            result = result && getAttributesList()
                    .equals(other.getAttributesList());
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        /**
         * Mixes in the attributes only when the list is non-empty, so an empty claim hashes from
         * the descriptor and unknown fields alone. A result of 0 is not cached.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (getAttributesCount() > 0) {
                hash = (37 * hash) + ATTRIBUTES_FIELD_NUMBER;
                hash = (53 * hash) + getAttributesList().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Parses from a ByteBuffer and throws InvalidProtocolBufferException on malformed bytes.
         * The other byte-array and ByteString variants behave the same.
         */
        public static org.lordelio.server.common.model.security.proto.Jwt.LordelioLoginSessionTokenClaimProtoProto parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static org.lordelio.server.common.model.security.proto.Jwt.LordelioLoginSessionTokenClaimProtoProto parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static org.lordelio.server.common.model.security.proto.Jwt.LordelioLoginSessionTokenClaimProtoProto parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static org.lordelio.server.common.model.security.proto.Jwt.LordelioLoginSessionTokenClaimProtoProto parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static org.lordelio.server.common.model.security.proto.Jwt.LordelioLoginSessionTokenClaimProtoProto parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static org.lordelio.server.common.model.security.proto.Jwt.LordelioLoginSessionTokenClaimProtoProto parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Stream failures surface as the original IOException rather than being wrapped as a parse
         * error.
         */
        public static org.lordelio.server.common.model.security.proto.Jwt.LordelioLoginSessionTokenClaimProtoProto parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static org.lordelio.server.common.model.security.proto.Jwt.LordelioLoginSessionTokenClaimProtoProto parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix, then exactly that many message bytes. It returns null if
         * the stream is already at its end.
         */
        public static org.lordelio.server.common.model.security.proto.Jwt.LordelioLoginSessionTokenClaimProtoProto parseDelimitedFrom(
                InputStream input)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static org.lordelio.server.common.model.security.proto.Jwt.LordelioLoginSessionTokenClaimProtoProto parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static org.lordelio.server.common.model.security.proto.Jwt.LordelioLoginSessionTokenClaimProtoProto parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static org.lordelio.server.common.model.security.proto.Jwt.LordelioLoginSessionTokenClaimProtoProto parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * A new builder comes from the default instance without a merge.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * The prototype's attributes list is shared until the builder first edits it.
         */
        public static Builder newBuilder(org.lordelio.server.common.model.security.proto.Jwt.LordelioLoginSessionTokenClaimProtoProto prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * A fresh Builder, merged from this message unless this is the default instance.
         */
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * A mutable accumulator for a session claim. Bit 0x1 of bitField0_ marks attributes_ as a
         * private mutable copy, and there are no presence bits.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                org.lordelio.server.common.model.security.proto.Jwt.LordelioLoginSessionTokenClaimProtoProtoOrBuilder {
            public static final Descriptors.Descriptor
                    getDescriptor() {
                return Jwt.internal_static_org_lordelio_server_common_model_security_proto_LordelioLoginSessionTokenClaimProtoProto_descriptor;
            }

            protected FieldAccessorTable
                    internalGetFieldAccessorTable() {
                return Jwt.internal_static_org_lordelio_server_common_model_security_proto_LordelioLoginSessionTokenClaimProtoProto_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                org.lordelio.server.common.model.security.proto.Jwt.LordelioLoginSessionTokenClaimProtoProto.class, org.lordelio.server.common.model.security.proto.Jwt.LordelioLoginSessionTokenClaimProtoProto.Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * Creates the attributes field builder at once only when the runtime flag forces field
             * builders.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                    getAttributesFieldBuilder();
                }
            }

            /**
             * Drops the list back to the shared empty form, or empties an existing field builder
             * in place.
             */
            public Builder clear() {
                super.clear();
                if (attributesBuilder_ == null) {
                    attributes_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    attributesBuilder_.clear();
                }
                return this;
            }

            public Descriptors.Descriptor
                    getDescriptorForType() {
                return Jwt.internal_static_org_lordelio_server_common_model_security_proto_LordelioLoginSessionTokenClaimProtoProto_descriptor;
            }

            public org.lordelio.server.common.model.security.proto.Jwt.LordelioLoginSessionTokenClaimProtoProto getDefaultInstanceForType() {
                return org.lordelio.server.common.model.security.proto.Jwt.LordelioLoginSessionTokenClaimProtoProto.getDefaultInstance();
            }

            /**
             * The initialization check cannot fail for this type, so build matches buildPartial.
             */
            public org.lordelio.server.common.model.security.proto.Jwt.LordelioLoginSessionTokenClaimProtoProto build() {
                org.lordelio.server.common.model.security.proto.Jwt.LordelioLoginSessionTokenClaimProtoProto result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Passes the list to the message. An owned list is wrapped as unmodifiable and bit 0x1
             * is cleared, so the next edit on this builder copies it instead of changing the built
             * message.
             */
            public org.lordelio.server.common.model.security.proto.Jwt.LordelioLoginSessionTokenClaimProtoProto buildPartial() {
                org.lordelio.server.common.model.security.proto.Jwt.LordelioLoginSessionTokenClaimProtoProto result = new org.lordelio.server.common.model.security.proto.Jwt.LordelioLoginSessionTokenClaimProtoProto(
                        this);
                int from_bitField0_ = bitField0_;
                if (attributesBuilder_ == null) {
                    if (((bitField0_ & 0x00000001)
                            == 0x00000001)) {
                        attributes_ = Collections.unmodifiableList(
                                attributes_);
                        bitField0_ = (bitField0_ & ~0x00000001);
                    }
                    result.attributes_ = attributes_;
                } else {
                    result.attributes_ = attributesBuilder_.build();
                }
                onBuilt();
                return result;
            }

            /**
             * The base class clones. The override only narrows the return type.
             */
            public Builder clone() {
                return (Builder) super.clone();
            }

            /**
             * This and the following reflective overrides only narrow the return type and use the
             * field accessor table.
             */
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.setField(field, value);
            }

            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            /**
             * Dispatches to the typed merge for session claims and to the base class descriptor
             * merge for anything else.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof org.lordelio.server.common.model.security.proto.Jwt.LordelioLoginSessionTokenClaimProtoProto) {
                    return mergeFrom((org.lordelio.server.common.model.security.proto.Jwt.LordelioLoginSessionTokenClaimProtoProto) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Appends other's attributes after this builder's own. An empty list here simply takes
             * over other's immutable list without copying, and bit 0x1 is cleared to mark it as
             * not owned.
             */
            public Builder mergeFrom(
                    org.lordelio.server.common.model.security.proto.Jwt.LordelioLoginSessionTokenClaimProtoProto other) {
                if (other == org.lordelio.server.common.model.security.proto.Jwt.LordelioLoginSessionTokenClaimProtoProto.getDefaultInstance()) {
                    return this;
                }
                if (attributesBuilder_ == null) {
                    if (!other.attributes_.isEmpty()) {
                        if (attributes_.isEmpty()) {
                            attributes_ = other.attributes_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                        } else {
                            ensureAttributesIsMutable();
                            attributes_.addAll(other.attributes_);
                        }
                        onChanged();
                    }
                } else {
                    // If a field builder is active but empty, it is discarded and other's list is
                    // taken over directly. The builder is recreated only when the runtime forces
                    // field builders.
                    if (!other.attributes_.isEmpty()) {
                        if (attributesBuilder_.isEmpty()) {
                            attributesBuilder_.dispose();
                            attributesBuilder_ = null;
                            attributes_ = other.attributes_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                            attributesBuilder_ =
                                    GeneratedMessageV3.alwaysUseFieldBuilders
                                            ? getAttributesFieldBuilder() : null;
                        } else {
                            attributesBuilder_.addAllMessages(other.attributes_);
                        }
                    }
                }
                // Unknown fields from other are merged, and onChanged runs even if only those
                // changed.
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * On a parse error, whatever was read is still merged in the finally block before the
             * exception propagates.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                org.lordelio.server.common.model.security.proto.Jwt.LordelioLoginSessionTokenClaimProtoProto parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (org.lordelio.server.common.model.security.proto.Jwt.LordelioLoginSessionTokenClaimProtoProto) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            /**
             * The shared immutable empty list until an edit makes it owned. It is nulled once the
             * field builder takes over.
             */
            private List<org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto> attributes_ =
                    Collections.emptyList();

            /**
             * Copies the list into a new ArrayList unless bit 0x1 already says this builder owns
             * it.
             */
            private void ensureAttributesIsMutable() {
                if (!((bitField0_ & 0x00000001)
                        == 0x00000001)) {
                    attributes_ = new ArrayList<org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto>(
                            attributes_);
                    bitField0_ |= 0x00000001;
                }
            }

            /**
             * Null until a nested builder is requested or forced, and the sole owner of the
             * entries afterwards.
             */
            private RepeatedFieldBuilderV3<org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto, org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto.Builder, org.lordelio.server.common.model.security.proto.Jwt.MapProtoProtoOrBuilder> attributesBuilder_;

            /**
             * A read-only view of the live list, not a snapshot.
             */
            public java.util.List<org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto>
            getAttributesList() {
                if (attributesBuilder_ == null) {
                    return Collections.unmodifiableList(attributes_);
                } else {
                    return attributesBuilder_.getMessageList();
                }
            }

            public int getAttributesCount() {
                if (attributesBuilder_ == null) {
                    return attributes_.size();
                } else {
                    return attributesBuilder_.getCount();
                }
            }

            public org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto getAttributes(int index) {
                if (attributesBuilder_ == null) {
                    return attributes_.get(index);
                } else {
                    return attributesBuilder_.getMessage(index);
                }
            }

            /**
             * A null value is rejected on the plain-list path before the list is copied.
             */
            public Builder setAttributes(
                    int index,
                    org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto value) {
                if (attributesBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureAttributesIsMutable();
                    attributes_.set(index, value);
                    onChanged();
                } else {
                    attributesBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * Builds builderForValue at the time of the call, so it is not linked to the stored
             * entry.
             */
            public Builder setAttributes(
                    int index,
                    org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto.Builder builderForValue) {
                if (attributesBuilder_ == null) {
                    ensureAttributesIsMutable();
                    attributes_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    attributesBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Appends one attribute and rejects null before changing anything.
             */
            public Builder addAttributes(
                    org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto value) {
                if (attributesBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureAttributesIsMutable();
                    attributes_.add(value);
                    onChanged();
                } else {
                    attributesBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * Inserts at index, which may equal the count. A larger index throws
             * IndexOutOfBoundsException.
             */
            public Builder addAttributes(
                    int index,
                    org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto value) {
                if (attributesBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureAttributesIsMutable();
                    attributes_.add(index, value);
                    onChanged();
                } else {
                    attributesBuilder_.addMessage(index, value);
                }
                return this;
            }

            public Builder addAttributes(
                    org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto.Builder builderForValue) {
                if (attributesBuilder_ == null) {
                    ensureAttributesIsMutable();
                    attributes_.add(builderForValue.build());
                    onChanged();
                } else {
                    attributesBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addAttributes(
                    int index,
                    org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto.Builder builderForValue) {
                if (attributesBuilder_ == null) {
                    ensureAttributesIsMutable();
                    attributes_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    attributesBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Bulk append that rejects null elements through AbstractMessageLite.Builder.addAll.
             */
            public Builder addAllAttributes(
                    Iterable<? extends org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto> values) {
                if (attributesBuilder_ == null) {
                    ensureAttributesIsMutable();
                    AbstractMessageLite.Builder.addAll(
                            values, attributes_);
                    onChanged();
                } else {
                    attributesBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * Swaps in the empty list rather than clearing in place, so messages built earlier
             * keep their entries.
             */
            public Builder clearAttributes() {
                if (attributesBuilder_ == null) {
                    attributes_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                    onChanged();
                } else {
                    attributesBuilder_.clear();
                }
                return this;
            }

            /**
             * Copies a shared list before removing, so earlier builds are unaffected.
             */
            public Builder removeAttributes(int index) {
                if (attributesBuilder_ == null) {
                    ensureAttributesIsMutable();
                    attributes_.remove(index);
                    onChanged();
                } else {
                    attributesBuilder_.remove(index);
                }
                return this;
            }

            /**
             * Requesting a nested builder switches the field to a field builder permanently.
             */
            public org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto.Builder getAttributesBuilder(
                    int index) {
                return getAttributesFieldBuilder().getBuilder(index);
            }

            public org.lordelio.server.common.model.security.proto.Jwt.MapProtoProtoOrBuilder getAttributesOrBuilder(
                    int index) {
                if (attributesBuilder_ == null) {
                    return attributes_.get(index);
                } else {
                    return attributesBuilder_.getMessageOrBuilder(index);
                }
            }

            public java.util.List<? extends org.lordelio.server.common.model.security.proto.Jwt.MapProtoProtoOrBuilder>
            getAttributesOrBuilderList() {
                if (attributesBuilder_ != null) {
                    return attributesBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(attributes_);
                }
            }

            /**
             * Appends a blank attribute and returns its builder, which is linked to this builder's
             * later builds.
             */
            public org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto.Builder addAttributesBuilder() {
                return getAttributesFieldBuilder().addBuilder(
                        org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto.getDefaultInstance());
            }

            public org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto.Builder addAttributesBuilder(
                    int index) {
                return getAttributesFieldBuilder().addBuilder(
                        index, org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto.getDefaultInstance());
            }

            public java.util.List<org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto.Builder>
            getAttributesBuilderList() {
                return getAttributesFieldBuilder().getBuilderList();
            }

            /**
             * Creates the field builder from the current list, along with its ownership flag from
             * bit 0x1, then nulls attributes_.
             */
            private RepeatedFieldBuilderV3<org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto, org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto.Builder, org.lordelio.server.common.model.security.proto.Jwt.MapProtoProtoOrBuilder>
            getAttributesFieldBuilder() {
                if (attributesBuilder_ == null) {
                    attributesBuilder_ = new RepeatedFieldBuilderV3<org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto, org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto.Builder, org.lordelio.server.common.model.security.proto.Jwt.MapProtoProtoOrBuilder>(
                            attributes_,
                            ((bitField0_ & 0x00000001)
                                    == 0x00000001),
                            getParentForChildren(),
                            isClean());
                    attributes_ = null;
                }
                return attributesBuilder_;
            }

            /**
             * This and the next override only narrow the return type for unknown-field handling.
             */
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            // @@protoc_insertion_point(builder_scope:org.lordelio.server.common.model.security.proto.LordelioLoginSessionTokenClaimProtoProto)
        }

        // @@protoc_insertion_point(class_scope:org.lordelio.server.common.model.security.proto.LordelioLoginSessionTokenClaimProtoProto)
        private static final org.lordelio.server.common.model.security.proto.Jwt.LordelioLoginSessionTokenClaimProtoProto DEFAULT_INSTANCE;

        static {
            // All defaults, with no attributes. newBuilder and getDefaultInstance hand this
            // instance out.
            DEFAULT_INSTANCE = new org.lordelio.server.common.model.security.proto.Jwt.LordelioLoginSessionTokenClaimProtoProto();
        }

        public static org.lordelio.server.common.model.security.proto.Jwt.LordelioLoginSessionTokenClaimProtoProto getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Every parse creates a new message through the parsing constructor. parser() returns this
         * same object.
         */
        @Deprecated
        public static final Parser<LordelioLoginSessionTokenClaimProtoProto>
                PARSER = new AbstractParser<LordelioLoginSessionTokenClaimProtoProto>() {
            public LordelioLoginSessionTokenClaimProtoProto parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new LordelioLoginSessionTokenClaimProtoProto(input, extensionRegistry);
            }
        };

        public static Parser<LordelioLoginSessionTokenClaimProtoProto> parser() {
            return PARSER;
        }

        public Parser<LordelioLoginSessionTokenClaimProtoProto> getParserForType() {
            return PARSER;
        }

        public org.lordelio.server.common.model.security.proto.Jwt.LordelioLoginSessionTokenClaimProtoProto getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * A read-only view of a per-path user record, implemented by both the message and its Builder.
     * The string lists can be read as text or as raw bytes.
     */
    public interface AbstractLordelioUserProtoProtoOrBuilder extends
            com.google.protobuf.MessageOrBuilder {

        /**
         * Tells an explicitly set path apart from the default, since getSecuredPath returns "" in
         * both cases.
         */
        boolean hasSecuredPath();

        String getSecuredPath();

        ByteString
        getSecuredPathBytes();

        /**
         * <code>optional string userId = 2;</code>
         */
        boolean hasUserId();

        /**
         * <code>optional string userId = 2;</code>
         */
        String getUserId();

        /**
         * <code>optional string userId = 2;</code>
         */
        ByteString
        getUserIdBytes();

        /**
         * <code>repeated string roles = 3;</code>
         */
        java.util.List<String>
        getRolesList();

        /**
         * <code>repeated string roles = 3;</code>
         */
        int getRolesCount();

        /**
         * <code>repeated string roles = 3;</code>
         */
        String getRoles(int index);

        /**
         * <code>repeated string roles = 3;</code>
         */
        ByteString
        getRolesBytes(int index);

        /**
         * <code>repeated string permissions = 4;</code>
         */
        java.util.List<String>
        getPermissionsList();

        /**
         * <code>repeated string permissions = 4;</code>
         */
        int getPermissionsCount();

        /**
         * <code>repeated string permissions = 4;</code>
         */
        String getPermissions(int index);

        /**
         * <code>repeated string permissions = 4;</code>
         */
        ByteString
        getPermissionsBytes(int index);

        /**
         * <code>repeated .org.lordelio.server.common.model.security.proto.LordelioActionProto lordelioActionPermissions = 5;</code>
         */
        java.util.List<org.lordelio.server.common.model.security.proto.Jwt.LordelioActionProto>
        getLordelioActionPermissionsList();

        /**
         * <code>repeated .org.lordelio.server.common.model.security.proto.LordelioActionProto lordelioActionPermissions = 5;</code>
         */
        int getLordelioActionPermissionsCount();

        /**
         * <code>repeated .org.lordelio.server.common.model.security.proto.LordelioActionProto lordelioActionPermissions = 5;</code>
         */
        org.lordelio.server.common.model.security.proto.Jwt.LordelioActionProto getLordelioActionPermissions(
                int index);

        /**
         * <code>repeated .org.lordelio.server.common.model.security.proto.MapProtoProto userAttributes = 6;</code>
         */
        java.util.List<org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto>
        getUserAttributesList();

        /**
         * <code>repeated .org.lordelio.server.common.model.security.proto.MapProtoProto userAttributes = 6;</code>
         */
        org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto getUserAttributes(int index);

        /**
         * <code>repeated .org.lordelio.server.common.model.security.proto.MapProtoProto userAttributes = 6;</code>
         */
        int getUserAttributesCount();

        /**
         * <code>repeated .org.lordelio.server.common.model.security.proto.MapProtoProto userAttributes = 6;</code>
         */
        java.util.List<? extends org.lordelio.server.common.model.security.proto.Jwt.MapProtoProtoOrBuilder>
        getUserAttributesOrBuilderList();

        /**
         * <code>repeated .org.lordelio.server.common.model.security.proto.MapProtoProto userAttributes = 6;</code>
         */
        org.lordelio.server.common.model.security.proto.Jwt.MapProtoProtoOrBuilder getUserAttributesOrBuilder(
                int index);
    }

    /**
     * Protobuf type {@code org.lordelio.server.common.model.security.proto.AbstractLordelioUserProtoProto}
     */
    public static final class AbstractLordelioUserProtoProto extends
            GeneratedMessageV3 implements
            AbstractLordelioUserProtoProtoOrBuilder {
        private static final long serialVersionUID = 0L;

        /**
         * Used by Builder.buildPartial, which fills in every field right after this call.
         */
        private AbstractLordelioUserProtoProto(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * LazyStringArrayList.EMPTY and the empty lists are shared immutable singletons. Parsing
         * and the builder replace them before adding the first entry rather than editing them.
         */
        private AbstractLordelioUserProtoProto() {
            securedPath_ = "";
            userId_ = "";
            roles_ = LazyStringArrayList.EMPTY;
            permissions_ = LazyStringArrayList.EMPTY;
            lordelioActionPermissions_ = Collections.emptyList();
            userAttributes_ = Collections.emptyList();
        }

        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        /**
         * Reads a user record until end of input or an end-group tag. Known tags are matched as
         * whole numbers, so an unexpected wire type for a known field goes to unknownFields.
         */
        private AbstractLordelioUserProtoProto(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            // Bits 0x4, 0x8, 0x10 and 0x20 mark that roles_, permissions_,
            // lordelioActionPermissions_ and userAttributes_ have been given their own fresh list.
            // These are separate from the presence bits in bitField0_.
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 10, field 1 with wire type 2, is the secured path. It is stored as
                        // raw bytes and decoded later by getSecuredPath. A repeated tag overwrites
                        // the earlier value.
                        case 10: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000001;
                            securedPath_ = bs;
                            break;
                        }
                        // Tag 18, field 2 with wire type 2, is the user id. It is stored undecoded
                        // and sets presence bit 0x2.
                        case 18: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000002;
                            userId_ = bs;
                            break;
                        }
                        // Tag 26, field 3, carries one role. Each occurrence appends raw bytes to
                        // a LazyStringArrayList, which decodes an element to a String only when it
                        // is read.
                        case 26: {
                            ByteString bs = input.readBytes();
                            if ((mutable_bitField0_ & 0x00000004)
                                    != 0x00000004) {
                                roles_ = new LazyStringArrayList();
                                mutable_bitField0_ |= 0x00000004;
                            }
                            roles_.add(bs);
                            break;
                        }
                        // Tag 34, field 3 plus one, carries one permission string. It is appended
                        // the same way as roles, using bit 0x8.
                        case 34: {
                            ByteString bs = input.readBytes();
                            if ((mutable_bitField0_ & 0x00000008)
                                    != 0x00000008) {
                                permissions_ = new LazyStringArrayList();
                                mutable_bitField0_ |= 0x00000008;
                            }
                            permissions_.add(bs);
                            break;
                        }
                        // Tag 40 is field 5 with wire type 0, a single unpacked enum number. Both
                        // this form and the packed form under tag 42 are accepted.
                        case 40: {
                            int rawValue = input.readEnum();
                            org.lordelio.server.common.model.security.proto.Jwt.LordelioActionProto value = org.lordelio.server.common.model.security.proto.Jwt.LordelioActionProto.valueOf(
                                    rawValue);
                            // A number with no matching LordelioActionProto, such as 0 or 30, is
                            // kept in the unknown fields under field 5 instead of being dropped.
                            // It is written back on serialization but never shows up in the
                            // permission list.
                            if (value == null) {
                                unknownFields.mergeVarintField(5, rawValue);
                            } else {
                                if ((mutable_bitField0_ & 0x00000010)
                                        != 0x00000010) {
                                    lordelioActionPermissions_ =
                                            new ArrayList<Integer>();
                                    mutable_bitField0_ |= 0x00000010;
                                }
                                // Stores the raw number, not the constant. The getters convert it
                                // back when read.
                                lordelioActionPermissions_.add(rawValue);
                            }
                            break;
                        }
                        // Tag 42 is field 5 with wire type 2, a packed run of enum numbers. The
                        // length prefix becomes a temporary limit, so the loop reads exactly that
                        // many bytes. For example, bytes 42, 2, 4, 28 yield rest_getPaths and
                        // file_download. Packed and unpacked entries append to the same list in
                        // arrival order.
                        case 42: {
                            int length = input.readRawVarint32();
                            int oldLimit = input.pushLimit(length);
                            while (input.getBytesUntilLimit() > 0) {
                                int rawValue = input.readEnum();
                                org.lordelio.server.common.model.security.proto.Jwt.LordelioActionProto value = org.lordelio.server.common.model.security.proto.Jwt.LordelioActionProto.valueOf(
                                        rawValue);
                                // An unknown number inside a packed run is also moved to
                                // unknownFields, as a separate varint under field 5.
                                // Re-serialization writes it unpacked after the known fields.
                                if (value == null) {
                                    unknownFields.mergeVarintField(5, rawValue);
                                } else {
                                    if ((mutable_bitField0_ & 0x00000010)
                                            != 0x00000010) {
                                        lordelioActionPermissions_ =
                                                new ArrayList<Integer>();
                                        mutable_bitField0_ |= 0x00000010;
                                    }
                                    lordelioActionPermissions_.add(rawValue);
                                }
                            }
                            // Restores the outer limit so the next tag is read from the enclosing
                            // message.
                            input.popLimit(oldLimit);
                            break;
                        }
                        // Tag 50, field 6 with wire type 2, carries one key/value attribute
                        // message, appended using bit 0x20.
                        case 50: {
                            if ((mutable_bitField0_ & 0x00000020)
                                    != 0x00000020) {
                                userAttributes_ = new ArrayList<org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto>();
                                mutable_bitField0_ |= 0x00000020;
                            }
                            userAttributes_.add(
                                    input.readMessage(org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto.PARSER, extensionRegistry));
                            break;
                        }
                        // Other tags, including unknown field numbers, are kept in unknownFields.
                        // An end-group tag stops the loop.
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partial record so a builder merge can keep the fields read before
                // the error.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // The two string lists become unmodifiable views, and the two other lists are
                // wrapped as unmodifiable. This happens even after a failure.
                if ((mutable_bitField0_ & 0x00000004) == 0x00000004) {
                    roles_ = roles_.getUnmodifiableView();
                }
                if ((mutable_bitField0_ & 0x00000008) == 0x00000008) {
                    permissions_ = permissions_.getUnmodifiableView();
                }
                if ((mutable_bitField0_ & 0x00000010) == 0x00000010) {
                    lordelioActionPermissions_ = Collections.unmodifiableList(
                            lordelioActionPermissions_);
                }
                if ((mutable_bitField0_ & 0x00000020) == 0x00000020) {
                    userAttributes_ = Collections.unmodifiableList(
                            userAttributes_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
                getDescriptor() {
            return Jwt.internal_static_org_lordelio_server_common_model_security_proto_AbstractLordelioUserProtoProto_descriptor;
        }

        protected FieldAccessorTable
                internalGetFieldAccessorTable() {
            return Jwt.internal_static_org_lordelio_server_common_model_security_proto_AbstractLordelioUserProtoProto_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            org.lordelio.server.common.model.security.proto.Jwt.AbstractLordelioUserProtoProto.class, org.lordelio.server.common.model.security.proto.Jwt.AbstractLordelioUserProtoProto.Builder.class);
        }

        /**
         * Presence bits: 0x1 for securedPath and 0x2 for userId. The four repeated fields need
         * none.
         */
        private int bitField0_;
        public static final int SECUREDPATH_FIELD_NUMBER = 1;
        /**
         * Holds a String or a ByteString. It is a ByteString after parsing and a String once
         * getSecuredPath has decoded valid UTF-8. Being volatile, the cached form is visible
         * across threads.
         */
        private volatile Object securedPath_;

        public boolean hasSecuredPath() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * Decodes on demand and caches the text only when the bytes are valid UTF-8. Invalid bytes
         * are decoded again on every call and still written out unchanged.
         */
        public String getSecuredPath() {
            Object ref = securedPath_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    securedPath_ = s;
                }
                return s;
            }
        }

        /**
         * Encodes a cached String back to UTF-8 once and keeps the bytes for later reads.
         */
        public ByteString
                getSecuredPathBytes() {
            Object ref = securedPath_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                securedPath_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int USERID_FIELD_NUMBER = 2;
        /**
         * Holds a String or a ByteString, with the same caching rules as securedPath_, under
         * presence bit 0x2.
         */
        private volatile Object userId_;

        public boolean hasUserId() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * Returns "" both for an absent user id and for one set to "". Use hasUserId to tell these
         * apart.
         */
        public String getUserId() {
            Object ref = userId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    userId_ = s;
                }
                return s;
            }
        }

        /**
         * Returns the stored bytes directly, or encodes and caches them if the value is currently
         * held as a String.
         */
        public ByteString
                getUserIdBytes() {
            Object ref = userId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                userId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int ROLES_FIELD_NUMBER = 3;
        /**
         * A LazyStringList keeps each element as bytes or as a String, whichever form it last
         * held. getRoles decodes an element and getRolesBytes encodes it on demand.
         */
        private LazyStringList roles_;

        /**
         * Returned directly. After parsing or building, the list is an unmodifiable view or the
         * immutable empty list, so edits through it throw.
         */
        public ProtocolStringList
                getRolesList() {
            return roles_;
        }

        public int getRolesCount() {
            return roles_.size();
        }

        /**
         * Decodes the element at index as text. An index outside 0 to getRolesCount() minus 1
         * throws.
         */
        public String getRoles(int index) {
            return roles_.get(index);
        }

        /**
         * Returns the element as bytes, encoding it if it is currently held as a String.
         */
        public ByteString
                getRolesBytes(int index) {
            return roles_.getByteString(index);
        }

        public static final int PERMISSIONS_FIELD_NUMBER = 4;
        /**
         * Held like roles_, but carries field 4.
         */
        private LazyStringList permissions_;

        /**
         * Returned directly and not editable, as with getRolesList.
         */
        public ProtocolStringList
                getPermissionsList() {
            return permissions_;
        }

        public int getPermissionsCount() {
            return permissions_.size();
        }

        public String getPermissions(int index) {
            return permissions_.get(index);
        }

        public ByteString
                getPermissionsBytes(int index) {
            return permissions_.getByteString(index);
        }

        /**
         * Field number 5 for the action permissions, used by hashCode when that list is non-empty.
         */
        public static final int WEBSWINGACTIONPERMISSIONS_FIELD_NUMBER = 5;
        /**
         * The permissions are stored as raw enum numbers and converted to LordelioActionProto only
         * when read. equals and hashCode compare these raw integers.
         */
        private List<Integer> lordelioActionPermissions_;
        /**
         * Turns a stored number into its LordelioActionProto for the list and index getters, using
         * the same valueOf lookup the parser uses.
         */
        private static final Internal.ListAdapter.Converter<
                Integer, org.lordelio.server.common.model.security.proto.Jwt.LordelioActionProto> lordelioActionPermissions_converter_ =
                new Internal.ListAdapter.Converter<
                        Integer, org.lordelio.server.common.model.security.proto.Jwt.LordelioActionProto>() {
                    public org.lordelio.server.common.model.security.proto.Jwt.LordelioActionProto convert(Integer from) {
                        org.lordelio.server.common.model.security.proto.Jwt.LordelioActionProto result = org.lordelio.server.common.model.security.proto.Jwt.LordelioActionProto.valueOf(from);
                        return result == null
                                ? org.lordelio.server.common.model.security.proto.Jwt.LordelioActionProto.master_admin_access : result;
                    }
                };

        /**
         * Wraps the integer list in a ListAdapter that converts elements as they are read. A new
         * adapter is made on each call, but no elements are copied.
         */
        public java.util.List<org.lordelio.server.common.model.security.proto.Jwt.LordelioActionProto>
        getLordelioActionPermissionsList() {
            return new Internal.ListAdapter<
                    Integer, org.lordelio.server.common.model.security.proto.Jwt.LordelioActionProto>(lordelioActionPermissions_, lordelioActionPermissions_converter_);
        }

        /**
         * Counts the stored numbers directly, without converting any of them.
         */
        public int getLordelioActionPermissionsCount() {
            return lordelioActionPermissions_.size();
        }

        /**
         * Converts only the one entry requested. An out-of-range index throws from the underlying
         * list.
         */
        public org.lordelio.server.common.model.security.proto.Jwt.LordelioActionProto getLordelioActionPermissions(
                int index) {
            return lordelioActionPermissions_converter_.convert(
                    lordelioActionPermissions_.get(index));
        }

        public static final int USERATTRIBUTES_FIELD_NUMBER = 6;
        /**
         * Never null and unmodifiable, like the other lists of this message.
         */
        private List<org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto> userAttributes_;

        public java.util.List<org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto>
        getUserAttributesList() {
            return userAttributes_;
        }

        public java.util.List<? extends org.lordelio.server.common.model.security.proto.Jwt.MapProtoProtoOrBuilder>
        getUserAttributesOrBuilderList() {
            return userAttributes_;
        }

        public int getUserAttributesCount() {
            return userAttributes_.size();
        }

        public org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto getUserAttributes(int index) {
            return userAttributes_.get(index);
        }

        public org.lordelio.server.common.model.security.proto.Jwt.MapProtoProtoOrBuilder getUserAttributesOrBuilder(
                int index) {
            return userAttributes_.get(index);
        }

        private byte memoizedIsInitialized = -1;

        /**
         * With no required fields and no nested checks, the first call records 1 and every call
         * returns true.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes the fields in field-number order, then unknown fields. Enum numbers are written
         * one tag per entry, unpacked, even if they arrived packed; for example, [4, 28] becomes
         * the bytes 40, 4, 40, 28.
         */
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                GeneratedMessageV3.writeString(output, 1, securedPath_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                GeneratedMessageV3.writeString(output, 2, userId_);
            }
            for (int i = 0; i < roles_.size(); i++) {
                // getRaw passes each element in whatever form it is stored, so writing does not
                // decode bytes into Strings.
                GeneratedMessageV3.writeString(output, 3, roles_.getRaw(i));
            }
            for (int i = 0; i < permissions_.size(); i++) {
                GeneratedMessageV3.writeString(output, 4, permissions_.getRaw(i));
            }
            for (int i = 0; i < lordelioActionPermissions_.size(); i++) {
                output.writeEnum(5, lordelioActionPermissions_.get(i));
            }
            for (int i = 0; i < userAttributes_.size(); i++) {
                output.writeMessage(6, userAttributes_.get(i));
            }
            unknownFields.writeTo(output);
        }

        /**
         * Must match writeTo byte for byte, and the total is cached in memoizedSize. For example,
         * securedPath "/a" plus roles ["admin"] costs (1 + 1 + 2) + (1 + 1 + 5) = 11 bytes.
         */
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += GeneratedMessageV3.computeStringSize(1, securedPath_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += GeneratedMessageV3.computeStringSize(2, userId_);
            }
            {
                int dataSize = 0;
                for (int i = 0; i < roles_.size(); i++) {
                    dataSize += computeStringSizeNoTag(roles_.getRaw(i));
                }
                size += dataSize;
                // Adds one tag byte per role, because tag 26 fits in a single varint byte.
                size += 1 * getRolesList().size();
            }
            {
                int dataSize = 0;
                for (int i = 0; i < permissions_.size(); i++) {
                    dataSize += computeStringSizeNoTag(permissions_.getRaw(i));
                }
                size += dataSize;
                size += 1 * getPermissionsList().size();
            }
            {
                int dataSize = 0;
                // computeEnumSizeNoTag sizes each number as a varint. Numbers 1 to 29 take one
                // byte each, so two actions add 2 data bytes plus 2 tag bytes.
                for (int i = 0; i < lordelioActionPermissions_.size(); i++) {
                    dataSize += CodedOutputStream
                            .computeEnumSizeNoTag(lordelioActionPermissions_.get(i));
                }
                size += dataSize;
                // One tag byte per entry, matching writeTo's unpacked output under tag 40.
                size += 1 * lordelioActionPermissions_.size();
            }
            for (int i = 0; i < userAttributes_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(6, userAttributes_.get(i));
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Compares presence and text of both strings, the four lists in order, and unknown fields.
         * The same roles in a different order make two records unequal.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof org.lordelio.server.common.model.security.proto.Jwt.AbstractLordelioUserProtoProto)) {
                return super.equals(obj);
            }
            org.lordelio.server.common.model.security.proto.Jwt.AbstractLordelioUserProtoProto other = (org.lordelio.server.common.model.security.proto.Jwt.AbstractLordelioUserProtoProto) obj;

            boolean result = true;
            result = result && (hasSecuredPath() == other.hasSecuredPath());
            if (hasSecuredPath()) {
                result = result && getSecuredPath()
                        .equals(other.getSecuredPath());
            }
            result = result && (hasUserId() == other.hasUserId());
            if (hasUserId()) {
                result = result && getUserId()
                        .equals(other.getUserId());
            }
            result = result && getRolesList()
                    .equals(other.getRolesList());
            result = result && getPermissionsList()
                    .equals(other.getPermissionsList());
            result = result && lordelioActionPermissions_.equals(
                    other.lordelioActionPermissions_);
            result = result && getUserAttributesList()
                    .equals(other.getUserAttributesList());
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        /**
         * Mixes in each present string and each non-empty list, tagged by its field number, so an
         * empty list and an absent one hash alike. A result of 0 is not cached.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasSecuredPath()) {
                hash = (37 * hash) + SECUREDPATH_FIELD_NUMBER;
                hash = (53 * hash) + getSecuredPath().hashCode();
            }
            if (hasUserId()) {
                hash = (37 * hash) + USERID_FIELD_NUMBER;
                hash = (53 * hash) + getUserId().hashCode();
            }
            if (getRolesCount() > 0) {
                hash = (37 * hash) + ROLES_FIELD_NUMBER;
                hash = (53 * hash) + getRolesList().hashCode();
            }
            if (getPermissionsCount() > 0) {
                hash = (37 * hash) + PERMISSIONS_FIELD_NUMBER;
                hash = (53 * hash) + getPermissionsList().hashCode();
            }
            if (getLordelioActionPermissionsCount() > 0) {
                hash = (37 * hash) + WEBSWINGACTIONPERMISSIONS_FIELD_NUMBER;
                hash = (53 * hash) + lordelioActionPermissions_.hashCode();
            }
            if (getUserAttributesCount() > 0) {
                hash = (37 * hash) + USERATTRIBUTES_FIELD_NUMBER;
                hash = (53 * hash) + getUserAttributesList().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Byte-based parsing through PARSER. Malformed input throws
         * InvalidProtocolBufferException.
         */
        public static org.lordelio.server.common.model.security.proto.Jwt.AbstractLordelioUserProtoProto parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static org.lordelio.server.common.model.security.proto.Jwt.AbstractLordelioUserProtoProto parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static org.lordelio.server.common.model.security.proto.Jwt.AbstractLordelioUserProtoProto parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static org.lordelio.server.common.model.security.proto.Jwt.AbstractLordelioUserProtoProto parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static org.lordelio.server.common.model.security.proto.Jwt.AbstractLordelioUserProtoProto parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static org.lordelio.server.common.model.security.proto.Jwt.AbstractLordelioUserProtoProto parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Stream failures reach the caller as the original IOException.
         */
        public static org.lordelio.server.common.model.security.proto.Jwt.AbstractLordelioUserProtoProto parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static org.lordelio.server.common.model.security.proto.Jwt.AbstractLordelioUserProtoProto parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Expects a varint length prefix and returns null if the stream is already at its end.
         */
        public static org.lordelio.server.common.model.security.proto.Jwt.AbstractLordelioUserProtoProto parseDelimitedFrom(
                java.io.InputStream input)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static org.lordelio.server.common.model.security.proto.Jwt.AbstractLordelioUserProtoProto parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static org.lordelio.server.common.model.security.proto.Jwt.AbstractLordelioUserProtoProto parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static org.lordelio.server.common.model.security.proto.Jwt.AbstractLordelioUserProtoProto parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Returns a blank builder straight from the default instance.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Shares the prototype's lists until the first edit copies them.
         */
        public static Builder newBuilder(org.lordelio.server.common.model.security.proto.Jwt.AbstractLordelioUserProtoProto prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * A mutable accumulator for a user record. In bitField0_, 0x1 and 0x2 mark securedPath and
         * userId as present, and 0x4, 0x8, 0x10 and 0x20 mark roles_, permissions_,
         * lordelioActionPermissions_ and userAttributes_ as privately owned copies.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                org.lordelio.server.common.model.security.proto.Jwt.AbstractLordelioUserProtoProtoOrBuilder {
            public static final Descriptors.Descriptor
                    getDescriptor() {
                return Jwt.internal_static_org_lordelio_server_common_model_security_proto_AbstractLordelioUserProtoProto_descriptor;
            }

            protected FieldAccessorTable
                    internalGetFieldAccessorTable() {
                return Jwt.internal_static_org_lordelio_server_common_model_security_proto_AbstractLordelioUserProtoProto_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                org.lordelio.server.common.model.security.proto.Jwt.AbstractLordelioUserProtoProto.class, org.lordelio.server.common.model.security.proto.Jwt.AbstractLordelioUserProtoProto.Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * userAttributes is the only message-typed field, so it is the only one that can get a
             * field builder. The string and enum lists stay plain lists.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                    getUserAttributesFieldBuilder();
                }
            }

            /**
             * Each string returns to "" and loses its presence bit. Each plain list returns to its
             * shared empty form and loses its ownership bit, and an existing field builder is
             * emptied in place.
             */
            public Builder clear() {
                super.clear();
                securedPath_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                userId_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                roles_ = LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000004);
                permissions_ = LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000008);
                lordelioActionPermissions_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000010);
                if (userAttributesBuilder_ == null) {
                    userAttributes_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000020);
                } else {
                    userAttributesBuilder_.clear();
                }
                return this;
            }

            public Descriptors.Descriptor
                    getDescriptorForType() {
                return Jwt.internal_static_org_lordelio_server_common_model_security_proto_AbstractLordelioUserProtoProto_descriptor;
            }

            public org.lordelio.server.common.model.security.proto.Jwt.AbstractLordelioUserProtoProto getDefaultInstanceForType() {
                return org.lordelio.server.common.model.security.proto.Jwt.AbstractLordelioUserProtoProto.getDefaultInstance();
            }

            /**
             * The initialization check cannot fail here, so build returns exactly what
             * buildPartial returns.
             */
            public org.lordelio.server.common.model.security.proto.Jwt.AbstractLordelioUserProtoProto build() {
                org.lordelio.server.common.model.security.proto.Jwt.AbstractLordelioUserProtoProto result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies presence bits 0x1 and 0x2 unchanged into the message. The ownership bits 0x4
             * to 0x20 are not carried over, because the message keeps only presence bits. For
             * example, a builder with bitField0_ 0x23 produces a message with 0x3.
             */
            public org.lordelio.server.common.model.security.proto.Jwt.AbstractLordelioUserProtoProto buildPartial() {
                org.lordelio.server.common.model.security.proto.Jwt.AbstractLordelioUserProtoProto result = new org.lordelio.server.common.model.security.proto.Jwt.AbstractLordelioUserProtoProto(
                        this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001)
                        == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.securedPath_ = securedPath_;
                if (((from_bitField0_ & 0x00000002)
                        == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.userId_ = userId_;
                // An owned role list is handed over as an unmodifiable view and its bit cleared.
                // The next addRoles then copies the list instead of changing the built message
                // through the shared storage.
                if (((bitField0_ & 0x00000004)
                        == 0x00000004)) {
                    roles_ = roles_.getUnmodifiableView();
                    bitField0_ = (bitField0_ & ~0x00000004);
                }
                result.roles_ = roles_;
                if (((bitField0_ & 0x00000008)
                        == 0x00000008)) {
                    permissions_ = permissions_.getUnmodifiableView();
                    bitField0_ = (bitField0_ & ~0x00000008);
                }
                result.permissions_ = permissions_;
                // The same hand-over for the action numbers: the list is wrapped as unmodifiable
                // and bit 0x10 cleared, so later edits copy first.
                if (((bitField0_ & 0x00000010)
                        == 0x00000010)) {
                    lordelioActionPermissions_ = Collections.unmodifiableList(
                            lordelioActionPermissions_);
                    bitField0_ = (bitField0_ & ~0x00000010);
                }
                result.lordelioActionPermissions_ =
                        lordelioActionPermissions_;
                // Without a field builder the list is shared as above. With one, the field builder
                // builds its own list of finished messages.
                if (userAttributesBuilder_ == null) {
                    if (((bitField0_ & 0x00000020)
                            == 0x00000020)) {
                        userAttributes_ = Collections.unmodifiableList(
                                userAttributes_);
                        bitField0_ = (bitField0_ & ~0x00000020);
                    }
                    result.userAttributes_ = userAttributes_;
                } else {
                    result.userAttributes_ = userAttributesBuilder_.build();
                }
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder clone() {
                return (Builder) super.clone();
            }

            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.setField(field, value);
            }

            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            /**
             * Record-typed input takes the typed merge. Anything else is merged by the base class
             * through descriptors.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof org.lordelio.server.common.model.security.proto.Jwt.AbstractLordelioUserProtoProto) {
                    return mergeFrom((org.lordelio.server.common.model.security.proto.Jwt.AbstractLordelioUserProtoProto) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Strings from other replace this builder's values only when they are set in other.
             * The four lists append other's entries after the current ones, and merging the
             * default instance changes nothing.
             */
            public Builder mergeFrom(
                    org.lordelio.server.common.model.security.proto.Jwt.AbstractLordelioUserProtoProto other) {
                if (other == org.lordelio.server.common.model.security.proto.Jwt.AbstractLordelioUserProtoProto.getDefaultInstance()) {
                    return this;
                }
                // Copies the stored form, String or ByteString, without decoding it.
                if (other.hasSecuredPath()) {
                    bitField0_ |= 0x00000001;
                    securedPath_ = other.securedPath_;
                    onChanged();
                }
                if (other.hasUserId()) {
                    bitField0_ |= 0x00000002;
                    userId_ = other.userId_;
                    onChanged();
                }
                // An empty role list here simply takes over other's unmodifiable list and marks it
                // as not owned. A non-empty one is copied for ownership, then appended to.
                if (!other.roles_.isEmpty()) {
                    if (roles_.isEmpty()) {
                        roles_ = other.roles_;
                        bitField0_ = (bitField0_ & ~0x00000004);
                    } else {
                        ensureRolesIsMutable();
                        roles_.addAll(other.roles_);
                    }
                    onChanged();
                }
                if (!other.permissions_.isEmpty()) {
                    if (permissions_.isEmpty()) {
                        permissions_ = other.permissions_;
                        bitField0_ = (bitField0_ & ~0x00000008);
                    } else {
                        ensurePermissionsIsMutable();
                        permissions_.addAll(other.permissions_);
                    }
                    onChanged();
                }
                // Merges raw numbers with no de-duplication, so merging [4] into [4] gives [4, 4].
                if (!other.lordelioActionPermissions_.isEmpty()) {
                    if (lordelioActionPermissions_.isEmpty()) {
                        lordelioActionPermissions_ = other.lordelioActionPermissions_;
                        bitField0_ = (bitField0_ & ~0x00000010);
                    } else {
                        ensureLordelioActionPermissionsIsMutable();
                        lordelioActionPermissions_.addAll(
                                other.lordelioActionPermissions_);
                    }
                    onChanged();
                }
                if (userAttributesBuilder_ == null) {
                    if (!other.userAttributes_.isEmpty()) {
                        if (userAttributes_.isEmpty()) {
                            userAttributes_ = other.userAttributes_;
                            bitField0_ = (bitField0_ & ~0x00000020);
                        } else {
                            ensureUserAttributesIsMutable();
                            userAttributes_.addAll(other.userAttributes_);
                        }
                        onChanged();
                    }
                } else {
                    // An active but empty field builder is dropped in favour of taking over
                    // other's list directly. Otherwise the field builder appends other's messages.
                    if (!other.userAttributes_.isEmpty()) {
                        if (userAttributesBuilder_.isEmpty()) {
                            userAttributesBuilder_.dispose();
                            userAttributesBuilder_ = null;
                            userAttributes_ = other.userAttributes_;
                            bitField0_ = (bitField0_ & ~0x00000020);
                            userAttributesBuilder_ =
                                    GeneratedMessageV3.alwaysUseFieldBuilders
                                            ? getUserAttributesFieldBuilder() : null;
                        } else {
                            userAttributesBuilder_.addAllMessages(
                                    other.userAttributes_);
                        }
                    }
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * A parse error still merges the part read before the exception propagates, so this
             * builder may be left partly updated.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                org.lordelio.server.common.model.security.proto.Jwt.AbstractLordelioUserProtoProto parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (org.lordelio.server.common.model.security.proto.Jwt.AbstractLordelioUserProtoProto) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            /**
             * Holds a String or a ByteString, starting as "". Unlike in the message, it is not
             * volatile.
             */
            private Object securedPath_ = "";

            public boolean hasSecuredPath() {
                return ((bitField0_ & 0x00000001)
                        == 0x00000001);
            }

            /**
             * Decodes stored bytes, caching the text only when it is valid UTF-8.
             */
            public String getSecuredPath() {
                Object ref = securedPath_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        securedPath_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString
                    getSecuredPathBytes() {
                Object ref = securedPath_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    securedPath_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Accepts "" and still marks the path as present, so the built record writes field 1
             * with an empty string.
             */
            public Builder setSecuredPath(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                securedPath_ = value;
                onChanged();
                return this;
            }

            /**
             * Drops bit 0x1 and restores "", so the built record omits field 1.
             */
            public Builder clearSecuredPath() {
                bitField0_ = (bitField0_ & ~0x00000001);
                securedPath_ = getDefaultInstance().getSecuredPath();
                onChanged();
                return this;
            }

            /**
             * Stores raw bytes with no UTF-8 validation. They are written out exactly as given.
             */
            public Builder setSecuredPathBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                securedPath_ = value;
                onChanged();
                return this;
            }

            /**
             * Same String or ByteString storage as securedPath_, under presence bit 0x2.
             */
            private Object userId_ = "";

            public boolean hasUserId() {
                return ((bitField0_ & 0x00000002)
                        == 0x00000002);
            }

            public String getUserId() {
                Object ref = userId_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        userId_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString
                    getUserIdBytes() {
                Object ref = userId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    userId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * A non-null value, including "", sets bit 0x2 and marks the user id as present.
             */
            public Builder setUserId(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                userId_ = value;
                onChanged();
                return this;
            }

            /**
             * Drops bit 0x2 and resets the value to "".
             */
            public Builder clearUserId() {
                bitField0_ = (bitField0_ & ~0x00000002);
                userId_ = getDefaultInstance().getUserId();
                onChanged();
                return this;
            }

            /**
             * Accepts any bytes, with decoding deferred until getUserId.
             */
            public Builder setUserIdBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                userId_ = value;
                onChanged();
                return this;
            }

            /**
             * Starts as the immutable shared LazyStringArrayList.EMPTY. ensureRolesIsMutable
             * replaces it before the first change.
             */
            private LazyStringList roles_ = LazyStringArrayList.EMPTY;

            /**
             * Copies the list into a new LazyStringArrayList unless bit 0x4 says this builder
             * already owns it. This keeps built records and the empty singleton untouched.
             */
            private void ensureRolesIsMutable() {
                if (!((bitField0_ & 0x00000004)
                        == 0x00000004)) {
                    roles_ = new LazyStringArrayList(roles_);
                    bitField0_ |= 0x00000004;
                }
            }

            /**
             * Returns an unmodifiable view of the live list, so it reflects later edits but cannot
             * be used to make them.
             */
            public ProtocolStringList
                    getRolesList() {
                return roles_.getUnmodifiableView();
            }

            public int getRolesCount() {
                return roles_.size();
            }

            public String getRoles(int index) {
                return roles_.get(index);
            }

            public ByteString
                    getRolesBytes(int index) {
                return roles_.getByteString(index);
            }

            /**
             * Replaces the role at index. A null value throws before the list is copied.
             */
            public Builder setRoles(
                    int index, String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureRolesIsMutable();
                roles_.set(index, value);
                onChanged();
                return this;
            }

            /**
             * Appends one role. A null value throws before anything changes.
             */
            public Builder addRoles(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureRolesIsMutable();
                roles_.add(value);
                onChanged();
                return this;
            }

            /**
             * Copies the elements of the iterable into the owned list through
             * AbstractMessageLite.Builder.addAll, which rejects nulls.
             */
            public Builder addAllRoles(
                    Iterable<String> values) {
                ensureRolesIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, roles_);
                onChanged();
                return this;
            }

            /**
             * Swaps in the shared empty list and drops bit 0x4, so a record built earlier keeps
             * its roles.
             */
            public Builder clearRoles() {
                roles_ = LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000004);
                onChanged();
                return this;
            }

            /**
             * Appends raw bytes with no UTF-8 check. getRoles decodes them later.
             */
            public Builder addRolesBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureRolesIsMutable();
                roles_.add(value);
                onChanged();
                return this;
            }

            /**
             * Follows the same storage and ownership rules as roles_, using bit 0x8.
             */
            private LazyStringList permissions_ = LazyStringArrayList.EMPTY;

            /**
             * The copy-on-write step for permissions, keyed on bit 0x8.
             */
            private void ensurePermissionsIsMutable() {
                if (!((bitField0_ & 0x00000008)
                        == 0x00000008)) {
                    permissions_ = new LazyStringArrayList(permissions_);
                    bitField0_ |= 0x00000008;
                }
            }

            /**
             * A view of the live permission list that cannot be edited.
             */
            public ProtocolStringList
                    getPermissionsList() {
                return permissions_.getUnmodifiableView();
            }

            public int getPermissionsCount() {
                return permissions_.size();
            }

            public String getPermissions(int index) {
                return permissions_.get(index);
            }

            public ByteString
                    getPermissionsBytes(int index) {
                return permissions_.getByteString(index);
            }

            /**
             * Replaces one permission, after rejecting null and copying a shared list.
             */
            public Builder setPermissions(
                    int index, String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensurePermissionsIsMutable();
                permissions_.set(index, value);
                onChanged();
                return this;
            }

            /**
             * Appends one permission and rejects null before any change.
             */
            public Builder addPermissions(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensurePermissionsIsMutable();
                permissions_.add(value);
                onChanged();
                return this;
            }

            /**
             * Bulk append into the owned list. Null elements are rejected by
             * AbstractMessageLite.Builder.addAll.
             */
            public Builder addAllPermissions(
                    Iterable<String> values) {
                ensurePermissionsIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, permissions_);
                onChanged();
                return this;
            }

            /**
             * Resets to the shared empty list without touching any list a built record holds.
             */
            public Builder clearPermissions() {
                permissions_ = LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000008);
                onChanged();
                return this;
            }

            /**
             * Adds unchecked bytes that are decoded only when read.
             */
            public Builder addPermissionsBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensurePermissionsIsMutable();
                permissions_.add(value);
                onChanged();
                return this;
            }

            /**
             * Stores wire numbers, not constants, so the list can be handed to the message as it
             * is.
             */
            private List<Integer> lordelioActionPermissions_ =
                    Collections.emptyList();

            /**
             * Copies into a new ArrayList unless bit 0x10 says the list is already owned.
             */
            private void ensureLordelioActionPermissionsIsMutable() {
                if (!((bitField0_ & 0x00000010)
                        == 0x00000010)) {
                    lordelioActionPermissions_ = new ArrayList<Integer>(lordelioActionPermissions_);
                    bitField0_ |= 0x00000010;
                }
            }

            /**
             * The adapter wraps the live integer list, so it reflects later edits and cannot
             * itself be edited.
             */
            public java.util.List<org.lordelio.server.common.model.security.proto.Jwt.LordelioActionProto>
            getLordelioActionPermissionsList() {
                return new Internal.ListAdapter<
                        Integer, org.lordelio.server.common.model.security.proto.Jwt.LordelioActionProto>(lordelioActionPermissions_, lordelioActionPermissions_converter_);
            }

            public int getLordelioActionPermissionsCount() {
                return lordelioActionPermissions_.size();
            }

            /**
             * Converts the stored number at index into its constant.
             */
            public org.lordelio.server.common.model.security.proto.Jwt.LordelioActionProto getLordelioActionPermissions(
                    int index) {
                return lordelioActionPermissions_converter_.convert(
                        lordelioActionPermissions_.get(index));
            }

            public Builder setLordelioActionPermissions(
                    int index, org.lordelio.server.common.model.security.proto.Jwt.LordelioActionProto value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureLordelioActionPermissionsIsMutable();
                // Only the enum's number is stored. A LordelioActionProto value always has a
                // defined number, so no unknown values can enter through this builder.
                lordelioActionPermissions_.set(index, value.getNumber());
                onChanged();
                return this;
            }

            /**
             * Appends value.getNumber(). The same constant can be added more than once and each
             * copy is kept.
             */
            public Builder addLordelioActionPermissions(
                    org.lordelio.server.common.model.security.proto.Jwt.LordelioActionProto value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureLordelioActionPermissionsIsMutable();
                lordelioActionPermissions_.add(value.getNumber());
                onChanged();
                return this;
            }

            /**
             * A null element throws NullPointerException at value.getNumber(), and elements before
             * it stay appended.
             */
            public Builder addAllLordelioActionPermissions(
                    Iterable<? extends org.lordelio.server.common.model.security.proto.Jwt.LordelioActionProto> values) {
                ensureLordelioActionPermissionsIsMutable();
                for (org.lordelio.server.common.model.security.proto.Jwt.LordelioActionProto value : values) {
                    lordelioActionPermissions_.add(value.getNumber());
                }
                onChanged();
                return this;
            }

            /**
             * Drops the list back to the shared empty form and clears bit 0x10.
             */
            public Builder clearLordelioActionPermissions() {
                lordelioActionPermissions_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000010);
                onChanged();
                return this;
            }

            /**
             * Never null while no field builder exists, and nulled once
             * getUserAttributesFieldBuilder takes over.
             */
            private List<org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto> userAttributes_ =
                    Collections.emptyList();

            /**
             * Copy-on-write for the user attributes, keyed on bit 0x20.
             */
            private void ensureUserAttributesIsMutable() {
                if (!((bitField0_ & 0x00000020)
                        == 0x00000020)) {
                    userAttributes_ = new ArrayList<org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto>(
                            userAttributes_);
                    bitField0_ |= 0x00000020;
                }
            }

            /**
             * Null until a nested builder is requested or forced. After that it owns the user
             * attributes.
             */
            private RepeatedFieldBuilderV3<org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto, org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto.Builder, org.lordelio.server.common.model.security.proto.Jwt.MapProtoProtoOrBuilder> userAttributesBuilder_;

            /**
             * A read-only view of the live list, or the field builder's message list once that
             * exists.
             */
            public java.util.List<org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto>
            getUserAttributesList() {
                if (userAttributesBuilder_ == null) {
                    return Collections.unmodifiableList(userAttributes_);
                } else {
                    return userAttributesBuilder_.getMessageList();
                }
            }

            public int getUserAttributesCount() {
                if (userAttributesBuilder_ == null) {
                    return userAttributes_.size();
                } else {
                    return userAttributesBuilder_.getCount();
                }
            }

            public org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto getUserAttributes(int index) {
                if (userAttributesBuilder_ == null) {
                    return userAttributes_.get(index);
                } else {
                    return userAttributesBuilder_.getMessage(index);
                }
            }

            /**
             * Replaces the attribute at index. A null value throws on the plain-list path before
             * any copy.
             */
            public Builder setUserAttributes(
                    int index,
                    org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto value) {
                if (userAttributesBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureUserAttributesIsMutable();
                    userAttributes_.set(index, value);
                    onChanged();
                } else {
                    userAttributesBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * Builds builderForValue right away, so later edits to it are not reflected.
             */
            public Builder setUserAttributes(
                    int index,
                    org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto.Builder builderForValue) {
                if (userAttributesBuilder_ == null) {
                    ensureUserAttributesIsMutable();
                    userAttributes_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    userAttributesBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Appends one attribute. A null value throws before any change.
             */
            public Builder addUserAttributes(
                    org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto value) {
                if (userAttributesBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureUserAttributesIsMutable();
                    userAttributes_.add(value);
                    onChanged();
                } else {
                    userAttributesBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * Inserts at index, which may equal the count. A larger index throws
             * IndexOutOfBoundsException.
             */
            public Builder addUserAttributes(
                    int index,
                    org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto value) {
                if (userAttributesBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureUserAttributesIsMutable();
                    userAttributes_.add(index, value);
                    onChanged();
                } else {
                    userAttributesBuilder_.addMessage(index, value);
                }
                return this;
            }

            public Builder addUserAttributes(
                    org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto.Builder builderForValue) {
                if (userAttributesBuilder_ == null) {
                    ensureUserAttributesIsMutable();
                    userAttributes_.add(builderForValue.build());
                    onChanged();
                } else {
                    userAttributesBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addUserAttributes(
                    int index,
                    org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto.Builder builderForValue) {
                if (userAttributesBuilder_ == null) {
                    ensureUserAttributesIsMutable();
                    userAttributes_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    userAttributesBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Bulk append through AbstractMessageLite.Builder.addAll, which rejects null elements.
             */
            public Builder addAllUserAttributes(
                    Iterable<? extends org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto> values) {
                if (userAttributesBuilder_ == null) {
                    ensureUserAttributesIsMutable();
                    AbstractMessageLite.Builder.addAll(
                            values, userAttributes_);
                    onChanged();
                } else {
                    userAttributesBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * Swaps in the empty list, or empties an existing field builder in place.
             */
            public Builder clearUserAttributes() {
                if (userAttributesBuilder_ == null) {
                    userAttributes_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000020);
                    onChanged();
                } else {
                    userAttributesBuilder_.clear();
                }
                return this;
            }

            /**
             * Copies a shared list before removing, so earlier builds keep their attributes.
             */
            public Builder removeUserAttributes(int index) {
                if (userAttributesBuilder_ == null) {
                    ensureUserAttributesIsMutable();
                    userAttributes_.remove(index);
                    onChanged();
                } else {
                    userAttributesBuilder_.remove(index);
                }
                return this;
            }

            /**
             * Switches the field to a field builder permanently and returns the nested builder at
             * index.
             */
            public org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto.Builder getUserAttributesBuilder(
                    int index) {
                return getUserAttributesFieldBuilder().getBuilder(index);
            }

            public org.lordelio.server.common.model.security.proto.Jwt.MapProtoProtoOrBuilder getUserAttributesOrBuilder(
                    int index) {
                if (userAttributesBuilder_ == null) {
                    return userAttributes_.get(index);
                } else {
                    return userAttributesBuilder_.getMessageOrBuilder(index);
                }
            }

            /**
             * Elements may be live nested builders once the field builder exists. Treat them as
             * read-only.
             */
            public java.util.List<? extends org.lordelio.server.common.model.security.proto.Jwt.MapProtoProtoOrBuilder>
            getUserAttributesOrBuilderList() {
                if (userAttributesBuilder_ != null) {
                    return userAttributesBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(userAttributes_);
                }
            }

            /**
             * Appends a blank attribute and returns its live builder.
             */
            public org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto.Builder addUserAttributesBuilder() {
                return getUserAttributesFieldBuilder().addBuilder(
                        org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto.getDefaultInstance());
            }

            public org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto.Builder addUserAttributesBuilder(
                    int index) {
                return getUserAttributesFieldBuilder().addBuilder(
                        index, org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto.getDefaultInstance());
            }

            public java.util.List<org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto.Builder>
            getUserAttributesBuilderList() {
                return getUserAttributesFieldBuilder().getBuilderList();
            }

            /**
             * Created lazily with the current list and the ownership flag from bit 0x20.
             * userAttributes_ is nulled afterwards.
             */
            private RepeatedFieldBuilderV3<org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto, org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto.Builder, org.lordelio.server.common.model.security.proto.Jwt.MapProtoProtoOrBuilder>
            getUserAttributesFieldBuilder() {
                if (userAttributesBuilder_ == null) {
                    userAttributesBuilder_ = new RepeatedFieldBuilderV3<org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto, org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto.Builder, org.lordelio.server.common.model.security.proto.Jwt.MapProtoProtoOrBuilder>(
                            userAttributes_,
                            ((bitField0_ & 0x00000020)
                                    == 0x00000020),
                            getParentForChildren(),
                            isClean());
                    userAttributes_ = null;
                }
                return userAttributesBuilder_;
            }

            /**
             * This and the next override only narrow the return type.
             */
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            // @@protoc_insertion_point(builder_scope:org.lordelio.server.common.model.security.proto.AbstractLordelioUserProtoProto)
        }

        // @@protoc_insertion_point(class_scope:org.lordelio.server.common.model.security.proto.AbstractLordelioUserProtoProto)
        private static final org.lordelio.server.common.model.security.proto.Jwt.AbstractLordelioUserProtoProto DEFAULT_INSTANCE;

        static {
            // An all-default user record: no path, no id and empty lists.
            DEFAULT_INSTANCE = new org.lordelio.server.common.model.security.proto.Jwt.AbstractLordelioUserProtoProto();
        }

        public static org.lordelio.server.common.model.security.proto.Jwt.AbstractLordelioUserProtoProto getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Each parse creates a new record through the parsing constructor. parser() returns this
         * same object.
         */
        @Deprecated
        public static final Parser<AbstractLordelioUserProtoProto>
                PARSER = new AbstractParser<AbstractLordelioUserProtoProto>() {
            public AbstractLordelioUserProtoProto parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new AbstractLordelioUserProtoProto(input, extensionRegistry);
            }
        };

        public static Parser<AbstractLordelioUserProtoProto> parser() {
            return PARSER;
        }

        public Parser<AbstractLordelioUserProtoProto> getParserForType() {
            return PARSER;
        }

        public org.lordelio.server.common.model.security.proto.Jwt.AbstractLordelioUserProtoProto getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * A read-only view of a key/value pair: the key is text and the value is raw bytes, each with
     * its own presence flag.
     */
    public interface MapProtoProtoOrBuilder extends com.google.protobuf.MessageOrBuilder {

        boolean hasKey();

        String getKey();

        ByteString
        getKeyBytes();

        boolean hasValue();

        ByteString getValue();
    }

    /**
     * An immutable key/value pair with a string key as field 1 and a bytes value as field 2. No
     * text decoding is ever applied to the value.
     */
    public static final class MapProtoProto extends
            GeneratedMessageV3 implements MapProtoProtoOrBuilder {
        private static final long serialVersionUID = 0L;

        private MapProtoProto(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Key "" and an empty value are the defaults, and both presence bits start clear.
         */
        private MapProtoProto() {
            key_ = "";
            value_ = ByteString.EMPTY;
        }

        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        /**
         * Reads a key and a value until end of input or an end-group tag. If a field repeats, the
         * last occurrence wins.
         */
        private MapProtoProto(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 10 is the key, stored as undecoded bytes until getKey is called.
                        case 10: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000001;
                            key_ = bs;
                            break;
                        }
                        // Tag 18 is the value. It is kept as raw bytes with no decoding, so binary
                        // content round-trips exactly.
                        case 18: {
                            bitField0_ |= 0x00000002;
                            value_ = input.readBytes();
                            break;
                        }
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partial pair travels with the exception for use by a builder merge.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
                getDescriptor() {
            return Jwt.internal_static_org_lordelio_server_common_model_security_proto_MapProtoProto_descriptor;
        }

        protected FieldAccessorTable
                internalGetFieldAccessorTable() {
            return Jwt.internal_static_org_lordelio_server_common_model_security_proto_MapProtoProto_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto.class, org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto.Builder.class);
        }

        /**
         * Presence bits: 0x1 for key and 0x2 for value.
         */
        private int bitField0_;
        public static final int KEY_FIELD_NUMBER = 1;
        /**
         * Holds a String or a ByteString, switching form as getKey and getKeyBytes cache their
         * conversions. It is volatile so the cached form is visible across threads.
         */
        private volatile Object key_;

        public boolean hasKey() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * Caches the decoded key only when the bytes are valid UTF-8.
         */
        public String getKey() {
            Object ref = key_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    key_ = s;
                }
                return s;
            }
        }

        /**
         * Encodes a cached String key once and keeps the bytes.
         */
        public ByteString
                getKeyBytes() {
            Object ref = key_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                key_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int VALUE_FIELD_NUMBER = 2;
        /**
         * Always a ByteString, never decoded, so no form switching is needed.
         */
        private ByteString value_;

        public boolean hasValue() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * Returns the ByteString itself. ByteString is immutable, so callers cannot change the
         * pair through it.
         */
        public ByteString getValue() {
            return value_;
        }

        private byte memoizedIsInitialized = -1;

        /**
         * No fields are required, so the check records 1 and returns true.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Presence comes from the bits, not from content: an empty value that was explicitly set
         * is still written as tag 18 with length 0.
         */
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                GeneratedMessageV3.writeString(output, 1, key_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, value_);
            }
            unknownFields.writeTo(output);
        }

        /**
         * Matches writeTo exactly. For example, key "id" with a 3-byte value gives (1 + 1 + 2) +
         * (1 + 1 + 3) = 9 bytes.
         */
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += GeneratedMessageV3.computeStringSize(1, key_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeBytesSize(2, value_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * hasValue must match as well, so an absent value and an explicitly empty value make two
         * pairs unequal.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto)) {
                return super.equals(obj);
            }
            org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto other = (org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto) obj;

            boolean result = true;
            result = result && (hasKey() == other.hasKey());
            if (hasKey()) {
                result = result && getKey()
                        .equals(other.getKey());
            }
            result = result && (hasValue() == other.hasValue());
            if (hasValue()) {
                result = result && getValue()
                        .equals(other.getValue());
            }
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        /**
         * Mixes in the key and value only when present, each tagged by its field number. A result
         * of 0 is not cached.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasKey()) {
                hash = (37 * hash) + KEY_FIELD_NUMBER;
                hash = (53 * hash) + getKey().hashCode();
            }
            if (hasValue()) {
                hash = (37 * hash) + VALUE_FIELD_NUMBER;
                hash = (53 * hash) + getValue().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Byte-based parsing through PARSER, which throws InvalidProtocolBufferException on
         * malformed input.
         */
        public static org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Stream errors reach the caller as the original IOException.
         */
        public static org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first and returns null at end of stream.
         */
        public static org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto parseDelimitedFrom(
                java.io.InputStream input)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * A blank builder from the default instance.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Merges this pair into a fresh Builder unless it is the default instance.
         */
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * A mutable accumulator for a key/value pair. Its bitField0_ uses the same presence bits
         * as the message, so buildPartial copies them directly.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                org.lordelio.server.common.model.security.proto.Jwt.MapProtoProtoOrBuilder {
            public static final Descriptors.Descriptor
                    getDescriptor() {
                return Jwt.internal_static_org_lordelio_server_common_model_security_proto_MapProtoProto_descriptor;
            }

            protected FieldAccessorTable
                    internalGetFieldAccessorTable() {
                return Jwt.internal_static_org_lordelio_server_common_model_security_proto_MapProtoProto_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto.class, org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto.Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * The body of the if is empty, because with no repeated message field there is no
             * field builder to create.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                }
            }

            /**
             * Resets the key to "" and the value to empty, and clears both presence bits.
             */
            public Builder clear() {
                super.clear();
                key_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                value_ = ByteString.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            public Descriptors.Descriptor
                    getDescriptorForType() {
                return Jwt.internal_static_org_lordelio_server_common_model_security_proto_MapProtoProto_descriptor;
            }

            public org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto getDefaultInstanceForType() {
                return org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto.getDefaultInstance();
            }

            public org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto build() {
                org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Both presence bits copy through unchanged. For example, a builder with only setKey
             * called has bitField0_ 0x1, so the message reports hasKey true and hasValue false.
             */
            public org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto buildPartial() {
                org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto result = new org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto(
                        this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001)
                        == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.key_ = key_;
                if (((from_bitField0_ & 0x00000002)
                        == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.value_ = value_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder clone() {
                return (Builder) super.clone();
            }

            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.setField(field, value);
            }

            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            /**
             * A key/value pair takes the typed merge. Other messages go to the descriptor-based
             * merge in the base class.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto) {
                    return mergeFrom((org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * The key is copied in its stored form. The value goes through setValue, which sets
             * bit 0x2 and calls onChanged, so both branches end in the same state.
             */
            public Builder mergeFrom(
                    org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto other) {
                if (other == org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto.getDefaultInstance()) {
                    return this;
                }
                if (other.hasKey()) {
                    bitField0_ |= 0x00000001;
                    key_ = other.key_;
                    onChanged();
                }
                if (other.hasValue()) {
                    setValue(other.getValue());
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * A parse error still merges the fields read so far before the exception propagates.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            /**
             * Holds a String or a ByteString and starts as "". It is not volatile.
             */
            private Object key_ = "";

            public boolean hasKey() {
                return ((bitField0_ & 0x00000001)
                        == 0x00000001);
            }

            /**
             * Decodes stored bytes and caches the text only when it is valid UTF-8.
             */
            public String getKey() {
                Object ref = key_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        key_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString
                    getKeyBytes() {
                Object ref = key_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    key_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Any non-null key, including "", sets bit 0x1 and is written on build.
             */
            public Builder setKey(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                key_ = value;
                onChanged();
                return this;
            }

            /**
             * Drops bit 0x1 and restores "", so the key is omitted on the wire.
             */
            public Builder clearKey() {
                bitField0_ = (bitField0_ & ~0x00000001);
                key_ = getDefaultInstance().getKey();
                onChanged();
                return this;
            }

            /**
             * Stores the key bytes unchecked. They are decoded only when getKey is called.
             */
            public Builder setKeyBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                key_ = value;
                onChanged();
                return this;
            }

            /**
             * Starts as the empty ByteString with bit 0x2 clear.
             */
            private ByteString value_ = ByteString.EMPTY;

            public boolean hasValue() {
                return ((bitField0_ & 0x00000002)
                        == 0x00000002);
            }

            public ByteString getValue() {
                return value_;
            }

            /**
             * Stores the ByteString without copying, which is enough because ByteString is
             * immutable. An empty value still sets bit 0x2.
             */
            public Builder setValue(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                value_ = value;
                onChanged();
                return this;
            }

            /**
             * Drops bit 0x2 and restores the empty default value.
             */
            public Builder clearValue() {
                bitField0_ = (bitField0_ & ~0x00000002);
                value_ = getDefaultInstance().getValue();
                onChanged();
                return this;
            }

            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            // @@protoc_insertion_point(builder_scope:org.lordelio.server.common.model.security.proto.MapProtoProto)
        }

        // @@protoc_insertion_point(class_scope:org.lordelio.server.common.model.security.proto.MapProtoProto)
        private static final org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto DEFAULT_INSTANCE;

        static {
            // An all-default pair, handed out by getDefaultInstance and used by clearKey and
            // clearValue.
            DEFAULT_INSTANCE = new org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto();
        }

        public static org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Each parse creates a new pair through the parsing constructor. parser() returns this
         * same object.
         */
        @Deprecated
        public static final Parser<MapProtoProto>
                PARSER = new AbstractParser<MapProtoProto>() {
            public MapProtoProto parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new MapProtoProto(input, extensionRegistry);
            }
        };

        public static Parser<MapProtoProto> parser() {
            return PARSER;
        }

        public Parser<MapProtoProto> getParserForType() {
            return PARSER;
        }

        public org.lordelio.server.common.model.security.proto.Jwt.MapProtoProto getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * These descriptor and accessor-table fields are filled once by the static initializer below.
     * Each message class reads its own pair from here.
     */
    private static final Descriptors.Descriptor
            internal_static_org_lordelio_server_common_model_security_proto_LordelioTokenClaimProtoProto_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable
            internal_static_org_lordelio_server_common_model_security_proto_LordelioTokenClaimProtoProto_fieldAccessorTable;
    private static final Descriptors.Descriptor
            internal_static_org_lordelio_server_common_model_security_proto_LordelioLoginSessionTokenClaimProtoProto_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable
            internal_static_org_lordelio_server_common_model_security_proto_LordelioLoginSessionTokenClaimProtoProto_fieldAccessorTable;
    private static final Descriptors.Descriptor
            internal_static_org_lordelio_server_common_model_security_proto_AbstractLordelioUserProtoProto_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable
            internal_static_org_lordelio_server_common_model_security_proto_AbstractLordelioUserProtoProto_fieldAccessorTable;
    private static final Descriptors.Descriptor
            internal_static_org_lordelio_server_common_model_security_proto_MapProtoProto_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable
            internal_static_org_lordelio_server_common_model_security_proto_MapProtoProto_fieldAccessorTable;

    /**
     * Returns the file descriptor stored by the assigner in the static initializer. Every message
     * descriptor and the enum descriptor are looked up from it.
     */
    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    private static Descriptors.FileDescriptor
            descriptor;

    static {
        // A serialized description of the messages and the enum, handed unchanged to the protobuf
        // runtime. Its field numbers and types must agree with the tags that the parsers and
        // writeTo methods above use.
        String[] descriptorData = {"\n\tjwt.proto\022/org.lordelio.server.common.m" +
                "odel.security.proto\"\342\001\n\034LordelioTokenCl" +
                "aimProtoProto\022`\n\007userMap\030\001 \003(\0132O.org.lor" +
                "delio.server.common.model.security.proto" +
                ".AbstractLordelioUserProtoProto\022R\n\nattri" +
                "butes\030\002 \003(\0132>.org.lordelio.server.common" +
                ".model.security.proto.MapProtoProto\022\014\n\004h" +
                "ost\030\003 \001(\t\"~\n(LordelioLoginSessionTokenCl" +
                "aimProtoProto\022R\n\nattributes\030\001 \003(\0132>.org." +
                "lordelio.server.common.model.security.pr" +
                "oto.MapProtoProto\"\252\002\n\036AbstractLordelioUs" +
                "erProtoProto\022\023\n\013securedPath\030\001 \001(\t\022\016\n\006use" +
                "rId\030\002 \001(\t\022\r\n\005roles\030\003 \003(\t\022\023\n\013permissions" +
                "\030\004 \003(\t\022g\n\031lordelioActionPermissions\030\005 \003(\016" +
                "2D.org.lordelio.server.common.model.secu" +
                "rity.proto.LordelioActionProto\022V\n\016userAt" +
                "tributes\030\006 \003(\0132>.org.lordelio.server.com" +
                "mon.model.security.proto.MapProtoProto\"+\n" +
                "\rMapProtoProto\022\013\n\003key\030\001 \001(\t\022\r\n\005value\030\002 \001(" +
                "\014*\314\005\n\023LordelioActionProto\022\027\n\023master_admi" +
                "n_access\020\001\022\031\n\025master_support_access\020\002\022\027\n" +
                "\023master_basic_access\020\003\022\021\n\rrest_getPaths\020" +
                "\004\022\023\n\017rest_getAppInfo\020\005\022\023\n\017rest_getSessio" +
                "n\020\006\022\021\n\rrest_getStats\020\007\022\027\n\023rest_startReco" +
                "rding\020\010\022\030\n\024rest_sessionShutdown\020\t\022\035\n\031rest" +
                "_sessionShutdownForce\020\n\022\022\n\016rest_getConfi" +
                "g\020\013\022\022\n\016rest_setConfig\020\014\022\021\n\rrest_startApp" +
                "\020\r\022\020\n\frest_stopApp\020\016\022\022\n\016rest_createApp\020\017" +
                "\022\022\n\016rest_removeApp\020\020\022\026\n\022rest_getThreadDu" +
                "mp\020\021\022\032\n\026rest_requestThreadDump\020\022\022 \n\034rest" +
                "_toggleStatisticsLogging\020\023\022\024\n\020rest_getOv" +
                "erview\020\024\022\021\n\rrest_viewLogs\020\025\022\020\n\frest_getA" +
                "pps\020\026\022\033\n\027rest_getOneTimePassword\020\027\022\025\n\021web" +
                "socket_connect\020\030\022$\n websocket_startRecor" +
                "dingPlayback\020\031\022#\n\037websocket_startSwingAp" +
                "plication\020\032\022\035\n\031websocket_startMirrorView" +
                "\020\033\022\021\n\rfile_download\020\034\022\017\n\013file_upload\020\035"};
        // The runtime calls this with the built FileDescriptor. It stores the root in the static
        // field and returns null, so no extension registry is used.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        descriptor = root;
                        return null;
                    }
                };
        // The empty dependency array means the description refers to no other descriptor files.
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                        }, assigner);
        // Message types are fetched by position, so positions 0 to 3 must stay in the order token
        // claim, session claim, user record, key/value pair.
        internal_static_org_lordelio_server_common_model_security_proto_LordelioTokenClaimProtoProto_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // The names list the accessor base names in field-number order. The runtime pairs
        // "UserMap" with getUserMap, setUserMap and the rest by reflection, so renaming one of
        // those methods without updating this list breaks reflective access to that field.
        internal_static_org_lordelio_server_common_model_security_proto_LordelioTokenClaimProtoProto_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_org_lordelio_server_common_model_security_proto_LordelioTokenClaimProtoProto_descriptor,
                new String[]{"UserMap", "Attributes", "Host",});
        internal_static_org_lordelio_server_common_model_security_proto_LordelioLoginSessionTokenClaimProtoProto_descriptor =
                getDescriptor().getMessageTypes().get(1);
        // A single name, because the session claim has only its attributes field.
        internal_static_org_lordelio_server_common_model_security_proto_LordelioLoginSessionTokenClaimProtoProto_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_org_lordelio_server_common_model_security_proto_LordelioLoginSessionTokenClaimProtoProto_descriptor,
                new String[]{"Attributes",});
        internal_static_org_lordelio_server_common_model_security_proto_AbstractLordelioUserProtoProto_descriptor =
                getDescriptor().getMessageTypes().get(2);
        // Six names in field order 1 to 6, matched by reflection to the user record's accessor
        // methods.
        internal_static_org_lordelio_server_common_model_security_proto_AbstractLordelioUserProtoProto_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_org_lordelio_server_common_model_security_proto_AbstractLordelioUserProtoProto_descriptor,
                new String[]{"SecuredPath", "UserId", "Roles", "Permissions", "LordelioActionPermissions", "UserAttributes",});
        internal_static_org_lordelio_server_common_model_security_proto_MapProtoProto_descriptor =
                getDescriptor().getMessageTypes().get(3);
        // Names for field 1 (key) and field 2 (value) of the key/value pair.
        internal_static_org_lordelio_server_common_model_security_proto_MapProtoProto_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_org_lordelio_server_common_model_security_proto_MapProtoProto_descriptor,
                new String[]{"Key", "Value",});
    }

    // @@protoc_insertion_point(outer_class_scope)
}
