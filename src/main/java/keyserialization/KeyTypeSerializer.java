package keyserialization;

/**
 * A shared serializer of one key type, chosen by number.
 */
public final class KeyTypeSerializer
{
    public final int keyType;

    public KeyTypeSerializer(int keyType)
    {
        this.keyType = keyType;
    }
}
