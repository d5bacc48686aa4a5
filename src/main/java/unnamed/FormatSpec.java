package unnamed;

/**
 * A paragraph-like format: a type, bits per sample, a packed mask (unit in bits 32 to 39, value in
 * the low bits), colour space, sample rate, channel layout, frame rate, channel count and extra
 * information; FormatCopyUtil.copyWith makes changed copies.
 */
public final class FormatSpec {
    public final int type;
    public final int bitsPerSample;
    public final long maskBits;
    public final ColorSpaceInfo colorSpace;
    public final SampleRateInfo sampleRate;
    public final ChannelLayoutInfo channelLayout;
    public final int frameRate;
    public final int channels;
    public final ExtraInfo extra;

    public FormatSpec(int type, int bitsPerSample, long maskBits, ColorSpaceInfo colorSpace, SampleRateInfo sampleRate,
            ChannelLayoutInfo channelLayout, int frameRate, int channels, ExtraInfo extra) {
        this.type = type;
        this.bitsPerSample = bitsPerSample;
        this.maskBits = maskBits;
        this.colorSpace = colorSpace;
        this.sampleRate = sampleRate;
        this.channelLayout = channelLayout;
        this.frameRate = frameRate;
        this.channels = channels;
        this.extra = extra;
    }
}
