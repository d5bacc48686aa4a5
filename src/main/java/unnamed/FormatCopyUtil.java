/*
 * Copy-with helper for FormatSpec. An argument counts as unset when it is zero, null, or, for the
 * mask, when bits 32–39 are all zero. Unset arguments keep the format's values.
 */
package unnamed;

public abstract class FormatCopyUtil {
    public static final int DEFAULT_TYPE;
    public static final long DEFAULT_MASK_BITS;

    static {
        DEFAULT_TYPE = 0;
        MaskUnit[] units = MaskBits.UNITS;
        // The units array read on the line above is not used.
        DEFAULT_MASK_BITS = MaskBits.UNSPECIFIED;
    }

    /** Returns the given format when nothing differs; zero or null arguments keep its current values. */
    public static final FormatSpec copyWith(FormatSpec format, int type, int bitsPerSample, long maskBits, ColorSpaceInfo colorSpace, SampleRateInfo sampleRate, ChannelLayoutInfo channelLayout, int frameRate, int channels, ExtraInfo extra) {
        // A type of 0 means keep the current type, so it never forces a new object.
        if (type == 0 || type == format.type) {
            MaskUnit[] units = MaskBits.UNITS;
            // The mask counts as given only if any of bits 32–39 is set. For example,
            // 0x0000000100000000 counts as given, while 0x00000000FFFFFFFF is treated as unset
            // even though its low bits are nonzero.
            if (((maskBits & 0xff00000000L) == 0L || MaskBits.equal(maskBits, format.maskBits)) && (colorSpace == null || colorSpace.equals(format.colorSpace))
                    && (bitsPerSample == 0 || bitsPerSample == format.bitsPerSample) && (sampleRate == null || sampleRate.equals(format.sampleRate))
                    && (channelLayout == null || channelLayout.equals(format.channelLayout))
                    && (frameRate == 0 || frameRate == format.frameRate) && (channels == 0 || channels == format.channels)
                    && (extra == null || extra.equals(format.extra))) {
                // The same instance comes back when every given argument already matches, so no
                // FormatSpec is allocated.
                return format;
            }
        }
        MaskUnit[] units = MaskBits.UNITS;
        // This uses the same bits 32–39 test as above, so a mask with only low bits set is dropped
        // in favour of format.maskBits.
        long newMaskBits = (maskBits & 0xff00000000L) == 0L ? format.maskBits : maskBits;
        ColorSpaceInfo newColorSpace = colorSpace == null ? format.colorSpace : colorSpace;
        int newType = type == 0 ? format.type : type;
        int newBitsPerSample = bitsPerSample == 0 ? format.bitsPerSample : bitsPerSample;
        SampleRateInfo currentSampleRate = format.sampleRate;
        // A null argument keeps the current sample rate; when both are null the result is null
        // either way.
        SampleRateInfo newSampleRate = currentSampleRate != null && sampleRate == null ? currentSampleRate : sampleRate;
        ChannelLayoutInfo newChannelLayout = channelLayout == null ? format.channelLayout : channelLayout;
        int newFrameRate = frameRate == 0 ? format.frameRate : frameRate;
        int newChannels = channels == 0 ? format.channels : channels;
        ExtraInfo newExtra = extra == null ? format.extra : extra;
        return new FormatSpec(newType, newBitsPerSample, newMaskBits, newColorSpace, newSampleRate, newChannelLayout, newFrameRate, newChannels, newExtra);
    }
}
