package helper;

/**
 * The shared protobuf helper that Serializations creates.
 */
public final class ProtoHelper
{
}
