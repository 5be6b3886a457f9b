package parcels;

/**
 * Parcel-writing helper.
 */
public class ParcelCodec {
    public static int flags;
}
